/*
 * Runs one of many composable bodies, chosen by the tag fixed at construction. n casts its
 * arguments to a Composer and an Integer, then runs the branch for that tag around the stored
 * content. Some branches call content directly. Some hand content to a named screen helper. The
 * rest open one or two layout nodes on the composer, fill in their setters and place content
 * inside. Branches that test their change bits call Z instead of emitting when the test fails, and
 * every branch returns Unit.INSTANCE.
 */
package unnamed;






import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.WeakHashMap;

public final class ComposableLambda3 implements by2 {
   /**
    * Final, so an instance runs the same branch on every call; values 0 to 24 have their own case.
    */
   public final int tag;
   /**
    * The single piece of content shared by every branch. Cases 0, 1, 4 and 22 call its n with 0,
    * case 6 calls its d, and the other branches pass it whole to a helper or to wrapContent.
    */
   public final ComposableLambda10 content;

   public ComposableLambda3(ComposableLambda10 content, int tag) {
      this.tag = tag;
      this.content = content;
   }

   /**
    * The locals set up before the switch are shared by many branches: the plain vertical
    * arrangement, the ColumnScope handed to wrapContent, the node factory used when a node is
    * created, and the base Modifier every modifier chain starts from.
    */
   @Override
   public final Object n(Object composerObj, Object changedObj) {
      int tag = this.tag;
      Arrangement.Vertical verticalArrangement = qe4.e;
      ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
      NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
      Modifier modifier = Modifier.Companion;
      boolean falseFlag = false;
      Unit unit = Unit.INSTANCE;
      ComposableLambda10 content = this.content;
      switch (tag) {
         case 0: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            // W receives changed & 1 and whether the low two bits of changed differ from 2. For
            // example, changed = 2 gives (0, false) and changed = 3 gives (1, true). When W
            // returns false, the branch skips all emission and calls Z.
            if (composer.W(changed & 1, (changed & 3) != 2)) {
               // Both arguments here are 40.0F. f62.b and f62.a each take the resulting long, and
               // their results are given to SizeModifiers.size on the base modifier.
               long size = w4c.a(40.0F, 40.0F);
               um2 sizeDefaults = SizeModifiers.a;
               Modifier sized = SizeModifiers.size(modifier, f62.b(size), f62.a(size));
               // Case 22 builds this same measure policy, so the two nodes differ only in their
               // modifiers and in what content gets.
               MeasurePolicy measurePolicy = xc0.c(r03.g, false);
               // Long.hashCode folds the long into an int as its high half XOR its low half. For
               // example, 0x0000_0001_0000_0002L gives 1 ^ 2 = 3.
               int hash = Long.hashCode(composer.T);
               zl6 locals = composer.m();
               Modifier materialized = a0c.e(composer, sized);
               // The getClass result is discarded; the call only makes this line throw
               // NullPointerException if DEFAULT_VALUE is null.
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               // Exactly one of l(nodeFactory) and r0 runs on each pass, chosen by S. The setters
               // below run in both cases, so the node receives its values on either path.
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }

               // The setters run in a fixed order: measure policy, locals, boxed hash, then gub.h,
               // then modifier. The first node of every node-building branch repeats this order.
               gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
               gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
               Integer boxedHash = hash;
               gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
               gub.h(composer);
               gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
               // content is called only after all setters, and q(true) follows it, pairing with
               // the i0 call above.
               content.n(composer, 0);
               composer.q(true);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            if (composer.W(changed & 1, (changed & 3) != 2)) {
               // Cases 1 and 4 are identical: when the test passes they only call content with 0.
               content.n(composer, 0);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 2: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            // falseFlag is always false, so this condition equals the plain (changed & 3) != 2
            // used in the other branches.
            if (composer.W(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
               CompositionLocal contentColor = vk1.a;
               // The value from dn1.i, built from t31.b and the vk1.a local, goes to e0c.a with
               // content and the constant 8. Case 23 is the same except that it uses
               // ActionTextDefaults.defaultColor.
               e0c.a(dn1.i(t31.b, contentColor), content, composer, 8);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 3: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            // Branches like this one skip the change test. The line above only casts changedObj,
            // which throws for null or a non-Integer, and the helper receives vcc.m(7) instead of
            // the incoming bits.
            ContentHelpers.render(content, composer, vcc.m(7));
            return unit;
         }
         case 4: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            if (composer.W(changed & 1, (changed & 3) != 2)) {
               content.n(composer, 0);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 5: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            FeedbackComposables.FeedbackContainer(content, composer, vcc.m(7));
            return unit;
         }
         case 6: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            if (composer.W(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
               // Case 6 is the only branch that calls content.d, passing the FlowRowScopeInstance
               // singleton and 6.
               content.d(FlowRowScopeInstance.INSTANCE, composer, 6);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 7: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            if (composer.W(changed & 1, (changed & 3) != 2)) {
               // Cases 7 and 10 are identical: one column node with the plain vertical
               // arrangement, r03.o and the unchanged base modifier, then content through
               // wrapContent.
               MeasurePolicy measurePolicy = f41.a(verticalArrangement, r03.o, composer, 0);
               int hash = Long.hashCode(composer.T);
               zl6 locals = composer.m();
               Modifier materialized = a0c.e(composer, modifier);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }

               gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
               gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
               Integer boxedHash = hash;
               gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
               gub.h(composer);
               gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
               // wrapContent receives content together with ColumnScopeInstance and the constant
               // 6, so content is emitted after this column's setters.
               StringUtil.wrapContent(6, content, columnScope, composer, true);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 8: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            ConsentScreensKt.ContentCard(content, composer, vcc.m(7));
            return unit;
         }
         case 9: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            ResponseParser.ShowResult(content, composer, vcc.m(7));
            return unit;
         }
         case 10: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            if (composer.W(changed & 1, (changed & 3) != 2)) {
               MeasurePolicy measurePolicy = f41.a(verticalArrangement, r03.o, composer, 0);
               int hash = Long.hashCode(composer.T);
               zl6 locals = composer.m();
               Modifier materialized = a0c.e(composer, modifier);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }

               gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
               gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
               Integer boxedHash = hash;
               gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
               gub.h(composer);
               gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
               StringUtil.wrapContent(6, content, columnScope, composer, true);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 11: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            ProfileScreenKt.sectionCard(content, composer, vcc.m(7));
            return unit;
         }
         case 12: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            if (composer.W(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
               // The chain applies, in order, full width, the hx4 wrapper over the l value of
               // jac.b(composer), and then pac.m with 12 and 6.
               Modifier filled = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               WeakHashMap insetsCache = jya.w;
               ko9 insets = jac.b(composer).l;
               Modifier padded = pac.m(mdc.j(filled, new hx4(insets, 15)), 12.0F, 6.0F);
               // The first uy argument is the only spacing value that differs between branches: 4
               // here, 8 in cases 15 and 17, and 10 in cases 16 and 20. These calls pass 6 as the
               // last f41.a argument, where the plain-arrangement calls pass 0.
               MeasurePolicy measurePolicy = f41.a(new uy(4.0F, true, new cu(2)), r03.o, composer, 6);
               int hash = Long.hashCode(composer.T);
               zl6 locals = composer.m();
               Modifier materialized = a0c.e(composer, padded);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }

               gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
               gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
               Integer boxedHash = hash;
               gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
               gub.h(composer);
               gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
               StringUtil.wrapContent(6, content, columnScope, composer, true);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 13: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            RefundPageUtils.showEmptyState(content, composer, vcc.m(7));
            return unit;
         }
         case 14: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            RefundPageUtils.showLoading(content, composer, vcc.m(7));
            return unit;
         }
         case 15: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            if (composer.W(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
               // Case 15 pads the base modifier through pac.l with 16 and does not apply full
               // width.
               Modifier padded = pac.l(modifier, 16.0F);
               MeasurePolicy measurePolicy = f41.a(new uy(8.0F, true, new cu(2)), r03.o, composer, 6);
               int hash = Long.hashCode(composer.T);
               zl6 locals = composer.m();
               Modifier materialized = a0c.e(composer, padded);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }

               gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
               gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
               Integer boxedHash = hash;
               gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
               gub.h(composer);
               gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
               StringUtil.wrapContent(6, content, columnScope, composer, true);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 16: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            if (composer.W(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
               // Case 16 matches case 20 except that fillMaxWidth is applied here before pac.l.
               Modifier padded = pac.l(SizeModifiers.fillMaxWidth(modifier, 1.0F), 18.0F);
               MeasurePolicy measurePolicy = f41.a(new uy(10.0F, true, new cu(2)), r03.o, composer, 6);
               int hash = Long.hashCode(composer.T);
               zl6 locals = composer.m();
               Modifier materialized = a0c.e(composer, padded);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }

               gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
               gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
               Integer boxedHash = hash;
               gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
               gub.h(composer);
               gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
               StringUtil.wrapContent(6, content, columnScope, composer, true);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 17: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            if (composer.W(changed & 1, (changed & 3) != 2)) {
               // Case 17 nests two column nodes. The outer node uses the plain arrangement and
               // holds u4c.a followed by the inner padded column, and the inner column holds
               // content.
               Alignment.Horizontal horizontalAlignment = r03.o;
               MeasurePolicy measurePolicy = f41.a(verticalArrangement, horizontalAlignment, composer, 0);
               int hash = Long.hashCode(composer.T);
               zl6 locals = composer.m();
               Modifier materialized = a0c.e(composer, modifier);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }

               // The four setters are held in locals so the inner node below reuses them.
               NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
               gub.i(setMeasurePolicy, composer, measurePolicy);
               NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
               gub.i(setLocals, composer, locals);
               Integer boxedHash = hash;
               NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
               gub.i(setHash, composer, boxedHash);
               gub.h(composer);
               NodeSetter setModifier = NodeSetters.SET_MODIFIER;
               gub.i(setModifier, composer, materialized);
               // u4c.a is emitted inside the outer column before the inner node is opened, so it
               // precedes the inner column there.
               u4c.a(null, 0.0F, t31.b(0.08F, PhotoReportUi.colorAccent), composer, 384, 3);
               Modifier padded = pac.m(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 12.0F);
               MeasurePolicy innerMeasurePolicy = f41.a(new uy(8.0F, true, new cu(2)), horizontalAlignment, composer, 6);
               // The inner node reads its own hash, locals and materialized modifier after u4c.a
               // has run, instead of reusing the outer values.
               int innerHash = Long.hashCode(composer.T);
               zl6 innerLocals = composer.m();
               Modifier innerMaterialized = a0c.e(composer, padded);
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }

               gub.i(setMeasurePolicy, composer, innerMeasurePolicy);
               gub.i(setLocals, composer, innerLocals);
               // emitNode receives the inner hash and the hash setter. The inner node uses this
               // call where the outer node used the boxed-hash setter and gub.h.
               StringUtil.emitNode(innerHash, composer, setHash, composer);
               gub.i(setModifier, composer, innerMaterialized);
               StringUtil.wrapContent(6, content, columnScope, composer, true);
               composer.q(true);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 18: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            PhotoReportUi.bannerBox(content, composer, vcc.m(7));
            return unit;
         }
         case 19: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            PhotoReportUi.sectionHeader(content, composer, vcc.m(7));
            return unit;
         }
         case 20: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            if (composer.W(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
               Modifier padded = pac.l(modifier, 18.0F);
               MeasurePolicy measurePolicy = f41.a(new uy(10.0F, true, new cu(2)), r03.o, composer, 6);
               int hash = Long.hashCode(composer.T);
               zl6 locals = composer.m();
               Modifier materialized = a0c.e(composer, padded);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }

               gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
               gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
               Integer boxedHash = hash;
               gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
               gub.h(composer);
               gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
               StringUtil.wrapContent(6, content, columnScope, composer, true);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 21: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            ComposeHelpers2.renderContent(content, composer, vcc.m(7));
            return unit;
         }
         case 22: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            if (composer.W(changed & 1, (changed & 3) != 2)) {
               // T() is compared by identity with SharedCacheHolder.sharedCache. Only on a match
               // is a new ActionFunction(13) created and passed to o0; otherwise the object from
               // T() is used as it is.
               Object remembered = composer.T();
               if (remembered == SharedCacheHolder.sharedCache) {
                  remembered = new ActionFunction(13);
                  composer.o0(remembered);
               }

               // The object is cast to nx2 before mc8.a attaches it to the base modifier, so an
               // object of any other type throws ClassCastException here.
               Modifier withAction = mc8.a(modifier, (nx2) remembered);
               MeasurePolicy measurePolicy = xc0.c(r03.g, false);
               int hash = Long.hashCode(composer.T);
               zl6 locals = composer.m();
               Modifier materialized = a0c.e(composer, withAction);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }

               gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
               gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
               Integer boxedHash = hash;
               gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
               gub.h(composer);
               gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
               content.n(composer, 0);
               composer.q(true);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 23: {
            Composer composer = (Composer) composerObj;
            int changed = (Integer) changedObj;
            if (composer.W(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
               CompositionLocal contentColor = vk1.a;
               e0c.a(dn1.i(ActionTextDefaults.defaultColor, contentColor), content, composer, 8);
            } else {
               composer.Z();
            }

            return unit;
         }
         case 24: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            ContentScreens.render(content, composer, vcc.m(7));
            return unit;
         }
         // Tag 25 and every value outside 0 to 24, including negatives, land here.
         default: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            MembershipComposables.MembershipDividerSection(content, composer, vcc.m(7));
            return unit;
         }
      }
   }

   public ComposableLambda3(ComposableLambda10 content, int ignored, int tag) {
      this.tag = tag;
      this.content = content;
   }
}
