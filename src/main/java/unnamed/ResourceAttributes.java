/*
 * Static tables of integer attribute ids grouped into arrays, two of which are empty.
 */
package unnamed;

public abstract class ResourceAttributes {
    /**
     * Callers index into these shared arrays, so the order of entries must stay as it is.
     */
    public static final int[] primaryAttrIds = { 16843173, 16843551, 16844359, 2130903083, 2130903217 };
    public static final int[] secondaryAttrIds = { 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194 };
    public static final int[] emptyAttrIdsA = {};
    public static final int[] emptyAttrIdsB = {};
    public static final int[] tertiaryAttrIds = { 16843173, 16844052 };
}
