/*
 * Packs a selector number, up to three captured objects and one boolean into a single by2
 * implementation, so one class can stand for many different pieces of composable content. Each
 * constructor only arranges its arguments into first, second, third and flag, and three of them
 * fix the selector (10, 15 or 23) themselves. When n is called with a Composer and a boxed
 * change-flags Integer, the switch on selector casts the captured objects to that case's types. It
 * then either hands them to another composable function or emits layout nodes inline. All fields
 * are final and set once, so a given instance runs the same case every time it is invoked.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.obvato.android.health.profile.M03Snapshot;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Composable content lambdas; {@code selector} picks which body {@link #n} renders.
 */
public final class HealthReportContent implements by2 {
    /**
     * Chooses the switch case in n. The fixed-selector constructors set 10, 15 or 23. Any value
     * outside 0 to 22 falls to the default case, as 23 does.
     */
    public final int selector;
    /**
     * What second, third and first hold depends on selector. For selector 1, first is the optional
     * message String, second the confirm lx2 and third the dismiss lx2. For selector 22, first is
     * a MutableState, second the details lambda and third the title String.
     */
    public final Object second;
    public final Object third;
    public final Object first;
    /**
     * Per-case boolean. In case 1 it disables both buttons, in case 14 it switches the button
     * labels, in case 20 it marks the option as selected, and in case 9 it drives the animated
     * strip under the title bar.
     */
    public final boolean flag;

