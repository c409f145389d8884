/*
 * A singleton property reference that reads the id of a CommunityPost. get casts its argument, so
 * passing anything other than a CommunityPost throws ClassCastException.
 */
package unnamed;

public final class IdPropertyReference3 extends PropertyAccessor {
    public static final IdPropertyReference3 INSTANCE = new IdPropertyReference3(CommunityPost.class, "", "getId()Ljava/lang/String;");

    public IdPropertyReference3(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((CommunityPost) obj).getId();
    }
}
