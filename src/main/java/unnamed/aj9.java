/*
 * Adapts a Toolbar to ActionBarBase through an fj9 wrapper held in a. The constructor stores the
 * window callback in b and in the wrapper, installs a menu-item click listener and applies the
 * initial title. p installs the menu callbacks on first use, recorded in e, before returning the
 * toolbar's menu, and i uses p to run keyboard shortcuts. f schedules runnable h for the toolbar's
 * next animation frame, and h() removes it.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class aj9 extends ActionBarBase {
   public final fj9 a;
   public final TaskRunner5 h;
   public boolean e;
   public final Window.Callback b;
   public final ArrayList g;
   public final MultiRoleHolder c;
   public boolean f;
   public boolean d;

   public aj9(Toolbar toolbar, CharSequence title, hr callback) {
      this.g = new ArrayList<>();
      this.h = new TaskRunner5(15, this);
      PhotoRecoveryCache listener = new PhotoRecoveryCache(this);
      this.a = new fj9(toolbar, false);
      callback.getClass();
      this.b = callback;
      this.a.k = callback;
      toolbar.setOnMenuItemClickListener(listener);
      fj9 wrapper = this.a;
      boolean titleSet = wrapper.g;
      // The title is applied only while wrapper.g is false, and it reaches the toolbar only when
      // bit 8 of the wrapper's flags is set; otherwise it is just stored in wrapper.h. n follows
      // the same rule.
      if(!titleSet) {
         wrapper.h = title;
         if((wrapper.b & 8) != 0) {
            toolbar.setTitle(title);
            if(titleSet) {
               ViewKeyHandler.setPaneTitle(toolbar.getRootView(), title);
            }
         }

      }
      this.c = new MultiRoleHolder(10, this);
   }

   @Override
   public final void h() {
      TaskRunner5 runnable = this.h;
      Toolbar toolbar = this.a.a;
      toolbar.removeCallbacks(runnable);
   }

   public final Menu p() {
      // The callbacks go on the toolbar and also on its ActionMenuView if one already exists; e
      // keeps this from repeating on later calls.
      if(!this.e) {
         fj9 wrapper = this.a;
         CameraValidator presenterCallback = new CameraValidator(this);
         ActionDispatcher6 menuCallback = new ActionDispatcher6(4, this);
         Toolbar toolbar = wrapper.a;
         toolbar.N = presenterCallback;
         toolbar.O = menuCallback;
         ActionMenuView menuView = toolbar.a;
         if(menuView != null) {
            menuView.u = presenterCallback;
            menuView.v = menuCallback;
         }

         this.e = true;
      }

      return this.a.a.getMenu();
   }

   @Override
   public final int d() {
      return this.a.b;
   }

   @Override
   public final Context e() {
      return this.a.a.getContext();
   }

   @Override
   public final void g() {
   }

   @Override
   public final boolean f() {
      fj9 wrapper = this.a;
      View toolbarView = wrapper.a;
      TaskRunner5 runnable = this.h;

      // Removing the runnable before posting it keeps repeated calls from queuing it twice; the
      // method always returns true.
      toolbarView.removeCallbacks(runnable);
      View toolbar = wrapper.a;
      WeakHashMap views = ViewKeyHandler.weakViews;
      toolbar.postOnAnimation(runnable);
      return true;
   }

   @Override
   public final boolean a() {
      ActionMenuView menuView = this.a.a.a;
      if(menuView != null) {
         c7 presenter = menuView.t;
         // True only when the menu view has a presenter and that presenter's g call returns true.
         if(presenter != null && presenter.g()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void c(boolean visible) {
      if(visible != this.f) {
         this.f = visible;
         if(this.g.size() > 0) {
            this.g.get(0).getClass();
            ThrowUtils.throwClassCastException();
         }

      }
   }

   @Override
   public final boolean b() {
      ExpandedMenuHolder menuPresenter = this.a.a.M;
      // Collapses the expanded action view and returns true when the toolbar holds one. With no
      // presenter or no item, nothing happens and the result is false.
      if(menuPresenter != null) {
         MediaRequest item = menuPresenter.item;
         if(item != null) {
            if(menuPresenter == null) {
               item = null;
            }

            if(item != null) {
               item.collapseActionView();
            }

            return true;
         }
      }

      return false;
   }

   @Override
   public final void l(boolean enabled) {
   }

   @Override
   public final void m(boolean show) {
   }

   @Override
   public final void n(CharSequence title) {
      fj9 wrapper = this.a;
      if(!wrapper.g) {
         Toolbar toolbar = wrapper.a;
         wrapper.h = title;
         if((wrapper.b & 8) != 0) {
            toolbar.setTitle(title);
            if(wrapper.g) {
               ViewKeyHandler.setPaneTitle(toolbar.getRootView(), title);
            }
         }

      }
   }

   @Override
   public final boolean k() {
      return this.a.a.u();
   }

   @Override
   public final boolean j(KeyEvent event) {
      // Action 1 is KeyEvent.ACTION_UP, so k runs on key release; the event is reported as handled
      // either way.
      if(event.getAction() == 1) {
         this.k();
      }

      return true;
   }

   @Override
   public final boolean i(int keyCode, KeyEvent event) {
      Menu menu = this.p();
      if(menu != null) {
         KeyCharacterMap keyCharacterMap = KeyCharacterMap.load(event.getDeviceId());
         boolean qwerty = false;
         // Keyboard type 1 is KeyCharacterMap.NUMERIC; every other keyboard type turns qwerty mode
         // on before the shortcut lookup.
         if(keyCharacterMap.getKeyboardType() != 1) {
            qwerty = true;
         }

         menu.setQwertyMode(qwerty);
         return menu.performShortcut(keyCode, event, 0);
      } else {
         return false;
      }
   }

}
