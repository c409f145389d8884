/*
 * Draws many small pieces of a Compose UI from three captured values and one case number, and one
 * branch instead hands a value to a channel handler. The constructors fill captured0, captured1
 * and captured2 and fix caseIndex. Each call to d then runs exactly one branch: cases 0 to 15
 * inline, cases 16 to 28 in the private invoke17 to invoke29 helpers, and the default branch for
 * every other value. Most drawing branches share three steps. They pass the low change bits to
 * composer.W and call composer.Z when it returns false. They reuse a callback read back with
 * composer.T unless a g, i or e check reports true or T returns SharedCacheHolder.sharedCache, and
 * then store a new one with o0. They open each optional piece with an f0 key that a later q(false)
 * closes. One branch builds another instance of this class with case 17 as nested content.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.text.TextStyle;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.obvato.timelandapp.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class serves every case, so the meaning of the three captured fields depends on caseIndex.
 * Each branch casts them to its own types. A constructor call whose values do not match the chosen
 * case fails with ClassCastException when d runs, not when the object is built.
 */
public final class ComposeBlockLambda implements cy2 {
    /**
     * captured0, captured1 and captured2 are set once by a constructor and read only inside d and
     * the invoke helpers. Each branch copies them into locals of the expected type before it draws
     * anything.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    /**
     * caseIndex selects the branch in d. Values 0 to 28 have their own case, and any other int,
     * including negatives and 29 or more, falls to the default branch that draws a recommendation
     * block.
     */
    public final int caseIndex;

    /**
     * Fixes case 1 and stores the form state in captured1 and the text in captured0. This is the
     * field layout case 1 reads, so callers do not pass a case number.
     */
    public ComposeBlockLambda(AuthFormState state, String text, TextStyle style) {
        caseIndex = 1;
        captured1 = state;
        captured0 = text;
        captured2 = style;
    }

    /**
     * Fixes case 5. The filter goes to captured1, the publish callback to captured2 and the
     * footnote to captured0, which is where case 5 reads them. The footnote may be null, and case
     * 5 then draws no footnote line.
     */
    public ComposeBlockLambda(FollowFilter filter, lx2 onPublish, String footnote) {
        caseIndex = 5;
        captured1 = filter;
        captured2 = onPublish;
        captured0 = footnote;
    }

    /**
     * The callback is the second parameter but is stored in captured2, and the fourth value goes
     * to captured1. For example, new ComposeBlockLambda(a, cb, b, 3) leaves captured0 = a,
     * captured1 = b and captured2 = cb. Cases that read a callback from the third slot rely on
     * this order.
     */
    public ComposeBlockLambda(Object first, nx2 callback, Object second, int _case) {
        caseIndex = _case;
        captured0 = first;
        captured2 = callback;
        captured1 = second;
    }

    /**
     * Stores the values in parameter order. invoke19 uses this form with case 17 to build the
     * button row that invoke18 draws, passing store, task and day in the order invoke18 reads
     * them.
     */
    public ComposeBlockLambda(Object first, Object second, Object third, int _case) {
        caseIndex = _case;
        captured0 = first;
        captured1 = second;
        captured2 = third;
    }

