/*
 * Abstract base joining Transformer, AutoCloseable and ImageReader image callbacks, declaring
 * nothing itself.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageFrameReader implements Transformer, AutoCloseable, ImageReader.OnImageAvailableListener {}