    /**
     * The general constructors differ only in parameter order, which gives each call site a
     * distinct signature. Each one copies its arguments into the same fields without checks, so an
     * object of the wrong type only shows up as a ClassCastException at the cast in n.
     */
    public HealthReportContent(Object first, Object second, Object third, boolean flag, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Fixes selector to 23, which n handles in its default case. The click callback goes into
     * second and the change callback into third, the order the default case reads them back in.
     */
    public HealthReportContent(qla item, boolean flag, nx2 onChange, lx2 onClick, int unused) {
        this.selector = 23;
        this.first = item;
        this.flag = flag;
        this.third = onChange;
        this.second = onClick;
    }

    /**
     * Same stored fields as the other general constructors; only the position of flag among the
     * parameters differs.
     */
    public HealthReportContent(Object first, Object second, boolean flag, Object third, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Flag comes second here; the stored layout is unchanged, so n reads the values the same way
     * whichever overload built the instance.
     */
    public HealthReportContent(Object first, boolean flag, Object second, Object third, int selector) {
        this.selector = selector;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes selector to 15. As with the qla constructor, onClick is stored in second and onChange
     * in third, which is how case 15 casts them.
     */
    public HealthReportContent(boolean flag, String text, nx2 onChange, lx2 onClick, int unused) {
        this.selector = 15;
        this.flag = flag;
        this.first = text;
        this.third = onChange;
        this.second = onClick;
    }

    /**
     * Flag-first variant of the general constructor; the selector is taken from the caller, unlike
     * the fixed-selector overloads.
     */
    public HealthReportContent(boolean flag, Object first, Object second, Object third, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same field layout as the flag-first constructor, but typed so that second must be an lx2 and
     * third an xx2.
     */
    public HealthReportContent(boolean flag, Object first, lx2 second, xx2 third, int unused, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Six-parameter form of the first-second-flag-third constructor; selector is its last
     * argument.
     */
    public HealthReportContent(Object first, Object second, boolean flag, Object third, int unused, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Six-parameter form of the first-flag-second-third constructor; selector again comes last.
     */
    public HealthReportContent(Object first, boolean flag, Object second, Object third, int unused, int selector) {
        this.selector = selector;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes selector to 10, storing modifier in second and onChange in third, the slots case 10
     * reads.
     */
    public HealthReportContent(String text, nx2 onChange, boolean flag, Modifier modifier, int unused) {
        this.selector = 10;
        this.first = text;
        this.third = onChange;
        this.flag = flag;
        this.second = modifier;
    }

    /**
     * Renders the body picked by selector; composerArg must be a Composer and changedArg a boxed
     * Integer of change flags, and every case returns Unit.INSTANCE. Cases that emit nodes inline
     * first test the low bits of those flags. Delegating cases instead hand on a flag value
     * produced by vcc.m.
     */
    @Override
    public final Object n(Object composerArg, Object changedArg) {
        int i = this.selector;
        // These values are read once for use by several cases: the vertical arrangement used by
        // columns, the Unit result, the base Modifier, the empty-slot sentinel and the factory
        // used when a node must be created.
        Arrangement.Vertical arrangement = qe4.e;
        Unit unit = Unit.INSTANCE;
        Modifier emptyModifier = Modifier.Companion;
        // Compared by identity with composer.T(). When the slot holds this object nothing has been
        // remembered there yet, so the case builds its callback and stores it with o0.
        Object emptySlot = SharedCacheHolder.sharedCache;
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        switch (i) {
            case 0: {
                ItemSelection selection = (ItemSelection) this.first;
                n50 options = (n50) this.second;
                nx2 onSelect = (nx2) this.third;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // W gets bit 0 of changed and whether the low two bits differ from 2; for example
                // changed = 2 passes false as the second argument. When W returns false, Z is
                // called and nothing is emitted in this pass.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // Passes the selection's l() value rather than the selection itself, together
                    // with options, flag and onSelect.
                    qtb.a(selection.l(), options, this.flag, onSelect, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                // Daily report opt-in dialog
                String message = (String) this.first;
                lx2 onConfirm = (lx2) this.second;
                lx2 onDismiss = (lx2) this.third;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // Outer column of the dialog, with a scroll modifier from mbc.h built on the
                    // state that mbc.g returns, so the content below can be scrolled.
                    Modifier scrollModifier = mbc.h(emptyModifier, mbc.g(composer), true, true);
                    Alignment.Horizontal start = r03.o;
                    MeasurePolicy columnPolicy = f41.a(arrangement, start, composer, 0);
                    // Every inline node follows the same steps. Take the key hash from the
                    // Composer's T field, read locals with m and resolve the modifier with a0c.e.
                    // Then open the node with i0, build it from nodeFactory when S is true or call
                    // r0 otherwise, and apply policy, locals, key and modifier through the
                    // NodeSetters.
                    int compositeKey = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier materialized = a0c.e(composer, scrollModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    gub.i(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                    gub.i(setLocals, composer, locals);
                    NodeSetter setKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    Integer keyValue = Integer.valueOf(compositeKey);
                    gub.i(setKey, composer, keyValue);
                    gub.h(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    gub.i(setModifier, composer, materialized);
                    Modifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                    // Header image from the daily_report_dawn drawable, full width and 100 high,
                    // placed above the padded text column.
                    gfc.a(q2c.h(R.drawable.daily_report_dawn, composer, 0), null, SizeModifiers.height(fullWidth, 100.0f), null, el1.a, 0.0f, null, composer, 25016, 104);
                    // Inner text column with padding values 22, 19, 22 and 18 and 12 of spacing
                    // between its texts. Nested nodes use tl0.s for the key step, receiving the
                    // same key setter.
                    Modifier contentPadding = pac.o(emptyModifier, 22.0f, 19.0f, 22.0f, 18.0f);
                    MeasurePolicy textPolicy = f41.a(new uy(12.0f, true, new cu(2)), start, composer, 6);
                    int textKey = Long.hashCode(composer.T);
                    zl6 textLocals = composer.m();
                    Modifier textModifier = a0c.e(composer, contentPadding);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setPolicy, composer, textPolicy);
                    gub.i(setLocals, composer, textLocals);
                    tl0.s(textKey, composer, setKey, composer);
                    gub.i(setModifier, composer, textModifier);
                    // Texts use jq1.d, except the last, which uses jq1.e. Sizes step down 25, 17,
                    // 15, 14 with line heights 33, 25, 23, 21, all through tm5.d. Only the first
                    // two set a font weight, bold then medium.
                    long textColor = jq1.d;
                    long titleSize = tm5.d(25);
                    long titleLineHeight = tm5.d(33);
                    xd9.b("开启每日健康日报？", null, textColor, titleSize, FontWeights.BOLD, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
                    long subtitleSize = tm5.d(17);
                    long subtitleLineHeight = tm5.d(25);
                    xd9.b("每天佩戴满 10 小时，第二天就能看到自己的健康小结。", null, textColor, subtitleSize, FontWeights.MEDIUM, null, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
                    xd9.b("开启后，悦康助手会将你的佩戴、活动、心率和睡眠摘要交给 AI，生成每日解读。摘要不含姓名、手机号和设备编号。", null, textColor, tm5.d(15), null, null, 0L, null, tm5.d(23), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
                    xd9.b("你可以随时在「我的健康日报」右上角的设置中关闭。手机提醒可单独设置。", null, jq1.e, tm5.d(14), null, null, 0L, null, tm5.d(21), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
                    // The message line appears only when message is non-null. The two branches
                    // open groups with different keys, and the q(false) after them closes
                    // whichever ran, so the group structure matches in both cases.
                    if (message != null) {
                        composer.f0(-1736704538);
                        // The bi1 semantics block is built once and then reused from the slot,
                        // since no input is compared here. It is applied through mc8.b on the
                        // message text, whose color comes from the theme value read with
                        // composer.k(jn5.a).
                        Object semantics = composer.T();
                        if (semantics == emptySlot) {
                            bi1 semanticsBlock = new bi1(3);
                            composer.o0(semanticsBlock);
                            semantics = semanticsBlock;
                        }
                        xd9.b(message, mc8.b(emptyModifier, false, (nx2) semantics), ((hn5) composer.k(jn5.a)).a.w, tm5.d(14), null, null, 0L, null, tm5.d(21), 0, false, 0, 0, null, null, composer, 24576, 48, 260072);
                    } else {
                        composer.f0(1993611542);
                    }
                    composer.q(false);
                    // Button column with 8 of spacing. It is opened while the text column is still
                    // open, so it sits inside that column. tl0.v runs once after both buttons,
                    // with three true arguments, matching the three nodes opened in this case.
                    MeasurePolicy buttonPolicy = f41.a(new uy(8.0f, true, new cu(2)), start, composer, 6);
                    int buttonKey = Long.hashCode(composer.T);
                    zl6 buttonLocals = composer.m();
                    Modifier buttonModifier = a0c.e(composer, emptyModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setPolicy, composer, buttonPolicy);
                    gub.i(setLocals, composer, buttonLocals);
                    tl0.s(buttonKey, composer, setKey, composer);
                    gub.i(setModifier, composer, buttonModifier);
                    // Both buttons get enabled = !flag, so they are disabled while flag is true.
                    // Flag is also handed to r10, the content of the confirm button.
                    boolean enabled = !this.flag;
                    Modifier confirmModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 50.0f, 0.0f, 2);
                    RoundedCornerShape buttonShape = s48.b(14.0f);
                    ng6 defaultPadding = hf0.a;
                    // Only onConfirm is wired to the filled button and onDismiss to the outlined
                    // one. Both share the height floors set by SizeModifiers.heightIn (50 and 48) and the 14 corner
                    // radius.
                    y26.a(onConfirm, confirmModifier, enabled, buttonShape, hf0.a(jq1.c, t31.c, 0L, 0L, composer, 12), null, null, null, null, szb.d(1441669522, new r10(this.flag, 2), composer), composer, 805306416, 480);
                    // Dismiss button: full width, at least 48 high, a 14-radius shape and a border
                    // of width 1 from iv1.a, with jnb.a as its content.
                    y26.c(onDismiss, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 48.0f, 0.0f, 2), enabled, s48.b(14.0f), null, iv1.a(1.0f, lsb.c(4288524710L)), null, null, jnb.a, composer, 806879280, 432);
                    tl0.v(composer, true, true, true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 2: {
                j5 session = (j5) this.first;
                e6 controller = (e6) this.second;
                MutableState state = (MutableState) this.third;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // The m10 click handler is remembered and rebuilt only when session, flag or
                    // controller changes, or when the slot is empty. The bitwise | makes all three
                    // comparisons run on every pass, so each reads its own slot in the same order.
                    boolean sessionChanged = composer.i(session);
                    boolean active = this.flag;
                    boolean inputsChanged = composer.h(active) | sessionChanged | composer.i(controller);
                    Object onClick = composer.T();
                    if (inputsChanged || onClick == emptySlot) {
                        onClick = new m10(controller, session, active, state, 3);
                        composer.o0(onClick);
                    }
                    // Row labelled 我的反馈 with the icon kh9.b; flag goes to srb.d as active.
                    srb.d("我的反馈", (lx2) onClick, kh9.b, null, active, null, null, false, composer, 390, 488);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 3: {
                qz8 record = (qz8) this.first;
                Instant time = (Instant) this.second;
                ry8 listener = (ry8) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Delegating case: changedArg is unboxed, but the flags handed on come from
                // vcc.m(1), so the value reaching vcc.e does not depend on what the caller passed.
                int updatedFlags = vcc.m(1);
                vcc.e(record, this.flag, time, listener, composer, updatedFlags);
                return unit;
            }
            case 4: {
                p73 item = (p73) this.first;
                w70 entry = (w70) this.second;
                nx2 onChange = (nx2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same delegating form. zcc.a takes flag second, between item and entry.
                int updatedFlags = vcc.m(1);
                zcc.a(item, this.flag, entry, onChange, composer, updatedFlags);
                return unit;
            }
            case 5: {
                c80 item = (c80) this.first;
                y70 entry = (y70) this.second;
                nx2 onChange = (nx2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // zcc.f takes flag third, after item and entry, unlike zcc.a in the case above.
                int updatedFlags = vcc.m(1);
                zcc.f(item, entry, this.flag, onChange, composer, updatedFlags);
                return unit;
            }
            case 6: {
                r06 group = (r06) this.first;
                ArrayList items = (ArrayList) this.second;
                a31 palette = (a31) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Items is cast to ArrayList, so second must hold an ArrayList or a subclass; any
                // other List type fails the cast here.
                int updatedFlags = vcc.m(1);
                gdc.c(group, items, this.flag, palette, composer, updatedFlags);
                return unit;
            }
            case 7: {
                dv4 state = (dv4) this.first;
                lx2 onClick = (lx2) this.second;
                ValueProvider3 padding = (ValueProvider3) this.third;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // Full-size container aligned with r03.d. Its content, sv0, captures flag,
                    // state, onClick and padding; ndc.F and ndc.B wrap the fill modifier before it
                    // reaches qe4.a.
                    qe4.a(ndc.B(ndc.F(SizeModifiers.fillMaxSize(emptyModifier, 1.0f))), r03.d, szb.d(-69647946, new sv0(this.flag, state, onClick, padding, 11), composer), composer, 3120, 4);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 8: {
                M03Snapshot snapshot = (M03Snapshot) this.first;
                String label = (String) this.second;
                nx2 onChange = (nx2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Hands the snapshot, the label and flag, in that order, to g45.a along with
                // onChange.
                int updatedFlags = vcc.m(1);
                g45.a(snapshot, label, this.flag, onChange, composer, updatedFlags);
                return unit;
            }
            case 9: {
                String title = (String) this.first;
                lx2 onBack = (lx2) this.second;
                by2 actions = (by2) this.third;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // Header column: full width, background hi5.b in shape fbc.a, then wrapped by
                    // vz1.g using the l value of jac.b(composer).
                    Modifier background = Backgrounds.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), hi5.b, fbc.a);
                    WeakHashMap insetsCache = jya.w;
                    Modifier insetsPadding = vz1.g(jac.b(composer).l, 0x10 | 0xf, background);
                    MeasurePolicy columnPolicy = f41.a(arrangement, r03.o, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier materialized = a0c.e(composer, insetsPadding);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    gub.i(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                    gub.i(setLocals, composer, locals);
                    NodeSetter setKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    Integer keyValue = Integer.valueOf(compositeKey);
                    gub.i(setKey, composer, keyValue);
                    gub.h(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    gub.i(setModifier, composer, materialized);
                    // Title bar from u1c.m with title, onBack and actions. Below it, a 2-high
                    // full-width box is emitted whatever flag is, so that height is always
                    // reserved. Only the content inside, shown through l11.d with enter ke2.e and
                    // exit ke2.f, follows flag.
                    u1c.m(title, onBack, null, null, actions, composer, 0, 44);
                    Modifier progressModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 2.0f);
                    MeasurePolicy boxPolicy = xc0.c(r03.c, false);
                    int boxKey = Long.hashCode(composer.T);
                    zl6 boxLocals = composer.m();
                    Modifier boxModifier = a0c.e(composer, progressModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setPolicy, composer, boxPolicy);
                    gub.i(setLocals, composer, boxLocals);
                    tl0.s(boxKey, composer, setKey, composer);
                    gub.i(setModifier, composer, boxModifier);
                    pe2 showAnimation = ke2.e(null, 3);
                    dj2 hideAnimation = ke2.f(null, 3);
                    boolean visible = this.flag;
                    l11.d(visible, null, showAnimation, hideAnimation, null, gtb.a, composer, 200064, 18);
                    // The first q(true) closes the box, opened last; the second closes the header
                    // column.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 10: {
                String text = (String) this.first;
                nx2 onChange = (nx2) this.third;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Text, onChange, flag and modifier go to sr5.c in the order the fixed-selector
                // constructor received them.
                int updatedFlags = vcc.m(1);
                sr5.c(text, onChange, this.flag, modifier, composer, updatedFlags);
                return unit;
            }
            case 11: {
                ox5 item = (ox5) this.first;
                Modifier modifier = (Modifier) this.second;
                lx2 onClick = (lx2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = vcc.m(1);
                // dx5.t takes flag third, after item and modifier.
                dx5.t(item, modifier, this.flag, onClick, composer, updatedFlags);
                return unit;
            }
            case 12: {
                cy2 content = (cy2) this.first;
                CoroutineScope controller = (CoroutineScope) this.second;
                jr4 requester = (jr4) this.third;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // Content may be null; then only an empty group with its own key is written,
                    // and the shared q(false) below still balances it.
                    if (content == null) {
                        composer.f0(2076388509);
                    } else {
                        composer.f0(1729548260);
                        // The i61 handler is remembered against controller, flag and requester.
                        // The bitwise | keeps all three checks running on every pass, and
                        // content.d receives the stored handler.
                        boolean inputsChanged = composer.i(controller) | composer.h(this.flag) | composer.g(requester);
                        Object onClick = composer.T();
                        if (inputsChanged || onClick == emptySlot) {
                            onClick = new i61(controller, this.flag, requester, 5);
                            composer.o0(onClick);
                        }
                        content.d((lx2) onClick, composer, 0);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 13: {
                String text = (String) this.first;
                JsonRecord icon = (JsonRecord) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Uses vcc.m(391) rather than vcc.m(1), so h17.d gets a different fixed flag value
                // than the other delegating cases.
                int updatedFlags = vcc.m(391);
                h17.d(text, icon, this.flag, modifier, composer, updatedFlags);
                return unit;
            }
            case 14: {
                d47 uiState = (d47) this.first;
                y37 viewModel = (y37) this.second;
                lx2 onSkip = (lx2) this.third;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // Saving outranks flag in the label: with saving true the label is 正在保存
                    // whatever flag is. With saving false, flag true gives 保存调整 and flag false
                    // gives 同意并开始.
                    boolean saving = uiState.c;
                    String confirmLabel = saving ? "正在保存" : this.flag ? "保存调整" : "同意并开始";
                    boolean viewModelChanged = composer.i(viewModel);
                    Object onConfirm = composer.T();
                    if (viewModelChanged || onConfirm == emptySlot) {
                        // b47 is keyed only on viewModel, so changes to uiState reuse the stored
                        // handler and only a different view model builds a new one.
                        onConfirm = new b47(viewModel, 1);
                        composer.o0(onConfirm);
                    }
                    lx2 confirm = (lx2) onConfirm;
                    // Both buttons get enabled = !saving; the label of the skip button depends on
                    // flag alone, 先不调整 or 先不开始.
                    boolean enabled = !saving;
                    u53.a(0, 4, confirm, composer, null, confirmLabel, enabled);
                    mf3.j(0, 4, onSkip, composer, null, this.flag ? "先不调整" : "先不开始", enabled);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 15: {
                String text = (String) this.first;
                nx2 onChange = (nx2) this.third;
                lx2 onClick = (lx2) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = vcc.m(1);
                // l8c.a takes flag first, then text, onChange and onClick, the order the
                // fixed-selector constructor stored them in.
                l8c.a(this.flag, text, onChange, onClick, composer, updatedFlags);
                return unit;
            }
            case 16: {
                dv7 item = (dv7) this.first;
                xt7 entry = (xt7) this.second;
                lx2 onClick = (lx2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = vcc.m(1);
                // cv7.e takes flag third, after item and entry.
                cv7.e(item, entry, this.flag, onClick, composer, updatedFlags);
                return unit;
            }
            case 17: {
                lm8 item = (lm8) this.first;
                lx2 onClick = (lx2) this.second;
                by2 content = (by2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = vcc.m(1);
                // lp8.u takes flag first, ahead of item, onClick and content.
                lp8.u(this.flag, item, onClick, content, composer, updatedFlags);
                return unit;
            }
            case 18: {
                jc7 item = (jc7) this.first;
                lx2 onClick = (lx2) this.second;
                nx2 onChange = (nx2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Uses vcc.m(385), another fixed value that differs from the vcc.m(1) in most
                // delegating cases.
                int updatedFlags = vcc.m(385);
                wq8.e(this.flag, item, onClick, onChange, composer, updatedFlags);
                return unit;
            }
            case 19: {
                w36 listState = (w36) this.first;
                aa9 config = (aa9) this.second;
                bg8 callbacks = (bg8) this.third;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // Flag goes first and a fixed constant stands in for the change flags; changed
                    // only decides whether this call runs.
                    vhc.p.g(this.flag, listState, config, callbacks, composer, 114822144);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 20: {
                aga option = (aga) this.first;
                kha profile = (kha) this.second;
                TextStyle style = (TextStyle) this.third;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // Clickable option row: padding values 20 and 12, children spaced 12 and
                    // centred vertically. The zb9 block built from option is remembered, rebuilt
                    // only when option changes, and handed to mc8.a.
                    Modifier padded = pac.m(emptyModifier, 20.0f, 12.0f);
                    boolean optionChanged = composer.i(option);
                    Object onClick = composer.T();
                    if (optionChanged || onClick == emptySlot) {
                        onClick = new zb9(7, option);
                        composer.o0(onClick);
                    }
                    Modifier clickable = mc8.a(padded, (nx2) onClick);
                    Alignment.Vertical centerVertically = r03.m;
                    MeasurePolicy rowPolicy = x48.a(new uy(12.0f, true, new cu(2)), centerVertically, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier materialized = a0c.e(composer, clickable);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    gub.i(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                    gub.i(setLocals, composer, locals);
                    NodeSetter setKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    Integer keyValue = Integer.valueOf(compositeKey);
                    gub.i(setKey, composer, keyValue);
                    gub.h(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    gub.i(setModifier, composer, materialized);
                    // The label falls back to option.b when profile.h is null; for example a
                    // profile whose h is null shows the option's own b text. The weight-1 filled
                    // layout element lets the label take the free width, which pushes the marker
                    // to the end of the row.
                    String label = profile.h;
                    if (label == null) {
                        label = option.b;
                    }
                    xd9.b(label, new LayoutWeightElement(1.0f, true), li4.b, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, style, composer, 384, 0, 130040);
                    Modifier markerSize = SizeModifiers.size(emptyModifier, 20.0f);
                    boolean selected = this.flag;
                    // Selected marker: filled and bordered with li4.d. Unselected marker: filled
                    // with t31.f and bordered with t31.b(0.45f, li4.c). The border is 1.5 wide on
                    // a 20-size circle.
                    long markerColor = selected ? li4.d : t31.f;
                    RoundedCornerShape circle = s48.a;
                    Modifier marker = ro1.c(Backgrounds.background(markerSize, markerColor, circle), 1.5f, selected ? li4.d : t31.b(0.45f, li4.c), circle);
                    MeasurePolicy boxPolicy = xc0.c(r03.g, false);
                    int markerKey = Long.hashCode(composer.T);
                    zl6 markerLocals = composer.m();
                    Modifier markerModifier = a0c.e(composer, marker);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setPolicy, composer, boxPolicy);
                    gub.i(setLocals, composer, markerLocals);
                    tl0.s(markerKey, composer, setKey, composer);
                    gub.i(setModifier, composer, markerModifier);
                    // The 13-size check icon is drawn only when flag is true. The two branches use
                    // different group keys and are closed by q(false); the two q(true) calls then
                    // close the marker box and the row.
                    if (this.flag) {
                        composer.f0(-1333745284);
                        rua.d(tba.CHECK, SizeModifiers.size(emptyModifier, 13.0f), t31.c, 0.0f, composer, 438, 8);
                    } else {
                        composer.f0(1598110244);
                    }
                    composer.q(false);
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 21: {
                mka item = (mka) this.first;
                String label = (String) this.second;
                lx2 onClick = (lx2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = vcc.m(1);
                // l7c.h takes flag third, after item and label.
                l7c.h(item, label, this.flag, onClick, composer, updatedFlags);
                return unit;
            }
            case 22: {
                MutableState expanded = (MutableState) this.first;
                ComposableLambda10 details = (ComposableLambda10) this.second;
                String title = (String) this.third;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // ro1.b receives ngc.r of 180 when flag is true and 0 otherwise. Whether the
                    // details show is decided by expanded, not by flag.
                    Modifier rotated = ro1.b(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), ngc.r(this.flag ? 180 : 0, 6, null));
                    Alignment.Horizontal start = r03.o;
                    MeasurePolicy columnPolicy = f41.a(arrangement, start, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier materialized = a0c.e(composer, rotated);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    gub.i(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                    gub.i(setLocals, composer, locals);
                    NodeSetter setKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    Integer keyValue = Integer.valueOf(compositeKey);
                    gub.i(setKey, composer, keyValue);
                    gub.h(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    gub.i(setModifier, composer, materialized);
                    // The cma toggle and the rt7 semantics block are each remembered against the
                    // expanded state object, so passing a different state object rebuilds both.
                    boolean toggleChanged = composer.g(expanded);
                    Object onToggle = composer.T();
                    if (toggleChanged || onToggle == emptySlot) {
                        onToggle = new cma(17, expanded);
                        composer.o0(onToggle);
                    }
                    lx2 toggle = (lx2) onToggle;
                    Modifier headerSize = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 64.0f, 0.0f, 2);
                    boolean semanticsChanged = composer.g(expanded);
                    Object semantics = composer.T();
                    if (semanticsChanged || semantics == emptySlot) {
                        semantics = new rt7(27, expanded);
                        composer.o0(semantics);
                    }
                    Modifier header = mc8.b(headerSize, false, (nx2) semantics);
                    // Header button at least 64 high with padding 18, 14, 18, 14; its content ay0
                    // captures title and expanded.
                    y26.f(toggle, header, false, null, null, new ng6(18.0f, 14.0f, 18.0f, 14.0f), null, szb.d(-1947143896, new ay0(title, expanded, 6), composer), composer, 817889280, 380);
                    // Details are emitted only while expanded holds true, inside a column with
                    // spacing 10 and padding from pac.p. Details runs with ColumnScopeInstance as
                    // its scope.
                    if (((Boolean) expanded.getValue()).booleanValue()) {
                        composer.f0(-1077282753);
                        Modifier detailsPadding = pac.p(emptyModifier, 18.0f, 0.0f, 18.0f, 18.0f, 2);
                        MeasurePolicy detailsPolicy = f41.a(new uy(10.0f, true, new cu(2)), start, composer, 6);
                        int detailsKey = Long.hashCode(composer.T);
                        zl6 detailsLocals = composer.m();
                        Modifier detailsModifier = a0c.e(composer, detailsPadding);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setPolicy, composer, detailsPolicy);
                        gub.i(setLocals, composer, detailsLocals);
                        tl0.s(detailsKey, composer, setKey, composer);
                        gub.i(setModifier, composer, detailsModifier);
                        tl0.r(6, details, ColumnScopeInstance.INSTANCE, composer, true);
                    } else {
                        composer.f0(959806813);
                    }
                    // q(false) closes the expanded-or-collapsed group and q(true) closes the outer
                    // column.
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                // Reached for selector 23 and for any value outside 0 to 22; if first is not a
                // qla, the cast throws ClassCastException.
                qla item = (qla) this.first;
                nx2 onChange = (nx2) this.third;
                lx2 onClick = (lx2) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = vcc.m(1);
                // rsa.e takes flag second, between item and onChange.
                rsa.e(item, this.flag, onChange, onClick, composer, updatedFlags);
                return unit;
            }
        }
    }
}
