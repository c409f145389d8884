/*
 * Holds an annotated text whose spans are rewritten once in the constructor, and renders each
 * non-empty span as an interactive box during composition. The constructor passes every span
 * through ActionFunction(6) and rebuilds the text from the expanded spans; renderContent later
 * reads that text from annotatedText. For each span, renderContent builds a modifier chain and,
 * when the span's ContentSpec carries any of its four style entries, calls renderSpans with a key
 * array of interaction flags and those entries. Both composable methods end by storing, on the
 * handle returned by composer.v(), a callback object built from their own arguments.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class AnnotatedTextRenderer {
    public AnnotatedText annotatedText;
    public final SnapshotStateList SnapshotStateList;
    public final MutableLiveValue state = StateFactory.create(null);

    public AnnotatedTextRenderer(AnnotatedText annotatedText) {
        // Each span is resolved with Integer.MIN_VALUE, expanded by this function into zero or
        // more AnnotatedSpan values, and turned back into SpanEntry values so the builder's span
        // list can be replaced.
        ActionFunction actionFunction = new ActionFunction(6);
        // A null text fails here with NullPointerException, before any builder exists.
        annotatedText.getClass();
        AnnotatedTextBuilder annotatedTextBuilder = new AnnotatedTextBuilder(annotatedText);
        ArrayList arrayList = annotatedTextBuilder.spans;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            List list = (List) actionFunction.apply(((SpanEntry) arrayList.get(i)).resolve(Integer.MIN_VALUE));
            ArrayList arrayList3 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i2 = 0; i2 < size2; i2++) {
                AnnotatedSpan annotatedSpan = (AnnotatedSpan) list.get(i2);
                arrayList3.add(new SpanEntry(annotatedSpan.start, annotatedSpan.end, annotatedSpan.item, annotatedSpan.tag));
            }
            // The loop collects into arrayList2 so it never changes the list it iterates; clear
            // and addAll then swap the contents, keeping all expansions of one span ahead of the
            // next span's.
            ListUtils.addAll(arrayList2, arrayList3);
        }
        arrayList.clear();
        arrayList.addAll(arrayList2);
        this.annotatedText = annotatedTextBuilder.build();
        this.SnapshotStateList = new SnapshotStateList();
    }

    /**
     * lineEnd is the end offset of the last laid-out line. With lineEnd 50, a span 40..70 becomes
     * 40..50, a span 10..20 keeps end 20, and a span starting at 55 yields null, which callers
     * must handle.
     */
    public static AnnotatedSpan clampAnnotation(AnnotatedSpan annotatedSpan, LayoutResult layoutResult) {
        int lineEnd = layoutResult.textLayout.getLineEnd(layoutResult.textLayout.lineCount - 1, false);
        if (annotatedSpan.start >= lineEnd) {
            return null;
        }
        return AnnotatedSpan.copy$default(annotatedSpan, null, 0, Math.min(annotatedSpan.end, lineEnd), 11);
    }

    /**
     * Bits of i record what the caller already knows: slot 48 belongs to suspendFunction1 and slot
     * 384 to this, and each slot is filled from composer.i only when the caller left it at zero.
     */
    public final void renderSpans(Object[] objArr, SuspendFunction1 suspendFunction1, Composer composer, int i) {
        composer.g0(-2083052099);
        int i2;
        if ((i & 48) == 0) {
            i2 = (composer.i(suspendFunction1) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(this) ? 256 : 128;
        }
        composer.d0(-358306546, objArr.length);
        boolean zE = composer.e(objArr.length);
        // The array length and every element can only add bit 4; if none did, the check below sets
        // 2, so the 14 slot is never left at zero.
        int i3 = i2 | (zE ? 4 : 0);
        for (Object obj : objArr) {
            i3 |= composer.i(obj) ? 4 : 0;
        }
        composer.q(false);
        if ((i3 & 14) == 0) {
            i3 |= 2;
        }
        // With the slots at 16, 128 and 2 the masked value is 146 and the second argument is
        // false; any 32, 256 or 4 bit makes it true.
        if (composer.W(i3 & 1, (i3 & 147) != 146)) {
            PathCommandList pathCommandList = new PathCommandList(2);
            pathCommandList.addCommand(suspendFunction1);
            pathCommandList.spread(objArr);
            ArrayList commands = pathCommandList.commands;
            // The key array holds suspendFunction1 followed by every element of objArr, so a
            // seven-element objArr gives eight keys.
            Object[] objArr2 = commands.toArray(new Object[commands.size()]);
            boolean zI = composer.i(this) | ((i3 & 112) == 32);
            Object objT = composer.T();
            // A new ValueSetterFunction is stored when composer.i(this) is true, when the 112 slot
            // equals 32, or when the stored value is the shared cache sentinel.
            if (zI || objT == SharedCacheHolder.sharedCache) {
                objT = new ValueSetterFunction(this, suspendFunction1, 1);
                composer.o0(objT);
            }
            ComposeStateHelpers.rememberCapturedArray(objArr2, (SuspendFunction1) objT, composer);
        } else {
            composer.Z();
        }
        cn7 requestHandleV = composer.v();
        if (requestHandleV != null) {
            requestHandleV.callback = new SwitchingLambda2(i, 15, this, objArr, suspendFunction1);
        }
    }

    public final void renderContent(int i, Composer composer) {
        composer.g0(1154651354);
        // Bit 4 is added when composer.i(this) is true, otherwise 2; W then gets false as its
        // second argument only when the low two bits are exactly 2.
        int i2 = (composer.i(this) ? 4 : 2) | i;
        if (composer.W(i2 & 1, (i2 & 3) != 2)) {
            ThemeContext themeContextK = (ThemeContext) composer.k(LocalKeys.density);
            AnnotatedText annotatedText = this.annotatedText;
            List spans = annotatedText.spansBetween(annotatedText.text.length());
            int size = spans.size();
            for (int i3 = 0; i3 < size; i3++) {
                AnnotatedSpan annotatedSpan = (AnnotatedSpan) spans.get(i3);
                int start = annotatedSpan.start;
                Object item = annotatedSpan.item;
                // A zero-length span renders nothing; only an empty group with its own key is
                // opened and closed.
                if (start != annotatedSpan.end) {
                    composer.f0(725478935);
                    Object objT = composer.T();
                    if (objT == SharedCacheHolder.sharedCache) {
                        objT = StringUtil.h(composer);
                    }
                    SharedEventFlow sharedEventFlow = (SharedEventFlow) objT;
                    // The chain adds, in order: an action for this span, ArrowIcons handling with
                    // a cached ActionFunction(7), a dispatcher wrapper, a border tied to the
                    // shared event flow, a precondition check, and a node element whose supplier
                    // depends on this, the span and the ThemeContext.
                    Modifier chainedStepAction = ErrorUtils.withAction(EmptyModifier.INSTANCE, new DispatchFunction2(27, this, annotatedSpan));
                    Object objT2 = composer.T();
                    if (objT2 == SharedCacheHolder.sharedCache) {
                        objT2 = new ActionFunction(7);
                        composer.o0(objT2);
                    }
                    Modifier chainedStepB = ArrowIcons.render(chainedStepAction, false, (SuspendFunction1) objT2).B(new DispatchWrapper(new TaskDispatcher(3, this, annotatedSpan))).B(new BorderWrapper(sharedEventFlow));
                    DefaultsHolder3.defaultConfig.getClass();
                    Modifier chainedStepWithCheck = ModifierChecks.withCheck(chainedStepB, Preconditions.cache1002);
                    boolean zI = composer.i(this) | composer.g(annotatedSpan) | composer.i(themeContextK);
                    Object objT3 = composer.T();
                    if (zI || objT3 == SharedCacheHolder.sharedCache) {
                        objT3 = new ActionDispatcher12(this, annotatedSpan, themeContextK);
                        composer.o0(objT3);
                    }
                    BoxLayout.box(chainedStepWithCheck.B(new ModifierNodeElement((Supplier) objT3, sharedEventFlow)), composer, 0);
                    // item must be a ContentSpec; any other type throws ClassCastException here.
                    ContentSpec contentSpec = (ContentSpec) item;
                    SubscriptionHolder component2 = contentSpec.getSecond();
                    // A holder qualifies when at least one of its four entries is non-null; for
                    // example, a holder with only fourth set still takes the style branch.
                    if (component2 != null && (component2.first != null || component2.second != null || component2.third != null || component2.fourth != null)) {
                        composer.f0(726303039);
                        Object objT4 = composer.T();
                        if (objT4 == SharedCacheHolder.sharedCache) {
                            objT4 = new StyleStateHolder(sharedEventFlow);
                            composer.o0(objT4);
                        }
                        StyleStateHolder styleStateHolder = (StyleStateHolder) objT4;
                        Object objT5 = composer.T();
                        if (objT5 == SharedCacheHolder.sharedCache) {
                            objT5 = new TimeoutAction(styleStateHolder, null, 21);
                            composer.o0(objT5);
                        }
                        ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) objT5, composer, Unit.INSTANCE);
                        MutableIntState mutableIntState = styleStateHolder.state;
                        MutableIntState mutableIntState2 = styleStateHolder.state;
                        // Bits 2, 1 and 4 of the holder's int state are read separately; a state
                        // value of 5 gives hasFlag2 false, hasFlag1 true and hasFlag4 true.
                        Boolean hasFlag2 = (mutableIntState.getIntValue() & 2) != 0;
                        Boolean hasFlag1 = (mutableIntState2.getIntValue() & 1) != 0;
                        Boolean hasFlag4 = (mutableIntState2.getIntValue() & 4) != 0;
                        SubscriptionHolder component22 = contentSpec.getSecond();
                        DefaultTextStyleData first = component22 != null ? component22.first : null;
                        SubscriptionHolder component23 = contentSpec.getSecond();
                        DefaultTextStyleData second = component23 != null ? component23.second : null;
                        SubscriptionHolder component24 = contentSpec.getSecond();
                        DefaultTextStyleData third = component24 != null ? component24.third : null;
                        SubscriptionHolder component25 = contentSpec.getSecond();
                        DefaultTextStyleData fourth = component25 != null ? component25.fourth : null;
                        Object[] objArr = {hasFlag2, hasFlag1, hasFlag4, first, second, third, fourth};
                        boolean zI2 = composer.i(this) | composer.g(annotatedSpan);
                        Object objT6 = composer.T();
                        if (zI2 || objT6 == SharedCacheHolder.sharedCache) {
                            objT6 = new DispatchFunction2(this, annotatedSpan, styleStateHolder, 26);
                            composer.o0(objT6);
                        }
                        // Shifting by 6 and masking with 896 moves the this-change bits into the
                        // 384 slot that renderSpans checks; i2 = 5 gives 320 & 896 = 256.
                        renderSpans(objArr, (SuspendFunction1) objT6, composer, (i2 << 6) & 896);
                        composer.q(false);
                    } else {
                        composer.f0(728331710);
                        composer.q(false);
                    }
                    composer.q(false);
                } else {
                    composer.f0(728345598);
                    composer.q(false);
                }
            }
        } else {
            composer.Z();
        }
        cn7 requestHandleV = composer.v();
        if (requestHandleV != null) {
            requestHandleV.callback = new DispatchFunction4(this, i, 12);
        }
    }
}
