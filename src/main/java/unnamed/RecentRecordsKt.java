/*
 * Draws a health-record recall picker with Jetpack Compose. RecallScreen reduces a ScreenState to
 * one RecordsPhase, then draws a loading view, an error view through errorState, an empty view, or
 * the source list followed by the record list. The smaller composables here (header, state icon,
 * empty message, loading row, source card, record card, action button) get per-parameter change
 * hints carved out of RecallScreen's own changed mask by bit shifts. RecallScreen keeps two
 * remembered Boolean states: one picks whether only the chosen source card or the whole source
 * list is shown, and one picks whether the record list is expanded. Every composable opens a
 * restart group and must close each group it starts on every path, including early returns.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import android.os.Build;

import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members: composable functions, one Boolean reader and a device-model check.
 * Being abstract, it is never instantiated.
 */
public abstract class RecentRecordsKt {
    /**
     * One shared zero-length array; since it holds no elements, a single instance can serve every
     * caller.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /**
     * Header for the picker: a title image with text, then a status hint. The parameter i is the
     * Compose changed mask, where bit 0 forces execution; the calls in this class pass 0.
     */
    public static final void recallPickerHeader(int i, Composer composer) {
        composer.startRestartGroup(-800873854);
        if (composer.shouldExecute(i & 1, i != 0)) {
            HealthRecordComposables.HeaderText("选择想回顾的记录", R.drawable.portrait_clock_header_v4, composer, 6, 0);
            SectionStyles.drawStatusText(6, 2, composer, "下一步确认用途", false);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, its callback re-invokes this header with the same
        // mask once state it read changes; the other composables register callbacks the same way.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DispatchInvoker(i, 15);
        }
    }

