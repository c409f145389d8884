package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each function follows one pattern: it folds per-argument change bits into dirty, skips its body
 * when every slot reports "same", and registers a restart callback. Every exit path must finish
 * the restart group exactly once.
 */
public abstract class HealthStewardKt {
    public static final StewardDefaults defaults = new StewardDefaults(0);

    public static final void StewardCheckRow(String label, boolean checked, boolean enabled, ClickHandler onClick,
            Composer composer, int changed) {
        composer.beginRestartGroup(1544607630);
        // Each argument owns a three-bit slot starting at bit 1, with masks 6, 48, 384, 3072 and
        // so on. The lower bit means "same" and the next bit means "different". Label's slot is
        // never compared here and comes from changed exactly as the caller passed it.
        int dirty = changed | (composer.changedFlag(checked) ? 32 : 16) | (composer.changedFlag(enabled) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 1171 is the force bit 0 plus the "same" bits 2, 16, 128 and 1024. The masked value
        // equals 1170 only when all four slots say "same" and force is clear, and only then may
        // the body be skipped. If the caller leaves label's slot at 0, the row always recomposes.
        if (composer.shouldCompose(dirty & 1, (dirty & 1171) != 1170)) {
            Modifier modifier = TestTagModifier.testTag(PaddingSymmetricHolder.padding(
                    StewardComposables.selectableModifier(
                            SizeModifiers.heightRange(SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F), 48.0F,
                                    0.0F, 2),
                            checked, enabled, new SemanticRole(1), onClick, 8),
                    0.0F, 6.0F, 1), "health_steward_check");
            Alignment.Vertical horizontalCenter = AlignmentCompanion.HORIZONTAL_CENTER;
            MeasurePolicy policy = RowPolicies.rowPolicy(new uy(12.0F, true, new cu(2)),
                    horizontalCenter, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap compositionContext = composer.currentLocals();
            Modifier composed = ComposeUtils.materialize(composer, modifier);
            ColumnDefaults.INSTANCE.getClass();
            // On first insertion a new node is created, and otherwise the existing one is reused.
            // The setters below run on both paths so the node always holds current values.
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.NODE_FACTORY);
            } else {
                composer.reuseNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_POLICY, composer, policy);
            ComposeNodeSetter.set(ComposeLocals.SET_LOCALS, composer, compositionContext);
            Integer hash = hashCode;
            ComposeNodeSetter.set(ComposeLocals.SET_HASH, composer, hash);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, composed);
            CheckboxComposables.CheckMark(checked, null, null, enabled, null, composer,
                    dirty >> 3 & 14 | 48 | dirty << 3 & 7168, 52);
            TextStyle defaultStyle = TextDefaults.BODY_STYLE;
            Text.render(label, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    defaultStyle, composer, 6, 12582912, 131068);
            // Closes the node opened by beginNode above.
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        // A non-null scope means this group can restart. The callback keeps the arguments together
        // with the caller's original changed bits, not the computed dirty bits.
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new ScreenContentLambda(label, checked, enabled, onClick, changed, 2);
        }
    }

    public static final void StewardConfirmSection(String title, List context, String confirmText, String cancelText,
            boolean agreed, UiCallback onConfirm, UiCallback onCancel, Composer composer, int changed) {
        composer.beginRestartGroup(1360135781);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedValue(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(context) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedValue(confirmText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedValue(cancelText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedFlag(agreed) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 1048576 : 524288;
        }
        if (composer.shouldCompose(dirty & 1, (599187 & dirty) != 599186)) {
            // The content lambda captures the list, agreed, the texts and both callbacks. 432
            // marks the modifier and content slots with both bits, so they are never compared.
            HealthUiKt.Section(title, TestTagModifier.testTag(ModifierCompanion.INSTANCE, "health_steward_confirm"),
                    ComposableLambdas.lambda(-1626168102,
                            new ComposeContentLambda(context, agreed, confirmText, onConfirm, cancelText, onCancel, 3),
                            composer),
                    composer, (dirty & 14) | 432, 0);
        } else {
            composer.skipGroup();
        }
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new RecomposeContainer(title, context, confirmText, cancelText, agreed, onConfirm,
                    onCancel, changed);
        }
    }

    public static final void StewardContactSection(StewardOverview overview, StewardFlow flow, boolean busy,
            boolean agreed, ZoneId zoneId, ViewerState actions, Composer composer, int changed) {
        composer.beginRestartGroup(696830555);
        int dirty = changed | (composer.changedInstance(overview) ? 4 : 2) | (composer.changedInstance(flow) ? 32 : 16)
                | (composer.changedFlag(busy) ? 256 : 128) | (composer.changedFlag(agreed) ? 2048 : 1024)
                | (composer.changedInstance(zoneId) ? 16384 : 8192) | (composer.changedValue(actions) ? 131072 : 65536);
        if (composer.shouldCompose(dirty & 1, (74899 & dirty) != 74898)) {
            ContactRequest request = overview.contactRequest;
            Modifier base = ModifierCompanion.INSTANCE;
            // A pending request shows only the waiting text and a cancel button, then returns
            // early. This path must end the restart group itself, because the shared finish at the
            // bottom is never reached.
            if (request != null) {
                composer.beginReplaceGroup(1702369819);
                Map labels = HealthSummaryTexts.deviceLabels;
                // The expiry date is formatted in the caller's zoneId.
                String text = ComposeHelpers.concat("已告诉 TA，等 TA 联系你。",
                        HealthSummaryTexts.expiryDate(request.expiresAt, zoneId), " 前有效");
                TextStyle defaultStyle = TextDefaults.BODY_STYLE;
                Text.render(text, TestTagModifier.testTag(base, "health_steward_contact_waiting"), 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, defaultStyle, composer, 48, 12582912, 131068);
                // Cancel is disabled while busy.
                HealthUiKt.ActionButton(390, 0, actions.onCancel, composer, SizeModifiers.fillWidth(base, 1.0F), "取消",
                        !busy);
                composer.endGroup(false);
                cn7 scope = composer.finishRestartGroup();
                if (scope != null) {
                    scope.callback = new ContactStatusRecompose(overview, flow, busy, agreed, zoneId, actions, changed,
                            0);
                    return;
                }
                return;
            }
            // The empty group gives the no-request path a group of its own, distinct from the
            // waiting branch.
            composer.beginReplaceGroup(1693223207);
            composer.endGroup(false);
            // If contact is unavailable, nothing more is drawn. The restart group is finished here
            // before returning.
            if (!UserDataKt.isContactAvailable(overview)) {
                cn7 scope = composer.finishRestartGroup();
                if (scope != null) {
                    scope.callback = new ContactStatusRecompose(overview, flow, busy, agreed, zoneId, actions, changed,
                            1);
                    return;
                }
                return;
            }
            // In the CONTACT step the confirm section replaces the request button.
            if (flow.step == StewardStep.CONTACT) {
                composer.beginReplaceGroup(1702837392);
                StewardConfirmSection("告诉 TA 你希望被联系", HealthSummaryTexts.contactOnlyNotes, "告诉 TA", "先不说", agreed,
                        actions.onConfirmContact, actions.onDismissContact, composer, ((dirty << 3) & 57344) | 3462);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(1703086508);
                HealthUiKt.ActionButton(390, 0, actions.onRequestContact, composer,
                        TestTagModifier.testTag(SizeModifiers.fillWidth(base, 1.0F), "health_steward_contact"),
                        "希望 TA 联系我", !busy);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new ContactStatusRecompose(overview, flow, busy, agreed, zoneId, actions, changed, 2);
        }
    }

    public static final void SharedContentDetail(SharedContent detail, Composer composer, int changed) {
        composer.beginRestartGroup(1652972085);
        int dirty = (composer.changedInstance(detail) ? 4 : 2) | changed;
        if (composer.shouldCompose(dirty & 1, (dirty & 3) != 2)) {
            int ordinal = detail.kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any kind with an ordinal above 2 throws, so a new kind needs its own
                        // branch here.
                        throw ComposeHelpers.noBranch(-631722296, composer, false);
                    }
                    composer.beginReplaceGroup(-631686559);
                    HealthUiKt.Note("这一项当前版本还不能显示", null, composer, 6);
                    composer.endGroup(false);
                } else {
                    composer.beginReplaceGroup(-631692740);
                    HealthUiKt.Section("正在做的行动", null,
                            ComposableLambdas.lambda(217143849, new SectionRenderer(24, detail), composer), composer,
                            390, 2);
                    composer.endGroup(false);
                }
            } else {
                composer.beginReplaceGroup(1891507585);
                SharedComparison sharedComparison = detail.comparison;
                // A null comparison still opens a replace group, so the shared endGroup below
                // always has a group to close.
                if (sharedComparison == null) {
                    composer.beginReplaceGroup(1891507584);
                } else {
                    ArrayList changes = sharedComparison.changes;
                    boolean evidenceWithdrawn = sharedComparison.evidenceWithdrawn;
                    composer.beginReplaceGroup(1891507585);
                    LocalDate startDate = sharedComparison.startDate;
                    LocalDate endDate = sharedComparison.endDate;
                    // The date-range note appears only when both dates are present.
                    if (startDate != null && endDate != null) {
                        composer.beginReplaceGroup(152436392);
                        Map labels = HealthSummaryTexts.deviceLabels;
                        HealthUiKt.Note(HealthSummaryTexts.dateRange(startDate, endDate), null, composer, 0);
                    } else {
                        composer.beginReplaceGroup(410374340);
                    }
                    composer.endGroup(false);
                    if (evidenceWithdrawn) {
                        composer.beginReplaceGroup(152438960);
                        HealthUiKt.Note("手表记录的使用授权已经撤回，记录的变化这里不再显示。", null, composer, 6);
                    } else {
                        composer.beginReplaceGroup(410374340);
                    }
                    composer.endGroup(false);
                    if (!changes.isEmpty()) {
                        composer.beginReplaceGroup(152441846);
                        ArrayList entries = new ArrayList<>(ListUtils.sizeOrDefault(changes));
                        int size = changes.size();
                        int index = 0;
                        while (index < size) {
                            Object item = changes.get(index);
                            index++;
                            ChangeEntry changeEntry = (ChangeEntry) item;
                            // Only title and fact carry over from each change. The remaining
                            // fields are filled with empty strings, false and nulls.
                            entries.add(new ComparisonEntry(changeEntry.title, changeEntry.fact, "", "", false, null,
                                    null));
                        }
                        HealthComparisonKt.ComparisonList(entries, false, composer, 0, 2);
                        composer.endGroup(false);
                    } else {
                        // When changes are empty and the evidence was withdrawn, the withdrawn
                        // note above already explains the empty list, so no second note is shown.
                        if (!evidenceWithdrawn) {
                            composer.beginReplaceGroup(152446022);
                            HealthUiKt.Note("这一项暂时没有记录的变化", null, composer, 6);
                        } else {
                            composer.beginReplaceGroup(410374340);
                        }
                        composer.endGroup(false);
                    }
                    // The self-rating section is shown only when selfRating has entries.
                    if (!sharedComparison.selfRating.isEmpty()) {
                        composer.beginReplaceGroup(152448994);
                        HealthUiKt.Section("你自己的感觉", null,
                                ComposableLambdas.lambda(-1173587747, new SectionRenderer(23, sharedComparison),
                                        composer),
                                composer, 390, 2);
                    } else {
                        composer.beginReplaceGroup(410374340);
                    }
                    composer.endGroup(false);
                }
                // This closes the inner group opened in either branch above, and the next line
                // closes the group opened for ordinal 0.
                composer.endGroup(false);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new RecordDetailRecompose(detail, changed, 24);
        }
    }

    public static final void StewardSharesSection(StewardFlow flow, boolean busy, Instant at, ViewerState actions,
            Composer composer, int changed) {
        composer.beginRestartGroup(1543855436);
        int dirty = (composer.changedInstance(flow) ? 4 : 2) | changed | (composer.changedFlag(busy) ? 32 : 16)
                | (composer.changedInstance(at) ? 256 : 128) | (composer.changedValue(actions) ? 2048 : 1024);
        if (composer.shouldCompose(dirty & 1, (dirty & 1171) != 1170)) {
            HealthUiKt.Section("分享给 TA 的内容", TestTagModifier.testTag(ModifierCompanion.INSTANCE, "health_steward_shares"),
                    ComposableLambdas.lambda(282084161, new ShareContentLambda(flow, actions, at, busy, 4), composer),
                    composer, 438, 0);
        } else {
            composer.skipGroup();
        }
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new HealthReportContent(flow, busy, at, actions, changed, 3);
        }
    }

    public static final void EnableStewardCard(HealthTabUiState homeState, StoreDeps store, Composer composer,
            int changed) {
        composer.beginRestartGroup(1793086113);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(homeState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedFlag(false) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedValue(store) ? 256 : 128;
        }
        if (composer.shouldCompose(dirty & 1, (dirty & 147) != 146)) {
            StewardFlow stewardFlow = homeState.steward;
            UiLambda trailing;
            if (stewardFlow != null) {
                StewardOverview stewardOverview = stewardFlow.overview;
                if (stewardOverview != null && stewardOverview.consentText != null) {
                    ShareStatus shareStatus = stewardOverview.state;
                    // The trailing slot is filled only when consent text exists and the state is
                    // OFF or RELEASED. Every other path opens the same empty group and leaves
                    // trailing null.
                    if (shareStatus == ShareStatus.OFF || shareStatus == ShareStatus.RELEASED) {
                        composer.beginReplaceGroup(873883926);
                        trailing = ComposableLambdas.lambda(-1868564409,
                                new ComposeTrailingLambda(homeState, stewardFlow, store, 24), composer);
                        composer.endGroup(false);
                    } else {
                        composer.beginReplaceGroup(1320932700);
                        composer.endGroup(false);
                        trailing = null;
                    }
                } else {
                    composer.beginReplaceGroup(1320932700);
                    composer.endGroup(false);
                    trailing = null;
                }
            } else {
                composer.beginReplaceGroup(1320932700);
                composer.endGroup(false);
                trailing = null;
            }
            HealthUiKt.Card("开启真人管家", store.primary, false, null, trailing,
                    ComposableLambdas.lambda(294919729, new ComposeBlockLambda(stewardFlow, homeState, store, 23),
                            composer),
                    composer, ((dirty << 3) & 896) | 1572870, 24);
        } else {
            composer.skipGroup();
        }
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new DelegatingFunction(homeState, store, changed, 20);
        }
    }

    public static final void StewardEntry(HealthTabUiState homeState, UiCallback onOpen, UiCallback onDismiss,
            ZoneId zoneId, Composer composer, int changed) {
        composer.beginRestartGroup(-1784248627);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(homeState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // zoneId's slot is marked "same" without a comparison. Its value is settled by the
            // defaults block below.
            dirty |= 1024;
        }
        ZoneId usedZone;
        if (composer.shouldCompose(dirty & 1, (dirty & 1171) != 1170)) {
            composer.beginDefaults();
            ZoneId zone;
            // The passed zoneId is used only when bit 0 of changed is set and defaults are still
            // valid. Every other call replaces it with ZoneId.systemDefault(), whatever the caller
            // supplied.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipGroup();
                zone = zoneId;
            } else {
                zone = ZoneId.systemDefault();
            }
            composer.endDefaults();
            ShareStatus shareStatus = UserDataKt.shareStatus(homeState);
            StewardProgress progress = UserDataKt.progress(homeState);
            // With no share status and no progress, the section shows nothing, not even the
            // header, and ends the restart group before returning.
            if (shareStatus == null && progress == null) {
                cn7 scope = composer.finishRestartGroup();
                if (scope != null) {
                    scope.callback = new StewardEntryRecompose(homeState, onOpen, onDismiss, zone, changed, 0);
                    return;
                }
                return;
            }
            SectionHeaders.Header(6, 6, composer, null, "真人管家", null);
            CardContainers.Container(TestTagModifier.testTag(ModifierCompanion.INSTANCE, "health_steward_entry"),
                    ComposableLambdas.lambda(2104431825,
                            new StewardEntryBody(shareStatus, homeState, usedZone = zone, onOpen, progress, onDismiss),
                            composer),
                    composer, 54, 0);
        } else {
            composer.skipGroup();
            usedZone = zoneId;
        }
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new StewardEntryRecompose(homeState, onOpen, onDismiss, usedZone, changed, 1);
        }
    }

    public static final void ViewersCard(HealthTabUiState homeState, ViewersDeps viewers, ZoneId zoneId,
            Composer composer, int changed) {
        composer.beginRestartGroup(137044728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(homeState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedFlag(false) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedValue(viewers) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= 1024;
        }
        if (composer.shouldCompose(dirty & 1, (dirty & 1171) != 1170)) {
            composer.beginDefaults();
            // Same rule as the other cards: the passed zoneId survives only when bit 0 of changed
            // is set and defaults are valid.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipGroup();
            } else {
                zoneId = ZoneId.systemDefault();
            }
            int flags = dirty & ~0x1c00;
            ZoneId zone = zoneId;
            composer.endDefaults();
            StewardFlow stewardFlow = homeState.steward;
            ViewerInfo viewerInfo;
            // viewerInfo stays non-null only when steward data exists and its viewers are visible.
            if (stewardFlow == null || (viewerInfo = stewardFlow.viewers) == null || !viewerInfo.visible) {
                viewerInfo = null;
            }
            UiCallback onOpen = viewers.onOpen;
            ComposeScreenLambda body = new ComposeScreenLambda(viewerInfo, homeState, viewers, zone, 9);
            // Writes the resolved zone back so the restart callback below receives the zone
            // actually used.
            zoneId = zone;
            HealthUiKt.Card("谁看过", onOpen, false, null, null, ComposableLambdas.lambda(-522495640, body, composer),
                    composer, ((flags << 3) & 896) | 1572870, 56);
        } else {
            composer.skipGroup();
        }
        ZoneId zone = zoneId;
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new ScopeRecompose(changed, 21, homeState, viewers, zone);
        }
    }

    public static final void StewardCard(HealthTabUiState homeState, ViewerState actions, Instant now, ZoneId zoneId,
            Composer composer, int changed) {
        composer.beginRestartGroup(-1152137683);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(homeState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedFlag(false) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedValue(actions) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= 8192;
        }
        Instant usedNow;
        ZoneId usedZone;
        if (composer.shouldCompose(dirty & 1, (dirty & 9363) != 9362)) {
            composer.beginDefaults();
            int flags;
            // now and zoneId keep their passed values only on this path. Otherwise both are taken
            // fresh from the clock and the system zone.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipGroup();
                flags = dirty & ~0xfc00;
                usedNow = now;
                usedZone = zoneId;
            } else {
                usedNow = Instant.now();
                usedZone = ZoneId.systemDefault();
                flags = dirty & ~0xfc00;
            }
            composer.endDefaults();
            StewardFlow stewardFlow = homeState.steward;
            HealthUiKt.Card("真人管家", actions.onOpen, false, null, null,
                    ComposableLambdas.lambda(-350655331,
                            new StewardCardBody(stewardFlow, homeState, actions, usedNow, usedZone, 1), composer),
                    composer, ((flags << 3) & 896) | 1572870, 56);
        } else {
            composer.skipGroup();
            usedNow = now;
            usedZone = zoneId;
        }
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new TimedScopeRecompose(changed, 5, homeState, actions, usedNow, usedZone);
        }
    }

    public static final void ShareToContactCard(HealthTabUiState homeState, ShareDeps share, Instant now,
            Composer composer, int changed) {
        composer.beginRestartGroup(1009915446);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(homeState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedFlag(false) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedValue(share) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= 1024;
        }
        Instant usedNow;
        if (composer.shouldCompose(dirty & 1, (dirty & 1171) != 1170)) {
            composer.beginDefaults();
            Instant current;
            int flags;
            // The passed now is kept only when bit 0 is set and defaults are valid. Otherwise
            // Instant.now() is read on this composition.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipGroup();
                flags = dirty & ~0x1c00;
                current = now;
            } else {
                current = Instant.now();
                flags = dirty & ~0x1c00;
            }
            composer.endDefaults();
            StewardFlow flow = homeState.steward;
            UiLambda trailing = null;
            ActionAvailability shareOptions;
            if (flow != null) {
                shareOptions = flow.options;
            } else {
                shareOptions = null;
            }
            // The trailing content needs both the flow and its options. Without either, only an
            // empty group is opened.
            if (flow != null && shareOptions != null) {
                composer.beginReplaceGroup(-133854330);
                trailing = ComposableLambdas.lambda(-2001045284,
                        new ShareTrailingLambda(flow, shareOptions, homeState, share, current, 8), composer);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(145966791);
                composer.endGroup(false);
            }
            HealthUiKt.Card("分享给 TA", (UiCallback) share.action, false, null, trailing,
                    ComposableLambdas.lambda(-2047501882,
                            new ComposeScreenLambda(flow, homeState, share, usedNow = current, 10), composer),
                    composer, ((flags << 3) & 896) | 1572870, 24);
        } else {
            composer.skipGroup();
            usedNow = now;
        }
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new ScopeRecompose(changed, 22, homeState, share, usedNow);
        }
    }

    public static final void StewardSwitch(boolean checked, ClickHandler onClick, Modifier modifier, boolean enabled,
            StyledSectionColors colors, Composer composer, int changed, int defaultsMask) {
        composer.beginRestartGroup(-263339167);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedFlag(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Bit i of defaultsMask means argument i takes its default: 4 is modifier (index 2), 16 is
        // enabled (index 4) and 32 is colors (index 5).
        int modifierDefault = defaultsMask & 4;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both bits (384) so its slot is never compared.
            dirty |= 384;
            usedModifier = modifier;
        } else if ((changed & 384) == 0) {
            usedModifier = modifier;
            dirty |= composer.changedValue(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        // Slot 3 is always marked "same". A defaulted enabled also gets both bits in slot 4 (27648
        // = 3072 | 24576).
        int dirtyWithEnabled = dirty | 3072;
        int enabledDefault = defaultsMask & 16;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 27648;
        } else if ((changed & 24576) == 0) {
            dirtyWithEnabled |= composer.changedFlag(enabled) ? 16384 : 8192;
        }
        StyledSectionColors usedColors;
        if ((196608 & changed) == 0) {
            int colorsFlag;
            if ((defaultsMask & 32) == 0) {
                usedColors = colors;
                if (composer.changedValue(colors)) {
                    colorsFlag = 131072;
                } else {
                    colorsFlag = 65536;
                }
            } else {
                usedColors = colors;
                colorsFlag = 65536;
            }
            dirtyWithEnabled |= colorsFlag;
        } else {
            usedColors = colors;
        }
        // Slot 6 is always marked with both bits, so it never blocks skipping.
        int flags = dirtyWithEnabled | 1572864;
        boolean resolvedEnabled = true;
        if (composer.shouldCompose(flags & 1, (599187 & flags) != 599186)) {
            composer.beginDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipGroup();
                // With defaulted colors, the caller's comparison bits for that slot (bits 16-18)
                // are dropped, since the value comes from the theme.
                if ((defaultsMask & 32) != 0) {
                    flags &= ~0x70000;
                }
            } else {
                usedModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : usedModifier;
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                if ((defaultsMask & 32) != 0) {
                    ThemeColors theme = ((ThemeHolder) composer.readLocal(ThemeLocals.THEME)).colors;
                    usedColors = theme.switchColors;
                    long surface = theme.surface;
                    // Default colors are built once per theme and cached on theme.switchColors, so
                    // later switches reuse the same instance.
                    if (usedColors == null) {
                        long transparent;
                        // Translucent tokens are composited over the surface colour to give opaque
                        // results. For example, the 0.38 alpha entries blend 38% of the token
                        // colour onto the surface.
                        usedColors = new StyledSectionColors(ThemeTokens.color(theme, 9), ThemeTokens.color(theme, 25),
                                transparent = Colors.TRANSPARENT, ThemeTokens.color(theme, 10),
                                ThemeTokens.color(theme, 23), ThemeTokens.color(theme, 38),
                                ThemeTokens.color(theme, 23), ThemeTokens.color(theme, 38),
                                ColorMath.composite(Colors.withAlpha(1.0F, ThemeTokens.color(theme, 34)), surface),
                                ColorMath.composite(Colors.withAlpha(0.12F, ThemeTokens.color(theme, 17)), surface),
                                transparent,
                                ColorMath.composite(Colors.withAlpha(0.38F, ThemeTokens.color(theme, 17)), surface),
                                ColorMath.composite(Colors.withAlpha(0.38F, ThemeTokens.color(theme, 17)), surface),
                                ColorMath.composite(Colors.withAlpha(0.12F, ThemeTokens.color(theme, 38)), surface),
                                ColorMath.composite(Colors.withAlpha(0.12F, ThemeTokens.color(theme, 17)), surface),
                                ColorMath.composite(Colors.withAlpha(0.38F, ThemeTokens.color(theme, 38)), surface));
                        theme.switchColors = usedColors;
                    }
                    flags &= ~0x70000;
                }
                // A defaulted enabled resolves to true, the initial value of resolvedEnabled.
                enabled = resolvedEnabled;
            }
            composer.endDefaults();
            // Each part's colour is chosen first by enabled and then by checked, so every part has
            // four variants.
            StewardLayout(usedModifier, onClick, checked, enabled, ShapeTokens.rounded(6, composer),
                    ShapeTokens.rounded(6, composer),
                    enabled ? checked ? usedColors.checkedThumb : usedColors.uncheckedThumb
                            : checked ? usedColors.disabledCheckedThumb : usedColors.disabledUncheckedThumb,
                    enabled ? checked ? usedColors.checkedIcon : usedColors.uncheckedIcon
                            : checked ? usedColors.disabledCheckedIcon : usedColors.disabledUncheckedIcon,
                    enabled ? checked ? usedColors.checkedTrack : usedColors.uncheckedTrack
                            : checked ? usedColors.disabledCheckedTrack : usedColors.disabledUncheckedTrack,
                    enabled ? checked ? usedColors.checkedBorder : usedColors.uncheckedBorder
                            : checked ? usedColors.disabledCheckedBorder : usedColors.disabledUncheckedBorder,
                    composer,
                    flags << 6 & 0x380 | (flags >> 6 & 0xe | flags & 0x70) | flags >> 3 & 0x1c00 | 0xe000 & flags << 3,
                    flags >> 15 & 0x70);
        } else {
            composer.skipGroup();
        }
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new StyledSectionRecompose(checked, onClick, usedModifier, enabled, usedColors, changed,
                    defaultsMask, 4);
        }
    }

    public static final void StewardLayout(Modifier modifier, ClickHandler onClick, boolean checked, boolean enabled,
            ShapeSpec thumbShape, ShapeSpec trackShape, long thumbColor, long iconColor, long trackColor,
            long borderColor, Composer composer, int changed, int changed1) {
        composer.beginRestartGroup(366684679);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedValue(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // This is the "same" value for slot 1 of changed1, used when the constant null is compared
        // below.
        int unchangedBit = 16;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedFlag(checked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedFlag(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedValue(thumbShape) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedValue(trackShape) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedLong(thumbColor) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedLong(iconColor) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedLong(trackColor) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedLong(borderColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty2 = (changed1 & 48) == 0 ? dirty1 | (composer.changedValue(null) ? 32 : unchangedBit) : dirty1;
        // 306783379 checks the ten slots in changed. (dirty2 & 19) != 18 checks the two slots of
        // changed1, for borderColor and the constant null.
        if (composer.shouldCompose(dirty & 1, (306783379 & dirty) != 306783378 || (dirty2 & 19) != 18)) {
            composer.beginReplaceGroup(1801881012);
            // The tracker is created only when the slot still holds the empty sentinel. The same
            // tracker must feed both the selectable track and the thumb, so one press drives both.
            Object rememberedValue = composer.rememberedValue();
            InteractionTracker interactions = (InteractionTracker) (rememberedValue == SharedCacheHolder.sharedCache
                    ? ComposeShortcuts.newInteractionTracker(composer)
                    : rememberedValue);
            composer.endGroup(false);
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier clickModifier;
            // With a null onClick the track gets no click handling, and the plain base modifier is
            // used.
            if (onClick != null) {
                IndicationSpec indication = IndicationDefaults.DEFAULT;
                SemanticRole role = new SemanticRole(2);
                clickModifier = StewardComposables.selectableWithSource(BaseModifier.INSTANCE, checked, interactions,
                        null, enabled, role, onClick);
            } else {
                clickModifier = base;
            }
            ((IndicationFactory) composer.readLocal(RippleDefaults.LOCAL)).getClass();
            Modifier combined = modifier.then(clickModifier);
            Alignment center = AlignmentCompanion.CENTER;
            // The track is 52 by 32 with a 2-wide border. Border and background share trackShape
            // so their outlines match.
            Modifier track = Backgrounds.background(Borders.border(
                    SizeModifiers.sized(SizeModifiers.wrapContent(combined, center, 2), 52.0F, 32.0F), 2.0F,
                    borderColor, trackShape), trackColor, trackShape).then(base);
            BoxPolicy trackPolicy = BoxPolicies.boxPolicy(AlignmentCompanion.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap compositionContext = composer.currentLocals();
            Modifier trackComposed = ComposeUtils.materialize(composer, track);
            ColumnDefaults.INSTANCE.getClass();
            composer.beginNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeNodeFactory.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            NodeSetter setPolicy = ComposeLocals.SET_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, trackPolicy);
            NodeSetter setLocals = ComposeLocals.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, compositionContext);
            Integer hash = hashCode;
            HashSetter setHash = ComposeLocals.SET_HASH;
            ComposeNodeSetter.set(setHash, composer, hash);
            ComposeNodeSetter.applyKeyHash(composer);
            NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, trackComposed);
            Modifier thumb = Backgrounds.background(Indications.indicated(
                    BoxScopeHolder.INSTANCE.align(base, AlignmentCompanion.CENTER_START)
                            .then(new ThumbElement(interactions, checked, AnimationSpecs.thumbSpec(1, composer))),
                    interactions, RippleDefaults.ripple(false, 20.0F, 0L, null, 220)), thumbColor, thumbShape);
            BoxPolicy thumbPolicy = BoxPolicies.boxPolicy(center, false);
            int thumbHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap thumbContext = composer.currentLocals();
            Modifier thumbComposed = ComposeUtils.materialize(composer, thumb);
            // This second node is nested inside the track node opened above. The two
            // endGroup(true) calls below close thumb and then track.
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, thumbPolicy);
            ComposeNodeSetter.set(setLocals, composer, thumbContext);
            ComposeShortcuts.applyHash(thumbHashCode, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, thumbComposed);
            // The empty replace group keeps a fixed group at this position inside the thumb.
            composer.beginReplaceGroup(317283439);
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new StewardLayoutRecompose(modifier, onClick, checked, enabled, thumbShape, trackShape,
                    thumbColor, iconColor, trackColor, borderColor, changed, changed1);
        }
    }

    // Murmur3-style scramble of a single int.
    public static int mixHash(int value) {
        // The product is taken as a long and cast to int, which keeps the same low 32 bits as a
        // wrapping int multiply. Zero maps to zero.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }
}
