package unnamed

/** The session store under the name the container and the watch, focus and ECG files give it. */
typealias CacheSlot2 = ArchiveStateStore
