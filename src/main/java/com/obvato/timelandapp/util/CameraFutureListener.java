package com.obvato.timelandapp.util;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.obvato.timelandapp.ui.companion.BiometricCaptureActivity;
import com.obvato.timelandapp.ui.shop.ShopSearchActivity;
import com.obvato.timelandapp.ui.shop.SuggestionsCallback;

/**
 * Runs once a camera provider is ready (kind 12: the biometric capture screen): the live preview
 * is bound to the screen, on the front camera for face and tongue and the back one for the palm.
 * A provider that failed leaves the screen without a preview; the gallery still works. For the shop
 * search (kind 2) it runs once typing pauses and asks for suggestions for the typed keyword.
 */
public class CameraFutureListener implements Runnable {

    public final Object host;
    public final int kind;
    public final ListenableFuture<ProcessCameraProvider> future;
    public final String keyword;

    public CameraFutureListener(Object host, int kind, ListenableFuture<ProcessCameraProvider> future) {
        this.host = host;
        this.kind = kind;
        this.future = future;
        this.keyword = null;
    }

    public CameraFutureListener(ShopSearchActivity host, int kind, String keyword) {
        this.host = host;
        this.kind = kind;
        this.future = null;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        if (host instanceof ShopSearchActivity) {
            ShopSearchActivity search = (ShopSearchActivity) host;
            search.repository.getSearchSuggestions(keyword, 10, new SuggestionsCallback(search, keyword));
            return;
        }
        BiometricCaptureActivity activity = (BiometricCaptureActivity) host;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        try {
            ProcessCameraProvider provider = future.get();
            activity.cameraProvider = provider;
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(activity.binding.previewView.getSurfaceProvider());
            CameraSelector selector = activity.captureType == 2
                    ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA;
            provider.unbindAll();
            provider.bindToLifecycle(activity, selector, preview);
            activity.cameraStarted = true;
        } catch (Exception e) {
            activity.showErrorToast(activity.getString(com.obvato.timelandapp.R.string.biometric_camera_unavailable));
        }
    }
}
