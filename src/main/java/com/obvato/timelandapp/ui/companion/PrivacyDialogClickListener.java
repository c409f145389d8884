package com.obvato.timelandapp.ui.companion;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.util.TonguePhotoStore;

/**
 * The biometric screen's result callbacks: 0 a photo picked in the gallery (shown as the photo to
 * use), 1 the camera permission answer (granted: the preview starts; refused: only the gallery and
 * skip remain).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PrivacyDialogClickListener implements ActivityResultCallback {

    public final BiometricCaptureActivity activity;
    public final int kind;

    public PrivacyDialogClickListener(BiometricCaptureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            if (result == null) return;
            Bitmap bitmap = TonguePhotoStore.decodeUri(activity, (Uri) result);
            if (bitmap == null) {
                activity.showErrorToast(activity.getString(R.string.biometric_photo_unreadable));
                return;
            }
            ButtonClickListener.showTakenPhoto(activity, bitmap);
        } else {
            activity.hasCameraPermission = Boolean.TRUE.equals(result);
            if (activity.hasCameraPermission) {
                activity.startCamera();
            } else {
                activity.showWarningToast(activity.getString(R.string.biometric_camera_unavailable));
            }
        }
    }
}
