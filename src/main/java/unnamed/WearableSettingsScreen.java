/*
 * Composable column body with three layouts chosen by kind, which each constructor fixes. Kind 0
 * draws a settings section header and its rows with dividers. Kind 1 draws a navigation row and
 * then four expandable items for auto heart rate, do-not-disturb, sedentary reminder and wear
 * side. Kind 2 draws save progress for records left partly unsaved, with a resume button and a
 * chip. invoke receives the column scope, the Composer and an int of change flags. The Object
 * fields hold different types per kind and are cast inside each branch. Every startGroup is
 * matched by an endGroup on each path, so whichever branch runs, the composer sees a balanced
 * group.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class WearableSettingsScreen implements Lambda3 {
    /**
     * A String in kinds 0 and 1 (in kind 0 any non-null value turns off row actions; in kind 1 it
     * is the fallback status text), and in kind 2 the Supplier that the resume button runs.
     */
    public final Object title;
    /**
     * Passed to every row card or item; in kind 2 it also gates the resume button and is handed to
     * the chip body.
     */
    public final boolean canEdit;
    /**
     * Forwarded to the cards and items in kinds 0 and 1, and to showChip in kind 2.
     */
    public final boolean showSaveStatus;
    /**
     * A DeviceProfile in kinds 0 and 1, and in kind 2 a SuspendFunction1 passed to the chip body.
     */
    public final Object colors;
    /**
     * HryFineSettingsActions in kind 0, a SuspendFunction1 handed to each item body in kind 1, and
     * a BinaryOperation handed to the chip body in kind 2.
     */
    public final Object onAction;
    /**
     * 0, 1 or 2, fixed by the constructor; invoke treats any value other than 0 and 1 as kind 2.
     */
    public final int kind;
    /**
     * A SettingsSection in kind 0, the navigation row's Supplier in kind 1, and an
     * ObservationStateCopy in kind 2.
     */
    public final Object settingsItems;
    /**
     * A SessionResult in kind 0, a nullable SettingsState2 in kind 1, and in kind 2 a Supplier
     * handed to the chip body.
     */
    public final Object viewModel;

    /**
     * Builds kind 1: the Supplier becomes the navigation row's action and the String becomes the
     * fallback status text.
     */
    public WearableSettingsScreen(Supplier supplier, SettingsState2 settingsState2, String str, boolean z, boolean z2, DeviceProfile deviceProfile, SuspendFunction1 suspendFunction1) {
        this.kind = 1;
        this.settingsItems = supplier;
        this.viewModel = settingsState2;
        this.title = str;
        this.canEdit = z;
        this.showSaveStatus = z2;
        this.colors = deviceProfile;
        this.onAction = suspendFunction1;
    }

    /**
     * Draws the layout for kind. obj must be a ColumnArea, obj2 a Composer and obj3 a non-null
     * Integer, because unboxing a null throws NullPointerException. Each branch returns Unit,
     * except where Unreachable.fail is called for an unexpected status ordinal, which returns
     * null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                SettingsSection settingsSection = (SettingsSection) this.settingsItems;
                String str = (String) this.title;
                DeviceProfile deviceProfile = (DeviceProfile) this.colors;
                SessionResult sessionResult = (SessionResult) this.viewModel;
                boolean z = this.canEdit;
                boolean z2 = this.showSaveStatus;
                HryFineSettingsActions hryFineSettingsActions = (HryFineSettingsActions) this.onAction;
                // The sentinel the composer returns for an empty slot; each remember step below
                // compares against it so a value is created only when the slot is empty or an
                // input has changed.
                Object emptySlot = SharedCacheHolder.sharedCache;
                Unit unit = UnitValue.INSTANCE;
                ColumnArea columnScope = (ColumnArea) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Throws NullPointerException when the column scope is null.
                columnScope.getClass();
                // The body runs when shouldExecute agrees. Its second argument is false only when
                // the flags have bit 4 set and bit 0 clear: 16 gives false, while 0, 1 or 17 give
                // true. Otherwise the branch calls skipToGroupEnd and draws nothing.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String str2 = settingsSection.title;
                    List list = settingsSection.rows;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Header modifier, with 8.0 passed as the fourth padding value.
                    Modifier chainedStep = HealthRecordMapper.paddingEach$default(emptyModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    // The HolderFactory(8) click handler takes no inputs, so it is created on the
                    // first pass and the stored one is reused afterwards.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == emptySlot) {
                        rememberedValue = new HolderFactory(8);
                        composer.updateValue(rememberedValue);
                    }
                    // Makes the header clickable, with false as the flag argument and the
                    // remembered handler.
                    Modifier chainedStep2 = ArrowIcons.clickable(chainedStep, false, (SuspendFunction1) rememberedValue);
                    long packInt = ReportComposables2.packInt(17);
                    long packInt2 = ReportComposables2.packInt(26);
                    TextWeight textWeight = TextWeight.emphasis;
                    // Header text uses the section's own title, the primary colour, emphasis
                    // weight and the two packed sizes 17 and 26; the trailing ints are fixed flags
                    // for StyledTextField.
                    SettingsItemCardKt.StyledTextField(str2, chainedStep2, ButtonStyleDefaults.primaryColor, packInt, textWeight, null, 0L, null, packInt2, 0, false, 0, 0, null, null, composer, 1597824, 48, 260008);
                    Iterator it = list.iterator();
                    // i is the zero-based row index that the last-row check uses, and i2 is the
                    // next index.
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // A negative index can only come from the counter wrapping after more than
                        // Integer.MAX_VALUE rows, and iteration then stops with an exception.
                        if (i < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        SettingsRow settingsRow = (SettingsRow) next;
                        List list2 = SettingsFormatter.WEEKDAY_LABELS;
                        String str3 = settingsRow.id;
                        // Rejects a null row id before the string switch.
                        str3.getClass();
                        Key k;
                        // Maps the seven known row ids to setting keys; any other id, such as
                        // "battery", yields null, so that row never gets an action.
                        switch (str3) {
                            case "sedentary":
                                k = Key.SEDENTARY;
                                break;
                            case "vibration":
                                k = Key.VIBRATION;
                                break;
                            case "dnd":
                                k = Key.DO_NOT_DISTURB;
                                break;
                            case "wear":
                                k = Key.WEAR_SIDE;
                                break;
                            case "heart":
                                k = Key.AUTO_HEART;
                                break;
                            case "raise":
                                k = Key.RAISE_TO_WAKE;
                                break;
                            case "sleep":
                                k = Key.SLEEP_MONITOR;
                                break;
                            default:
                                k = null;
                                break;
                        }
                        // A row is actionable only when its key is known, the title is null,
                        // SensorSupport.isFeatureEnabled accepts the profile and key, and
                        // SettingsSnapshot.createSetting returns non-null for the session and key.
                        // For example, "dnd" with a non-null title is never actionable.
                        boolean z3 = k != null && str == null && SensorSupport.isFeatureEnabled(deviceProfile, k) && SettingsSnapshot.createSetting(sessionResult, k) != null;
                        // The sleep row gets a support hint read from the profile's feature
                        // options; a missing report is treated as an empty map, which leaves both
                        // flags absent.
                        if (Objects2.nullSafeEquals(settingsRow.id, "sleep")) {
                            FeatureReport featureReport = deviceProfile.readRequest;
                            Map map = featureReport != null ? featureReport.options : null;
                            if (map == null) {
                                map = EmptyMaps.EMPTY;
                            }
                            Boolean bool = (Boolean) map.get("HRYFINE_5610_SLEEP_ALGORITHM");
                            Boolean bool2 = (Boolean) map.get("HRYFINE_5610_SLEEP_MONITOR");
                            // Either flag missing gives UNKNOWN; algorithm true with monitor false
                            // gives UNSUPPORTED; any other pair, such as true/true or false/false,
                            // gives SUPPORTED.
                            SupportStatus supportStatus = (bool == null || bool2 == null) ? SupportStatus.UNKNOWN : (bool.booleanValue() && !bool2.booleanValue()) ? SupportStatus.UNSUPPORTED : SupportStatus.SUPPORTED;
                            // Ordinal 0 gets no hint. Ordinal 1 gets a text saying the current
                            // firmware cannot adjust sleep settings, and ordinal 2 a text saying
                            // support is not yet confirmed; both texts note that sleep records can
                            // still be read.
                            int ordinal = supportStatus.ordinal();
                            String sleepHint;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        Unreachable.fail();
                                        return null;
                                    }
                                    sleepHint = "尚未确认这只手表是否支持调整睡眠设置，仍可读取睡眠记录。";
                                } else {
                                    sleepHint = "这只手表的当前固件不支持调整睡眠设置，仍可读取睡眠记录。";
                                }
                            } else {
                                sleepHint = null;
                            }
                            // Replaces the row with a copy built from sleepHint, so the card below
                            // receives the hinted version.
                            settingsRow = SettingsRow.copy$default(settingsRow, null, sleepHint, 31);
                        } else if (Objects2.nullSafeEquals(settingsRow.id, "heart")) {
                            // The heart row shows its value behind a settings prefix ("30" becomes
                            // "设置：30"). It also carries a fixed note that the interval counts from
                            // when it was set and that records should be checked after syncing.
                            settingsRow = SettingsRow.copy$default(settingsRow, "设置：" + settingsRow.value, "这里显示手表当前的设置。间隔从设置时刻起算，是否已有心率记录，请同步后查看。", 27);
                        }
                        Supplier supplier;
                        // An actionable row gets a remembered ActionLambda(8) bound to the actions
                        // and the key. It is rebuilt when the actions object changes or the key's
                        // ordinal changes, with -1 standing for a null key.
                        if (z3) {
                            composer.startGroup(2068563504);
                            boolean changed = composer.changed(hryFineSettingsActions) | composer.changedInt(k == null ? -1 : k.ordinal());
                            Object rememberedValue6 = composer.rememberedValue();
                            if (changed || rememberedValue6 == emptySlot) {
                                rememberedValue6 = new ActionLambda(8, hryFineSettingsActions, k);
                                composer.updateValue(rememberedValue6);
                            }
                            supplier = (Supplier) rememberedValue6;
                            composer.endGroup(false);
                        } else {
                            // A non-actionable row opens and closes an empty group, so both paths
                            // keep a group at this position, and passes a null action to the card.
                            composer.startGroup(2068607089);
                            composer.endGroup(false);
                            supplier = null;
                        }
                        // The card gets the row, possibly rewritten above, along with the shared
                        // edit and save-status flags.
                        WatchSettingsScreens.SettingsItemCard(settingsRow, z, z2, supplier, composer, 0);
                        // A divider follows every row but the last, so three rows get dividers
                        // after indexes 0 and 1. The else branch opens an empty group so that the
                        // endGroup below is always matched.
                        if (i != list.size() - 1) {
                            composer.startGroup(-903099989);
                            // The divider colour is dividerColor passed through
                            // Color2.copy$default with 0.65.
                            DividerLayout.renderDivider(null, 0.0f, Color2.copy$default(0.65f, ButtonStyleDefaults.dividerColor), composer, 384, 3);
                        } else {
                            composer.startGroup(2063857270);
                        }
                        composer.endGroup(false);
                        i = i2;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Supplier supplier2 = (Supplier) this.settingsItems;
                SettingsState2 settingsState2 = (SettingsState2) this.viewModel;
                String str4 = (String) this.title;
                DeviceProfile deviceProfile2 = (DeviceProfile) this.colors;
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) this.onAction;
                Object emptySlot2 = SharedCacheHolder.sharedCache;
                Unit unit2 = UnitValue.INSTANCE;
                ColumnArea columnScope2 = (ColumnArea) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                columnScope2.getClass();
                // Same execute-or-skip check as in kind 0.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The top navigation row, for reminders and monitoring, runs the stored
                    // Supplier; its subtitle lists bedtime, anti-loss, value alerts and automatic
                    // monitoring.
                    SleepComposables.SettingRow(new ActionItem("提醒与监测", IconType.NOTIFICATIONS, supplier2, "就寝、防丢、数值提醒与自动监测", null, false, 112), null, composer2, 0, 2);
                    ReminderRows.spacer(0, composer2);
                    // Each of the four items reads its holder from settingsState2. A null state or
                    // holder skips formatting and falls back to the title string, so with no state
                    // all four items show str4.
                    TaggedHolder taggedHolder = settingsState2 != null ? settingsState2.heartHolder.primary : null;
                    String str5;
                    if (taggedHolder == null) {
                        composer2.startGroup(-1983697741);
                        composer2.endGroup(false);
                        str5 = null;
                    } else {
                        composer2.startGroup(-341084914);
                        // LabelFormatter(11) captures nothing, so it is created once and reused.
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (rememberedValue2 == emptySlot2) {
                            rememberedValue2 = new LabelFormatter(11);
                            composer2.updateValue(rememberedValue2);
                        }
                        str5 = ReminderRows.formatField(taggedHolder, (SuspendFunction1) rememberedValue2);
                        composer2.endGroup(false);
                    }
                    // A formatted value wins, and the title string is used only when formatting
                    // produced nothing.
                    String str6 = str5 == null ? str4 : str5;
                    long longToHighBits = ColorUtils.longToHighBits(4294962926L);
                    long longToHighBits2 = ColorUtils.longToHighBits(4292837517L);
                    // The item's expandable body. Each item passes a different final
                    // HealthSettingsContent index, 0 through 3 in drawing order.
                    ComposableBody body = ComposeSupport2.rememberLambda(-1230534395, new HealthSettingsContent(settingsState2, deviceProfile2, suspendFunction1, 0), composer2);
                    WatchModel watchModel = WatchModel.HEART;
                    boolean z4 = this.canEdit;
                    boolean z5 = this.showSaveStatus;
                    // The auto heart-rate item gets its label, status text, icon, two colour
                    // values built from fixed constants, the edit and save-status flags, the state
                    // and the body.
                    ReminderRows.renderItem("自动心率监测", str6, watchModel, longToHighBits, longToHighBits2, z4, z5, settingsState2, body, composer2, 805530678);
                    ReminderRows.spacer(0, composer2);
                    ObjectWrapper objectWrapper = settingsState2 != null ? settingsState2.dndField : null;
                    String str7;
                    if (objectWrapper == null) {
                        composer2.startGroup(-1982942333);
                        composer2.endGroup(false);
                        str7 = null;
                    } else {
                        composer2.startGroup(-1982942332);
                        TaggedHolder taggedHolder2 = (TaggedHolder) objectWrapper.payload;
                        // This formatter captures the wrapper, so it is rebuilt whenever a
                        // different wrapper instance arrives.
                        boolean changedInstance = composer2.changedInstance(objectWrapper);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changedInstance || rememberedValue3 == emptySlot2) {
                            rememberedValue3 = new DispatchFunction8(4, objectWrapper);
                            composer2.updateValue(rememberedValue3);
                        }
                        str7 = ReminderRows.formatField(taggedHolder2, (SuspendFunction1) rememberedValue3);
                        composer2.endGroup(false);
                    }
                    String str8 = str7 == null ? str4 : str7;
                    long longToHighBits3 = ColorUtils.longToHighBits(4293847549L);
                    long longToHighBits4 = ColorUtils.longToHighBits(4286079439L);
                    ComposableBody body2 = ComposeSupport2.rememberLambda(-1424492690, new HealthSettingsContent(settingsState2, deviceProfile2, suspendFunction1, 1), composer2);
                    ReminderRows.renderItem("勿扰时段", str8, WatchModel.MOON, longToHighBits3, longToHighBits4, z4, z5, settingsState2, body2, composer2, 805530678);
                    ReminderRows.spacer(0, composer2);
                    // The sedentary value comes from the sender's state field and is formatted by
                    // a DispatchFunction8 that is rebuilt when the sender instance changes.
                    WatchSettingsSender watchSettingsSender = settingsState2 != null ? settingsState2.sedentaryHolder : null;
                    String str9;
                    if (watchSettingsSender == null) {
                        composer2.startGroup(-1982233239);
                        composer2.endGroup(false);
                        str9 = null;
                    } else {
                        composer2.startGroup(-1982233238);
                        TaggedHolder taggedHolder3 = (TaggedHolder) watchSettingsSender.state;
                        boolean changedInstance2 = composer2.changedInstance(watchSettingsSender);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changedInstance2 || rememberedValue4 == emptySlot2) {
                            rememberedValue4 = new DispatchFunction8(5, watchSettingsSender);
                            composer2.updateValue(rememberedValue4);
                        }
                        str9 = ReminderRows.formatField(taggedHolder3, (SuspendFunction1) rememberedValue4);
                        composer2.endGroup(false);
                    }
                    String str10 = str9 == null ? str4 : str9;
                    // The sedentary item uses the shared surface and secondary colours rather than
                    // fixed constants.
                    long surfaceColor = WatchUiKt.SurfaceColor;
                    long secondaryColor = ButtonStyleDefaults.secondaryColor;
                    ComposableBody body3 = ComposeSupport2.rememberLambda(-711294771, new HealthSettingsContent(settingsState2, deviceProfile2, suspendFunction1, 2), composer2);
                    ReminderRows.renderItem("久坐提醒", str10, WatchModel.ACTIVITY, surfaceColor, secondaryColor, z4, z5, settingsState2, body3, composer2, 805530678);
                    ReminderRows.spacer(0, composer2);
                    // The wear-side holder is read directly from the state and formatted with
                    // LabelFormatter(12), which is created once.
                    TaggedHolder taggedHolder4 = settingsState2 != null ? settingsState2.wearField : null;
                    String str11;
                    if (taggedHolder4 == null) {
                        composer2.startGroup(-1981328070);
                        composer2.endGroup(false);
                        str11 = null;
                    } else {
                        composer2.startGroup(-341008473);
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (rememberedValue5 == emptySlot2) {
                            rememberedValue5 = new LabelFormatter(12);
                            composer2.updateValue(rememberedValue5);
                        }
                        str11 = ReminderRows.formatField(taggedHolder4, (SuspendFunction1) rememberedValue5);
                        composer2.endGroup(false);
                    }
                    String str12 = str11 == null ? str4 : str11;
                    long longToHighBits5 = ColorUtils.longToHighBits(4293521663L);
                    long longToHighBits6 = ColorUtils.longToHighBits(4284842453L);
                    ComposableBody body4 = ComposeSupport2.rememberLambda(1903148, new HealthSettingsContent(settingsState2, deviceProfile2, suspendFunction1, 3), composer2);
                    ReminderRows.renderItem("佩戴侧", str12, WatchModel.WATCH, longToHighBits5, longToHighBits6, z4, z5, settingsState2, body4, composer2, 805530678);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
            default:
                ObservationStateCopy observationStateCopy = (ObservationStateCopy) this.settingsItems;
                Supplier supplier3 = (Supplier) this.title;
                SuspendFunction1 suspendFunction12 = (SuspendFunction1) this.colors;
                Supplier supplier4 = (Supplier) this.viewModel;
                BinaryOperation binaryOperation = (BinaryOperation) this.onAction;
                Object emptySlot3 = SharedCacheHolder.sharedCache;
                Unit unit3 = UnitValue.INSTANCE;
                ColumnArea columnScope3 = (ColumnArea) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                columnScope3.getClass();
                int i3 = intValue3 & 1;
                if (composer3.shouldExecute(i3, (intValue3 & 17) != 16)) {
                    // Status rows appear only when the record is saved, has a save status, or has
                    // received at least one item. An unsaved record with no status and 0 received
                    // shows only the hint texts and controls below.
                    boolean z6 = observationStateCopy.saved;
                    int i4 = observationStateCopy.missedCount;
                    int i5 = observationStateCopy.pendingCount;
                    int i6 = observationStateCopy.receivedCount;
                    StreamStatus streamStatus = observationStateCopy.saveStatus;
                    if (!z6 && streamStatus == null && i6 <= 0) {
                        composer3.startGroup(-1053675410);
                    } else {
                        composer3.startGroup(1490177672);
                        int i7;
                        // A null status maps to -1 and the not-yet-confirmed text; switch values
                        // 1, 2 and 3 give the saving, ended and time-reached texts; any other
                        // value calls Unreachable.fail.
                        if (streamStatus == null) {
                            i7 = -1;
                        } else {
                            i7 = StreamStatusSwitchMap.$SwitchMap$unnamed$StreamStatus[streamStatus.ordinal()];
                        }
                        String statusText;
                        if (i7 != -1) {
                            if (i7 != 1) {
                                if (i7 != 2) {
                                    if (i7 != 3) {
                                        Unreachable.fail();
                                        return null;
                                    }
                                    statusText = "已到时间";
                                } else {
                                    statusText = "已结束";
                                }
                            } else {
                                statusText = "正在保存";
                            }
                        } else {
                            statusText = "还没确认";
                        }
                        DeviceDetailScreen.labeledRow("保存状态", statusText, false, composer3, 6, 4);
                        // Shows the received count with the item-count suffix.
                        DeviceDetailScreen.labeledRow("已收到", HashUtils.withSuffix(i6, " 条"), false, composer3, 6, 4);
                        // The unconfirmed-count row appears only for an unsaved record with
                        // pending items; saved=false with 3 pending shows "3 条".
                        if (!observationStateCopy.saved && i5 > 0) {
                            composer3.startGroup(1490190612);
                            DeviceDetailScreen.labeledRow("还没确认保存", i5 + " 条", false, composer3, 6, 4);
                        } else {
                            composer3.startGroup(-1053675410);
                        }
                        composer3.endGroup(false);
                        List missedItems = observationStateCopy.missedItems;
                        // An empty missed list is treated like null, so the missed row needs at
                        // least one item; its count is the list size, not missedCount.
                        if (missedItems != null && missedItems.isEmpty()) {
                            missedItems = null;
                        }
                        if (missedItems == null) {
                            composer3.startGroup(-1048594573);
                        } else {
                            composer3.startGroup(-1048594572);
                            DeviceDetailScreen.labeledRow("没收到", HashUtils.withSuffix(missedItems.size(), " 条"), false, composer3, 390, 0);
                        }
                        composer3.endGroup(false);
                    }
                    composer3.endGroup(false);
                    String str13 = observationStateCopy.summary;
                    // Uses the summary text, or a default explanation when the record has none.
                    String str14 = str13 == null ? "戴着手表时的状态和使用情况，整理后会自动保存。" : str13;
                    EmptyModifier emptyModifier2 = EmptyModifier.INSTANCE;
                    DeviceDetailScreen.HintText(str14, HealthRecordMapper.paddingEach$default(emptyModifier2, 0.0f, 10.0f, 0.0f, 0.0f, 13), false, composer3, 48, 4);
                    // A separate hint appears when missedCount > 0; a count of 2 gives a sentence
                    // saying 2 were not received and this record is incomplete.
                    if (i4 > 0) {
                        composer3.startGroup(1490202502);
                        DeviceDetailScreen.HintText("有 " + i4 + " 次没收到，这次记录不完整。", HealthRecordMapper.paddingEach$default(emptyModifier2, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer3, 48, 4);
                    } else {
                        composer3.startGroup(-1053675410);
                    }
                    composer3.endGroup(false);
                    // Hint that this connection is full and that later items show only on this
                    // phone.
                    if (observationStateCopy.connectionFull) {
                        composer3.startGroup(1490206420);
                        DeviceDetailScreen.HintText("这次连接已收满，后面的只在这台手机上显示。", HealthRecordMapper.paddingEach$default(emptyModifier2, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer3, 54, 4);
                    } else {
                        composer3.startGroup(-1053675410);
                    }
                    composer3.endGroup(false);
                    // A spacer 12.0 high, repeated after the button.
                    ComposableHelpersKt.updateNode(composer3, AnimationSpecs2.withHeight(emptyModifier2, 12.0f));
                    boolean z7 = this.canEdit;
                    // The resume button is enabled only while editing is allowed and saveState is
                    // not SAVING; it runs the Supplier held in title.
                    DeviceDetailScreen.ActionButton("继续保存没完成的记录", z7 && observationStateCopy.saveState != SaveState.SAVING, true, supplier3, composer3, 390, 0);
                    ComposableHelpersKt.updateNode(composer3, AnimationSpecs2.withHeight(emptyModifier2, 12.0f));
                    // The chip body is ScreenContent7 variant 18, capturing the state, the edit
                    // flag and the three remaining callbacks.
                    ComposableBody body5 = ComposeSupport2.rememberLambda(-1377708501, new ScreenContent7(observationStateCopy, z7, suspendFunction12, supplier4, binaryOperation, 18), composer3);
                    // A chip for records left unsaved last time, with showSaveStatus as its third
                    // argument.
                    DeviceDetailScreen.showChip("上次没保存完的记录", WatchModel.BARS, this.showSaveStatus, false, body5, composer3, 24630, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit3;
        }
    }

    /**
     * Builds kind 0 from a section, an optional title that disables row actions when set, the
     * device profile, the session and the settings actions.
     */
    public WearableSettingsScreen(SettingsSection settingsSection, String str, DeviceProfile deviceProfile, SessionResult sessionResult, boolean z, boolean z2, HryFineSettingsActions hryFineSettingsActions) {
        this.kind = 0;
        this.settingsItems = settingsSection;
        this.title = str;
        this.colors = deviceProfile;
        this.viewModel = sessionResult;
        this.canEdit = z;
        this.showSaveStatus = z2;
        this.onAction = hryFineSettingsActions;
    }

    /**
     * Builds kind 2: title holds the resume Supplier, colors and viewModel hold callbacks for the
     * chip body, and onAction holds its BinaryOperation.
     */
    public WearableSettingsScreen(ObservationStateCopy observationStateCopy, boolean z, Supplier supplier, boolean z2, SuspendFunction1 suspendFunction1, Supplier supplier2, BinaryOperation binaryOperation) {
        this.kind = 2;
        this.settingsItems = observationStateCopy;
        this.canEdit = z;
        this.title = supplier;
        this.showSaveStatus = z2;
        this.colors = suspendFunction1;
        this.viewModel = supplier2;
        this.onAction = binaryOperation;
    }
}
