/*
 * Static entry points that forward to the Compose foundation's Column, Row, Box and Spacer
 * functions, holding no state beyond the shared bias and arrangement constants. Nearly every
 * four-argument name funnels into one of three methods: columnMeasurePolicy, rowMeasurePolicy, or
 * the measurePolicy that chooses between them. Every two-argument (alignment, flag) name funnels
 * into the composer-free box policy. The composer and changed bits pass through untouched, so the
 * composer-taking forms must run inside a composition. Each cast on the way throws
 * ClassCastException when an argument is not the kind the chosen policy takes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The measure policies of the Compose foundation's Column, Row and Box, under the many names that
 * the app's holders of them (Layout2, ColumnLayout, BoxLayout, RowLayout, ...) give them, with the
 * size modifiers that the same holders carry (SizeModifiers). The shrinker gave the column and the
 * row policy the same names in different holders, so a call with an arrangement and an alignment
 * takes the policy that the alignment is for: a horizontal alignment is a column's (its children
 * placed by the vertical arrangement), a vertical one a row's. A call with an alignment and the
 * propagate-min-constraints flag takes a box's policy.
 */
public class MeasurePolicies extends SizeModifiers {
    /** A column's measure policy, remembered per arrangement and alignment. */
    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // The casts are the precondition here. Arrangement.Top with Alignment.Start works, but a
        // row-only value such as Arrangement.Start, or an Alignment.Vertical, throws
        // ClassCastException.
        return ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement, (Alignment.Horizontal) alignment, composer, changed);
    }

    /** A row's measure policy, remembered per arrangement and alignment. */
    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // This mirrors the column case: Arrangement.Start with Alignment.CenterVertically works,
        // while Arrangement.Top or an Alignment.Horizontal fails the cast.
        return RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, composer, changed);
    }

    /**
     * A column's or a row's measure policy, whichever the arrangement or else the alignment is for
     * (a column's when both could be either).
     */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        boolean column;
        // An arrangement of only one axis decides alone: Arrangement.Top, only Vertical, gives a
        // column, and Arrangement.Start, only Horizontal, gives a row. An arrangement of neither
        // axis also lands on the row side, since column is then false.
        if (!(arrangement instanceof Arrangement.Vertical) || !(arrangement instanceof Arrangement.Horizontal)) {
            column = arrangement instanceof Arrangement.Vertical;
        } else {
            // Arrangements of both axes, such as Arrangement.SpaceBetween, Center or spacedBy,
            // leave the choice to the alignment. Alignment.CenterHorizontally gives a column,
            // Alignment.CenterVertically a row, and an alignment of neither kind a row.
            column = alignment instanceof Alignment.Horizontal;
        }
        // Whichever branch runs, its casts still apply. So Arrangement.Top paired with a vertical
        // alignment picks the column and then throws ClassCastException on the alignment.
        return column ? columnMeasurePolicy(arrangement, alignment, composer, changed)
                : rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Biases -1, 0 and 1 for start, centre and end. As static finals, each is built once when the
     * class loads and is shared by every reader.
     */
    public static final CrossAxisBias CROSS_START = new CrossAxisBias(-1.0f);
    public static final CrossAxisBias CROSS_CENTER = new CrossAxisBias(0.0f);
    public static final CrossAxisBias CROSS_END = new CrossAxisBias(1.0f);

    /** The default arrangement along a column or a row: packed at the top, or at the start. */
    public static final uy MAIN_START = new uy(0.0f, true, null);

    /** A box's measure policy, remembered per alignment and flag. */
    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        // This needs a running composition, since the composer is handed to the library. The
        // two-argument overload below builds the same kind of policy with no composer.
        return BoxKt.rememberBoxMeasurePolicy((Alignment) alignment, propagateMinConstraints, composer, changed);
    }

    /** A box's measure policy. */
    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        // This is callable outside composition, and every two-argument name in this class,
        // whatever it says, ends here.
        return BoxKt.maybeCachedBoxMeasurePolicy((Alignment) alignment, propagateMinConstraints);
    }

    /** An empty box. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        // The caller's changed bits are passed on unchanged, and emptyBox below does exactly the
        // same.
        BoxKt.Box(modifier, composer, changed);
    }

    /** A spacer of the modifier's size. */
    public static void spacer(Composer composer, Modifier modifier) {
        // Takes the composer first, unlike Spacer, and passes 0 for the changed bits, the value
        // that reports nothing known about the argument, so Compose checks the modifier itself.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /**
     * a, like every four-argument name here that calls measurePolicy, picks column or row by the
     * arrangement and then the alignment, rather than always giving one kind.
     */
    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Despite the name, boxLayout and the three names after it give a column's or a row's policy,
     * never a box's. For a box, use a two-argument overload.
     */
    public static MeasurePolicy boxLayout(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy boxMeasure(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy boxMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy boxPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * column and the other names that call columnMeasurePolicy always build a column's policy,
     * whatever the arrangement. So a horizontal-only arrangement throws ClassCastException instead
     * of falling back to a row.
     */
    public static MeasurePolicy column(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnLayout(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * This columnLayout overload, unlike the four-argument one above it, gives a box's policy and
     * takes no composer.
     */
    public static MeasurePolicy columnLayout(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy columnMeasure(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy createLayoutState(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy createPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy layout(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measureBox(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measureLayout(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * measureRow and the other names that call rowMeasurePolicy always build a row's policy, so a
     * vertical-only arrangement such as Arrangement.Top fails its cast.
     */
    public static MeasurePolicy measureRow(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy remember(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * rememberBox, rememberBoxMeasure and rememberBoxMeasurePolicy choose column or row as
     * measurePolicy does, and none of them calls the box functions.
     */
    public static MeasurePolicy rememberBox(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberBoxMeasure(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberColumnLayout(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberLayout(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberRow(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberRowLayout(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberRowMeasure(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberRowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberState(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy row(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowLayout(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasure(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Box with four arguments is another column-or-row chooser; it shares only its name with the
     * foundation's Box composable.
     */
    public static MeasurePolicy Box(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * resolveTransform, like c below, is the composer-free box policy under another name, and the
     * alignment must be an Alignment or the cast throws.
     */
    public static MeasurePolicy resolveTransform(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }
}
