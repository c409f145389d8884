/*
 * Animates over timeout and context by handing Format.animateValue a ReportUiLambda built from
 * collector and the given target.
 */
package unnamed

class DelayedUpdateLambda(
    private val timeout: Float,
    private val context: PointMapper,
    private val collector: FloatHolder
) {
    suspend fun invoke(target: Interpolator2) {
        val pz = ReportUiLambda(20, collector, target)
        Format.animateValue(timeout, context, pz, 4)
    }
}
