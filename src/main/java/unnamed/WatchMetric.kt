package unnamed

/** A reading of the home screen's watch card that HomeWatchRepository.updateMetric clears. */
enum class WatchMetric {
    HEART,
    SLEEP,
}
