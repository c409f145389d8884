/*
 * Jetpack Compose screens for a community feature's account and safety pages: a report or appeal
 * form with evidence capture, a stop-sharing confirmation, interaction-protection toggles, rules
 * acceptance, an account menu and a paging footer. Every composable follows the same sequence:
 * compute dirtyFlags from changedMask, skip when all inputs are unchanged, compose under a restart
 * group, and then hand the scope returned by endRestartGroup an update object that carries the
 * same arguments. Callbacks are cached with rememberedValue and rebuilt only when their captured
 * inputs change. Most screens first check viewModel.isLoggedIn() and show a login prompt instead
 * of their content. Display text comes from fixed string literals, and statusLabel reduces a
 * server status to one of four of them.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Abstract holder whose static methods are the composables. The instance side declares
 * font-creation and indexed-lookup hooks for subclasses, plus one method that always throws.
 */
public abstract class ComplaintScreens {

    /**
     * Final, and created once in the static initializer below; IndexedComposable(16), 1872653926
     * and false are passed to ComposableLambda10 as given.
     */
    public static final ComposableLambda10 cache;

    static {
        IndexedComposable content = new IndexedComposable(16);
        cache = new ComposableLambda10(1872653926, false, content);
    }

    public ComplaintScreens() {
        new ConcurrentHashMap<>();
    }

    /**
     * Gate for the complaint view: logged-out users get LoginPrompt, and logged-in users get a
     * full-width surface with 16.0F padding on every side whose body is a remembered CaptureLambda
     * over state and viewModel. changedMask holds the caller's per-parameter bits, and dirtyFlags
     * fills in the slots the caller left at zero.
     */
    public static final void ComplaintGate(
            CommunityGovernanceState state,
            CommunityViewModel viewModel,
            Callback onLogin,
            Composer composer,
            int changedMask) {

        // getClass() throws NullPointerException on a null callback, so a null onLogin fails
        // before any group is opened on the composer.
        onLogin.getClass();

        // Every exit must pass through endRestartGroup, which is why the early return below also
        // calls it before returning.
        composer.startRestartGroup(1352904099);

        // Compose change-tracking bits for each parameter
        int dirtyFlags;
        // Each parameter owns a three-bit slot: state uses bits 1–3, viewModel bits 4–6 and
        // onLogin bits 7–9. A nonzero caller slot is kept; otherwise the composer is asked and 4
        // (changed) or 2 (same) is written. Example: changedMask 0 with an unchanged state gives
        // dirtyFlags 2.
        if ((changedMask & 6) == 0) {
            dirtyFlags = (composer.changedInstance(state) ? 4 : 2) | changedMask;
        } else {
            dirtyFlags = changedMask;
        }
        if ((changedMask & 0x30) == 0) {
            dirtyFlags |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changedMask & 0x180) == 0) {
            dirtyFlags |= composer.changedInstance(onLogin) ? 256 : 128;
        }

        cn7 scopeObj;
        GateUpdate update;
        // 0x93 keeps bit 0 and the low two bits of each slot, and 146 is 2|16|128, meaning every
        // argument is reported same. Example: if state changed and the others did not, dirtyFlags
        // is 4|16|128 = 148, and 148 & 0x93 = 144, which is not 146, so the body must run. When
        // all are the same, the composer may skip to the group end.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x93) != 146)) {

            // Branch based on login state
            if (!viewModel.isLoggedIn()) {
                // Login prompt path
                composer.startReplaceableGroup(393069684);
                // dirtyFlags >> 6 moves onLogin's slot (bits 7–9) down to bits 1–3, and 0xe keeps
                // only that slot, which is LoginPrompt's first-parameter slot. Example: onLogin
                // reported same (128) arrives as 2, so LoginPrompt skips its own changedInstance
                // check.
                LoginPrompt(onLogin, composer, dirtyFlags >> 6 & 0xe);
                composer.endGroup(false);
                // The early exit still closes the restart group. GateUpdate receives the caller's
                // changedMask, not dirtyFlags, with tag 2 here and 3 at the normal end;
                // StopSharingDialog and ProtectionSettings use the same class with their own tags.
                scopeObj = composer.endRestartGroup();
                if (scopeObj != null) {
                    update = new GateUpdate(state, viewModel, onLogin, changedMask, 2);
                    scopeObj.callback = update;
                    return;
                }
                return;
            }

            // Content path
            composer.startReplaceableGroup(382438079);
            // An empty replaceable group with its own key marks the logged-in branch, so its slots
            // stay apart from the login-prompt group.
            composer.endGroup(false);

