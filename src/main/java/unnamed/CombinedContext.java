/*
 * Represents a context as an immutable linked chain. Each node holds one entry in element and the
 * remainder in rest, and the last rest is a plain hn1 rather than another node. Lookup, key
 * removal and folding walk the chain, and removal and combining return existing nodes or build new
 * ones without changing any node. Two chains are equal when they hold the same entries, whatever
 * their node order.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CombinedContext implements hn1, Serializable {
    public final hn1 rest;
    public final fn1 element;

    public CombinedContext(fn1 keyedEntry, hn1 modifier) {
        this.rest = modifier;
        this.element = keyedEntry;
    }

    /**
     * Walks the chain iteratively and returns the first element whose D(key) is non-null. Once
     * rest is no longer a node, the lookup is handed to that tail, whose answer is returned as is.
     */
    @Override
    public final fn1 D(gn1 key) {
        CombinedContext currentContext = this;
        do {
            fn1 keyedEntry = currentContext.element.D(key);
            if (keyedEntry != null) {
                return keyedEntry;
            }
            hn1 modifier2 = currentContext.rest;
            if (!(modifier2 instanceof CombinedContext)) {
                return modifier2.D(key);
            }
            currentContext = ((CombinedContext) modifier2);
        } while (true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CombinedContext) {
            CombinedContext other = (CombinedContext) o;
            // Counts start at 2 because a single node holds its element plus a tail that is not a
            // node, and each further node adds one. size ends up counting other's chain and size2
            // this chain.
            int size2 = 2;
            CombinedContext context2 = other;
            int size = 2;

            // Count the elements of both chains, then check that each of ours is in the other
            while (true) {
                hn1 rest = context2.rest;
                if (!(rest instanceof CombinedContext)) {
                    rest = null;
                }
                if (rest == null) {
                    CombinedContext context = this;

                    while (true) {
                        hn1 rest3 = context.rest;
                        if (!(rest3 instanceof CombinedContext)) {
                            rest3 = null;
                        }
                        if (rest3 == null) {
                            // Equal entry counts are required first, so the membership check below
                            // cannot pass when other holds extra entries.
                            if (size != size2) return false;

                            CombinedContext test1 = this;

                            while (true) {
                                // Each element of this chain must be found in other under its own
                                // key and compare equal. The tail is checked the same way after
                                // being cast to fn1.
                                boolean z = !Intrinsics.areEqual(other.D(test1.element.getKey()), test1.element);
                                if (z) {
                                    return false;
                                }
                                hn1 rest2 = test1.rest;
                                if (!(rest2 instanceof CombinedContext)) {
                                    fn1 fn = (fn1) rest2;
                                    return Intrinsics.areEqual(other.D(fn.getKey()), fn);
                                } else {
                                    test1 = (CombinedContext) rest2;
                                }
                            }
                        } else {
                            context = (CombinedContext) rest3;
                            size2 += 1;
                        }
                    }
                } else {
                    context2 = (CombinedContext) rest;
                    size += 1;
                }
            }
        }
        return false;
    }

    /**
     * Recursion adds the hash of every entry in the chain, so chains with the same entries in a
     * different order, which equals accepts, hash alike.
     */
    @Override
    public int hashCode() {
        return rest.hashCode() + element.hashCode();
    }

    /**
     * The rest is folded first and its result is combined with element last, so the outermost
     * element is the final one applied.
     */
    @Override
    public final Object r(by2 binaryOperation, Object obj) {
        return binaryOperation.n(rest.r(binaryOperation, obj), element);
    }

    /**
     * If this node's element matches the key, the node is dropped by returning rest; otherwise
     * removal recurses into rest. An unchanged rest returns this node itself, an empty result
     * collapses to element alone, and only in other cases is a new node built.
     */
    @Override
    public final hn1 s(gn1 key) {
        if (element.D(key) != null) {
            return rest;
        }
        hn1 minusKey = rest.s(key);
        if (minusKey == rest) {
            return this;
        }
        if (minusKey == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(element, minusKey);
    }

    /**
     * Folds the entries into one string through UiActionLambda(8) and wraps the result in square
     * brackets.
     */
    public final String toString() {
        return "[" + ((String) this.r(new UiActionLambda(8), "")) + ']';
    }

    /**
     * Adding the empty context returns this node unchanged; otherwise the given context is folded
     * with ActionReducer(1), seeded with this node.
     */
    @Override
    public final hn1 y(hn1 hn) {
        return hn == EmptyCoroutineContext.INSTANCE ? this : (hn1) hn.r(new ActionReducer(1), this);
    }
}
