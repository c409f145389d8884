/*
 * Four-argument callback whose kind selects between two selection-range computations. Kind 0
 * builds a range from SelectionInfo around an anchor index; any other kind rebuilds the
 * controller's current range with one end taken from this.range. Arguments arrive boxed and are
 * cast per branch, and the ones a branch ignores are only null-checked through getClass.
 */
package unnamed;

public final class RangePairFunction implements QuadFunction {
    public final int kind;
    public final Selection2 range;

    public RangePairFunction(Selection2 selection, int kind) {
        this.kind = kind;
        this.range = selection;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        boolean anchorStart;

        switch (this.kind) {
            case 0:
            {
                SelectionInfo info = (SelectionInfo)first;
                anchorStart = (Boolean)second;
                int anchorIndex = (Integer)third;
                ((Boolean)fourth).getClass();
                // With text length 10 and anchorIndex 4, anchorStart gives (4, 10), or (4, 0) when
                // handlesCrossed is set; otherwise the result is (0, 4), or (10, 4) when crossed.
                return anchorStart
                    ? (this.range.handlesCrossed ? info.createRange(anchorIndex, 0) : info.createRange(anchorIndex, info.layoutResult.text.text.length()))
                    : (this.range.handlesCrossed ? info.createRange(info.layoutResult.text.text.length(), anchorIndex) : info.createRange(0, anchorIndex));
            }
            default:
            {
                SelectionController controller = (SelectionController)first;
                anchorStart = (Boolean)second;
                ((Integer)third).getClass();
                boolean isStartHandle = (Boolean)fourth;
                Selection2 current = controller.getSelectionRange();
                Selection2 newRange = null;
                // Returns null when the controller has no current selection.
                if (current != null) {
                    SelectionAnchor newStart;
                    SelectionAnchor newEnd = current.end;
                    SelectionAnchor newStart2 = current.start;
                    // With anchorStart, this.range.start is paired with the current start for the
                    // start handle, or with the current end otherwise. Without it, this.range.end
                    // is paired with the current end or the current start, and the handle flag
                    // chooses both the order and the boolean passed to Selection2.
                    if (anchorStart) {
                        newStart = this.range.start;
                        newRange = isStartHandle
                                ? new Selection2(newStart, newStart2, true)
                                : new Selection2(newStart, newEnd, false);
                    } else {
                        newStart = this.range.end;
                        newRange = isStartHandle
                                ? new Selection2(newEnd, newStart, true)
                                : new Selection2(newStart2, newStart, false);
                    }
                }
                return newRange;
            }
        }
    }
}
