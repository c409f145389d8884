/*
 * Scrolls a list or grid toward an index in bounded animated jumps, interleaves two strings,
 * builds identity-hash debug strings, and saves or loads one locales string in a private XML file.
 * In animateScrollToIndex, isIndexVisible decides when stepping ends, and a TargetItemReached
 * exception carries the remaining offset and current track into a final offset animation, which is
 * followed by snapTo. persistLocales and readLocales share one file name and hold the same lock
 * for their whole open, parse or write, and delete sequence. An empty locales string is never
 * written: saving one deletes the file, and reading one back also deletes it.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.util.Xml
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object CommonHelpers {
    private const val TAG = "AppLocalesStorageHelper"
    /**
     * Both locale methods use this one name, so writing and reading always address the same
     * private file.
     */
    private const val APPLICATION_LOCALES_RECORD_FILE =
        "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
    private const val LOCALE_TAG = "locales"
    private const val ATTRIBUTE_NAME = "application_locales"

    /**
     * Both locale methods hold this monitor while they open, write, parse or delete, so in this
     * process a read cannot interleave with a write.
     */
    @JvmField
    val lock = Object()

    @JvmStatic
    fun sizedFill(size: Float, value: Long): SizedFill = SizedFill(size, FillValue(value))

    // Steps towards the target index in bounded jumps; once the item is visible the remaining offset is animated.
    @JvmStatic
    suspend fun animateScrollToIndex(
        scope: ScrollTargetScope,
        index: Int,
        stepLimit: Int,
        density: PixelDensity,
    ) {
        // A negative index is passed to ArgumentChecks.fail before any distance is converted or
        // measured.
        if (index < 0) {
            ArgumentChecks.fail("Index should be non-negative")
        }
        try {
            // Pixel limits: a jump is capped at 2500 converted units, 1500 goes to the step action
            // as boundDistance, and 50 is the smallest step, so a very close target still moves.
            val targetDistance = density.toPx(2500.0f)
            val boundDistance = density.toPx(1500.0f)
            val minimumDistance = density.toPx(50.0f)
            // These Ref holders are handed to ScrollStepAction, so values it changes during a
            // step, such as the loop flag, are seen here on the next pass.
            val loop = Ref.BooleanRef()
            loop.element = true
            val animation = Ref.ObjectRef<AnimationTrack>()
            animation.element = AnimationTracks.create(0.0f, 0.0f, 30)
            // If the item is already visible, the stepping loop is skipped and the catch block
            // animates only the distance that is left.
            if (isIndexVisible(scope, index)) {
                throw TargetItemReached(scope.distanceTo(index), animation.element)
            }
            // The direction is fixed once here, and the sign of each step comes from it, not from
            // the sign of the measured distance.
            val forward = index > scope.firstVisibleIndex()
            val loops = Ref.IntRef()
            loops.element = 1
            while (loop.element) {
                val itemCount = when (scope.kind) {
                    0 -> (scope.state as ListScrollState).layoutInfo().totalItemsCount
                    else -> (scope.state as GridScrollState).itemCount()
                }
                // If the list or grid is empty, stepping stops and control falls through to
                // snapTo.
                if (itemCount <= 0) {
                    break
                }
                val distance = scope.distanceTo(index)
                // Example: a distance of 800px when going backward gives max(800, 50) = 800, so
                // the target is -800. A distance of 10px gives 50, and a distance of 6000px is
                // capped at 2500.
                val target = if (abs(distance) < targetDistance) {
                    val step = max(abs(distance.toFloat()), minimumDistance)
                    if (forward) step else -step
                } else if (forward) {
                    targetDistance
                } else {
                    -targetDistance
                }
                // Each pass copies the previous track, and sequential is true while that track
                // still has velocity, so a new jump can continue the motion of the last one.
                val track = AnimationTracks.copy(animation.element, 0.0f, 0.0f, 30)
                animation.element = track
                val previous = Ref.FloatRef()
                val sequential = (animation.element.velocity() as Number).toFloat() != 0.0f
                AnimationRunner.animateTo(
                    track, target, null, sequential,
                    ScrollStepAction(
                        scope, index, target, previous, loop, forward, boundDistance, loops, stepLimit, animation
                    ),
                    2
                )
                // The pass count goes to the step action along with stepLimit.
                loops.element++
            }
        } catch (e: TargetItemReached) {
            // The target item is laid out: animate the offset that is left.
            val track = AnimationTracks.copy(e.animation, 0.0f, 0.0f, 30)
            val target = e.offset
            val previous = Ref.FloatRef()
            val sequential = (track.velocity() as Number).toFloat() != 0.0f
            AnimationRunner.animateTo(track, target, null, sequential, OffsetStepAction(target, previous, scope, 1), 2)
        }
        // Runs after a normal exit, after an empty-list break and after the final offset
        // animation, and places the list exactly on the index.
        scope.snapTo(index)
    }

    @JvmStatic
    fun isPastTarget(forward: Boolean, scope: ScrollTargetScope, index: Int): Boolean {
        // Going forward, the list is past the target once the first visible index is beyond it, or
        // equals it with a positive offset. Going backward, the checks are mirrored. Example:
        // going forward with index 5, first visible 5 and offset 12 gives true, and offset 0 gives
        // false.
        if (if (forward) {
                scope.firstVisibleIndex() > index ||
                    scope.firstVisibleIndex() == index && scope.firstVisibleOffset() > 0
            } else {
                scope.firstVisibleIndex() < index ||
                    scope.firstVisibleIndex() == index && scope.firstVisibleOffset() < 0
            }
        ) {
            return true
        }
        return false
    }

    @JvmStatic
    fun hexIdentity(value: Any?): String = Integer.toHexString(System.identityHashCode(value))

    @JvmStatic
    fun isIndexVisible(scope: ScrollTargetScope, index: Int): Boolean {
        val first = scope.firstVisibleIndex()
        // Both ends of the range are inclusive: the first and last visible indices count as
        // visible.
        return index <= scope.lastVisibleIndex() && first <= index
    }

    // Alternates the characters of both strings; the first one may be one character longer.
    @JvmStatic
    fun interleave(first: String, second: String): String? {
        // Example: "ace" and "bd" differ by 1, so the result is "abcde". If the second string is
        // longer, or the first is two or more longer, Failures.argument is called and null is
        // returned.
        val difference = first.length - second.length
        if (difference >= 0 && difference <= 1) {
            val builder = StringBuilder(first.length + second.length)
            for (i in first.indices) {
                builder.append(first[i])
                if (second.length > i) {
                    builder.append(second[i])
                }
            }
            return builder.toString()
        }
        Failures.argument("Invalid input received")
        return null
    }

    @JvmStatic
    fun persistLocales(context: Context, locales: String) {
        synchronized(lock) {
            // A non-empty value is written, and an empty value deletes the record.
            if (locales != "") {
                var fos: FileOutputStream? = null
                try {
                    // MODE_PRIVATE replaces any earlier content with the new document.
                    fos = context.openFileOutput(
                        APPLICATION_LOCALES_RECORD_FILE,
                        Context.MODE_PRIVATE
                    )
                } catch (e: FileNotFoundException) {
                    Log.w(
                        TAG, "Storing App Locales : FileNotFoundException: Cannot open file "
                                + APPLICATION_LOCALES_RECORD_FILE + " for writing "
                    )
                    return
                }

                val serializer = Xml.newSerializer()
                try {
                    serializer.setOutput(fos, null)
                    // Writes a standalone UTF-8 document holding a single locales element with the
                    // value in its application_locales attribute.
                    serializer.startDocument("UTF-8", true)
                    serializer.startTag(null, LOCALE_TAG)
                    serializer.attribute(null, ATTRIBUTE_NAME, locales)
                    serializer.endTag(null, LOCALE_TAG)
                    serializer.endDocument()
                } catch (e: Exception) {
                    Log.w(
                        TAG,
                        "Storing App Locales : Failed to persist app-locales in storage ", e
                    )
                } finally {
                    try {
                        // Any IOException from close is ignored, so a close failure never replaces
                        // the logged serializer error.
                        fos?.close()
                    } catch (ignored: IOException) {
                        /* ignore */
                    }
                }
            } else {
                context.deleteFile(APPLICATION_LOCALES_RECORD_FILE)
            }
        }
    }

    @JvmStatic
    fun readLocales(context: Context): String {
        synchronized(lock) {
            var applicationLocales = ""
            var fis: FileInputStream? = null
            try {
                // A missing file yields the empty string without parsing.
                fis = context.openFileInput(APPLICATION_LOCALES_RECORD_FILE)
            } catch (e: FileNotFoundException) {
                return applicationLocales
            }

            try {
                val parser = Xml.newPullParser()
                parser.setInput(fis, "UTF-8")
                // The loop ends at END_DOCUMENT or at an end tag back at the starting depth. End
                // tags and text are skipped, and the first locales element found supplies the
                // value.
                val outerDepth = parser.depth
                while (true) {
                    val type = parser.next()
                    if (type == XmlPullParser.END_DOCUMENT
                        || (type == XmlPullParser.END_TAG && parser.depth <= outerDepth)
                    ) {
                        break
                    }
                    if ((type == XmlPullParser.END_TAG)
                        || (type == XmlPullParser.TEXT)
                    ) {
                        continue
                    }

                    if (parser.name == LOCALE_TAG) {
                        applicationLocales = parser.getAttributeValue(null, ATTRIBUTE_NAME)
                        break
                    }
                }
            } catch (e: XmlPullParserException) {
                Log.w(
                    TAG, "Reading app Locales : Unable to parse through file :"
                            + APPLICATION_LOCALES_RECORD_FILE
                )
            } catch (e: IOException) {
                Log.w(
                    TAG, "Reading app Locales : Unable to parse through file :"
                            + APPLICATION_LOCALES_RECORD_FILE
                )
            } finally {
                try {
                    fis?.close()
                } catch (ignored: IOException) {
                    /* ignore */
                }
            }

            // The delete also runs when parsing failed or the element was never found, because
            // applicationLocales is then still empty.
            if (applicationLocales.isEmpty()) {
                // locales are empty, delete the file
                context.deleteFile(APPLICATION_LOCALES_RECORD_FILE)
            }
            return applicationLocales
        }
    }

    @JvmStatic
    fun debugString(continuation: Continuation<*>): String {
        // A DispatchingContinuation uses its own toString.
        if (continuation is DispatchingContinuation) {
            return continuation.toString()
        }
        // If toString throws, the result falls back to the class name plus the identity hash.
        return runCatching { "$continuation@${hexIdentity(continuation)}" }
            .getOrElse {
                StringBuilder(continuation.javaClass.name).append('@').append(hexIdentity(continuation)).toString()
            }
    }
}
