/*
 * Composable content for the guide video's controls, chosen by kind. Kind 0 draws the play
 * button's label, kind 1 the sound button's label, and any other kind lays out three buttons. The
 * labels read the controller's isFinished, isPlaying and isSoundOn state. The buttons run
 * togglePlayback, replay and a VideoControllerAction on that controller, and each uses kind 0
 * content, GuideFilmContent.replay or kind 1 content as its label.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class PlayerControls implements cy2 {
   public final int kind;
   public final VideoTextureController guidePlayer;

   public PlayerControls(VideoTextureController videoTextureController, int i) {
      this.kind = i;
      this.guidePlayer = videoTextureController;
   }

   @Override
   public final Object d(Object obj, Object obj2, Object obj3) {
      switch (this.kind) {
         case 0: {
            RowScope scope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int i = (Integer)obj3;
            scope.getClass();
            // When composer.W returns false the text is skipped and composer.Z is called instead;
            // with i equal to 16 the second argument is false and the first is 0.
            if (composer.W(i & 1, (i & 0x11) != 16)) {
               // The label reads 再看一次 ("watch again") when finished, 暂停 ("pause") while playing,
               // and 继续播放 ("continue playing") otherwise; finished is checked first, so a finished
               // video never shows the pause text.
               xd9.b(((Boolean)this.guidePlayer.isFinished.getValue()).booleanValue() ? "再看一次" : (((Boolean)this.guidePlayer.isPlaying.getValue()).booleanValue() ? "暂停" : "继续播放"), null, t31.c, tm5.d(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            } else {
               composer.Z();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            RowScope scope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int i = (Integer)obj3;
            scope.getClass();
            if (composer.W(i & 1, (i & 0x11) != 16)) {
               // Shows 关闭声音 ("turn sound off") while sound is on and 打开声音 ("turn sound on")
               // otherwise.
               xd9.b(((Boolean)this.guidePlayer.isSoundOn.getValue()).booleanValue() ? "关闭声音" : "打开声音", null, t31.c, tm5.d(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            } else {
               composer.Z();
            }
            return Unit.INSTANCE;
         }
         default: {
            FlowRowScope boxScope = (FlowRowScope)obj;
            Composer composer = (Composer)obj2;
            int i = (Integer)obj3;
            boxScope.getClass();
            if (!composer.W(i & 1, (i & 0x11) != 16)) {
               composer.Z();
            } else {
               VideoTextureController videoTextureController = this.guidePlayer;
               // A new togglePlayback action is built only when composer.i reports true for the
               // controller or composer.T returns the shared empty marker. That action is then
               // given to composer.o0, and otherwise the returned object is used as is.
               Boolean pauseChanged = Boolean.valueOf(composer.i(videoTextureController));
               Object pauseAction = composer.T();
               Object empty = SharedCacheHolder.sharedCache;
               if (pauseChanged.booleanValue() || pauseAction == empty) {
                  ScreenAction togglePlayback = new ScreenAction(0, videoTextureController, VideoTextureController.class, "togglePlayback", "togglePlayback()V", 0, 2);
                  composer.o0(togglePlayback);
                  pauseAction = togglePlayback;
               }

               // The button gets a heightIn modifier with 48, the id guide_film_pause and, as
               // content, kind 0 of this class for the same controller, so its label follows the
               // playback state.
               y26.f((lx2)(FunctionRef)pauseAction, xcc.c(SizeModifiers.heightIn(Modifier.Companion, 48.0f, 0.0f, 2), "guide_film_pause"), false, null, null, null, null, szb.d(-1159255456, new PlayerControls(videoTextureController, 0), composer), composer, 805306416, 508);
               // Same pattern as the pause button, with a replay action built only under the same
               // two conditions.
               Boolean replayChanged = Boolean.valueOf(composer.i(videoTextureController));
               Object replayAction = composer.T();
               if (replayChanged.booleanValue() || replayAction == empty) {
                  ScreenAction replay = new ScreenAction(0, videoTextureController, VideoTextureController.class, "replay", "replay()V", 0, 3);
                  composer.o0(replay);
                  replayAction = replay;
               }

               y26.f((lx2)(FunctionRef)replayAction, xcc.c(SizeModifiers.heightIn(Modifier.Companion, 48.0f, 0.0f, 2), "guide_film_replay"), false, null, null, null, null, GuideFilmContent.replay, composer, 805306416, 508);
               Boolean soundChanged = Boolean.valueOf(composer.i(videoTextureController));
               Object soundAction = composer.T();
               // The sound action is a VideoControllerAction built with 3 instead of a
               // ScreenAction, and it is cached the same way.
               if (soundChanged.booleanValue() || soundAction == empty) {
                  soundAction = new VideoControllerAction(videoTextureController, 3);
                  composer.o0(soundAction);
               }

               // Content is kind 1 of this class, so this button's label follows isSoundOn.
               y26.f((lx2)soundAction, xcc.c(SizeModifiers.heightIn(Modifier.Companion, 48.0f, 0.0f, 2), "guide_film_sound"), false, null, null, null, null, szb.d(1578182952, new PlayerControls(videoTextureController, 1), composer), composer, 805306416, 508);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
