/*
 * Runs a fling on a FloatTransformer scope and stores its result in value.
 */
package unnamed

private suspend fun FloatHolder.tweenFloat(
    flingBehavior: FlingBehavior,
    sheet: SheetModel,
    scope: ScrollController,
    velocity: Float
) {
    value = with(flingBehavior) { FloatTransformer(2, sheet, scope).performFling(velocity) }
}
