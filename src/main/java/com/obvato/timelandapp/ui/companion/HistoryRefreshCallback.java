/*
 * Dispatches clicks by the index given at construction, so one class serves five buttons. Indexes
 * 0 and 1 both call exitToMain. Index 2 joins the bio age, skin analysis and assessment texts with
 * newlines and offers them through the system chooser. Index 3 renders the report to a bitmap and
 * writes it as a PNG through MediaStore. Any index from 4 up sets pendingBackgroundNotify before
 * leaving.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.obvato.timelandapp.R;

import java.io.OutputStream;

/**
 * The AI report screen's buttons: 0 back and 1 done (both leave, to the main screen after a
 * generation), 2 share the report as text, 3 save the report as a picture in the gallery, 4 let
 * the generation go on in the background (its result then arrives as a notification).
 */
public class HistoryRefreshCallback implements View.OnClickListener {

    public final AiReportActivity activity;
    /**
     * Values 0 to 3 pick a case, and any other value falls to the background branch.
     */
    public final int index;

    public HistoryRefreshCallback(AiReportActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
            case 1:
                activity.exitToMain();
                break;
            case 2: {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // The three texts are read at click time, so the shared text matches what the
                // screen currently shows.
                send.putExtra(Intent.EXTRA_TEXT, activity.binding.tvBioAge.getText() + "\n"
                        + activity.binding.tvSkinAnalysis.getText() + "\n" + activity.binding.tvAiAssessment.getText());
                activity.startActivity(Intent.createChooser(send, null));
                break;
            }
            case 3:
                saveImage();
                break;
            default:
                // Set before exitToMain, so the flag is already true while the activity leaves.
                activity.pendingBackgroundNotify = true;
                activity.showSuccessToast(activity.getString(R.string.bg_analysis_switched));
                activity.exitToMain();
                break;
        }
    }

    private void saveImage() {
        Bitmap bitmap = activity.captureReportBitmap();
        if (bitmap == null) {
            activity.showErrorToast(activity.getString(R.string.ai_report_save_failed));
            return;
        }
        ContentValues values = new ContentValues();
        // The name carries the current time in milliseconds, as in ai_report_<millis>.png, so
        // repeated saves get distinct names.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "ai_report_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // insert may return null. The stream is then null and the next check reports a failure.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null resource is allowed in try-with-resources, and Java skips closing it.
        try (OutputStream out = uri != null ? activity.getContentResolver().openOutputStream(uri) : null) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                activity.showErrorToast(activity.getString(R.string.ai_report_save_failed));
                return;
            }
            activity.showSuccessToast(activity.getString(R.string.ai_report_saved));
        } catch (Exception e) {
            activity.showErrorToast(activity.getString(R.string.ai_report_save_failed));
        }
    }
}
