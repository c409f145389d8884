/*
 * Wraps a TimeStateHolder and forwards most calls to it, while tracking two dial angles.
 * currentAngle comes from the first visible index modulo 12 in steps of π/6, and targetAngle comes
 * from the item count or position in steps of π/30, both shifted by −π/2. The delegate's selected
 * index picks the angle that the animation follows: 0 picks currentAngle, 1 picks targetAngle.
 * Snap and fling animations run through a PriorityMutex, so they never overlap.
 */
package unnamed

class WheelPicker(
    private val delegate: TimeStateHolder,
    private val flag: MutableRef
) : LifecycleListener, TimeStateHolder by delegate {
    private val state: MutableLiveValue<DpValue> = StateFactory.createState(DpValue(0.0f))
    private val scrollingState: MutableLiveValue<Boolean> = StateFactory.createState(false)
    private val onScrollListeners: Sender = Sender()
    private val onStartListeners: Sender = Sender()
    private val onStopListeners: Sender = Sender()
    private val onSelectListeners: Sender = Sender()
    /**
     * For example, first visible 14 gives 14 % 12 = 2, and 2·π/6 − π/2 ≈ −0.5236.
     */
    private var currentAngle: Float = delegate.getFirstVisible().rem(12) * 0.5235988f - 1.5707964f
    /**
     * For example, item count 15 gives 15·π/30 − π/2 = 0.
     */
    private var targetAngle: Float = delegate.getItemCount() * 0.10471976f - 1.5707964f
    private var angleAnimation: AnimatedValue = LayoutUtils.createAnimation(currentAngle)
    private val mutex: PriorityMutex = PriorityMutex()

    override fun onError() {
    }

    override fun selectItem(position: Int) {
        // The target angle is always updated, but the animation is restarted only while the
        // selected index is 1.
        targetAngle = position * 0.10471976f - 1.5707964f
        delegate.jumpTo(position)
        if (delegate.getSelectedIndex() == 1) {
            angleAnimation = LayoutUtils.createAnimation(targetAngle)
        }
    }

    override fun onRetry() {
    }

    override fun moveTo(to: Int) {
        delegate.moveTo(to)
    }

    override fun jumpTo(to: Int) {
        delegate.jumpTo(to)
    }

    override fun getItemCount(): Int {
        return delegate.getItemCount()
    }

    override fun onFling(velocity: Int) {
        delegate.onFling(velocity)
    }

    override fun onSuccess() {
        // Both angles are recomputed from the delegate, and the animation restarts at the one the
        // selected index picks.
        currentAngle = delegate.getFirstVisible() % 12 * 0.5235988f - 1.5707964f
        targetAngle = delegate.getItemCount() * 0.10471976f - 1.5707964f
        angleAnimation = LayoutUtils.createAnimation(if (delegate.getSelectedIndex() == 0) currentAngle else targetAngle)
    }

    override fun rotateToIndex(i: Int) {
        // The animation restarts only while the current angle is the one being followed.
        currentAngle = i % 12 * 0.5235988f - 1.5707964f
        delegate.moveTo(i)
        if (delegate.getSelectedIndex() == 0) {
            angleAnimation = LayoutUtils.createAnimation(currentAngle)
        }
    }

    override fun getSelectedIndex(): Int {
        return delegate.getSelectedIndex()
    }

    override fun isEnabled(): Boolean {
        return delegate.isEnabled()
    }

    override fun getFirstVisible(): Int {
        return delegate.getFirstVisible()
    }

    override fun getCurrentIndex(): Int {
        return delegate.getFirstVisible()
    }

    suspend fun snapToNearest(interpolator: SnapSpec) {
        val delegate = this.delegate
        // Nothing is done when the animated value already sits at the followed angle. Both sides
        // are compared after being normalized to [0, 2π).
        if (!(delegate.getSelectedIndex() == 0 && normalizeAngle((angleAnimation.animatedState.value as Number).toFloat()) == normalizeAngle(currentAngle))) {
            if (!(delegate.getSelectedIndex() == 1 && normalizeAngle((angleAnimation.animatedState.value as Number).toFloat()) == normalizeAngle(targetAngle))) {
                val normalizedDelta = if (delegate.getSelectedIndex() == 0) {
                    normalizeDelta(currentAngle)
                } else {
                    normalizeDelta(targetAngle)
                }
                mutex.runExclusive(
                    UserInputMode.PreventUserInput,
                    RotateToAngleBlock(this, normalizedDelta, interpolator, null, 0)
                )
            }
        }
    }

    // Target angle closest to the current animated value
    fun normalizeDelta(f: Float): Float {
        // Delta is wrapped into (−π, π] so that the returned target is the nearest turn. For
        // example, a value of 0.1 with f = 6.2 gives delta −6.1 + 2π ≈ 0.183, so the result is ≈
        // −0.083, which is 6.2 − 2π.
        var delta = (angleAnimation.currentValue() as Number).toFloat() - f
        while (delta > 3.1415927f) {
            delta -= 6.2831855f
        }
        while (delta <= -3.1415927f) {
            delta += 6.2831855f
        }
        return (angleAnimation.currentValue() as Number).toFloat() - delta
    }

    fun getRotation(): Float {
        return state.value.value
    }

    suspend fun animateToSnap(interpolator: SnapSpec) {
        val normalizedDelta = normalizeDelta(if (delegate.getSelectedIndex() == 0) currentAngle else targetAngle)
        mutex.runExclusive(
            UserInputMode.PreventUserInput,
            RotateToAngleBlock(this, normalizedDelta, interpolator, null, 1)
        )
    }

    suspend fun performFling(delta: Float, interpolator: FlingSpec, startImmediately: Boolean) {
        // The flag is reset before the fling waits for the mutex at UserInput priority.
        flag.element = false
        mutex.runExclusive(
            UserInputMode.UserInput,
            PerformFlingBlock(this, delta, startImmediately, interpolator, null)
        )
    }

    fun setScrolling(isScrolling: Boolean) {
        scrollingState.value = isScrolling
    }

    companion object {
        /**
         * The remainder is taken in double, and negative results are shifted up by 2π. For
         * example, −0.5 becomes ≈ 5.783.
         */
        fun normalizeAngle(f: Float): Float {
            val rounded = f.rem(6.283185307179586)
            return (if (rounded < 0.0) rounded + 6.283185307179586 else rounded).toFloat()
        }
    }
}
