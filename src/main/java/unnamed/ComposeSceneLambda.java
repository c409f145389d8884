/*
 * Bundles twelve Compose content bodies behind one cy2 implementation. The constructor that is
 * called fixes sceneId and fills seven Object slots plus one boolean, and d later casts those
 * slots back to whatever types the matching branch expects. Ids 0 to 7 and the default branch
 * build their UI inline, while 8, 9 and 10 hand the same three call arguments (a scope, a Composer
 * and an Integer change mask) to choiceGrid, pageContent and statePanel. Every branch except
 * statePanel gates its body on composer.W and calls composer.Z otherwise. Callback objects are
 * created only when the composer.T value equals SharedCacheHolder.sharedCache or a change check
 * returns true, and are then passed to composer.o0.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;

import com.obvato.android.health.profile.M03Definition;
import com.obvato.android.health.profile.M03Item;
import com.obvato.android.health.profile.M03Snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Groups several composable lambda bodies; {@link #sceneId} selects which one {@link #d} runs.
 */
public final class ComposeSceneLambda implements cy2 {
    /**
     * Set once by the constructor and read only by d. Values 0 to 7 pick an inline branch and 8 to
     * 10 pick a private method. Any other value falls to the default branch, including the 11
     * stored by the device constructor.
     */
    public final int sceneId;
    /**
     * Each Object slot holds a different type per scene. Nothing checks the type when it is
     * stored, so a constructor that puts the wrong object in a slot fails with ClassCastException
     * only when d runs that scene's cast.
     */
    public final Object tertiaryArg;
    public final Object septenaryArg;
    /**
     * The boolean has a meaning that depends on the scene. It is syncing for the default scene,
     * notificationsAllowed for 0, hideActions for 4, loading for 6 and enabled for 7 and 8. Scenes
     * 1, 5, 9 and 10 pass it on to their helpers, scene 2 requires it for item actions, and scene
     * 3 passes it to its list content.
     */
    public final boolean flag;
    public final Object quaternaryArg;
    public final Object primaryArg;
    public final Object quinaryArg;
    public final Object senaryArg;
    public final Object secondaryArg;

    /**
     * Builds the default-branch scene. Parameters are spread over the slots out of declaration
     * order: deviceState goes to primaryArg, pendingState to secondaryArg and context to
     * septenaryArg. The default branch of d casts them back by slot, so both places must be
     * changed together.
     */
    public ComposeSceneLambda(DeviceInfo deviceInfo, Context context, boolean syncing, DeviceNavigationViewModel viewModel,
            MutableState deviceState, PermissionResult permissionResult, Emitter emitter, MutableState pendingState) {
        sceneId = 11;
        this.tertiaryArg = deviceInfo;
        this.septenaryArg = context;
        this.flag = syncing;
        this.quaternaryArg = viewModel;
        this.primaryArg = deviceState;
        this.quinaryArg = permissionResult;
        this.senaryArg = emitter;
        this.secondaryArg = pendingState;
    }

