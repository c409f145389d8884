package unnamed;

/** A text-to-speech annotation (Compose's `TtsAnnotation`, whose sealed class the app's `VerbatimAnnotation` cannot extend). */
public interface TtsAnnotation extends TextAnnotation {
}
