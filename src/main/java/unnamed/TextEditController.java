/*
 * Implements cursor moves and deletion for an editable text over one captured text state. The
 * constructor reads the delegate's text and affinity between detachSnapshot and applySnapshot.
 * Each move computes a target from character, word, paragraph, line or page breaks, passes it with
 * the current cursor to ChannelFactory.resolveCursor, then collapses selection to the resolved
 * position and records its AnchorSide. horizontalCursor.x carries the preferred x between vertical
 * moves, and most other moves reset it to NaN. text is read only once, so after deleteMovedText
 * edits the delegate, later moves still see the old string.
 */
package unnamed;

public final class TextEditController {

    public final ServiceHost textDelegate;
    /**
     * This layout is optional. When it is null, line and word moves target text start or end, page
     * moves keep the cursor offset, and isLtr reports true.
     */
    public final LayoutResult textLayout;
    public final boolean singleLine;
    public final boolean sticky;
    /**
     * Page step for offsetByPage. NaN makes page moves return the current cursor offset.
     */
    public final float scaleFactor;
    /**
     * Shared preferred x for vertical moves. NaN means it has not been measured yet, and
     * offsetOnRelativeLine then fills it from the cursor rectangle.
     */
    public final HorizontalCursor horizontalCursor;
    /**
     * Text state captured once in the constructor. Its selection serves as the anchor for
     * deleteMovedText and extendSelectionFromAnchor.
     */
    public final TextFieldCharSequence layoutResult;
    public final hc8 editorState;
    public final String text;
    /**
     * Packed range with the start in the high 32 bits and the cursor end in the low 32 bits. For
     * example, start 3 and end 7 is (3L << 32) | 7.
     */
    public long selection;
    /**
     * Affinity of the last resolved cursor. A move overwrites it only when resolveCursor yields a
     * non-null AnchorSide, and deleteMovedText sets it to Start.
     */
    public AnchorSide selectionState;

    public TextEditController(ServiceHost textDelegate, LayoutResult textLayout, boolean singleLine, boolean sticky, float scaleFactor, HorizontalCursor horizontalCursor) {
        super();
        this.textDelegate = textDelegate;
        this.textLayout = textLayout;
        this.singleLine = singleLine;
        this.sticky = sticky;
        this.scaleFactor = scaleFactor;
        this.horizontalCursor = horizontalCursor;
        // The write observer is taken before detaching, so applySnapshot can restore the same
        // snapshot and observer after the reads.
        Snapshot2 currentSnapshot = CaptureSessionHelper.currentSnapshot();
        SnapshotObserver observer = null;
        if (currentSnapshot != null) {
            observer = currentSnapshot.getWriteObserver();
        }
        Snapshot2 snapshot = CaptureSessionHelper.detachSnapshot(currentSnapshot);
        // The finally block restores the previous snapshot even if currentText or currentAffinity
        // throws.
        try {
            layoutResult = textDelegate.currentText();
            editorState = textDelegate.currentAffinity();
        } finally {
            CaptureSessionHelper.applySnapshot(currentSnapshot, snapshot, observer);
        }
        // Moves start from the delegate's cursor as it was at construction, not from any later
        // state.
        selection = layoutResult.selection;
        text = layoutResult.text.toString();
    }

    public final void deleteMovedText() {
        if (text.length() > 0) {
            var textFieldCharSequence = layoutResult;
            long selection = textFieldCharSequence.selection;
            // When TextRange.d(selection) is false, the delegate's deleteSelection does the work.
            // Otherwise replaceText runs over the captured start and the moved cursor, with
            // !singleLine and sticky as flags. Example: captured start 2 and a cursor at 6 give
            // packRange(2, 6).
            if (!TextRange.d(selection)) {
                textDelegate.deleteSelection(sticky);
            } else {
                // Removes the text between the initial selection start and the moved cursor.
                ServiceHost serviceHost = textDelegate;
                ServiceHost.replaceText$default(serviceHost, "", ChannelScreensKt.packRange((int) (selection >> 32), (int) (this.selection & 0xffffffffL)), !singleLine, sticky, 4);
            }
            // The cursor is read back from the delegate rather than computed, because the edit
            // shifts offsets. text is not re-read.
            this.selection = textDelegate.currentText().selection;
            selectionState = AnchorSide.Start;
        }
    }

