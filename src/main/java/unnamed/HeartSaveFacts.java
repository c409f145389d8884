/*
 * Value object describing one heart measurement to save. It holds a client measurement id, start
 * and end instants, a zone id with its offset in seconds, a confidence score, the HeartFacts
 * payload and an optional device model. equals, hashCode and toString cover all eight fields, so
 * two instances are equal exactly when every field matches.
 */
package unnamed;

import java.time.Instant;

public final class HeartSaveFacts {
   public final String clientMeasurementId;
   public final Instant startedAt;
   public final Instant endedAt;
   public final String zoneId;
   public final int zoneOffsetSeconds;
   public final float confidence;
   public final HeartFacts facts;
   public final String deviceModel;

   public HeartSaveFacts(String clientMeasurementId, Instant startedAt, Instant endedAt, String zoneId, int zoneOffsetSeconds, float confidence, HeartFacts facts, String deviceModel) {
      // getClass() throws NullPointerException on a null id, so clientMeasurementId is required
      // while the other reference fields are stored without a check.
      clientMeasurementId.getClass();
      this.clientMeasurementId = clientMeasurementId;
      this.startedAt = startedAt;
      this.endedAt = endedAt;
      this.zoneId = zoneId;
      this.zoneOffsetSeconds = zoneOffsetSeconds;
      this.confidence = confidence;
      this.facts = facts;
      this.deviceModel = deviceModel;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HeartSaveFacts) {
            HeartSaveFacts saveFacts = (HeartSaveFacts)other;
            // Float.compare treats two NaN confidences as equal and treats 0.0 and -0.0 as
            // different. clientMeasurementId and deviceModel are compared through nullSafeEquals,
            // while the instants, zone id and facts use their own equals.
            if (!Objects2.nullSafeEquals(this.clientMeasurementId, saveFacts.clientMeasurementId) || !this.startedAt.equals(saveFacts.startedAt) || !this.endedAt.equals(saveFacts.endedAt) || !this.zoneId.equals(saveFacts.zoneId) || this.zoneOffsetSeconds != saveFacts.zoneOffsetSeconds || Float.compare(this.confidence, saveFacts.confidence) != 0 || !this.facts.equals(saveFacts.facts) || !Objects2.nullSafeEquals(this.deviceModel, saveFacts.deviceModel)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Fields are folded in declaration order with multiplier 31. deviceModel is the last term
      // and adds 0 when it is null, so an instance without a model still hashes.
      int hash = this.clientMeasurementId.hashCode();
      hash = JsonBuilder.combine(JsonBuilder.combine(hash * 31, 31, this.startedAt), 31, this.endedAt);
      hash = HashCombiner.combine(hash, 31, this.zoneId);
      hash = CommonUtils.hashCombine(this.zoneOffsetSeconds, hash, 31);
      hash = HashCombiner.combineFloat(this.confidence, hash, 31);
      hash = (hash + this.facts.hashCode()) * 31;
      String model = this.deviceModel;
      int modelHash;
      if (model == null) {
         modelHash = 0;
      } else {
         modelHash = model.hashCode();
      }

      return hash + modelHash;
   }

   @Override
   public String toString() {
      // All fields are copied into locals first, then appended in declaration order between fixed
      // labels.
      String clientMeasurementId = this.clientMeasurementId;
      Instant startedAt = this.startedAt;
      Instant endedAt = this.endedAt;
      String zoneId = this.zoneId;
      int zoneOffsetSeconds = this.zoneOffsetSeconds;
      float confidence = this.confidence;
      HeartFacts facts = this.facts;
      String deviceModel = this.deviceModel;
      StringBuilder builder = new StringBuilder();
      builder.append("HeartSaveFacts(clientMeasurementId=");
      builder.append(clientMeasurementId);
      builder.append(", startedAt=");
      builder.append(startedAt);
      builder.append(", endedAt=");
      builder.append(endedAt);
      builder.append(", zoneId=");
      builder.append(zoneId);
      builder.append("");
      builder.append(zoneOffsetSeconds);
      builder.append(", confidence=");
      builder.append(confidence);
      builder.append(", facts=");
      builder.append(facts);
      builder.append(", deviceModel=");
      builder.append(deviceModel);
      builder.append(")");
      return builder.toString();
   }
}
