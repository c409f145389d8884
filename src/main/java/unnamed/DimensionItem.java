/*
 * Value holder for one report dimension, with its summary, missing reason, three lists and an
 * authorization hint. equals, hashCode and toString are built from all eight fields. summaryText,
 * missingReason and authorizationHint may be null and are handled as such, while the other
 * references are dereferenced directly.
 */
package unnamed;

import java.util.ArrayList;

public final class DimensionItem {
   public final ReportCategory dimension;
   public final String summaryText;
   public final RecordStatus2 missingReason;
   public final ArrayList sources;
   public final ArrayList metrics;
   public final ArrayList bySource;
   public final boolean hasUnalignedArchives;
   public final String authorizationHint;

   public DimensionItem(
      ReportCategory dimension,
      String summaryText,
      RecordStatus2 missingReason,
      ArrayList sources,
      ArrayList metrics,
      ArrayList bySource,
      boolean hasUnalignedArchives,
      String authorizationHint
   ) {
      super();
      this.dimension = dimension;
      this.summaryText = summaryText;
      this.missingReason = missingReason;
      this.sources = sources;
      this.metrics = metrics;
      this.bySource = bySource;
      this.hasUnalignedArchives = hasUnalignedArchives;
      this.authorizationHint = authorizationHint;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DimensionItem) {
            DimensionItem item = (DimensionItem) other;
            // dimension and missingReason are compared by reference, strings with a null-safe
            // check, and the lists by their own equals. Two items whose lists hold equal elements
            // in the same order are therefore equal even when the lists are different objects.
            if (this.dimension == item.dimension
                  && Intrinsics.areEqual(this.summaryText, item.summaryText)
                  && this.missingReason == item.missingReason
                  && this.sources.equals(item.sources)
                  && this.metrics.equals(item.metrics)
                  && this.bySource.equals(item.bySource)
                  && this.hasUnalignedArchives == item.hasUnalignedArchives
                  && Intrinsics.areEqual(this.authorizationHint, item.authorizationHint)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier chain over the fields in declaration order, with null summaryText,
      // missingReason and authorizationHint contributing 0. Example: for a dimension hashing to 1
      // and a null summaryText, the chain starts at 1 * 31 = 31, then becomes (31 + 0) * 31 = 961
      // before missingReason is added. dimension must not be null here, or hashCode throws
      // NullPointerException.
      int result = this.dimension.hashCode() * 31;
      String summaryText = this.summaryText;
      int withSummary = (result + (summaryText == null ? 0 : summaryText.hashCode())) * 31;
      RecordStatus2 missingReason = this.missingReason;
      int withReason = (withSummary + (missingReason == null ? 0 : missingReason.hashCode())) * 31;
      int withSources = HashSupport.mixHash(this.sources, withReason, 31);
      int withMetrics = HashSupport.mixHash(this.metrics, withSources, 31);
      int withFlag = HashUtils.mixBoolean(HashSupport.mixHash(this.bySource, withMetrics, 31), 31, this.hasUnalignedArchives);
      String authorizationHint = this.authorizationHint;
      // The last field is added without a further multiply, which ends the chain.
      return withFlag + (authorizationHint != null ? authorizationHint.hashCode() : 0);
   }

   @Override
   public final String toString() {
      ReportCategory dimension = this.dimension;
      String summaryText = this.summaryText;
      RecordStatus2 missingReason = this.missingReason;
      ArrayList sources = this.sources;
      ArrayList metrics = this.metrics;
      ArrayList bySource = this.bySource;
      boolean hasUnalignedArchives = this.hasUnalignedArchives;
      String authorizationHint = this.authorizationHint;
      // Produces text such as DimensionItem(dimension=..., summaryText=null, ...), with each list
      // printed by its own toString.
      StringBuilder builder = new StringBuilder();
      builder.append("DimensionItem(dimension=");
      builder.append(dimension);
      builder.append(", summaryText=");
      builder.append(summaryText);
      builder.append(", missingReason=");
      builder.append(missingReason);
      builder.append(", sources=");
      builder.append(sources);
      builder.append(", metrics=");
      builder.append(metrics);
      builder.append(", bySource=");
      builder.append(bySource);
      builder.append(", hasUnalignedArchives=");
      builder.append(hasUnalignedArchives);
      builder.append(", authorizationHint=");
      builder.append(authorizationHint);
      builder.append(")");
      return builder.toString();
   }
}
