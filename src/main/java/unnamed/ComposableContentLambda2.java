/*
 * Holds a case index and three untyped arguments, and each call to d draws one of nineteen screen
 * fragments chosen by that index: sleep panels and sheets, metric and period chips, health report
 * blocks, watch settings, message read status, a date navigator and a plan card. Cases 0 to 8 are
 * drawn inline in d, cases 9 to 17 go to private render methods, and any other index falls to the
 * default plan card. Each branch casts firstArg, secondArg and thirdArg to the types it expects,
 * so the constructor call must put each argument in the slot that branch reads. Every branch
 * passes its flag bits to composer.W and either draws or calls Z. Click handlers and state objects
 * are built only when a check is true or T() returns SharedCacheHolder.sharedCache, and each new
 * one is handed to o0.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;






import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ComposableContentLambda2 implements cy2 {
    /**
     * Selects the branch in d: 0 to 17 each have their own branch, and any other value, negative
     * or above 17, falls to the default plan card.
     */
    public final int caseIndex;
    /**
     * firstArg, secondArg and thirdArg have no fixed meaning; each branch casts them to its own
     * types, so an argument in the wrong slot fails with a ClassCastException only when d runs,
     * not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Fixes caseIndex 16 so d goes to renderDateNavigator. The slots are filled out of parameter
     * order: day goes to firstArg, today to secondArg and the state to thirdArg, which is how
     * renderDateNavigator reads them back.
     */
    public ComposableContentLambda2(MutableState dayState, LocalDate day, LocalDate today) {
        caseIndex = 16;
        this.thirdArg = dayState;
        this.firstArg = day;
        this.secondArg = today;
    }

    /**
     * Fixes caseIndex 12 for renderEvidence. The callback goes to secondArg and the state to
     * thirdArg, the reverse of their parameter order, which matches the casts in renderEvidence.
     */
    public ComposableContentLambda2(SleepSegment2 segment, MutableState linkFailed, Callback2 callback) {
        caseIndex = 12;
        this.firstArg = segment;
        this.thirdArg = linkFailed;
        this.secondArg = callback;
    }

    /**
     * General constructor for every other case. Arguments are stored in the order given, so a
     * caller must match the slot order that the chosen branch casts; nothing here checks caseIndex
     * or the argument types.
     */
    public ComposableContentLambda2(Object firstArg, Object secondArg, Object thirdArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Case 9. Draws one v01.b entry per ViewOption in options, in list order. An entry is marked
     * selected only when it is the same reference as selected, because the test uses ==.
     */
    private final Object renderDayMarkers(Object scope, Object composerArg, Object changedArg) {
        ArrayList options = (ArrayList) this.firstArg;
        ViewOption selected = (ViewOption) this.secondArg;
        nx2 onSelect = (nx2) this.thirdArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // changed & 1 is passed with whether bits 0x11 differ from 16. For example, changed 16
        // gives false for the second argument, while 0 or 17 give true. When W returns false, only
        // Z runs and nothing is drawn.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // size is read once, so the loop covers exactly the entries present when drawing
            // starts.
            int size = options.size();
            int i = 0;
            while (i < size) {
                Object next = options.get(i);
                i++;
                ViewOption option = (ViewOption) next;
                boolean isSelected = selected == option;
                // Both checks run because they are joined with |. The handler is keyed on onSelect
                // and on the option's ordinal, so it is rebuilt when either check is true or when
                // T() returned the shared cache value. Otherwise the object stored by o0 on an
                // earlier pass is reused.
                boolean invalid = composer.g(onSelect) | composer.e(option.ordinal());
                Object onClick = composer.T();
                if (invalid || onClick == SharedCacheHolder.sharedCache) {
                    // SelectOptionLambda gets tag 2 plus onSelect and the option, so each entry's
                    // handler is bound to its own option.
                    onClick = new SelectOptionLambda(2, onSelect, option);
                    composer.o0(onClick);
                }
                lx2 click = (lx2) onClick;
                // The label is a composable lambda made by szb.d with a fixed key and
                // OptionTextLambda for this option; the same key is used for every entry in the
                // loop.
                ComposableLambda10 label = szb.d(-136864942, new OptionTextLambda(option), composer);
                Modifier modifier = SizeModifiers.heightIn(Modifier.Companion, 48.0F, 0.0F, 2);
                RoundedCornerShape shape = s48.b(24.0F);
                ng6 defaults = gn2.a;
                long outline = Palette.outline;
                long content = t31.c;
                // The selected flag, handler, label, a minimum height of 48, a 24 rounded shape
                // and a colour set are passed by position. The colour set is built from two fixed
                // ARGB longs plus the outline and content colours. The null slots are arguments
                // this call leaves unset.
                v01.b(isSelected, click, label, modifier, false, null, shape,
                        gn2.b(lsb.c(4293587188L), lsb.c(4283656570L), outline, content, 0L, composer, 3452),
                        null, null, null, null, composer, 3456, 15984);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 10. Draws a WatchMessage's title, a badge picked by whether readTime is null, the saved
     * time, the read time when there is one, and a text picked by whether reminder is null. After
     * that come an optional acknowledge block and an optional caption built from
     * state.messageActions.blockReason.
     */
    private final Object renderReadStatus(Object scope, Object composerArg, Object changedArg) {
        WatchMessage message = (WatchMessage) this.firstArg;
        // readTime is read once here. Both the badge and the acknowledge block depend on it, so a
        // message with a read time never reaches the button.
        String readTime = (String) message.readTime;
        HealthUiState state = (HealthUiState) this.secondArg;
        lx2 onAcknowledge = (lx2) this.thirdArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            HealthReportUiKt.title(0, 2, composer, message.title(), false);
            Modifier modifier = Modifier.Companion;
            khc.c(composer, SizeModifiers.height(modifier, 12.0F));
            // The badge tone is always NEUTRAL; only its text changes with readTime.
            StatusBadge.badge(readTime != null ? "\u5df2\u8bfb" : "\u672a\u8bfb", StatusTone.NEUTRAL, composer, 48);
            // The saved-time text is a fixed prefix joined with savedTime by concat. A null
            // savedTime here would throw a NullPointerException from String.concat.
            MessageText.body("\u4fdd\u5b58\u65f6\u95f4 ".concat((String) message.savedTime),
                    pac.p(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            // Each branch calls f0 exactly once, and the single q(false) after the if pairs with
            // it. A new branch must also call f0 once, or the calls would no longer balance.
            if (readTime == null) {
                composer.f0(1140258437);
            } else {
                composer.f0(1140258438);
                MessageText.body("\u5df2\u8bfb\u65f6\u95f4 ".concat(readTime), pac.p(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                        false, composer, 48, 4);
            }
            composer.q(false);
            MessageText.body((ReminderInfo) message.reminder == null
                    ? "\u8fd9\u6761\u6d88\u606f\u53ea\u4fdd\u5b58\u4e86\u63a5\u6536\u4fe1\u606f\u3002"
                    : "\u8fd9\u662f\u624b\u8868\u53d1\u51fa\u7684\u63d0\u9192\uff0c\u8bf7\u7ed3\u5408\u624b\u8868\u663e\u793a\u67e5\u770b\u3002",
                    pac.p(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            // The acknowledge button only shows for unread messages that allow it.
            if (readTime == null) {
                // When messageActions is null, or its available set is null, mc2.a is used
                // instead. The button then appears only if that set contains ACKNOWLEDGE.
                MessageActions actions = state.messageActions;
                Set available;
                if (actions == null || (available = actions.available) == null) {
                    available = mc2.a;
                }
                if (available.contains(MessageAction.ACKNOWLEDGE)) {
                    // startGroupWithSpacer takes key 1140501819 and a 20 height in one call. The
                    // q(false) after the outer if pairs with it, just as it pairs with the f0
                    // calls in the two else branches.
                    ComposeUtils.startGroupWithSpacer(composer, 1140501819, modifier, 20.0F, composer);
                    // The button is enabled only while both submitting and loading are false. Both
                    // flags come from the HealthUiState stored in secondArg, so the button follows
                    // whatever state object the caller passed.
                    MessageText.primaryButton("\u6211\u770b\u8fc7\u4e86", !state.submitting && !state.loading, false,
                            onAcknowledge, composer, 6, 4);
                    MessageText.caption("\u53ea\u8bb0\u5f55\u5df2\u8bfb\uff0c\u4e0d\u4ee3\u8868\u5f02\u5e38\u5df2\u89e3\u9664\u3002",
                            pac.p(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                } else {
                    // Both paths that draw nothing use key 1135974145, so the shared q(false) has
                    // a matching call whether the message is read or the action is not available.
                    composer.f0(1135974145);
                }
            } else {
                composer.f0(1135974145);
            }
            composer.q(false);
            MessageActions actions = state.messageActions;
            String blockReason;
            // A null messageActions and a null blockReason both lead to the non-drawing branch.
            if (actions != null) {
                blockReason = actions.blockReason;
            } else {
                blockReason = null;
            }
            if (blockReason == null) {
                composer.f0(1140756731);
            } else {
                composer.f0(1140756732);
                // The tests run in order and the first match wins: two a29.z tests against fixed
                // strings, then a StringsKt.contains test. A reason that matches none of them gets
                // the last, generic text. The raw blockReason itself is never shown.
                MessageText.caption(a29.z(blockReason, "\u6765\u6e90\u5df2\u64a4\u9500", false)
                        ? "\u8fd9\u4e2a\u6765\u6e90\u5df2\u79fb\u9664\uff0c\u5df2\u6709\u6d88\u606f\u4ecd\u53ef\u67e5\u770b\uff0c\u6682\u65f6\u4e0d\u80fd\u6807\u8bb0\u5df2\u8bfb\u3002"
                        : a29.z(blockReason, "\u672c\u673a\u6ca1\u6709", false)
                        ? "\u8fd9\u53f0\u624b\u673a\u7f3a\u5c11\u6765\u6e90\u767b\u8bb0\u4fe1\u606f\uff0c\u6682\u65f6\u4e0d\u80fd\u6807\u8bb0\u5df2\u8bfb\u3002"
                        : StringsKt.contains(blockReason, "\u7248\u672c\u51b2\u7a81", false)
                        ? "\u6d88\u606f\u72b6\u6001\u6709\u53d8\u5316\uff0c\u8bf7\u5148\u5237\u65b0\u6838\u5bf9\uff1b\u4e0a\u6b21\u64cd\u4f5c\u4ecd\u6709\u8bb0\u5f55\u3002"
                        : "\u64cd\u4f5c\u72b6\u6001\u6682\u65f6\u65e0\u6cd5\u786e\u8ba4\uff0c\u8bf7\u5237\u65b0\u6d88\u606f\u540e\u518d\u8bd5\u3002",
                        pac.p(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 48, 0);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 11. Lays out a title and an action text either side by side or stacked. The choice
     * depends on whether their measured widths, plus an extra allowance, fit the width that the
     * dd0 scope reports.
     */
    private final Object renderTitleRow(Object scope, Object composerArg, Object changedArg) {
        NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
        NodeSetter hashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
        String title = (String) this.firstArg;
        String actionText = (String) this.secondArg;
        lx2 onAction = (lx2) this.thirdArg;
        dd0 constraints = (dd0) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If bits 1 and 2 are both clear, one of them is set from g(constraints): 4 when it
        // returns true, 2 otherwise. For example, changed 0 with g true becomes 4. Since 4 & 0x13
        // is 4, not 18, W gets true as its second argument.
        if ((changed & 6) == 0) {
            changed |= composer.g(constraints) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // The measurer from eob.p and the density from the LocalKeys.DENSITY local are both
            // read before any layout starts, because the row-or-column choice must be made first.
            he9 measurer = eob.p(composer);
            Density density = (Density) composer.k(LocalKeys.DENSITY);
            // Only the upper 32 bits of the measured c value are used as the width. The title is
            // measured at size 17 with weight FontWeights.SEMI_BOLD and the action at size 14, so a style change
            // on either text must also change these measurements.
            int titleWidth = (int) (he9.a(measurer, title,
                    TextStyles.create(0L, tm5.d(17), FontWeights.SEMI_BOLD, null, 0L, null, 0, 0, 0L, null, 0, 16777209), 0L, 1020).c >> 32);
            // textWidth is the sum of both widths, held as a float. For example, a title measured
            // at 120 and an action at 80 give 200.
            float textWidth = (int) (he9.a(measurer, actionText,
                    TextStyles.create(0L, tm5.d(14), null, null, 0L, null, 0, 0, 0L, null, 0, 16777213), 0L, 1020).c >> 32)
                    + titleWidth;
            // required adds density.o0(48) to the text widths and is compared with density.o0 of
            // constraints.c(). For example, if o0 gives 144 for 48 and textWidth is 200, required
            // is 344. With 320 available the column branch runs; with 360 the row branch runs.
            float required = density.o0(48.0F) + textWidth;
            float available = density.o0(constraints.c());
            Modifier modifier = Modifier.Companion;
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Title and action share one row when both fit, otherwise they are stacked.
            if (required <= available) {
                // The two branches use different f0 keys, -15901942 for the row and 2077704000 for
                // the column. Both draw title before action, so only the container differs between
                // them.
                composer.f0(-15901942);
                Modifier fill = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                Alignment.Vertical centerVertically = r03.m;
                // The row uses the qe4.i arrangement with vertical centring, and fills the full
                // width through fillMaxWidth(1.0F).
                MeasurePolicy rowPolicy = x48.a(qe4.i, centerVertically, composer, 54);
                // composer.T without parentheses is a long field, folded to an int by
                // Long.hashCode. It is not the T() call used elsewhere to fetch stored handlers.
                int hashCode = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier materialized = a0c.e(composer, fill);
                // This order repeats for every container in the file: i0, then l(constructor) when
                // S is true or r0 otherwise, then the policy, locals and hash setters, gub.h, the
                // modifier setter, the children, and finally q(true). Reordering these steps in
                // one place would make it unlike all the others.
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, rowPolicy);
                gub.i(localsSetter, composer, locals);
                gub.i(hashSetter, composer, hashCode);
                gub.h(composer);
                gub.i(modifierSetter, composer, materialized);
                TitleRowParts.title(title, composer, 0);
                TitleRowParts.action(actionText, onAction, composer, 0);
                // q(true) closes the container opened at i0, and q(false) pairs with the f0 at the
                // start of the branch. Both must stay in this order.
                composer.q(true);
                composer.q(false);
            } else {
                composer.f0(2077704000);
                // The column variant uses qe4.e with r03.o alignment and the plain modifier.
                // Unlike the row, it is not given fillMaxWidth.
                MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier materialized = a0c.e(composer, modifier);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, columnPolicy);
                gub.i(localsSetter, composer, locals);
                gub.i(hashSetter, composer, hashCode);
                gub.h(composer);
                gub.i(modifierSetter, composer, materialized);
                TitleRowParts.title(title, composer, 0);
                TitleRowParts.action(actionText, onAction, composer, 0);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 12. For each RecheckNote in segment.references, draws the title, a link and a caption
     * with the checked date. It then draws one failure caption if linkFailed holds true, and
     * finally one caption per limitation code.
     */
    private final Object renderEvidence(Object scope, Object composerArg, Object changedArg) {
        SleepSegment2 segment = (SleepSegment2) this.firstArg;
        MutableState linkFailed = (MutableState) this.thirdArg;
        Callback2 callback = (Callback2) this.secondArg;
        ColumnScope column = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Same flag rule as renderTitleRow, applied to the column scope. When bits 1 and 2 are
        // clear, 4 or 2 is added depending on g(column).
        int flags = (changed & 6) == 0 ? changed | (composer.g(column) ? 4 : 2) : changed;
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            // The f0 with key -163326987 wraps the whole notes loop, and the q(false) after the
            // loop closes it. With an empty references list, the two calls still pair up with
            // nothing drawn between them.
            composer.f0(-163326987);
            for (RecheckNote note : (List<RecheckNote>) segment.references) {
                MessageText.body(note.title, null, false, composer, 0, 6);
                String linkText = note.linkText;
                // The checks are joined with | rather than ||, so every check runs on each pass
                // even when an earlier one is already true. A handler is rebuilt when any of them
                // is true or when T returned SharedCacheHolder.sharedCache.
                boolean invalid = composer.g(linkFailed) | (flags & 0xe) == 4 | composer.i(callback) | composer.i(note);
                Object onClick = composer.T();
                if (invalid || onClick == SharedCacheHolder.sharedCache) {
                    // ActionHandler receives the column scope, the callback, this note and the
                    // linkFailed state that the caption below reads. A new one is built per note
                    // whenever the check above asks for it.
                    onClick = new ActionHandler(column, callback, note, linkFailed);
                    composer.o0(onClick);
                }
                StatusBadge.link(linkText, false, 0L, (lx2) onClick, composer, 0, 6);
                // The caption joins a fixed prefix with note.checkedDate through + concatenation,
                // so a null checkedDate shows as the text null.
                MessageText.caption("\u4f9d\u636e\u6838\u5bf9\u65e5\u671f \u00b7 " + note.checkedDate, null, composer, 0, 2);
            }
            composer.q(false);
            // The failure caption is drawn once, after all links, not next to the link that was
            // tapped.
            if ((Boolean) linkFailed.getValue()) {
                composer.f0(-163318592);
                MessageText.caption("\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\u94fe\u63a5\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
                        null, composer, 6, 2);
            } else {
                composer.f0(-771715234);
            }
            composer.q(false);
            // segment.limitations passes through CollectionUtils.E0 and then A0 before the loop.
            // The switch maps each known code to a fixed text, and any other code, including a
            // newly added one, gets the default text.
            for (String code : (List<String>) CollectionUtils.A0(CollectionUtils.E0((List) segment.limitations))) {
                String text;
                // A switch on a String matches by exact, case-sensitive equality, and a null code
                // would throw a NullPointerException. Each code in the list must therefore be
                // non-null and spelled exactly as in the case labels.
                switch (code) {
                    case "LOW_READING_REQUIRES_CONTEXT_AND_CLINICIAN_NOT_HYPOXIA_DIAGNOSIS":
                        text = "\u8f83\u4f4e\u8840\u6c27\u8bfb\u6570\u9700\u7ed3\u5408\u5b9e\u9645\u60c5\u51b5\u53ca\u4e13\u4e1a\u8bc4\u4f30\uff0c\u4e0d\u7b49\u4e8e\u7f3a\u6c27\u8bca\u65ad\u3002";
                        break;
                    case "SINGLE_RECORD_REFERENCE_NOT_DIAGNOSIS":
                        text = "\u5355\u6761\u8bb0\u5f55\u7684\u53c2\u8003\u7ed3\u679c\uff0c\u4e0d\u662f\u8bca\u65ad\u3002";
                        break;
                    case "GENERAL_RESTING_ADULT_REFERENCE_NOT_SITE_SPECIFIC_DIAGNOSIS":
                        text = "\u8fd9\u662f\u6210\u4eba\u9759\u606f\u53c2\u8003\uff0c\u4e0d\u80fd\u4ee3\u66ff\u5177\u4f53\u90e8\u4f4d\u7684\u8bca\u65ad\u3002";
                        break;
                    case "CLIENT_REPORTED_CONDITIONS_NOT_DEVICE_ATTESTATION":
                        text = "\u6761\u4ef6\u6765\u81ea\u672c\u4eba\u672c\u6b21\u586b\u5199\uff0c\u4e0d\u4ee3\u8868\u8bbe\u5907\u8ba4\u8bc1\u3002";
                        break;
                    case "NORMAL_DOES_NOT_EXCLUDE_ILLNESS":
                        text = "\u5728\u53c2\u8003\u8303\u56f4\u5185\u4e5f\u4e0d\u80fd\u6392\u9664\u8eab\u4f53\u95ee\u9898\u3002";
                        break;
                    case "ABOVE_9_HOURS_NOT_NECESSARILY_HARMFUL":
                        text = "\u8d85\u8fc7\u6240\u5217\u7761\u7720\u53c2\u8003\u65f6\u957f\u4e0d\u4e00\u5b9a\u6709\u5bb3\u3002";
                        break;
                    case "NO_PORTRAIT_MEMORY_AI_OR_NOTIFICATION_AUTHORIZATION":
                        text = "\u672c\u6b21\u4e0d\u6388\u6743\u753b\u50cf\u3001\u8bb0\u5fc6\u3001AI\u6216\u901a\u77e5\u3002";
                        break;
                    case "PERSONAL_GOAL_NOT_A_HEALTH_NORMAL_RANGE":
                        text = "\u4e2a\u4eba\u76ee\u6807\u4e0d\u662f\u533b\u5b66\u6b63\u5e38\u8303\u56f4\u3002";
                        break;
                    default:
                        text = "\u6b64\u53c2\u8003\u53e6\u6709\u4f7f\u7528\u9650\u5236\uff0c\u8bf7\u67e5\u9605\u4f9d\u636e\u3002";
                        break;
                }
                // Each limitation caption gets 8 of top padding, so consecutive captions are
                // spaced apart evenly.
                MessageText.caption(text, pac.p(Modifier.Companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 48, 0);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 13. Compares requested watch settings with the settings the watch reports. It draws two
     * rows for the device and the setting kind, then the requested values, then either the current
     * values built from screenState.remote or a text saying none were provided.
     */
    private final Object renderSettingsComparison(Object scope, Object composerArg, Object changedArg) {
        WatchSettingsState settingsState = (WatchSettingsState) this.firstArg;
        WatchSettings requested = (WatchSettings) this.secondArg;
        WatchSettingsScreenState screenState = (WatchSettingsScreenState) this.thirdArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            WatchDevice device = settingsState.device;
            WatchSettings current = null;
            String deviceName;
            // A null device, a null name and a name that fails Strings.Q all lead to the same fallback
            // label. An accepted name is used as given.
            if (device != null) {
                deviceName = device.name;
                if (deviceName != null) {
                    if (Strings.Q(deviceName)) {
                        deviceName = null;
                    }
                    if (deviceName == null) {
                        deviceName = "\u5f53\u524d\u624b\u8868";
                    }
                } else {
                    deviceName = "\u5f53\u524d\u624b\u8868";
                }
            } else {
                deviceName = "\u5f53\u524d\u624b\u8868";
            }
            // The first list always has exactly two rows, in this order: the device name, then the
            // kind label derived from requested.kind.
            Pair2[] rows = new Pair2[2];
            rows[0] = new Pair2("\u5f53\u524d\u8bbe\u5907", deviceName);
            String kind = WatchSettingsUi.kindLabel(requested.kind);
            rows[1] = new Pair2("\u8bbe\u7f6e\u9879\u76ee", kind);
            WatchSettingsUi.pairList(ListUtils.n(rows), composer, 0);
            Modifier modifier = Modifier.Companion;
            khc.c(composer, SizeModifiers.height(modifier, 14.0F));
            // The requested values are listed through WatchConfigUtils.pairs, the same helper used
            // for the current values below, so both lists present entries in the same form.
            WatchSettingsUi.pairList(WatchConfigUtils.pairs(requested), composer, 0);
            RemoteSettings remote = screenState.remote;
            // current stays null when remote is null. Only a non-null remote goes through
            // WatchConfigUtils.fromRemote.
            if (remote != null) {
                current = WatchConfigUtils.fromRemote(remote);
            }
            khc.c(composer, SizeModifiers.height(modifier, 12.0F));
            // Here each branch calls its own f0 and its own q(false). In the other methods, both
            // branches share a single q after the if.
            if (current != null) {
                composer.f0(1188981178);
                MessageText.body("\u624b\u8868\u4e0a\u73b0\u5728\u7684\u8bbe\u7f6e", null, false, composer, 6, 6);
                WatchSettingsUi.pairList(WatchConfigUtils.pairs(current), composer, 0);
                composer.q(false);
            } else {
                composer.f0(592547218);
                MessageText.body("\u624b\u8868\u6ca1\u6709\u63d0\u4f9b\u73b0\u5728\u7684\u8bbe\u7f6e\u3002", null, false, composer, 6, 6);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 14. Draws three link rows in a fixed order: sleep history, heart rate history, and
     * saved watch records. Each row gets its own stored handler.
     */
    private final Object renderHistoryLinks(Object scope, Object composerArg, Object changedArg) {
        SleepHistory sleepHistory = (SleepHistory) this.firstArg;
        HealthNavigator navigator = (HealthNavigator) this.secondArg;
        HeartRateHistory heartRateHistory = (HeartRateHistory) this.thirdArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // The sleep handler depends on sleepHistory and the navigator, and is rebuilt when
            // either check is true. The heart handler below works the same way with
            // heartRateHistory.
            boolean sleepChanged = composer.i(sleepHistory) | composer.i(navigator);
            Object openSleep = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (sleepChanged || openSleep == empty) {
                openSleep = new OpenSleepHistoryLambda(sleepHistory, navigator, 0);
                composer.o0(openSleep);
            }
            lx2 onSleep = (lx2) openSleep;
            MessageText.linkRow("\u4ee5\u524d\u7684\u7761\u7720",
                    "\u5df2\u4fdd\u5b58\u5230\u5065\u5eb7\u6863\u6848\u7684\u7761\u7720", AppIcon.MOON, false, 0L, onSleep,
                    composer, 438);
            boolean heartChanged = composer.i(heartRateHistory) | composer.i(navigator);
            Object openHeart = composer.T();
            if (heartChanged || openHeart == empty) {
                openHeart = new OpenHeartRateLambda(heartRateHistory, navigator, 0);
                composer.o0(openHeart);
            }
            lx2 onHeart = (lx2) openHeart;
            MessageText.linkRow("\u5168\u90e8\u5fc3\u7387", "\u5df2\u4fdd\u5b58\u5230\u5065\u5eb7\u6863\u6848\u7684\u5fc3\u7387",
                    AppIcon.HEART, false, 0L, onHeart, composer, 438);
            // The sources handler depends on the navigator alone, since it takes no history
            // object.
            boolean navigatorChanged = composer.i(navigator);
            Object openSources = composer.T();
            if (navigatorChanged || openSources == empty) {
                // NavAction holds the navigator, HealthNavigator.class, the name sources and the
                // JVM descriptor ()V, which by descriptor syntax means no parameters and a void
                // return. The leading 0 and the trailing 0 and 13 are passed as given.
                NavAction reference = new NavAction(0, navigator, HealthNavigator.class, "sources", "sources()V", 0, 13);
                composer.o0(reference);
                openSources = reference;
            }
            lx2 onSources = (lx2) openSources;
            MessageText.linkRow("\u5df2\u4fdd\u5b58\u7684\u624b\u8868\u8bb0\u5f55",
                    "\u6309\u624b\u8868\u67e5\u770b\u5df2\u4fdd\u5b58\u7684\u8bb0\u5f55", AppIcon.SHIELD, false, 0L,
                    onSources, composer, 438);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 15. Draws an icon, a title, a message and, when there is one, a detail line taken from
     * status.detail.
     */
    private final Object renderSyncStatus(Object scope, Object composerArg, Object changedArg) {
        SyncStatus status = (SyncStatus) this.firstArg;
        String title = (String) this.secondArg;
        String message = (String) this.thirdArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // The SYNC icon is used while status.isSyncing() is true; otherwise the INFO icon is
            // used.
            MessageText.statusIcon(status.isSyncing() ? AppIcon.SYNC : AppIcon.INFO, 0L, 0L, 0.0F, composer, 0, 14);
            Modifier modifier = Modifier.Companion;
            khc.c(composer, SizeModifiers.height(modifier, 12.0F));
            SectionTitle.show(0, 2, composer, title, false);
            MessageText.body(message, pac.p(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            // The detail line is hidden when it only repeats the message.
            String detail = status.detail;
            // For example, a detail equal to the message and a null detail both end up null, so
            // only a distinct detail reaches the drawing branch.
            if (detail == null || detail.equals(message)) {
                detail = null;
            }
            // The keys -1586023263 and -1586023262 differ by one, and the single q(false) after
            // the if pairs with whichever one runs.
            if (detail == null) {
                composer.f0(-1586023263);
            } else {
                composer.f0(-1586023262);
                MessageText.body(detail, pac.p(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 16. Draws a full-width row: a previous-day button, a day label that takes the remaining
     * width, and a next-day button.
     */
    private final Object renderDateNavigator(Object scope, Object composerArg, Object changedArg) {
        MutableState dayState = (MutableState) this.thirdArg;
        LocalDate day = (LocalDate) this.firstArg;
        LocalDate today = (LocalDate) this.secondArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Modifier fill = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Vertical centerVertically = r03.m;
            MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, fill);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer hash = hashCode;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // The previous and next handlers differ only in the last DayShiftLambda argument, 2 or
            // 3. Both depend on dayState and day, so moving to a new day rebuilds them.
            boolean previousChanged = composer.g(dayState) | composer.i(day);
            Object onPrevious = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (previousChanged || onPrevious == empty) {
                onPrevious = new DayShiftLambda(day, dayState, 2);
                composer.o0(onPrevious);
            }
            lx2 previous = (lx2) onPrevious;
            long tint = ThemeColors.iconTint;
            IconButtons.iconButton(NavIcon.CHEVRON_LEFT, "\u524d\u4e00\u5929", previous, null, tint, false, composer, 24630, 104);
            // The label takes one of two fixed words for today and for the day before, and
            // otherwise a date pattern that leaves out the year when it matches today's. The
            // weekday text inside the brackets is added in every case.
            String label = (day.equals(today) ? "\u4eca\u5929"
                    : day.equals(today.minusDays(1L)) ? "\u6628\u5929"
                    : DateTimeFormatter.ofPattern(day.getYear() == today.getYear() ? "M\u6708d\u65e5"
                    : "yyyy\u5e74M\u6708d\u65e5").format(day)) + "\uff08" + String.valueOf("\u5468"
                    + "\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u65e5".charAt(day.getDayOfWeek().getValue() - 1)) + "\uff09";
            // A LayoutWeightElement with weight 1 and fill true gives the label all the width the
            // two icon buttons leave free.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            long fontSize = tm5.d(16);
            long lineHeight = tm5.d(24);
            FontWeight fontWeight = FontWeights.SEMI_BOLD;
            // The label is drawn at size 16 with line height 24 and SEMI_BOLD weight, and uses
            // TextLayout2(3) in the same call.
            xd9.b(label, weight, Palette.textPrimary, fontSize, fontWeight, null, 0L, new TextLayout2(3), lineHeight, 0, false, 0,
                    0, null, null, composer, 1597824, 48, 258984);
            boolean nextChanged = composer.g(dayState) | composer.i(day);
            Object onNext = composer.T();
            if (nextChanged || onNext == empty) {
                onNext = new DayShiftLambda(day, dayState, 3);
                composer.o0(onNext);
            }
            lx2 next = (lx2) onNext;
            // There is no day after today to move to.
            boolean canGoForward = day.compareTo(today) < 0;
            IconButtons.iconButton(NavIcon.CHEVRON_RIGHT, "\u540e\u4e00\u5929", next, null, tint, canGoForward, composer, 24630, 40);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 17. Draws a two-cell grid with the asleep and wake times. When events is not empty, it
     * then adds an event chart, an optional list of events and a toggle button that shows or hides
     * that list.
     */
    private final Object renderSleepTimes(Object scope, Object composerArg, Object changedArg) {
        NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
        NodeSetter hashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
        SleepPeriod period = (SleepPeriod) this.firstArg;
        List events = (List) this.secondArg;
        ZoneId zone = (ZoneId) this.thirdArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean execute = composer.W(changed & 1, (changed & 0x11) != 16);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            Pair2[] times = new Pair2[2];
            Instant asleepAt = period.asleepAt;
            times[0] = new Pair2("\u5165\u7761", asleepAt);
            Instant wakeAt = period.wakeAt;
            times[1] = new Pair2("\u9192\u6765", wakeAt);
            List cells = ListUtils.n(times);
            // The accent colour is chosen once from the LOCAL_DARK_THEME local and passed into
            // SleepTimeCellLambda, so both cells use the same colour.
            long accent = ((Boolean) composer.k(MessageText.LOCAL_DARK_THEME)).booleanValue() ? ThemeColors.accentDark
                    : Palette.accent;
            // The grid gets cells.size(), which is always 2 here, and 2 columns, so the two times
            // sit on one line.
            FixedGrid.grid(cells.size(), 2, null, 10.0F, 0.0F,
                    szb.d(183885365, new SleepTimeCellLambda(cells, accent, zone), composer), composer, 199728, 20);
            // An empty events list returns right after the grid. The chart, the toggle and the
            // expanded state are then never reached, and Z is not called on this path.
            if (events.isEmpty()) {
                return unit;
            }
            SleepTimesUi.eventChart(period, events, zone, composer, 0);
            boolean periodChanged = composer.g(period);
            Object expandedState = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // A new state holding false is built when g(period) is true or T() returned the shared
            // value. A different period therefore starts with the list hidden.
            if (periodChanged || expandedState == empty) {
                expandedState = hhc.b(Boolean.FALSE);
                composer.o0(expandedState);
            }
            MutableState expanded = (MutableState) expandedState;
            boolean isExpanded = (Boolean) expanded.getValue();
            Modifier modifier = Modifier.Companion;
            if (isExpanded) {
                composer.f0(1844550966);
                Modifier top = pac.p(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier materialized = a0c.e(composer, top);
                composer.i0();
                boolean inserting = composer.S;
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                if (inserting) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, columnPolicy);
                gub.i(localsSetter, composer, locals);
                ComposeUtils.setCompositeKeyHash(hashCode, composer, hashSetter, composer);
                gub.i(modifierSetter, composer, materialized);
                // The f0 with key -1789661472 wraps the per-event rows, and the closing calls in
                // ComposeUtils.endGroups below balance it together with the column.
                composer.f0(-1789661472);
                // At most 200 events are listed.
                for (SleepEvent event : (List<SleepEvent>) CollectionsKt.take(period.events, 200)) {
                    // Each row fills the full width with a minimum height of 40, and places a dot,
                    // a label that takes the remaining width, and a duration.
                    Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 40.0F, 0.0F, 2);
                    Alignment.Vertical centerVertically = r03.m;
                    MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    zl6 rowLocals = composer.m();
                    Modifier rowMaterialized = a0c.e(composer, rowModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    gub.i(policySetter, composer, rowPolicy);
                    gub.i(localsSetter, composer, rowLocals);
                    ComposeUtils.setCompositeKeyHash(rowHash, composer, hashSetter, composer);
                    gub.i(modifierSetter, composer, rowMaterialized);
                    Modifier dot = SizeModifiers.size(modifier, 8.0F);
                    SleepEventType type = event.type;
                    CompositionLocal darkTheme = MessageText.LOCAL_DARK_THEME;
                    // The dot colour comes from SleepTimesUi.eventColor for the event type and the
                    // dark-theme flag. The flag is read again for each row and for each text
                    // colour below.
                    xc0.a(Backgrounds.background(dot, SleepTimesUi.eventColor(type, (Boolean) composer.k(darkTheme)), s48.a), composer, 0);
                    Instant time = event.time;
                    // withZone lets the formatter print an Instant using the zone from thirdArg.
                    // Without a zone, a pattern with clock fields could not format an Instant, and
                    // the shown clock time depends on that zone.
                    String timeText = SleepTimesUi.TIME_FORMAT.withZone(zone).format(time);
                    if (timeText == null) {
                        timeText = "\u65f6\u95f4\u672a\u63d0\u4f9b";
                    }
                    // The line is the time, two spaces, then the label for the event type, joined
                    // by StringConcat3.concat.
                    String line = StringConcat3.concat(timeText, "  ", SleepTimesUi.eventLabel(event.type));
                    Modifier labelModifier = pac.p(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    xh9 typography = kh9.b;
                    TextStyle labelStyle = typography.g;
                    xd9.b(line, labelModifier,
                            ((Boolean) composer.k(darkTheme)).booleanValue() ? ThemeColors.textSecondaryDark
                                    : Palette.textSecondary,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 12582912, 131064);
                    // event.duration is unboxed with longValue before formatting, so each event
                    // needs a duration.
                    String duration = SleepTimesUi.formatDuration(event.duration.longValue());
                    TextStyle durationStyle = typography.g;
                    FontWeight medium = FontWeights.MEDIUM;
                    xd9.b(duration, null,
                            ((Boolean) composer.k(darkTheme)).booleanValue() ? ThemeColors.textPrimaryDark
                                    : Palette.textPrimary,
                            0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null, durationStyle, composer, 1572864,
                            12582912, 131002);
                    composer.q(true);
                }
                ComposeUtils.endGroups(composer, false, true, false);
            } else {
                // The collapsed branch calls f0 and its own q(false), so the toggle below always
                // comes after a balanced pair.
                composer.f0(1827837223);
                composer.q(false);
            }
            boolean expandedChanged = composer.g(expanded);
            Object onToggle = composer.T();
            if (expandedChanged || onToggle == empty) {
                // ToggleLambda gets tag 15 and the expanded state, and is rebuilt when g(expanded)
                // is true.
                onToggle = new ToggleLambda(15, expanded);
                composer.o0(onToggle);
            }
            // The toggle button has a minimum height of 48. Its label comes from ExpandLabelLambda
            // with the period and the expanded state, so the label can reflect the current state.
            y26.f((lx2) onToggle, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), false, null, null, null, null,
                    szb.d(964516152, new ExpandLabelLambda(14, period, expanded), composer), composer, 805306416, 508);
            return unit;
        }
        composer.Z();
        return unit;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        // caseIndex and the three slots are read into locals once. optimizable, skippable and
        // keySet are firstArg, secondArg and thirdArg, and each inline case casts them again to
        // its own types.
        int caseIndex = this.caseIndex;
        Modifier modifierCompanion = Modifier.Companion;
        Arrangement.Vertical Horizontal = qe4.e;
        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
        Object empty = SharedCacheHolder.sharedCache;
        Unit unit = Unit.INSTANCE;
        Object keySet = this.thirdArg;
        Object skippable = this.secondArg;
        Object optimizable = this.firstArg;
        // Cases 9 to 17 only delegate to private methods, and every index outside 0 to 17 uses the
        // default branch. Adding a case means choosing a free index and a constructor slot order
        // that match.
        switch (caseIndex) {
            case 0: {
                // Case 0. Draws the sleep panel for a record and a state, with a click handler
                // tied to popupState.
                SleepRecord record = (SleepRecord) optimizable;
                SleepState sleepState = (SleepState) skippable;
                MutableState popupState = (MutableState) keySet;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    boolean stateChanged = composer.g(popupState);
                    Object onClick = composer.T();
                    if (stateChanged || onClick == empty) {
                        // ClickLambda gets tag 8 and popupState, and is rebuilt only when
                        // g(popupState) is true or T() returned the shared value.
                        onClick = new ClickLambda(8, popupState);
                        composer.o0(onClick);
                    }
                    SleepContent.sleepPanel(record, sleepState, (lx2) onClick, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }

            case 1: {
                // Case 1. Draws two pills: a sound pill whose text depends on result.sound, and an
                // environment pill whose label depends on result.environment.
                MonitorResult result = (MonitorResult) optimizable;
                lx2 onSoundClick = (lx2) skippable;
                lx2 onEnvironmentClick = (lx2) keySet;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    SleepSound sound = result.sound;
                    String soundText;
                    if (sound != null) {
                        String label = sound.label;
                        // For example, a sound whose label is A and 30 minutes gives A, a middle
                        // dot, 30 and the unit text. With a null sound, a fixed text is used and
                        // minutes is not read.
                        int minutes = result.minutes;
                        soundText = new StringBuilder(label).append(" \u00b7 ").append(minutes).append(" \u5206\u949f")
                                .toString();
                    } else {
                        soundText = "\u4e0d\u64ad\u653e";
                    }
                    SleepContent.pill("\u58f0\u97f3", soundText, "sleep_sound_pill", onSoundClick, composer, 390);
                    Profile2 environment = result.environment;
                    // A null environment draws a pill with a fixed title and a fixed placeholder
                    // value. Otherwise the pill has no title and its value comes from
                    // SleepCharts.environmentLabel. Both pills share the test tag sleep_env_pill.
                    if (environment == null) {
                        composer.f0(-111900983);
                        SleepContent.pill("\u600e\u4e48\u7761", "\u8fd8\u6ca1\u9009", "sleep_env_pill", onEnvironmentClick,
                                composer, 438);
                        composer.q(false);
                    } else {
                        composer.f0(-111898689);
                        SleepContent.pill(null, SleepCharts.environmentLabel(environment), "sleep_env_pill",
                                onEnvironmentClick, composer, 390);
                        composer.q(false);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }

            case 2: {
                // Case 2. Draws the sound sheet: a header, a scrollable row of sound options
                // starting with a none option, a duration picker once a sound is chosen, and a
                // confirm button.
                MutableIntState duration = (MutableIntState) optimizable;
                by2 onConfirm = (by2) skippable;
                MutableState selectedSound = (MutableState) keySet;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    UiComponentsKt.sheetHeader("\u52a9\u7720\u58f0\u97f3",
                            "\u64ad\u653e\u7684\u8fd9\u6bb5\u65f6\u95f4\u4e0d\u5206\u6790\u7761\u7720", composer, 54);
                    Modifier modifier = Modifier.Companion;
                    // The options row fills the width, is made scrollable through mbc.d with the
                    // state from mbc.g, and is padded 24, 20, 24, 4.
                    Modifier listModifier = pac.o(cfc.b(mbc.d(SizeModifiers.fillMaxWidth(modifier, 1.0F), mbc.g(composer), false, 14)), 24.0F,
                            20.0F, 24.0F, 4.0F);
                    MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), r03.l, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier materialized = a0c.e(composer, listModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                    Integer hash = hashCode;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hash);
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                    // The none option counts as selected when selectedSound holds null, so none
                    // and the SOUNDS entries never show as selected together.
                    boolean noneSelected = (SleepSound) selectedSound.getValue() == null;
                    boolean stateChanged = composer.g(selectedSound);
                    Object onNone = composer.T();
                    if (stateChanged || onNone == empty) {
                        onNone = new ClickLambda(9, selectedSound);
                        composer.o0(onNone);
                    }
                    SleepContent.soundOption(null, noneSelected, (lx2) onNone, composer, 6);
                    composer.f0(1161025409);
                    for (SleepSound sound : (List<SleepSound>) SleepContent.SOUNDS) {
                        boolean isSelected = (SleepSound) selectedSound.getValue() == sound;
                        // A sound's handler depends on the state and on the sound's ordinal.
                        // SelectionLambda with tag 14 binds that sound and the state.
                        boolean invalid = composer.g(selectedSound) | composer.e(sound.ordinal());
                        Object onSelect = composer.T();
                        if (invalid || onSelect == empty) {
                            onSelect = new SelectionLambda(14, sound, selectedSound);
                            composer.o0(onSelect);
                        }
                        SleepContent.soundOption(sound, isSelected, (lx2) onSelect, composer, 0);
                    }
                    // q(false) closes the f0 with key 1161025409 around the sounds loop, and
                    // q(true) then closes the row opened at i0.
                    composer.q(false);
                    composer.q(true);
                    // The duration picker is only offered once a sound is chosen.
                    if ((SleepSound) selectedSound.getValue() != null) {
                        composer.f0(-1770498070);
                        xd9.b("\u64ad\u653e\u591a\u4e45", pac.o(modifier, 24.0F, 22.0F, 24.0F, 10.0F),
                                AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                TextStyles.title, composer, 390, 12582912, 131064);
                        // minutes is read from duration only when the picker is shown.
                        // DurationChangeLambda with tag 5 gets the same duration state, so the
                        // picker writes back into what it reads.
                        int minutes = duration.getIntValue();
                        boolean durationChanged = composer.g(duration);
                        Object onChange = composer.T();
                        if (durationChanged || onChange == empty) {
                            onChange = new DurationChangeLambda(duration, 5);
                            composer.o0(onChange);
                        }
                        SleepContent.durationPicker(minutes, (nx2) onChange, composer, 0);
                    } else {
                        composer.f0(-1783142102);
                    }
                    composer.q(false);
                    // The confirm handler depends on all three inputs, so a change to onConfirm,
                    // the sound state or the duration state rebuilds ConfirmSoundLambda.
                    boolean invalid = composer.g(onConfirm) | composer.g(selectedSound) | composer.g(duration);
                    Object onClick = composer.T();
                    if (invalid || onClick == empty) {
                        onClick = new ConfirmSoundLambda(onConfirm, selectedSound, duration, 26);
                        composer.o0(onClick);
                    }
                    // The confirm button is given the test tag sleep_sound_confirm. Its enabled
                    // flag, the last argument, is a constant false here, unlike case 3, which
                    // computes it.
                    UiComponentsKt.confirmButton(54, 16, (lx2) onClick, composer,
                            pac.p(modifier, 24.0F, 26.0F, 24.0F, 0.0F, 8), "\u5c31\u7528\u8fd9\u4e2a",
                            "sleep_sound_confirm", false);
                } else {
                    composer.Z();
                }
                return unit;
            }

            case 3: {
                NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
                NodeSetter hashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
                NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
                // Case 3. Draws the preference sheet: one selectable item per SheetOptions entry,
                // a bullet list of SleepSourceUtils.NOTES, a warning that depends on
                // settings.state, and a save button.
                SleepSettings settings = (SleepSettings) optimizable;
                nx2 onSave = (nx2) skippable;
                MutableState choice = (MutableState) keySet;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Alignment.Horizontal start = r03.o;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    UiComponentsKt.sheetHeader("\u9996\u9875\u5148\u663e\u793a\u54ea\u4e00\u6761", null, composer, 54);
                    // Choices can only be changed while the account sync is active.
                    boolean editable = (settings != null ? settings.state : null) == SettingsState.ACTIVE;
                    Modifier modifier = Modifier.Companion;
                    // The column is padded 24 horizontally and 12 vertically. Each item inside
                    // gets its own 8 of top padding.
                    Modifier padded = pac.m(modifier, 24.0F, 12.0F);
                    MeasurePolicy columnPolicy = f41.a(Horizontal, start, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier materialized = a0c.e(composer, padded);
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    gub.i(policySetter, composer, columnPolicy);
                    gub.i(localsSetter, composer, locals);
                    ComposeUtils.setCompositeKeyHash(hashCode, composer, hashSetter, composer);
                    gub.i(modifierSetter, composer, materialized);
                    composer.f0(1138104000);
                    for (Iterator iterator = SheetOptions.OPTIONS.iterator(); iterator.hasNext(); ) {
                        SheetOptions option = (SheetOptions) iterator.next();
                        boolean isSelected = option == (SheetOptions) choice.getValue();
                        Modifier itemTop = pac.p(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        // The item is clipped to an 18 rounded shape before the background and the
                        // 1-wide border are drawn. The background and border colours switch on
                        // isSelected.
                        Modifier clipped = wrb.c(SizeModifiers.fillMaxWidth(itemTop, 1.0F), s48.b(18.0F));
                        long background = isSelected ? AppColors.optionBackgroundSelected : AppColors.optionBackground;
                        Modifier withBackground = Backgrounds.background(clipped, background, fbc.a);
                        long border = isSelected ? AppColors.optionBorderSelected : t31.f;
                        RoundedCornerShape shape = s48.b(18.0F);
                        Modifier bordered = ro1.c(withBackground, 1.0F, border, shape);
                        SemanticRole role = new SemanticRole(3);
                        boolean invalid = composer.g(choice) | composer.e(option.ordinal());
                        Object onSelect = composer.T();
                        if (invalid || onSelect == empty) {
                            onSelect = new SelectionLambda(16, option, choice);
                            composer.o0(onSelect);
                        }
                        // editable is passed to m56.d along with the handler and SemanticRole(3),
                        // so the same items are drawn whether or not they can be chosen.
                        Modifier selectable = m56.d(bordered, editable, null, role, (lx2) onSelect, 10);
                        boolean selectedChanged = composer.h(isSelected);
                        Object semantics = composer.T();
                        if (selectedChanged || semantics == empty) {
                            // SetBoolAction depends on isSelected, checked with h, so the
                            // selection semantics are rebuilt when an item's selection flips.
                            semantics = new SetBoolAction(isSelected, 21);
                            composer.o0(semantics);
                        }
                        Modifier itemModifier = pac.l(mc8.b(selectable, false, (nx2) semantics), 16.0F);
                        // Each item's test tag is sleep_sources_choice_ followed by the enum name,
                        // so renaming an option changes its tag.
                        Modifier tagged = ComposeUtils.testTag("sleep_sources_choice_", option.name(), itemModifier);
                        MeasurePolicy itemPolicy = f41.a(Horizontal, start, composer, 0);
                        int itemHash = Long.hashCode(composer.T);
                        zl6 itemLocals = composer.m();
                        Modifier itemMaterialized = a0c.e(composer, tagged);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        gub.i(policySetter, composer, itemPolicy);
                        gub.i(localsSetter, composer, itemLocals);
                        ComposeUtils.setCompositeKeyHash(itemHash, composer, hashSetter, composer);
                        gub.i(modifierSetter, composer, itemMaterialized);
                        // notes is read here but not used in the item. The bullet list below reads
                        // SleepSourceUtils.NOTES directly.
                        List notes = SleepSourceUtils.NOTES;
                        int ordinal = option.ordinal();
                        String title;
                        // Only ordinals 0 and 1 have a title and a description. Any other ordinal
                        // calls cn1.n() and returns null from d while this item's container is
                        // still open.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                cn1.n();
                                return null;
                            }
                            title = "\u624b\u673a\u76d1\u6d4b\u4f18\u5148";
                        } else {
                            title = "D1 \u624b\u8868\u4f18\u5148";
                        }
                        xd9.b(title, null, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                TextStyles.title, composer, 384, 12582912, 131066);
                        int descriptionOrdinal = option.ordinal();
                        String description;
                        if (descriptionOrdinal != 0) {
                            if (descriptionOrdinal != 1) {
                                cn1.n();
                                return null;
                            }
                            description = "\u4e24\u8fb9\u90fd\u6709\u8bb0\u5f55\u65f6\uff0c\u9996\u9875\u5148\u663e\u793a\u624b\u673a\u4f30\u8ba1";
                        } else {
                            description = "\u4e24\u8fb9\u90fd\u6709\u8bb0\u5f55\u65f6\uff0c\u9996\u9875\u5148\u663e\u793a D1 \u624b\u8868\u7684";
                        }
                        xd9.b(description, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, TextStyles.caption, composer, 384, 12582912, 131066);
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.f0(1138129969);
                    Iterator noteIterator = SleepSourceUtils.NOTES.iterator();
                    while (noteIterator.hasNext()) {
                        // Each note becomes a caption made of a bullet prefix and the note text,
                        // with 6 of top padding, drawn in list order.
                        xd9.b(StringConcat.concat("\u00b7 ", (String) noteIterator.next()),
                                pac.p(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), AppColors.textSecondary, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, TextStyles.caption, composer, 432, 12582912, 131064);
                    }
                    composer.q(false);
                    SettingsState state;
                    if (settings != null) {
                        state = settings.state;
                    } else {
                        state = null;
                    }
                    int mapped;
                    // A null settings or a null state gives -1. The switch map turns the state's
                    // ordinal into 1 or 2 for the two states that get a warning; any other value
                    // draws nothing.
                    if (state == null) {
                        mapped = -1;
                    } else {
                        mapped = SleepSourcesSwitchMap.$SwitchMap$unnamed$SettingsState[state.ordinal()];
                    }
                    if (mapped != 1) {
                        if (mapped != 2) {
                            composer.f0(1138144753);
                            composer.q(false);
                        } else {
                            composer.f0(1138140384);
                            xd9.b("\u8d26\u53f7\u91cc\u7684\u7761\u7720\u8bb0\u5f55\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bbe\u7f6e\u4e0d\u80fd\u4fee\u6539",
                                    pac.p(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), AppColors.warning, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, TextStyles.notice, composer, 438, 12582912, 131064);
                            composer.q(false);
                        }
                    } else {
                        composer.f0(1138135486);
                        xd9.b("\u5f00\u542f\u300c\u4fdd\u5b58\u5230\u8d26\u53f7\u300d\u540e\u624d\u80fd\u8bbe\u7f6e",
                                pac.p(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), AppColors.warning, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, TextStyles.notice, composer, 438, 12582912, 131064);
                        composer.q(false);
                    }
                    // The save handler depends on onSave and choice. SavePreferenceLambda with tag
                    // 8 gets both.
                    boolean invalid = composer.g(onSave) | composer.g(choice);
                    Object onClick = composer.T();
                    if (invalid || onClick == empty) {
                        onClick = new SavePreferenceLambda(onSave, choice, 8);
                        composer.o0(onClick);
                    }
                    // Saving is only enabled when the choice differs from the stored preference.
                    UiComponentsKt.confirmButton(3126, 0, (lx2) onClick, composer,
                            pac.p(modifier, 0.0F, 18.0F, 0.0F, 0.0F, 13), "\u4fdd\u5b58",
                            "sleep_sources_preference_save",
                            editable && (SheetOptions) choice.getValue() != (settings != null ? settings.preference : null));
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }

            case 4: {
                NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
                NodeSetter hashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
                NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
                // Case 4. Wraps a content lambda between a header and a footer. Where it scrolls
                // depends on the height that the dd0 scope reports.
                ComposableLambda10 content = (ComposableLambda10) optimizable;
                lx2 headerAction = (lx2) skippable;
                lx2 footerAction = (lx2) keySet;
                dd0 constraints = (dd0) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Alignment.Horizontal start = r03.o;
                // contentChanged is the fixed flag value 6 passed to content.d in both branches;
                // it is not derived from changed.
                Integer contentChanged = 6;
                if ((changed & 6) == 0) {
                    changed |= composer.g(constraints) ? 4 : 2;
                }
                if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                    // c62.a compares constraints.b() with 420, and a negative result picks the
                    // branch in which everything scrolls.
                    int compared = c62.a(constraints.b(), 420.0F);
                    ColumnScope column = ColumnScopeInstance.INSTANCE;
                    // On short screens the whole sheet scrolls; otherwise only the content between header and footer does.
                    if (compared < 0) {
                        composer.f0(-595397597);
                        Modifier fill = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        w88 scrollState = mbc.g(composer);
                        // In the short branch, the scroll modifier built with the state from mbc.g
                        // and the test tag sheet_scroll wraps the header, the content and the
                        // footer. The content is padded 16 horizontally.
                        Modifier scrolling = xcc.c(mbc.h(fill, scrollState, true, true), "sheet_scroll");
                        MeasurePolicy outerPolicy = f41.a(Horizontal, start, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        zl6 locals = composer.m();
                        Modifier materialized = a0c.e(composer, scrolling);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        gub.i(policySetter, composer, outerPolicy);
                        gub.i(localsSetter, composer, locals);
                        ComposeUtils.setCompositeKeyHash(hashCode, composer, hashSetter, composer);
                        gub.i(modifierSetter, composer, materialized);
                        SheetHelper.header(headerAction, composer);
                        Modifier padded = pac.n(modifierCompanion, 16.0F, 0.0F, 2);
                        MeasurePolicy innerPolicy = f41.a(Horizontal, start, composer, 0);
                        int innerHash = Long.hashCode(composer.T);
                        zl6 innerLocals = composer.m();
                        Modifier innerMaterialized = a0c.e(composer, padded);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        gub.i(policySetter, composer, innerPolicy);
                        gub.i(localsSetter, composer, innerLocals);
                        ComposeUtils.setCompositeKeyHash(innerHash, composer, hashSetter, composer);
                        gub.i(modifierSetter, composer, innerMaterialized);
                        content.d(column, composer, contentChanged);
                        composer.q(true);
                        SheetHelper.footer(footerAction, composer);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.f0(-595390186);
                        Modifier fill = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        // In the tall branch, the outer column's height is capped at
                        // constraints.b() through heightIn. The header and footer stay fixed, and
                        // only the middle column, weighted by column.b and tagged sheet_scroll,
                        // scrolls.
                        float maxHeight = constraints.b();
                        Modifier bounded = SizeModifiers.heightIn(fill, 0.0F, maxHeight, 1);
                        MeasurePolicy outerPolicy = f41.a(Horizontal, start, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        zl6 locals = composer.m();
                        Modifier materialized = a0c.e(composer, bounded);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        gub.i(policySetter, composer, outerPolicy);
                        gub.i(localsSetter, composer, locals);
                        ComposeUtils.setCompositeKeyHash(hashCode, composer, hashSetter, composer);
                        gub.i(modifierSetter, composer, materialized);
                        SheetHelper.header(headerAction, composer);
                        Modifier scrolling = pac.n(xcc.c(mbc.h(SizeModifiers.fillMaxWidth(column.b(modifierCompanion, 1.0F, false), 1.0F),
                                mbc.g(composer), true, true), "sheet_scroll"), 16.0F, 0.0F, 2);
                        MeasurePolicy innerPolicy = f41.a(Horizontal, start, composer, 0);
                        int innerHash = Long.hashCode(composer.T);
                        zl6 innerLocals = composer.m();
                        Modifier innerMaterialized = a0c.e(composer, scrolling);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        gub.i(policySetter, composer, innerPolicy);
                        gub.i(localsSetter, composer, innerLocals);
                        ComposeUtils.setCompositeKeyHash(innerHash, composer, hashSetter, composer);
                        gub.i(modifierSetter, composer, innerMaterialized);
                        content.d(column, composer, contentChanged);
                        // After content.d, the first q(true) closes the padded inner column so the
                        // footer sits outside it. The second closes the outer column, and q(false)
                        // pairs with the branch's f0.
                        composer.q(true);
                        SheetHelper.footer(footerAction, composer);
                        composer.q(true);
                        composer.q(false);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }

            case 5: {
                // Case 5. Builds the list of selectable metrics for a ColorFormat filter, then
                // draws one chip per metric, marking the metric that equals state.selectedMetric.
                ColorFormat filter = (ColorFormat) optimizable;
                HealthUiState state = (HealthUiState) skippable;
                nx2 onSelect = (nx2) keySet;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    ArrayList options = new ArrayList<>();
                    Iterator iterator = MetricType.SELECTABLE.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        MetricType metric = (MetricType) next;
                        // The filter is read on each iteration. With an ordinal other than 0 to 3,
                        // the first iteration calls cn1.n() and returns null before any chip is
                        // drawn. An empty MetricType.SELECTABLE never reaches that check.
                        int ordinal = filter.ordinal();
                        // Filters 1 and 3 leave out blood pressure and body temperature.
                        if (ordinal == 1 || ordinal == 3) {
                            if (metric == MetricType.BLOOD_PRESSURE || metric == MetricType.BODY_TEMPERATURE) {
                                continue;
                            }
                        } else if (ordinal != 0 && ordinal != 2) {
                            cn1.n();
                            return null;
                        }
                        options.add(next);
                    }
                    int size = options.size();
                    int i = 0;
                    while (i < size) {
                        Object next = options.get(i);
                        i++;
                        MetricType metric = (MetricType) next;
                        boolean isSelected = state.selectedMetric == metric;
                        // A metric's handler depends on onSelect and the metric's ordinal.
                        // SelectionLambda with tag 28 binds onSelect and the metric.
                        boolean invalid = composer.g(onSelect) | composer.e(metric.ordinal());
                        Object onClick = composer.T();
                        if (invalid || onClick == empty) {
                            onClick = new SelectionLambda(28, onSelect, metric);
                            composer.o0(onClick);
                        }
                        v01.b(isSelected, (lx2) onClick, szb.d(-1224189745, new OptionLabelLambda(14, metric), composer),
                                SizeModifiers.heightIn(modifierCompanion, 48.0F, 0.0F, 2), false, null, null, null, null, null, null, null,
                                composer, 3456, 16368);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }

            case 6: {
                // Case 6. Draws one chip per PeriodOption in options, in list order, and marks the
                // one identical to selected.
                ArrayList options = (ArrayList) optimizable;
                PeriodOption selected = (PeriodOption) skippable;
                nx2 onSelect = (nx2) keySet;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    int size = options.size();
                    int i = 0;
                    while (i < size) {
                        Object next = options.get(i);
                        i++;
                        PeriodOption option = (PeriodOption) next;
                        boolean isSelected = selected == option;
                        // Unlike the other chip loops, this one checks the option itself with i
                        // rather than an ordinal with e.
                        boolean invalid = composer.g(onSelect) | composer.i(option);
                        Object onClick = composer.T();
                        if (invalid || onClick == empty) {
                            onClick = new SelectionLambda(26, onSelect, option);
                            composer.o0(onClick);
                        }
                        v01.b(isSelected, (lx2) onClick, szb.d(-81811544, new OptionLabelLambda(13, option), composer),
                                SizeModifiers.heightIn(modifierCompanion, 48.0F, 0.0F, 2), false, null, null, null, null, null, null, null,
                                composer, 3456, 16368);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }

            case 7: {
                // Case 7. Draws an optional section label, then the day title, start and end
                // times, a summary, a status badge, and a caption when the segment is completed.
                String sectionLabel = (String) optimizable;
                SleepDayInfo info = (SleepDayInfo) skippable;
                ReportStatus status = (ReportStatus) keySet;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = Modifier.Companion;
                    // A null sectionLabel gets an f0 and q(false) with nothing between them. A
                    // present label has its group closed inside ComposeUtilsKt.spacerEndGroup
                    // along with a 12 spacer.
                    if (sectionLabel == null) {
                        composer.f0(1659502582);
                        composer.q(false);
                    } else {
                        composer.f0(1659502583);
                        HealthReportUiKt.sectionLabel(sectionLabel, composer, 0);
                        ComposeUtilsKt.spacerEndGroup(modifier, 12.0F, composer, false);
                    }
                    HealthReportUiKt.title(0, 2, composer, info.title, false);
                    khc.c(composer, SizeModifiers.height(modifier, 12.0F));
                    HealthReportUiKt.labeledValue("\u5f00\u59cb\u65f6\u95f4", info.startTime, composer, 6);
                    HealthReportUiKt.labeledValue("\u7ed3\u675f\u65f6\u95f4", info.endTime, composer, 6);
                    MessageText.caption(info.summary, pac.p(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 48, 0);
                    khc.c(composer, SizeModifiers.height(modifier, 12.0F));
                    // The badge tone is ATTENTION when status.attention is set and NEUTRAL
                    // otherwise. The text is status.label in both cases.
                    StatusBadge.badge(status.label, status.attention ? StatusTone.ATTENTION : StatusTone.NEUTRAL,
                            composer, 0);
                    if (info.status == SegmentStatus.COMPLETED) {
                        composer.f0(1854664229);
                        MessageText.caption("\u8fd9\u6bb5\u8bb0\u5f55\u5df2\u7ed3\u675f",
                                pac.p(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                    } else {
                        composer.f0(1655361231);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return unit;
            }

            case 8: {
                // Case 8. Draws a title naming the selected category and the range length, a count
                // of days that have a value, a chart of the days, and a note chosen by category.
                HealthUiState state = (HealthUiState) optimizable;
                SummaryRange range = (SummaryRange) skippable;
                List days = (List) keySet;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    RecordCategory category = state.selectedCategory;
                    // Only ordinals 0, 1 and 2 have names. Any other ordinal calls cn1.n() and
                    // returns null before anything is drawn.
                    int ordinal = category.ordinal();
                    String name;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                cn1.n();
                                return null;
                            }
                            name = "\u7761\u7720";
                        } else {
                            name = "\u5fc3\u7387";
                        }
                    } else {
                        name = "\u6b65\u6570";
                    }
                    int rangeDays = range.days;
                    // The title joins the category name, a separator with a fixed word,
                    // range.days, and a unit. For example, a range of 7 puts 7 between the
                    // separator and the unit.
                    HistoryCalendarSection.title(new StringBuilder(name).append(" \u00b7 \u8fd1 ").append(rangeDays)
                            .append(" \u5929").toString(), composer, 0);
                    // Counts the days that have a value for the selected category.
                    int count;
                    if (days.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = days.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            // ++count < 0 is true only if the counter wraps around: after
                            // 2147483647 matching days the next increment gives -2147483648. That
                            // path calls CollectionsKt.throwCountOverflow() and then throws a NullPointerException from throw
                            // null, so d never returns a negative count.
                            if (DailySummaries.valueFor((DailyAmount) iterator.next(), category) != null && ++count < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    MessageText.caption(ComposeUtilsKt.concat(count, " \u5929\u6709\u53ef\u6c47\u603b\u8bb0\u5f55"),
                            pac.p(Modifier.Companion, 0.0F, 5.0F, 0.0F, 0.0F, 13), composer, 48, 0);
                    // The chart receives every day, including those without a value, while the
                    // caption counts only those that have one.
                    HistoryCalendarSection.chart(days, category, composer, 0);
                    // The note uses the same three ordinals as the title. Another ordinal would
                    // already have returned above, so the cn1.n() here is reached only if the
                    // category's ordinal differed between the two reads.
                    int noteOrdinal = category.ordinal();
                    String note;
                    if (noteOrdinal != 0) {
                        if (noteOrdinal != 1) {
                            if (noteOrdinal != 2) {
                                cn1.n();
                                return null;
                            }
                            note = "\u6bcf\u65e5\u5df2\u4fdd\u5b58\u7761\u7720\u65f6\u957f \u00b7 \u5f52\u5165\u7ed3\u675f\u65e5\u671f";
                        } else {
                            note = "\u6bcf\u65e5\u6700\u4f4e\u503c\u2014\u6700\u9ad8\u503c \u00b7 \u4e0d\u4ee3\u8868\u8fde\u7eed\u76d1\u6d4b";
                        }
                    } else {
                        note = "\u6bcf\u65e5\u5df2\u4fdd\u5b58\u6b65\u6570\u4e4b\u548c \u00b7 \u4e0d\u4ee3\u8868\u5168\u5929\u603b\u91cf";
                    }
                    MessageText.caption(note, null, composer, 0, 2);
                } else {
                    composer.Z();
                }
                return unit;
            }

            case 9:
                return this.renderDayMarkers(scope, composerArg, changedArg);
            case 10:
                return this.renderReadStatus(scope, composerArg, changedArg);
            case 11:
                return this.renderTitleRow(scope, composerArg, changedArg);
            case 12:
                return this.renderEvidence(scope, composerArg, changedArg);
            case 13:
                return this.renderSettingsComparison(scope, composerArg, changedArg);
            case 14:
                return this.renderHistoryLinks(scope, composerArg, changedArg);
            case 15:
                return this.renderSyncStatus(scope, composerArg, changedArg);
            case 16:
                return this.renderDateNavigator(scope, composerArg, changedArg);
            case 17:
                return this.renderSleepTimes(scope, composerArg, changedArg);

            default: {
                NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
                NodeSetter hashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
                NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
                // Default branch, reached for any caseIndex outside 0 to 17. Draws a plan card: an
                // image and a title block in a row, a two-column grid of metric values, and a
                // confirm button.
                HealthPlanCard card = (HealthPlanCard) optimizable;
                nx2 valueOf = (nx2) skippable;
                lx2 onConfirm = (lx2) keySet;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = Modifier.Companion;
                    // The card fills the width, sits on RecordRowColors.background with an 18
                    // rounded shape, and is padded 14 horizontally and 12 vertically before the
                    // merged semantics are added.
                    Modifier cardModifier = pac.m(Backgrounds.background(SizeModifiers.fillMaxWidth(modifier, 1.0F), RecordRowColors.background, s48.b(18.0F)),
                            14.0F, 12.0F);
                    // This semantics object checks no inputs, so it is created once when T returns
                    // SharedCacheHolder.sharedCache and then reused. The heading semantics below works the same way.
                    Object mergeSemantics = composer.T();
                    if (mergeSemantics == empty) {
                        mergeSemantics = new PendingSetter(1);
                        composer.o0(mergeSemantics);
                    }
                    Modifier merged = mc8.b(cardModifier, true, (nx2) mergeSemantics);
                    Alignment.Vertical centerVertically = r03.m;
                    MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier materialized = a0c.e(composer, merged);
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    gub.i(policySetter, composer, rowPolicy);
                    gub.i(localsSetter, composer, locals);
                    ComposeUtils.setCompositeKeyHash(hashCode, composer, hashSetter, composer);
                    gub.i(modifierSetter, composer, materialized);
                    ph6 art = q2c.h(R.drawable.health_plan_art_safety, composer, 0);
                    Modifier artSize = SizeModifiers.size(modifier, 40.0F);
                    xwb scale = el1.b;
                    // The image is drawn from the health_plan_art_safety drawable at size 40, with
                    // el1.b as the scale argument and no content description.
                    gfc.a(art, null, artSize, null, scale, 0.0F, null, composer, 25016, 104);
                    Modifier textModifier = pac.p(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy columnPolicy = f41.a(Horizontal, r03.o, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    zl6 columnLocals = composer.m();
                    Modifier columnMaterialized = a0c.e(composer, textModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    gub.i(policySetter, composer, columnPolicy);
                    gub.i(localsSetter, composer, columnLocals);
                    ComposeUtils.setCompositeKeyHash(columnHash, composer, hashSetter, composer);
                    gub.i(modifierSetter, composer, columnMaterialized);
                    String title = card.title;
                    Object headingSemantics = composer.T();
                    if (headingSemantics == empty) {
                        headingSemantics = new PendingSetter(2);
                        composer.o0(headingSemantics);
                    }
                    Modifier heading = mc8.b(modifier, false, (nx2) headingSemantics);
                    xh9 typography = kh9.b;
                    TextStyle titleStyle = typography.i;
                    FontWeight bold = FontWeights.BOLD;
                    // Title and subtitle share the colour ThemeColors.onCard. The title is BOLD in
                    // typography.i and the subtitle is in typography.j with 2 of top padding.
                    long textColor = ThemeColors.onCard;
                    xd9.b(title, heading, textColor, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 1573248, 12582912, 131000);
                    xd9.b(card.subtitle, pac.p(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), textColor, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, typography.j, composer, 432, 12582912, 131064);
                    composer.q(true);
                    // The two q(true) calls close the text column and then the card row, so the
                    // grid and button below are drawn outside the row.
                    composer.q(true);
                    // Only items that have a value are shown in the grid.
                    ArrayList items = card.items;
                    ArrayList values = new ArrayList<>();
                    int size = items.size();
                    int i = 0;
                    while (i < size) {
                        Object next = items.get(i);
                        i++;
                        PlanItem item = (PlanItem) next;
                        // valueOf.g is called once per item with its metric, and the result is
                        // treated as an Integer. A null result drops the item, while a present
                        // value, including 0, is kept as a pair of metric and value.
                        Number number = (Integer) valueOf.g(item.metric);
                        Pair2 pair;
                        if (number != null) {
                            int value = number.intValue();
                            PlanMetric metric = item.metric;
                            Integer boxed = value;
                            pair = new Pair2(metric, boxed);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            values.add(pair);
                        }
                    }
                    // For example, three items where one metric gives null leave two pairs, so the
                    // grid gets count 2 and fills one row of two cells. With no values the grid
                    // gets count 0.
                    int count = values.size();
                    FixedGrid.grid(count, 2, pac.p(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), 0.0F, 0.0F,
                            szb.d(-1493805651, new PlanGridLambda(4, values), composer), composer, 197040, 24);
                    Modifier buttonTop = pac.p(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13);
                    // The button sits in its own box with r03.c alignment and 14 of top padding,
                    // so it is placed apart from the grid.
                    MeasurePolicy boxPolicy = xc0.c(r03.c, false);
                    int boxHash = Long.hashCode(composer.T);
                    zl6 boxLocals = composer.m();
                    Modifier boxMaterialized = a0c.e(composer, buttonTop);
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    gub.i(policySetter, composer, boxPolicy);
                    gub.i(localsSetter, composer, boxLocals);
                    ComposeUtils.setCompositeKeyHash(boxHash, composer, hashSetter, composer);
                    gub.i(modifierSetter, composer, boxMaterialized);
                    // The confirm button is always enabled and calls onConfirm from thirdArg. The
                    // q(true) after it closes the box.
                    MessageText.primaryButton("\u53bb\u786e\u8ba4", true, false, onConfirm, composer, 6, 4);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
