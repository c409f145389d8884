/*
 * Implements the two-argument n of by2 as a single dispatcher. The int selector fixed at
 * construction picks one of thirty bodies, and primary and secondary hold the two values that body
 * casts to its own types. Most bodies take a Composer and a boxed Integer. They either hand both
 * captured values to a named screen function or emit layout nodes and text directly. A few instead
 * update scroll state, a selection, or a view model's uiState flow from plain values. Branches 11
 * and 12 work as a pair: 11 builds a selector-12 instance around its lambda and a scope, then
 * passes the resulting children to a MeasurePolicy.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

// One lambda class for many call sites; the selector picks the body that runs.
public final class ContentLambda implements by2 {
   /**
    * Chooses the branch in n. Values 0 through 28 select a case; any other value, including 29 and
    * negatives, falls to the default branch.
    */
   public final int selector;
   /**
    * First captured value. Its runtime type must match what the chosen branch casts it to, such as
    * a LegalPage for selector 0 or a List of PermissionItem for 1; otherwise n throws
    * ClassCastException.
    */
   public final Object primary;
   /**
    * Second captured value, cast per branch like primary. For selector 12 it is the dd0 scope that
    * branch 11 creates.
    */
   public final Object secondary;

   /**
    * Stores the three values unchanged with no checks, so a selector that does not match the
    * argument types only fails when n runs.
    */
   public ContentLambda(int selector, Object primary, Object secondary) {
      this.selector = selector;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * The meaning of both arguments depends on selector. Usually they are a Composer and a boxed
    * Integer, but branch 4 takes two Floats, 5 an Integer and a TextStyleHolder, 11 a q29 and a
    * kk1, and 23 and 24 a String and a Boolean. Every branch returns Unit.INSTANCE except 11,
    * which returns whatever the MeasurePolicy's b call produces.
    */
   @Override
   public final Object n(Object first, Object second) {
      int selector = this.selector;
      // Shared by branches 1 and 20, where it is the first argument to f41.a when building their
      // column policy.
      Arrangement.Vertical localContext = qe4.e;
      // Compared by identity with the value composer.T() returns. A match, or a reported change,
      // makes a branch build a fresh object and pass it to o0; otherwise the object from T is used
      // as is.
      Object marker = SharedCacheHolder.sharedCache;
      // Passed to composer.l only when composer.S is true; otherwise r0 is called, and both paths
      // continue into the same setter sequence.
      NodeConstructor applier = NodeSetters.CONSTRUCTOR;
      Modifier modifierCompanion = Modifier.Companion;
      // Read only in branch 22 and the default branch, as the false side of the ternary passed to
      // W.
      boolean falseFlag = false;
      Unit unit = Unit.INSTANCE;
      Object secondary = this.secondary;
      Object primary = this.primary;
      // Each case casts first and second itself, so calling n with argument types meant for
      // another selector fails with a ClassCastException inside that case.
      switch (selector) {
         case 0:
            {
               // Pass-through case: the Integer is only unboxed and null-checked through getClass,
               // so a null second throws NullPointerException. Its value is unused, and
               // ConsentDialogContent receives vcc.m(49) instead.
               LegalPage legalPage = (LegalPage) primary;
               lx2 callback = (lx2) secondary;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               PrivacyCenterKt.ConsentDialogContent(legalPage, callback, composer, vcc.m(49));
               return unit;
            }
         case 1:
            {
               List list = (List) primary;
               AppTypography typography = (AppTypography) secondary;
               Composer composer = (Composer) first;
               int intValue = (Integer) second;
               // The two arguments come from the low bits of intValue. For example, 2 gives (0,
               // false), 3 gives (1, true) and 0 gives (0, true). When W returns false, only the
               // else branch's Z call runs.
               if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                  MeasurePolicy layout = f41.a(localContext, r03.o, composer, 0);
                  int hashCode = Long.hashCode(composer.T);
                  zl6 compositionContext = composer.m();
                  Modifier companion = Modifier.Companion;
                  Modifier modifier = a0c.e(composer, companion);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(applier);
                  } else {
                     composer.r0();
                  }

                  gub.i(NodeSetters.SET_MEASURE_POLICY, composer, layout);
                  gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, compositionContext);
                  Integer integer = hashCode;
                  gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, integer);
                  gub.h(composer);
                  // One call applies the modifier through SET_MODIFIER and also returns an
                  // iterator over list, so the setters above must already have run in the order
                  // shown.
                  Iterator iterator = CollectionsUtil.setModifierAndIterate(composer, modifier, NodeSetters.SET_MODIFIER, -95914879, list);
                  int i = 0;
                  while (iterator.hasNext()) {
                     Object obj = iterator.next();
                     int nextIndex = i + 1;
                     // This can only trigger after the index wraps past Integer.MAX_VALUE. It
                     // calls CollectionsKt.throwIndexOverflow(), and the throw null after it makes the branch end in an
                     // exception.
                     if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }

                     PermissionItem item = (PermissionItem) obj;
                     // Dividers go only between rows. A three-item list draws one before index 1
                     // and one before index 2, two in all; a single item or an empty list draws
                     // none.
                     if (i > 0) {
                        composer.f0(-162124864);
                        Modifier modifier2 = pac.p(companion, 64.0F, 0.0F, 0.0F, 0.0F, 14);
                        long color = Color2.divider;
                        u4c.a(modifier2, 0.0F, color, composer, 390, 2);
                     } else {
                        composer.f0(-733472239);
                     }

                     // Runs after either f0 call above, so every iteration makes exactly one f0
                     // and one q(false) before its PermissionRow.
                     composer.q(false);
                     SleepComposables.PermissionRow(item, typography, composer, 0, 0);
                     i = nextIndex;
                  }

                  // Called once after the loop even when list is empty, followed by q(true).
                  composer.q(false);
                  composer.q(true);
               } else {
                  composer.Z();
               }

               return unit;
            }
         case 2:
            {
               PendingStateHolder pendingState = (PendingStateHolder) primary;
               lx2 callback = (lx2) secondary;
               Composer composer = (Composer) first;
               int intValue = (Integer) second;
               if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                  // The button appears only while result is null. Its enabled flag is the negation
                  // of submitting, so submitting true disables it.
                  if (pendingState.result == null) {
                     composer.f0(919272464);
                     boolean enabled = !pendingState.submitting;
                     // The button's height is passed through heightIn with 48.0F as the first
                     // value. Its label comes from a PendingStateLambda built with selector 0 over
                     // the same pendingState.
                     y26.f(callback, SizeModifiers.heightIn(modifierCompanion, 48.0F, 0.0F, 2), enabled, null, null, null, null,
                           szb.d(119770407, new PendingStateLambda(pendingState, 0), composer), composer, 805306416, 504);
                  } else {
                     composer.f0(914929395);
                  }

                  composer.q(false);
               } else {
                  composer.Z();
               }

               return unit;
            }
         case 3:
            {
               by2 primaryFn = (by2) primary;
               by2 secondaryFn = (by2) secondary;
               Composer composer = (Composer) first;
               int intValue = (Integer) second;
               if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                  Modifier modifier = pac.k(modifierCompanion, ColorConstants.padding);
                  Alignment.Horizontal alignment;
                  // Only whether primaryFn is null is read in this branch: null picks r03.o,
                  // anything else picks r03.p, and the choice is wrapped in ks3 and added to the
                  // padded modifier.
                  if (primaryFn == null) {
                     alignment = r03.o;
                  } else {
                     alignment = r03.p;
                  }

                  Modifier modifier1 = modifier.B(new ks3(alignment));
                  MeasurePolicy columnLayout = xc0.c(r03.c, false);
                  int hashCode = Long.hashCode(composer.T);
                  zl6 compositionContext = composer.m();
                  Modifier modifier2 = a0c.e(composer, modifier1);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(applier);
                  } else {
                     composer.r0();
                  }

                  gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnLayout);
                  gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, compositionContext);
                  Integer integer = hashCode;
                  gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, integer);
                  gub.h(composer);
                  gub.i(NodeSetters.SET_MODIFIER, composer, modifier2);
                  // secondaryFn supplies the box's content, invoked after SET_MODIFIER has been
                  // applied.
                  StringUtils2.invokeContent(0, secondaryFn, composer, true);
               } else {
                  composer.Z();
               }

               return unit;
            }
         case 4:
            {
               ScrollController scroll = (ScrollController) primary;
               ap7 cursor = (ap7) secondary;
               // The first Float is passed to update together with the second. After update
               // returns, it is also written to the cursor's a field. Both casts throw
               // NullPointerException on a null argument.
               float floatValue = (Float) first;
               scroll.update(floatValue, (Float) second);
               cursor.a = floatValue;
               return unit;
            }
         case 5:
            {
               SelectionHolder selection = (SelectionHolder) primary;
               SelectionController controller = (SelectionController) secondary;
               int intValue = (Integer) first;
               TextStyleHolder item = (TextStyleHolder) second;
               // Filters by key. For an item whose key is in excludedKeys, neither select nor the
               // events post happens; any other item is selected at the given index and Unit is
               // posted once.
               if (!selection.excludedKeys.contains(item.key)) {
                  controller.select(intValue, item);
                  controller.events.post(unit);
               }

               return unit;
            }
         case 6:
            {
               NetworkActions networkActions = (NetworkActions) primary;
               MutableState state = (MutableState) secondary;
               Composer composer = (Composer) first;
               int intValue = (Integer) second;
               if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                  // A new UpdateCallback over networkActions and state is built only when i
                  // reports a change for networkActions or T returns the marker. On later calls
                  // with the same networkActions, the stored callback is handed to y26.f.
                  boolean changed = composer.i(networkActions);
                  Object remembered = composer.T();
                  if (changed || remembered == marker) {
                     remembered = new UpdateCallback(networkActions, state, 1);
                     composer.o0(remembered);
                  }

                  y26.f((lx2) remembered, null, false, null, null, null, null, Divider.buttonContent, composer, 805306368, 510);
               } else {
                  composer.Z();
               }

               return unit;
            }
         case 7:
            {
               ChannelState2 state = (ChannelState2) primary;
               nx2 function = (nx2) secondary;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               AuthScreenKt.ChannelStateContent(state, function, composer, vcc.m(1));
               return unit;
            }
         case 8:
            {
               TextStyle textStyle = (TextStyle) primary;
               String text = (String) secondary;
               Composer composer = (Composer) first;
               int intValue = (Integer) second;
               if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                  // Copies the incoming style with a color from t31.b(0.6F,
                  // ColorDefaults2.content); the remaining copy arguments are zero, null or
                  // defaults.
                  TextStyle textStyle1 = TextStyleFactory.copy(
                        textStyle, t31.b(0.6F, ColorDefaults2.content), 0L, null, null, 0L, 0L, null, null, 0, 16777214
                  );
                  // The argument after false is 2 when g0 on the DENSITY local exceeds 1.3 and 1
                  // otherwise. For example, 1.5 gives 2, while 1.0 and exactly 1.3 give 1.
                  xd9.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false,
                        ((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.3F ? 2 : 1, 0, null, textStyle1, composer, 0, 384, 110590);
               } else {
                  composer.Z();
               }

               return unit;
            }
         case 9:
            {
               ChannelState2 state = (ChannelState2) primary;
               ChannelOptions options = (ChannelOptions) secondary;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               AuthScreenKt.ChannelStateHeader(state, options, composer, vcc.m(1));
               return unit;
            }
         case 10:
            {
               mac surface = (mac) primary;
               ComposableLambda10 lambda = (ComposableLambda10) secondary;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               surface.h(lambda, composer, vcc.m(7));
               return unit;
            }
         case 11:
            {
               MeasurePolicy columnLayout = (MeasurePolicy) primary;
               ComposableLambda10 lambda = (ComposableLambda10) secondary;
               q29 measureScope = (q29) first;
               kk1 constraints = (kk1) second;
               // Builds a scope from the measure scope and constraints.a, wraps a selector-12
               // ContentLambda holding lambda and that scope in a ComposableLambda10, obtains a
               // list from measureScope.A, and returns columnLayout.b over that list with the same
               // constraints.a.
               dd0 boxScope = new dd0(measureScope, constraints.a);
               ContentLambda inner = new ContentLambda(12, lambda, boxScope);
               List properties = measureScope.A(new ComposableLambda10(-431986394, true, inner), unit);
               return columnLayout.b(measureScope, properties, constraints.a);
            }
         case 12:
            {
               ComposableLambda10 lambda = (ComposableLambda10) primary;
               dd0 boxScope = (dd0) secondary;
               Composer composer = (Composer) first;
               int intValue = (Integer) second;
               if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                  // Inner half of branch 11. It calls the captured lambda with the dd0 scope that
                  // branch 11 built, so the content can read the constraints captured there.
                  lambda.d(boxScope, composer, 0);
               } else {
                  composer.Z();
               }

               return unit;
            }
         case 13:
            {
               jg6 density = (jg6) primary;
               cy2 function = (cy2) secondary;
               Composer composer = (Composer) first;
               int intValue = (Integer) second;
               if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                  // The row's modifier applies heightIn with ColorDefaults' min and max heights,
                  // then pac.k with density. The policy takes qe4.g and r03.m with 54 as its flags
                  // argument.
                  Modifier modifier = pac.k(SizeModifiers.heightIn(modifierCompanion, ColorDefaults.minHeight, ColorDefaults.maxHeight()), density);
                  Alignment.Vertical alignment = r03.m;
                  MeasurePolicy state = x48.a(qe4.g, alignment, composer, 54);
                  int key = Long.hashCode(composer.T);
                  zl6 compositionContext = composer.m();
                  Modifier modifier1 = a0c.e(composer, modifier);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(applier);
                  } else {
                     composer.r0();
                  }

                  gub.i(NodeSetters.SET_MEASURE_POLICY, composer, state);
                  gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, compositionContext);
                  Integer integer = key;
                  gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, integer);
                  gub.h(composer);
                  gub.i(NodeSetters.SET_MODIFIER, composer, modifier1);
                  // Row content runs after all five setters, receiving RowScopeInstance.INSTANCE,
                  // and the row is closed by q(true) right after.
                  function.d(RowScopeInstance.INSTANCE, composer, 6);
                  composer.q(true);
               } else {
                  composer.Z();
               }

               return unit;
            }
         case 14:
            {
               ValueProvider3 channelState = (ValueProvider3) primary;
               CaptchaHost host = (CaptchaHost) secondary;
               Composer composer = (Composer) first;
               int intValue = (Integer) second;
               if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                  // The value is read each time this body runs. While it is null, only f0 and
                  // q(false) happen; otherwise a CaptchaPanel fills the width at height 340.0F and
                  // gets the host's handler.
                  CaptchaConfig2 value = (CaptchaConfig2) channelState.getValue();
                  if (value == null) {
                     composer.f0(-1501716026);
                  } else {
                     composer.f0(-1501716025);
                     Modifier modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 340.0F);
                     // Both f0 paths end in the single q(false) below, so the f0 and q calls stay
                     // paired whichever path runs.
                     CartPanels.CaptchaPanel(value, host.handler, modifier, composer, 384);
                  }

                  composer.q(false);
               } else {
                  composer.Z();
               }

               return unit;
            }
         case 15:
            {
               SearchState searchState = (SearchState) primary;
               SearchCallbacks callbacks = (SearchCallbacks) secondary;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               Search.SearchContent(searchState, callbacks, composer, vcc.m(1));
               return unit;
            }
         case 16:
            {
               ConsentEvent consent = (ConsentEvent) primary;
               ComposeSource source = (ComposeSource) secondary;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               ChannelScreensKt.ConsentContent(consent, source, composer, vcc.m(1));
               return unit;
            }
         case 17:
            {
               SourceItem sourceItem = (SourceItem) primary;
               SourceActions actions = (SourceActions) secondary;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               ChannelScreensKt.SourceContent(sourceItem, actions, composer, vcc.m(1));
               return unit;
            }
         case 18:
            {
               AuthSession session = (AuthSession) primary;
               lx2 callback = (lx2) secondary;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               LogTag.SessionContent(session, callback, composer, vcc.m(1));
               return unit;
            }
         case 19:
            {
               SafetyCategory category = (SafetyCategory) primary;
               nx2 function = (nx2) secondary;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               LogTag.CategoryContent(category, function, composer, vcc.m(1));
               return unit;
            }
         case 20:
            {
               // The four setters are held in locals because both the outer column and every
               // starter row apply them in the same order: measure policy, resolved locals, key
               // hash, then h, then modifier.
               NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
               NodeSetter hashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
               NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
               NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
               ComposeSource source = (ComposeSource) primary;
               LocalFlag flag = (LocalFlag) secondary;
               Composer composer = (Composer) first;
               int intValue = (Integer) second;
               if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                  MeasurePolicy layout = f41.a(localContext, r03.o, composer, 0);
                  int hashCode = Long.hashCode(composer.T);
                  zl6 compositionContext = composer.m();
                  Modifier companion = Modifier.Companion;
                  Modifier modifier = a0c.e(composer, companion);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(applier);
                  } else {
                     composer.r0();
                  }

                  gub.i(policySetter, composer, layout);
                  gub.i(localsSetter, composer, compositionContext);
                  gub.i(hashSetter, composer, hashCode);
                  gub.h(composer);
                  gub.i(modifierSetter, composer, modifier);
                  composer.f0(-2118432592);
                  // Iterates source.starters, which is cast to List here. An element that is not a
                  // String fails at the cast below.
                  Iterator iterator = ((List) source.starters).iterator();
                  int i = 0;
                  while (iterator.hasNext()) {
                     Object obj = iterator.next();
                     int nextIndex = i + 1;
                     // Same index-overflow guard as in branch 1.
                     if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }

                     String s = (String) obj;
                     // As in branch 1, dividers are drawn only before rows after the first. Here
                     // the divider gets 0.8F and DefaultsHolder4.divider, and its modifier has
                     // 54.0F and 18.0F as paddings.
                     if (i > 0) {
                        composer.f0(-1165174871);
                        Modifier modifier1 = pac.p(companion, 54.0F, 0.0F, 18.0F, 0.0F, 10);
                        long divider = DefaultsHolder4.divider;
                        u4c.a(modifier1, 0.8F, divider, composer, 438, 0);
                     } else {
                        composer.f0(-1789100579);
                     }

                     composer.q(false);
                     Modifier modifier2 = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 58.0F, 0.0F, 2);
                     SemanticRole padding = new SemanticRole(0);
                     // The click callback is rebuilt when either flag or the starter text changes,
                     // or when T returns the marker. Otherwise the earlier Lambda2 over flag and s
                     // is reused for this row.
                     boolean changed = composer.g(flag) | composer.g(s);
                     Object remembered = composer.T();
                     if (changed || remembered == marker) {
                        remembered = new Lambda2(1, flag, s);
                        composer.o0(remembered);
                     }

                     Modifier modifier3 = m56.d(modifier2, false, null, padding, (lx2) remembered, 11);
                     // The clickable modifier is passed through xcc.c with "chat_starter_" plus
                     // the index, giving chat_starter_0 for the first starter and chat_starter_2
                     // for the third, and then padded with 18.0F and 14.0F.
                     Modifier modifier4 = pac.m(xcc.c(modifier3, "chat_starter_" + i), 18.0F, 14.0F);
                     Alignment.Vertical alignment = r03.m;
                     MeasurePolicy state = x48.a(qe4.c, alignment, composer, 48);
                     int key = Long.hashCode(composer.T);
                     zl6 compositionContext1 = composer.m();
                     Modifier modifier5 = a0c.e(composer, modifier4);
                     DefaultsHolder4.DEFAULT_VALUE.getClass();
                     composer.i0();
                     if (composer.S) {
                        composer.l(applier);
                     } else {
                        composer.r0();
                     }

                     gub.i(policySetter, composer, state);
                     gub.i(localsSetter, composer, compositionContext1);
                     gub.i(hashSetter, composer, key);
                     gub.h(composer);
                     gub.i(modifierSetter, composer, modifier5);
                     long accent = DefaultsHolder4.accent;
                     long quoteSize = tm5.d(28);
                     long quoteLineHeight = tm5.d(28);
                     Modifier modifier6 = SizeModifiers.width(companion, 36.0F);
                     // Unlike the row callback, this object has no change key. It is created only
                     // when T returns the marker, so the same ActionSwitch(6) is reused for the
                     // life of that slot.
                     Object quoteSemantics = composer.T();
                     if (quoteSemantics == marker) {
                        quoteSemantics = new ActionSwitch(6);
                        composer.o0(quoteSemantics);
                     }

                     // Draws an opening double quotation mark in the accent color at 28 units,
                     // inside a 36.0F-wide box, ahead of the starter text.
                     xd9.b("\u201c", mc8.a(modifier6, (nx2) quoteSemantics), accent, quoteSize, null, vt2.c, 0L, null, quoteLineHeight, 0, false, 0, 0, null,
                           null, composer, 24966, 48, 259944);
                     long textColor = DefaultsHolder4.primary;
                     long textSize = tm5.d(17);
                     long textLineHeight = tm5.d(25);
                     // The weight element with 1.0F and fill true gives the starter text the width
                     // left between the quote box and the chevron.
                     xd9.b(s, new LayoutWeightElement(1.0F, true), textColor, textSize, null, null, 0L, null, textLineHeight, 0, false, 0, 0, null, null,
                           composer, 24960, 48, 260072);
                     String composeSource = "chevron";
                     Modifier modifier7 = SizeModifiers.size(companion, 15.0F);
                     long color = t31.b(0.7F, accent);
                     // Trailing icon named chevron at 15.0F, tinted by t31.b(0.7F, accent).
                     DefaultsHolder4.NamedIcon(composeSource, modifier7, color, composer, 438, 0);
                     // Closes each starter row before the index advances; the outer column is
                     // closed after the loop by q(false) and q(true).
                     composer.q(true);
                     i = nextIndex;
                  }

                  composer.q(false);
                  composer.q(true);
               } else {
                  composer.Z();
               }

               return unit;
            }
         case 21:
            {
               ScheduleInfo schedule = (ScheduleInfo) primary;
               LocalFlag flag = (LocalFlag) secondary;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               LogTag.ScheduleContent(schedule, flag, composer, vcc.m(1));
               return unit;
            }
         case 22:
            {
               ButtonVariant variant = (ButtonVariant) primary;
               String s = (String) secondary;
               Composer composer = (Composer) first;
               int intValue = (Integer) second;
               if (composer.W(intValue & 1, (intValue & 3) != 2 ? true : falseFlag)) {
                  // Quiet and Plain variants use the subtle style; every other variant uses the
                  // default style.
                  TextStyle textStyle = variant != ButtonVariant.Quiet && variant != ButtonVariant.Plain ? DefaultTimeouts.current.defaultStyle : DefaultTimeouts.current.subtleStyle;
                  TextLayout2 layout = new TextLayout2(3);
                  xd9.b(s, null, 0L, 0L, null, null, 0L, layout, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130046);
               } else {
                  composer.Z();
               }

               return unit;
            }
         case 23:
            {
               CommentsViewModel vm = (CommentsViewModel) primary;
               String s = (String) secondary;
               String message = (String) first;
               boolean booleanValue = (Boolean) second;
               // Throws NullPointerException if message is null, before uiState is touched.
               message.getClass();
               // Only updates state whose targetId equals s; for any other target the call returns
               // Unit with no change.
               if (Intrinsics.areEqual(((CommunityDetailState) vm.uiState.getValue()).targetId, s)) {
                  mx8 stateFlow = vm.uiState;
                  Object value;
                  // Compare-and-set loop: it rereads the value and retries g until a copy built
                  // from that exact value is accepted. When booleanValue is true a fixed string
                  // replaces message in the copy; when it is false the given message is stored.
                  do {
                     value = stateFlow.getValue();
                  } while (!stateFlow.g(value, CommunityDetailState.copy((CommunityDetailState) value, null, null, null, null, false, booleanValue, booleanValue ? "评论结果还在确认，可确认这一次提交" : message, false, 287)));
               }

               return unit;
            }
         case 24:
            {
               CommunityStateUpdater updater = (CommunityStateUpdater) primary;
               PrivacyViewModel viewModel = (PrivacyViewModel) secondary;
               String s = (String) first;
               ((Boolean) second).getClass();
               // Null-checks s. The Boolean argument is only unboxed and checked, not read.
               s.getClass();
               // The updater is cleared before the state write, so the clear happens even if the
               // copy call below throws.
               updater.clear();
               mx8 stateFlow = viewModel.uiState;
               Object value;
               // Same retry pattern as branch 23, storing s into a fresh copy of the current
               // CommunityGovernanceState until g accepts it.
               do {
                  value = stateFlow.getValue();
               } while (!stateFlow.g(
                     value, CommunityGovernanceState.copy((CommunityGovernanceState) value, null, null, null, null, null, null, null, false, null, false, s, false, null, null, 30719)
               ));

               // Runs only after the loop has stored s.
               viewModel.setSubmitting(false);
               return unit;
            }
         case 25:
            {
               kx8 stateFlow = (kx8) primary;
               ComposableLambda10 content = (ComposableLambda10) secondary;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               CommunityUi.CommunityContent(stateFlow, content, composer, vcc.m(49));
               return unit;
            }
         case 26:
            {
               SectionRenderer renderer = (SectionRenderer) primary;
               SectionModel model = (SectionModel) secondary;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               renderer.Content(model, composer, vcc.m(1));
               return unit;
            }
         case 27:
            {
               JsonRecord report = (JsonRecord) primary;
               LocalDate date = (LocalDate) secondary;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               DailyReportScreen.ReportContent(report, date, composer, vcc.m(1));
               return unit;
            }
         case 28:
            {
               String s = (String) primary;
               LabelColors colors = (LabelColors) secondary;
               Composer composer = (Composer) first;
               int intValue = (Integer) second;
               if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                  // The StatusMessage built with s and 15 is rebuilt only when s changes or T
                  // returns the marker, and is passed to mc8.b for the text's modifier.
                  boolean changed = composer.g(s);
                  Object remembered = composer.T();
                  if (changed || remembered == marker) {
                     remembered = new StatusMessage(s, 15);
                     composer.o0(remembered);
                  }

                  xd9.b(s, mc8.b(modifierCompanion, false, (nx2) remembered), colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262136);
               } else {
                  composer.Z();
               }

               return unit;
            }
         default:
            {
               // Reached for selector 29 and any other value outside 0 to 28. It draws the qa4
               // vector with s as the second argument and 0L for the value after null.
               qa4 vector = (qa4) primary;
               String s = (String) secondary;
               Composer composer = (Composer) first;
               int intValue = (Integer) second;
               if (composer.W(intValue & 1, (intValue & 3) != 2 ? true : falseFlag)) {
                  long iconAlpha = 0L;
                  k84.a(vector, s, null, iconAlpha, composer, 0, 12);
               } else {
                  composer.Z();
               }

               return unit;
            }
      }
   }

   /**
    * Alternative constructor with selector last. It stores the same three fields as the other
    * constructor, and the third parameter is not stored.
    */
   public ContentLambda(Object primary, Object secondary, int unusedIndex, int selector) {
      this.selector = selector;
      this.primary = primary;
      this.secondary = secondary;
   }
}
