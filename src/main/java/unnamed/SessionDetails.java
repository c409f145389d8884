/*
 * Immutable value record describing a session's label, values, bounds, thresholds and scales, with
 * equals and hashCode built from every field.
 */
package unnamed;

import java.util.List;

public final class SessionDetails extends BaseRecord2 {
   public final String label;
   public final List values;
   public final int order;
   public final BrushState lowBound;
   public final float lowValue;
   public final BrushState highBound;
   public final float highValue;
   public final float pivot;
   public final int sampleCount;
   public final int sampleRate;
   public final float minThreshold;
   public final float maxThreshold;
   public final float startScale;
   public final float endScale;

   public SessionDetails(String label, List values, int order, BrushState lowBound, float lowValue, BrushState highBound, float highValue, float pivot, int sampleCount, int sampleRate, float minThreshold, float maxThreshold, float startScale, float endScale) {
      super();
      this.label = label;
      this.values = values;
      this.order = order;
      this.lowBound = lowBound;
      this.lowValue = lowValue;
      this.highBound = highBound;
      this.highValue = highValue;
      this.pivot = pivot;
      this.sampleCount = sampleCount;
      this.sampleRate = sampleRate;
      this.minThreshold = minThreshold;
      this.maxThreshold = maxThreshold;
      this.startScale = startScale;
      this.endScale = endScale;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null || SessionDetails.class != other.getClass()) {
         return false;
      } else {
         SessionDetails that = (SessionDetails)other;
         // label is compared with equals, so a null label throws; the bounds and list use
         // null-safe comparison, and floats use !=, so NaN fields never compare equal while 0.0
         // and -0.0 do.
         if(!this.label.equals(that.label) || !Objects2.nullSafeEquals(this.lowBound, that.lowBound) || this.lowValue != that.lowValue || !Objects2.nullSafeEquals(this.highBound, that.highBound) || this.highValue != that.highValue || this.pivot != that.pivot || this.sampleCount != that.sampleCount || this.sampleRate != that.sampleRate || this.minThreshold != that.minThreshold || this.maxThreshold != that.maxThreshold || this.startScale != that.startScale || this.endScale != that.endScale || this.order != that.order || !Objects2.nullSafeEquals(this.values, that.values)) {
            // Clearing other turns the following check into false; otherwise the reference stays
            // non-null and equals returns true.
            other = null;
         }

         return other != null;
      }
   }

   @Override
   public int hashCode() {
      // Starts from label's hash times 31 mixed with values; each later step folds one field in
      // with multiplier 31, and null bounds contribute 0.
      int hash = ObjectHashMixer.mix(this.label.hashCode() * 31, 31, this.values);
      BrushState lowBound = this.lowBound;
      hash = (hash + (lowBound != null ? lowBound.hashCode() : 0)) * 31;
      hash = FloatHashMixer.mix(this.lowValue, hash, 31);
      BrushState highBound = this.highBound;
      hash = (hash + (highBound != null ? highBound.hashCode() : 0)) * 31;
      hash = FloatHashMixer.mix(this.highValue, hash, 31);
      hash = FloatHashMixer.mix(this.pivot, hash, 31);
      hash = IntHashMixer.mix(this.sampleCount, hash, 31);
      hash = IntHashMixer.mix(this.sampleRate, hash, 31);
      hash = FloatHashMixer.mix(this.minThreshold, hash, 31);
      hash = FloatHashMixer.mix(this.maxThreshold, hash, 31);
      hash = FloatHashMixer.mix(this.startScale, hash, 31);
      hash = FloatHashMixer.mix(this.endScale, hash, 31);
      // order is added last without a multiplier, unlike the other fields.
      return Integer.hashCode(this.order) + hash;
   }
}
