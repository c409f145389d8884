/*
 * Adapts an android.media.Image to z94, passing format, size and close straight to the image.
 * Planes are wrapped once when the object is built. Image info is made from an empty tag map, the
 * image's timestamp and a new identity Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class CameraImageProxy implements z94 {

    public final Image image;
    public final TaggedWrapper[] planes;
    public final y40 imageInfo;

    public CameraImageProxy(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty array, so l() never returns null.
        if (planes != null) {
            TaggedWrapper[] imagePlanes = new TaggedWrapper[planes.length];
            this.planes = imagePlanes;
            for (int i = 0; i < planes.length; i++) {
                // Each wrapper holds the plane at the same index as the source array.
                imagePlanes[i] = new TaggedWrapper(3, planes[i]);
            }
        } else {
            this.planes = new TaggedWrapper[0];
        }
        CaptureRequestTagMap tags = CaptureRequestTagMap.EMPTY;
        long timestamp = image.getTimestamp();
        Matrix matrix = new Matrix();
        this.imageInfo = new y40(tags, timestamp, 0, matrix, 0);
    }

    @Override
    public final SampleSource L() {
        return this.imageInfo;
    }

    @Override
    public final Image R() {
        return this.image;
    }

    @Override
    public final void close() {
        // The plane wrappers refer to this image's planes, so they must not be read after close.
        this.image.close();
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final int h() {
        // h gives the height and j gives the width.
        return this.image.getHeight();
    }

    @Override
    public final int j() {
        return this.image.getWidth();
    }

    @Override
    public final ImagePlane[] l() {
        return this.planes;
    }
}
