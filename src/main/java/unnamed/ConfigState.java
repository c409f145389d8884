/*
 * Mutable record of a ConfigEntry with enabled and visible flags.
 */
package unnamed;

public final class ConfigState extends SensorRecordBase {
   public ConfigEntry config;
   public boolean enabled;
   public boolean visible;
}
