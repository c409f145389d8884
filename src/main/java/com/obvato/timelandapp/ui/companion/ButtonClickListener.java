package com.obvato.timelandapp.ui.companion;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.health.LockCountDownTimer;

import java.io.ByteArrayOutputStream;

/**
 * The biometric capture screen's buttons: 0 back, 1 skip this photo (the next step goes on
 * without it), 2 capture: a three-second countdown, then the preview frame becomes the photo; once
 * a photo is shown the same button uses it, 3 retake, 4 pick the photo in the gallery. A used
 * photo is handed on as a JPEG data URI.
 */
public class ButtonClickListener implements View.OnClickListener {

    public static final long COUNTDOWN_MS = 3000L;

    public final BiometricCaptureActivity activity;
    public final int index;

    public ButtonClickListener(BiometricCaptureActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.stopCountdown();
                activity.savePhotoAndNavigate(null);
                break;
            case 2:
                if (activity.photoPath != null) {
                    activity.savePhotoAndNavigate(activity.photoPath);
                } else if (!activity.countdownRunning) {
                    activity.countdownRunning = true;
                    activity.binding.btnCapture.setEnabled(false);
                    activity.binding.flCountdown.setVisibility(View.VISIBLE);
                    activity.countdownTimer = new LockCountDownTimer(activity, COUNTDOWN_MS);
                    activity.countdownTimer.start();
                }
                break;
            case 3:
                activity.photoPath = null;
                activity.binding.ivPreviewPhoto.setVisibility(View.GONE);
                activity.binding.btnRetake.setVisibility(View.GONE);
                activity.binding.btnCapture.setText(R.string.biometric_capture_btn);
                break;
            default:
                BiometricCaptureActivity.openGallery(activity);
                break;
        }
    }

    /** The countdown's end: the current preview frame is taken as the photo. */
    public static void takePhoto(BiometricCaptureActivity activity) {
        activity.stopCountdown();
        Bitmap frame = activity.binding.previewView.getBitmap();
        if (frame == null) {
            activity.showErrorToast(activity.getString(R.string.biometric_camera_unavailable));
            return;
        }
        showTakenPhoto(activity, frame);
    }

    /** Shows the photo to use and keeps it, ready to hand on. */
    public static void showTakenPhoto(BiometricCaptureActivity activity, Bitmap photo) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 85, out);
        activity.photoPath = "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        activity.binding.ivPreviewPhoto.setImageBitmap(photo);
        activity.binding.ivPreviewPhoto.setVisibility(View.VISIBLE);
        activity.binding.btnRetake.setVisibility(View.VISIBLE);
        activity.binding.btnCapture.setText(R.string.biometric_use_photo);
    }
}
