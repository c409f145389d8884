/*
 * A single test drives the new post page in VIDEO mode from text to publish. It then fetches the
 * user's own posts from the server and downloads the uploaded video from its videoUrl to compare
 * it byte by byte with the picked file.
 */
package com.obvato.timelandapp.ui.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** A new video post: the video picked (and removed, then picked again), a zone chosen, uploaded and published. */
@RunWith(RobolectricTestRunner.class)
public class CreateVideoPostTest {

    @Test
    public void videoPostIsUploadedAndPublished() throws Exception {
        ScreenDriver.signIn("13800000641");
        CreatePostActivity page = ScreenDriver.start(CreatePostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatePostActivity.class).putExtra("post_type", "VIDEO")).get();
        page.binding.etContent.setText("How long should a morning stretch last?");
        // Text alone is not enough in video mode: submit stays disabled until a video is picked.
        assertFalse(page.binding.btnSubmit.isEnabled());
        // Picks the third chip in the zone row; the published post later reports zone QA.
        page.binding.layoutZoneChips.getChildAt(2).performClick();

        File video = File.createTempFile("stretch", ".mp4");
        // A few fixed bytes are written so the upload has content to compare; the same file is
        // picked twice.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        page.binding.layoutVideoPicker.performClick();
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertTrue(page.binding.btnSubmit.isEnabled());
        page.binding.btnRemoveVideo.performClick();
        // Removing the video disables submit again, so the second pick below is what enables it.
        assertFalse(page.binding.btnSubmit.isEnabled());
        page.binding.layoutVideoPicker.performClick();
        picker = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));

        page.binding.btnSubmit.performClick();
        // Finishing marks the upload and the publish as done.
        ScreenDriver.until(page::isFinishing);
        JsonObject mine = ScreenDriver.call("GET", "api/v1/community/my/posts?page=1&pageSize=10", null, ScreenDriver.token())
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("VIDEO", mine.get("postType").getAsString());
        assertEquals("QA", mine.get("zone").getAsString());
        // videoUrl must open as a plain URL and serve exactly the bytes written above.
        try (InputStream uploaded = new URL(mine.get("videoUrl").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), uploaded.readAllBytes());
        }
    }
}
