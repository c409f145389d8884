/*
 * Performs one fixed action on a mutable state holder, chosen by step when the instance is built.
 * Most steps write a constant: false, true, null, a SoundCue or a Profile2 value. Some steps flip
 * a stored boolean, and one step reads the state instead of writing it.
 */
package unnamed;

public final class StateSetter implements NoArgFunction {
    public final int step;
    public final MutableValue state;

    /**
     * step never changes, so every call to invoke repeats the same action on the same state.
     */
    public StateSetter(final int step, final MutableValue state) {
        this.step = step;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Steps 0, 7, 8, 13, 15, 21, 23, 24 and 27 write false, and so does any step outside 0 to
        // 28 through the default case. Steps 5, 6, 14, 20, 22 and 26 write true, and steps 3, 4
        // and 9 write null.
        switch (step) {
            case 0:
                ((MutableValue) state).setValue(false);
                return UnitResult.INSTANCE;
            // Steps 1 and 2 choose between the two SoundCue values.
            case 1:
                ((MutableValue) state).setValue(SoundCue.SOUND);
                return UnitResult.INSTANCE;
            case 2:
                ((MutableValue) state).setValue(SoundCue.ARRANGEMENT);
                return UnitResult.INSTANCE;
            case 3:
                ((MutableValue) state).setValue(null);
                return UnitResult.INSTANCE;
            case 4:
                ((MutableValue) state).setValue(null);
                return UnitResult.INSTANCE;
            case 5:
                ((MutableValue) state).setValue(true);
                return UnitResult.INSTANCE;
            case 6:
                ((MutableValue) state).setValue(true);
                return UnitResult.INSTANCE;
            case 7:
                ((MutableValue) state).setValue(false);
                return UnitResult.INSTANCE;
            case 8:
                ((MutableValue) state).setValue(false);
                return UnitResult.INSTANCE;
            // Steps 10 to 12 each store a different Profile2 value: SINGLE_PERSON, CO_SLEEPER or
            // UNCONFIRMED.
            case 9:
                ((MutableValue) state).setValue(null);
                return UnitResult.INSTANCE;
            case 10:
                ((MutableValue) state).setValue(Profile2.SINGLE_PERSON);
                return UnitResult.INSTANCE;
            case 11:
                ((MutableValue) state).setValue(Profile2.CO_SLEEPER);
                return UnitResult.INSTANCE;
            case 12:
                ((MutableValue) state).setValue(Profile2.UNCONFIRMED);
                return UnitResult.INSTANCE;
            case 13:
                ((MutableValue) state).setValue(false);
                return UnitResult.INSTANCE;
            case 14:
                ((MutableValue) state).setValue(true);
                return UnitResult.INSTANCE;
            case 15:
                ((MutableValue) state).setValue(false);
                return UnitResult.INSTANCE;
            // Step 16 is the only read. It returns the held value cast to LayoutHandle instead of
            // Unit, so the state must hold a LayoutHandle or null, or the cast throws.
            case 16:
                return (LayoutHandle) ((MutableValue) state).getValue();
            // Steps 17, 18, 19, 25 and 28 toggle. The current value is unboxed, so a null or
            // non-Boolean value throws instead of flipping; for example true becomes false.
            case 17:
                ((MutableValue) state).setValue(!((Boolean) ((MutableValue) state).getValue()).booleanValue());
                return UnitResult.INSTANCE;
            case 18:
                ((MutableValue) state).setValue(!((Boolean) ((MutableValue) state).getValue()).booleanValue());
                return UnitResult.INSTANCE;
            case 19:
                ((MutableValue) state).setValue(!((Boolean) ((MutableValue) state).getValue()).booleanValue());
                return UnitResult.INSTANCE;
            case 20:
                ((MutableValue) state).setValue(true);
                return UnitResult.INSTANCE;
            case 21:
                ((MutableValue) state).setValue(false);
                return UnitResult.INSTANCE;
            case 22:
                ((MutableValue) state).setValue(true);
                return UnitResult.INSTANCE;
            case 23:
                ((MutableValue) state).setValue(false);
                return UnitResult.INSTANCE;
            case 24:
                ((MutableValue) state).setValue(false);
                return UnitResult.INSTANCE;
            case 25:
                ((MutableValue) state).setValue(!((Boolean) ((MutableValue) state).getValue()).booleanValue());
                return UnitResult.INSTANCE;
            case 26:
                ((MutableValue) state).setValue(true);
                return UnitResult.INSTANCE;
            case 27:
                ((MutableValue) state).setValue(false);
                return UnitResult.INSTANCE;
            case 28:
                ((MutableValue) state).setValue(!((Boolean) ((MutableValue) state).getValue()).booleanValue());
                return UnitResult.INSTANCE;
            // The default case also catches negative steps.
            default:
                ((MutableValue) state).setValue(false);
                return UnitResult.INSTANCE;
        }
    }
}
