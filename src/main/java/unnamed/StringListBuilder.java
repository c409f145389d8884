/*
 * Builder over a BuilderData message that appends strings to its tags and keywords lists. Each add
 * first calls ensureMutable, then replaces a non-mutable list with a mutableCopy before appending,
 * so a list that is not mutable is never written in place.
 */
package unnamed;

public final class StringListBuilder extends ExtendableMessageBase implements ActionCallbacks {
    public StringListBuilder(LiteMessageBase liteMessage) {
        super(liteMessage);
    }

    @Override
    public final Object clone() {
        // Delegates to copyBuilder.
        return copyBuilder();
    }

    public final void addTag(String str) {
        ensureMutable();
        BuilderData builderData = (BuilderData) this.message;
        builderData.getClass();
        // A null str throws NullPointerException before the list is touched.
        str.getClass();
        ProtoList tagList = builderData.tags;
        if (!tagList.mutable) {
            builderData.tags = LiteMessageBase.mutableCopy(tagList);
        }
        builderData.tags.add(str);
    }

    public final void addKeyword(String str) {
        ensureMutable();
        BuilderData builderData = (BuilderData) this.message;
        builderData.getClass();
        str.getClass();
        ProtoList keywordList = builderData.keywords;
        // Same copy-on-write step as for tags, applied to keywords.
        if (!keywordList.mutable) {
            builderData.keywords = LiteMessageBase.mutableCopy(keywordList);
        }
        builderData.keywords.add(str);
    }
}
