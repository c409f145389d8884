/*
 * Inserts text into an editing buffer in place of the active composition, or of the selection when
 * there is none, then collapses the cursor at a spot relative to the inserted text. The String
 * constructor wraps the text in AnnotatedText and delegates. Equality, hashing and the string form
 * use only the plain text and the cursor position.
 */
package unnamed;

public final class CommitTextCommand implements ResultCallback10 {
    public final AnnotatedText text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new AnnotatedText(text), newCursorPosition);
    }

    @Override
    public final void onResult(TextEditBuffer editingBuffer) {
        // A compositionStart of -1 means no composition is active, so the selection range is
        // replaced instead.
        if (editingBuffer.compositionStart != -1) {
            editingBuffer.replace(editingBuffer.compositionStart, editingBuffer.compositionEnd, this.text.text);
        } else {
            editingBuffer.replace(editingBuffer.selectionStart, editingBuffer.selectionEnd, this.text.text);
        }
        // Counting starts from the collapsed caret. With the caret at 5 and text abc, position 1
        // gives 5, 2 gives 6, 0 gives 2 and -1 gives 1. A selection that is not collapsed starts
        // from -1.
        int negBufferCursor = editingBuffer.selectionStart == editingBuffer.selectionEnd ? editingBuffer.selectionEnd : -1;
        int i = this.newCursorPosition;
        if (i > 0) {
            negBufferCursor += i - 1;
        } else {
            negBufferCursor -= this.text.text.length() - i;
        }
        // Clamping keeps the cursor inside the buffer, so a negative result or an overshoot lands
        // on 0 or on the buffer end.
        int indexCoerceIn = MathUtils.coerceIn(negBufferCursor, 0, editingBuffer.buffer.length());
        editingBuffer.setSelection(indexCoerceIn, indexCoerceIn);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
        return Objects2.nullSafeEquals(this.text.text, commitTextCommand.text.text) && this.newCursorPosition == commitTextCommand.newCursorPosition;
    }

    public final int hashCode() {
        return (this.text.text.hashCode() * 31) + this.newCursorPosition;
    }

    public final String toString() {
        return "CommitTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }

    public CommitTextCommand(AnnotatedText annotatedText, int i) {
        this.text = annotatedText;
        this.newCursorPosition = i;
    }
}
