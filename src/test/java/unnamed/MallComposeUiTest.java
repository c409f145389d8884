/*
 * Composes ShowProductImage in a ComposeHostView inside a Robolectric ComponentActivity, backed by
 * Products, an in-memory ImageRepository. Products counts fetches, can fail the next fetch once,
 * and keeps fetched bytes for each product. The tests find the image through its content
 * description, and the retry button and texts through ReportScreenTest's helpers. They also call
 * MallComposeUiKt's fetch, cache, invalidate and decode functions directly through
 * ComposeServer.call. The results are checked against ResultCache, a static bitmap cache that is
 * emptied before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static unnamed.ComposeServer.await;

import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.obvato.start.FirstScreen;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mall's product image (MallComposeUiKt.ShowProductImage) composed in the app's host, loading through the image cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MallComposeUiTest {
    /**
     * Every test uses one URL, so cache keys differ only by product id and image size.
     */
    private static final String URL = "https://img.example/p1.png";
    private final Products products = new Products();
    private org.robolectric.android.controller.ActivityController<ComponentActivity> controller;
    private ComponentActivity activity;
    private ComposeHostView host;

    /** The mall repository's images: each product's current PNG, fetched and kept by it. */
    private static final class Products implements ImageRepository {
        /**
         * images is what the repository would serve; kept is what it holds after a fetch.
         */
        final Map<String, byte[]> images = new ConcurrentHashMap<>();
        final Map<String, byte[]> kept = new ConcurrentHashMap<>();
        final AtomicInteger fetches = new AtomicInteger();
        final List<String> invalidated = new ArrayList<>();
        /**
         * A one-shot failure: the next fetch throws it and clears it, so the fetch after that
         * succeeds.
         */
        volatile Exception failure;

        @Override
        public Object fetchAddresses(Continuation<? super List<MallAddressView>> continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object fetchImage(String productId, String imageUrl, ImageSize imageSize, String fallbackUrl, Continuation<? super byte[]> continuation) {
            fetches.incrementAndGet();
            Exception failed = failure;
            if (failed != null) {
                failure = null;
                sneaky(failed);
            }
            // Only the first fetch copies from images into kept. Later changes to images are not
            // seen until invalidateImage removes the kept entry. With no bytes in images,
            // computeIfAbsent stores nothing and returns null.
            return kept.computeIfAbsent(productId, images::get);
        }

        @Override
        public Object readCachedImage(String productId, String imageUrl, ImageSize imageSize, Continuation<? super byte[]> continuation) {
            // Reads only kept bytes, never counts as a fetch, and gives null for a product that
            // was never fetched.
            return kept.get(productId);
        }

        @Override
        public Object invalidateImage(String productId, String imageUrl, Continuation<? super Unit> continuation) {
            kept.remove(productId);
            invalidated.add(productId);
            return Unit.INSTANCE;
        }

        @Override
        public boolean showsProductImages() {
            return true;
        }

        @SuppressWarnings("unchecked")
        private static <E extends Exception> void sneaky(Exception e) throws E {
            // The cast is erased, so a checked exception such as IOException can be thrown from a
            // method that declares none.
            throw (E) e;
        }
    }

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A black RGB image of the given size, so a decoded bitmap can be told apart by its width.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Before
    public void start() {
        // ResultCache is static. Without this eviction, a bitmap from an earlier test could answer
        // without a fetch and change the fetch counts.
        ResultCache.cache.evictAll();
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        activity = controller.get();
        host = new ComposeHostView(activity);
    }

    @After
    public void stop() {
        ReportScreenTest.closeUi(controller);
    }

    private void show(String productId) {
        host.setContent((composer, changed) -> {
            // "Tea cup" is the content description that images() looks for.
            MallComposeUiKt.ShowProductImage(products, productId, URL, ImageSize.CARD, "Tea cup",
                    SizeKt.fillMaxSize(Modifier.Companion, 1f), ContentScale.Companion.getCrop(), null, false, null,
                    (androidx.compose.runtime.Composer) composer, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
    }

    /** The nodes described as the product's image. */
    private List<SemanticsNode> images() {
        return ReportScreenTest.find(host, n -> {
            // getOrElseNullable gives null for nodes that have no content description.
            List<String> described = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            return described != null && described.contains("Tea cup");
        });
    }

    @Test(timeout = 60_000)
    public void aProductImageLoadsThroughTheCacheAndShows() throws Exception {
        products.images.put("p1", png(40, 30));
        show("p1");
        await(() -> !images().isEmpty());
        assertEquals(1, products.fetches.get());
        // buildCacheKey of product, URL and size is the key under which the decoded bitmap is
        // stored; width 40 shows it holds p1's image.
        ImageBitmap cached = ResultCache.get(MallComposeUiKt.buildCacheKey("p1", URL, ImageSize.CARD));
        assertNotNull(cached);
        assertEquals(40, cached.getWidth());
    }

    @Test(timeout = 60_000)
    public void anotherProductInTheSameBoxDoesNotShowTheLastProductsImage() throws Exception {
        products.images.put("p1", png(40, 30));
        // A snapshot state, so setting it recomposes the same ShowProductImage call with the new
        // product id.
        MutableState<String> productId = SnapshotStateKt.mutableStateOf("p1", SnapshotStateKt.structuralEqualityPolicy());
        host.setContent((composer, changed) -> {
            MallComposeUiKt.ShowProductImage(products, productId.getValue(), URL, ImageSize.CARD, "Tea cup",
                    SizeKt.fillMaxSize(Modifier.Companion, 1f), ContentScale.Companion.getCrop(), null, false, null,
                    (androidx.compose.runtime.Composer) composer, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        await(() -> !images().isEmpty());

        // The same image box now shows p2, whose image has not been loaded.
        productId.setValue("p2");
        // p2 has no bytes, so its fetch gives nothing. The check is that p1's image disappears and
        // does not stay in the box.
        await(() -> images().isEmpty());
    }

    @Test
    public void anInvalidatedImageLeavesMemoryAndRefetchesWhileTheSameBytesAreServedFromMemory() throws Exception {
        products.images.put("p1", png(40, 30));
        String key = MallComposeUiKt.buildCacheKey("p1", URL, ImageSize.DETAIL);
        // The first fetch: fetches becomes 1, and p1's 40-pixel bytes are now kept.
        ImageBitmap first = ComposeServer.call(c -> MallComposeUiKt.fetchAndCacheImage(products, "p1", URL, ImageSize.DETAIL, null, c));
        // The same bytes again: the cached bitmap, not a new decode.
        assertSame(first, ComposeServer.call(c -> MallComposeUiKt.fetchAndCacheImage(products, "p1", URL, ImageSize.DETAIL, null, c)));
        // Only kept bytes are read back; a product the repository has not kept gives nothing, without a fetch.
        assertSame(first, ComposeServer.call(c -> MallComposeUiKt.fetchCachedImage(products, "p1", URL, ImageSize.DETAIL, c)));
        assertNull(ComposeServer.call(c -> MallComposeUiKt.fetchCachedImage(products, "p2", URL, ImageSize.DETAIL, c)));
        // Two fetches: the two fetchAndCacheImage calls. fetchCachedImage never fetches.
        assertEquals(2, products.fetches.get());
        // Other bytes kept under the same key are decoded anew, not answered with the bitmap of the old ones.
        products.kept.put("p1", png(50, 20));
        ImageBitmap changed = ComposeServer.call(c -> MallComposeUiKt.fetchAndCacheImage(products, "p1", URL, ImageSize.DETAIL, null, c));
        assertEquals(50, changed.getWidth());

        // The new 60-pixel bytes are not seen yet, because kept still holds the 50-pixel ones.
        products.images.put("p1", png(60, 20));
        // Invalidation takes (productId, URL) pairs. It removes the cached bitmap and calls
        // invalidateImage, which clears kept, so the next fetch reads the 60-pixel bytes.
        ComposeServer.call(c -> MallComposeUiKt.invalidateProductImages(products, List.of(new kotlin.Pair<>("p1", URL)), c));
        assertNull(ResultCache.get(key));
        assertEquals(List.of("p1"), products.invalidated);
        ImageBitmap refetched = ComposeServer.call(c -> MallComposeUiKt.fetchAndCacheImage(products, "p1", URL, ImageSize.DETAIL, null, c));
        assertEquals(60, refetched.getWidth());
        // The refetched bitmap is stored again under the same key.
        assertSame(refetched, ResultCache.get(key));

        // An image dropped while being fetched leaves memory too and is not served.
        products.failure = new ImageInvalidatedException();
        try {
            ComposeServer.call(c -> MallComposeUiKt.fetchAndCacheImage(products, "p1", URL, ImageSize.DETAIL, null, c));
            fail();
        } catch (ImageInvalidatedException expected) {
            assertNull(ResultCache.get(key));
        }
    }

    @Test
    public void decodingHalvesALargeImageUntilItFitsTheLimits() throws Exception {
        // Halving twice: 4000×3000 becomes 2000×1500, then 1000×750, keeping the aspect ratio.
        ImageBitmap large = MallComposeUiKt.decodeSampledBitmap(png(4000, 3000));
        assertEquals(1000, large.getWidth());
        assertEquals(750, large.getHeight());
    }

    @Test(timeout = 60_000)
    public void aFailedLoadOffersARetryThatFetchesAgainAndABlankProductShowsTheMissingImageText() throws Exception {
        products.images.put("p1", png(40, 30));
        // The first load fails with this exception; failure is then cleared, so the retry's fetch
        // succeeds.
        products.failure = new java.io.IOException("offline");
        show("p1");
        await(() -> ReportScreenTest.buttons(host).size() == 1);
        assertEquals(1, products.fetches.get());
        // The retry button fetches again, so the count reaches 2 and the image shows.
        ReportScreenTest.click(ReportScreenTest.buttons(host).get(0));
        await(() -> !images().isEmpty());
        assertEquals(2, products.fetches.get());

        // A blank product id shows a text in place of the image, and no fetch is made, so the
        // count stays at 2.
        show("");
        await(() -> FirstScreen.texts(host).contains("\u5546\u54c1\u56fe\u7247\u5f85\u8865\u5145"));
        assertEquals(2, products.fetches.get());
    }
}
