package unnamed;

/**
 * Kotlin's collection size helpers under another name the shrinker gave them (`sizeOrDefault` is
 * `collectionSizeOrDefault(items, 10)`); they stand in `CollectionUtils`.
 */
public final class CollectionSizes extends CollectionUtils {
}
