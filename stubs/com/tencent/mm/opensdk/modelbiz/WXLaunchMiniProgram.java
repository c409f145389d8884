package com.tencent.mm.opensdk.modelbiz;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat open SDK: opening a mini program by its user name and page path, in its
 * release (0), test (1) or preview (2) build.
 */
public final class WXLaunchMiniProgram {
    private WXLaunchMiniProgram() {
    }

    public static final class Req extends BaseReq {
        public String userName;
        public String path;
        public int miniprogramType;

        @Override
        public int getType() {
            return 19;
        }

        @Override
        public boolean checkArgs() {
            return userName != null && !userName.isEmpty() && miniprogramType >= 0 && miniprogramType <= 2;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_launch_wxminiprogram_username", userName);
            bundle.putString("_launch_wxminiprogram_path", path);
            bundle.putInt("_launch_wxminiprogram_type", miniprogramType);
        }
    }
}
