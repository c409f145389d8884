package com.brirolor.blelib.enums;

/**
 * What the command channel is doing: nothing, or synchronizing with the watch after notifications
 * were enabled.
 */
public enum DataStatus {
    IDLE,
    SYNCHRONIZE
}
