/*
 * Contract for a float operation with a two-argument combine and a one-argument scale.
 */
package unnamed;

public interface FloatTransform {
   float combine(float first, float second);

   float scale(float value);
}
