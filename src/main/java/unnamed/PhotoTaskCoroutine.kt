/*
 * Runs one of thirty unrelated background tasks, chosen by the integer variant: image copying,
 * collage rendering, image analysis, HTTP proxying, detail polling and withdrawal, lookups, record
 * syncing, reminder scheduling and a job-service retest. A caller holds a prototype instance and
 * calls invoke(argument, continuation). invoke asks q for a fresh copy bound to that completion,
 * which for some variants also stores the argument, and then starts the copy's invokeSuspend with
 * a successful Unit. Each body reads its inputs from firstArg, secondArg and thirdArg and sets
 * label before every suspending call. When that call suspends, the body returns
 * COROUTINE_SUSPENDED, and the next resume re-enters the same body at the stored label. firstArg
 * and secondArg also hold values that must survive a suspension.
 */
package unnamed

import android.app.job.JobParameters
import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import com.obvato.android.MainActivity
import com.obvato.android.detection.photo.PhotoRetestJobService
import com.obvato.android.network.ApiEnvelope
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda shared by several call sites: [variant] selects the body to run and
 * [label] stores the resume point of its state machine.
 */
class PhotoTaskCoroutine : SuspendLambda, BinaryOperation {
    /**
     * Fixed at construction. It picks the body run by invokeSuspend and the kind of copy built by
     * q. Values 0 to 28 have their own branches, and any other value falls into the job-service
     * retest body.
     */
    @JvmField
    val variant: Int

    /**
     * Resume point of the running body. It is 0 before the first step and is set just before each
     * suspending call. A body that sees a value it does not expect reports "resume before invoke".
     * Variant 7 instead uses label as the target integer passed to its dedicated constructor.
     */
    @JvmField
    var label: Int = 0

    /**
     * Input slot. Several bodies overwrite it with a value they need after resuming, such as a
     * response body, bitmap, request token or state snapshot, or clear it to null before
     * suspending.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Second input slot. Variant 19 receives its sink here from q. renderCollage reuses this slot
     * to keep its bitmap reachable across a suspension.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Never reassigned after construction, so q copies it unchanged into every fresh instance.
     */
    @JvmField
    val thirdArg: Any?

