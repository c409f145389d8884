/*
 * Base for configuring a StaticLayout.Builder from a TextView; subclasses supply configureLayout.
 * isHorizontallyScrolling calls the view's getHorizontallyScrolling by reflection, passing FALSE
 * as the default argument.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutConfigurer{
   public boolean isHorizontallyScrolling(TextView textView){
      return (Boolean)ReflectionCalls.callMethod(textView,Boolean.FALSE,"getHorizontallyScrolling");
   }
   public abstract void configureLayout(StaticLayout.Builder builder,TextView textView);
}
