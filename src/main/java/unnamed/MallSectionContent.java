/*
 * Builds the content for one mall navigation entry from the entry and Composer among its four
 * arguments. Each call makes a key from the navigator key and the entry's serial. It packs the
 * entry and every stored field except owner into a new OrdersScreenContent and passes that through
 * ComposeSupport2.rememberLambda. The result and the key then go to owner.provide. All fields are
 * final and set only by the constructor.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

public final class MallSectionContent implements QuadFunction {
   /**
    * The only field not forwarded to OrdersScreenContent; it receives the remembered content under
    * the built key.
    */
   public final SavedStateStore owner;
   public final NavigationStack navigator;
   public final CheckoutViewModel checkoutHelper;
   public final DeviceInfoFactory onPullRefresh;
   public final nx2 title;
   public final lx2 icon;
   public final cy2 label;
   public final lx2 subtitle;
   public final lx2 actionContent;
   public final MutableState icon2;
   public final Context title2;
   public final BinaryOperation subtitle2;
   public final StoreViewModel recyclerControllerProvider;
   public final BinaryOperation onRefresh;
   public final lx2 brush;
   public final boolean wavy;
   public final OrderCheckoutViewModel thickness;
   public final cy2 trackColor;
   public final LauncherBridge onClick;
   public final MutableIntState deviceModel;
   public final ReadableState theme;
   public final MutableState labelProvider;
   public final MutableState useCase;
   public final MutableState actionProvider;
   public final MutableState subtitle1;

   /**
    * Copies each argument into the field of the same name; owner arrives as a
    * BundleSavedStateStore but is kept as a SavedStateStore.
    */
   public MallSectionContent(BundleSavedStateStore $owner, NavigationStack $navigator, CheckoutViewModel $checkoutHelper, DeviceInfoFactory onPullRefresh, nx2 $title, lx2 $icon, cy2 $label, lx2 $subtitle, lx2 $actionContent, MutableState $icon2,
                             Context $title2, BinaryOperation $subtitle2, StoreViewModel $recyclerControllerProvider, BinaryOperation onRefresh, lx2 $brush, boolean $wavy, OrderCheckoutViewModel $thickness, cy2 $trackColor, LauncherBridge $onClick, MutableIntState $deviceModel, MutableState $theme, MutableState $labelProvider,
                             MutableState $useCase, MutableState $actionProvider, MutableState $subtitle1) {
      this.owner = $owner;
      this.navigator = $navigator;
      this.checkoutHelper = $checkoutHelper;
      this.onPullRefresh = onPullRefresh;
      this.title = $title;
      this.icon = $icon;
      this.label = $label;
      this.subtitle = $subtitle;
      this.actionContent = $actionContent;
      this.icon2 = $icon2;
      this.title2 = $title2;
      this.subtitle2 = $subtitle2;
      this.recyclerControllerProvider = $recyclerControllerProvider;
      this.onRefresh = onRefresh;
      this.brush = $brush;
      this.wavy = $wavy;
      this.thickness = $thickness;
      this.trackColor = $trackColor;
      this.onClick = $onClick;
      this.deviceModel = $deviceModel;
      this.theme = $theme;
      this.labelProvider = $labelProvider;
      this.useCase = $useCase;
      this.actionProvider = $actionProvider;
      this.subtitle1 = $subtitle1;
   }

   // Shows the section content for the entry under a key built from the navigator key and the entry serial.
   @Override
   public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
      RouteSerialKey dateItem = (RouteSerialKey) entry;
      Composer composer = (Composer) composerArg;
      NavigationStack navigator = this.navigator;
      // Joins navigator.key, "/" and TextUtils4.concatLong of the serial with "mall:", so entries
      // with different serials under one navigator get different keys.
      String present = Strings.concat3(navigator.key, "/", TextUtils4.concatLong(dateItem.serial, "mall:"));

      // The argument order differs from the field order: the entry comes first, and navigator
      // follows onPullRefresh. A new field must be placed to match OrdersScreenContent's
      // constructor.
      OrdersScreenContent composable = new OrdersScreenContent(dateItem, this.checkoutHelper, this.onPullRefresh, navigator, this.title, this.icon, this.label, this.subtitle, this.actionContent, this.icon2, this.title2, this.subtitle2, this.recyclerControllerProvider, this.onRefresh, this.brush, this.wavy, this.thickness, this.trackColor, this.onClick, this.deviceModel, this.theme, this.labelProvider, this.useCase, this.actionProvider, this.subtitle1);
      ComposableLambda10 content = ComposeSupport2.rememberLambda(1935397335, composable, composer);

      this.owner.provide(present, content, composer, 48);
      return Unit.INSTANCE;
   }
}
