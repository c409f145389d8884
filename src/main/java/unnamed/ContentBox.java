/*
 * Draws a content surface from a supplier plus optional header and footer lambdas. Box sorts out
 * its optional arguments, either keeping the caller's values or putting defaults in their place.
 * It then passes content, a decorated modifier, the opacity array and a remembered lambda to
 * ComposeSurface.show. Finally it hands the resolved arguments to the scope returned by
 * composer.v() as a PhotoReportComposable callback.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public abstract class ContentBox {
  /**
   * Built once at class load from HealthRecordMapper.insetsOf; Box itself never reads this field.
   */
  public static final ng6 DefaultSize = HealthRecordMapper.insetsOf(0f, 0f, 6f, 8f, 3);

  public static final void Box(Supplier content, ComposableLambda10 header, Modifier modifier, 
      BinaryOperation colorSpecSize, ColorSpec style, ComposeState stateLevels, ComposeIntArray opacity, 
      ComposableLambda10 footer, Composer composer, int changed) {
      composer.g0(219718641);
      // Combines the caller's changed bits with 4 or 2, picked by composer.i(content), and a fixed
      // set of bits; only flags & 14 of this value ever reaches ComposeSurface.show.
      int flags = changed | (composer.i(content) ? 4 : 2) | 13181312;
  
      Modifier v2;
      ColorSpec v4;
      ComposeState levels2;
      ComposeIntArray opacity2;
      if(composer.W(flags & 1, (flags & 38347923) != 38347922)) {
          composer.b0();
          // The caller's modifier, style, stateLevels and opacity are kept only when bit 1 of
          // changed is set and composer.E() is false. Header, footer and colorSpecSize are always
          // used as given and have no defaults.
          if((changed & 1) != 0 && !composer.E()) {
              composer.Z();
              flags = flags & -4186113;
              v2 = modifier;
              v4 = style;
              levels2 = stateLevels;
              opacity2 = opacity;
          }
          else {
              // defaults for the optional parameters
              v4 = TextStyleResolver.resolveStyleFor(1, composer);
              levels2 = ComposeStateFactory.defaultState(composer);
              flags &= -4186113;
              opacity2 = new ComposeIntArray(3);
              // The default branch ignores whatever modifier the caller passed, even a non-null
              // one.
              v2 = EmptyModifier.INSTANCE;
          }
      
          composer.r();
          // The remembered lambda is keyed by a fixed integer and captures the resolved style and
          // state along with header, footer and colorSpecSize. The modifier goes through
          // AnimationSpecs2.decorate before it reaches show.
          ComposeSurface.show(content, AnimationSpecs2.decorate(v2), opacity2, ComposeSupport2.rememberLambda(1108953335, new ComposeLambda2(v4, levels2, footer, colorSpecSize, header, 3), composer), composer, flags & 14 | 0xD80);
      }
      else {
          // When composer.W returns false nothing is shown, and the caller's arguments pass
          // through unchanged.
          composer.Z();
          v2 = modifier;
          v4 = style;
          levels2 = stateLevels;
          opacity2 = opacity;
      }
  
      cn7 scopeUpdate = composer.v();
      if(scopeUpdate != null) {
          // The callback stores the resolved arguments, which may be defaults, together with the
          // caller's original changed value rather than the computed flags.
          scopeUpdate.callback = new PhotoReportComposable(content, header, v2, colorSpecSize, v4, levels2, opacity2, footer, changed);
      }
  }
  
}
