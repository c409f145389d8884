/*
 * Draws a header inside a box scope: a column holding a full-width row and, below it, a subtitle
 * when the subtitle did not fit in the row. The row holds a brand title, an 8-unit spacer, the
 * subtitle when it fits, and a 48-unit notifications button. The choice is made once per pass by
 * measuring both texts with measurer and comparing their total with a value taken from the box
 * scope, so the subtitle is emitted exactly once either way. The button carries the test tag
 * header_notifications and semantics built from notificationsLabel; the brand text is tagged
 * header_brand.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;



import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class HeaderComposable implements cy2 {
   public final he9 measurer;
   public final TextStyle titleStyle;
   public final String subtitle;
   public final TextStyle subtitleStyle;
   public final Density density;
   public final long subtitleColor;
   public final lx2 onSubtitleClick;
   public final lx2 onNotificationsClick;
   public final String notificationsLabel;
   public final ComposableLambda10 notificationsIcon;

   public HeaderComposable(
      he9 measurer, TextStyle titleStyle, String subtitle, TextStyle subtitleStyle, Density density, long subtitleColor, lx2 onSubtitleClick, lx2 onNotificationsClick, String notificationsLabel, ComposableLambda10 notificationsIcon
   ) {
      this.measurer = measurer;
      this.titleStyle = titleStyle;
      this.subtitle = subtitle;
      this.subtitleStyle = subtitleStyle;
      this.density = density;
      this.subtitleColor = subtitleColor;
      this.onSubtitleClick = onSubtitleClick;
      this.onNotificationsClick = onNotificationsClick;
      this.notificationsLabel = notificationsLabel;
      this.notificationsIcon = notificationsIcon;
   }

   @Override
   public Object d(Object scopeArg, Object composerArg, Object changedArg) {
      final dd0 boxScope = (dd0) scopeArg;
      final Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      boxScope.getClass();
      // When the caller left the bits of mask 6 empty, this pass fills them in: 4 if g reports the
      // scope changed, 2 otherwise.
      if ((changed & 6) == 0) {
         changed |= composer.g(boxScope) ? 4 : 2;
      }

      if (composer.W(changed & 1, (changed & 19) != 18)) {
         // The width is the upper 32 bits of the measured result's c field; if that upper half
         // holds 120, brandWidth is 120.
         final int brandWidth = (int) (he9.a(this.measurer, "", this.titleStyle, 0L, 996).c >> 32);
         // Example: if density.o0(106.0F) returns 318 and the two widths sum to 500, the subtitle
         // stays inline only when kk1.h(boxScope.b) is at least 818.
         final float width = brandWidth + (int) (he9.a(this.measurer, this.subtitle, this.subtitleStyle, 0L, 996).c >> 32);
         // The subtitle sits beside the brand only when both fit with room for the notifications button.
         final boolean fitsInline = this.density.o0(106.0F) + width <= kk1.h(boxScope.b);
         final MeasurePolicy column = f41.a(qe4.e, r03.o, composer, 0);
         final int hash = Long.hashCode(composer.T);
         final zl6 locals = composer.m();
         final Modifier empty = Modifier.Companion;
         final Modifier columnModifier = a0c.e(composer, empty);
         DefaultsHolder4.DEFAULT_VALUE.getClass();
         composer.i0();
         final NodeConstructor factory = NodeSetters.CONSTRUCTOR;
         // S decides between l, given the shared node factory, and r0. The row below repeats this
         // pattern, reusing the same factory and setter references.
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.r0();
         }

         final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         gub.i(setMeasurePolicy, composer, column);
         final NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
         gub.i(setLocals, composer, locals);
         final Integer hashKey = hash;
         final NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
         gub.i(setHash, composer, hashKey);
         gub.h(composer);
         final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         gub.i(setModifier, composer, columnModifier);
         final Modifier rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
         final Alignment.Vertical verticalAlignment = r03.m;
         final MeasurePolicy row = x48.a(qe4.c, verticalAlignment, composer, 48);
         final int rowHash = Long.hashCode(composer.T);
         final zl6 rowLocals = composer.m();
         final Modifier rowMaterialized = a0c.e(composer, rowModifier);
         composer.i0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.r0();
         }

         gub.i(setMeasurePolicy, composer, row);
         gub.i(setLocals, composer, rowLocals);
         tl0.s(rowHash, composer, setHash, composer);
         // The brand text uses titleStyle; its modifier comes from tl0.d applied with 1.0F and
         // true to the materialised row modifier.
         xd9.b(
            "",
            xcc.c(tl0.d(composer, rowMaterialized, setModifier, 1.0F, true), "header_brand"),
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            this.titleStyle,
            composer,
            0,
            28032,
            102396
         );
         khc.c(composer, SizeModifiers.width(empty, 8.0F));
         // When fitsInline is true, the subtitle follows the spacer inside the row; otherwise only
         // f0 runs. The q(false) that follows pairs with the f0 of either branch.
         if (fitsInline) {
            composer.f0(852047960);
            HeaderInfoText.InfoText(this.subtitle, this.subtitleStyle, this.subtitleColor, this.onSubtitleClick, null, composer, 384, 16);
         } else {
            composer.f0(640904487);
         }

         composer.q(false);
         final Modifier buttonSize = SizeModifiers.size(empty, 48.0F);
         final String label = this.notificationsLabel;
         final boolean labelChanged = composer.g(label);
         Object semantics = composer.T();
         // The LookupRequest used as semantics is rebuilt only when the label is reported changed
         // or the slot still holds the shared marker.
         if (labelChanged || semantics == SharedCacheHolder.sharedCache) {
            semantics = new LookupRequest(label, 0);
            composer.o0(semantics);
         }

         final Modifier buttonModifier = xcc.c(mc8.b(buttonSize, false, (nx2) semantics), "header_notifications");
         final ComposableLambda10 icon = szb.d(-1345658887, new ComposableLambda3(this.notificationsIcon, 1), composer);
         n7c.b(this.onNotificationsClick, buttonModifier, false, null, null, null, icon, composer, 1572864, 60);
         composer.q(true);
         // After the row ends with q(true), a subtitle that did not fit is placed on its own line.
         // It gets a ks3 built from r03.q, and its last InfoText argument is 0 where the inline
         // call passes 16.
         if (!fitsInline) {
            composer.f0(-1928759898);
            final Alignment.Horizontal horizontalAlignment = r03.q;
            HeaderInfoText.InfoText(this.subtitle, this.subtitleStyle, this.subtitleColor, this.onSubtitleClick, new ks3(horizontalAlignment), composer, 384, 0);
         } else {
            composer.f0(-1931883861);
         }

         composer.q(false);
         composer.q(true);
      } else {
         composer.Z();
      }

      return Unit.INSTANCE;
   }
}
