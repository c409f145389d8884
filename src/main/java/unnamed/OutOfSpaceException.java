package unnamed;

import java.io.IOException;

/**
 * Thrown when a CodedOutputStream was writing to a flat byte array and ran out of space.
 *
 */
public final class OutOfSpaceException extends IOException {
  /**
   * The given message goes after the fixed prefix. The index error is kept as the cause.
   */
  public OutOfSpaceException(final String message,
                             final IndexOutOfBoundsException cause, final int classId) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.: "
        .concat(message),
      cause);
  }

  public OutOfSpaceException(final IndexOutOfBoundsException cause) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
  }
}
