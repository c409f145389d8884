/*
 * Parcelable wrapper around a SleepModel, created through ParcelableCreator kind 10. computeBytes
 * returns the wrapped model itself as the payload.
 */
package unnamed;

import android.os.Parcelable;

public final class SleepModelParcelable extends ShopPayloadParcelable {
   public static final Parcelable.Creator<SleepModelParcelable> CREATOR = new ParcelableCreator(10);
   public final SleepModel sleepModel;

   public SleepModelParcelable(SleepModel sleepModel) {
      this.sleepModel = sleepModel;
   }

   @Override
   public ParcelPayload computeBytes() {
      return this.sleepModel;
   }
}
