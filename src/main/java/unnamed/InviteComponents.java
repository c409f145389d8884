/*
 * Renders the invite and binding screens with Compose. renderShareInviteSection builds remembered
 * callbacks from a ShareViewModel and passes them, with the UiState4, to renderInviteLayout;
 * renderInviteCard and renderInviteStatus wrap their content in renderCard. Every function has the
 * same shape. It folds the caller's changed bits and a comparison for each argument into a dirty
 * mask, renders only when composer.W accepts that mask, and calls composer.Z otherwise. It then
 * sets, on the scope from composer.v(), a callback that captures its arguments. Colors are read
 * once from ActionTextDefaults into the static fields.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obvato.timelandapp.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class InviteComponents {
   /**
    * Copied from ActionTextDefaults in the static initializer. primaryColor fills the layout
    * background, secondaryColor colors headings, and mutedColor colors body text.
    */
   public static final long primaryColor;
   public static final long secondaryColor;
   public static final long mutedColor;
   public static final long errorColor;
   public static final long accentColor;

   static {
      ActionTextDefaults instance = ActionTextDefaults.INSTANCE;
      primaryColor = ActionTextDefaults.PRIMARY_COLOR;
      secondaryColor = ActionTextDefaults.SECONDARY_COLOR;
      mutedColor = ActionTextDefaults.MUTED_COLOR;
      errorColor = ActionTextDefaults.ERROR_COLOR;
      accentColor = ActionTextDefaults.ACCENT_COLOR;
   }

   /**
    * Picks the primary or secondary button from ButtonComponents by the primary flag, passing a
    * lambda that draws the icon. icon, enabled and onClick are always compared into the mask.
    * modifier is compared only when the caller left its slot (0x6000) empty. text and primary get
    * no slot of their own.
    */
   public static final void renderActionButton(int icon, int changed, lx2 onClick, Composer composer, Modifier modifier, String text, boolean primary, boolean enabled) {
      composer.g0(-1535947948);
      int dirty = (composer.e(icon) ? 32 : 16) | changed | (composer.h(enabled) ? 2048 : 1024);
      int dirty1 = ((changed & 0x6000) == 0 ? dirty | (composer.g(modifier) ? 16384 : 8192) : dirty) | (composer.i(onClick) ? 131072 : 65536);
      // Each argument owns three bits. A true comparison writes the middle value (32, 2048, 16384,
      // 131072) and a false one writes the lowest (16, 1024, 8192, 65536). The condition is false
      // only when bit 0 is clear and every slot under 0x12493 holds its lowest bit, giving 0x12492
      // = 74898. Example: 16|1024|8192|65536 plus 2 and 128 from changed.
      if (composer.W(dirty1 & 1, (0x12493 & dirty1) != 74898)) {
         AppTypography typography = DefaultTimeouts.timeoutInterceptor;
         ComposableLambda10 iconContent = szb.d(585510178, new ComposableBlock2(icon, 1), composer);
         if (primary) {
            composer.f0(1422785995);
            // The flag word moves each slot to the callee's argument order. dirty1 >> 12 & 0x70
            // brings onClick down (131072 → 32). dirty1 >> 3 & 0x1c00 brings modifier down (16384
            // → 2048). dirty1 << 3 & 0xe000 lifts enabled up (2048 → 16384).
            ButtonComponents.primaryActionButton(text, onClick, typography, modifier, enabled, false, null, null, false, null, iconContent, composer,
                  dirty1 >> 12 & 0x70 | 0x186 | dirty1 >> 3 & 0x1c00 | dirty1 << 3 & 0xe000, 6, 992);
            composer.q(false);
         } else {
            composer.f0(1422790061);
            ButtonComponents.secondaryActionButton(text, onClick, typography, modifier, enabled, false, null, null, false, iconContent, composer,
                  dirty1 >> 12 & 0x70 | 0x30000186 | dirty1 >> 3 & 0x1c00 | dirty1 << 3 & 0xe000, 480);
            composer.q(false);
         }
      } else {
         composer.Z();
      }

      // The callback stores the raw changed value, not dirty1, together with every argument.
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new WrappedInvoker(text, icon, primary, enabled, modifier, onClick, changed);
      }
   }

   /**
    * Derives two flags from the state and renders a full-width card; the card's content lambda
    * receives both flags and all three callbacks. hasInviteCode is true only when relation and its
    * inviteCode are both non-null. actionable needs busy and bindingUnknown to be false and
    * relation to be non-null; busy false, bindingUnknown false and relation null give false for
    * both flags.
    */
   public static final void renderInviteCard(UiState4 state, lx2 onConfirm, lx2 onCancel, lx2 onOpen, Composer composer, int changed) {
      composer.g0(-2111151930);
      int dirty = (composer.i(state) ? 4 : 2) | changed | (composer.i(onConfirm) ? 32 : 16) | (composer.i(onCancel) ? 256 : 128) | (composer.i(onOpen) ? 2048 : 1024);
      boolean fallback = false;
      // 0x493 keeps bit 0 and the low bit of four slots. 1170 (0x492) is 2|16|128|1024, the value
      // produced when all four comparisons take their false branch.
      if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
         InvitationRelation relation = state.relation;
         boolean hasInviteCode = (relation != null ? relation.inviteCode : null) != null;
         boolean actionable = !state.busy && !state.bindingUnknown && relation != null ? true : fallback;
         renderCard(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), szb.d(-891586220, new SourceRecordsContent(hasInviteCode, state, onOpen, actionable, onConfirm, onCancel), composer), composer, 54);
      } else {
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new ComposableBlock(changed, 17, state, onConfirm, onCancel, onOpen);
      }
   }

   /**
    * Renders a full-width card whose content gets the state, both callbacks and the label. label
    * is compared with composer.g, and a fifth slot is filled from composer.h(false), a constant
    * argument. The mask 0x2493 against 9362 (0x2492) therefore covers five slots.
    */
   public static final void renderInviteStatus(UiState4 state, lx2 onConfirm, lx2 onCancel, String label, Composer composer, int changed) {
      composer.g0(664058391);
      int dirty = (composer.i(state) ? 4 : 2) | changed | (composer.i(onConfirm) ? 32 : 16) | (composer.i(onCancel) ? 256 : 128) | (composer.g(label) ? 2048 : 1024)
            | (composer.h(false) ? 16384 : 8192);
      if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
         renderCard(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), szb.d(140633893, new ComposeScreenLambda(state, onConfirm, label, onCancel, 23), composer), composer, 54);
      } else {
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new ComposableBlock(state, onConfirm, onCancel, label, changed, 16);
      }
   }

   /**
    * Lays out a column with 12-unit spacing: a heading, a body chosen by the preview state, an
    * optional block for an unknown binding result, then full-width confirm and cancel buttons. The
    * state and all four callbacks go through getClass first, so a null argument throws before any
    * composer call.
    */
   public static final void renderBindingConfirm(UiState4 state, lx2 onConfirm, lx2 onCancel, lx2 onRetryQuery, lx2 onCheckResult, Composer composer, int changed) {
      state.getClass();
      boolean previewLoading = state.invitationPreviewLoading;
      boolean bindingUnknown = state.bindingUnknown;
      boolean busy = state.busy;
      onConfirm.getClass();
      onCancel.getClass();
      onRetryQuery.getClass();
      onCheckResult.getClass();
      composer.g0(989997833);
      int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.i(onConfirm) ? 32 : 16) | (composer.i(onCancel) ? 256 : 128) | (composer.i(onRetryQuery) ? 2048 : 1024)
            | (composer.i(onCheckResult) ? 16384 : 8192);
      if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
         AppTypography typography = DefaultTimeouts.timeoutInterceptor;
         ProfilePreview preview = state.invitationPreview;
         // A preview only counts when it belongs to the currently scanned code
         if (!Intrinsics.areEqual(state.invitationPreviewCode, state.scannedCode)) {
            // Reached only when the codes differ. Intrinsics.areEqual counts two nulls as equal,
            // so the preview is kept when there is neither a scanned code nor a preview code.
            preview = null;
         }

         Modifier base = Modifier.Companion;
         Modifier modifier = pac.p(pac.n(mbc.h(SizeModifiers.fillMaxWidth(base, 1.0F), mbc.g(composer), true, true), 24.0F, 0.0F, 2), 0.0F, 28.0F, 0.0F, 24.0F, 5);
         MeasurePolicy measurePolicy = f41.a(new uy(12.0F, true, new cu(2)), r03.o, composer, 6);
         int keyHash = Long.hashCode(composer.T);
         zl6 locals = composer.m();
         Modifier materialized = a0c.e(composer, modifier);
         DefaultsHolder4.DEFAULT_VALUE.getClass();
         // The node is created with NodeSetters.CONSTRUCTOR when composer.S is true; otherwise
         // composer.r0 is called. The measure policy, resolved locals, composite key hash and
         // materialized modifier are then applied through gub.i in that order, with gub.h between
         // the hash and the modifier.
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
         gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
         TextStyle headingStyle = typography.headingStyle;
         TextStyle bodyStyle = typography.bodyStyle;
         long headingColor = secondaryColor;
         xd9.b("确认邀请人", null, headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 390, 12582912, 131066);
         // Left unassigned here because each of the three branches below sets it to mutedColor.
         // The message text in the bindingUnknown block reads it, so every branch must keep that
         // assignment for the method to compile.
         long bodyColor;
         // Loading text takes priority over a matching preview, which takes priority over the
         // error text; a preview is not shown while loading.
         if (previewLoading) {
            composer.f0(-1668473914);
            bodyColor = mutedColor;
            xd9.b("正在确认邀请人…", null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
            composer.q(false);
         } else if (preview != null) {
            composer.f0(-1668375179);
            xd9.b(preview.name, null, headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.headingStyle, composer, 384, 12582912, 131066);
            String phone = preview.phone;
            bodyColor = mutedColor;
            xd9.b(phone, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
            xd9.b("请核对姓名和手机号，确认后即可绑定。", null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
            composer.q(false);
         } else {
            composer.f0(-1668087778);
            String previewError = state.invitationPreviewError;
            // Without an error from the state, a default prompt is shown. The retry button next to
            // it is enabled only while not busy.
            String errorText = previewError == null ? "请先确认邀请人信息。" : previewError;
            bodyColor = mutedColor;
            xd9.b(errorText, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
            // dirty >> 6 & 0x70 moves onRetryQuery's slot into the callee's second slot, for
            // example 2048 >> 6 = 32.
            ButtonComponents.iconActionButton("重新查询", onRetryQuery, typography, null, !busy, null, null, false, composer, dirty >> 6 & 0x70 | 0x186, 488);
            composer.q(false);
         }

         // For an unknown result this adds a warning, the state message when it is non-null, and a
         // check-result button. On the other paths only composer.f0 is called, so each
         // composer.q(false) that follows an if/else is paired on every path.
         if (bindingUnknown) {
            composer.f0(-1667814234);
            xd9.b("还没确认是否绑定成功，请先查一下结果。", null, headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
            String message = state.message;
            if (message == null) {
               composer.f0(-1667712896);
            } else {
               composer.f0(-1667712895);
               xd9.b(message, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.noteStyle, composer, 384, 12582912, 131066);
            }

            composer.q(false);
            // dirty >> 9 & 0x70 moves onCheckResult's slot the same way: 16384 >> 9 = 32.
            ButtonComponents.iconActionButton("查询绑定结果", onCheckResult, typography, null, !busy, null, null, false, composer, dirty >> 9 & 0x70 | 0x186, 488);
         } else {
            composer.f0(-1673278077);
         }

         composer.q(false);
         // The label switches to the retry text while the binding result is unknown. Confirm is
         // enabled only when not busy, not loading, and a preview for the scanned code exists.
         // Cancel is disabled while busy or while bindingUnknown is set.
         ButtonComponents.primaryActionButton(bindingUnknown ? "再试一次" : "确认绑定", onConfirm, typography,
               pac.p(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), !busy && !previewLoading && preview != null, false, null, null, false,
               null, null, composer, dirty & 0x70 | 0xd80, 0, 2016);
         ButtonComponents.secondaryActionButton("取消", onCancel, typography, SizeModifiers.fillMaxWidth(base, 1.0F), !busy && !bindingUnknown, false, null, null, false, null, composer,
               dirty >> 3 & 0x70 | 0xd86, 992);
         composer.q(true);
      } else {
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new Navigator(state, onConfirm, onCancel, onRetryQuery, onCheckResult, changed, 14);
      }
   }

   /**
    * Turns ShareViewModel methods into remembered callbacks, renders renderInviteLayout with them,
    * then may show the share sheet and a panel for a scanned code. code and ownerId are read
    * before any composer call and key the sheet's visibility state.
    */
   public static final void renderShareInviteSection(UiState4 state, ShareViewModel viewModel, Composer composer, int changed) {
      state.getClass();
      String code = state.code;
      long ownerId = viewModel.ownerId;
      composer.g0(-1867057325);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.i(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.i(viewModel) ? 32 : 16) : dirty;
      if (composer.W(dirty1 & 1, (dirty1 & 0x13) != 18)) {
         // Shifts the viewModel slot (bits 4-6) into the first slot, for example 32 >> 3 = 4, for
         // callees that take viewModel first.
         int viewModelFlags = dirty1 >> 3 & 0xe;
         lx2 onScan = QrScanUtils.rememberScanAction(viewModel, false, composer, viewModelFlags | 0x30);
         // Each remembered value follows one pattern. The object from composer.T() is rebuilt and
         // passed to composer.o0 when its keys report a change, or when it is the
         // SharedCacheHolder.sharedCache object. The visibility flag is keyed on ownerId and code,
         // so changing either one resets it to false.
         boolean keyChanged = composer.f(ownerId) | composer.g(code);
         Object remembered = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         if (keyChanged || remembered == empty) {
            remembered = hhc.b(Boolean.FALSE);
            composer.o0(remembered);
         }

         MutableState shareSheetVisible = (MutableState) remembered;
         boolean backChanged = composer.i(viewModel);
         Object rememberedBack = composer.T();
         if (backChanged || rememberedBack == empty) {
            // The back, action and refreshInvitation callbacks are keyed only on viewModel, so the
            // same objects are kept across states.
            StewardActionTask backAction = new StewardActionTask(0, viewModel, ShareViewModel.class, "back", "back()V", 0, 17);
            composer.o0(backAction);
            rememberedBack = backAction;
         }

         lx2 onBack = (lx2) (FunctionRef) rememberedBack;
         boolean actionChanged = composer.i(viewModel);
         Object rememberedAction = composer.T();
         if (actionChanged || rememberedAction == empty) {
            rememberedAction = new ShareRefAction(viewModel, 2);
            composer.o0(rememberedAction);
         }

         lx2 onAction = (lx2) rememberedAction;
         boolean refreshChanged = composer.i(viewModel);
         Object rememberedRefresh = composer.T();
         if (refreshChanged || rememberedRefresh == empty) {
            StewardActionTask refreshAction = new StewardActionTask(0, viewModel, ShareViewModel.class, "refreshInvitation", "refreshInvitation()V", 0, 18);
            composer.o0(refreshAction);
            rememberedRefresh = refreshAction;
         }

         lx2 onRefreshInvitation = (lx2) (FunctionRef) rememberedRefresh;
         boolean shareChanged = composer.i(state) | composer.g(shareSheetVisible);
         Object rememberedShare = composer.T();
         if (shareChanged || rememberedShare == empty) {
            // The share callback captures the state and the visibility flag, and is rebuilt when
            // either changes.
            rememberedShare = new TaskRunnable4(12, state, shareSheetVisible);
            composer.o0(rememberedShare);
         }

         // dirty1 & 0xe passes the state slot. 0xd80000 fills the shareLabel slot (0x180000) and
         // the last slot (0xc00000), so renderInviteLayout skips its own comparisons for those
         // two.
         renderInviteLayout(state, onBack, onAction, onScan, onRefreshInvitation, (lx2) rememberedShare, "分享邀请图片", composer, dirty1 & 0xe | 0xd80000);
         if ((Boolean) shareSheetVisible.getValue()) {
            composer.f0(1054255700);
            // The sheet needs a code; when the flag is true but code is null, nothing is shown.
            if (code == null) {
               composer.f0(-1677811667);
            } else {
               composer.f0(-1677811666);
               Object sheetKey = composer.K(ownerId, code);
               PhoneHolder profile = state.profile;
               // The group key chains ownerId, code, the profile phone (null without a profile)
               // and phoneMasked through composer.K.
               composer.d0(-1815832665, composer.K(composer.K(sheetKey, profile != null ? profile.phone : null), state.phoneMasked));
               boolean dismissChanged = composer.g(shareSheetVisible);
               Object rememberedDismiss = composer.T();
               if (dismissChanged || rememberedDismiss == empty) {
                  // The dismiss callback captures only the visibility flag.
                  rememberedDismiss = new StateResetAction(16, shareSheetVisible);
                  composer.o0(rememberedDismiss);
               }

               ShareInviteHelper.showShareSheet(viewModel, code, (lx2) rememberedDismiss, composer, viewModelFlags);
               composer.q(false);
            }

            composer.q(false);
         } else {
            composer.f0(-1681491025);
         }

         composer.q(false);
         // The panel appears only while a scanned code exists; its callback and content both
         // capture state and viewModel.
         if (state.scannedCode == null) {
            composer.f0(-1677624179);
         } else {
            composer.f0(-1677624178);
            boolean panelChanged = composer.i(state) | composer.i(viewModel);
            Object rememberedPanel = composer.T();
            if (panelChanged || rememberedPanel == empty) {
               rememberedPanel = new TaskRunnable4(13, state, viewModel);
               composer.o0(rememberedPanel);
            }

            PanelRenderer.renderPanel((lx2) rememberedPanel, szb.d(1518908428, new ScopeSetup(13, state, viewModel), composer), composer, 48);
         }

         composer.q(false);
      } else {
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new RestartBlock(state, viewModel, changed, 8);
      }
   }

   /**
    * Fills the screen with primaryColor and passes every callback and shareLabel to the content
    * lambda given to qe4.a. Each slot is compared only when the caller left it at zero. A caller
    * that fills a slot, as renderShareInviteSection does for shareLabel and the last argument,
    * therefore skips that comparison.
    */
   public static final void renderInviteLayout(UiState4 state, lx2 onBack, lx2 onAction, lx2 onScan, lx2 onRefreshInvitation, lx2 onShare, String shareLabel, Composer composer, int changed) {
      state.getClass();
      onBack.getClass();
      onAction.getClass();
      onScan.getClass();
      onRefreshInvitation.getClass();
      onShare.getClass();
      composer.g0(-552187508);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.i(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.i(onBack) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.i(onAction) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.i(onScan) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.i(onRefreshInvitation) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.i(onShare) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.g(shareLabel) ? 1048576 : 524288;
      }

      boolean fallback = false;
      if ((0xc00000 & changed) == 0) {
         dirty |= composer.h(false) ? 8388608 : 4194304;
      }

      // 0x492493 covers bit 0 and the low bit of all eight slots; 4793490 is 0x492492, every low
      // bit set and bit 0 clear. fallback is never reassigned, so the ternary always yields the
      // comparison itself.
      if (composer.W(dirty & 1, (0x492493 & dirty) != 4793490 ? true : fallback)) {
         qe4.a(Backgrounds.background(SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F), primaryColor, fbc.a), null,
               szb.d(213463778, new ComposeLambda7(state, onBack, onShare, onRefreshInvitation, shareLabel, onAction, onScan, 1), composer), composer, 3078, 6);
      } else {
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new InviteLayoutUpdate(state, onBack, onAction, onScan, onRefreshInvitation, onShare, shareLabel, changed);
      }
   }

   /**
    * Renders PageTopBar with the title and a remembered click action built from onClick and
    * enabled.
    */
   public static final void renderTopBarAction(int changed, lx2 onClick, Composer composer, String title, boolean enabled) {
      onClick.getClass();
      composer.g0(936097305);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(enabled) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.i(onClick) ? 256 : 128;
      }

      int unchanged = 0;
      if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
         // The rebuild test reads exact slot values. Only a slot equal to 32 for enabled, or 256
         // for onClick, forces a new ConditionalRunner. Any other value keeps the stored one
         // unless it is the sharedCache object.
         int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : unchanged);
         Object remembered = composer.T();
         if (inputsChanged != 0 || remembered == SharedCacheHolder.sharedCache) {
            remembered = new ConditionalRunner(1, onClick, enabled);
            composer.o0(remembered);
         }

         PageTopBar.render(title, (lx2) remembered, null, null, null, composer, dirty & 0xe, 60);
      } else {
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new VariantInvoker(title, enabled, onClick, changed, 4);
      }
   }

   /**
    * Shows the decoded bytes inside s48.a with a 3.0F border in t31.c. When no image is available,
    * it shows the invitation_avatar_v1 drawable instead.
    */
   public static final void renderAvatar(byte[] avatarBytes, Modifier modifier, Composer composer, int changed) {
      composer.g0(-2037687544);
      int dirty = (composer.i(avatarBytes) ? 4 : 2) | changed;
      int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.g(modifier) ? 32 : 16) : dirty;
      if (composer.W(dirty1 & 1, (dirty1 & 0x13) != 18)) {
         boolean bytesChanged = composer.g(avatarBytes);
         Object remembered = composer.T();
         if (bytesChanged || remembered == SharedCacheHolder.sharedCache) {
            // Decode once per input; a failed or empty decode falls back to the default avatar
            remembered = null;
            if (avatarBytes != null) {
               Object decoded;
               try {
                  Bitmap bitmap = BitmapFactory.decodeByteArray(avatarBytes, 0, avatarBytes.length);
                  if (bitmap != null) {
                     decoded = new fi(bitmap);
                  } else {
                     decoded = null;
                  }
               } catch (Throwable e) {
                  decoded = new FailureResult(e);
               }

               // A Throwable from decoding is wrapped in FailureResult and then dropped here, so
               // remembered stays null. A null result from decodeByteArray also leaves it null.
               if (!(decoded instanceof FailureResult)) {
                  remembered = decoded;
               }

               remembered = (fi) remembered;
            }

            composer.o0(remembered);
         }

         // image is null for null bytes, undecodable bytes or a thrown decode, and each of these
         // selects the default drawable.
         fi image = (fi) remembered;
         if (image == null) {
            composer.f0(318411689);
            gfc.a(sfc.f(R.drawable.invitation_avatar_v1, composer, 0), "默认头像", wrb.c(modifier, s48.a), null,
                  null, 0.0F, null, composer, 56, 120);
            composer.q(false);
         } else {
            composer.f0(318533581);
            RoundedCornerShape shape = s48.a;
            long borderColor = t31.c;
            // dirty1 >> 3 & 0xe moves the modifier slot into the first slot, for example 32 >> 3 =
            // 4.
            j49.a(modifier, shape, borderColor, 0L, 0.0F, 0.0F, iv1.a(3.0F, borderColor), szb.d(2089305415, new ContentPreview(image, 0), composer), composer,
                  dirty1 >> 3 & 0xe | 0xd80180, 56);
            composer.q(false);
         }
      } else {
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new RestartBlock(avatarBytes, modifier, changed, 7);
      }
   }

   /**
    * Emits a layout node styled from modifier through Format.withStyle and BrushSource.DEFAULT,
    * then runs content inside it through StyleBox.box with ColumnScopeInstance. Neither argument
    * is compared here, so the dirty state comes entirely from changed, which both card renderers
    * pass as 54.
    */
   public static final void renderCard(Modifier modifier, ComposableLambda10 content, Composer composer, int changed) {
      composer.g0(-47616885);
      if (composer.W(changed & 1, (changed & 0x13) != 18)) {
         Modifier styled = wrb.c(Format.withStyle(3, modifier, false), BrushSource.DEFAULT);
         MeasurePolicy measurePolicy = f41.a(qe4.e, r03.o, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         zl6 locals = composer.m();
         Modifier materialized = a0c.e(composer, styled);
         DefaultsHolder4.DEFAULT_VALUE.getClass();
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
         gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
         StyleBox.box(54, content, ColumnScopeInstance.INSTANCE, composer, true);
      } else {
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new CardRestartBlock(modifier, content, changed, 2);
      }
   }
}
