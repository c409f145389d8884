/*
 * Single-constant enum; ALL_LOADED_ACTIVE_USAGES is its only value.
 */
package unnamed;

public enum UsageLoadState {
  ALL_LOADED_ACTIVE_USAGES;
}
