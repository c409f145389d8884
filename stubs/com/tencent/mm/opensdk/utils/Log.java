package com.tencent.mm.opensdk.utils;

/** Stand-in for the WeChat open SDK: its log, sent to the app's ILog once one is set (else dropped). */
public final class Log {
    private static volatile ILog impl;

    private Log() {
    }

    public static void setLogImpl(ILog log) {
        impl = log;
    }

    public static void e(String tag, String msg) {
        ILog log = impl;
        if (log != null) {
            log.e(tag, msg);
        }
    }
}
