/*
 * Result callback that closes a held resource when a result arrives, rethrowing any Throwable from
 * close unchecked.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class ResourceCloser implements ResultCallback5 {

    public final int mode;
    public final z94 resource;

    public ResourceCloser(z94 other, z94 resource, int mode) {
        this.mode = mode;
        this.resource = resource;
    }

    @Override
    public final void onResult(nv2 result) {
        try {
            // Reads ImageProcessingUtil's static state before closing.
            int imageCount = ImageProcessingUtil.a;
            AutoCloseable resource = this.resource;
            // Both mode values close the resource the same way, so mode does not change behavior.
            switch (this.mode) {
                case 0: {
                    resource.close();
                    break;
                }
                default: {
                    resource.close();
                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // block end without returning.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from close() without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
