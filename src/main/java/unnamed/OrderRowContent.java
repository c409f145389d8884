/*
 * Compose content lambda that draws one purchase row in a full-width column. Mode 0 shows only the
 * purchase title in bodyMedium. Any other mode also shows an "订单号" (order number) label and the
 * clickable order number in subtitle style. Each run first asks the Composer whether it may skip,
 * and when it may it jumps to the group end without drawing.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class OrderRowContent implements Function3 {
   public final int mode;
   public final PurchaseResult purchase;
   public final StateHolder5 colors;

   public OrderRowContent(PurchaseResult purchase, StateHolder5 colors, int mode) {
      this.mode = mode;
      this.purchase = purchase;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      StateHolder5 colors = this.colors;
      PurchaseResult purchase = this.purchase;
      switch(mode) {
      case 0: {
         Object scope = scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         // Bit 0 of changed and the check that bits 0x11 are not exactly 16 decide together
         // whether this group must run or can be skipped.
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String title = purchase.title;
            TextStyle bodyMedium = DefaultTimeouts.timeoutInterceptor.bodyMedium;
            long textColor = colors.textColor;
            ComposeStyles.StyledTextField(title, AnimationSpecs2.fillMaxWidth(modifier, 1.0F), textColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, bodyMedium, composer, 48, 12582912, 130040);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      default: {
         Object scope = scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String title = purchase.title;
            AppTypography typography = DefaultTimeouts.timeoutInterceptor;
            TextStyle bodyMedium = typography.bodyMedium;
            TextStyle subtitle = typography.subtitle;
            long textColor = colors.textColor;
            ComposeStyles.StyledTextField(title, AnimationSpecs2.fillMaxWidth(modifier, 1.0F), textColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, bodyMedium, composer, 48, 12582912, 130040);
            long labelColor = colors.labelColor;
            // The label uses the labelColor from colors and a padded full-width modifier with 8 in
            // its second padding value.
            ComposeStyles.StyledTextField("订单号", HealthRecordMapper.paddingEach(AnimationSpecs2.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), labelColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, subtitle, composer, 54, 12582912, 130040);
            // Zero-width spaces let the order number wrap between chunks
            String orderNo = CollectionUtils.joinWith(Strings.take(purchase.orderNo, 8), "\u200b", null, null, null, 62);
            long orderNoColor = colors.labelColor;
            // The order number's modifier uses padding of 4 in the same slot as the label's 8.
            Modifier orderNoModifier = HealthRecordMapper.paddingEach(AnimationSpecs2.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            boolean purchaseChanged = composer.changed(purchase);
            Object onClick = composer.rememberedValue();
            // The click handler is rebuilt only when purchase changed or nothing has been
            // remembered yet (the sharedCache sentinel). Otherwise the remembered handler is
            // reused across recompositions.
            if (purchaseChanged || onClick == SharedCacheHolder.sharedCache) {
               onClick = new CaseDispatcher(26, purchase);
               composer.updateRememberedValue(onClick);
            }

            ComposeStyles.StyledTextField(orderNo, ArrowIcons.clickable(orderNoModifier, (SuspendFunction1)onClick), orderNoColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, subtitle, composer, 0, 12582912, 130040);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      }
   }
}