    /**
     * Entry composable for the picker. The changed mask i gives three bits per parameter, in the
     * order of the Java parameters: state at shift 1, onSelect 4, onDetail 7, onRefresh 10,
     * onViewMore 13, onContinue 16, onViewHealth 19, onRetry 22, onBack 25. The bits it assembles
     * are forwarded to child composables after shifting.
     */
    public static final void RecallScreen(ScreenState state, SuspendFunction1 onSelect, SuspendFunction1 onDetail, Supplier onRefresh, Supplier onViewMore, Supplier onContinue, Supplier onViewHealth, Supplier onRetry, Supplier onBack, Composer composer, int i) {
        RecordsPhase recordsPhase;
        cn7 endRestartGroup;
        // Calling getClass() on a null argument throws NullPointerException before
        // startRestartGroup runs, so a null argument never leaves a group open.
        state.getClass();
        PortraitResult portrait = state.portrait;
        String title = state.title;
        String subtitle = state.subtitle;
        String hint = state.hint;
        List sources = state.sources;
        boolean isRestricted = state.isRestricted;
        boolean isLimited = state.isLimited;
        List records = state.records;
        Account4 selected = state.selectedSource;
        onSelect.getClass();
        onDetail.getClass();
        onRefresh.getClass();
        onViewMore.getClass();
        onContinue.getClass();
        StringUtil.checkNotNulls(onViewHealth, onRetry, onBack);
        composer.startRestartGroup(-1992103629);
        int i2;
        // For each slot the caller left as zero (no hint), the instance is compared here: 4 marks
        // it Different and 2 marks it Same. For example, an unchanged onSelect adds 16 and a new
        // one adds 32.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onDetail) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onRefresh) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(onViewMore) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changedInstance(onContinue) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer.changedInstance(onViewHealth) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer.changedInstance(onRetry) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composer.changedInstance(onBack) ? 67108864 : 33554432;
        }
        // 38347922 is 2 placed in all nine slots (2 × (1+8+…+8^8)). Work is skipped only when
        // every slot carries the Same bit and force bit 0 is clear; one changed lambda puts 4 in
        // its slot, which clears that bit and makes the body run.
        if (composer.shouldExecute(i2 & 1, (38347923 & i2) != 38347922)) {
            // Decide which phase of the picker to show from the load state and the data read so far.
            LoadState8 loadState8 = state.loadState;
            LoadState8 loadState82 = LoadState8.SIGNED_OUT;
            RecordsPhase recordsPhase2 = RecordsPhase.NO_RECORDS;
            if (loadState8 == loadState82) {
                recordsPhase = RecordsPhase.SIGNED_OUT;
            } else {
                if (loadState8 == LoadState8.FAILED) {
                    recordsPhase = RecordsPhase.FAILED;
                } else {
                    if (loadState8 == LoadState8.UNAVAILABLE) {
                        recordsPhase = RecordsPhase.UNAVAILABLE;
                    } else {
                        LoadState8 loadState83 = LoadState8.LOADING;
                        RecordsPhase recordsPhase3 = RecordsPhase.LOADING;
                        // LOADING is chosen while the state is LOADING or IDLE, and also when no
                        // sources are listed while the result is limited. Example: a finished load
                        // with an empty source list and isLimited true still shows the loading
                        // view.
                        if (loadState8 != loadState83 && loadState8 != LoadState8.IDLE && (!sources.isEmpty() || !isLimited)) {
                            // An empty source list with no hint leads to NO_SOURCES. A hint alone
                            // is enough to move on to source choice.
                            if (!sources.isEmpty() || hint != null) {
                                if (selected == null) {
                                    recordsPhase = RecordsPhase.CHOOSE_SOURCE;
                                } else {
                                    // A chosen source with no records yet, while reading is
                                    // limited or restricted, counts as still loading rather than
                                    // empty.
                                    if (records.isEmpty() && (isLimited || isRestricted)) {
                                        recordsPhase = recordsPhase3;
                                    } else {
                                        // NO_RECORDS requires no records and also no title,
                                        // subtitle or portrait location. Any one of these summary
                                        // fields keeps the RECORDS phase even when the list is
                                        // empty.
                                        if (records.isEmpty() && subtitle == null && title == null && (portrait != null ? portrait.location : null) == null) {
                                            recordsPhase = recordsPhase2;
                                        } else {
                                            recordsPhase = RecordsPhase.RECORDS;
                                        }
                                    }
                                }
                            } else {
                                recordsPhase = RecordsPhase.NO_SOURCES;
                            }
                        } else {
                            recordsPhase = recordsPhase3;
                        }
                    }
                }
            }
            // Ordinal 0 draws the loading view, ordinals 1 to 3 go to errorState, and ordinal 4
            // draws the no-device-records view. Every other phase, including NO_RECORDS, falls
            // into the default picker branch.
            switch (recordsPhase.ordinal()) {
                case 0:
                    composer.startReplaceableGroup(1099537327);
                    recordStateIcon(0, composer);
                    emptyStateMessage("正在读取记录", "稍等一下，正在查看可选记录。", composer, 54);
                    loadingRecords(0, composer);
                    composer.endGroup(false);
                    // Returning here skips the registration at the end of the method, so each
                    // early exit closes its restart group and registers its own callback.
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.callback = new RecallScreenLambda(state, onSelect, onDetail, onRefresh, onViewMore, onContinue, onViewHealth, onRetry, onBack, i, 2);
                        return;
                    }
                    return;
                case 1:
                case 2:
                case 3:
                    composer.startReplaceableGroup(1099391689);
                    // Slots are moved to errorState's parameter positions. state stays at shift 1,
                    // onRefresh goes from 10 to 4 (>>6), onRetry from 22 to 7 (>>15), and onBack
                    // from 25 to 10 (>>15).
                    errorState(state, onRefresh, onRetry, onBack, composer, (i2 & 14) | ((i2 >> 6) & 112) | ((i2 >> 15) & 896) | ((i2 >> 15) & 7168));
                    composer.endGroup(false);
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.callback = new RecallScreenLambda(state, onSelect, onDetail, onRefresh, onViewMore, onContinue, onViewHealth, onRetry, onBack, i, 0);
                        return;
                    }
                    return;
                case 4:
                    composer.startReplaceableGroup(1099744035);
                    recordStateIcon(0, composer);
                    emptyStateMessage("还没有可用的设备记录", "先在设备页面同步已有记录，再来这里选择。", composer, 54);
                    // onRefresh is already at shift 10, which is this button's fourth parameter,
                    // so (i2 & 7168) passes it unchanged. The 6 marks the literal label as static.
                    DeviceDetailScreen.ActionButton("刷新记录", false, false, onRefresh, composer, (i2 & 7168) | 6, 6);
                    // onViewHealth moves from shift 19 to the onClick slot at 4. Defaults mask 4
                    // makes actionButton treat enabled as unset and force it to true, so the false
                    // passed here has no effect.
                    actionButton(((i2 >> 15) & 112) | 6, 4, onViewHealth, composer, "查看健康记录", false);
                    composer.endGroup(false);
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.callback = new RecallScreenLambda(state, onSelect, onDetail, onRefresh, onViewMore, onContinue, onViewHealth, onRetry, onBack, i, 3);
                        return;
                    }
                    return;
                default:
                    composer.startReplaceableGroup(1143862135);
                    composer.endGroup(false);
                    // Flag that switches between the chosen-source card and the full source list.
                    // It is recreated as false whenever the selected sourceId changes, so a new
                    // selection always starts collapsed.
                    boolean selectedChanged = composer.changed(selected != null ? selected.sourceId : null);
                    Object rememberedValue = composer.rememberedValue();
                    Object obj = SharedCacheHolder.sharedCache;
                    if (selectedChanged || rememberedValue == obj) {
                        rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MutableState mutableState = (MutableState) rememberedValue;
                    String str = selected != null ? selected.sourceId : null;
                    StateKey stateKey = state.stateKey;
                    // Expanded flag for the record list. It resets to false when either the
                    // selected sourceId or the state key changes.
                    boolean changed = composer.changed(str) | composer.changed(stateKey);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == obj) {
                        rememberedValue2 = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    MutableState mutableState2 = (MutableState) rememberedValue2;
                    boolean animationsEnabled = IsLocked.animationsEnabled(composer);
                    // The picker header appears in every phase of this branch except NO_RECORDS.
                    // The empty placeholder group keeps the group layout the same shape on both
                    // sides.
                    if (recordsPhase != recordsPhase2) {
                        composer.startReplaceableGroup(1143872393);
                        recallPickerHeader(0, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1097239855);
                        composer.endGroup(false);
                    }
                    // With a selection and the flag still false, only the chosen source card is
                    // drawn, marked as current. Tapping it runs a remembered lambda built over the
                    // flag.
                    if (selected != null && !((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(1100847635);
                        Account4 selected3 = state.selectedSource;
                        boolean stateChanged = composer.changed(mutableState);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (stateChanged || rememberedValue3 == obj) {
                            rememberedValue3 = new ToggleLambda(5, mutableState);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // state moves from shift 1 to 4, which is sourceItem's second parameter.
                        // 384 marks the literal true as static.
                        sourceItem(selected3, state, true, (Supplier) rememberedValue3, composer, ((i2 << 3) & 112) | 384);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1100398693);
                        // The section title is shown only when there is more than one source. With
                        // a single source the list starts directly with its card.
                        if (sources.size() > 1) {
                            composer.startReplaceableGroup(1143876170);
                            SectionStyles.drawSectionTitle("选择记录来源", composer, 6);
                        } else {
                            composer.startReplaceableGroup(1097239855);
                        }
                        composer.endGroup(false);
                        composer.startReplaceableGroup(1143877758);
                        for (Account4 account4 : (List<Account4>) sources) {
                            // (i2 & 112) == 32 is true when onSelect's slot reports Different. A
                            // per-source lambda is then rebuilt, as it is when the flag or the
                            // account instance changes.
                            boolean sourceChanged = composer.changed(mutableState) | ((i2 & 112) == 32) | composer.changedInstance(account4);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (sourceChanged || rememberedValue4 == obj) {
                                rememberedValue4 = new CaseTask(onSelect, account4, mutableState, 16);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            sourceItem(account4, state, false, (Supplier) rememberedValue4, composer, ((i2 << 3) & 112) | 384);
                        }
                        composer.endGroup(false);
                        // "View more sources" appears only when a hint exists and is disabled
                        // while reading is limited. onViewMore moves from shift 13 to 4.
                        if (hint != null) {
                            composer.startReplaceableGroup(1143883568);
                            actionButton(((i2 >> 9) & 112) | 6, 0, onViewMore, composer, "查看更多来源", !isLimited);
                        } else {
                            composer.startReplaceableGroup(1097239855);
                        }
                        composer.endGroup(false);
                        // Without a selection the record section is not drawn: the screen ends
                        // with the health-records button. The two endGroup calls close this group
                        // and the enclosing source-list group before returning.
                        if (selected == null) {
                            composer.startReplaceableGroup(1100755999);
                            actionButton(((i2 >> 15) & 112) | 6, 4, onViewHealth, composer, "查看健康记录", false);
                            composer.endGroup(false);
                            composer.endGroup(false);
                            endRestartGroup = composer.endRestartGroup();
                            if (endRestartGroup != null) {
                                endRestartGroup.callback = new RecallScreenLambda(state, onSelect, onDetail, onRefresh, onViewMore, onContinue, onViewHealth, onRetry, onBack, i, 4);
                                return;
                            }
                            return;
                        }
                        composer.startReplaceableGroup(1097239855);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    // NO_RECORDS shows the empty message after the source section, with refresh
                    // and health-record buttons, then returns.
                    if (recordsPhase == recordsPhase2) {
                        composer.startReplaceableGroup(1100995939);
                        recordStateIcon(0, composer);
                        emptyStateMessage("还没有可选记录", "试试刷新，或查看其他健康记录。", composer, 54);
                        DeviceDetailScreen.ActionButton("刷新记录", false, false, onRefresh, composer, (i2 & 7168) | 6, 6);
                        actionButton(((i2 >> 15) & 112) | 6, 4, onViewHealth, composer, "查看健康记录", false);
                        composer.endGroup(false);
                        endRestartGroup = composer.endRestartGroup();
                        if (endRestartGroup != null) {
                            endRestartGroup.callback = new RecallScreenLambda(state, onSelect, onDetail, onRefresh, onViewMore, onContinue, onViewHealth, onRetry, onBack, i, 5);
                            return;
                        }
                        return;
                    }
                    composer.startReplaceableGroup(1097239855);
                    composer.endGroup(false);
                    // From here on, selected is non-null on every path: the collapsed branch
                    // requires it, and the list branch returned when it was null.
                    RegistrationStatus registrationStatus = selected != null ? selected.registrationStatus : null;
                    RegistrationStatus registrationStatus2 = RegistrationStatus.REVOKED;
                    // A REVOKED source shows a fixed notice instead of the state's status message;
                    // the next block shows statusMessage only for non-revoked sources.
                    if (registrationStatus == registrationStatus2) {
                        composer.startReplaceableGroup(1101260059);
                        SectionStyles.drawStatusText(6, 2, composer, "这个来源已停用，记录暂不能加入近期回顾。", false);
                    } else {
                        composer.startReplaceableGroup(1097239855);
                    }
                    composer.endGroup(false);
                    if ((selected != null ? selected.registrationStatus : null) != registrationStatus2) {
                        composer.startReplaceableGroup(1143907305);
                        String q = state.statusMessage;
                        if (q == null) {
                            composer.startReplaceableGroup(1101388088);
                        } else {
                            composer.startReplaceableGroup(1101388089);
                            SectionStyles.drawStatusText(0, 2, composer, q, false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1097239855);
                    }
                    composer.endGroup(false);
                    // z is true when any of title, subtitle or portrait location is present.
                    // Example: only a subtitle gives true.
                    boolean z = (title == null && subtitle == null && (portrait != null ? portrait.location : null) == null) ? false : true;
                    // The expand toggle appears with more than three records or with summary data.
                    // With two records and no summary there is no toggle, and take(3) already
                    // shows both.
                    boolean z2 = records.size() > 3 || z;
                    Modifier companion = ModifierCompanion.INSTANCE;
                    // The column animates size changes over 180 ms, or instantly when animations
                    // are disabled.
                    Modifier animated = AnimationModifiers.animateContentSize(SizeModifiers.fillMaxWidth(companion, 1.0f), AnimationSpecs.tween(animationsEnabled ? 180 : 0, 6, null));
                    HorizontalAlignment horizontalStart = RecordHelper.start;
                    MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(Arrangements.verticalTop, horizontalStart, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext zl = composer.compositionContext();
                    Modifier t = ComposeRememberHelper.rememberModifier(composer, animated);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeConstructor nodeFactory = ComposeCompositionKey.nodeFactory;
                    // On first composition the layout node is created; on later recompositions the
                    // existing node is reused. The setters then apply the measure policy, locals,
                    // key hash and modifier.
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = ReportParser.setCompositionLocalMap;
                    ComposeNodeSetter.set(setLocalMap, composer, zl);
                    Integer integer = hashCode;
                    KeyHashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    ComposeNodeSetter.setKeyHash(setKeyHash, composer, integer);
                    ComposeNodeSetter.finishKeyHash(composer);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposeNodeSetter.set(setModifier, composer, t);
                    // Above font scale 1.3, the section title and the toggle are stacked as
                    // full-width items, with the toggle as a text button. Otherwise they share a
                    // row where the title box takes the remaining width and the toggle is an icon
                    // button.
                    if (((Density2) composer.consume(LocalKeys.density)).fontScale() > 1.3f) {
                        composer.startReplaceableGroup(968733036);
                        SectionStyles.drawSectionTitle(isExpanded(mutableState2) ? "已读取的记录" : "近期记录", composer, 0);
                        if (z2) {
                            composer.startReplaceableGroup(1416725616);
                            String str2 = isExpanded(mutableState2) ? "收起" : "查看全部";
                            boolean expandedChanged = composer.changed(mutableState2);
                            Object rememberedValue5 = composer.rememberedValue();
                            if (expandedChanged || rememberedValue5 == obj) {
                                rememberedValue5 = new ToggleLambda(3, mutableState2);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            actionButton(0, 4, (Supplier) rememberedValue5, composer, str2, false);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(964067257);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1416728752);
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                        VerticalAlignment centerVertically = RecordHelper.centerVertically;
                        MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.horizontalStart, centerVertically, composer, 48);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext zl1 = composer.compositionContext();
                        Modifier t1 = ComposeRememberHelper.rememberModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeNodeSetter.set(setLocalMap, composer, zl1);
                        StringUtil.setCompositeKeyHash(hashCode1, composer, setKeyHash, composer);
                        Modifier weighted = StringUtil.setModifierWithWeight(composer, t1, setModifier, 1.0f, true);
                        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(RecordHelper.topStart, false);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext zl2 = composer.compositionContext();
                        Modifier t2 = ComposeRememberHelper.rememberModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
                        ComposeNodeSetter.set(setLocalMap, composer, zl2);
                        StringUtil.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, t2);
                        SectionStyles.drawSectionTitle(isExpanded(mutableState2) ? "已读取的记录" : "近期记录", composer, 0);
                        // This endGroup(true) closes the title box node; the later endGroup(true)
                        // closes the row node.
                        composer.endGroup(true);
                        if (z2) {
                            composer.startReplaceableGroup(-44924184);
                            boolean expandedChanged = composer.changed(mutableState2);
                            Object rememberedValue6 = composer.rememberedValue();
                            if (expandedChanged || rememberedValue6 == obj) {
                                rememberedValue6 = new ToggleLambda(4, mutableState2);
                                composer.updateRememberedValue(rememberedValue6);
                            }
                            IconButtonLayout.button((Supplier) rememberedValue6, SizeModifiers.heightIn(companion, 48.0f, 0.0f, 2), false, null, null, null, null, ComposeSupport2.composableLambda(1881890953, new ScreenContentLambda10(25, mutableState2), composer), composer, 805306416, 508);
                        } else {
                            composer.startReplaceableGroup(-1397690767);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // Record cards are laid out in their own column with a spacing value of 12.
                    MeasurePolicy listPolicy = Layout2.columnMeasurePolicy(new uy(12.0f, true, new cu(2)), horizontalStart, composer, 6);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext zl3 = composer.compositionContext();
                    Modifier t3 = ComposeRememberHelper.rememberModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, listPolicy);
                    ComposeNodeSetter.set(setLocalMap, composer, zl3);
                    StringUtil.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, t3);
                    // Records are sorted before display using the comparator built here; that
                    // order decides which three remain when collapsed.
                    Iterable<PortraitCandidate> sortedWithKey = CollectionUtils.sortedWithKey(records, new SortKeyComparator2(0, new KeyExtractor(22)));
                    composer.startReplaceableGroup(1762772981);
                    // Collapsed lists show only the first three records.
                    for (PortraitCandidate portraitCandidate : !isExpanded(mutableState2) ? CollectionUtils.take(sortedWithKey, 3) : sortedWithKey) {
                        // A movable group keyed by source key and record id lets each card's
                        // composition state follow its record when the sorted order changes.
                        composer.startMovableGroup(-1352344687, composer.joinKey(portraitCandidate.sourceKey, portraitCandidate.recordId));
                        // Record cards get the active flag only when reading is neither restricted
                        // nor limited and the source is REGISTERED.
                        boolean z3 = !isRestricted && !isLimited && (selected != null ? selected.registrationStatus : null) == RegistrationStatus.REGISTERED;
                        // (i2 & 896) == 256 is true when onDetail's slot reports Different. That,
                        // or a different candidate instance, rebuilds the click lambda.
                        boolean candidateChanged = ((i2 & 896) == 256) | composer.changedInstance(portraitCandidate);
                        Object rememberedValue7 = composer.rememberedValue();
                        if (candidateChanged || rememberedValue7 == obj) {
                            rememberedValue7 = new ActionTask3(12, onDetail, portraitCandidate);
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        // Passing mask 0 leaves every change comparison to healthRecordItem
                        // itself.
                        healthRecordItem(portraitCandidate, z3, (Supplier) rememberedValue7, composer, 0);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // The continue button shows when the list is expanded or empty, and only if
                    // summary data exists. It is disabled while limited; onContinue moves from
                    // shift 16 to 4.
                    if (isExpanded(mutableState2) || records.isEmpty()) {
                        composer.startReplaceableGroup(969877587);
                        if (z) {
                            composer.startReplaceableGroup(1416760615);
                            actionButton(((i2 >> 12) & 112) | 6, 0, onContinue, composer, "继续读取记录", !isLimited);
                        } else {
                            composer.startReplaceableGroup(964067257);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(964067257);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // A restricted or limited read shows the loading row under the list, because
                    // more records may still arrive.
                    if (isRestricted || isLimited) {
                        composer.startReplaceableGroup(1143965643);
                        loadingRecords(0, composer);
                    } else {
                        composer.startReplaceableGroup(1097239855);
                    }
                    composer.endGroup(false);
                    SectionStyles.drawStatusText(6, 2, composer, "仅加入你确认的记录", false);
                    // The final health-records button is enabled unless reading is restricted.
                    actionButton(((i2 >> 15) & 112) | 6, 0, onViewHealth, composer, "查看健康记录", !isRestricted);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup3 = composer.endRestartGroup();
        if (endRestartGroup3 == null) {
            return;
        }
        endRestartGroup3.callback = new RecallScreenLambda(state, onSelect, onDetail, onRefresh, onViewMore, onContinue, onViewHealth, onRetry, onBack, i, 1);
    }

    /**
     * Reads one of the remembered flags as a primitive boolean.
     */
    public static final boolean isExpanded(MutableState v) {
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Decorative state image drawn above the loading, empty and error messages, with top padding
     * of 20.
     */
    public static final void recordStateIcon(int i, Composer composer) {
        composer.startRestartGroup(230504669);
        if (composer.shouldExecute(i & 1, i != 0)) {
            ImageBox.draw(DailyReportUi.loadVectorDrawable(R.drawable.portrait_record_state_v3, composer, 0), null, ResponseParser.padding(SizeModifiers.fillMaxWidth(HealthRecordMapper.paddingEach(ModifierCompanion.INSTANCE, 0.0f, 20.0f, 0.0f, 0.0f, 13), 1.0f), 1.5f), null, ContentScale.Default, 0.0f, null, composer, 25016, 104);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DispatchInvoker(i, 17);
        }
    }

    /**
     * Error view. The mask slots are state 1, onRefresh 4, onRetry 7, onBack 10. A signed-out
     * state gets a single home button; any other state gets a retry button and a back-to-recall
     * button.
     */
    public static final void errorState(ScreenState state, Supplier onRefresh, Supplier onRetry, Supplier onBack, Composer composer, int i) {
        state.getClass();
        onRefresh.getClass();
        onRetry.getClass();
        onBack.getClass();
        composer.startRestartGroup(685757806);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(state) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changedInstance(onRefresh) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        // As in RecallScreen, only slots the caller left at zero are compared here.
        int i2 = (i & 3072) == 0 ? i1 | (composer.changedInstance(onBack) ? 2048 : 1024) : i1;
        // 1170 is 2+16+128+1024, the Same bit in all four slots; anything else, or force bit 0,
        // runs the body.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            recordStateIcon(0, composer);
            LoadState8 loadState8 = state.loadState;
            boolean signedOut = loadState8 == LoadState8.SIGNED_OUT;
            int ordinal = loadState8.ordinal();
            // The title is picked by the load state's ordinal: 4 and 5 get their own titles, and
            // every other ordinal gets the generic failure title.
            String str3 = ordinal != 4 ? ordinal != 5 ? "这次没有加载成功" : "请重新登录" : "暂时还不能查看";
            String str;
            // Signed out always uses the fixed login message. Otherwise the state's statusMessage
            // is preferred, with a generic retry hint when it is null.
            if (signedOut) {
                str = "登录后，再来查看你的健康记录。";
            } else {
                String str2 = state.statusMessage;
                if (str2 != null) {
                    str = str2;
                } else {
                    str = "稍后再试，或返回查看其他内容。";
                }
            }
            emptyStateMessage(str3, str, composer, 0);
            if (signedOut) {
                composer.startReplaceableGroup(1883272820);
                DeviceDetailScreen.ActionButton("返回首页", false, false, onBack, composer, (i2 & 7168) | 6, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1748034564);
                // onRefresh moves from shift 4 to 10, the button's fourth parameter. Retry is
                // disabled while the state is restricted.
                DeviceDetailScreen.ActionButton("再试一次", !state.isRestricted, false, onRefresh, composer, (i2 << 6) & 7168 | 6, 4);
                // onRetry moves from shift 7 to 4 to fill actionButton's onClick slot, and
                // defaults mask 4 keeps the button enabled.
                actionButton(((i2 >> 3) & 112) | 6, 4, onRetry, composer, "返回近期回顾", false);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposeBlock(state, onRefresh, onRetry, onBack, i, 15);
        }
    }

    /**
     * Draws one record card. It picks an icon from the record kind and a subtitle, and passes z
     * together with the record's featured flag to the card.
     */
    public static final void healthRecordItem(PortraitCandidate e, boolean z, Supplier onClick, Composer composer, int i) {
        composer.startRestartGroup(584314143);
        // All three parameters are compared unconditionally, and the results are OR'd with the
        // caller's mask: slot 1 for e, 4 for z, 7 for onClick.
        int i2 = i | (composer.changedInstance(e) ? 4 : 2) | (composer.changedBool(z) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The record kind comes from the first source that carries one.
            MenuModel fallbackImage = e.fallbackImage;
            FlowFailure failure;
            MetricType2 metricType;
            String str;
            // Kind lookup order: the fallback image payload's source kind, then the badge
            // payload's source kind, then the crop's module name. The result is null when all
            // three are absent.
            if (fallbackImage == null || (failure = (FlowFailure) fallbackImage.payload) == null || (metricType = failure.source.kind) == null || (str = metricType.name()) == null) {
                MenuModel badge = e.badge;
                MetricRecord metricRecord;
                MetricKind metricKind;
                if (badge != null && (metricRecord = (MetricRecord) badge.payload) != null && (metricKind = metricRecord.source.kind) != null) {
                    str = metricKind.name();
                } else {
                    ModuleRequest moduleRequest = e.crop;
                    if (moduleRequest != null) {
                        str = moduleRequest.listener.moduleName;
                    } else {
                        str = null;
                    }
                }
            }
            // Watch icon is the default, kept for a null kind or any name other than the three
            // matched below.
            int i3 = R.drawable.health_record_watch_v3;
            if (str != null) {
                // A string switch: hashCode narrows the choice and equals confirms it, so a hash
                // collision cannot select the wrong icon.
                int hashCode = str.hashCode();
                if (hashCode != -1849873063) {
                    if (hashCode != -873340145) {
                        if (hashCode == 78984887 && str.equals("SLEEP")) {
                            i3 = R.drawable.health_record_sleep_v3;
                        }
                    } else if (str.equals("ACTIVITY")) {
                        i3 = R.drawable.health_record_activity_v3;
                    }
                } else if (str.equals("HEART_RATE")) {
                    i3 = R.drawable.health_record_heart_v3;
                }
            }
            String str3 = e.caption;
            String str4 = e.subtitle;
            String str2;
            // The record's subtitle is preferred; altText is used only when the subtitle is null.
            if (str4 != null) {
                str2 = str4;
            } else {
                str2 = e.altText;
            }
            // onClick moves from shift 7 to 13, which is recordCard's onClick slot. Other slots
            // stay zero, so recordCard compares them itself. The card flag is true only when the
            // record is both active and featured.
            recordCard(i3, (i2 << 6) & 57344, onClick, composer, str3, str2, z && e.featured);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RecordItemRestart(e, z, onClick, i, 14);
        }
    }

    /**
     * Card surface with icon, title and subtitle. The change slots follow str at 1, str2 at 4, i
     * at 7, z at 10 and onClick at 13, not the Java parameter order, and callers must shift their
     * bits to match.
     */
    public static final void recordCard(int i, int i2, Function0 onClick, Composer composer, String str, String str2, boolean z) {
        composer.startRestartGroup(-618249934);
        int changed;
        if ((i2 & 6) == 0) {
            changed = (composer.changed(str) ? 4 : 2) | i2;
        } else {
            changed = i2;
        }
        if ((i2 & 48) == 0) {
            changed |= composer.changed(str2) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            changed |= composer.changedInt(i) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            changed |= composer.changedBool(z) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            changed |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9362 is 2 in all five slots; a Different slot or force bit 0 runs the body.
        if (composer.shouldExecute(changed & 1, (changed & 9363) != 9362)) {
            // Minimum height is 80 with corner radius 22 on white. onClick's bits move from shift
            // 13 to 1, and z from 10 to 7, for the surface's own slots. z also reaches the card
            // content.
            SurfaceFactory.surface(onClick, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 80.0f, 0.0f, 2), z, CornerShapes.cornerRadius(22.0f), Color2.White, 0L, 0.0f, null, null, ComposeSupport2.composableLambda(1177431495, new RecordCardContent(i, z, str, str2), composer), composer, ((changed >> 12) & 14) | 24624 | ((changed >> 3) & 896), 992);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RecordCardRestart(str, str2, i, z, onClick, i2);
        }
    }

    /**
     * Loading row: an optional spinner above a reading-in-progress status text, in a centered,
     * padded column.
     */
    public static final void loadingRecords(int i, Composer composer) {
        composer.startRestartGroup(-201478793);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier l = HealthRecordMapper.paddingAll(SizeModifiers.fillMaxWidth(companion, 1.0f), 12.0f);
            HorizontalAlignment centerHorizontally = RecordHelper.centerHorizontally;
            MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(new uy(8.0f, true, new cu(2)), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext zl = composer.compositionContext();
            Modifier t = ComposeRememberHelper.rememberModifier(composer, l);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(ReportParser.setCompositionLocalMap, composer, zl);
            Integer integer = hashCode;
            ComposeNodeSetter.setKeyHash(NodeSetters.setCompositeKeyHash, composer, integer);
            ComposeNodeSetter.finishKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.setModifier, composer, t);
            // The spinner is drawn only when animations are enabled; the status text below is
            // always shown.
            if (IsLocked.animationsEnabled(composer)) {
                composer.startReplaceableGroup(734956070);
                ProgressIndicator.circular(SizeModifiers.size(companion, 28.0f), SectionStyles.indicatorColor, 2.0f, 0L, 0, 0.0f, composer, 438, 56);
            } else {
                composer.startReplaceableGroup(1298478165);
            }
            composer.endGroup(false);
            SectionStyles.drawStatusText(6, 2, composer, "正在读取…", false);
            // Closes the column node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DispatchInvoker(i, 16);
        }
    }

    /**
     * Draws a source as a watch-record card. The subtitle is "current selection" or "added at"
     * followed by the source's addedAt time.
     */
    public static final void sourceItem(Account4 source, ScreenState state, boolean z, Supplier onClick, Composer composer, int i) {
        composer.startRestartGroup(1741865669);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(source) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedBool(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // z marks this card as the chosen source and changes only the prefix text.
            String str = z ? "当前选择 · " : "添加于 ";
            Instant time = source.addedAt;
            // Times are formatted in the device's default zone, so the same instant can show a
            // different time on another device.
            ZoneId systemDefault = ZoneId.systemDefault();
            systemDefault.getClass();
            // onClick moves from shift 10 to 13, and 6 marks the literal title as static. The card
            // flag is false while reading is restricted or limited.
            recordCard(R.drawable.health_record_watch_v3, ((i2 << 3) & 57344) | 6, onClick, composer, "手表记录", str.concat(RecordHelper.formatTime(time, null, false, systemDefault)), (state.isRestricted || state.isLimited) ? false : true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposeContentLambda4(source, state, z, onClick, i, 15);
        }
    }

    /**
     * Centered title and message pair used by the loading, empty and error views. Slots are title
     * at 1 and message at 4.
     */
    public static final void emptyStateMessage(String title, String message, Composer composer, int i) {
        composer.startRestartGroup(237981540);
        int i1;
        if ((i & 6) == 0) {
            i1 = i | (composer.changed(title) ? 4 : 2);
        } else {
            i1 = i;
        }
        int changed = (i & 48) == 0 ? i1 | (composer.changed(message) ? 32 : 16) : i1;
        // 18 is the Same bit in both slots.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier m = HealthRecordMapper.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.0f, 12.0f, 1);
            HorizontalAlignment centerHorizontally = RecordHelper.centerHorizontally;
            MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(new uy(12.0f, true, new cu(2)), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext zl = composer.compositionContext();
            Modifier t = ComposeRememberHelper.rememberModifier(composer, m);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(ReportParser.setCompositionLocalMap, composer, zl);
            Integer integer = hashCode;
            ComposeNodeSetter.setKeyHash(NodeSetters.setCompositeKeyHash, composer, integer);
            ComposeNodeSetter.finishKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.setModifier, composer, t);
            Modifier f = SizeModifiers.fillMaxWidth(companion, 1.0f);
            // Remembered with no key, so the semantics callback is created once at this position
            // and then reused.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new ScreenActionDispatcher(4);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier b = MetricIcon.semantics(f, false, (SuspendFunction1) rememberedValue);
            long b2 = ButtonStyleDefaults.titleColor;
            long titleSize = ReportComposables2.packInt(26);
            long titleLineHeight = ReportComposables2.packInt(36);
            // Title size value 26 with line height 36. (changed & 14) forwards the title's slot
            // unchanged.
            ComposeStyles.StyledTextField(title, b, b2, titleSize, FontWeight.titleWeight, null, 0L, new TextLayout2(3), titleLineHeight, 0, false, 0, 0, null, null, composer, (changed & 14) | 1597824, 48, 258984);
            Modifier f2 = SizeModifiers.fillMaxWidth(companion, 1.0f);
            long c = ButtonStyleDefaults.bodyColor;
            long bodySize = ReportComposables2.packInt(16);
            long bodyLineHeight = ReportComposables2.packInt(26);
            // Body size value 16 with line height 26. The message slot moves from shift 4 to 1,
            // the first parameter here.
            ComposeStyles.StyledTextField(message, f2, c, bodySize, null, null, 0L, new TextLayout2(3), bodyLineHeight, 0, false, 0, 0, null, null, composer, ((changed >> 3) & 14) | 25008, 48, 259048);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new MessageLambda(title, message, i, 8, (byte) 0);
        }
    }

    /**
     * Full-width button of minimum height 48. i is the changed mask (text 1, onClick 4, z 7), and
     * i2 is a defaults mask where value 4 means the enabled flag was not supplied.
     */
    public static final void actionButton(int i, int i2, lx2 onClick, Composer composer, String text, boolean z) {
        composer.startRestartGroup(1868363200);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.changed(text) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Bit 4 of the defaults mask means "enabled" was not passed and defaults to true.
        int enabledDefault = i2 & 4;
        if (enabledDefault != 0) {
            // 384 marks the enabled slot as static, since the forced default never changes between
            // compositions.
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= composer.changedBool(z) ? 256 : 128;
        }
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            if (enabledDefault != 0) {
                z = true;
            }
            // onClick moves from shift 4 to 1 for the button's first slot, and the enabled slot is
            // passed through at 7; the label content shows text with the resolved flag.
            IconButtonLayout.button(onClick, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 48.0f, 0.0f, 2), z, null, null, null, null, ComposeSupport2.composableLambda(1633021245, new LabelledToggle(z, text, 2), composer), composer, ((changed >> 3) & 14) | 805306416 | (changed & 896), 504);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback keeps the original i and i2, so the defaults mask is applied again and
            // z is re-forced on each restart.
            endRestartGroup.callback = new ErrorTextInvoker(text, onClick, z, i, i2, 5);
        }
    }

    /**
     * Returns true when the upper-cased device model starts with any prefix in the list. The loop
     * stops at the first match, and an empty list returns false.
     */
    public static boolean matchesDeviceModel(List list) {
        for (String prefix : (List<String>) list) {
            String MODEL = Build.MODEL;
            // Locale.ROOT keeps upper-casing independent of the device language, so the same model
            // string always yields the same result.
            String upperCase = MODEL.toUpperCase(Locale.ROOT);
            if (StringExtensionsKt.startsWith(upperCase, prefix, false)) {
                return true;
            }
        }
        return false;
    }
}
