package com.lanrovio.ycbtsdk.utils;

import java.util.List;
import java.util.UUID;

/**
 * This class represents a advertise data, which is constructed in the remote BluetoothLE device
 */
public class BleAdvertisedData {

    private List<UUID> mUuids;
    private String mName;

    /**
     * The list is stored as given, without a copy.
     */
    public BleAdvertisedData(List<UUID> uuids, String name){
        mUuids = uuids;
        mName = name;
    }

    /**
     * @return the device local name, it may be null in the advertise data
     */
    public String getName(){
        return mName;
    }


}
