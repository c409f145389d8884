/*
 * Holds constant alignment values for layout code to read by name. Each field is a static final,
 * copied once when the class is first initialised from MeasurePolicies, Alignment.Companion or
 * r03, so the fields keep no state of their own and need no call order. Many names hold the same
 * value: each CrossAxisBias field is one of MeasurePolicies' three cross-axis values, and each
 * Alignment field is one of the Compose UI's box alignments. A change to a MeasurePolicies value
 * therefore reaches every alias that copies it.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The Compose UI's alignments (r03, Alignment's companion) under the names of the app's holder
 * AlignmentCompanion; a row's or column's alignment is the one across it (CrossAxisBias).
 */
public final class AlignmentCompanion {
    /**
     * BOTTOM, END and VERTICAL_BOTTOM all copy CROSS_END, because one cross-axis value serves both
     * the bottom of a row and the end side of a column.
     */
    public static final CrossAxisBias BOTTOM = MeasurePolicies.CROSS_END;
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment BOTTOM_START = Alignment.Companion.getBottomStart();
    /**
     * CENTER and center read the same Compose getter, so the two names hold the same alignment.
     */
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    /**
     * Every centre-across-the-axis name here, such as CENTER_VERTICALLY, HORIZONTAL_CENTER and
     * centerVertically, copies CROSS_CENTER.
     */
    public static final CrossAxisBias CENTER_HORIZONTALLY = MeasurePolicies.CROSS_CENTER;
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    public static final CrossAxisBias CENTER_VERTICAL = MeasurePolicies.CROSS_CENTER;
    public static final CrossAxisBias CENTER_VERTICALLY = MeasurePolicies.CROSS_CENTER;
    /**
     * TOP, START and the default, row and column names all take CROSS_START, which is the start of
     * whichever axis lies across the row or column.
     */
    public static final CrossAxisBias COLUMN_ALIGN = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias END = MeasurePolicies.CROSS_END;
    public static final CrossAxisBias HORIZONTAL_CENTER = MeasurePolicies.CROSS_CENTER;
    public static final CrossAxisBias HORIZONTAL_DEFAULT = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias HORIZONTAL_END = MeasurePolicies.CROSS_END;
    public static final CrossAxisBias HORIZONTAL_START = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias ROW_ALIGNMENT = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias START = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias TOP = MeasurePolicies.CROSS_START;
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment TOP_CENTER_ALIGNMENT = Alignment.Companion.getTopCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final CrossAxisBias VERTICAL_BOTTOM = MeasurePolicies.CROSS_END;
    public static final CrossAxisBias VERTICAL_CENTER = MeasurePolicies.CROSS_CENTER;
    public static final CrossAxisBias VERTICAL_TOP = MeasurePolicies.CROSS_START;
    /**
     * c, d, e, g and i are copied from r03 as they stand; m and o come from the same holder but
     * are typed as one-axis alignments, not box alignments.
     */
    public static final Alignment c = r03.c;
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final CrossAxisBias centerVertically = MeasurePolicies.CROSS_CENTER;
    public static final CrossAxisBias chipRowAlignment = MeasurePolicies.CROSS_START;
    public static final Alignment d = r03.d;
    public static final Alignment defaultBoxAlignment = Alignment.Companion.getTopStart();
    public static final CrossAxisBias defaultVertical = MeasurePolicies.CROSS_START;
    public static final Alignment e = r03.e;
    public static final Alignment g = r03.g;
    public static final Alignment i = r03.i;
    public static final Alignment.Vertical m = r03.m;
    public static final Alignment.Horizontal o = r03.o;
    public static final CrossAxisBias rowAlignment = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias start = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias startAlignment = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias startHorizontally = MeasurePolicies.CROSS_START;
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();

    /**
     * The private constructor leaves no way to create an instance, so the fields can only be
     * reached statically.
     */
    private AlignmentCompanion() {
    }
}
