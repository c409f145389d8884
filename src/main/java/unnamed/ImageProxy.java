/*
 * Abstracts an image frame, exposing the platform Image, format, size, planes and metadata; it is
 * closed when finished.
 */
package unnamed;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {

    Image getImage();

    int getFormat();

    int getWidth();

    int getHeight();

    ImagePlane[] getPlanes();

    SampleSource getImageInfo();
}
