package unnamed;

import android.health.connect.DeviceDataSource;
import android.health.connect.HealthConnectException;
import android.os.OutcomeReceiver;

public final class PhoneSourceCallback implements OutcomeReceiver {
   public final bp0 continuation;

   public PhoneSourceCallback(bp0 continuation) {
      this.continuation = continuation;
   }

   public final void onResult(Object result) {
      DeviceDataSource source = DataSourceCast.cast(result);
      ((Object) source).getClass();
      bp0 continuation = this.continuation;
      if (continuation.s() instanceof p86) {
         String packageName = source.getDeviceDataOrigin().getPackageName();
         packageName.getClass();
         // The platform itself does not count as a phone data source.
         if (!t19.Q(packageName) && !packageName.equals("android")) {
            continuation.f(packageName);
         } else {
            IllegalStateException error = new IllegalStateException("HC_PHONE_SOURCE_UNAVAILABLE");
            continuation.f(new FailureResult(error));
         }
      }

   }

   public final void onError(Throwable error) {
      HealthConnectException exception = HealthConnectUtils.asHealthConnectException(error);
      exception.getClass();
      bp0 continuation = this.continuation;
      if (continuation.s() instanceof p86) {
         continuation.f(new FailureResult(exception));
      }

   }
}