    /**
     * Draws the option list as a column of rows in one or two columns. Every label is measured
     * first and the largest result is kept. Two columns are chosen only when a density test passes
     * and the width budget for one column still reaches that label. Each option becomes a
     * clickable row with a test tag built from reportKey and its key, and its click action is a
     * remembered CallbackLambda built from onSelect and the key.
     */
    private final Object choiceGrid(Object scope, Object composerArg, Object changedArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        // primaryArg must be a List of Pair2 whose first is the String key and whose second is the
        // String label. Both fields are cast unchecked, both in the measuring pass and in the
        // rows.
        Iterable options = (List) this.primaryArg;
        Density density = (Density) this.secondaryArg;
        he9 textMeasurer = (he9) this.tertiaryArg;
        TextStyle textStyle = (TextStyle) this.quaternaryArg;
        String selectedKey = (String) this.quinaryArg;
        String reportKey = (String) this.senaryArg;
        nx2 onSelect = (nx2) this.septenaryArg;
        // The dd0 scope supplies the available width through constraints.c(), which is used only
        // in the two-column test.
        dd0 constraints = (dd0) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Calling getClass on constraints throws NullPointerException for a null scope before
        // anything is emitted.
        constraints.getClass();
        // Bits 1 and 2 of the change mask are computed here only when the caller left both clear.
        // They become 4 when composer.g(constraints) returns true and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(constraints) ? 4 : 2;
        }
        // The test masks bits 0, 1 and 4 (0x13) and compares them with 18. A mask of 18 gives
        // false and the body is replaced by composer.Z. A mask of 20 gives 20 & 0x13 = 16, which
        // is not 18, so the grid is drawn. Bit 0 is passed as a separate argument.
        if (composer.W(intValue & 1, (intValue & 0x13) != 18)) {
            Iterator iterator = options.iterator();
            // An empty options list emits nothing and returns null, while every other path in this
            // class returns Unit.INSTANCE.
            if (!iterator.hasNext()) {
                vb7.s();
                return null;
            }
            // widest label in pixels
            int maxWidth = (int) (he9.a(textMeasurer, (String) ((Pair2) iterator.next()).second, textStyle, 0L, 1012).c >> 32);
            while (iterator.hasNext()) {
                String label = (String) ((Pair2) iterator.next()).second;
                int previous = maxWidth;
                maxWidth = (int) (he9.a(textMeasurer, label, textStyle, 0L, 1012).c >> 32);
                // Only a strictly larger new value survives the continue. Otherwise the previous
                // maximum is restored, so maxWidth never decreases. For example, widths 40, 70 and
                // 55 leave 70.
                if (previous < maxWidth) {
                    continue;
                }
                maxWidth = previous;
            }
            // Both conditions must hold: density.g0() at most 1.3, and density.D0 of the
            // per-column budget at least maxWidth. With constraints.c() at 360, the budget is (360
            // - 8) / 2 - 56 = 120. With c() at 100 it is -10, which is unlikely to reach any
            // positive width. The result is stored as 1 or 0 rather than a boolean.
            int twoColumns = density.g0() <= 1.3F && density.D0((constraints.c() - 8.0F) / 2.0F - 56.0F) >= maxWidth ? 1 : 0;
            // The outer column, every row and every option row use a uy arrangement of 8.0F. The
            // outer column is aligned with r03.o.
            MeasurePolicy columnPolicy = f41.a(new uy(8.0F, true, new cu(2)), r03.o, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier materialized = a0c.e(composer, modifierCompanion);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // This node sequence repeats for each layout below: composer.i0, then composer.l with
            // the shared constructor when composer.S is true or composer.r0 otherwise, then the
            // setters for measure policy, resolved locals, key hash and modifier in that order.
            // Changing the order of these calls in one block breaks its pairing with the calls
            // that follow.
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setLocals, composer, locals);
            ComposeOutlines.updateKeyHash(hashCode, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, materialized);
            composer.f0(1862650946);
            // n31.H gets 2 when twoColumns is set and 1 otherwise. Each element of the returned
            // list is cast to List and drawn as one row, so the row count depends entirely on that
            // call.
            ArrayList rows = n31.H(options, twoColumns != 0 ? 2 : 1);
            int size = rows.size();
            int index = 0;
            // The size is captured once before the loop, and the loop does not change rows.
            while (index < size) {
                Object rowObject = rows.get(index);
                index++;
                List row = (List) rowObject;
                // Every row fills the full width, so in two-column mode the weight given to each
                // option splits that width.
                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                MeasurePolicy rowPolicy = x48.a(new uy(8.0F, true, new cu(2)), r03.l, composer, 6);
                int rowHash = Long.hashCode(composer.T);
                zl6 rowLocals = composer.m();
                Modifier rowMaterialized = a0c.e(composer, rowModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, rowPolicy);
                gub.i(setLocals, composer, rowLocals);
                ComposeOutlines.updateKeyHash(rowHash, composer, setCompositeKeyHash, composer);
                // ComposeOutlines.applyModifierAndIterate receives the row modifier with the
                // setter and returns the iterator over this row's options, which the inner loop
                // walks in list order.
                Iterator optionIterator = ComposeOutlines.applyModifierAndIterate(composer, rowMaterialized, setModifier, -929441492, row);
                while (optionIterator.hasNext()) {
                    Pair2 option = (Pair2) optionIterator.next();
                    String key = (String) option.first;
                    String label = (String) option.second;
                    // selectedKey.equals throws NullPointerException if quinaryArg is null. A null
                    // option key never matches. The selected flag then drives the background
                    // colour, a border of 2.0F versus 1.0F, and the border colour.
                    boolean selected = selectedKey.equals(key);
                    RoundedCornerShape shape = s48.b(12.0F);
                    if (!(1.0F > 0.0)) {
                        ed4.a("invalid weight; must be greater than zero");
                    }
                    // A selected option is drawn on AppColors.primaryContainer and any other on
                    // AppColors.surface, clipped to the 12.0F rounded shape that the border also
                    // uses.
                    Modifier background = Backgrounds.background(wrb.c(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), shape),
                            selected ? AppColors.primaryContainer : AppColors.surface, fbc.a);
                    float borderWidth = selected ? 2.0F : 1.0F;
                    pb0 border = iv1.a(borderWidth, selected ? AppColors.primary : AppColors.outline);
                    // The test tag joins reportKey and the option key. For reportKey mood and key
                    // low it reads report_choice_mood_low, so duplicate keys in one list give
                    // duplicate tags.
                    Modifier tagged = xcc.c(ro1.d(background, border.a, border.b, shape), "report_choice_" + reportKey + "_" + key);
                    SemanticRole role = new SemanticRole(3);
                    // The non-short-circuit | makes both composer.g checks run on every pass, even
                    // when the first already returns true.
                    boolean changed = composer.g(onSelect) | composer.g(key);
                    Object remembered = composer.T();
                    // SharedCacheHolder.sharedCache marks a slot that holds nothing yet, so the first pass always stores a
                    // callback.
                    if (changed || remembered == SharedCacheHolder.sharedCache) {
                        remembered = new CallbackLambda(onSelect, key, 16);
                        composer.o0(remembered);
                    }
                    lx2 onClick = (lx2) remembered;
                    // flag is read per option and passed to qbc.d with the click callback and to
                    // icc.a. It also picks the label colour: AppColors.textPrimary when true,
                    // AppColors.textSecondary when false.
                    boolean enabled = this.flag;
                    // The option row gets a minimum height of 50.0F through
                    // SizeModifiers.heightIn. The click handling from qbc.d receives the selected
                    // state, flag, a SemanticRole built from 3 and the remembered callback.
                    Modifier itemModifier = pac.m(SizeModifiers.heightIn(qbc.d(tagged, selected, enabled, role, onClick, 8), 50.0F, 0.0F, 2), 12.0F, 10.0F);
                    Alignment.Vertical centerVertically = r03.m;
                    // Items inside an option are aligned with r03.m and spaced 8.0F apart, with
                    // the control first and the label taking weight 1.
                    MeasurePolicy itemPolicy = x48.a(new uy(8.0F, true, new cu(2)), centerVertically, composer, 54);
                    int itemHash = Long.hashCode(composer.T);
                    zl6 itemLocals = composer.m();
                    Modifier itemMaterialized = a0c.e(composer, itemModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, itemPolicy);
                    gub.i(setLocals, composer, itemLocals);
                    ComposeOutlines.updateKeyHash(itemHash, composer, setCompositeKeyHash, composer);
                    gub.i(setModifier, composer, itemMaterialized);
                    // icc.a is sized 24.0F and receives selected, flag and colours from hcc.i
                    // based on AppColors.primary.
                    icc.a(selected, null, SizeModifiers.size(modifierCompanion, 24.0F), enabled, hcc.i(AppColors.primary, 0L, composer, 14), composer, 432, 32);
                    xd9.b(label, new LayoutWeightElement(1.0F, true), enabled ? AppColors.textPrimary : AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 0, 12582912, 131064);
                    composer.q(true);
                }
                float weight = 1.0F;
                composer.q(false);
                // In two-column mode, a row holding a single option gets an extra khc.c element
                // with weight 1.0F, the same weight each option has. Single-column rows and full
                // rows take the other group.
                if (twoColumns != 0 && row.size() == 1) {
                    composer.f0(-929397019);
                    if (!(1.0F > 0.0)) {
                        ed4.a("invalid weight; must be greater than zero");
                    }
                    khc.c(composer, new LayoutWeightElement(weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                } else {
                    composer.f0(1214491928);
                }
                composer.q(false);
                composer.q(true);
            }
            // These two closing calls match the composer.f0 group opened before the row loop and
            // the outer column node opened at the start.
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        // Reached on both the drawn and the skipped path. Only the empty-list path returns null
        // instead.
        return Unit.INSTANCE;
    }

    /**
     * Hands the title, flag, the five stored values and the scope (itself a by2 content slot) to
     * PageLayouts.INSTANCE.page. The title, flag and five values are fixed per instance, while the
     * content can change with each call.
     */
    private final Object pageContent(Object scope, Object composerArg, Object changedArg) {
        String title = (String) this.primaryArg;
        cw9 secondValue = (cw9) this.secondaryArg;
        w36 thirdValue = (w36) this.tertiaryArg;
        by2 firstSlot = (by2) this.quaternaryArg;
        by2 secondSlot = (by2) this.quinaryArg;
        bg8 sixthValue = (bg8) this.senaryArg;
        aa9 seventhValue = (aa9) this.septenaryArg;
        by2 content = (by2) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Bits 1 and 2 come from composer.i(content). This scene tests the content with i, whereas
        // the dd0 scenes use g.
        if ((intValue & 6) == 0) {
            intValue |= composer.i(content) ? 4 : 2;
        }
        if (composer.W(intValue & 1, (intValue & 0x13) != 18)) {
            // The shift moves the content's mask bits into the range page expects (0x70 is bits 4
            // to 6). A mask of 4 gives 4 << 3 = 32 and 32 & 0x70 = 32. Bit 0 becomes bit 3 and is
            // masked off.
            PageLayouts.INSTANCE.page(title, content, flag, secondValue, thirdValue, firstSlot, secondSlot, sixthValue, seventhValue,
                    null, null, composer, intValue << 3 & 0x70);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Derives three booleans from host.a and the scope target, then passes them to a
     * PagerContentLambda with the stored values and flag. szb.d wraps that lambda and tg9.a draws
     * it inside a 256.0F square.
     */
    private final Object statePanel(Object scope, Object composerArg, Object changedArg) {
        ld host = (ld) this.primaryArg;
        bg9 panelData = (bg9) this.secondaryArg;
        zs2 firstValue = (zs2) this.tertiaryArg;
        zs2 secondValue = (zs2) this.quaternaryArg;
        br2 callbacks = (br2) this.quinaryArg;
        zs2 thirdValue = (zs2) this.senaryArg;
        zs2 fourthValue = (zs2) this.septenaryArg;
        t36 target = (t36) scope;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int current = host.a.j();
        boolean settled = true;
        // A j() result of 1 selects tg9.a as the current target and any other value selects tg9.b.
        // isCurrent then compares the scope target with it by reference.
        t36 currentTarget = current == 1 ? tg9.a : tg9.b;
        vg9 state = host.a;
        boolean isCurrent = target == currentTarget;
        boolean onSecond;
        if (state.j() == 1) {
            onSecond = true;
        } else {
            onSecond = false;
        }
        // settled stays true only when k() is true and j() returns 0. For example, j() of 1 gives
        // false whatever k() returns, and j() of 0 with k() false also gives false.
        if (!state.k() || state.j() != 0) {
            settled = false;
        }
        Modifier sized = SizeModifiers.size(Modifier.Companion, 256.0F);
        // Created only when the slot holds SharedCacheHolder.sharedCache. No change check is made,
        // so this ModifierConfigLambda is kept for the lifetime of the slot.
        Object remembered = composer.T();
        if (remembered == SharedCacheHolder.sharedCache) {
            remembered = new ModifierConfigLambda(8);
            composer.o0(remembered);
        }
        tg9.a(mc8.b(sized, false, (nx2) remembered), 0.39453125F,
                szb.d(-99063847, new PagerContentLambda(panelData, target, settled, host, onSecond, firstValue, secondValue, flag,
                        callbacks, isCurrent, thirdValue, fourthValue), composer), composer, 384);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on sceneId. Each branch reads the slots in its own layout, so the casts in a
     * branch must match the constructor that set that id. Ids 8 to 10 forward the three arguments
     * unchanged.
     */
    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        // The fields and shared constants are copied to locals once so every branch reads the same
        // values.
        int id = this.sceneId;
        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
        Object emptyMarker = SharedCacheHolder.sharedCache;
        boolean flagValue = this.flag;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondaryArg;
        Object senary = this.senaryArg;
        Object quinary = this.quinaryArg;
        Object primary = this.primaryArg;
        Object quaternary = this.quaternaryArg;
        Object septenary = this.septenaryArg;
        Object tertiary = this.tertiaryArg;
        switch (id) {
            // Settings rows for one device state: a time-range row that opens a dialog through a
            // StateTripleLambda, an optional frequency row taken from config, and a permission row
            // whose label depends on flag.
            case 0:
                {
                    MutableState startState = (MutableState) primary;
                    DeviceStateDetail detail = (DeviceStateDetail) quinary;
                    JsonRecord config = (JsonRecord) senary;
                    Context context = (Context) septenary;
                    MutableState dialogState = (MutableState) secondary;
                    MutableState targetState = (MutableState) tertiary;
                    // quaternaryArg is cast to MutableState but held as ValueProvider3, because
                    // only getValue is read from it.
                    ValueProvider3 endState = (MutableState) quaternary;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    column.getClass();
                    // This test masks bits 0 and 4 (0x11) against 16. A mask of 16 gives false and
                    // the rows are skipped, while 17 gives 17 & 0x11 = 17 and the rows are drawn.
                    // Unlike the dd0 scenes, bits 1 and 2 are never filled in here.
                    if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
                        // Only startState is compared. A new dialogState or targetState on its own
                        // does not rebuild the StateTripleLambda.
                        boolean changed = composer.g(startState);
                        Object remembered = composer.T();
                        if (changed || remembered == emptyMarker) {
                            remembered = new StateTripleLambda(startState, dialogState, targetState, 0);
                            composer.o0(remembered);
                        }
                        lx2 onScheduleClick = (lx2) remembered;
                        // Both ends pass through SettingsWidgets.formatTime, and
                        // StringOutlines.join puts a fixed separator between them. The state
                        // values are cast to String, so a non-String value fails here.
                        String range = StringOutlines.join(SettingsWidgets.formatTime((String) startState.getValue()), "\u2014",
                                SettingsWidgets.formatTime((String) endState.getValue()));
                        // The schedule row is disabled while detail.busy is true.
                        boolean enabled = !detail.busy;
                        SettingRowView.render(new SettingItem("\u5141\u8bb8\u63d0\u9192\u7684\u65f6\u6bb5", AppIcon.SCHEDULE, onScheduleClick, null,
                                range, enabled, 72), null, composer, 0, 2);
                        JsonElement2 limit = config.w("maxOrdinaryPerWeek");
                        // An JsonNull2 value is treated the same as a missing key, so the frequency row
                        // and its divider are both left out.
                        if (limit == null || limit instanceof JsonNull2) {
                            limit = null;
                        }
                        if (limit == null) {
                            composer.f0(-2013445764);
                            composer.q(false);
                        } else {
                            composer.f0(-2013445763);
                            SettingsWidgets.divider(0, composer);
                            // The text from limit.k() is placed by StringOutlines.wrap between a
                            // fixed prefix and suffix. The info row is padded 16.0F through pac.m.
                            String frequency = StringOutlines.wrap(limit.k(), "\u6bcf\u5468\u6700\u591a ", " \u6b21");
                            SettingsWidgets.infoRow(390, 0, composer, pac.m(modifier, 16.0F, 16.0F), "\u5173\u6000\u9891\u7387", frequency);
                            composer.q(false);
                        }
                        // This divider is drawn whether or not the frequency row is present, so
                        // the permission row always has a divider above it.
                        SettingsWidgets.divider(0, composer);
                        // Keyed only on context. The ContextActionLambda is rebuilt when
                        // composer.i(context) returns true.
                        boolean contextChanged = composer.i(context);
                        Object rememberedAction = composer.T();
                        if (contextChanged || rememberedAction == emptyMarker) {
                            rememberedAction = new ContextActionLambda(context, 2);
                            composer.o0(rememberedAction);
                        }
                        lx2 onNotificationClick = (lx2) rememberedAction;
                        // flag, the notificationsAllowed value from the constructor, chooses
                        // between two fixed status labels. The row is passed false in the slot
                        // where the schedule row passes its enabled value.
                        String permissionLabel = flagValue ? "\u5df2\u5141\u8bb8" : "\u672a\u5141\u8bb8";
                        SettingRowView.render(new SettingItem("\u624b\u673a\u901a\u77e5\u6743\u9650", AppIcon.NOTIFICATIONS, onNotificationClick,
                                null, permissionLabel, false, 104), null, composer, 0, 2);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Panel scene: forwards to ContentPanels.panel. The panel body is a PanelBodyLambda
            // built from bodyValue, panelState, flag and two of the actions, wrapped by szb.d.
            case 1:
                {
                    o6 firstValue = (o6) primary;
                    eh3 panelState = (eh3) secondary;
                    lx2 firstAction = (lx2) tertiary;
                    ji9 bodyValue = (ji9) quaternary;
                    lx2 secondAction = (lx2) quinary;
                    by2 slot = (by2) senary;
                    lx2 thirdAction = (lx2) septenary;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    column.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= composer.g(column) ? 4 : 2;
                    }
                    if (composer.W(intValue & 1, (intValue & 0x13) != 18)) {
                        // panelState.f and panelState.e are passed as separate arguments. The mask
                        // keeps bits 1 to 3 (0xe) and adds 0x30000, so an intValue of 4 becomes
                        // 0x30004.
                        ContentPanels.panel(column, firstValue, panelState.f, panelState.e, firstAction,
                                szb.d(-1249337921, new PanelBodyLambda(bodyValue, panelState, this.flag, secondAction, slot, thirdAction), composer),
                                composer, intValue & 0xe | 0x30000);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Editor sheet for one M03 item. It has a header box with a title and a close button,
            // a body column whose editors depend on the definition type and on state.status, and a
            // footer box with either an allow-storage button or a save button.
            case 2:
                {
                    M03Definition definition = (M03Definition) primary;
                    lx2 onClose = (lx2) secondary;
                    M03EditorState state = (M03EditorState) tertiary;
                    M03Item item = (M03Item) quaternary;
                    M03EditorViewModel viewModel = (M03EditorViewModel) quinary;
                    // pendingSave is read once, before any UI, so the storage notice and the
                    // footer test the same value within one pass.
                    M03PendingSave pendingSave = viewModel.pendingSave;
                    M03Snapshot snapshot = (M03Snapshot) senary;
                    lx2 onAllowStorage = (lx2) septenary;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    column.getClass();
                    if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
                        Modifier editorModifier = xcc.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), "m03_editor");
                        Alignment.Horizontal start = r03.o;
                        MeasurePolicy columnPolicy = f41.a(qe4.e, start, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        zl6 locals = composer.m();
                        Modifier materialized = a0c.e(composer, editorModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        gub.i(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                        gub.i(setLocals, composer, locals);
                        // The outer column sets the key hash with gub.i and gub.h directly, while
                        // the nested blocks use ComposeOutlines.updateKeyHash.
                        Integer keyHash = hashCode;
                        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        gub.i(setCompositeKeyHash, composer, keyHash);
                        gub.h(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        gub.i(setModifier, composer, materialized);
                        // The header box is at least 56.0F high and full width. The title is given
                        // extra 48.0F spacing so it does not overlap the close button aligned with
                        // r03.h.
                        Modifier headerModifier = pac.n(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2), 8.0F, 0.0F, 2);
                        MeasurePolicy headerPolicy = xc0.c(r03.g, false);
                        int headerHash = Long.hashCode(composer.T);
                        zl6 headerLocals = composer.m();
                        Modifier headerMaterialized = a0c.e(composer, headerModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, headerPolicy);
                        gub.i(setLocals, composer, headerLocals);
                        ComposeOutlines.updateKeyHash(headerHash, composer, setCompositeKeyHash, composer);
                        gub.i(setModifier, composer, headerMaterialized);
                        String title = M03EditorSections.title(definition);
                        Modifier titleModifier = xcc.c(pac.n(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), "m03_editor_title");
                        // The SemanticsLambda is created only once per slot because it has no
                        // change check.
                        Object rememberedSemantics = composer.T();
                        if (rememberedSemantics == emptyMarker) {
                            rememberedSemantics = new SemanticsLambda(19);
                            composer.o0(rememberedSemantics);
                        }
                        Modifier titleSemantics = mc8.b(titleModifier, false, (nx2) rememberedSemantics);
                        xh9 typography = AppTheme.typography;
                        TextStyle titleStyle = typography.d;
                        xd9.b(title, titleSemantics, AppColors.textPrimary, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 384, 12582912, 130040);
                        Alignment backAlignment = r03.h;
                        Modifier backModifier = xcc.c(BoxScopeInstance.INSTANCE.align(modifier, backAlignment), "m03_sheet_back");
                        long closeTint = AppColors.textSecondary;
                        // The close button is disabled while state.saving is true, so the sheet
                        // cannot be closed during a save.
                        boolean closeEnabled = !state.saving;
                        IconViews.iconButton(AppIcon.CLOSE, "\u5173\u95ed", onClose, backModifier, closeTint, closeEnabled, composer, 24630, 32);
                        // bodyModifier starts from ComposeOutlines.closeNodeWeighted(composer,
                        // true, 1.0F, false), so that call runs with the composer before the body
                        // node is opened. The body column then uses a uy spacing of 16.0F.
                        Modifier bodyModifier = pac.p(pac.n(mbc.h(ComposeOutlines.closeNodeWeighted(composer, true, 1.0F, false), mbc.g(composer), true,
                                true), 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 16.0F, 5);
                        MeasurePolicy bodyPolicy = f41.a(new uy(16.0F, true, new cu(2)), start, composer, 6);
                        int bodyHash = Long.hashCode(composer.T);
                        zl6 bodyLocals = composer.m();
                        Modifier bodyMaterialized = a0c.e(composer, bodyModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, bodyPolicy);
                        gub.i(setLocals, composer, bodyLocals);
                        ComposeOutlines.updateKeyHash(bodyHash, composer, setCompositeKeyHash, composer);
                        gub.i(setModifier, composer, bodyMaterialized);
                        // The item summary appears only for a non-null item that
                        // M03ItemRules.isBlank rejects. A null or blank item takes the empty
                        // group.
                        if (item != null && !M03ItemRules.isBlank(item)) {
                            composer.f0(-1543011936);
                            M03EditorSections.itemSummary(item, definition, composer, 0);
                        } else {
                            composer.f0(-594904865);
                        }
                        composer.q(false);
                        // definition.getType() must not be null, since hashCode is called on it.
                        // Each hash constant is paired with an equals check on a literal, so only
                        // NUMBER, DATE and CHOICE reach their own editors. Any other type, such as
                        // TEXT or LIST, gets defaultEditor here.
                        String type = definition.getType();
                        int typeHash = type.hashCode();
                        if (typeHash != -1981034679) {
                            if (typeHash != 2090926) {
                                if (typeHash == 1987072417 && type.equals("CHOICE")) {
                                    composer.f0(-1543004634);
                                    M03EditorSections.choiceEditor(state, definition, viewModel, composer, 0);
                                    composer.q(false);
                                } else {
                                    composer.f0(-1543002648);
                                    M03EditorSections.defaultEditor(state, definition, viewModel, composer, 0);
                                    composer.q(false);
                                }
                            } else if (type.equals("DATE")) {
                                composer.f0(-1543006684);
                                M03EditorSections.dateEditor(state, definition, viewModel, composer, 0);
                                composer.q(false);
                            } else {
                                composer.f0(-1543002648);
                                M03EditorSections.defaultEditor(state, definition, viewModel, composer, 0);
                                composer.q(false);
                            }
                        } else if (type.equals("NUMBER")) {
                            composer.f0(-1543008730);
                            M03EditorSections.numberEditor(state, definition, viewModel, composer, 0);
                            composer.q(false);
                        } else {
                            composer.f0(-1543002648);
                            M03EditorSections.defaultEditor(state, definition, viewModel, composer, 0);
                            composer.q(false);
                        }
                        // Intrinsics.areEqual accepts a null status. When status is KNOWN, LIST
                        // adds listEditor and TEXT adds textEditor after the type editor, and any
                        // other type adds only an empty group.
                        if (Intrinsics.areEqual(state.status, "KNOWN")) {
                            composer.f0(-588340646);
                            String knownType = definition.getType();
                            if (Intrinsics.areEqual(knownType, "LIST")) {
                                composer.f0(-1542997852);
                                M03EditorSections.listEditor(state, definition, viewModel, composer, 0);
                                composer.q(false);
                            } else {
                                if (Intrinsics.areEqual(knownType, "TEXT")) {
                                    composer.f0(-1542995868);
                                    M03EditorSections.textEditor(state, definition, viewModel, composer, 0);
                                } else {
                                    composer.f0(-594904865);
                                }
                                composer.q(false);
                            }
                        } else {
                            composer.f0(-594904865);
                        }
                        composer.q(false);
                        // Item actions need all three conditions: a non-null item,
                        // M03ItemRules.isRemovable on it, and flag true.
                        if (item != null && M03ItemRules.isRemovable(item) && flagValue) {
                            composer.f0(-1542992550);
                            M03EditorSections.itemActions(state, viewModel, composer, 0);
                        } else {
                            composer.f0(-594904865);
                        }
                        composer.q(false);
                        // The notice needs storage disallowed and a pending save. The footer tests
                        // the opposite pendingSave case, so with storage disallowed exactly one of
                        // this notice and the allow-storage button appears.
                        if (!snapshot.getStorageAllowed() && pendingSave != null) {
                            composer.f0(-1542989634);
                            M03EditorSections.storageNotice(state, viewModel, composer, 0);
                        } else {
                            composer.f0(-594904865);
                        }
                        composer.q(false);
                        String error = state.error;
                        // A null error leaves an empty group. Otherwise an INFO icon and the error
                        // text, both in AppColors.error, share a row tagged m03_error, using
                        // typography.o.
                        if (error == null) {
                            composer.f0(-587970228);
                            composer.q(false);
                        } else {
                            composer.f0(-587970227);
                            Modifier errorModifier = xcc.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), "m03_error");
                            MeasurePolicy errorPolicy = x48.a(new uy(8.0F, true, new cu(2)), r03.m, composer, 54);
                            int errorHash = Long.hashCode(composer.T);
                            zl6 errorLocals = composer.m();
                            Modifier errorMaterialized = a0c.e(composer, errorModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(constructor);
                            } else {
                                composer.r0();
                            }
                            gub.i(setMeasurePolicy, composer, errorPolicy);
                            gub.i(setLocals, composer, errorLocals);
                            ComposeOutlines.updateKeyHash(errorHash, composer, setCompositeKeyHash, composer);
                            gub.i(setModifier, composer, errorMaterialized);
                            long errorColor = AppColors.error;
                            IconViews.icon(AppIcon.INFO, null, null, errorColor, false, composer, 3078, 22);
                            xd9.b(error, null, errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.o, composer, 384,
                                    12582912, 131066);
                            composer.q(true);
                            composer.q(false);
                        }
                        composer.q(true);
                        // The footer box uses the same 20.0F, 8.0F and 16.0F spacing calls as the
                        // body, and places its button with r03.c.
                        Modifier footerModifier = pac.p(pac.n(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 16.0F, 5);
                        MeasurePolicy footerPolicy = xc0.c(r03.c, false);
                        int footerHash = Long.hashCode(composer.T);
                        zl6 footerLocals = composer.m();
                        Modifier footerMaterialized = a0c.e(composer, footerModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, footerPolicy);
                        gub.i(setLocals, composer, footerLocals);
                        ComposeOutlines.updateKeyHash(footerHash, composer, setCompositeKeyHash, composer);
                        gub.i(setModifier, composer, footerMaterialized);
                        // With storage disallowed and no pending save, the button runs
                        // onAllowStorage and is enabled unless state.saving.
                        if (!snapshot.getStorageAllowed() && pendingSave == null) {
                            composer.f0(1817782117);
                            PrimaryButtonViews.button("\u5148\u5141\u8bb8\u4fdd\u5b58\u6863\u6848", onAllowStorage, typography,
                                    xcc.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), "m03_save"), !state.saving, false, null, null, false, null, null,
                                    composer, 3462, 0, 2016);
                            composer.q(false);
                        } else {
                            composer.f0(1817786842);
                            // Otherwise the button calls M03EditorViewModel.prepareSave through an
                            // EditorMethodRef, which is rebuilt when composer.i(viewModel) returns
                            // true. It is enabled when storage is allowed or state.saveAllowed is
                            // true, and receives state.saving with a fixed in-progress label.
                            boolean viewModelChanged = composer.i(viewModel);
                            Object rememberedSave = composer.T();
                            if (viewModelChanged || rememberedSave == emptyMarker) {
                                rememberedSave = new EditorMethodRef(0, viewModel, M03EditorViewModel.class, "prepareSave", "prepareSave()V", 0, 8);
                                composer.o0(rememberedSave);
                            }
                            PrimaryButtonViews.button("\u4fdd\u5b58", (lx2) (FunctionRef) rememberedSave, typography,
                                    xcc.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), "m03_save"), snapshot.getStorageAllowed() || state.saveAllowed,
                                    state.saving, "\u6b63\u5728\u4fdd\u5b58\u2026", null, false, null, null, composer, 1576326, 0, 1920);
                            composer.q(false);
                        }
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Merchant voucher scene with three outcomes: a loading column, an error view with
            // retry, or a list whose content is a remembered VoucherListContent.
            case 3:
                {
                    MerchantState state = (MerchantState) primary;
                    lx2 onRetry = (lx2) secondary;
                    lx2 firstAction = (lx2) tertiary;
                    lx2 secondAction = (lx2) quaternary;
                    KeyHolder keyHolder = (KeyHolder) quinary;
                    nx2 onItem = (nx2) senary;
                    lx2 lastAction = (lx2) septenary;
                    jg6 padding = (jg6) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    padding.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= composer.g(padding) ? 4 : 2;
                    }
                    if (composer.W(intValue & 1, (intValue & 0x13) != 18)) {
                        // busy is checked before error, so a state with no trades that is both
                        // busy and failed shows the loading indicator. Once any trade exists, busy
                        // and error are ignored and the list is drawn.
                        boolean noTrades = state.trades.isEmpty();
                        if (noTrades && state.busy) {
                            composer.f0(-1281597952);
                            Modifier paddedModifier = pac.k(modifier, padding);
                            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
                            int hashCode = Long.hashCode(composer.T);
                            zl6 locals = composer.m();
                            Modifier materialized = a0c.e(composer, paddedModifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(constructor);
                            } else {
                                composer.r0();
                            }
                            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                            Integer keyHash = hashCode;
                            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                            gub.h(composer);
                            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                            // The loading column applies the scope padding through pac.k and
                            // contains only LoadingViews.indicator.
                            LoadingViews.indicator(null, true, composer, 48, 1);
                            composer.q(true);
                            composer.q(false);
                        } else if (noTrades && state.error != null) {
                            composer.f0(-1281594240);
                            // The retry action wraps onRetry in a StateAction with a fixed label.
                            // The view gets the scope padding plus 32.0F through pac.n.
                            ErrorStateView.render(StateScene.NETWORK, "\u8fd9\u6b21\u6ca1\u6709\u52a0\u8f7d\u6210\u529f",
                                    "\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u518d\u8bd5\u4e00\u6b21\u3002",
                                    pac.n(pac.k(modifier, padding), 0.0F, 32.0F, 1), new StateAction("\u518d\u8bd5\u4e00\u6b21", onRetry),
                                    null, null, 0.0F, false, null, false, composer, 438, 0, 2016);
                            composer.q(false);
                        } else {
                            composer.f0(-1281587197);
                            Modifier listModifier = xcc.c(SizeModifiers.fillMaxSize(modifier, 1.0F), "merchant-vouchers");
                            uy spacing = new uy(12.0F, true, new cu(2));
                            // The checks are chained with | so every one runs. flag and the three
                            // remaining callbacks are added into anyChanged, and any single change
                            // rebuilds the VoucherListContent.
                            boolean changed = composer.i(state) | composer.g(firstAction) | composer.g(onRetry) | composer.h(noTrades)
                                    | composer.g(secondAction) | composer.i(keyHolder);
                            boolean enabled = this.flag;
                            boolean anyChanged = changed | composer.h(enabled) | composer.g(onItem) | composer.g(lastAction);
                            Object remembered = composer.T();
                            if (anyChanged || remembered == emptyMarker) {
                                remembered = new VoucherListContent(state, noTrades, firstAction, onRetry, secondAction, keyHolder, enabled,
                                        onItem, lastAction);
                                composer.o0(remembered);
                            }
                            // The scope padding is also the content padding. Its mask bits are
                            // shifted into bits 7 to 9: 4 << 6 = 256, 256 & 0x380 = 256, and the
                            // result is then ORed with 0x6006.
                            khc.a(listModifier, null, padding, spacing, null, null, false, null, (nx2) remembered, composer,
                                    intValue << 6 & 0x380 | 0x6006, 490);
                            composer.q(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Full-width state page: a box whose minimum height is constraints.b(), given 32.0F
            // and 24.0F through pac.m, holding an ErrorStateView tagged state_page_scene and at
            // most 420.0F wide.
            case 4:
                {
                    StateScene scene = (StateScene) primary;
                    String title = (String) secondary;
                    String message = (String) tertiary;
                    StateAction primaryAction = (StateAction) quaternary;
                    StateAction secondaryAction = (StateAction) quinary;
                    Integer illustration = (Integer) senary;
                    xh9 typography = (xh9) septenary;
                    dd0 constraints = (dd0) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    constraints.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= composer.g(constraints) ? 4 : 2;
                    }
                    if (composer.W(intValue & 1, (intValue & 0x13) != 18)) {
                        float minHeight = constraints.b();
                        Modifier boxModifier = pac.m(SizeModifiers.heightIn(mbc.h(SizeModifiers.fillMaxWidth(modifier, 1.0F), mbc.g(composer), true, true), minHeight, 0.0F, 2), 32.0F,
                                24.0F);
                        MeasurePolicy boxPolicy = xc0.c(r03.g, false);
                        int hashCode = Long.hashCode(composer.T);
                        zl6 locals = composer.m();
                        Modifier materialized = a0c.e(composer, boxModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                        // When flag (hideActions) is true, both actions are replaced by null. The
                        // illustration and typography pass through unchanged.
                        ErrorStateView.render(scene, title, message, xcc.c(SizeModifiers.widthIn(modifier, 0.0F, 420.0F, 1), "state_page_scene"),
                                flagValue ? null : primaryAction, flagValue ? null : secondaryAction, illustration, 0.0F, false, typography,
                                false, composer, 3072, 0, 384);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Photo consent scene: once the 0x11 mask test passes, everything is delegated to
            // PhotoConsentUi.consentPanel with the state, flag, four nx2 callbacks and two lx2
            // actions.
            case 5:
                {
                    PhotoUiState photoState = (PhotoUiState) primary;
                    nx2 firstCallback = (nx2) secondary;
                    nx2 secondCallback = (nx2) tertiary;
                    nx2 thirdCallback = (nx2) quaternary;
                    nx2 fourthCallback = (nx2) quinary;
                    lx2 firstAction = (lx2) senary;
                    lx2 secondAction = (lx2) septenary;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    column.getClass();
                    if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
                        PhotoConsentUi.consentPanel(photoState, this.flag, firstCallback, secondCallback, thirdCallback, fourthCallback,
                                firstAction, secondAction, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Photo analysis section: the caller's header, an optional load button, an optional
            // flag-driven element, an optional status line, the analysis limitations and a fixed
            // closing note.
            case 6:
                {
                    ComposableLambda10 header = (ComposableLambda10) primary;
                    List photos = (List) secondary;
                    JsonRecord media = (JsonRecord) senary;
                    lx2 onLoadPhotos = (lx2) tertiary;
                    String status = (String) quaternary;
                    JsonRecord analysis = (JsonRecord) quinary;
                    xh9 typography = (xh9) septenary;
                    TextStyle bodyStyle = typography.g;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    column.getClass();
                    if (composer.W(1 & intValue, (intValue & 0x11) != 16)) {
                        // header.n is called before anything else in the section, with a change
                        // value of 0.
                        header.n(composer, 0);
                        // The load button appears only when photos is empty and mediaStatus equals
                        // AVAILABLE. ReportUtils2.getString must not return null, because equals
                        // is called on its result.
                        if (photos.isEmpty() && ReportUtils2.getString(media, "mediaStatus").equals("AVAILABLE")) {
                            composer.f0(333595012);
                            ActionButtonViews.button(6, 14, onLoadPhotos, composer, null, "\u8bfb\u53d6\u9910\u98df\u7167\u7247", false, false);
                        } else {
                            composer.f0(1744086034);
                        }
                        composer.q(false);
                        // When flag (loading) is true, a full-width wg7.c element is added below
                        // the button area.
                        if (flagValue) {
                            composer.f0(333597824);
                            wg7.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                        } else {
                            composer.f0(1744086034);
                        }
                        composer.q(false);
                        if (status == null) {
                            composer.f0(1751673996);
                            composer.q(false);
                        } else {
                            composer.f0(1751673997);
                            xd9.b(status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 12582912,
                                    131070);
                            composer.q(false);
                        }
                        // All limitation strings share one group and are drawn in list order with
                        // bodyStyle. An empty list leaves the group empty.
                        composer.f0(333602905);
                        Iterator limitations = ReportUtils2.getStringList(analysis, "limitations").iterator();
                        while (limitations.hasNext()) {
                            xd9.b((String) limitations.next(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, bodyStyle, composer, 0, 12582912, 131070);
                        }
                        composer.q(false);
                        // The fixed note is drawn in every non-skipped pass and uses typography.j
                        // rather than bodyStyle.
                        xd9.b("\u7167\u7247\u5206\u6790\u4e0d\u7b49\u4e8e\u672c\u4eba\u5df2\u7ecf\u5403\u8fc7\uff1b\u672a\u8bb0\u5f55\u4e0d\u4ee3\u8868\u6ca1\u5403\u3002",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.j, composer, 6, 12582912,
                                131070);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Legal documents layout: decides a compact mode, remembers three callbacks, and
            // passes them with the animation progress to LegalDocumentsScreen.show.
            case 7:
                {
                    LegalDocuments documents = (LegalDocuments) tertiary;
                    String selected = (String) quaternary;
                    zm progressAnimation = (zm) quinary;
                    zm offsetAnimation = (zm) senary;
                    MutableState selectionState = (MutableState) primary;
                    lx2 onBack = (lx2) septenary;
                    MutableState dialogState = (MutableState) secondary;
                    dd0 constraints = (dd0) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    constraints.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= composer.g(constraints) ? 4 : 2;
                    }
                    if (composer.W(intValue & 1, (intValue & 0x13) != 18)) {
                        boolean compact;
                        // compact is true when c62.a(constraints.b(), 540.0F) is negative.
                        // Otherwise the density's g0() decides: 1.6 or more gives true, so 1.3
                        // gives false and 2.0 gives true.
                        if (c62.a(constraints.b(), 540.0F) < 0) {
                            composer.f0(-20530485);
                            composer.q(false);
                            compact = true;
                        } else {
                            composer.f0(1523359064);
                            compact = ((Density) composer.k(LocalKeys.DENSITY)).g0() >= 1.6F;
                            composer.q(false);
                        }
                        Modifier layoutModifier = pac.m(SizeModifiers.fillMaxSize(modifier, 1.0F), 16.0F, 8.0F);
                        Alignment.Horizontal alignment = r03.p;
                        MeasurePolicy layoutPolicy = f41.a(qe4.g, alignment, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        zl6 locals = composer.m();
                        Modifier materialized = a0c.e(composer, layoutModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, layoutPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The threshold comes from the current Density, and composer.d below compares
                        // it. A change in it therefore rebuilds the offset lambda.
                        float thresholdPx = ((Density) composer.k(LocalKeys.DENSITY)).o0(36.0F);
                        // Progress is read from progressAnimation.d() on every pass and passed to
                        // LegalDocumentsScreen.show as a float.
                        float progress = ((Number) progressAnimation.d()).floatValue();
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
                        boolean changed = composer.i(offsetAnimation) | composer.d(thresholdPx);
                        Object remembered = composer.T();
                        if (changed || remembered == emptyMarker) {
                            remembered = new AnimatableLambda(offsetAnimation, thresholdPx, 1);
                            composer.o0(remembered);
                        }
                        Modifier contentModifier = b7c.b(weight, (nx2) remembered);
                        // The selection callback is rebuilt when selectionState changes. The
                        // dialog callback has no change check, so later dialogState values do not
                        // replace it.
                        boolean selectionChanged = composer.g(selectionState);
                        Object rememberedSelect = composer.T();
                        if (selectionChanged || rememberedSelect == emptyMarker) {
                            rememberedSelect = new StateUpdateLambda(25, selectionState);
                            composer.o0(rememberedSelect);
                        }
                        nx2 onSelect = (nx2) rememberedSelect;
                        Object rememberedDialog = composer.T();
                        if (rememberedDialog == emptyMarker) {
                            rememberedDialog = new StateActionLambda(9, dialogState);
                            composer.o0(rememberedDialog);
                        }
                        lx2 onDialog = (lx2) rememberedDialog;
                        LegalDocumentsScreen.show(documents, this.flag, selected, progress, compact, contentModifier, onSelect, onBack, onDialog,
                                composer, 100663296);
                        // documents.getClass() throws NullPointerException for null documents, but
                        // only after show has already received them.
                        documents.getClass();
                        composer.f0(956624922);
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 8:
                return choiceGrid(scope, composerArg, changedArg);
            case 9:
                return pageContent(scope, composerArg, changedArg);
            case 10:
                return statePanel(scope, composerArg, changedArg);
            // Device scene: a status card, then a disconnect or reconnect row depending on the
            // connection state, then the change-device and device-info rows.
            default:
                {
                    DeviceInfo deviceInfo = (DeviceInfo) tertiary;
                    Context context = (Context) septenary;
                    DeviceNavigationViewModel viewModel = (DeviceNavigationViewModel) quaternary;
                    ValueProvider3 deviceState = (MutableState) primary;
                    PermissionResult permissionResult = (PermissionResult) quinary;
                    Emitter emitter = (Emitter) senary;
                    MutableState pendingState = (MutableState) secondary;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    column.getClass();
                    if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
                        // deviceState.getValue() is read three times in this pass: the card uses
                        // the first read and the connection tests use later ones.
                        Device device = (Device) deviceState.getValue();
                        deviceInfo.getClass();
                        // deviceInfo.getClass() throws for a null deviceInfo before the static
                        // DeviceInfo.getBluetoothPermissions call supplies the card's permission
                        // list.
                        String[] permissions = DeviceInfo.getBluetoothPermissions();
                        boolean changed = composer.i(deviceInfo) | composer.i(context);
                        Object remembered = composer.T();
                        if (changed || remembered == emptyMarker) {
                            remembered = new DeviceContextLambda(deviceInfo, context, 3);
                            composer.o0(remembered);
                        }
                        DeviceViews.statusCard(device, permissions, (lx2) (FunctionRef) remembered, composer, 0);
                        // Any connectionState other than DISCONNECTED shows the disconnect row.
                        // Its label depends on flag (syncing), and it calls
                        // DeviceNavigationViewModel.disconnect through a DeviceMethodRef.
                        if (((Device) deviceState.getValue()).connectionState != ConnectionState.DISCONNECTED) {
                            composer.f0(-370628619);
                            String disconnectLabel = flagValue ? "\u505c\u6b62\u540c\u6b65\u5e76\u65ad\u5f00" : "\u65ad\u5f00\u8fde\u63a5";
                            boolean viewModelChanged = composer.i(viewModel);
                            Object rememberedDisconnect = composer.T();
                            if (viewModelChanged || rememberedDisconnect == emptyMarker) {
                                rememberedDisconnect = new DeviceMethodRef(0, viewModel, DeviceNavigationViewModel.class, "disconnect",
                                        "disconnect()V", 0, 10);
                                composer.o0(rememberedDisconnect);
                            }
                            lx2 onDisconnect = (lx2) (FunctionRef) rememberedDisconnect;
                            DeviceViews.actionRow(disconnectLabel, DeviceIcon.LINK, false, onDisconnect, composer, 48, 4);
                            composer.q(false);
                        } else {
                            composer.f0(1395537926);
                            // When disconnected, the reconnect row appears only if the device
                            // still has connectionInfo. With none, only the empty groups are
                            // emitted.
                            ConnectionInfo lastConnection = ((Device) deviceState.getValue()).connectionInfo;
                            if (lastConnection == null) {
                                composer.f0(1395537925);
                            } else {
                                composer.f0(1395537926);
                                // The ReconnectLambda also captures pendingState, but pendingState
                                // is not among the change checks, so a new pendingState alone does
                                // not rebuild it.
                                boolean reconnectChanged = composer.i(deviceInfo) | composer.g(permissionResult) | composer.i(emitter)
                                        | composer.i(viewModel) | composer.g(lastConnection);
                                Object rememberedReconnect = composer.T();
                                if (reconnectChanged || rememberedReconnect == emptyMarker) {
                                    rememberedReconnect = new ReconnectLambda(viewModel, lastConnection, deviceInfo, permissionResult, pendingState,
                                            emitter, 0);
                                    composer.o0(rememberedReconnect);
                                }
                                lx2 onReconnect = (lx2) rememberedReconnect;
                                DeviceViews.actionRow("\u91cd\u65b0\u8fde\u63a5", DeviceIcon.SYNC, false, onReconnect, composer, 54, 4);
                            }
                            composer.q(false);
                            composer.q(false);
                        }
                        // Changing device is offered only when not syncing. The row is drawn in
                        // both cases, with canChangeDevice passed where the other rows pass false.
                        boolean canChangeDevice = !flagValue;
                        boolean changeDeviceChanged = composer.i(viewModel);
                        Object rememberedChange = composer.T();
                        if (changeDeviceChanged || rememberedChange == emptyMarker) {
                            rememberedChange = new DeviceMethodRef(0, viewModel, DeviceNavigationViewModel.class, "changeDevice",
                                    "changeDevice()V", 0, 11);
                            composer.o0(rememberedChange);
                        }
                        lx2 onChangeDevice = (lx2) (FunctionRef) rememberedChange;
                        DeviceViews.actionRow("\u66f4\u6362\u624b\u8868", DeviceIcon.WATCH, canChangeDevice, onChangeDevice, composer, 54, 0);
                        // The info row is rebuilt only when viewModel changes, and calls
                        // DeviceNavigationViewModel.info through its DeviceMethodRef.
                        boolean infoChanged = composer.i(viewModel);
                        Object rememberedInfo = composer.T();
                        if (infoChanged || rememberedInfo == emptyMarker) {
                            rememberedInfo = new DeviceMethodRef(0, viewModel, DeviceNavigationViewModel.class, "info", "info()V", 0, 12);
                            composer.o0(rememberedInfo);
                        }
                        lx2 onInfo = (lx2) (FunctionRef) rememberedInfo;
                        DeviceViews.actionRow("\u8bbe\u5907\u4fe1\u606f", DeviceIcon.INFO, false, onInfo, composer, 54, 4);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }

    /**
     * Scene 7 (legal documents). enabled goes to flag and documents to tertiaryArg, matching the
     * casts in case 7, where progressAnimation and offsetAnimation sit in quinaryArg and
     * senaryArg.
     */
    public ComposeSceneLambda(LegalDocuments documents, boolean enabled, String selected, zm progressAnimation, zm offsetAnimation,
            MutableState selectionState, lx2 onBack, MutableState dialogState) {
        sceneId = 7;
        this.tertiaryArg = documents;
        this.flag = enabled;
        this.quaternaryArg = selected;
        this.quinaryArg = progressAnimation;
        this.senaryArg = offsetAnimation;
        this.primaryArg = selectionState;
        this.septenaryArg = onBack;
        this.secondaryArg = dialogState;
    }

    /**
     * Scene 0 (notification settings). endState goes to quaternaryArg and notificationsAllowed to
     * flag, as case 0 reads them.
     */
    public ComposeSceneLambda(MutableState startState, DeviceStateDetail detail, JsonRecord config, Context context, boolean notificationsAllowed,
            MutableState dialogState, MutableState targetState, MutableState endState) {
        sceneId = 0;
        this.primaryArg = startState;
        this.quinaryArg = detail;
        this.senaryArg = config;
        this.septenaryArg = context;
        this.flag = notificationsAllowed;
        this.secondaryArg = dialogState;
        this.tertiaryArg = targetState;
        this.quaternaryArg = endState;
    }

    /**
     * Scene 4 (state page). hideActions goes to flag, which case 4 uses to null both actions.
     */
    public ComposeSceneLambda(StateScene scene, String title, String message, boolean hideActions, StateAction primaryAction,
            StateAction secondaryAction, Integer illustration, xh9 typography) {
        sceneId = 4;
        this.primaryArg = scene;
        this.secondaryArg = title;
        this.tertiaryArg = message;
        this.flag = hideActions;
        this.quaternaryArg = primaryAction;
        this.quinaryArg = secondaryAction;
        this.senaryArg = illustration;
        this.septenaryArg = typography;
    }

    /**
     * Scene 6 (photo analysis). onLoadPhotos goes to tertiaryArg, media to senaryArg and loading
     * to flag.
     */
    public ComposeSceneLambda(ComposableLambda10 header, List photos, JsonRecord media, lx2 onLoadPhotos, boolean loading, String status, JsonRecord analysis,
            xh9 typography) {
        sceneId = 6;
        this.primaryArg = header;
        this.secondaryArg = photos;
        this.senaryArg = media;
        this.tertiaryArg = onLoadPhotos;
        this.flag = loading;
        this.quaternaryArg = status;
        this.quinaryArg = analysis;
        this.septenaryArg = typography;
    }

    /**
     * Takes the id from the caller. secondary and septenary are typed lx2, which matches scenes 2
     * and 3, where d reads both slots as lx2.
     */
    public ComposeSceneLambda(Object primary, lx2 secondary, Object tertiary, Object quaternary, Object quinary, boolean flag, Object senary,
            lx2 septenary, int id) {
        sceneId = id;
        primaryArg = primary;
        secondaryArg = secondary;
        tertiaryArg = tertiary;
        quaternaryArg = quaternary;
        quinaryArg = quinary;
        this.flag = flag;
        senaryArg = senary;
        septenaryArg = septenary;
    }

    /**
     * Fully Object-typed form with the boolean fifth. The caller's id must match the slot layout
     * that the chosen branch casts.
     */
    public ComposeSceneLambda(Object primary, Object secondary, Object tertiary, Object quaternary, boolean flag, Object quinary,
            Object senary, Object septenary, int id) {
        sceneId = id;
        primaryArg = primary;
        secondaryArg = secondary;
        tertiaryArg = tertiary;
        quaternaryArg = quaternary;
        this.flag = flag;
        quinaryArg = quinary;
        senaryArg = senary;
        septenaryArg = septenary;
    }

    /**
     * Form with the boolean second and quaternary and quinary typed xx2. The id again selects
     * which branch reads these slots.
     */
    public ComposeSceneLambda(Object primary, boolean flag, Object secondary, Object tertiary, xx2 quaternary, xx2 quinary, Object senary,
            Object septenary, int id) {
        sceneId = id;
        primaryArg = primary;
        this.flag = flag;
        secondaryArg = secondary;
        tertiaryArg = tertiary;
        quaternaryArg = quaternary;
        quinaryArg = quinary;
        senaryArg = senary;
        septenaryArg = septenary;
    }

    /**
     * Scene 8 (choice grid). selectedKey and reportKey must be Strings, because choiceGrid casts
     * them and calls equals on selectedKey.
     */
    public ComposeSceneLambda(List options, Density density, he9 textMeasurer, TextStyle textStyle, String selectedKey, String reportKey,
            boolean enabled, nx2 onSelect) {
        sceneId = 8;
        this.primaryArg = options;
        this.secondaryArg = density;
        this.tertiaryArg = textMeasurer;
        this.quaternaryArg = textStyle;
        this.quinaryArg = selectedKey;
        this.senaryArg = reportKey;
        this.flag = enabled;
        this.septenaryArg = onSelect;
    }
}
