/*
 * Immutable value holding an EGL surface with its width and height; equality and hashing use all
 * three fields, and a null surface is rejected in the constructor.
 */
package unnamed;

import android.opengl.EGLSurface;

public final class OutputSurface {
    public final EGLSurface eglSurface;
    public final int height;
    public final int width;

    public OutputSurface(EGLSurface eGLSurface, int i, int i2) {
        if (eGLSurface == null) {
            // The throw null after this call makes sure the branch never falls through to store a
            // null surface.
            ThrowUtils.throwNullPointer("Null eglSurface");
            throw null;
        }
        this.eglSurface = eGLSurface;
        this.width = i;
        this.height = i2;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OutputSurface) {
            OutputSurface outputSurface = (OutputSurface) obj;
            if (this.eglSurface.equals(outputSurface.eglSurface) && this.width == outputSurface.width && this.height == outputSurface.height) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds fields in order: surface hash XOR 1000003, times 1000003, XOR width, times
        // 1000003, XOR height.
        return ((((this.eglSurface.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003) ^ this.height;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OutputSurface{eglSurface=");
        sb.append(this.eglSurface);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return Strings.appendAndFinish(sb, this.height, "}");
    }
}