            Modifier chain1 = AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);

            PaddingSpec padding = new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F);

            // The body lambda is rebuilt only when state or viewModel is a different instance, or
            // on first composition while the slot still holds the SharedCacheHolder.sharedCache
            // sentinel. Otherwise the stored lambda is reused, so RenderSurface receives the same
            // object.
            boolean changed = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object content4 = composer.rememberedValue();
            if (changed || content4 == SharedCacheHolder.sharedCache) {
                content4 = new CaptureLambda(24, state, viewModel);
                composer.updateRememberedValue(content4);
            }

            // Only the modifier, the padding and the content lambda are supplied; the remaining
            // positions are null or false, and 390 and 506 are passed as literal masks.
            ComposableHelpersKt.RenderSurface(chain1, null, padding, null, null, null, false, null,
                    (Callback1) content4, composer, 390, 506);
        } else {
            // When skipped, the previous output stays, but the restart scope still receives a
            // fresh GateUpdate below.
            composer.skipToGroupEnd();
        }

        scopeObj = composer.endRestartGroup();
        if (scopeObj == null) {
            return;
        }

        // Register update callback
        update = new GateUpdate(state, viewModel, onLogin, changedMask, 3);
        scopeObj.callback = update;
    }

    /**
     * Report or appeal form. It copies submitted, evidence, confirming and busy out of state, sets
     * up a remembered coroutine scope, a pending-save cell and a keyed launcher, and then renders
     * either a logged-out notice with a login button or a padded column. That column holds a
     * receipt when submitted is non-null and the editable form otherwise; isAppeal removes the
     * reason list and the evidence tools. state.error is shown at the bottom in both logged-in
     * cases.
     */
    public static final void AppealForm(
            CommunityGovernanceState state,
            CommunityViewModel viewModel,
            boolean isAppeal,
            Callback onLogin,
            Composer composer,
            int changedMask) {

        // The four node setters are read once and applied in the same order to whichever of the
        // two column nodes this call creates.
        NodeSetter resolver = NodeSetters.scoreFactory27;
        NodeSetter diffWriter = NodeSetters.zeroCounter;
        NodeSetter adapter = NodeSetters.scoreFactory28;
        NodeSetter binder = NodeSetters.scoreFactory29;

        Alignment.Horizontal vAlign = Alignments.VERTICAL_TOP;

        // These fields are read once into locals, and the rest of the method uses the copies
        // rather than reading state again.
        Identifiable submitted = state.submitted;
        CommunityLoad evidence = state.evidence;
        boolean confirming = state.confirming;
        boolean busy = state.busy;

        onLogin.getClass();

        composer.startRestartGroup(-1247051515);

        // There are four slots here: state in bits 1–3, viewModel in 4–6, isAppeal in 7–9 (through
        // changed(boolean)) and onLogin in 10–12. Each follows the same rule as ComplaintGate: a
        // nonzero caller slot wins.
        int dirtyFlags;
        if ((changedMask & 6) == 0) {
            dirtyFlags = (composer.changedInstance(state) ? 4 : 2) | changedMask;
        } else {
            dirtyFlags = changedMask;
        }
        if ((changedMask & 0x30) == 0) {
            dirtyFlags |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changedMask & 0x180) == 0) {
            dirtyFlags |= composer.changed(isAppeal) ? 256 : 128;
        }
        if ((changedMask & 0xc00) == 0) {
            dirtyFlags |= composer.changedInstance(onLogin) ? 2048 : 1024;
        }

        // 0x493 covers bit 0 and the low bits of four slots, and 1170 = 2+16+128+1024 means all
        // four are the same. Example: if only isAppeal changed, dirtyFlags is 2|16|256|1024 =
        // 1298, and 1298 & 0x493 = 1042, so the body runs.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x493) != 1170)) {

            // The Context comes from a composition local and is later a key for the result
            // handler, so a new Context rebuilds that handler.
            Context context = (Context) composer.consume(ContextLocal.LOCAL);

            // Remembered with no keys, so Scopes.create runs only on first composition and the
            // same CoroutineScope comes back afterwards. These remembers sit before the login
            // check, so both branches start with the same leading slots.
            Object slot0Value = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (slot0Value == empty) {
                slot0Value = Scopes.create(composer);
                composer.updateRememberedValue(slot0Value);
            }
            CoroutineScope scopeState = (CoroutineScope) slot0Value;

            Object slot1Value = composer.rememberedValue();
            if (slot1Value == empty) {
                // The cell starts at null. The save dispatcher and the launcher's result handler
                // both receive this same cell, which is how a save request reaches the result.
                slot1Value = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(slot1Value);
            }
            // Evidence waiting to be saved through the launcher
            StateCell pendingSave = (StateCell) slot1Value;

            // A fresh key object is built on every composition and passed to rememberKeyed
            // together with the handler.
            DeletionCacheKey registryKey = new DeletionCacheKey(0);

            // The handler is rebuilt when viewModel, the coroutine scope or the Context is a
            // different instance. pendingSave is not a key because its cell is remembered once and
            // stays the same object.
            boolean launcherDirty = composer.changedInstance(viewModel) | composer.changedInstance(scopeState)
                    | composer.changedInstance(context);
            Object rememberedHandler = composer.rememberedValue();
            Object resultHandler;
            if (!launcherDirty && rememberedHandler != empty) {
                resultHandler = rememberedHandler;
            } else {
                resultHandler = new BranchedContinuation(viewModel, scopeState, pendingSave, context, 2);
                composer.updateRememberedValue(resultHandler);
            }

            // rememberKeyed pairs the key with the handler and returns the LauncherBridge, which
            // is later handed to the save dispatcher. The call runs whether or not the user is
            // logged in.
            LauncherBridge explicitLocation = PayloadHeaderParser.rememberKeyed(registryKey, (Callback1) resultHandler, composer);

            boolean loggedIn = viewModel.isLoggedIn();
            EmptyModifier base = EmptyModifier.INSTANCE;
            ComposableFactory nodeFactory = ComposeCompositionKey.NODE_CONSTRUCTOR;

            // Check if user is logged in
            if (!loggedIn) {
                // The logged-out branch builds its own column padded 18.0F on all sides with the
                // default arrangement, shows a literal notice and a login button, then closes the
                // node, the group and the restart group and returns.
                composer.startReplaceableGroup(556578253);

                Modifier padValue = PaddingModifiers.all(base, 18.0F);
                MeasurePolicy outerLazyListState = Layout2.columnPolicy(Arrangements.DEFAULT, vAlign, composer, 0);

                // Long.hashCode folds the 64-bit compositeKeyHash into the int that is written
                // into the node.
                int layoutResult = Long.hashCode(composer.compositeKeyHash);
                ComposeScopeState locals = composer.currentCompositionContext();
                Modifier compositionLocal = ComposeRememberHelper.materialize(composer, padValue);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.startReusableNode();

                // inserting is true on first composition, when the node must be created; on later
                // passes the existing node is reused. The setters below run in both cases.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                // The setter order is the same for every column in this class: measure policy,
                // composition context, key hash, then the materialized modifier.
                ComposeNodeSetter.set(binder, composer, outerLazyListState);
                ComposeNodeSetter.set(adapter, composer, locals);
                StringUtil.setCompositeKeyHash(layoutResult, composer, diffWriter, composer);
                ComposeNodeSetter.set(resolver, composer, compositionLocal);

                // Literal text is passed with 6 as the first mask, while computed text elsewhere
                // in the class gets 0.
                ComposeStyles.StyledTextField(
                        "\u767b\u5f55\u540e\u53ef\u63d0\u4ea4\u5e76\u67e5\u770b\u5904\u7406\u8fdb\u5ea6\u3002\u8d26\u53f7\u53d7\u5230\u9650\u5236\u65f6\uff0c\u4e5f\u53ef\u901a\u8fc7\u8bbe\u7f6e\u4e0e\u5e2e\u52a9\u7684\u7533\u8bc9\u6e20\u9053\u5904\u7406\u3002",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyTokens.BODY_STYLE,
                        composer, 6, 12582912, 131070);

                // onLogin sits in bits 10–12 here; >> 6 moves it to bits 4–6, the slot that 0x70
                // keeps, and 6 is ORed into the lowest slot.
                CommunityComposablesKt.ActionButton(dirtyFlags >> 6 & 0x70 | 6, 12, onLogin, composer, null,
                        "\u767b\u5f55", false);
                // true closes the column node, and false closes the replaceable group opened for
                // this branch.
                composer.endGroup(true);
                composer.endGroup(false);

                cn7 scopeObj = composer.endRestartGroup();
                if (scopeObj != null) {
                    // ComposeInvoker2 gets tag 0 on this exit and 1 at the normal end; ReportGate
                    // uses the same class with tags 2 and 3.
                    scopeObj.callback = new ComposeInvoker2(state, viewModel, isAppeal, onLogin, changedMask, 0);
                    return;
                }
                return;
            }

            composer.startReplaceableGroup(549897629);
            composer.endGroup(false);

            // The content column is full width, then gets an interaction modifier from
            // rememberInteraction with both flags true, then a background, and finally 18.0F
            // padding, nested in that order.
            Modifier modifier7 = PaddingModifiers.all(
                    ModifierExtras.withBackground(MutableModifierHelper.applyInteraction(
                            AnimationSpecs2.fillMaxWidth(base, 1.0F),
                            MutableModifierHelper.rememberInteraction(composer), true, true)),
                    18.0F);

            MeasurePolicy measureTextField = Layout2.columnPolicy(
                    new uy(12.0F, true, new cu(2)), vAlign, composer, 6);

            int submitHitTest = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState errorText2 = composer.currentCompositionContext();
            Modifier submitMessage = ComposeRememberHelper.materialize(composer, modifier7);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(binder, composer, measureTextField);
            ComposeNodeSetter.set(adapter, composer, errorText2);
            // Here the hash goes through StringUtil.setCompositeKeyHash with diffWriter, instead
            // of the set-then-skipUpdate pair the other columns use.
            StringUtil.setCompositeKeyHash(submitHitTest, composer, diffWriter, composer);
            ComposeNodeSetter.set(resolver, composer, submitMessage);

            // Once submitted is non-null, the form is replaced by the submission's number, a
            // status line and a progress button, so no input controls are composed.
            if (submitted != null) {
                composer.startReplaceableGroup(1629807683);

                ComposeStyles.StyledTextField("\u5df2\u53d7\u7406", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, TypographyTokens.TITLE_STYLE, composer, 6, 12582912, 131070);

                // HashUtil.concat joins the literal prefix with the number; because the text is
                // computed, its first mask is 0.
                String receivedRequestLine = HashUtil.concat("\u53d7\u7406\u7f16\u53f7\uff1a", submitted.getNumber());
                ComposeStyles.StyledTextField(receivedRequestLine, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, TypographyTokens.LABEL_STYLE, composer, 0, 12582912, 131070);

                // statusLabel reduces the raw status to one of four literals, and any status it
                // does not list gets the fallback label.
                ComposeStyles.StyledTextField(statusLabel(submitted.getStatus()), null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, TypographyTokens.BODY_STYLE, composer, 0, 12582912, 131070);

                // Rebuilt when viewModel changes or when isAppeal's slot reads exactly 256, the
                // changed value. Example: a flipped isAppeal gives 256, while an unchanged one
                // gives 128 and keeps the old lambda. This lambda has tag 0; the submit lambda
                // below has tag 1.
                boolean progressShown = composer.changedInstance(viewModel) | (dirtyFlags & 0x380) == 256;
                Object handler = composer.rememberedValue();
                if (progressShown || handler == empty) {
                    handler = new ReportActionLambda(viewModel, isAppeal, 0);
                    composer.updateRememberedValue(handler);
                }

                CommunityComposablesKt.DialogButton(6, 12, (Callback) handler, composer, null,
                        "\u67e5\u770b\u5904\u7406\u8fdb\u5ea6", false);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1630162509);

                // New report: reason selection and evidence controls
                if (!isAppeal) {
                    composer.startReplaceableGroup(1630146358);

                    ComposeStyles.StyledTextField("\u8bf7\u9009\u62e9\u539f\u56e0", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, TypographyTokens.TITLE_STYLE, composer, 6, 12582912, 131070);

                    composer.startReplaceableGroup(1853703891);

                    // The loop makes one option per ReportReason entry, in declaration order. The
                    // rows have no group of their own, so their remembered handlers line up only
                    // because the entry list has a fixed size.
                    EntryList reasons = ReportReason.entries;
                    ReadOnlyIterator reportReasonIterator = HashUtils.iteratorOf(reasons, reasons);

                    while (reportReasonIterator.hasNext()) {
                        ReportReason reason = (ReportReason) reportReasonIterator.next();

                        String reportCategoryLabel;
                        // Each listed reason maps to its own literal label; the default branch
                        // covers any other constant and calls Unreachable.fail before returning.
                        switch (reason) {
                            case HARASSMENT:
                                reportCategoryLabel = "\u8fb1\u9a82\u9a9a\u6270\u6216\u7f51\u7edc\u66b4\u529b";
                                break;
                            case PRIVACY:
                                reportCategoryLabel = "\u6cc4\u9732\u9690\u79c1";
                                break;
                            case IMPERSONATION:
                                reportCategoryLabel = "\u5192\u5145\u4ed6\u4eba";
                                break;
                            case ILLEGAL:
                                reportCategoryLabel = "\u8fdd\u6cd5\u6216\u6709\u5bb3\u5185\u5bb9";
                                break;
                            case MISINFORMATION:
                                reportCategoryLabel = "\u4e0d\u5b9e\u6216\u8bef\u5bfc\u4fe1\u606f";
                                break;
                            case OTHER:
                                reportCategoryLabel = "\u5176\u4ed6\u95ee\u9898";
                                break;
                            default:
                                Unreachable.fail();
                                return;
                        }

                        // Identity comparison works because enum constants are singletons; a null
                        // state.reason leaves every row unselected.
                        boolean reportCategorySelected = state.reason == reason;

                        // Rows are disabled while busy or confirming is true.
                        boolean reasonTagAllowed = !busy && !confirming;

                        // The handler is keyed on the ordinal, so DeferredAction3(7, viewModel,
                        // reason) is rebuilt if a different reason lands in this row position.
                        boolean rowDirty = composer.changedInstance(viewModel) | composer.changed(reason.ordinal());
                        Object onSelectHandlerValue = composer.rememberedValue();
                        if (rowDirty || onSelectHandlerValue == empty) {
                            onSelectHandlerValue = new DeferredAction3(7, viewModel, reason);
                            composer.updateRememberedValue(onSelectHandlerValue);
                        }

                        CommunityPublishScreens.ActionButtonLabel(0, (Callback) onSelectHandlerValue, composer,
                                reportCategoryLabel, reportCategorySelected, reasonTagAllowed);
                    }

                    composer.endGroup(false);

                    // state.notice drives the checked state of the option below, while toggling it
                    // goes to reportController through a bound reference.
                    boolean violenceSelected = state.notice;

                    boolean violenceEnabled = !busy && !confirming;

                    // The callback is a function reference to reportController's
                    // violence(boolean), rebuilt only when the controller instance changes.
                    PrivacyViewModel bridge = viewModel.reportController;

                    boolean violenceMoreChanged = composer.changedInstance(bridge);
                    Object violenceMoreValue = composer.rememberedValue();
                    if (violenceMoreChanged || violenceMoreValue == empty) {
                        FunctionRef violenceRef = new FunctionRef(1, bridge, PrivacyViewModel.class, "violence",
                                "violence(Z)V", 0, 5);
                        composer.updateRememberedValue(violenceRef);
                        violenceMoreValue = violenceRef;
                    }

                    // The stored reference is cast through FunctionRef3 to Callback1 and passed as
                    // the option's one-argument change handler.
                    CommunityPublishScreens.SelectableOption(
                            "\u8fd9\u6d89\u53ca\u7f51\u7edc\u66b4\u529b\uff0c\u5e0c\u671b\u5c3d\u5feb\u83b7\u5f97\u4fdd\u62a4",
                            violenceSelected, violenceEnabled, (Callback1) (FunctionRef3) violenceMoreValue, composer, 6, 0);
                    composer.endGroup(false);
                } else {
                    // The appeal path opens and closes an empty group, so the two layouts are told
                    // apart by group key rather than by position.
                    composer.startReplaceableGroup(1622758035);
                    composer.endGroup(false);
                }

                // The description field is bound to reportController.description(String); its
                // placeholder literal depends on isAppeal, and it is disabled while busy or
                // confirming.
                String evidenceDescription = state.description;
                PrivacyViewModel descriptionBridge = viewModel.reportController;
                boolean evidenceDescriptionChanged = composer.changedInstance(descriptionBridge);
                Object evidenceDescriptionValue = composer.rememberedValue();
                if (evidenceDescriptionChanged || evidenceDescriptionValue == empty) {
                    FunctionRef bridge2 = new FunctionRef(1, descriptionBridge, PrivacyViewModel.class, "description",
                            "description(Ljava/lang/String;)V", 0, 6);
                    composer.updateRememberedValue(bridge2);
                    evidenceDescriptionValue = bridge2;
                }

                Format.textField(evidenceDescription, (Callback1) (FunctionRef3) evidenceDescriptionValue,
                        isAppeal ? "\u8bf4\u660e\u5e0c\u671b\u590d\u6838\u7684\u60c5\u51b5"
                        : "\u8865\u5145\u8bf4\u660e\uff08\u9009\u586b\uff09", null, !busy && !confirming, false, 4, 0,
                        null, null, null, null, null, composer, 1769472, 0, 32648);

                // One label style is shared by the notice below and by every evidence line.
                TextStyle evidenceTextStyle3 = TypographyTokens.LABEL_STYLE;
                ComposeStyles.StyledTextField(
                        "\u4ec5\u7528\u4e8e\u5904\u7406\u8fd9\u6b21\u7533\u8bf7\uff0c\u4e0d\u4f1a\u4f5c\u4e3a\u793e\u533a\u5e16\u5b50\u516c\u5f00\u3002",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, evidenceTextStyle3, composer, 6,
                        12582912, 131070);
                // Evidence tools exist only for a new report. Appeals open an empty group instead,
                // which is closed by the endGroup that follows this block.
                if (!isAppeal) {
                    composer.startReplaceableGroup(1853725359);

                    ComposeStyles.StyledTextField(
                            "\u9700\u8981\u4fdd\u5b58\u4fb5\u5bb3\u8bb0\u5f55\u65f6\uff0c\u53ef\u63d0\u53d6\u672c\u6b21\u76f8\u5173\u7684\u6700\u5c0f\u7247\u6bb5\u3002\u4e0d\u4f1a\u8bfb\u53d6\u4f60\u7684\u76f8\u518c\u6216\u5065\u5eb7\u6863\u6848\u3002",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, evidenceTextStyle3, composer,
                            6, 12582912, 131070);

                    // Both the label and the enabled flag follow evidence.loading; the capture
                    // button is passed !evidence.loading as its enabled value.
                    String evidenceCaptureLabel2 = evidence.loading
                            ? "\u6b63\u5728\u51c6\u5907\u79c1\u6709\u8bc1\u636e" : "\u5feb\u6377\u53d6\u8bc1";

                    PrivacyViewModel bridge3 = viewModel.reportController;

                    boolean captureChanged = composer.changedInstance(bridge3);
                    Object captureRef = composer.rememberedValue();
                    if (captureChanged || captureRef == empty) {
                        // A bound reference to reportController.evidence(), rebuilt only when the
                        // controller changes.
                        captureRef = new ActionTask(0, bridge3, PrivacyViewModel.class, "evidence", "evidence()V", 0, 16);
                        composer.updateRememberedValue(captureRef);
                    }

                    CommunityComposablesKt.DialogButton(0, 4, (Callback) (FunctionRef3) captureRef, composer, null,
                            evidenceCaptureLabel2, !evidence.loading);

                    // evidence.error is shown through LoadingState, separately from the form-level
                    // state.error at the bottom.
                    CommunityComposablesKt.LoadingState(evidence.error, null, composer, 0);

                    // Details appear only once evidence.value is non-null; a null value renders an
                    // empty group with its own key.
                    CommunityEvidence managedRetentionReport = (CommunityEvidence) evidence.value;

                    if (managedRetentionReport == null) {
                        composer.startReplaceableGroup(1631238549);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1631238550);

                        String evidenceIdLine = HashUtil.concat("\u79c1\u6709\u8bc1\u636e\u7f16\u53f7\uff1a",
                                managedRetentionReport.getId());
                        ComposeStyles.StyledTextField(evidenceIdLine, null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, evidenceTextStyle3, composer, 0, 12582912, 131070);

                        // Content is optional. A null content keeps an empty group with its own
                        // key, so the expiry line keeps its slot either way.
                        String evidenceContent = managedRetentionReport.getContent();
                        if (evidenceContent == null) {
                            composer.startReplaceableGroup(853523793);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(853523794);
                            ComposeStyles.StyledTextField(evidenceContent, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, evidenceTextStyle3, composer, 0, 12582912, 131070);
                            composer.endGroup(false);
                        }

                        // The expiry time goes through formatTime before the literal prefix is
                        // added, and the line uses the display style.
                        String expiryLine = HashUtil.concat("\u5230\u671f\u65f6\u95f4\uff1a",
                                CommunityComposablesKt.formatTime(managedRetentionReport.getExpiresAt()));
                        ComposeStyles.StyledTextField(expiryLine, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, TypographyTokens.DISPLAY_STYLE, composer, 0, 12582912, 131070);

                        // The dispatcher captures viewModel, this evidence, the launcher and
                        // pendingSave; a new instance of any of the first three rebuilds it.
                        boolean saveChanged = composer.changedInstance(viewModel)
                                | composer.changedInstance(managedRetentionReport)
                                | composer.changedInstance(explicitLocation);
                        Object saveHandlerValue = composer.rememberedValue();
                        if (saveChanged || saveHandlerValue == empty) {
                            ActionDispatcher captureDispatch = new ActionDispatcher(viewModel, managedRetentionReport,
                                    explicitLocation, pendingSave, 4);
                            composer.updateRememberedValue(captureDispatch);
                            saveHandlerValue = captureDispatch;
                        }

                        // The save button is enabled only when getState() equals "READY".
                        CommunityComposablesKt.DialogButton(6, 4, (Callback) saveHandlerValue, composer, null,
                                "\u4fdd\u5b58\u8fd9\u4efd\u8bc1\u636e",
                                ObjectsNullSafe.nullSafeEquals(managedRetentionReport.getState(), "READY"));
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(1622758035);
                }

                composer.endGroup(false);

                // The label checks busy first, then confirming, then falls back to the plain
                // literal. The button is disabled only while busy, so in the confirming state a
                // second tap reaches the same handler.
                String submitGuardText = busy ? "\u6b63\u5728\u63d0\u4ea4"
                        : confirming ? "\u786e\u8ba4\u8fd9\u4e00\u6b21\u63d0\u4ea4" : "\u63d0\u4ea4";

                // The same key rule as the progress handler applies here, with tag 1. Because the
                // lambda receives isAppeal, reports and appeals share one submit lambda class.
                boolean ticketChanged2 = composer.changedInstance(viewModel) | (dirtyFlags & 0x380) == 256;
                Object ticketHandleSnapshotValue = composer.rememberedValue();
                if (ticketChanged2 || ticketHandleSnapshotValue == empty) {
                    ticketHandleSnapshotValue = new ReportActionLambda(viewModel, isAppeal, 1);
                    composer.updateRememberedValue(ticketHandleSnapshotValue);
                }

                CommunityComposablesKt.ActionButton(384, 0, (Callback) ticketHandleSnapshotValue, composer,
                        AnimationSpecs2.fillMaxHeight(base, 1.0F), submitGuardText, !busy);
                composer.endGroup(false);
            }

            // state.error is shown under both the receipt and the form, and true then closes the
            // content column.
            CommunityComposablesKt.LoadingState(state.error, null, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 scopeObj = composer.endRestartGroup();
        if (scopeObj != null) {
            // ComposeInvoker2 receives the caller's changedMask and tag 1.
            scopeObj.callback = new ComposeInvoker2(state, viewModel, isAppeal, onLogin, changedMask, 1);
        }
    }

    /**
     * Gate for the report form, shaped like ComplaintGate but with isAppeal as a third parameter,
     * 18.0F padding, and a TaggedLambda body that also captures isAppeal.
     */
    public static final void ReportGate(
            CommunityGovernanceState state,
            CommunityViewModel viewModel,
            boolean isAppeal,
            Callback onLogin,
            Composer composer,
            int changedMask) {

        onLogin.getClass();

        composer.startRestartGroup(-1518230720);

        int dirtyFlags;
        if ((changedMask & 6) == 0) {
            dirtyFlags = (composer.changedInstance(state) ? 4 : 2) | changedMask;
        } else {
            dirtyFlags = changedMask;
        }
        if ((changedMask & 0x30) == 0) {
            dirtyFlags |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changedMask & 0x180) == 0) {
            dirtyFlags |= composer.changed(isAppeal) ? 256 : 128;
        }
        if ((changedMask & 0xc00) == 0) {
            dirtyFlags |= composer.changedInstance(onLogin) ? 2048 : 1024;
        }

        cn7 scopeObj;
        ComposeInvoker2 update;
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x493) != 1170)) {

            // Branch based on login state
            if (!viewModel.isLoggedIn()) {
                // Login prompt path
                composer.startReplaceableGroup(689393559);
                // The shift is >> 9 because onLogin is the fourth parameter here (bits 10–12);
                // this lands it in LoginPrompt's bits 1–3.
                LoginPrompt(onLogin, composer, dirtyFlags >> 9 & 0xe);
                composer.endGroup(false);
                scopeObj = composer.endRestartGroup();
                if (scopeObj != null) {
                    update = new ComposeInvoker2(state, viewModel, isAppeal, onLogin, changedMask, 2);
                    scopeObj.callback = update;
                    return;
                }
                return;
            }

            // Content path
            composer.startReplaceableGroup(680003938);
            composer.endGroup(false);

            Modifier chain = AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);

            PaddingSpec padding = new PaddingSpec(18.0F, 18.0F, 18.0F, 18.0F);

            // Besides state and viewModel, a changed isAppeal (slot value 256) rebuilds the body,
            // so the lambda never keeps an old flag.
            boolean changed = composer.changedInstance(state) | composer.changedInstance(viewModel)
                    | (dirtyFlags & 0x380) == 256;
            Object content4 = composer.rememberedValue();
            if (changed || content4 == SharedCacheHolder.sharedCache) {
                content4 = new TaggedLambda(state, viewModel, isAppeal, 1);
                composer.updateRememberedValue(content4);
            }

            ComposableHelpersKt.RenderSurface(chain, null, padding, null, null, null, false, null,
                    (Callback1) content4, composer, 390, 506);
        } else {
            composer.skipToGroupEnd();
        }

        scopeObj = composer.endRestartGroup();
        if (scopeObj == null) {
            return;
        }

        update = new ComposeInvoker2(state, viewModel, isAppeal, onLogin, changedMask, 3);
        scopeObj.callback = update;
    }

    /**
     * Logged-in view built from state.health.value, with a confirmation dialog composed on top
     * when needed. Two remembered cells, a selected record and a stop-all flag, are shared by the
     * surface body, the confirm action and the dismiss action.
     */
    public static final void StopSharingDialog(
            CommunityGovernanceState state,
            CommunityViewModel viewModel,
            Callback onLogin,
            Composer composer,
            int changedMask) {

        onLogin.getClass();

        composer.startRestartGroup(1464025866);

        int dirtyFlags;
        if ((changedMask & 6) == 0) {
            dirtyFlags = (composer.changedInstance(state) ? 4 : 2) | changedMask;
        } else {
            dirtyFlags = changedMask;
        }
        if ((changedMask & 0x30) == 0) {
            dirtyFlags |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changedMask & 0x180) == 0) {
            dirtyFlags |= composer.changedInstance(onLogin) ? 256 : 128;
        }

        cn7 scopeObj;
        GateUpdate update;
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x93) != 146)) {

            if (!viewModel.isLoggedIn()) {
                composer.startReplaceableGroup(-598144915);
                LoginPrompt(onLogin, composer, dirtyFlags >> 6 & 0xe);
                composer.endGroup(false);
                scopeObj = composer.endRestartGroup();
                if (scopeObj != null) {
                    update = new GateUpdate(state, viewModel, onLogin, changedMask, 0);
                    scopeObj.callback = update;
                    return;
                }
                return;
            }

            composer.startReplaceableGroup(-610997608);
            composer.endGroup(false);

            // Both cells are remembered without keys, so they keep their values across
            // recompositions. The lambdas below are the only code here that receives them.
            Object declare = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (declare == empty) {
                declare = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(declare);
            }
            // Record selected for stopping
            StateCell cellState = (StateCell) declare;

            Object declare2 = composer.rememberedValue();
            if (declare2 == empty) {
                declare2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(declare2);
            }
            // Whether stopping everything was requested
            StateCell currentHandler = (StateCell) declare2;

            // Unchecked cast of the loaded value; a null value is passed to the body lambda as it
            // is.
            RecordRef enrollmentFlow = (RecordRef) state.health.value;

            Modifier chainFillW = AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);

            PaddingSpec paddingValues = new PaddingSpec(18.0F, 18.0F, 18.0F, 18.0F);

            // The body is rebuilt on a new health value, state or viewModel. The cells are not
            // keys because they stay the same objects.
            boolean vmStateChanged = composer.changedInstance(enrollmentFlow) | composer.changedInstance(state)
                    | composer.changedInstance(viewModel);
            Object viewState = composer.rememberedValue();
            if (vmStateChanged || viewState == empty) {
                StateLambda updateVmState = new StateLambda(enrollmentFlow, state, currentHandler, viewModel, cellState, 4);
                composer.updateRememberedValue(updateVmState);
                viewState = updateVmState;
            }

            ComposableHelpersKt.RenderSurface(chainFillW, null, paddingValues, null, null, null, false, null,
                    (Callback1) viewState, composer, 390, 506);

            // The dialog is composed when the stop-all flag is true or a record is selected;
            // otherwise an empty group is opened. Example: a false flag and a null cell skip the
            // dialog.
            if (!(Boolean) currentHandler.getValue() && (SharedRecord) cellState.getValue() == null) {
                composer.startReplaceableGroup(-610997608);
            } else {
                composer.startReplaceableGroup(-1820356983);

                // The confirm handler captures viewModel and both cells, and only a new viewModel
                // rebuilds it.
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object liveList = composer.rememberedValue();
                if (viewModelChanged || liveList == empty) {
                    liveList = new SwitchingLambda(viewModel, cellState, currentHandler, 24);
                    composer.updateRememberedValue(liveList);
                }

                Callback mixedList = (Callback) liveList;

                // The dismiss handler captures only the two cells, which never change identity, so
                // it is created once.
                Object liveList2 = composer.rememberedValue();
                if (liveList2 == empty) {
                    liveList2 = new RecordEnabledControl(currentHandler, cellState, 0);
                    composer.updateRememberedValue(liveList2);
                }

                // A dialog with literal title, body, confirm and cancel texts; mixedList is the
                // confirm callback and liveList2 the cancel callback.
                Format.alertDialog("\u505c\u6b62\u5411\u793e\u533a\u5c55\u793a\uff1f",
                        "\u505c\u6b62\u540e\u65e7\u5185\u5bb9\u4e0d\u4f1a\u56e0\u91cd\u65b0\u5f00\u542f\u800c\u6062\u590d\uff1b\u5df2\u7ecf\u88ab\u4ed6\u4eba\u622a\u56fe\u7684\u526f\u672c\u65e0\u6cd5\u6536\u56de\u3002",
                        "\u505c\u6b62\u5c55\u793a", "\u53d6\u6d88", mixedList, (Callback) liveList2, true, false, null,
                        composer, 1772982, 384);
            }
            // Closes whichever group the branch above opened.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }

        scopeObj = composer.endRestartGroup();
        if (scopeObj == null) {
            return;
        }

        update = new GateUpdate(state, viewModel, onLogin, changedMask, 4);
        scopeObj.callback = update;
    }

    /**
     * Column padded 18.0F with a literal notice and a login button. Its only argument is onLogin,
     * whose slot is bits 1–3.
     */
    public static final void LoginPrompt(
            Callback onLogin,
            Composer composer,
            int changedMask) {

        composer.startRestartGroup(-2062214408);

        int dirtyFlags;
        if ((changedMask & 6) == 0) {
            dirtyFlags = changedMask | (composer.changedInstance(onLogin) ? 4 : 2);
        } else {
            dirtyFlags = changedMask;
        }

        // (dirtyFlags & 3) != 2 forces the body when bit 0 is set or when onLogin is not reported
        // same. Example: dirtyFlags 2 gives 2, so skipping is allowed.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 3) != 2)) {
            Modifier chain1 = PaddingModifiers.all(EmptyModifier.INSTANCE, 18.0F);

            MeasurePolicy measureColumn3 = Layout2.columnPolicy(new uy(12.0F, true, new cu(2)),
                    Alignments.VERTICAL_TOP, composer, 6);

            int loginRecomposeHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState loginRecomposeScope = composer.currentCompositionContext();
            Modifier loginMaterializedModifier = ComposeRememberHelper.materialize(composer, chain1);

            DefaultsHolder4.DEFAULT_VALUE.getClass();

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measureColumn3);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, loginRecomposeScope);
            // The key hash is boxed before being set, and skipUpdate is called before the modifier
            // setter.
            Integer hash = loginRecomposeHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash);
            ComposeNodeSetter.skipUpdate(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, loginMaterializedModifier);

            ComposeStyles.StyledTextField(
                    "\u767b\u5f55\u540e\u53ef\u67e5\u770b\u672c\u4eba\u7684\u8bb0\u5f55\u548c\u8bbe\u7f6e", null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyTokens.BODY_STYLE, composer, 6, 12582912,
                    131070);

            // << 3 shifts onLogin's bits 1–3 up to bits 4–6 of the button's mask, and 6 is ORed
            // into the lowest slot.
            CommunityComposablesKt.ActionButton(dirtyFlags << 3 & 0x70 | 6, 12, onLogin, composer, null,
                    "\u767b\u5f55", false);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 scopeObj = composer.endRestartGroup();
        if (scopeObj != null) {
            // LoginPromptUpdate receives changedMask, tag 0 and onLogin.
            scopeObj.callback = new LoginPromptUpdate(changedMask, 0, onLogin);
        }
    }

    /**
     * Logged-out users see a notice, a login button and a second button bound to viewModel's
     * settings$app(). Logged-in users get a surface padded 16.0F whose body is CaptureLambda(23,
     * loadState, viewModel). Unlike the other gates, this one takes a single CommunityLoad instead
     * of the whole governance state.
     */
    public static final void InteractionGate(
            CommunityLoad loadState,
            CommunityViewModel viewModel,
            Callback onLogin,
            Composer composer,
            int changedMask) {

        onLogin.getClass();

        composer.startRestartGroup(5094364);

        int dirtyFlags;
        if ((changedMask & 6) == 0) {
            dirtyFlags = (composer.changedInstance(loadState) ? 4 : 2) | changedMask;
        } else {
            dirtyFlags = changedMask;
        }
        if ((changedMask & 0x30) == 0) {
            dirtyFlags |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changedMask & 0x180) == 0) {
            dirtyFlags |= composer.changedInstance(onLogin) ? 256 : 128;
        }

        cn7 scopeObj;
        InboxGateUpdate update;
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x93) != 146)) {
            boolean loggedIn = viewModel.isLoggedIn();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Object empty = SharedCacheHolder.sharedCache;
            if (!loggedIn) {
                composer.startReplaceableGroup(1442533557);

                Modifier padded = PaddingModifiers.all(base, 18.0F);
                MeasurePolicy columnPolicy = Layout2.columnPolicy(Arrangements.DEFAULT, Alignments.VERTICAL_TOP, composer, 0);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                ComposeScopeState locals = composer.currentCompositionContext();
                Modifier materialized = ComposeRememberHelper.materialize(composer, padded);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy);
                ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, locals);
                Integer hash = hashCode;
                ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash);
                ComposeNodeSetter.skipUpdate(composer);
                ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);

                ComposeStyles.StyledTextField(
                        "\u767b\u5f55\u540e\u53ef\u4ee5\u67e5\u770b\u70b9\u8d5e\u3001\u8bc4\u8bba\u548c\u5173\u6ce8\u6d88\u606f\u3002",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyTokens.BODY_STYLE,
                        composer, 6, 12582912, 131070);
                // >> 3 moves onLogin from bits 7–9 to the button's bits 4–6.
                CommunityComposablesKt.ActionButton(dirtyFlags >> 3 & 0x70 | 6, 12, onLogin, composer, null,
                        "\u767b\u5f55", false);

                // The settings reference is rebuilt only when viewModel changes, and it is
                // remembered inside the column, after the text and the login button.
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object settingsValue = composer.rememberedValue();
                if (viewModelChanged || settingsValue == empty) {
                    ActionTask settingsTask = new ActionTask(0, viewModel, CommunityViewModel.class, "settings",
                            "settings$app()V", 0, 20);
                    composer.updateRememberedValue(settingsTask);
                    settingsValue = settingsTask;
                }
                CommunityComposablesKt.DialogButton(6, 12, (Callback) (FunctionRef3) settingsValue, composer, null,
                        "\u8bbe\u7f6e\u4e0e\u5e2e\u52a9", false);
                composer.endGroup(true);
                composer.endGroup(false);

                scopeObj = composer.endRestartGroup();
                if (scopeObj != null) {
                    // InboxGateUpdate gets tag 0 on this exit and 1 at the normal end.
                    update = new InboxGateUpdate(loadState, viewModel, onLogin, changedMask, 0);
                    scopeObj.callback = update;
                    return;
                }
                return;
            }

            composer.startReplaceableGroup(1427557798);
            composer.endGroup(false);

            Modifier modifier = AnimationSpecs2.fillMaxWidth(base, 1.0F);
            PaddingSpec padding = new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F);

            boolean changed = composer.changedInstance(loadState) | composer.changedInstance(viewModel);
            Object content = composer.rememberedValue();
            if (changed || content == empty) {
                content = new CaptureLambda(23, loadState, viewModel);
                composer.updateRememberedValue(content);
            }

            ComposableHelpersKt.RenderSurface(modifier, null, padding, null, null, null, false, null,
                    (Callback1) content, composer, 390, 506);
        } else {
            composer.skipToGroupEnd();
        }

        scopeObj = composer.endRestartGroup();
        if (scopeObj == null) {
            return;
        }

        update = new InboxGateUpdate(loadState, viewModel, onLogin, changedMask, 1);
        scopeObj.callback = update;
    }

    /**
     * Paging footer. While loading it shows a label with 12.0F vertical padding; otherwise it
     * shows the error through LoadingState and, if hasMore, a button that calls onLoadMore. Slots
     * follow a different order from the parameters: loading uses bits 1–3, error 4–6, hasMore 7–9
     * and onLoadMore 10–12.
     */
    public static final void LoadMoreFooter(
            int changedMask,
            lx2 onLoadMore,
            Composer composer,
            String error,
            boolean loading,
            boolean hasMore) {

        composer.startRestartGroup(829191538);

        // Caller bits are ORed in without checking which slots they already fill, and every
        // argument is compared again here. Example: with all arguments unchanged and changedMask
        // 0, dirtyFlags is 2|16|128|1024 = 1170, which allows the body to be skipped.
        int dirtyFlags = changedMask | (composer.changed(loading) ? 4 : 2) | (composer.changed(error) ? 32 : 16)
                | (composer.changed(hasMore) ? 256 : 128) | (composer.changedInstance(onLoadMore) ? 2048 : 1024);

        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (loading) {
                composer.startReplaceableGroup(2088326067);
                TextStyle labelStyle = TypographyTokens.LABEL_STYLE;
                ComposeStyles.StyledTextField("\u6b63\u5728\u8bfb\u53d6", PaddingModifiers.symmetric(base, 0.0F, 12.0F, 1),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54, 12582912,
                        131068);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(2088430010);
                // >> 3 moves error's slot to bits 1–3, LoadingState's first slot.
                CommunityComposablesKt.LoadingState(error, null, composer, dirtyFlags >> 3 & 0xe);
                if (hasMore) {
                    composer.startReplaceableGroup(-2010839604);
                    // Example: after a failed page, error is non-null and the second literal is
                    // shown. The same onLoadMore is called either way, so retry and load-more
                    // share one path.
                    String label = error == null ? "\u52a0\u8f7d\u66f4\u591a" : "\u91cd\u8bd5\u4e0b\u4e00\u9875";
                    // >> 6 moves onLoadMore from bits 10–12 to 4–6, and 0x180 is ORed in.
                    CommunityComposablesKt.DialogButton(dirtyFlags >> 6 & 0x70 | 0x180, 8, onLoadMore, composer,
                            AnimationSpecs2.fillMaxHeight(base, 1.0F), label, false);
                } else {
                    // With no more pages, only an empty group with its own key is opened.
                    composer.startReplaceableGroup(2071534576);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        cn7 scopeObj = composer.endRestartGroup();
        if (scopeObj != null) {
            // LoadMoreUpdate receives the arguments in its own order, with the caller's
            // changedMask last.
            scopeObj.callback = new LoadMoreUpdate(loading, error, hasMore, onLoadMore, changedMask);
        }
    }

    /**
     * Interaction-protection editor. Logged-out users get LoginPrompt. When no settings are
     * loaded, it shows a load section whose retry is bound to reportController.protection().
     * Otherwise it keeps an editable draft cell seeded from the loaded settings, with three
     * toggles and two actions that both receive the draft.
     */
    public static final void ProtectionSettings(
            CommunityGovernanceState state,
            CommunityViewModel viewModel,
            Callback onLogin,
            Composer composer,
            int changedMask) {

        // Read before any composer call; its value is cast only after the login check.
        CommunityLoad protection = state.protection;

        onLogin.getClass();

        composer.startRestartGroup(-364408208);

        int dirtyFlags;
        if ((changedMask & 6) == 0) {
            dirtyFlags = (composer.changedInstance(state) ? 4 : 2) | changedMask;
        } else {
            dirtyFlags = changedMask;
        }
        if ((changedMask & 0x30) == 0) {
            dirtyFlags |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changedMask & 0x180) == 0) {
            dirtyFlags |= composer.changedInstance(onLogin) ? 256 : 128;
        }

        cn7 scopeObj;
        GateUpdate update;
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x93) != 146)) {
            if (!viewModel.isLoggedIn()) {
                composer.startReplaceableGroup(1592565767);
                LoginPrompt(onLogin, composer, dirtyFlags >> 6 & 0xe);
                composer.endGroup(false);
                scopeObj = composer.endRestartGroup();
                if (scopeObj != null) {
                    update = new GateUpdate(state, viewModel, onLogin, changedMask, 5);
                    scopeObj.callback = update;
                    return;
                }
                return;
            }

            composer.startReplaceableGroup(1580954066);
            composer.endGroup(false);

            // A null value means nothing is loaded yet. LoadStateSection then receives loading,
            // error, a literal fallback message and the retry reference.
            InteractionSettings settings = (InteractionSettings) protection.value;
            Object empty = SharedCacheHolder.sharedCache;
            if (settings == null) {
                composer.startReplaceableGroup(1592673244);
                boolean loading = protection.loading;
                String error = protection.error;
                PrivacyViewModel controller = viewModel.reportController;
                boolean controllerChanged = composer.changedInstance(controller);
                Object retryValue = composer.rememberedValue();
                if (controllerChanged || retryValue == empty) {
                    ActionTask retryTask = new ActionTask(0, controller, PrivacyViewModel.class, "protection",
                            "protection()V", 0, 23);
                    composer.updateRememberedValue(retryTask);
                    retryValue = retryTask;
                }
                CommunityComposablesKt.LoadStateSection(384, (Callback) (FunctionRef3) retryValue, composer, null, error,
                        "\u4fdd\u62a4\u8bbe\u7f6e\u6682\u4e0d\u53ef\u7528", loading);
                composer.endGroup(false);

                // Returns early with GateUpdate tag 6; tag 5 marks the login exit and tag 1 the
                // normal end.
                scopeObj = composer.endRestartGroup();
                if (scopeObj != null) {
                    update = new GateUpdate(state, viewModel, onLogin, changedMask, 6);
                    scopeObj.callback = update;
                    return;
                }
                return;
            }

            composer.startReplaceableGroup(1580954066);
            composer.endGroup(false);

            // The draft is keyed with changed(settings). A settings value reported as different
            // creates a new cell seeded from it, which drops any toggles that were not saved; an
            // unchanged value keeps the current draft.
            boolean settingsChanged = composer.changed(settings);
            Object draftValue = composer.rememberedValue();
            if (settingsChanged || draftValue == empty) {
                draftValue = StateFactory.mutableStateOf(settings);
                composer.updateRememberedValue(draftValue);
            }
            // Editable copy of the loaded settings
            StateCell draft = (StateCell) draftValue;

            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier padded = PaddingModifiers.all(MutableModifierHelper.applyInteraction(
                    AnimationSpecs2.fillMaxWidth(base, 1.0F), MutableModifierHelper.rememberInteraction(composer),
                    true, true), 18.0F);
            MeasurePolicy columnPolicy = Layout2.columnPolicy(new uy(12.0F, true, new cu(2)),
                    Alignments.VERTICAL_TOP, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState locals = composer.currentCompositionContext();
            Modifier materialized = ComposeRememberHelper.materialize(composer, padded);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, locals);
            Integer hash = hashCode;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash);
            ComposeNodeSetter.skipUpdate(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);

            ComposeStyles.StyledTextField("\u6309\u4f60\u7684\u8282\u594f\u4ea4\u6d41", null, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, TypographyTokens.TITLE_STYLE, composer, 6, 12582912, 131070);

            // Each toggle reads the draft's current value during composition. Its ToggleLambda
            // gets the draft cell and a tag (5, 6 or 7) and is rebuilt only when changed(draft)
            // reports a different cell.
            boolean allowComments = ((InteractionSettings) draft.getValue()).allowComments();
            boolean commentsChanged = composer.changed(draft);
            Object commentsToggle = composer.rememberedValue();
            if (commentsChanged || commentsToggle == empty) {
                commentsToggle = new ToggleLambda(5, draft);
                composer.updateRememberedValue(commentsToggle);
            }
            CommunityPublishScreens.SelectableOption("\u5141\u8bb8\u8bc4\u8bba", allowComments, false,
                    (Callback1) commentsToggle, composer, 6, 4);

            boolean allowNonMutual = ((InteractionSettings) draft.getValue()).allowNonMutualInteraction();
            boolean nonMutualChanged = composer.changed(draft);
            Object nonMutualToggle = composer.rememberedValue();
            if (nonMutualChanged || nonMutualToggle == empty) {
                nonMutualToggle = new ToggleLambda(6, draft);
                composer.updateRememberedValue(nonMutualToggle);
            }
            CommunityPublishScreens.SelectableOption(
                    "\u5141\u8bb8\u975e\u53cc\u5411\u5173\u6ce8\u7528\u6237\u4e92\u52a8", allowNonMutual, false,
                    (Callback1) nonMutualToggle, composer, 6, 4);

            // The option is shown inverted: it is checked when allowReposts() is false.
            boolean blockReposts = !((InteractionSettings) draft.getValue()).allowReposts();
            boolean repostsChanged = composer.changed(draft);
            Object repostsToggle = composer.rememberedValue();
            if (repostsChanged || repostsToggle == empty) {
                repostsToggle = new ToggleLambda(7, draft);
                composer.updateRememberedValue(repostsToggle);
            }
            CommunityPublishScreens.SelectableOption("\u7981\u6b62\u5e73\u53f0\u5185\u8f6c\u8f7d", blockReposts, false,
                    (Callback1) repostsToggle, composer, 6, 4);

            // The save and one-tap actions are both ProtectionAction over viewModel and the same
            // draft cell, with tags 0 and 1.
            boolean saveChanged = composer.changedInstance(viewModel) | composer.changed(draft);
            Object saveValue = composer.rememberedValue();
            if (saveChanged || saveValue == empty) {
                saveValue = new ProtectionAction(viewModel, draft, 0);
                composer.updateRememberedValue(saveValue);
            }
            CommunityComposablesKt.ActionButton(390, 8, (Callback) saveValue, composer,
                    AnimationSpecs2.fillMaxHeight(base, 1.0F), "\u4fdd\u5b58\u4fdd\u62a4\u8bbe\u7f6e", false);

            boolean quickChanged = composer.changed(draft) | composer.changedInstance(viewModel);
            Object quickValue = composer.rememberedValue();
            if (quickChanged || quickValue == empty) {
                quickValue = new ProtectionAction(viewModel, draft, 1);
                composer.updateRememberedValue(quickValue);
            }
            CommunityComposablesKt.DialogButton(6, 12, (Callback) quickValue, composer, null,
                    "\u4e00\u952e\u4fdd\u62a4\uff1a\u5173\u95ed\u8bc4\u8bba\u4e0e\u964c\u751f\u4e92\u52a8", false);

            // state.error is shown last; true then closes the settings column.
            CommunityComposablesKt.LoadingState(state.error, null, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        scopeObj = composer.endRestartGroup();
        if (scopeObj == null) {
            return;
        }

        update = new GateUpdate(state, viewModel, onLogin, changedMask, 1);
        scopeObj.callback = update;
    }

    /**
     * Shows the current community rules. For a logged-in user whose accepted version differs from
     * the current one, it adds an agreement checkbox and an accept or refresh action. state
     * supplies rules, busy, pendingAcceptance and error; loadState supplies the access record with
     * the accepted version, plus its own loading flag and error.
     */
    public static final void RulesSection(
            CommunityGovernanceState state,
            CommunityLoad loadState,
            CommunityViewModel viewModel,
            Composer composer,
            int changedMask) {

        CommunityLoad rules = state.rules;
        boolean busy = state.busy;

        composer.startRestartGroup(-1424448617);

        int dirtyFlags;
        if ((changedMask & 6) == 0) {
            dirtyFlags = (composer.changedInstance(state) ? 4 : 2) | changedMask;
        } else {
            dirtyFlags = changedMask;
        }
        if ((changedMask & 0x30) == 0) {
            dirtyFlags |= composer.changedInstance(loadState) ? 32 : 16;
        }
        if ((changedMask & 0x180) == 0) {
            dirtyFlags |= composer.changedInstance(viewModel) ? 256 : 128;
        }

        cn7 scopeObj;
        RulesUpdate update;
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x93) != 146)) {
            CommunityAccess access = (CommunityAccess) loadState.value;
            CommunityRules rules3 = (CommunityRules) rules.value;

            // The key is the rules version, or null when rules are missing. Example: a version
            // going from 3 to 4 creates a new false cell, so a tick given for the old rules does
            // not carry over.
            boolean versionChanged = composer.changed(rules3 != null ? rules3.getVersion() : null);
            Object agreedValue = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (versionChanged || agreedValue == empty) {
                agreedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(agreedValue);
            }
            // Agreement checkbox, reset whenever the rules version changes
            StateCell agreed = (StateCell) agreedValue;

            // Rules are not loaded: the retry is bound to reportController.rules(), and the method
            // returns early with RulesUpdate tag 0.
            if (rules3 == null) {
                composer.startReplaceableGroup(-1471548830);
                boolean loading = rules.loading;
                String error = rules.error;
                PrivacyViewModel viewModelData = viewModel.reportController;
                boolean controllerChanged = composer.changedInstance(viewModelData);
                Object retryValue = composer.rememberedValue();
                if (controllerChanged || retryValue == empty) {
                    ActionTask quotedContent = new ActionTask(0, viewModelData, PrivacyViewModel.class, "rules",
                            "rules()V", 0, 24);
                    composer.updateRememberedValue(quotedContent);
                    retryValue = quotedContent;
                }
                CommunityComposablesKt.LoadStateSection(384, (Callback) (FunctionRef3) retryValue, composer, null,
                        error, "\u793e\u533a\u89c4\u5219\u6682\u65f6\u65e0\u6cd5\u67e5\u770b", loading);
                composer.endGroup(false);

                scopeObj = composer.endRestartGroup();
                if (scopeObj != null) {
                    update = new RulesUpdate(state, loadState, viewModel, changedMask, 0);
                    scopeObj.callback = update;
                    return;
                }
                return;
            }

            composer.startReplaceableGroup(-1475869269);
            composer.endGroup(false);

            Modifier chainContext3 = PaddingModifiers.all(MutableModifierHelper.applyInteraction(
                    AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                    MutableModifierHelper.rememberInteraction(composer), true, true), 18.0F);
            MeasurePolicy columnPolicy4 = Layout2.columnPolicy(new uy(12.0F, true, new cu(2)),
                    Alignments.VERTICAL_TOP, composer, 6);
            int acknowledge = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState acknowledgeToFreeze = composer.currentCompositionContext();
            Modifier rulesModifier = ComposeRememberHelper.materialize(composer, chainContext3);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy4);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, acknowledgeToFreeze);
            Integer hash = acknowledge;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash);
            ComposeNodeSetter.skipUpdate(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, rulesModifier);

            ComposeStyles.StyledTextField(rules3.getTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, TypographyTokens.TITLE_STYLE, composer, 0, 12582912, 131070);

            // The version line is drawn in SECONDARY_COLOR with the label style, which is reused
            // further down.
            String versionString = HashUtil.concat("\u7248\u672c ", rules3.getVersion());
            TextStyle labelStyle24 = TypographyTokens.LABEL_STYLE;
            ComposeStyles.StyledTextField(versionString, null, TypographyTokens.SECONDARY_COLOR, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, labelStyle24, composer, 384, 12582912, 131066);

            ComposeStyles.StyledTextField(rules3.getContent(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, TypographyTokens.BODY_STYLE, composer, 0, 12582912, 131070);

            // Acceptance controls appear only when the user is logged in and the accepted version
            // differs from the current one; a null access counts as an accepted version of null.
            // Example: accepted 3 and current 4 shows the controls, while accepted 4 falls to the
            // else branch.
            if (viewModel.isLoggedIn() && !ObjectsNullSafe.nullSafeEquals(
                    access != null ? access.getAcceptedRulesVersion() : null, rules3.getVersion())) {
                composer.startReplaceableGroup(502766174);
                // A non-null pendingAcceptance switches the action from accept to refresh and
                // disables the checkbox.
                boolean pending = state.pendingAcceptance != null;
                boolean accessLoading = loadState.loading;
                boolean agreedNow = (Boolean) agreed.getValue();
                boolean enabled = !busy && !pending;
                boolean agreedChanged = composer.changed(agreed);
                Object agreeToggle = composer.rememberedValue();
                if (agreedChanged || agreeToggle == empty) {
                    agreeToggle = new ToggleLambda(4, agreed);
                    composer.updateRememberedValue(agreeToggle);
                }
                CommunityPublishScreens.SelectableOption(
                        "\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u672c\u7248\u672c\u793e\u533a\u89c4\u5219",
                        agreedNow, enabled, (Callback1) agreeToggle, composer, 6, 0);
                if (pending) {
                    composer.startReplaceableGroup(431867610);
                    // The label and the enabled flag both depend on !accessLoading && !busy.
                    String refreshLabel = !accessLoading && !busy ? "\u67e5\u770b\u786e\u8ba4\u7ed3\u679c"
                            : "\u6b63\u5728\u786e\u8ba4\u2026";
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object refreshValue = composer.rememberedValue();
                    if (viewModelChanged || refreshValue == empty) {
                        ActionTask refreshTask = new ActionTask(0, viewModel, CommunityViewModel.class, "refreshAccess",
                                "refreshAccess$app()V", 0, 25);
                        composer.updateRememberedValue(refreshTask);
                        refreshValue = refreshTask;
                    }
                    CommunityComposablesKt.ActionButton(0, 4, (Callback) (FunctionRef3) refreshValue, composer, null,
                            refreshLabel, !accessLoading && !busy);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(431872650);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object acceptValue = composer.rememberedValue();
                    if (viewModelChanged || acceptValue == empty) {
                        ActionTask acceptTask = new ActionTask(0, viewModel, CommunityViewModel.class, "acceptRules",
                                "acceptRules$app()V", 0, 26);
                        composer.updateRememberedValue(acceptTask);
                        acceptValue = acceptTask;
                    }
                    // Accept is enabled only when the box is ticked and nothing is busy or
                    // loading; agreed is read again here rather than reusing agreedNow.
                    CommunityComposablesKt.ActionButton(6, 4, (Callback) (FunctionRef3) acceptValue, composer, null,
                            "\u786e\u8ba4\u5f53\u524d\u89c4\u5219",
                            (Boolean) agreed.getValue() && !busy && !accessLoading);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                // Reached when logged out or when the versions match; the confirmed literal is
                // shown only on a version match.
                if (ObjectsNullSafe.nullSafeEquals(access != null ? access.getAcceptedRulesVersion() : null,
                        rules3.getVersion())) {
                    composer.startReplaceableGroup(431877726);
                    ComposeStyles.StyledTextField("\u5df2\u786e\u8ba4\u5f53\u524d\u7248\u672c", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle24, composer, 6, 12582912, 131070);
                } else {
                    composer.startReplaceableGroup(497893749);
                }
                composer.endGroup(false);
            }

            String accessError = loadState.error;
            // The access error takes precedence; state.error is shown only when loadState.error is
            // null.
            CommunityComposablesKt.LoadingState(accessError == null ? state.error : accessError, null, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        scopeObj = composer.endRestartGroup();
        if (scopeObj == null) {
            return;
        }

        update = new RulesUpdate(state, loadState, viewModel, changedMask, 1);
        scopeObj.callback = update;
    }

    /**
     * Account menu: an optional login button, then three titled sections of MenuItem rows with
     * three, seven and eight items. Every row callback is remembered. Function references to
     * viewModel methods are rebuilt on a new viewModel, NavigateAction rows only when onNavigate
     * changes, and the lambdas that capture both check both.
     */
    public static final void MineScreen(
            CommunityViewModel viewModel,
            Callback onLogin,
            Callback1 onNavigate,
            Composer composer,
            int changedMask) {

        onLogin.getClass();
        onNavigate.getClass();

        composer.startRestartGroup(-1319094877);

        int dirtyFlags;
        // The slots are viewModel in bits 1–3, onLogin in 4–6 and onNavigate in 7–9.
        if ((changedMask & 6) == 0) {
            dirtyFlags = (composer.changedInstance(viewModel) ? 4 : 2) | changedMask;
        } else {
            dirtyFlags = changedMask;
        }
        if ((changedMask & 0x30) == 0) {
            dirtyFlags |= composer.changedInstance(onLogin) ? 32 : 16;
        }
        if ((changedMask & 0x180) == 0) {
            dirtyFlags |= composer.changedInstance(onNavigate) ? 256 : 128;
        }

        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier padded = PaddingModifiers.all(MutableModifierHelper.applyInteraction(
                    AnimationSpecs2.fillMaxWidth(base, 1.0F), MutableModifierHelper.rememberInteraction(composer),
                    true, true), 16.0F);
            MeasurePolicy localKitX = Layout2.columnPolicy(new uy(12.0F, true, new cu(2)),
                    Alignments.VERTICAL_TOP, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState snapshotFunction = composer.currentCompositionContext();
            Modifier materialized = ComposeRememberHelper.materialize(composer, padded);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, localKitX);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, snapshotFunction);
            Integer hash = hashCode;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash);
            ComposeNodeSetter.skipUpdate(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);

            // The login button appears at the top only when logged out; logged-in users get an
            // empty group with a different key.
            if (!viewModel.isLoggedIn()) {
                composer.startReplaceableGroup(-1143639338);
                // onLogin's slot is already at bits 4–6, so it is masked in place and combined
                // with 0x186.
                CommunityComposablesKt.ActionButton(dirtyFlags & 0x70 | 0x186, 8, onLogin, composer,
                        AnimationSpecs2.fillMaxHeight(base, 1.0F), "\u767b\u5f55\u540e\u53c2\u4e0e\u4ea4\u6d41", false);
            } else {
                composer.startReplaceableGroup(-1095029303);
            }
            composer.endGroup(false);

            SectionTitle("\u6211\u7684\u5185\u5bb9", composer, 6);

            Object empty = SharedCacheHolder.sharedCache;

            boolean mineChanged = composer.changedInstance(viewModel);
            Object mineValue = composer.rememberedValue();
            if (mineChanged || mineValue == empty) {
                ActionTask mineTask = new ActionTask(0, viewModel, CommunityViewModel.class, "mine", "mine$app()V", 0, 27);
                composer.updateRememberedValue(mineTask);
                mineValue = mineTask;
            }
            Callback onMine = (Callback) (FunctionRef3) mineValue;
            AppIcon reportIcon = AppIcon.REPORT;
            MenuItem mineItem = new MenuItem("\u6211\u7684\u52a8\u6001", reportIcon, onMine, null, null, false, 120);

            // Rebuilt when viewModel changes or when onLogin's slot equals 32, the changed value;
            // LoginGatedAction captures both.
            boolean shareChanged = composer.changedInstance(viewModel) | (dirtyFlags & 0x70) == 32;
            Object shareValue = composer.rememberedValue();
            if (shareChanged || shareValue == empty) {
                shareValue = new LoginGatedAction(viewModel, onLogin, 0);
                composer.updateRememberedValue(shareValue);
            }
            Callback onShare = (Callback) shareValue;
            MenuItem shareItem = new MenuItem("\u5206\u4eab\u6211\u7684\u575a\u6301", AppIcon.CHECK, onShare, null, null,
                    false, 120);

            boolean healthSharesChanged = composer.changedInstance(viewModel);
            Object healthSharesValue = composer.rememberedValue();
            if (healthSharesChanged || healthSharesValue == empty) {
                ActionTask healthSharesTask = new ActionTask(0, viewModel, CommunityViewModel.class, "healthShares",
                        "healthShares$app()V", 0, 29);
                composer.updateRememberedValue(healthSharesTask);
                healthSharesValue = healthSharesTask;
            }
            MenuItem[] contentItems = new MenuItem[3];
            contentItems[0] = mineItem;
            contentItems[1] = shareItem;
            Callback onHealthShares = (Callback) (FunctionRef3) healthSharesValue;
            // This is the only row with a non-null subtitle literal, and its trailing value is 112
            // rather than the 120 used everywhere else.
            contentItems[2] = new MenuItem("\u7ba1\u7406\u5065\u5eb7\u5206\u4eab", AppIcon.HEART, onHealthShares,
                    "\u968f\u65f6\u505c\u6b62\u516c\u5f00", null, false, 112);
            // The array order is the order of the list handed to the section.
            MenuList.Section(Lists.of(contentItems), null, null, composer, 0, 6);

            SectionTitle("\u5b89\u5168\u4e0e\u4fdd\u62a4", composer, 6);

            boolean reportsChanged = composer.changedInstance(viewModel);
            Object reportsValue = composer.rememberedValue();
            if (reportsChanged || reportsValue == empty) {
                reportsValue = new ReportsAction(viewModel, 0);
                composer.updateRememberedValue(reportsValue);
            }
            MenuItem reportsItem = new MenuItem("\u6211\u7684\u4e3e\u62a5\u4e0e\u5904\u7406\u8fdb\u5ea6", AppIcon.HISTORY,
                    (Callback) reportsValue, null, null, false, 120);

            // onNavigate's slot is computed once, and 256 means changed. The NavigateAction rows
            // test only this value because they capture only onNavigate.
            int navigateDirty = dirtyFlags & 0x380;

            boolean noticesChanged = composer.changedInstance(viewModel) | navigateDirty == 256;
            Object noticesValue = composer.rememberedValue();
            if (noticesChanged || noticesValue == empty) {
                // The notices row captures both viewModel and onNavigate, so it checks both keys.
                noticesValue = new DeferredAction3(8, viewModel, onNavigate);
                composer.updateRememberedValue(noticesValue);
            }
            AppIcon helpIcon = AppIcon.HELP;
            MenuItem noticesItem = new MenuItem("\u5904\u7406\u901a\u77e5\u4e0e\u7533\u8bc9", helpIcon,
                    (Callback) noticesValue, null, null, false, 120);

            boolean blocksChanged = composer.changedInstance(viewModel);
            Object blocksValue = composer.rememberedValue();
            if (blocksChanged || blocksValue == empty) {
                // Uses BoundAction rather than ActionTask, with tag 0 for blocks and tag 1 for
                // protection.
                BoundAction blocksAction = new BoundAction(0, viewModel, CommunityViewModel.class, "blocks",
                        "blocks$app()V", 0, 0);
                composer.updateRememberedValue(blocksAction);
                blocksValue = blocksAction;
            }
            MenuItem blocksItem = new MenuItem("\u9ed1\u540d\u5355", AppIcon.CLOSE, (Callback) (FunctionRef3) blocksValue,
                    null, null, false, 120);

            boolean protectionChanged = composer.changedInstance(viewModel);
            Object protectionValue = composer.rememberedValue();
            if (protectionChanged || protectionValue == empty) {
                BoundAction protectionAction = new BoundAction(0, viewModel, CommunityViewModel.class, "protection",
                        "protection$app()V", 0, 1);
                composer.updateRememberedValue(protectionAction);
                protectionValue = protectionAction;
            }
            AppIcon privacyIcon = AppIcon.PRIVACY;
            MenuItem protectionItem = new MenuItem("\u4e92\u52a8\u4fdd\u62a4", privacyIcon,
                    (Callback) (FunctionRef3) protectionValue, null, null, false, 120);

            // Each NavigateAction carries a distinct tag, from 3 to 12 across the menu, together
            // with onNavigate. The remembers must keep this fixed order because each call reads
            // the next slot.
            Object rescueValue = composer.rememberedValue();
            if (navigateDirty == 256 || rescueValue == empty) {
                rescueValue = new NavigateAction(6, onNavigate);
                composer.updateRememberedValue(rescueValue);
            }
            MenuItem rescueItem = new MenuItem("\u4fdd\u62a4\u4e0e\u6551\u52a9", helpIcon, (Callback) rescueValue, null,
                    null, false, 120);

            Object guardianValue = composer.rememberedValue();
            if (navigateDirty == 256 || guardianValue == empty) {
                guardianValue = new NavigateAction(7, onNavigate);
                composer.updateRememberedValue(guardianValue);
            }
            AppIcon personIcon = AppIcon.PERSON;
            MenuItem guardianItem = new MenuItem("\u76d1\u62a4\u4eba\u5220\u9664\u6216\u4fdd\u62a4\u7533\u8bf7",
                    personIcon, (Callback) guardianValue, null, null, false, 120);

            boolean rulesChanged = composer.changedInstance(viewModel);
            Object rulesValue = composer.rememberedValue();
            if (rulesChanged || rulesValue == empty) {
                ActionTask rulesTask = new ActionTask(0, viewModel, CommunityViewModel.class, "rules", "rules$app()V",
                        0, 28);
                composer.updateRememberedValue(rulesTask);
                rulesValue = rulesTask;
            }
            // Seven safety rows, in this order: reports, notices, blocks, protection, rescue,
            // guardian, rules.
            MenuItem[] safetyItems = new MenuItem[7];
            MenuItem rulesItem = new MenuItem("\u793e\u533a\u89c4\u5219", AppIcon.AGREEMENT,
                    (Callback) (FunctionRef3) rulesValue, null, null, false, 120);
            safetyItems[0] = reportsItem;
            safetyItems[1] = noticesItem;
            safetyItems[2] = blocksItem;
            safetyItems[3] = protectionItem;
            safetyItems[4] = rescueItem;
            safetyItems[5] = guardianItem;
            safetyItems[6] = rulesItem;
            MenuList.Section(Lists.of(safetyItems), null, null, composer, 0, 6);

            SectionTitle("\u9690\u79c1\u4e0e\u5e2e\u52a9", composer, 6);

            Object privacyValue = composer.rememberedValue();
            if (navigateDirty == 256 || privacyValue == empty) {
                privacyValue = new NavigateAction(8, onNavigate);
                composer.updateRememberedValue(privacyValue);
            }
            MenuItem privacyItem = new MenuItem("\u9690\u79c1\u653f\u7b56\u4e0e\u5904\u7406\u9009\u62e9", privacyIcon,
                    (Callback) privacyValue, null, null, false, 120);

            Object personalInfoValue = composer.rememberedValue();
            if (navigateDirty == 256 || personalInfoValue == empty) {
                personalInfoValue = new NavigateAction(9, onNavigate);
                composer.updateRememberedValue(personalInfoValue);
            }
            MenuItem personalInfoItem = new MenuItem("\u4e2a\u4eba\u4fe1\u606f\u6e05\u5355", reportIcon,
                    (Callback) personalInfoValue, null, null, false, 120);

            Object sdkValue = composer.rememberedValue();
            if (navigateDirty == 256 || sdkValue == empty) {
                sdkValue = new NavigateAction(10, onNavigate);
                composer.updateRememberedValue(sdkValue);
            }
            MenuItem sdkItem = new MenuItem("\u7b2c\u4e09\u65b9 SDK \u6e05\u5355", AppIcon.POLICY, (Callback) sdkValue,
                    null, null, false, 120);

            Object permissionsValue = composer.rememberedValue();
            if (navigateDirty == 256 || permissionsValue == empty) {
                permissionsValue = new NavigateAction(11, onNavigate);
                composer.updateRememberedValue(permissionsValue);
            }
            MenuItem permissionsItem = new MenuItem("\u6743\u9650\u8bf4\u660e\u4e0e\u7ba1\u7406", AppIcon.SETTINGS,
                    (Callback) permissionsValue, null, null, false, 120);

            Object feedbackValue = composer.rememberedValue();
            if (navigateDirty == 256 || feedbackValue == empty) {
                feedbackValue = new NavigateAction(12, onNavigate);
                composer.updateRememberedValue(feedbackValue);
            }
            MenuItem feedbackItem = new MenuItem("\u610f\u89c1\u53cd\u9988\u4e0e\u5904\u7406\u8fdb\u5ea6", AppIcon.CHAT,
                    (Callback) feedbackValue, null, null, false, 120);

            Object supportValue = composer.rememberedValue();
            if (navigateDirty == 256 || supportValue == empty) {
                supportValue = new NavigateAction(3, onNavigate);
                composer.updateRememberedValue(supportValue);
            }
            MenuItem supportItem = new MenuItem("\u5ba2\u670d\u4e0e\u6295\u8bc9", helpIcon, (Callback) supportValue,
                    null, null, false, 120);

            Object deletionValue = composer.rememberedValue();
            if (navigateDirty == 256 || deletionValue == empty) {
                deletionValue = new NavigateAction(4, onNavigate);
                composer.updateRememberedValue(deletionValue);
            }
            MenuItem deletionItem = new MenuItem("\u8d26\u53f7\u6ce8\u9500\u4e0e\u5904\u7406\u8fdb\u5ea6", personIcon,
                    (Callback) deletionValue, null, null, false, 120);

            Object aboutValue = composer.rememberedValue();
            if (navigateDirty == 256 || aboutValue == empty) {
                aboutValue = new NavigateAction(5, onNavigate);
                composer.updateRememberedValue(aboutValue);
            }
            // aboutItem is built after index 0 is filled but stored last. The final order is
            // privacy, personal info, SDK, permissions, feedback, support, deletion, about.
            MenuItem[] helpItems = new MenuItem[8];
            helpItems[0] = privacyItem;
            MenuItem aboutItem = new MenuItem("\u5173\u4e8e\u4e0e APP \u5907\u6848", AppIcon.INFO, (Callback) aboutValue,
                    null, null, false, 120);
            helpItems[1] = personalInfoItem;
            helpItems[2] = sdkItem;
            helpItems[3] = permissionsItem;
            helpItems[4] = feedbackItem;
            helpItems[5] = supportItem;
            helpItems[6] = deletionItem;
            helpItems[7] = aboutItem;
            MenuList.Section(Lists.of(helpItems), null, null, composer, 0, 6);
            // true closes the menu column.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 scopeObj = composer.endRestartGroup();
        if (scopeObj != null) {
            // ActionListUpdate receives all three arguments and the caller's changedMask.
            scopeObj.callback = new ActionListUpdate(viewModel, onLogin, onNavigate, changedMask);
        }
    }

    /**
     * Heading text in SECONDARY_COLOR with the label style, padding values 4.0F, 8.0F, 0.0F and
     * 0.0F, and a semantics modifier.
     */
    public static final void SectionTitle(
            String sectionTitle,
            Composer composer,
            int changedMask) {

        composer.startRestartGroup(1977745446);

        // There is no changed() call, so skipping depends only on the caller's mask. Every call in
        // this class passes 6, and 6 & 3 = 2, so the body may be skipped whenever the composer
        // allows.
        if (composer.shouldExecute(changedMask & 1, (changedMask & 3) != 2)) {
            Modifier padded = PaddingModifiers.each(EmptyModifier.INSTANCE, 4.0F, 8.0F, 0.0F, 0.0F, 12);

            // The semantics lambda captures nothing, so it is created once and reused.
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == SharedCacheHolder.sharedCache) {
                semanticsValue = new SemanticsLambda(13);
                composer.updateRememberedValue(semanticsValue);
            }

            Modifier titleModifier = ArrowIcons.semantics(padded, false, (Callback1) semanticsValue);

            TextStyle labelStyle = TypographyTokens.LABEL_STYLE;

            ComposeStyles.StyledTextField(sectionTitle, titleModifier, TypographyTokens.SECONDARY_COLOR, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 390, 12582912, 131064);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 scopeObj = composer.endRestartGroup();
        if (scopeObj != null) {
            // RecordRefUpdate receives the title, changedMask and tag 5.
            scopeObj.callback = new RecordRefUpdate(sectionTitle, changedMask, 5);
        }
    }

    /**
     * Maps a raw status to one of four literals: PENDING, OPEN and RECEIVED share one; PROCESSING
     * and REVIEWING share another; RESOLVED, APPROVED, CLOSED and REJECTED share a third; anything
     * else gets the fallback. Matching is exact and case-sensitive, so "pending" falls to the
     * default, and a null status throws NullPointerException from the string switch.
     */
    public static final String statusLabel(String status) {
        switch (status) {
            case "PENDING": return "\u5df2\u6536\u5230\uff0c\u7b49\u5f85\u5904\u7406";
            case "OPEN": return "\u5df2\u6536\u5230\uff0c\u7b49\u5f85\u5904\u7406";
            case "RECEIVED": return "\u5df2\u6536\u5230\uff0c\u7b49\u5f85\u5904\u7406";
            case "PROCESSING": return "\u6b63\u5728\u5904\u7406";
            case "REVIEWING": return "\u6b63\u5728\u5904\u7406";
            case "RESOLVED": return "\u5904\u7406\u7ed3\u679c\u5df2\u66f4\u65b0";
            case "APPROVED": return "\u5904\u7406\u7ed3\u679c\u5df2\u66f4\u65b0";
            case "CLOSED": return "\u5904\u7406\u7ed3\u679c\u5df2\u66f4\u65b0";
            case "REJECTED": return "\u5904\u7406\u7ed3\u679c\u5df2\u66f4\u65b0";
            default: return "\u5904\u7406\u72b6\u6001\u5f85\u786e\u8ba4";
        }
    }

    /**
     * This base version always throws IllegalStateException; only an overriding subclass can
     * return a Typeface.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Subclass hooks that build a Typeface from a family entry, a font array or a resource path;
     * no implementation is given here.
     */
    public abstract Typeface createFromFamilyEntry(Context context, FontFamilyEntry entry, Resources resources, int style);

    public abstract Typeface createFromFonts(Context context, FontFileInfo[] fonts, int style);

    public abstract Typeface createFromResource(Context context, Resources resources, int id, String path);

    /**
     * Abstract lookup hooks left entirely to subclasses; nothing in this class calls them or fixes
     * an index range.
     */
    public abstract Object valueOf(IndexedEntry entry);

    public abstract IndexedEntry entryAt(int index);

    public abstract Object itemAt(int index);

    public abstract int count();

    public ComplaintScreens(int unused) {
    }
}
