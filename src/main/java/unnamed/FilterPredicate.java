/*
 * Predicate whose test is chosen by kind: 1 is string equality against target, 0 delegates to a
 * CaseDispatcher, and any other value delegates to a FilterLambda; both delegates must return a
 * Boolean, which is unboxed.
 */
package unnamed;

import java.util.function.Predicate;

public final class FilterPredicate
implements Predicate {
    public final int kind;
    public final Object target;

    public FilterPredicate(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            default: {
                FilterLambda source = (FilterLambda)this.target;
                Boolean b = (Boolean)source.g(object);
                return b.booleanValue();
            }
            case 1: {
                String s = (String)object;
                String s2 = (String)this.target;
                // The target string must be non-null; a null tested value gives false.
                return s2.equals(s);
            }
            case 0: 
        }
        // Only kind 0 reaches here, by falling out of the empty case.
        return (Boolean)((CaseDispatcher)this.target).g(object);
    }
}
