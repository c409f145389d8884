package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * kotlin.jvm.internal.markers.KMappedMarker under its short name: marks a Kotlin read-only collection
 * or iterator.
 */
public interface el4 extends KMappedMarker {
}
