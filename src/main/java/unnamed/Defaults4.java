package unnamed;

public abstract class Defaults4 {

    /**
     * Always 0; the static block only adds the class initialization.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure ConstantHolder is initialized.
        int resolved = ConstantHolder.DEFAULT_VALUE;
    }
}
