package unnamed;

/**
 * A watch as the app's scans and stores know it: its Bluetooth address (also read as deviceId), its
 * advertised name, the signal strength it was seen at and the protocol it speaks (also read as
 * connection). A scan of the YCBT SDK leaves the protocol at its default, LANROVIO.
 */
public final class BleDeviceInfo {
    public final String address;
    public final String deviceId;
    public final String name;
    public final int rssi;
    public final ConnectionType connectionType;
    public final ConnectionType connection;

    public BleDeviceInfo(String address, String name, int rssi, ConnectionType connectionType) {
        address.getClass();
        name.getClass();
        connectionType.getClass();
        this.address = address;
        this.deviceId = address;
        this.name = name;
        this.rssi = rssi;
        this.connectionType = connectionType;
        this.connection = connectionType;
    }

    /**
     * With the defaults mask last: bit 4 leaves rssi at 0, bit 8 the protocol at LANROVIO.
     */
    public BleDeviceInfo(String address, String name, int rssi, ConnectionType connectionType, int defaults) {
        this(address, name, (defaults & 4) != 0 ? 0 : rssi, (defaults & 8) != 0 ? ConnectionType.LANROVIO : connectionType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BleDeviceInfo)) {
            return false;
        }
        BleDeviceInfo info = (BleDeviceInfo) other;
        return this.address.equals(info.address) && this.name.equals(info.name) && this.rssi == info.rssi
                && this.connectionType == info.connectionType;
    }

    @Override
    public final int hashCode() {
        return ((this.address.hashCode() * 31 + this.name.hashCode()) * 31 + this.rssi) * 31 + this.connectionType.hashCode();
    }

    @Override
    public final String toString() {
        return "BleDeviceInfo(address=" + this.address + ", name=" + this.name + ", rssi=" + this.rssi
                + ", connectionType=" + this.connectionType + ")";
    }
}
