/*
 * Replays ComplaintScreens.InteractionGate with the stored theme state, view model and content,
 * whatever the mode. The stored changedFlags are ORed with 1 before vcc.m: for example,
 * changedFlags 6 gives vcc.m(7), and 0 gives vcc.m(1).
 */
package unnamed;

import kotlin.Unit;

public final class ComposeThemeLambda implements by2 {
   public final CommunityLoad themeState;
   public final CommunityViewModel palette;
   public final lx2 content;
   public final int changedFlags;
   public final int mode;

   public ComposeThemeLambda(CommunityLoad themeState, CommunityViewModel palette, lx2 content, int changedFlags, int mode) {
      this.mode = mode;
      this.themeState = themeState;
      this.palette = palette;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   public Object n(Object composer, Object changed) {
      final Composer c = (Composer) composer;
      ((Integer) changed).getClass();
      switch (this.mode) {
         case 0: {
            ComplaintScreens.InteractionGate(this.themeState, this.palette, this.content, c, vcc.m(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
         default: {
            ComplaintScreens.InteractionGate(this.themeState, this.palette, this.content, c, vcc.m(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
