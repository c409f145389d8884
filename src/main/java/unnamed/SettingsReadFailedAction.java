package unnamed;

import kotlin.Unit;

import com.obvato.android.watch.HryFineWorkerService;

import java.util.regex.Pattern;

/**
 * Posted to the worker when the watch's settings could not be read for a settings request: fails
 * the request, unless another request has replaced it meanwhile.
 */
public final class SettingsReadFailedAction implements Supplier {
   public final Object subject;
   public final Object primary;
   public final Object detail;
   public final Object secondary;
   public final Object tertiary;

   /**
    * requestKey goes to secondary and currentKey to detail.
    */
   public SettingsReadFailedAction(HryFineWorkerService service, VersatileHolder holder, String requestKey, String currentKey, String code) {
      this.subject = service;
      this.primary = holder;
      this.secondary = requestKey;
      this.detail = currentKey;
      this.tertiary = code;
   }

   @Override
   public final Object invoke() {
      HryFineWorkerService service = (HryFineWorkerService)this.subject;
      VersatileHolder holder = (VersatileHolder)this.primary;
      String requestKey = (String)this.secondary;
      String currentKey = (String)this.detail;
      String code = (String)this.tertiary;
      // Acts only when the service's listener is still this holder and the two keys are
      // equal. Otherwise it returns without reporting anything.
      if (service.firstCallback == holder) {
         if (!requestKey.equals(currentKey)) {
            return Unit.INSTANCE;
         }

         Pattern pattern = Pattern.compile("[A-Z_0-9]{1,40}");
         pattern.matcher(code).matches();
         service.sendFailure("SETTINGS_READ_FAILED");
      }

      return Unit.INSTANCE;
   }
}
