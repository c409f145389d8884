/*
 * Request3 that carries a MeasureType, a RecordSource and a RecordTally in fixed public fields.
 */
package unnamed;

public final class Route extends Request3 {
   public final MeasureType first;
   public final RecordSource second;
   public final RecordTally third;

   public Route(MeasureType first, RecordSource second, RecordTally third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
