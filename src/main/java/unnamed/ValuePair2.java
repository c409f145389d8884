/*
 * Pairs a result callback with an activity contract; the constructor takes the contract first.
 */
package unnamed;

public final class ValuePair2 {
    public final ResultCallback4 first;
    public final ActivityContract second;

    public ValuePair2(ActivityContract activityContract, ResultCallback4 resultCallback4) {
        this.first = resultCallback4;
        this.second = activityContract;
    }
}
