package unnamed;

import android.health.connect.HealthConnectException;
import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Hands the current phone's Health Connect data source (a DeviceDataSource, API 36; the API 35
 * host lacks the class, so its origin is read by name) to the waiting read as its package name.
 */
public final class PhoneSourceCallback implements OutcomeReceiver {
   public final CancellableContinuation continuation;

   public PhoneSourceCallback(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   public final void onResult(Object result) {
      Object source = result;
      source.getClass();
      CancellableContinuation continuation = this.continuation;
      if (continuation.isActive()) {
         String packageName;
         try {
            Object origin = source.getClass().getMethod("getDeviceDataOrigin").invoke(source);
            packageName = (String) origin.getClass().getMethod("getPackageName").invoke(origin);
         } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
         }
         packageName.getClass();
         // The platform itself does not count as a phone data source.
         if (!StringsKt.isBlank(packageName) && !packageName.equals("android")) {
            continuation.resumeWith(packageName);
         } else {
            IllegalStateException error = new IllegalStateException("HC_PHONE_SOURCE_UNAVAILABLE");
            continuation.resumeWith(ResultKt.createFailure(error));
         }
      }

   }

   public final void onError(Throwable error) {
      HealthConnectException exception = HealthConnectUtils.asHealthConnectException(error);
      exception.getClass();
      CancellableContinuation continuation = this.continuation;
      if (continuation.isActive()) {
         continuation.resumeWith(ResultKt.createFailure(exception));
      }

   }
}
