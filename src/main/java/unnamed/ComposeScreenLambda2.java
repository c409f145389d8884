/*
 * Holds the arguments of one of two composable calls in generic Object slots and replays them from
 * n, choosing the call by mode. Mode 0 is set by the fifteen-argument constructor. It lays out a
 * text node whose modifier chain depends on the line limit, touch input and several state objects,
 * and it may add two y80 children. The sixteen-argument constructor sets mode 1, whose branch
 * casts the slots back and forwards them with the two flags to MembershipUi.membershipPage. A
 * slot's meaning depends on which constructor filled it, so the casts in n must follow that
 * constructor's parameter order.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ComposeScreenLambda2 implements by2 {
   /**
    * Slots are typed Object because the two constructors store values of different types in the
    * same field; n casts them back for each mode.
    */
   public final Object primary;
   public final Object secondary;
   public final boolean expanded;
   public final boolean selectable;
   public final Object leading;
   public final Object trailing;
   public final Object header;
   public final Object footer;
   public final Object actions;
   public final Object colors;
   public final Object shape;
   public final Object tint;
   public final Object padding;
   public final Object content;
   public final Object modifier;
   public final int mode;

   /**
    * This constructor stores mode 1, so instances built here always take the default branch of n.
    */
   public ComposeScreenLambda2(CaptureUiState primary, PurchaseState secondary, boolean expanded, boolean selectable, lx2 leading, nx2 trailing, nx2 header, nx2 footer, lx2 actions, lx2 colors, nx2 shape, lx2 tint, lx2 padding, lx2 content, lx2 modifier, int mode) {
      this.mode = 1;
      this.primary = primary;
      this.secondary = secondary;
      this.expanded = expanded;
      this.selectable = selectable;
      this.leading = leading;
      this.trailing = trailing;
      this.header = header;
      this.footer = footer;
      this.actions = actions;
      this.colors = colors;
      this.shape = shape;
      this.tint = tint;
      this.padding = padding;
      this.content = content;
      this.modifier = modifier;
   }

   @Override
   public Object n(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            final w36 actionUiFlow = (w36) this.primary;
            final pb9 settings = (pb9) this.secondary;
            final TextStyle textEngine = (TextStyle) this.leading;
            final ce9 textSpacing = (ce9) this.trailing;
            final rc9 inputType = (rc9) this.header;
            final jk9 padding = (jk9) this.footer;
            final dd9 actionUi = (dd9) this.actions;
            final je0 textState = (je0) this.colors;
            final w88 slashParser = (w88) this.shape;
            final yd6 debugFlags = (yd6) this.tint;
            final cj9 contentPadding = (cj9) this.padding;
            final i57 body = (i57) this.content;
            final zl4 supportedActions = (zl4) this.modifier;
            final Composer c = (Composer) composerArg;
            final int changed = (Integer) changedArg;
            // Everything up to the final q(true) runs only when W returns true; the else path
            // calls only Z.
            if (c.W(changed & 1, (changed & 3) != 2)) {
               final ValueProvider3 enabled = iac.a(actionUiFlow, c, 0);
               // When the value read back equals the shared cache marker, a MutableState built
               // from false replaces it and is passed to o0. On later passes, where the read value
               // is not the marker, the existing state object is reused.
               Object slot = c.T();
               final Object empty = SharedCacheHolder.sharedCache;
               if (slot == empty) {
                  slot = hhc.b(Boolean.FALSE);
                  c.o0(slot);
               }

               final MutableState slashResult = (MutableState) slot;
               // The o62 effect, holding the flow and slashResult, is rebuilt when g reports the
               // flow changed or the slot still holds the marker. It is then handed to d6c.e
               // together with that same flow.
               final boolean sourceChanged = c.g(actionUiFlow);
               Object effect = c.T();
               if (sourceChanged || effect == empty) {
                  effect = new o62(actionUiFlow, slashResult, null, 0);
                  c.o0(effect);
               }

               d6c.e((by2) effect, c, actionUiFlow);
               final fxa menuItems = (fxa) c.k(ei1.v);
               // The non-short-circuit | makes both g calls run on every pass; with || the second
               // call would be skipped whenever the first returned true.
               final boolean stateVar = c.g(actionUiFlow) | c.g(menuItems);
               Object derived = c.T();
               if (stateVar || derived == empty) {
                  // The derived value built from menuItems and enabled is rebuilt when either the
                  // flow or menuItems is reported changed.
                  derived = lu8.b(new v2(15, menuItems, enabled));
                  c.o0(derived);
               }

               final ValueProvider3 localState = (ValueProvider3) derived;
               ((Boolean) enabled.getValue()).getClass();
               // An ob9 settings value lifts the line limit to Integer.MAX_VALUE; any other value
               // caps it at 1.
               final int maxLines = settings instanceof ob9 ? Integer.MAX_VALUE : 1;
               final i20 sectionLabel = new i20(1, textSpacing);
               final Modifier modifierx = f8c.c(Modifier.Companion, sectionLabel);
               sdc.h(1, maxLines);
               // Example: with a non-ob9 settings value and expanded false, maxLines is 1, so
               // fo3(textEngine, 1, 1) is added before fd9. With expanded true or an ob9 value
               // that step is skipped. ba9 always comes last, carrying the two state flags and
               // whether inputType is rc9.Touch.
               final Modifier coreModifier = wrb.d(
                     (maxLines != Integer.MAX_VALUE && !this.expanded ? modifierx.B(new fo3(textEngine, 1, maxLines)) : modifierx)
                        .B(new fd9(textEngine)))
                  .B(
                     new ba9(
                        (Boolean) localState.getValue(),
                        (Boolean) slashResult.getValue(),
                        inputType == rc9.Touch,
                        textSpacing,
                        padding,
                        actionUi,
                        textState,
                        this.selectable,
                        slashParser,
                        debugFlags,
                        contentPadding,
                        body
                     )
                  );
               final MeasurePolicy measurePolicy = xc0.c(r03.c, true);
               final int hash = Long.hashCode(c.T);
               final zl6 context = c.m();
               final Modifier text = a0c.e(c, coreModifier);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               c.i0();
               // When S is true, l is called with NodeSetters.CONSTRUCTOR; otherwise r0 is called.
               // In both cases the setters below run in the order measure policy, resolved locals,
               // key hash, then modifier.
               if (c.S) {
                  c.l(NodeSetters.CONSTRUCTOR);
               } else {
                  c.r0();
               }

               gub.i(NodeSetters.SET_MEASURE_POLICY, c, measurePolicy);
               gub.i(NodeSetters.SET_RESOLVED_LOCALS, c, context);
               final Integer hashKey = hash;
               gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, c, hashKey);
               gub.h(c);
               gub.i(NodeSetters.SET_MODIFIER, c, text);
               xc0.a(new jd9(textSpacing, padding, textEngine, this.expanded, supportedActions), c, 0);
               // The two y80 calls run only when selectable is set and both localState and
               // actionUi.k hold true. Each path makes as many f0 calls as q(false) calls, leaving
               // the same balance before the final q(true).
               if (this.selectable && (Boolean) localState.getValue() && (Boolean) actionUi.k.getValue()) {
                  c.f0(-810654004);
                  y80.e(actionUi, c, 0);
                  c.f0(-810526873);
                  y80.d(actionUi, c, 0);
                  c.q(false);
                  c.q(false);
               } else {
                  c.f0(-810390690);
                  c.q(false);
               }

               c.q(true);
            } else {
               c.Z();
            }

            return Unit.INSTANCE;
         }
         default: {
            // The casts follow the sixteen-argument constructor's parameter order, so each slot
            // holds the callback named here.
            final CaptureUiState captureState = (CaptureUiState) this.primary;
            final PurchaseState selectedTab = (PurchaseState) this.secondary;
            final lx2 onStartCapture = (lx2) this.leading;
            final nx2 onOpenCategoryMallPick = (nx2) this.trailing;
            final nx2 onCloseCategoryMallPick = (nx2) this.header;
            final nx2 onConfirmCategoryMallPick = (nx2) this.footer;
            final lx2 onClearError = (lx2) this.actions;
            final lx2 onResetResult = (lx2) this.colors;
            final nx2 onListScroll = (nx2) this.shape;
            final lx2 onOpenFeed = (lx2) this.tint;
            final lx2 onOpenPublishedReport = (lx2) this.padding;
            final lx2 onOpenMall = (lx2) this.content;
            final lx2 onOpenLogin = (lx2) this.modifier;
            final Composer c = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            final int flags = vcc.m(1);
            MembershipUi.membershipPage(
               captureState,
               selectedTab,
               this.expanded,
               this.selectable,
               onStartCapture,
               onOpenCategoryMallPick,
               onCloseCategoryMallPick,
               onConfirmCategoryMallPick,
               onClearError,
               onResetResult,
               onListScroll,
               onOpenFeed,
               onOpenPublishedReport,
               onOpenMall,
               onOpenLogin,
               c,
               flags
            );
            return Unit.INSTANCE;
         }
      }
   }

   public ComposeScreenLambda2(w36 primary, pb9 secondary, TextStyle leading, ce9 trailing, boolean expanded, rc9 header, jk9 footer, dd9 actions, je0 colors, boolean selectable, w88 shape, yd6 tint, cj9 padding, i57 content, zl4 modifier) {
      this.mode = 0;
      this.primary = primary;
      this.secondary = secondary;
      this.leading = leading;
      this.trailing = trailing;
      this.expanded = expanded;
      this.header = header;
      this.footer = footer;
      this.actions = actions;
      this.colors = colors;
      this.selectable = selectable;
      this.shape = shape;
      this.tint = tint;
      this.padding = padding;
      this.content = content;
      this.modifier = modifier;
   }
}
