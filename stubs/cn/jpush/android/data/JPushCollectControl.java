package cn.jpush.android.data;

/**
 * Stand-in for the JPush push SDK (a vendor SDK that no registry serves): which device identifiers the
 * SDK may collect.
 */
public final class JPushCollectControl {
    public final boolean imei;
    public final boolean imsi;
    public final boolean mac;
    public final boolean cell;
    public final boolean ssid;
    public final boolean bssid;
    public final boolean wifi;

    JPushCollectControl(Builder builder) {
        this.imei = builder.imei;
        this.imsi = builder.imsi;
        this.mac = builder.mac;
        this.cell = builder.cell;
        this.ssid = builder.ssid;
        this.bssid = builder.bssid;
        this.wifi = builder.wifi;
    }

    public static final class Builder {
        boolean imei = true;
        boolean imsi = true;
        boolean mac = true;
        boolean cell = true;
        boolean ssid = true;
        boolean bssid = true;
        boolean wifi = true;

        public Builder imei(boolean enable) {
            imei = enable;
            return this;
        }

        public Builder imsi(boolean enable) {
            imsi = enable;
            return this;
        }

        public Builder mac(boolean enable) {
            mac = enable;
            return this;
        }

        public Builder cell(boolean enable) {
            cell = enable;
            return this;
        }

        public Builder ssid(boolean enable) {
            ssid = enable;
            return this;
        }

        public Builder bssid(boolean enable) {
            bssid = enable;
            return this;
        }

        public Builder wifi(boolean enable) {
            wifi = enable;
            return this;
        }

        public JPushCollectControl build() {
            return new JPushCollectControl(this);
        }
    }
}
