package com.brirolor.blelib.scan;

/**
 * Scan settings held by BleManager. The SDK connects by address and reads no scan setting.
 */
public class BleScanConfig {
}
