/*
 * Hands a mini-program launch to the WeChat Open SDK. isAvailable requires signatureChecker to
 * accept the package name with the signing certificate hashes, and the SDK to report WeChat
 * installed. launch turns the map into MiniProgramParams, checks availability, registers the app
 * and sends a WXLaunchMiniProgram.Req. It returns HANDED_OFF only when sendReq returns true, and
 * UNAVAILABLE after any earlier failure.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;
import java.util.Set;

public final class WeChatLauncher {
    public final Context context;
    public final o59 wxApi;
    public final Lock signatureChecker;

    public WeChatLauncher(Context context) {
        this.context = context;
        this.signatureChecker = new Lock(5);
        this.wxApi = new o59(new MapperFunction(7, this));
    }

    public final boolean isAvailable() {
        String packageName = context.getPackageName();
        Set signingCertHashes = ShareInviteHelper.getSigningCertHashes(context);
        return this.signatureChecker.matches(packageName, signingCertHashes) && ((IWXAPI) this.wxApi.getValue()).isWXAppInstalled();
    }

    public final LaunchResult launch(Map map, Constraints constraints) {
        Set supportedKeys = MiniProgramParams.KEYS;
        MiniProgramParams hostedMiniProgramFromMap = MiniProgramParamsKt.hostedMiniProgramFromMap(map);
        LaunchResult launchResult = LaunchResult.UNAVAILABLE;
        if (hostedMiniProgramFromMap == null) {
            return launchResult;
        }
        if (!isAvailable()) {
            return launchResult;
        }
        // constraints.get() must be true before registerApp, after it, and again after checkArgs,
        // so a change while these calls run stops the launch.
        if (((Boolean) constraints.get()).booleanValue() && ((IWXAPI) this.wxApi.getValue()).registerApp("YOUR_WECHAT_APP_ID") && ((Boolean) constraints.get()).booleanValue()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = hostedMiniProgramFromMap.userName;
            req.path = hostedMiniProgramFromMap.path;
            req.miniprogramType = 0;
            if ((req.checkArgs() && ((Boolean) constraints.get()).booleanValue() && ((IWXAPI) wxApi.getValue()).sendReq(req))) {
                return LaunchResult.HANDED_OFF;
            }
        }
        return launchResult;
    }
}
