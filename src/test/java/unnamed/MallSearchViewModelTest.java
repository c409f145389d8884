package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obvato.android.network.ApiEnvelope;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The mall's product search view model against the replacement backend's catalog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MallSearchViewModelTest {
    /** MallApi's catalog calls (MallApi is out). */
    interface Catalog {
        @GET("api/v1/public/catalog/merchants/{merchant}/products")
        Object searchProducts(@Path("merchant") String merchant, @Query("q") String query, @Query("category") String category,
                @Query("page") int page, @Query("size") int size, Continuation<? super ApiEnvelope<MallPage<ProductDto>>> continuation);

        @GET("api/v1/public/catalog/merchants/{merchant}/categories")
        Object listCategories(@Path("merchant") String merchant, Continuation<? super ApiEnvelope<List<MallDirectory>>> continuation);
    }

    @Rule
    public final ComposeServer server = new ComposeServer();
    private final AtomicLong epoch = new AtomicLong(1);
    private final MutableStateFlow epochs = new MutableStateFlow(1L);
    private Catalog catalog;
    /** The store is closed: the repository's calls go to a store that is not found. */
    private volatile boolean closed;
    /** The searches sent while the store is closed. */
    private final AtomicInteger refusedSearches = new AtomicInteger();
    /** The category whose next search answer is kept back (not cancelled with its load) until the test hands it on. */
    private volatile String holdCategory;
    private final AtomicReference<Runnable> heldAnswer = new AtomicReference<>();

    /** The envelope's data handed to the caller, now or when the call answers (or when the test hands it on). */
    @SuppressWarnings("unchecked")
    private Object data(Continuation<?> caller, boolean hold, Function1<Continuation<Object>, Object> call) {
        Continuation<Object> out = (Continuation<Object>) caller;
        Object answer = call.invoke(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return hold ? EmptyCoroutineContext.INSTANCE : out.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                Object data = result instanceof ApiEnvelope ? ((ApiEnvelope<?>) result).getData() : result;
                if (hold) {
                    heldAnswer.set(() -> out.resumeWith(data));
                } else {
                    out.resumeWith(data);
                }
            }
        });
        return answer instanceof ApiEnvelope ? ((ApiEnvelope<?>) answer).getData() : answer;
    }

    /** The mall repository's search as CacheRepository (out) sends it: the store's public catalog, pages of 20. */
    private final AppSettings mall = new MallCatalogCalls() {
        @Override
        public Object search(String merchant, String query, String category, int page, Continuation<? super MallPage<ProductDto>> continuation) {
            if (closed) {
                refusedSearches.incrementAndGet();
            }
            boolean hold = category.equals(holdCategory);
            if (hold) {
                holdCategory = null;
            }
            return data(continuation, hold, c -> catalog.searchProducts(closed ? "closed" : merchant, query, category, page, 20, c));
        }

        @Override
        public Object categories(String merchant, Continuation<? super List<MallDirectory>> continuation) {
            return data(continuation, false, c -> catalog.listCategories(closed ? "closed" : merchant, c));
        }

        // The rest of the mall: not the search's.
        @Override
        public boolean isLocked() {
            throw new AssertionError();
        }

        @Override
        public Object fetchAddresses(Continuation<? super List<MallAddressView>> continuation) {
            throw new AssertionError();
        }

        @Override
        public Object fetchImage(String productId, String imageUrl, ImageSize imageSize, String fallbackUrl, Continuation<? super byte[]> continuation) {
            throw new AssertionError();
        }

        @Override
        public Object readCachedImage(String productId, String imageUrl, ImageSize imageSize, Continuation<? super byte[]> continuation) {
            throw new AssertionError();
        }

        @Override
        public Object invalidateImage(String productId, String imageUrl, Continuation<? super kotlin.Unit> continuation) {
            throw new AssertionError();
        }

        @Override
        public boolean showsProductImages() {
            throw new AssertionError();
        }
    };

    @Before
    public void start() throws Exception {
        catalog = server.service(Catalog.class);
    }

    private static MallSearchState state(MallSearchViewModel viewModel) {
        return (MallSearchState) viewModel.uiState.getValue();
    }

    /** Runs the main looper until the state passes the test. */
    private static MallSearchState await(MallSearchViewModel viewModel, Predicate<MallSearchState> done) throws InterruptedException {
        return ComposeServer.await(() -> state(viewModel), done);
    }

    private static List<String> keys(MallSearchState state) {
        List<String> keys = new ArrayList<>();
        for (ProductDto product : state.items) {
            keys.add(product.key());
        }
        return keys;
    }

    @Test(timeout = 60_000)
    public void searchesLoadsMoreAndDropsASupersededSearch() throws Exception {
        MallSearchViewModel viewModel = new MallSearchViewModel(mall, epoch::get, new DelegatingStateFlow(epochs));

        // The store's categories for the chips.
        viewModel.refresh();
        assertEquals("ware", await(viewModel, s -> s.directories.size() == 2).directories.get(1).getId());

        // A text search, then a category chip picked before its answer: only the chip's search shows;
        // the text search's answer, handed on after it, changes nothing.
        holdCategory = "";
        viewModel.queryFlow.setValue(" tea ");
        server.backend.hold();
        viewModel.search("");
        assertEquals(LoadPhase.LOADING, state(viewModel).phase);
        viewModel.search("ware");
        server.backend.release();
        MallSearchState cups = await(viewModel, s -> s.phase == LoadPhase.READY);
        assertEquals(List.of("p101", "p102", "p103", "p104", "p105"), keys(cups));
        assertEquals("tea", cups.searchQuery);
        assertFalse(cups.hasMore);
        ComposeServer.await(() -> heldAnswer.get() != null);
        heldAnswer.get().run();
        ShadowLooper.idleMainLooper();
        assertSame(cups, state(viewModel));

        // All categories: a full first page, then the next one appended.
        viewModel.search("");
        MallSearchState first = await(viewModel, s -> s.phase == LoadPhase.READY);
        assertEquals(20, first.items.size());
        assertEquals("p001", first.items.get(0).key());
        assertTrue(first.hasMore);
        server.backend.hold();
        viewModel.retryLoad();
        assertTrue(state(viewModel).isLoadingMore);
        server.backend.release();
        MallSearchState more = await(viewModel, s -> !s.isLoadingMore);
        assertEquals(28, more.items.size());
        assertEquals(keys(first), keys(more).subList(0, 20));
        assertEquals("p105", more.items.get(27).key());
        assertEquals(2, more.page);
        assertFalse(more.hasMore);
        assertNull(more.error);

        // Another account: the search starts over.
        epoch.set(2);
        epochs.setValue(2L);
        MallSearchState reset = await(viewModel, s -> s.items.isEmpty());
        assertEquals(LoadPhase.IDLE, reset.phase);
        assertEquals("", viewModel.getQuery());
    }

    @Test(timeout = 60_000)
    public void aFailedPageIsShownAndAskedAgain() throws Exception {
        MallSearchViewModel viewModel = new MallSearchViewModel(mall, epoch::get, new DelegatingStateFlow(epochs));

        // A failed first page: the search fails with its message; asked again, it loads.
        closed = true;
        viewModel.search("tea");
        MallSearchState failed = await(viewModel, s -> s.phase == LoadPhase.FAILED);
        // The failed search was asked once more, as it was still the current one (LongValueMatcher kind 1).
        assertEquals(2, refusedSearches.get());
        assertTrue(failed.items.isEmpty());
        assertTrue(failed.errorMessage != null && !failed.errorMessage.isEmpty());
        closed = false;
        viewModel.retryOrRefresh();
        MallSearchState teas = await(viewModel, s -> s.phase == LoadPhase.READY);
        assertEquals(20, teas.items.size());
        assertEquals("tea", teas.category);

        // A failed next page keeps the products with a notice, and no next page is asked meanwhile;
        // asked again, it is appended.
        closed = true;
        viewModel.retryLoad();
        MallSearchState notice = await(viewModel, s -> !s.isLoadingMore);
        assertEquals(keys(teas), keys(notice));
        assertEquals(LoadPhase.READY, notice.phase);
        assertEquals("\u66f4\u591a\u5546\u54c1\u6ca1\u6709\u52a0\u8f7d\u6210\u529f", notice.error);
        closed = false;
        viewModel.retryLoad();
        assertFalse(state(viewModel).isLoadingMore);
        viewModel.retryOrRefresh();
        MallSearchState all = await(viewModel, s -> !s.isLoadingMore && s.page == 2);
        assertEquals(23, all.items.size());
        assertNull(all.error);
    }
}
