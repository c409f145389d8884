package unnamed;

/**
 * UNSELECTED stands for no choice yet; the other constants are the selectable categories.
 */
public enum IssueCategory {
    /* 未选择 */ UNSELECTED,
    /* 睡眠相关 */ SLEEP,
    /* 能量相关 */ ENERGY,
    /* 运动相关 */ ACTIVITY,
    /* 营养相关 */ NUTRITION,
    /* 其他 */ OTHER
}
