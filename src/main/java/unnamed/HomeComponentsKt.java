/*
 * Compose UI pieces for a home screen: a chat button, a speech bubble with an optional tail, a
 * paged carousel with indicator dots, a companion card that picks a pose from tap, blink and
 * speech effects, a notification bell with an unread badge, and a description string for the
 * message center. Each composable opens a restart group, builds a dirty mask from which parameters
 * changed, lets composer.W decide whether to run or skip the body, and finally hands the scope a
 * callback holding the same arguments for a later recomposition. Remembered values live in slots:
 * composer.T reads a slot, a match with SharedCacheHolder.sharedCache marks the first pass, and
 * composer.o0 stores the new object.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;




import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.StringsKt;

public abstract class HomeComponentsKt {

    /**
     * The three bubble styles step down in size and line height: 18/26, 16/24, 14/21. Only
     * primaryStyle passes FontWeights.SEMI_BOLD, and its trailing mask is 4 lower than the other two. Keep that
     * mask in step with which arguments are supplied.
     */
    public static final TextStyle primaryStyle = TextStyles.create(
            HealthSummaryUi.primaryColor,
            tm5.d(18),
            FontWeights.SEMI_BOLD,
            null,
            0L,
            null,
            0,
            0,
            tm5.d(26),
            null,
            0,
            16646136);
    /**
     * Used for the body text that follows the headline in Bubble.
     */
    public static final TextStyle secondaryStyle = TextStyles.create(
            t31.b(0.86F, HealthSummaryUi.primaryColor),
            tm5.d(16),
            null,
            null,
            0L,
            null,
            0,
            0,
            tm5.d(24),
            null,
            0,
            16646140);
    /**
     * Used for the optional detail line at the bottom of Bubble.
     */
    public static final TextStyle tertiaryStyle = TextStyles.create(
            t31.b(0.68F, HealthSummaryUi.primaryColor),
            tm5.d(14),
            null,
            null,
            0L,
            null,
            0,
            0,
            tm5.d(21),
            null,
            0,
            16646140);
    /**
     * Bubble fill colour, made by t31.b from t31.c with factor 0.94; the carousel's inactive dots
     * use the same base with 0.8.
     */
    public static final long bubbleBackground = t31.b(0.94F, t31.c);
    /**
     * Read only as the tail width in Bubble; the tail height is 0.6 of it, so 18 gives 10.8.
     */
    public static final float dotSize = 18.0F;

    /**
     * Draws a button in the warning colour with a 30 rounded shape, 20 horizontal and 10 vertical
     * padding, a minimum height of 48 and the tag home_chat; the label is rendered by a content
     * lambda that captures text.
     */
    public static final void ChatButton(String text, lx2 onClick, Modifier modifier, Composer composer, int changed) {
        composer.g0(784677230);
        // Each parameter owns a pair of bits: text is 4 when composer.g reports a change and 2
        // otherwise, onClick 32 or 16, modifier 256 or 128; the caller's changed bits are or-ed in
        // unchanged.
        int dirty = (composer.g(text) ? 4 : 2) | changed | (composer.i(onClick) ? 32 : 16);
        // modifier is compared only when both of its caller bits (0x180) are zero; otherwise the
        // caller's bits for it are kept.
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each parameter pair; 146 (0x92) is the pattern when
        // text, onClick and modifier all report no change and bit 0 is clear, so W may skip the
        // body, which then ends in Z.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            ng6 defaultPadding = hf0.a;
            ButtonColors colors = hf0.a(HealthSummaryUi.warningColor, 0L, 0L, 0L, composer, 14);
            RoundedCornerShape shape = s48.b(30.0F);
            ng6 padding = new ng6(20.0F, 10.0F, 20.0F, 10.0F);
            // dirty >> 3 & 0xe moves onClick's pair (16/32) down to the first parameter's slot
            // (2/4), matching onClick as the first argument of y26.a; the result is or-ed with the
            // constant 0x30c00000.
            y26.a(onClick, xcc.c(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), "home_chat"), false, shape, colors, null, null, padding, null,
                    szb.d(1204054910, new up0(text, 22), composer), composer, dirty >> 3 & 0xe | 0x30c00000, 356);
        } else {
            composer.Z();
        }
        // When composer.v returns a scope, it gets a c02 callback holding the original changed
        // mask and the three arguments so this group can be recomposed by itself.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new c02(changed, 1, onClick, modifier, text);
        }
    }

    /**
     * Renders a column holding the bubble card and, when a tail offset is given, a tail drawn
     * beneath it; the card shows the headline, an optional body and an optional detail line.
     */
    public static final void Bubble(HomeBubble bubble, Modifier modifier, c62 tailOffset, Composer composer, int changed, int defaults) {
        String line = bubble.line;
        composer.g0(1410225559);
        int dirty = changed | (composer.g(bubble) ? 4 : 2);
        // Bit value 4 in defaults means tailOffset was not supplied; its mask bits are then forced
        // to 0x180 instead of being compared, and tail becomes null inside the body.
        int tailDefault = defaults & 4;
        int dirtyWithTail;
        c62 tail;
        if (tailDefault != 0) {
            dirtyWithTail = dirty | 0x180;
            tail = tailOffset;
        } else {
            tail = tailOffset;
            dirtyWithTail = dirty | (composer.g(tailOffset) ? 256 : 128);
        }
        // Same skip test as in ChatButton, here over bubble, modifier and tail; the modifier pair
        // comes only from the caller's changed bits because it is never compared.
        if (composer.W(dirtyWithTail & 1, (dirtyWithTail & 0x93) != 146)) {
            if (tailDefault != 0) {
                tail = null;
            }
            // The first line is the headline, everything after the first newline is the body.
            String firstLine = StringsKt.substringBefore(line, '\n', line);
            // rest stays empty when there is no newline; for "Hi\nThere\nNow" firstLine is "Hi"
            // and rest is "There\nNow".
            int newline = StringsKt.indexOf(line, '\n', 0, false);
            String rest = newline == -1 ? "" : line.substring(newline + 1, line.length());
            // With a tail all corners are 20; without one, s48.c(20, 20, 20, 4) gives one corner a
            // radius of 4.
            RoundedCornerShape shape = tail != null ? s48.b(20.0F) : s48.c(20.0F, 20.0F, 20.0F, 4.0F);
            Modifier animated = cec.e(modifier, line, 30, composer, 390, 4);
            Alignment.Horizontal start = r03.o;
            Arrangement.Vertical top = qe4.e;
            MeasurePolicy columnPolicy = f41.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, animated);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // Starts a layout node: while inserting (S is true) a new node is built with the
            // constructor, otherwise the existing one is reused through r0; the setters that
            // follow apply to that node, so their order after this start matters.
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, composer, keyHashBoxed);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            Modifier base = Modifier.Companion;
            // The card fills the width, gets the chosen shape through wrb.c, and is filled with
            // bubbleBackground.
            Modifier background = Backgrounds.background(wrb.c(SizeModifiers.fillMaxWidth(base, 1.0F), shape), bubbleBackground, fbc.a);
            // The slot holds the SharedCacheHolder.sharedCache sentinel only on the first pass. The new object is stored
            // with o0, so later passes reuse the same instance.
            Object semantics = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (semantics == empty) {
                semantics = new aj3(20);
                composer.o0(semantics);
            }
            // The semantics lambda is applied through mc8.b, padding of 14 and 14 is added, and
            // the card is tagged home_bubble.
            Modifier bubbleModifier = xcc.c(pac.m(mc8.b(background, true, (nx2) semantics), 14.0F, 14.0F), "home_bubble");
            MeasurePolicy innerPolicy = f41.a(top, start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.T);
            zl6 innerLocals = composer.m();
            Modifier innerMaterialized = a0c.e(composer, bubbleModifier);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, innerPolicy);
            gub.i(setLocals, composer, innerLocals);
            tl0.s(innerKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, innerMaterialized);
            // The headline always uses primaryStyle, whatever the other parts hold.
            xd9.b(firstLine, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, primaryStyle, composer, 0, 12582912, 131070);
            // Both branches open a group with its own key so the slot table stays aligned whether
            // or not the body exists; the q(false) that follows closes whichever group was opened.
            if (rest.length() > 0) {
                composer.f0(366877183);
                // pac.p with mask 13 supplies only the top value, leaving 2 above the body and the
                // other three sides at their defaults.
                xd9.b(rest, pac.p(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        secondaryStyle, composer, 48, 12582912, 131068);
            } else {
                composer.f0(-1521840385);
            }
            composer.q(false);
            String detail = bubble.detail;
            // A null detail still opens and closes an empty group under its own key, keeping the
            // two branches distinguishable to the composer.
            if (detail == null) {
                composer.f0(-1511621670);
                composer.q(false);
            } else {
                composer.f0(-1511621669);
                // Mask 13 again leaves only the top value, here 6, so the detail sits a little
                // further from the text above it.
                xd9.b(detail, pac.p(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        tertiaryStyle, composer, 48, 12582912, 131068);
                composer.q(false);
            }
            // q(true) pairs with the inner node started above and ends the card before the tail is
            // placed.
            composer.q(true);
            if (tail != null) {
                composer.f0(-1026448709);
                // Tail centred on the given horizontal offset.
                float offset = tail.a;
                float tailWidth = dotSize;
                // The tail box is shifted by offset minus half the width; for offset 100 that is
                // 100 - 9 = 91, and with size 18 by 10.8 its centre lands on 100.
                Modifier tailModifier = SizeModifiers.size(jac.h(base, offset - tailWidth / 2.0F, 0.0F, 2), tailWidth, 0.6F * tailWidth);
                // The draw lambda is created once on the first pass and reused afterwards, like
                // the semantics lambda above.
                Object drawTail = composer.T();
                if (drawTail == empty) {
                    drawTail = new aj3(21);
                    composer.o0(drawTail);
                }
                rnb.a(tailModifier, (nx2) drawTail, composer, 48);
            } else {
                composer.f0(-1765469035);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new do3(bubble, modifier, tail, changed, defaults);
        }
    }

    /**
     * Shows a full-width pager with rounded corners, tagged home_carousel, and a row of indicator
     * dots at its bottom centre; the page content lambda captures items and onClick.
     */
    public static final void Carousel(List items, lx2 onClick, Composer composer, int changed) {
        // getClass() dereferences onClick, so a null throws NullPointerException before any
        // composition work.
        onClick.getClass();
        composer.g0(-744299459);
        int dirty = (composer.i(items) ? 4 : 2) | changed | (composer.i(onClick) ? 32 : 16);
        // 0x13 and 18 apply the same skip test to the two parameters, items and onClick.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            // An empty list emits nothing: it registers the restart callback with variant 0 and
            // returns, so the variant-1 registration at the end is never reached.
            if (items.isEmpty()) {
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new xq3(items, onClick, changed, 0);
                    return;
                }
                return;
            }
            boolean itemsChanged = composer.i(items);
            Object pageCount = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // The page-count lambda is rebuilt whenever composer.i reports that items changed, so
            // the pager state from lh6.b is given a lambda over the current list.
            if (itemsChanged || pageCount == empty) {
                pageCount = new ww1(1, items);
                composer.o0(pageCount);
            }
            jh6 pagerState = lh6.b((lx2) pageCount, composer);
            Modifier base = Modifier.Companion;
            Modifier boxModifier = wrb.c(cec.e(SizeModifiers.fillMaxWidth(base, 1.0F), null, 200, composer, 390, 5), s48.b(20.0F));
            MeasurePolicy boxPolicy = xc0.c(r03.c, false);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, boxModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, composer, keyHashBoxed);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            Modifier pagerModifier = xcc.c(SizeModifiers.fillMaxWidth(base, 1.0F), "home_carousel");
            boolean itemsChangedForKey = composer.i(items);
            Object key = composer.T();
            // The page-key lambda follows the same rule and is rebuilt with the list that is
            // passed in.
            if (itemsChangedForKey || key == empty) {
                key = new k5(6, items);
                composer.o0(key);
            }
            nx2 pageKey = (nx2) key;
            y1c.a(0, 48, 15356, null, null, szb.d(1536107332, new ut0(7, items, onClick), composer), pageKey, composer, pagerModifier, null, null, pagerState,
                    null, null, null, false);
            Alignment bottomCenter = r03.j;
            // Mask 7 leaves start, top and end at their defaults and supplies only the bottom
            // value 10, lifting the dots off the bottom edge.
            Modifier indicatorModifier = pac.p(BoxScopeInstance.INSTANCE.align(base, bottomCenter), 0.0F, 0.0F, 0.0F, 10.0F, 7);
            MeasurePolicy rowPolicy = x48.a(new uy(5.0F, true, new cu(2)), r03.l, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            zl6 rowLocals = composer.m();
            Modifier rowMaterialized = a0c.e(composer, indicatorModifier);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowPolicy);
            gub.i(setLocals, composer, rowLocals);
            tl0.s(rowKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, rowMaterialized);
            composer.f0(-2099509010);
            // One indicator dot per page, the current page's dot is larger and highlighted.
            Iterator iterator = ListUtils.indices(items).iterator();
            while (true) {
                IntProgressionIterator indices = (IntProgressionIterator) iterator;
                if (!indices.hasNext()) {
                    break;
                }
                int index = indices.nextInt();
                // pagerState.k() is read for every dot; with three items on page 1, dots 0 and 2
                // get size 5 and the faded colour, while dot 1 gets size 6 and the warning colour.
                xc0.a(Backgrounds.background(SizeModifiers.size(base, index == pagerState.k() ? 6.0F : 5.0F), index == pagerState.k() ? HealthSummaryUi.warningColor : t31.b(0.8F, t31.c),
                        s48.a(50)), composer, 0);
            }
            tl0.v(composer, false, true, true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new xq3(items, onClick, changed, 1);
        }
    }

    /**
     * Builds the companion card: a bubble chosen from the current time and state.stage, effects
     * for taps, blinks and speech, and a pose number, all passed to a content lambda inside a
     * full-width container at least 295 tall.
     */
    public static final void CompanionCard(HomeState state, CompanionState companionState, lx2 onChatClick, lx2 onCompanionClick, lx2 onBellClick, Long unreadCount, Composer composer, int changed) {
        // The detail URL is the reset key: the pose animatable, both tap counters and the tapping
        // flag are recreated whenever composer.g reports that it changed.
        String companionKey = companionState.detailUrl;
        tl0.t(onChatClick, onCompanionClick, onBellClick);
        composer.g0(2031904713);
        // Six parameters take a pair of bits each: 4/2, 32/16, 256/128, 2048/1024, 16384/8192 and
        // 131072/65536.
        int dirty = changed | (composer.g(state) ? 4 : 2) | (composer.i(companionState) ? 32 : 16) | (composer.i(onChatClick) ? 256 : 128) | (composer.i(onCompanionClick) ? 2048 : 1024)
                | (composer.i(onBellClick) ? 16384 : 8192) | (composer.g(unreadCount) ? 131072 : 65536);
        // 0x12492 (74898) is the pattern when all six parameters report no change and bit 0 is
        // clear.
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            // largeFont is true when the density's g0() value is above 1.3, for example 1.5.
            boolean largeFont = ((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.3F;
            boolean animate = MotionKt.animationsEnabled(composer);
            boolean started;
            // STARTED or RESUMED count as started, because Lifecycle.State orders DESTROYED,
            // INITIALIZED, CREATED, STARTED, RESUMED.
            if (((Lifecycle.State) en9.c(((LifecycleOwner) composer.k(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle(), composer).getValue()).compareTo(Lifecycle.State.STARTED) >= 0) {
                started = true;
            } else {
                started = false;
            }
            Object nowState = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // now is seeded with LocalDateTime.now() only on the first pass; the effect below,
            // keyed on started, is rebuilt each time started flips and is given this state.
            if (nowState == empty) {
                nowState = hhc.b(LocalDateTime.now());
                composer.o0(nowState);
            }
            MutableState now = (MutableState) nowState;
            Boolean startedKey = started;
            boolean startedChanged = composer.h(started);
            Object refreshNow = composer.T();
            if (startedChanged || refreshNow == empty) {
                refreshNow = new qc1(started, now, null);
                composer.o0(refreshNow);
            }
            d6c.e((BinaryOperation) refreshNow, composer, startedKey);
            LocalDateTime value = (LocalDateTime) now.getValue();
            value.getClass();
            // The bubble is recomputed on every pass from the current now value and the home
            // stage.
            HomeBubble bubble = SleepScreenKt.bubbleFor(value, state.stage);
            boolean keyChanged = composer.g(companionKey);
            Object animatable = composer.T();
            if (keyChanged || animatable == empty) {
                animatable = kr0.a(1.0F);
                composer.o0(animatable);
            }
            zm poseProgress = (zm) animatable;
            boolean keyChangedForTaps = composer.g(companionKey);
            Object tapCountState = composer.T();
            MutableIntState tapCount = (MutableIntState) (keyChangedForTaps || tapCountState == empty ? ml4.f(0, composer) : tapCountState);
            boolean keyChangedForTapping = composer.g(companionKey);
            Object tappingState = composer.T();
            if (keyChangedForTapping || tappingState == empty) {
                tappingState = hhc.b(Boolean.FALSE);
                composer.o0(tappingState);
            }
            MutableState tapping = (MutableState) tappingState;
            boolean keyChangedForLastTaps = composer.g(companionKey);
            Object lastTapCountState = composer.T();
            MutableIntState lastTapCount = (MutableIntState) (keyChangedForLastTaps || lastTapCountState == empty ? ml4.f(0, composer) : lastTapCountState);
            Integer tapKey = tapCount.getIntValue();
            Boolean animateKey = animate;
            // The tap effect is rebuilt when any state it captures or the animate flag changes,
            // and d6c.f restarts it whenever the tap count or animate changes.
            boolean tapEffectChanged = composer.g(tapCount) | composer.g(lastTapCount) | composer.h(animate) | composer.g(tapping) | composer.i(poseProgress);
            Object tapEffect = composer.T();
            if (tapEffectChanged || tapEffect == empty) {
                tapEffect = new yq3(animate, poseProgress, tapCount, lastTapCount, tapping, null);
                composer.o0(tapEffect);
            }
            d6c.f(tapKey, animateKey, (BinaryOperation) tapEffect, composer);
            Object onScreenState = composer.T();
            if (onScreenState == empty) {
                onScreenState = hhc.b(Boolean.FALSE);
                composer.o0(onScreenState);
            }
            MutableState onScreen = (MutableState) onScreenState;
            Object blinkingState = composer.T();
            if (blinkingState == empty) {
                blinkingState = hhc.b(Boolean.FALSE);
                composer.o0(blinkingState);
            }
            MutableState blinking = (MutableState) blinkingState;
            Boolean blinkAnimateKey = animate;
            Boolean onScreenValue = (Boolean) onScreen.getValue();
            onScreenValue.getClass();
            Boolean tappingValue = (Boolean) tapping.getValue();
            tappingValue.getClass();
            boolean blinkEffectChanged = composer.h(animate) | composer.g(tapping);
            Object blinkEffect = composer.T();
            if (blinkEffectChanged || blinkEffect == empty) {
                blinkEffect = new wl3(animate, blinking, onScreen, tapping, null);
                composer.o0(blinkEffect);
            }
            // The blink effect restarts whenever animate, the on-screen flag or the tapping flag
            // changes, and it is given the blinking state.
            d6c.g(blinkAnimateKey, onScreenValue, tappingValue, (BinaryOperation) blinkEffect, composer);
            Object lastLineState = composer.T();
            if (lastLineState == empty) {
                lastLineState = hhc.b(null);
                composer.o0(lastLineState);
            }
            MutableState lastLine = (MutableState) lastLineState;
            Object speakingState = composer.T();
            if (speakingState == empty) {
                speakingState = hhc.b(Boolean.FALSE);
                composer.o0(speakingState);
            }
            ValueProvider3 speaking = (MutableState) speakingState;
            String bubbleLine = bubble.line;
            Boolean speakAnimateKey = animate;
            Boolean onScreenValueForSpeech = (Boolean) onScreen.getValue();
            onScreenValueForSpeech.getClass();
            boolean speakEffectChanged = composer.h(animate) | composer.g(bubble);
            Object speakEffect = composer.T();
            if (speakEffectChanged || speakEffect == empty) {
                speakEffect = new k20(animate, bubble, speaking, onScreen, lastLine, null, 4);
                composer.o0(speakEffect);
            }
            // The speech effect is keyed on the bubble line, animate and the on-screen flag, so
            // each new line restarts it; it receives the speaking and lastLine states.
            d6c.g(bubbleLine, speakAnimateKey, onScreenValueForSpeech, (BinaryOperation) speakEffect, composer);
            boolean randomPose;
            // Pose order: a random pose while animating and tapping, then 8 while speaking, 1
            // while blinking, and 0 otherwise.
            if (animate && (Boolean) tapping.getValue()) {
                randomPose = true;
            } else {
                randomPose = false;
            }
            int pose;
            if (randomPose) {
                List poses = CompanionPoses.randomPoses;
                // The animatable's value is scaled by the list size; for a value of 0.5 with 4
                // poses the index is 2, which kcc.h receives together with the range 0..3.
                pose = ((Number) poses.get(kcc.h((int) (((Number) poseProgress.d()).floatValue() * poses.size()), ListUtils.indices(poses))))
                        .intValue();
            } else if ((Boolean) speaking.getValue()) {
                pose = 8;
            } else if ((Boolean) blinking.getValue()) {
                pose = 1;
            } else {
                pose = 0;
            }
            String companionName = ((CompanionStrings) composer.k(CompanionLocalsKt.LocalCompanionStrings)).name;
            Object trackOnScreen = composer.T();
            if (trackOnScreen == empty) {
                trackOnScreen = new al(28, onScreen);
                composer.o0(trackOnScreen);
            }
            nx2 onPositioned = (nx2) trackOnScreen;
            Modifier base = Modifier.Companion;
            Modifier positioned = lac.b(base, onPositioned);
            boolean nameChanged = composer.g(companionName);
            Object describe = composer.T();
            if (nameChanged || describe == empty) {
                describe = new o9(companionName, 23);
                composer.o0(describe);
            }
            Modifier described = mc8.b(positioned, false, (nx2) describe);
            // The tap is enabled only when availableInteractions contains TAP; m56.b also receives
            // a fixed click label and the rq1 lambda that holds tapping and tapCount.
            boolean tappable = companionState.availableInteractions.contains(CompanionInteraction.TAP);
            Object interactionState = composer.T();
            w36 interactionSource = (w36) (interactionState == empty ? w36.h(composer) : interactionState);
            SemanticRole role = new SemanticRole(0);
            boolean clickChanged = composer.g(tapping) | composer.g(tapCount);
            Object onTap = composer.T();
            if (clickChanged || onTap == empty) {
                onTap = new rq1(tapping, tapCount, 1);
                composer.o0(onTap);
            }
            Modifier clickable = m56.b(described, interactionSource, null, tappable, "\u548c\u7ba1\u5bb6\u6253\u4e2a\u62db\u547c", role, (lx2) onTap);
            boolean tappingChanged = composer.g(tapping);
            Object tappingSemantics = composer.T();
            if (tappingChanged || tappingSemantics == empty) {
                tappingSemantics = new al(29, tapping);
                composer.o0(tappingSemantics);
            }
            // The tapping flag is exposed through one more semantics lambda, and the result is
            // tagged home_companion before it goes to the content lambda.
            Modifier companionModifier = xcc.c(mc8.b(clickable, false, (nx2) tappingSemantics), "home_companion");
            qe4.a(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 295.0F, 0.0F, 2), null,
                    szb.d(1813517875, new wq3(largeFont, state, onChatClick, onBellClick, unreadCount, bubble, onCompanionClick, pose, companionModifier, randomPose), composer), composer, 3078, 6);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // Variant 3 of n9 holds all six arguments and the original changed mask for restarting
            // this group.
            scope.callback = new n9(state, companionState, onChatClick, onCompanionClick, onBellClick, unreadCount, changed, 3);
        }
    }

    /**
     * Draws a 28-sized box holding a 23-sized bell icon and, when there are unread items, an
     * 8-sized warning-coloured dot in the top end corner.
     */
    public static final void NotificationBell(Long unreadCount, Composer composer, int changed) {
        composer.g0(-2144455392);
        int dirty = (composer.g(unreadCount) ? 4 : 2) | changed;
        // With a single parameter, the skip test checks only bit 0 and its pair: 2 means the count
        // reported no change.
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            Modifier base = Modifier.Companion;
            Modifier boxModifier = SizeModifiers.size(base, 28.0F);
            MeasurePolicy boxPolicy = xc0.c(r03.g, false);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, boxModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer keyHashBoxed = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashBoxed);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            ImageIconComposable.NamedIcon("bell", SizeModifiers.size(base, 23.0F), 0L, composer, 54, 4);
            // Unread badge in the top end corner.
            if (unreadCount != null && unreadCount > 0L) {
                // Reached only for counts of at least 1; null, 0 or negative counts take the other
                // group key and show no badge.
                composer.f0(-1143536967);
                Alignment topEnd = r03.e;
                khc.c(composer, Backgrounds.background(SizeModifiers.size(BoxScopeInstance.INSTANCE.align(base, topEnd), 8.0F), HealthSummaryUi.warningColor, s48.a));
            } else {
                composer.f0(-1146865592);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new vq3(unreadCount, changed);
        }
    }

    /**
     * Builds the spoken label for the message center: the base label alone, or with the unread
     * count appended.
     */
    public static final String messageCenterDescription(Long unreadCount) {
        // null, 0 and negative counts all give the plain label.
        if (unreadCount == null || unreadCount.longValue() <= 0) {
            return "\u6d88\u606f\u4e2d\u5fc3";
        }
        // The count is appended between a separator and a suffix, so 5 yields the base label, the
        // separator, the digit 5 and the suffix.
        return "\u6d88\u606f\u4e2d\u5fc3\uff0c" + unreadCount + "\u6761\u672a\u8bfb";
    }
}
