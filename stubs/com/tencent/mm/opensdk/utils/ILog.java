package com.tencent.mm.opensdk.utils;

/** Stand-in for the WeChat open SDK: where the SDK's log lines go. */
public interface ILog {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
