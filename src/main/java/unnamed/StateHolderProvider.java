/*
 * Boolean expression that can also hand out a text style attributes holder.
 */
package unnamed;

public interface StateHolderProvider extends BooleanExpression {
    TextStyleAttributes getHolder();
}
