/*
 * Singleton property accessor for the id of a CommunityPost; get casts its argument to
 * CommunityPost, so any other type throws ClassCastException.
 */
package unnamed;

public final class RecordIdProperty2 extends PropertyAccessor {
    public static final RecordIdProperty2 ID = new RecordIdProperty2(CommunityPost.class, "id", "getId()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((CommunityPost) obj).getId();
    }

    public RecordIdProperty2(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
