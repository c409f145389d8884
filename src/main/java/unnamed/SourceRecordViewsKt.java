/*
 * Builds the Jetpack Compose screens for picking a watch record source, viewing its status and
 * revoking its authorization. showSourceScreen is the entry point: with no selected detail it
 * shows showSourcePicker, otherwise showSourceDetail, and it adds showRevokeSheet while SourceData
 * holds a pending revoke. The picker and the detail view both fall back to showSourceListState for
 * empty, loading and failure states, and the picker draws each source through showSourceItem. Each
 * method packs per-argument change codes into an int and uses it to decide whether to run its
 * body. It forwards those codes to callees by shifting them into the callee's slot positions, then
 * attaches an object holding its own arguments to the result of composer.v().
 */
package unnamed;


import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import com.obvato.timelandapp.R;

import java.util.List;

/**
 * Holds only static members. The change codes follow one layout throughout: parameter n owns three
 * bits starting at bit 3n+1, and bit 0 is carried separately.
 */
public abstract class SourceRecordViewsKt {
    /**
     * Colour for the revoke action text and the confirm-button background in showRevokeConfirm,
     * built by ColorFactory.longToHighBits from a fixed constant.
     */
    public static final long alertColor = ColorFactory.longToHighBits(4291184976L);

    /**
     * Shows a status tag for a registration state: "Added" for REGISTERED and "Revoked" for
     * anything else.
     */
    public static final void showAuthState(RegistrationState registrationState, Composer composer, int changed) {
        composer.g0(1188027777);
        // Unlike the other methods, this always sets the slot from the ordinal check, whatever the
        // caller's bits. The slot gets 4 when the check returns true and 2 otherwise.
        int dirty = (composer.e(registrationState.ordinal()) ? 4 : 2) | changed;
        // Example: with changed = 0 and a false check, dirty is 2, dirty & 3 equals 2 and the flag
        // is false. A true check (dirty = 4), or bit 0 set in changed, makes it true.
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            RegistrationState registered = RegistrationState.REGISTERED;
            // REVOKED and every other non-REGISTERED value share the neutral tag, so ADDED styling
            // appears only for REGISTERED.
            ActionButton.statusTag(registrationState == registered ? "已添加" : "已撤销",
                    registrationState == registered ? ReportItemState.ADDED : ReportItemState.NEUTRAL, composer, 0);
        } else {
            composer.Z();
        }
        // Stores the original changed value, not dirty, together with the state and the variant
        // number 1.
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new StateTagRestart(registrationState, changed, 1);
        }
    }

    /**
     * Draws one selectable source row: a full-width block of height 80 with corner radius 24 on
     * white, whose content comes from compact and archiveInfo.
     */
    public static final void showSourceItem(final ArchiveInfo archiveInfo, final boolean compact, final boolean enabled, final Callback2 onClick, Composer composer, final int changed) {
        int dirty;
        composer.g0(1113426948);
        // A slot is filled by a check only when the caller left its bits at zero. Otherwise the
        // caller's code is trusted as it is. The same rule applies to every later slot.
        if ((changed & 6) == 0) {
            dirty = (composer.g(archiveInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the low "same" code of slots 0 to 3 (2, 16, 128, 1024). The flag
        // is false only when all four slots read "same" and bit 0 is clear.
        if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            // ((dirty >> 9) & 14) moves onClick's code from slot 3 (1024/2048) down to slot 0
            // (2/4). dirty & 896 keeps enabled in slot 2, which matches its third position in the
            // callee.
            ProgressIndicator.c(onClick, SizeModifiers.j(SizeModifiers.f(ModifierCompanion.a, 1.0f), 80.0f, 0.0f, 2), enabled, DimensionsUtil.cornerRadius(24.0f), ColorConstants.White, 0L, 0.0f, null, null, ComposableLambdas.rememberLambda(-1406376561, new ComposeLambda5(compact, archiveInfo, 16), composer), composer, ((dirty >> 9) & 14) | 24624 | (dirty & 896), 992);
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new ComposableLambda9(archiveInfo, compact, enabled, onClick, changed, 7);
        }
    }

    /**
     * Shows the selected source: a status card, a collapsible info section, then actions that
     * depend on the revocation state, the load state and revoking. With no source, it shows the
     * list-state panel and a back action instead.
     */
    public static final void showSourceDetail(final WatchSourceDetailState detailState, final boolean revoking, final boolean compact, final boolean largeText, final Callback2 onRefresh, final Callback2 onBack, final Callback2 onRevoke, final Callback2 onContinueRevoke, final Callback2 onCheckRevoke, final Callback2 onSourceAction, Composer composer, final int changed) {
        int dirty;
        composer.g0(629728438);
        // Ten arguments use ten slots, up to bit 29. onSourceAction's codes are 268435456 and
        // 536870912.
        if ((changed & 6) == 0) {
            dirty = (composer.g(detailState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(revoking) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(compact) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(largeText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onRefresh) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.i(onBack) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.i(onRevoke) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.i(onContinueRevoke) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.i(onCheckRevoke) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.i(onSourceAction) ? 536870912 : 268435456;
        }
        cn7 scopeUpdate;
        // 306783378 is the code 2 repeated in all ten slots (2 × (8^10 − 1) / 7). Adding bit 0
        // gives the mask 306783379. Any changed argument makes the flag true.
        if (composer.W(dirty & 1, (dirty & 306783379) != 306783378)) {
            ActionButton.sectionTitle("这组记录的来处", 0, false, composer, 6, 6);
            Modifier modifierCompanion = ModifierCompanion.a;
            DetailTextComposables.c(composer, SizeModifiers.h(modifierCompanion, 12.0f));
            ArchiveInfo source = detailState.source;
            boolean statusChecked = detailState.statusChecked;
            RevocationInfo revocation = detailState.revocation;
            LoadState loadState = detailState.loadState;
            if (source == null) {
                // No source selected yet: show the list state instead of the detail card
                composer.f0(-176868812);
                // The load-more and connect-watch handlers are fixed DispatchFunction1 objects
                // (variants 1 and 2). A new object is created only when composer.T() returns the
                // shared marker SharedCacheHolder.sharedCache.
                LoadState listState = detailState.loadState;
                String message = detailState.message;
                Object objT = composer.T();
                Object empty = SharedCacheHolder.sharedCache;
                if (objT == empty) {
                    objT = new DispatchFunction1(1);
                    composer.o0(objT);
                }
                Callback2 onLoadMore = (Callback2) objT;
                Object objT2 = composer.T();
                if (objT2 == empty) {
                    objT2 = new DispatchFunction1(2);
                    composer.o0(objT2);
                }
                // hasMore is hard-wired to false here, so the panel never offers "continue
                // reading". The constant 1772544 fills slots 3, 5 and 6 completely, so
                // showSourceListState skips its own checks for hasMore, onLoadMore and
                // onConnectWatch. ((dirty >> 3) & 896) moves largeText into slot 2. dirty & 57344
                // keeps onRefresh in slot 4.
                showSourceListState(listState, message, largeText, false, onRefresh, onLoadMore, (Callback2) objT2, composer, ((dirty >> 3) & 896) | 1772544 | (dirty & 57344));
                // The "back to source list" action is disabled while revoking. ((dirty >> 6) &
                // 7168) moves onBack from slot 5 to slot 3.
                ActionButton.textAction("返回来源列表", !revoking, 0L, onBack, composer, ((dirty >> 6) & 7168) | 6, 4);
                composer.q(false);
                scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new SourceDetailRestart(detailState, revoking, compact, largeText, onRefresh, onBack, onRevoke, onContinueRevoke, onCheckRevoke, onSourceAction, changed, 1);
                }
                // Returns before the detail layout; the object attached just above uses variant 1
                // instead of the final variant 0.
                return;
            }
            composer.f0(-182345396);
            composer.q(false);
            LoadState loading = LoadState.LOADING;
            ConfirmationState blocked = ConfirmationState.BLOCKED;
            ConfirmationState pending = ConfirmationState.PENDING;
            SourceSummary sourceSummary;
            // Precedence of the status summary: revoking first, then a REVOKED source, then
            // revocation PENDING, BLOCKED or CONFIRMED, then LOADING. After that, an outdated,
            // unchecked or unavailable state gives "status needs update". Otherwise REGISTERED
            // gives "Added" and anything else "cannot confirm status for now".
            if (revoking) {
                sourceSummary = new SourceSummary("正在撤销授权", null, 6);
            } else {
                ArchiveInfo current = detailState.source;
                if ((current != null ? current.state : null) == RegistrationState.REVOKED) {
                    // For a revoked source, the longer detail (revocation took effect, local
                    // status still to be checked, saved records kept) depends on CollectionUtils.I
                    // applied to the list {PENDING, BLOCKED} and the revocation state. A null
                    // revocation passes null.
                    sourceSummary = new SourceSummary("已撤销",
                            CollectionUtils.I((Iterable) ArrayUtils.N(new ConfirmationState[]{pending, blocked}), revocation != null ? revocation.state : null)
                                    ? "撤销已生效，本机状态还需核对。已保存的记录仍保留。"
                                    : "已保存的记录仍可查看。", 4);
                } else {
                    ConfirmationState revocationState = revocation != null ? revocation.state : null;
                    ReportItemState attention = ReportItemState.ATTENTION;
                    if (revocationState == pending) {
                        sourceSummary = new SourceSummary("撤销待确认", "本机已暂停通过此授权保存新记录。", attention);
                    } else if ((revocation != null ? revocation.state : null) == blocked) {
                        sourceSummary = new SourceSummary("撤销状态需核对", "本机继续暂停通过此授权保存新记录。", attention);
                    } else if ((revocation != null ? revocation.state : null) == ConfirmationState.CONFIRMED) {
                        sourceSummary = new SourceSummary("撤销状态需核对", "撤销已确认，请刷新最新状态。", attention);
                    } else if (loadState == loading) {
                        sourceSummary = new SourceSummary("正在核对状态", null, 6);
                    } else {
                        // Example: loadState AVAILABLE, statusChecked true, not outdated and a
                        // REGISTERED source gives "Added". The same source with statusChecked
                        // false gives "status needs update", with the hint to refresh and retry.
                        sourceSummary = !detailState.outdated && statusChecked && loadState == LoadState.AVAILABLE
                                ? (current != null ? current.state : null) == RegistrationState.REGISTERED ? new SourceSummary("已添加", null, 2)
                                : new SourceSummary("暂时无法确认状态", null, 6)
                                : new SourceSummary("状态待更新", "请刷新状态后再试。", 4);
                    }
                }
            }
            // The status card content is built from the source, the whole detail state, the
            // summary chosen above, revoking, onSourceAction and compact.
            MessageText.showIconBadge(0L, 20, ComposableLambdas.rememberLambda(1975921945, new SourceStatusContent(source, detailState, sourceSummary, revoking, onSourceAction, compact), composer), composer, 432, 1);
            DetailTextComposables.c(composer, SizeModifiers.h(modifierCompanion, 14.0f));
            // ((dirty >> 6) & 112) moves largeText from slot 3 into slot 1, its position in
            // collapsibleSection.
            ActionButton.collapsibleSection("来源信息", largeText, false, ComposableLambdas.rememberLambda(-585568146, new SourceInfoContent(7, source), composer), composer, ((dirty >> 6) & 112) | 3078, 4);
            DetailTextComposables.c(composer, SizeModifiers.h(modifierCompanion, 12.0f));
            // A follow-up action appears only after the status has been checked. PENDING offers
            // "continue confirming revocation" with onContinueRevoke, moved from slot 7 to slot 3
            // by >> 12. BLOCKED offers "check revocation result" with onCheckRevoke (slot 8, >>
            // 15). Any other state adds nothing.
            if (statusChecked && (revocation != null ? revocation.state : null) == pending) {
                composer.f0(-421293169);
                ActionButton.textAction("继续确认撤销", !revoking, 0L, onContinueRevoke, composer, ((dirty >> 12) & 7168) | 6, 4);
                composer.q(false);
            } else {
                if (statusChecked && (revocation != null ? revocation.state : null) == blocked) {
                    composer.f0(-421290097);
                    ActionButton.textAction("核对撤销结果", !revoking, 0L, onCheckRevoke, composer, ((dirty >> 15) & 7168) | 6, 4);
                } else {
                    composer.f0(-182345396);
                }
                composer.q(false);
            }
            // Refresh is disabled while revoking or while loadState is LOADING, which stops a
            // second load starting mid-load. onRefresh moves from slot 4 to slot 3.
            ActionButton.textAction("刷新状态", !revoking && loadState != loading, 0L, onRefresh, composer, ((dirty >> 3) & 7168) | 6, 4);
            // The revoke action, drawn in alertColor, appears only when detailState.canRevoke() is
            // true. It is disabled while a revoke is running.
            if (detailState.canRevoke()) {
                composer.f0(-421283565);
                ActionButton.textAction("撤销来源授权", !revoking, alertColor, onRevoke, composer, ((dirty >> 9) & 7168) | 390, 0);
            } else {
                composer.f0(-182345396);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new SourceDetailRestart(detailState, revoking, compact, largeText, onRefresh, onBack, onRevoke, onContinueRevoke, onCheckRevoke, onSourceAction, changed, 0);
        }
    }

    /**
     * Turns a load state into a title and detail, then either a progress note (LOADING) or a state
     * panel with up to two actions.
     */
    public static final void showSourceListState(LoadState loadState, String message, boolean largeText, boolean hasMore, lx2 onRefresh, lx2 onLoadMore, lx2 onConnectWatch, Composer composer, int changed) {
        int dirty;
        composer.g0(-1446071656);
        if ((changed & 6) == 0) {
            dirty = (composer.e(loadState.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(message) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(largeText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(hasMore) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onRefresh) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.i(onLoadMore) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.i(onConnectWatch) ? 1048576 : 524288;
        }
        cn7 scopeUpdate;
        if (composer.W(dirty & 1, (599187 & dirty) != 599186)) {
            SourceSummary sourceSummary;
            // Covers ordinals 0 to 7. Cases 2 and 4 show the caller's message when one is given
            // and fall back to fixed text when it is null. Any other ordinal calls
            // Unreachable.noWhenBranch and returns without attaching anything.
            switch (loadState.ordinal()) {
                case 0:
                    sourceSummary = new SourceSummary("查看已保存的来源", "读取后，选择你想查看的记录。", 4);
                    break;
                case 1:
                    sourceSummary = new SourceSummary("正在读取来源", null, 6);
                    break;
                case 2:
                    sourceSummary = new SourceSummary("这一页没有来源", message == null ? "可以继续读取其他来源。" : message, 4);
                    break;
                case 3:
                    sourceSummary = new SourceSummary("还没有添加来源", "连接手表后，可在同步时添加。", 4);
                    break;
                case 4:
                    sourceSummary = new SourceSummary("这次没有加载成功", message == null ? "请稍后再试。" : message, 4);
                    break;
                case 5:
                    sourceSummary = new SourceSummary("暂时无法查看来源", "请稍后刷新状态再试。", 4);
                    break;
                case 6:
                    sourceSummary = new SourceSummary("请重新登录", "登录后，可以继续查看记录来源。", 4);
                    break;
                case 7:
                    sourceSummary = new SourceSummary("这个来源暂时无法查看", "请返回列表，重新选择来源。", 4);
                    break;
                default:
                    Unreachable.noWhenBranch();
                    return;
            }
            // LOADING shows only the summary title as a progress note and returns early with
            // variant 0. ((dirty >> 3) & 112) moves largeText from slot 2 to slot 1.
            if (loadState == LoadState.LOADING) {
                composer.f0(-1398433862);
                ActionButton.progressNote((dirty >> 3) & 112, composer, sourceSummary.title, largeText);
                composer.q(false);
                scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new ScreenContent2(loadState, message, largeText, hasMore, onRefresh, onLoadMore, onConnectWatch, changed, 0);
                }
                return;
            }
            composer.f0(-1406244374);
            composer.q(false);
            // Primary action by ordinal: 0 gives "read sources" with onRefresh. 2 gives "continue
            // reading" with onLoadMore, but only when hasMore. 3 gives "connect watch" with
            // onConnectWatch. 4 and 5 give "try again" with onRefresh. Every other ordinal gets
            // none.
            int ordinal = loadState.ordinal();
            CouponInfo primaryAction;
            if (ordinal != 0) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        primaryAction = new CouponInfo("去连接手表", onConnectWatch);
                    } else if (ordinal == 4 || ordinal == 5) {
                        primaryAction = new CouponInfo("再试一次", onRefresh);
                    } else {
                        primaryAction = null;
                    }
                } else if (hasMore) {
                    primaryAction = new CouponInfo("继续读取来源", onLoadMore);
                } else {
                    primaryAction = null;
                }
            } else {
                primaryAction = new CouponInfo("读取来源", onRefresh);
            }
            // The secondary "refresh list" appears for ordinal 3, and for ordinal 2 only when
            // hasMore is false. So ordinal 2 always shows exactly one action: continue when more
            // pages exist, refresh otherwise.
            int secondaryOrdinal = loadState.ordinal();
            CouponInfo secondaryAction;
            if (secondaryOrdinal != 2) {
                if (secondaryOrdinal == 3) {
                    secondaryAction = new CouponInfo("刷新列表", onRefresh);
                } else {
                    secondaryAction = null;
                }
            } else if (!hasMore) {
                secondaryAction = new CouponInfo("刷新列表", onRefresh);
            } else {
                secondaryAction = null;
            }
            // dirty & 14 passes loadState's code in slot 0. The detail comes from the summary, so
            // a null detail reaches the panel as null.
            ActionButton.statePanel(loadState, sourceSummary.title, sourceSummary.detail, primaryAction, secondaryAction, null, composer, dirty & 14, 32);
        } else {
            composer.Z();
        }
        scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new ScreenContent2(loadState, message, largeText, hasMore, onRefresh, onLoadMore, onConnectWatch, changed, 1);
        }
    }

    /**
     * Content of the revoke confirmation: illustration, title, when the source was added, a
     * reassurance note, an optional progress note, the confirm button and a "not now" action.
     * changed comes first, and title has no slot of its own.
     */
    public static final void showRevokeConfirm(final int changed, final Callback2 onDismiss, final Callback2 onConfirm, Composer composer, final String title, final String addedAt, final boolean revoking, final boolean compact, final boolean largeText) {
        // Calling getClass on a null callback throws NullPointerException, so both handlers must
        // be non-null before anything is drawn.
        onDismiss.getClass();
        onConfirm.getClass();
        composer.g0(1053359460);
        // Every slot is filled by a check, whatever the caller's bits. addedAt uses slot 7
        // (4194304/8388608) and onConfirm uses slot 6.
        int dirty = changed | (composer.h(revoking) ? 256 : 128) | (composer.h(compact) ? 2048 : 1024) | (composer.h(largeText) ? 16384 : 8192)
                | (composer.i(onDismiss) ? 131072 : 65536) | (composer.i(onConfirm) ? 1048576 : 524288) | (composer.g(addedAt) ? 8388608 : 4194304);
        if (composer.W(dirty & 1, (4793475 & dirty) != 4793474)) {
            // The illustration is 92 tall in compact layout and 112 otherwise.
            float height = compact ? 92.0f : 112.0f;
            Modifier modifierCompanion = ModifierCompanion.a;
            ActionButton.illustration(R.drawable.watch_source_companion_v3, 0, composer, SizeModifiers.p(modifierCompanion, height).B(new ValueElement(AlignmentCompanion.VERTICAL_CENTER)));
            Modifier modifierF = SizeModifiers.f(modifierCompanion, 1.0f);
            Object objT = composer.T();
            if (objT == SharedCacheHolder.sharedCache) {
                objT = new DispatchFunction6(22);
                composer.o0(objT);
            }
            Modifier titleModifier = CardSurface.b(modifierF, false, (Function1) objT);
            // Title size 23 and line height 33 are packed by ReportComposables2.packInt before
            // reaching Text.b.
            long titleSize = ReportComposables2.packInt(23);
            long titleLineHeight = ReportComposables2.packInt(33);
            FontWeight titleWeight = FontWeights.i;
            Text.b("撤销来源授权？", titleModifier, ColorDefaults2.b, titleSize, titleWeight, null, 0L, new TextLayout2(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 1597830, 48, 258984);
            // With addedAt "x", the hint reads "Added at x". Without it, the generic "selected
            // record source" label is shown.
            MessageText.HintText(addedAt != null ? "添加时间 ".concat(addedAt) : "所选记录来源", PaddingValues2.p(modifierCompanion, 0.0f, 8.0f, 0.0f, 16.0f, 5), true, composer, 432, 0);
            MessageText.showIconBadge(ColorFactory.longToHighBits(4293587188L), 16, PlatformUtils.cacheB, composer, 438, 0);
            // Tells the user that revoking does not disconnect the watch or stop measurement, and
            // that other sources are unaffected.
            MessageText.HintText("不会断开手表或关闭测量。其他来源不受影响。", PaddingValues2.n(modifierCompanion, 0.0f, 14.0f, 1), true, composer, 438, 0);
            if (revoking) {
                composer.f0(-1333805371);
                // ((dirty >> 9) & 112) moves largeText from slot 4 to slot 1.
                ActionButton.progressNote(((dirty >> 9) & 112) | 6, composer, "正在确认撤销结果", largeText);
            } else {
                composer.f0(1590744830);
            }
            composer.q(false);
            // The confirm button is full width, sized with 52, and has 14 padding on each side. It
            // uses alertColor with white content and is disabled while revoking, like "not now".
            // ((dirty >> 18) & 14) moves onConfirm from slot 6 to slot 0.
            Modifier buttonModifier = SizeModifiers.j(SizeModifiers.f(modifierCompanion, 1.0f), 52.0f, 0.0f, 2);
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(14.0f, 14.0f, 14.0f, 14.0f);
            PaddingValuesImpl defaultPadding = ColorDefaults.a;
            long white = ColorConstants.White;
            boolean enabled = !revoking;
            ConfirmButton.a(onConfirm, buttonModifier, enabled, DimensionsUtil.cornerRadius(16.0f), ColorDefaults.a(alertColor, white, 0L, 0L, composer, 12), null, null, contentPadding, null, PlatformUtils.cacheC, composer, ((dirty >> 18) & 14) | 817889328, 352);
            // onDismiss moves from slot 5 to slot 3 via >> 6.
            ActionButton.textAction("暂不撤销", enabled, 0L, onDismiss, composer, ((dirty >> 6) & 7168) | 6, 4);
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new PairedLambda(title, addedAt, revoking, compact, largeText, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Hosts the revoke confirmation in a modal sheet whose state is built from a value tracking
     * revoking. The dismiss handler is rebuilt only when revoking or onDismiss change.
     */
    public static final void showRevokeSheet(final int changed, final Callback2 onDismiss, final Callback2 onConfirm, Composer composer, final String title, final String addedAt, final boolean revoking, final boolean compact, final boolean largeText) {
        int dirty;
        composer.g0(731145526);
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(addedAt) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(revoking) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(compact) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(largeText) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.i(onDismiss) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.i(onConfirm) ? 1048576 : 524288;
        }
        if (composer.W(dirty & 1, (599187 & dirty) != 599186)) {
            MutableState revokingState = StateFactory.c(revoking, composer);
            boolean stateChanged = composer.g(revokingState);
            Object objT = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // The SettingSetter wrapping revokingState is replaced when the check on revokingState
            // is true, or when the marker object shows nothing is stored yet.
            if (stateChanged || objT == empty) {
                objT = new SettingSetter(28, revokingState);
                composer.o0(objT);
            }
            ViewModelState sheetState = ModalSheetKt.d((Function1) objT, composer, 0);
            // keysChanged is 1 when revoking's slot holds 256 or onDismiss's slot holds 131072.
            // Example: revoking flips, the check sets 256, and a new ConditionalRunner(11,
            // onDismiss, revoking) replaces the stored one.
            int keysChanged = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 458752) == 131072 ? 1 : 0);
            Object objT2 = composer.T();
            if (keysChanged != 0 || objT2 == empty) {
                objT2 = new ConditionalRunner(11, onDismiss, revoking);
                composer.o0(objT2);
            }
            // The sheet content captures all seven arguments. The dismiss handler is the cached
            // ConditionalRunner, not onDismiss directly.
            ModalSheetKt.a((Callback2) objT2, null, sheetState, 0.0f, false, null, ColorDefaults2.a, 0L, 0L, null, null, null, ComposableLambdas.rememberLambda(-787347048, new PaymentLambda(title, revoking, compact, largeText, onDismiss, onConfirm, addedAt), composer), composer, 1572864, 3072, 8122);
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new RevokeSheetRestart(title, addedAt, revoking, compact, largeText, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Lists sources for selection. An empty list falls back to showSourceListState. Otherwise it
     * draws a hint, at most one status line, one row per source, an optional "more" button,
     * refresh, and a collapsible explanation.
     */
    public static final void showSourcePicker(SourceData sourceData, boolean compact, boolean largeText, Callback2 onRefresh, Callback2 onLoadMore, Function1 onSelect, Callback2 onConnectWatch, Composer composer, int changed) {
        int dirty;
        composer.g0(345318405);
        if ((changed & 6) == 0) {
            dirty = (composer.i(sourceData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(largeText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onRefresh) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onLoadMore) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.i(onSelect) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.i(onConnectWatch) ? 1048576 : 524288;
        }
        cn7 scopeUpdate;
        if (composer.W(dirty & 1, (599187 & dirty) != 599186)) {
            ActionButton.sectionTitle("选择记录来源", 0, false, composer, 6, 6);
            Modifier modifierCompanion = ModifierCompanion.a;
            DetailTextComposables.c(composer, SizeModifiers.h(modifierCompanion, 12.0f));
            List items = sourceData.items;
            boolean revoking = sourceData.revoking;
            String message = sourceData.message;
            LoadState state = sourceData.loadState;
            boolean loadingMore = sourceData.loadingMore;
            boolean empty = items.isEmpty();
            LoadState loading = LoadState.LOADING;
            if (empty) {
                composer.f0(934230943);
                // While more pages are loading and the list is still empty, the panel is forced to
                // LOADING. Bit shifts move onRefresh and onLoadMore up one slot (3→4, 4→5).
                // largeText and onConnectWatch keep their slots. loadState, message and hasMore
                // stay zero so the callee checks them.
                LoadState listState = loadingMore ? loading : state;
                String listMessage = sourceData.message;
                boolean hasMore = sourceData.hasMore();
                int shifted = dirty << 3;
                showSourceListState(listState, listMessage, largeText, hasMore, onRefresh, onLoadMore, onConnectWatch, composer, (dirty & 896) | (57344 & shifted) | (shifted & 458752) | (dirty & 3670016));
                composer.q(false);
                scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new ComposeLambda13(sourceData, compact, largeText, onRefresh, onLoadMore, onSelect, onConnectWatch, changed, 0);
                }
                return;
            }
            composer.f0(932005949);
            composer.q(false);
            MessageText.HintText("选择后，查看已保存的记录", PaddingValues2.p(modifierCompanion, 0.0f, 0.0f, 0.0f, 16.0f, 7), false, composer, 54, 4);
            // Status line precedence: refresh in progress, then loading more, then stale data,
            // then a plain message. Example: stale with a null message shows the "last read"
            // notice followed by "please refresh to check the latest status".
            if (state == loading) {
                composer.f0(1138528331);
                ActionButton.progressNote(((dirty >> 3) & 112) | 6, composer, "正在刷新，暂时显示上次结果", largeText);
                composer.q(false);
            } else if (loadingMore) {
                composer.f0(1138530502);
                ActionButton.progressNote(((dirty >> 3) & 112) | 6, composer, "正在读取更多来源", largeText);
                composer.q(false);
            } else if (sourceData.stale) {
                composer.f0(1138532386);
                MessageText.HintText("下方是上次读取的来源。".concat(message == null ? "请刷新后核对最新状态。" : message), PaddingValues2.p(modifierCompanion, 0.0f, 0.0f, 0.0f, 12.0f, 7), false, composer, 48, 4);
                composer.q(false);
            } else if (message != null) {
                composer.f0(1138536415);
                MessageText.HintText(sourceData.message, PaddingValues2.p(modifierCompanion, 0.0f, 0.0f, 0.0f, 12.0f, 7), false, composer, 48, 4);
                composer.q(false);
            } else {
                composer.f0(932005949);
                composer.q(false);
            }
            // Column layout holding one item per source
            LayoutCompanion layoutCompanionA = DefaultColumnMeasurePolicy.a(new uy(12.0f, true, new cu(2)), AlignmentCompanion.o, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            CompositionContext compositionContext = composer.m();
            Modifier modifierE = ComposeUtils.e(composer, modifierCompanion);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeNodeFactory.S);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.i(ComposeLocals.g, composer, layoutCompanionA);
            ComposeNodeSetter.i(ComposeLocals.f, composer, compositionContext);
            Integer hashCodeValue = hashCode;
            ComposeNodeSetter.i(ComposeLocals.h, composer, hashCodeValue);
            ComposeNodeSetter.h(composer);
            ComposeNodeSetter.i(ComposeLocals.e, composer, modifierE);
            composer.f0(609259360);
            // Each row is keyed by archiveInfo.id. The non-short-circuit | always runs the check
            // on archiveInfo, even when onSelect's slot already forces a rebuild of the
            // Callback4(26, onSelect, archiveInfo) handler.
            for (ArchiveInfo archiveInfo : (List<ArchiveInfo>) sourceData.items) {
                composer.d0(1766538598, archiveInfo.id);
                boolean enabled = !revoking;
                boolean selectChanged = (dirty & 458752) == 131072 | composer.g(archiveInfo);
                Object objT = composer.T();
                if (selectChanged || objT == SharedCacheHolder.sharedCache) {
                    objT = new Callback4(26, onSelect, archiveInfo);
                    composer.o0(objT);
                }
                // Rows are disabled while revoking. Only compact's slot is forwarded, so each row
                // checks its other arguments itself.
                showSourceItem(archiveInfo, compact, enabled, (Callback2) objT, composer, dirty & 112);
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
            DetailTextComposables.c(composer, SizeModifiers.h(modifierCompanion, 16.0f));
            // ((dirty >> 3) & 7168) moves onLoadMore from slot 4 to slot 3.
            if (sourceData.hasMore()) {
                composer.f0(1138548029);
                MessageText.moreButton("查看更多来源", false, true, onLoadMore, composer, ((dirty >> 3) & 7168) | 390, 2);
                composer.q(false);
            } else {
                composer.f0(932005949);
                composer.q(false);
            }
            // The label is "try again" after an ERROR and "refresh list" otherwise. It is disabled
            // while loading more, revoking or refreshing. dirty & 7168 keeps onRefresh in slot 3.
            ActionButton.textAction(state == LoadState.ERROR ? "再试一次" : "刷新列表", !loadingMore && !revoking && state != loading, 0L, onRefresh, composer, dirty & 7168, 4);
            DetailTextComposables.c(composer, SizeModifiers.h(modifierCompanion, 16.0f));
            ActionButton.collapsibleSection("来源说明", largeText, false, PlatformUtils.cacheA, composer, ((dirty >> 3) & 112) | 3078, 4);
        } else {
            composer.Z();
        }
        scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new ComposeLambda13(sourceData, compact, largeText, onRefresh, onLoadMore, onSelect, onConnectWatch, changed, 1);
        }
    }

    /**
     * Top-level source screen. The selected detail, or its absence, chooses between detail and
     * picker, and a pending revoke adds the sheet on top.
     */
    public static final void showSourceScreen(SourceData sourceData, boolean compact, boolean largeText, Callback2 onRefresh, Callback2 onLoadMore, Function1 onSelect, Callback2 onBack, Callback2 onRevoke, Callback2 onDismissRevoke, Callback2 onConfirmRevoke, Callback2 onContinueRevoke, Callback2 onCheckRevoke, Function1 onSourceAction, Callback2 onConnectWatch, Composer composer, int changed) {
        // Null-checks ten arguments up front. onSourceAction and onConnectWatch are not checked
        // here.
        sourceData.getClass();
        onRefresh.getClass();
        onLoadMore.getClass();
        onSelect.getClass();
        onBack.getClass();
        onRevoke.getClass();
        onDismissRevoke.getClass();
        onConfirmRevoke.getClass();
        onContinueRevoke.getClass();
        onCheckRevoke.getClass();
        composer.g0(-1017746058);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(sourceData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(largeText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onRefresh) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onLoadMore) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.i(onSelect) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.i(onBack) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.i(onRevoke) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.i(onDismissRevoke) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.i(onConfirmRevoke) ? 536870912 : 268435456;
        }
        // The last four callbacks go into a second code word, always filled by checks:
        // onContinueRevoke in slot 0, onCheckRevoke in 1, onSourceAction in 2, onConnectWatch in
        // 3.
        int dirty1 = (composer.i(onContinueRevoke) ? 4 : 2) | (composer.i(onCheckRevoke) ? 32 : 16) | (composer.i(onSourceAction) ? 256 : 128) | (composer.i(onConnectWatch) ? 2048 : 1024);
        // The body runs if either word shows a change. 1171 is the four-slot version of the
        // ten-slot mask.
        if (composer.W(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 1171) != 1170)) {
            WatchSourceDetailState detailState = sourceData.selectedDetail;
            if (detailState == null) {
                composer.f0(1198596993);
                // 524286 passes slots 0 to 5 unchanged without bit 0. (dirty1 << 9) moves
                // onConnectWatch from slot 3 of the second word to slot 6.
                showSourcePicker(sourceData, compact, largeText, onRefresh, onLoadMore, onSelect, onConnectWatch, composer, (dirty & 524286) | ((dirty1 << 9) & 3670016));
                composer.q(false);
            } else {
                composer.f0(1198599836);
                boolean revoking = sourceData.revoking;
                // The detail view's refresh handler is a DelayedRunTask from onSelect and the
                // detail (variant 0). Its source action is built from onSourceAction (variant 1).
                // Each is rebuilt when its callback's slot shows a change or the detail check is
                // true.
                boolean selectChanged = (dirty & 458752) == 131072 | composer.g(detailState);
                Object objT = composer.T();
                Object empty = SharedCacheHolder.sharedCache;
                if (selectChanged || objT == empty) {
                    objT = new DelayedRunTask(onSelect, detailState, 0);
                    composer.o0(objT);
                }
                Callback2 onDetailRefresh = (Callback2) objT;
                boolean actionChanged = (dirty1 & 896) == 256 | composer.g(detailState);
                Object objT2 = composer.T();
                if (actionChanged || objT2 == empty) {
                    objT2 = new DelayedRunTask(onSourceAction, detailState, 1);
                    composer.o0(objT2);
                }
                Callback2 onDetailAction = (Callback2) objT2;
                int shiftedDirty = dirty >> 3;
                int shiftedDirty1 = dirty1 << 21;
                // Shifts move compact and largeText up one slot, onBack and onRevoke down one
                // slot, and onContinueRevoke and onCheckRevoke from the second word to slots 7 and
                // 8. detailState, revoking and both wrapped handlers stay zero and are checked
                // inside.
                showSourceDetail(detailState, revoking, compact, largeText, onDetailRefresh, onBack, onRevoke, onContinueRevoke, onCheckRevoke, onDetailAction, composer,
                        ((dirty << 3) & 8064) | (shiftedDirty & 458752) | (shiftedDirty & 3670016) | (29360128 & shiftedDirty1) | (shiftedDirty1 & 234881024));
                composer.q(false);
            }
            // The sheet is titled with pendingRevoke.name. addedAt comes from the selected
            // detail's source and is null when no detail or source is selected.
            DetailTextValue pendingRevoke = sourceData.pendingRevoke;
            if (pendingRevoke == null) {
                composer.f0(-1497889872);
            } else {
                composer.f0(-1497889871);
                String name = pendingRevoke.name;
                ArchiveInfo source;
                String addedAt;
                if (detailState != null && (source = detailState.source) != null) {
                    addedAt = source.addedAt;
                } else {
                    addedAt = null;
                }
                boolean revoking = sourceData.revoking;
                int shifted = dirty >> 9;
                // << 6 moves compact and largeText into slots 3 and 4. >> 9 moves onDismissRevoke
                // and onConfirmRevoke from slots 8 and 9 into slots 5 and 6.
                showRevokeSheet(((dirty << 6) & 64512) | (shifted & 458752) | (shifted & 3670016), onDismissRevoke, onConfirmRevoke, composer, name, addedAt, revoking, compact, largeText);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // Attaches an addSource object holding all fourteen arguments and the original changed
            // value.
            scopeUpdate.callback = new addSource(sourceData, compact, largeText, onRefresh, onLoadMore, onSelect, onBack, onRevoke, onDismissRevoke, onConfirmRevoke, onContinueRevoke, onCheckRevoke, onSourceAction, onConnectWatch, changed);
        }
    }
}
