package unnamed;

/**
 * A lazy value's initializer (lx2, what SynchronizedLazy takes) under the name whose implementers
 * build their value in create.
 */
public interface LazyFactory extends lx2 {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
