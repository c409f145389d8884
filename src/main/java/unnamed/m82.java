/*
 * When the class loads, looks up AbsListView.positionSelector(int, View, boolean, float, float)
 * and AdapterView's setSelectedPositionInt(int) and setNextSelectedPositionInt(int) by reflection.
 * It stores them, made accessible, in a, b and c.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class m82 {
   public static Method a;
   public static Method c;
   public static Method b;
   // Set only when all three hidden list methods were found.
   public static boolean d;

   static {
      try {
         Class[] intMethodArgs = new Class[1];
         Class[] setSelectedArgs = new Class[1];
         Class[] positionArgs = new Class[5];
         positionArgs[0] = Integer.TYPE;
         positionArgs[1] = View.class;
         positionArgs[2] = Boolean.TYPE;
         positionArgs[3] = Float.TYPE;
         positionArgs[4] = Float.TYPE;
         setSelectedArgs[0] = Integer.TYPE;
         a = AbsListView.class.getDeclaredMethod("positionSelector", positionArgs);
         a.setAccessible(true);
         intMethodArgs[0] = Integer.TYPE;
         b = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", setSelectedArgs);
         b.setAccessible(true);
         c = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", intMethodArgs);
         c.setAccessible(true);
         d = true;
      } catch (NoSuchMethodException e) {
         e.printStackTrace();
      }

   }
}
