/*
 * Gathers constant alignments and arrangements for the app's layouts in one holder. Each field is
 * a static final, copied once at class initialisation from MeasurePolicies, Alignment.Companion,
 * Arrangement or qe4, so the fields share no mutable state and their order does not matter. The
 * CrossAxisBias fields hold one of three cross-axis values, the uy fields hold an arrangement
 * along the axis, and the Alignment fields hold the Compose UI's box alignments. Many names are
 * aliases of one value, so a change in MeasurePolicies moves all of them together.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * The alignments and arrangements that the app's composables lay out rows, columns and boxes with, under
 * the names the decompiler gave them here: a box's alignments are the Compose UI's; a row's or column's
 * alignment is the one across it (CrossAxisBias) and its arrangement the one along it, since one name
 * stands for a column's and a row's.
 */
public final class Alignments {
    /**
     * BOTTOM, bottom, END, end, HORIZONTAL_END and VERTICAL_BOTTOM all copy CROSS_END, because the
     * same cross-axis value ends a row at its bottom and a column at its end side.
     */
    public static final CrossAxisBias BOTTOM = MeasurePolicies.CROSS_END;
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final uy CENTER_ARRANGEMENT = MeasurePolicies.MAIN_START;
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    /**
     * The centre names across either axis, such as CENTER_HORIZONTALLY, COLUMN_CENTER,
     * CENTER_VERTICAL and centerVertically, all copy CROSS_CENTER.
     */
    public static final CrossAxisBias CENTER_HORIZONTALLY = MeasurePolicies.CROSS_CENTER;
    public static final CrossAxisBias COLUMN_CENTER = MeasurePolicies.CROSS_CENTER;
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    public static final CrossAxisBias CENTER_VERTICAL = MeasurePolicies.CROSS_CENTER;
    public static final CrossAxisBias CENTER_VERTICALLY = MeasurePolicies.CROSS_CENTER;
    /**
     * COLUMN_ARRANGEMENT, COLUMN_TOP, ROW_START, rowArrangement, columnArrangement and
     * flowArrangement all copy MAIN_START, so rows and columns use one value alike.
     */
    public static final uy COLUMN_ARRANGEMENT = MeasurePolicies.MAIN_START;
    public static final uy COLUMN_TOP = MeasurePolicies.MAIN_START;
    public static final CrossAxisBias DEFAULT_COLUMN = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias DEFAULT_VERTICAL = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias END = MeasurePolicies.CROSS_END;
    public static final uy ROW_SPACING_ARRANGEMENT = MeasurePolicies.MAIN_START;
    public static final uy ROW_START = MeasurePolicies.MAIN_START;
    public static final uy SPACE_AROUND_ARRANGEMENT = MeasurePolicies.MAIN_START;
    /**
     * SPACE_BETWEEN is the one arrangement taken straight from Compose. Because it is a
     * HorizontalOrVertical, it fits both a Row and a Column, and it puts the free space between
     * the children and none at the ends.
     */
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();
    /**
     * START, TOP and the other start or default names copy CROSS_START, which places children at
     * the start of the cross axis: the top of a row, or the start side of a column.
     */
    public static final CrossAxisBias START = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias TOP = MeasurePolicies.CROSS_START;
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final CrossAxisBias bottom = MeasurePolicies.CROSS_END;
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment bottomStart = Alignment.Companion.getBottomStart();
    /**
     * boxTopStart, defaultAlignment, TOP_START and topStart read the same Compose getter, and
     * top-start is also a Box's default content alignment.
     */
    public static final Alignment boxTopStart = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final CrossAxisBias centerHorizontally = MeasurePolicies.CROSS_CENTER;
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final CrossAxisBias centerVertically = MeasurePolicies.CROSS_CENTER;
    public static final uy columnArrangement = MeasurePolicies.MAIN_START;
    public static final CrossAxisBias columnDefault = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias defaultHorizontal = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias columnStart = MeasurePolicies.CROSS_START;
    /**
     * e and g are copied from qe4 as they stand; e is typed for columns only, while g is typed for
     * both rows and columns.
     */
    public static final Arrangement.Vertical e = qe4.e;
    public static final CrossAxisBias end = MeasurePolicies.CROSS_END;
    public static final uy flowArrangement = MeasurePolicies.MAIN_START;
    public static final Arrangement.HorizontalOrVertical g = qe4.g;
    public static final CrossAxisBias horizontal = MeasurePolicies.CROSS_START;
    public static final uy rowArrangement = MeasurePolicies.MAIN_START;
    public static final CrossAxisBias rowVertical = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias start = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias startHorizontally = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias top = MeasurePolicies.CROSS_START;
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final CrossAxisBias vertical = MeasurePolicies.CROSS_START;
    /**
     * From here on the fields add the BOTTOM_END and TOP_END corners and more aliases of the same
     * three cross-axis values, so paired names such as START_ALIGNMENT and startAlignment hold one
     * value.
     */
    public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();
    public static final Alignment BOTTOM_START = Alignment.Companion.getBottomStart();
    public static final CrossAxisBias COLUMN_START = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias HORIZONTAL_CENTER = MeasurePolicies.CROSS_CENTER;
    public static final CrossAxisBias HORIZONTAL_END = MeasurePolicies.CROSS_END;
    public static final CrossAxisBias HORIZONTAL_START = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias START_ALIGNMENT = MeasurePolicies.CROSS_START;
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final CrossAxisBias VERTICAL_BOTTOM = MeasurePolicies.CROSS_END;
    public static final CrossAxisBias VERTICAL_CENTER = MeasurePolicies.CROSS_CENTER;
    public static final CrossAxisBias VERTICAL_TOP = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias cardRowAlignment = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias columnAlignment = MeasurePolicies.CROSS_START;
    public static final Alignment defaultAlignment = Alignment.Companion.getTopStart();
    public static final CrossAxisBias horizontalStart = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias rowAlignment = MeasurePolicies.CROSS_START;
    public static final CrossAxisBias startAlignment = MeasurePolicies.CROSS_START;

    /**
     * The private constructor leaves no way to create an instance, so the fields can only be
     * reached statically.
     */
    private Alignments() {
    }
}
