/*
 * Renders one of seventeen composable bodies, picked by kind: sixteen numbered cases plus a
 * default that covers every other value. d either builds the body inline or hands it to one
 * private render method. Each body casts the five Object fields and flag to the types it expects.
 * The constructor a caller picks must therefore put its arguments where that kind's body reads
 * them. Most bodies share one shape: they draw only when composer.W accepts the changed bits and
 * call composer.Z otherwise. They build layout nodes through the same policy, key, locals,
 * modifier and setter sequence. Callbacks are rebuilt only when composer.T holds the
 * SharedCacheHolder.sharedCache sentinel or one of their keys reports a change.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.graphics.Bitmap;

import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds all captured values in six final fields, and kind picks the body, so one class can serve
 * every screen fragment listed in d. cy2 is met through d, which receives the scope, the composer
 * and the changed bits as plain Objects and casts them itself.
 */
public final class ComposeContentLambda3 implements cy2 {
    // Selects which composable body d() renders.
    public final int kind;
    /**
     * arg0 to arg4 hold a different meaning for each kind. In kind 1, for example, arg0 is the
     * image url String and arg4 the description String, while in kind 0 arg0 is the ri1 channel
     * and arg4 the kq5 colors. Each body's casts at its start are the only record of that layout.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * The meaning of flag also depends on kind. It is the consent checkbox state in kind 0,
     * thumbnail mode in kind 1, the submitting state in kind 3 and the busy state in kind 4. In
     * kinds 6, 7, 9 and 11 it is an enabled switch. In kind 14 it chooses between the two texts.
     */
    public final boolean flag;

