/*
 * Animates progress to 1. The start waits 50 ms per step, capped at 6 steps (300 ms). The end
 * animates only if progress is below 1.
 */
package unnamed

class ProgressAnimation2(private val progress:Animation2,private val steps:Int){
    suspend fun runStart() {
        delayForMillis(minOf(steps,6)*50L)
        progress.animateTo(1f,createTweenSpec(320,easing=MotionEasing.standard))
    }
    suspend fun runEnd() {if((progress.currentValue() as Number).toFloat()<1f){
        progress.animateTo(1f,SizeBounds(300,MathUtils.clamp(steps,0,6)*40,ThemeColors.primaryColor))
    }}
}