    constructor(
        label: Int,
        first: MutableIntValue?,
        second: MutableIntValue?,
        third: MutableValue?,
        completion: TaskContinuation?
    ) : super(2, completion) {
        // Variant 7 has its own constructor because its label carries the target value instead of
        // starting at 0. q passes the current label through when it copies this variant.
        variant = 7
        this.label = label
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Single-input constructor, used by variants 12 and 19. firstArg and secondArg stay null until
     * q or the body fills them.
     */
    constructor(third: Any?, completion: TaskContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        thirdArg = third
    }

    /**
     * Two-input constructor. q uses it for variants 0, 21 and 22, and for the variants whose
     * invoke argument later goes into firstArg (1, 2, 3, 4, 6, 10, 11, 13, 14 and 24).
     */
    constructor(second: Any?, third: Any?, completion: TaskContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        secondArg = second
        thirdArg = third
    }

    /**
     * Three-input constructor, for the variants that capture all their inputs up front and ignore
     * the invoke argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: TaskContinuation?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Variant 24 asks the upload model's api to confirm a ticket by id and size. The outcome is
     * wrapped in ResultWrapper, so a failed confirmation reaches the caller as a FailureResult
     * value instead of an exception.
     */
    private fun confirmUpload(result: Any?): Any? {
        val scope = firstArg as TaskScope?
        val state = label
        // Only states 0 and 1 exist. Any other label means the object was resumed without being
        // started.
        if (state != 0 && state != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // This check sits outside the try below. A failure passed to the very first step is
        // therefore rethrown directly and is not wrapped.
        if (state == 0) {
            ResultChecks.throwOnFailure(result)
        }
        val outcome: Any? = try {
            if (state != 0) {
                ResultChecks.throwOnFailure(result)
            } else {
                val model = secondArg as UploadModel
                val ticket = thirdArg as UploadTicket
                val api = model.api
                val id = ticket.id
                val size = ticket.size
                // The scope stored by invoke is not needed after this point, so it is dropped
                // before suspending.
                firstArg = null
                label = 1
                // The api call's own return value is ignored. Success is reported as UnitValue.
                val sent = api.confirm(id, size, null, this)
                if (sent === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            UnitValue.instance
        } catch (error: Throwable) {
            // Every Throwable from the call or from a failed resume, cancellation included,
            // becomes a FailureResult value instead of propagating.
            FailureResult(error)
        }
        return ResultWrapper(outcome)
    }

    /**
     * Variant 25 copies each file into a fresh Uri from the destination, then clears the pending
     * flag on every Uri, and returns how many images were written. If anything fails, it deletes
     * every Uri it created, newest first, and rethrows the original error.
     */
    private fun copyImagesToDestination(result: Any?): Any? {
        val state = label
        // Nothing below suspends, so a resume at state 1 only checks the result and passes it
        // through.
        if (state != 0) {
            if (state == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val files = firstArg as List<*>
        val destination = secondArg as ImageDestination
        val resolver = destination.resolver as ContentResolver
        val checkpoint = thirdArg as Action
        label = 1
        // Requires 1 to 128 files with no duplicates. Duplicates are found by comparing the size
        // of a set built from the list with the list size. For example, three files where two are
        // equal give a set of size 2, not 3, so the copy is refused with "Failed requirement" at
        // the end.
        if (!files.isEmpty() && files.size <= 128 &&
            CollectionOps.toSet(CollectionOps.toList(files)).size == files.size
        ) {
            val uris = ArrayList<Uri>()
            try {
                var index = 0
                for (item in files) {
                    val position = index
                    index = position + 1
                    // Guards the running index against Int overflow.
                    if (position < 0) {
                        CollectionSizes.throwIndexOverflow()
                    }
                    val file = item as File
                    ContextChecks.ensureActive(b)
                    // The caller's checkpoint runs before and after every resolver step, so the
                    // work can be aborted between steps. An exception from it lands in the
                    // rollback below.
                    checkpoint.run()
                    // The Uri is recorded before its stream is opened, so a failed open or copy
                    // still deletes that Uri during rollback.
                    val uri = destination.createUri(position, files.size)
                    uris.add(uri)
                    ContextChecks.ensureActive(b)
                    checkpoint.run()
                    // A null stream from the resolver counts as an unavailable destination and
                    // triggers the rollback.
                    val output = resolver.openOutputStream(uri, "w")
                        ?: throw IllegalStateException("IMAGE_DESTINATION_UNAVAILABLE")
                    // On a copy error, the input and then the output are closed with the error
                    // attached and the error is rethrown. Otherwise both are closed normally,
                    // input first.
                    try {
                        val input = FileInputStream(file)
                        try {
                            StreamCopy.copy(input, output)
                        } catch (copyError: Throwable) {
                            Closeables.closeFinally(input, copyError)
                            throw copyError
                        }
                        input.close()
                    } catch (writeError: Throwable) {
                        Closeables.closeFinally(output, writeError)
                        throw writeError
                    }
                    output.close()
                    ContextChecks.ensureActive(b)
                    checkpoint.run()
                }
                // Publish the written images once all of them are complete.
                for (uri in uris) {
                    ContextChecks.ensureActive(b)
                    checkpoint.run()
                    // The flag update runs only when the destination uses the pending flag.
                    // Exactly one row must change for each Uri, or the whole batch is rolled back.
                    if (destination.usePending) {
                        val values = ContentValues()
                        values.put("is_pending", 0)
                        if (resolver.update(uri, values, null, null) != 1) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                }
                ContextChecks.ensureActive(b)
                checkpoint.run()
                // Reached only after every file and every publish step succeeded, so the count
                // equals files.size.
                return uris.size
            } catch (error: Throwable) {
                // Remove the images created so far, newest first.
                var failures = 0
                // The reversed view's backing list iterator is walked with hasPrevious and
                // previous.
                val iterator = ReversedView(uris).iterator()
                while (true) {
                    val listIterator = (iterator as ReversedViewIterator).listIterator as ListIterator<*>
                    if (!listIterator.hasPrevious()) {
                        break
                    }
                    val uri = listIterator.previous()
                    // A failed delete is counted instead of thrown, so every remaining Uri still
                    // gets a delete attempt.
                    try {
                        destination.delete(uri as Uri)
                    } catch (e: Exception) {
                        failures++
                    }
                }
                // Deletion failures are attached as one suppressed exception whose message carries
                // the failure count. The original error is still the one rethrown.
                if (failures != 0) {
                    Suppressions.addSuppressed(
                        error,
                        IllegalStateException(TextJoin.withPrefix(failures, "OWNED_IMAGE_ROLLBACK_INCOMPLETE:"))
                    )
                }
                throw error
            }
        }
        // Reached only when the size or uniqueness requirement fails.
        Errors.illegalArgument("Failed requirement.")
        return null
    }

    /**
     * Variant 26 converts each batch entry to an EntryPayload, with its key turned into a string,
     * encodes the list with the syncer's encoder and saves the JSON under the given key through
     * the dao. The resume at state 1 only checks for failure.
     */
    private fun saveRecordBatch(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val syncer = firstArg as RecordSyncer
            val dao = syncer.dao
            val key = secondArg as String?
            val batch = thirdArg as RecordBatch
            val encoder = syncer.encoder
            val entries = batch.entries as Iterable<*>
            // The list is presized from the entry collection's size.
            val payloads = ArrayList<EntryPayload>(CollectionSizes.collectionSize(entries))
            for (item in entries) {
                val entry = item as RecordEntry
                payloads.add(EntryPayload(entry.key.toString(), entry.value, entry.timestamp))
            }
            val json = encoder.encode(payloads)
            label = 1
            val saved = dao.saveEntries(key, json, this)
            if (saved === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return UnitValue.instance
    }

    /**
     * Variant 27 runs a ShareBlock built from the three inputs in WorkScheduler.instance's context
     * through withContext. It completes with UnitValue once that block returns.
     */
    private fun runShare(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val context = WorkScheduler.instance
            val block = ShareBlock(firstArg as ShareHelper?, secondArg as ShareTarget?, thirdArg as String?, null)
            label = 1
            val shared = ContextSwitch.withContext(context, block, this)
            if (shared === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return UnitValue.instance
    }

    /**
     * Variant 28 stacks every image file vertically at one shared width into a single ARGB_8888
     * bitmap and hands it to the photo store. The store writes it under the job's id and output
     * name, and the written file is stored in the FileRef. The bitmap is recycled whether the
     * write finishes at once, resumes later or fails.
     */
    private fun renderCollage(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val written: Any?
        if (state == 0) {
            ResultChecks.throwOnFailure(result)
            val job = firstArg as CollageJob
            val files = secondArg as List<*>
            label = 1
            val sizes = ArrayList<ValuePair>(CollectionSizes.collectionSize(files))
            for (item in files) {
                val file = item as File
                // Only the bounds are decoded here, so no pixel memory is allocated. A file that
                // cannot be decoded yields a non-positive size and is rejected below.
                val bounds = BitmapFactory.Options()
                bounds.inJustDecodeBounds = true
                BitmapFactory.decodeFile(file.absolutePath, bounds)
                sizes.add(ValuePair(bounds.outWidth, bounds.outHeight))
            }
            // An empty file list, or any image with a non-positive width or height, fails with
            // "Failed requirement" before a bitmap is created.
            if (sizes.isEmpty()) {
                Errors.illegalArgument("Failed requirement.")
                return null
            }
            for (size in sizes) {
                if ((size.first as Number).toInt() <= 0 || (size.second as Number).toInt() <= 0) {
                    Errors.illegalArgument("Failed requirement.")
                    return null
                }
            }
            // Sum of height/width ratios; the images are stacked at one common width.
            var heightRatio = 0.0
            for (size in sizes) {
                heightRatio += (size.second as Number).toInt() / (size.first as Number).toDouble()
            }
            // The width keeps width times total height near 12 million pixels, capped at 1080 and
            // never below 1. For example, two 1000×2000 portraits give a ratio of 4.0 and
            // sqrt(12e6/4) ≈ 1732, so the width is 1080. A ratio of 40 gives about 547.
            var width = Math.min(1080, Math.sqrt(1.2E7 / heightRatio).toInt())
            if (width < 1) {
                width = 1
            }
            val widthNumber: Number = width
            // The height is rounded up so the float bottom edge of the last image fits. In the
            // two-portrait example, ceil(4.0 × 1080) = 4320.
            val bitmap = Bitmap.createBitmap(width, Math.ceil(heightRatio * width).toInt(), Bitmap.Config.ARGB_8888)
            written = try {
                val canvas = Canvas(bitmap)
                canvas.drawColor(-527121)
                val paint = Paint(3)
                var top = 0.0f
                var index = 0
                for (item in files) {
                    val position = index
                    index = position + 1
                    if (position < 0) {
                        CollectionSizes.throwIndexOverflow()
                    }
                    val file = item as File
                    ContextChecks.ensureActive(b)
                    // The store is looked up again for every file and touched with the job id. A
                    // missing store aborts the render with "Required value was null", and the
                    // catch below recycles the bitmap.
                    val photoStore = PhotoStoreHolder.store
                        ?: throw IllegalStateException("Required value was null.")
                    photoStore.touch(job.id)
                    // Each source is decoded at full size one at a time and recycled right after
                    // drawing, so only one source bitmap is held alongside the collage.
                    val source = BitmapFactory.decodeFile(file.absolutePath)
                        ?: throw IllegalStateException("Required value was null.")
                    val bottom = try {
                        // Each slot keeps its source's aspect ratio at the shared width, and top
                        // accumulates so the images sit directly below one another. For example, a
                        // 1000×500 image at width 1080 gets a slot 540 high.
                        val height = (sizes[position].second as Number).toInt() * widthNumber.toFloat() /
                            (sizes[position].first as Number).toFloat()
                        val end = height + top
                        canvas.drawBitmap(source, null, RectF(0.0f, top, width.toFloat(), end), paint)
                        end
                    } finally {
                        source.recycle()
                    }
                    top = bottom
                }
                val targetStore = PhotoStoreHolder.store
                    ?: throw IllegalStateException("Required value was null.")
                // The bitmap is kept in secondArg across the suspension so the resumed call can
                // still recycle it.
                secondArg = bitmap
                // The write may suspend. Its value becomes the written file, or
                // COROUTINE_SUSPENDED.
                targetStore.writeImage(job.id, job.outputName, BitmapWriter(bitmap, 1))
            } catch (error: Throwable) {
                bitmap.recycle()
                throw error
            }
            // When the write suspends, the bitmap is not recycled here. The state-1 branch
            // releases it from secondArg on resume.
            if (written === suspended) {
                return suspended
            }
            bitmap.recycle()
        } else {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            (secondArg as Bitmap).recycle()
            // The bitmap was already recycled on the previous line, so a failed write still frees
            // it before the error propagates.
            ResultChecks.throwOnFailure(result)
            written = result
        }
        (thirdArg as FileRef).value = written as File?
        return written
    }

    /**
     * Variant 18 waits on the model's ready gate, queries the lookup service and publishes either
     * a RESULT state or a PROBLEM state to the model's state cell. Each publish is skipped when
     * the request is no longer current, so a superseded lookup leaves the state untouched.
     */
    private fun runLookup(result: Any?): Any? {
        val request = secondArg as LookupRequest
        val model = firstArg as LookupModel
        val stateCell = model.state
        val state = label
        val unit = UnitValue.instance
        val suspended = COROUTINE_SUSPENDED
        // Three resume points: 0 (start), 1 (after the gate) and 2 (after the service call).
        if (state != 0 && state != 1 && state != 2) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // This check is outside the try, so a failure passed to the first step escapes the problem
        // mapping below.
        if (state == 0) {
            ResultChecks.throwOnFailure(result)
        }
        val error: Exception = try {
            val loaded: Any?
            if (state == 2) {
                ResultChecks.throwOnFailure(result)
                loaded = result
            } else {
                if (state == 1) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    val gate = model.readyGate
                    label = 1
                    // The gate is awaited before the service is called. State 1 resumes past this
                    // point.
                    if (gate.await(this) === suspended) {
                        return suspended
                    }
                }
                // Checked after the gate, so a request replaced while waiting never reaches the
                // service and ends quietly with UnitValue.
                if (!model.isCurrent(request)) {
                    return unit
                }
                val service = model.service
                val query = thirdArg as LookupQuery
                label = 2
                val fetched = service.lookup(query, this)
                if (fetched === suspended) {
                    return suspended
                }
                loaded = fetched
            }
            val lookupResult = loaded as LookupResult?
            if (model.isCurrent(request)) {
                stateCell.updateState(
                    null,
                    LookupUiState(LookupPhase.RESULT, lookupResult, null, false, model.requestedAt, 12)
                )
            }
            return unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        // A failure for a request that is no longer current is dropped without touching the state.
        if (!model.isCurrent(request)) {
            return unit
        }
        // Maps the exception to a problem kind. For an HttpStatusException, 401 or 403 becomes
        // FORBIDDEN, 404, 409 or 410 becomes UNAVAILABLE, and 500 or any other code becomes
        // NETWORK. Exception types not listed also count as NETWORK.
        val problem = when (error) {
            is LookupUnavailableException -> LookupProblem.UNAVAILABLE
            is AccessDeniedException, is SessionExpiredException -> LookupProblem.FORBIDDEN
            is ContentChangedException -> LookupProblem.CHANGED
            is HttpStatusException -> {
                val code = error.statusCode
                if (code == 401 || code == 403) {
                    LookupProblem.FORBIDDEN
                } else if (code != 404 && code != 409 && code != 410) {
                    LookupProblem.NETWORK
                } else {
                    LookupProblem.UNAVAILABLE
                }
            }
            is ContentMissingException -> LookupProblem.UNAVAILABLE
            else -> LookupProblem.NETWORK
        }
        // Only network problems can be retried with the same query.
        val retryable = problem == LookupProblem.NETWORK
        if (!retryable) {
            model.pendingQuery = null
        }
        stateCell.updateState(
            null,
            LookupUiState(LookupPhase.PROBLEM, null, problem, retryable, model.requestedAt, 2)
        )
        return unit
    }

    /**
     * Variant 19 runs a LoadBlock over thirdArg's loader on the default dispatcher. It writes the
     * returned value into the sink that q placed in secondArg.
     */
    private fun loadValue(result: Any?): Any? {
        var sink = secondArg as ValueSink?
        val state = label
        var value = result
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            sink = firstArg as ValueSink?
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val dispatcher = DispatcherRegistry.defaultDispatcher
            val block = LoadBlock(thirdArg as ValueLoader?, null, 8)
            // The sink moves from secondArg to firstArg before suspending, and the resumed branch
            // reads it back from firstArg.
            secondArg = null
            firstArg = sink
            label = 1
            value = ContextSwitch.withContext(dispatcher, block, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // On resume, the value is the result passed in, which the sink receives once the failure
        // check has passed.
        sink!!.value = value
        return UnitValue.instance
    }

    /**
     * Variant 20 wraps the operation and event in a ForwardingBlock and runs it through the
     * ScopedRunner. It returns whatever the runner produces, and a resume at state 1 passes that
     * value straight through.
     */
    private fun runScoped(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val runner = firstArg as ScopedRunner
        val block = ForwardingBlock(secondArg as BinaryOperation?, thirdArg as ItemEvent?, null, 15)
        label = 1
        val ran = runner.run(block, this)
        if (ran === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return ran
    }

    /**
     * Variant 21 snapshots the current MallState, loads the items for the query from the
     * repository and returns MallState.copy of that snapshot with the loaded list as its items.
     * The returned state is built from the snapshot taken before loading, not from whatever the
     * holder contains afterwards.
     */
    private fun loadMallItems(result: Any?): Any? {
        val viewModel = secondArg as MallViewModel
        val state = label
        val current: MallState
        val items: Any?
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            current = firstArg as MallState
            ResultChecks.throwOnFailure(result)
            items = result
        } else {
            ResultChecks.throwOnFailure(result)
            // The snapshot is stored in firstArg across the suspension, so the resumed branch
            // copies the same state.
            current = viewModel.stateHolder.state.value as MallState
            val repository = viewModel.repository
            val query = thirdArg as String?
            firstArg = current
            label = 1
            items = repository.loadItems(query, this)
            if (items === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return MallState.copy(
            current, null, null, null, null, null, items as List<*>?, null, null, null, null, null, null, null,
            null, null, null, null, 0, false, false, null, null, false, false, 33554367
        )
    }

    /**
     * Variant 22 decodes the image bytes at a reduced sample size, runs the analyzer on the bitmap
     * and returns its AnalysisResult. The bitmap is recycled after the result is read, and also
     * when the analyzer, the resume or the cast fails.
     */
    private fun analyzeImage(result: Any?): Any? {
        val analyzer = secondArg as BitmapAnalyzer
        val state = label
        val bitmap: Bitmap
        var outcome: Any? = result
        if (state == 0) {
            ResultChecks.throwOnFailure(result)
            val data = thirdArg as ByteArray
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(data, 0, data.size, bounds)
            // Halve the resolution while the longer side stays at 1280 px or more.
            var sampleSize = 1
            while (true) {
                val largest = Math.max(bounds.outWidth, bounds.outHeight)
                val next = sampleSize * 2
                // For example, a 4000×3000 image first tries 4000/2 = 2000, which is kept as
                // sample size 2. It then tries 4000/4 = 1000, which is below 1280, so it stops.
                // inSampleSize is 2 and the longer side decodes at about 2000.
                if (largest / next < 1280) {
                    break
                }
                sampleSize = next
            }
            val length = data.size
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // If the bytes cannot be decoded, the task ends with a null result and no analysis.
            bitmap = BitmapFactory.decodeByteArray(data, 0, length, options) ?: return null
            val analyzed: Any? = try {
                // The bitmap is stored before the analyzer runs, so the resumed branch can still
                // recycle it.
                firstArg = bitmap
                label = 1
                analyzer.analyze(bitmap, this)
            } catch (error: Throwable) {
                bitmap.recycle()
                throw error
            }
            if (analyzed === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            outcome = analyzed
        } else {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            bitmap = firstArg as Bitmap
            // A failure delivered on resume still recycles the stored bitmap before rethrowing.
            try {
                ResultChecks.throwOnFailure(result)
            } catch (error: Throwable) {
                bitmap.recycle()
                throw error
            }
        }
        // A result of the wrong type also frees the bitmap before the ClassCastException
        // propagates.
        val analysis = try {
            outcome as AnalysisResult?
        } catch (error: Throwable) {
            bitmap.recycle()
            throw error
        }
        bitmap.recycle()
        return analysis
    }

    /**
     * Entry point. It casts the continuation, builds a fresh instance with q bound to that
     * completion and argument, and starts it at once with a successful Unit. Variant 7 discards
     * what its body returns and always yields UnitValue.
     */
    override fun invoke(argument: Any?, continuation: Any?): Any? {
        val unit = UnitValue.instance
        val completion = continuation as TaskContinuation?
        return when (variant) {
            // The argument is only cast here. q decides whether it is stored, and the final else
            // covers variants that ignore it.
            1, 2, 3, 4, 6, 10 -> (q(completion, argument as String?) as PhotoTaskCoroutine).invokeSuspend(Result.success(unit))
            7 -> {
                (q(completion, argument as TaskScope?) as PhotoTaskCoroutine).invokeSuspend(Result.success(unit))
                unit
            }
            11, 13, 14 -> (q(completion, argument as RequestToken?) as PhotoTaskCoroutine).invokeSuspend(Result.success(unit))
            19 -> (q(completion, argument as ValueSink?) as PhotoTaskCoroutine).invokeSuspend(Result.success(unit))
            21 -> (q(completion, argument as MallEvent?) as PhotoTaskCoroutine).invokeSuspend(Result.success(unit))
            else -> (q(completion, argument as TaskScope?) as PhotoTaskCoroutine).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Builds the instance that actually runs: a new object with the same variant and captured
     * inputs, bound to completion. For variants 1, 2, 3, 4, 6, 10, 11, 13, 14 and 24 the invoke
     * argument becomes firstArg, for 19 it becomes secondArg, and every other variant ignores it.
     */
    override fun q(completion: TaskContinuation?, value: Any?): TaskContinuation {
        val third = thirdArg
        when (variant) {
            // Variant 0 carries over only secondArg and thirdArg. Its firstArg starts null and
            // later holds the response body.
            0 -> return PhotoTaskCoroutine(secondArg as HttpResult?, third as ContentApi?, completion, 0)
            1 -> {
                val copy = PhotoTaskCoroutine(secondArg as PlanSource?, third as PlanOptions?, completion, 1)
                copy.firstArg = value
                return copy
            }
            2 -> {
                val copy = PhotoTaskCoroutine(secondArg as TextLookup?, third as String?, completion, 2)
                copy.firstArg = value
                return copy
            }
            3 -> {
                val copy = PhotoTaskCoroutine(secondArg as RangeReporter?, third as RecordRange?, completion, 3)
                copy.firstArg = value
                return copy
            }
            4 -> {
                val copy = PhotoTaskCoroutine(secondArg as ValueHolder?, third as ValueHolder?, completion, 4)
                copy.firstArg = value
                return copy
            }
            5 -> return PhotoTaskCoroutine(
                firstArg as AnimatedFloat?, secondArg as Action?, third as MutableValue?, completion, 5
            )
            6 -> {
                val copy = PhotoTaskCoroutine(secondArg as SyncCoordinator?, third as SyncRequest?, completion, 6)
                copy.firstArg = value
                return copy
            }
            // Variant 7 also copies label, because there label holds the target value rather than
            // a resume point.
            7 -> return PhotoTaskCoroutine(
                label, firstArg as MutableIntValue?, secondArg as MutableIntValue?, third as MutableValue?, completion
            )
            8 -> return PhotoTaskCoroutine(
                firstArg as MainActivity?, secondArg as AppGraph?, third as MutableValue?, completion, 8
            )
            9 -> return PhotoTaskCoroutine(
                firstArg as MainActivity?, secondArg as ViewModelHost?, third as AppGraph?, completion, 9
            )
            10 -> {
                val copy = PhotoTaskCoroutine(secondArg as MessageSender?, third as SendOptions?, completion, 10)
                copy.firstArg = value
                return copy
            }
            11 -> {
                val copy = PhotoTaskCoroutine(secondArg as DetailModel?, third as DetailQuery?, completion, 11)
                copy.firstArg = value
                return copy
            }
            12 -> return PhotoTaskCoroutine(third as DetailModel?, completion, 12)
            13 -> {
                val copy = PhotoTaskCoroutine(secondArg as DetailModel?, third as ValuePair?, completion, 13)
                copy.firstArg = value
                return copy
            }
            14 -> {
                val copy = PhotoTaskCoroutine(secondArg as DetailModel?, third as WithdrawSubmission?, completion, 14)
                copy.firstArg = value
                return copy
            }
            15 -> return PhotoTaskCoroutine(
                firstArg as DetailModel?, secondArg as RequestToken?, third as BinaryOperation?, completion, 15
            )
            16 -> return PhotoTaskCoroutine(
                firstArg as MutableValue?, secondArg as MutableValue?, third as MutableValue?, completion, 16
            )
            17 -> return PhotoTaskCoroutine(
                firstArg as ContentRepository?, secondArg as String?, third as ContentRequest?, completion, 17
            )
            18 -> return PhotoTaskCoroutine(
                firstArg as LookupModel?, secondArg as LookupRequest?, third as LookupQuery?, completion, 18
            )
            19 -> {
                val copy = PhotoTaskCoroutine(third as ValueLoader?, completion, 19)
                copy.secondArg = value
                return copy
            }
            20 -> return PhotoTaskCoroutine(
                firstArg as ScopedRunner?, secondArg as BinaryOperation?, third as ItemEvent?, completion, 20
            )
            21 -> return PhotoTaskCoroutine(secondArg as MallViewModel?, third as String?, completion, 21)
            22 -> return PhotoTaskCoroutine(secondArg as BitmapAnalyzer?, third as ByteArray?, completion, 22)
            23 -> return PhotoTaskCoroutine(
                firstArg as PhotoStore?, secondArg as String?, third as PhotoMeta?, completion, 23
            )
            24 -> {
                val copy = PhotoTaskCoroutine(secondArg as UploadModel?, third as UploadTicket?, completion, 24)
                copy.firstArg = value
                return copy
            }
            25 -> return PhotoTaskCoroutine(
                firstArg as List<*>?, secondArg as ImageDestination?, third as Action?, completion, 25
            )
            26 -> return PhotoTaskCoroutine(
                firstArg as RecordSyncer?, secondArg as String?, third as RecordBatch?, completion, 26
            )
            27 -> return PhotoTaskCoroutine(
                firstArg as ShareHelper?, secondArg as ShareTarget?, third as String?, completion, 27
            )
            28 -> return PhotoTaskCoroutine(
                firstArg as CollageJob?, secondArg as List<*>?, third as FileRef?, completion, 28
            )
            else -> return PhotoTaskCoroutine(
                firstArg as PhotoRetestJobService?, secondArg as String?, third as JobParameters?, completion, 29
            )
        }
    }

    /**
     * Runs one step of the selected body. The incoming Result is unpacked into its value or a
     * failure marker, which ResultChecks.throwOnFailure rethrows. Variants 18 to 28, except 23,
     * delegate to the private helpers, and the rest are written inline.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.exceptionOrNull()?.let { ResultKt.createFailure(it) } ?: resumed.getOrNull()
        val unit = UnitValue.instance
        val suspended: Any = COROUTINE_SUSPENDED
        when (variant) {
            // Variant 0 reads the whole body of an HTTP result as bytes and closes the body
            // whether reading succeeds or fails. A missing body fails with "Image unavailable".
            0 -> {
                val state = label
                val content: ResponseContent
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the body comes back from firstArg, where it was saved before
                    // suspending, so it can still be closed.
                    content = firstArg as ResponseContent
                } else {
                    ResultChecks.throwOnFailure(result)
                    val body = (secondArg as HttpResult).body as ResponseContent?
                    if (body == null) {
                        Failures.fail("Image unavailable")
                        return null
                    }
                    content = body
                }
                val data = try {
                    val loaded: Any?
                    if (state != 0) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        firstArg = content
                        label = 1
                        loaded = ContentApi.readBytes(content, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    loaded as ByteArray?
                } catch (error: Throwable) {
                    // A failed read closes the body with the error attached and rethrows it.
                    Closeables.closeFinally(content, error)
                    throw error
                }
                Closeables.closeFinally(content, null)
                return data
            }
            // Variant 1 fetches from the plan source's store using the invoke argument and a fixed
            // category string, and returns the fetched value as the task result.
            1 -> {
                val text = firstArg as String?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val store = (secondArg as PlanSource).store
                thirdArg as PlanOptions
                // The text has already been read into a local, so firstArg is cleared before
                // suspending.
                firstArg = null
                label = 1
                val loaded = store.fetch(text, "APP_RECURRING", this)
                return if (loaded === suspended) suspended else loaded
            }
            // Variant 2 passes the invoke argument and thirdArg's key to the TextLookup and
            // returns its result.
            2 -> {
                val text = firstArg as String?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val lookup = secondArg as TextLookup
                val key = thirdArg as String?
                firstArg = null
                label = 1
                val loaded = lookup.lookup(text, key, this)
                return if (loaded === suspended) suspended else loaded
            }
            // Variant 3 submits the range to the reporter's api, with start and end turned into
            // strings plus the range's three values, and returns the api's result.
            3 -> {
                val range = thirdArg as RecordRange
                val text = firstArg as String?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val api = (secondArg as RangeReporter).api
                val start = range.start.toString()
                val end = range.end.toString()
                val firstValue = range.firstValue
                val secondValue = range.secondValue
                val thirdValue = range.thirdValue
                firstArg = null
                label = 1
                val sent = api.submit(text, start, end, firstValue, secondValue, thirdValue, this)
                return if (sent === suspended) suspended else sent
            }
            // Variant 4 proxies one HTTP request described by a ValueHolder spec (base url,
            // method, headers, query pairs, body) through the ProxyService, with the invoke
            // argument as the path. It wraps the status code, two response headers and the body
            // bytes in an ApiEnvelope.
            4 -> {
                val service = (thirdArg as ValueHolder).third as ProxyService
                val spec = secondArg as ValueHolder
                val path = firstArg as String?
                val state = label
                val response: HttpResult
                if (state != 0) {
                    // State 1 resumes after a GET and state 2 after a POST. Both end up with the
                    // response.
                    if (state != 1 && state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result as HttpResult
                } else {
                    ResultChecks.throwOnFailure(result)
                    val headers = LinkedHashMap<String, String>()
                    val headerPairs = spec.fourth as List<*>
                    val baseUrl = spec.second as String
                    // A later header pair with the same name replaces an earlier one.
                    for (item in headerPairs) {
                        val pair = item as ValuePair
                        headers[pair.first as String] = pair.second as String
                    }
                    val method = spec.third as String
                    // Only GET and POST are accepted. Any other method fails with the "method"
                    // error.
                    if (method != "GET") {
                        if (method != "POST") {
                            Errors.illegalState("method")
                            return null
                        }
                        // POST requires a body, sent as application/json; charset=utf-8. A null
                        // body fails before any request is made.
                        val body = spec.sixth as ByteArray?
                        if (body == null) {
                            Errors.illegalArgument("Required value was null.")
                            return null
                        }
                        val typePattern = ContentType.pattern
                        val contentType = ContentTypes.parse("application/json; charset=utf-8")
                        val length = body.size
                        Bounds.checkOffsetAndCount(body.size.toLong(), 0L, length.toLong())
                        val requestBody = ByteBody(contentType, length, body)
                        firstArg = null
                        label = 2
                        val sent = service.post(baseUrl, path, headers, requestBody, this)
                        if (sent === suspended) {
                            return suspended
                        }
                        response = sent as HttpResult
                    } else {
                        // GET sends the spec's query pairs instead of a body.
                        val query = LinkedHashMap<String, String>()
                        for (item in spec.fifth as List<*>) {
                            val pair = item as ValuePair
                            query[pair.first as String] = pair.second as String
                        }
                        firstArg = null
                        label = 1
                        val sent = service.get(baseUrl, path, headers, query, this)
                        if (sent === suspended) {
                            return suspended
                        }
                        response = sent as HttpResult
                    }
                }
                val raw = response.raw
                val headerSet = raw.headers
                // A successful response reads its body and any other reads its error body. When
                // neither is present, the payload bytes are empty.
                val content = if (raw.isSuccessful()) response.body as ResponseContent? else response.errorBody
                val bytes: ByteArray
                if (content != null) {
                    bytes = try {
                        content.bytes()
                    } catch (error: Throwable) {
                        Closeables.closeFinally(content, error)
                        throw error
                    }
                    content.close()
                } else {
                    bytes = ByteArray(0)
                }
                // A non-success status is still returned through HttpResult.success. The status
                // code travels inside RawPayload for the caller to inspect.
                return HttpResult.success(
                    ApiEnvelope(
                        0,
                        null,
                        RawPayload(raw.code, headerSet.get("X-Sleep-Contract"), headerSet.get("Cache-Control"), bytes),
                        null
                    )
                )
            }
            // Variant 5 reads the observed playback status. When the status is INTERRUPTED, the
            // animated value snaps to 0. Otherwise it animates to 0 with a tween built from 250.
            // The Action runs afterwards. A null status ends with UnitValue, without animating or
            // running the Action.
            5 -> {
                val state = label
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    val status: ObservableValue = thirdArg as MutableValue
                    val marker = StatusDefaults.marker
                    val value = status.value as PlaybackStatus? ?: return unit
                    val animated = firstArg as AnimatedFloat
                    if (value == PlaybackStatus.INTERRUPTED) {
                        label = 1
                        if (animated.snapTo(this, 0.0f) === suspended) {
                            return suspended
                        }
                    } else {
                        val spec = AnimationSpecs.tween(250, 6, null)
                        label = 2
                        if (AnimatedFloat.animateToDefault(animated, 0.0f, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Both animation paths resume here (state 1 after snapping, state 2 after the
                    // tween) and then run the Action.
                    if (state != 1 && state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                (secondArg as Action).run()
                return unit
            }
            // Variant 6 waits for the coordinator to prepare the request, submits the invoke
            // argument through the coordinator's client and returns the client's result.
            6 -> {
                val coordinator = secondArg as SyncCoordinator
                val key = firstArg as String?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = thirdArg as SyncRequest
                    // The key is kept in firstArg across the prepare suspension and cleared before
                    // the submit.
                    firstArg = key
                    label = 1
                    if (coordinator.prepare(request, this) === suspended) {
                        return suspended
                    }
                }
                val client = coordinator.client
                firstArg = null
                label = 2
                val sent = client.submit(key, this)
                return if (sent === suspended) suspended else sent
            }
            // Variant 7 never suspends. If the current value differs from the target, it sets the
            // value, increments the counter and sets thirdArg to true. For example, current 2 and
            // target 5 give current 5 and a counter one higher, and a second call with 5 changes
            // nothing.
            7 -> {
                val counter = secondArg as MutableIntValue
                ResultChecks.throwOnFailure(result)
                val current = firstArg as MutableIntValue
                val token = UiDefaults.shared
                val previous = current.getIntValue()
                // Here label is the target, not a resume point.
                val target = label
                if (previous != target) {
                    current.setIntValue(target)
                    counter.setIntValue(counter.getIntValue() + 1)
                    (thirdArg as MutableValue).value = true
                }
                return unit
            }
            // Variant 8 waits until the activity's lifecycle is at least RESUMED. If the selection
            // still matches the screen arguments and has an entry key, it schedules a reminder
            // through ReminderScheduler, with isPrimary set when the selected id is 1.
            8 -> {
                val activity = firstArg as MainActivity
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val lifecycle: LifecycleHandle = activity.lifecycle
                    val background = DispatcherRegistry.defaultDispatcher
                    val dispatcher = UiDispatchers.main.immediate
                    // When no dispatch is needed, the lifecycle is inspected right away: DESTROYED
                    // throws LifecycleEndedException, and RESUMED or later skips the wait.
                    val dispatchNeeded = dispatcher.isDispatchNeeded(b)
                    var alreadyResumed = false
                    if (!dispatchNeeded) {
                        if ((lifecycle as TrackedLifecycle).currentState == LifecycleStage.DESTROYED) {
                            throw LifecycleEndedException(null, 0)
                        }
                        if (lifecycle.currentState >= LifecycleStage.RESUMED) {
                            alreadyResumed = true
                        }
                    }
                    // Wait until the activity is resumed.
                    if (!alreadyResumed) {
                        val action = ResumedAction(2)
                        label = 1
                        // A cancellable suspension is resumed through ResumeObserver. The observer
                        // is added through a dispatched TaskRunnable when the main dispatcher
                        // needs a dispatch, and directly otherwise.
                        val suspension = CancellableSuspension(1, ContinuationOps.intercepted(this))
                        suspension.initCancellability()
                        val observer = ResumeObserver(lifecycle, suspension, action)
                        if (dispatchNeeded) {
                            dispatcher.dispatch(EmptyTaskContext.instance, TaskRunnable(9, lifecycle, observer))
                        } else {
                            lifecycle.addObserver(observer)
                        }
                        // Cancellation is routed to a CancelHandler holding the same dispatcher,
                        // lifecycle and observer.
                        suspension.invokeOnCancellation(CancelHandler(dispatcher, lifecycle, observer, 3))
                        if (suspension.getResult() === suspended) {
                            return suspended
                        }
                    }
                }
                val selection = (secondArg as AppGraph).core.settings.values.value as SelectionState
                val entry = selection.entry
                val selectedId = selection.selectedId
                val key = entry?.key
                val args: ObservableValue = thirdArg as MutableValue
                val launchMarker = MainActivity.launchMarker
                // Ends without scheduling when the selected id differs from the screen arguments'
                // id or the entry has no key.
                if (selectedId != (args.value as ScreenArgs).selectedId || key == null) {
                    return unit
                }
                val scheduler = ReminderScheduler.instance
                val appContext = activity.applicationContext
                val isPrimary = selectedId == 1L
                label = 2
                // The body ends with UnitValue whether or not scheduling suspends. State 2 only
                // checks for failure.
                if (scheduler.schedule(appContext, key, isPrimary, ContextTask(1, null, appContext), this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Variant 9 waits through a delay of 1000, then obtains the MallViewModel from the
            // host with a factory reference to AppGraph.createMallViewModel. It refreshes the
            // model only when no item is open, no refresh is running, the session id equals the
            // counter and the HOME section is shown.
            9 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (Delays.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                val connectivity = (firstArg as MainActivity).getSystemService(ConnectivityManager::class.java)
                // The connection counts as restricted only when the active network is metered and
                // restrictBackgroundStatus equals 3. Refresh is then called with allowRefresh
                // false.
                val restricted = connectivity != null && connectivity.isActiveNetworkMetered &&
                    connectivity.restrictBackgroundStatus == 3
                val viewModel = (secondArg as ViewModelHost).obtain(
                    MallViewModel::class.java,
                    MethodReference(
                        0, thirdArg as AppGraph, AppGraph::class.java, "createMallViewModel",
                        "createMallViewModel()Lcom/obvato/android/mall/MallViewModel;", 0, 21
                    )
                ) as MallViewModel
                val allowRefresh = !restricted
                val holder = viewModel.stateHolder
                val firstState = holder.state
                val secondState = holder.state
                if ((firstState.value as MallState).openedItem == null &&
                    !(secondState.value as MallState).isRefreshing &&
                    viewModel.sessionId == (viewModel.counter.get() as Number).toLong() &&
                    (secondState.value as MallState).section == MallSection.HOME
                ) {
                    MallViewModel.refresh(viewModel, allowRefresh)
                }
                return unit
            }
            // Variant 10 sends the invoke argument with the given options through the
            // MessageSender and returns the send result.
            10 -> {
                val text = firstArg as String?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val sender = secondArg as MessageSender
                val options = thirdArg as SendOptions
                firstArg = null
                label = 1
                val sent = sender.send(text, options, this)
                return if (sent === suspended) suspended else sent
            }
            // Variant 11 fetches the detail for the query. It then marks the request token
            // finished, clears pendingLoad and applies the result.
            11 -> {
                val model = secondArg as DetailModel
                val token = firstArg as RequestToken?
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = model.repository
                    val query = thirdArg as DetailQuery
                    // The token from invoke stays in firstArg across the suspension, so
                    // finishRequest gets the same token on resume.
                    firstArg = token
                    label = 1
                    loaded = repository.fetchByQuery(query, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val detail = loaded as DetailResult
                model.finishRequest(token)
                model.pendingLoad = null
                model.applyResult(detail)
                return unit
            }
            // Variant 12 is a polling loop driven by a local step: 0 waits, 1 decides whether to
            // poll, 2 fetches, 3 applies and any other value reports a failure. Because step is
            // rebuilt from label on resume, key and token are saved to firstArg and secondArg
            // before every suspension that needs them afterwards.
            12 -> {
                val model = thirdArg as DetailModel
                val epochSupplier = model.epochSupplier
                val uiState = model.uiState
                var token: RequestToken? = null
                var key: ValuePair? = null
                var loaded: Any? = null
                var step: Int
                // Maps the resume point back to a step. A failure delivered at label 2 or 3
                // becomes step 4, cancellation is rethrown, and a failure at label 0 or 1
                // propagates.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 0
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 1
                    }
                    2 -> {
                        token = secondArg as RequestToken?
                        key = firstArg as ValuePair?
                        step = try {
                            ResultChecks.throwOnFailure(result)
                            2
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            4
                        }
                    }
                    3 -> {
                        token = secondArg as RequestToken?
                        key = firstArg as ValuePair?
                        step = try {
                            ResultChecks.throwOnFailure(result)
                            loaded = result
                            3
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            4
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Poll every 15 seconds while the shown detail is still pending; step 4 reports a failed poll.
                while (true) {
                    when (step) {
                        0 -> {
                            // The loop ends once the model stops being active or polling. This is
                            // the only return other than a suspension.
                            if (!model.isActive || !model.isPolling) {
                                return unit
                            }
                            firstArg = null
                            secondArg = null
                            label = 1
                            if (Delays.delay(15000L, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            key = model.currentKey
                            // With no key, or a locked state, this round is skipped and the loop
                            // goes back to waiting.
                            if (key == null || (uiState.value as DetailState).isLocked) {
                                step = 0
                            } else {
                                val pendingStatuses = ArrayOps.asList(
                                    arrayOf("PREPARED", "FACTS_ONLY", "DELIVERED", "UNAVAILABLE", "UNKNOWN")
                                ) as Iterable<*>
                                val current = (uiState.value as DetailState).result
                                // Polls only while the shown result's status is in this list. A
                                // null result gives a null status, which the list does not
                                // contain, so the loop waits again.
                                if (!CollectionOps.contains(pendingStatuses, current?.status())) {
                                    step = 0
                                } else {
                                    // A fresh token captures the model's generation and the
                                    // current epoch. The failure step compares them to decide
                                    // whether the failure still concerns the content on screen.
                                    token = RequestToken(model.generation, (epochSupplier.get() as Number).toLong())
                                    step = try {
                                        val gate = model.readyGate
                                        firstArg = key
                                        secondArg = token
                                        label = 2
                                        if (gate.await(this) === suspended) {
                                            return suspended
                                        }
                                        2
                                    } catch (e: CancellationException) {
                                        throw e
                                    } catch (e: Exception) {
                                        4
                                    }
                                }
                            }
                        }
                        2 -> {
                            step = try {
                                // finishRequest is called with the same token both before the
                                // fetch and after it.
                                model.finishRequest(token)
                                val repository = model.repository
                                val itemKey = key!!.first as String
                                val flag = key.second as Boolean
                                firstArg = key
                                secondArg = token
                                label = 3
                                loaded = repository.fetch(itemKey, flag, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                                3
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                4
                            }
                        }
                        3 -> {
                            step = try {
                                val detail = loaded as DetailResult
                                model.finishRequest(token)
                                // The fetched result is applied only while the key is still
                                // current and the state is unlocked. Otherwise it is dropped and
                                // polling continues.
                                if (Equality.areEqual(model.currentKey, key)) {
                                    if (!(uiState.value as DetailState).isLocked) {
                                        model.applyResult(detail)
                                    }
                                }
                                0
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                4
                            }
                        }
                        else -> {
                            // Every path into this step has set token, either in step 1 or from
                            // secondArg on resume.
                            val current = token!!
                            // The message is published only when generation, epoch, key and lock
                            // state are all unchanged since the poll started.
                            if (current.generation == model.generation &&
                                current.epoch == (epochSupplier.get() as Number).toLong() &&
                                Equality.areEqual(model.currentKey, key) &&
                                !(uiState.value as DetailState).isLocked
                            ) {
                                var value: Any?
                                do {
                                    // Compare-and-set retry loop, so a concurrent update to
                                    // uiState is retried instead of overwritten.
                                    value = uiState.value
                                } while (!uiState.compareAndSet(
                                        value,
                                        DetailState.copy(
                                            value as DetailState, null, null, null, null, null, null, false, false,
                                            false, false, null, null, false,
                                            "\u5f53\u524d\u8d44\u6599\u72b6\u6001\u8fd8\u672a\u786e\u8ba4\uff0c\u8bf7\u66f4\u65b0\u540e\u7ee7\u7eed\u67e5\u770b",
                                            null, 110591
                                        )
                                    )
                                )
                            }
                            step = 0
                        }
                    }
                }
            }
            // Variant 13 fetches the detail for the key and flag held in thirdArg, marks the token
            // finished and applies the result.
            13 -> {
                val model = secondArg as DetailModel
                val token = firstArg as RequestToken?
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = model.repository
                    val pair = thirdArg as ValuePair
                    val itemKey = pair.first as String
                    val flag = pair.second as Boolean
                    firstArg = token
                    label = 1
                    loaded = repository.fetch(itemKey, flag, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val detail = loaded as DetailResult
                model.finishRequest(token)
                model.applyResult(detail)
                return unit
            }
            // Variant 14 sends a withdraw request built from the supplied account and the
            // submission's reason. It then clears the current key and selection and copies uiState
            // with an empty item list and a fixed message.
            14 -> {
                val submission = thirdArg as WithdrawSubmission
                val model = secondArg as DetailModel
                val token = firstArg as RequestToken?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = model.repository
                    val itemId = submission.itemId()
                    val request = WithdrawRequest(model.accountSupplier.get() as String, submission.reason())
                    firstArg = token
                    label = 1
                    if (repository.withdraw(itemId, request, this) === suspended) {
                        return suspended
                    }
                }
                model.finishRequest(token)
                model.currentKey = null
                model.clearSelection()
                val uiState = model.uiState
                var value: Any?
                do {
                    // Compare-and-set retry loop, as in the polling body, so a concurrent uiState
                    // change is retried instead of lost.
                    value = uiState.value
                } while (!uiState.compareAndSet(
                        value,
                        DetailState.copy(
                            value as DetailState, null, null, null, null, null, EmptyItems.instance, false, false,
                            false, false, null, null, false,
                            "\u5df2\u64a4\u56de\uff0c\u4ecd\u53ef\u6b63\u5e38\u6d4f\u89c8\u5546\u54c1", null,
                            107551
                        )
                    )
                )
                return unit
            }
            // Variant 15 waits on the ready gate, then runs the given operation with the request
            // token. A stale request is ignored, changed content or denied access reloads the
            // selection, and other errors show a message only while generation and epoch still
            // match. Whether the operation finishes, fails or is cancelled, uiState is then copied
            // once more if the token is still current.
            15 -> {
                val token = secondArg as RequestToken
                val epoch = token.epoch
                val generation = token.generation
                val model = firstArg as DetailModel
                val uiState = model.uiState
                val epochSupplier = model.epochSupplier
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    try {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                        } else {
                            if (state == 1) {
                                ResultChecks.throwOnFailure(result)
                            } else {
                                val gate = model.readyGate
                                label = 1
                                if (gate.await(this) === suspended) {
                                    return suspended
                                }
                            }
                            // finishRequest runs before the operation and again after it succeeds.
                            model.finishRequest(token)
                            val block = thirdArg as BinaryOperation
                            label = 2
                            if (block.invoke(token, this) === suspended) {
                                return suspended
                            }
                        }
                        model.finishRequest(token)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: StaleRequestException) {
                        // An outdated request reports nothing.
                    } catch (e: ContentChangedException) {
                        model.reloadSelection()
                    } catch (e: AccessDeniedException) {
                        model.reloadSelection()
                    } catch (e: Exception) {
                        // An error for an outdated generation or epoch is swallowed without
                        // showing anything.
                        if (generation == model.generation && epoch == (epochSupplier.get() as Number).toLong()) {
                            model.showError(DetailModel.errorMessage(e))
                        }
                    }
                } catch (error: Throwable) {
                    // Errors not handled above, cancellation included, still get the state copy
                    // before propagating.
                    if (generation == model.generation && epoch == (epochSupplier.get() as Number).toLong()) {
                        var value: Any?
                        do {
                            value = uiState.value
                        } while (!uiState.compareAndSet(
                                value,
                                DetailState.copy(
                                    value as DetailState, null, null, null, null, null, null, false, false, false,
                                    false, null, null, false, null, null, 122879
                                )
                            )
                        )
                    }
                    throw error
                }
                if (generation == model.generation && epoch == (epochSupplier.get() as Number).toLong()) {
                    var value: Any?
                    do {
                        value = uiState.value
                    } while (!uiState.compareAndSet(
                            value,
                            DetailState.copy(
                                value as DetailState, null, null, null, null, null, null, false, false, false,
                                false, null, null, false, null, null, 122879
                            )
                        )
                    )
                }
                return unit
            }
            // Variant 16 hides the value at once. Only when both flags in secondArg and thirdArg
            // are true does it show the value again after a delay of 1500.
            16 -> {
                val visible = firstArg as MutableValue
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val version = HintDefaults.version
                    visible.value = false
                    if (!((secondArg as MutableValue).value as Boolean) || !((thirdArg as MutableValue).value as Boolean)) {
                        return unit
                    }
                    label = 1
                    if (Delays.delay(1500L, this) === suspended) {
                        return suspended
                    }
                }
                val version = HintDefaults.version
                visible.value = true
                return unit
            }
            // Variant 17 forwards the key and request to the repository's api and returns its
            // result.
            17 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val api = (firstArg as ContentRepository).api
                val key = secondArg as String?
                val request = thirdArg as ContentRequest
                label = 1
                val loaded = api.request(key, request, this)
                return if (loaded === suspended) suspended else loaded
            }
            18 -> return runLookup(result)
            19 -> return loadValue(result)
            20 -> return runScoped(result)
            21 -> return loadMallItems(result)
            22 -> return analyzeImage(result)
            // Variant 23 saves the metadata under the name through the PhotoStore and returns what
            // the store returns.
            23 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val store = firstArg as PhotoStore
                val name = secondArg as String?
                val meta = thirdArg as PhotoMeta
                label = 1
                val saved = store.save(name, meta, this)
                return if (saved === suspended) suspended else saved
            }
            24 -> return confirmUpload(result)
            25 -> return copyImagesToDestination(result)
            26 -> return saveRecordBatch(result)
            27 -> return runShare(result)
            28 -> return renderCollage(result)
            else -> {
                // Variant 29, and any unmatched value, runs the retest block for the task id on
                // the IO scheduler, logs and swallows ordinary failures, and then finishes the
                // job.
                val taskId = secondArg as String?
                val service = firstArg as PhotoRetestJobService
                val state = label
                if (state != 0 && state != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (state != 0) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val background = DispatcherRegistry.defaultDispatcher
                        val io = IoScheduler.instance
                        val block = RetestBlock(service, taskId, null, 3)
                        label = 1
                        // The retest runs through withContext on IoScheduler.instance, and state 1
                        // resumes after it.
                        if (ContextSwitch.withContext(io, block, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w("AppReminder", "Could not complete local reminder job")
                }
                // Finish the job only if it is still the one this task was started for.
                if (Equality.areEqual(service.activeToken, taskId)) {
                    service.activeToken = null
                    // jobFinished is called with false, so the platform does not reschedule the
                    // job.
                    service.jobFinished(thirdArg as JobParameters, false)
                }
                return unit
            }
        }
    }
}
