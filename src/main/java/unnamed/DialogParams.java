/*
 * Mutable holder of dialog settings (title, icon, custom views, list adapter, checked item, click
 * listener, cancelability), together with the themed context and the layout inflater obtained from
 * it.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class DialogParams {
   public final ContextThemeWrapper context;
   public final LayoutInflater inflater;
   public CharSequence title;
   public View customView;
   public Drawable icon;
   public MenuDialogHelper customTitleView;
   public boolean cancelable;
   public ListAdapter adapter;
   public int checkedItem;
   public DialogInterface.OnClickListener onClickListener;

   public DialogParams(ContextThemeWrapper context) {
      // Starts at -1 rather than 0 so that no adapter index is marked as checked by default.
      this.checkedItem = -1;
      this.context = context;
      Object service = context.getSystemService("layout_inflater");
      this.inflater = (LayoutInflater)service;
   }
}
