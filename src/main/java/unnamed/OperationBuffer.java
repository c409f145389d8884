/*
 * Queues w25 operations together with two parallel argument pools, one of ints and one of objects.
 * append stores an operation and adds its b and c sizes to the int and object counts, growing any
 * array that lacks room. execute replays the operations in order through a MeasureArgs cursor
 * whose offsets advance by each operation's sizes, then calls reset so the buffer can be refilled.
 */
package unnamed;

import java.util.Arrays;

public final class OperationBuffer extends HealthRecordParser {
    /**
     * Number of operations queued in ops.
     */
    public int opCount;
    /**
     * Number of int slots reserved in ints by queued operations.
     */
    public int slotCount;
    /**
     * Number of object slots reserved in objects; reset nulls exactly this many.
     */
    public int objectCount;
    public w25[] ops = new w25[16];
    public int[] ints = new int[16];
    public Object[] objects = new Object[16];

    /**
     * With an empty queue this only resets. If an operation throws and externalCommandQueue is
     * non-null, a CaseTask holding that operation's key is attached to the throwable before it is
     * rethrown. In that case reset is skipped and the buffer keeps its contents.
     */
    public final void execute(ListUpdateListener listener, dt8 slots, fp1 applier, PagedListSource externalCommandQueue) {
        if (this.opCount != 0) {
            MeasureArgs measureArgs = new MeasureArgs(this);
            OperationBuffer operationBuffer = (OperationBuffer) measureArgs.buffer;
            while (true) {
                w25 operation = operationBuffer.ops[measureArgs.index];
                // The key is fetched before running the operation so it is still available if the
                // operation throws.
                SpanKey key = operation.b(measureArgs);
                try {
                    operation.a(measureArgs, listener, slots, applier, externalCommandQueue);
                } catch (Throwable th) {
                    if (externalCommandQueue != null) {
                        SupportUtils.attachSuppressed(th, new CaseTask(key, slots, externalCommandQueue, 1));
                    }
                    throw th;
                }
                // The index is read again after the operation runs, and the loop ends once it
                // reaches opCount.
                int index = measureArgs.index;
                int count = operationBuffer.opCount;
                if (index >= count) {
                    break;
                }
                w25 current = operationBuffer.ops[index];
                // Offsets advance by the finished operation's own int and object sizes, so the
                // next operation reads its arguments from the right positions.
                measureArgs.intOffset += current.b;
                measureArgs.objectOffset += current.c;
                index++;
                measureArgs.index = index;
                if (index >= count) {
                    break;
                }
            }
        }
        // Runs after a normal pass and also when the queue was empty.
        reset();
    }

    public final void append(w25 operation) {
        int count = this.opCount;
        w25[] currentOps = this.ops;
        // Grows by doubling while the array is small and by 1024 elements once it is past 1024: 16
        // becomes 32 and 2048 becomes 3072.
        if (count == currentOps.length) {
            w25[] grownOps = new w25[count + (count > 1024 ? 1024 : count)];
            System.arraycopy(currentOps, 0, grownOps, 0, count);
            this.ops = grownOps;
        }
        int intSize = operation.b;
        int objectSize = operation.c;
        int requiredInts = this.slotCount + intSize;
        int[] currentInts = this.ints;
        int intsLength = currentInts.length;
        if (requiredInts > intsLength) {
            int grownLength = intsLength + (intsLength > 1024 ? 1024 : intsLength);
            // If one growth step is still too small, the array jumps straight to the required
            // size: length 16, slotCount 10 and an op needing 40 ints give 50 rather than 32.
            int[] grownInts = new int[grownLength >= requiredInts ? grownLength : requiredInts];
            ArrayUtils.arraycopy(0, 0, intsLength, currentInts, grownInts);
            this.ints = grownInts;
        }
        int requiredObjects = this.objectCount + objectSize;
        Object[] currentObjects = this.objects;
        int objectsLength = currentObjects.length;
        if (requiredObjects > objectsLength) {
            int grownLength = objectsLength + (objectsLength > 1024 ? 1024 : objectsLength);
            Object[] grownObjects = new Object[grownLength >= requiredObjects ? grownLength : requiredObjects];
            System.arraycopy(currentObjects, 0, grownObjects, 0, objectsLength);
            this.objects = grownObjects;
        }
        // Counts advance only after every array has room for the new operation.
        this.ops[this.opCount++] = operation;
        this.slotCount += operation.b;
        this.objectCount += objectSize;
    }

    public final boolean isEmpty() {
        return this.opCount == 0;
    }

    /**
     * Nulls only the used object slots so the buffer drops those references; the ints array is not
     * cleared.
     */
    public final void reset() {
        this.opCount = 0;
        this.slotCount = 0;
        Arrays.fill(this.objects, 0, this.objectCount, null);
        this.objectCount = 0;
    }
}
