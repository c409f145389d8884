/*
 * Immutable value describing where a model comes from and how it runs: three Optional sources
 * (path, file descriptor, buffer), an integer delegate code and optional delegate options. equals
 * compares all five fields, using JsonBuilder.ordinalEquals for the delegate. hashCode mixes the
 * fields in the same order.
 */
package unnamed;

import java.util.Optional;

public final class TaskBaseOptions {
    public final Optional modelAssetPath;
    public final Optional modelAssetFileDescriptor;
    public final Optional modelAssetBuffer;
    public final int delegate;
    public final Optional delegateOptions;

    /**
     * Each Optional must be non-null, because equals and hashCode call methods on them directly;
     * an absent value should be Optional.empty.
     */
    public TaskBaseOptions(Optional modelAssetPath, Optional modelAssetFileDescriptor, Optional modelAssetBuffer, int delegate, Optional delegateOptions) {
        this.modelAssetPath = modelAssetPath;
        this.modelAssetFileDescriptor = modelAssetFileDescriptor;
        this.modelAssetBuffer = modelAssetBuffer;
        this.delegate = delegate;
        this.delegateOptions = delegateOptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof TaskBaseOptions) {
            TaskBaseOptions baseOptions = (TaskBaseOptions) other;
            if (this.modelAssetPath.equals(baseOptions.modelAssetPath) && this.modelAssetFileDescriptor.equals(baseOptions.modelAssetFileDescriptor) && this.modelAssetBuffer.equals(baseOptions.modelAssetBuffer) && JsonBuilder.ordinalEquals(this.delegate, baseOptions.delegate) && this.delegateOptions.equals(baseOptions.delegateOptions)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from modelAssetPath's hash XOR 1000003. Each later step multiplies by 1000003 and
        // XORs in the next field's hash, with the delegate hashed through JsonBuilder.ordinalHash.
        return ((((((((this.modelAssetPath.hashCode() ^ 1000003) * 1000003) ^ this.modelAssetFileDescriptor.hashCode()) * 1000003) ^ this.modelAssetBuffer.hashCode()) * 1000003) ^ JsonBuilder.ordinalHash(this.delegate)) * 1000003) ^ this.delegateOptions.hashCode();
    }

    @Override
    public final String toString() {
        // Delegate 1 prints CPU, 2 prints GPU, and any other value prints null.
        return "BaseOptions{modelAssetPath=" + String.valueOf(this.modelAssetPath) + ", modelAssetFileDescriptor=" + String.valueOf(this.modelAssetFileDescriptor) + ", modelAssetBuffer=" + String.valueOf(this.modelAssetBuffer) + ", delegate=" + (this.delegate != 1 ? this.delegate != 2 ? "null" : "GPU" : "CPU") + ", delegateOptions=" + String.valueOf(this.delegateOptions) + "}";
    }
}
