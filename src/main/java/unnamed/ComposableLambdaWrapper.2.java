package unnamed;

import kotlin.Unit;

public final class ComposableLambdaWrapper implements BinaryOperation {
    public final int caseIndex;
    public final String text;
    public final Object value;
    public final ChainedStep modifier;
    public final boolean bool1;
    public final boolean bool2;
    public final boolean bool3;
    public final int changed;
    public final int changed1;

    public ComposableLambdaWrapper(String text, Supplier value, ChainedStep modifier, boolean bool1, boolean bool2, boolean bool3, int changed, int changed1) {
        this.caseIndex = 0;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.bool1 = bool1;
        this.bool2 = bool2;
        this.bool3 = bool3;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public ComposableLambdaWrapper(String text, ChainedStep modifier, String value, boolean bool1, boolean bool2, boolean bool3, int changed, int changed1) {
        this.caseIndex = 1;
        this.text = text;
        this.modifier = modifier;
        this.value = value;
        this.bool1 = bool1;
        this.bool2 = bool2;
        this.bool3 = bool3;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final int caseIndex = this.caseIndex;
        final Unit unit = Unit.INSTANCE;
        final int changedValue = this.changed;
        final Object value = this.value;
        switch (caseIndex) {
            case 0: {
                final Supplier value1 = (Supplier) value;
                final Composer composer0 = (Composer) composer;
                ((Integer) changed).getClass();
                final int changed1 = HealthStewardKt.spreadBits(changedValue | 1);
                Format.display(text, value1, modifier, bool1, bool2, bool3, composer0, changed1, this.changed1);
                return unit;
            }
            default: {
                final String value0 = (String) value;
                final Composer composer0 = (Composer) composer;
                ((Integer) changed).getClass();
                final int changed1 = HealthStewardKt.spreadBits(changedValue | 1);
                StatusComposablesKt.display(text, modifier, value0, bool1, bool2, bool3, composer0, changed1, this.changed1);
                return unit;
            }
        }
    }
}
