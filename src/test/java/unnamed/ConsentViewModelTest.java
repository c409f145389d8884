/*
 * Drives ConsentViewModel against the replacement backend through a Dispatcher4 repository and a
 * PolicyRepository, both built on one signed-in ComposeSession and sharing its transport, start-up
 * gate and renewal. A test grants basic-profile storage through the policy when it needs it, then
 * loads the view model the way its screen does: loadSnapshot, then applySnapshot. Checks that
 * trySave refuses on the spot are asserted straight after the call. Saves that reach the server
 * end on the main looper, so the tests pump it with idle before asserting. onServer re-reads an
 * item through the repository to see what the backend really stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obvato.android.health.profile.M03Change;
import com.obvato.android.health.profile.M03Item;
import com.obvato.android.health.profile.M03Snapshot;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The health profile's view model over its repository (Dispatcher4) against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentViewModelTest {
    @Rule
    public final ComposeServer server = new ComposeServer();
    /**
     * Handed to both repositories as their revision supplier; nothing in this class changes it, so
     * they always read 0.
     */
    private final AtomicLong revision = new AtomicLong();
    private ComposeSession session;
    private Dispatcher4 repository;
    private PolicyRepository policy;

    @Before
    public void start() throws Exception {
        // Each test gets a new rule instance and so a new backend, which is why every test can
        // sign in the same phone number.
        session = new ComposeSession(server, "13800000051");
        repository = new Dispatcher4(server.service(DispatchApi.class), session.transport, session.ready, session.renewal,
                revision::get);
        policy = new PolicyRepository(server.service(HealthAuthorizationApi.class), session.transport, session.ready,
                session.renewal, revision::get);
    }

    /** Lets the basic profile be stored, as the consent service does through the policy. */
    private Unit allowBasicProfile() {
        // The checked exceptions are wrapped because this method also serves as the body of a
        // Function1 consent service, which cannot throw them.
        try {
            AuthorizationSnapshot current = ComposeServer.call(c -> policy.fetchPolicy(c));
            // Copying the current sources keeps any grants already given; because it is a set,
            // adding BASIC_PROFILE again does not duplicate it.
            Set<Object> sources = new HashSet<>(current.profileSources);
            sources.add(ProfileLevel.BASIC_PROFILE);
            // The fetched snapshot and its aiProcessing value go back unchanged, so only the
            // profile sources change; the raw Set cast matches the parameter's type.
            ComposeServer.call(c -> policy.updateSettings(current, current.aiProcessing, (Set) sources, c));
            return Unit.INSTANCE;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The view model with the profile loaded, as its screen starts it. */
    private static ConsentViewModel loaded(ConsentViewModel viewModel) throws Exception {
        // call blocks until the load has finished; applySnapshot then places it in the state flow,
        // so the state can be read right away.
        M03Snapshot snapshot = ComposeServer.call(c -> viewModel.loadSnapshot(c));
        viewModel.applySnapshot(snapshot);
        return viewModel;
    }

    private static M03State state(ConsentViewModel viewModel) {
        return viewModel.getStateFlow().getValue();
    }

    /** Runs the main looper until the view model's save has ended. */
    private static M03State idle(ConsentViewModel viewModel) throws InterruptedException {
        // Only the busy flag is awaited; saved, error and confirmation are read from the state
        // returned once it clears.
        return ComposeServer.await(() -> state(viewModel), s -> !s.busy);
    }

    private M03Item onServer(String key) throws Exception {
        // A fresh read of the GENERAL category, which is bypassing the view model; a missing key
        // fails with the key as the message.
        M03Snapshot snapshot = ComposeServer.call(c -> repository.loadSnapshot("GENERAL", c));
        for (M03Item item : snapshot.getItems()) {
            if (item.getKey().equals(key)) {
                return item;
            }
        }
        throw new AssertionError(key);
    }

    @Test(timeout = 60_000)
    public void theProfileIsLoadedEditedAndSaved() throws Exception {
        // The grant comes before loading, so the loaded snapshot already reports storage as
        // allowed.
        allowBasicProfile();
        ConsentViewModel viewModel = loaded(new ConsentViewModel(repository, null));
        assertTrue(state(viewModel).snapshot.getStorageAllowed());
        // On a fresh profile the four body fields are reported missing, in this order.
        assertEquals(Arrays.asList("birthday", "sex", "height", "weight"), state(viewModel).snapshot.getSceneMissing());

        viewModel.loadItem("medications");
        viewModel.setContent("aspirin 100mg\n\nmetformin");
        viewModel.trySave();
        // trySave returns while the request is still running; idle pumps the main looper until
        // busy clears.
        M03State saved = idle(viewModel);

        assertTrue(saved.saved);
        assertNull(saved.editing);
        assertNull(saved.error);
        // The first save moves the profile's revision from 0 to 1.
        assertEquals(1L, saved.snapshot.getRevision());
        M03Item item = onServer("medications");
        assertEquals(Arrays.asList("aspirin 100mg", "metformin"), item.getValues());
        assertEquals("USER_CONFIRMED", item.getConfirmation());
        assertEquals(1L, item.getRevision());
    }

    @Test(timeout = 60_000)
    public void withoutAStorageGrantASaveNeedsTheConsentServiceAndTheTickedConsent() throws Exception {
        ConsentViewModel withoutService = loaded(new ConsentViewModel(repository, null));
        assertFalse(state(withoutService).snapshot.getStorageAllowed());
        withoutService.loadItem("height");
        withoutService.setContent("172.5");
        withoutService.trySave();
        assertEquals("请先在档案使用授权中允许保存基础资料", state(withoutService).error);

        // Invoked by the view model when it saves, this grants storage the same way the first test
        // does.
        Function1<Continuation<? super Unit>, Object> consentService = c -> allowBasicProfile();
        ConsentViewModel viewModel = loaded(new ConsentViewModel(repository, consentService));
        viewModel.loadItem("height");
        viewModel.setContent("172.5");
        viewModel.trySave();
        // A consent service is present, but the box is still unticked, so the save is refused
        // before the service runs.
        assertEquals("请先勾选同意保存，再保存资料", state(viewModel).error);
        assertEquals(0L, onServer("height").getRevision());

        // The consent box, as the screen's lambda ticks it.
        viewModel.get_state().setValue(M03State.copy(state(viewModel), null, null, null, null, null, false, null, false,
                null, false, null, null, null, true, 32703));
        viewModel.trySave();
        M03State saved = idle(viewModel);

        assertTrue(saved.saved);
        assertTrue(saved.snapshot.getStorageAllowed());
        assertEquals(Collections.singletonList("172.5"), onServer("height").getValues());
    }

    @Test(timeout = 60_000)
    public void aSaveIsCheckedFirstAndAProfileChangedMeanwhileIsKeptForReview() throws Exception {
        allowBasicProfile();
        ConsentViewModel viewModel = loaded(new ConsentViewModel(repository, null));
        // Opens the BODY category, which the third navigateBack below closes last.
        viewModel.selectTab("BODY");
        viewModel.loadItem("height");
        // A single space counts as empty and is refused at once.
        viewModel.setContent(" ");
        viewModel.trySave();
        assertEquals("请填写内容，或选择不清楚／不想说", state(viewModel).error);
        // 1.234 has three decimals, one more than the rule allows, so it is refused even though it
        // is below 300.
        viewModel.setContent("1.234");
        viewModel.trySave();
        assertEquals("请填写有效数值，最多两位小数；height不得超过300", state(viewModel).error);

        // Another device saves first: the profile's revision moves on.
        M03Snapshot before = state(viewModel).snapshot;
        // Saved with the snapshot's own revision, scope epoch and base version, so the backend's
        // profile moves to revision 1 while the view model still holds 0.
        ComposeServer.call(c -> repository.saveChange("weight", new M03Change("other-1", before.getRevision(),
                before.getScopeEpoch(), before.getBaseVersion(), "KNOWN", Collections.singletonList("60"), "CHANGE"), c));
        viewModel.setContent("172");
        // This save carries the stale revision 0, so the view model keeps the draft and turns to
        // review instead of overwriting.
        viewModel.trySave();
        M03State review = idle(viewModel);

        assertTrue(review.confirmation);
        assertEquals("资料已变化或保存未确认，请核对当前记录后再保存", review.error);
        assertEquals("height", review.editing);
        assertEquals("172", review.text);
        assertEquals(1L, review.snapshot.getRevision());
        assertEquals(0L, onServer("height").getRevision());

        // Back closes the review first, then the item, then the category.
        viewModel.navigateBack();
        // The first back only leaves the review; the item stays open with its draft.
        assertFalse(state(viewModel).confirmation);
        assertEquals("height", state(viewModel).editing);
        viewModel.navigateBack();
        assertNull(state(viewModel).editing);
        assertEquals("BODY", state(viewModel).category);
        viewModel.navigateBack();
        assertNull(state(viewModel).category);
    }

    @Test(timeout = 60_000)
    public void aSaveThatCannotBeConfirmedOfflineKeepsTheDraftWithANotice() throws Exception {
        allowBasicProfile();
        ConsentViewModel viewModel = loaded(new ConsentViewModel(repository, null));
        viewModel.loadItem("height");
        viewModel.setContent("172");
        // Offline: the save and the re-read that would confirm it both fail.
        server.backend.setReachable(false);
        viewModel.trySave();
        M03State unconfirmed = idle(viewModel);

        assertEquals("资料已变化或保存未确认，请核对当前记录后再保存", unconfirmed.error);
        assertEquals("height", unconfirmed.editing);
        assertEquals("172", unconfirmed.text);
    }
}
