/*
 * Lookup tables from enum ordinal to a 1-based case number for CommunityPostStatus and
 * CommunityPostVisibility, filled once when the class loads. Any constant without a mapping reads
 * as 0.
 */
package unnamed;

public abstract class EnumSwitchMaps3 {
    public static final int[] postStatusMap;

    public static final int[] visibilityMap;

    static {
        int[] statusMap = new int[CommunityPostStatus.values().length];
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0. For example, PUBLISHED maps to 1 and DELETED to 5.
        try {
            statusMap[CommunityPostStatus.PUBLISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CommunityPostStatus.PENDING_REVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CommunityPostStatus.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CommunityPostStatus.REMOVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CommunityPostStatus.DELETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        postStatusMap = statusMap;

        int[] audienceMap = new int[CommunityPostVisibility.values().length];
        try {
            audienceMap[CommunityPostVisibility.COMMUNITY_MEMBERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            audienceMap[CommunityPostVisibility.PUBLIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            audienceMap[CommunityPostVisibility.ONLY_ME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        visibilityMap = audienceMap;
    }
}
