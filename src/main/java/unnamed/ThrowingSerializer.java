/*
 * Singleton whose accept always throws the exception HashCombiner.newException builds from the
 * first argument. Loading the class also builds and seals a nested tag structure.
 */
package unnamed;

public final class ThrowingSerializer implements ErrorHandler2 {
    public static final ThrowingSerializer INSTANCE = new ThrowingSerializer();

    static {
        Class<ProtoTag> tagType = ProtoTag.class;
        Class<ProtoTag> tagType2 = ProtoTag.class;
        TagMaps.seal(TagMaps.withTag(ProtoTag.class, TagMaps.nested(3, TagMaps.withTag(tagType2, TagMaps.nested(2, TagMaps.withTag(tagType, new ProtoTagValue(1)))))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashCombiner.newException(obj);
    }
}
