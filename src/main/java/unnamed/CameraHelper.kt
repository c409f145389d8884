/*
 * Bundles several unrelated roles in one class. Each constructor puts its arguments into the same
 * four slots and sets kind, and only the methods for that role cast the slots to the types they
 * expect. With per-component specs in callback, the animation methods run each component
 * separately and write into output series that are kept in the other slots between calls. With a
 * model store, getModel returns or creates models under a lock. With an action-mode callback, the
 * session methods wrap modes and menus before delegating, and with a cached quirk flag, onResult
 * decides whether the workaround applies.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CaptureResult
import android.os.Build
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import java.time.Instant
import java.util.ArrayList

class CameraHelper : ActionModeCallback, ResultCallback8, VectorSpec, ValueSupplier2 {
    /**
     * Chooses the toString behaviour and, for instances built by get, is always 8.
     */
    var kind: Int
    /**
     * This is the only slot that never changes after construction. Depending on the constructor it
     * holds the model store, the spec list, the action-mode callback, the camera binding or plain
     * values.
     */
    val callback: Any?
    var context: Any? = null
    /**
     * context, cameraManager and torchState are also reassigned lazily by the animation methods,
     * which keep their output series in them.
     */
    var cameraManager: Any? = null
    var torchState: Any? = null

    constructor(store: ModelStore, factory: ModelFactory, args: CreationArgs) {
        kind = 5
        callback = store
        context = factory
        cameraManager = args
        // getModel locks on this object, so lookups and replacements through this instance happen
        // one at a time.
        torchState = ModelLock(2)
    }

    constructor(first: BoundHandle, value: Any?, second: BoundHandle, extra: Any?) {
        kind = 10
        context = first
        callback = value
        cameraManager = second
        torchState = extra
    }

    constructor(first: String, second: String, source: UsageSource, items: ArrayList<*>, label: String) {
        kind = 7
        callback = first
        context = second
        cameraManager = source
        torchState = items
    }

    constructor(callback: Any?, context: Any?, cameraManager: Any?, torchState: Any?, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.context = context
        this.cameraManager = cameraManager
        this.torchState = torchState
    }

    constructor(
        first: String,
        label: String,
        second: String,
        third: String,
        part: ReceiptPart,
        state: ReceiptState,
        instant: Instant,
        payload: ReceiptPayload
    ) {
        kind = 2
        callback = first
        context = second
        cameraManager = third
        torchState = payload
    }

    constructor(binding: CameraBinding, factory: BackendSelectorFactory, calculator: ThreadScheduler) {
        kind = 3
        callback = binding
        context = factory
        cameraManager = calculator
        // isDone and onResult both read their quirk flag from this lazily computed value.
        torchState = CachedValue(TaskRunner7(16, this))
    }

    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 1
        this.context = context
        this.callback = callback
        // Holds one wrapper per distinct session, found by identity in wrapperFor; nothing in this
        // class removes entries.
        cameraManager = ArrayList<ActionModeWrapper?>()
        // Maps each menu to its wrapper, so the create and prepare calls give the callback the
        // same Menu wrapper.
        torchState = SmallArrayMap(0)
    }

    constructor(source: RecordSource, name: String, stamp: Long?, items: List<*>) {
        kind = 6
        callback = source
        context = name
        cameraManager = stamp
        torchState = items
    }

    /**
     * If bit 4 of the mask is set, the stamp becomes null, and the item list is always the default
     * list. For example, mask 4 passes null, while mask 3 keeps the stamp.
     */
    constructor(source: RecordSource, name: String, stamp: Long?, mask: Int) :
        this(source, name, if ((mask and 4) != 0) null else stamp, ListDefaults.DEFAULT)

    constructor(specs: IndexedGetter) {
        kind = 4
        // Only callback is set here. The other slots start null and become reusable output buffers
        // on the first animation call.
        callback = specs
    }

    constructor(source: SpecFactory) : this(PendingResultHolderAlt(source))

    /**
     * Creates the output series once, shaped like initialVelocity, and then overwrites element i
     * with component i's end velocity. Every call returns the same series object, so a caller that
     * kept an earlier result will see it change.
     */
    override fun endVelocity(initial: FloatSeries, target: FloatSeries, initialVelocity: FloatSeries): FloatSeries {
        if (torchState == null) {
            torchState = initialVelocity.newInstance()
        }
        // The count comes from the cached buffer, so each input must have at least that many
        // elements.
        val count = (torchState as FloatSeries).size()
        for (i in 0 until count) {
            (torchState as FloatSeries).set(i, (callback as IndexedGetter).get(i).endVelocity(initial.valueAt(i), target.valueAt(i), initialVelocity.valueAt(i)))
        }
        return torchState as FloatSeries
    }

    /**
     * The overall duration is the longest component duration, and with zero components it is 0.
     * For example, components lasting 200 and 350 ns give 350.
     */
    override fun durationNanos(initial: FloatSeries, target: FloatSeries, initialVelocity: FloatSeries): Long {
        val count = initial.size()
        var duration = 0L
        for (i in 0 until count) {
            duration = Math.max(duration, (callback as IndexedGetter).get(i).durationNanos(initial.valueAt(i), target.valueAt(i), initialVelocity.valueAt(i)))
        }
        return duration
    }

    /**
     * Uses the same lazy buffer scheme as endVelocity, but the buffer is kept in cameraManager.
     */
    override fun velocityFromNanos(playTime: Long, initial: FloatSeries, target: FloatSeries, initialVelocity: FloatSeries): FloatSeries {
        if (cameraManager == null) {
            cameraManager = initialVelocity.newInstance()
        }
        val count = (cameraManager as FloatSeries).size()
        for (i in 0 until count) {
            (cameraManager as FloatSeries).set(i, (callback as IndexedGetter).get(i).velocityFromNanos(playTime, initial.valueAt(i), target.valueAt(i), initialVelocity.valueAt(i)))
        }
        return cameraManager as FloatSeries
    }

    /**
     * The value buffer is kept in context and is shaped like initial rather than initialVelocity.
     */
    override fun valueFromNanos(playTime: Long, initial: FloatSeries, target: FloatSeries, initialVelocity: FloatSeries): FloatSeries {
        if (context == null) {
            context = initial.newInstance()
        }
        val count = (context as FloatSeries).size()
        for (i in 0 until count) {
            (context as FloatSeries).set(i, (callback as IndexedGetter).get(i).valueFromNanos(playTime, initial.valueAt(i), target.valueAt(i), initialVelocity.valueAt(i)))
        }
        return context as FloatSeries
    }

    /**
     * Calls get on each of the four held suppliers and packs the fresh results into a new kind 8
     * instance, so every call returns a new object.
     */
    override fun get(): Any {
        val executor = (callback as ValueSupplier2).get()
        val first = (context as ValueSupplier2).get()
        val clockSource = (cameraManager as ObjectWrapper).get()
        val second = (torchState as ValueSupplier2).get()
        return CameraHelper(executor, first, clockSource, second, 8)
    }

    /**
     * A linear identity search keeps one wrapper per session. A session not seen before gets a new
     * wrapper, which is added to the list and returned.
     */
    fun wrapperFor(mode: ActionModeSession): ActionModeWrapper {
        val wrappers = cameraManager as ArrayList<ActionModeWrapper?>
        val count = wrappers.size
        for (i in 0 until count) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.mode === mode) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(context as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * The lock is held for the whole lookup-or-create, so two callers using the same key cannot
     * both create and store a model.
     */
    fun getModel(modelClass: ClassRef, key: String): StoredModel {
        var model: StoredModel? = null
        synchronized(torchState as ModelLock) {
            val store = callback as ModelStore
            model = store.models.get(key) as StoredModel?
            val jClass = modelClass.jClass
            val arities = ClassRef.arities
            val arity = arities.get(jClass) as Int?
            val matches = if (arity != null) {
                ArityChecks.matches(arity, model)
            } else {
                (if (jClass.isPrimitive) ClassMapping.objectTypeOf(ClassLookup.kotlinClassOf(jClass)) else jClass).isInstance(model)
            }
            if (matches) {
                val factory = context as ModelFactory
                // A reused model is attached to saved state only when the factory has saved-state
                // support and a lifecycle.
                if (factory is SavedStateFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        SavedStateAttach.attach(model!!, factory.registry!!, lifecycle)
                    }
                }
            } else {
                val extras = CopiedLinkedMap(cameraManager as CreationArgs)
                // The extras given to the factory hold the creation args plus the requested key
                // under modelKey.
                extras.extraMap.put(CameraPreviewHelpers.modelKey, key)
                val factory = context as ModelFactory
                // Older factories may not implement the newer create overloads.
                model = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(ClassMapping.javaClassOf(modelClass), extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(ClassMapping.javaClassOf(modelClass))
                    }
                }
                // The new model replaces any model already stored under the key, and the replaced
                // one is released.
                val previous = (callback as ModelStore).models.put(key, model!!) as StoredModel?
                previous?.release()
            }
        }
        return model!!
    }

    override fun onActionItemClicked(mode: ActionModeSession, item: MenuItem): Boolean {
        return (callback as ActionMode.Callback).onActionItemClicked(wrapperFor(mode), MenuItemWrapper(context as Context, item as MenuItemModel))
    }

    override fun onCreateActionMode(mode: ActionModeSession, menu: MenuModel): Boolean {
        val actionCallback = callback as ActionMode.Callback
        val wrapper = wrapperFor(mode)
        val menus = torchState as SmallArrayMap
        // A menu seen before reuses its cached wrapper; otherwise a new wrapper is made and
        // cached.
        var wrapped = menus.get(menu) as Menu?
        if (wrapped == null) {
            wrapped = MenuWrapper(context as Context, menu)
            menus.put(menu, wrapped)
        }
        return actionCallback.onCreateActionMode(wrapper, wrapped)
    }

    override fun onDestroyActionMode(mode: ActionModeSession) {
        (callback as ActionMode.Callback).onDestroyActionMode(wrapperFor(mode))
    }

    override fun onPrepareActionMode(mode: ActionModeSession, menu: Menu): Boolean {
        val actionCallback = callback as ActionMode.Callback
        val wrapper = wrapperFor(mode)
        val menus = torchState as SmallArrayMap
        var wrapped = menus.get(menu) as Menu?
        if (wrapped == null) {
            wrapped = MenuWrapper(context as Context, menu as MenuModel)
            menus.put(menu, wrapped)
        }
        return actionCallback.onPrepareActionMode(wrapper, wrapped)
    }

    /**
     * Kinds 2 and 7 return fixed text, so the values they hold never appear in the string.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> "TurnReceipt[redacted]"
            7 -> "WatchUsageReading[redacted]"
            else -> super.toString()
        }
    }

    /**
     * Done is the inverse of the cached quirk flag.
     */
    override fun isDone(): Boolean {
        return !((torchState as CachedValue).value as Boolean)
    }

    /**
     * Returns true when the quirk flag is false, the API level is below 29, metadata or the camera
     * ID is missing, or the ratio cannot be computed. Only a computed ratio produces a real
     * answer.
     */
    override suspend fun onResult(source: TaskContinuation): Boolean {
        val quirk = torchState as CachedValue
        var isUltraWide: Boolean? = null
        Log.d(
            "CXCP",
            "shouldUseTorchAsFlash: hasUwCameraUnderexposedFlashCaptureQuirk = " + (quirk.value as Boolean)
        )
        if (!(quirk.value as Boolean)) {
            return true
        }

        // Capture results report the active physical camera ID only from API 29, so lower levels
        // take the fallback.
        if (Build.VERSION.SDK_INT < 29) {
            Log.w("CXCP", "shouldUseTorchAsFlash: API level is too low to know if it's ultra wide camera, defaulting to workaround for safety.")
            return true
        }

        val metadata = source.fetchMetadata()
        if (metadata == null) {
            Log.w("CXCP", "shouldUseTorchAsFlash: frameMetadata is null, defaulting to workaround for safety.")
            return true
        }

        val key = CaptureResult.LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID
        val cameraId: String? = metadata.values.get(key)
        if (cameraId == null) {
            Log.w("CXCP", "isUltraWideCamera: could not get active physical camera ID to identify if it's ultra wide camera.")
        } else {
            val factory = context as BackendSelectorFactory
            CameraIdValue.checkNotBlank(cameraId)
            val details = BackendSelectorFactory.detailsFor(factory, cameraId)
            val calculator = cameraManager as ThreadScheduler
            // Any exception in the angle computation, including the one rethrown below, is caught
            // here and leaves the ratio null.
            val ratio: Float? = try {
                val defaultAngle = calculator.defaultViewAngle(details)
                // A failure to compute this camera's own view angle is rethrown with a clearer
                // message, and the outer catch handles it.
                val angle: Int = try {
                    ThreadScheduler.viewAngle(ThreadScheduler.sensorLength(details), ThreadScheduler.focalLength(details))
                } catch (e: Exception) {
                    throw IllegalStateException("Failed to get a valid view angle", e)
                }
                // The ratio is the default angle divided by this camera's angle, so a view wider
                // than the default gives a ratio below 1.
                defaultAngle / angle
            } catch (e: Exception) {
                Log.e("CXCP", "Failed to get the intrinsic zoom ratio", e)
                null
            }

            if (ratio != null) {
                Log.d("CXCP", "isUltraWideCamera: cameraId = $cameraId, intrinsicZoomRatio = $ratio")
                // For example, a default angle of 80 and a camera angle of 100 give a ratio under
                // 1, which marks the camera as ultra wide.
                isUltraWide = ratio < 1.0f
            } else {
                Log.w("CXCP", "isUltraWideCamera: could not calculate intrinsic zoom ratio.")
            }
        }

        // A missing ID or ratio leaves isUltraWide null, which falls back to true.
        return isUltraWide ?: true
    }
}
