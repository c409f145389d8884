/*
 * Builds a Compose panel that tells the user whether a result was kept in local history and
 * whether it was saved to their account, and parses one lab result item from a JSON object.
 * showSaveStatus turns a SaveOutcome and a SaveStatus into text lines and renders them in a
 * column. It then picks at most one action button through showSaveActionButton and opens
 * showSaveDialog when a remembered flag is set and consent data exists. parseLabResultItem reads
 * fields through getStringField and toFlaggedValue, which yields a value plus an
 * uncertain-or-conflict flag. The composables open and close paired groups and register restart
 * callbacks that re-run them with the same arguments.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class HealthRecordSaver {
    /**
     * Feature descriptor named "moduleinstall"; ALL_FEATURES lists it as its single entry.
     */
    public static final ApiFeature MODULE_INSTALL = new ApiFeature("moduleinstall", 7L);
    public static final ApiFeature[] ALL_FEATURES = {HealthRecordSaver.MODULE_INSTALL};

    /**
     * Renders the save-status panel: first the message lines, then an optional keep-again button,
     * then one status-dependent account button, then an optional consent sheet. saveOutcome may be
     * null, which shows the in-progress history message. callbacks supplies onSave, onKeepAgain
     * and onRecheck, and its confirm path reaches the sheet's confirm action.
     */
    public static final void showSaveStatus(SaveOutcome saveOutcome, SaveStatus saveStatus, SaveCallbacks callbacks, Modifier modifier, Composer composer, int changed) {
        Callback onSave = callbacks.onSave;
        composer.startRestartGroup(-1140036611);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Each parameter owns a bit pair in dirty: for saveOutcome, 4 means changed and 2 means
        // unchanged. When the caller's changed bits already say which applies, they are reused;
        // otherwise the outcome's ordinal is compared with the stored one.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(saveOutcome == null ? -1 : saveOutcome.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 0x40 from the caller selects identity comparison (changedInstance) over equality for
        // saveStatus; the result sets 32 (changed) or 16 (unchanged).
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(saveStatus) : composer.changedInstance(saveStatus)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(callbacks) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 is 1171 and 1170 is 2|16|128|1024, so the body is skipped only when all four
        // parameters report unchanged and bit 1 is clear; any changed parameter forces it to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A Boolean state that starts false on first composition, detected by the shared empty
            // sentinel, and survives recomposition. It gates the consent sheet and is handed to
            // the open, confirm and dismiss actions.
            Object remembered = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (remembered == empty) {
                remembered = RememberSaveable.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue showConsent = (MutableValue) remembered;
            boolean kept = saveOutcome == SaveOutcome.KEPT;
            SaveOutcome notSignedIn = SaveOutcome.NOT_SIGNED_IN;
            SaveUnconfirmed unconfirmed = SaveUnconfirmed.INSTANCE;
            SaveAvailable available = SaveAvailable.INSTANCE;
            List lines;
            // When not signed in, the panel holds this single sentence, and the account button
            // section further down is skipped.
            if (saveOutcome == notSignedIn) {
                lines = CollectionsHelper.listOf("没有登录，这次只显示在这里，没有存进历史。");
            } else {
                // A null outcome maps to -1 and shows the "saving to local history" text. Case 4
                // contributes no history line, so only the status line can appear.
                int outcomeIndex = saveOutcome == null ? -1 : SaveOutcomeMapping.$SwitchMap$unnamed$SaveOutcome[saveOutcome.ordinal()];
                String historyLine;
                switch (outcomeIndex) {
                    case -1:
                        historyLine = "正在存进本机历史…";
                        break;
                    case 1:
                        historyLine = "没有登录，这次只显示在这里，没有存进历史。";
                        break;
                    case 2:
                        historyLine = "这次没能存进本机历史。";
                        break;
                    case 3:
                        historyLine = "正在存进本机历史…";
                        break;
                    case 4:
                        historyLine = null;
                        break;
                    default:
                        WhenErrors.noBranchMatched();
                        return;
                }
                // The status line starts as the "kept in local history" sentence for KEPT, or as
                // empty text. Several branches append to it, so KEPT plus SaveAvailable gives the
                // kept sentence followed by "you can also save to your account".
                String statusLine = kept ? "这次已存在本机历史里。" : "";
                // With no status or SaveHidden, only a kept outcome keeps a status line; otherwise
                // it becomes null and is dropped below.
                if (saveStatus != null && !saveStatus.equals(SaveHidden.INSTANCE)) {
                    if (!(saveStatus instanceof SaveBlocked)) {
                        if (saveStatus instanceof ConsentRequired) {
                            statusLine = statusLine.concat("保存到账号前，请先看一下保存说明。");
                        } else if (saveStatus.equals(available)) {
                            statusLine = statusLine.concat("也可以保存到你的账号。");
                        } else if (saveStatus.equals(SaveInProgress.INSTANCE)) {
                            // In-progress and the saved and unconfirmed cases below replace the
                            // kept sentence rather than append to it; saved chooses between two
                            // wordings depending on kept.
                            statusLine = "正在保存到账号…";
                        } else if (saveStatus.equals(SavedToAccount.INSTANCE)) {
                            statusLine = kept ? "已保存到账号，本机历史里也有。" : "已保存到账号。";
                        } else if (saveStatus.equals(unconfirmed)) {
                            statusLine = "没能确认是否已保存到账号，可以再试一次。";
                        } else {
                            if (!(saveStatus instanceof SaveError)) {
                                WhenErrors.noBranchMatched();
                                return;
                            }
                            // Errors show their own message text verbatim.
                            statusLine = ((SaveError) saveStatus).message;
                        }
                    } else {
                        BlockReason reason = ((SaveBlocked) saveStatus).reason;
                        // A NOT_OPEN block shows no reason: a kept outcome keeps its kept
                        // sentence, and any other outcome gets no status line.
                        if (reason != BlockReason.NOT_OPEN) {
                            String reasonText;
                            switch (reason.ordinal()) {
                                case 0:
                                    reasonText = "保存到账号暂未开放";
                                    break;
                                case 1:
                                    reasonText = "这台手机还不能保存到账号";
                                    break;
                                case 2:
                                case 3:
                                    reasonText = "这次的测量方式还不能保存到账号";
                                    break;
                                case 4:
                                    reasonText = "这次的测量不满足保存到账号的条件";
                                    break;
                                case 5:
                                    reasonText = "账号的数据设置有变化，这次不能再保存到账号";
                                    break;
                                case 6:
                                    reasonText = "登录已过期，这次没有保存到账号";
                                    break;
                                default:
                                    WhenErrors.noBranchMatched();
                                    return;
                            }
                            // For a kept outcome the reason and the kept sentence are passed to
                            // InlineHelpers.join with a comma separator; otherwise the reason
                            // alone is closed with a full stop.
                            if (kept) {
                                statusLine = InlineHelpers.join(reasonText, "，", statusLine);
                            } else {
                                statusLine = reasonText.concat("。");
                            }
                        } else if (!kept) {
                            statusLine = null;
                        }
                    }
                } else if (!kept) {
                    statusLine = null;
                }
                // Null entries are dropped, and a blank status line counts as null. The list
                // therefore holds zero, one or two lines, and an empty list renders no text.
                lines = ArrayHelpers.listOfNotNull(new String[]{historyLine, statusLine == null || TextHelpers.isBlank(statusLine) ? null : statusLine});
            }
            // Panel container: full width, clipped to the panel shape, filled with the panel
            // color, padded 16 and 14, and tagged "heart_save_area".
            Modifier areaModifier = TestTagModifier.testTag(HealthRecordMapper.paddingSymmetric(BackgroundModifiers.background(ClipModifiers.clip(ElementUtils.fillMaxWidth(modifier, 1.0F), ThemeTokens.panelShape), ThemeTokens.panelColor, BasicShapes.RECTANGLE), 16.0F, 14.0F), "heart_save_area");
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, areaModifier);
            // Emits a column layout node, creating it while inserting and reusing it otherwise,
            // then sets its measure policy, locals and key hash before its children are added.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.LOCALS, composer, locals);
            Integer keyHash = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.COMPOSITE_KEY, composer, keyHash);
            ComposeNodeSetter.finish(composer);
            Iterator iterator = ComposeHelpers.setModifierAndIterate(composer, materialized, NodeSetters.MODIFIER, 610825974, lines);
            Modifier base = ModifierCompanion.INSTANCE;
            int index = 0;
            while (iterator.hasNext()) {
                Object line = iterator.next();
                int next = index + 1;
                // The index can only turn negative by int overflow, which is reported instead of
                // continuing.
                if (index < 0) {
                    CollectionsHelper.throwIndexOverflow();
                    throw null;
                }
                // The first line gets no top padding and the "heart_not_saved" tag even if it is a
                // status line; later lines get 6 top padding and "heart_save_line".
                Text.render((String) line,
                        TestTagModifier.testTag(HealthRecordMapper.paddingWithDefaults(base, 0.0F, index == 0 ? 0.0F : 6.0F, 0.0F, 0.0F, 13),
                        index == 0 ? "heart_not_saved" : "heart_save_line"), ThemeTokens.primaryText, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, ThemeTokens.bodyStyle, composer, 384, 12582912, 131064);
                index = next;
            }
            composer.end(false);
            // Only FAILED adds a keep-again button calling onKeepAgain. Other outcomes open an
            // empty group so that the group structure matches on every pass.
            if (saveOutcome == SaveOutcome.FAILED) {
                composer.startReplaceGroup(610834688);
                showSaveActionButton("再存一次", "heart_keep_again", callbacks.onKeepAgain, composer, 54);
            } else {
                composer.startReplaceGroup(1751668347);
            }
            composer.end(false);
            // Account buttons are skipped when not signed in; the else branch opens a group that
            // the shared end call below closes.
            if (saveOutcome != notSignedIn) {
                composer.startReplaceGroup(1756132657);
                if (saveStatus instanceof ConsentRequired) {
                    composer.startReplaceGroup(1756171903);
                    ConsentRequired consentRequired = (ConsentRequired) saveStatus;
                    String noteText = consentRequired.noteText;
                    // The note is rendered only when present; both branches open a group so that
                    // the single end call balances either path.
                    if (noteText == null) {
                        composer.startReplaceGroup(1756195431);
                    } else {
                        composer.startReplaceGroup(1756195432);
                        Text.render(noteText, TestTagModifier.testTag(HealthRecordMapper.paddingWithDefaults(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), "heart_consent_note"), ThemeTokens.secondaryText, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.bodyStyle, composer, 432, 12582912, 131064);
                    }
                    composer.end(false);
                    String label = consentRequired.busy ? "正在提交…" : "查看保存说明";
                    // Recomputes whether saveStatus changed from the dirty bits: 32 in the 0x70
                    // pair means it changed. If bit 0x40 is set, identity is checked again. The
                    // remembered open action is rebuilt then, so it always holds the current
                    // saveStatus.
                    boolean statusChanged = (dirty & 0x70) == 32 || ((dirty & 0x40) != 0 && composer.changedInstance(saveStatus));
                    Object openAction = composer.rememberedValue();
                    if (statusChanged || openAction == empty) {
                        openAction = new TaskRunnable4(1, saveStatus, showConsent);
                        composer.updateRememberedValue(openAction);
                    }
                    showSaveActionButton(label, "heart_consent_open", (Callback) openAction, composer, 48);
                    composer.end(false);
                } else if (BackgroundModifiers.areEqual(saveStatus, available)) {
                    composer.startReplaceGroup(610849974);
                    showSaveActionButton("保存到账号", "heart_save", onSave, composer, 54);
                    composer.end(false);
                } else if (BackgroundModifiers.areEqual(saveStatus, unconfirmed)) {
                    composer.startReplaceGroup(610852635);
                    showSaveActionButton("再试一次", "heart_save_again", onSave, composer, 54);
                    composer.end(false);
                } else if (saveStatus instanceof SaveError) {
                    composer.startReplaceGroup(1756658200);
                    RecheckReason recheckReason = ((SaveError) saveStatus).recheckReason;
                    // A null recheck reason maps to -1 and shows no button, mapping 1 retries
                    // onSave, mapping 2 calls onRecheck, and any other value throws through
                    // unexpectedBranch.
                    int reasonIndex = recheckReason == null ? -1 : RecheckReasonMapping.$SwitchMap$unnamed$RecheckReason[recheckReason.ordinal()];
                    if (reasonIndex != -1) {
                        if (reasonIndex != 1) {
                            if (reasonIndex != 2) {
                                throw InlineHelpers.unexpectedBranch(610855722, composer, false);
                            }
                            composer.startReplaceGroup(610860608);
                            showSaveActionButton("重新检查", "heart_save_recheck", callbacks.onRecheck, composer, 54);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(610857563);
                            showSaveActionButton("再试一次", "heart_save_again", onSave, composer, 54);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(610863179);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(610864427);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1751668347);
            }
            composer.end(false);
            // end(true) closes the node opened by startReusableNode, so the buttons above are
            // children of the same column as the lines.
            composer.end(true);
            // The sheet needs both the remembered flag and a ConsentRequired status carrying
            // consent. If the status moves away from ConsentRequired, the sheet is hidden even
            // while the flag stays true.
            ConsentRequired consentStatus = saveStatus instanceof ConsentRequired ? (ConsentRequired) saveStatus : null;
            HeartConsent consent = consentStatus != null ? consentStatus.consent : null;
            if ((Boolean) showConsent.getValue() && consent != null) {
                composer.startReplaceGroup(1772626917);
                // 256 in the 0x380 pair means callbacks changed, so the remembered confirm action
                // is rebuilt to capture the new callbacks.
                boolean callbacksChanged = (dirty & 0x380) == 256;
                Object confirmAction = composer.rememberedValue();
                if (callbacksChanged || confirmAction == empty) {
                    confirmAction = new TaskRunnable4(2, callbacks, showConsent);
                    composer.updateRememberedValue(confirmAction);
                }
                Callback onConfirm = (Callback) confirmAction;
                Object dismissAction = composer.rememberedValue();
                // The dismiss action captures only the flag state, so it is created once and never
                // rebuilt.
                if (dismissAction == empty) {
                    dismissAction = new FlagSetterLambda(29, showConsent);
                    composer.updateRememberedValue(dismissAction);
                }
                showSaveDialog(consent, onConfirm, (Callback) dismissAction, composer, 384);
            } else {
                composer.startReplaceGroup(1767241349);
            }
            composer.end(false);
        } else {
            // Nothing changed, so the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the scope re-runs this function with the same arguments and the
            // caller's original changed bits.
            scope.callback = new RestartLambda(saveOutcome, saveStatus, callbacks, modifier, changed, 7);
        }
    }

    /**
     * Returns null when factId is missing, not a scalar, or blank; otherwise builds a
     * LabResultItem. Optional text fields come back as null when absent or blank.
     */
    public static LabResultItem parseLabResultItem(JsonObjectNode json) {
        String rawId;
        JsonElement idElement = json.member("factId");
        JsonScalar idScalar = idElement instanceof JsonScalar ? (JsonScalar) idElement : null;
        if (idScalar != null && (rawId = idScalar.asString()) != null) {
            String factId = TextHelpers.isBlank(rawId) ? null : rawId;
            if (factId == null) {
                return null;
            }
            Iterable fieldNames = LabResultItem.FIELD_NAMES;
            int capacity;
            // Sizes the map for every FIELD_NAMES entry with a floor of 16. Insertion order
            // follows FIELD_NAMES, and each value is a (text, flagged) pair from toFlaggedValue.
            Map fields = new LinkedHashMap<>((capacity = MapSizing.capacity(CollectionsHelper.collectionSize(fieldNames))) < 16 ? 16 : capacity);
            for (Object name : fieldNames) {
                fields.put(name, toFlaggedValue(json.member((String) name)));
            }
            // Explicit uncertain names come from a string array; non-scalar and null entries are
            // skipped, and a missing or non-array member yields an empty set.
            JsonElement uncertainElement = json.member("uncertainFields");
            JsonArrayNode uncertainArray = uncertainElement instanceof JsonArrayNode ? uncertainElement.asArray() : null;
            Iterable uncertainNames = null;
            if (uncertainArray != null) {
                ArrayList names = new ArrayList<>();
                ArrayList elements = uncertainArray.elements;
                int size = elements.size();
                for (int i = 0; i < size; i++) {
                    JsonElement element = (JsonElement) elements.get(i);
                    JsonScalar scalar = element instanceof JsonScalar ? (JsonScalar) element : null;
                    String name = scalar != null ? scalar.asString() : null;
                    if (name != null) {
                        names.add(name);
                    }
                }
                uncertainNames = names;
            }
            Set uncertainSet = IterableHelpers.toSet(uncertainNames == null ? EmptyItems.INSTANCE : uncertainNames);
            Iterable keyNames = LabResultItem.KEY_NAMES;
            ArrayList flaggedNames = new ArrayList<>();
            // A key field also counts as uncertain when its value object has status "UNCERTAIN" or
            // "CONFLICT", for example {"raw":"5.2","status":"CONFLICT"}. The set union keeps each
            // name once.
            for (Object name : keyNames) {
                if ((Boolean) toFlaggedValue(json.member((String) name)).second) {
                    flaggedNames.add(name);
                }
            }
            LinkedHashSet uncertainFields = SetHelpers.plus(uncertainSet, flaggedNames);
            String itemName = (String) ((ValuePair) MapHelpers.getValue("itemName", fields)).first;
            String value = (String) ((ValuePair) MapHelpers.getValue("value", fields)).first;
            String unit = (String) ((ValuePair) MapHelpers.getValue("unit", fields)).first;
            String referenceRange = (String) ((ValuePair) MapHelpers.getValue("referenceRange", fields)).first;
            String abnormalFlag = (String) ((ValuePair) MapHelpers.getValue("abnormalFlag", fields)).first;
            String originalConclusion = (String) ((ValuePair) MapHelpers.getValue("originalConclusion", fields)).first;
            // Derived from the merged set, so either source of uncertainty sets it.
            boolean hasUncertain = !uncertainFields.isEmpty();
            String section = getStringField(json, "section");
            String imageRef = getStringField(json, "imageRef");
            String rangeStatusName = getStringField(json, "rangeStatus");
            RangeStatus rangeStatus;
            // rangeStatus compares the text with each RangeStatus name exactly, case included. A
            // missing field gives null, and an unmatched name gives UNKNOWN rather than failing.
            if (rangeStatusName != null) {
                EnumEntryList entries = RangeStatus.ENTRIES;
                EntryIterator entryIterator = EntryIterators.iterate(entries, entries);
                Object match;
                do {
                    if (!entryIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = entryIterator.next();
                } while (!BackgroundModifiers.areEqual(((RangeStatus) match).name(), rangeStatusName));
                RangeStatus found = (RangeStatus) match;
                rangeStatus = found == null ? RangeStatus.UNKNOWN : found;
            } else {
                rangeStatus = null;
            }
            JsonElement conflictElement = json.member("rangeConflict");
            boolean rangeConflict = false;
            // Only a real JSON boolean is read; a string such as "true" leaves rangeConflict
            // false.
            if (conflictElement instanceof JsonScalar && conflictElement.asScalar().value instanceof Boolean) {
                rangeConflict = conflictElement.asBoolean();
            }
            String rawLine = getStringField(json, "rawLine");
            String specimen = (String) ((ValuePair) MapHelpers.getValue("specimen", fields)).first;
            String method = (String) ((ValuePair) MapHelpers.getValue("method", fields)).first;
            String itemCode = getStringField(json, "itemCode");
            // unitless requires unitKey to equal "NONE" exactly and itemCode to be present and
            // non-blank.
            boolean unitless = BackgroundModifiers.areEqual(getStringField(json, "unitKey"), "NONE") && getStringField(json, "itemCode") != null;
            return new LabResultItem(factId, itemName, value, unit, referenceRange, abnormalFlag, originalConclusion, hasUncertain, section, imageRef, rangeStatus, rangeConflict, uncertainFields, rawLine, specimen, method, itemCode, unitless);
        }
        return null;
    }

    /**
     * Returns the member's text only if it is a scalar whose string is non-null and non-blank;
     * missing members, objects, arrays and blank text all give null.
     */
    public static final String getStringField(JsonObjectNode json, String key) {
        JsonElement element = json.member(key);
        JsonScalar scalar = element instanceof JsonScalar ? (JsonScalar) element : null;
        String text = scalar != null ? scalar.asString() : null;
        return (text == null || TextHelpers.isBlank(text)) ? null : text;
    }

    /**
     * Reads a field that may be plain or wrapped. A scalar gives (text, false), with blank text
     * turned to null. An object gives (raw, true if status is UNCERTAIN or CONFLICT). Missing
     * members, JSON null and other kinds give (null, false).
     */
    public static ValuePair toFlaggedValue(JsonElement element) {
        if (element != null && !(element instanceof JsonNullNode)) {
            if (element instanceof JsonScalar) {
                String text = element.asString();
                if (TextHelpers.isBlank(text)) {
                    text = null;
                }
                return new ValuePair(text, Boolean.FALSE);
            }
            if (element instanceof JsonObjectNode) {
                JsonObjectNode object = element.asObject();
                JsonElement rawElement = object.member("raw");
                JsonScalar rawScalar = rawElement instanceof JsonScalar ? (JsonScalar) rawElement : null;
                String raw = rawScalar != null ? rawScalar.asString() : null;
                if (raw == null || TextHelpers.isBlank(raw)) {
                    raw = null;
                }
                JsonElement statusElement = object.member("status");
                JsonScalar statusScalar = statusElement instanceof JsonScalar ? (JsonScalar) statusElement : null;
                String status = statusScalar != null ? statusScalar.asString() : null;
                Boolean flagged = BackgroundModifiers.areEqual(status, "UNCERTAIN") || BackgroundModifiers.areEqual(status, "CONFLICT");
                return new ValuePair(raw, flagged);
            }
            return new ValuePair(null, Boolean.FALSE);
        }
        return new ValuePair(null, Boolean.FALSE);
    }

    /**
     * Draws one account action button with 10 top padding. Only text and onClick feed the change
     * bits; testTag and the later arguments do not.
     */
    public static final void showSaveActionButton(String text, String testTag, Callback onClick, Composer composer, int changed) {
        composer.startRestartGroup(-351529831);
        int dirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) | (composer.changedInstance(onClick) ? 256 : 128);
        // 146 is 2|16|128. Callers passing 54 already carry 2|16 within the 0x93 mask, so an
        // unchanged onClick skips the body. With 48, text must also compare unchanged to skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The mask keeps the text and onClick bits and adds 0xc30 before handing them on with
            // the callback, padded modifier, label and tag.
            HealthMeasureScreenKt.actionButton(dirty & 0x380 | (dirty & 0xe | 0xc30), 112, onClick, composer, HealthRecordMapper.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0F, 10.0F, 0.0F, 0.0F, 13), text, testTag, false,
                    false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the caller's changed value, not the computed dirty bits.
            scope.callback = new ButtonRestartLambda(text, testTag, onClick, changed, 1);
        }
    }

    /**
     * Shows the consent in a modal bottom sheet whose dismiss request calls onDismiss. The content
     * lambda receives consent and both callbacks and is remembered under a fixed key.
     */
    public static final void showSaveDialog(HeartConsent heartConsent, Callback onConfirm, Callback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(454577541);
        // Change bits track heartConsent (4 or 2) and onConfirm (32 or 16) but not onDismiss. With
        // the caller's 384, an unchanged consent and confirm action give 2|16|128 = 146, so the
        // body is skipped.
        int dirty = changed | (composer.changedInstance(heartConsent) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModalBottomSheet.show(onDismiss, null, ModalBottomSheet.rememberSheetState(null, composer, 2), 0.0F, false, null, ThemeTokens.sheetColor, 0L, 0L, null, null, null,
                    ComposableLambdas.remember(543271015, new ComposableContentLambda(heartConsent, onConfirm, onDismiss, 9), composer), composer, 1572870, 3072, 8122);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs the sheet with the same consent, callbacks and original changed bits when
            // its scope is invalidated.
            scope.callback = new ComposeContentLambda2(changed, 2, heartConsent, onConfirm, onDismiss);
        }
    }
}
