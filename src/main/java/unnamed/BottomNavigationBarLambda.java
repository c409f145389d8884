/*
 * Renders one of two composables, picked by switchId, which each constructor fixes. With switchId
 * 0, n builds a column holding a divider and a row, then emits one tab column per ChannelOption in
 * the list. Each tab has an animated indicator box, an icon and a label. With switchId 1, n hands
 * its fields to ContentRenderer6.NodeContent. Every node emitted in the bar follows the same
 * steps: composer.i0, then composer.l(nodeFactory) when composer.S is true or composer.r0
 * otherwise, then the measure policy, locals, key hash and modifier setters. Remembered objects
 * are rebuilt only when their inputs changed or the cached read is the shared empty sentinel.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;




import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

public final class BottomNavigationBarLambda implements by2 {
    public final int switchId;
    public final Object value;
    /**
     * Compared with each item's tab to find the selected one; only switchId 0 uses it that way,
     * while switchId 1 casts it to String.
     */
    public final Object state;
    public final boolean isEnabled;
    public final Object content;
    public final Object secondContent;
    /**
     * Despite its name this is a float: switchId 0 uses it as the divider height, and switchId 1
     * passes it straight to NodeContent.
     */
    public final float changedFlags;
    public final Object fontScaleContent;

    /**
     * Sets switchId 0. The value must be a list of ChannelOption, because n casts each element
     * while iterating, and the two nx2 actions are captured into each tab's click object.
     */
    public BottomNavigationBarLambda(float changedFlags, List value, Object state, boolean isEnabled, nx2 content,
            nx2 secondContent, TextStyle fontScaleContent) {
        this.switchId = 0;
        this.changedFlags = changedFlags;
        this.value = value;
        this.state = state;
        this.isEnabled = isEnabled;
        this.content = content;
        this.secondContent = secondContent;
        this.fontScaleContent = fontScaleContent;
    }

    /**
     * Each field is copied to a local and cast inside the branch that switchId selects; a field
     * whose runtime type does not match that branch's cast throws ClassCastException.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;
        Object fontScaleContent = this.fontScaleContent;
        Object secondContent = this.secondContent;
        Object content1 = this.content;
        Object state = this.state;
        Object value = this.value;
        switch (i) {
            case 0:
                {
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    List list = (List) value;
                    nx2 firstAction = (nx2) content1;
                    nx2 secondAction = (nx2) secondContent;
                    TextStyle textStyle = (TextStyle) fontScaleContent;
                    Composer composer = (Composer) obj;
                    int n = (Integer) obj2;
                    // composer.W gets n & 1 and whether n & 3 differs from 2; for example n = 6
                    // gives 6 & 3 = 2, so that flag is false. If W returns false, the else branch
                    // calls composer.Z() and nothing is emitted.
                    if (composer.W(n & 1, (n & 3) != 2)) {
                        Alignment.Horizontal columnAlignment = r03.o;
                        Arrangement.Vertical arrangement = qe4.e;
                        MeasurePolicy columnPolicy = f41.a(arrangement, columnAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        zl6 columnLocals = composer.m();
                        Modifier modifier = Modifier.Companion;
                        Modifier columnModifier = a0c.e(composer, modifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        // Opens the outer column node; the create-or-reuse choice on composer.S
                        // and the four setter calls after it repeat in this order for the row,
                        // tab, scaled and indicator nodes.
                        composer.i0();
                        boolean inserting = composer.S;
                        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
                        if (inserting) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, columnPolicy);
                        gub.i(setLocals, composer, columnLocals);
                        tl0.s(columnKeyHash, composer, setKeyHash, composer);
                        gub.i(setModifier, composer, columnModifier);
                        // The divider fills the full width, takes changedFlags as its height, is
                        // painted with dividerColor and carries the string app_bottom_divider.
                        xc0.a(xcc.c(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), this.changedFlags), ColorConstants.dividerColor, fbc.a),
                                "app_bottom_divider"), composer, 0);
                        Modifier rowModifier = cfc.b(ndc.D(SizeModifiers.fillMaxWidth(modifier, 1.0F)));
                        MeasurePolicy rowPolicy = x48.a(qe4.c, r03.l, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.T);
                        zl6 rowLocals = composer.m();
                        Modifier rowNodeModifier = a0c.e(composer, rowModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, rowPolicy);
                        gub.i(setLocals, composer, rowLocals);
                        tl0.s(rowKeyHash, composer, setKeyHash, composer);
                        // tl0.q takes the row's node modifier, the modifier setter, a fixed group
                        // number and the list, and yields the iterator over the items; the row's
                        // modifier is passed here instead of through gub.i.
                        Iterator iterator = tl0.q(composer, rowNodeModifier, setModifier, 1505581671, list);
                        while (iterator.hasNext()) {
                            ChannelOption channelOption = (ChannelOption) iterator.next();
                            Tab tab = channelOption.tab;
                            // Each item's group is keyed by its tab, so the composer call receives
                            // a different key for each tab in the list.
                            composer.d0(856044876, tab);
                            // A tab is selected when it equals state; this flag drives the
                            // indicator target, both colors, the font weight and the click object.
                            boolean equals = tab.equals(state);
                            Object currentValueOf = composer.T();
                            Object emptyValue = SharedCacheHolder.sharedCache;
                            // The interaction source is reused from the composer read unless that
                            // read is the shared empty sentinel, in which case w36.h(composer)
                            // supplies a new one.
                            if (currentValueOf == emptyValue) {
                                currentValueOf = w36.h(composer);
                            }
                            w36 interactionSource = (w36) currentValueOf;
                            ValueProvider3 pressed = gbc.a(interactionSource, composer, 6);
                            float indicatorTarget;
                            // The indicator target is 1 for the selected tab and 0 for the rest,
                            // animated under the label navigation-indicator.
                            if (equals) {
                                indicatorTarget = 1.0F;
                            } else {
                                indicatorTarget = 0.0F;
                            }
                            boolean animated = this.isEnabled;
                            // When isEnabled is true, the indicator animation gets 300 and the
                            // press animation gets 150 as durations; when it is false both get 0,
                            // so each value moves straight to its target.
                            int indicatorDuration = animated ? 300 : 0;
                            jo1 easing = sh9.a;
                            ValueProvider3 indicatorProgress = an.b(indicatorTarget, ngc.r(indicatorDuration, 2, easing),
                                    "navigation-indicator", composer, 3072, 20);
                            // The press target is 0.98 while the interaction source reports
                            // pressed and 1.0 otherwise, animated under the label
                            // navigation-press.
                            float pressTarget = ((Boolean) pressed.getValue()).booleanValue() ? 0.98F : 1.0F;
                            int pressDuration;
                            if (animated) {
                                pressDuration = 150;
                            } else {
                                pressDuration = 0;
                            }
                            ValueProvider3 pressScale = an.b(pressTarget, ngc.r(pressDuration, 2, easing), "navigation-press",
                                    composer, 3072, 20);
                            // Icon color is dGray when selected, otherwise mGray while pressed,
                            // otherwise peach. The label checks selected-and-pressed first and
                            // gives ddGray, then selected alone gives dddGray, and falls back to
                            // the same pressed and idle colors as the icon.
                            long iconColor = equals ? ColorConstants.dGray
                                    : ((Boolean) pressed.getValue()).booleanValue() ? ColorConstants.mGray : ColorConstants.peach;
                            long labelColor = equals && ((Boolean) pressed.getValue()).booleanValue() ? ColorConstants.ddGray
                                    : equals ? ColorConstants.dddGray
                                    : ((Boolean) pressed.getValue()).booleanValue() ? ColorConstants.mGray : ColorConstants.peach;
                            Modifier itemModifier = SizeModifiers.heightIn(ml4.e(1.0F, true, 4.0F, 0.0F, 2), 48.0F, 0.0F, 2);
                            SemanticRole role = new SemanticRole(4);
                            // All four checks are ORed with a non-short-circuit |, so each
                            // comparison runs every time. The DeferredAction is rebuilt when any
                            // of them reports a change or the cached read is the empty sentinel,
                            // so the click object always captures the current selection, both
                            // actions and the item.
                            boolean clickChanged = composer.h(equals) | composer.g(firstAction) | composer.i(channelOption)
                                    | composer.g(secondAction);
                            Object onClick = composer.T();
                            if (clickChanged || onClick == emptyValue) {
                                onClick = new DeferredAction(equals, firstAction, channelOption, secondAction, 1);
                                composer.o0(onClick);
                            }
                            // The tab modifier passes selection, the shared interaction source,
                            // role 4 and the click object to qbc.c, then pac.n with 0 and 8, then
                            // the string app_tab_ followed by the tab.
                            Modifier tabModifier = xcc.c(pac.n(qbc.c(itemModifier, equals, interactionSource, null, true, role,
                                    (lx2) onClick), 0.0F, 8.0F, 1), "app_tab_" + tab);
                            Alignment.Horizontal centerAlignment = r03.p;
                            MeasurePolicy tabPolicy = f41.a(arrangement, centerAlignment, composer, 48);
                            int tabKeyHash = Long.hashCode(composer.T);
                            zl6 tabLocals = composer.m();
                            Modifier tabNodeModifier = a0c.e(composer, tabModifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setMeasurePolicy, composer, tabPolicy);
                            gub.i(setLocals, composer, tabLocals);
                            tl0.s(tabKeyHash, composer, setKeyHash, composer);
                            gub.i(setModifier, composer, tabNodeModifier);
                            // Uses the same rebuild rule for the ClickableTask given to the inner
                            // column: it is replaced when isEnabled or pressScale is reported
                            // changed, or when the read is the sentinel.
                            boolean scaleChanged = composer.h(animated) | composer.g(pressScale);
                            Object scaleBlock = composer.T();
                            if (scaleChanged || scaleBlock == emptyValue) {
                                scaleBlock = new ClickableTask(animated, pressScale, 0);
                                composer.o0(scaleBlock);
                            }
                            Modifier scaledModifier = b7c.b(modifier, (nx2) scaleBlock);
                            MeasurePolicy scaledPolicy = f41.a(arrangement, centerAlignment, composer, 48);
                            int scaledKeyHash = Long.hashCode(composer.T);
                            zl6 scaledLocals = composer.m();
                            Modifier scaledNodeModifier = a0c.e(composer, scaledModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setMeasurePolicy, composer, scaledPolicy);
                            gub.i(setLocals, composer, scaledLocals);
                            tl0.s(scaledKeyHash, composer, setKeyHash, composer);
                            gub.i(setModifier, composer, scaledNodeModifier);
                            // The indicator box takes widthIn bounds 0 and 64, fills the width
                            // within them and has height 32. Its string is app_tab_indicator_
                            // followed by the tab.
                            Modifier indicatorBoxModifier = xcc.c(SizeModifiers.height(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(modifier, 0.0F, 64.0F, 1), 1.0F), 32.0F),
                                    "app_tab_indicator_" + tab);
                            MeasurePolicy boxPolicy = xc0.c(r03.g, false);
                            int boxKeyHash = Long.hashCode(composer.T);
                            zl6 boxLocals = composer.m();
                            Modifier boxNodeModifier = a0c.e(composer, indicatorBoxModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setMeasurePolicy, composer, boxPolicy);
                            gub.i(setLocals, composer, boxLocals);
                            tl0.s(boxKeyHash, composer, setKeyHash, composer);
                            gub.i(setModifier, composer, boxNodeModifier);
                            Modifier fillModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
                            // The RangeMetricHolder is rebuilt when isEnabled, the progress holder
                            // or the float target changed. It is applied to the full-size child
                            // before indicatorColor is painted behind it with shape th9.c.
                            boolean indicatorChanged = composer.h(animated) | composer.g(indicatorProgress)
                                    | composer.d(indicatorTarget);
                            Object indicatorBlock = composer.T();
                            if (indicatorChanged || indicatorBlock == emptyValue) {
                                indicatorBlock = new RangeMetricHolder(animated, indicatorTarget, indicatorProgress);
                                composer.o0(indicatorBlock);
                            }
                            xc0.a(Backgrounds.background(b7c.b(fillModifier, (nx2) indicatorBlock), ColorConstants.indicatorColor, th9.c),
                                    composer, 0);
                            // The icon is drawn at size 23 with iconColor.
                            channelOption.icon.l(SizeModifiers.size(modifier, 23.0F), new t31(iconColor), composer, 6);
                            composer.q(true);
                            String title = channelOption.title;
                            // The label uses SEMI_BOLD for the selected tab and NORMAL for the
                            // others, together with labelColor and the captured textStyle.
                            FontWeight fontWeight = equals ? FontWeights.SEMI_BOLD : FontWeights.NORMAL;
                            xd9.b(title, pac.p(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), labelColor, 0L, fontWeight, null, 0L,
                                    null, 0L, 3, false, 1, 0, null, textStyle, composer, 48, 28032, 102328);
                            tl0.v(composer, true, true, false);
                        }
                        tl0.v(composer, false, true, true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            default:
                {
                    // For switchId 1 the incoming Integer is unboxed only as a type check: the
                    // flags come from vcc.m(197047), and a null obj2 throws NullPointerException
                    // on the unboxing.
                    ContentNode node = (ContentNode) value;
                    String string = (String) state;
                    String string2 = (String) content1;
                    String string3 = (String) secondContent;
                    lx2 action = (lx2) fontScaleContent;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int flags = vcc.m(197047);
                    ContentRenderer6.NodeContent(node, string, string2, this.isEnabled, this.changedFlags, string3, action,
                            composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Sets switchId 1, so n takes the default branch; the fields hold the strings and the lx2
     * action that NodeContent expects.
     */
    public BottomNavigationBarLambda(ContentNode value, String state, String content, boolean isEnabled,
            float changedFlags, String secondContent, lx2 fontScaleContent, int changed) {
        this.switchId = 1;
        this.value = value;
        this.state = state;
        this.content = content;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
        this.secondContent = secondContent;
        this.fontScaleContent = fontScaleContent;
    }
}