    /**
     * This overload always sets kind 14. Its parameter order matches the casts in
     * renderChannelItem: arg0 and arg1 are the two texts picked by flag, arg2 is xh9, arg3 is by2
     * and arg4 is TextStyle.
     */
    public ComposeContentLambda3(boolean flag, String arg0, String arg1, xh9 arg2, by2 arg3, TextStyle arg4) {
        this.kind = 14;
        this.flag = flag;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * flag comes fifth here, after arg3. The generic constructors differ only in where flag sits
     * among the arguments. Each stores kind from its last parameter, so the caller must match the
     * argument order to the kind it passes.
     */
    public ComposeContentLambda3(Object arg0, Object arg1, Object arg2, Object arg3, boolean flag, Object arg4, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flag = flag;
        this.arg4 = arg4;
    }

    /**
     * flag comes fourth, after arg2. Otherwise this works like the other generic constructors:
     * kind comes last, and every field is set from its matching parameter.
     */
    public ComposeContentLambda3(Object arg0, Object arg1, Object arg2, boolean flag, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flag = flag;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * flag comes third, after arg1. A kind whose body reads flag as a middle value can keep the
     * call's argument order in line with that body's casts.
     */
    public ComposeContentLambda3(Object arg0, Object arg1, boolean flag, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flag = flag;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * flag comes second, right after arg0. Case 8 and the default case read flag after arg0 or
     * arg2, and callers pick whichever overload fits their argument order.
     */
    public ComposeContentLambda3(Object arg0, boolean flag, Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * The only generic overload that types a parameter: arg4 must be an lx2, and flag comes after
     * it, just before kind. A caller passing an Object arg4 cannot bind to this overload.
     */
    public ComposeContentLambda3(Object arg0, Object arg1, Object arg2, Object arg3, lx2 arg4, boolean flag, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flag = flag;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Cases 1 and 8 OR this value into changed when composer.g accepts the scope, and OR 2
        // when it does not. Only bits masked by 6 are touched, and only when those bits are still
        // zero.
        int changedFlag = 4;
        // Serves as the read index of the metrics loop in case 4, which advances it. It starts at
        // 0 on each call to d.
        int index = 0;
        switch (kind) {
            // Draws the pending channel disclosure: a version line, a title, one text per channel
            // item, an optional paid note, a consent hint and a consent row with a checkbox and
            // text.
            case 0:
                {
                    Modifier modifier = Modifier.Companion;
                    ri1 channel = (ri1) this.arg0;
                    q7 plan = (q7) this.arg1;
                    boolean checked = this.flag;
                    jl6 actionState = (jl6) this.arg2;
                    sf3 screenModel = (sf3) this.arg3;
                    kq5 colors = (kq5) this.arg4;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // The body runs only when composer.W returns true for the low bit of changed
                    // and for the test that bits 0x11 do not equal 16. Otherwise composer.Z runs
                    // and nothing is emitted.
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // channel.b is the single format argument for the ch_sign_version
                        // resource, so the shown version line follows whatever channel.b holds.
                        String versionText = StringResources_androidKt.stringResource(R.string.ch_sign_version, new Object[]{channel.b}, composer, 0);
                        // pd0(21) has no keys, so it is built once, when composer.T returns the
                        // sentinel, and is reused on every later call.
                        Object remembered = composer.T();
                        if (remembered == SharedCacheHolder.sharedCache) {
                            remembered = new pd0(21);
                            composer.o0(remembered);
                        }
                        // The version text carries a modifier from mc8.b that wraps the remembered
                        // nx2. The title on the next call is tagged through xcc.c instead.
                        ev0.c(versionText, mc8.b(modifier, false, (nx2) remembered), null, true, false, false, composer, 3072, 52);
                        ev0.c(channel.c, xcc.c(modifier, "channel_pending_disclosure_title"), null, true, false, false, composer,
                                3120, 52);
                        composer.f0(-1267550060);
                        ArrayList items = channel.d;
                        int size = items.size();
                        int itemIndex = 0;
                        // Walks channel.d by index. Each q42 entry gets a tag that ends in its a
                        // value, so entry.a = 3 yields channel_pending_text_3. Duplicate a values
                        // would produce duplicate tags.
                        while (itemIndex < size) {
                            Object item = items.get(itemIndex);
                            itemIndex++;
                            q42 entry = (q42) item;
                            ev0.c(entry.b, xcc.c(modifier, "channel_pending_text_" + entry.a), null, false, false, false,
                                    composer, 0, 60);
                        }
                        composer.q(false);
                        // The paid note appears only when plan.b is p7.YEAR_599. Each branch
                        // passes its own constant to composer.f0 before the shared
                        // composer.q(false) after it.
                        if (plan.b == p7.YEAR_599) {
                            composer.f0(-639150646);
                            ev0.c(StringResources_androidKt.stringResource(R.string.ch_pending_paid_note, composer, 0), xcc.c(modifier, "channel_pending_paid_note"),
                                    null, false, false, false, composer, 48, 60);
                        } else {
                            composer.f0(-655971432);
                        }
                        composer.q(false);
                        ev0.c(StringResources_androidKt.stringResource(R.string.ch_pending_consent_hint, composer, 0), null, null, false, true, false, composer,
                                24576, 46);
                        // The consent row is at least 48 high and fills the width. It is built
                        // from fdc.g with the checked state, an enabled value, SemanticRole(1) and
                        // screenModel.c. The enabled value holds only when actionState.j is false
                        // and gob.b accepts actionState.k.
                        Modifier consentModifier = xcc.c(fdc.g(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), checked,
                                !actionState.j && gob.b(actionState.k), new SemanticRole(1), screenModel.c, 8),
                                "channel_pending_consent");
                        Alignment.Vertical verticalAlignment = r03.m;
                        // The row uses the qe4.c arrangement with r03.m vertical alignment. The
                        // steps from here to the SET_MODIFIER setter create or reuse the node,
                        // then apply policy, locals, key hash and modifier in that order.
                        MeasurePolicy rowPolicy = x48.a(qe4.c, verticalAlignment, composer, 48);
                        int compositeKey = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, consentModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        NodeConstructor factory = NodeSetters.CONSTRUCTOR;
                        composer.i0();
                        // composer.S chooses between creating the node through composer.l with the
                        // constructor and calling composer.r0. Every node block in this class
                        // repeats this branch.
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                        Integer keyValue = compositeKey;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyValue);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The checkbox gets the same checked value as the row. Its enabled
                        // argument tests only !actionState.j, without the gob.b condition the row
                        // modifier adds.
                        mrb.a(checked, null, null, !actionState.j, null, composer, 48, 52);
                        String consentText = channel.e;
                        long textColor = colors.b;
                        // The consent text is 18 units with a line height of 27, a ratio of 1.5.
                        // It is drawn in colors.b with a start padding of 8 so it stands apart
                        // from the checkbox.
                        long fontSize = tm5.d(18);
                        long lineHeight = tm5.d(27);
                        xd9.b(consentText, pac.p(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null, null, 0L,
                                null, lineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 260072);
                        // composer.q(true) here pairs with the composer.i0 that opened the consent
                        // row node, after the checkbox and text were emitted inside it.
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String url = (String) this.arg0;
                    n50 loader = (n50) this.arg1;
                    da1 cache = (da1) this.arg2;
                    Integer reloadKey = (Integer) this.arg3;
                    boolean thumbnail = this.flag;
                    String description = (String) this.arg4;
                    // Kind 1 draws a remote image inside a dd0 scope. It sizes the request, uses
                    // the memory cache, loads asynchronously, and then shows the bitmap, a reload
                    // button or a placeholder.
                    dd0 boxScope = (dd0) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    // When the bits masked by 6 are zero, 4 is added if composer.g accepts the box
                    // scope, otherwise 2. The next test then uses mask 0x13 against 18 instead of
                    // the 0x11 test used by column bodies.
                    if ((changed & 6) == 0) {
                        changed |= !composer.g(boxScope) ? 2 : changedFlag;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        // A side counts only when kk1.d or kk1.c accepts boxScope.b. Otherwise
                        // 1600 stands in. For example, a checked width of 900 with an unchecked
                        // height gives needed = max(900, 1600) = 1600.
                        Integer maxWidth = kk1.h(boxScope.b);
                        if (!kk1.d(boxScope.b)) {
                            maxWidth = null;
                        }
                        int fallbackSize = 1600;
                        int width = maxWidth != null ? maxWidth.intValue() : 1600;
                        Integer maxHeight = kk1.g(boxScope.b);
                        if (!kk1.c(boxScope.b)) {
                            maxHeight = null;
                        }
                        int needed = Math.max(width, maxHeight != null ? maxHeight.intValue() : 1600);
                        CompositionLocal imageDefaults = ea1.a;
                        // Smallest size bucket that covers the available space.
                        Iterator sizes = ListUtils.n(new Integer[]{64, 128, 256, 512, 1024, 1600}).iterator();
                        // Scans the buckets in ascending order for the first that is at least
                        // needed. With needed = 300 the loop stops at 512. With needed = 2000 none
                        // qualifies, so candidate becomes null and targetSize falls back to 1600.
                        Object candidate;
                        do {
                            if (!sizes.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = sizes.next();
                        } while (((Number) candidate).intValue() < needed);
                        Integer bucket = (Integer) candidate;
                        int targetSize = bucket != null ? bucket.intValue() : fallbackSize;
                        if (url != null) {
                            // "thumbnail=true" is added only in thumbnail mode, when a29.z matches
                            // "/api/v1/" and StringsKt.contains does not match "thumbnail=". The joiner is "&"
                            // when StringsKt.contains finds a '?' in url, otherwise "?". A url that already
                            // carries a query keeps it and gains one more parameter.
                            if (thumbnail && a29.z(url, "/api/v1/", false) && !StringsKt.contains(url, "thumbnail=", false)) {
                                url = ml4.B(url, StringsKt.contains(url, '?', false) ? "&" : "?", "thumbnail=true");
                            }
                        } else {
                            url = null;
                        }
                        m51 cacheKey;
                        // A cache key exists only when both url and cache are non-null. It
                        // combines the two longs and the Boolean from cache.d's Triple with the
                        // url and targetSize. A change in any of these gives a different m51.
                        if (url != null) {
                            if (cache != null) {
                                Triple value = (Triple) cache.d.getValue();
                                cacheKey = new m51(((Number) value.first).longValue(), (Boolean) value.second,
                                        ((Number) value.third).longValue(), url, targetSize);
                            } else {
                                cacheKey = null;
                            }
                        } else {
                            cacheKey = null;
                        }
                        // The retry counter is recreated at 0 whenever url, cacheKey or loader
                        // changes. A new image therefore starts with a fresh retry count.
                        boolean retryChanged = composer.g(url) | composer.g(cacheKey) | composer.g(loader);
                        Object rememberedRetry = composer.T();
                        MutableIntState retryCount = (MutableIntState) (retryChanged || rememberedRetry == SharedCacheHolder.sharedCache ? ml4.f(0, composer) : rememberedRetry);
                        boolean bitmapChanged = composer.g(cache) | composer.g(cacheKey) | composer.g(loader) | composer.g(reloadKey);
                        Object rememberedBitmap = composer.T();
                        // Runs a synchronous cache lookup while composing. The Triple value is
                        // re-read only when cache, cacheKey, loader or reloadKey changes. A
                        // missing key or cache gives a null bitmap.
                        if (bitmapChanged || rememberedBitmap == SharedCacheHolder.sharedCache) {
                            Bitmap bitmap;
                            if (cacheKey != null && cache != null) {
                                ia1 memoryCache = cache.h;
                                Object cached;
                                // j, b and f of memoryCache are read while holding memoryCache.e.
                                // The bitmap is taken from f only when j is true and b.g reports
                                // true for the key.
                                synchronized (memoryCache.e) {
                                    cached = memoryCache.j && ((Boolean) memoryCache.b.g(cacheKey)).booleanValue()
                                            ? memoryCache.f.get(cacheKey) : null;
                                }
                                bitmap = (Bitmap) cached;
                            } else {
                                bitmap = null;
                            }
                            // The lookup result is stored even when it is null. A miss is then not
                            // repeated until one of the four keys changes.
                            composer.o0(bitmap);
                            rememberedBitmap = bitmap;
                        }
                        Bitmap cachedBitmap = (Bitmap) rememberedBitmap;
                        // The group key folds cache, cacheKey, loader, url, targetSize and
                        // reloadKey together through nested composer.K calls. Its matching close
                        // is the composer.q(false) at the end of this case.
                        composer.d0(-891032972, composer.K(composer.K(composer.K(composer.K(composer.K(cache, cacheKey), loader),
                                url), targetSize), reloadKey));
                        Boolean failed = Boolean.FALSE;
                        // The load state starts from the cached bitmap, so a memory-cache hit is
                        // drawn on the first frame, with its second value Boolean.FALSE.
                        Pair2 initial = new Pair2(cachedBitmap, failed);
                        // keys[5] holds the current retry count. When the reload callback changes
                        // retryCount, the key set passed to fhc.g changes too, as it does for url,
                        // size or reloadKey changes.
                        Object[] keys = new Object[7];
                        keys[0] = cache;
                        Integer sizeKey = targetSize;
                        Integer retryKey = retryCount.getIntValue();
                        keys[1] = cacheKey;
                        keys[2] = loader;
                        keys[3] = url;
                        keys[4] = sizeKey;
                        keys[5] = retryKey;
                        keys[6] = reloadKey;
                        // The a61 producer is rebuilt when any of its captured inputs changes.
                        // composer.i is used for loader, cache and the bitmap, and composer.e for
                        // the int size.
                        boolean loadChanged = composer.g(url) | composer.i(loader) | composer.g(cacheKey) | composer.i(cache)
                                | composer.i(cachedBitmap) | composer.e(targetSize);
                        Object rememberedLoad = composer.T();
                        if (loadChanged || rememberedLoad == SharedCacheHolder.sharedCache) {
                            a61 load = new a61(url, loader, cacheKey, cache, cachedBitmap, targetSize, null);
                            composer.o0(load);
                            rememberedLoad = load;
                        }
                        // fhc.g takes the initial pair, the seven keys and the remembered a61. Its
                        // value is a Pair2 whose first element is the bitmap and whose second is
                        // the flag that chooses between reload and placeholder.
                        ValueProvider3 loadState = fhc.g(initial, keys, (by2) rememberedLoad, composer);
                        Bitmap loaded = (Bitmap) ((Pair2) loadState.getValue()).first;
                        // A loaded bitmap is dropped when there is a cache key but the cache is
                        // missing or cache.a rejects the key. Without a cache key, any non-null
                        // result is drawn.
                        if (loaded == null || cacheKey != null && (cache == null || !cache.a(cacheKey))) {
                            loaded = null;
                        }
                        Unit shown;
                        if (loaded == null) {
                            composer.f0(-1850953493);
                            composer.q(false);
                            shown = null;
                        } else {
                            composer.f0(-1850953492);
                            boolean loadedChanged = composer.g(loaded);
                            Object rememberedImage = composer.T();
                            // The fi wrapper is rebuilt only when the loaded bitmap changes. It
                            // fills the box, using el1.a in thumbnail mode and el1.b otherwise.
                            if (loadedChanged || rememberedImage == SharedCacheHolder.sharedCache) {
                                rememberedImage = new fi(loaded);
                                composer.o0(rememberedImage);
                            }
                            gfc.b((fi) rememberedImage, description, SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F), thumbnail ? el1.a : el1.b, composer,
                                    384, 232);
                            composer.q(false);
                            shown = Unit.INSTANCE;
                        }
                        if (shown == null) {
                            // Pair2.b starts as Boolean.FALSE in initial. Until the load sets it, an
                            // empty result shows the placeholder rather than the reload button.
                            if ((Boolean) ((Pair2) loadState.getValue()).second) {
                                composer.f0(-890985856);
                                // The reload callback captures cacheKey, cache and retryCount, and
                                // bu is built with tag 19. Because retryCount is one of the load
                                // keys, the callback can start a new load without a new url.
                                boolean reloadChanged = composer.g(cacheKey) | composer.i(cache) | composer.g(retryCount);
                                Object rememberedReload = composer.T();
                                if (reloadChanged || rememberedReload == SharedCacheHolder.sharedCache) {
                                    rememberedReload = new bu(cacheKey, cache, retryCount, 19);
                                    composer.o0(rememberedReload);
                                }
                                c61.k(6, 12, (lx2) rememberedReload, composer, null, "\u91cd\u65b0\u52a0\u8f7d", false);
                                composer.q(false);
                            } else {
                                composer.f0(-890982762);
                                // With no bitmap and a false failure flag, a full-size placeholder
                                // tagged community_image_placeholder is drawn.
                                khc.c(composer, xcc.c(SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F), "community_image_placeholder"));
                                composer.q(false);
                            }
                        }
                        composer.q(false);
                    } else {
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Kind 2 shows the sharing status inside a column: an inviter line, a status
                    // line, an optional last-contact line, and then the vcc.c section.
                    sz8 shareState = (sz8) this.arg0;
                    qz8 record = (qz8) this.arg1;
                    boolean enabled = this.flag;
                    eh3 holder = (eh3) this.arg2;
                    ZoneId zone = (ZoneId) this.arg3;
                    ry8 entryState = (ry8) this.arg4;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        Map summaryTexts = pf3.a;
                        String inviter = shareState.c;
                        g09 status = shareState.a;
                        // The inviter line is a fixed prefix, with shareState.c appended when it
                        // is non-null. A null inviter shows a separate fixed label instead of
                        // "null".
                        xd9.b(inviter != null ? "\u4f60\u7684\u9080\u8bf7\u4eba\uff1a".concat(inviter)
                                : "\u4f60\u7684\u9080\u8bf7\u4eba", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, ii3.c, composer, 0, 12582912, 131070);
                        // The status line text comes from pf3.v for shareState.a, in the ii3.d
                        // style, whatever the status is.
                        xd9.b(pf3.v(status), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ii3.d, composer, 0,
                                12582912, 131070);
                        // The last-contact line is considered only when the status is g09.ON, and
                        // drawn only when shareState.f is non-null. Nested constants passed to
                        // composer.f0 separate the three outcomes.
                        if (status == g09.ON) {
                            composer.f0(-1496085902);
                            Instant lastContact = shareState.f;
                            if (lastContact == null) {
                                composer.f0(865977295);
                            } else {
                                composer.f0(865977296);
                                // pf3.t formats the Instant in the given ZoneId. The same moment
                                // can therefore show a different text for a different zone.
                                mf3.g("TA \u4e0a\u6b21\u6807\u8bb0\u8054\u7cfb\u8fc7\u4f60\uff1a".concat(pf3.t(lastContact, zone)),
                                        null, composer, 0);
                            }
                            composer.q(false);
                        } else {
                            composer.f0(861250633);
                        }
                        composer.q(false);
                        // vcc.c gets the state, the record, the enabled flag, holder.g, the zone
                        // and the entry state, and draws the rest of the column.
                        vcc.c(shareState, record, enabled, holder.g, zone, entryState, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Kind 3 draws each text line and then two buttons, whose state follows the
                    // submitting flag.
                    Iterable lines = (List) this.arg0;
                    boolean submitting = this.flag;
                    String submitLabel = (String) this.arg1;
                    lx2 onSubmit = (lx2) this.arg2;
                    String secondaryLabel = (String) this.arg3;
                    lx2 onSecondary = (lx2) this.arg4;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        composer.f0(620550301);
                        // Each element of the list must be a String. Each passes through pf3.b
                        // before being drawn in the ii3.d style. An empty list draws no lines but
                        // still draws the buttons.
                        for (String line : (Iterable<String>) lines) {
                            Map summaryTexts = pf3.a;
                            xd9.b(pf3.b(line), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ii3.d, composer, 0,
                                    12582912, 131070);
                        }
                        composer.q(false);
                        // Both buttons are disabled while submitting, so a second submit or the
                        // secondary action cannot start during a submit.
                        boolean enabled = !submitting;
                        // While submitting, the submit button shows a fixed in-progress label
                        // instead of submitLabel. When submitting ends, the label returns to the
                        // caller's text.
                        mf3.i(0, 20, onSubmit, composer, null, submitting ? "\u6b63\u5728\u63d0\u4ea4" : submitLabel, enabled, false);
                        mf3.k(384, 0, onSecondary, composer, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), secondaryLabel, enabled);
                    } else {
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
                    NodeSetter keySetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
                    NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
                    Modifier modifier = Modifier.Companion;
                    // Kind 4 lists the metrics, picks a status line from the rows, and shows an
                    // expandable details column with a per-row breakdown.
                    ArrayList metrics = (ArrayList) this.arg0;
                    ArrayList rows = (ArrayList) this.arg1;
                    MutableState detailsExpanded = (MutableState) this.arg2;
                    s18 config = (s18) this.arg3;
                    lx2 onOpenWatch = (lx2) this.arg4;
                    boolean busy = this.flag;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    NodeConstructor factory = NodeSetters.CONSTRUCTOR;
                    Alignment.Horizontal startAlignment = r03.o;
                    columnScope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        composer.f0(-532100449);
                        // Each metrics item is a Pair2 pair holding a q18 metric and the t18 row for
                        // it. The casts below assume exactly that order.
                        int size = metrics.size();
                        int position = 0;
                        while (index < size) {
                            Object item = metrics.get(index);
                            index++;
                            int nextPosition = position + 1;
                            // Guards the position counter against int overflow before its use. A
                            // negative position throws through CollectionsKt.throwIndexOverflow.
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Pair2 pair = (Pair2) item;
                            q18 metric = (q18) pair.first;
                            t18 row = (t18) pair.second;
                            // The u4c.a divider in x73.g is drawn before every item except the
                            // first, so n items get n − 1 dividers.
                            if (position > 0) {
                                composer.f0(424180732);
                                u4c.a(null, 0.0F, x73.g, composer, 384, 3);
                                composer.q(false);
                            } else {
                                composer.f0(259526038);
                                composer.q(false);
                            }
                            // Each metric is its own column with spacing 4 and start alignment.
                            // Its title comes from the matching t18 row, in colour x73.c.
                            MeasurePolicy columnPolicy = f41.a(new uy(4.0F, true, new cu(2)), startAlignment, composer, 6);
                            int compositeKey = Long.hashCode(composer.T);
                            zl6 localMap = composer.m();
                            Modifier materialized = a0c.e(composer, modifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.r0();
                            }
                            gub.i(policySetter, composer, columnPolicy);
                            gub.i(localsSetter, composer, localMap);
                            tl0.s(compositeKey, composer, keySetter, composer);
                            gub.i(modifierSetter, composer, materialized);
                            String title = row.a;
                            TextStyle titleStyle = ii3.c;
                            xd9.b(title, null, x73.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                    384, 12582912, 131066);
                            w18 comparison = metric.g;
                            ArrayList sources = metric.h;
                            String summary;
                            // The checks run in order: a non-null comparison wins first, then a
                            // metric.d other than r18.DEVICE, then no sources, then more than one
                            // source. Only with exactly one source is the text built, from u18.c
                            // and u18.d through edc.k, joined with " · ".
                            if (comparison != null) {
                                summary = "\u6682\u65e0\u53ef\u7528\u4e8e\u5bf9\u6bd4\u7684\u8bb0\u5f55";
                            } else if (metric.d != r18.DEVICE) {
                                summary = "\u5929\u6570\u8fd8\u6ca1\u6709\u7edf\u8ba1\u51fa\u6765";
                            } else if (sources.isEmpty()) {
                                summary = "\u8fd8\u6ca1\u6709\u8fd9\u9879\u7684\u624b\u8868\u8bb0\u5f55";
                            } else if (sources.size() > 1) {
                                summary = "\u6709\u591a\u4e2a\u6765\u6e90\u7684\u8bb0\u5f55\uff0c\u8bf7\u67e5\u770b\u8be6\u60c5";
                            } else {
                                u18 source = (u18) CollectionsKt.single(sources);
                                summary = ml4.B(edc.k("\u5f00\u59cb\u65f6", source.c), " \u00b7 ", edc.k("\u6700\u8fd1", source.d));
                            }
                            mf3.g(summary, null, composer, 0);
                            // composer.q(true) closes the column node opened for this metric,
                            // before the counter advances.
                            composer.q(true);
                            position = nextPosition;
                        }
                        composer.q(false);
                        // The first pass looks for a row whose c is Boolean.FALSE, the second for
                        // a row whose c is null, and the last text is the fallback. Rows with c =
                        // [TRUE, null, FALSE] select the first text, [TRUE, null] the second, and
                        // an empty list or all TRUE the third.
                        String status;
                        statusChosen: {
                            noShortRows: {
                                if (!rows.isEmpty()) {
                                    int rowCount = rows.size();
                                    int rowIndex = 0;
                                    Object rowItem;
                                    do {
                                        if (rowIndex >= rowCount) {
                                            break noShortRows;
                                        }
                                        rowItem = rows.get(rowIndex);
                                        rowIndex++;
                                    } while (!Intrinsics.areEqual(((t18) rowItem).c, Boolean.FALSE));
                                    status = "\u6709\u4e9b\u8bb0\u5f55\u5929\u6570\u4e0d\u8db3\uff0c\u4e5f\u53ef\u4ee5\u5148\u5b8c\u6210\u590d\u6d4b\u3002";
                                    break statusChosen;
                                }
                            }
                            noPendingRows: {
                                if (!rows.isEmpty()) {
                                    int rowCount = rows.size();
                                    int rowIndex = 0;
                                    Object rowItem;
                                    do {
                                        if (rowIndex >= rowCount) {
                                            break noPendingRows;
                                        }
                                        rowItem = rows.get(rowIndex);
                                        rowIndex++;
                                    } while (((t18) rowItem).c != null);
                                    status = "\u90e8\u5206\u8bb0\u5f55\u5929\u6570\u5f85\u786e\u8ba4\uff0c\u4e5f\u53ef\u4ee5\u5148\u5b8c\u6210\u590d\u6d4b\u3002";
                                    break statusChosen;
                                }
                            }
                            status = "\u8bb0\u5f55\u5929\u6570\u5df2\u8fbe\u5230\u8981\u6c42\uff0c\u80fd\u5426\u6bd4\u8f83\u5f85\u5b8c\u6210\u540e\u786e\u8ba4\u3002";
                        }
                        mf3.g(status, null, composer, 0);
                        // The toggle label follows detailsExpanded, and au1(18, ...) is rebuilt
                        // only when that state object changes.
                        String toggleLabel = ((Boolean) detailsExpanded.getValue()).booleanValue()
                                ? "\u6536\u8d77\u624b\u8868\u8bb0\u5f55\u8be6\u60c5"
                                : "\u67e5\u770b\u624b\u8868\u8bb0\u5f55\u8be6\u60c5";
                        boolean expandedChanged = composer.g(detailsExpanded);
                        Object rememberedToggle = composer.T();
                        if (expandedChanged || rememberedToggle == SharedCacheHolder.sharedCache) {
                            rememberedToggle = new au1(18, detailsExpanded);
                            composer.o0(rememberedToggle);
                        }
                        mf3.j(384, 8, (lx2) rememberedToggle, composer,
                                xcc.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), "health_retest_record_details_toggle"), toggleLabel, false);
                        // The details column, with spacing 10, is built only while detailsExpanded
                        // holds true. Otherwise only a composer.f0 with its own constant runs.
                        if ((Boolean) detailsExpanded.getValue()) {
                            composer.f0(685571807);
                            Modifier detailsModifier = xcc.c(modifier, "health_retest_record_details");
                            MeasurePolicy detailsPolicy = f41.a(new uy(10.0F, true, new cu(2)), startAlignment, composer, 6);
                            int detailsKey = Long.hashCode(composer.T);
                            zl6 detailsLocals = composer.m();
                            Modifier detailsMaterialized = a0c.e(composer, detailsModifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.r0();
                            }
                            gub.i(policySetter, composer, detailsPolicy);
                            gub.i(localsSetter, composer, detailsLocals);
                            tl0.s(detailsKey, composer, keySetter, composer);
                            gub.i(modifierSetter, composer, detailsMaterialized);
                            Map summaryTexts = pf3.a;
                            cv1 startWindow = config.d;
                            cv1 currentWindow = config.e;
                            // Builds an optional line from config.d and config.e, each formatted
                            // through pf3.f and prefixed. The parts are joined by
                            // CollectionUtils.V. A joined text of length 0 becomes null, and then
                            // no line is drawn.
                            String windows = CollectionUtils.V(iz.z(new String[]{startWindow != null
                                    ? "\u5f00\u59cb\u65f6\u770b ".concat(pf3.f(startWindow.a, startWindow.b)) : null,
                                    currentWindow != null ? "\u73b0\u5728\u770b ".concat(pf3.f(currentWindow.a, currentWindow.b))
                                            : null}), "\uff0c",
                                    null, null, null, 62);
                            if (windows.length() <= 0) {
                                windows = null;
                            }
                            if (windows == null) {
                                composer.f0(-200650216);
                            } else {
                                composer.f0(-200650215);
                                mf3.g(windows, null, composer, 0);
                            }
                            composer.q(false);
                            composer.f0(686265897);
                            int rowCount = rows.size();
                            int rowPosition = 0;
                            int rowIndex = 0;
                            // Repeats the divider-then-column layout for every row. It uses its
                            // own position counter and the same overflow guard as the metrics
                            // loop.
                            while (rowIndex < rowCount) {
                                Object rowItem = rows.get(rowIndex);
                                rowIndex++;
                                int nextRowPosition = rowPosition + 1;
                                if (rowPosition < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                t18 row = (t18) rowItem;
                                if (rowPosition > 0) {
                                    composer.f0(1776856534);
                                    u4c.a(null, 0.0F, x73.g, composer, 384, 3);
                                } else {
                                    composer.f0(-758257508);
                                }
                                composer.q(false);
                                MeasurePolicy rowPolicy = f41.a(new uy(4.0F, true, new cu(2)), startAlignment, composer, 6);
                                int rowKey = Long.hashCode(composer.T);
                                zl6 rowLocals = composer.m();
                                Modifier rowMaterialized = a0c.e(composer, modifier);
                                DefaultsHolder4.DEFAULT_VALUE.getClass();
                                composer.i0();
                                if (composer.S) {
                                    composer.l(factory);
                                } else {
                                    composer.r0();
                                }
                                gub.i(policySetter, composer, rowPolicy);
                                gub.i(localsSetter, composer, rowLocals);
                                tl0.s(rowKey, composer, keySetter, composer);
                                gub.i(modifierSetter, composer, rowMaterialized);
                                String rowTitle = row.a;
                                TextStyle rowTitleStyle = ii3.c;
                                xd9.b(rowTitle, null, x73.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, rowTitleStyle,
                                        composer, 384, 12582912, 131066);
                                composer.f0(-1309360430);
                                for (String line : (List<String>) row.b) {
                                    TextStyle lineStyle = ii3.d;
                                    // Lines of a row whose c is Boolean.TRUE use x73.i. FALSE and
                                    // null both use x73.e, since the test is areEqual against
                                    // TRUE.
                                    xd9.b(line, null, Intrinsics.areEqual(row.c, Boolean.TRUE) ? x73.i : x73.e, 0L, null, null, 0L, null,
                                            0L, 0, false, 0, 0, null, lineStyle, composer, 0, 12582912, 131066);
                                }
                                composer.q(false);
                                // row.d is an optional note, drawn through mf3.g only when it is
                                // non-null.
                                String note = row.d;
                                if (note == null) {
                                    composer.f0(-1935257516);
                                    composer.q(false);
                                } else {
                                    composer.f0(-1935257515);
                                    mf3.g(note, null, composer, 0);
                                    composer.q(false);
                                }
                                composer.q(true);
                                rowPosition = nextRowPosition;
                            }
                            composer.q(false);
                            mf3.g("\u6709\u8bb0\u5f55\u7684\u5929\u6570\u4e0d\u4e00\u5b9a\u90fd\u80fd\u7528\u4e0a\uff0c\u5b8c\u6210\u590d\u6d4b\u540e\u624d\u77e5\u9053\u591f\u4e0d\u591f\u3002",
                                    null, composer, 6);
                            // zbc.f(config) yields the rows checked for notes. The watch button
                            // appears when any of them has a non-null d, and it is disabled while
                            // busy.
                            ArrayList watchRows = zbc.f(config);
                            watchButton: {
                                noWatchNotes: {
                                    if (!watchRows.isEmpty()) {
                                        int watchCount = watchRows.size();
                                        int watchIndex = 0;
                                        Object watchItem;
                                        do {
                                            if (watchIndex >= watchCount) {
                                                break noWatchNotes;
                                            }
                                            watchItem = watchRows.get(watchIndex);
                                            watchIndex++;
                                        } while (((t18) watchItem).d == null);
                                        composer.f0(-199892327);
                                        mf3.k(6, 4, onOpenWatch, composer, null, "\u53bb\u624b\u8868", !busy);
                                        break watchButton;
                                    }
                                }
                                composer.f0(-206780310);
                            }
                            composer.q(false);
                            // zbc.f is called again here, not reused. The hint appears when any
                            // returned row has c equal to Boolean.FALSE. The else branch passes
                            // the same constant as the watch check.
                            ArrayList shortRows = zbc.f(config);
                            shortHint: {
                                noShortDays: {
                                    if (!shortRows.isEmpty()) {
                                        int shortCount = shortRows.size();
                                        int shortIndex = 0;
                                        Object shortItem;
                                        do {
                                            if (shortIndex >= shortCount) {
                                                break noShortDays;
                                            }
                                            shortItem = shortRows.get(shortIndex);
                                            shortIndex++;
                                        } while (!Intrinsics.areEqual(((t18) shortItem).c, Boolean.FALSE));
                                        composer.f0(686294332);
                                        mf3.g("\u8bb0\u5f55\u4e0d\u591f\u4e5f\u53ef\u4ee5\u5148\u5b8c\u6210\u590d\u6d4b\uff0c\u4e0d\u591f\u7684\u90a3\u51e0\u9879\u4f1a\u5199\u660e\u8fd8\u770b\u4e0d\u51fa\u53d8\u5316\u3002",
                                                null, composer, 6);
                                        break shortHint;
                                    }
                                }
                                composer.f0(-206780310);
                            }
                            composer.q(false);
                            // composer.q(true) closes the details column node opened inside the
                            // expanded branch, after both hints have been emitted.
                            composer.q(true);
                        } else {
                            composer.f0(679638841);
                        }
                        composer.q(false);
                    } else {
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 5 to 7 and 9 to 15 are moved into private methods. Each reads the same fields,
            // so their cast order must match the constructor the caller used.
            case 5:
                return this.renderItemList(scope, composerArg, changedArg);
            case 6:
                return this.renderHandlingPlan(scope, composerArg, changedArg);
            case 7:
                return this.renderPlatformCommunication(scope, composerArg, changedArg);
            // Kind 8 shows an animated offer block inside a jg6 padding scope. The block receives
            // the merchant, details, action and owner through a je3 lambda.
            case 8:
                {
                    tv5 selection = (tv5) this.arg0;
                    boolean expanded = this.flag;
                    ex5 merchant = (ex5) this.arg1;
                    qf5 details = (qf5) this.arg2;
                    lx2 onAction = (lx2) this.arg3;
                    p54 owner = (p54) this.arg4;
                    jg6 padding = (jg6) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !composer.g(padding) ? 2 : changedFlag;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        Boolean visible = selection == null ? true : index != 0;
                        // The nx2 passed to lr0.b is sd3 built with tag 15, and is rebuilt only
                        // when composer.h reports a change in expanded.
                        boolean expandedChanged = composer.h(expanded);
                        Object remembered = composer.T();
                        if (expandedChanged || remembered == SharedCacheHolder.sharedCache) {
                            remembered = new sd3(expanded, 15);
                            composer.o0(remembered);
                        }
                        // lr0.b receives the visibility Boolean, the remembered nx2, the label
                        // "offer" and a content lambda keyed -287449750. That lambda captures
                        // padding, merchant, details, onAction and owner.
                        lr0.b(visible, null, (nx2) remembered, null, "offer", null,
                                szb.d(-287449750, new je3(padding, merchant, details, onAction, owner, 2), composer), composer,
                                1597440, 42);
                    } else {
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                return this.renderFooterActions(scope, composerArg, changedArg);
            case 10:
                return this.renderProfileHeader(scope, composerArg, changedArg);
            case 11:
                return this.renderUsageCancel(scope, composerArg, changedArg);
            case 12:
                return this.renderAccountMenu(scope, composerArg, changedArg);
            case 13:
                return this.renderReportCard(scope, composerArg, changedArg);
            case 14:
                return this.renderChannelItem(scope, composerArg, changedArg);
            case 15:
                return this.renderRecordList(scope, composerArg, changedArg);
            default:
                {
                    // The default kind draws a scrollable column for a selectable list. It wires
                    // the screen state, the selected id set, the select-all state, the action
                    // callback and onDone into rsa.f.
                    MutableState screenState = (MutableState) this.arg0;
                    MutableState selectedIds = (MutableState) this.arg1;
                    MutableState selectAll = (MutableState) this.arg2;
                    boolean locked = this.flag;
                    b3a settings = (b3a) this.arg3;
                    lx2 onDone = (lx2) this.arg4;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The sentinel is cached once here and compared against every composer.T read
                    // in this body.
                    Object empty = SharedCacheHolder.sharedCache;
                    columnScope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // The column fills the width and is made scrollable through mbc.h with the
                        // state from mbc.g. It has horizontal padding 24 and bottom padding 16.
                        Modifier contentModifier = pac.p(pac.n(mbc.h(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), mbc.g(composer), true, true), 24.0F, 0.0F, 2),
                                0.0F, 0.0F, 0.0F, 16.0F, 7);
                        MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, contentModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        NodeConstructor factory = NodeSetters.CONSTRUCTOR;
                        composer.i0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                        Integer keyValue = compositeKey;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyValue);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                        qla archive = ((ora) screenState.getValue()).y;
                        boolean stateChanged = composer.g(screenState);
                        Object rememberedUpdate = composer.T();
                        if (stateChanged || rememberedUpdate == empty) {
                            // rt7 with tag 20 is rebuilt only when screenState changes. rt7 with
                            // tag 21 below follows selectAll in the same way.
                            rememberedUpdate = new rt7(20, screenState);
                            composer.o0(rememberedUpdate);
                        }
                        nx2 onStateChange = (nx2) rememberedUpdate;
                        Set selected = (Set) selectedIds.getValue();
                        boolean selectionChanged = composer.g(selectedIds) | composer.g(selectAll);
                        Object rememberedToggle = composer.T();
                        if (selectionChanged || rememberedToggle == empty) {
                            // The toggle callback captures both selectedIds and selectAll, so it
                            // is rebuilt when either state object changes.
                            rememberedToggle = new qd1(selectedIds, selectAll, 1);
                            composer.o0(rememberedToggle);
                        }
                        by2 onToggle = (by2) rememberedToggle;
                        boolean allSelected = (Boolean) selectAll.getValue();
                        boolean selectAllChanged = composer.g(selectAll);
                        Object rememberedSelectAll = composer.T();
                        if (selectAllChanged || rememberedSelectAll == empty) {
                            rememberedSelectAll = new rt7(21, selectAll);
                            composer.o0(rememberedSelectAll);
                        }
                        nx2 onSelectAll = (nx2) rememberedSelectAll;
                        // Example: locked false with z false and j true enables the action. locked
                        // true, z true or j false each disable it.
                        boolean actionEnabled = !locked && !((ora) screenState.getValue()).z && ((ora) screenState.getValue()).j;
                        // ru9 with tag 7 captures settings, onDone and selectedIds. onDone is
                        // passed to rsa.f both directly and through this callback.
                        boolean actionChanged = composer.i(settings) | composer.g(selectedIds) | composer.g(onDone);
                        Object rememberedAction = composer.T();
                        if (actionChanged || rememberedAction == empty) {
                            rememberedAction = new ru9(settings, onDone, selectedIds, 7);
                            composer.o0(rememberedAction);
                        }
                        rsa.f(archive, onStateChange, selected, onToggle, allSelected, onSelectAll, actionEnabled,
                                (lx2) rememberedAction, onDone, composer, 0);
                        // composer.q(true) closes the column node opened above, after rsa.f has
                        // emitted its content.
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 5 lays out the qq3 items either in a column or in an equal-width row. Every item goes
     * through pq3.g with the same flag, state and host arguments.
     */
    private final Object renderItemList(Object scope, Object composerArg, Object changedArg) {
        NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
        NodeSetter keySetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
        ArrayList items = (ArrayList) this.arg0;
        CoroutineScope itemState = (CoroutineScope) this.arg1;
        jr4 itemHost = (jr4) this.arg2;
        MutableState firstState = (MutableState) this.arg3;
        MutableState secondState = (MutableState) this.arg4;
        dd0 boxScope = (dd0) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        // Unlike case 1, the condition here is written directly: 4 when composer.g accepts the box
        // scope, 2 otherwise, and only while the bits masked by 6 are zero.
        if ((changed & 6) == 0) {
            changed |= composer.g(boxScope) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // Narrow or heavily scaled layouts stack the items vertically.
            int useColumn;
            // The column layout is used when c62.a reports the size as below 300.0F. Otherwise it
            // is used when the g0 value of the LocalKeys.DENSITY local exceeds 1.3. Both branches keep a 12.0F
            // gap, so switching layouts does not change the spacing.
            if (c62.a(boxScope.c(), 300.0F) < 0) {
                composer.f0(-1141278595);
                composer.q(false);
                useColumn = 1;
            } else {
                composer.f0(240279878);
                useColumn = ((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.3F ? 1 : 0;
                composer.q(false);
            }
            Modifier modifier = Modifier.Companion;
            // flag is the enabled value passed to every pq3.g call. It applies to all items
            // together, not to each one.
            boolean enabled = this.flag;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (useColumn != 0) {
                composer.f0(240312711);
                MeasurePolicy columnPolicy = f41.a(new uy(12.0F, true, new cu(2)), r03.o, composer, 6);
                int compositeKey = Long.hashCode(composer.T);
                zl6 localMap = composer.m();
                Modifier materialized = a0c.e(composer, modifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, columnPolicy);
                gub.i(localsSetter, composer, localMap);
                tl0.s(compositeKey, composer, keySetter, composer);
                // tl0.c sets up the column modifier and returns the count the loop uses. The items
                // are then read by index up to that count.
                int count = tl0.c(composer, materialized, modifierSetter, 1055381085, items);
                int itemIndex = 0;
                while (itemIndex < count) {
                    Object item = items.get(itemIndex);
                    itemIndex++;
                    // In the column, each item fills the width. In the row below, each item gets
                    // LayoutWeightElement(1.0F, true), so three items each take a third of the
                    // width after the 12 gaps.
                    pq3.g(enabled, itemState, itemHost, firstState, secondState, (qq3) item, SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 48);
                }
                // The same tl0.v call ends both layouts, so either branch leaves the composer in
                // the same nesting.
                tl0.v(composer, false, true, false);
            } else {
                composer.f0(240318210);
                MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), r03.l, composer, 6);
                int compositeKey = Long.hashCode(composer.T);
                zl6 localMap = composer.m();
                Modifier materialized = a0c.e(composer, modifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, rowPolicy);
                gub.i(localsSetter, composer, localMap);
                tl0.s(compositeKey, composer, keySetter, composer);
                int count = tl0.c(composer, materialized, modifierSetter, 784612930, items);
                int itemIndex = 0;
                while (itemIndex < count) {
                    Object item = items.get(itemIndex);
                    itemIndex++;
                    pq3.g(enabled, itemState, itemHost, firstState, secondState, (qq3) item, new LayoutWeightElement(1.0F, true), composer, 0);
                }
                tl0.v(composer, false, true, false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 6 lists a handling plan's refunds and offers agree, decline and open-order actions.
     * Agreeing is allowed only once mob.f accepts the order's items against the plan.
     */
    private final Object renderHandlingPlan(Object scope, Object composerArg, Object changedArg) {
        ij5 plan = (ij5) this.arg0;
        ek5 state = (ek5) this.arg1;
        li5 order = (li5) this.arg2;
        il5 viewModel = (il5) this.arg3;
        nx2 onEvent = (nx2) this.arg4;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            ck5.k("\u5e73\u53f0\u5904\u7406\u65b9\u6848", composer, 6);
            // The plan summary, from plan.a().b(), is drawn in hi5.f at 15 with line height 22.
            // The refund items use the same metrics in hi5.e.
            xd9.b(plan.a().b(), null, hi5.f, tm5.d(15), null, null, 0L, null, tm5.d(22), 0, false, 0, 0, null, null, composer,
                    24960, 48, 260074);
            me5 merchandise = state.m;
            List specs = state.n;
            // verified comes from mob.f on the merchandise, the specs, order.e() and the plan's
            // refund list. It decides the warning, the open-order button and agree's enabled
            // state.
            boolean verified = mob.f(merchandise, specs, order.e(), plan.a().a());
            composer.f0(1181834929);
            for (aj5 refund : (List<aj5>) plan.a().a()) {
                // When mob.g returns null for a refund, a fixed fallback text is shown instead. A
                // refund whose item cannot be matched still appears, with its two amounts.
                String itemText = mob.g(state.m, specs, order.e(), refund.c());
                if (itemText == null) {
                    itemText = "\u5bf9\u5e94\u5546\u54c1\u4e0e\u89c4\u683c\u5f85\u6838\u67e5";
                }
                xd9.b(itemText, null, hi5.e, tm5.d(15), null, null, 0L, null, tm5.d(22), 0, false, 0, 0, null, null, composer,
                        24960, 48, 260074);
                ck5.l("\u5546\u54c1\u9000\u6b3e", refund.b().a(), false, composer, 6, 4);
                ck5.l("\u8fd0\u8d39", refund.a().a(), false, composer, 6, 4);
            }
            composer.q(false);
            boolean enabled = this.flag;
            Object empty = SharedCacheHolder.sharedCache;
            // While not verified, a warning in jh9.u is drawn with an open-order button. That
            // button's yj5 callback is rebuilt when viewModel or order changes.
            if (!verified) {
                composer.f0(-2017445097);
                xd9.b("\u8bf7\u5148\u6838\u5bf9\u5bf9\u5e94\u8ba2\u5355\u7684\u5546\u54c1\u4e0e\u89c4\u683c\uff0c\u518d\u786e\u8ba4\u5904\u7406\u65b9\u6848\u3002",
                        null, jh9.u, tm5.d(13), null, null, 0L, null, tm5.d(19), 0, false, 0, 0, null, null, composer, 24966,
                        48, 260074);
                boolean openChanged = composer.i(viewModel) | composer.i(order);
                Object rememberedOpen = composer.T();
                if (openChanged || rememberedOpen == empty) {
                    rememberedOpen = new yj5(1, viewModel, order);
                    composer.o0(rememberedOpen);
                }
                nb5.h(6, 0, (lx2) rememberedOpen, composer, "\u67e5\u770b\u5bf9\u5e94\u8ba2\u5355", enabled);
            } else {
                composer.f0(-2050273198);
            }
            composer.q(false);
            // Agree needs both flag and verified. Decline below checks only flag, so it stays
            // usable before verification.
            boolean canAgree = enabled && verified;
            Modifier buttonModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            boolean agreeChanged = composer.g(onEvent) | composer.i(viewModel);
            Object rememberedAgree = composer.T();
            if (agreeChanged || rememberedAgree == empty) {
                // Agree and decline both use uj5 with onEvent and viewModel. They differ only in
                // the last argument, 1 or 2.
                rememberedAgree = new uj5(onEvent, viewModel, 1);
                composer.o0(rememberedAgree);
            }
            ck5.d(390, (lx2) rememberedAgree, composer, buttonModifier, "\u540c\u610f\u672c\u6b21\u65b9\u6848", canAgree);
            boolean declineChanged = composer.g(onEvent) | composer.i(viewModel);
            Object rememberedDecline = composer.T();
            if (declineChanged || rememberedDecline == empty) {
                rememberedDecline = new uj5(onEvent, viewModel, 2);
                composer.o0(rememberedDecline);
            }
            nb5.h(6, 0, (lx2) rememberedDecline, composer, "\u6682\u4e0d\u540c\u610f", enabled);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 7 shows the message thread with per-image buttons, an optional open image, an order
     * notice, a text field, attachments, an add-image button and a send button.
     */
    private final Object renderPlatformCommunication(Object scope, Object composerArg, Object changedArg) {
        ek5 state = (ek5) this.arg0;
        li5 order = (li5) this.arg1;
        MutableState messageText = (MutableState) this.arg2;
        nx2 onPickImage = (nx2) this.arg3;
        il5 viewModel = (il5) this.arg4;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            ck5.k("\u4e0e\u5e73\u53f0\u6c9f\u901a", composer, 6);
            composer.f0(-1479164720);
            Iterable messages = state.u;
            List attachments = state.v;
            Iterator messageIterator = messages.iterator();
            String missing;
            Modifier modifier;
            Object empty;
            boolean enabled;
            // modifier, enabled, empty and missing are reassigned on every pass, including the
            // pass that breaks. They hold these values after the loop even when there are no
            // messages.
            while (true) {
                boolean hasNext = messageIterator.hasNext();
                modifier = Modifier.Companion;
                enabled = this.flag;
                empty = SharedCacheHolder.sharedCache;
                missing = null;
                if (!hasNext) {
                    break;
                }
                xi5 message = (xi5) messageIterator.next();
                // Each message card comes from tl0.f with 10, full width, hi5.d and 12, and holds
                // a column with spacing 4.
                Modifier cardModifier = tl0.f(10.0F, SizeModifiers.fillMaxWidth(modifier, 1.0F), hi5.d, 12.0F);
                MeasurePolicy columnPolicy = f41.a(new uy(4.0F, true, new cu(2)), r03.o, composer, 6);
                int compositeKey = Long.hashCode(composer.T);
                zl6 localMap = composer.m();
                Modifier materialized = a0c.e(composer, cardModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(NodeSetters.CONSTRUCTOR);
                } else {
                    composer.r0();
                }
                gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                Integer keyValue = compositeKey;
                gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyValue);
                gub.h(composer);
                gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                // The first line is ck5.r applied to message.b(), at 12 with line height 17 in
                // hi5.f. The body from message.e() is at 15 with line height 22.
                xd9.b(ck5.r(message.b()), null, hi5.f, tm5.d(12), null, null, 0L, null, tm5.d(17), 0, false, 0, 0, null,
                        null, composer, 24960, 48, 260074);
                xd9.b(message.e(), null, hi5.e, tm5.d(15), null, null, 0L, null, tm5.d(22), 0, false, 0, 0, null, null, composer,
                        24960, 48, 260074);
                composer.f0(72116396);
                Iterator imageIterator = message.c().iterator();
                int imageIndex = 0;
                while (imageIterator.hasNext()) {
                    Object image = imageIterator.next();
                    // Image buttons are numbered from 1. The third url gets imageNumber 3, passed
                    // to ml4.h with the fixed prefix.
                    int imageNumber = imageIndex + 1;
                    if (imageIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String imageUrl = (String) image;
                    String imageLabel = ml4.h(imageNumber, "\u67e5\u770b\u56fe\u7247");
                    boolean imageChanged = composer.i(viewModel) | composer.g(imageUrl);
                    Object rememberedOpen = composer.T();
                    if (imageChanged || rememberedOpen == empty) {
                        // tj5 with tag 1 captures viewModel and that image's url. It is rebuilt
                        // when either changes.
                        rememberedOpen = new tj5(viewModel, imageUrl, 1);
                        composer.o0(rememberedOpen);
                    }
                    nb5.h(0, 0, (lx2) rememberedOpen, composer, imageLabel, enabled);
                    imageIndex = imageNumber;
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            Bitmap messageImage = state.w;
            // The open image from state.w fills the width up to height 320. Its close button calls
            // closeMessageImage on il5 through a bk5 function reference and ignores flag.
            if (messageImage == null) {
                composer.f0(1391188099);
                composer.q(false);
            } else {
                composer.f0(1391188100);
                gfc.b(new fi(messageImage), "\u552e\u540e\u7559\u8a00\u56fe\u7247", SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 320.0F, 1),
                        null, composer, 432, 248);
                boolean viewModelChanged = composer.i(viewModel);
                Object rememberedClose = composer.T();
                if (viewModelChanged || rememberedClose == empty) {
                    bk5 close = new bk5(0, viewModel, il5.class, "closeMessageImage", "closeMessageImage()V", 0, 0);
                    composer.o0(close);
                    rememberedClose = close;
                }
                nb5.h(54, 0, (lx2) (FunctionRef) rememberedClose, composer, "\u5173\u95ed\u56fe\u7247", true);
                composer.q(false);
            }
            mi5 orderInfo = order.f();
            // The notice comes from order.f().d() when order.f() is non-null. A null at either
            // step shows nothing.
            String notice = orderInfo != null ? orderInfo.d() : missing;
            if (notice == null) {
                composer.f0(1391433495);
                composer.q(false);
            } else {
                composer.f0(1391433496);
                xd9.b(notice, null, jh9.u, tm5.d(15), null, null, 0L, null, tm5.d(22), 0, false, 0, 0, null, null, composer,
                        24960, 48, 260074);
                composer.q(false);
            }
            String value = (String) messageText.getValue();
            boolean textChanged = composer.g(messageText);
            Object rememberedSetter = composer.T();
            if (textChanged || rememberedSetter == empty) {
                rememberedSetter = new dr3(13, messageText);
                composer.o0(rememberedSetter);
            }
            // The field shows messageText and writes back through dr3 with tag 13. Its placeholder
            // depends on whether order.m() equals WAITING_MATERIALS.
            h15.e(value, (nx2) rememberedSetter,
                    Intrinsics.areEqual(order.m(), "WAITING_MATERIALS") ? "\u8865\u5145\u8bf4\u660e" : "\u7559\u8a00\u7ed9\u5e73\u53f0",
                    null, enabled, false, 2, 0, null, null, null, null, null, composer, 1769472, 0, 32648);
            // The attachment section is a szb.d lambda built from wt0 with state, enabled and
            // viewModel, and is emitted only when attachments is non-empty.
            if (!attachments.isEmpty()) {
                composer.f0(-1479120320);
                ck5.a(szb.d(-898393456, new wt0(state, enabled, viewModel, 13), composer), composer, 6);
            } else {
                composer.f0(1357015312);
            }
            composer.q(false);
            // The add-image button shows while there are fewer than 6 attachments. With 5 it
            // shows, and at 6 it disappears. Its yj5 callback passes onPickImage and order.
            if (attachments.size() < 6) {
                composer.f0(-1479078818);
                Modifier addModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                boolean addChanged = composer.g(onPickImage) | composer.i(order);
                Object rememberedAdd = composer.T();
                if (addChanged || rememberedAdd == empty) {
                    rememberedAdd = new yj5(0, onPickImage, order);
                    composer.o0(rememberedAdd);
                }
                lx2 onAdd = (lx2) rememberedAdd;
                eb5.g("\u6dfb\u52a0\u56fe\u7247\uff08\u6700\u591a6\u5f20\uff09", enabled, addModifier, ye5.OUTLINE, onAdd, composer,
                        3462, 0);
            } else {
                composer.f0(1357015312);
            }
            composer.q(false);
            // The send label uses the same WAITING_MATERIALS test as the field placeholder, so
            // both change together.
            String sendLabel = Intrinsics.areEqual(order.m(), "WAITING_MATERIALS") ? "\u63d0\u4ea4\u8865\u5145\u8bf4\u660e"
                    : "\u53d1\u9001\u7559\u8a00";
            // Sending needs text or attachments, and every attachment must be uploaded.
            boolean canSend;
            decided: {
                // Example: enabled true, blank text and two attachments whose e equals AVAILABLE
                // give true. If any attachment has another e value, the result is false, even with
                // text present.
                if (enabled && (!Strings.Q((String) messageText.getValue()) || !attachments.isEmpty())) {
                    allAvailable: {
                        if (!attachments.isEmpty()) {
                            Iterator attachmentIterator = attachments.iterator();
                            do {
                                if (!attachmentIterator.hasNext()) {
                                    break allAvailable;
                                }
                            } while (((hj5) attachmentIterator.next()).e.equals("AVAILABLE"));
                            canSend = false;
                            break decided;
                        }
                    }
                    canSend = true;
                } else {
                    canSend = false;
                }
            }
            Modifier sendModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            boolean sendChanged = composer.i(viewModel) | composer.g(messageText) | composer.i(order);
            Object rememberedSend = composer.T();
            if (sendChanged || rememberedSend == empty) {
                // l55 with tag 19 captures viewModel, order and messageText. It reads the current
                // text when it runs, not the value seen at composition.
                rememberedSend = new l55(viewModel, order, messageText, 19);
                composer.o0(rememberedSend);
            }
            ck5.d(384, (lx2) rememberedSend, composer, sendModifier, sendLabel, canSend);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 9 stacks two action groups in a lazy-list item. The primary and secondary actions go
     * with the badge count, and the confirm and cancel actions with flag.
     */
    private final Object renderFooterActions(Object scope, Object composerArg, Object changedArg) {
        lx2 onPrimary = (lx2) this.arg0;
        lx2 onSecondary = (lx2) this.arg1;
        Long badgeCount = (Long) this.arg2;
        lx2 onConfirm = (lx2) this.arg3;
        lx2 onCancel = (lx2) this.arg4;
        LazyItemScope footerScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        footerScope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            TextStyle defaultStyle = eb5.a;
            pg1 shape = new pg1(13);
            // The footer is clipped by f8c.c with pg1(13), filled with hi5.b through fbc.a, and
            // given bottom padding 6. The clip is applied before the background, so the fill
            // follows the shape.
            Modifier footerModifier = pac.p(Backgrounds.background(f8c.c(Modifier.Companion, shape), hi5.b, fbc.a), 0.0F, 0.0F, 0.0F, 6.0F, 7);
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, footerModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer keyValue = compositeKey;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // dx5.d receives the two primary actions and the Long count. dx5.e receives confirm,
            // cancel and flag, in that order.
            dx5.d(onPrimary, onSecondary, badgeCount, composer, 0);
            dx5.e(onConfirm, onCancel, flag, composer, 0);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 10 draws a tappable header row and, below it, a column that shows the content lambda
     * only while expanded holds true.
     */
    private final Object renderProfileHeader(Object scope, Object composerArg, Object changedArg) {
        MutableState expanded = (MutableState) this.arg0;
        tba profile = (tba) this.arg1;
        String title = (String) this.arg2;
        String subtitle = (String) this.arg3;
        ComposableLambda10 content = (ComposableLambda10) this.arg4;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            boolean expandedChanged = composer.g(expanded);
            Object rememberedToggle = composer.T();
            if (expandedChanged || rememberedToggle == SharedCacheHolder.sharedCache) {
                // u47 with tag 1 captures the expanded state object. It is rebuilt only when that
                // object changes, not when its value changes.
                rememberedToggle = new u47(1, expanded);
                composer.o0(rememberedToggle);
            }
            lx2 onToggle = (lx2) rememberedToggle;
            Modifier modifier = Modifier.Companion;
            // The header is at least 48 high, with zero ng6 insets. Its content comes from mq5
            // with the profile, title, subtitle and expanded.
            y26.f(onToggle, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), false, null, null, new ng6(0.0F, 0.0F, 0.0F, 0.0F), null,
                    szb.d(-1277732210, new mq5(profile, title, subtitle, expanded, 11), composer), composer, 817889328, 380);
            // ngc.r gets 200 when flag is set and 0 otherwise, and ro1.b applies the result to the
            // column modifier.
            Modifier animatedModifier = ro1.b(modifier, ngc.r(flag ? 200 : 0, 6, null));
            MeasurePolicy columnPolicy = f41.a(new uy(10.0F, true, new cu(2)), r03.o, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, animatedModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer keyValue = compositeKey;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            if ((Boolean) expanded.getValue()) {
                composer.f0(-1737207138);
                // The content runs with ColumnScopeInstance.INSTANCE, not with the incoming
                // columnScope.
                tl0.r(6, content, ColumnScopeInstance.INSTANCE, composer, false);
            } else {
                composer.f0(1976904557);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 11 shows an optional heading, the usage card, an optional cancel button and a
     * record-history entry point.
     */
    private final Object renderUsageCancel(Object scope, Object composerArg, Object changedArg) {
        f87 records = (f87) this.arg0;
        e87 usage = (e87) this.arg1;
        String label = (String) this.arg2;
        nx2 onCancel = (nx2) this.arg3;
        MutableIntState visibleCount = (MutableIntState) this.arg4;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            String heading = records.b;
            List history = records.c;
            // records.b is an optional heading, drawn through g77.c only when it is non-null.
            if (heading == null) {
                composer.f0(-2006180331);
            } else {
                composer.f0(-2006180330);
                g77.c(0, 2, composer, heading, false);
            }
            composer.q(false);
            wac.e(usage, label, true, composer, 384, 0);
            String usageId = usage.i;
            boolean enabled = this.flag;
            // The cancel button exists only when usage.i is non-null. ky0 with tag 11 captures
            // onCancel and that id, and the button is disabled when flag is false.
            if (usageId == null) {
                composer.f0(-2006066840);
                composer.q(false);
            } else {
                composer.f0(-2006066839);
                boolean cancelChanged = composer.g(onCancel) | composer.g(usageId);
                Object rememberedCancel = composer.T();
                if (cancelChanged || rememberedCancel == SharedCacheHolder.sharedCache) {
                    rememberedCancel = new ky0(onCancel, usageId, 11);
                    composer.o0(rememberedCancel);
                }
                wac.d(6, 0, (lx2) rememberedCancel, composer, "\u53d6\u6d88\u4f7f\u7528", enabled);
                composer.q(false);
            }
            // The history entry appears only with more than one record. With 3 records, ml4.j
            // builds the label from 3. Its y4 content captures records, visibleCount, label, flag
            // and onCancel.
            if (history.size() > 1) {
                composer.f0(-1588728670);
                wac.a(ml4.j(history.size(), "\u67e5\u770b\u8bb0\u5f55 \u00b7 ", " \u6761"),
                        szb.d(1080985601, new y4(records, visibleCount, label, enabled, onCancel, 13), composer), composer, 48);
            } else {
                composer.f0(-2009232466);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12 builds the account page: a padded box holding a scrollable column with the profile
     * header and centred cards, plus a top scrim whose alpha follows scrolling.
     */
    private final Object renderAccountMenu(Object scope, Object composerArg, Object changedArg) {
        w88 scrollState = (w88) this.arg0;
        zf7 profile = (zf7) this.arg1;
        nx2 onNavigate = (nx2) this.arg2;
        jg7 health = (jg7) this.arg3;
        MutableState accountState = (MutableState) this.arg4;
        jg6 padding = (jg6) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        padding.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.g(padding) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            Modifier modifier = Modifier.Companion;
            // The padding value is applied twice: once through pac.k, then through mdc.b.
            Modifier boxModifier = mdc.b(pac.k(SizeModifiers.fillMaxSize(modifier, 1.0F), padding), padding);
            MeasurePolicy boxPolicy = xc0.c(r03.c, false);
            int boxKey = Long.hashCode(composer.T);
            zl6 boxLocals = composer.m();
            Modifier boxMaterialized = a0c.e(composer, boxModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
            gub.i(policySetter, composer, boxPolicy);
            NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(localsSetter, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            NodeSetter keySetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(keySetter, composer, boxKeyValue);
            gub.h(composer);
            NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
            gub.i(modifierSetter, composer, boxMaterialized);
            // The inner column fills the box and scrolls with scrollState. The scrim below watches
            // the same state.
            Modifier scrollModifier = mbc.h(SizeModifiers.fillMaxSize(modifier, 1.0F), scrollState, true, true);
            Alignment.Horizontal startAlignment = r03.o;
            MeasurePolicy columnPolicy = f41.a(qe4.e, startAlignment, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            zl6 columnLocals = composer.m();
            Modifier columnMaterialized = a0c.e(composer, scrollModifier);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            gub.i(policySetter, composer, columnPolicy);
            gub.i(localsSetter, composer, columnLocals);
            tl0.s(columnKey, composer, keySetter, composer);
            gub.i(modifierSetter, composer, columnMaterialized);
            tm6.b(profile, onNavigate, composer, 0);
            Modifier cardsWidth = SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 680.0F, 1);
            Alignment.Horizontal centerAlignment = r03.p;
            // The card column is centred through ks3, limited to 680 wide, shifted by jac.h with
            // -44, and padded 16 on both sides.
            Modifier cardsModifier = pac.n(jac.h(cardsWidth.B(new ks3(centerAlignment)), 0.0F, -44.0F, 1), 16.0F, 0.0F, 2);
            MeasurePolicy cardsPolicy = f41.a(new uy(16.0F, true, new cu(2)), startAlignment, composer, 6);
            int cardsKey = Long.hashCode(composer.T);
            zl6 cardsLocals = composer.m();
            Modifier cardsMaterialized = a0c.e(composer, cardsModifier);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            gub.i(policySetter, composer, cardsPolicy);
            gub.i(localsSetter, composer, cardsLocals);
            tl0.s(cardsKey, composer, keySetter, composer);
            gub.i(modifierSetter, composer, cardsMaterialized);
            boolean navigateChanged = composer.g(onNavigate);
            Object rememberedEdit = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (navigateChanged || rememberedEdit == empty) {
                rememberedEdit = new tf7(8, onNavigate);
                composer.o0(rememberedEdit);
            }
            // tf7 with tag 8 wraps onNavigate as the edit callback. It is rebuilt only when
            // onNavigate changes.
            tm6.c(profile, (lx2) rememberedEdit, composer, 0);
            // Five labelled sections follow. c72 with tags 6, 7 and 5 and uf7 capture onNavigate.
            // The last section, through rf7, also receives flag and accountState.
            wf7.h("\u6211\u7684\u8ba2\u5355", szb.d(-605735392, new c72(6, onNavigate), composer), composer, 54);
            wf7.h("\u5065\u5eb7\u4e0e\u8bbe\u5907", szb.d(130612489, new uf7(health, onNavigate, 2), composer), composer, 54);
            wf7.h("\u5e2e\u52a9\u4e0e\u53cd\u9988", szb.d(-673802776, new c72(7, onNavigate), composer), composer, 54);
            wf7.h("\u9690\u79c1\u4e0e\u6743\u9650", szb.d(-1478218041, new c72(5, onNavigate), composer), composer, 54);
            wf7.h("\u8d26\u53f7", szb.d(2012333990, new rf7(flag, onNavigate, accountState), composer), composer, 54);
            // The decoration image is drawn with el1.b inside a 180 by 45 area, centred through a
            // ks3 modifier.
            gfc.a(q2c.h(R.drawable.profile_deco_wave, composer, 0), null, SizeModifiers.height(SizeModifiers.width(new ks3(centerAlignment), 180.0F), 45.0F),
                    null, el1.b, 0.0F, null, composer, 24632, 104);
            // The two closes end the card column and then the scroll column. The box stays open
            // until the last composer.q(true) in this method.
            composer.q(true);
            composer.q(true);
            boolean scrollChanged = composer.g(scrollState);
            Object rememberedScrolled = composer.T();
            if (scrollChanged || rememberedScrolled == empty) {
                // lu8.b wraps sf7 on the scroll state and is rebuilt only when scrollState
                // changes. Its Boolean picks the alpha target of 1 or 0.
                rememberedScrolled = lu8.b(new sf7(scrollState, 0));
                composer.o0(rememberedScrolled);
            }
            // an.b animates the alpha under the label profileStatusScrim. The scrim colour is
            // wf7.c at that alpha, so it fades in and out.
            ValueProvider3 scrimAlpha = an.b(((Boolean) ((ValueProvider3) rememberedScrolled).getValue()).booleanValue() ? 1.0F : 0.0F, null,
                    "profileStatusScrim", composer, 3072, 22);
            Modifier scrimWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            WeakHashMap insetsCache = jya.w;
            // The scrim fills the width, and odc.j sizes it from the insets that jac.b gives for
            // this composer.
            Modifier scrimModifier = odc.j(scrimWidth, jac.b(composer).f);
            long scrimColor = wf7.c;
            xc0.a(Backgrounds.background(scrimModifier, t31.b(((Number) scrimAlpha.getValue()).floatValue(), scrimColor), fbc.a), composer, 0);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 13 draws one report row: a date column, a type badge, then a weighted info column with
     * the institution, a read summary, an item flow and an optional compare button.
     */
    private final Object renderReportCard(Object scope, Object composerArg, Object changedArg) {
        String dateText = (String) this.arg0;
        at7 report = (at7) this.arg1;
        // reportDate is read from report.g before the body runs. The compare search later tests
        // this same value.
        LocalDate reportDate = report.g;
        Iterable reports = (List) this.arg2;
        nx2 onCompare = (nx2) this.arg3;
        Map itemNames = (Map) this.arg4;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            MeasurePolicy rowPolicy = x48.a(new uy(16.0F, true, new cu(2)), r03.l, composer, 6);
            int rowKey = Long.hashCode(composer.T);
            zl6 rowLocals = composer.m();
            Modifier modifier = Modifier.Companion;
            Modifier rowMaterialized = a0c.e(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
            gub.i(policySetter, composer, rowPolicy);
            NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(localsSetter, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            NodeSetter keySetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(keySetter, composer, rowKeyValue);
            gub.h(composer);
            NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
            gub.i(modifierSetter, composer, rowMaterialized);
            // The date column has a fixed width of 76 with spacing 6. The info column gets weight
            // 1 and takes the rest of the row after the 16 gap.
            Modifier dateColumnModifier = SizeModifiers.width(modifier, 76.0F);
            uy dateSpacing = new uy(6.0F, true, new cu(2));
            Alignment.Horizontal startAlignment = r03.o;
            MeasurePolicy dateColumnPolicy = f41.a(dateSpacing, startAlignment, composer, 6);
            int dateKey = Long.hashCode(composer.T);
            zl6 dateLocals = composer.m();
            Modifier dateMaterialized = a0c.e(composer, dateColumnModifier);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            gub.i(policySetter, composer, dateColumnPolicy);
            gub.i(localsSetter, composer, dateLocals);
            tl0.s(dateKey, composer, keySetter, composer);
            gub.i(modifierSetter, composer, dateMaterialized);
            // A null dateText is replaced by a fixed label. The caption under it appears only when
            // report.g is null while dateText is set.
            String shownDate = dateText == null ? "\u65e5\u671f\u672a\u77e5" : dateText;
            xh9 typography = pr7.a;
            TextStyle dateStyle = TextStyleFactory.copy(typography.e, 0L, 0L, null, typography.s.a.f, 0L, 0L, null, null, 0, 16777183);
            pr7.b.getClass();
            long textColor = jh9.f;
            xd9.b(shownDate, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, dateStyle, composer, 384,
                    27648, 106490);
            String reportType = report.d;
            if (reportDate == null && dateText != null) {
                composer.f0(-1783806374);
                TextStyle captionStyle = typography.j;
                xd9.b("\u4e0a\u4f20\u65e5\u671f", null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle,
                        composer, 390, 12582912, 131066);
            } else {
                composer.f0(-1795123823);
            }
            composer.q(false);
            // pr7.r maps report.d to the badge text, shown with nw7.PRIMARY.
            bs7.g(pr7.r(reportType), nw7.PRIMARY, null, composer, 48, 4);
            LayoutWeightElement weight = tl0.e(composer, true, 1.0F, true);
            MeasurePolicy infoPolicy = f41.a(new uy(6.0F, true, new cu(2)), startAlignment, composer, 6);
            int infoKey = Long.hashCode(composer.T);
            zl6 infoLocals = composer.m();
            Modifier infoMaterialized = a0c.e(composer, weight);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            gub.i(policySetter, composer, infoPolicy);
            gub.i(localsSetter, composer, infoLocals);
            tl0.s(infoKey, composer, keySetter, composer);
            gub.i(modifierSetter, composer, infoMaterialized);
            String institution = report.l;
            // The institution comes from report.l, then report.e, then a fixed text, so a report
            // missing both still shows a line.
            if (institution == null) {
                institution = report.e;
                if (institution == null) {
                    institution = "\u62a5\u544a\u4e0a\u6ca1\u6709\u8bfb\u5230\u673a\u6784\u540d";
                }
            }
            xd9.b(institution, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.p, composer, 384,
                    12582912, 131066);
            int readCount = report.h;
            String readSummary;
            // Zero reads gives a fixed text. Otherwise p39.n gets both counts when report.i is
            // positive, for example 12 read with 2 out of range. Without out-of-range items, ml4.j
            // gets only the read count.
            if (readCount == 0) {
                readSummary = "\u6ca1\u6709\u8bfb\u5230\u9879\u76ee";
            } else {
                int outOfRange = report.i;
                readSummary = outOfRange > 0
                        ? p39.n(readCount, outOfRange, "\u8bfb\u5230 ", " \u9879\uff0c", " \u9879\u8d85\u51fa\u8303\u56f4")
                        : ml4.j(readCount, "\u8bfb\u5230 ", " \u9879");
            }
            TextStyle summaryStyle = typography.q;
            xd9.b(readSummary, null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 384,
                    12582912, 131066);
            // gac.a lays out the report's items with 6 spacing in both directions. kr7 with tag 2
            // captures report and itemNames.
            gac.a(null, new uy(6.0F, true, new cu(2)), new uy(6.0F, true, new cu(2)), null, 0, 0,
                    szb.d(708400405, new kr7(2, report, itemNames), composer), composer, 1573296, 57);
            // The compare button shows only on the first confirmed report of the same date and type.
            compareShown: {
                noCompare: {
                    if (flag) {
                        for (Object candidate : reports) {
                            at7 other = (at7) candidate;
                            // reportDate may be null. The date comparison goes through Intrinsics.areEqual
                            // rather than equals on report.g, so a null date is compared without
                            // being dereferenced.
                            if (other.f == cs7.CONFIRMED && (Intrinsics.areEqual(other.g, reportDate) && Intrinsics.areEqual(other.d, reportType))) {
                                // The test is object identity. When another report object with
                                // equal date and type comes first in the list, this row shows no
                                // button.
                                if (candidate == report) {
                                    composer.f0(318530797);
                                    boolean compareChanged = composer.g(onCompare) | composer.i(report);
                                    Object rememberedCompare = composer.T();
                                    if (compareChanged || rememberedCompare == SharedCacheHolder.sharedCache) {
                                        rememberedCompare = new lr7(onCompare, report, 1);
                                        composer.o0(rememberedCompare);
                                    }
                                    h15.a("\u548c\u4e0a\u6b21\u5bf9\u6bd4", (lx2) rememberedCompare, null, false, false, false,
                                            composer, 6, 124);
                                    break compareShown;
                                }
                                break noCompare;
                            }
                        }
                        // Reached only when flag is set and no entry in reports is CONFIRMED with
                        // the same date and type as report. vb7.r receives the first-match error
                        // message, and the method then returns null instead of Unit.INSTANCE. Callers that
                        // set flag must therefore pass a list that holds such a match.
                        vb7.r("Collection contains no element matching the predicate.");
                        return null;
                    }
                }
                composer.f0(1271216808);
            }
            // These three closes end the flag group, the info column and the outer row. The date
            // column is closed earlier through composer.q(false) and the node closes inside tl0.e.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 14 passes one of two texts to srb.a, chosen by flag, with the typography, layout
     * callback and style. It adds nothing else to the row.
     */
    private final Object renderChannelItem(Object scope, Object composerArg, Object changedArg) {
        String selectedText = (String) this.arg0;
        String defaultText = (String) this.arg1;
        xh9 typography = (xh9) this.arg2;
        by2 onLayout = (by2) this.arg3;
        TextStyle style = (TextStyle) this.arg4;
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            srb.a(flag ? selectedText : defaultText, typography, onLayout, style, composer, 0, 0);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 15 shows the record's entries sorted and paged. It starts with 20 visible and offers a
     * button to show more while entries remain hidden.
     */
    private final Object renderRecordList(Object scope, Object composerArg, Object changedArg) {
        fx9 record = (fx9) this.arg0;
        nx9 settings = (nx9) this.arg1;
        by2 onEdit = (by2) this.arg2;
        by2 onDelete = (by2) this.arg3;
        nx2 onSelect = (nx2) this.arg4;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            boolean recordChanged = composer.g(record);
            Object rememberedCount = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // The visible count starts at 20 and is recreated whenever composer.g reports a change
            // in record. Switching records resets the paging.
            MutableIntState visibleCount = (MutableIntState) (recordChanged || rememberedCount == empty ? ml4.f(20, composer) : rememberedCount);
            List entries = record.f;
            ao7 comparator = new ao7(17);
            // The entries are sorted through CollectionUtils.r0 with ka3 tag 12 wrapping ao7 tag
            // 17. The page and the remaining count both use this sorted list.
            List sorted = CollectionUtils.r0(entries, new ka3(12, comparator));
            composer.f0(1415705379);
            for (hx9 entry : (List<hx9>) CollectionsKt.take(sorted, visibleCount.getIntValue())) {
                // Each entry's group is keyed on entry.c and entry.a, so every entry rendered by
                // c1c.a keeps its own group even when the order changes.
                composer.d0(107956184, composer.K(entry.c, entry.a));
                c1c.a(entry, record, settings.c, flag, onEdit, onDelete, onSelect, composer, 0);
                composer.q(false);
            }
            composer.q(false);
            // Example: 45 sorted entries with 20 visible shows the button. tq1 with tag 24
            // captures visibleCount and is rebuilt only when that state object changes.
            if (sorted.size() > visibleCount.getIntValue()) {
                composer.f0(1415711871);
                boolean countChanged = composer.g(visibleCount);
                Object rememberedMore = composer.T();
                if (countChanged || rememberedMore == empty) {
                    rememberedMore = new tq1(visibleCount, 24);
                    composer.o0(rememberedMore);
                }
                h8c.f("\u7ee7\u7eed\u67e5\u770b\u539f\u8bb0\u5f55", false, 0L, (lx2) rememberedMore, composer, 6, 6);
            } else {
                composer.f0(931494379);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
