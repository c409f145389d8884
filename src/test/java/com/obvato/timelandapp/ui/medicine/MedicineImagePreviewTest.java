/*
 * Drives the photo preview screen twice, each time from a fresh activity whose intent carries the
 * path of a generated image. Clicking confirm or retake ends the screen with a distinct result
 * code for the caller to read. Confirm also hands the path back in the result intent.
 */
package com.obvato.timelandapp.ui.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The photo preview: confirming hands the photo back, retaking asks for another. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MedicineImagePreviewTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds and resumes a new activity on each call, because after a click the previous one is
     * finishing and cannot be reused.
     */
    private MedicineImagePreviewActivity preview() throws Exception {
        Intent intent = new Intent(app, MedicineImagePreviewActivity.class)
                .putExtra("extra_image_path", SignedIn.printedPage(app, "photo.jpg").getPath());
        return Robolectric.buildActivity(MedicineImagePreviewActivity.class, intent).setup().get();
    }

    @Test
    public void confirmReturnsThePhotoAndRetakeAsksAgain() throws Exception {
        MedicineImagePreviewActivity confirmed = preview();
        confirmed.findViewById(R.id.btnConfirm).performClick();
        // 1011 marks confirm and 1012 marks retake; the test compares them literally, so the codes
        // the preview sets must stay these numbers.
        assertEquals(1011, shadowOf(confirmed).getResultCode());
        // Only the file-name suffix is checked, since the directory part of the path depends on
        // where the generated image was written.
        assertTrue(shadowOf(confirmed).getResultIntent().getStringExtra("extra_image_path").endsWith("photo.jpg"));
        assertTrue(confirmed.isFinishing());

        MedicineImagePreviewActivity retaken = preview();
        retaken.findViewById(R.id.btnRetake).performClick();
        assertEquals(1012, shadowOf(retaken).getResultCode());
    }
}
