package unnamed;

/**
 * Property accessor that reads getId() from an Identifiable; ID_PROPERTY is the shared instance,
 * and get throws ClassCastException for any other type.
 */
public final class IdPropertyReference extends PropertyAccessor {
    public static final IdPropertyReference ID_PROPERTY = new IdPropertyReference(Identifiable.class, "", "getId()Ljava/lang/String;");

    @Override
    public final Object get(final Object o) {
        return ((Identifiable)o).getId();
    }

    public IdPropertyReference(Class c, String s, String s1) {
        super(c, s, s1);
    }
}
