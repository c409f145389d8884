/*
 * Single-argument callback whose kind picks an action: turning off light status bar icons on the
 * hosting window and returning a disposer, sharing a PNG file through a chooser via a FileProvider
 * URI, or revoking read access granted to that file's URI. Kind 2 and every other value behave
 * identically.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareActionHandler implements SingleArgFunction {
   public final int kind;
   public final Context context;

   public ShareActionHandler(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke(Object argument) {
      int currentKind = this.kind;
      Unit done = VoidResult.INSTANCE;
      Context currentContext = this.context;
      switch (currentKind) {
         case 0: {
            // Finds the hosting Activity and clears the light status bar appearance;
            // the returned action keeps the previous state and the controller.
            Object lightStatusBars = null;
            ValueSequence contexts = SequenceUtils.generate(currentContext, new SequenceStep(5));
            ActionResult predicate = ActionResult.INSTANCE;
            // When no Activity is found, window, insets and the saved flag all stay null and a
            // disposer is still returned.
            Activity activity = (Activity) SequenceUtils.firstOrNull(new FilteredSequence(contexts, true, predicate));
            Window window;
            if (activity != null) {
               window = activity.getWindow();
            } else {
               window = null;
            }

            WindowInsetsHelper insets;
            if (window != null) {
               View decorView = window.getDecorView();
               insets = new WindowInsetsHelper(window, decorView);
            } else {
               insets = null;
            }

            if (insets != null) {
               // The current flag is read before it is cleared; otherwise the state handed to the
               // disposer would always be false.
               lightStatusBars = ((InsetsControllerImpl) insets.impl).isLightStatusBars();
            }

            if (insets != null) {
               insets.setLightStatusBars(false);
            }

            return new DisposeAction(6, lightStatusBars, insets);
         }
         case 1: {
            File file = (File)argument;
            // The authority is the package name plus ".updates" and must match a declared
            // FileProvider whose paths cover the file, otherwise getUriForFile throws, and in this
            // branch that exception propagates.
            Uri uri = FileProvider.getUriForFile(currentContext, currentContext.getPackageName() + ".updates", file);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/png");
            intent.putExtra("android.intent.extra.TITLE", "时光岛邀请二维码");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // Flag 1 grants read access to the URI, and setting it as clip data carries that grant
            // to the receiving app.
            intent.addFlags(1);
            intent.setClipData(ClipData.newRawUri(null, uri));
            // The chooser gets the new-task flag plus the read grant; starting an activity from a
            // non-Activity context requires the new-task flag.
            currentContext.startActivity(Intent.createChooser(intent, "分享邀请图片").addFlags(268435457));
            return done;
         }
         case 2: {
            File file = (File)argument;
            Object uriResult;
            try {
               uriResult = FileProvider.getUriForFile(currentContext, currentContext.getPackageName() + ".updates", file);
            } catch (Throwable e) {
               // A failure to build the URI is wrapped instead of thrown, so revoking simply does
               // nothing for files outside the provider paths.
               uriResult = new FailureResult(e);
            }

            Uri uri = (Uri) (!(uriResult instanceof FailureResult) ? uriResult : null);
            if (uri != null) {
               currentContext.revokeUriPermission(uri, 1);
            }

            return done;
         }
         default: {
            File file = (File)argument;
            Object uriResult;
            try {
               uriResult = FileProvider.getUriForFile(currentContext, currentContext.getPackageName() + ".updates", file);
            } catch (Throwable e) {
               uriResult = new FailureResult(e);
            }

            Uri uri = (Uri) (!(uriResult instanceof FailureResult) ? uriResult : null);
            if (uri != null) {
               currentContext.revokeUriPermission(uri, 1);
            }

            return done;
         }
      }
   }
}
