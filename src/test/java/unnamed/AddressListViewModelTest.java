/*
 * Robolectric tests run AddressListViewModel against the ComposeServer rule, wired as the app
 * container wires it: MallAddresses is its repository, epoch::get gives the account id, and epochs
 * is the epoch stream. Tests change epoch alone, or epoch and epochs together, to switch accounts
 * seen only by the id or also published on the stream. MallAddresses counts loads begun and
 * answers received, which lets awaitCount step the main looper until a load has started or
 * returned. save drives the view model's write step with a createAddress call and records the keys
 * it was given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ComposeServer.await;

import android.app.Application;

import com.obvato.android.network.ApiEnvelope;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.http.GET;
import retrofit2.http.Header;

/** The mall's address list view model against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressListViewModelTest {
    /** MallApi's list call (MallApi is out). */
    interface AddressList {
        /**
         * A Kotlin suspend call seen from Java: it takes a trailing Continuation and returns
         * Object, either the result or the suspended marker.
         */
        @GET("api/v1/user/addresses")
        Object listAddresses(@Header("Authorization") String authorization,
                Continuation<? super ApiResult<ApiEnvelope<List<MallAddressView>>>> continuation);
    }

    @Rule
    public final ComposeServer server = new ComposeServer();
    /**
     * Both the account id and the stream start at 1; tests move them apart to model a switch not
     * yet published on the stream.
     */
    private final AtomicLong epoch = new AtomicLong(1);
    private final MutableStateFlow<Long> epochs = StateFlowKt.MutableStateFlow(1L);
    /**
     * loads counts fetchAddresses calls; answers counts results delivered, whether returned at
     * once or through the continuation.
     */
    private final AtomicInteger loads = new AtomicInteger();
    private final AtomicInteger answers = new AtomicInteger();
    private ComposeSession session;
    private AddressApiService addresses;
    private MallAddresses viewModels;

    /** The mall repository's address list as CacheRepository (out) sends it: over the session's transport. */
    private final class MallAddresses implements ImageRepository {
        private final AddressList api = server.service(AddressList.class);

        /**
         * Sends the list call through the session transport's first attempt with the session's
         * renewal, wrapping the caller's continuation so an answer that arrives later is counted
         * before it is passed on.
         */
        @Override
        public Object fetchAddresses(Continuation<? super List<MallAddressView>> continuation) {
            loads.incrementAndGet();
            Continuation<Object> caller = (Continuation) continuation;
            Object result = session.transport.runFirstAttempt(session.renewal,
                    (authorization, c) -> api.listAddresses(authorization, (Continuation) c), new Continuation<Object>() {
                        @Override
                        public CoroutineContext getContext() {
                            return caller.getContext();
                        }

                        @Override
                        public void resumeWith(Object answer) {
                            answers.incrementAndGet();
                            caller.resumeWith(answer);
                        }
                    });
            // A result returned without suspending never goes through the wrapper, so it is
            // counted here; under the coroutine contract each load adds one answer either way.
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) answers.incrementAndGet();
            return result;
        }

        // The mall's product images: not used by the address list.
        @Override
        public Object fetchImage(String productId, String imageUrl, ImageSize imageSize, String fallbackUrl, Continuation<? super byte[]> continuation) {
            // Any call fails the test at once.
            throw new UnsupportedOperationException();
        }

        @Override
        public Object readCachedImage(String productId, String imageUrl, ImageSize imageSize, Continuation<? super byte[]> continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object invalidateImage(String productId, String imageUrl, Continuation<? super kotlin.Unit> continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean showsProductImages() {
            throw new UnsupportedOperationException();
        }
    }

    @Before
    public void start() throws Exception {
        session = new ComposeSession(server, "13800000071");
        addresses = server.service(AddressApiService.class);
        viewModels = new MallAddresses();
    }

    /** The view model as the container makes it: the session's epoch as its account id and stream. */
    private AddressListViewModel viewModel() {
        return new AddressListViewModel(viewModels, new Resolvable() {
        }, epoch::get, new ConfigStore2() {
            @Override
            public Flow<Long> getTrackedMint() {
                return epochs;
            }
        });
    }

    /** Runs the main looper a task at a time until the count reaches n. */
    private static void awaitCount(AtomicInteger count, int n) throws InterruptedException {
        // A 30-second wall-clock limit; the assertion fails if the count is not reached in time.
        long end = System.currentTimeMillis() + 30_000;
        while (count.get() < n) {
            assertTrue(System.currentTimeMillis() < end);
            // When the looper is idle it sleeps 5 ms so background work can post; otherwise it
            // runs one task, so the count is checked between every two tasks.
            if (ShadowLooper.shadowMainLooper().isIdle()) Thread.sleep(5);
            else ShadowLooper.shadowMainLooper().runOneTask();
        }
    }

    /** Saves an address through the view model's write step; gives the keys it was sent under. */
    private List<String> save(AddressListViewModel viewModel, String name) throws Exception {
        // The token is read from the session store at call time, with the "Bearer " prefix the
        // header needs.
        String token = "Bearer " + session.store.getSession().accessToken;
        String regions = ComposeServer.<ApiResult<ApiEnvelope<RegionList>>>call(c -> addresses.getProvinces(c)).body().getData().version;
        MallAddressSave address = new MallAddressSave(name, "13800000071", "44", "4403", "440305", null, regions,
                "1 Road", null);
        List<String> keys = new ArrayList<>();
        // fetchSession hands the lambda a key for each send; the lambda records it and sends the
        // create under it.
        ComposeServer.call(c -> viewModel.fetchSession((key, c2) -> {
            keys.add((String) key);
            return addresses.createAddress(token, (String) key, address, (Continuation) c2);
        }, c));
        return keys;
    }

    @Test(timeout = 60_000)
    public void addressesSavedAreListedOnRefreshAndResetClearsTheList() throws Exception {
        AddressListViewModel viewModel = viewModel();
        List<String> first = save(viewModel, "Li");
        List<String> second = save(viewModel, "Li");
        // Two saves of the same address get different keys, so both are created and the list later
        // shows two.
        assertNotEquals(first, second);

        viewModel.refresh();
        // refresh sets loading before it returns.
        assertTrue(viewModel.getState().getValue().getLoading());
        MallAddressState listed = await(viewModel.getState()::getValue, s -> !s.getLoading());
        assertEquals(2, listed.getAddresses().size());
        assertEquals("Li", listed.getAddresses().get(0).getAddress().getRecipientName());
        assertNull(listed.getError());

        viewModel.reset();
        // reset brings the state back to a freshly built MallAddressState.
        assertEquals(new MallAddressState(), viewModel.getState().getValue());
    }

    @Test(timeout = 60_000)
    public void loadsKeepToTheirAccountAndGeneration() throws Exception {
        AddressListViewModel viewModel = viewModel();
        save(viewModel, "Li");

        // A refresh while one runs is dropped.
        server.backend.hold();
        viewModel.refresh();
        // Waits until the first load has reached the repository, so the second refresh comes while
        // it runs.
        awaitCount(loads, 1);
        viewModel.refresh();
        server.backend.release();
        assertEquals(1, await(viewModel.getState()::getValue, s -> !s.getLoading()).getAddresses().size());
        // One load in all: the second refresh was dropped, not queued.
        assertEquals(1, loads.get());

        // A reset drops the running one.
        loads.set(0);
        viewModel.refresh();
        viewModel.reset();
        await(viewModel.getState()::getValue, s -> !s.getLoading());
        assertEquals(new MallAddressState(), viewModel.getState().getValue());
        // The reset lands before the load reaches the repository, so no fetch is counted.
        assertEquals(0, loads.get());

        // Another account: the refresh resets and loads nothing; the next one loads.
        loads.set(0);
        epoch.set(2);
        viewModel.refresh();
        // The refresh sees account 2 through the id alone, so it resets and starts no load.
        assertFalse(viewModel.getState().getValue().getLoading());
        assertEquals(0, loads.get());
        viewModel.refresh();
        assertEquals(1, await(viewModel.getState()::getValue, s -> !s.getLoading()).getAddresses().size());

        // A new session epoch while a load runs: the state starts over and the answer is dropped.
        answers.set(0);
        viewModel.refresh();
        epoch.set(3);
        epochs.setValue(3L);
        awaitCount(answers, 1);
        // Runs what the dropped answer posted before the state is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(new MallAddressState(), viewModel.getState().getValue());

        // The first refresh takes up account 3. A switch during the next load, not yet on the stream:
        // the answer is dropped and loading ends.
        viewModel.refresh();
        answers.set(0);
        viewModel.refresh();
        // Only the id moves to 4 while the stream stays at 3.
        epoch.set(4);
        awaitCount(answers, 1);
        ShadowLooper.idleMainLooper();
        // Loading ends even though the answer is dropped, so the list does not stay stuck loading.
        assertFalse(viewModel.getState().getValue().getLoading());
    }

    @Test(timeout = 60_000)
    public void aFailedLoadShowsTheServiceMessage() throws Exception {
        AddressListViewModel viewModel = viewModel();
        // Clearing the store signs the session out, so the list call fails before it is sent.
        session.store.clear();
        viewModel.refresh();
        MallAddressState failed = await(viewModel.getState()::getValue, s -> !s.getLoading());
        // The error is the view model's fixed prefix followed by the transport's "Not signed in"
        // message.
        assertEquals("\u5730\u5740\u53d8\u66f4\u5df2\u4fdd\u5b58\u3002\u5237\u65b0\u5730\u5740\u5217\u8868\u5931\u8d25\uff1aNot signed in",
                failed.getError());
        // A failed load leaves no addresses listed.
        assertTrue(failed.getAddresses().isEmpty());
    }
}
