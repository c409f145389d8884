/*
 * Holds two TaskFactory instances, built once at class load: one over a SpecFactory and one over
 * the elapsed-time supplier, both created with 0.
 */
package unnamed;

public abstract class SharedSpecs {

    public static final TaskFactory baseSpec;

    public static final TaskFactory secondarySpec;

    static {
        SpecFactory spec2 = new SpecFactory(23);
        baseSpec = new TaskFactory(spec2, 0);
        TimeSupplier elapsedFactory = TimeSupplier.ELAPSED_SUPPLIER;
        secondarySpec = new TaskFactory(elapsedFactory, 0);
    }
}
