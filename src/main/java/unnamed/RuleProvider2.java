/*
 * Declares an acceptance test and a rule lookup, each taking a RuleContext.
 */
package unnamed;

public abstract class RuleProvider2 {
    public abstract boolean accept(RuleContext context);

    public abstract Continuation2[] getRules(RuleContext context);
}