    public final boolean isLtr() {
        var layoutResult = textLayout;
        // Direction is sampled at the cursor end, the low 32 bits. Without a layout, left-to-right
        // is assumed.
        return layoutResult != null ? layoutResult.getParagraphDirection((int) (selection & 0xffffffffL)) == ParagraphDirection.Ltr : true;
    }

    /**
     * Returns the offset on the line lineDelta away from the cursor. It returns Integer.MIN_VALUE
     * when that line is below 0 and Integer.MAX_VALUE when it is at or past textLayout.f, and the
     * line-move callers test these as sentinels.
     */
    public final int offsetOnRelativeLine(LayoutResult layoutResult, int lineDelta) {
        long selection = this.selection;
        int textRange = (int) (selection & 0xffffffffL);

        HorizontalCursor horizontalCursor = this.horizontalCursor;
        // x is measured only while unset, so repeated up and down moves keep the x from the first
        // move until some other move resets it to NaN.
        if (Float.isNaN(horizontalCursor.x)) {
            horizontalCursor.x = layoutResult.getCursorRect(textRange).a;
        }
        c36 textLayout = layoutResult.layout;

        int currentLine = textLayout.d(textRange);
        int line = currentLine + lineDelta;
        if (line < 0) {
            return Integer.MIN_VALUE;
        } else {
            if (line >= textLayout.f) {
                return Integer.MAX_VALUE;
            } else {
                float y = textLayout.b(line) - 1f;
                float f2 = horizontalCursor.x;
                // When the preferred x is at or past the line's right edge (LTR) or left edge
                // (RTL), the result is textLayout.c(line, true), the same call moveCursorToLineEnd
                // uses, instead of a position lookup.
                if ((isLtr() && f2 >= layoutResult.getLineRight(line)) || (!isLtr() && f2 <= layoutResult.getLineLeft(line))) {
                    return textLayout.c(line, true);
                } else {
                    // x in the high 32 bits, y in the low 32 bits
                    return textLayout.g((long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
                }
            }
        }
    }

    /**
     * Target offset for a move of pages pages (1 for down, -1 for up). Without a layout or with a
     * NaN scaleFactor, it returns the cursor end unchanged.
     */
    public final int offsetByPage(int pages) {
        TextFieldCharSequence value = layoutResult;
        long selection = this.selection;
        int textRange = (int) (selection & 0xffffffffL);

        LayoutResult layoutResult = textLayout;
        if (layoutResult != null) {
            c36 textLayout = layoutResult.layout;
            float scaleFactor = this.scaleFactor;
            if (!Float.isNaN(scaleFactor)) {
                Rect rect = layoutResult.getCursorRect(textRange);
                // The cursor rectangle goes through rect.j with a shift of scaleFactor * pages.
                // For example, scaleFactor 500 and pages -1 give -500.
                rect = rect.j(0.0F, scaleFactor * pages);
                var f = rect.d;
                var f2 = rect.b;
                var f3 = textLayout.b(textLayout.e(f2));
                // Chooses between the rect.f() point and the (rect.a, rect.d) point by comparing
                // how far rect.b and rect.d lie from textLayout.b of the line that textLayout.e
                // finds at rect.b.
                if (Math.abs(f2 - f3) > Math.abs(f - f3)) {
                    return textLayout.g(rect.f());
                } else {
                    // Uses the same packing as offsetOnRelativeLine: raw x bits high, raw y bits
                    // low. The mask stops a negative y's sign bits from spilling into the high
                    // half.
                    long l2 = (long) Float.floatToRawIntBits(rect.a) << 32;
                    long l4 = (long) Float.floatToRawIntBits(f) & 0xffffffffL;

                    long offset = l2 | l4;
                    return textLayout.g(offset);
                }
            }
        }
        return textRange;
    }

    public final void moveCursorDownByLine() {
        int offset;
        LayoutResult layoutResult = textLayout;
        if (layoutResult != null) {
            var c = offsetOnRelativeLine(layoutResult, 1);
            offset = c;
        } else {
            // With no layout the offset is the same MAX_VALUE sentinel used past the last line, so
            // after clamping the target is text end.
            offset = 0x7fffffff;
        }
        // Going past the last line clears the preferred x, so the next vertical move measures it
        // again. This happens even when text is empty.
        if (offset == 0x7fffffff) {
            horizontalCursor.x = Float.NaN;
        }
        if (text.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            // The sentinel is clamped to the text length, so length 10 and offset 2147483647
            // resolve from 10. resolveCursor returns a packed value whose high 32 bits are the new
            // position.
            long l = ChannelFactory.resolveCursor(
                    offset > text.length() ? text.length() : offset,
                    textRange,
                    textDelegate
            );
            var l2 = l;
            int i = (int) (l2 >> 32);

            AnchorSide c2 = MeasureFactory.affinityOf(l2);
            // Collapses to (i, i) when the position moved or when TextRange.d(selection) is false.
            // Otherwise selection stays as it was. Every move below follows this same rule.
            if (i != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(i, i);
            }
            if (c2 != null) {
                selectionState = c2;
            }
        }
    }

    /**
     * Unlike line and character moves, page moves leave horizontalCursor.x as it is.
     */
    public final void moveCursorDownByPage() {
        if (text.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            long curTextRange = ChannelFactory.resolveCursor(
                    offsetByPage(1),
                    textRange,
                    textDelegate
            );
            int selectStart = (int) (curTextRange >> 32);
            AnchorSide anchorSide = MeasureFactory.affinityOf(curTextRange);

            if (selectStart != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(selectStart, selectStart);
            }
            if (anchorSide != null) {
                selectionState = anchorSide;
            }
        }
    }

    public final void moveCursorToNextCharacter() {
        // Horizontal moves reset the preferred x, so a following up or down move measures from the
        // new cursor.
        horizontalCursor.x = Float.NaN;

        if (text.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            // The target comes from CharacterBreaks.nextOffset applied to the cursor end and the
            // captured text.
            int column = CharacterBreaks.nextOffset(textRange, text);
            long curTextRange = ChannelFactory.resolveCursor(
                    column,
                    textRange,
                    textDelegate
            );
            var selectStart = (int) (curTextRange >> 32);
            var anchorSide = MeasureFactory.affinityOf(curTextRange);

            if (selectStart != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(selectStart, selectStart);
            }
            if (anchorSide != null) {
                selectionState = anchorSide;
            }
        }
    }

    public final void moveCursorToNextParagraph() {
        horizontalCursor.x = Float.NaN;
        if (text.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            // The search starts from TextRange.f(selection), while resolveCursor below still gets
            // the cursor end as the current position.
            int nextOffset = ParagraphBreaks.nextBreak(text, TextRange.f(selection));
            int textRangeAgain = TextRange.f(this.selection);
            // If the break found equals the search start, the search reruns one character later.
            // For example, a result of 4 from start 4 reruns from 5. At text end there is no
            // rerun.
            if (nextOffset == textRangeAgain) {
                int len = text.length();
                if (nextOffset != len) {
                    nextOffset += 1;
                    nextOffset = ParagraphBreaks.nextBreak(text, nextOffset);
                }
            }
            long curTextRange = ChannelFactory.resolveCursor(nextOffset, textRange, textDelegate);
            int selectStart = (int) (curTextRange >> 32);
            AnchorSide anchorSide = MeasureFactory.affinityOf(curTextRange);

            if (selectStart != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(selectStart, selectStart);
            }
            if (anchorSide != null) {
                selectionState = anchorSide;
            }
        }
    }

    public final void moveCursorToNextWord() {
        horizontalCursor.x = Float.NaN;

        if (text.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            LayoutResult layoutResult = textLayout;
            int selectStart;
            if (layoutResult != null) {
                int searchOffset = textRange;
                // Scans forward one offset at a time until a word boundary ends past the scan
                // point, or the scan reaches the text length, which then becomes the target.
                // Example: if the boundary at 3 ends at 3 and the boundary at 4 ends at 7, the
                // target is 7.
                while (true) {
                    if (searchOffset >= this.layoutResult.text.length()) {
                        selectStart = this.layoutResult.text.length();
                        break;
                    }
                    int wordOffset = text.length() - 1;
                    if (searchOffset <= wordOffset) {
                        wordOffset = searchOffset;
                    }

                    long rowRange = layoutResult.getWordBoundary(wordOffset);
                    selectStart = (int) (rowRange & 0xffffffffL);
                    if (selectStart > searchOffset) {
                        break;
                    }
                    searchOffset++;
                }
            } else {
                // With no layout, the next-word move targets text end.
                selectStart = text.length();
            }

            long curTextRange = ChannelFactory.resolveCursor(selectStart, textRange, textDelegate);
            int selectStart2 = (int) (curTextRange >> 32);
            AnchorSide anchorSide = MeasureFactory.affinityOf(curTextRange);

            if (selectStart2 != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(selectStart2, selectStart2);
            }
            if (anchorSide != null) {
                selectionState = anchorSide;
            }
        }
    }

    public final void moveCursorToPreviousCharacter() {
        horizontalCursor.x = Float.NaN;
        if (text.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            int column = CharacterBreaks.previousOffset(textRange, text);
            long curTextRange = ChannelFactory.resolveCursor(
                    column,
                    textRange,
                    textDelegate
            );
            int selectStart = (int) (curTextRange >> 32);
            AnchorSide anchorSide = MeasureFactory.affinityOf(curTextRange);

            if (selectStart != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(selectStart, selectStart);
            }
            if (anchorSide != null) {
                selectionState = anchorSide;
            }
        }
    }

    public final void moveCursorToPreviousParagraph() {
        horizontalCursor.x = Float.NaN;
        if (text.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            int nextOffset = ParagraphBreaks.previousBreak(text, TextRange.g(selection));
            int textRangeAgain = TextRange.g(this.selection);
            if (nextOffset == textRangeAgain && nextOffset != 0) {
                nextOffset -= 1;
                nextOffset = ParagraphBreaks.previousBreak(text, nextOffset);
            }
            long curTextRange = ChannelFactory.resolveCursor(nextOffset, textRange, textDelegate);
            int selectStart = (int) (curTextRange >> 32);
            AnchorSide anchorSide = MeasureFactory.affinityOf(curTextRange);

            if (selectStart != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(selectStart, selectStart);
            }
            if (anchorSide != null) {
                selectionState = anchorSide;
            }
        }
    }

    public final void moveCursorToPreviousWord() {
        horizontalCursor.x = Float.NaN;

        if (text.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            // Stays 0 when there is no layout, or when no boundary start below the scan point
            // turns up before offset 0.
            int selectStart = 0;
            LayoutResult layoutResult = textLayout;
            if (layoutResult != null) {
                // Scans backward from the cursor and takes the first word-boundary start (high 32
                // bits) that is below the offset being checked.
                for (int searchOffset = textRange; searchOffset > 0; searchOffset--) {
                    int wordOffset = text.length() - 1;
                    if (searchOffset <= wordOffset) {
                        wordOffset = searchOffset;
                    }

                    long rowRange = layoutResult.getWordBoundary(wordOffset);
                    int startRow = (int) (rowRange >> 32);
                    if (startRow < searchOffset) {
                        selectStart = startRow;
                        break;
                    }
                }
            }

            long curTextRange = ChannelFactory.resolveCursor(selectStart, textRange, textDelegate);
            int selectStart2 = (int) (curTextRange >> 32);
            AnchorSide anchorSide = MeasureFactory.affinityOf(curTextRange);

            if (selectStart2 != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(selectStart2, selectStart2);
            }
            if (anchorSide != null) {
                selectionState = anchorSide;
            }
        }
    }

    public final void moveCursorToEnd() {
        horizontalCursor.x = Float.NaN;
        if (text.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            long curTextRange = ChannelFactory.resolveCursor(
                    text.length(),
                    textRange,
                    textDelegate
            );
            int selectStart = (int) (curTextRange >> 32);
            AnchorSide anchorSide = MeasureFactory.affinityOf(curTextRange);

            if (selectStart != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(selectStart, selectStart);
            }
            if (anchorSide != null) {
                selectionState = anchorSide;
            }
        }
    }

    public final void moveCursorToStart() {
        horizontalCursor.x = Float.NaN;
        if (text.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            long curTextRange = ChannelFactory.resolveCursor(0, textRange, textDelegate);
            int selectStart = (int) (curTextRange >> 32);
            AnchorSide anchorSide = MeasureFactory.affinityOf(curTextRange);

            if (selectStart != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(selectStart, selectStart);
            }
            if (anchorSide != null) {
                selectionState = anchorSide;
            }
        }
    }

    public final void moveCursorToLineEnd() {
        horizontalCursor.x = Float.NaN;

        if (text.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            LayoutResult layoutResult = textLayout;
            int selectStart;
            if (layoutResult != null) {
                var layout = layoutResult.layout;
                // The line comes from TextRange.f(selection), and its offset from
                // layout.c(lineIndex, true). With no layout, the target is text end.
                int lineIndex = layout.d(TextRange.f(selection));
                selectStart = layout.c(lineIndex, true);
            } else {
                selectStart = text.length();
            }

            long curTextRange = ChannelFactory.resolveCursor(selectStart, textRange, textDelegate);
            int selectStart2 = (int) (curTextRange >> 32);
            AnchorSide anchorSide = MeasureFactory.affinityOf(curTextRange);

            if (selectStart2 != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(selectStart2, selectStart2);
            }
            if (anchorSide != null) {
                selectionState = anchorSide;
            }
        }
    }

    public final void moveCursorToLineStart() {
        horizontalCursor.x = Float.NaN;

        if (text.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            LayoutResult layoutResult = textLayout;
            int selectStart;
            if (layoutResult != null) {
                // Line start looks up the line from TextRange.g(selection). With no layout, the
                // target is 0.
                int textRangeAgain = TextRange.g(selection);
                var layout = layoutResult.layout;
                int lineIndex = layout.d(textRangeAgain);
                selectStart = layoutResult.getLineStart(lineIndex);
            } else {
                selectStart = 0;
            }

            long curTextRange = ChannelFactory.resolveCursor(selectStart, textRange, textDelegate);
            int selectStart2 = (int) (curTextRange >> 32);
            AnchorSide anchorSide = MeasureFactory.affinityOf(curTextRange);

            if (selectStart2 != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(selectStart2, selectStart2);
            }
            if (anchorSide != null) {
                selectionState = anchorSide;
            }
        }
    }

    public final void moveCursorUpByLine() {
        int offset;
        LayoutResult layoutResult = textLayout;
        if (layoutResult != null) {
            var c = offsetOnRelativeLine(layoutResult, -1);
            offset = c;
        } else {
            // 0x80000000 is Integer.MIN_VALUE as an int, the sentinel offsetOnRelativeLine returns
            // above the first line. The no-layout case uses it too.
            offset = 0x80000000;
        }
        if (offset == 0x80000000) {
            horizontalCursor.x = Float.NaN;
        }
        String endOffset = text;
        if (endOffset.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            // Negative offsets, the sentinel included, clamp to 0, so moving up from the first
            // line targets text start.
            long l = ChannelFactory.resolveCursor(
                    offset < 0 ? 0 : offset,
                    textRange,
                    textDelegate
            );
            var l2 = l;
            int i = (int) (l2 >> 32);
            AnchorSide c2 = MeasureFactory.affinityOf(l2);
            if (i != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(i, i);
            }
            if (c2 != null) {
                selectionState = c2;
            }
        }
    }

    public final void moveCursorUpByPage() {
        if (text.length() > 0) {
            long selection = this.selection;
            int textRange = (int) (selection & 0xffffffffL);

            // Uses the page offset with pages -1. offsetByPage keeps the cursor when there is no
            // layout or scaleFactor is NaN.
            long l = ChannelFactory.resolveCursor(
                    offsetByPage(-1),
                    textRange,
                    textDelegate
            );
            var l2 = l;
            int i = (int) (l2 >> 32);
            AnchorSide c2 = MeasureFactory.affinityOf(l2);
            if (i != textRange || !TextRange.d(this.selection)) {
                this.selection = ChannelScreensKt.packRange(i, i);
            }
            if (c2 != null) {
                selectionState = c2;
            }
        }
    }

    /**
     * Does nothing on empty text. Unlike the moves, it changes neither selectionState nor
     * horizontalCursor.x.
     */
    public final void extendSelectionFromAnchor() {
        if (text.length() > 0) {
            long selection = layoutResult.selection;
            // Keeps the initial selection start and the current cursor end.
            this.selection = ChannelScreensKt.packRange((int) (selection >> 32), (int) (this.selection & 0xffffffffL));
        }
    }
}
