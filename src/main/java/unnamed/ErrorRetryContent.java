/*
 * Composer-driven body for a fixed-size error or retry card. invoke first builds a styled modifier
 * from the retry handler and the data source. In the error case it wraps that modifier in a
 * clickable. It then sizes the result to 280 by 56 and picks a solid brush from the palette's
 * error or default color. Finally it passes these, along with a remembered content lambda and an
 * ErrorRetryBody, to RetryCardLayouts.renderRetryCard. The constructor only captures the inputs,
 * and nothing is drawn until the composer calls invoke with its changed flags.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.obvato.timelandapp.R;

public final class ErrorRetryContent implements BinaryOperation {
   public final Modifier modifier;
   public final Function3 retryHandler;
   public final DraftFormUi dataSource;
   public final boolean isError;
   public final ScrollState palette;
   public final NavigationState shape;
   public final boolean enabled;
   public final TextStyle indicator;
   public final DelimiterInserter border;
   public final SharedEventFlow insets;
   public final BinaryOperation leadingAction;
   public final BinaryOperation trailingAction;
   public final ZoomRange contentModifier;
   public final BorderSpec ripple;
   public final TextStyle textStyle;
   public final ButtonShape alignment;
   public final ThrottledFlow theme;
   public final ColorSpec icons;

   public ErrorRetryContent(
      Modifier modifier,
      Function3 retryHandler,
      DraftFormUi dataSource,
      boolean isError,
      ScrollState palette,
      NavigationState shape,
      boolean enabled,
      TextStyle indicator,
      DelimiterInserter border,
      SharedEventFlow insets,
      BinaryOperation leadingAction,
      BinaryOperation trailingAction,
      ZoomRange contentModifier,
      BorderSpec ripple,
      TextStyle textStyle,
      ButtonShape alignment,
      ThrottledFlow theme,
      ColorSpec icons
   ) {
      this.modifier = modifier;
      this.retryHandler = retryHandler;
      this.dataSource = dataSource;
      this.isError = isError;
      this.palette = palette;
      this.shape = shape;
      this.enabled = enabled;
      this.indicator = indicator;
      this.border = border;
      this.insets = insets;
      this.leadingAction = leadingAction;
      this.trailingAction = trailingAction;
      this.contentModifier = contentModifier;
      this.ripple = ripple;
      this.textStyle = textStyle;
      this.alignment = alignment;
      this.theme = theme;
      this.icons = icons;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      boolean nonNull = true;
      // Work runs only when shouldExecute agrees, based on bit 0 of changed and on whether the low
      // two bits equal 2. Otherwise skipToGroupEnd skips the body so the composer's group
      // structure stays consistent.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Function3 retryHandler = this.retryHandler;
         // hasRetry is true exactly when a retry handler was supplied. It is the flag applyStyle
         // receives along with the data source.
         boolean hasRetry = retryHandler == null ? false : nonNull;
         Modifier modifier = this.modifier;
         DraftFormUi dataSource = this.dataSource;
         Modifier base = SuspendTasks.applyStyle(modifier, hasRetry, dataSource, composer);
         // The default message is looked up on every run, but it is consumed only in the error
         // case, where it goes into the OperationHandler given to the clickable.
         String defaultMessage = LayoutHelper.getStringResource(R.string.default_error_message, composer);
         boolean isError = this.isError;
         // Only the error state makes the card clickable, and either way the final modifier is
         // sized 280 by 56.
         Modifier sized = AnimationSpecs2.sized(
            isError ? ArrowIcons.clickable(base, false, new OperationHandler(defaultMessage, 26)) : base, 280.0F, 56.0F
         );
         ScrollState palette = this.palette;
         // The same isError flag picks the packed color here and is also handed to the content
         // lambda and the body, so all three see the same state.
         long color = isError ? palette.errorColor : palette.defaultColor;
         SolidColorBrush brush = new SolidColorBrush(color);
         boolean enabled = this.enabled;
         SharedEventFlow insets = this.insets;
         ColorSpec icons = this.icons;
         // The content lambda is remembered under a fixed integer key and captures enabled,
         // isError, insets, palette and icons.
         ComposableLambda10 content = ComposeSupport2.rememberLambda(
            -98391231, new ActionButtonLambda(enabled, isError, insets, palette, icons, 1), composer
         );
         DelimiterInserter border = this.border;
         NavigationState shape = this.shape;
         TextStyle indicator = this.indicator;
         BinaryOperation leadingAction = this.leadingAction;
         BinaryOperation trailingAction = this.trailingAction;
         ZoomRange contentModifier = this.contentModifier;
         ErrorRetryBody body = new ErrorRetryBody(
            border, shape, dataSource, indicator, retryHandler, leadingAction, trailingAction, enabled, isError, insets, contentModifier, palette, content
         );
         // The shape, border, indicator and insets go both into ErrorRetryBody and straight into
         // renderRetryCard, so the body and the card are given the same values.
         RetryCardLayouts.renderRetryCard(shape, sized, enabled, ripple, this.textStyle, alignment, indicator, insets, brush, border, body, theme, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
