/*
 * Lazily created singleton holding the OTA unique code, which stays empty until
 * Cus5610OTANotifyWriteUtils stores the hex string parsed from a 0x01 response.
 */
package com.brirolor.blelib.ota.zk;

public class OtaConfig {

    private static OtaConfig otaConfig;
    /**
     * 唯一码
     */
    private String otaUniqueCode = "";

    private OtaConfig() {
    }

    public static OtaConfig getInstance() {
        if (otaConfig == null) {
            otaConfig = new OtaConfig();
        }
        return otaConfig;
    }

    public void setOtaUniqueCode(String otaUniqueCode) {
        this.otaUniqueCode = otaUniqueCode;
    }
}
