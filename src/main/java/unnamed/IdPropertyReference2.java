/*
 * One shared property reference, idProperty, is built in the static block from CommunityComment,
 * "id" and the getter's signature; get casts its argument to CommunityComment, so any other type
 * throws ClassCastException.
 */
package unnamed;

public final class IdPropertyReference2 extends PropertyAccessor {
    public static final IdPropertyReference2 idProperty;

    @Override
    public Object get(final Object obj) {
        return ((CommunityComment) obj).getId();
    }

    public IdPropertyReference2(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    static {
        idProperty = new IdPropertyReference2(CommunityComment.class, "id", "getId()Ljava/lang/String;");
    }
}
