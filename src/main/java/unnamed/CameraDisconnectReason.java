/*
 * Lists the reasons a camera session ended, split between app-side and Camera2-side causes.
 */
package unnamed;

public enum CameraDisconnectReason {
    APP_CLOSED,
    APP_DISCONNECTED,
    CAMERA2_CLOSED,
    CAMERA2_DISCONNECTED,
    CAMERA2_ERROR,
    CAMERA2_EXCEPTION
}
