/*
 * PagerState holding a supplier in a state object made by StateFactory; FACTORY is built once at
 * class load from an ActionDispatcher2 and an ActionReducer.
 */
package unnamed;

public final class LazyIndexedItem extends PagerState {
    public static final MultiTypeHolder FACTORY;
    public final ParcelableMutableState lazyValue;

    static {
        ActionReducer reducer = new ActionReducer(7);
        FACTORY = MultiTypeFactory.create(new ActionDispatcher2(14), reducer);
    }

    public LazyIndexedItem(int page, float offsetFraction, Supplier supplier) {
        super(page, offsetFraction);
        this.lazyValue = StateFactory.createState(supplier);
    }

    /**
     * 页数取自提供者当前返回的值。
     */
    @Override
    public final int pageCount() {
        // The supplier must return a Number; any other result throws ClassCastException.
        return ((Number) ((Supplier) this.lazyValue.getValue()).invoke()).intValue();
    }
}
