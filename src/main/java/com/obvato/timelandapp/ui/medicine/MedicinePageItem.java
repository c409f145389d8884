package com.obvato.timelandapp.ui.medicine;

import android.graphics.Bitmap;

/** One page added on the scan screen: its strip thumbnail, its JPEG data URI and its quality. */
public final class MedicinePageItem {

    public final Bitmap thumbnail;
    public final String dataUri;
    public final boolean lowQuality;

    public MedicinePageItem(Bitmap thumbnail, String dataUri, boolean lowQuality) {
        this.thumbnail = thumbnail;
        this.dataUri = dataUri;
        this.lowQuality = lowQuality;
    }
}
