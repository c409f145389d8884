/*
 * Runs the onboarding API of a ComposeServer for one signed-in user. The test loads the initial
 * snapshot, fetches the sleep questions, and saves an answer against revision 0. It then reloads
 * to confirm that the step, need and answer were kept. Last, it names the companion, also from
 * revision 0, and reads the name back.
 */
package com.obvato.android.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obvato.android.network.ApiEnvelope;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import unnamed.ApiResult;
import unnamed.ComposeServer;
import unnamed.OnboardingApi;

public class OnboardingApiTest {
    @Rule
    public final ComposeServer server = new ComposeServer();
    private OnboardingApi api;
    private String token;

    @Before
    public void start() throws Exception {
        api = server.service(OnboardingApi.class);
        token = server.signIn("13800000002");
    }

    private M02Snapshot load() throws Exception {
        ApiResult<ApiEnvelope<M02Snapshot>> r = ComposeServer.call(c -> api.getOnboarding(token, c));
        // Returns the envelope's data without checking it; the callers assert on its revision and
        // step.
        return r.body().getData();
    }

    @Test(timeout = 60_000)
    public void onboardingIsLoadedAndSavedWithItsQuestionsAndCompanionName() throws Exception {
        M02Snapshot first = load();
        assertEquals(0L, first.getRevision());
        assertEquals(M02Step.WELCOME, first.getStep());

        ApiResult<ApiEnvelope<List<M02ServerQuestion>>> questions = ComposeServer.call(c -> api.getQuestions(token, M02Need.SLEEP, c));
        M02ServerQuestion question = questions.body().getData().get(0);
        assertEquals("sleepHours", question.getKey());
        assertFalse(question.getOptions().isEmpty());

        // Based on the loaded revision 0 and on the snapshot's scope epoch; the answer's key is
        // the question key checked above.
        M02Change change = new M02Change("op-1", 0L, first.getScopeEpoch(), M02Step.QUESTION, M02Need.SLEEP, null,
                Collections.singletonMap("sleepHours", "H6_8"), false);
        ApiResult<ApiEnvelope<M02Snapshot>> answer = ComposeServer.call(c -> api.updateOnboarding(token, change, c));
        // A save based on revision 0 returns revision 1.
        assertEquals(1L, answer.body().getData().getRevision());
        M02Snapshot saved = load();
        assertEquals(M02Step.QUESTION, saved.getStep());
        assertEquals(M02Need.SLEEP, saved.getNeed());
        assertEquals("H6_8", saved.getAnswers().get("sleepHours"));

        // The companion name has a revision of its own, which starts at 0 even after the
        // onboarding snapshot has reached 1.
        ApiResult<ApiEnvelope<CompanionName>> named = ComposeServer.call(c -> api.updateCompanion(token, new CompanionNameChange(0L, "Mimi"), c));
        assertEquals(1L, named.body().getData().getRevision());
        ApiResult<ApiEnvelope<CompanionName>> companion = ComposeServer.call(c -> api.getCompanion(token, c));
        assertEquals("Mimi", companion.body().getData().getName());
    }
}
