/*
 * Captured recomposition callback: it stores every argument of one CombinedLayout.display call
 * and, when invoked with a composer, repeats that call with only the composer and the change masks
 * changed. The Supplier, lambda, modifier, four BinaryOperation slots, colour spec, four long
 * values and int array are passed through in the order they were given.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableCombiner implements BinaryOperation {
    public final Supplier action;
    public final ComposableLambda10 lambda;
    public final Modifier modifier;
    public final BinaryOperation first;
    public final BinaryOperation second;
    public final BinaryOperation third;
    public final BinaryOperation fourth;
    public final ColorSpec brush;
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;
    public final ComposeIntArray intArray;
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ComposableCombiner(final Supplier supplier, final ComposableLambda10 composableLambda, final Modifier chainedStep, final BinaryOperation binaryOperation, final BinaryOperation binaryOperation1, final BinaryOperation binaryOperation2, final BinaryOperation binaryOperation3, final ColorSpec colorSpec, final long a, final long b, final long c, final long d, final ComposeIntArray intArray, final int changed, final int changed1, final int changed2) {
        super();
        this.action = supplier;
        this.lambda = composableLambda;
        this.modifier = chainedStep;
        this.first = binaryOperation;
        this.second = binaryOperation1;
        this.third = binaryOperation2;
        this.fourth = binaryOperation3;
        this.brush = colorSpec;
        this.valueA = a;
        this.valueB = b;
        this.valueC = c;
        this.valueD = d;
        this.intArray = intArray;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer, or the cast or getClass call throws;
        // p2's value is otherwise ignored.
        Composer composer0 = (Composer)p1;
        ((Integer)p2).getClass();
        // The first mask is ORed with 1 before BitOps.spreadBits, the second goes through
        // spreadBits as is, and the third is passed raw.
        CombinedLayout.display(this.action, this.lambda, this.modifier, this.first, this.second, this.third, this.fourth, this.brush, this.valueA, this.valueB, this.valueC, this.valueD, this.intArray, composer0, BitOps.spreadBits(this.changed | 1), BitOps.spreadBits(this.changed1), this.changed2);
        return Unit.INSTANCE;
    }
}
