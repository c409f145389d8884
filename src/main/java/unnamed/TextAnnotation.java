package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Compose's `AnnotatedString.Annotation` under the app's name. */
public interface TextAnnotation extends AnnotatedString.Annotation {
}
