package unnamed;

import com.google.protobuf.Internal;

/**
 * The app's name of protobuf-lite's EnumVerifier: whether an enum field's number is one of its
 * constants (FlagRangeValidator). The runtime asks through isInRange.
 */
public interface IntValidator extends Internal.EnumVerifier {
    boolean validate(int value);

    @Override
    default boolean isInRange(int number) {
        return validate(number);
    }
}
