/*
 * Two intrinsic size variants, Min and Max, in that ordinal order.
 */
package unnamed;

public enum IntrinsicSize {
  Min,
  Max;
}
