/*
 * Composable sections for a health tab, plus two helpers. The panel sections compute dirty bits
 * from $changed, skip when nothing changed, and otherwise wrap SectionPanels.showPanel around a
 * remembered content lambda. After endRestartGroup every composable here installs a callback built
 * from its arguments. Sections with a zone parameter resolve it inside a defaults block, and the
 * cared-person and shared sections first call EnsureActivity, which looks up the hosting Activity
 * and remembers a lambda keyed on it. buildFollowUpLabels turns follow-up reasons into display
 * labels, and removeEntry deletes a key from a shared persistent map whose entries form a doubly
 * linked order.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ScreenComposables {
    public static final PayloadDecoder defaultStyle = new PayloadDecoder(19);

    /**
     * Dirty bits use one slot per argument: 4 or 2 for state changed or unchanged, 32 or 16 for
     * the constant false, and 256 or 128 for actions. A slot already set in $changed is kept as
     * given.
     */
    public static final void StewardRulesSection(HealthTabUiState state, StoreDeps actions, Composer $composer, int $changed) {
        state.getClass();
        $composer.startRestartGroup(1217852629);
        int $dirty;
        if ((($changed & 6) == 0)) {
            $dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ((($changed & 48) == 0)) {
            $dirty |= ($composer.changed(false) ? 32 : 16);
        }
        if ((($changed & 384) == 0)) {
            $dirty |= ($composer.changed(actions) ? 256 : 128);
        }
        // With all three unchanged, $dirty is 2 | 16 | 128 = 146, so ($dirty & 147) != 146 gives
        // shouldExecute false as its second argument.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            ConductInfo steward = state.conduct;
            ComposableLambda10 rules;
            // The rules action lambda exists only when conduct and its details are non-null; each
            // branch has its own group key.
            if ((steward != null ? steward.details : null) != null) {
                $composer.startReplaceableGroup(2125280965);
                rules = (ComposeSupport2.rememberLambda(728128239, new ComposeBlockLambda3(state, steward, actions, 25), $composer));
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(1459530440);
                rules = null;
                $composer.endReplaceableGroup(false);
            }
            // Bits 16 to 64 recorded for the constant false are shifted by 3 into showPanel's 128
            // to 512 slot for its own false explicit argument; e.g. 16 becomes 128.
            SectionPanels.showPanel(
                /* label= */ "管家守则",
                /* primary= */ actions.primary,
                /* explicit= */ false,
                /* actionLabel= */ null,
                /* onActionClick= */ rules,
                /* content= */ (ComposeSupport2.rememberLambda(-1974549691, new ComposeBlockLambda(steward, state, actions, 25), $composer)),
                /* $composer= */ $composer,
                /* $changed= */ ( 0x180006 | ( (($dirty << 3) & 896) )),
                /* $default= */ 24);
        } else {
            $composer.skipToGroupEnd();
        }
        // When the composer returns a scope, its callback is built from the same state, actions
        // and $changed.
        cn7 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DelegatingFunction(state, actions, $changed, 22);
        }
    }

    public static final void EnsureActivity(int $changed, Composer $composer) {
        $composer.startRestartGroup(-1511966583);
        cn7 scope;
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            Context context = (Context) $composer.consume(ContextLocal.context);
            Activity activity;
            // Unwrap context wrappers until the hosting activity is found
            while (true) {
                if (context instanceof Activity) {
                    activity = ((Activity) context);
                    break;
                }
                if (!(context instanceof ContextWrapper)) {
                    activity = null;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
                // getClass throws NullPointerException if a wrapper's base context is null.
                context.getClass();
            }
            // Without an Activity the group is closed with its own callback, and the function
            // returns before remembering anything.
            if (activity == null) {
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.callback = new ActionReducer(/* param1= */ $changed, 27);
                }
                return;
            }
            // The remembered DispatchLambda2 is rebuilt only when a different Activity instance is
            // seen or the slot is still EMPTY, then passed with the activity to rememberCaptured1.
            boolean activityChanged = $composer.changedInstance(activity);
            Object it$iv$iv = $composer.rememberedValue();
            if (activityChanged || it$iv$iv == ComposerMarkers.EMPTY) {
                it$iv$iv = new DispatchLambda2(17, activity);
                $composer.updateRememberedValue(it$iv$iv);
            }
            ComposeStateHelpers.rememberCaptured1(activity, (SuspendFunction1) it$iv$iv, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ActionReducer(/* param1= */ $changed, 28);
        }
    }

    public static final void CaredPeopleSection(HealthTabUiState state, CaredPersonInfo item, ZoneId zone, Composer $composer, int $changed) {
        state.getClass();
        $composer.startRestartGroup(-1658768584);
        int $dirty;
        if ((($changed & 6) == 0)) {
            $dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ((($changed & 48) == 0)) {
            $dirty |= ($composer.changed(false) ? 32 : 16);
        }
        if ((($changed & 384) == 0)) {
            $dirty |= ($composer.changed(item) ? 256 : 128);
        }
        // zone's slot is always recorded as 1024 rather than compared, so the skip mask 1171
        // includes it: all unchanged gives 146 | 1024 = 1170.
        if ((($changed & 3072) == 0)) {
            $dirty |= 1024;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            // If bit 0 of $changed is set and defaults are still valid, the passed zone is kept;
            // otherwise zone is set to the system default zone.
            $composer.startDefaults();
            if ((($changed & 1) != 0) && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                zone = ZoneId.systemDefault();
                zone.getClass();
            }
            // -7169 is ~7168, clearing bits 1024 to 4096 so zone's slot carries no change bits
            // after defaults are resolved.
            int $dirty2 = $dirty & -7169;
            ZoneId zone1 = zone;
            $composer.endDefaults();
            EnsureActivity(0, $composer);
            ContextFactory stewarding = state.stewarding;
            Supplier label = item.label;
            ComposeScreenLambda content = new ComposeScreenLambda(stewarding, state, item, zone1, 12);
            // zone takes the resolved value so the restart callback below captures it.
            zone = zone1;
            SectionPanels.showPanel(
                /* label= */ "我照看的人",
                /* primary= */ label,
                /* explicit= */ false,
                /* actionLabel= */ null,
                /* onActionClick= */ null,
                /* content= */ (ComposeSupport2.rememberLambda(-1757314360, content, $composer)),
                /* $composer= */ $composer,
                /* $changed= */ ( 0x180006 | ( (($dirty2 << 3) & 896) )),
                /* $default= */ 56);
        } else {
            $composer.skipToGroupEnd();
        }
        ZoneId zone2 = zone;
        cn7 scope = $composer.endRestartGroup();
        if (scope != null) {
            // zone2 is the resolved zone after execution, or the passed zone after a skip.
            scope.callback = new SectionCallback(/* p1= */ $changed, 23, state, item, zone2);
        }
    }

    public static final void HealthReminderNotice(int $changed, Composer $composer) {
        $composer.startRestartGroup(530623772);
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            TextStyle bodyStyle = TextStyles.body;
            String text = "请保密。你可以提醒和陪伴，但请不要给出诊断或用药建议。";
            // Shows a fixed confidentiality notice telling the user not to give diagnosis or
            // medication advice, padded full-width on the warning shape and tagged for tests.
            TextComposables.text(text,
                    TestTags.testTag(SurfaceModifiers.padded(12.0F, AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0F), ColorTokens2.WarningShape, 12.0F), "health_stewarding_reminder"),
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 6, 12582912, 131068);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ActionReducer(/* param1= */ $changed, 29);
        }
    }

    public static final void CaredPersonSection(HealthTabUiState state, StoreDeps actions, Composer $composer, int $changed) {
        state.getClass();
        $composer.startRestartGroup(-897152783);
        int $dirty;
        if ((($changed & 6) == 0)) {
            $dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ((($changed & 48) == 0)) {
            $dirty |= ($composer.changed(false) ? 32 : 16);
        }
        if ((($changed & 384) == 0)) {
            $dirty |= ($composer.changed(actions) ? 256 : 128);
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            EnsureActivity(0, $composer);
            ContextFactory active;
            ContextFactory sv = state.stewarding;
            // The content lambda gets stewarding only when it is present and enabled; otherwise it
            // gets null.
            if (sv == null || !sv.enabled) active = null;
            else active = sv;
            SectionPanels.showPanel(
                /* label= */ "我照看的人",
                /* primary= */ actions.primary,
                /* explicit= */ false,
                /* actionLabel= */ null,
                /* onActionClick= */ null,
                /* content= */ (ComposeSupport2.rememberLambda(258327393, new ComposeBlockLambda(active, state, actions, 24), $composer)),
                /* $composer= */ $composer,
                /* $changed= */ ( 0x180006 | ( (($dirty << 3) & 896) )),
                /* $default= */ 56);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DelegatingFunction(state, actions, $changed, 21);
        }
    }

    public static final void SharedWithYouSection(HealthTabUiState state, TaggedHolder latest, ZoneId zone, Composer $composer, int $changed) {
        state.getClass();
        $composer.startRestartGroup(2116897738);
        int $dirty;
        if ((($changed & 6) == 0)) {
            $dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ((($changed & 48) == 0)) {
            $dirty |= ($composer.changed(false) ? 32 : 16);
        }
        if ((($changed & 384) == 0)) {
            $dirty |= ($composer.changed(latest) ? 256 : 128);
        }
        if ((($changed & 3072) == 0)) {
            $dirty |= 1024;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            $composer.startDefaults();
            if ((($changed & 1) != 0) && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                zone = ZoneId.systemDefault();
                zone.getClass();
            }
            int $dirty2 = $dirty & -7169;
            $composer.endDefaults();
            EnsureActivity(0, $composer);
            // Zone defaults follow the same rule as in CaredPeopleSection; the primary action is
            // latest.primary cast to Supplier.
            SectionPanels.showPanel(
                /* label= */ "TA 分享给你的",
                /* primary= */ (Supplier) latest.primary,
                /* explicit= */ false,
                /* actionLabel= */ null,
                /* onActionClick= */ null,
                /* content= */ (ComposeSupport2.rememberLambda(-1069793446, new ComposeBlockLambda(state, latest, zone, 26), $composer)),
                /* $composer= */ $composer,
                /* $changed= */ ( 0x180006 | ( (($dirty2 << 3) & 896) )),
                /* $default= */ 56);
        } else {
            $composer.skipToGroupEnd();
        }
        ZoneId zone2 = zone;
        cn7 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new SectionCallback(/* p1= */ $changed, 24, state, latest, zone2);
        }
    }

    public static final List buildFollowUpLabels(FollowUp followUp) {
        // A follow-up that is not needed yields one fixed label. Otherwise there is one attention
        // description per reason, with its since date formatted as month-day when present.
        if (!followUp.needed) return MembershipOrderUiKt.singletonListOf("现在不需要跟进");

        ArrayList reasons = followUp.reasons;
        ArrayList arrayList = new ArrayList<>(MembershipOrderUiKt.sizeHint(reasons));
        int i = 0;
        int size = reasons.size();
        while (i < size) {
            Object next = reasons.get(i);
            i++;
            FollowUpItem item = (FollowUpItem) next;
            Map deviceLabelMap = HealthSummaryTexts.deviceLabels;
            String dateLabel = item.since != null ? HealthSummaryTexts.formatMonthDay(item.since) : null;
            arrayList.add(HealthSummaryTexts.describeAttentionState(item.reason, dateLabel));
        }
        // A needed follow-up with no reasons still yields one label, built for
        // ContactStage.UNKNOWN without a date.
        if (arrayList.isEmpty()) {
            Map map2 = HealthSummaryTexts.deviceLabels;
            return MembershipOrderUiKt.singletonListOf(HealthSummaryTexts.describeAttentionState(
                    ContactStage.UNKNOWN,
                    null
            ));
        }
        return arrayList;
    }

    // Unlinks the entry from the ordered map and re-links its neighbours, retrying until the swap succeeds
    public static void removeEntry(RecordHelper recordHelper) {
        AtomicState cr;
        StateSnapshot s;
        StateSnapshot next;
        do {
            // Each attempt re-reads the shared snapshot, so a failed compareAndSet starts over
            // from the latest map.
            cr = StateRegistry.state;
            s = (StateSnapshot) cr.getValue();
            PersistentMap map = s.map;
            MapEntry prevEntry = (MapEntry) map.get(recordHelper);
            // An absent key makes next equal s, which ends the loop without any write.
            if (prevEntry == null) {
                next = s;
            } else {
                Object prev = prevEntry.previous;
                Object next2 = prevEntry.next;
                HashTrieNode root = map.root;
                // A null key hashes as 0. The map is rebuilt only if the trie root changed: it
                // becomes EMPTY when no node remains, and otherwise its size shrinks by one.
                HashTrieNode newRoot = root.removeKey(recordHelper != null ? recordHelper.hashCode() : 0, recordHelper, 0);
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = PersistentMap.EMPTY;
                    } else {
                        map = new PersistentMap(newRoot, map.size - 1);
                    }
                }
                // OPEN_BRACE is the missing-neighbour marker: prev or next2 equal to it means the
                // removed entry was first or last.
                DisplayInsets obj = DisplayInsets.OPEN_BRACE;
                if (prev != obj) {
                    // A listed neighbour must be in the map, since getClass throws
                    // NullPointerException otherwise; prev's entry is then pointed forward to
                    // next2.
                    Object element2 = map.get(prev);
                    element2.getClass();
                    map = map.put(prev, new MapEntry(((MapEntry) element2).previous, next2));
                }
                if (next2 != obj) {
                    Object element3 = map.get(next2);
                    element3.getClass();
                    // next2's entry is pointed back to prev, closing the gap.
                    map = map.put(next2, new MapEntry(prev, ((MapEntry) element3).next));
                }
                // first moves to next2 when the removed entry was first, and last moves to prev
                // when it was last; e.g. removing A from A-B-C makes B first with no previous.
                next = new StateSnapshot(prev != obj ? s.first : next2, next2 != obj ? s.last : prev, map);
            }
        } while (s != next && !cr.compareAndSet(s, next));
    }
}
