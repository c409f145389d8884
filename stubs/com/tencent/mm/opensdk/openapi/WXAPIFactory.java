/*
 * registerApp must succeed before sendReq sends anything, and detach clears that registration and
 * stops later sends and intent handling.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.utils.Log;

/**
 * Stand-in for the WeChat open SDK (a vendor SDK that no registry serves). The link talks to the WeChat
 * app only through Android: it is there when the package com.tencent.mm is installed, a request starts
 * that package with the request in the intent's extras, and WeChat's answer comes back as an intent
 * that handleIntent reads. Without WeChat on the device (as under Robolectric) nothing is sent.
 */
public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    /**
     * checkSignature is ignored here, while the SDK uses it to check the installed WeChat's
     * signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Link(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
    }

    static final class Link implements IWXAPI {
        static final String WECHAT = "com.tencent.mm";

        final Context context;
        final String appId;
        String registeredAppId;
        boolean detached;

        Link(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean isWXAppInstalled() {
            return !detached && wechatInfo() != null;
        }

        @Override
        public int getWXAppSupportAPI() {
            ApplicationInfo info = wechatInfo();
            if (detached || info == null || info.metaData == null) {
                return 0;
            }
            return info.metaData.getInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0);
        }

        @Override
        public boolean registerApp(String appId) {
            if (!isWXAppInstalled() || appId == null || appId.isEmpty()) {
                return false;
            }
            registeredAppId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (registeredAppId == null || !isWXAppInstalled() || !req.checkArgs()) {
                return false;
            }
            Bundle extras = new Bundle();
            req.toBundle(extras);
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT);
            if (intent == null) {
                return false;
            }
            intent.putExtras(extras)
                    .putExtra("_mmessage_appPackage", context.getPackageName())
                    .putExtra("_mmessage_appId", registeredAppId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("MicroMsg.SDK.WXApiImplV10", "sendReq failed: " + e.getMessage());
                return false;
            }
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (detached || intent == null || !WECHAT.equals(intent.getStringExtra("_mmessage_appPackage"))) {
                return false;
            }
            Bundle extras = intent.getExtras();
            // Only send-message answers (command 2) reach the handler here, while the SDK also
            // dispatches other answers, such as a launched mini program's, and WeChat's own
            // requests.
            if (extras.getInt("_wxapi_command_type", 0) != 2) {
                return false;
            }
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }

        @Override
        public void detach() {
            detached = true;
            registeredAppId = null;
        }

        ApplicationInfo wechatInfo() {
            try {
                return context.getPackageManager().getApplicationInfo(WECHAT, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}
