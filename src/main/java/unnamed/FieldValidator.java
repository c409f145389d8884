/*
 * Wraps one input handler chosen by kind: it casts the incoming value, writes a result into the
 * shared mutable state, then notifies the callback. Kinds 0 and 1 reset the state to false and
 * forward the picked item. Kinds 2 and 12 store filtered digit strings. The rest rebuild a
 * WatchReferenceConditions copy with one slot replaced. The two constructors differ only in
 * argument order.
 */
package unnamed;

public final class FieldValidator implements UnaryFunction {
    public final int kind;
    public final UnaryFunction callback;
    public final MutableValue state;

    public FieldValidator(UnaryFunction callback, MutableValue state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    public FieldValidator(MutableValue state, UnaryFunction callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds outside 0 to 12 reach the default branch. An argument of the wrong type for the
        // chosen kind surfaces as a ClassCastException from the cast.
        switch (this.kind) {
            case 0: {
                IssueCategory it = (IssueCategory) p1;
                // The state is cleared before the callback runs, so the callback already sees
                // false when it receives the item.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(it);
                return NoValue.INSTANCE;
            }
            case 1: {
                ReportFilter it = (ReportFilter) p1;
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(it);
                return NoValue.INSTANCE;
            }
            case 2: {
                String it = (String) p1;
                // accepts at most 3 characters, digits only
                if (it.length() <= 3) {
                    // An empty string passes the loop and is stored. Worked cases: "123" is
                    // stored, "12a" returns at 'a', and "1234" fails the length check. Rejected
                    // input leaves both the state and the callback untouched.
                    for (int i = 0; i < it.length(); i++) {
                        if (!Character.isDigit(it.charAt(i))) {
                            return NoValue.INSTANCE;
                        }
                    }
                    this.state.setValue(it);
                    // Unlike kinds 0 and 1, the callback here gets false rather than the input,
                    // and it runs after the state update.
                    this.callback.invoke(Boolean.FALSE);
                    return NoValue.INSTANCE;
                }
                return NoValue.INSTANCE;
            }
            case 3: {
                ActivityLevel it = (ActivityLevel) p1;
                // Reads the current state as WatchReferenceConditions and replaces only the fifth
                // slot after the state argument. UNKNOWN is stored as null rather than as the
                // enum. Every other slot is passed as null, and the final integer differs per case
                // and is passed unchanged.
                this.state.setValue(WatchReferenceConditions.copy((WatchReferenceConditions) this.state.getValue(), null, null, null, null,
                        it == ActivityLevel.UNKNOWN ? null : it, null, null, null, null, null, null, null, null, null, 16367));
                this.callback.invoke(Boolean.FALSE);
                return NoValue.INSTANCE;
            }
            case 4: {
                Sex it = (Sex) p1;
                // Same pattern in the fourth slot: UNKNOWN becomes null.
                this.state.setValue(WatchReferenceConditions.copy((WatchReferenceConditions) this.state.getValue(), null, null, null,
                        it == Sex.UNKNOWN ? null : it, null, null, null, null, null, null, null, null, null, null, 16375));
                this.callback.invoke(Boolean.FALSE);
                return NoValue.INSTANCE;
            }
            case 5: {
                Boolean it = (Boolean) p1;
                // Kinds 5 to 11 and the default each put the Boolean in a different single slot:
                // kind 5 the second, kind 6 the third, then kinds 7 to 11 the sixth to tenth. A
                // null Boolean is passed through as is.
                this.state.setValue(WatchReferenceConditions.copy((WatchReferenceConditions) this.state.getValue(), null, it, null, null,
                        null, null, null, null, null, null, null, null, null, null, 16381));
                this.callback.invoke(Boolean.FALSE);
                return NoValue.INSTANCE;
            }
            case 6: {
                Boolean it = (Boolean) p1;
                this.state.setValue(WatchReferenceConditions.copy((WatchReferenceConditions) this.state.getValue(), null, null, it, null,
                        null, null, null, null, null, null, null, null, null, null, 16379));
                this.callback.invoke(Boolean.FALSE);
                return NoValue.INSTANCE;
            }
            case 7: {
                Boolean it = (Boolean) p1;
                this.state.setValue(WatchReferenceConditions.copy((WatchReferenceConditions) this.state.getValue(), null, null, null, null,
                        null, it, null, null, null, null, null, null, null, null, 16351));
                this.callback.invoke(Boolean.FALSE);
                return NoValue.INSTANCE;
            }
            case 8: {
                Boolean it = (Boolean) p1;
                this.state.setValue(WatchReferenceConditions.copy((WatchReferenceConditions) this.state.getValue(), null, null, null, null,
                        null, null, it, null, null, null, null, null, null, null, 16319));
                this.callback.invoke(Boolean.FALSE);
                return NoValue.INSTANCE;
            }
            case 9: {
                Boolean it = (Boolean) p1;
                this.state.setValue(WatchReferenceConditions.copy((WatchReferenceConditions) this.state.getValue(), null, null, null, null,
                        null, null, null, it, null, null, null, null, null, null, 16255));
                this.callback.invoke(Boolean.FALSE);
                return NoValue.INSTANCE;
            }
            case 10: {
                Boolean it = (Boolean) p1;
                this.state.setValue(WatchReferenceConditions.copy((WatchReferenceConditions) this.state.getValue(), null, null, null, null,
                        null, null, null, null, it, null, null, null, null, null, 16127));
                this.callback.invoke(Boolean.FALSE);
                return NoValue.INSTANCE;
            }
            case 11: {
                Boolean it = (Boolean) p1;
                this.state.setValue(WatchReferenceConditions.copy((WatchReferenceConditions) this.state.getValue(), null, null, null, null,
                        null, null, null, null, null, it, null, null, null, null, 15871));
                this.callback.invoke(Boolean.FALSE);
                return NoValue.INSTANCE;
            }
            case 12: {
                String it = (String) p1;
                // accepts at most 12 characters, digits only
                if (it.length() <= 12) {
                    // Same filter as kind 2, but with a 12-character limit. "000123456789" is
                    // accepted, while a 13-digit string or one containing a space is dropped.
                    for (int i = 0; i < it.length(); i++) {
                        if (!Character.isDigit(it.charAt(i))) {
                            return NoValue.INSTANCE;
                        }
                    }
                    this.state.setValue(it);
                    this.callback.invoke(Boolean.FALSE);
                    return NoValue.INSTANCE;
                }
                return NoValue.INSTANCE;
            }
            default: {
                Boolean it = (Boolean) p1;
                // The default places the Boolean in the twelfth slot after the state argument.
                this.state.setValue(WatchReferenceConditions.copy((WatchReferenceConditions) this.state.getValue(), null, null, null, null,
                        null, null, null, null, null, null, null, it, null, null, 14335));
                this.callback.invoke(Boolean.FALSE);
                return NoValue.INSTANCE;
            }
        }
    }
}
