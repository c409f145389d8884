/*
 * Called by CameraX once a capture has been written to photoFile or has failed. A saved file is
 * decoded into a Bitmap and passed to handleCapturedBitmap. A file that cannot be decoded and a
 * capture error both go through failed.
 */
package com.obvato.timelandapp.ui.companion;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

/** A palm photo taken by the camera: decoded and handed to the analysis; a failed capture frees the capture button again. */
public class PalmCaptureCallback implements ImageCapture.OnImageSavedCallback {

    public final PalmDiagnosisActivity activity;
    public final File photoFile;

    public PalmCaptureCallback(PalmDiagnosisActivity activity, File photoFile) {
        this.activity = activity;
        this.photoFile = photoFile;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        // decodeFile returns null when the file cannot be decoded as an image, and that case is
        // treated like a failed capture.
        Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
        if (bitmap == null) {
            failed();
            return;
        }
        activity.handleCapturedBitmap(bitmap);
    }

    @Override
    public void onError(ImageCaptureException exception) {
        failed();
    }

    private void failed() {
        // Clears isScanning so the screen no longer counts a capture as running and another one
        // can begin.
        activity.isScanning = false;
        activity.showErrorToast(activity.getString(com.obvato.timelandapp.R.string.palm_capture_failed));
    }
}
