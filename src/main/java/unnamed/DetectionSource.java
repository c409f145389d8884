/*
 * Names where a detection comes from: the app itself or one of two watches.
 */
package unnamed;

public enum DetectionSource {
    APP_DETECTION,
    LANROVIO_WATCH,
    HRYFINE_WATCH
}