    /**
     * Runs for case 16. It draws one option row per JSON record in the captured0 list, reading
     * ConsentUiState from captured1 and a MutableState holding a Set of record ids from captured2.
     * It always returns Unit.INSTANCE.
     */
    private Object invoke17(Object receiver, Object composerArg, Object changedArg) {
        Iterable records = (List) captured0;
        ConsentUiState state = (ConsentUiState) captured1;
        MutableState selected = (MutableState) captured2;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // The second argument to W is false only when bits 0 and 4 of changed are 0 and 1. For
        // example, changed = 0x10 gives 0x10 & 0x11 = 16, so false, while 0x11 gives 17 and 0
        // gives 0, both true. When W returns false only Z runs and no rows are drawn.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            int index = 0;
            for (Object item : records) {
                int next = index + 1;
                // index starts at 0 and only grows, so it is negative only after int overflow past
                // Integer.MAX_VALUE items. That case ends in CollectionsKt.throwIndexOverflow() and throw null.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                JsonRecord record = (JsonRecord) item;
                // recordId is read before the divider is drawn, so a record whose lookup fails
                // stops the loop before anything is emitted for that row.
                String recordId = record.w("recordId").q();
                // A divider is drawn before every row except the first, so three records give two
                // dividers. The f0 keys differ between the two arms, and the q(false) after the
                // if/else closes whichever arm ran.
                if (index > 0) {
                    composer.f0(-416933278);
                    HealthSummaryTexts.divider(0, composer);
                } else {
                    composer.f0(-67053234);
                }
                composer.q(false);
                // statement.getClass() and observedAt.getClass() throw NullPointerException when
                // those lookups return null, so a record without either value ends the whole loop
                // at that point.
                String statement = record.y("content").w("statement").q();
                statement.getClass();
                String observedAt = record.w("observedAt").q();
                observedAt.getClass();
                String observedLabel = HealthSummaryTexts.formatObservedAt(observedAt);
                // The row is checked when the Set held in selected contains this recordId. All
                // rows are disabled together while state.saving is true.
                boolean checked = ((Set) selected.getValue()).contains(recordId);
                boolean enabled = !state.saving;
                // The cached toggle from T() is reused unless selected or recordId reports a
                // change, or T() returns the SharedCacheHolder.sharedCache marker. In those cases a new ConfirmAction is
                // built and stored with o0.
                boolean invalid = composer.g(selected) | composer.g(recordId);
                Object toggle = composer.T();
                if (invalid || toggle == SharedCacheHolder.sharedCache) {
                    toggle = new ConfirmAction(recordId, selected, 0);
                    composer.o0(toggle);
                }
                // The toggle goes in as an nx2 together with the constant flag value 24576. It is
                // rebuilt under the rule in the comment above, so each row keeps its own
                // ConfirmAction bound to its own recordId.
                HealthSummaryTexts.recordOption(statement, observedLabel, checked, enabled, null, (nx2) toggle, composer, 24576);
                index = next;
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for case 17 and is the content invoke19 builds for entries that have no status yet. It
     * draws two small buttons, one with a fixed label and one labelled by
     * ScreenComposables.statusLabel(MISSED). Both get a MarkAction on the same store, task and
     * day, with a final argument of 0 for the first and 1 for the second.
     */
    private Object invoke18(Object receiver, Object composerArg, Object changedArg) {
        CalendarHistoryStore2 store = (CalendarHistoryStore2) captured0;
        ItemEntry task = (ItemEntry) captured1;
        ReviewPlan day = (ReviewPlan) captured2;
        FlowRowScope scope = (FlowRowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // The store is checked with g and the task and day with i. Any true result builds a
            // new MarkAction instead of reusing the one T returns.
            boolean invalid = composer.g(store) | composer.i(task) | composer.i(day);
            Object markDone = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (invalid || markDone == empty) {
                markDone = new MarkAction(store, task, day, 0);
                composer.o0(markDone);
            }
            ButtonComponents.smallButton(6, 2, (lx2) markDone, composer, null, "\u505a\u5230\u4e86");
            Map labels = ScreenComposables.statusLabels;
            String missedLabel = ScreenComposables.statusLabel(CompletionStatus.MISSED);
            // The second button repeats the g and i checks and does its own T and o0 step, so the
            // two buttons keep separate cached actions and the second never reuses the first one's
            // MarkAction.
            boolean invalidMissed = composer.g(store) | composer.i(task) | composer.i(day);
            Object markMissed = composer.T();
            if (invalidMissed || markMissed == empty) {
                markMissed = new MarkAction(store, task, day, 1);
                composer.o0(markMissed);
            }
            ButtonComponents.smallButton(0, 2, (lx2) markMissed, composer, null, missedLabel);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for case 18 and draws a whole day card. It draws a header row with an optional badge, a
     * fixed note, a divider, and then one row per DayTaskEntry in day.entries, each showing the
     * task title and its recording state. Set captured1 holds keys of entries whose change is
     * still in progress, and captured2 is the store every change callback acts on.
     */
    private Object invoke19(Object receiver, Object composerArg, Object changedArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        ReviewPlan day = (ReviewPlan) captured0;
        ArrayList entries = day.entries;
        Set pending = (Set) captured1;
        CalendarHistoryStore2 store = (CalendarHistoryStore2) captured2;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // This vertical alignment is read once and used for both the header row and the status row
        // inside each entry.
        Alignment.Vertical centerVertically = r03.m;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifier = Modifier.Companion;
            Modifier headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The header row's measure policy is built from an 8-unit uy spacing and
            // centerVertically, with the flag value 54.
            MeasurePolicy headerPolicy = x48.a(new uy(8.0F, true, new cu(2)), centerVertically, composer, 54);
            // Each node in this method takes the same steps in order. It hashes composer.T with
            // Long.hashCode, reads locals with m, materializes the modifier with a0c.e, and calls
            // i0. It then passes the node factory to l when S is true and calls r0 otherwise.
            // Last, it sets the measure policy, locals and key hash through gub.i and tl0.s.
            int headerHash = Long.hashCode(composer.T);
            zl6 headerLocals = composer.m();
            Modifier headerMaterialized = a0c.e(composer, headerModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, headerPolicy);
            gub.i(setLocalMap, composer, headerLocals);
            tl0.s(headerHash, composer, setCompositeKeyHash, composer);
            ReviewPlan headerDay;
            // headerDay is assigned to day inside this call, and the entry loop below reads the
            // date and builds every callback from it. The nested header content is
            // DayHeaderContent with code 21.
            gac.a(tl0.d(composer, headerMaterialized, setModifier, 1.0F, true), new uy(10.0F, true, new cu(2)), new uy(6.0F, true, new cu(2)), null, 0,
                    0, szb.d(-855996829, new DayHeaderContent(21, headerDay = day), composer), composer, 1573296, 56);
            // The badge shows when at least one entry can still be changed.
            editable: {
                // An entry with a null status counts as editable, so the badge also shows for
                // entries not yet recorded. For statuses [a non-editable one, null], the second
                // entry draws the badge. break editable leaves the block after the first match, so
                // at most one badge is drawn, and the f0 with key 449515044 runs only when no
                // entry qualifies, including when the list is empty.
                if (!entries.isEmpty()) {
                    int size = entries.size();
                    int i = 0;
                    while (i < size) {
                        Object item = entries.get(i);
                        i++;
                        CompletionStatus status = ((DayTaskEntry) item).status;
                        if (status != null && !status.isEditable()) {
                            continue;
                        }
                        composer.f0(456656545);
                        // The badge box is given a maximum width of 96 through widthIn. Its
                        // measure policy comes from xc0.c with r03.c and false.
                        Modifier badgeModifier = SizeModifiers.widthIn(modifier, 0.0F, 96.0F, 1);
                        MeasurePolicy badgePolicy = xc0.c(r03.c, false);
                        int badgeHash = Long.hashCode(composer.T);
                        zl6 badgeLocals = composer.m();
                        Modifier badgeMaterialized = a0c.e(composer, badgeModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, badgePolicy);
                        gub.i(setLocalMap, composer, badgeLocals);
                        tl0.s(badgeHash, composer, setCompositeKeyHash, composer);
                        gub.i(setModifier, composer, badgeMaterialized);
                        ButtonComponents.badge(54, composer, "\u53ef\u4fee\u6539", false);
                        // q(true) closes the badge node opened with i0 just above it. The break
                        // then skips the fallback f0, and the shared q(false) after the block
                        // closes the badge's f0 group.
                        composer.q(true);
                        break editable;
                    }
                }
                composer.f0(449515044);
            }
            // q(false) closes whichever f0 group the block opened, and the following q(true)
            // closes the header row node opened before the header content, so the note below sits
            // outside the header row.
            composer.q(false);
            composer.q(true);
            TextStyle noteStyle = AppTypeKt.appTypography.j;
            // The fixed note is drawn in HealthColors.secondaryText using the j style of
            // AppTypeKt.appTypography.
            xd9.b("\u6628\u5929\u7684\u60c5\u51b5\u8fd8\u53ef\u4ee5\u8865\u8bb0\uff0c\u518d\u65e9\u7684\u5c31\u4e0d\u80fd\u6539\u4e86\u3002",
                    null, HealthColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 390, 12582912, 131066);
            // This divider separates the header section from the first entry row. The loop below
            // adds one more divider only between rows.
            u4c.a(null, 0.0F, HealthColors.divider, composer, 384, 3);
            // position indexes the ArrayList and index counts drawn rows. Both start at 0 and rise
            // together, and index drives the divider choice and the overflow guard.
            int size = entries.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = entries.get(position);
                position++;
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DayTaskEntry entry = (DayTaskEntry) item;
                // A divider is drawn before every row but the first, so four entries give three
                // dividers inside the loop.
                if (index > 0) {
                    composer.f0(1925751228);
                    u4c.a(null, 0.0F, HealthColors.divider, composer, 384, 3);
                } else {
                    composer.f0(-438743178);
                }
                composer.q(false);
                ItemEntry task = entry.task;
                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // Each entry row lays out its children with a 12-unit uy spacing and the r03.l
                // alignment. The flag value 6 here differs from the header row's 54.
                MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), r03.l, composer, 6);
                int rowHash = Long.hashCode(composer.T);
                zl6 rowLocals = composer.m();
                Modifier rowMaterialized = a0c.e(composer, rowModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, rowPolicy);
                gub.i(setLocalMap, composer, rowLocals);
                tl0.s(rowHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, rowMaterialized);
                // The illustration is left out at large font scales.
                if (((Density) composer.k(LocalKeys.DENSITY)).g0() <= 1.3F) {
                    // With g0() at exactly 1.3 the illustration is drawn, while 1.31 takes the f0
                    // key -1299159750 arm, which draws nothing. The 56-unit TASK illustration then
                    // sits left of the text column.
                    composer.f0(-1011490552);
                    Illustrations.illustration(IllustrationType.TASK, 56.0F, null, composer, 54, 4);
                } else {
                    composer.f0(-1299159750);
                }
                composer.q(false);
                // A LayoutWeightElement with weight 1 and fill true gives the text column the row
                // width left over after the illustration.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // The text column stacks title and status with a 6-unit uy spacing and the r03.o
                // alignment.
                MeasurePolicy textPolicy = f41.a(new uy(6.0F, true, new cu(2)), r03.o, composer, 6);
                int textHash = Long.hashCode(composer.T);
                zl6 textLocals = composer.m();
                Modifier textMaterialized = a0c.e(composer, weight);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, textPolicy);
                gub.i(setLocalMap, composer, textLocals);
                tl0.s(textHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, textMaterialized);
                String title = task.title;
                TextStyle titleStyle = AppTypeKt.appTypography.e;
                xd9.b(title, null, HealthColors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912,
                        131066);
                CompletionStatus status = entry.status;
                String taskId = task.id;
                LocalDate date = headerDay.date;
                // The pending key is taskId, then "@", then the LocalDate in its ISO text form, so
                // task "t1" gives "t1@" followed by the date. A pending key takes priority over
                // status, so an entry being saved shows the progress text even when it already has
                // a status.
                if (pending.contains(new StringBuilder(taskId).append("@").append(date).toString())) {
                    composer.f0(-1071916808);
                    HealthUiKt.progressText(6, 0, composer, "\u6b63\u5728\u8bb0\u4e0b\u2026\u2026");
                    composer.q(false);
                } else if (status != null) {
                    composer.f0(1130429387);
                    CompletionStatus doneStatus = CompletionStatus.DONE;
                    // done is 1 only for DONE and AUTO_DONE and 0 for every other status. It
                    // decides both whether the check icon is drawn and whether the caption uses
                    // the success color or the secondary color.
                    int done = status != doneStatus && status != CompletionStatus.AUTO_DONE ? 0 : 1;
                    MeasurePolicy statusPolicy = x48.a(new uy(5.0F, true, new cu(2)), centerVertically, composer, 54);
                    int statusHash = Long.hashCode(composer.T);
                    zl6 statusLocals = composer.m();
                    Modifier statusMaterialized = a0c.e(composer, modifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, statusPolicy);
                    gub.i(setLocalMap, composer, statusLocals);
                    tl0.s(statusHash, composer, setCompositeKeyHash, composer);
                    gub.i(setModifier, composer, statusMaterialized);
                    if (done != 0) {
                        composer.f0(673053717);
                        // The check icon is 18 units square and drawn in HealthColors.success,
                        // inside a status row spaced 5 units and centered vertically.
                        Modifier iconModifier = SizeModifiers.size(modifier, 18.0F);
                        long successColor = HealthColors.success;
                        AppIcons.icon(IconType.CHECK, iconModifier, null, successColor, false, composer, 3126, 20);
                    } else {
                        composer.f0(-618624331);
                    }
                    composer.q(false);
                    Map labels = ScreenComposables.statusLabels;
                    // The caption is a fixed prefix joined to
                    // ScreenComposables.statusLabel(status), so every recorded status shows its
                    // own label after the same prefix.
                    String recorded = "\u5df2\u8bb0\u5f55 \u00b7 ".concat(ScreenComposables.statusLabel(status));
                    TextStyle captionStyle = HealthTextStyles.caption;
                    xd9.b(recorded, null, done != 0 ? HealthColors.success : HealthColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                            0, 12582912, 131066);
                    // q(true) closes the status row node, so the change button below is placed in
                    // the text column and not beside the icon.
                    composer.q(true);
                    if (status.isEditable()) {
                        composer.f0(1131049387);
                        // The target starts as MISSED and becomes DONE only when the current
                        // status is MISSED. A DONE entry therefore offers MISSED and a MISSED
                        // entry offers DONE, and the button label follows the target.
                        CompletionStatus target = CompletionStatus.MISSED;
                        if (status == target) {
                            target = doneStatus;
                        }
                        String changeLabel = target == doneStatus ? "\u6539\u6210\u505a\u5230\u4e86" : "\u6539\u6210\u6ca1\u505a\u5230";
                        Alignment.Horizontal end = r03.q;
                        ks3 alignEnd = new ks3(end);
                        // The check also covers composer.e(target.ordinal()), so a change of
                        // target rebuilds ChangeStatusAction even when store, task and day are
                        // unchanged.
                        boolean invalid = composer.g(store) | composer.i(task) | composer.i(headerDay) | composer.e(target.ordinal());
                        Object onChange = composer.T();
                        if (invalid || onChange == SharedCacheHolder.sharedCache) {
                            onChange = new ChangeStatusAction(store, task, headerDay, target, 7);
                            composer.o0(onChange);
                        }
                        // This button passes alignEnd, built from r03.q, in the slot where
                        // invoke18's buttons pass null.
                        ButtonComponents.smallButton(0, 0, (lx2) onChange, composer, alignEnd, changeLabel);
                    } else {
                        composer.f0(1122226384);
                    }
                    // The first q(false) closes the editable or non-editable f0 group, and the
                    // second closes the status group opened for a non-null status.
                    composer.q(false);
                    composer.q(false);
                } else {
                    // An entry with no status gets a fixed caption and then a row of buttons. That
                    // row is this class again with case 17, so invoke18 draws the two mark buttons
                    // for this task and headerDay.
                    composer.f0(1131500902);
                    TextStyle captionStyle = HealthTextStyles.caption;
                    xd9.b("\u8fd8\u6ca1\u8bb0\u5f55", null, HealthColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            captionStyle, composer, 390, 12582912, 131066);
                    gac.a(null, new uy(8.0F, true, new cu(2)), null, null, 0, 0,
                            szb.d(1945353356, new ComposeBlockLambda(store, task, headerDay, 17), composer), composer, 1572912, 61);
                    composer.q(false);
                }
                // The two q(true) calls close the text column node and then the entry row node, in
                // the reverse order they were opened.
                composer.q(true);
                composer.q(true);
                index = next;
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for case 19 and draws a date header above a calendar. The header row has a minimum
     * height of 48 from heightIn, 6-unit spacing and r03.m alignment, and shows DayHeaderContent
     * with code 22 for the captured date. HistoryComposables.calendar then receives the
     * CalendarState and the selection callback unchanged.
     */
    private Object invoke20(Object receiver, Object composerArg, Object changedArg) {
        CalendarState calendar = (CalendarState) captured0;
        lx2 onSelect = (lx2) captured1;
        LocalDate date = (LocalDate) captured2;
        FlowRowScope scope = (FlowRowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            gac.a(SizeModifiers.heightIn(pac.p(Modifier.Companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), 48.0F, 0.0F, 2), new uy(6.0F, true, new cu(2)), null,
                    r03.m, 0, 0, szb.d(1406431239, new DayHeaderContent(22, date), composer), composer, 1575990, 52);
            HistoryComposables.calendar(calendar, onSelect, composer, 0);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for case 20. It draws a 72-unit PLAN illustration and then the plan list built by
     * TimeRules.planItems from the captured report, using the screen's now value and the captured
     * PlanActions.
     */
    private Object invoke21(Object receiver, Object composerArg, Object changedArg) {
        HealthReport report = (HealthReport) captured0;
        Topic screen = (Topic) captured1;
        PlanActions actions = (PlanActions) captured2;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Illustrations.illustration(IllustrationType.PLAN, 72.0F, null, composer, 54, 4);
            PlanComposables.planList(TimeRules.planItems(report), screen.now, actions, composer, 0);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for case 21. The first fixed note is drawn every time W returns true. After it, a
     * PENDING operation gets a continue button, and every other status gets a second note in its
     * place.
     */
    private Object invoke22(Object receiver, Object composerArg, Object changedArg) {
        PendingOperation operation = (PendingOperation) captured0;
        OperationViewModel viewModel = (OperationViewModel) captured1;
        ValueProvider3 uiState = (ValueProvider3) captured2;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            NoticeTexts.note(6, 2, composer,
                    "\u53ea\u4f1a\u7ee7\u7eed\u4f60\u4e4b\u524d\u786e\u8ba4\u7684\u8fd9\u6b21\u64cd\u4f5c\u3002", false);
            if (operation.status == OperationStatus.PENDING) {
                composer.f0(1839049907);
                // The button is disabled while the OperationUiState value read from uiState has
                // submitting set.
                boolean enabled = !((OperationUiState) uiState.getValue()).submitting;
                // DispatchAction code 11 binds the view model and the operation. It is rebuilt
                // when i reports true for either, so the button always acts on the operation
                // currently shown.
                boolean invalid = composer.i(viewModel) | composer.i(operation);
                Object onContinue = composer.T();
                if (invalid || onContinue == SharedCacheHolder.sharedCache) {
                    onContinue = new DispatchAction(11, viewModel, operation);
                    composer.o0(onContinue);
                }
                PrimaryButtons.primaryButton("\u7ee7\u7eed\u8fd9\u6b21\u64cd\u4f5c", enabled, false, (lx2) onContinue, composer, 6, 4);
                composer.q(false);
            } else {
                composer.f0(1839053796);
                NoticeTexts.note(6, 2, composer,
                        "\u8bb0\u5f55\u6216\u6388\u6743\u5df2\u53d8\u5316\uff0c\u8bf7\u5237\u65b0\u540e\u91cd\u65b0\u9009\u62e9\u3002",
                        false);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for case 22 and lists view events from the ViewerLog in captured0, one text line per
     * event, with dividers between lines. Times are formatted in the ZoneId from captured2, and
     * shared item titles are looked up in the Topic's share settings.
     */
    private Object invoke23(Object receiver, Object composerArg, Object changedArg) {
        List events = ((ViewerLog) captured0).entries;
        Topic screen = (Topic) captured1;
        ZoneId zone = (ZoneId) captured2;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // An empty event list shows a fixed hint and draws no rows. A non-empty list takes the
            // other f0 arm and goes straight to the rows.
            if (events.isEmpty()) {
                composer.f0(-4401697);
                HealthUiKt.hintText("\u8fd8\u6ca1\u6709\u4eba\u770b\u8fc7", null, composer, 6);
            } else {
                composer.f0(-155412050);
            }
            composer.q(false);
            Iterator iterator = events.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ViewEvent event = (ViewEvent) item;
                // A divider comes before every event but the first, so n events get n − 1
                // dividers.
                if (index > 0) {
                    composer.f0(422735889);
                    u4c.a(null, 0.0F, HealthColors.divider, composer, 384, 3);
                } else {
                    composer.f0(200817153);
                }
                composer.q(false);
                Set scopes = ShareScopes.all;
                ShareSettings settings = screen.shareSettings;
                SharedItemList sharedItems;
                Iterable items;
                // items stays null when there are no share settings or no shared item list. The
                // lookup below then searches EmptyList.INSTANCE instead.
                if (settings != null && (sharedItems = settings.sharedItems) != null) {
                    items = sharedItems.items;
                } else {
                    items = null;
                }
                // event.getClass() throws NullPointerException for a null element before any field
                // is read.
                event.getClass();
                ViewKind kind = event.kind;
                String itemTitle = event.itemTitle;
                // Falls back to the shared item's own title when the event carries none.
                resolved: {
                    // A title for which Strings.Q is true counts as missing. Only SHARED_ITEM events
                    // with a non-null itemId look up a fallback. The first SharedItem whose id
                    // equals itemId wins. No match, or a matched title for which Strings.Q is true,
                    // leaves itemTitle null.
                    if (itemTitle != null) {
                        if (Strings.Q(itemTitle)) {
                            itemTitle = null;
                        }
                        if (itemTitle != null) {
                            break resolved;
                        }
                    }
                    if (kind == ViewKind.SHARED_ITEM) {
                        String itemId = event.itemId;
                        if (itemId != null) {
                            if (items == null) {
                                items = EmptyList.INSTANCE;
                            }
                            Iterator itemIterator = items.iterator();
                            Object candidate;
                            do {
                                if (!itemIterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = itemIterator.next();
                            } while (!((SharedItem) candidate).id.equals(itemId));
                            SharedItem match = (SharedItem) candidate;
                            // itemTitle is assigned match.title inside the condition, before Strings.Q
                            // tests it.
                            if (match == null || Strings.Q(itemTitle = match.title)) {
                                itemTitle = null;
                            }
                        } else {
                            itemTitle = null;
                        }
                    } else {
                        itemTitle = null;
                    }
                }
                Map labels = ScreenComposables.statusLabels;
                String time = ScreenComposables.formatTime(event.viewedAt, zone);
                String viewer = event.viewerName;
                // A missing viewer name falls back to the fixed text "TA".
                if (viewer == null) {
                    viewer = "TA";
                }
                // Each of ordinals 0, 1 and 3 gives a fixed phrase. Ordinal 2 is the only branch
                // that reads the resolved itemTitle: a non-null title is passed to ml4.B between
                // two bracket characters, and a null title gets a fixed word instead.
                int ordinal = kind.ordinal();
                String action;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Any ordinal above 3 calls cn1.n() and returns null from the
                                // whole body instead of Unit.INSTANCE.
                                cn1.n();
                                return null;
                            }
                            action = "\u67e5\u770b\u4e86\u4f60\u7684\u4fe1\u606f";
                        } else {
                            action = "\u6253\u5f00\u4e86\u4f60\u5206\u4eab\u7684"
                                    .concat(itemTitle != null ? ml4.B("\u300c", itemTitle, "\u300d") : "\u5185\u5bb9");
                        }
                    } else {
                        action = "\u6253\u5f00\u8be6\u60c5\u770b\u4e86\u4f60\u662f\u5426\u9700\u8981\u8ddf\u8fdb";
                    }
                } else {
                    action = "\u5728\u540d\u5355\u91cc\u770b\u4e86\u4f60\u662f\u5426\u9700\u8981\u8ddf\u8fdb";
                }
                // The drawn line passes time, two spaces, the viewer, one space and the action to
                // ml4.l, in that order, and uses HealthTextStyles.body.
                xd9.b(ml4.l(time, "  ", viewer, " ", action), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, HealthTextStyles.body,
                        composer, 0, 12582912, 131070);
                index = next;
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for case 23 and draws the share profile section. The updated label is drawn only when
     * the settings exist and have a profile, and recordSection receives that profile or null.
     */
    private Object invoke24(Object receiver, Object composerArg, Object changedArg) {
        ShareSettings settings = (ShareSettings) captured0;
        Topic screen = (Topic) captured1;
        ShareActions actions = (ShareActions) captured2;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When bits 1 and 2 of changed are both clear, 4 or 2 is ORed in depending on
        // composer.g(scope). For changed = 0x10 with g false this gives 0x12, and 0x12 & 0x13 =
        // 18, so W gets false. For changed = 0 with g true it gives 4, so W gets true.
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            ShareProfile noProfile = null;
            if ((settings != null ? settings.profile : null) != null) {
                composer.f0(-49980725);
                HealthUiKt.updatedLabel(screen.now, composer, 0);
            } else {
                composer.f0(-1561847919);
            }
            composer.q(false);
            // The last argument keeps bits 1 to 3 of changed and adds 0x30000. For example,
            // changed 0x14 gives 0x30004. The section content is ShareSectionContent with code 3
            // over the same settings and actions.
            HealthUiKt.recordSection(scope, settings != null ? settings.profile : noProfile, screen.loading, screen.now, actions.onOpen,
                    szb.d(1087890336, new ShareSectionContent(3, settings, actions), composer), composer,
                    changed & 0xe | 0x30000);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for case 24 and follows the same steps as invoke24. It draws a top spacer first and
     * passes the ViewerSummary itself to recordSection. The section content is ShareSectionContent
     * with code 4, built over the screen instead of the summary.
     */
    private Object invoke25(Object receiver, Object composerArg, Object changedArg) {
        ViewerSummary summary = (ViewerSummary) captured0;
        Topic screen = (Topic) captured1;
        ShareActions actions = (ShareActions) captured2;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            ScreenSpacers.topSpacer(0, composer);
            if (summary != null) {
                composer.f0(-855476645);
                HealthUiKt.updatedLabel(screen.now, composer, 0);
            } else {
                composer.f0(-753111711);
            }
            composer.q(false);
            HealthUiKt.recordSection(scope, summary, screen.loading, screen.now, actions.onOpen,
                    szb.d(-386423521, new ShareSectionContent(4, screen, actions), composer), composer, changed & 0xe | 0x30000);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for case 25. A null ContactsState, or one whose contacts list is null, skips the
     * updated label and passes null as the record. The content slot always gets the shared
     * RecordComposableSingletons.emptyContent.
     */
    private Object invoke26(Object receiver, Object composerArg, Object changedArg) {
        ContactsState contacts = (ContactsState) captured0;
        Topic screen = (Topic) captured1;
        ShareActions actions = (ShareActions) captured2;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            ContactList noContacts = null;
            if ((contacts != null ? contacts.contacts : null) != null) {
                composer.f0(833292991);
                HealthUiKt.updatedLabel(screen.now, composer, 0);
            } else {
                composer.f0(53604093);
            }
            composer.q(false);
            HealthUiKt.recordSection(scope, contacts != null ? contacts.contacts : noContacts, screen.loading, screen.now, actions.onOpen,
                    RecordComposableSingletons.emptyContent, composer, changed & 0xe | 0x30000);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for case 26. It draws no updated label and passes the viewers' details, or null when
     * screen.viewers is null, to recordSection. The retry state's action is cast to lx2 as the
     * open callback, and ZoneContent code 1 carries the zone into the section body.
     */
    private Object invoke27(Object receiver, Object composerArg, Object changedArg) {
        Topic screen = (Topic) captured0;
        RetryState retry = (RetryState) captured1;
        ZoneId zone = (ZoneId) captured2;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            ScreenSpacers.topSpacer(0, composer);
            ViewerSummary viewers = screen.viewers;
            HealthUiKt.recordSection(scope, viewers != null ? viewers.details : null, screen.loading, screen.now, (lx2) retry.action,
                    szb.d(82567079, new ZoneContent(1, zone), composer), composer,
                    changed & 0xe | 0x30000);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for case 27 and draws one card per PlanEntry in the group. Each card's body is
     * PlanRowContent with code 0, built over the entry, the screen and the selection callback.
     */
    private Object invoke28(Object receiver, Object composerArg, Object changedArg) {
        PlanGroup group = (PlanGroup) captured0;
        Topic screen = (Topic) captured1;
        nx2 onSelect = (nx2) captured2;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            ArrayList entries = group.entries;
            int size = entries.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = entries.get(position);
                position++;
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PlanEntry entry = (PlanEntry) item;
                // The divider between cards is padded by 8 units through pac.n and uses a flag
                // value of 390 instead of the 384 used elsewhere.
                if (index > 0) {
                    composer.f0(-348434122);
                    long dividerColor = HealthColors.divider;
                    u4c.a(pac.n(Modifier.Companion, 0.0F, 8.0F, 1), 0.0F, dividerColor, composer, 390, 2);
                } else {
                    composer.f0(-359261740);
                }
                composer.q(false);
                Cards.card(null, null, szb.d(1150291755, new PlanRowContent(entry, screen, onSelect, 0), composer), composer, 384, 3);
                index = next;
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for case 28 and draws a task heading block. It draws a 128-unit TASK illustration
     * centered through scope.a and the task title in a copy of the title style with size 23. An
     * optional subtitle line follows.
     */
    private Object invoke29(Object receiver, Object composerArg, Object changedArg) {
        ItemEntry task = (ItemEntry) captured0;
        HealthRecord record = (HealthRecord) captured1;
        Recommendation recommendation = (Recommendation) captured2;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            Alignment.Horizontal centerHorizontally = r03.p;
            Modifier modifier = Modifier.Companion;
            Modifier aligned = scope.a(modifier, centerHorizontally);
            Illustrations.illustration(IllustrationType.TASK, 128.0F, aligned, composer, 54, 0);
            String title = task.title;
            TextStyle titleStyle = TextStyleFactory.copy(HealthTextStyles.title, 0L, tm5.d(23), null, null, 0L, 0L, null, null, 0, 16777213);
            long textColor = HealthColors.text;
            xd9.b(title, SizeModifiers.fillMaxWidth(modifier, 1.0F), textColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 0,
                    130040);
            String subtitle;
            // A non-null record supplies its label, and recommendation is then not read. Without a
            // record, the recommendation's subtitle is used and the task's subtitle is the
            // fallback.
            if (record != null) {
                subtitle = record.label;
            } else {
                subtitle = recommendation.subtitle;
                if (subtitle == null) {
                    subtitle = task.subtitle;
                }
            }
            if (subtitle == null) {
                composer.f0(-913933013);
            } else {
                composer.f0(-913933012);
                // The fixed suffix is added only when a record exists, so record label "L" gives
                // "L" plus the suffix, while a subtitle taken from the recommendation or the task
                // is shown as it is.
                String line = subtitle.concat(record != null ? " \u00b7 \u6bcf\u5929 1 \u6b21" : "");
                TextStyle bodyStyle = HealthTextStyles.body;
                long secondaryColor = HealthColors.secondaryText;
                xd9.b(line, SizeModifiers.fillMaxWidth(modifier, 1.0F), secondaryColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 432,
                        12582912, 130040);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies the captured fields and common constants into locals and switches on caseIndex. Cases
     * 0 to 15 are handled inline, and case n from 16 to 28 calls invoke(n + 1). Every other value
     * runs the default block. Each branch returns Unit.INSTANCE except the invoke23 path whose
     * kind ordinal is above 3, which returns null.
     */
    @Override
    public final Object d(Object arg1, Object arg2, Object arg3) {
        int index = caseIndex;
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        Modifier modifier = Modifier.Companion;
        String noText = null;
        Object empty = SharedCacheHolder.sharedCache;
        // off is always false, so the ternary used by cases 1, 10 and 11 gives the same result as
        // the plain comparison used elsewhere.
        boolean off = false;
        Unit unit = Unit.INSTANCE;
        Object third = captured2;
        Object second = captured1;
        Object first = captured0;
        switch (index) {
            case 0:
                {
                    // Case 0 draws two links with a muted text between them. The text comes from
                    // R.string.auth_and and has font size 15.
                    String firstLink = (String) first;
                    nx2 onOpen = (nx2) third;
                    String secondLink = (String) second;
                    FlowRowScope scope = (FlowRowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // The two links share the one onOpen callback but get separate
                        // ActionHandler objects, with codes 1 and 2, and separate T and o0 steps.
                        // Both are rebuilt when g(onOpen) reports true.
                        boolean invalid = composer.g(onOpen);
                        Object openFirst = composer.T();
                        if (invalid || openFirst == empty) {
                            openFirst = new ActionHandler(1, onOpen);
                            composer.o0(openFirst);
                        }
                        AuthLinks.link(firstLink, (lx2) openFirst, composer, 0);
                        String andText = StringResources_androidKt.stringResource(R.string.auth_and, composer, 0);
                        long fontSize = tm5.d(15);
                        xd9.b(andText, null, AuthColors.muted, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                                262122);
                        boolean invalidSecond = composer.g(onOpen);
                        Object openSecond = composer.T();
                        if (invalidSecond || openSecond == empty) {
                            openSecond = new ActionHandler(2, onOpen);
                            composer.o0(openSecond);
                        }
                        AuthLinks.link(secondLink, (lx2) openSecond, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 draws one text line. Its color is AuthColors.muted while
                    // state.cooldown is above 0 and AuthColors.accent once the cooldown reaches 0
                    // or below.
                    AuthFormState state = (AuthFormState) second;
                    String text = (String) first;
                    TextStyle style = (TextStyle) third;
                    RowScope scope = (RowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16 ? true : off)) {
                        xd9.b(text, null, state.cooldown > 0L ? AuthColors.muted : AuthColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                                style, composer, 0, 24576, 114682);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 does not draw anything. It reads the channel from captured1 and the
                    // select object from captured2, and it never calls composer methods.
                    we0 channel = (we0) second;
                    ga8 select = (ga8) third;
                    Throwable error = (Throwable) arg1;
                    hn1 context = (hn1) arg3;
                    // Hands the undelivered element to the channel's handler.
                    if (first != ye0.l) {
                        s0c.d(channel.b, first, select.a);
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 draws a row of topic chips for a community post.
                    CommunityPost post = (CommunityPost) first;
                    lx2 onHealth = (lx2) second;
                    nx2 onTopic = (nx2) third;
                    FlowRowScope scope = (FlowRowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Only HEALTH posts get the leading fixed chip, which is wired to
                        // onHealth. The topic chips below are drawn for every post category.
                        if (post.category() == InfoCategory.HEALTH) {
                            composer.f0(-1668799980);
                            CommunityComposablesKt.topicChip("\u5065\u5eb7\u5206\u4eab", onHealth, composer, 6);
                        } else {
                            composer.f0(-210397942);
                        }
                        composer.q(false);
                        for (CommunityTopic topic : (List<CommunityTopic>) post.topics()) {
                            // Each topic chip label is "# " joined to the topic name by
                            // UiHelpers.concat. Its TopicClickAction, code 4, binds onTopic and
                            // that topic, and is rebuilt when g(onTopic) or i(topic) reports true.
                            String label = UiHelpers.concat("# ", topic.name());
                            boolean invalid = composer.g(onTopic) | composer.i(topic);
                            Object onClick = composer.T();
                            if (invalid || onClick == empty) {
                                onClick = new TopicClickAction(4, onTopic, topic);
                                composer.o0(onClick);
                            }
                            CommunityComposablesKt.topicChip(label, (lx2) onClick, composer, 0);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 wraps an inner text field in a box with 8 units of padding through
                    // pac.n. The placeholder is drawn underneath it while the value is empty.
                    String value = (String) first;
                    String placeholder = (String) second;
                    TextStyle placeholderStyle = (TextStyle) third;
                    by2 innerTextField = (by2) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    innerTextField.getClass();
                    // This case uses composer.i on the inner text field, not g as the other 0x13
                    // branches do, to fill bits 1 and 2 of changed before W is called.
                    if ((changed & 6) == 0) {
                        changed |= composer.i(innerTextField) ? 4 : 2;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        Modifier padded = pac.n(modifier, 0.0F, 8.0F, 1);
                        MeasurePolicy boxPolicy = xc0.c(r03.c, false);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, padded);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                        Integer boxedHash = keyHash;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The placeholder shows only when value has length 0. Any text, even a
                        // single space, takes the other arm and hides it.
                        if (value.length() == 0) {
                            composer.f0(-549877170);
                            xd9.b(placeholder, null, CommunityStyles.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, placeholderStyle, composer, 384, 0,
                                    131066);
                        } else {
                            composer.f0(-561643995);
                        }
                        composer.q(false);
                        // The inner text field content is emitted after the placeholder, so it is
                        // drawn on top of it. It receives bits 1 to 3 of changed.
                        UiHelpers.innerContent(changed & 0xe, innerTextField, composer, true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5 draws the empty state of the community feed: a background image, an
                    // illustration, a title and description chosen by the filter, a publish button
                    // and an optional footnote.
                    FollowFilter filter = (FollowFilter) second;
                    lx2 onPublish = (lx2) third;
                    String footnote = (String) first;
                    dd0 constraints = (dd0) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    constraints.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.g(constraints) ? 4 : 2;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        ea0 background = sfc.f(R.drawable.invitation_coast_v1, composer, 0);
                        Alignment topCenter = r03.k;
                        Modifier base = Modifier.Companion;
                        // The background image is capped at 460 units wide through widthIn, placed
                        // at r03.k through constraints.a, and given a 1.5 value through hg4.c. It
                        // also receives 0.16F among its arguments.
                        gfc.a(background, null, ihc.c(hg4.c(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(constraints.a(base, topCenter), 0.0F, 460.0F, 1), 1.0F), 1.5F)), null,
                                null, 0.16F, null, composer, 196664, 88);
                        // topSpace is 12% of constraints.b(), so a b() of 400 gives 48. It is
                        // passed with 24 and 80 to kcc.j, and the a of the result becomes the
                        // column's top padding.
                        float topSpace = constraints.b() * 0.12F;
                        float clampedTop = ((c62) kcc.j(new c62(topSpace), new c62(24.0F), new c62(80.0F))).a;
                        // The column fills the size, gets mbc.h applied, and is padded 24 units by
                        // pac.n and by clampedTop and 40 through pac.p.
                        Modifier columnModifier = pac.p(pac.n(mbc.h(SizeModifiers.fillMaxSize(base, 1.0F), mbc.g(composer), true, true), 24.0F, 0.0F, 2), 0.0F, clampedTop,
                                0.0F, 40.0F, 5);
                        Alignment.Horizontal centerHorizontally = r03.p;
                        MeasurePolicy columnPolicy = f41.a(qe4.e, centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, columnModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                        Integer boxedHash = keyHash;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                        gfc.a(sfc.f(R.drawable.community_empty_share_v1, composer, 0), null,
                                hg4.c(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(base, 0.0F, 260.0F, 1), 1.0F), 1.0F), null, null, 0.0F, null, composer, 440,
                                120);
                        khc.c(composer, SizeModifiers.height(base, 20.0F));
                        // FOLLOWING selects the first title and description, and every other
                        // filter, including null, gets the second pair.
                        FollowFilter following = FollowFilter.FOLLOWING;
                        String title = filter == following ? "\u5173\u6ce8\u7684\u670b\u53cb\u8fd8\u6ca1\u6709\u65b0\u52a8\u6001"
                                : "\u8fd9\u91cc\u8fd8\u5f88\u5b89\u9759";
                        Modifier titleModifier = SizeModifiers.widthIn(base, 0.0F, 440.0F, 1);
                        long titleColor = CommunityColors.primary;
                        TextStyle baseStyle = AppTextStyles.base;
                        long titleSize = tm5.d(22);
                        long titleLineHeight = tm5.d(31);
                        // The title uses the base style copied with size 22, SEMI_BOLD weight and
                        // line height 31. The description uses size 16 and line height 25, and
                        // both are capped at 440 units wide.
                        TextStyle titleStyle = TextStyleFactory.copy(baseStyle, 0L, titleSize, FontWeights.SEMI_BOLD, null, 0L, titleLineHeight, null, null, 0, 16646137);
                        xd9.b(title, titleModifier, titleColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 0,
                                130040);
                        String description = filter == following
                                ? "\u4e0d\u59a8\u5148\u5206\u4eab\u4f60\u7684\u65e5\u5e38\uff0c\n\u4e5f\u53ef\u4ee5\u53bb\u63a8\u8350\u91cc\u9047\u89c1\u65b0\u670b\u53cb\u3002"
                                : "\u6211\u966a\u4f60\u4ece\u4e00\u53e5\u65e5\u5e38\u5f00\u59cb\uff0c\n\u628a\u751f\u6d3b\u91cc\u7684\u5c0f\u7f8e\u597d\u5206\u4eab\u5728\u8fd9\u91cc\u3002";
                        Modifier descModifier = pac.p(SizeModifiers.widthIn(base, 0.0F, 440.0F, 1), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        long hintColor = FeedColors.hint;
                        TextStyle descStyle = TextStyleFactory.copy(baseStyle, 0L, tm5.d(16), null, null, 0L, tm5.d(25), null, null, 0, 16646141);
                        xd9.b(description, descModifier, hintColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, descStyle, composer, 432, 0,
                                130040);
                        xh9 typography = AppTypeKt.appTypography;
                        // The publish button is capped at 280 units wide, has 28 units of top
                        // padding, and passes the string "community_publish" to xcc.c. onPublish
                        // goes in as it is, with no T or o0 step.
                        PillButtons.pillButton("\u5206\u4eab\u6211\u7684\u65e5\u5e38", onPublish, typography,
                                xcc.c(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(pac.p(base, 0.0F, 28.0F, 0.0F, 0.0F, 13), 0.0F, 280.0F, 1), 1.0F),
                                "community_publish"), false, false, null, null, false, null, null, composer, 3462, 0, 2032);
                        // A null footnote skips the extra hint line. Either way the q(false) after
                        // the if/else closes the f0 group, and the q(true) that follows closes the
                        // column node.
                        if (footnote != null) {
                            composer.f0(1572685045);
                            Modifier footnoteModifier = pac.p(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                            TextStyle footnoteStyle = typography.g;
                            xd9.b(footnote, footnoteModifier, hintColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, footnoteStyle, composer, 432,
                                    12582912, 130040);
                        } else {
                            composer.f0(1569236729);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6 draws one action button that shows the stop-sharing dialog.
                    ReportPanel panel = (ReportPanel) first;
                    CommunityDirectoryState directory = (CommunityDirectoryState) second;
                    MutableState dialogVisible = (MutableState) third;
                    LazyItemScope visibility = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    visibility.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        Object onStop = composer.T();
                        // This StopSharingAction is built only when T returns the shared marker,
                        // because no g or i check runs. A different dialogVisible state passed in
                        // later is not picked up by the cached action.
                        if (onStop == empty) {
                            onStop = new StopSharingAction(6, dialogVisible);
                            composer.o0(onStop);
                        }
                        // The button is enabled only when a panel exists and the health shares are
                        // not loading.
                        CommunityComposablesKt.actionButton(54, 4, (lx2) onStop, composer, null, "\u5168\u90e8\u505c\u6b62\u5411\u793e\u533a\u5c55\u793a",
                                panel != null && !directory.healthShares.loading);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7 draws the load-more footer under the health shares list.
                    CommunityDirectoryState directory = (CommunityDirectoryState) first;
                    ReportPanel panel = (ReportPanel) second;
                    CommunityViewModel viewModel = (CommunityViewModel) third;
                    LazyItemScope visibility = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    visibility.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        CommunityLoad shares = directory.healthShares;
                        // Without a panel the footer never shows loading or an error message, and
                        // hasMore is false because noText is null. For example, a present panel
                        // with a non-null nextCursor and no error gives loading = shares.loading,
                        // message = null and hasMore = true.
                        boolean loading = shares.loading && panel != null;
                        String error = shares.errorMessage;
                        String message = panel != null ? error : null;
                        boolean hasMore = (panel != null ? panel.nextCursor() : noText) != null;
                        AccountViewModel accountViewModel = viewModel.shareViewModel;
                        boolean invalid = composer.i(accountViewModel);
                        Object loadMore = composer.T();
                        if (invalid || loadMore == empty) {
                            // The load-more callback is an ActionHandler2 naming moreHealthShares
                            // on the share view model, and is cast through FunctionRef to lx2. It
                            // is rebuilt when i(accountViewModel) reports true.
                            loadMore = new ActionHandler2(0, accountViewModel, AccountViewModel.class, "moreHealthShares", "moreHealthShares()V", 0, 18);
                            composer.o0(loadMore);
                        }
                        ReportScreens.loadMoreFooter(0, (lx2) (FunctionRef) loadMore, composer, message, loading, hasMore);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8 chooses between nothing, a continue button and a placeholder,
                    // depending on the load state.
                    CommunityLoad load = (CommunityLoad) first;
                    lx2 onContinue = (lx2) second;
                    lx2 onShare = (lx2) third;
                    LazyItemScope visibility = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    visibility.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        boolean hidden = load.hidden;
                        Object page = load.page;
                        String error = load.errorMessage;
                        boolean loading = load.loading;
                        // A hidden load draws nothing, and only the empty f0 and q(false) pair
                        // runs.
                        if (hidden) {
                            composer.f0(1286105205);
                            composer.q(false);
                        } else {
                            // The continue button appears only when the load is not loading, has
                            // no error and its page has a non-null nextCursor. That path closes
                            // its own group and returns early, so the placeholder is skipped.
                            if (!loading && error == null) {
                                CommunityPage current = (CommunityPage) page;
                                if ((current != null ? current.nextCursor() : noText) != null) {
                                    composer.f0(1286108875);
                                    CommunityComposablesKt.actionButton(390, 8, onContinue, composer, SizeModifiers.fillMaxWidth(modifier, 1.0F), "\u7ee7\u7eed\u67e5\u770b", false);
                                    composer.q(false);
                                    return unit;
                                }
                            }
                            composer.f0(1286111382);
                            // showLoading is true while loading, or when there is no page and no
                            // error yet. No page with no error and loading false still gives true,
                            // and an error with no page gives false, so the placeholder then shows
                            // the error message.
                            boolean showLoading = loading || page == null && error == null;
                            CommunityComposablesKt.feedPlaceholder(384, onShare, composer, null, load.errorMessage,
                                    "\u8fd9\u91cc\u8fd8\u6ca1\u6709\u52a8\u6001\u3002\u5206\u4eab\u751f\u6d3b\uff0c\u4ece\u4e00\u53e5\u8bdd\u5f00\u59cb\u3002",
                                    showLoading);
                            composer.q(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 9:
                {
                    // Case 9 does not call W and does not check change bits. It hands the item
                    // scope, view model and both callbacks to ReplacementOption2.content with bits
                    // 1 to 3 of changed. onOpen is read from captured2 and onSelect from
                    // captured1.
                    CommunityViewModel viewModel = (CommunityViewModel) first;
                    nx2 onOpen = (nx2) third;
                    nx2 onSelect = (nx2) second;
                    p71 itemScope = (p71) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    itemScope.getClass();
                    ReplacementOption2.content(itemScope, viewModel, onOpen, onSelect, composer, changed & 0xe);
                    return unit;
                }
            case 10:
                {
                    String label = (String) first;
                    FollowFilter filter = (FollowFilter) second;
                    FollowFilter selected = (FollowFilter) third;
                    RowScope scope = (RowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16 ? true : off)) {
                        // The selected filter gets the primary color and weight FontWeights.BOLD; the others
                        // get the muted color and FontWeights.NORMAL.
                        xd9.b(label, null, filter == selected ? CommunityColors.primary : CommunityStyles.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                TextStyleFactory.copy(CommunityStyles.tabStyle, 0L, 0L, filter == selected ? FontWeights.BOLD : FontWeights.NORMAL, null, 0L, 0L, null, null, 0, 16777211),
                                composer, 0, 0, 131066);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 11:
                {
                    String label = (String) first;
                    JsonRecord tab = (JsonRecord) second;
                    JsonRecord selected = (JsonRecord) third;
                    RowScope scope = (RowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16 ? true : off)) {
                        // The selected tab is found with equals on JsonRecord. It gets the selected color
                        // and FontWeights.BOLD; others get FontWeights.NORMAL.
                        xd9.b(label, null, tab.equals(selected) ? TabColors.selected : TabColors.unselected, 0L, tab.equals(selected) ? FontWeights.BOLD : FontWeights.NORMAL, null, 0L,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262074);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 12:
                {
                    // Case 12 draws one feedback message: its header, its content, one attachment
                    // per image, and its creation time.
                    ConversationItem message = (ConversationItem) first;
                    AuthorizeContinuation continuation = (AuthorizeContinuation) second;
                    QuadFunction onImage = (QuadFunction) third;
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // The header text is chosen by Intrinsics.areEqual on authorRole and "STAFF_PUBLIC".
                        xd9.b(Intrinsics.areEqual(message.authorRole(), "STAFF_PUBLIC") ? "\u6674\u5ddd\u56de\u590d"
                                : "\u6211\u7684\u53cd\u9988", null, FeedbackComposables.headerColor, tm5.d(16), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24960, 0, 262122);
                        xd9.b(message.content(), null, FeedbackComposables.bodyColor, tm5.d(16), null, null, 0L, null, tm5.d(25), 0, false, 0, 0, null,
                                null, composer, 24960, 48, 260074);
                        // The image loop sits inside its own f0 group with key 867534916 and a
                        // closing q(false), so a change in the number of images stays within that
                        // group.
                        composer.f0(867534916);
                        for (String image : (List<String>) message.images()) {
                            // Each attachment gets the access token of the continuation's account,
                            // the message id, the image string and the onImage callback.
                            FeedbackComposables.attachment(continuation.account().accessToken(), message.messageId(), image, onImage, composer, 0);
                        }
                        composer.q(false);
                        // The creation time is formatted by FeedbackComposables.formatTime and
                        // drawn at size 12 in the time color.
                        xd9.b(FeedbackComposables.formatTime(message.createdAt()), null, FeedbackComposables.timeColor, tm5.d(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 24960, 0, 262122);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 13:
                {
                    // Case 13 draws a single menu row that opens the memories screen.
                    HealthNavigator navigator = (HealthNavigator) first;
                    MemoryRoute route = (MemoryRoute) second;
                    ConsentUiState state = (ConsentUiState) third;
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // The DispatchAction with code 7 binds navigator and route. It is rebuilt
                        // when g(navigator) or i(route) reports true. The row is disabled while
                        // state.saving is true.
                        boolean invalid = composer.g(navigator) | composer.i(route);
                        Object onOpen = composer.T();
                        if (invalid || onOpen == empty) {
                            onOpen = new DispatchAction(7, navigator, route);
                            composer.o0(onOpen);
                        }
                        lx2 openMemories = (lx2) onOpen;
                        boolean enabled = !state.saving;
                        SettingsRows.menuRow(new CountSource("\u67e5\u770b\u4e0e\u7ba1\u7406\u8bb0\u5fc6", IconType.HISTORY, openMemories, null, null, enabled, 88),
                                null, composer, 0, 2);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 14:
                {
                    // Case 14 draws four fixed consent options, each a scope key with a title and
                    // a description, in the order listed, with a divider before each of the last
                    // three.
                    Set granted = (Set) first;
                    ConsentUiState state = (ConsentUiState) second;
                    MutableState selected = (MutableState) third;
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        Iterator iterator = ListUtils.n(new Triple[]{new Triple("PHOTO_EXTERNAL_ANALYSIS",
                                "\u4ea4\u7ed9 AI \u5206\u6790",
                                "\u628a\u4f60\u62cd\u7684\u7167\u7247\u4ea4\u7ed9 BrookAI \u89c2\u5bdf"),
                                new Triple("PHOTO_REPORT_STORAGE", "\u4fdd\u5b58\u6587\u5b57\u62a5\u544a",
                                "\u4fdd\u5b58\u5206\u6790\u540e\u7684\u6587\u5b57\u7ed3\u679c\uff0c\u65b9\u4fbf\u4ee5\u540e\u67e5\u770b"),
                                new Triple("PHOTO_PROFILE_USE", "\u7528\u4e8e\u540e\u7eed\u5065\u5eb7\u5efa\u8bae",
                                "\u4f60\u786e\u8ba4\u8fc7\u7684\u89c2\u5bdf\uff0c\u4ee5\u540e\u53ef\u4ee5\u4f5c\u53c2\u8003"),
                                new Triple("PHOTO_MEDIA_STORAGE", "\u4fdd\u5b58\u539f\u56fe",
                                "\u52a0\u5bc6\u4fdd\u5b58\u539f\u59cb\u7167\u7247\uff0c\u65b9\u4fbf\u4e0b\u6b21\u5bf9\u7167")})
                                .iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int next = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Triple option = (Triple) item;
                            String scopeKey = (String) option.first;
                            String title = (String) option.second;
                            String description = (String) option.third;
                            if (position > 0) {
                                composer.f0(-1179232335);
                                HealthSummaryTexts.divider(0, composer);
                            } else {
                                composer.f0(2085177311);
                            }
                            composer.q(false);
                            // The checked mark comes from the granted set in captured0, while the
                            // toggle writes through the selected MutableState in captured2.
                            // ConfirmAction is given mode 1 here, where invoke17 uses 0.
                            boolean checked = granted.contains(scopeKey);
                            boolean enabled = !state.saving;
                            // The toggle is rebuilt only when scopeKey reports a change or T()
                            // returns SharedCacheHolder.sharedCache.
                            boolean invalid = composer.g(scopeKey);
                            Object toggle = composer.T();
                            if (invalid || toggle == empty) {
                                toggle = new ConfirmAction(scopeKey, selected, 1);
                                composer.o0(toggle);
                            }
                            HealthSummaryTexts.consentOption(0, (nx2) toggle, composer, title, description, checked, enabled);
                            position = next;
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 15:
                {
                    // Case 15 draws one selectable row per staff member found in the payload's
                    // "staff" array.
                    JsonRecord payload = (JsonRecord) first;
                    ConsentUiState state = (ConsentUiState) second;
                    MutableState selectedStaff = (MutableState) third;
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        JsonArrayNode staffArray = payload.x("staff");
                        // getClass() throws NullPointerException when payload.x("staff") returns
                        // null, so a payload without a staff array stops before any row is drawn.
                        staffArray.getClass();
                        ArrayList staff = staffArray.a;
                        int size = staff.size();
                        int position = 0;
                        int cursor = 0;
                        while (cursor < size) {
                            Object item = staff.get(cursor);
                            cursor++;
                            int next = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            JsonRecord member = ((JsonElement2) item).m();
                            if (position > 0) {
                                composer.f0(1637164705);
                                HealthSummaryTexts.divider(0, composer);
                            } else {
                                composer.f0(-814092689);
                            }
                            composer.q(false);
                            // Each row reads staffId and the displayName string. Only one row can
                            // match the single value held in selectedStaff, which makes the list a
                            // single choice.
                            String staffId = member.w("staffId").q();
                            String displayName = JsonFields.string(member, "displayName");
                            // A row is checked when Intrinsics.areEqual holds for the value of selectedStaff and
                            // its staffId.
                            boolean checked = Intrinsics.areEqual((String) selectedStaff.getValue(), staffId);
                            boolean enabled = !state.saving;
                            boolean invalid = composer.g(selectedStaff) | composer.g(staffId);
                            Object onSelect = composer.T();
                            // StaffSelectAction, mode 1, is rebuilt when g reports true for either
                            // the state or the staffId.
                            if (invalid || onSelect == empty) {
                                onSelect = new StaffSelectAction(staffId, selectedStaff, 1);
                                composer.o0(onSelect);
                            }
                            HealthSummaryTexts.staffOption(0, (lx2) onSelect, composer, displayName, checked, enabled);
                            position = next;
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // The helper numbers run one ahead of the cases, so caseIndex 16 runs invoke17 and
            // caseIndex 28 runs invoke29.
            case 16:
                return invoke17(arg1, arg2, arg3);
            case 17:
                return invoke18(arg1, arg2, arg3);
            case 18:
                return invoke19(arg1, arg2, arg3);
            case 19:
                return invoke20(arg1, arg2, arg3);
            case 20:
                return invoke21(arg1, arg2, arg3);
            case 21:
                return invoke22(arg1, arg2, arg3);
            case 22:
                return invoke23(arg1, arg2, arg3);
            case 23:
                return invoke24(arg1, arg2, arg3);
            case 24:
                return invoke25(arg1, arg2, arg3);
            case 25:
                return invoke26(arg1, arg2, arg3);
            case 26:
                return invoke27(arg1, arg2, arg3);
            case 27:
                return invoke28(arg1, arg2, arg3);
            case 28:
                return invoke29(arg1, arg2, arg3);
            default:
                {
                    // The default branch runs for every caseIndex outside 0 to 28. It draws a
                    // recommendation block: a retest card or a summary hint, an optional detail,
                    // the checkpoints with a retest date hint, and references.
                    HealthRecord record = (HealthRecord) first;
                    Recommendation recommendation = (Recommendation) second;
                    Topic screen = (Topic) third;
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // A record gives the retest card and skips the summary entirely. Without a
                        // record, the summary hint is drawn only when recommendation.summary is
                        // non-null, inside a nested f0 group.
                        if (record != null) {
                            composer.f0(821233525);
                            HealthComposables.retestCard(record, composer, 0);
                        } else {
                            composer.f0(-311509443);
                            String summary = recommendation.summary;
                            if (summary == null) {
                                composer.f0(-311509444);
                            } else {
                                composer.f0(-311509443);
                                HealthUiKt.hintText(summary, null, composer, 0);
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                        String detail = recommendation.detail;
                        ArrayList references = recommendation.references;
                        ArrayList checkpoints = recommendation.checkpoints;
                        // A detail for which Strings.Q is true is treated as absent.
                        if (detail == null || Strings.Q(detail)) {
                            detail = null;
                        }
                        if (detail == null) {
                            composer.f0(-311434486);
                            composer.q(false);
                        } else {
                            composer.f0(-311434485);
                            TextStyle bodyStyle = HealthTextStyles.body;
                            xd9.b(detail, null, HealthColors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                                    12582912, 131066);
                            composer.q(false);
                        }
                        // The checkpoints heading, each checkpoint line and the retest hint are
                        // all drawn only when checkpoints is non-empty. An empty list skips the
                        // retest hint even when a date is known.
                        if (!checkpoints.isEmpty()) {
                            composer.f0(821241848);
                            TextStyle headingStyle = HealthTextStyles.heading;
                            xd9.b("\u590d\u6d4b\u65f6\u770b\u4ec0\u4e48", null, HealthColors.text, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, headingStyle, composer, 390, 12582912, 131066);
                            composer.f0(821246237);
                            int size = checkpoints.size();
                            int position = 0;
                            while (position < size) {
                                Object item = checkpoints.get(position);
                                position++;
                                String checkpoint = (String) item;
                                TextStyle bodyStyle = HealthTextStyles.body;
                                xd9.b(checkpoint, null, HealthColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                                        12582912, 131066);
                            }
                            composer.q(false);
                            int ruleVersion = TimeRules.ruleVersion;
                            HealthReport report = screen.report;
                            Retest retest;
                            LocalDate retestDate;
                            // Prefers the planned retest date, then the latest check's date.
                            if (report == null || (retest = (Retest) report.retest.value) == null || (retestDate = retest.date) == null) {
                                // When the report has no retest or the retest has no date,
                                // latestCheck's date is used. For example, a report whose retest
                                // date is null and whose latest check has date D gives a label
                                // built from D. A null report gives no label.
                                if (report != null) {
                                    ItemState latest = (ItemState) report.latestCheck.value;
                                    if (latest != null) {
                                        retestDate = latest.date;
                                    } else {
                                        retestDate = null;
                                    }
                                } else {
                                    retestDate = null;
                                }
                            }
                            String retestLabel;
                            if (retestDate != null) {
                                Map labels = ScreenComposables.statusLabels;
                                // The label is ScreenComposables.formatDate(retestDate) joined to
                                // a fixed suffix. A null date skips the hint and takes the f0 key
                                // -311029316 arm.
                                retestLabel = ScreenComposables.formatDate(retestDate).concat("\u590d\u6d4b");
                            } else {
                                retestLabel = null;
                            }
                            if (retestLabel == null) {
                                composer.f0(-311029316);
                            } else {
                                composer.f0(-311029315);
                                HealthUiKt.hintText(retestLabel, null, composer, 0);
                            }
                            composer.q(false);
                        } else {
                            composer.f0(-314724050);
                        }
                        composer.q(false);
                        // References are joined by CollectionUtils.V with a fixed separator and shown after a
                        // fixed prefix. Nothing is drawn for an empty list.
                        if (!references.isEmpty()) {
                            composer.f0(821253704);
                            Map labels = ScreenComposables.statusLabels;
                            // References are drawn as one hint line. CollectionUtils.V receives
                            // the list, a fixed separator and the value 62, and the result follows
                            // a fixed prefix.
                            HealthUiKt.hintText("\u53c2\u8003\uff1a".concat(CollectionUtils.V(references, "\uff1b", null, null, null, 62)), null, composer, 0);
                        } else {
                            composer.f0(-314724050);
                        }
                        composer.q(false);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }
}
