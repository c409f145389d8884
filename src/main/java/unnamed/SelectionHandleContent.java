/*
 * Rendering function of a Composer and an int; its variant chooses what it renders. Variants 0 and
 * 1 pass state and content to ComposeScreens.ShowContent or ComposeHelpersKt.ComposeSlot. Variant
 * 2 draws content first; then, when the state's selection has distinct a and b anchors, it draws
 * one handle per anchor. Each handle gets a drag gesture, a click callback, a pointer handler and
 * a direction value read from the layout of its anchor's controller. The gesture, callback and
 * handler are each built anew only when composer.h or composer.i returns true or composer.T
 * returns the shared sentinel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class SelectionHandleContent implements BinaryOperation
{

    public final int variant;
    public final HintState state;
    public final ComposableLambda10 content;

    /**
     * This constructor always sets variant 2, the handle-drawing branch.
     */
    public SelectionHandleContent(final ComposableLambda10 content, final HintState state) {
        this.variant = 2;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        switch (variant) {
            default: {
                final Unit instance = Unit.INSTANCE;
                final HintState state = this.state;
                final ComposableLambda10 content = this.content;
                final Composer composer = (Composer)o;
                final int eventFlags = (Integer)o2;
                // Only bits 0 and 1 matter: flags 3 gives true, true; 2 gives false, false; 0
                // gives false, true. When W returns false, the body is skipped after composer.Z().
                final boolean b = (eventFlags & 0x1) != 0x0;
                final boolean lesserPositionState = (eventFlags & 0x3) != 0x2;
                if (!composer.W(b ? 1 : 0, lesserPositionState)) {
                    composer.Z();
                    return instance;
                }
                // content is drawn on every pass that gets this far, before and regardless of the
                // handle checks.
                content.n((Object)composer, (Object)0);
                if (state.j() && (Boolean)state.i.getValue()) {
                    final Selection2 h = state.h();
                    // areEqual is a null-safe equals, so handles appear only when the two anchors
                    // differ; a null selection draws no handles.
                    if (h == null ? false : !Intrinsics.areEqual(h.a, h.b)) {
                        composer.f0(1202520707);
                        // The selection is read again here; if it is now null, the else branch
                        // runs with key -1376563746.
                        final Selection2 h2 = state.h();
                        if (h2 != null) {
                            composer.f0(-1376563745);
                            composer.f0(1202522235);
                            // The order is true then false, so the handle for h2.a is emitted
                            // before the one for h2.b.
                            final List listOf = MembershipOrderUiKt.listOf((Object[])new Boolean[] { Boolean.TRUE, Boolean.FALSE });
                            for (int size = listOf.size(), i = 0; i < size; ++i) {
                                final boolean booleanValue = (Boolean)listOf.get(i);
                                final boolean h3 = composer.h(booleanValue);
                                // The gesture is rebuilt and passed to o0 when
                                // composer.h(booleanValue) is true or T() returns
                                // SharedCacheHolder.sharedCache; otherwise the object from T() is
                                // reused.
                                Object t = composer.T();
                                if (h3 || t == SharedCacheHolder.sharedCache) {
                                    t = new SelectionDragGesture(booleanValue, state);
                                    composer.o0(t);
                                }
                                final w99 dragGesture = (w99)t;
                                final boolean b2 = composer.h(booleanValue);
                                Object t2 = composer.T();
                                if (b2 || t2 == SharedCacheHolder.sharedCache) {
                                    // ActionCallback gets 0 for the true handle and 1 for the
                                    // false one.
                                    if (booleanValue) {
                                        t2 = new ActionCallback(state, 0);
                                    }
                                    else {
                                        t2 = new ActionCallback(state, 1);
                                    }
                                    composer.o0(t2);
                                }
                                final lx2 supplier = (lx2)t2;
                                sz7 a;
                                if (booleanValue) {
                                    a = h2.a.a;
                                }
                                else {
                                    a = h2.b.a;
                                }
                                // The value stays 0 when the selection, its controller from
                                // state.d or the layout result is null. This lookup re-reads
                                // state.h() instead of using h2.
                                float handleDirection = 0.0f;
                                if (booleanValue) {
                                    final Selection2 h4 = state.h();
                                    if (h4 != null) {
                                        final SelectionAnchor selectionAnchor = h4.a;
                                        final m36 controller = state.d(selectionAnchor);
                                        if (controller != null) {
                                            final int n2 = selectionAnchor.b;
                                            final LayoutResult a2 = (LayoutResult)controller.c.a();
                                            if (a2 != null) {
                                                handleDirection = CertPinUtil.getWaveformValue(a2, n2);
                                            }
                                        }
                                    }
                                }
                                else {
                                    final Selection2 h5 = state.h();
                                    if (h5 != null) {
                                        final SelectionAnchor selectionAnchor2 = h5.b;
                                        final m36 controller2 = state.d(selectionAnchor2);
                                        if (controller2 != null) {
                                            final int n3 = selectionAnchor2.b;
                                            final LayoutResult a3 = (LayoutResult)controller2.c.a();
                                            if (a3 != null) {
                                                handleDirection = CertPinUtil.getWaveformValue(a3, n3);
                                            }
                                        }
                                    }
                                }
                                final ObservedValue handleOnClick = new ObservedValue(supplier);
                                final boolean areHandlesCrossed = h2.c;
                                final boolean b3 = composer.i(dragGesture);
                                Object o3 = composer.T();
                                // The handler is rebuilt when composer.i(dragGesture) is true or
                                // the slot holds the sentinel, so it follows the gesture object.
                                if (b3 || o3 == SharedCacheHolder.sharedCache) {
                                    o3 = new SelectionPointerHandler(dragGesture, 0);
                                    composer.o0(o3);
                                }
                                // Draws the handle with position a, crossed flag h2.c, the
                                // direction value, and a modifier built by c59.b from
                                // Modifier.Companion, dragGesture and the pointer handler.
                                SizePacked.b(handleOnClick, booleanValue, a, areHandlesCrossed, 0L, handleDirection, c59.b(Modifier.Companion, dragGesture, (PointerInputEventHandler)o3), composer, 0, 16);
                            }
                            // Each path calls f0 and q(false) equally often: three each here, two
                            // each when the re-read selection is null, and one each on the
                            // fallthrough path. Changing only one side breaks that balance.
                            composer.q(false);
                            composer.q(false);
                        }
                        else {
                            composer.f0(-1376563746);
                            composer.q(false);
                        }
                        composer.q(false);
                        return instance;
                    }
                }
                composer.f0(-1374590254);
                composer.q(false);
                return instance;
            }
            case 1: {
                final Unit instance = Unit.INSTANCE;
                // Variants 0 and 1 differ only in the function called; both pass vcc.m(49) as the
                // last argument.
                ComposeHelpersKt.ComposeSlot(this.state, this.content, (Composer)o, vcc.m(49));
                return instance;
            }
            case 0: {
                final Unit instance = Unit.INSTANCE;
                ComposeScreens.ShowContent(this.state, this.content, (Composer)o, vcc.m(49));
                return instance;
            }
        }
    }
    
    /**
     * This constructor accepts any variant; only 0 and 1 have their own branches, and every other
     * value runs the handle-drawing body.
     */
    public SelectionHandleContent(final HintState state, final ComposableLambda10 content, final int flags, final int variant) {
        this.variant = variant;
        this.state = state;
        this.content = content;
    }
}
