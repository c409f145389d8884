package reportscan;

import android.graphics.Bitmap;

/** One page added on the report scan screen: its strip thumbnail, its JPEG data URI and its quality. */
public final class ThumbnailItem {

    public final Bitmap thumbnail;
    public final String imageDataUri;
    public final boolean lowQuality;

    public ThumbnailItem(Bitmap thumbnail, String imageDataUri, boolean lowQuality) {
        this.thumbnail = thumbnail;
        this.imageDataUri = imageDataUri;
        this.lowQuality = lowQuality;
    }
}
