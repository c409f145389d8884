/*
 * Renders the health records page and its watch section as composable lambdas selected by kind.
 * Kind 0 shows a caption and three titled sections. The first section's body is another instance
 * of this class with kind 1, sharing the same screen environment and callbacks; the other two come
 * from HealthSectionContent. Any kind other than 0 lists the watch tiles from a WatchSnapshot, or
 * falls back to a single row that runs callbacks.onOpenDevice.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HealthRecordsContent implements Function3 {
    public final int kind;
    public final ScreenEnvironment state;
    public final HealthCallbacks callbacks;

    public HealthRecordsContent(ScreenEnvironment state, HealthCallbacks callbacks, int kind) {
        this.kind = kind;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        final int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        HealthCallbacks callbacks = this.callbacks;
        ScreenEnvironment state = this.state;
        // Kind 0 builds the page; every other kind renders the watch section body.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Work is skipped only when bits 0x11 of the flags equal exactly 0x10; the
                    // else branch then keeps the earlier output.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextStyle captionStyle = HealthStyles.caption;
                        long captionColor = DividerColor.dividerColor;
                        Text.render("你自己的记录都在这里，随时可以看。",
                                Padding2.paddingSymmetric(modifierCompanion, 4.0F, 0.0F, 2), captionColor, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                                438, 12582912, 131064);
                        // The watch section's body is this class again with kind 1, so that
                        // section reads the same state and callbacks as the page.
                        HealthSections.section("手表记录", TestTagModifier.withLabel(modifierCompanion, "health_records_watch"),
                                ComposableLambdas.composableLambda(383275098, new HealthRecordsContent(state, callbacks, 1), composer),
                                composer, 438, 0);
                        HealthSections.section("档案与资料", null,
                                ComposableLambdas.composableLambda(705023171, new HealthSectionContent(callbacks, 0), composer),
                                composer, 390, 2);
                        HealthSections.section("我的阶段", null,
                                ComposableLambdas.composableLambda(468405346, new HealthSectionContent(callbacks, 1), composer),
                                composer, 390, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Supplier onOpenDevice = callbacks.onOpenDevice;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    Integer watchIcon = R.drawable.health_record_watch_v3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A non-watch state and a watch snapshot with null tiles both end up with
                        // an empty list, which keeps the checks below free of null.
                        boolean isWatch = state instanceof WatchSnapshot;
                        WatchSnapshot snapshot;
                        if (isWatch) {
                            snapshot = (WatchSnapshot) state;
                        } else {
                            snapshot = null;
                        }
                        List tiles;
                        if (snapshot != null) {
                            tiles = snapshot.tiles;
                        } else {
                            tiles = null;
                        }
                        if (tiles == null) {
                            tiles = EmptyList.INSTANCE;
                        }
                        // Tile rows are shown only for a watch with at least one tile. This branch
                        // returns right after them and never reaches the fallback rows.
                        if (isWatch && !tiles.isEmpty()) {
                            composer.startReplaceGroup(2125570741);
                            Iterator iterator = tiles.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // index turns negative only after the counter overflows int, which
                                // is reported as an index overflow.
                                if (index < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                HealthRecordTile tile = (HealthRecordTile) next;
                                // A divider precedes every tile but the first. Both branches open
                                // a group with a distinct key, so each tile adds the same number
                                // of groups.
                                if (index > 0) {
                                    composer.startReplaceGroup(967347233);
                                    HealthSections.divider(0, composer);
                                } else {
                                    composer.startReplaceGroup(-79645846);
                                }
                                composer.end(false);
                                Map labels = HealthSummaryTexts.deviceLabels;
                                HealthRecordType type = tile.type;
                                String label;
                                // Label and icon are chosen by the enum ordinal. Ordinals 0 to 3
                                // are handled; any other ordinal reports a missing branch and
                                // returns null instead of Unit. Ordinal 3 shares the heart icon
                                // with ordinal 1.
                                switch (type.ordinal()) {
                                    case 0:
                                        label = "活动";
                                        break;
                                    case 1:
                                        label = "心率";
                                        break;
                                    case 2:
                                        label = "睡眠";
                                        break;
                                    case 3:
                                        label = "血压";
                                        break;
                                    default:
                                        ErrorReporter.noWhenBranch();
                                        return null;
                                }

                                int icon;
                                switch (type.ordinal()) {
                                    case 0:
                                        icon = R.drawable.health_record_activity_v3;
                                        break;
                                    case 1:
                                        icon = R.drawable.health_record_heart_v3;
                                        break;
                                    case 2:
                                        icon = R.drawable.health_record_sleep_v3;
                                        break;
                                    case 3:
                                        icon = R.drawable.health_record_heart_v3;
                                        break;
                                    default:
                                        ErrorReporter.noWhenBranch();
                                        return null;
                                }

                                Integer iconRes = icon;
                                // The subtitle joins summary and detail with a middle dot when
                                // both exist, so A and B give A · B. It is the summary alone when
                                // detail is null, and the fallback text when summary is null,
                                // whatever detail holds.
                                String subtitle = tile.summary;
                                if (subtitle != null) {
                                    String detail = tile.detail;
                                    if (detail != null) {
                                        subtitle = TextUtils3.join3(subtitle, " · ", detail);
                                    }
                                } else {
                                    subtitle = "还没有新的记录";
                                }
                                // The tile's click action is cached and rebuilt only when the
                                // callbacks object or this tile instance is reported changed.
                                boolean actionChanged = composer.changed(callbacks) | composer.changedInstance(tile);
                                Object cachedAction = composer.rememberedValue();
                                if (actionChanged || cachedAction == SharedCacheHolder.sharedCache) {
                                    cachedAction = new SwitchAction(13, callbacks, tile);
                                    composer.updateRememberedValue(cachedAction);
                                }
                                Supplier action = (Supplier) cachedAction;
                                // The test tag uses the enum constant's name lowercased with
                                // Locale.ROOT, so a constant named ABC gives health_records_abc on
                                // any device locale.
                                String typeName = type.name().toLowerCase(Locale.ROOT);
                                HealthSections.recordRow(iconRes, label, subtitle, action,
                                        TestTagModifier.withLabel(modifierCompanion, "health_records_".concat(typeName)),
                                        composer, 0, 0);
                                index = nextIndex;
                            }
                            composer.end(false);
                            return unit;
                        }
                        // Fallback when no tile rows were drawn: a watch snapshot without tiles
                        // gets a row pointing to the device view, and any other state gets a row
                        // inviting the user to connect a watch. Both rows run onOpenDevice.
                        if (isWatch) {
                            composer.startReplaceGroup(-1039795402);
                            HealthSections.recordRow(watchIcon, "在我的设备里查看",
                                    "这块手表的记录在我的设备里看",
                                    onOpenDevice, null, composer, 432, 16);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1039789614);
                            HealthSections.recordRow(watchIcon, "连接手表",
                                    "连上后，活动、心率和睡眠会出现在这里",
                                    onOpenDevice, null, composer, 432, 16);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
