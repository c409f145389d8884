/*
 * Describes one selection in laid-out text by id, offsets and layout result. createHandle resolves
 * an offset through ImageBox.resolveAt into a SelectionAnchor. createRange pairs two such anchors.
 * crossingState compares the start and end offsets.
 */
package unnamed;

public final class SelectionInfo {
    public final long selectionId;

    public final int anchorIndex;

    public final int startOffset;

    public final int endOffset;

    public final int previousOffset;

    public final Service2 layoutResult;

    public SelectionInfo(long selectionId, int anchorIndex, int startOffset, int endOffset, int previousOffset, Service2 layoutResult) {
        this.selectionId = selectionId;
        this.anchorIndex = anchorIndex;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.previousOffset = previousOffset;
        this.layoutResult = layoutResult;
    }

    public final SelectionAnchor createHandle(int i) {
        return new SelectionAnchor(ImageBox.resolveAt(this.layoutResult, i), i, this.selectionId);
    }

    public final CrossingState crossingState() {
        int start = this.startOffset;
        int end = this.endOffset;
        // Start 3 and end 7 is NOT_CROSSED, 7 and 3 is CROSSED, and 5 and 5 is COLLAPSED.
        if (start < end) {
            return CrossingState.NOT_CROSSED;
        }
        return start > end ? CrossingState.CROSSED : CrossingState.COLLAPSED;
    }

    public final Selection2 createRange(int startIndex, int endIndex) {
        // Uses the given indices, not the stored offsets; (8, 2) gives a range flagged as crossed.
        return new Selection2(createHandle(startIndex), createHandle(endIndex), startIndex > endIndex);
    }

    @Override
    public final String toString() {
        Service2 service2 = this.layoutResult;
        int start = this.startOffset;
        // Both offsets are resolved against the layout result, and the output pairs each offset
        // with what resolveAt returned for it.
        sz7 startInfo = ImageBox.resolveAt(service2, start);
        int end = this.endOffset;
        sz7 endInfo = ImageBox.resolveAt(service2, end);
        StringBuilder sb = new StringBuilder("SelectionInfo(id=");
        sb.append(this.selectionId);
        sb.append(", range=(");
        sb.append(start);
        sb.append("-");
        sb.append(startInfo);
        sb.append(",");
        sb.append(end);
        sb.append("-");
        sb.append(endInfo);
        sb.append("), prevOffset=");
        sb.append(this.previousOffset);
        sb.append(")");
        return sb.toString();
    }
}
