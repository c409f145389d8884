/*
 * Handles the preview screen's buttons by action number, sharing the activity's busy, enhanced and
 * bitmap fields. Enhancing and saving run on the activity's executor and post their result back to
 * its main handler; busy is set before the work starts and cleared in the posted step, so during
 * either job a second enhance and any confirm are ignored.
 */
package com.obvato.timelandapp.ui.medicine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.report.ReportPhotoStore;
import com.obvato.timelandapp.util.ImageEnhancer;

/**
 * The photo preview's buttons, by the decompiler's index of the lambda: 0 back (the photo is
 * dropped), 1 retake (result 1012), 2 enhance or undo it, 3 confirm (result 1011 with the path of
 * the photo to add: the enhanced copy when enhancement is on).
 */
public final class ImagePreviewClickListener implements View.OnClickListener {

    static final int RESULT_CONFIRMED = 1011;
    static final int RESULT_RETAKE = 1012;

    private final MedicineImagePreviewActivity activity;
    private final int action;

    public ImagePreviewClickListener(MedicineImagePreviewActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // No result is set, so the caller receives the default cancelled result rather
                // than 1011 or 1012.
                activity.finish();
                break;
            case 1:
                activity.setResult(RESULT_RETAKE);
                activity.finish();
                break;
            case 2:
                toggleEnhance();
                break;
            default:
                confirm();
                break;
        }
    }

    private void toggleEnhance() {
        // Ignored while a job runs or before the original bitmap has loaded.
        if (activity.busy || activity.originalBitmap == null) return;
        // Undo needs no work: it cancels the animation and shows the original; enhancedBitmap is
        // kept, but with enhanced false confirm returns the original path.
        if (activity.enhanced) {
            if (activity.animator != null) activity.animator.cancel();
            activity.enhanced = false;
            activity.binding.ivPreview.setImageBitmap(activity.originalBitmap);
            activity.updateEnhanceState();
            return;
        }
        activity.busy = true;
        activity.updateEnhanceState();
        // Captured before the background job so it enhances the bitmap shown at tap time.
        Bitmap source = activity.originalBitmap;
        activity.executor.execute(() -> {
            Bitmap result = ImageEnhancer.enhanceMedicinePackaging(source);
            activity.mainHandler.post(() -> {
                activity.busy = false;
                // A null result means enhancement failed; enhanced stays false and the original
                // stays on screen.
                if (result == null) {
                    activity.updateEnhanceState();
                    activity.showErrorToast(activity.getString(R.string.medicine_scan_image_load_failed));
                    return;
                }
                activity.enhancedBitmap = result;
                activity.enhanced = true;
                activity.updateEnhanceState();
                activity.showPreview(result);
            });
        });
    }

    private void confirm() {
        if (activity.busy) return;
        // Unenhanced photos return the original imagePath as is, without writing a file.
        if (!activity.enhanced || activity.enhancedBitmap == null) {
            finishWith(activity.imagePath);
            return;
        }
        activity.busy = true;
        activity.updateEnhanceState();
        Bitmap enhanced = activity.enhancedBitmap;
        activity.executor.execute(() -> {
            // Saving runs off the main thread; a null path means it failed, and the screen stays
            // open so confirm can be tapped again.
            String path = ReportPhotoStore.saveBitmap(activity, enhanced);
            activity.mainHandler.post(() -> {
                activity.busy = false;
                if (path == null) {
                    activity.updateEnhanceState();
                    activity.showErrorToast(activity.getString(R.string.medicine_scan_image_load_failed));
                    return;
                }
                finishWith(path);
            });
        });
    }

    private void finishWith(String path) {
        Intent data = new Intent();
        // The path travels under this key with RESULT_CONFIRMED.
        data.putExtra("extra_image_path", path);
        activity.setResult(RESULT_CONFIRMED, data);
        activity.finish();
    }
}
