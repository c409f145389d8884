/*
 * Decides whether text measurement runs on a background Executor and, if it does, submits a
 * BackgroundMeasureTask to that Executor. launch reads the Executor, the continuation and the
 * density from the Composer's locals. shouldRunInBackground gates the hand-off on platform level,
 * text length and core count. dispatcher is the local key used to look up that Executor.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class BackgroundRunner {
   /**
    * Stays null until first asked, then caches whether the device has at least four processors.
    */
   public static Boolean multiThreadCapable;
   public static final TaskFactory dispatcher;

   static {
      ExecutorSpec spec = new ExecutorSpec(25);
      dispatcher = new TaskFactory(spec, 1);
   }

   public static final void launch(AnnotatedText text, TextStyle style, TextMeasureSpec measurer, List items, boolean option, Composer composer) {
      // A null Executor from the composition means no background measurement, whatever the text
      // length.
      Executor executor = (Executor)composer.consume(dispatcher);
      if (executor != null && shouldRunInBackground(text.text.length())) {
         // Each branch opens and closes its own group key, so the composer's group structure stays
         // balanced whichever branch runs.
         composer.startGroup(315439796);
         Continuation4 continuation = (Continuation4)composer.consume(LocalKeys.continuationKey);
         Density2 density = (Density2)composer.consume(LocalKeys.densityKey);

         // A rejected submission is swallowed, so launch still closes its group and returns
         // normally.
         try {
            executor.execute(new BackgroundMeasureTask(style, continuation, items, text, density, measurer, option));
         } catch (RejectedExecutionException e) {
         }

         composer.endBlock(false);
      } else {
         composer.startGroup(317137883);
         composer.endBlock(false);
      }
   }

   public static final boolean shouldRunInBackground(int length) {
      // Example: on API level 30, a 500-character string qualifies if there are 4 or more cores. A
      // 5-character or 1000-character string is rejected before the core count is ever read.
      if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
         Boolean capable = multiThreadCapable;
         if (capable == null) {
            capable = Runtime.getRuntime().availableProcessors() >= 4;
            multiThreadCapable = capable;
         }

         if (capable) {
            return true;
         }
      }

      return false;
   }
}
