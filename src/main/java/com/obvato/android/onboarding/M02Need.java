/*
 * Lists the onboarding health needs a user can pick, each with a Chinese display label and a
 * drawable resource id for its icon. The JsonField names match the constant names, so renaming a
 * constant keeps its serialized form only if its annotation is left unchanged.
 */
package com.obvato.android.onboarding;

import com.obvato.timelandapp.R;

import kotlin.enums.EnumEntries;
import unnamed.JsonField;
import kotlin.enums.EnumEntriesKt;

public enum M02Need {
    @JsonField("OVERALL") OVERALL("整体健康", R.drawable.health_icon_heart),
    @JsonField("SLEEP") SLEEP("睡眠", R.drawable.health_icon_sleep),
    @JsonField("NUTRITION") NUTRITION("饮食营养", R.drawable.health_icon_nutrition),
    @JsonField("BLOOD") BLOOD("血糖血压", R.drawable.health_icon_pressure_clay),
    @JsonField("WEIGHT") WEIGHT("体重", R.drawable.health_icon_weight),
    @JsonField("ACTIVITY") ACTIVITY("运动", R.drawable.health_icon_activity),
    @JsonField("DISCOMFORT") DISCOMFORT("身体不适", R.drawable.health_icon_feeling),
    @JsonField("FAMILY") FAMILY("家庭健康", R.drawable.icon3d_family_v1),
    @JsonField("UNDECIDED") UNDECIDED("还没想好", R.drawable.health_icon_other),
    @JsonField("CUSTOM") CUSTOM("我想自己说", R.drawable.health_icon_custom);

    private static final EnumEntries entries;

    private final int icon;
    private final String label;

    static {
        // entries is built once at class load from values() in declaration order, so reordering
        // the constants changes the order that getEntries returns.
        EnumEntries observableList = EnumEntriesKt.enumEntries(values());
        entries = observableList;
    }

    M02Need(String label, int icon) {
        this.label = label;
        this.icon = icon;
    }

    static public EnumEntries getEntries() {
        return entries;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getLabel() {
        return label;
    }
}
