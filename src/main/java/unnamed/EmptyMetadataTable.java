/*
 * Shared empty implementation: it reports 0 entries, throws IndexOutOfBoundsException for every
 * index read, returns null from loadFontData and passes 0 to the ComplaintScreens constructor.
 */
package unnamed;

public final class EmptyMetadataTable extends ComplaintScreens {
    public static final EmptyMetadataTable INSTANCE = new EmptyMetadataTable();

    public EmptyMetadataTable() {
        super(0);
    }

    @Override
    public final Object loadFontData(MetadataEntry entry) {
        return null;
    }

    @Override
    public final MetadataEntry getFontEntry(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object getFontItem(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final int getFontCount() {
        return 0;
    }

}
