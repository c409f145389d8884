/*
 * Tests two paths of the medicine scan screen. The background test scans one page through the
 * scanner flow and holds the test backend's replies. It then starts analysis, sends it to the
 * background and releases the backend, expecting a completion toast, no started result screen and
 * one more record in the local history. The gallery test returns two images through a GET_CONTENT
 * result carrying ClipData and expects both as thumbnails. Both store the tips-seen flag before
 * the screen is built, so the first analyse click is expected to open the bottom sheet page
 * picker.
 */
package com.obvato.timelandapp.ui.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.repository.MedicineScanRepository;
import com.obvato.timelandapp.ui.SignedIn;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The medicine scan's gallery (several photos become pages) and "analyse in the background" (the scan goes on, is
 * kept, and its result is not pushed open).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MedicineScanActionsTest {

    @Test
    public void backgroundScanIsKeptWithoutOpeningItsResult() throws Exception {
        TestBackend.get();
        SignedIn.as("13751000003");
        SharedPrefsManager.getInstance().putBoolean("medicine_scan_tips_seen", true);
        Application app = RuntimeEnvironment.getApplication();
        // The count is taken before scanning, so the final check measures only the record this
        // scan adds, whatever earlier tests left behind.
        int before = MedicineScanRepository.getInstance().getLocalHistory().size();
        MedicineScanActivity scan = Robolectric.buildActivity(MedicineScanActivity.class,
                MedicineScanActivity.createIntent(app).putExtra("scan_purpose", "general_info")).setup().get();
        // Queues the generated page for the scanner flow that the camera button starts and
        // returnFromScanner completes.
        GmsDocumentScanning.handPages(SignedIn.printedPage(app, "pack.jpg"));
        // With no pages yet, analyse opens the page source sheet instead of analysing.
        scan.findViewById(R.id.btnAnalyze).performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnCamera).performClick();
        Screens.returnFromScanner(scan);

        // The backend holds its answers until the scan is in the background, else the result could come first.
        TestBackend.get().hold();
        // A page now exists, so the same button starts the analysis.
        scan.findViewById(R.id.btnAnalyze).performClick();
        // Waits until loading shows, so the background button is pressed while the held request is
        // still pending.
        Screens.waitFor(() -> scan.findViewById(R.id.layoutLoadingState).getVisibility() == View.VISIBLE);
        scan.findViewById(R.id.btnBackgroundLoad).performClick();
        TestBackend.get().release();
        // Sending the analysis to the background hides the loading state right away, while the
        // analysis goes on.
        assertEquals(View.GONE, scan.findViewById(R.id.layoutLoadingState).getVisibility());
        String done = app.getString(R.string.medicine_scan_background_complete);
        Screens.waitFor(() -> {
            android.widget.TextView toast = scan.findViewById(R.id.tv_toast_message);
            return toast != null && done.contentEquals(toast.getText());
        });
        // Null means no result screen was started even though the analysis finished.
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertFalse(scan.isFinishing());
        assertEquals(before + 1, MedicineScanRepository.getInstance().getLocalHistory().size());
    }

    @Test
    public void severalGalleryPhotosBecomePages() throws Exception {
        TestBackend.get();
        SharedPrefsManager.getInstance().putBoolean("medicine_scan_tips_seen", true);
        Application app = RuntimeEnvironment.getApplication();
        MedicineScanActivity scan = Robolectric.buildActivity(MedicineScanActivity.class,
                MedicineScanActivity.createIntent(app).putExtra("scan_purpose", "general_info")).setup().get();
        scan.findViewById(R.id.btnAnalyze).performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnGallery).performClick();
        android.content.Intent gallery = shadowOf(scan).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The first URI comes from newRawUri and the second is added, so the result carries two
        // images in its ClipData and none in its data field.
        android.content.ClipData photos = android.content.ClipData.newRawUri("pages", SignedIn.printedPage(app, "m1.jpg"));
        photos.addItem(new android.content.ClipData.Item(SignedIn.printedPage(app, "m2.jpg")));
        android.content.Intent picked = new android.content.Intent();
        picked.setClipData(photos);
        // Delivers the picker's result to the activity as if the gallery had returned it.
        shadowOf(scan).receiveResult(gallery, android.app.Activity.RESULT_OK, picked);
        assertEquals(View.VISIBLE, scan.findViewById(R.id.layoutThumbnailStrip).getVisibility());
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) scan.findViewById(R.id.rvThumbnails)).getAdapter()
                .getItemCount());
    }
}
