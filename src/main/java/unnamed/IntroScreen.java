/*
 * Builds the intro screen UI: a tappable intro card with a poster, a full-screen video player with
 * overlay buttons and a highlights layer, and a message panel where a draft can be typed and
 * submitted. showIntroScreen turns PlaybackState.uiStateFlow into uiState and picks the panel or
 * the player from introVisible. It keeps one VideoView, several boolean states and its action
 * objects in the composer, and rebuilds each only when its listed inputs change or when nothing is
 * cached yet. Each of the four composable methods follows one order: g0 with a fixed key,
 * dirty-bit checks, content or Z, then a restart callback from v(). Every layout node is emitted
 * as policy, key hash, locals and materialized modifier, then i0, then l or r0, then four setters,
 * and is closed with q(true) after its children.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;





import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.VideoView;

import com.obvato.timelandapp.R;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds only static members, so the shown code uses it without creating an instance.
 */
public abstract class IntroScreen {
    /**
     * Text color shared by the large-font card title and the message panel texts, computed once
     * from a constant through lsb.c.
     */
    public static final long textColor = lsb.c(4279385416L);
    /**
     * Passed to hf0.a as the first color of the submit button's ButtonColors.
     */
    public static final long surfaceColor = lsb.c(4278745984L);
    public static final int $stable = 0;

