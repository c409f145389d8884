/*
 * Adapter whose bind step writes each bound item's screen insets into the shared insets builder,
 * under the inset type mapped from the item's position.
 */
package unnamed;

public final class ColumnSpacingWriter extends NotifyingAdapter {
    public ColumnSpacingWriter() {
    }

    public ColumnSpacingWriter(SpacingConfig builder) {
        super(builder);
    }

    @Override
    public void onBindItem(int position, ScreenInsets screenInsets) {
        SystemBarsHelper.setInsets(this.insetsBuilder, InsetTypeMapper.map(position), screenInsets.toInsets());
    }
}
