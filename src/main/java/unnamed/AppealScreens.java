/*
 * Renders the appeal, account-erasure and feedback sections of a privacy screen through a
 * Compose-style composer, and parses clock snapshots from strict JSON. Each section reads one
 * LoginUiState snapshot and uses its flags to choose which groups to emit. Buttons and fields call
 * FeedbackViewModel methods through callback objects kept in the composer's remembered slots, and
 * the SMS-code block is shared by the appeal and erasure flows. Each section follows the same
 * order: open a restart group, compute dirty bits, render or skip, close the group, then register
 * a recomposer with the same arguments. parseClockSnapshot, fromJson and getLongField form a
 * separate chain that checks exact key sets and value ranges before building clock marks.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Objects;

public abstract class AppealScreens {
    public static VectorIcon sharedRegistry;

    /**
     * Renders the SMS code field and the "get code" button, both disabled while busy. The appeal
     * and erasure sections call it and pass their own dirty bits masked to the first two parameter
     * slots, so it can skip without comparing its inputs again.
     */
    public static final void showSmsVerification(LoginUiState state, FeedbackViewModel viewModel, Composer composer, int changed) {
        // This key names the group, and endRestartGroup must run on both the execute and the skip
        // path or the composer's group stack stops matching.
        composer.startRestartGroup(-1378509160);
        int dirty;
        // Each parameter has a three-bit slot in changed, and mask 6 is the slot for state. When
        // the caller reported nothing (0), the composer is asked and the slot records 4 for a
        // changed instance or 2 for the same one.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // This is the same slot logic for viewModel at mask 48, where 32 means changed and 16
        // means same.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        // Mask 19 keeps the force bit plus the "same" bits of both parameters. The result equals
        // 18 only when both are unchanged and nothing is forced, so dirty 2|16 lets the body skip,
        // while dirty 2|32 gives 34&19 = 2 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            String code = state.code;
            boolean busy = state.busy;
            boolean editCodeChanged = composer.changedInstance(viewModel);
            // rememberedValue returns the value stored at this position, and sharedCache marks a
            // slot that has never been filled, as on first composition.
            Object editCodeRef = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // The callback is rebuilt only on first use or when a different viewModel instance
            // arrives, so the field otherwise gets the identical callback object and can skip.
            if (editCodeChanged || editCodeRef == empty) {
                // Wraps viewModel.editCode(String) as a one-argument callback for the text field.
                ReferenceDispatcher reference = new ReferenceDispatcher(1, viewModel, FeedbackViewModel.class, "editCode", "editCode(Ljava/lang/String;)V", 0, 11);
                composer.updateRememberedValue(reference);
                editCodeRef = reference;
            }
            nx2 onCodeChange = (nx2) ((FunctionRef) editCodeRef);
            boolean enabled = !busy;
            // The code is displayed as typed, and each edit goes only through editCode, so the
            // shown text changes only when the state snapshot does.
            FormFields.textField(code, onCodeChange, "短信验证码", null, enabled, false, 0, 8, null, "短信验证码", null, null, null, composer, 817889664, 0, 32104);
            boolean sendCodeChanged = composer.changedInstance(viewModel);
            Object sendCodeRef = composer.rememberedValue();
            if (sendCodeChanged || sendCodeRef == empty) {
                MethodAction action = new MethodAction(0, viewModel, FeedbackViewModel.class, "sendCode", "sendCode()V", 0, 23);
                composer.updateRememberedValue(action);
                sendCodeRef = action;
            }
            // The button labelled "get verification code" calls sendCode and uses the same
            // busy-based enabled flag as the field.
            ButtonComponents.iconActionButton("获取验证码", (UiAction) ((FunctionRef) sendCodeRef), DefaultTimeouts.timeoutInterceptor, null, enabled, null, null, false, composer, 390, 488);
        } else {
            // On skip, the composer jumps past this group's stored content and keeps the
            // previously emitted UI.
            composer.skipToGroupEnd();
        }
        // When a handle is returned, its callback receives a SectionRecomposer that holds the
        // original arguments and the caller's changed value, tagged 2. The other two sections use
        // the same class with tags 0 and 1.
        cn7 restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            restartHandle.callback = new SectionRecomposer(state, viewModel, changed, 2);
        }
    }

    /**
     * Shows the appeal flow. Unverified users get phone, SMS and verify inputs. Verified users
     * either compose a new appeal or see the "new appeal" entry, and then their appeal records
     * with paging. A recovery block appears in both cases when recovery is required.
     */
    public static final void showAppealSection(LoginUiState loginUiState, FeedbackViewModel feedbackViewModel, Composer composer, int changed) {
        List appeals = loginUiState.appeals;
        boolean composingAppeal = loginUiState.composingAppeal;
        boolean submitUncertain = loginUiState.appealSubmitUncertain;
        boolean recoveryRequired = loginUiState.appealRecoveryRequired;
        boolean busy = loginUiState.busy;
        // The null check on the view model runs before the restart group opens, so a failure here
        // cannot leave a group unclosed.
        Objects.requireNonNull(feedbackViewModel);
        composer.startRestartGroup(824270393);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(loginUiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(feedbackViewModel) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Always shown first: a restricted account can verify through its own bound phone to
            // request review, and this verification is used only for appeals.
            PrivacyCenterKt.BodyText("账号被限制后，也可以通过本人绑定手机号核验身份并申请复核。这项验证只用于申诉。", composer, 6);
            Object empty = SharedCacheHolder.sharedCache;
            if (loginUiState.appealVerified) {
                composer.startReplaceableGroup(1511832812);
                // Composing mode shows the text editor and the submit button in place of the
                // records intro and the "new appeal" button.
                if (composingAppeal) {
                    composer.startReplaceableGroup(1511858449);
                    String text = loginUiState.text;
                    boolean editTextChanged = composer.changedInstance(feedbackViewModel);
                    Object editTextRef = composer.rememberedValue();
                    if (editTextChanged || editTextRef == empty) {
                        ReferenceDispatcher reference = new ReferenceDispatcher(1, feedbackViewModel, FeedbackViewModel.class, "editText", "editText(Ljava/lang/String;)V", 0, 13);
                        composer.updateRememberedValue(reference);
                        editTextRef = reference;
                    }
                    // The appeal text is locked while busy, while a submit outcome is uncertain,
                    // or while recovery is required, so the text of a pending attempt cannot
                    // change.
                    FormFields.textField(text, (nx2) ((FunctionRef) editTextRef), "说明需要复核的问题", null, !busy && !submitUncertain && !recoveryRequired, false, 4, 0, null, "说明需要复核的问题", null, null, null, composer, 807076224, 0, 32136);
                    // When the last submit is uncertain, the same button is relabelled "confirm
                    // whether this appeal was submitted".
                    String submitLabel = submitUncertain ? "确认这次申诉是否提交成功" : "提交申诉";
                    // canSubmit leaves out submitUncertain, so the relabelled button stays usable
                    // in the uncertain state. Blank text, busy or pending recovery still disable
                    // it.
                    boolean canSubmit = !busy && !TextChecks.isBlank(loginUiState.text) && !recoveryRequired;
                    boolean submitChanged = composer.changedInstance(feedbackViewModel);
                    Object submitRef = composer.rememberedValue();
                    if (submitChanged || submitRef == empty) {
                        MethodAction action = new MethodAction(0, feedbackViewModel, FeedbackViewModel.class, "submitAppeal", "submitAppeal()V", 0, 25);
                        composer.updateRememberedValue(action);
                        submitRef = action;
                    }
                    PrivacyCenterKt.ActionButton(0, (UiAction) ((FunctionRef) submitRef), composer, submitLabel, canSubmit);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(1512294712);
                    PrivacyCenterKt.BodyText("下面是这个账号的申诉记录。要再申请，请点「新建申诉」重新填写。", composer, 6);
                    // An empty list adds a "no records to view" line. The other branch opens and
                    // closes an empty placeholder group so both paths emit one group at this
                    // position.
                    if (appeals.isEmpty()) {
                        composer.startReplaceableGroup(1849902036);
                        PrivacyCenterKt.BodyText("当前没有可查看的申诉记录。", composer, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(1508266665);
                        composer.end(false);
                    }
                    // Starting a new appeal is blocked while busy or while recovery is pending.
                    boolean canBeginNew = !busy && !recoveryRequired;
                    boolean beginNewChanged = composer.changedInstance(feedbackViewModel);
                    Object beginNewRef = composer.rememberedValue();
                    if (beginNewChanged || beginNewRef == empty) {
                        MethodAction action = new MethodAction(0, feedbackViewModel, FeedbackViewModel.class, "beginNewAppeal", "beginNewAppeal()V", 0, 26);
                        composer.updateRememberedValue(action);
                        beginNewRef = action;
                    }
                    PrivacyCenterKt.ActionButton(6, (UiAction) ((FunctionRef) beginNewRef), composer, "新建申诉", canBeginNew);
                    composer.end(false);
                }
                // Records are listed after the buttons in both the composing and the browsing
                // sub-branch.
                composer.startReplaceableGroup(1849907326);
                for (RightsAppealCase rightsAppealCase : (List<RightsAppealCase>) appeals) {
                    String label = statusLabel(rightsAppealCase.getState());
                    String result = rightsAppealCase.getResult();
                    String suffix;
                    // Builds the second line only when a result exists. For example, state
                    // "REJECTED" with result "R" renders "已有处理结果\nR", and a null result renders
                    // only the label.
                    if (result != null) {
                        suffix = "\n".concat(result);
                    } else {
                        suffix = null;
                    }
                    if (suffix == null) {
                        suffix = "";
                    }
                    PrivacyCenterKt.BodyText(label.concat(suffix), composer, 0);
                }
                composer.end(false);
                // A non-null cursor means more pages exist. Without one, a placeholder group keeps
                // the group structure the same.
                if (loginUiState.appealsCursor != null) {
                    composer.startReplaceableGroup(1849911826);
                    boolean enabled = !busy;
                    boolean moreChanged = composer.changedInstance(feedbackViewModel);
                    Object moreRef = composer.rememberedValue();
                    if (moreChanged || moreRef == empty) {
                        MethodAction action = new MethodAction(0, feedbackViewModel, FeedbackViewModel.class, "moreAppeals", "moreAppeals()V", 0, 27);
                        composer.updateRememberedValue(action);
                        moreRef = action;
                    }
                    PrivacyCenterKt.ActionButton(6, (UiAction) ((FunctionRef) moreRef), composer, "读取更多申诉记录", enabled);
                } else {
                    composer.startReplaceableGroup(1508266665);
                }
                composer.end(false);
                composer.end(false);
            } else {
                // Unverified branch: the phone number and SMS code are collected before
                // verifyAppeal can run.
                composer.startReplaceableGroup(1511452194);
                String phone = loginUiState.phone;
                boolean editPhoneChanged = composer.changedInstance(feedbackViewModel);
                Object editPhoneRef = composer.rememberedValue();
                if (editPhoneChanged || editPhoneRef == empty) {
                    ReferenceDispatcher reference = new ReferenceDispatcher(1, feedbackViewModel, FeedbackViewModel.class, "editPhone", "editPhone(Ljava/lang/String;)V", 0, 12);
                    composer.updateRememberedValue(reference);
                    editPhoneRef = reference;
                }
                // The phone field is locked while busy or while an earlier appeal submit is
                // uncertain.
                FormFields.textField(phone, (nx2) ((FunctionRef) editPhoneRef), "本人绑定手机号", null, !busy && !submitUncertain, false, 0, 4, null, "本人绑定手机号", null, null, null, composer, 817889664, 0, 32104);
                // dirty & 126 passes bits 1 to 6, the slots of state and viewModel, whose order
                // matches showSmsVerification's parameters.
                showSmsVerification(loginUiState, feedbackViewModel, composer, dirty & 126);
                // The label reads "verify identity" while composing and "re-verify and view
                // records" otherwise. Both call verifyAppeal.
                String verifyLabel = composingAppeal ? "验证身份" : "重新验证并查看记录";
                // Only the SMS code is checked for blank here; the phone value does not affect
                // whether the button is enabled.
                boolean canVerify = !busy && !TextChecks.isBlank(loginUiState.code);
                boolean verifyChanged = composer.changedInstance(feedbackViewModel);
                Object verifyRef = composer.rememberedValue();
                if (verifyChanged || verifyRef == empty) {
                    MethodAction action = new MethodAction(0, feedbackViewModel, FeedbackViewModel.class, "verifyAppeal", "verifyAppeal()V", 0, 24);
                    composer.updateRememberedValue(action);
                    verifyRef = action;
                }
                PrivacyCenterKt.ActionButton(0, (UiAction) ((FunctionRef) verifyRef), composer, verifyLabel, canVerify);
                composer.end(false);
            }
            // Shown whether or not the appeal is verified. The text says that re-verifying only
            // shows records and does not resend an unfinished submission.
            if (recoveryRequired) {
                composer.startReplaceableGroup(1512796726);
                PrivacyCenterKt.BodyText("重新验证后只查看你的申诉记录，上次没提交完的内容不会再发出，需要时请重新填写。", composer, 6);
                boolean enabled = !busy;
                boolean recoverChanged = composer.changedInstance(feedbackViewModel);
                Object recoverRef = composer.rememberedValue();
                if (recoverChanged || recoverRef == empty) {
                    MethodAction action = new MethodAction(0, feedbackViewModel, FeedbackViewModel.class, "recoverAppealRecords", "recoverAppealRecords()V", 0, 28);
                    composer.updateRememberedValue(action);
                    recoverRef = action;
                }
                PrivacyCenterKt.ActionButton(6, (UiAction) ((FunctionRef) recoverRef), composer, "重新验证并查看申诉记录", enabled);
            } else {
                composer.startReplaceableGroup(1508266665);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            restartHandle.callback = new SectionRecomposer(loginUiState, feedbackViewModel, changed, 1);
        }
    }

    /**
     * Shows the erasure flow. A signed-in user without a submitted request moves from "start" to
     * confirm, or sees blocker notices. A signed-out user with nothing local gets a login prompt.
     * Any status or pending result adds the status text, details and a refresh button.
     */
    public static final void showErasureSection(LoginUiState loginUiState, FeedbackViewModel feedbackViewModel, boolean signedIn, UiAction onOpenLogin, Composer composer, int changed) {
        ErasureBlocker erasureBlocker = loginUiState.memberGate;
        ErasureStatus erasureStatus = loginUiState.erasureStatus;
        boolean resultPending = loginUiState.erasureResultPending;
        boolean busy = loginUiState.busy;
        Objects.requireNonNull(feedbackViewModel);
        Objects.requireNonNull(onOpenLogin);
        composer.startRestartGroup(676885521);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(loginUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(feedbackViewModel) ? 32 : 16;
        }
        // The third slot (mask 384) compares the boolean signedIn by value, and the fourth (mask
        // 3072) compares the onOpenLogin instance.
        if ((changed & 384) == 0) {
            dirty |= composer.changed(signedIn) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onOpenLogin) ? 2048 : 1024;
        }
        // 1171 is 1+2+16+128+1024, the force bit plus the "same" bit of all four slots. The body
        // skips only when all four report unchanged, which makes 1170.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // Always shown: confirming erases the account as soon as the platform accepts it, and
            // the receipt shows cleanup progress and any items kept.
            PrivacyCenterKt.BodyText("点「确认注销」后，账号会在平台受理成功时立即注销，无法再登录。你可以在注销回执中查看资料清理进度和依法保留的项目。", composer, 6);
            Object empty = SharedCacheHolder.sharedCache;
            // The request controls appear only for a signed-in user with nothing submitted and no
            // result awaiting verification.
            if (signedIn && !loginUiState.erasureSubmitted && !resultPending) {
                composer.startReplaceableGroup(225447632);
                // Step one: before preparation, only "start erasure" is offered. It calls
                // prepareErasure.
                if (!loginUiState.erasurePrepared) {
                    composer.startReplaceableGroup(1946934665);
                    boolean enabled = !busy;
                    boolean prepareChanged = composer.changedInstance(feedbackViewModel);
                    Object prepareRef = composer.rememberedValue();
                    if (prepareChanged || prepareRef == empty) {
                        MethodAction action = new MethodAction(0, feedbackViewModel, FeedbackViewModel.class, "prepareErasure", "prepareErasure()V", 0, 29);
                        composer.updateRememberedValue(action);
                        prepareRef = action;
                    }
                    PrivacyCenterKt.ActionButton(6, (UiAction) ((FunctionRef) prepareRef), composer, "开始注销", enabled);
                    composer.end(false);
                } else if (loginUiState.canConfirmErasure()) {
                    composer.startReplaceableGroup(225558953);
                    // memberGate is compared with a null-safe equality. Only the ACCEPTED consent
                    // adds the note that non-cash member rights are given up.
                    if (Objects2.nullSafeEquals(erasureBlocker, ConsentKind.ACCEPTED)) {
                        composer.startReplaceableGroup(1946939924);
                        PrivacyCenterKt.BodyText("你已同意在注销时放弃列明的非现金会员权益。", composer, 6);
                    } else {
                        composer.startReplaceableGroup(220426097);
                    }
                    composer.end(false);
                    // Reuses the SMS block with this section's state and viewModel slots. The
                    // confirm button below needs the code to be non-blank.
                    showSmsVerification(loginUiState, feedbackViewModel, composer, dirty & 126);
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    // Builds a full-width row with a 56 height bound, so the whole row serves as
                    // the touch target for the toggle.
                    Modifier rowModifier = VectorsKt.heightIn(VectorsKt.fillMaxWidth(baseModifier, 1.0F), 56.0F, 0.0F, 2);
                    boolean confirmed = loginUiState.erasureConfirmed;
                    boolean enabled = !busy;
                    // withOptionalClick gets the current confirmed value, the enabled flag, the
                    // toggle role and the confirm(Boolean) callback, which turns the row into one
                    // toggle control.
                    ToggleRole toggleRole = new ToggleRole(1);
                    boolean confirmChanged = composer.changedInstance(feedbackViewModel);
                    Object confirmRef = composer.rememberedValue();
                    if (confirmChanged || confirmRef == empty) {
                        ReferenceDispatcher reference = new ReferenceDispatcher(1, feedbackViewModel, FeedbackViewModel.class, "confirm", "confirm(Z)V", 0, 14);
                        composer.updateRememberedValue(reference);
                        confirmRef = reference;
                    }
                    Modifier modifierWithOptionalClick = ClickModifiers.withOptionalClick(rowModifier, confirmed, enabled, toggleRole, (nx2) ((FunctionRef) confirmRef), 8);
                    Alignment.Vertical alignment = Alignments.CENTER_VERTICALLY;
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(RowArrangements.ROW_SPACING_ARRANGEMENT, alignment, composer, 48);
                    // Row node holding the consent switch and its label
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    // The local scope and the remembered modifier are read before startNode,
                    // because the setters below apply them to the node once it exists.
                    CompositionLocalMap localScope = composer.currentCompositionLocalScope();
                    Modifier rememberedModifier = ComposeRememberHelper.rememberModifier(composer, modifierWithOptionalClick);
                    // On first composition (inserting), a new layout node is created. Later passes
                    // reuse the existing node and only update the values set below. end(true)
                    // after the children closes the node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.MEASURE_POLICY, composer, rowPolicy);
                    ComposeNodeSetter.set(NodeSetters.LOCAL_MAP, composer, localScope);
                    ComposeNodeSetter.set(NodeSetters.COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposeNodeSetter.initialize(composer);
                    ComposeNodeSetter.set(NodeSetters.MODIFIER, composer, rememberedModifier);
                    // The switch gets no change callback of its own, so taps reach confirm only
                    // through the row's click modifier.
                    SwitchComponents.showSwitch(loginUiState.erasureConfirmed, null, null, enabled, null, composer, 48, 52);
                    // The weight element with fill lets the label take the width left after the
                    // switch.
                    Modifier modifierPaddingEach = PaddingModifiers.paddingEach(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    AppTypography appTypography = DefaultTimeouts.timeoutInterceptor;
                    TextStyle bodyStyle = appTypography.bodyStyle;
                    TextComponents.styledText("我已了解注销影响，确认由本人申请", modifierPaddingEach, ActionTextDefaults.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131064);
                    composer.end(true);
                    boolean requestChanged = composer.changedInstance(feedbackViewModel);
                    Object requestRef = composer.rememberedValue();
                    if (requestChanged || requestRef == empty) {
                        ActionReference reference = new ActionReference(0, feedbackViewModel, FeedbackViewModel.class, "requestErasureConfirmation", "requestErasureConfirmation()V", 0, 0);
                        composer.updateRememberedValue(reference);
                        requestRef = reference;
                    }
                    // The danger-toned confirm button is enabled only when not busy, the consent
                    // switch is on and an SMS code is entered. It calls
                    // requestErasureConfirmation.
                    ButtonComponents.primaryActionButton("确认并申请注销", (UiAction) ((FunctionRef) requestRef), appTypography, VectorsKt.fillMaxWidth(baseModifier, 1.0F), !busy && loginUiState.erasureConfirmed && !TextChecks.isBlank(loginUiState.code), false, null, ButtonTone.DANGER, false, null, null, composer, 12586374, 0, 1888);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(226544908);
                    // A consent blocker lists its rights joined with "、", and "review and decide"
                    // calls requestAbandonment.
                    if (erasureBlocker instanceof RequiresConsent) {
                        composer.startReplaceableGroup(226620021);
                        PrivacyCenterKt.BodyText("注销涉及以下非现金权益：" + JoinHelper.joinToString(((RequiresConsent) erasureBlocker).rights, "、", null, null, null, 62) + "。请先决定是否在注销时放弃这些权益。", composer, 0);
                        boolean enabled = !busy;
                        boolean abandonChanged = composer.changedInstance(feedbackViewModel);
                        Object abandonRef = composer.rememberedValue();
                        if (abandonChanged || abandonRef == empty) {
                            ActionReference reference = new ActionReference(0, feedbackViewModel, FeedbackViewModel.class, "requestAbandonment", "requestAbandonment()V", 0, 1);
                            composer.updateRememberedValue(reference);
                            abandonRef = reference;
                        }
                        PrivacyCenterKt.ActionButton(6, (UiAction) ((FunctionRef) abandonRef), composer, "查看并决定", enabled);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(226830976);
                        // While busy, other blockers show nothing, only a placeholder group, so
                        // both closing ends below still balance the two groups opened here.
                        if (!busy) {
                            composer.startReplaceableGroup(226864177);
                            // UNSETTLED asks the user to check membership, renewal or refunds. Any
                            // other blocker, including null, says the member rights cannot be
                            // verified now.
                            PrivacyCenterKt.BodyText(Objects2.nullSafeEquals(erasureBlocker, BlockerKind.UNSETTLED) ? "会员有未结事项，请先查看会员权益、续费或退款情况。" : "暂时无法核实这次注销涉及的会员权益。", composer, 0);
                            boolean refreshGateChanged = composer.changedInstance(feedbackViewModel);
                            Object refreshGateRef = composer.rememberedValue();
                            if (refreshGateChanged || refreshGateRef == empty) {
                                ActionReference reference = new ActionReference(0, feedbackViewModel, FeedbackViewModel.class, "refreshMemberGate", "refreshMemberGate()V", 0, 2);
                                composer.updateRememberedValue(reference);
                                refreshGateRef = reference;
                            }
                            ButtonComponents.iconActionButton("重新核实会员状态", (UiAction) ((FunctionRef) refreshGateRef), DefaultTimeouts.timeoutInterceptor, null, false, null, null, false, composer, 390, 504);
                        } else {
                            composer.startReplaceableGroup(220426097);
                        }
                        composer.end(false);
                        composer.end(false);
                    }
                    composer.end(false);
                }
                composer.end(false);
            } else {
                // A signed-out user with no local status and no pending result is told there is no
                // erasure record on this phone and is offered login.
                if (!signedIn && erasureStatus == null && !resultPending) {
                    composer.startReplaceableGroup(227219964);
                    PrivacyCenterKt.BodyText("这台手机上没有注销记录。登录后可以申请注销，也可以联系客服查询处理情况。", composer, 6);
                    // (dirty >> 3) & 896 moves onOpenLogin's slot bits down three places into the
                    // slot at mask 896, and 6 is ORed in, so the button receives the caller's
                    // change information for the login callback.
                    PrivacyCenterKt.ActionButton(((dirty >> 3) & 896) | 6, onOpenLogin, composer, "前往登录", !busy);
                } else {
                    composer.startReplaceableGroup(220426097);
                }
                composer.end(false);
            }
            // A pending result replaces the status text with a prompt to refresh progress and view
            // the receipt.
            if (resultPending) {
                composer.startReplaceableGroup(1946997171);
                PrivacyCenterKt.BodyText("注销结果待核实，请刷新处理进度查看回执。", composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(227471405);
                if (erasureStatus == null) {
                    composer.startReplaceableGroup(227471404);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(227471405);
                    // getStatus must not be null, since equals is called on it.
                    String status = erasureStatus.getStatus();
                    // PROCESSING means data is being processed. NOT_REQUESTED means the receipt is
                    // ready but the account is not yet erased. COMPLETED means all parts are done.
                    // COMPLETED_WITH_RETENTION means done with some records kept under the rules.
                    // Any other value says part of the handling is still being confirmed.
                    PrivacyCenterKt.BodyText(status.equals("PROCESSING") ? "资料处理中" : status.equals("NOT_REQUESTED") ? "注销回执已准备，账号尚未注销" : status.equals("COMPLETED") ? "各部分已处理完成" : status.equals("COMPLETED_WITH_RETENTION") ? "处理已完成，部分记录按规则保留" : "部分处理情况还在确认", composer, 0);
                    // Detail rows are drawn by a remembered lambda that captures this
                    // erasureStatus.
                    FormFields.container(0.0F, 3456, 3, ComposableLambdas.rememberLambda(1709867407, new RenderStep(29, erasureStatus), composer), composer, null);
                    composer.end(false);
                }
                composer.end(false);
            }
            // Refresh is offered whenever there is something to track: a status or a result
            // awaiting verification.
            if (erasureStatus != null || resultPending) {
                composer.startReplaceableGroup(1947046251);
                boolean enabled = !busy;
                boolean refreshChanged = composer.changedInstance(feedbackViewModel);
                Object refreshRef = composer.rememberedValue();
                if (refreshChanged || refreshRef == empty) {
                    ActionReference reference = new ActionReference(0, feedbackViewModel, FeedbackViewModel.class, "refreshErasure", "refreshErasure()V", 0, 3);
                    composer.updateRememberedValue(reference);
                    refreshRef = reference;
                }
                PrivacyCenterKt.ActionButton(6, (UiAction) ((FunctionRef) refreshRef), composer, "刷新处理进度", enabled);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(220426097);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            // The restart callback keeps all four arguments and the caller's original changed
            // value, so a restart recomposes with the same inputs.
            restartHandle.callback = new AppealSectionAction(loginUiState, feedbackViewModel, signedIn, onOpenLogin, changed, 1);
        }
    }

    /**
     * Shows the feedback flow: the open thread with its status and messages, a reload for a
     * pending submission, the shared text field with a submit button, and the paged list of past
     * feedback, where selecting an entry calls the view model with that summary.
     */
    public static final void showFeedbackSection(LoginUiState loginUiState, FeedbackViewModel feedbackViewModel, Composer composer, int changed) {
        FeedbackMessagesPage feedbackMessagesPage = loginUiState.feedbackThread;
        String pendingFeedbackId = loginUiState.pendingFeedbackId;
        boolean feedbackUncertain = loginUiState.feedbackUncertain;
        boolean replyUncertain = loginUiState.replyUncertain;
        boolean busy = loginUiState.busy;
        Objects.requireNonNull(feedbackViewModel);
        composer.startRestartGroup(-370083857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(loginUiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(feedbackViewModel) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object empty = SharedCacheHolder.sharedCache;
            // Without a loaded thread, an empty group keeps the same group structure.
            if (feedbackMessagesPage == null) {
                composer.startReplaceableGroup(13007112);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(13007113);
                // The ticket status is mapped through statusLabel after the prefix "处理状态："
                // ("handling status").
                PrivacyCenterKt.BodyText("处理状态：".concat(statusLabel(feedbackMessagesPage.getTicket().getStatus())), composer, 0);
                // The non-short-circuit | makes both changed checks run on every pass, because
                // each one also records its value in the composer. With || a skipped check would
                // leave its slot out of step.
                boolean threadChanged = composer.changedInstance(feedbackViewModel) | composer.changedInstance(feedbackMessagesPage);
                Object threadRef = composer.rememberedValue();
                if (threadChanged || threadRef == empty) {
                    threadRef = new FeedbackThreadAction(feedbackViewModel, feedbackMessagesPage, 3);
                    composer.updateRememberedValue(threadRef);
                }
                UiAction threadAction = (UiAction) threadRef;
                // Thread actions are blocked while busy, while either submission is uncertain, or
                // while a submitted feedback is still awaiting reload.
                boolean threadEnabled = !busy && !feedbackUncertain && !replyUncertain && pendingFeedbackId == null;
                ConfirmButton.render(threadAction, null, threadEnabled, null, null, null, null, SharedCacheHolder.sharedCache, composer, 805306368, 506);
                composer.startReplaceableGroup(831713440);
                for (FeedbackMessage feedbackMessage : (List<FeedbackMessage>) feedbackMessagesPage.getMessages().getItems()) {
                    // Messages whose author role matches "STAFF" get the "handling reply" header.
                    // All others are shown as "my addition".
                    String prefix = TextChecks.textEquals(feedbackMessage.getAuthorRole(), "STAFF", false) ? "处理回复\n" : "我的补充\n";
                    String text = feedbackMessage.getText();
                    PrivacyCenterKt.BodyText(prefix + text, composer, 0);
                }
                composer.end(false);
                // The "load more replies" button appears only when the message page has a next
                // cursor. It uses the same blocking flags except the pending-id check.
                if (feedbackMessagesPage.getMessages().getNextCursor() != null) {
                    composer.startReplaceableGroup(1585484687);
                    boolean enabled = !busy && !feedbackUncertain && !replyUncertain;
                    boolean moreMessagesChanged = composer.changedInstance(feedbackViewModel);
                    Object moreMessagesRef = composer.rememberedValue();
                    if (moreMessagesChanged || moreMessagesRef == empty) {
                        ActionReference reference = new ActionReference(0, feedbackViewModel, FeedbackViewModel.class, "moreFeedbackMessages", "moreFeedbackMessages()V", 0, 4);
                        composer.updateRememberedValue(reference);
                        moreMessagesRef = reference;
                    }
                    PrivacyCenterKt.ActionButton(6, (UiAction) ((FunctionRef) moreMessagesRef), composer, "加载更多回复", enabled);
                } else {
                    composer.startReplaceableGroup(1903785009);
                }
                composer.end(false);
                composer.end(false);
            }
            // hasThread is also true when a reply is uncertain without a loaded page, so the user
            // keeps the reply wording instead of the new-feedback wording.
            boolean hasThread = feedbackMessagesPage != null || replyUncertain;
            // A pending feedback id offers "view submitted feedback", which calls
            // reloadSubmittedFeedback. It also disables the text field and submit until that id
            // clears.
            if (pendingFeedbackId != null) {
                composer.startReplaceableGroup(831726195);
                boolean enabled = !busy;
                boolean reloadChanged = composer.changedInstance(feedbackViewModel);
                Object reloadRef = composer.rememberedValue();
                if (reloadChanged || reloadRef == empty) {
                    ActionReference reference = new ActionReference(0, feedbackViewModel, FeedbackViewModel.class, "reloadSubmittedFeedback", "reloadSubmittedFeedback()V", 0, 5);
                    composer.updateRememberedValue(reference);
                    reloadRef = reference;
                }
                PrivacyCenterKt.ActionButton(6, (UiAction) ((FunctionRef) reloadRef), composer, "查看已提交反馈", enabled);
            } else {
                composer.startReplaceableGroup(11873939);
            }
            composer.end(false);
            String text = loginUiState.text;
            boolean editTextChanged = composer.changedInstance(feedbackViewModel);
            Object editTextRef = composer.rememberedValue();
            if (editTextChanged || editTextRef == empty) {
                ReferenceDispatcher reference = new ReferenceDispatcher(1, feedbackViewModel, FeedbackViewModel.class, "editText", "editText(Ljava/lang/String;)V", 0, 15);
                composer.updateRememberedValue(reference);
                editTextRef = reference;
            }
            FunctionRef editTextFunction = (FunctionRef) editTextRef;
            // Editing uses the same blocking flags as the thread actions, so the text of an
            // uncertain or pending submission cannot change.
            boolean textEnabled = !busy && !feedbackUncertain && !replyUncertain && pendingFeedbackId == null;
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier fullWidth = VectorsKt.fillMaxWidth(baseModifier, 1.0F);
            // The field label comes from a remembered lambda built with hasThread, so it follows
            // the thread-or-new distinction.
            TextInputs.outlinedField(text, (nx2) editTextFunction, fullWidth, textEnabled, null, ComposableLambdas.rememberLambda(-2145427435, new FeedbackLabelContent(hasThread, 5), composer), null, null, null, null, null, false, null, null, null, false, 0, 4, null, null, composer, 1573248, 805306368, 0, 7864240);
            // Uncertainty wins over thread state. For example, replyUncertain true gives "verify
            // this submission" even with a thread; otherwise a thread gives "add to feedback", and
            // no thread gives "submit feedback".
            String submitLabel = (feedbackUncertain || replyUncertain) ? "核实这次提交" : hasThread ? "补充反馈" : "提交反馈";
            // The uncertain flags are left out, so the "verify this submission" button stays
            // usable. A pending id, busy or blank text still disable it.
            boolean canSubmit = !busy && pendingFeedbackId == null && !TextChecks.isBlank(loginUiState.text);
            // FeedbackSubmitAction captures hasThread, so the callback is rebuilt when a thread
            // appears or goes, not only when the view model changes.
            boolean submitChanged = composer.changed(hasThread) | composer.changedInstance(feedbackViewModel);
            Object submitRef = composer.rememberedValue();
            if (submitChanged || submitRef == empty) {
                submitRef = new FeedbackSubmitAction(hasThread, feedbackViewModel, 7);
                composer.updateRememberedValue(submitRef);
            }
            PrivacyCenterKt.ActionButton(0, (UiAction) submitRef, composer, submitLabel, canSubmit);
            composer.startReplaceableGroup(831747553);
            for (FeedbackSummary feedbackSummary : (List<FeedbackSummary>) loginUiState.feedbacks) {
                boolean itemEnabled = !busy && !feedbackUncertain && !replyUncertain;
                Modifier itemModifier = VectorsKt.heightIn(VectorsKt.fillMaxWidth(baseModifier, 1.0F), 48.0F, 0.0F, 2);
                // Remembered slots inside the loop are positional. changed(feedbackSummary)
                // detects when a different summary now sits at the same position and rebuilds that
                // row's action.
                boolean itemChanged = composer.changedInstance(feedbackViewModel) | composer.changed(feedbackSummary);
                Object itemRef = composer.rememberedValue();
                if (itemChanged || itemRef == empty) {
                    itemRef = new FeedbackItemAction(feedbackViewModel, feedbackSummary, 1);
                    composer.updateRememberedValue(itemRef);
                }
                ConfirmButton.render((UiAction) itemRef, itemModifier, itemEnabled, null, null, null, null, ComposableLambdas.rememberLambda(-1882169071, new RenderStep(28, feedbackSummary), composer), composer, 805306416, 504);
            }
            composer.end(false);
            // A feedbacks cursor adds "load more feedback", which calls moreFeedbacks and is
            // blocked by busy or either uncertain flag.
            if (loginUiState.feedbacksCursor != null) {
                composer.startReplaceableGroup(831759458);
                boolean enabled = !busy && !feedbackUncertain && !replyUncertain;
                boolean moreChanged = composer.changedInstance(feedbackViewModel);
                Object moreRef = composer.rememberedValue();
                if (moreChanged || moreRef == empty) {
                    ActionReference reference = new ActionReference(0, feedbackViewModel, FeedbackViewModel.class, "moreFeedbacks", "moreFeedbacks()V", 0, 6);
                    composer.updateRememberedValue(reference);
                    moreRef = reference;
                }
                PrivacyCenterKt.ActionButton(6, (UiAction) ((FunctionRef) moreRef), composer, "加载更多反馈", enabled);
            } else {
                composer.startReplaceableGroup(11873939);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            restartHandle.callback = new SectionRecomposer(loginUiState, feedbackViewModel, changed, 0);
        }
    }

    /**
     * Maps backend status codes to three Chinese labels: received, has a result, and in progress.
     * Any unknown code gets "view progress". For example, "OPEN" returns "已受理". A null argument
     * throws NullPointerException, since Java's switch on String dereferences it.
     */
    public static final String statusLabel(String str) {
        switch (str) {
            case "SUBMITTED":
            case "OPEN":
            case "PENDING":
                return "已受理";
            case "ACCEPTED":
            case "REJECTED":
            case "RESOLVED":
            case "CLOSED":
            case "FINISHED":
                return "已有处理结果";
            case "IN_PROGRESS":
            case "PROCESSING":
                return "处理中";
            default:
                return "查看处理进度";
        }
    }

    /**
     * The payload must be at most 4096 characters, and it is checked before any parsing. The root
     * must contain exactly the key "clock".
     */
    public static ClockSnapshot parseClockSnapshot(String payload) {
        if (payload.length() > 4096) {
            Checks.fail("Failed requirement.");
            return null;
        }
        JsonTreeObject root = JsonParsing.parse(payload).asObject();
        if (!root.members.keySet().equals(SingletonSets.setOf("clock"))) {
            Checks.fail("Failed requirement.");
            return null;
        }
        JsonTreeElement clockElement = root.get("clock");
        // getClass() is a bare null check: a missing member throws here before the type test.
        clockElement.getClass();
        // An explicit JSON null clock returns null without calling Checks.fail.
        if (clockElement instanceof JsonTreeNull) {
            return null;
        }
        JsonTreeObject clock = clockElement.asObject();
        // The clock must have exactly before, queued and acknowledged. A missing or extra key is
        // rejected.
        if (!clock.members.keySet().equals(ArraySets.asSet(new String[]{"before", "queued", "acknowledged"}))) {
            Checks.fail("Failed requirement.");
            return null;
        }
        JsonTreeObject before = clock.getJsonObject("before");
        before.getClass();
        HryFineClockMark beforeMark = fromJson(before);
        // The ContextRequest is seeded with the before mark, then must accept queued through
        // requireOrder and acknowledged through requireInRange, in that order, before result is
        // read.
        ContextRequest contextRequest = new ContextRequest(beforeMark);
        JsonTreeObject queued = clock.getJsonObject("queued");
        queued.getClass();
        if (!contextRequest.requireOrder(fromJson(queued))) {
            Checks.fail("Failed requirement.");
            return null;
        }
        JsonTreeObject acknowledged = clock.getJsonObject("acknowledged");
        acknowledged.getClass();
        if (!contextRequest.requireInRange(1, true, fromJson(acknowledged))) {
            Checks.fail("Failed requirement.");
            return null;
        }
        // Even when both checks pass, a null result is reported as "Required value was null."
        ClockSnapshot clockSnapshot = (ClockSnapshot) contextRequest.result;
        if (clockSnapshot != null) {
            return clockSnapshot;
        }
        Checks.fail("Required value was null.");
        return null;
    }

    /**
     * Builds one clock mark from an object with exactly four keys. zoneId must be a JSON string of
     * 1 to 128 characters, and offsetSeconds must lie within ±64800 seconds, which is ±18 hours.
     */
    public static HryFineClockMark fromJson(JsonTreeObject jsonObject) {
        if (!jsonObject.members.keySet().equals(ArraySets.asSet(new String[]{"wallMillis", "elapsedMillis", "zoneId", "offsetSeconds"}))) {
            Checks.fail("Failed requirement.");
            return null;
        }
        JsonTreeElement zoneElement = jsonObject.get("zoneId");
        zoneElement.getClass();
        if (zoneElement instanceof JsonTreePrimitive && zoneElement.asPrimitive().value instanceof String) {
            int length = zoneElement.asString().length();
            if (1 <= length && length < 129) {
                long offsetSeconds = getLongField(jsonObject, "offsetSeconds");
                // The bound -64800 ≤ offset < 64801 guarantees the int cast below loses nothing.
                // For example, 28800 (+8h) passes and 64801 fails.
                if (-64800L <= offsetSeconds && offsetSeconds < 64801L) {
                    // The constructor takes its values in the order offset, wallMillis,
                    // elapsedMillis, zoneId, which differs from the JSON key order.
                    return new HryFineClockMark((int) offsetSeconds, getLongField(jsonObject, "wallMillis"), getLongField(jsonObject, "elapsedMillis"), Objects.requireNonNull(zoneElement.asString()));
                }
                Checks.fail("Failed requirement.");
                return null;
            }
        }
        Checks.fail("Failed requirement.");
        return null;
    }

    /**
     * Reads a required numeric member as a long. Strings, booleans and nested values go to
     * Checks.fail. longValueExact, as on BigDecimal, throws for fractional or out-of-range numbers
     * instead of truncating them.
     */
    public static final long getLongField(JsonTreeObject jsonObject, String str) {
        JsonTreeElement element = jsonObject.get(str);
        element.getClass();
        if (element instanceof JsonTreePrimitive && element.asPrimitive().value instanceof Number) {
            return element.asBigDecimal().longValueExact();
        }
        Checks.fail("Failed requirement.");
        return 0L;
    }
}
