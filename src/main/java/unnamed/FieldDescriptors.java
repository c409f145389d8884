/*
 * Holds one shared descriptor pairing a string kind with a message kind under default field
 * options.
 */
package unnamed;

public abstract class FieldDescriptors {
    public static final km5 descriptor = new km5(kza.STRING, kza.MESSAGE, FieldOptions.defaults());
}
