package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * kotlin.jvm.internal.markers.KMappedMarker under another of the app's names: marks a Kotlin
 * read-only iterator or map entry.
 */
public interface ReadOnlyMarker extends KMappedMarker {
}
