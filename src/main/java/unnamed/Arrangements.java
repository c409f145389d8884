/*
 * Constants for the app's rows and columns, each taken once when the class loads. A few read an
 * arrangement from Compose's Arrangement object (center, space-between, space-evenly); every field
 * typed uy holds the one object MeasurePolicies.MAIN_START, whatever its name says. Callers pick a
 * field by name only, so two names with the same value give the same layout.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The arrangements of the app's rows and columns (the Compose foundation's Arrangement) under the names
 * of the app's holder Arrangements; a default one packs the children at the start of the row or column.
 */
public final class Arrangements {
    /**
     * Compose's Center places the children together in the middle of the main axis, with no gaps
     * between them.
     */
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    /**
     * Like every uy field below, this is the MeasurePolicies.MAIN_START instance itself, so giving
     * one name another layout means assigning that field its own value.
     */
    public static final uy COLUMN_TOP = MeasurePolicies.MAIN_START;
    public static final uy DEFAULT = MeasurePolicies.MAIN_START;
    public static final uy DEFAULT_COLUMN = MeasurePolicies.MAIN_START;
    public static final uy DEFAULT_ROW = MeasurePolicies.MAIN_START;
    public static final uy HORIZONTAL_DEFAULT = MeasurePolicies.MAIN_START;
    public static final uy ROW_START = MeasurePolicies.MAIN_START;
    public static final uy SPACE_AROUND = MeasurePolicies.MAIN_START;
    /**
     * Compose's SpaceBetween puts the first and last child at the two edges and shares the rest of
     * the space equally between the children.
     */
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();
    public static final uy START = MeasurePolicies.MAIN_START;
    public static final uy TOP = MeasurePolicies.MAIN_START;
    public static final uy VERTICAL = MeasurePolicies.MAIN_START;
    public static final uy VERTICAL_DEFAULT = MeasurePolicies.MAIN_START;
    /**
     * Reads the same getter as CENTER, so both names lead to one arrangement.
     */
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    public static final uy column = MeasurePolicies.MAIN_START;
    public static final uy columnTop = MeasurePolicies.MAIN_START;
    public static final uy horizontalStart = MeasurePolicies.MAIN_START;
    public static final uy row = MeasurePolicies.MAIN_START;
    public static final uy rowStart = MeasurePolicies.MAIN_START;
    public static final uy spaceAround = MeasurePolicies.MAIN_START;
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    /**
     * Compose's SpaceEvenly leaves equal space before the first child, between the children and
     * after the last.
     */
    public static final Arrangement.HorizontalOrVertical spaceEvenly = Arrangement.INSTANCE.getSpaceEvenly();
    public static final uy start = MeasurePolicies.MAIN_START;
    public static final uy top = MeasurePolicies.MAIN_START;
    public static final uy verticalTop = MeasurePolicies.MAIN_START;
    public static final uy COLUMN_DEFAULT = MeasurePolicies.MAIN_START;
    public static final uy COLUMN_SPACING_ARRANGEMENT = MeasurePolicies.MAIN_START;
    public static final uy ROW_ARRANGEMENT = MeasurePolicies.MAIN_START;
    public static final uy ROW_DEFAULT = MeasurePolicies.MAIN_START;
    public static final uy ROW_SPACING_ARRANGEMENT = MeasurePolicies.MAIN_START;
    /**
     * The same getter as SPACE_BETWEEN.
     */
    public static final Arrangement.HorizontalOrVertical ROW_SPREAD = Arrangement.INSTANCE.getSpaceBetween();
    public static final uy SPACE_AROUND_ARRANGEMENT = MeasurePolicies.MAIN_START;
    public static final uy START_ARRANGEMENT = MeasurePolicies.MAIN_START;
    public static final uy TOP_ARRANGEMENT = MeasurePolicies.MAIN_START;
    public static final uy VERTICAL_ARRANGEMENT = MeasurePolicies.MAIN_START;
    public static final uy e = MeasurePolicies.MAIN_START;
    public static final uy startArrangement = MeasurePolicies.MAIN_START;
    public static final uy topArrangement = MeasurePolicies.MAIN_START;

    /**
     * Only constants live here, so the constructor is private.
     */
    private Arrangements() {
    }
}
