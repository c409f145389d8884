package unnamed;

/**
 * Pairs annotated text with an offset mapping; equality and the hash use both fields.
 */
public final class TransformedText {

   public final AnnotatedText text;
   public final OffsetMapping offsetMapping;

   public TransformedText(AnnotatedText annotatedText, OffsetMapping offsetMapping) {
      this.text = annotatedText;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TransformedText)) {
         return false;
      }
      TransformedText transformedText = (TransformedText) other;
      // offsetMapping is called directly, so it must be non-null; text goes through
      // Objects2.nullSafeEquals.
      return Objects2.nullSafeEquals(this.text, transformedText.text) && this.offsetMapping.equals(transformedText.offsetMapping);
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced here; a text hash of 2 and a mapping hash of 5 give 2 * 31 +
      // 5 = 67.
      return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
   }

   @Override
   public final String toString() {
      return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
   }
}
