/*
 * Message type with one list field, registered together with its shared default instance when the
 * class loads. Its method i answers requests by number, returning a byte, a descriptor, a fresh
 * instance, a DefaultMessage wrapper or the default itself.
 */
package unnamed;

public final class PageIndicatorProto extends uib {
    private static final PageIndicatorProto DEFAULT_INSTANCE = new PageIndicatorProto();
    private int bitField0_;
    private int bitField1_;
    private ProtoList items_;
    private ProtoList cachedItems;

    static {
        uib.d(PageIndicatorProto.class, DEFAULT_INSTANCE);
    }

    public PageIndicatorProto() {
        // items_ starts as the shared empty list, and cachedItems refers to that same object.
        this.items_ = ProtoLists.EMPTY;
        this.cachedItems = this.items_;
    }

    @Override
    public final Object i(int method, uib message) {
        // Request codes start at 1, so case 0 handles code 1.
        switch(method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // GridSourceItemProto is passed as the element class for the list field.
                Object[] objects = new Object[]{"", "", GridSourceItemProto.class, "", ""};
                return new rjb(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PageIndicatorProto();
            case 4:
                return new DefaultMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
