/*
 * Frames a TooltipPopup's content. Key events go to the popup first, and a press that lands
 * outside the view's bounds closes the popup's panel.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
   public final TooltipPopup dialog;

   public DialogContentLayout(TooltipPopup dialog, ThemedContext context) {
      super(context);
      this.dialog = dialog;
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      // Normal dispatch runs only when the popup does not consume the key.
      return this.dialog.handleKeyEvent(event) ? true : super.dispatchKeyEvent(event);
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is checked.
      if (event.getAction() == 0) {
         int x = (int)event.getX();
         // Coordinates are truncated to int and compared with a 5-pixel margin. With width 100, x
         // = 104 counts as inside, while x = 106 closes the panel.
         int y = (int)event.getY();
         // a touch outside the content closes the panel
         if (x < -5 || y < -5 || x > this.getWidth() + 5 || y > this.getHeight() + 5) {
            TooltipPopup popup = this.dialog;
            popup.closePanel(popup.getPanelState(0), true);
            // Returning true takes the gesture away from the children after panel 0 is closed.
            return true;
         }
      }

      return super.onInterceptTouchEvent(event);
   }

   @Override
   public final void setBackgroundResource(int resId) {
      // The drawable is loaded through KeyCodeMapper.loadDrawable with this view's context rather
      // than by the framework's resource lookup.
      this.setBackgroundDrawable(KeyCodeMapper.loadDrawable(this.getContext(), resId));
   }
}
