package com.lanrovio.ycbtsdk.core;

import com.lanrovio.ycbtsdk.response.BleDataResponse;

/**
 * Stand-in for the watch vendor SDK's queued request (not served by any registry): its data type,
 * the bytes sent with it, its group and priority, and the callback its answer goes to.
 */
public class YCSendBean {
    public final int dataType;
    public final byte[] willData;
    public final int groupType;
    public final int sendPriority;
    public final BleDataResponse mDataResponse;

    public YCSendBean(int dataType, byte[] willData, int groupType, int sendPriority, BleDataResponse mDataResponse) {
        this.dataType = dataType;
        this.willData = willData;
        this.groupType = groupType;
        this.sendPriority = sendPriority;
        this.mDataResponse = mDataResponse;
    }
}
