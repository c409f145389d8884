/*
 * Three categories, each serialized through JsonName under the same text as its constant name.
 */
package unnamed;

public enum InfoCategory {
  @JsonName("GENERAL")
  GENERAL,
  @JsonName("HEALTH")
  HEALTH,
  @JsonName("PRODUCT")
  PRODUCT
}
