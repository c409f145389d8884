/*
 * One lambda class that serves three composable content blocks, chosen by the branch field. Branch
 * 0 renders the steward status, the enable, share, consent and release controls, and their
 * confirmation dialogs from a StewardOverview. Branch 1 renders the baseline preparation header,
 * the requirements and an optional hint from a RequirementSet. Every other branch renders a
 * merchant area, either as a layout node with an error notice or header, or as a RenderSurface.
 * The five stored arguments are plain Objects cast per branch in invoke, so callers must pass them
 * in the slot order that their branch expects.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StewardScreenLambda implements QuadFunction {
   public final int branch;
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;

   /**
    * The parameter order differs from the slot order: the RetryHandlers is stored in arg3 and the
    * preparation in arg2, which is where branch 1 casts them.
    */
   public StewardScreenLambda(BaselineFlow arg0, HealthTabUiState arg1, RetryHandlers arg3, HealthBaselinePreparation arg2, MutableState arg4) {
      this.branch = 1;
      this.arg0 = arg0;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg1 = arg1;
      this.arg4 = arg4;
   }

   /**
    * Every argument arrives as an Object, and each branch casts the scope, value and composer to
    * its own expected types. A wrong argument order therefore surfaces as a ClassCastException at
    * this point.
    */
   @Override
   public final Object invoke(Object scopeArg, Object valueArg, Object composerArg, Object changedArg) {
      int branch = this.branch;
      Unit unit = Unit.INSTANCE;
      Object arg4 = this.arg4;
      Object arg3 = this.arg3;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      Object arg0 = this.arg0;
      // The bare Modifier companion is the starting point of every modifier chain built below.
      Modifier modifier = ModifierCompanion.INSTANCE;
      switch (branch) {
         case 0:
            {
               StewardFlow flow = (StewardFlow) arg0;
               HealthTabUiState state = (HealthTabUiState) arg1;
               ViewerState viewer = (ViewerState) arg2;
               Instant instant = (Instant) arg3;
               ZoneId zone = (ZoneId) arg4;
               Object column = scopeArg;
               StewardOverview overview = (StewardOverview) valueArg;
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).intValue();
               // Calling getClass on the scope and the overview makes a null argument fail at once
               // with a NullPointerException, before anything is emitted.
               column.getClass();
               overview.getClass();
               ShareStatus status = overview.state;
               // Without a flow nothing at all is drawn, and Unit is returned.
               if (flow != null) {
                  ConsentAction confirm = flow.confirm;
                  boolean busy;
                  // busy is true while the state is either submitting or loading. It disables the
                  // enable and release buttons and is also passed to the share content and the
                  // actions card.
                  if (!state.submitting && !state.loading) {
                     busy = false;
                  } else {
                     busy = true;
                  }

                  StewardFlow flowRef;
                  HealthTabUiState stateRef;
                  HealthUiKt.showTitledContent(
                     null,
                     TimeFormatUtils.withLabel(modifier, "health_steward_status"),
                     ComposeSupport2.rememberLambda(
                        -193735367, new ComposeContentLambda3(overview, flowRef = flow, busy, stateRef = state, zone, viewer, 2), composer
                     ),
                     composer,
                     438,
                     0
                  );
                  HealthUiKt.showTitledContent(
                     "TA 能做什么", null, SearchUi.defaultConfig, composer, 390, 2
                  );
                  // An UNKNOWN status stops after the two titled sections above, so no buttons,
                  // card or dialogs are emitted.
                  if (status != ShareStatus.UNKNOWN) {
                     ShareStatus released = ShareStatus.RELEASED;
                     if (status == released) {
                        // Each optional element gets its own group key, and every else path opens
                        // the shared placeholder key, so each beginGroup is matched by exactly one
                        // endGroup whichever way the condition goes.
                        composer.beginGroup(-905068392);
                        HealthUiKt.showCaption("你之前解除了与 TA 的真人管家关系。想再开启，需要重新确认。", null, composer, 6);
                     } else {
                        composer.beginGroup(2002409876);
                     }

                     composer.endGroup(false);
                     // The enable button appears for OFF and for RELEASED, and it is disabled
                     // while busy.
                     if (status == ShareStatus.OFF || status == released) {
                        composer.beginGroup(2007776069);
                        HealthUiKt.showActionButton(6, 20, viewer.onEnable, composer, null, "开启真人管家", !busy, false);
                     } else {
                        composer.beginGroup(2002409876);
                     }

                     composer.endGroup(false);
                     // visibleStatuses controls the share content, and together with a non-null
                     // consent it also sets shareVisible.
                     Set visibleStatuses = StatusRules.visibleStatuses;
                     if (visibleStatuses.contains(status)) {
                        composer.beginGroup(-905059150);
                        HealthStewardKt.ShareContent(flowRef, busy, instant, viewer, composer, 0);
                     } else {
                        composer.beginGroup(2002409876);
                     }

                     composer.endGroup(false);
                     boolean shareVisible;
                     if (visibleStatuses.contains(status) && overview.consent != null) {
                        shareVisible = true;
                     } else {
                        shareVisible = false;
                     }

                     boolean confirmVisible;
                     // Example: a status in visibleStatuses, a present consent and a confirm
                     // action of WITHDRAW make both shareVisible and confirmVisible true. The
                     // actions card then receives both flags, and the confirmation dialog below is
                     // rendered.
                     if (shareVisible && confirm == ConsentAction.WITHDRAW) {
                        confirmVisible = true;
                     } else {
                        confirmVisible = false;
                     }

                     HealthComposeKt.ContentCard(
                        null,
                        ComposeSupport2.rememberLambda(
                           47779858, new ViewerActionsContent(viewer, busy, shareVisible, confirmVisible), composer
                        ),
                        composer,
                        48,
                        1
                     );
                     // This dialog's busy argument is stateRef.submitting, not busy, so loading
                     // alone does not feed into it.
                     if (confirmVisible) {
                        composer.beginGroup(-905031172);
                        HealthStewardKt.ConfirmDialog(
                           "关掉之后",
                           HealthSummaryTexts.pauseNotes,
                           "确认关掉",
                           "先不关",
                           stateRef.submitting,
                           viewer.onDisableConfirm,
                           viewer.onDismiss,
                           composer,
                           3462
                        );
                     } else {
                        composer.beginGroup(2002409876);
                     }

                     composer.endGroup(false);
                     // For any status except RELEASED, a pending RELEASE action shows the release
                     // confirmation dialog in place of the secondary release button. That button
                     // is disabled while busy.
                     if (status != released) {
                        composer.beginGroup(2009096948);
                        if (confirm == ConsentAction.RELEASE) {
                           composer.beginGroup(-905019941);
                           HealthStewardKt.ConfirmDialog(
                              "解除之后",
                              HealthSummaryTexts.revokeNotes,
                              "确认解除",
                              "先不解除",
                              stateRef.submitting,
                              viewer.onReleaseConfirm,
                              viewer.onDismiss,
                              composer,
                              3462
                           );
                           composer.endGroup(false);
                        } else {
                           composer.beginGroup(-905011809);
                           HealthUiKt.showSecondaryButton(
                              6,
                              4,
                              viewer.onRelease,
                              composer,
                              null,
                              "解除真人管家关系",
                              !busy
                           );
                           composer.endGroup(false);
                        }
                     } else {
                        composer.beginGroup(2002409876);
                     }

                     // This call closes the outer group opened by whichever of the two paths above
                     // ran.
                     composer.endGroup(false);
                  }
               }

               return unit;
            }
         case 1:
            {
               BaselineFlow proposal = (BaselineFlow) arg0;
               HealthBaselinePreparation preparation = (HealthBaselinePreparation) arg2;
               RetryHandlers retry = (RetryHandlers) arg3;
               HealthTabUiState state = (HealthTabUiState) arg1;
               MutableState mutableState = (MutableState) arg4;
               Object column = scopeArg;
               RequirementSet requirements = (RequirementSet) valueArg;
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).intValue();
               column.getClass();
               requirements.getClass();
               // Both the proposal and the preparation must be present. If either is null, nothing
               // is drawn.
               if (proposal != null && preparation != null) {
                  BaselineFlow baseline = preparation.flow;
                  // An empty required-items list does not show the requirements. Instead it shows
                  // the network error state, whose button calls retry.onRetry.
                  if (!baseline.getRequiredItems().isEmpty()) {
                     composer.beginGroup(-28403310);
                     composer.endGroup(false);
                     String subtitle;
                     // The subtitle switches on whether the baseline reports itself complete.
                     if (baseline.isComplete()) {
                        subtitle = "准备好了，看看适合你的事";
                     } else {
                        subtitle = "完成下面几项，再看看适合你的事";
                     }

                     Iterator iterator = GoalCategory.ALL.iterator();

                     Object match;
                     // Find the category whose name matches the proposal's direction
                     while (true) {
                        if (iterator.hasNext()) {
                           match = iterator.next();
                           // The loop stops at the first category whose name() equals
                           // proposal.direction, or when the iterator runs out, leaving match
                           // null. The code after this check always returns, so the rest of the
                           // loop body runs at most once.
                           if (!Objects2.nullSafeEquals(((GoalCategory)match).name(), proposal.direction)) {
                              continue;
                           }
                        } else {
                           match = null;
                        }

                        GoalCategory category = (GoalCategory)match;
                        String improvementLabel;
                        // Without a matching category, ItemLabel receives a null improvement
                        // label.
                        if (category != null) {
                           Map labels = HealthSummaryTexts.deviceLabels;
                           improvementLabel = HealthSummaryTexts.describeImprovement(category);
                        } else {
                           improvementLabel = null;
                        }

                        ComposeUtils.ItemLabel("先了解一下你的近况", subtitle, null, improvementLabel, composer, 6, 4);
                        HealthUiKt.showMessage(state.message, composer, 0);
                        HealthUiKt.showTitledContent(
                           null,
                           TimeFormatUtils.withLabel(modifier, "health_baseline_requirements"),
                           ComposeSupport2.rememberLambda(-55570757, new BaselineRequirementsContent(baseline, state, preparation, mutableState, retry), composer),
                           composer,
                           438,
                           0
                        );
                        if (!baseline.getRequiredItems().isEmpty()) {
                           List items = baseline.getRequiredItems();
                           // needsManual turns true at the first requirement with no templateKey.
                           // The hint field is shown only when every requirement has a
                           // templateKey. For example, keys [k1, null] set needsManual and skip
                           // the hint.
                           boolean needsManual = false;
                           if (!items.isEmpty()) {
                              Iterator iter2 = items.iterator();

                              while (iter2.hasNext()) {
                                 if (((BaselineRequirement)iter2.next()).templateKey == null) {
                                    needsManual = true;
                                    break;
                                 }
                              }
                           }

                           if (!needsManual) {
                              composer.beginGroup(-21888970);
                              TextStyle textStyle = TypographyTokens.bodyStyle;
                              long color = ColorTokens2.onPrimaryColor;
                              // The hint is a full-width field with an errorColor background,
                              // corners of radius 16 and symmetric padding values of 18 and 16,
                              // drawn in onPrimaryColor using the body text style.
                              ComposeStyles.StyledTextField(
                                 "没有手表也可以开始",
                                 HealthRecordMapper.paddingSymmetric(
                                    OnboardingUtils.withBackground(
                                       AnimationSpecs2.fillWidth(modifier, 1.0F), ColorTokens2.errorColor, CornerShapes.cornerRadius(16.0F)
                                    ),
                                    18.0F,
                                    16.0F
                                 ),
                                 color,
                                 0L,
                                 null,
                                 null,
                                 0L,
                                 null,
                                 0L,
                                 0,
                                 false,
                                 0,
                                 0,
                                 null,
                                 textStyle,
                                 composer,
                                 390,
                                 12582912,
                                 131064
                              );
                              composer.endGroup(false);
                           } else {
                              composer.beginGroup(-28403310);
                              composer.endGroup(false);
                           }
                        } else {
                           composer.beginGroup(-28403310);
                           composer.endGroup(false);
                        }

                        return unit;
                     }
                  } else {
                     // The error state reuses the message strings and the retry callback from the
                     // RetryHandlers that the convenience constructor placed in arg3.
                     composer.beginGroup(-22775973);
                     HealthUiKt.showErrorState(
                        NoticeKind.NETWORK, "这次没有加载成功", "再试一次，继续查看你的计划", "再试一次", retry.onRetry, null, composer, 3510, 32
                     );
                     composer.endGroup(false);
                  }

                  return unit;
               }

               return unit;
            }
         default:
            {
               ZoomRange zoom = (ZoomRange) arg0;
               MerchantState merchant = (MerchantState) arg1;
               MerchantActions actions = (MerchantActions) arg2;
               NoArgCallback onRefresh = (NoArgCallback) arg3;
               CacheOwner owner = (CacheOwner) arg4;
               ContentScope contentScope = (ContentScope) scopeArg;
               // Here the value is a Boolean. When it is true, a layout node is emitted that shows
               // an error notice or a header. When it is false, a RenderSurface is drawn with a
               // remembered handler.
               boolean showError = (Boolean) valueArg;
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).intValue();
               contentScope.getClass();
               if (showError) {
                  composer.beginGroup(-1361301244);
                  // The padding comes from the ZoomRange argument, applied to a modifier that
                  // fills the full size.
                  Modifier padding = HealthRecordMapper.paddingWithValues(
                     AnimationSpecs2.fillMaxSize(modifier, 1.0F), zoom
                  );
                  MeasurePolicy policy = Layout2.rememberPolicy(
                     Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0
                  );
                  // The composite key hash, the composition context and the prepared modifier are
                  // all read before the node starts. They are then written into the node together
                  // with the measure policy.
                  int hash = Long.hashCode(composer.compositeKeyHash);
                  ComposeScopeState context = composer.currentCompositionContext();
                  Modifier modifierWithScope = ComposeRememberHelper.rememberModifier(composer, padding);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  // A reusable node needs createNode on first insertion and useNode when an
                  // existing node is reused, and its setters must run before any child content is
                  // emitted.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(ComposeCompositionKey.NODE_FACTORY);
                  } else {
                     composer.useNode();
                  }

                  ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, policy);
                  ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, context);
                  Integer hashBox = hash;
                  ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hashBox);
                  ComposeNodeSetter.commit(composer);
                  ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, modifierWithScope);
                  String error = merchant.error;
                  // The notice with its refresh action appears only when the merchant is not busy
                  // and has an error message. While busy, or with no error, the header is shown
                  // instead.
                  if (!merchant.busy && error != null) {
                     composer.beginGroup(214136424);
                     NoticeCard.show(
                        NoticeKind.NETWORK,
                        error,
                        "可以刷新再看看。",
                        HealthRecordMapper.paddingSymmetric(modifier, 0.0F, 32.0F, 1),
                        new StateAction2("刷新", onRefresh),
                        null,
                        null,
                        0.0F,
                        false,
                        null,
                        false,
                        composer,
                        3462,
                        0,
                        2016
                     );
                     composer.endGroup(false);
                  } else {
                     composer.beginGroup(214134649);
                     ComposeSupport3.PhoneSleepHeader(null, true, composer, 48, 1);
                     composer.endGroup(false);
                  }

                  // Two endGroup calls close the group for the node started above and then the
                  // group opened for this branch.
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.beginGroup(-1361287757);
                  Modifier tagged = TimeFormatUtils.withLabel(
                     AnimationSpecs2.fillMaxSize(modifier, 1.0F), "merchant-offer"
                  );
                  uy spacing = new uy(16.0F, true, new cu(2));
                  // The non-short-circuit | makes every changed call run, so each argument's
                  // remembered comparison is updated even after one has already reported a change.
                  boolean changedAll = composer.changedInstance(merchant) | composer.changed(actions) | composer.changed(onRefresh) | composer.changedInstance(owner);
                  Object cached = composer.rememberedValue();
                  // The handler is rebuilt when any input changed or when the slot still holds the
                  // SharedCacheHolder sentinel. Otherwise the stored instance is reused, so
                  // RenderSurface gets a stable callback.
                  if (changedAll || cached == SharedCacheHolder.sharedCache) {
                     BranchedContinuation handler = new BranchedContinuation(merchant, actions, onRefresh, owner, 18);
                     composer.updateRememberedValue(handler);
                     cached = handler;
                  }

                  ComposableHelpersKt.RenderSurface(tagged, null, zoom, spacing, null, null, false, null, (SuspendFunction1)cached, composer, 24582, 490);
                  composer.endGroup(false);
               }

               return unit;
            }
      }
   }

   /**
    * The general constructor takes arguments in the slot order its branch casts. For example,
    * branch 0 expects StewardFlow, HealthTabUiState, ViewerState, Instant and ZoneId.
    */
   public StewardScreenLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int branch) {
      this.branch = branch;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
   }
}
