/*
 * Three constants for device field kinds; declaration order sets ordinals.
 */
package unnamed;

public enum DeviceFieldType {
   DEVICE_PAYLOAD_FIELD,
   SDK_PRESERVED_DEVICE_FIELD,
   SDK_OFFSET_REVERSED_DEVICE_SECONDS;
}