    /**
     * Renders the highlights layer over the player: a remembered ou8 and an effect built from it
     * are combined with items and a pixel width into RenderStep. showIntroScreen calls it only
     * while highlights are on, playback is on and debugLive is false.
     */
    public static final void showHighlights(List items, Composer $composer, int $changed) {
        $composer.g0(777295960);
        // Bit 4 is set when i(items) is true and bit 2 otherwise. With $changed 0 and i false,
        // $dirty is 2, (2 & 3) == 2, and the second argument to W is false.
        int $dirty = ($composer.i(items) ? 4 : 2) | $changed;
        if ($composer.W($dirty & 1, ($dirty & 3) != 2)) {
            // The ou8 is created only when T() returns SharedCacheHolder.sharedCache, so the same
            // instance is reused on later calls and shared with both the effect and RenderStep.
            Object visibleIdsValue = $composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (visibleIdsValue == empty) {
                visibleIdsValue = new ou8();
                $composer.o0(visibleIdsValue);
            }
            ou8 visibleIds = (ou8) visibleIdsValue;
            boolean itemsChanged = $composer.i(items);
            Object scheduleEffect = $composer.T();
            // A changed items list rebuilds the StopwatchMetrics6, so the effect always holds the
            // current list together with the same visibleIds.
            if (itemsChanged || scheduleEffect == empty) {
                scheduleEffect = new StopwatchMetrics6(visibleIds, items, null, 5);
                $composer.o0(scheduleEffect);
            }
            d6c.e((by2) scheduleEffect, $composer, items);
            // Converts 42.0F through the current Density's D0, so RenderStep receives a value that
            // follows the device density rather than a fixed number.
            int widthPx = ((Density) $composer.k(LocalKeys.DENSITY)).D0(42.0F);
            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            WeakHashMap insetsHolders = jya.w;
            // Full width with a 64.0F value passed to pac.p, and the RenderStep lambda as content.
            // It is wrapped by szb.d under a fixed key.
            qe4.a(pac.p(vz1.g(jac.b($composer).l, 0x10 | 0xf, modifier), 0.0F, 64.0F, 0.0F, 0.0F, 13), null,
                    szb.d(1046378690, new RenderStep(visibleIds, items, widthPx), $composer), $composer, 3072, 6);
        } else {
            $composer.Z();
        }
        // When v() returns a group, its callback captures items and $changed so the same call can
        // be repeated with these inputs.
        cn7 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ha3($changed, 6, items);
        }
    }

    /**
     * A button with a minimum height of 48.0F whose content is the text. Callers pass $changed 6,
     * 48 or 0 to control which of the two arguments is checked.
     */
    public static final void showTextButton(String text, lx2 onClick, Composer $composer, int $changed) {
        $composer.g0(-1369903946);
        int $dirty;
        // Only when bits 6 of $changed are clear is the text checked, adding 4 or 2. A caller
        // passing 6 skips the check.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The same pattern for onClick, adding 32 or 16 unless $changed already has bits in 0x30.
        // The highlights toggle passes 48 and skips this check.
        int $dirty2 = ($changed & 0x30) == 0 ? $dirty | ($composer.i(onClick) ? 32 : 16) : $dirty;
        // With both checks reporting no change, $dirty2 is 2 | 16 = 18, and 18 & 0x13 equals 18,
        // so W receives false.
        if ($composer.W($dirty2 & 1, ($dirty2 & 0x13) != 18)) {
            Modifier minHeight = SizeModifiers.heightIn(Modifier.Companion, 48.0F, 0.0F, 2);
            ng6 contentPadding = hf0.a;
            // $dirty2 >> 3 & 0xe moves onClick's bits into the low slots: 32 becomes 4 and 16
            // becomes 2. These are merged with 0x30000030 into the flags passed to y26.f.
            y26.f(onClick, minHeight, false, null, hf0.h(t31.b(0.65F, t31.b), 0L, 0L, $composer, 14), null, null,
                    szb.d(1392986777, new TextContent2(text, 28), $composer), $composer,
                    $dirty2 >> 3 & 0xe | 0x30000030, 492);
        } else {
            $composer.Z();
        }
        cn7 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new u51(text, onClick, $changed, 1);
        }
    }

    /**
     * Builds the clickable intro card: a column holding a poster box with a gradient, an optional
     * overlaid title, a play pill and a time badge. When the font scale is large, a title follows
     * below the box.
     */
    public static final void showIntroCard(lx2 onClick, Composer $composer, int $changed) {
        $composer.g0(1221000023);
        int $dirty = $changed | ($composer.i(onClick) ? 4 : 2);
        if ($composer.W($dirty & 1, ($dirty & 3) != 2)) {
            // Large font scales move the title below the poster
            boolean largeFont;
            // The comparison is strict: a g0() of 1.3 keeps the overlaid title, and 1.31 moves it
            // below the poster and shortens the play label.
            if (((Density) $composer.k(LocalKeys.DENSITY)).g0() > 1.3F) {
                largeFont = true;
            } else {
                largeFont = false;
            }
            Modifier companion = Modifier.Companion;
            // The card spans the full width, and its modifier is extended with wrb.c and a 20.0F
            // value from s48.b.
            Modifier cardModifier = SizeModifiers.fillMaxWidth(companion, 1.0F).B(wrb.c(companion, s48.b(20.0F)));
            long white = t31.c;
            // The white background, the descriptive string and onClick go into m56.d. The result
            // is tagged with "main_intro_card" through xcc.c, so a click anywhere on the card runs
            // onClick.
            Modifier clickableCard = xcc.c(m56.d(Backgrounds.background(cardModifier, white, fbc.a), false,
                    "全屏播放时光岛3.0主介绍", new SemanticRole(0), onClick, 9),
                    "main_intro_card");
            Alignment.Horizontal startAlignment = r03.o;
            Arrangement.Vertical topArrangement = qe4.e;
            MeasurePolicy cardPolicy = f41.a(topArrangement, startAlignment, $composer, 0);
            // The key hash, local map and materialized modifier are read before i0. Every later
            // node in this file repeats this order.
            int cardKeyHash = Long.hashCode($composer.T);
            zl6 cardLocalMap = $composer.m();
            Modifier cardMaterialized = a0c.e($composer, clickableCard);
            $composer.i0();
            boolean inserting = $composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            // S chooses between creating a node with the shared constructor through l and reusing
            // the current one through r0. The setters below then run in both cases.
            if (inserting) {
                $composer.l(nodeFactory);
            } else {
                $composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // The setters apply measure policy, locals, key hash and modifier in that order. Here
            // the key hash is set by gub.i followed by gub.h, while later nodes use tl0.s.
            gub.i(setMeasurePolicy, $composer, cardPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, $composer, cardLocalMap);
            Integer cardKeyHashValue = cardKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, $composer, cardKeyHashValue);
            gub.h($composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, $composer, cardMaterialized);
            // Poster box of full width, sized through hg4.c with 1.7777778F. Its image fills the
            // box with fillMaxSize.
            Modifier posterModifier = hg4.c(SizeModifiers.fillMaxWidth(companion, 1.0F), 1.7777778F);
            MeasurePolicy posterPolicy = xc0.c(r03.c, false);
            int posterKeyHash = Long.hashCode($composer.T);
            zl6 posterLocalMap = $composer.m();
            Modifier posterMaterialized = a0c.e($composer, posterModifier);
            $composer.i0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.r0();
            }
            gub.i(setMeasurePolicy, $composer, posterPolicy);
            gub.i(setLocalMap, $composer, posterLocalMap);
            tl0.s(posterKeyHash, $composer, setKeyHash, $composer);
            gub.i(setModifier, $composer, posterMaterialized);
            gfc.a(sfc.f(R.drawable.main_intro_v3_poster, $composer, 0), null, SizeModifiers.fillMaxSize(companion, 1.0F), null, el1.a, 0.0F,
                    null, $composer, 25016, 104);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier gestureModifier = boxScope.matchParentSize(Modifier.Companion);
            // A two-stop gradient from a 0.42-alpha shade to transparent covers the poster through
            // matchParentSize, so the texts placed above it sit on a darker area.
            t31[] gradientColors = new t31[2];
            long shade = t31.b(0.42F, lsb.c(4278599504L));
            gradientColors[0] = new t31(shade);
            long transparent = t31.f;
            gradientColors[1] = new t31(transparent);
            xc0.a(ig4.e(gestureModifier, r03.E(ListUtils.n(gradientColors)), null, 6), $composer, 0);
            // Each branch opens a group with its own key, and the q(false) after the if-else
            // closes whichever group was opened.
            if (!largeFont) {
                $composer.f0(-961788017);
                // The title column takes 65 percent of the width with 18.0F from pac.l. Its
                // heading uses 26 and 34 through tm5.d, and its subtitle uses 14 and 22.
                Modifier titleModifier = pac.l(SizeModifiers.fillMaxWidth(companion, 0.65F), 18.0F);
                MeasurePolicy titlePolicy = f41.a(topArrangement, startAlignment, $composer, 0);
                int titleKeyHash = Long.hashCode($composer.T);
                zl6 titleLocalMap = $composer.m();
                Modifier titleMaterialized = a0c.e($composer, titleModifier);
                $composer.i0();
                if ($composer.S) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.r0();
                }
                gub.i(setMeasurePolicy, $composer, titlePolicy);
                gub.i(setLocalMap, $composer, titleLocalMap);
                tl0.s(titleKeyHash, $composer, setKeyHash, $composer);
                gub.i(setModifier, $composer, titleMaterialized);
                long fontSize = tm5.d(26);
                long lineHeight = tm5.d(34);
                xd9.b("时光岛 3.0", null, white, fontSize, FontWeights.BOLD, null, 0L, null, lineHeight, 0, false, 0, 0, null, null,
                        $composer, 1597830, 48, 260010);
                xd9.b("让健康融入日常", pac.p(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), white, tm5.d(14), null, null, 0L,
                        null, tm5.d(22), 0, false, 0, 0, null, null, $composer, 25014, 48, 260072);
                // q(true) closes the title column node before the shared q(false) closes its
                // group.
                $composer.q(true);
            } else {
                $composer.f0(246361959);
            }
            $composer.q(false);
            // The play pill is aligned in the box with r03.i, gets 14.0F from pac.l and a minimum
            // height of 48.0F, and is drawn on a 0.32-alpha black background with rounding from
            // s48.b(28.0F).
            Modifier playButtonAligned = SizeModifiers.heightIn(pac.l(boxScope.align(companion, r03.i), 14.0F), 48.0F, 0.0F, 2);
            long black = t31.b;
            Modifier playButtonModifier = pac.n(Backgrounds.background(playButtonAligned, t31.b(0.32F, black), s48.b(28.0F)), 12.0F, 0.0F, 2);
            Alignment.Vertical verticalAlignment = r03.m;
            MeasurePolicy playRowPolicy = x48.a(qe4.c, verticalAlignment, $composer, 48);
            int playRowKeyHash = Long.hashCode($composer.T);
            zl6 playRowLocalMap = $composer.m();
            Modifier playRowMaterialized = a0c.e($composer, playButtonModifier);
            $composer.i0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.r0();
            }
            gub.i(setMeasurePolicy, $composer, playRowPolicy);
            gub.i(setLocalMap, $composer, playRowLocalMap);
            tl0.s(playRowKeyHash, $composer, setKeyHash, $composer);
            gub.i(setModifier, $composer, playRowMaterialized);
            k84.a(r8c.j(), null, SizeModifiers.size(companion, 22.0F), white, $composer, 3504, 0);
            // The large-font layout uses the shorter label, because its title is shown below the
            // poster instead.
            String str = largeFont ? "播放" : "观看主介绍";
            xd9.b(str, pac.p(companion, 6.0F, 0.0F, 0.0F, 0.0F, 14), white, tm5.d(14), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 25008, 0, 262120);
            // Closes the play row, so the time badge below becomes a sibling inside the poster
            // box.
            $composer.q(true);
            // The badge text is a fixed string, aligned with r03.k on a 0.55-alpha black
            // background.
            xd9.b("03:05", pac.m(Backgrounds.background(pac.l(boxScope.align(companion, r03.k), 14.0F), t31.b(0.55F, black), s48.b(8.0F)),
                    8.0F, 5.0F), white, tm5.d(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer,
                    24966, 0, 262120);
            // Closes the poster box. The content that follows belongs to the outer card column.
            $composer.q(true);
            // Only the large-font layout places this title in the column below the poster, in
            // textColor at size 21.
            if (largeFont) {
                $composer.f0(-915265430);
                Modifier titleModifier = pac.l(companion, 14.0F);
                long fontSize = tm5.d(21);
                xd9.b("认识时光岛 3.0", titleModifier, textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, $composer, 25014, 0, 262120);
            } else {
                $composer.f0(1687491137);
            }
            $composer.q(false);
            // Closes the outer card column after the conditional group is closed.
            $composer.q(true);
        } else {
            $composer.Z();
        }
        cn7 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SupportScreenContent($changed, 5, onClick);
        }
    }

    /**
     * Shows either the message panel or the full-screen player, depending on uiState.introVisible.
     * Both views share one remembered close action built from the video view, activity, state and
     * onClose.
     */
    public static final void showIntroScreen(PlaybackState playbackState, lx2 onClose, Composer $composer, int $changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        $composer.g0(1351539707);
        // Bits 4/2 report playbackState and bits 32/16 report onClose. The W test then works on
        // 0x13 as in showTextButton.
        int $dirty = $changed | ($composer.i(playbackState) ? 4 : 2) | ($composer.i(onClose) ? 32 : 16);
        if ($composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            MutableState uiState = f8c.b(playbackState.uiStateFlow, $composer);
            Context localContext = (Context) $composer.k(ContextLocal.LOCAL_CONTEXT);
            // The result may be null when no Activity is found in the context chain, and that
            // value is passed to the action and effect objects below.
            Activity activity = findActivity(localContext);
            Lifecycle lifecycle = ((LifecycleOwner) $composer.k(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            Object videoViewValue = $composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // One VideoView is created from the local context on the first pass and reused
            // afterwards. The lifecycle effect and the player factory receive this same instance.
            if (videoViewValue == empty) {
                videoViewValue = new VideoView(localContext);
                $composer.o0(videoViewValue);
            }
            VideoView videoView = (VideoView) videoViewValue;
            Object isReadyValue = $composer.T();
            if (isReadyValue == empty) {
                // isReady starts as true and is shared by the close action, the lifecycle effect
                // and the video factory.
                isReadyValue = hhc.b(Boolean.TRUE);
                $composer.o0(isReadyValue);
            }
            MutableState isReady = (MutableState) isReadyValue;
            Object isPlayingValue = $composer.T();
            ValueProvider3 isPlaying = (MutableState) (isPlayingValue == empty ? ml4.g(playbackState.commentsEnabled, $composer)
                    : isPlayingValue);
            Object debugLiveValue = $composer.T();
            // debugLive starts as false. Once it is true, the player shows the error text in place
            // of the controls and hides highlights.
            if (debugLiveValue == empty) {
                debugLiveValue = hhc.b(Boolean.FALSE);
                $composer.o0(debugLiveValue);
            }
            ValueProvider3 debugLive = (MutableState) debugLiveValue;
            Object showHighlightsValue = $composer.T();
            // Highlights start as shown. Only the top-bar toggle object receives this state.
            if (showHighlightsValue == empty) {
                showHighlightsValue = hhc.b(Boolean.TRUE);
                $composer.o0(showHighlightsValue);
            }
            MutableState showHighlights = (MutableState) showHighlightsValue;
            // ($dirty & 0x70) == 32 is true when the onClose check reported 32, so a changed
            // onClose also rebuilds the action.
            boolean closeChanged = $composer.i(videoView) | $composer.i(activity) | $composer.i(playbackState)
                    | ($dirty & 0x70) == 32;
            Object promoActions = $composer.T();
            if (closeChanged || promoActions == empty) {
                promoActions = new PromoActions(videoView, activity, playbackState, onClose, isReady);
                $composer.o0(promoActions);
            }
            // The same object serves s90.a, both panel buttons and the player's close button, so
            // every close path runs one PromoActions built with onClose and isReady.
            lx2 safe = (lx2) promoActions;
            s90.a(0, 1, safe, $composer, false);
            boolean stateChanged = $composer.i(playbackState);
            Object playingEffect = $composer.T();
            if (stateChanged || playingEffect == empty) {
                // Rebuilt only when playbackState changes. The StopwatchMetrics7 gets that state
                // and isPlaying.
                playingEffect = new StopwatchMetrics7(playbackState, isPlaying, null, 27);
                $composer.o0(playingEffect);
            }
            d6c.e((by2) playingEffect, $composer, playbackState);
            Boolean isVisible = ((IntroUiState) uiState.getValue()).introVisible;
            boolean visibilityChanged = $composer.i(activity) | $composer.g(uiState);
            Object visibilityEffect = $composer.T();
            if (visibilityChanged || visibilityEffect == empty) {
                // DispatchTask5 captures activity and uiState, and d6c.b receives activity and the
                // current introVisible together with it.
                visibilityEffect = new DispatchTask5(25, activity, uiState);
                $composer.o0(visibilityEffect);
            }
            d6c.b(activity, isVisible, (nx2) visibilityEffect, $composer);
            boolean lifecycleChanged = $composer.i(playbackState) | $composer.i(videoView) | $composer.i(activity)
                    | $composer.i(lifecycle) | $composer.g(uiState);
            Object lifecycleEffect = $composer.T();
            if (lifecycleChanged || lifecycleEffect == empty) {
                // The lifecycle effect gets every shared object, so it is rebuilt whenever any of
                // playbackState, videoView, activity, lifecycle or uiState changes.
                lifecycleEffect = new MediaContentLambda(lifecycle, playbackState, videoView, activity, isReady, isPlaying,
                        uiState, 3);
                $composer.o0(lifecycleEffect);
            }
            d6c.b(videoView, lifecycle, (nx2) lifecycleEffect, $composer);
            boolean present = ((IntroUiState) uiState.getValue()).introVisible;
            rs3 rectangle = fbc.a;
            Modifier companion = Modifier.Companion;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            // present is read from uiState again after the effects, so both branches use the same
            // introVisible value as the visibility effect.
            if (present) {
                // Message panel shown after the intro video
                $composer.f0(-1596116766);
                // The panel fills the screen on a solid background with 24.0F from pac.l. mbc.h
                // and mbc.g are applied with both flags set to true.
                Modifier panelModifier = pac.l(mbc.h(ndc.F(Backgrounds.background(SizeModifiers.fillMaxSize(companion, 1.0F), lsb.c(4294310650L), rectangle)),
                        mbc.g($composer), true, true), 24.0F);
                MeasurePolicy panelPolicy = f41.a(qe4.e, r03.o, $composer, 0);
                int panelKeyHash = Long.hashCode($composer.T);
                zl6 panelLocalMap = $composer.m();
                Modifier panelMaterialized = a0c.e($composer, panelModifier);
                $composer.i0();
                if ($composer.S) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.r0();
                }
                gub.i(setMeasurePolicy, $composer, panelPolicy);
                gub.i(setLocalMap, $composer, panelLocalMap);
                tl0.s(panelKeyHash, $composer, setKeyHash, $composer);
                gub.i(setModifier, $composer, panelMaterialized);
                // The first button of the panel runs the shared close action, with lsb.a as its
                // content.
                y26.f(safe, null, false, null, null, null, null, lsb.a, $composer, 805306368, 510);
                Modifier headingModifier = pac.p(companion, 0.0F, 28.0F, 0.0F, 12.0F, 5);
                long fontSize = tm5.d(26);
                long messageColor = textColor;
                xd9.b("给时光岛留一句话", headingModifier, messageColor, fontSize, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, $composer, 25014, 0, 262120);
                xd9.b("期待、感受或建议，都可以。", null, messageColor, tm5.d(16), null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, $composer, 24966, 0, 262122);
                xd9.b("提交的文字将由 AI 审核，通过后可能作为公开弹幕展示。请勿包含姓名、联系方式或个人健康隐私。",
                        pac.n(companion, 0.0F, 16.0F, 1), lsb.c(4283987325L), tm5.d(14), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, $composer, 25014, 0, 262120);
                // While comments are closed, only a fixed notice is shown, and the input and
                // submit button are not emitted at all.
                if (!((IntroUiState) uiState.getValue()).commentsOpen) {
                    $composer.f0(-1484825405);
                    xd9.b("留言暂未开放，感谢你看完这段介绍。", pac.n(companion, 0.0F, 18.0F, 1), messageColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 438, 0, 262136);
                    $composer.q(false);
                } else {
                    $composer.f0(-1484705187);
                    // The field shows draftText from the state, and its change callback is a
                    // reference to PlaybackState.draft(String), rebuilt when playbackState
                    // changes.
                    String draftText = ((IntroUiState) uiState.getValue()).draftText;
                    boolean draftChanged = $composer.i(playbackState);
                    Object draftValue = $composer.T();
                    if (draftChanged || draftValue == empty) {
                        ActionInvoker3 intrinsicCallable = new ActionInvoker3(1, playbackState, PlaybackState.class,
                                "draft", "draft(Ljava/lang/String;)V", 0, 8);
                        $composer.o0(intrinsicCallable);
                        draftValue = intrinsicCallable;
                    }
                    FunctionRef onDraftChange = (FunctionRef) draftValue;
                    boolean inputEnabled;
                    // A locked state makes the field read-only but keeps the current draftText
                    // visible.
                    if (!((IntroUiState) uiState.getValue()).locked) {
                        inputEnabled = true;
                    } else {
                        inputEnabled = false;
                    }
                    // The field is tagged "intro_message" through xcc.c and spans the full width.
                    Modifier inputModifier = xcc.c(SizeModifiers.fillMaxWidth(companion, 1.0F), "intro_message");
                    q1c.g(draftText, (nx2) onDraftChange, inputModifier, inputEnabled, null, lsb.b, null, null, null,
                            null, null, false, null, null, null, false, 0, 3, null, null, $composer, 1573248, 805306368,
                            0, 7864240);
                    boolean submitChanged = $composer.i(playbackState);
                    Object submitValue = $composer.T();
                    // The button's action is a reference to PlaybackState.submit(), rebuilt when
                    // playbackState changes, like the draft callback.
                    if (submitChanged || submitValue == empty) {
                        ActionDispatcher5 intrinsicCallable2 = new ActionDispatcher5(0, playbackState,
                                PlaybackState.class, "submit", "submit()V", 0, 13);
                        $composer.o0(intrinsicCallable2);
                        submitValue = intrinsicCallable2;
                    }
                    FunctionRef onSubmit = (FunctionRef) submitValue;
                    boolean canSubmit;
                    // Submitting needs an unlocked state and a draft for which Strings.Q returns
                    // false. A locked state disables both the input and the button.
                    if (!((IntroUiState) uiState.getValue()).locked) {
                        if (!Strings.Q(((IntroUiState) uiState.getValue()).draftText)) {
                            canSubmit = true;
                        } else {
                            canSubmit = false;
                        }
                    } else {
                        canSubmit = false;
                    }
                    // Full width, 16.0F above and a minimum height of 52.0F. canSubmit decides
                    // whether the button is enabled.
                    Modifier submitModifier = SizeModifiers.heightIn(pac.p(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), 52.0F,
                            0.0F, 2);
                    ng6 contentPadding = hf0.a;
                    ButtonColors buttonColors = hf0.a(surfaceColor, 0L, 0L, 0L, $composer, 14);
                    lx2 submitAction = (lx2) onSubmit;
                    // The button content is a ScreenContentLambda10 over uiState, so its label can
                    // follow the state without rebuilding the button.
                    ComposableLambda10 submitContent = szb.d(1402652150, new ScreenContentLambda10(11, uiState), $composer);
                    y26.a(submitAction, submitModifier, canSubmit, null, buttonColors, null, null, null, null,
                            submitContent, $composer, 805306416, 488);
                    $composer.q(false);
                }
                String errorMessage = ((IntroUiState) uiState.getValue()).errorMessage;
                // A null message and a present one open groups with different keys, so adding or
                // removing the error text keeps the following button's group apart.
                if (errorMessage == null) {
                    $composer.f0(-1484035557);
                    $composer.q(false);
                } else {
                    $composer.f0(-1484035556);
                    xd9.b(errorMessage, pac.p(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), messageColor, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, null, $composer, 432, 0, 262136);
                    $composer.q(false);
                }
                // A second full-width close button of at least 48.0F ends the panel and runs the
                // same safe action as the first.
                y26.f(safe, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 48.0F, 0.0F, 2), false, null, null, null, null, lsb.c,
                        $composer, 805306416, 508);
                // q(true) closes the panel column, and q(false) closes the panel group opened with
                // f0.
                $composer.q(true);
                $composer.q(false);
            } else {
                // Full-screen video player with overlay controls
                $composer.f0(1749678337);
                Modifier fillMaxSize = SizeModifiers.fillMaxSize(companion, 1.0F);
                long black = t31.b;
                // The player box fills the screen on black and is tagged "main_intro_player".
                Modifier playerModifier = xcc.c(Backgrounds.background(fillMaxSize, black, rectangle), "main_intro_player");
                MeasurePolicy playerPolicy = xc0.c(r03.c, false);
                int playerKeyHash = Long.hashCode($composer.T);
                zl6 playerLocalMap = $composer.m();
                Modifier playerMaterialized = a0c.e($composer, playerModifier);
                $composer.i0();
                if ($composer.S) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.r0();
                }
                gub.i(setMeasurePolicy, $composer, playerPolicy);
                gub.i(setLocalMap, $composer, playerLocalMap);
                tl0.s(playerKeyHash, $composer, setKeyHash, $composer);
                gub.i(setModifier, $composer, playerMaterialized);
                boolean factoryChanged = $composer.i(videoView) | $composer.i(localContext) | $composer.i(playbackState)
                        | $composer.i(lifecycle) | $composer.i(activity);
                Object videoFactory = $composer.T();
                if (factoryChanged || videoFactory == empty) {
                    // The factory passed to fk0.b holds the shared VideoView, context, state,
                    // lifecycle, isReady, activity and debugLive, and is rebuilt when any of the
                    // first five changes.
                    videoFactory = new MediaContentLambda(videoView, localContext, playbackState, lifecycle, isReady,
                            activity, debugLive, 4);
                    $composer.o0(videoFactory);
                }
                fk0.b((nx2) videoFactory, SizeModifiers.fillMaxSize(companion, 1.0F), null, $composer, 48);
                // Highlights need all three conditions. For example, pausing playback removes the
                // layer even while the toggle still reads on.
                if ((Boolean) showHighlights.getValue() && (Boolean) isPlaying.getValue()
                        && !(Boolean) debugLive.getValue()) {
                    $composer.f0(393274093);
                    showHighlights(((IntroUiState) uiState.getValue()).highlights, $composer, 0);
                } else {
                    $composer.f0(-702985615);
                }
                $composer.q(false);
                // The top bar is a full-width row with 8.0F from pac.l, holding the close button
                // and the highlights toggle.
                Modifier topBarModifier = pac.l(ndc.F(SizeModifiers.fillMaxWidth(companion, 1.0F)), 8.0F);
                Alignment.Vertical verticalAlignment = r03.l;
                MeasurePolicy topBarPolicy = x48.a(qe4.i, verticalAlignment, $composer, 6);
                int topBarKeyHash = Long.hashCode($composer.T);
                zl6 topBarLocalMap = $composer.m();
                Modifier topBarMaterialized = a0c.e($composer, topBarModifier);
                $composer.i0();
                if ($composer.S) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.r0();
                }
                gub.i(setMeasurePolicy, $composer, topBarPolicy);
                gub.i(setLocalMap, $composer, topBarLocalMap);
                tl0.s(topBarKeyHash, $composer, setKeyHash, $composer);
                gub.i(setModifier, $composer, topBarMaterialized);
                // $changed 6 marks the constant label as unchanged, so showTextButton checks only
                // the action.
                showTextButton("关闭", safe, $composer, 6);
                // The label reflects the current showHighlights value, so it switches each time
                // the toggle runs.
                String highlightsLabel = ((Boolean) showHighlights.getValue()).booleanValue() ? "关闭弹幕" : "打开弹幕";
                Object toggleHighlights = $composer.T();
                if (toggleHighlights == empty) {
                    // Created once and never rebuilt, because it depends only on the remembered
                    // showHighlights state object.
                    toggleHighlights = new s55(1, showHighlights);
                    $composer.o0(toggleHighlights);
                }
                // $changed 48 marks the cached toggle as unchanged, so only the label is checked.
                showTextButton(highlightsLabel, (lx2) toggleHighlights, $composer, 48);
                $composer.q(true);
                boolean failed = (Boolean) debugLive.getValue();
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // On failure a fixed message is aligned with r03.g on black, and the pause and
                // resume controls are not shown.
                if (failed) {
                    $composer.f0(393283846);
                    xd9.b("视频暂时无法播放，请关闭后重试", pac.l(Backgrounds.background(boxScope.align(companion, r03.g), black, rectangle),
                            16.0F), t31.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 390, 0,
                            262136);
                    $composer.q(false);
                } else {
                    $composer.f0(393288207);
                    // The controls row is aligned in the box with r03.j and gets 8.0F from pac.l.
                    Modifier controlsModifier = pac.l(ndc.F(boxScope.align(companion, r03.j)), 8.0F);
                    MeasurePolicy controlsPolicy = x48.a(qe4.c, verticalAlignment, $composer, 0);
                    int controlsKeyHash = Long.hashCode($composer.T);
                    zl6 controlsLocalMap = $composer.m();
                    Modifier controlsMaterialized = a0c.e($composer, controlsModifier);
                    $composer.i0();
                    if ($composer.S) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.r0();
                    }
                    gub.i(setMeasurePolicy, $composer, controlsPolicy);
                    gub.i(setLocalMap, $composer, controlsLocalMap);
                    tl0.s(controlsKeyHash, $composer, setKeyHash, $composer);
                    gub.i(setModifier, $composer, controlsMaterialized);
                    // The label follows isPlaying, choosing the pause text while playing and the
                    // resume text otherwise.
                    String str = ((Boolean) isPlaying.getValue()).booleanValue() ? "暂停" : "继续播放";
                    boolean toggleChanged = $composer.i(playbackState) | $composer.i(videoView);
                    Object togglePlayback = $composer.T();
                    if (toggleChanged || togglePlayback == empty) {
                        // BranchingInvoker gets playbackState, videoView and isPlaying, and is
                        // rebuilt when either of the first two changes.
                        togglePlayback = new BranchingInvoker(playbackState, videoView, isPlaying, 3);
                        $composer.o0(togglePlayback);
                    }
                    showTextButton(str, (lx2) togglePlayback, $composer, 0);
                    // q(true) closes the controls row, and q(false) closes the group opened for
                    // the non-failed case.
                    $composer.q(true);
                    $composer.q(false);
                }
                // Closes the player box, then the player group opened at the start of this branch.
                $composer.q(true);
                $composer.q(false);
            }
        } else {
            $composer.Z();
        }
        cn7 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposeLambdaWrapper3(playbackState, onClose, $changed, 0);
        }
    }

    // Unwraps context wrappers until an Activity is found
    public static final Activity findActivity(Context context) {
        // Recurses through getBaseContext. A chain that ends in a non-Activity context, or in a
        // null base, falls through both instanceof tests and returns null.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            return findActivity(baseContext);
        }
        return null;
    }
}
