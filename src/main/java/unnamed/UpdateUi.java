/*
 * Renders an app-update screen from a DownloadUiState snapshot. UpdateScreen reads the status, the
 * release, the byte counts, the error and the flags once. It picks one headline and a set of
 * messages and actions, and lays them out as a weighted scrolling area (banner, details, release
 * notes) above a bottom action area. User choices are handed back only through the nine lx2
 * callbacks. formatMegabytes builds every size text shown. checkSizeAndStep is a standalone check
 * of two positive integers. The order of the status tests decides what appears when several
 * conditions hold at once, so reordering branches changes the screen.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import com.obvato.timelandapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.text.StringsKt;

/**
 * Has only static members and is abstract, so it is never instantiated directly; the screen is
 * driven entirely by the arguments passed to UpdateScreen.
 */
public abstract class UpdateUi {
    public static UpdateManager updateManager;

    /**
     * Composes the whole screen in one pass. $changed and $default carry per-parameter flags from
     * the caller; bit 0x200 of $default means compact was not supplied. Each $composer.f0 key
     * below is matched by a u(), and each layout block by a t(), in nested order. Branches that
     * emit nothing still make their own f0/u pair with a distinct key, and edits should keep these
     * pairs intact.
     */
    public static final void UpdateScreen(DownloadUiState vm, lx2 onUpdate, lx2 onInstall, lx2 onRecheck, lx2 onBack,
            lx2 onBackgroundDownload, lx2 onCancelDownload, lx2 onSkip, lx2 onLater, boolean compact, Composer $composer,
            int $changed, int $default) {
        // The four node setters are fetched once and reused by every layout block in this method,
        // each block applying them in the same order: measure policy, locals, composite key hash,
        // then modifier.
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        // Shared by the release-note rows and the required-update action rows further down.
        Alignment.Vertical rowAlignment = r03.l;
        // These state fields are copied to locals once, so every branch below reads the same
        // values during this pass.
        String errorMessage = vm.errorMessage;
        long downloadedBytes = vm.downloadedBytes;
        ReleaseInfo release = vm.release;
        boolean checking = vm.checking;
        $composer.g0(924441921);
        // Change flags for each parameter, used to decide whether the body can be skipped
        int $dirty = $changed | ($composer.i(vm) ? 4 : 2) | ($composer.i(onUpdate) ? 32 : 16)
                | ($composer.i(onInstall) ? 256 : 128) | ($composer.i(onRecheck) ? 2048 : 1024)
                | ($composer.i(onBack) ? 16384 : 8192) | ($composer.i(onBackgroundDownload) ? 131072 : 65536)
                | ($composer.i(onCancelDownload) ? 1048576 : 524288)
                | ($composer.i(onSkip) ? 8388608 : 4194304)
                | ($composer.i(onLater) ? 67108864 : 33554432);
        // Each parameter owns a three-bit slot in $dirty, and the lower value is chosen when
        // $composer.i returns false: vm 2/4, onUpdate 16/32, onInstall 128/256, and so on up to
        // onLater 33554432/67108864. compact owns 0x30000000. When compact was defaulted, both of
        // its bits are set. Otherwise h(compact) picks 268435456 or 536870912, unless $changed
        // already filled that slot.
        int compactDefault = $default & 0x200;
        if (compactDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.h(compact) ? 536870912 : 268435456;
        }
        // 0x12492493 keeps bit 0 plus the lower bit of all ten slots, and the comparison is false
        // only when the kept bits equal 0x12492492 (306783378). Example: with $changed 0, all nine
        // i() calls false and compact defaulted, $dirty is 0x02492492 | 0x30000000 = 0x32492492,
        // which masks to 0x12492492. The second argument is then false, and the final else branch
        // runs.
        if ($composer.W($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
            // A defaulted compact is forced to false here, whatever value sits in that argument
            // position.
            if (compactDefault != 0) {
                compact = false;
            }
            AppTypography typography = AppTheme.typography;
            CompositionLocal localDensity = LocalKeys.DENSITY;
            int largeFont;
            // largeFont is 1 when the density local's g0() exceeds 1.3. It selects the stacked
            // layouts for the progress texts and the required-update actions, and the same test
            // shrinks the banner.
            if (((Density) $composer.k(localDensity)).g0() > 1.3F) {
                largeFont = 1;
            } else {
                largeFont = 0;
            }
            AppUpdateInfo updateInfo = vm.appUpdateInfo();
            DownloadState status = vm.status;
            // Computed by CollectionUtils.I from the list OPTIONAL, REQUIRED and the release's
            // state, with null passed when there is no release. It gates the version text, the
            // size line, one headline case and the update button.
            boolean updateAvailable = CollectionUtils.I((Iterable) if8.j(new ReleaseState[]{ReleaseState.OPTIONAL, ReleaseState.REQUIRED}),
                    release != null ? release.state : null);
            DownloadState[] activeStates = new DownloadState[4];
            DownloadState downloading = DownloadState.DOWNLOADING;
            activeStates[0] = downloading;
            DownloadState verifying = DownloadState.VERIFYING;
            activeStates[1] = verifying;
            DownloadState ready = DownloadState.READY;
            activeStates[2] = ready;
            DownloadState failed = DownloadState.FAILED;
            activeStates[3] = failed;
            // True when contains finds the status among the four states collected above. It
            // suppresses the required-update note and the package size line once a download is
            // underway, ready or failed.
            boolean inProgress = if8.j(activeStates).contains(status);
            ReleaseState incompatible = ReleaseState.INCOMPATIBLE;
            // The headline is the first match in a fixed order: the four download states, then a
            // required update, then an error while IDLE, then checking with no release yet, then
            // an available update, then the release state, else a default. Example: FAILED with
            // isUpdateRequired() true shows the FAILED text, and an error during DOWNLOADING never
            // reaches the error headline.
            String headline;
            if (status == downloading) {
                headline = "\u65b0\u7248\u6b63\u5728\u8d76\u6765";
            } else if (status == verifying) {
                headline = "\u6b63\u5728\u68c0\u67e5\u5b89\u88c5\u5305";
            } else if (status == ready) {
                headline = "\u51c6\u5907\u597d\uff0c\u7115\u65b0\u51fa\u53d1";
            } else if (status == failed) {
                headline = "\u4e0b\u8f7d\u6682\u65f6\u4e2d\u65ad";
            } else if (vm.isUpdateRequired()) {
                headline = "\u66f4\u65b0\u540e\uff0c\u7ee7\u7eed\u966a\u4f34";
            } else if (errorMessage != null && status == DownloadState.IDLE) {
                headline = "\u6682\u65f6\u65e0\u6cd5\u68c0\u67e5\u66f4\u65b0";
            } else if (checking && release == null) {
                headline = "\u6b63\u5728\u68c0\u67e5\u66f4\u65b0";
            } else if (updateAvailable) {
                headline = "\u66f4\u597d\u7684\u966a\u4f34\uff0c\u5df2\u51c6\u5907\u597d";
            } else {
                // Reached only when no download state, required update, error, pending check or
                // available update matched. A null release gives a null state in all three
                // comparisons and so falls through to the last text.
                headline = (release != null ? release.state : null) == ReleaseState.CURRENT ? "\u5df2\u662f\u6700\u65b0\u7248\u672c"
                        : (release != null ? release.state : null) == incompatible ? "\u6682\u4e0d\u652f\u6301\u8fd9\u53f0\u8bbe\u5907"
                        : (release != null ? release.state : null) == ReleaseState.UNPUBLISHED ? "\u6682\u672a\u63d0\u4f9b\u65b0\u7248\u672c"
                        : "\u68c0\u67e5\u66f4\u65b0";
            }
            Modifier modifier = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier);
            Modifier heightLimit;
            // Compact passes 740 to SizeModifiers.heightIn; otherwise SizeModifiers.fillMaxSize is used.
            if (compact) {
                heightLimit = SizeModifiers.heightIn(modifier, 0.0F, 740.0F, 1);
            } else {
                heightLimit = SizeModifiers.fillMaxSize(modifier);
            }
            // Combines full width with the capped or the full height, and the background is drawn
            // over that area.
            Modifier rootSize = fullWidth.then(heightLimit);
            Modifier rootModifier = Backgrounds.background(rootSize, AppColors.background, fbc.a);
            Alignment.Horizontal columnAlignment = r03.o;
            Arrangement.Vertical topArrangement = qe4.e;
            // Root column
            MeasurePolicy rootPolicy = f41.a(topArrangement, columnAlignment, $composer, 0);
            // The same sequence recurs for every nested layout below: policy, hash, locals and
            // materialized modifier are read, then a node is created through nodeFactory or r0()
            // is called instead, then the four setters are applied.
            int rootHash = Long.hashCode(rr9.c($composer));
            zl6 rootLocals = $composer.B();
            Modifier rootMaterialized = a0c.e($composer, rootModifier);
            boolean inserting = ml4.A(DefaultsHolder4.DEFAULT_VALUE, $composer);
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                $composer.l(nodeFactory);
            } else {
                $composer.r0();
            }
            gub.i(setMeasurePolicy, $composer, rootPolicy);
            gub.i(setLocalMap, $composer, rootLocals);
            tl0.s(rootHash, $composer, setCompositeKeyHash, $composer);
            gub.i(setModifier, $composer, rootMaterialized);
            // Scrollable content column
            Modifier scrollModifier = mbc.k(new LayoutWeightElement(1.0F, !compact), mbc.g($composer));
            MeasurePolicy scrollPolicy = f41.a(topArrangement, columnAlignment, $composer, 0);
            int scrollHash = Long.hashCode(rr9.c($composer));
            zl6 scrollLocals = $composer.B();
            Modifier scrollMaterialized = a0c.e($composer, scrollModifier);
            $composer.i0();
            if ($composer.G()) {
                $composer.l(nodeFactory);
            } else {
                $composer.r0();
            }
            gub.i(setMeasurePolicy, $composer, scrollPolicy);
            gub.i(setLocalMap, $composer, scrollLocals);
            tl0.s(scrollHash, $composer, setCompositeKeyHash, $composer);
            gub.i(setModifier, $composer, scrollMaterialized);
            // Banner box with the illustration, app name and version
            float bannerHeight = ((Density) $composer.k(localDensity)).g0() > 1.3F ? 170.0F : compact ? 200.0F : 255.0F;
            Modifier bannerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier), bannerHeight);
            Alignment backAlignment = r03.c;
            MeasurePolicy bannerPolicy = xc0.c(backAlignment, false);
            int bannerHash = Long.hashCode(rr9.c($composer));
            zl6 bannerLocals = $composer.B();
            Modifier bannerMaterialized = a0c.e($composer, bannerModifier);
            $composer.i0();
            if ($composer.G()) {
                $composer.l(nodeFactory);
            } else {
                $composer.r0();
            }
            gub.i(setMeasurePolicy, $composer, bannerPolicy);
            gub.i(setLocalMap, $composer, bannerLocals);
            tl0.s(bannerHash, $composer, setCompositeKeyHash, $composer);
            gub.i(setModifier, $composer, bannerMaterialized);
            // The illustration fills the whole banner box. The title column and the back or close
            // header are placed over it in the same box.
            gfc.a(q2c.h(R.drawable.update_coastal_letter, $composer, 0), null, SizeModifiers.fillMaxSize(modifier), null, el1.a, 0.0F, null,
                    $composer, 25016, 104);
            // The title column spans 56% of the banner width and is aligned within the box through
            // boxScope.align.
            Modifier titleArea = SizeModifiers.fillMaxWidth(modifier, 0.56F);
            Alignment titleAlignment = r03.i;
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier titleModifier = pac.p(boxScope.align(titleArea, titleAlignment), 24.0F, 0.0F, 0.0F, 24.0F, 6);
            MeasurePolicy titlePolicy = f41.a(topArrangement, columnAlignment, $composer, 0);
            int titleHash = Long.hashCode(rr9.c($composer));
            zl6 titleLocals = $composer.B();
            Modifier titleMaterialized = a0c.e($composer, titleModifier);
            $composer.i0();
            if ($composer.G()) {
                $composer.l(nodeFactory);
            } else {
                $composer.r0();
            }
            gub.i(setMeasurePolicy, $composer, titlePolicy);
            gub.i(setLocalMap, $composer, titleLocals);
            tl0.s(titleHash, $composer, setCompositeKeyHash, $composer);
            gub.i(setModifier, $composer, titleMaterialized);
            TextStyle titleStyle = typography.title;
            TextStyle labelStyle = typography.label;
            TextStyle captionStyle = typography.caption;
            TextStyle bodyStyle = typography.body;
            long primaryText = AppColors.textPrimary;
            xd9.b("\u65f6\u5149\u5c9b", null, primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    $composer, 390, 12582912, 131066);
            String versionText;
            // With an update available, the update's versionName is shown, or "" if the info or
            // name is null. Otherwise the fixed "3.0.107" is passed through StringsKt.substringBefore with '-'.
            if (updateAvailable) {
                if (updateInfo != null) {
                    versionText = updateInfo.versionName;
                } else {
                    versionText = null;
                }
                if (versionText == null) {
                    versionText = "";
                }
            } else {
                // The literal contains no '-', so substringBefore returns the whole string, the
                // same as its fallback argument.
                versionText = StringsKt.substringBefore("3.0.107", '-', "3.0.107");
            }
            long accent = AppColors.accent;
            xd9.b(versionText, null, accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, $composer,
                    384, 12582912, 131066);
            $composer.t();
            // Outside compact mode a back header appears only when the update is not required,
            // which leaves a required non-compact screen without it. $dirty >> 6 & 0x380 moves
            // onBack's bits 13-15 into bits 7-9, the slot of ContentHeader's third parameter.
            if (!vm.isUpdateRequired() && !compact) {
                $composer.f0(118942816);
                Modifier backModifier = pac.l(boxScope.align(modifier, backAlignment), 4.0F);
                UpdateHeader.ContentHeader(IconType.BACK, "\u8fd4\u56de", onBack, backModifier, 0L, false, $composer,
                        $dirty >> 6 & 0x380 | 0x36, 112);
            } else {
                $composer.f0(-610932781);
            }
            $composer.u();
            // The close header uses a different alignment from the back header, also calls onBack,
            // and is shown in compact mode even when the update is required.
            if (compact) {
                $composer.f0(118949439);
                Modifier closeModifier = pac.l(boxScope.align(modifier, r03.e), 4.0F);
                UpdateHeader.ContentHeader(IconType.CLOSE, "\u5173\u95ed", onBack, closeModifier, 0L, false, $composer,
                        $dirty >> 6 & 0x380 | 0x36, 112);
            } else {
                $composer.f0(-610932781);
            }
            $composer.u();
            $composer.t();
            // Details column
            Modifier detailsModifier = pac.m(SizeModifiers.fillMaxWidth(modifier), 24.0F, 20.0F);
            MeasurePolicy detailsPolicy = f41.a(new uy(14.0F, true, new cu(2)), columnAlignment, $composer, 6);
            int detailsHash = Long.hashCode(rr9.c($composer));
            zl6 detailsLocals = $composer.B();
            Modifier detailsMaterialized = a0c.e($composer, detailsModifier);
            $composer.i0();
            if ($composer.G()) {
                $composer.l(nodeFactory);
            } else {
                $composer.r0();
            }
            gub.i(setMeasurePolicy, $composer, detailsPolicy);
            gub.i(setLocalMap, $composer, detailsLocals);
            tl0.s(detailsHash, $composer, setCompositeKeyHash, $composer);
            gub.i(setModifier, $composer, detailsMaterialized);
            TextStyle headlineStyle = typography.headline;
            // The semantics block is created once and kept in the composer's slot. Later passes
            // get the same instance back instead of the SharedCacheHolder.sharedCache marker.
            Object semanticsBlock = $composer.T();
            // The same marker is tested by the progress-provider and click-handler caches further
            // down.
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (semanticsBlock == emptyMarker) {
                semanticsBlock = new xt(8);
                $composer.o0(semanticsBlock);
            }
            xd9.b(headline, mc8.c(modifier, (nx2) semanticsBlock), primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, headlineStyle, $composer, 384, 12582912, 131064);
            // Only while checking, wg7.c adds a full-width element in the accent colour under the
            // headline.
            if (checking) {
                $composer.f0(971520172);
                wg7.c(SizeModifiers.fillMaxWidth(modifier), accent, 0L, 0, 0.0F, $composer, 54, 28);
            } else {
                $composer.f0(48517795);
            }
            $composer.u();
            // Shown for a required update only before any of the four active states is reached.
            // After that, the progress or ready messages take over.
            if (vm.isUpdateRequired() && !inProgress) {
                $composer.f0(52480494);
                xd9.b("\u5f53\u524d\u7248\u672c\u5df2\u4e0d\u518d\u652f\u6301\uff0c\u8bf7\u66f4\u65b0\u540e\u7ee7\u7eed\u4f7f\u7528\u3002",
                        null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        $composer, 390, 12582912, 131066);
            } else {
                $composer.f0(48517795);
            }
            $composer.u();
            // Depends only on the release state, not on the headline, so it also appears while a
            // download state has set the headline.
            if ((release != null ? release.state : null) == incompatible) {
                $composer.f0(52664634);
                xd9.b("\u65b0\u7248\u6682\u4e0d\u652f\u6301\u5f53\u524d\u7cfb\u7edf\u6216\u8bbe\u5907\uff0c\u8bf7\u8054\u7cfb\u5e2e\u52a9\u4e86\u89e3\u53ef\u7528\u65b9\u6848\u3002",
                        null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        $composer, 390, 12582912, 131066);
            } else {
                $composer.f0(48517795);
            }
            $composer.u();
            long zeroBytes = 0L;
            // With updateInfo null the size falls back to 0 bytes, which formats as "0.0 MB".
            if (updateAvailable && !inProgress) {
                $composer.f0(52916447);
                xd9.b("\u5b89\u88c5\u5305 ".concat(formatMegabytes(updateInfo != null ? updateInfo.sizeBytes : 0L)), null,
                        AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle,
                        $composer, 384, 12582912, 131066);
            } else {
                $composer.f0(48517795);
            }
            $composer.u();
            // Download progress, shown while downloading or after a failed download
            if (status != downloading && status != failed) {
                $composer.f0(48517795);
                $composer.u();
            } else {
                $composer.f0(53135276);
                // Falls back to 1 when updateInfo is null, so the ratio below divides by a
                // non-zero value.
                long totalBytes;
                if (updateInfo != null) {
                    totalBytes = updateInfo.sizeBytes;
                } else {
                    totalBytes = 1L;
                }
                // Downloaded bytes over total as a double, passed to kcc.e with the bounds 0.0 and
                // 1.0. Example: 5242880 of 20971520 bytes gives 0.25, shown as "25%" and "5.0 MB /
                // 20.0 MB". The percentage cast truncates, so 0.999 shows "99%".
                float progress = (float) kcc.e((double) downloadedBytes / totalBytes, 0.0, 1.0);
                long secondaryText;
                // Both branches emit the same percentage and size texts. largeFont uses a policy
                // built with a horizontal alignment (column), the other branch one with a vertical
                // alignment (row). secondaryText is assigned in both because the downloading note
                // after the bar reads it.
                if (largeFont != 0) {
                    $composer.f0(971550380);
                    MeasurePolicy progressPolicy = f41.a(topArrangement, columnAlignment, $composer, 0);
                    int progressHash = Long.hashCode(rr9.c($composer));
                    zl6 progressLocals = $composer.B();
                    Modifier progressMaterialized = a0c.e($composer, modifier);
                    $composer.i0();
                    if ($composer.G()) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.r0();
                    }
                    gub.i(setMeasurePolicy, $composer, progressPolicy);
                    gub.i(setLocalMap, $composer, progressLocals);
                    tl0.s(progressHash, $composer, setCompositeKeyHash, $composer);
                    gub.i(setModifier, $composer, progressMaterialized);
                    xd9.b((int) (progress * 100.0F) + "%", null, accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, labelStyle, $composer, 384, 12582912, 131066);
                    String sizeText = formatMegabytes(downloadedBytes) + " / " + formatMegabytes(totalBytes);
                    secondaryText = AppColors.textSecondary;
                    xd9.b(sizeText, null, secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle,
                            $composer, 384, 12582912, 131066);
                    $composer.t();
                    $composer.u();
                } else {
                    $composer.f0(53567044);
                    Modifier progressModifier = SizeModifiers.fillMaxWidth(modifier);
                    Alignment.Vertical progressAlignment = r03.m;
                    MeasurePolicy progressPolicy = x48.a(qe4.i, progressAlignment, $composer, 54);
                    int progressHash = Long.hashCode(rr9.c($composer));
                    zl6 progressLocals = $composer.B();
                    Modifier progressMaterialized = a0c.e($composer, progressModifier);
                    $composer.i0();
                    if ($composer.G()) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.r0();
                    }
                    gub.i(setMeasurePolicy, $composer, progressPolicy);
                    gub.i(setLocalMap, $composer, progressLocals);
                    tl0.s(progressHash, $composer, setCompositeKeyHash, $composer);
                    gub.i(setModifier, $composer, progressMaterialized);
                    xd9.b((int) (progress * 100.0F) + "%", null, accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, labelStyle, $composer, 384, 12582912, 131066);
                    String sizeText = formatMegabytes(downloadedBytes) + " / " + formatMegabytes(totalBytes);
                    secondaryText = AppColors.textSecondary;
                    xd9.b(sizeText, null, secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle,
                            $composer, 384, 12582912, 131066);
                    $composer.t();
                    $composer.u();
                }
                // The provider lambda is kept in a slot and rebuilt when d(progress) reports true
                // or the slot holds the marker. This keeps the captured value current without a
                // new lambda on every pass.
                boolean progressChanged = $composer.d(progress);
                Object progressProvider = $composer.T();
                if (progressChanged || progressProvider == emptyMarker) {
                    float capturedProgress = progress;
                    progressProvider = (lx2) () -> Float.valueOf(capturedProgress);
                    $composer.o0(progressProvider);
                }
                // The bar is 7 high across the full width, drawn in the accent colour over
                // AppColors.track, and reads progress through the cached provider.
                wg7.b((lx2) progressProvider, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier), 7.0F), accent, AppColors.track, 0, 0.0F, null,
                        $composer, 3504, 112);
                // Only an optional update in DOWNLOADING gets this note; FAILED and required
                // updates skip it.
                if (!vm.isUpdateRequired() && status == downloading) {
                    $composer.f0(54209116);
                    xd9.b("\u4e0b\u8f7d\u671f\u95f4\uff0c\u53ef\u4ee5\u7ee7\u7eed\u4f7f\u7528\u65f6\u5149\u5c9b\u3002",
                            null, secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle,
                            $composer, 390, 12582912, 131066);
                } else {
                    $composer.f0(48517795);
                }
                // This u() pairs with the note's f0, and the next one with the f0 that opened the
                // progress section.
                $composer.u();
                $composer.u();
            }
            // READY adds two texts: the downloaded size, taken from zeroBytes when updateInfo is
            // null, and a note shown before installing.
            if (status == ready) {
                $composer.f0(54380949);
                xd9.b("\u65b0\u7248\u5df2\u4e0b\u8f7d\u5b8c\u6210 \u00b7 ".concat(formatMegabytes(updateInfo != null ? updateInfo.sizeBytes : zeroBytes)),
                        null, accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 384,
                        12582912, 131066);
                xd9.b("\u5b89\u88c5\u65f6\u5e94\u7528\u5c06\u6682\u65f6\u5173\u95ed\u3002\u8bf7\u5148\u7ed3\u675f\u6b63\u5728\u8fdb\u884c\u7684\u6d4b\u91cf\u3002",
                        null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        $composer, 390, 12582912, 131066);
            } else {
                $composer.f0(48517795);
            }
            $composer.u();
            // Shown whenever present, whatever the status, even when another headline took
            // priority. The two keys differ by one so the branches stay distinct.
            if (errorMessage == null) {
                $composer.f0(54643456);
            } else {
                $composer.f0(54643457);
                xd9.b(errorMessage, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, $composer, 384, 12582912, 131066);
            }
            $composer.u();
            // hasActiveTask adds this note and also disables the install button below.
            if (vm.hasActiveTask) {
                $composer.f0(54744951);
                xd9.b("\u8bf7\u5148\u5b8c\u6210\u6b63\u5728\u8fdb\u884c\u7684\u4efb\u52a1\uff0c\u518d\u5b89\u88c5\u65b0\u7248\u3002",
                        null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        $composer, 390, 12582912, 131066);
            } else {
                $composer.f0(48517795);
            }
            $composer.u();
            // Release notes
            if (updateInfo != null && status != failed) {
                $composer.f0(54899486);
                u4c.a(null, 0.0F, AppColors.track, $composer, 384, 3);
                xd9.b("\u8fd9\u6b21\u66f4\u65b0", null, primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        typography.title, $composer, 390, 12582912, 131066);
                ArrayList notes = updateInfo.notes;
                int size = notes.size();
                int index = 0;
                // Walks the list by index against a size read once before the loop. Each row holds
                // a bullet and the note text and is closed by the t() at the end of the iteration.
                while (index < size) {
                    Object item = notes.get(index);
                    index++;
                    String note = (String) item;
                    MeasurePolicy notePolicy = x48.a(new uy(10.0F, true, new cu(2)), rowAlignment, $composer, 6);
                    int noteHash = Long.hashCode(rr9.c($composer));
                    zl6 noteLocals = $composer.B();
                    Modifier noteMaterialized = a0c.e($composer, modifier);
                    if (ml4.A(DefaultsHolder4.DEFAULT_VALUE, $composer)) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.r0();
                    }
                    gub.i(setMeasurePolicy, $composer, notePolicy);
                    gub.i(setLocalMap, $composer, noteLocals);
                    tl0.s(noteHash, $composer, setCompositeKeyHash, $composer);
                    gub.i(setModifier, $composer, noteMaterialized);
                    xd9.b("\u2022", null, AppColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            $composer, 390, 12582912, 131066);
                    xd9.b(note, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, $composer, 384, 12582912, 131066);
                    $composer.t();
                }
            } else {
                $composer.f0(48517795);
            }
            $composer.u();
            // These two t() calls close the details column and then the scroll column, so the
            // bottom area that follows sits beside the scroll column inside the root.
            $composer.t();
            $composer.t();
            // Bottom action column
            Modifier bottomModifier = pac.p(pac.n(SizeModifiers.fillMaxWidth(modifier), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            Alignment.Horizontal bottomAlignment = r03.p;
            MeasurePolicy bottomPolicy = f41.a(topArrangement, bottomAlignment, $composer, 48);
            int bottomHash = Long.hashCode(rr9.c($composer));
            zl6 bottomLocals = $composer.B();
            Modifier bottomMaterialized = a0c.e($composer, bottomModifier);
            if (ml4.A(DefaultsHolder4.DEFAULT_VALUE, $composer)) {
                $composer.l(nodeFactory);
            } else {
                $composer.r0();
            }
            gub.i(setMeasurePolicy, $composer, bottomPolicy);
            gub.i(setLocalMap, $composer, bottomLocals);
            tl0.s(bottomHash, $composer, setCompositeKeyHash, $composer);
            gub.i(setModifier, $composer, bottomMaterialized);
            // The primary action is chosen in order. READY offers install, and DOWNLOADING of an
            // optional update offers background download. Any state other than DOWNLOADING or
            // VERIFYING offers update (with a different label after FAILED) when updateAvailable,
            // otherwise recheck. VERIFYING, or DOWNLOADING of a required update, gets the last
            // branch.
            if (status == ready) {
                $composer.f0(-1036735485);
                // Install is enabled only with no active task and no check running. $dirty >> 3 &
                // 0x70 moves onInstall's bits 7-9 into bits 4-6, the slot of the second parameter.
                UpdateButtons.PrimaryButton("\u5b89\u88c5\u65b0\u7248", onInstall, typography, SizeModifiers.fillMaxWidth(modifier),
                        !vm.hasActiveTask && !checking, vm.installing, "\u6b63\u5728\u51c6\u5907\u5b89\u88c5", null, false,
                        null, null, $composer, $dirty >> 3 & 0x70 | 0x180d86, 0, 1920);
                $composer.u();
            } else if (status == downloading && !vm.isUpdateRequired()) {
                $composer.f0(-1036728003);
                // $dirty >> 12 & 0x70 moves onBackgroundDownload's bits 16-18 into bits 4-6, the
                // second-parameter slot.
                UpdateButtons.PrimaryButton("\u540e\u53f0\u4e0b\u8f7d", onBackgroundDownload, typography, SizeModifiers.fillMaxWidth(modifier),
                        false, false, null, null, false, null, null, $composer, $dirty >> 12 & 0x70 | 0xd86, 0, 2032);
                $composer.u();
            } else if (status != downloading && status != verifying) {
                if (updateAvailable) {
                    $composer.f0(-1036720097);
                    // Enabled unless a check is running. onUpdate's flags already sit in bits 4-6,
                    // so $dirty & 0x70 needs no shift.
                    UpdateButtons.PrimaryButton(status == failed ? "\u7ee7\u7eed\u4e0b\u8f7d" : "\u7acb\u5373\u66f4\u65b0",
                            onUpdate, typography, SizeModifiers.fillMaxWidth(modifier), !checking, false, null, null, false, null, null,
                            $composer, $dirty & 0x70 | 0xd80, 0, 2016);
                    $composer.u();
                } else {
                    $composer.f0(-1036715201);
                    // vm.checking is passed with its own label. onRecheck's bits 10-12 shift by 6
                    // into bits 4-6.
                    UpdateButtons.SecondaryButton("\u91cd\u65b0\u68c0\u67e5", onRecheck, typography, SizeModifiers.fillMaxWidth(modifier),
                            false, vm.checking, "\u6b63\u5728\u68c0\u67e5", null, false, null, $composer,
                            $dirty >> 6 & 0x70 | 0x180d86, 912);
                    $composer.u();
                }
            } else {
                $composer.f0(-1036723199);
                // The click handler is built once from u8(21) and kept in a slot, so later passes
                // reuse the same instance.
                Object noOpClick = $composer.T();
                if (noOpClick == emptyMarker) {
                    noOpClick = new u8(21);
                    $composer.o0(noOpClick);
                }
                UpdateButtons.PrimaryButton("\u6b63\u5728\u4e0b\u8f7d", (lx2) noOpClick, typography, SizeModifiers.fillMaxWidth(modifier), false,
                        false, null, null, false, null, null, $composer, 28086, 0, 2016);
                $composer.u();
            }
            // A required update offers recheck, skip and later, and recheck is enabled only when
            // not checking. Shifting $dirty by 9, 21 or 24 and masking 0xe moves onRecheck (bits
            // 10-12), onSkip (bits 22-24) or onLater (bits 25-27) into bits 1-3, y26.f's
            // first-parameter slot.
            if (vm.isUpdateRequired()) {
                $composer.f0(-2073228386);
                // With largeFont, recheck sits above a row holding skip and later, all inside a
                // column. Otherwise all three share one full-width row.
                if (largeFont != 0) {
                    $composer.f0(-1036709174);
                    MeasurePolicy actionsPolicy = f41.a(topArrangement, bottomAlignment, $composer, 48);
                    int actionsHash = Long.hashCode(rr9.c($composer));
                    zl6 actionsLocals = $composer.B();
                    Modifier actionsMaterialized = a0c.e($composer, modifier);
                    $composer.i0();
                    if ($composer.G()) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.r0();
                    }
                    gub.i(setMeasurePolicy, $composer, actionsPolicy);
                    gub.i(setLocalMap, $composer, actionsLocals);
                    tl0.s(actionsHash, $composer, setCompositeKeyHash, $composer);
                    gub.i(setModifier, $composer, actionsMaterialized);
                    y26.f(onRecheck, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), !checking, null, null, null, null,
                            szb.d(1685190197, new xx(typography, 0), $composer), $composer,
                            $dirty >> 9 & 0xe | 0x30000030, 504);
                    MeasurePolicy secondaryPolicy = x48.a(qe4.c, rowAlignment, $composer, 0);
                    int secondaryHash = Long.hashCode(rr9.c($composer));
                    zl6 secondaryLocals = $composer.B();
                    Modifier secondaryMaterialized = a0c.e($composer, modifier);
                    $composer.i0();
                    if ($composer.G()) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.r0();
                    }
                    gub.i(setMeasurePolicy, $composer, secondaryPolicy);
                    gub.i(setLocalMap, $composer, secondaryLocals);
                    tl0.s(secondaryHash, $composer, setCompositeKeyHash, $composer);
                    gub.i(setModifier, $composer, secondaryMaterialized);
                    y26.f(onSkip, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), false, null, null, null, null,
                            szb.d(-1381485551, new xx(typography, 1), $composer), $composer,
                            $dirty >> 21 & 0xe | 0x30000030, 508);
                    y26.f(onLater, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), false, null, null, null, null,
                            szb.d(1547256314, new xx(typography, 2), $composer), $composer,
                            $dirty >> 24 & 0xe | 0x30000030, 508);
                    $composer.t();
                    $composer.t();
                    $composer.u();
                } else {
                    $composer.f0(-1036692252);
                    Modifier actionsModifier = SizeModifiers.fillMaxWidth(modifier);
                    MeasurePolicy actionsPolicy = x48.a(qe4.h, rowAlignment, $composer, 6);
                    int actionsHash = Long.hashCode(rr9.c($composer));
                    zl6 actionsLocals = $composer.B();
                    Modifier actionsMaterialized = a0c.e($composer, actionsModifier);
                    $composer.i0();
                    if ($composer.G()) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.r0();
                    }
                    gub.i(setMeasurePolicy, $composer, actionsPolicy);
                    gub.i(setLocalMap, $composer, actionsLocals);
                    tl0.s(actionsHash, $composer, setCompositeKeyHash, $composer);
                    gub.i(setModifier, $composer, actionsMaterialized);
                    y26.f(onRecheck, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), !checking, null, null, null, null,
                            szb.d(2144052190, new xx(typography, 3), $composer), $composer,
                            $dirty >> 9 & 0xe | 0x30000030, 504);
                    y26.f(onSkip, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), false, null, null, null, null,
                            szb.d(-2011108729, new xx(typography, 4), $composer), $composer,
                            $dirty >> 21 & 0xe | 0x30000030, 508);
                    y26.f(onLater, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), false, null, null, null, null,
                            szb.d(-183609690, new xx(typography, 5), $composer), $composer,
                            $dirty >> 24 & 0xe | 0x30000030, 508);
                    $composer.t();
                    $composer.u();
                }
                $composer.u();
            } else {
                $composer.f0(-1036676251);
                // Without a required update there is a single action: onCancelDownload while
                // DOWNLOADING, otherwise onBack. The cc content receives the status and
                // typography.
                y26.f(status == downloading ? onCancelDownload : onBack, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), false, null,
                        null, null, null, szb.d(-737544451, new cc(1, status, typography), $composer), $composer,
                        805306416, 508);
                $composer.u();
            }
            // Closes the bottom column and then the root column opened at the top.
            $composer.t();
            $composer.t();
        } else {
            // Runs only when W returned false, and then nothing above is emitted in this pass.
            $composer.Z();
        }
        // vx captures every argument with the caller's original $changed and $default rather than
        // $dirty, so a re-run recomputes all flags from scratch.
        cn7 restartScope = $composer.v();
        if (restartScope != null) {
            restartScope.e(new vx(vm, onUpdate, onInstall, onRecheck, onBack, onBackgroundDownload, onCancelDownload,
                    onSkip, onLater, compact, $changed, $default));
        }
    }

    /**
     * Divides by 1048576 (1024 × 1024) and prints one decimal with Locale.ROOT, so the separator
     * is always '.' regardless of device locale. Example: 5242880 gives "5.0 MB", and 1500000
     * gives 1.43…, printed as "1.4 MB". Zero gives "0.0 MB".
     */
    public static final String formatMegabytes(long bytes) {
        return String.format(Locale.ROOT, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
    }

    /**
     * Returns silently only when both values are positive. Otherwise the message passed to cu.f
     * names both values when they differ and only size when they are equal. Example: size 0 and
     * step 3 give the two-value message, while size -1 and step -1 give "size -1 must be greater
     * than zero.".
     */
    public static final void checkSizeAndStep(int size, int step) {
        if (size > 0 && step > 0) {
            return;
        }
        cu.f(size != step ? "Both size " + size + " and step " + step + " must be greater than zero."
                : "size " + size + " must be greater than zero.");
    }
}
