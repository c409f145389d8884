/*
 * Computes cursor movements for a text field from a snapshot of its text, its selection and an
 * optional text layout. The constructor copies text and selection from textDelegate and the layout
 * from pointerState. Each move method collapses the packed selection to one offset through
 * setSelection, and extendSelection rebuilds the selection from the starting one and the current
 * one. Offsets pass through offsetMapping on the way into and out of layout calls, and
 * cachedXPosition holds a horizontal position across vertical moves. The offset queries return
 * null when no layout was available.
 */
package unnamed;

import java.util.List;

public final class TextFieldCursorState {

    public final AnnotatedText annotatedText;
    /**
     * Captured from textDelegate.selection at construction and never changed; extendSelection uses
     * its high 32 bits as the fixed end.
     */
    public final long initialSelection;
    /**
     * Null when no pointerState was given; getOffsetAbove, getOffsetBelow and both word-offset
     * queries then return null, and isLeftToRight reports true.
     */
    public final LayoutResult layout;
    public final OffsetMapping offsetMapping;
    /**
     * Shared holder for a horizontal position. Only getVerticalMoveOffset fills it, and every move
     * method here resets it to null, so repeated vertical moves keep aiming at the x recorded by
     * the first of them.
     */
    public final NullableFloatHolder cachedXPosition;
    /**
     * Starts equal to initialSelection and is replaced, never mutated, through setSelection or
     * extendSelection.
     */
    public long selection;
    public final AnnotatedText plainText;
    public final Payload textDelegate;
    public final TextLayoutHolder pointerState;

    public TextFieldCursorState(Payload textDelegate, OffsetMapping offsetMapping, TextLayoutHolder pointerState, NullableFloatHolder cachedXPosition) {
        AnnotatedText annotated = textDelegate.text;
        long initial = textDelegate.selection;
        LayoutResult layoutResult = pointerState != null ? pointerState.layoutResult : null;
        this.annotatedText = annotated;
        this.initialSelection = initial;
        this.layout = layoutResult;
        this.offsetMapping = offsetMapping;
        this.cachedXPosition = cachedXPosition;
        selection = this.initialSelection;
        plainText = this.annotatedText;
        this.textDelegate = textDelegate;
        this.pointerState = pointerState;
    }

    /**
     * When TextRange.d(selection) holds, the factory builds a single command from this state, and
     * the result is a one-element list, or null if the factory returns null. Otherwise the list
     * holds two commands: a CommitTextCommand with empty text and 0, then a SelectionCommand whose
     * two ends are both TextRange.g(selection).
     */
    public final List getSelectionHighlights(SuspendFunction1 factory) {
        if (TextRange.d(selection)) {
            ResultCallback10 callback = (ResultCallback10) factory.invoke(this);
            if (callback != null) {
                return MembershipOrderUiKt.singletonListOf(callback);
            }
            return null;
        }
        return MembershipOrderUiKt.listOf(new ResultCallback10[]{new CommitTextCommand("", 0), new SelectionCommand(TextRange.g(selection), TextRange.g(selection))});
    }

    public final Integer getOffsetAbove() {
        LayoutResult layoutResult = this.layout;
        if (layoutResult != null) {
            TextLayout textLayout = layoutResult.textLayout;
            int offset = TextRange.f(selection);
            OffsetMapping mapping = offsetMapping;
            return mapping.e(textLayout.c(textLayout.d(mapping.f(offset)), true));
        }
        return null;
    }

    /**
     * Unlike getOffsetAbove, this reads the selection through TextRange.g and answers with
     * layoutResult.lineStart of the cursor's line, mapped back through offsetMapping.e.
     */
    public final Integer getOffsetBelow() {
        LayoutResult layoutResult = this.layout;
        if (layoutResult != null) {
            int offset = TextRange.g(selection);
            OffsetMapping mapping = offsetMapping;
            int lineOffset = mapping.f(offset);
            return mapping.e(layoutResult.lineStart(layoutResult.textLayout.d(lineOffset)));
        }
        return null;
    }

    /**
     * Scans forward from the cursor for a word boundary that ends after the current offset. Each
     * miss moves one character on, so the loop ends at the latest when offset reaches the text
     * length, and the unmapped length is then returned.
     */
    public final Integer getNextWordOffset() {
        LayoutResult layoutResult = this.layout;
        if (layoutResult != null) {
            int offset = getCursorOffset();
            while (true) {
                AnnotatedText annotated = this.annotatedText;
                int length;
                if (offset >= annotated.text.length()) {
                    length = annotated.text.length();
                } else {
                    int clamped = plainText.text.length() - 1;
                    if (offset <= clamped) {
                        clamped = offset;
                    }
                    long boundary = layoutResult.wordBoundary(clamped);
                    int unusedRange = TextRange.c;
                    // The low 32 bits hold the end of the word boundary.
                    int end = (int) (boundary & 0xffffffffL);
                    // In "ab cd" with the cursor at 2: if wordBoundary(2) ends at 2, the loop
                    // tries 3, and if that word ends at 5, offsetMapping.e(5) is returned.
                    if (end <= offset) {
                        offset++;
                        continue;
                    }
                    length = offsetMapping.e(end);
                }
                return length;
            }
        }
        return null;
    }

