package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

/**
 * Stand-in for the WeChat open SDK: WeChat's answer to a request, read from the intent that WeChat
 * sends back.
 */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("_wxapi_baseresp_errcode");
        errStr = bundle.getString("_wxapi_baseresp_errstr");
        transaction = bundle.getString("_wxapi_baseresp_transaction");
        openId = bundle.getString("_wxapi_baseresp_openId");
    }
}
