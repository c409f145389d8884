package com.lanrovio.ycbtsdk.response;

import com.lanrovio.ycbtsdk.bean.ScanDeviceBean;

/**
 * Stand-in for the watch vendor SDK's scan callback (not served by any registry): one call per
 * watch found.
 */
public interface BleScanResponse {
    void onScanResponse(int code, ScanDeviceBean device);
}
