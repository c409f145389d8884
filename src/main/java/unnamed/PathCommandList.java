/*
 * Collects path drawing commands, in order, in one ArrayList. Each builder method appends one
 * command object built from its coordinates, and close appends a shared singleton. spread appends
 * the elements of an array, collection, iterable or iterator. The list is held directly, so
 * commands added by any of these calls, or through a list passed to the constructor, share one
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class PathCommandList {
    public final ArrayList commands;

    public PathCommandList() {
        this.commands = new ArrayList(32);
    }

    public PathCommandList(int capacity) {
        this.commands = new ArrayList(capacity);
    }

    public PathCommandList(ArrayList commands) {
        // The given list is kept, not copied, so the caller and this object add to the same list.
        this.commands = commands;
    }

    public void addCommand(Object command) {
        this.commands.add(command);
    }

    public void spread(Object value) {
        // A null value adds nothing and raises no error.
        if (value != null) {
            ArrayList commands = this.commands;
            if (value instanceof Object[]) {
                Object[] array = (Object[])value;
                int length = array.length;
                // An empty array is skipped. Otherwise capacity grows once to the final size
                // before the elements are copied, so 10 existing commands plus 5 new ones reserve
                // 15.
                if (length > 0) {
                    int size = commands.size();
                    commands.ensureCapacity(length + size);
                    Collections.addAll(commands, array);
                }
            } else if (value instanceof Collection) {
                // Collection is tested before Iterable because every Collection is also Iterable,
                // and this branch uses addAll instead of a loop over each item.
                commands.addAll((Collection)value);
            } else {
                if (value instanceof Iterable) {
                    for (Object item : (Iterable)value) {
                        commands.add(item);
                    }
                } else {
                    // Any other type, such as a Map or a String, throws
                    // UnsupportedOperationException naming its class.
                    if (!(value instanceof Iterator)) {
                        StringBuilder message = new StringBuilder();
                        message.append("Don't know how to spread ");
                        message.append(value.getClass());
                        throw new UnsupportedOperationException(message.toString());
                    }

                    Iterator iterator = (Iterator)value;

                    // The iterator is drained, so it is exhausted after the call.
                    while(iterator.hasNext()) {
                        commands.add(iterator.next());
                    }
                }

            }
        }
    }

    public void close() {
        ArrayList commands = this.commands;
        // Every close appends the same shared INSTANCE object rather than a new command.
        FixedIntProvider command = FixedIntProvider.INSTANCE;
        commands.add(command);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        // Each builder method follows this pattern: one new command per call, appended at the end
        // through addCommand.
        CurveToSegment command = new CurveToSegment(x1, y1, x2, y2, x3, y3);
        this.addCommand(command);
    }

    public void rCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        RelativeCubicTo command = new RelativeCubicTo(x1, y1, x2, y2, x3, y3);
        this.addCommand(command);
    }

    public void horizontalLineTo(float x) {
        HorizontalTo command = new HorizontalTo(x);
        this.addCommand(command);
    }

    public void verticalLineTo(float y) {
        VerticalLineSegment command = new VerticalLineSegment(y);
        this.addCommand(command);
    }

    public void moveTo(float x, float y) {
        LineToSegment command = new LineToSegment(x, y);
        this.addCommand(command);
    }

    public void rMoveTo(float x, float y) {
        RelativeLineTo command = new RelativeLineTo(x, y);
        this.addCommand(command);
    }

    public void lineTo(float x, float y) {
        MoveToSegment command = new MoveToSegment(x, y);
        this.addCommand(command);
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        QuadSegment command = new QuadSegment(x1, y1, x2, y2);
        this.addCommand(command);
    }

    public void rQuadTo(float x1, float y1, float x2, float y2) {
        RelativeCurveTo command = new RelativeCurveTo(x1, y1, x2, y2);
        this.addCommand(command);
    }

    public void rHorizontalLineTo(float x) {
        VerticalTo command = new VerticalTo(x);
        this.addCommand(command);
    }

    public void rVerticalLineTo(float y) {
        RelativeVerticalTo command = new RelativeVerticalTo(y);
        this.addCommand(command);
    }
}
