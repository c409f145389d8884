package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** A text-to-speech annotation (Compose's `TtsAnnotation`, whose sealed class the app's `VerbatimAnnotation` cannot extend). */
public interface TtsAnnotation extends AnnotatedString.Annotation {
}
