/*
 * Shared callback whose accept always throws the error that ErrorFactory builds from the input,
 * ignoring the action argument. Class loading builds a nested descriptor of FieldTag layers tagged
 * 2 to 5 around a TagValue of 1.
 */
package unnamed;

public final class ThrowingConsumer8 implements ResultCallback3 {
    public static final ThrowingConsumer8 INSTANCE = new ThrowingConsumer8();

    static {
        Class<FieldTag> tagClass1 = FieldTag.class;
        Class<FieldTag> tagClass2 = FieldTag.class;
        Class<FieldTag> tagClass3 = FieldTag.class;
        Class<FieldTag> tagClass4 = FieldTag.class;
        FieldDescriptors.build(FieldDescriptors.wrap(FieldTag.class,
                FieldDescriptors.tag(5, FieldDescriptors.wrap(tagClass4, FieldDescriptors.tag(4, FieldDescriptors.wrap(tagClass3,
                        FieldDescriptors.tag(3, FieldDescriptors.wrap(tagClass2, FieldDescriptors.tag(2,
                                FieldDescriptors.wrap(tagClass1, new TagValue(1)))))))))));
    }

    @Override
    public final void accept(Object input, Object action) {
        throw ErrorFactory.create(input);
    }
}
