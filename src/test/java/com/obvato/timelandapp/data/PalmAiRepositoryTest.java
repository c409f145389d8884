package com.obvato.timelandapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;
import com.obvato.timelandapp.data.repository.PalmAiRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.awt.Color;

/** Palm reading through the AI service (the replacement's rule-based stand-in). */
@RunWith(BackendRunner.class)
@Config(application = Application.class)
public class PalmAiRepositoryTest {

    private PalmAnalysisResult analyse(String image) {
        Backend.Result<PalmAnalysisResult> r = new Backend.Result<>();
        PalmAiRepository.getInstance().generatePalmAnalysis(image, false, null, null, "zh",
                Backend.into(PalmAiRepository.PalmAnalysisCallback.class, r));
        return r.get();
    }

    @Test
    public void palmPhotoGetsAnAnalysisAndFollowup() {
        PalmAnalysisResult result = analyse(Backend.picture(new Color(220, 170, 140), null));
        assertTrue(result.isHasValidPalmImage());
        assertEquals("平和质", result.getConstitutionHint());

        Backend.Result<String> answer = new Backend.Result<>();
        PalmAiRepository.getInstance().askPalmFollowup("饮食上要注意什么？", result, false, null, "zh",
                Backend.into(PalmAiRepository.PalmFollowupCallback.class, answer));
        assertTrue(answer.get(), answer.get().contains("饮食"));
    }

    @Test
    public void photoWithoutAPalmAsksForARetake() {
        PalmAnalysisResult result = analyse(Backend.picture(new Color(40, 60, 200), null));
        assertFalse(result.isHasValidPalmImage());
        assertFalse(result.getRetakeSuggestion().isEmpty());
    }
}
