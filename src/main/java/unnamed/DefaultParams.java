/*
 * Builds one shared n94 default when the class is initialised. An x84(1) builder's option set
 * receives six entries: priority 4, the STILL_CAPTURE type, two zero values, a resolution selector
 * and i92.d. The set is then wrapped into DEFAULTS.
 */
package unnamed;

public final class DefaultParams {
   public static final n94 DEFAULTS;

   static {
      j19 captureType = j19.STILL_CAPTURE;
      p16 aspectStrategy = p16.a;
      Integer zero = 0;
      nz7 resolutionStrategy = nz7.c;
      mz7 resolutionSelector = new mz7(aspectStrategy, resolutionStrategy);
      x84 builder = new x84(1);
      g40 priorityOption = br9.H0;
      Integer priority = 4;
      i46 options = builder.b;
      options.o(priorityOption, priority);
      options.o(br9.T0, captureType);
      options.o(u94.p0, zero);
      options.o(u94.x0, resolutionSelector);
      options.o(n94.f, zero);
      options.o(r94.o0, i92.d);
      DEFAULTS = new n94(vd6.i(options));
   }
}
