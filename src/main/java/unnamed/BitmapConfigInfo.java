/*
 * Pairs a bitmap with an ImageProperties whose first number is derived from the bitmap's pixel
 * config.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapConfigInfo {

    public final Bitmap bitmap;
    public final ImageProperties configInfo;

    public BitmapConfigInfo(Bitmap bitmap) {
        this.bitmap = bitmap;

        Bitmap.Config bitmapConfig = bitmap.getConfig();
        int config;

        // ALPHA_8 maps to 8 and ARGB_8888 to 1; every other config maps to 0. If getConfig returns
        // null, the switch throws NullPointerException.
        switch (bitmapConfig) {
            case ALPHA_8:
                config = 8;
                break;
            case ARGB_8888:
                config = 1;
                break;
            default:
                config = 0;
        }

        // 图像类型
        this.configInfo = new ImageProperties(config, 1);
    }

}
