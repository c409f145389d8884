/*
 * Builds the watch reminder-settings screens with Jetpack Compose. renderSyncScreen first checks
 * device presence and protocol support, then shows one step view chosen from the read state's
 * stage: reading, draft editing, confirmation or result. The step views read the shared
 * WatchScreenState, ask getBlockingMessage whether actions may run, and build cards from
 * renderStatusCard, renderSettingSection and renderSettingsList. Each renderer folds its arguments
 * into an int mask with three bits per argument and passes shifted slices of it to its children. A
 * separate helper sorts image ids from two JSON report shapes into usable and unusable lists; the
 * last two helpers adapt an Executor and name each alert type.
 */
package unnamed;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public abstract class WatchSettingsUi {
    /**
     * Lays out the options as chips through a content lambda built from options, selected and
     * onSelect. The mask is built straight away from selected (slot 0: 4 or 2) and onSelect (slot
     * 2: 256 or 128), without first testing the caller's bits as the other renderers do. The
     * options list is given no comparison value of its own.
     */
    public static final void renderSummary(Object selected, List options, nx2 onSelect, Composer composer, int changed) {
        composer.g0(354666671);
        int dirty = changed | (composer.g(selected) ? 4 : 2) | (composer.i(onSelect) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low bit of slots 0, 1 and 2. The test fails only when bit
        // 0 is clear and the three slots hold exactly 2, 16 and 128 (sum 146); the else branch
        // runs in that case.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            gac.a(null, new uy(8.0F, true, new cu(2)), new uy(4.0F, true, new cu(2)), null, 0, 0,
                    szb.d(810735018, new SummaryChips(options, selected, onSelect, 0), composer), composer, 1573296, 57);
        } else {
            composer.Z();
        }
        // On either branch, a non-null scope receives a ListSelectionRestarter. It holds the same
        // arguments and the caller's original changed bits, not the computed mask.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ListSelectionRestarter(selected, options, onSelect, changed, 18);
        }
    }

    /**
     * Shows the confirmation step for a built reminder intent: a status card, the intent summary,
     * a notice, a checkbox row, and confirm and back buttons. When the read state has no
     * reminderIntent, nothing is drawn.
     */
    public static final void renderConfirmStep(WatchScreenState state, boolean bloodPressureEnabled, boolean compactMode,
            nx2 onToggle, lx2 onBack, Composer composer, int changed) {
        composer.g0(1145461148);
        // Each argument gets two bits in the dirty mask: 1 = unchanged, 2 = changed.
        int dirty;
        // Slot k covers bits 3k+1 to 3k+3. If the caller already set any bit of a slot, this
        // comparison is skipped and the caller's bits stand. For example, onToggle is slot 3, so
        // its values are 2048 or 1024 and its caller mask is 0xc00.
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(bloodPressureEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(compactMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onBack) ? 16384 : 8192;
        }
        cn7 scope;
        // Mask 0x2493 keeps bit 0 and the low bit of slots 0 to 4. The value 9362 (0x2492) is the
        // pattern with bit 0 clear and all five slots at their lower value, so the body is skipped
        // only then.
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            ReadState flow = state.readState;
            WatchReminderIntent intent = flow.reminderIntent;
            WatchReminderEligibility eligibility = flow.eligibility;
            // With no intent the function returns here and registers restarter variant 0. The
            // normal exit at the end registers variant 1.
            if (intent == null) {
                scope = composer.v();
                if (scope != null) {
                    scope.callback = new ConfirmStepRestarter(state, bloodPressureEnabled, compactMode, onToggle, onBack, changed, 0);
                }
                return;
            }
            WatchRecord record = flow.record;
            boolean intentChanged = composer.g(intent);
            // The checkbox state is keyed on record, intent and eligibility. When any of the three
            // checks returns true, or the stored object is SharedCacheHolder.sharedCache, a new
            // MutableState starting at false replaces it. A changed intent therefore starts
            // unticked.
            boolean keysChanged = composer.g(record) | intentChanged | composer.g(eligibility);
            Object confirmedState = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (keysChanged || confirmedState == empty) {
                confirmedState = hhc.b(Boolean.FALSE);
                composer.o0(confirmedState);
            }
            MutableState confirmed = (MutableState) confirmedState;
            // tryOnly is true only when eligibility exists and requires attempt confirmation. It
            // switches the notice to the accent tone, and the checkbox text and confirm label to
            // their "try sending" wording.
            boolean tryOnly = eligibility != null && eligibility.requiresAttemptConfirmation;
            int shifted = dirty << 3;
            // Shifting by 3 moves each slot up one place to match renderStatusCard's parameters:
            // bloodPressureEnabled goes from slot 1 (0x70) to slot 2 (0x380), and compactMode from
            // slot 2 to slot 3 (0x1c00). 0x6036 fills slots 0, 1 and 4, so the callee does not
            // compare the constant title, the null subtitle or the literal true.
            renderStatusCard("确认后会发送到手表", null, bloodPressureEnabled, compactMode, true, composer,
                    shifted & 0x380 | 0x6036 | shifted & 0x1c00, 0);
            WatchDeviceUi.AccentBar(0L, 18, szb.d(1189442073, new IntentSummaryContent(state, intent, flow, 13), composer),
                    composer, 432, 1);
            WatchDeviceUi.AccentBar(tryOnly ? SectionTone.accent : SectionTone.surface, 16,
                    szb.d(240856912, new IntentNoticeContent(tryOnly, intent, 8), composer), composer, 432, 0);
            Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 48.0F, 0.0F, 2);
            boolean checked = (Boolean) confirmed.getValue();
            SemanticRole role = new SemanticRole(1);
            boolean confirmedChanged = composer.g(confirmed);
            Object toggle = composer.T();
            if (confirmedChanged || toggle == empty) {
                toggle = new ToggleStateAction(15, confirmed);
                composer.o0(toggle);
            }
            // The ToggleStateAction bound to confirmed is cached. It is rebuilt only when the
            // confirmed state object differs or nothing usable is stored. fdc.g then receives it
            // with the current checked value and the role.
            Modifier toggleable = fdc.g(rowModifier, checked, false, role, (nx2) toggle, 10);
            Alignment.Vertical centerVertically = r03.m;
            MeasurePolicy measurePolicy = x48.a(qe4.c, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier modifier = a0c.e(composer, toggleable);
            // The row node is filled in a fixed order: measure policy, resolved locals, key hash,
            // modifier. Its checkbox and text children follow, and it is matched by the
            // composer.q(true) after the text.
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, modifier);
            mrb.a((Boolean) confirmed.getValue(), null, null, false, null, composer, 48, 60);
            // Checkbox text: the try-send wording when tryOnly is set. Otherwise the "checked
            // these values" wording when the intent carries extras, and the plain confirm wording
            // when it does not.
            xd9.b(tryOnly ? "我已核对，试着发送这一项"
                    : !intent.extras.isEmpty() ? "我已核对这些数值，确认修改"
                    : "我已核对，确认修改", new LayoutWeightElement(1.0F, true), TextColors.secondary, tm5.d(15),
                    null, null, 0L, null, tm5.d(24), 0, false, 0, 0, null, null, composer, 24960, 48, 260072);
            composer.q(true);
            String confirmLabel = tryOnly ? "试着发送" : "确认修改";
            // Confirm is enabled only when the box is ticked, eligibility exists with canAttempt,
            // and getBlockingMessage returns null. For example, a ticked box while the connection
            // is not READY still yields false, because a blocking message is returned.
            boolean canConfirm = (Boolean) confirmed.getValue()
                    && (eligibility != null && eligibility.canAttempt && getBlockingMessage(state) == null);
            // (dirty & 0x1c00) == 2048 means onToggle's slot holds the higher value. That, or a
            // different confirmed state, rebuilds ConfirmAction; otherwise the cached one is
            // reused.
            boolean actionChanged = ((dirty & 0x1c00) == 2048) | composer.g(confirmed);
            Object confirmAction = composer.T();
            if (actionChanged || confirmAction == empty) {
                confirmAction = new ConfirmAction(onToggle, confirmed, 11);
                composer.o0(confirmAction);
            }
            WatchDeviceUi.ActionButton(confirmLabel, canConfirm, false, (lx2) confirmAction, composer, 0, 4);
            // dirty >> 3 & 0x1c00 moves onBack from slot 4 to slot 3, the callback position of
            // ActionButton. 0x186 fills slots 0 and 2 for the literal label and third flag.
            WatchDeviceUi.ActionButton("返回编辑", false, true, onBack, composer, dirty >> 3 & 0x1c00 | 0x186, 2);
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope != null) {
            scope.callback = new ConfirmStepRestarter(state, bloodPressureEnabled, compactMode, onToggle, onBack, changed, 1);
        }
    }

    /**
     * Draft-editing step. It resolves eligibility and validates the draft into an intent. If the
     * change cannot be attempted, it shows only navigation buttons; otherwise it shows the editor,
     * the watch's current settings, notes, hints and Next. It returns early with nothing drawn
     * when the read state has no draft.
     */
    public static final void renderNotSentStep(WatchScreenState state, boolean publishEnabled, boolean compactMode,
            nx2 onSelectionChange, lx2 onSave, lx2 onImport, lx2 onRead, lx2 onRetry, Composer composer, int changed) {
        composer.g0(630939016);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(publishEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(compactMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onSelectionChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onSave) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onImport) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onRead) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.i(onRetry) ? 8388608 : 4194304;
        }
        // Eight slots are tested here. 0x492492 (4793490) is the pattern with every slot at its
        // lower value and bit 0 clear.
        if (composer.W(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ReadState flow = state.readState;
            ReminderDraft draft = flow.draft;
            WatchRecord record = flow.record;
            if (draft == null) {
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new NotSentStepRestarter(state, publishEnabled, compactMode, onSelectionChange, onSave,
                            onImport, onRead, onRetry, changed, 0);
                }
                return;
            }
            AlertType type = draft.type;
            WatchReminderEligibility eligibility = flow.eligibility;
            // With no eligibility in the flow, it is derived from three inputs: the draft type,
            // the verified device's extras, and whether a device is verified. ic2.a is used when
            // there is no device or no extras.
            if (eligibility == null) {
                DeviceIdentity device = state.verifiedDevice;
                Map extras;
                if (device != null) {
                    extras = device.extras;
                } else {
                    extras = null;
                }
                eligibility = WatchConfigUtils.deviceSupport(type, extras == null ? ic2.a : extras, device != null);
            }
            boolean canAttempt = eligibility.canAttempt;
            // validation.secondary is the built intent. Next requires it to be non-null, and it is
            // compared with the watch's current anti-lost config to detect an unchanged draft.
            RedactedRecord validation = WatchConfigUtils.validateDraft(draft);
            WatchReminderIntent builtIntent = (WatchReminderIntent) validation.secondary;
            int shifted = dirty << 3;
            // Passing defaults 16 sets renderStatusCard's emphasized default bit. The callee then
            // forces emphasized to false and treats that slot as settled, whatever literal is
            // passed.
            renderStatusCard("还没有发送到手表", null, publishEnabled, compactMode, false, composer,
                    shifted & 0x380 | 0x36 | shifted & 0x1c00, 16);
            // A notice card appears when the change needs attempt confirmation or cannot be
            // attempted. Each arm calls composer.f0 with its own number, and both share the
            // composer.q(false) that follows; any new arm must keep that pairing.
            if (!eligibility.requiresAttemptConfirmation && canAttempt) {
                composer.f0(1520216794);
            } else {
                composer.f0(742025846);
                WatchDeviceUi.AccentBar(SectionTone.accent, 16,
                        szb.d(-842984096, new SettingsCardContent(25, eligibility), composer), composer, 438, 0);
            }
            composer.q(false);
            // When the device cannot attempt the change, only two navigation buttons are drawn and
            // the function returns with restarter variant 1. dirty >> 12 & 0x1c00 moves onRetry
            // from slot 7 to slot 3. dirty >> 6 & 0x1c00 moves onImport from slot 5 to slot 3.
            if (!canAttempt) {
                composer.f0(1528078239);
                WatchDeviceUi.ActionButton("回到我的设备", false, true, onRetry, composer, dirty >> 12 & 0x1c00 | 0x186, 2);
                WatchDeviceUi.ActionButton("返回提醒设置", false, true, onImport, composer, dirty >> 6 & 0x1c00 | 0x186, 2);
                composer.q(false);
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new NotSentStepRestarter(state, publishEnabled, compactMode, onSelectionChange, onSave,
                            onImport, onRead, onRetry, changed, 1);
                }
                return;
            }
            composer.f0(1520216794);
            composer.q(false);
            WatchDeviceUi.AccentBar(0L, 18,
                    szb.d(235409157, new DraftEditorContent(draft, onSelectionChange, flow, validation), composer),
                    composer, 432, 1);
            ComposableLambda10 currentContent = szb.d(-442508870, new SettingsCardContent(26, flow), composer);
            int shiftedRight = dirty >> 3;
            // shiftedRight & 0x70 moves compactMode from slot 2 to slot 1, renderSettingSection's
            // second parameter. 0x186 fills slot 0 for the literal title and slot 2 for the
            // content lambda.
            int sectionFlags = shiftedRight & 0x70 | 0x186;
            renderSettingSection("手表上现在的设置", compactMode, currentContent, composer, sectionFlags);
            renderSettingSection("说明", compactMode, szb.d(1720142001, new SettingsCardContent(27, draft), composer), composer,
                    sectionFlags);
            String message = flow.message;
            if (message == null) {
                composer.f0(1530802084);
            } else {
                composer.f0(1530802085);
                WatchDeviceUi.HintText(message, null, false, composer, 0, 6);
            }
            composer.q(false);
            WatchReminderIntent currentIntent;
            // unchanged needs a record whose anti-lost config builds to a non-null intent equal to
            // the draft's built intent. When they are equal, the "same as the watch" hint is shown
            // and Next is disabled.
            boolean unchanged = record != null && (currentIntent = WatchConfigUtils.buildAntiLostConfig(record)) != null
                    && currentIntent.equals(builtIntent);
            // needsRead applies only to ANTI_LOST drafts. With no record, or a record that yields
            // no anti-lost config, the user is asked to read the watch first and Next stays
            // disabled. The read button is enabled only when nothing blocks.
            boolean needsRead = type == AlertType.ANTI_LOST
                    && (record != null ? WatchConfigUtils.buildAntiLostConfig(record) : null) == null;
            if (unchanged) {
                composer.f0(742126118);
                WatchDeviceUi.HintText("和手表上现在的设置一样，没有修改。", null, false, composer, 6, 6);
            } else {
                composer.f0(1520216794);
            }
            composer.q(false);
            if (needsRead) {
                composer.f0(1531125353);
                WatchDeviceUi.HintText("请先读取手表上的防丢模式，再修改。", null, false, composer, 6, 6);
                WatchDeviceUi.ActionButton("读取手表设置", getBlockingMessage(state) == null, true, onRead, composer,
                        dirty >> 9 & 0x1c00 | 0x186, 0);
            } else {
                composer.f0(1520216794);
            }
            composer.q(false);
            // Next needs all five conditions: a built intent, a real change, no pending read,
            // canAttempt, and no blocking message. shiftedRight & 0x1c00 moves onSave from slot 4
            // to slot 3.
            WatchDeviceUi.ActionButton("下一步",
                    builtIntent != null && !unchanged && !needsRead && canAttempt && getBlockingMessage(state) == null,
                    false, onSave, composer, shiftedRight & 0x1c00 | 6, 4);
            // dirty >> 15 & 0xe moves onImport from slot 5 to slot 0, matching y26.f's first
            // argument.
            y26.f(onImport, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 48.0F, 0.0F, 2), false, null, null, null, null,
                    SettingsSingletons.textButtonContent, composer, dirty >> 15 & 0xe | 0x30000030, 508);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new NotSentStepRestarter(state, publishEnabled, compactMode, onSelectionChange, onSave, onImport,
                    onRead, onRetry, changed, 2);
        }
    }

    /**
     * Draws label/value pairs as a column with one nested column per pair, the label in small
     * caption text above the value. The setters and node factory are read once and used for the
     * outer node and every row node.
     */
    public static final void renderSettingsList(List rows, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Horizontal start = r03.o;
        composer.g0(-1638208811);
        // rows is slot 0 (4 or 2). Mask 3 tests that slot together with bit 0.
        int dirty = changed | (composer.i(rows) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            MeasurePolicy columnPolicy = f41.a(new uy(12.0F, true, new cu(2)), start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier modifier = a0c.e(composer, modifierCompanion);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setLocals, composer, locals);
            ComposeOutlines.setKeyHash(keyHash, composer, setKeyHash, composer);
            // setModifierAndIterate applies the outer modifier and returns the iterator over rows.
            // Each element must be a Pair2 of two Strings, or the casts below throw
            // ClassCastException.
            Iterator iterator = ComposeOutlines.setModifierAndIterate(composer, modifier, setModifier, -798229421, rows);
            while (iterator.hasNext()) {
                Pair2 row = (Pair2) iterator.next();
                String label = (String) row.first;
                String value = (String) row.second;
                MeasurePolicy rowPolicy = f41.a(new uy(3.0F, true, new cu(2)), start, composer, 6);
                int rowKeyHash = Long.hashCode(composer.T);
                zl6 rowLocals = composer.m();
                Modifier rowModifier = a0c.e(composer, modifierCompanion);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, rowPolicy);
                gub.i(setLocals, composer, rowLocals);
                ComposeOutlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                gub.i(setModifier, composer, rowModifier);
                xd9.b(label, null, TextColors.caption, tm5.d(12), null, null, 0L, null, tm5.d(20), 0, false, 0, 0, null,
                        null, composer, 24960, 48, 260074);
                xd9.b(value, null, TextColors.secondary, tm5.d(16), null, null, 0L, null, tm5.d(25), 0, false, 0, 0,
                        null, null, composer, 24960, 48, 260074);
                // Each row ends with q(true) inside the loop. After the loop, q(false) and then
                // q(true) follow; these must stay in this order to match the calls that opened
                // them.
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new SettingsListRestarter(changed, 18, rows);
        }
    }

    /**
     * Wraps content in a card, together with the title, compactMode and an expanded flag stored
     * across calls.
     */
    public static final void renderSettingSection(String title, boolean compactMode, ComposableLambda10 content, Composer composer,
            int changed) {
        composer.g0(-2136864982);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(compactMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // (dirty & 0xe) == 4 means the title slot holds the higher value. In that case, or
            // when nothing is stored yet, expanded is recreated as false, so a section whose title
            // changes starts collapsed.
            boolean titleChanged = (dirty & 0xe) == 4;
            Object expandedState = composer.T();
            if (titleChanged || expandedState == SharedCacheHolder.sharedCache) {
                expandedState = hhc.b(Boolean.FALSE);
                composer.o0(expandedState);
            }
            MutableState expanded = (MutableState) expandedState;
            WatchDeviceUi.AccentBar(0L, 16,
                    szb.d(1292009511, new SettingSectionContent(expanded, compactMode, title, content), composer),
                    composer, 432, 1);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new SettingSectionRestarter(title, compactMode, content, changed, 0);
        }
    }

    /**
     * Parameter order differs from the other renderers: the mask and defaults come first, the text
     * and flag last. Bit 2 of defaults means compactMode was not supplied; its slot is then marked
     * settled (0x30) and the value is forced to false.
     */
    public static final void renderCaption(int changed, int defaults, Composer composer, String text, boolean compactMode) {
        composer.g0(2129941129);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int compactDefault = defaults & 2;
        if (compactDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(compactMode) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            if (compactDefault != 0) {
                compactMode = false;
            }
            Modifier fillWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            // The CaptionSemantics object has no keys. It is built only when the stored value is
            // SharedCacheHolder.sharedCache, and the same object is reused after that.
            Object semantics = composer.T();
            if (semantics == SharedCacheHolder.sharedCache) {
                semantics = new CaptionSemantics(24);
                composer.o0(semantics);
            }
            Modifier modifier = mc8.b(fillWidth, false, (nx2) semantics);
            long color = TextColors.secondary;
            // Compact captions use size 18 with line height 27; otherwise size 24 with line height
            // 34.
            long fontSize = compactMode ? tm5.d(18) : tm5.d(24);
            long lineHeight = tm5.d(compactMode ? 27 : 34);
            // dirty & 0xe passes the text slot through unchanged, because text is also xd9.b's
            // first argument.
            xd9.b(text, modifier, color, fontSize, FontWeights.SEMI_BOLD, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x180180, 0, 260008);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new CaptionRestarter(changed, compactMode, text, defaults, 9);
        }
    }

    /**
     * Full-width card whose content lambda receives all five values. Bit 0x10 of defaults marks
     * emphasized as defaulted, which forces it to false.
     */
    public static final void renderStatusCard(String title, String subtitle, boolean bloodPressureEnabled,
            boolean compactMode, boolean emphasized, Composer composer, int changed, int defaults) {
        composer.g0(1230870408);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(bloodPressureEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(compactMode) ? 2048 : 1024;
        }
        int emphasizedDefault = defaults & 0x10;
        if (emphasizedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(emphasized) ? 16384 : 8192;
        }
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            qe4.a(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), null,
                    szb.d(-717533198, new StatusCardContent(bloodPressureEnabled, title, compactMode, subtitle, emphasized),
                            composer), composer, 3078, 6);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new StatusCardRestarter(title, subtitle, bloodPressureEnabled, compactMode, emphasized, changed,
                    defaults);
        }
    }

    public static final void renderAlarmItem(AlertType type, String label, boolean enabled, lx2 onClick, Composer composer,
            int changed) {
        composer.g0(1631285295);
        // The alert type enters the mask through composer.e on its ordinal rather than through the
        // object itself. label, enabled and onClick take slots 1 to 3 unconditionally.
        int dirty = changed | (composer.e(type.ordinal()) ? 4 : 2) | (composer.g(label) ? 32 : 16)
                | (composer.h(enabled) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 9 & 0xe moves onClick from slot 3 to slot 0. dirty & 0x380 keeps enabled in
            // slot 2. These match j49.c's first and third arguments.
            j49.c(onClick, SizeModifiers.heightIn(pac.p(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13), 64.0F, 0.0F, 2), enabled,
                    s48.b(16.0F), lsb.c(4294770171L), 0L, 0.0F, null, null,
                    szb.d(765234234, new SelectionLambda(14, type, label), composer), composer,
                    dirty >> 9 & 0xe | 0x6030 | dirty & 0x380, 992);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new AlarmItemRestarter(type, label, enabled, onClick, changed, 21);
        }
    }

    /**
     * Turns a watch record's fields into label/value rows and shows them with renderSettingsList.
     * It then adds an optional "updated …" hint and a hint that the data is partial.
     */
    public static final void renderWatchSettings(WatchRecord record, Composer composer, int changed) {
        composer.g0(1365539551);
        int dirty = (composer.i(record) ? 4 : 2) | changed;
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            Iterable entries = record.entries;
            ArrayList rows = new ArrayList<>(ListUtils.h(entries));
            List rowList = rows;
            Iterator iterator = entries.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The fallback value "please check on the watch" is reset for each field before
                // its status decides whether it is replaced.
                String value = "请在手表上查看";
                if (!hasNext) {
                    break;
                }
                WatchField field = (WatchField) iterator.next();
                String key = field.key;
                String label;
                // Known keys get fixed labels. Any other key becomes "other settings", so several
                // unknown keys produce several rows with the same label.
                switch (key) {
                    case "heartAlarmSwitch":
                        label = "心率提醒";
                        break;
                    case "sleeptimehour":
                        label = "就寝时间（时）";
                        break;
                    case "antiLostType":
                        label = "防丢模式";
                        break;
                    case "heartAlarmValue":
                        label = "心率提醒数值";
                        break;
                    case "bluebreakswitch":
                        label = "断连提醒";
                        break;
                    case "sleeptimemin":
                        label = "就寝时间（分）";
                        break;
                    case "sleepswitch":
                        label = "就寝提醒";
                        break;
                    default:
                        label = "其他设置";
                        break;
                }
                ValidationStatus status = field.status;
                Integer fieldValue;
                // A KNOWN field with a non-null value shows that value only when showValue is set;
                // otherwise the fallback stays. Without such a value, status ordinals 0 and 1 show
                // "the watch did not provide it" and 2 and 3 keep the fallback. Any other ordinal
                // calls Unreachable.fail and returns before the list or the restarter. These tests
                // depend on ValidationStatus's declaration order.
                if (status == ValidationStatus.KNOWN && (fieldValue = field.value) != null) {
                    if (field.showValue) {
                        value = fieldValue.toString();
                    }
                } else {
                    int ordinal = status.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            Unreachable.fail();
                            return;
                        }
                    } else {
                        value = "手表没有提供";
                    }
                }
                ComposeOutlines.addPair(label, value, rows);
            }
            // A record with no fields still produces one placeholder row ("settings on the watch"
            // / "please check on the watch"). renderSettingsList therefore always gets at least
            // one row from here.
            renderSettingsList(rows.isEmpty()
                    ? PairLists.single("手表上的设置", "请在手表上查看")
                    : rowList, composer, 0);
            Instant updatedAt = record.updatedAt;
            Modifier modifierCompanion = Modifier.Companion;
            if (updatedAt == null) {
                composer.f0(-1141292750);
            } else {
                composer.f0(-1141292749);
                // Relative time is computed against the current instant in the system default
                // zone, so the same record can show different text on later passes.
                Instant now = Instant.now();
                ZoneId zone = ZoneId.systemDefault();
                WatchDeviceUi.HintText("更新于 ".concat(RelativeTime.formatRelative(updatedAt, now, zone)),
                        pac.p(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            }
            composer.q(false);
            // Any completeness other than FULL adds the hint that the watch provided only part of
            // the settings.
            if (record.completeness != ReferenceMode.FULL) {
                composer.f0(-1976471178);
                WatchDeviceUi.HintText("手表只提供了一部分设置。",
                        pac.p(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
            } else {
                composer.f0(-1161631229);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new WatchSettingsRestarter(record, changed, 25);
        }
    }

    /**
     * Reading step. Before any connection it shows only a connect notice. Otherwise it lists three
     * reminder groups, the blocking message, status and detail hints, the read button and, when
     * needed, a back button.
     */
    public static final void renderReadingState(WatchScreenState state, boolean bloodPressureEnabled,
            boolean compactMode, nx2 onToggle, lx2 onClose, lx2 onBack, Composer composer, int changed) {
        composer.g0(1749677540);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(compactMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClose) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onBack) ? 131072 : 65536;
        }
        cn7 scope;
        // Mask 0x12483 keeps bit 0 and the low bits of slots 0, 2, 3, 4 and 5. Slot 1
        // (bloodPressureEnabled) is neither compared above nor part of this test.
        if (composer.W(dirty & 1, (0x12483 & dirty) != 74882)) {
            ConnectionState connection = state.connectionState;
            String statusMessage = state.statusMessage;
            SyncState syncState = state.syncState;
            SettingsReadStatus reading = SettingsReadStatus.READING;
            // The connect-only notice needs all five conditions: disconnected, no sync error, no
            // read in progress, an idle command, and no settings error. If any fails, the full
            // view is drawn. dirty >> 3 & 0x70 moves compactMode to slot 1, and dirty >> 9 & 0x380
            // moves onBack from slot 5 to slot 2.
            if (connection == ConnectionState.DISCONNECTED && syncState.error == null && syncState.readState != reading
                    && state.commandState.stage == TransferState.IDLE && !state.settingsResult.hasError()) {
                composer.f0(920912292);
                InfoNotices.show("连接后，可查看手表支持的提醒与监测。",
                        compactMode, onBack, null, state.deviceInfo != null, composer,
                        dirty >> 3 & 0x70 | 6 | dirty >> 9 & 0x380, 8);
                composer.q(false);
                scope = composer.v();
                if (scope != null) {
                    scope.callback = new ReadingStateRestarter(state, bloodPressureEnabled, compactMode, onToggle, onClose,
                            onBack, changed, 0);
                }
                return;
            }
            composer.f0(916793694);
            composer.q(false);
            String blockingMessage = getBlockingMessage(state);
            // These three groups fix which alert types appear and in what order: daily reminders,
            // value reminders (values the user fills in), and automatic monitoring. Each group
            // card receives the same blocking message and onToggle.
            List dailyTypes = ListUtils.n(new AlertType[]{AlertType.BEDTIME, AlertType.DISCONNECT, AlertType.ACTIVITY_GOAL,
                    AlertType.ANTI_LOST});
            List thresholdTypes = ListUtils.n(new AlertType[]{AlertType.HEART_ALARM, AlertType.BLOOD_PRESSURE_ALARM,
                    AlertType.BLOOD_OXYGEN_ALARM});
            List autoTypes = ListUtils.n(new AlertType[]{AlertType.AUTO_TEMPERATURE, AlertType.AUTO_BLOOD_OXYGEN});
            Iterable groups = ListUtils.n(new Triple[]{
                    new Triple("日常提醒", "", dailyTypes),
                    new Triple("数值提醒", "数值由你自己填写", thresholdTypes),
                    new Triple("自动监测", "", autoTypes)});
            composer.f0(2107941214);
            for (Triple group : (Iterable<Triple>) groups) {
                String title = (String) group.first;
                String subtitle = (String) group.second;
                List types = (List) group.third;
                WatchDeviceUi.AccentBar(0L, 16,
                        szb.d(-2000329628, new ReminderGroupContent(title, subtitle, types, state, blockingMessage,
                                onToggle, 12), composer), composer, 432, 1);
            }
            composer.q(false);
            if (blockingMessage == null) {
                composer.f0(922690327);
            } else {
                composer.f0(922690328);
                WatchDeviceUi.AccentBar(SectionTone.accent, 16,
                        szb.d(205892937, new MessageCardContent(blockingMessage, 5), composer), composer, 438, 0);
            }
            composer.q(false);
            String statusText;
            // statusMessage is shown only when it differs from the blocking message. detail is
            // shown only when it differs from statusMessage, so identical text is not repeated.
            if (statusMessage != null && !statusMessage.equals(blockingMessage)) {
                statusText = statusMessage;
            } else {
                statusText = null;
            }
            if (statusText == null) {
                composer.f0(922804872);
            } else {
                composer.f0(922804873);
                WatchDeviceUi.HintText(statusText, null, false, composer, 0, 6);
            }
            composer.q(false);
            String detail = syncState.detail;
            if (detail == null || detail.equals(statusMessage)) {
                detail = null;
            }
            if (detail == null) {
                composer.f0(922890184);
            } else {
                composer.f0(922890185);
                WatchDeviceUi.HintText(detail, null, false, composer, 0, 6);
            }
            composer.q(false);
            // The label switches to "reading settings…" while syncState is READING. The button is
            // enabled only when nothing blocks, and dirty >> 3 & 0x1c00 moves onClose from slot 4
            // to slot 3.
            WatchDeviceUi.ActionButton(syncState.readState == reading ? "正在读取设置…" : "读取手表设置",
                    blockingMessage == null, true, onClose, composer, dirty >> 3 & 0x1c00 | 0x180, 0);
            // The back-to-device button is hidden only when the watch is READY, ownership is
            // confirmed, and no result awaits confirmation.
            if (state.connectionState == ConnectionState.READY && state.ownerConfirmed
                    && !state.readState.isPendingConfirmation()) {
                composer.f0(916793694);
            } else {
                composer.f0(2107990334);
                WatchDeviceUi.ActionButton("回到我的设备", false, true, onBack, composer, dirty >> 6 & 0x1c00 | 0x186, 2);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope != null) {
            scope.callback = new ReadingStateRestarter(state, bloodPressureEnabled, compactMode, onToggle, onClose, onBack,
                    changed, 1);
        }
    }

    /**
     * Result step. It maps the flow stage to a title and subtitle, then shows an optional message
     * card, a disconnect hint, what the user set, what the watch now has, and the closing buttons.
     */
    public static final void renderResultState(WatchScreenState state, boolean bloodPressureEnabled,
            boolean compactMode, lx2 onNext, lx2 onBack, lx2 onClose, Composer composer, int changed) {
        composer.g0(-139227585);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(bloodPressureEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(compactMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onNext) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onClose) ? 131072 : 65536;
        }
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            ReadState flow = state.readState;
            Pair2 texts;
            // Cases use ReadStage ordinals 3 to 10, and every other ordinal gets "not sent yet,
            // check the watch connection". Reordering ReadStage would change which text each stage
            // shows.
            switch (flow.stage.ordinal()) {
                case 3:
                    texts = new Pair2("正在准备", "还没有发送到手表。");
                    break;
                case 4:
                    texts = new Pair2("正在发送到手表", "请保持手表靠近手机。");
                    break;
                case 5:
                    texts = new Pair2("正在确认", "看一下手表上的设置是否已更新。");
                    break;
                case 6:
                    texts = new Pair2("已更新", "实际提醒请在手表上看一看。");
                    break;
                case 7:
                    texts = new Pair2("手表已收到", "请在手表上看看是否已更新。");
                    break;
                case 8:
                    texts = new Pair2("和你设置的不一样", "请在手表上看看现在的设置。");
                    break;
                case 9:
                    texts = new Pair2("手表没有接受这次修改", "可以看看手表后再试一次。");
                    break;
                case 10:
                    texts = new Pair2("还不清楚是否已更新", "请先在手表上看一下现在的设置。");
                    break;
                default:
                    texts = new Pair2("还没有发送", "请检查手表连接后再试。");
                    break;
            }
            String title = (String) texts.first;
            String subtitle = (String) texts.second;
            int shifted = dirty << 3;
            // Here the title and subtitle slots are left at zero, so renderStatusCard compares
            // them itself, since they vary with the stage. Only emphasized (0x6000) is marked
            // settled.
            renderStatusCard(title, subtitle, bloodPressureEnabled, compactMode, true, composer,
                    shifted & 0x1c00 | (shifted & 0x380 | 0x6000), 0);
            String message = flow.message;
            // The message card is skipped when its text repeats the subtitle.
            if (message == null || message.equals(subtitle)) {
                message = null;
            }
            if (message == null) {
                composer.f0(1210353884);
            } else {
                composer.f0(1210353885);
                WatchDeviceUi.AccentBar(SectionTone.accent, 16,
                        szb.d(-1584407836, new MessageCardContent(message, 4), composer), composer, 438, 0);
            }
            composer.q(false);
            // The disconnect hint appears only while the change awaits confirmation and the
            // connection is DISCONNECTED.
            if (flow.isPendingConfirmation() && state.connectionState == ConnectionState.DISCONNECTED) {
                composer.f0(-653688390);
                WatchDeviceUi.HintText("连接已断开。重新连接后再试。", null, false, composer, 6, 6);
            } else {
                composer.f0(1195957795);
            }
            composer.q(false);
            WatchReminderIntent deviceIntent = flow.deviceIntent;
            if (deviceIntent == null) {
                composer.f0(1210555818);
            } else {
                composer.f0(1210555819);
                renderSettingSection("你设置的", compactMode,
                        szb.d(-1059019872, new SettingsCardContent(23, deviceIntent), composer), composer,
                        dirty >> 3 & 0x70 | 0x186);
            }
            composer.q(false);
            WatchRecord deviceRecord = flow.deviceRecord;
            if (deviceRecord == null) {
                composer.f0(1210726287);
            } else {
                composer.f0(1210726288);
                renderSettingSection("手表上现在的设置", compactMode,
                        szb.d(-1410093491, new SettingsCardContent(24, deviceRecord), composer), composer,
                        dirty >> 3 & 0x70 | 0x186);
            }
            composer.q(false);
            // While the change is neither pending confirmation nor sent, the user gets "Done",
            // plus "back to edit" for the DIFFERENT, REJECTED, NOT_SENT and STALE stages.
            // Otherwise the user gets only "back to my device", with a note that sent changes
            // cannot be withdrawn when the change was sent.
            if (!flow.isPendingConfirmation() && !flow.isSent()) {
                composer.f0(1210979992);
                ReadStage[] editableStages = new ReadStage[]{ReadStage.DIFFERENT, ReadStage.REJECTED,
                        ReadStage.NOT_SENT, ReadStage.STALE};
                if (iz.N(editableStages).contains(flow.stage)) {
                    composer.f0(-653667787);
                    WatchDeviceUi.ActionButton("返回编辑", false, true, onBack, composer, dirty >> 3 & 0x1c00 | 0x186, 2);
                } else {
                    composer.f0(1195957795);
                }
                composer.q(false);
                // dirty & 0x1c00 keeps onNext in slot 3, which is also ActionButton's callback
                // slot. The other two buttons shift onBack (slot 4) and onClose (slot 5) down into
                // slot 3.
                WatchDeviceUi.ActionButton("完成", false, false, onNext, composer, dirty & 0x1c00 | 6, 6);
                composer.q(false);
            } else {
                composer.f0(1210858968);
                WatchDeviceUi.ActionButton("返回我的设备", false, false, onClose, composer, dirty >> 6 & 0x1c00 | 6, 6);
                if (flow.isSent()) {
                    composer.f0(-653674344);
                    WatchDeviceUi.HintText("已经发送的修改不能撤回。", null, false, composer, 6, 6);
                } else {
                    composer.f0(1195957795);
                }
                composer.q(false);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ResultStateRestarter(state, bloodPressureEnabled, compactMode, onNext, onBack, onClose, changed, 4);
        }
    }

    /**
     * Same chip layout as renderSummary, but driven by a set of selected values. selected is slot
     * 0 and onToggle slot 1; mask 0x13 tests both with bit 0.
     */
    public static final void renderSelectionBox(Set selected, nx2 onToggle, Composer composer, int changed) {
        composer.g0(-1627388088);
        int dirty = (composer.i(selected) ? 4 : 2) | changed | (composer.i(onToggle) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            gac.a(null, new uy(8.0F, true, new cu(2)), new uy(4.0F, true, new cu(2)), null, 0, 0,
                    szb.d(-420210941, new SelectionChipsContent(11, selected, onToggle), composer), composer, 1573296, 57);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new SelectionLambda(selected, onToggle, changed, 15);
        }
    }

    /**
     * Entry screen. It checks device presence and protocol, then either delegates to the alternate
     * screen or lays out a column. The column holds one step view chosen by the read stage,
     * followed by the screen's status message.
     */
    public static final void renderSyncScreen(WatchScreenState state, boolean bloodPressureEnabled, boolean compactMode,
            nx2 onToggle, nx2 onImportChange, lx2 onSave, lx2 onImport, nx2 onRetry, lx2 onRead, lx2 onBack,
            lx2 onClose, DeviceSettingsActions settingsActions, Composer composer, int changed) {
        composer.g0(-1769424076);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(bloodPressureEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(compactMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onImportChange) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(onSave) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onImport) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onRetry) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(onRead) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onBack) ? 536870912 : 268435456;
        }
        // Second dirty word for the arguments that do not fit into the first one.
        int extraDirty = (!composer.i(onClose) ? 2 : 4) | (composer.g(settingsActions) ? 32 : 16);
        cn7 scope;
        // The body runs when bit 0 is set or any of the ten slots in dirty or the two in
        // extraDirty holds a higher value. 0x12492492 (306783378) and 18 are the patterns with
        // every slot at its lower value.
        if (composer.W(dirty & 1, (0x12492493 & dirty) != 306783378 || (extraDirty & 0x13) != 18)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
            }
            composer.r();
            // Three checks run in order, each returning early with its own restarter variant (0,
            // 1, 2). With no device present: the connect notice if deviceInfo is null, the
            // unsupported notice otherwise. With the alternate protocol: AlternateSettingsScreen
            // takes over. Without reminder-setting support: the unsupported notice.
            if (!SensorSupport.isDevicePresent(state)) {
                composer.f0(-778557973);
                if (state.deviceInfo == null) {
                    composer.f0(390528263);
                    InfoNotices.show("连接后，可查看手表支持的提醒与监测。",
                            compactMode, onClose, null, false, composer, dirty >> 3 & 0x70 | 0x6006 | extraDirty << 6 & 0x380,
                            8);
                    composer.q(false);
                } else {
                    composer.f0(390531325);
                    UnsupportedNotice.show(onClose, composer, extraDirty & 0xe);
                    composer.q(false);
                }
                composer.q(false);
                scope = composer.v();
                if (scope != null) {
                    scope.callback = new SyncScreenRestarter(state, bloodPressureEnabled, compactMode, onToggle, onImportChange,
                            onSave, onImport, onRetry, onRead, onBack, onClose, settingsActions, changed, 0);
                }
                return;
            }
            composer.f0(-781023186);
            composer.q(false);
            if (SensorSupport.usesAlternateProtocol(state)) {
                composer.f0(-778327457);
                // dirty >> 18 & 0x1c00 moves onBack from slot 9 to slot 3. extraDirty << 12 &
                // 0xe000 moves onClose to slot 4. extraDirty << 15 & 0x380000 moves
                // settingsActions to slot 6. 0x30000 fills slot 5 for the literal true.
                AlternateSettingsScreen.render(state, bloodPressureEnabled, compactMode, onBack, onClose, true,
                        settingsActions, composer,
                        dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty >> 18 & 0x1c00
                        | extraDirty << 12 & 0xe000 | extraDirty << 15 & 0x380000, 0);
                composer.q(false);
                scope = composer.v();
                if (scope != null) {
                    scope.callback = new SyncScreenRestarter(state, bloodPressureEnabled, compactMode, onToggle, onImportChange,
                            onSave, onImport, onRetry, onRead, onBack, onClose, settingsActions, changed, 1);
                }
                return;
            }
            composer.f0(-781023186);
            composer.q(false);
            if (!SensorSupport.supportsReminderSettings(state)) {
                composer.f0(-778122919);
                UnsupportedNotice.show(onClose, composer, extraDirty & 0xe);
                composer.q(false);
                scope = composer.v();
                if (scope != null) {
                    scope.callback = new SyncScreenRestarter(state, bloodPressureEnabled, compactMode, onToggle, onImportChange,
                            onSave, onImport, onRetry, onRead, onBack, onClose, settingsActions, changed, 2);
                }
                return;
            }
            composer.f0(-781023186);
            composer.q(false);
            ReadState flow = state.readState;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = f41.a(new uy(14.0F, true, new cu(2)), r03.o, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier modifier = a0c.e(composer, fillWidth);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, modifier);
            // Stage ordinal 0 shows the reading view, 1 the draft editor, 2 the confirmation and
            // any other value the result. Each callback's mask slot moves with it to the position
            // of the callee parameter it is passed as.
            int stage = flow.stage.ordinal();
            if (stage != 0) {
                if (stage != 1) {
                    if (stage != 2) {
                        composer.f0(-826291189);
                        renderResultState(state, bloodPressureEnabled, compactMode, onRead, onImport, onClose, composer,
                                dirty & 0x3fe | dirty >> 15 & 0x1c00 | dirty >> 6 & 0xe000 | extraDirty << 15 & 0x70000);
                        composer.q(false);
                    } else {
                        composer.f0(-826294077);
                        renderConfirmStep(state, bloodPressureEnabled, compactMode, onRetry, onImport, composer,
                                dirty & 0x3fe | dirty >> 12 & 0x1c00 | dirty >> 6 & 0xe000);
                        composer.q(false);
                    }
                } else {
                    composer.f0(-826298343);
                    int shifted3 = dirty >> 3;
                    int shifted9 = dirty >> 9;
                    // Example of one slot moving: onClose sits in extraDirty slot 0 (bits 1-3),
                    // and << 21 & 0x1c00000 places it in slot 7, matching its eighth-argument
                    // position here. shifted9 & 0x70000 moves onRead from slot 8 to slot 5.
                    renderNotSentStep(state, bloodPressureEnabled, compactMode, onImportChange, onSave, onRead, onBack,
                            onClose, composer, dirty & 0x3fe | shifted3 & 0x1c00 | shifted3 & 0xe000 | shifted9 & 0x70000
                            | shifted9 & 0x380000 | extraDirty << 21 & 0x1c00000);
                    composer.q(false);
                }
            } else {
                composer.f0(-826301856);
                renderReadingState(state, bloodPressureEnabled, compactMode, onToggle, onBack, onClose, composer,
                        dirty & 0x1ffe | dirty >> 15 & 0xe000 | extraDirty << 15 & 0x70000);
                composer.q(false);
            }
            // Outside IDLE, the screen's status message is added below the step unless it repeats
            // flow.message.
            if (flow.stage != ReadStage.IDLE) {
                composer.f0(-826285101);
                String statusMessage = state.statusMessage;
                if (statusMessage == null || statusMessage.equals(flow.message)) {
                    statusMessage = null;
                }
                if (statusMessage == null) {
                    composer.f0(154965646);
                } else {
                    composer.f0(154965647);
                    WatchDeviceUi.HintText(statusMessage, null, false, composer, 0, 6);
                }
                composer.q(false);
            } else {
                composer.f0(151299556);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope != null) {
            scope.callback = new SyncScreenRestarter(state, bloodPressureEnabled, compactMode, onToggle, onImportChange, onSave,
                    onImport, onRetry, onRead, onBack, onClose, settingsActions, changed, 3);
        }
    }

    /**
     * Sorts image ids from an assessment report into usable and unusable lists and returns both.
     */
    public static PhotoAssessmentResult parsePhotoAssessment(JsonRecord report) {
        // Reports whose schemaVersion is photo-report-v3 are read from photoAnalyses. A photoId
        // counts as usable when its qualityStatus passes the check against GOOD and LIMITED. Any
        // other report is read from imageAssessments further down.
        boolean photoReport = Intrinsics.areEqual(FrozenRawOps.getStringValue(report, "schemaVersion"), "photo-report-v3");
        // index is shared by both branches. Only one of them runs, so each starts from 0.
        int index = 0;
        if (photoReport) {
            ArrayList usable = new ArrayList<>();
            ArrayList unusable = new ArrayList<>();
            JsonElement2 analyses = report.w("photoAnalyses");
            if (analyses != null) {
                // A missing or non-array photoAnalyses adds nothing. Non-object entries, and
                // entries whose photoId comes back null, are skipped rather than counted as
                // unusable.
                if (!(analyses instanceof JsonArrayNode)) {
                    analyses = null;
                }
                if (analyses != null) {
                    ArrayList items = analyses.l().a;
                    int size = items.size();
                    while (index < size) {
                        Object item = items.get(index);
                        index++;
                        JsonElement2 element = (JsonElement2) item;
                        if (!(element instanceof JsonRecord)) {
                            element = null;
                        }
                        if (element != null) {
                            JsonRecord analysis = element.m();
                            String photoId = FrozenRawOps.getStringValue(analysis, "photoId");
                            if (photoId == null) {
                                continue;
                            }
                            if (CollectionUtils.I((Iterable) iz.N(new String[]{"GOOD", "LIMITED"}),
                                    FrozenRawOps.getStringValue(analysis, "qualityStatus"))) {
                                usable.add(photoId);
                                continue;
                            }
                            unusable.add(photoId);
                        }
                    }
                }
            }
            // When no id was sorted, the marker UNASSESSED goes into the unusable list, so callers
            // never get two empty lists.
            if (usable.isEmpty() && unusable.isEmpty()) {
                unusable.add("UNASSESSED");
            }
            return new PhotoAssessmentResult(usable, unusable);
        }
        ArrayList usable = new ArrayList<>();
        ArrayList unusable = new ArrayList<>();
        JsonElement2 assessments = report.w("imageAssessments");
        JsonArrayNode assessmentArray;
        if (assessments != null) {
            if (!(assessments instanceof JsonArrayNode)) {
                assessments = null;
            }
            if (assessments != null) {
                assessmentArray = assessments.l();
            } else {
                assessmentArray = null;
            }
        } else {
            assessmentArray = null;
        }
        if (assessmentArray != null) {
            ArrayList items = assessmentArray.a;
            int size = items.size();
            while (index < size) {
                Object item = items.get(index);
                index++;
                JsonElement2 element = (JsonElement2) item;
                if (!(element instanceof JsonRecord)) {
                    element = null;
                }
                if (element != null) {
                    JsonRecord assessment = element.m();
                    String imageRef = FrozenRawOps.getStringValue(assessment, "imageRef");
                    if (imageRef == null) {
                        continue;
                    }
                    // An imageRef is usable only when assessmentState is EVALUATED and its grade
                    // passes the check against Q2 and Q3. Any other entry that has an imageRef is
                    // unusable.
                    if (Intrinsics.areEqual(FrozenRawOps.getStringValue(assessment, "assessmentState"), "EVALUATED")
                            && CollectionUtils.I((Iterable) iz.N(new String[]{"Q2", "Q3"}),
                                    FrozenRawOps.getStringValue(assessment, "grade"))) {
                        usable.add(imageRef);
                        continue;
                    }
                    unusable.add(imageRef);
                }
            }
        }
        if (usable.isEmpty() && unusable.isEmpty()) {
            unusable.add("UNASSESSED");
        }
        return new PhotoAssessmentResult(usable, unusable);
    }

    /**
     * An x42 with a non-null value in field a returns that same value. Any other executor, or an
     * x42 whose field is null, is wrapped in a new mh2 on every call.
     */
    public static final jn1 toDispatcher(Executor executor) {
        x42 holder;
        if (executor instanceof x42) {
            holder = (x42) executor;
        } else {
            holder = null;
        }
        if (holder != null) {
            jn1 dispatcher = holder.a;
            if (dispatcher != null) {
                return dispatcher;
            }
        }
        return new mh2(executor);
    }

    /**
     * Returns the first reason an action must wait, or null when nothing blocks. Callers enable
     * reading, confirming and Next only on null. Order: a READY connection, owner confirmation, a
     * verified device, daily sync, find-watch, other device operations, earlier settings failures,
     * then a read in progress.
     */
    public static final String getBlockingMessage(WatchScreenState state) {
        ConnectionState connection = state.connectionState;
        CommandState command = state.commandState;
        if (connection != ConnectionState.READY) {
            return "连接手表后，再核对这一项。";
        }
        if (!state.ownerConfirmed) {
            return "请先回到我的设备，确认手表由本人使用。";
        }
        if (state.verifiedDevice == null) {
            return "请先核对本次连接的设备信息。";
        }
        // A running daily sync, or a sync status of READING, UPLOADING or UPDATING_HOME, returns
        // the sync-wait message ahead of every later check.
        if (!state.dailySyncRunning) {
            DailySyncStatus[] busyStatuses = new DailySyncStatus[]{DailySyncStatus.READING, DailySyncStatus.UPLOADING,
                    DailySyncStatus.UPDATING_HOME};
            if (!iz.N(busyStatuses).contains(state.syncStatus)) {
                // Find-watch blocks only when the command's otaUpgradeAvailable flag is also set.
                // A language change or active find-phone gives the general device-operation
                // message instead.
                if (command.action == MeasurementType.FIND_WATCH && command.otaUpgradeAvailable) {
                    return "请先结束寻找手表。";
                }
                if (!command.changingWatchLanguage && !command.findPhoneActive) {
                    // A settings result with an error, or a failed read state, returns "check the
                    // result of the current settings operation" before the in-progress read check.
                    if (!state.settingsResult.hasError() && !state.readState.hasFailed()) {
                        if (state.syncState.readState == SettingsReadStatus.READING) {
                            return "正在读取可用设备设置。";
                        }
                        return null;
                    }
                    return "请先核对当前设置操作的结果。";
                }
                return "请先处理当前设备操作。";
            }
        }
        return "日常记录正在同步，请等待本次同步结束。";
    }

    /**
     * Returns the label for AlertType ordinals 0 to 8, so it follows the enum's declaration order.
     * Any other ordinal calls Unreachable.fail and returns null.
     */
    public static final String getAlarmTypeLabel(AlertType type) {
        switch (type.ordinal()) {
            case 0:
                return "防丢模式";
            case 1:
                return "心率提醒";
            case 2:
                return "血压提醒";
            case 3:
                return "血氧提醒";
            case 4:
                return "就寝提醒";
            case 5:
                return "断连提醒";
            case 6:
                return "运动达标提醒";
            case 7:
                return "自动温度";
            case 8:
                return "自动血氧";
            default:
                Unreachable.fail();
                return null;
        }
    }
}
