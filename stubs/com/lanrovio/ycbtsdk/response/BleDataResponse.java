package com.lanrovio.ycbtsdk.response;

import java.util.HashMap;

/**
 * Stand-in for the watch vendor SDK's answer callback (the SDK is not served by any registry):
 * the answer to one request, with its result code (0 is success), a progress ratio and the
 * answer's fields ("code", "dataType", "data", ...), as the app's callbacks read them.
 */
public interface BleDataResponse {
    void onDataResponse(int code, float ratio, HashMap map);
}
