/*
 * One composable body renders any of the assistant screen's blocks, chosen by the index fixed at
 * construction; case 2 nests an instance with index 5 for its section chips. Every case reads the
 * current MallAssistantUiState through uiState.getValue() and gives CommunityHealthViewModel
 * actions to buttons, inputs and chips. An action object is built and passed to composer.o0 only
 * when composer.i(viewModel) reports true or composer.T() yields the shared empty marker;
 * otherwise the earlier object is reused. When composer.W rejects the change flags, a case calls
 * composer.Z() and renders none of its content.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.List;

public final class ReportScreenContent implements cy2 {
   /**
    * Picks the switch case in d. Values 0 to 6 have their own cases, and any other value falls to
    * the deletion notice.
    */
   public final int index;
   public final CommunityHealthViewModel viewModel;
   /**
    * Read afresh in each case rather than kept, so every pass sees the current state.
    */
   public final ValueProvider3 uiState;

   public ReportScreenContent(CommunityHealthViewModel viewModel, ValueProvider3 uiState, int index) {
      this.index = index;
      this.viewModel = viewModel;
      this.uiState = uiState;
   }

   // Renders one of the assistant screen sections, selected by index.
   @Override
   public final Object d(Object scope, Object composerArg, Object changedArg) {
      // Fields are copied to locals once, and every case works from these.
      int index = this.index;
      CommunityHealthViewModel viewModel = this.viewModel;
      Modifier modifier = Modifier.Companion;
      // Compared with composer.T() to decide whether an action object must be built.
      Object empty = SharedCacheHolder.sharedCache;
      Unit unit = Unit.INSTANCE;
      ValueProvider3 uiState = this.uiState;
      switch (index) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // With changed = 16, (16 & 0x11) equals 16, so false is passed as the second argument;
            // 0 or 17 give true.
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               boolean changedTarget = composer.i(viewModel);
               Object onRefresh = composer.T();
               if (changedTarget || onRefresh == empty) {
                  // Rebuilt when composer.i(viewModel) reports true, so a different view model
                  // gets its own refreshResult action.
                  onRefresh = new ActionDispatcher5(0, viewModel, CommunityHealthViewModel.class, "refreshResult", "refreshResult()V", 0, 19);
                  composer.o0(onRefresh);
               }

               // Receives !isEditable, as do the other buttons, inputs and chips here, except the
               // deletion notice's button, which gets false.
               MallAssistantScreen.ActionButton(6, 0, (lx2)((FunctionRef)onRefresh), composer, "查询本次结果", !((MallAssistantUiState)uiState.getValue()).isEditable);
            } else {
               composer.Z();
            }

            // Every case returns Unit.INSTANCE, whether or not its content was rendered.
            return unit;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               // Intro text in the theme's typography.j style, then an 18-unit spacer before the
               // product picker, which is fed the current state.
               xd9.b("成分、规格、标签注意事项，都可以先了解。普通资料问答不会读取你的健康档案。", null, MallAssistantScreen.primaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeSnapshot)composer.k(ThemeLocals.localTheme)).typography.j, composer, 390, 0, 131066);
               khc.c(composer, SizeModifiers.height(modifier, 18.0F));
               MallAssistantScreen.SelectProductSection((MallAssistantUiState)uiState.getValue(), viewModel, composer, 0);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               // The chip row's content is a nested ReportScreenContent with index 5. The five
               // section chips therefore come from case 5, with the same view model and state.
               gac.a(null, new uy(8.0F, true, new cu(2)), new uy(4.0F, true, new cu(2)), null, 0, 0, szb.d(1740872587, new ReportScreenContent(viewModel, uiState, 5), composer), composer, 1573296, 57);
               khc.c(composer, SizeModifiers.height(modifier, 12.0F));
               String query = ((MallAssistantUiState)uiState.getValue()).query;
               boolean changedQuestion = composer.i(viewModel);
               Object onQuestion = composer.T();
               if (changedQuestion || onQuestion == empty) {
                  // Edits to the question field go to question(String) on the view model, while
                  // the field shows the state's query.
                  onQuestion = new ActionInvoker3(1, viewModel, CommunityHealthViewModel.class, "question", "question(Ljava/lang/String;)V", 0, 15);
                  composer.o0(onQuestion);
               }

               FormFields.TextInput(query, (nx2)((FunctionRef)onQuestion), "想补充的问题（选填）", null, !((MallAssistantUiState)uiState.getValue()).isEditable, false, 2, 0, null, null, null, null, null, composer, 1769856, 0, 32648);
               xd9.b("这里先回答商品资料。病史或用药等个人问题，请另选“结合我的档案”。", pac.p(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), ActionTextDefaults.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DefaultTimeouts.timeoutInterceptor.g, composer, 438, 12582912, 131064);
               khc.c(composer, SizeModifiers.height(modifier, 16.0F));
               boolean changedAsk = composer.i(viewModel);
               Object onAsk = composer.T();
               if (changedAsk || onAsk == empty) {
                  // ask() is wired to the "查看审核资料" button, separate from the confirm button below
                  // it.
                  onAsk = new ActionDispatcher5(0, viewModel, CommunityHealthViewModel.class, "ask", "ask()V", 0, 23);
                  composer.o0(onAsk);
               }

               MallAssistantScreen.ActionButton(6, 0, (lx2)((FunctionRef)onAsk), composer, "查看审核资料", !((MallAssistantUiState)uiState.getValue()).isEditable);
               // ConfirmButtonAction is built with 0 here and with 1 in case 3, both on the same
               // view model.
               boolean enabled = !((MallAssistantUiState)uiState.getValue()).isEditable;
               Modifier buttonModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2);
               boolean changedConfirm = composer.i(viewModel);
               Object onConfirm = composer.T();
               if (changedConfirm || onConfirm == empty) {
                  onConfirm = new ConfirmButtonAction(viewModel, 0);
                  composer.o0(onConfirm);
               }

               IconButtonLayout.Button((lx2)onConfirm, buttonModifier, enabled, null, null, null, null, AssistantButtonLabels.Lambda1, composer, 805306416, 504);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               // Case 3 starts with a u4c.a element in the accent colour, then a heading and a
               // note, spaced by 16 and 8 units.
               u4c.a(null, 0.0F, MallAssistantScreen.accentColor, composer, 384, 3);
               khc.c(composer, SizeModifiers.height(modifier, 16.0F));
               long textColor = MallAssistantScreen.primaryTextColor;
               xd9.b("健康推荐", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeSnapshot)composer.k(ThemeLocals.localTheme)).typography.h, composer, 390, 0, 131066);
               khc.c(composer, SizeModifiers.height(modifier, 8.0F));
               xd9.b("只用你明确选择的本人资料；拒绝或撤回，都不影响正常购物。", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
               boolean enabled = !((MallAssistantUiState)uiState.getValue()).isEditable;
               Modifier buttonModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2);
               boolean changedConfirm = composer.i(viewModel);
               Object onConfirm = composer.T();
               if (changedConfirm || onConfirm == empty) {
                  onConfirm = new ConfirmButtonAction(viewModel, 1);
                  composer.o0(onConfirm);
               }

               IconButtonLayout.Button((lx2)onConfirm, buttonModifier, enabled, null, null, null, null, AssistantButtonLabels.Lambda2, composer, 805306416, 504);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               boolean includeProfile = ((MallAssistantUiState)uiState.getValue()).isLoading;
               boolean enabled = !((MallAssistantUiState)uiState.getValue()).isEditable;
               boolean changedTarget = composer.i(viewModel);
               Object onToggle = composer.T();
               if (changedTarget || onToggle == empty) {
                  // Toggling calls includeProfile(boolean) on the view model.
                  ActionInvoker3 toggle = new ActionInvoker3(1, viewModel, CommunityHealthViewModel.class, "includeProfile", "includeProfile(Z)V", 0, 12);
                  composer.o0(toggle);
                  onToggle = toggle;
               }

               MallAssistantScreen.LabelPair(54, (nx2)((FunctionRef)onToggle), composer, "基础档案", "仅使用已填写的年龄、性别、身高和体重", includeProfile, enabled);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               // Chips appear in this fixed order. A chip is selected when the state's tab equals
               // its section, so at most one is marked at a time.
               for (ProductSection section : (List<ProductSection>)ListUtils.n(new ProductSection[]{ProductSection.INGREDIENTS, ProductSection.SPECIFICATION, ProductSection.WARNINGS, ProductSection.LABEL_USAGE, ProductSection.AFTER_SALES})) {
                  boolean selected = ((MallAssistantUiState)uiState.getValue()).tab == section;
                  boolean enabled = !((MallAssistantUiState)uiState.getValue()).isEditable;
                  Modifier chipModifier = SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2);
                  // composer.e(section.ordinal()) joins the test through a non-short-circuit |, so
                  // both calls run on every pass. The resulting action binds viewModel to this
                  // chip's own section.
                  boolean changedChip = composer.i(viewModel) | composer.e(section.ordinal());
                  Object onSelect = composer.T();
                  if (changedChip || onSelect == empty) {
                     onSelect = new MultiActionRunnable(15, viewModel, section);
                     composer.o0(onSelect);
                  }

                  v01.b(selected, (lx2)onSelect, szb.d(-1895423861, new ComposeLambdaWrapper4(8, section), composer), chipModifier, enabled, null, null, null, null, null, null, null, composer, 3456, 16352);
               }
            } else {
               composer.Z();
            }

            return unit;
         }
         case 6: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               boolean changedTarget = composer.i(viewModel);
               Object onFacts = composer.T();
               if (changedTarget || onFacts == empty) {
                  // Case 6 is a single facts() button, and the default case builds a separate
                  // facts() action of its own.
                  onFacts = new ActionDispatcher5(0, viewModel, CommunityHealthViewModel.class, "facts", "facts()V", 0, 15);
                  composer.o0(onFacts);
               }

               FunctionRef factsAction = (FunctionRef)onFacts;
               boolean enabled = !((MallAssistantUiState)uiState.getValue()).isEditable;
               Modifier buttonModifier = SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2);
               IconButtonLayout.Button((lx2)factsAction, buttonModifier, enabled, null, null, null, null, AssistantButtonLabels.Lambda6, composer, 805306416, 504);
            } else {
               composer.Z();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               long textColor = MallAssistantScreen.primaryTextColor;
               xd9.b("本地记录已删除", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeSnapshot)composer.k(ThemeLocals.localTheme)).typography.g, composer, 390, 0, 131066);
               DeletionReceipt receipt = ((MallAssistantUiState)uiState.getValue()).dialog;
               // Intrinsics.areEqual tolerates null, so a null status skips the extra line. The
               // receipt itself comes from the state's dialog field.
               if (Intrinsics.areEqual(receipt.status(), "AWAITING_PARTNER")) {
                  // Each branch calls composer.f0 with its own constant, and composer.q(false)
                  // follows either one.
                  composer.f0(201956471);
                  xd9.b("外部副本仍待处理确认。", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
               } else {
                  composer.f0(1953772084);
               }

               composer.q(false);
               boolean changedTarget = composer.i(viewModel);
               Object onFacts = composer.T();
               if (changedTarget || onFacts == empty) {
                  ActionDispatcher5 facts = new ActionDispatcher5(0, viewModel, CommunityHealthViewModel.class, "facts", "facts()V", 0, 16);
                  composer.o0(facts);
                  onFacts = facts;
               }

               // Unlike the other buttons, this one receives false instead of !isEditable, and its
               // final argument is 508 rather than 504.
               IconButtonLayout.Button((lx2)((FunctionRef)onFacts), SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), false, null, null, null, null, AssistantButtonLabels.Lambda7, composer, 805306416, 508);
            } else {
               composer.Z();
            }

            return unit;
         }
      }
   }
}
