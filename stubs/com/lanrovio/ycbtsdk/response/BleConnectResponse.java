package com.lanrovio.ycbtsdk.response;

/**
 * Stand-in for the watch vendor SDK's link-state callback (not served by any registry): the code
 * of each change of the link (10 connected and bound; 1, 2 and 3 the link ended, as the app's
 * callbacks read them).
 */
public interface BleConnectResponse {
    void onConnectResponse(int code);
}
