/*
 * Drives a window-insets animation from a ValueAnimator. On each tick it advances the shared qxa
 * animation to the animator's fraction and reads its interpolated value. It then builds an fya
 * starting from the start insets, keeping the unmasked types at their start values and computing
 * the masked types from start, end and that value. The result goes to lxa.h for the view, together
 * with the animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final fya endInsets;
   public final qxa insetsAnimation;
   public final fya startInsets;
   public final int typeMask;
   public final View view;

   public InsetsAnimationUpdater(qxa animation, fya start, fya end, int mask, View view) {
      this.insetsAnimation = animation;
      this.startInsets = start;
      this.endInsets = end;
      this.typeMask = mask;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float fraction = animator.getAnimatedFraction();
      qxa animation = this.insetsAnimation;
      pxa animationImpl = animation.a;
      animationImpl.e(fraction);
      float interpolated = animationImpl.c();
      PathInterpolator interpolator = lxa.e;
      int sdk = Build.VERSION.SDK_INT;
      fya start = this.startInsets;
      vxa builder;
      // The builder class depends on the SDK level: uxa from 34, txa from 30 to 33, sxa on 29 and
      // rxa below; each starts from the start insets.
      if (sdk >= 30) {
         if (sdk >= 34) {
            builder = new uxa(start);
         } else {
            builder = new txa(start);
         }
      } else if (sdk >= 29) {
         builder = new sxa(start);
      } else {
         builder = new rxa(start);
      }

      // type takes the ten single-bit values 1, 2, 4 up to 512. Types whose bit is outside
      // typeMask keep their start insets.
      for (int type = 1; type <= 512; type <<= 1) {
         int masked = this.typeMask & type;
         cya startImpl = start.a;
         if (masked == 0) {
            builder.c(type, startImpl.g(type));
         } else {
            de4 from = startImpl.g(type);
            de4 to = this.endInsets.a.g(type);
            // Each side is (from - to) times (1 - interpolated), plus 0.5 and cast to int.
            // Example: from 100, to 0 and interpolated 0.25 give 75.5, stored as 75; at
            // interpolated 1 every side is 0. The cast truncates toward zero, so -7.5 + 0.5
            // becomes -7.
            float left = from.a - to.a;
            float remaining = 1.0F - interpolated;
            builder.c(type, fya.a(from, (int) (left * remaining + 0.5), (int) ((from.b - to.b) * remaining + 0.5),
                  (int) ((from.c - to.c) * remaining + 0.5), (int) ((from.d - to.d) * remaining + 0.5)));
         }
      }

      fya insets = builder.b();
      List animations = Collections.singletonList(animation);
      lxa.h(this.view, insets, animations);
   }
}
