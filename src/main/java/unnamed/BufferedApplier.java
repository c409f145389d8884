/*
 * Records tree edits as int opcodes followed by their int arguments in slots, with object
 * arguments in values, and replays them in order against a wn9 applier. Each recording method
 * pushes its ints and objects in the order applyChanges reads them back, so two forward-only
 * cursors stay in step. A complete replay must consume every stored value and then sets the slot
 * count b to zero for the next batch. The applier's q() is called on both successful and failing
 * exits.
 */
package unnamed;

public final class BufferedApplier implements ly {
    public final t36 slots = new t36();
    public final h46 values = new h46();
    public final Object root;

    public BufferedApplier(Object root) {
        this.root = root;
    }

    /**
     * For example, n(3, 2) then k(x) records slots [2, 3, 2, 1] and values [x]. Opcode 2 at index
     * 0 reads 3 and 2 from indices 1 and 2, and opcode 1 at index 3 consumes x. Replay then stops
     * with position 4 equal to count and valueIndex 1 equal to the values size b.
     */
    public final void applyChanges(wn9 applier, fp1 recomposer) {
        int position = 0;
        int valueIndex = 0;
        t36 operations = this.slots;
        int count = operations.b;
        h46 failedOperations = new h46();
        while (true) {
            h46 storedValues = this.values;
            try {
                if (position >= count) {
                    try {
                        // A mismatch means that during replay some opcode used a different number
                        // of stored objects than its recording method pushed.
                        if (valueIndex != storedValues.b) {
                            ph1.a("Applier operation size mismatch");
                        }
                        storedValues.d();
                        operations.b = 0;
                    } catch (Exception e) {
                        throw new vg1(storedValues, failedOperations, operations, position - 1, e);
                    }
                    break;
                }
                int operationIndex = position;
                // the position is advanced before each read so a failure reports the index just read
                position = operationIndex + 1;
                try {
                    switch (operations.c(operationIndex)) {
                        case 0:
                            applier.o();
                            break;
                        case 1:
                            applier.k(storedValues.f(valueIndex));
                            valueIndex++;
                            break;
                        case 2: {
                            int fromIndex = operations.c(position++);
                            applier.n(fromIndex, operations.c(position++));
                            break;
                        }
                        case 3: {
                            int fromIndex2 = operations.c(position++);
                            int toIndex = operations.c(position++);
                            applier.m(fromIndex2, toIndex, operations.c(position++));
                            break;
                        }
                        case 4:
                            applier.a();
                            break;
                        case 5:
                            applier.j(operations.c(position++), storedValues.f(valueIndex));
                            valueIndex++;
                            break;
                        case 6: {
                            int insertIndex = operations.c(position++);
                            qn4 group = (qn4) storedValues.f(valueIndex);
                            valueIndex++;
                            applier.p(insertIndex, group);
                            break;
                        }
                        case 7: {
                            // argumentIndex is fixed before valueIndex advances by two, so the
                            // subject is the value right after the function, which is the order
                            // s() pushes them in.
                            int argumentIndex = valueIndex + 1;
                            Object operationObj = storedValues.f(valueIndex);
                            operationObj.getClass();
                            en9.b(2, operationObj);
                            by2 function = (by2) operationObj;
                            valueIndex += 2;
                            applier.s(function, storedValues.f(argumentIndex));
                            break;
                        }
                        case 8: {
                            // Reads the applier's current node c before calling l(). A tg1 node
                            // for which l(node) on the recomposer's f returns true gets c() called
                            // on it. Every node read here, tg1 or not, is added to
                            // failedOperations, which any later vg1 carries.
                            Object current = applier.c;
                            if (current instanceof tg1) {
                                tg1 node = (tg1) current;
                                if (((z46) recomposer.f).l(node)) {
                                    node.c();
                                }
                            }
                            failedOperations.a(current);
                            applier.l();
                            break;
                        }
                        // An opcode outside 0 to 8 is skipped without reading any argument slots.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    throw new vg1(storedValues, failedOperations, operations, position - 1, e);
                }
            } catch (Throwable th) {
                // Catches the vg1 thrown by the inner blocks as well as any other failure, so q()
                // runs exactly once on every failing exit before the error is rethrown.
                applier.q();
                throw th;
            }
        }
        applier.q();
    }

    @Override
    public final Object i() {
        return this.root;
    }

    @Override
    public final void j(int index, Object item) {
        t36 operations = this.slots;
        operations.a(5);
        operations.a(index);
        this.values.a(item);
    }

    @Override
    public final void k(Object item) {
        this.slots.a(1);
        this.values.a(item);
    }

    @Override
    public final void l() {
        this.slots.a(8);
    }

    @Override
    public final void m(int fromIndex, int toIndex, int count) {
        t36 operations = this.slots;
        operations.a(3);
        operations.a(fromIndex);
        operations.a(toIndex);
        operations.a(count);
    }

    @Override
    public final void n(int startIndex, int count) {
        t36 operations = this.slots;
        operations.a(2);
        operations.a(startIndex);
        operations.a(count);
    }

    @Override
    public final void o() {
        this.slots.a(0);
    }

    @Override
    public final void p(int index, Object item) {
        t36 operations = this.slots;
        operations.a(6);
        operations.a(index);
        this.values.a(item);
    }

    @Override
    public final void s(by2 function, Object subject) {
        this.slots.a(7);
        h46 storedValues = this.values;
        storedValues.a(function);
        storedValues.a(subject);
    }
}
