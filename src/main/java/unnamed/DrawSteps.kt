package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The drawing steps that the app's files call on a draw scope (DrawScope and e82), on the Compose
 * UI's DrawScope: colours, offsets and sizes come packed in longs as the Compose UI packs them, and
 * a mask names the arguments left to their defaults, bit n for the n-th argument of the Compose UI's
 * step (the colour or brush is argument 0).
 */
object DrawSteps {
    private fun set(mask: Int, bit: Int) = mask and (1 shl bit) != 0

    private fun color(value: Long) = Color(value.toULong())

    /** The Compose UI's path of the app's (a PathBuilder: a Compose path over the same Android path). */
    private fun composePath(value: Any): Path = if (value is PathBuilder) value.path.asComposePath() else value as Path

    private fun offset(packed: Long) =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun size(packed: Long) =
        Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun cornerRadius(packed: Long) =
        CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun cap(value: Int) = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    private fun join(value: Int) = when (value) {
        1 -> StrokeJoin.Round
        2 -> StrokeJoin.Bevel
        else -> StrokeJoin.Miter
    }

    private fun pathEffect(effect: PathEffectWrapper?): PathEffect? = effect?.nativePathEffect?.toComposePathEffect()

    /** The Compose UI's style for the app's: a stroke's, else a fill. */
    @JvmStatic
    fun style(style: Any?): DrawStyle =
        if (style is StrokeStyle) {
            Stroke(style.width, style.miter, cap(style.cap), join(style.join), pathEffect(style.pathEffect))
        } else {
            Fill
        }

    /** The rest of the scope's size after topLeft, as the Compose UI's steps default a size to. */
    private fun DrawScope.sizeAfter(topLeft: Offset) = Size(size.width - topLeft.x, size.height - topLeft.y)

    @JvmStatic
    fun line(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, effect: PathEffectWrapper?, mask: Int) {
        scope.drawLine(
            color(color), offset(start), offset(end),
            if (set(mask, 3)) Stroke.HairlineWidth else strokeWidth,
            if (set(mask, 4)) Stroke.DefaultCap else cap(cap),
            if (set(mask, 5)) null else pathEffect(effect),
        )
    }

    @JvmStatic
    fun circle(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
        scope.drawCircle(
            color(color),
            if (set(mask, 1)) scope.size.minDimension / 2.0f else radius,
            if (set(mask, 2)) scope.center else offset(center),
            style = if (set(mask, 4)) Fill else style(style),
        )
    }

    @JvmStatic
    fun brushCircle(scope: DrawScope, brush: Any, radius: Float, center: Long, mask: Int) {
        scope.drawCircle(
            brush as Brush,
            if (set(mask, 1)) scope.size.minDimension / 2.0f else radius,
            if (set(mask, 2)) scope.center else offset(center),
        )
    }

    @JvmStatic
    fun rect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
        val origin = if (set(mask, 1)) Offset.Zero else offset(topLeft)
        scope.drawRect(
            color(color), origin,
            if (set(mask, 2)) scope.sizeAfter(origin) else size(size),
            if (set(mask, 3)) 1.0f else alpha,
        )
    }

    @JvmStatic
    fun brushRect(scope: DrawScope, brush: Any, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
        val origin = if (set(mask, 1)) Offset.Zero else offset(topLeft)
        scope.drawRect(
            brush as Brush, origin,
            if (set(mask, 2)) scope.sizeAfter(origin) else size(size),
            if (set(mask, 3)) 1.0f else alpha,
            if (set(mask, 4)) Fill else style(style),
        )
    }

    @JvmStatic
    fun roundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, corner: Long, style: Any?, mask: Int) {
        val origin = if (set(mask, 1)) Offset.Zero else offset(topLeft)
        scope.drawRoundRect(
            color(color), origin,
            if (set(mask, 2)) scope.sizeAfter(origin) else size(size),
            if (set(mask, 3)) CornerRadius.Zero else cornerRadius(corner),
            if (set(mask, 4)) Fill else style(style),
        )
    }

    @JvmStatic
    fun path(scope: DrawScope, path: Any, color: Long, alpha: Float, style: Any?, mask: Int) {
        scope.drawPath(
            composePath(path), color(color),
            if (set(mask, 2)) 1.0f else alpha,
            if (set(mask, 3)) Fill else style(style),
        )
    }

    @JvmStatic
    fun brushPath(scope: DrawScope, path: Any, brush: Any, alpha: Float, style: Any?, mask: Int) {
        scope.drawPath(
            composePath(path), brush as Brush,
            if (set(mask, 2)) 1.0f else alpha,
            if (set(mask, 3)) Fill else style(style),
        )
    }

    /** An arc that does not close through the centre (the app draws no pie slices). */
    @JvmStatic
    fun arc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
        val origin = if (set(mask, 4)) Offset.Zero else offset(topLeft)
        scope.drawArc(
            color(color), startAngle, sweepAngle, false, origin,
            if (set(mask, 5)) scope.sizeAfter(origin) else size(size),
            if (set(mask, 6)) 1.0f else alpha,
            if (set(mask, 7)) Fill else style(style),
        )
    }
}

/** A Compose UI draw scope seen as the app's (DrawScope, e82), which hands every step on to it. */
class DrawScopeView(@JvmField val scope: DrawScope) : e82, DrawScope by scope {
    override fun h(): Long = scope.size.packedValue

    override val density: Float get() = scope.density

    override val fontScale: Float get() = scope.fontScale

    override fun equals(other: Any?): Boolean = other is DrawScopeView && other.scope == scope

    override fun hashCode(): Int = scope.hashCode()
}
