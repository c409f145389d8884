/*
 * Turns Java-style calls that carry plain float lengths into Compose layout modifiers: each
 * function converts its floats to Dp, either directly or through the masked dp helper, and
 * forwards them to one foundation layout modifier, or builds a PaddingValues. The result is the
 * receiver with the new element chained after the ones it already holds. Nothing is stored between
 * calls, and no call needs another first. The order in which a caller chains the results still
 * matters, because Compose applies modifiers in chain order: padding then size gives the content
 * less room than size then padding. Most functions differ only in name and arity, so a caller
 * picks one by how many lengths it has and whether a mask follows them.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The Compose foundation's size and padding modifiers as the app's Java code calls them: lengths
 * in dp as floats, and where a call leaves lengths to their defaults, a mask after them whose bit n
 * stands for the n-th length (a size bound's default is unspecified, a padding's is 0). The app's
 * files call each one by several names (the shrinker's letters of SizeKt, and the names the
 * decompiler gave); AnimationSpecs2 and the padding holders extend this class.
 */
open class SizeModifiers {
    companion object {
        /**
         * Returns default when bit number bit of mask is set, and value.dp otherwise. Infix and
         * binds tighter than !=, so the test reads (mask and (1 shl bit)) != 0. Example: mask 2 is
         * binary 10, so bit 0 yields value.dp and bit 1 yields default. With mask 0 every passed
         * value is kept. Whenever its bit is set, value is not read, so a caller may pass any
         * float there.
         */
        internal fun dp(value: Float, mask: Int, bit: Int, default: Dp): Dp = if (mask and (1 shl bit) != 0) default else value.dp

        /**
         * Sets the preferred width to width dp, clamped into the incoming constraints: a 500 dp
         * width inside a 300 dp parent measures at 300 dp. t, chainWidth and widthOf below make
         * the same call.
         */
        @JvmStatic
        fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

        @JvmStatic
        fun t(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

        @JvmStatic
        fun chainWidth(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

        @JvmStatic
        fun widthOf(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

        /**
         * Height counterpart of width: the preferred height in dp, clamped to the incoming
         * constraints. h, chainHeight, withHeight and heightOf forward the same call.
         */
        @JvmStatic
        fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

        @JvmStatic
        fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

        @JvmStatic
        fun chainHeight(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

        @JvmStatic
        fun withHeight(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

        @JvmStatic
        fun heightOf(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

        /**
         * One length sets both the width and the height, so size(m, 24f) asks for a 24 by 24 dp
         * box. Like width, it is clamped by the parent's constraints. The one-length forms of p,
         * squareSize, sized and withSize match this one.
         */
        @JvmStatic
        fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

        /**
         * Two lengths give the width first, then the height: size(m, 40f, 20f) yields a box 40 dp
         * wide and 20 dp tall. q exists only in this two-length form.
         */
        @JvmStatic
        fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

        @JvmStatic
        fun p(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

        @JvmStatic
        fun p(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

        /**
         * squareSize also accepts two different lengths, so squareSize(m, 30f, 10f) is a 30 by 10
         * dp rectangle; nothing here forces a square.
         */
        @JvmStatic
        fun squareSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

        @JvmStatic
        fun squareSize(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

        @JvmStatic
        fun sized(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

        @JvmStatic
        fun sized(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

        @JvmStatic
        fun withSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

        @JvmStatic
        fun withSize(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

        @JvmStatic
        fun q(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

        /**
         * Unlike size, requiredSize ignores the incoming constraints. A 500 dp request inside a
         * 300 dp parent still measures at 500 dp, and Compose centres the overflow over the slot
         * the parent gave it.
         */
        @JvmStatic
        fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

        /**
         * Uses fraction of the incoming maximum width as both the minimum and the maximum width,
         * so 0.5f in a 360 dp wide parent forces 180 dp. Compose expects fraction between 0 and 1.
         * When the parent's width is unbounded, as in a horizontal scroll, there is no maximum to
         * fill, and the width stays as measured.
         */
        @JvmStatic
        fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        /**
         * Without a fraction, Compose uses 1f and fills the whole width. f, fillWidth,
         * fillFraction, fraction, fillMaxWidthFraction, widthFraction and g offer this same
         * no-fraction form.
         */
        @JvmStatic
        fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

        @JvmStatic
        fun f(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        @JvmStatic
        fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

        @JvmStatic
        fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        @JvmStatic
        fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

        @JvmStatic
        fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        @JvmStatic
        fun fillFraction(modifier: Modifier): Modifier = modifier.fillMaxWidth()

        @JvmStatic
        fun fraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        @JvmStatic
        fun fraction(modifier: Modifier): Modifier = modifier.fillMaxWidth()

        @JvmStatic
        fun fillMaxWidthFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        @JvmStatic
        fun fillMaxWidthFraction(modifier: Modifier): Modifier = modifier.fillMaxWidth()

        @JvmStatic
        fun widthFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        @JvmStatic
        fun widthFraction(modifier: Modifier): Modifier = modifier.fillMaxWidth()

        /**
         * Height twin of fillMaxWidth: 0.25f in an 800 dp tall parent forces 200 dp. c, fillHeight
         * and fillMaxHeightFraction forward the same arguments.
         */
        @JvmStatic
        fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

        @JvmStatic
        fun fillMaxHeight(modifier: Modifier): Modifier = modifier.fillMaxHeight()

        @JvmStatic
        fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

        @JvmStatic
        fun c(modifier: Modifier): Modifier = modifier.fillMaxHeight()

        @JvmStatic
        fun fillHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

        @JvmStatic
        fun fillHeight(modifier: Modifier): Modifier = modifier.fillMaxHeight()

        @JvmStatic
        fun fillMaxHeightFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

        @JvmStatic
        fun fillMaxHeightFraction(modifier: Modifier): Modifier = modifier.fillMaxHeight()

        /**
         * Applies one fraction to both axes, so 0.5f in a 360 by 800 dp parent gives 180 by 400
         * dp. d, fillSize and fillMax make the same calls.
         */
        @JvmStatic
        fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

        @JvmStatic
        fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

        @JvmStatic
        fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

        @JvmStatic
        fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()

        @JvmStatic
        fun fillSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

        @JvmStatic
        fun fillSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

        @JvmStatic
        fun fillMax(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

        @JvmStatic
        fun fillMax(modifier: Modifier): Modifier = modifier.fillMaxSize()

        /**
         * g and e exist only in a no-argument form, and both fill fully: g fills the width, e
         * fills both axes.
         */
        @JvmStatic
        fun g(modifier: Modifier): Modifier = modifier.fillMaxWidth()

        @JvmStatic
        fun e(modifier: Modifier): Modifier = modifier.fillMaxSize()

        /**
         * Bounds the height between min and max. A masked bound becomes Dp.Unspecified, which
         * Compose leaves out of the constraint. Example: heightIn(m, 0f, 200f, 1) sets bit 0, so
         * the call becomes heightIn(Unspecified, 200.dp): at most 200 dp tall, with no minimum
         * beyond the parent's. Both bounds are further limited by the incoming constraints.
         */
        @JvmStatic
        fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.heightIn(dp(min, mask, 0, Dp.Unspecified), dp(max, mask, 1, Dp.Unspecified))

        /**
         * Both bounds given and no mask, so heightIn(m, 48f, 96f) keeps the height within 48 to 96
         * dp as far as the parent allows. j, a, minHeight, heightInDefault, heightRange and
         * heightBetween repeat both forms, and minHeight passes the max bound on as well.
         */
        @JvmStatic
        fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

        @JvmStatic
        fun j(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.heightIn(dp(min, mask, 0, Dp.Unspecified), dp(max, mask, 1, Dp.Unspecified))

        @JvmStatic
        fun j(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

        @JvmStatic
        fun a(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.heightIn(dp(min, mask, 0, Dp.Unspecified), dp(max, mask, 1, Dp.Unspecified))

        @JvmStatic
        fun a(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

        @JvmStatic
        fun minHeight(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.heightIn(dp(min, mask, 0, Dp.Unspecified), dp(max, mask, 1, Dp.Unspecified))

        @JvmStatic
        fun minHeight(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

        @JvmStatic
        fun heightInDefault(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.heightIn(dp(min, mask, 0, Dp.Unspecified), dp(max, mask, 1, Dp.Unspecified))

        @JvmStatic
        fun heightInDefault(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

        @JvmStatic
        fun heightRange(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.heightIn(dp(min, mask, 0, Dp.Unspecified), dp(max, mask, 1, Dp.Unspecified))

        @JvmStatic
        fun heightRange(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

        @JvmStatic
        fun heightBetween(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.heightIn(dp(min, mask, 0, Dp.Unspecified), dp(max, mask, 1, Dp.Unspecified))

        @JvmStatic
        fun heightBetween(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

        /**
         * Width counterpart of heightIn, with the same mask bits: bit 0 drops min and bit 1 drops
         * max. So widthIn(m, 120f, 0f, 2) means at least 120 dp wide with no upper bound of its
         * own. widthIn, u and sizeRange offer only this masked form.
         */
        @JvmStatic
        fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.widthIn(dp(min, mask, 0, Dp.Unspecified), dp(max, mask, 1, Dp.Unspecified))

        @JvmStatic
        fun u(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.widthIn(dp(min, mask, 0, Dp.Unspecified), dp(max, mask, 1, Dp.Unspecified))

        /**
         * Forwards to widthIn, so only the width is bounded and the height is left to the parent.
         */
        @JvmStatic
        fun sizeRange(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.widthIn(dp(min, mask, 0, Dp.Unspecified), dp(max, mask, 1, Dp.Unspecified))

        /**
         * Applies a minimum only on an axis whose incoming minimum is zero, so a parent that
         * already imposes a minimum wins. A masked side becomes Dp.Unspecified and gets no
         * minimum. Example: defaultMinSize(m, 64f, 0f, 2) sets a 64 dp default minimum width and
         * leaves the height alone. b, minSize and defaultMinSize_ItYo make the same call.
         */
        @JvmStatic
        fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
            modifier.defaultMinSize(dp(minWidth, mask, 0, Dp.Unspecified), dp(minHeight, mask, 1, Dp.Unspecified))

        @JvmStatic
        fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
            modifier.defaultMinSize(dp(minWidth, mask, 0, Dp.Unspecified), dp(minHeight, mask, 1, Dp.Unspecified))

        @JvmStatic
        fun minSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
            modifier.defaultMinSize(dp(minWidth, mask, 0, Dp.Unspecified), dp(minHeight, mask, 1, Dp.Unspecified))

        @JvmStatic
        fun defaultMinSize_ItYo(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
            modifier.defaultMinSize(dp(minWidth, mask, 0, Dp.Unspecified), dp(minHeight, mask, 1, Dp.Unspecified))

        /**
         * Bits 0 to 2 select defaults for minWidth, minHeight and maxWidth, in that order. The
         * maximum height is Dp.Unspecified for any mask, so only the parent limits the height.
         * Example: s(m, 40f, 40f, 0f, 4) keeps both minimums at 40 dp and drops the maximum width.
         */
        @JvmStatic
        fun s(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier = modifier.sizeIn(
            dp(minWidth, mask, 0, Dp.Unspecified), dp(minHeight, mask, 1, Dp.Unspecified),
            dp(maxWidth, mask, 2, Dp.Unspecified), Dp.Unspecified
        )

        /**
         * Builds the same constraints as s. With mask 0, sizeIn(m, 0f, 0f, 300f, 0) sets both
         * minimums to 0 dp and caps the width at 300 dp.
         */
        @JvmStatic
        fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier = modifier.sizeIn(
            dp(minWidth, mask, 0, Dp.Unspecified), dp(minHeight, mask, 1, Dp.Unspecified),
            dp(maxWidth, mask, 2, Dp.Unspecified), Dp.Unspecified
        )

        /**
         * Lets the content measure at its own preferred size without the incoming minimum, then
         * places it inside the available space by alignment. Content larger than the incoming
         * maximum is still held to that maximum, because Compose's unbounded flag stays false
         * here.
         */
        @JvmStatic
        fun w(modifier: Modifier, alignment: Alignment, mask: Int): Modifier = modifier.wrapContentSize(alignment)

        /**
         * Adds the same inset on all four sides, so padding(m, 8f) takes 16 dp from the width and
         * 16 dp from the height left for later modifiers and content. Compose requires padding
         * lengths to be non-negative.
         */
        @JvmStatic
        fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        /**
         * Takes ready-made PaddingValues, such as those built by paddingValues or of at the end of
         * this object.
         */
        @JvmStatic
        fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        /**
         * horizontal goes to both start and end, and vertical to both top and bottom, so
         * padding(m, 12f, 4f) adds 24 dp of width and 8 dp of height.
         */
        @JvmStatic
        fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        /**
         * A masked side falls back to 0 dp rather than Dp.Unspecified. With mask 1, padding(m,
         * 12f, 4f, 1) pads only the top and the bottom, by 4 dp each.
         */
        @JvmStatic
        fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        /**
         * start and end follow the layout direction: start is the left edge in left-to-right
         * layouts and the right edge in right-to-left ones. top and bottom never flip.
         */
        @JvmStatic
        fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        /**
         * Bits 0 to 3 stand for start, top, end and bottom. Example: padding(m, 16f, 99f, 16f, 8f,
         * 2) sets bit 1, so the 99 is not read and the call becomes padding(16.dp, 0.dp, 16.dp,
         * 8.dp).
         */
        @JvmStatic
        fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        /**
         * Each name from here down to padded repeats the six padding overloads above, with
         * identical arguments and mask bits; the groups differ only in name. So paddingAll(m, 12f,
         * 4f) pads 12 dp at start and end and 4 dp at top and bottom, exactly as padding(m, 12f,
         * 4f) does.
         */
        @JvmStatic
        fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingAll(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingAll(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingAll(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingAll(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingAll(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingAllSides(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingAllSides(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingAllSides(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingAllSides(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingAllSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingAllSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingAxes(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingAxes(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingAxes(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingAxes(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingBoth(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingBoth(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingBoth(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingBoth(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingBoth(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingBoth(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingDefault(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingDefault(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingDefaults(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingDefaults(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingEach(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingEach(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingEach(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingEach(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        /**
         * The only defaults here are the mask's 0 dp fallbacks. The unmasked forms have none and
         * pad every edge with the length given.
         */
        @JvmStatic
        fun paddingEachWithDefaults(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingEachWithDefaults(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingEachWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingEachWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingEachWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingEachWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingEdges(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingEdges(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingEdges(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingEdges(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingHV(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingHV(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingHV(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingHV(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        /**
         * The one-length form pads all four sides, not just the left and the right:
         * paddingHorizontal(m, 8f) adds 8 dp on every edge.
         */
        @JvmStatic
        fun paddingHorizontal(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingHorizontal(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingHorizontal(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingHorizontal(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        /**
         * With mask 0, each masked form equals its unmasked twin, so paddingMasked(m, 6f, 2f, 0)
         * pads exactly like paddingMasked(m, 6f, 2f).
         */
        @JvmStatic
        fun paddingMasked(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingMasked(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingMasked(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingMasked(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingMasked(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingMasked(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingOf(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingOf(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingOf(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingOf(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        /**
         * paddingOnly(m, 10f) also pads all four sides, by 10 dp. To pad a single edge, pass four
         * lengths and mask the rest: paddingOnly(m, 0f, 0f, 0f, 12f, 7) sets bits 0 to 2 and pads
         * only the bottom, by 12 dp.
         */
        @JvmStatic
        fun paddingOnly(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingOnly(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingOnly(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingOnly(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingOnly(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingOnly(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingSides(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingSides(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingSides(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingSides(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingSidesDefault(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingSidesDefault(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingSidesDefault(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingSidesDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        /**
         * Symmetry is not enforced. The four-length form takes independent start, top, end and
         * bottom, so paddingSymmetric(m, 4f, 8f, 12f, 16f) pads each edge by a different amount.
         */
        @JvmStatic
        fun paddingSymmetric(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingSymmetric(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingSymmetric(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingSymmetric(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingSymmetricDefault(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingSymmetricDefault(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingSymmetricDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingSymmetricDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingSymmetricDefaults(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingSymmetricDefaults(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingSymmetricDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingSymmetricDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingSymmetricMasked(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingSymmetricMasked(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingSymmetricMasked(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingSymmetricMasked(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingSymmetricMasked(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingSymmetricMasked(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingSymmetricWithDefaults(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingSymmetricWithDefaults(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingSymmetricWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingSymmetricWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingSymmetricWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingSymmetricWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingWithDefaults(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingWithDefaults(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun paddingWithMask(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingWithMask(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingWithMask(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingWithMask(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingWithMask(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingWithMask(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        /**
         * Only the second overload takes PaddingValues; the other paddingWithValues overloads take
         * float lengths, as padding does.
         */
        @JvmStatic
        fun paddingWithValues(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingWithValues(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingWithValues(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingWithValues(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingWithValues(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingWithValues(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        /**
         * In the two-length forms the first length covers start and end and the second covers top
         * and bottom, so paddingXY(m, 20f, 10f) adds 40 dp of width and 20 dp of height.
         */
        @JvmStatic
        fun paddingXY(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun paddingXY(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun paddingXY(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun paddingXY(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        /**
         * The short names all, each, sides, symmetric, symmetricDefaults, symmetricPadding and
         * padded continue the same pattern. With two lengths, all still takes horizontal then
         * vertical rather than one value for every side.
         */
        @JvmStatic
        fun all(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun all(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun all(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun all(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun all(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun all(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun each(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun each(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun each(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun each(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun each(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun each(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun sides(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun sides(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun sides(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun sides(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun symmetric(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun symmetric(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun symmetric(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun symmetric(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun symmetricDefaults(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun symmetricDefaults(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun symmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun symmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun symmetricDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun symmetricDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun symmetricPadding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun symmetricPadding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun symmetricPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun symmetricPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        @JvmStatic
        fun padded(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun padded(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun padded(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun padded(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun padded(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun padded(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        /**
         * Builds PaddingValues rather than a modifier, for the padding(values) overloads or any
         * Compose API that takes PaddingValues; a masked side becomes 0 dp. Example:
         * paddingValues(16f, 8f, 1) gives 0 dp horizontally and 8 dp vertically. The PaddingValues
         * constructor rejects negative lengths.
         */
        @JvmStatic
        fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
            PaddingValues(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        /**
         * Bits 0 to 3 stand for start, top, end and bottom. paddingValues(8f, 8f, 8f, 8f, 10) has
         * mask binary 1010, so start and end stay at 8 dp while top and bottom become 0 dp.
         */
        @JvmStatic
        fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

        /**
         * of builds the same PaddingValues as paddingValues, with the same mask bits in both
         * arities.
         */
        @JvmStatic
        fun of(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
            PaddingValues(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))

        @JvmStatic
        fun of(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(
            dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp)
        )

    }
}
