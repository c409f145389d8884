/*
 * Adapts an ExifFlashData as a SampleSource by forwarding bind, getState and getTimestamp to it,
 * while getCount is fixed at 0.
 */
package unnamed;

public final class DelegatingSink2 implements SampleSource {
   public final ExifFlashData source;

   public DelegatingSink2(ExifFlashData source) {
      this.source = source;
   }

   @Override
   public void bind(Buffer2 buffer) {
      this.source.bind(buffer);
   }

   @Override
   public int getCount() {
      return 0;
   }

   @Override
   public CaptureRequestTagMap getState() {
      return this.source.getFlashCalculator();
   }

   @Override
   public int getIndex() {
      // Remaps the code HashUtil.ordinalOf gives for the flash state: 1 becomes 2, 2 becomes 3, 3
      // becomes 1, and any other code becomes 0.
      switch (HashUtil.ordinalOf(this.source.getFlashState())) {
         case 1:
            return 2;
         case 2:
            return 3;
         case 3:
            return 1;
         default:
            return 0;
      }
   }

   @Override
   public long getTimestamp() {
      return this.source.getTimestamp();
   }
}