    /**
     * Steps backwards until a boundary starts before the current offset, the reverse of
     * getNextWordOffset, and returns 0 once offset reaches 0 or below.
     */
    public final Integer getPreviousWordOffset() {
        LayoutResult layoutResult = this.layout;
        if (layoutResult != null) {
            int offset = getCursorOffset();
            while (true) {
                int result;
                if (offset <= 0) {
                    result = 0;
                } else {
                    int clamped = plainText.text.length() - 1;
                    if (offset <= clamped) {
                        clamped = offset;
                    }
                    long boundary = layoutResult.wordBoundary(clamped);
                    int unusedRange = TextRange.c;
                    // The high 32 bits hold the start of the word boundary.
                    int start = (int) (boundary >> 32);
                    if (start >= offset) {
                        offset--;
                        continue;
                    }
                    result = offsetMapping.e(start);
                }
                return result;
            }
        }
        return null;
    }

    /**
     * A missing layout yields null, which is not Rtl, so the direction defaults to left-to-right.
     */
    public final boolean isLeftToRight() {
        LayoutResult layoutResult = this.layout;
        return (layoutResult != null ? layoutResult.directionAt(getCursorOffset()) : null) != ResolvedTextDirection.Rtl;
    }

    /**
     * Moves the cursor by the given number of lines while keeping the horizontal position: the
     * first call records the cursor's x from cursorRect, and later calls reuse it until a move
     * method clears it.
     */
    public final int getVerticalMoveOffset(LayoutResult result, int lines) {
        int offset = getCursorOffset();
        if (cachedXPosition.value == null) {
            cachedXPosition.value = result.cursorRect(offset).x;
        }
        TextLayout textLayout = result.textLayout;
        int targetLine = textLayout.d(offset) + lines;
        if (targetLine < 0) {
            return 0;
        }
        if (targetLine >= textLayout.f) {
            return plainText.text.length();
        }
        float y = textLayout.b(targetLine) - 1.0F;
        Number xPosition = cachedXPosition.value;
        xPosition.getClass();
        float floatValue = xPosition.floatValue();
        // When the remembered x lies at or beyond the line's right edge in left-to-right text, or
        // at or before its left edge otherwise, the answer is textLayout.c(targetLine, true)
        // instead of a point lookup.
        if (isLeftToRight() && floatValue >= result.lineRight(targetLine) || !isLeftToRight() && floatValue <= result.lineLeft(targetLine)) {
            return textLayout.c(targetLine, true);
        }
        // Packs x into the high 32 bits and y into the low 32 bits.
        long xBits = Float.floatToRawIntBits(xPosition.floatValue());
        int target = textLayout.g(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
        return offsetMapping.e(target);
    }

    /**
     * Moves by lines times the float stored in the low 32 bits of bounds.size(), starting from the
     * cursor position of textDelegate's selection rather than this object's selection. If that
     * float is 400, lines is -1 and the cursor's y is 500, the probe point's y is 100.
     */
    public final int getOffsetForPointer(TextLayoutHolder holder, int lines) {
        CoordinateSpace coordinates = holder.textCoordinates;
        LayoutResult layoutResult = holder.layoutResult;
        PointValue bounds;
        // bounds falls back to PointValue.EMPTY when either coordinate space is missing or
        // positionOf returns null.
        if (coordinates != null) {
            CoordinateSpace other = holder.containerCoordinates;
            if (other != null) {
                bounds = other.positionOf(coordinates, true);
            } else {
                bounds = null;
            }
            if (bounds == null) {
                bounds = PointValue.EMPTY;
            }
        } else {
            bounds = PointValue.EMPTY;
        }
        long initialOffset = textDelegate.selection;
        int unusedRange = TextRange.c;
        OffsetMapping mapping = this.offsetMapping;
        PointValue pointValue = layoutResult.cursorRect(mapping.f((int) (initialOffset & 0xffffffffL)));
        float pointX = pointValue.x;
        float pointY = pointValue.y;
        float offsetY = Float.intBitsToFloat((int) (bounds.size() & 0xffffffffL)) * lines + pointY;
        // Packs x into the high 32 bits and y into the low 32 bits.
        long xBits = Float.floatToRawIntBits(pointX);
        long packed = Float.floatToRawIntBits(offsetY) & 0xffffffffL | xBits << 32;
        return mapping.e(layoutResult.textLayout.g(packed));
    }

    /**
     * Clears the remembered x, then in left-to-right text hands over to moveWordRight. Otherwise
     * it collapses the selection at StringBreaks.followingBreak of the selection's low 32 bits; a
     * result of -1, or empty text, leaves the selection unchanged.
     */
    public final void moveWordLeft() {
        cachedXPosition.value = null;
        AnnotatedText plain = this.plainText;
        if (plain.text.length() > 0) {
            if (isLeftToRight()) {
                moveWordRight();
                return;
            }
            cachedXPosition.value = null;
            if (plainText.text.length() > 0) {
                String text = plainText.text;
                long sel = this.selection;
                int unusedRange = TextRange.c;
                int offset = StringBreaks.followingBreak((int) (sel & 0xffffffffL), text);
                if (offset != -1) {
                    setSelection(offset, offset);
                }
            }
        }
    }

    /**
     * Collapses at the end found by ParagraphBounds.findEnd. When the search returns the starting
     * offset itself and that offset is not the end of the text, it searches again from one past
     * it, so a cursor already at such a point moves on to the next one.
     */
    public final void moveToNextBoundary() {
        cachedXPosition.value = null;
        String text = plainText.text;
        String text1 = plainText.text;
        if (text.length() > 0) {
            int offset = ParagraphBounds.findEnd(text1, TextRange.f(selection));
            if (offset == TextRange.f(selection) && offset != text1.length()) {
                offset++;
                offset = ParagraphBounds.findEnd(text1, offset);
            }
            setSelection(offset, offset);
        }
    }

    /**
     * Collapses the selection at StringBreaks.precedingBreak of the selection's low 32 bits; -1 or
     * empty text leaves it unchanged.
     */
    public final void moveWordRight() {
        cachedXPosition.value = null;
        if (plainText.text.length() > 0) {
            String text = plainText.text;
            long sel = this.selection;
            int unusedRange = TextRange.c;
            int offset = StringBreaks.precedingBreak((int) (sel & 0xffffffffL), text);
            if (offset != -1) {
                setSelection(offset, offset);
            }
        }
    }

    /**
     * Works like moveToNextBoundary with ParagraphBounds.findStart and TextRange.g: a result equal
     * to the starting offset, other than 0, triggers a second search from one before it.
     */
    public final void moveToPreviousBoundary() {
        cachedXPosition.value = null;
        String text = plainText.text;
        String text1 = plainText.text;
        if (text.length() > 0) {
            int i = ParagraphBounds.findStart(text1, TextRange.g(selection));
            if (i == TextRange.g(selection) && i != 0) {
                i--;
                i = ParagraphBounds.findStart(text1, i);
            }
            setSelection(i, i);
        }
    }

    /**
     * In left-to-right text this collapses at StringBreaks.followingBreak, the same move
     * moveWordLeft makes for right-to-left text; otherwise it hands over to moveWordRight.
     */
    public final void moveLeft() {
        cachedXPosition.value = null;
        if (plainText.text.length() > 0) {
            if (isLeftToRight()) {
                cachedXPosition.value = null;
                if (plainText.text.length() > 0) {
                    String text = plainText.text;
                    long sel = this.selection;
                    int unusedRange = TextRange.c;
                    int offset = StringBreaks.followingBreak((int) (sel & 0xffffffffL), text);
                    if (offset != -1) {
                        setSelection(offset, offset);
                        return;
                    }
                }
            } else {
                moveWordRight();
            }
        }
    }

    /**
     * Without a layout getOffsetAbove returns null and the selection stays as it was; moveDown
     * behaves the same way with getOffsetBelow.
     */
    public final void moveUp() {
        cachedXPosition.value = null;
        if (plainText.text.length() > 0) {
            Number number = getOffsetAbove();
            if (number != null) {
                int intValue = number.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    public final void moveDown() {
        cachedXPosition.value = null;
        if (plainText.text.length() > 0) {
            Number number = getOffsetBelow();
            if (number != null) {
                int intValue = number.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    /**
     * Keeps the high 32 bits of initialSelection as the start and takes the current selection's
     * low 32 bits as the end. The starting point captured at construction stays fixed while later
     * moves change only the end. Empty text leaves the selection unchanged.
     */
    public final void extendSelection() {
        if (plainText.text.length() > 0) {
            int unusedRange = TextRange.c;
            selection = ChannelScreensKt.packRange((int) (initialSelection >> 32), (int) (selection & 0xffffffffL));
        }
    }

    public final void setSelection(int start, int end) {
        selection = ChannelScreensKt.packRange(start, end);
    }

    /**
     * The word and direction queries and getVerticalMoveOffset all start from this position, which
     * is the selection's low 32 bits passed through offsetMapping.f.
     */
    public final int getCursorOffset() {
        long sel = this.selection;
        int unusedRange = TextRange.c;
        return offsetMapping.f((int) (sel & 0xffffffffL));
    }
}
