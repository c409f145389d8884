/*
 * Singleton callback whose class initializer builds a TagChains chain. Starting from TagStart(1),
 * it alternates forAnnotation with ProtoTag.class and withTag, then finishes. Arguments are
 * evaluated before the outer call, so the withTag calls run in order from 2 up to 7, followed by a
 * last forAnnotation and finish.
 */
package unnamed;

public final class ProtoFieldRegistrar implements ResultCallback3 {
    public static final ProtoFieldRegistrar INSTANCE = new ProtoFieldRegistrar();

    static {
        Class<ProtoTag> typeForTag1 = ProtoTag.class;
        Class<ProtoTag> typeForTag2 = ProtoTag.class;
        Class<ProtoTag> typeForTag3 = ProtoTag.class;
        Class<ProtoTag> typeForTag4 = ProtoTag.class;
        Class<ProtoTag> typeForTag5 = ProtoTag.class;
        Class<ProtoTag> typeForTag6 = ProtoTag.class;
        TagChains.finish(TagChains.forAnnotation(ProtoTag.class,
                TagChains.withTag(7,
                TagChains.forAnnotation(typeForTag6,
                TagChains.withTag(6,
                TagChains.forAnnotation(typeForTag5, TagChains.withTag(5, TagChains.forAnnotation(typeForTag4, TagChains.withTag(4, TagChains.forAnnotation(typeForTag3, TagChains.withTag(3, TagChains.forAnnotation(typeForTag2, TagChains.withTag(2, TagChains.forAnnotation(typeForTag1, new TagStart(1)))))))))))))));
    }

    /**
     * accept never returns normally; it throws whatever HashUtils2.castError builds from value.
     */
    @Override
    public final void accept(Object value, Object context) {
        throw HashUtils2.castError(value);
    }
}
