package unnamed;

/** Strings (kotlin's StringsKt steps) under the name that the screens call isBlank through. */
public class TextChecks extends Strings {
}
