/*
 * Declares a frame pipeline addressed through long handles: separate initializers return a frame
 * manager and three callback handles, initialize takes these with a byte array and options, and
 * the process variants take a handle, a timestamp and frame data as bytes, a Bitmap or separate
 * YUV planes, each returning bytes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface FrameProcessor {
   long initialize(byte[] bytes, long frameManager, long releaseCallback, long resultsCallback, long isolationCallback, long options);

   long initializeFrameManager();

   long initializeFrameBufferReleaseCallback(long frameManager);

   long initializeResultsCallback();

   long initializeIsolationCallback();

   void close(long handle, long frameManager, long releaseCallback, long resultsCallback, long isolationCallback);

   byte[] process(long handle, long frameManager, long timestamp, byte[] data, int width, int height, int format, int rotation);

   byte[] processBitmap(long handle, long timestamp, Bitmap bitmap, int width, int height, int format, int rotation);

   byte[] processYuvFrame(long handle, long timestamp, ByteBuffer yPlane, ByteBuffer uPlane, ByteBuffer vPlane, int width, int height, int yRowStride,
      int uvRowStride, int uvPixelStride, int rotation);

   boolean stop(long handle);

   void waitUntilIdle(long handle);

   void start(long handle);

   void release();
}
