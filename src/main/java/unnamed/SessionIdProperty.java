/*
 * Singleton property accessor, ID, that reads an Author's id through getId(); get throws
 * ClassCastException for any other target type.
 */
package unnamed;

public final class SessionIdProperty
extends PropertyAccessor {
    public static final SessionIdProperty ID = new SessionIdProperty(Author.class, "", "getId()Ljava/lang/String;");

    public SessionIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object target) {
        return ((Author)target).getId();
    }
}
