/*
 * Holds one snapshot of a watch-data screen's state in final fields, with two checks derived from
 * it and value-type support. The full constructor null-checks five fields and stores everything
 * else as given. The masked constructor picks defaults for the fields whose bits are set and
 * delegates to the full one. copy$default builds a changed copy by choosing, for each field,
 * between the old value and an argument. isActionable and availableActions read the status fields
 * to decide what the screen may offer. equals and hashCode both cover every field, so snapshots
 * built from equal values compare equal and hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Fields are final, so any change means building a new instance through copy$default or a
 * constructor, and callers can detect a change by comparing the old and new snapshots with equals.
 */
public final class WatchDataUiState {
    public final String title;
    public final RecordTab screen;
    public final LoadState status;
    public final List deviceList;
    public final DeviceHeader detail;
    public final WatchDataReport summary;
    public final String deviceName;
    public final boolean isBusy;
    public final boolean isDisconnected;
    public final boolean isPaused;
    public final String subtitle;
    public final MetricKind tab;
    /**
     * Set to 7 when bit 4096 of the masked constructor's mask is set; no range is enforced, so
     * zero or negative values are stored as given.
     */
    public final int timeRangeDays;
    public final String label;
    public final String note;
    public final FilterType filter;
    public final SortOrder sortOrder;
    public final ObjectAction pendingAction;
    public final OperationState operation;
    public final boolean isEditing;
    public final List actionList;
    public final String firmwareVersion;
    public final boolean isSyncing;
    public final boolean isUpdating;
    public final boolean isFavorite;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final List tags;
    public final MenuModel menu;
    public final MetricType2 mode;
    public final BannerState banner;
    public final MetricType2 viewMode;
    public final boolean isConfirmed;
    public final List history;
    public final ProgressState progress;
    public final List alerts;
    public final MenuModel secondaryMenu;
    public final HealthDataType layout;
    public final String message;
    public final DialogState dialog;
    public final boolean isDismissed;
    public final MetricType theme;
    public final List shortcuts;
    public final ConnectionState connectionState;
    public final boolean isMuted;
    public final SettingsState settings;
    public final WatchReferenceConditions error;

    /**
     * Only screen, status, tab, viewMode and theme are rejected when null; every other reference
     * field may be null. Lists are stored by reference, as plain Java assignment does not copy
     * them.
     */
    public WatchDataUiState(String title, RecordTab screen, LoadState status, List deviceList, DeviceHeader detail, WatchDataReport summary, String deviceName, boolean isBusy, boolean isDisconnected, boolean isPaused, String subtitle, MetricKind tab, int timeRangeDays, String label, String note, FilterType filter, SortOrder sortOrder, ObjectAction pendingAction, OperationState operation, boolean isEditing, List actionList, String firmwareVersion, boolean isSyncing, boolean isUpdating, boolean isFavorite, boolean isEnabled, boolean isSelected, List tags, MenuModel menu, MetricType2 mode, BannerState banner, MetricType2 viewMode, boolean isConfirmed, List history, ProgressState progress, List alerts, MenuModel secondaryMenu, HealthDataType layout, String message, DialogState dialog, boolean isDismissed, MetricType theme, List shortcuts, ConnectionState connectionState, boolean isMuted, SettingsState settings, WatchReferenceConditions error) {
        // Required values fail fast on null
        screen.getClass();
        status.getClass();
        tab.getClass();
        viewMode.getClass();
        theme.getClass();
        this.title = title;
        this.screen = screen;
        this.status = status;
        this.deviceList = deviceList;
        this.detail = detail;
        this.summary = summary;
        this.deviceName = deviceName;
        this.isBusy = isBusy;
        this.isDisconnected = isDisconnected;
        this.isPaused = isPaused;
        this.subtitle = subtitle;
        this.tab = tab;
        this.timeRangeDays = timeRangeDays;
        this.label = label;
        this.note = note;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.pendingAction = pendingAction;
        this.operation = operation;
        this.isEditing = isEditing;
        this.actionList = actionList;
        this.firmwareVersion = firmwareVersion;
        this.isSyncing = isSyncing;
        this.isUpdating = isUpdating;
        this.isFavorite = isFavorite;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.tags = tags;
        this.menu = menu;
        this.mode = mode;
        this.banner = banner;
        this.viewMode = viewMode;
        this.isConfirmed = isConfirmed;
        this.history = history;
        this.progress = progress;
        this.alerts = alerts;
        this.secondaryMenu = secondaryMenu;
        this.layout = layout;
        this.message = message;
        this.dialog = dialog;
        this.isDismissed = isDismissed;
        this.theme = theme;
        this.shortcuts = shortcuts;
        this.connectionState = connectionState;
        this.isMuted = isMuted;
        this.settings = settings;
        this.error = error;
    }

    /**
     * Each bit in mask or highMask replaces one argument with a fixed default before delegating.
     * Field n in declaration order maps to bit 1 << n of mask for the first 32 fields, and to bit
     * 1 << (n - 32) of highMask for the rest. Fields without a matching parameter get fixed
     * values: false, null, an empty string, or EmptyList.a for lists.
     */
    public WatchDataUiState(String title, RecordTab screen, LoadState status, MetricKind tab, int timeRangeDays, String note, OperationState operation, boolean isUpdating, boolean isEnabled, MetricType2 mode, MetricType2 viewMode, HealthDataType layout, String message, MetricType theme, int mask, int highMask) {
        // Subtitle takes no argument: it becomes null when bit 1024 is set and "" otherwise. Label
        // is always "". Example: mask 4098 (2 | 4096) with highMask 0 gives screen OVERVIEW and
        // timeRangeDays 7, keeps the title, status, tab and other passed arguments, and still
        // null-checks viewMode and theme in the delegate.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? RecordTab.OVERVIEW : screen, (mask & 4) != 0 ? LoadState.IDLE : status, EmptyList.a, null, null, null, false, false, false, (mask & 1024) != 0 ? null : "", (mask & 2048) != 0 ? MetricKind.ACTIVITY : tab, (mask & 4096) != 0 ? 7 : timeRangeDays, "", (mask & 16384) != 0 ? null : note, null, null, null, (mask & 262144) != 0 ? null : operation, false, EmptyList.a, null, false, (mask & 8388608) != 0 ? false : isUpdating, false, (mask & 33554432) != 0 ? false : isEnabled, false, EmptyList.a, null, (mask & 536870912) != 0 ? null : mode, null, (mask & Integer.MIN_VALUE) != 0 ? MetricType2.ACTIVITY : viewMode, false, EmptyList.a, null, EmptyList.a, null, (highMask & 32) != 0 ? null : layout, (highMask & 64) != 0 ? null : message, null, false, (highMask & 512) != 0 ? MetricType.ACTIVITY : theme, null, null, false, null, null);
    }

    /**
     * True only when a device name exists, the screen is neither busy nor paused, and status is
     * AVAILABLE or ERROR. For example, status IDLE always gives false, whatever the flags say.
     */
    public final boolean isActionable() {
        // A fresh set of the two allowed statuses is built on each call, and membership is tested
        // against this.status.
        return this.deviceName != null && !this.isBusy && !this.isPaused && ArrayUtils.toSet(new LoadState[]{LoadState.AVAILABLE, LoadState.ERROR}).contains(this.status);
    }

    /**
     * Returns the actions allowed for a finished operation on the management detail screen, or
     * EmptySet.a when any precondition fails.
     */
    public final Set availableActions() {
        OperationState operation = this.operation;
        // All five conditions must hold: an operation exists, the screen is MANAGEMENT_DETAIL,
        // status is AVAILABLE, the device is connected, and the operation has COMPLETED.
        if (operation != null && this.screen == RecordTab.MANAGEMENT_DETAIL && this.status == LoadState.AVAILABLE && !this.isDisconnected && operation.status == OperationStatus.COMPLETED) {
            OperationDetail detail = operation.detail;
            TaskState taskState;
            if (detail != null) {
                taskState = detail.taskState;
            } else {
                taskState = null;
            }
            int index;
            // A missing detail or task state maps to -1, which matches neither branch below and
            // falls through to the empty set.
            if (taskState == null) {
                index = -1;
            } else {
                // The index comes from a mapping table keyed by the task state's ordinal. The
                // values 1 and 2 are whatever that table assigns, not the ordinals themselves.
                index = WatchDataUiStateMappings.$SwitchMap$unnamed$TaskState[taskState.ordinal()];
            }
            ObjectAction delete = ObjectAction.DELETE;
            // Index 1 offers stopping use or deleting; DELETE is offered for both recognised
            // indexes.
            if (index == 1) {
                return ArrayUtils.toSet(new ObjectAction[]{ObjectAction.STOP_USE, delete});
            }
            // Index 2 offers resuming in place of stopping.
            if (index == 2) {
                return ArrayUtils.toSet(new ObjectAction[]{ObjectAction.RESUME, delete});
            }
        }
        // Reached both when a precondition fails and when the index is neither 1 nor 2, so callers
        // cannot tell these cases apart.
        return EmptySet.a;
    }

    /**
     * Unlike the masked constructor, a set bit here keeps the existing value and a clear bit takes
     * the argument. The bit positions are the same: field n uses bit 1 << n of mask, then 1 << (n
     * - 32) of highMask. Example: mask -5 (every bit but 4) with highMask 32767 (bits 0 to 14)
     * replaces only status.
     */
    public static WatchDataUiState copy$default(WatchDataUiState watchDataUiState, RecordTab screen, LoadState status, List deviceList, DeviceHeader detail, WatchDataReport summary, String deviceName, boolean isBusy, boolean isDisconnected, boolean isPaused, String subtitle, MetricKind tab, int timeRangeDays, String label, String note, FilterType filter, SortOrder sortOrder, ObjectAction pendingAction, OperationState operation, boolean isEditing, List actionList, String firmwareVersion, boolean isSyncing, boolean isUpdating, boolean isFavorite, boolean isEnabled, boolean isSelected, List tags, MenuModel menu, MetricType2 mode, BannerState banner, MetricType2 viewMode, boolean isConfirmed, List history, ProgressState progress, List alerts, MenuModel secondaryMenu, HealthDataType layout, String message, DialogState dialog, boolean isDismissed, MetricType theme, List shortcuts, ConnectionState connectionState, boolean isMuted, SettingsState settings, WatchReferenceConditions error, int mask, int highMask) {
        // There is no title parameter, so the title is always carried over from the source
        // snapshot.
        String newTitle = watchDataUiState.title;
        // The result goes through the full constructor again, so passing null for screen, status,
        // tab, viewMode or theme with its bit clear throws there.
        RecordTab newScreen = (mask & 2) != 0 ? watchDataUiState.screen : screen;
        LoadState newStatus = (mask & 4) != 0 ? watchDataUiState.status : status;
        List newDeviceList = (mask & 8) != 0 ? watchDataUiState.deviceList : deviceList;
        DeviceHeader newDetail = (mask & 16) != 0 ? watchDataUiState.detail : detail;
        WatchDataReport newSummary = (mask & 32) != 0 ? watchDataUiState.summary : summary;
        String newDeviceName = (mask & 64) != 0 ? watchDataUiState.deviceName : deviceName;
        boolean newIsBusy = (mask & 128) != 0 ? watchDataUiState.isBusy : isBusy;
        boolean newIsDisconnected = (mask & 256) != 0 ? watchDataUiState.isDisconnected : isDisconnected;
        boolean newIsPaused = (mask & 512) != 0 ? watchDataUiState.isPaused : isPaused;
        String newSubtitle = (mask & 1024) != 0 ? watchDataUiState.subtitle : subtitle;
        MetricKind newTab = (mask & 2048) != 0 ? watchDataUiState.tab : tab;
        int newTimeRangeDays = (mask & 4096) != 0 ? watchDataUiState.timeRangeDays : timeRangeDays;
        String newLabel = (mask & 8192) != 0 ? watchDataUiState.label : label;
        String newNote = (mask & 16384) != 0 ? watchDataUiState.note : note;
        FilterType newFilter = (mask & 32768) != 0 ? watchDataUiState.filter : filter;
        SortOrder newSortOrder = (mask & 65536) != 0 ? watchDataUiState.sortOrder : sortOrder;
        ObjectAction newPendingAction = (mask & 131072) != 0 ? watchDataUiState.pendingAction : pendingAction;
        OperationState newOperation = (mask & 262144) != 0 ? watchDataUiState.operation : operation;
        boolean newIsEditing = (mask & 524288) != 0 ? watchDataUiState.isEditing : isEditing;
        List newActionList = (mask & 1048576) != 0 ? watchDataUiState.actionList : actionList;
        String newFirmwareVersion = (mask & 2097152) != 0 ? watchDataUiState.firmwareVersion : firmwareVersion;
        boolean newIsSyncing = (mask & 4194304) != 0 ? watchDataUiState.isSyncing : isSyncing;
        boolean newIsUpdating = (mask & 8388608) != 0 ? watchDataUiState.isUpdating : isUpdating;
        boolean newIsFavorite = (mask & 16777216) != 0 ? watchDataUiState.isFavorite : isFavorite;
        boolean newIsEnabled = (mask & 33554432) != 0 ? watchDataUiState.isEnabled : isEnabled;
        boolean newIsSelected = (mask & 67108864) != 0 ? watchDataUiState.isSelected : isSelected;
        List newTags = (mask & 134217728) != 0 ? watchDataUiState.tags : tags;
        MenuModel newMenu = (mask & 268435456) != 0 ? watchDataUiState.menu : menu;
        MetricType2 newMode = (mask & 536870912) != 0 ? watchDataUiState.mode : mode;
        BannerState newBanner = (mask & 1073741824) != 0 ? watchDataUiState.banner : banner;
        // Integer.MIN_VALUE is bit 31, the last bit of mask. It covers viewMode, the thirty-second
        // field; later fields move to highMask.
        MetricType2 newViewMode = (mask & Integer.MIN_VALUE) != 0 ? watchDataUiState.viewMode : viewMode;
        // highMask starts again at bit 0 with isConfirmed, the thirty-third field.
        boolean newIsConfirmed = (highMask & 1) != 0 ? watchDataUiState.isConfirmed : isConfirmed;
        List newHistory = (highMask & 2) != 0 ? watchDataUiState.history : history;
        ProgressState newProgress = (highMask & 4) != 0 ? watchDataUiState.progress : progress;
        List newAlerts = (highMask & 8) != 0 ? watchDataUiState.alerts : alerts;
        MenuModel newSecondaryMenu = (highMask & 16) != 0 ? watchDataUiState.secondaryMenu : secondaryMenu;
        HealthDataType newLayout = (highMask & 32) != 0 ? watchDataUiState.layout : layout;
        String newMessage = (highMask & 64) != 0 ? watchDataUiState.message : message;
        DialogState newDialog = (highMask & 128) != 0 ? watchDataUiState.dialog : dialog;
        boolean newIsDismissed = (highMask & 256) != 0 ? watchDataUiState.isDismissed : isDismissed;
        MetricType newTheme = (highMask & 512) != 0 ? watchDataUiState.theme : theme;
        List newShortcuts = (highMask & 1024) != 0 ? watchDataUiState.shortcuts : shortcuts;
        ConnectionState newConnectionState = (highMask & 2048) != 0 ? watchDataUiState.connectionState : connectionState;
        boolean newIsMuted = (highMask & 4096) != 0 ? watchDataUiState.isMuted : isMuted;
        SettingsState newSettings = (highMask & 8192) != 0 ? watchDataUiState.settings : settings;
        // The error field uses highMask bit 16384 (1 << 14), the last bit in use.
        return new WatchDataUiState(newTitle, newScreen, newStatus, newDeviceList, newDetail, newSummary, newDeviceName, newIsBusy, newIsDisconnected, newIsPaused, newSubtitle, newTab, newTimeRangeDays, newLabel, newNote, newFilter, newSortOrder, newPendingAction, newOperation, newIsEditing, newActionList, newFirmwareVersion, newIsSyncing, newIsUpdating, newIsFavorite, newIsEnabled, newIsSelected, newTags, newMenu, newMode, newBanner, newViewMode, newIsConfirmed, newHistory, newProgress, newAlerts, newSecondaryMenu, newLayout, newMessage, newDialog, newIsDismissed, newTheme, newShortcuts, newConnectionState, newIsMuted, newSettings, (highMask & 16384) != 0 ? watchDataUiState.error : error);
    }

    /**
     * Compares every field, so two snapshots differing only in a list's contents or a transient
     * flag are not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchDataUiState)) {
            return false;
        }
        WatchDataUiState that = (WatchDataUiState) other;
        // Fields compared with == are matched by reference; the rest go through
        // EqualityUtils.areEqual. The && chain stops at the first field that differs.
        return EqualityUtils.areEqual(this.title, that.title)
                && this.screen == that.screen
                && this.status == that.status
                && EqualityUtils.areEqual(this.deviceList, that.deviceList)
                && EqualityUtils.areEqual(this.detail, that.detail)
                && EqualityUtils.areEqual(this.summary, that.summary)
                && EqualityUtils.areEqual(this.deviceName, that.deviceName)
                && this.isBusy == that.isBusy
                && this.isDisconnected == that.isDisconnected
                && this.isPaused == that.isPaused
                && EqualityUtils.areEqual(this.subtitle, that.subtitle)
                && this.tab == that.tab
                && this.timeRangeDays == that.timeRangeDays
                && EqualityUtils.areEqual(this.label, that.label)
                && EqualityUtils.areEqual(this.note, that.note)
                && this.filter == that.filter
                && EqualityUtils.areEqual(this.sortOrder, that.sortOrder)
                && this.pendingAction == that.pendingAction
                && EqualityUtils.areEqual(this.operation, that.operation)
                && this.isEditing == that.isEditing
                && EqualityUtils.areEqual(this.actionList, that.actionList)
                && EqualityUtils.areEqual(this.firmwareVersion, that.firmwareVersion)
                && this.isSyncing == that.isSyncing
                && this.isUpdating == that.isUpdating
                && this.isFavorite == that.isFavorite
                && this.isEnabled == that.isEnabled
                && this.isSelected == that.isSelected
                && EqualityUtils.areEqual(this.tags, that.tags)
                && EqualityUtils.areEqual(this.menu, that.menu)
                && this.mode == that.mode
                && EqualityUtils.areEqual(this.banner, that.banner)
                && this.viewMode == that.viewMode
                && this.isConfirmed == that.isConfirmed
                && EqualityUtils.areEqual(this.history, that.history)
                && EqualityUtils.areEqual(this.progress, that.progress)
                && EqualityUtils.areEqual(this.alerts, that.alerts)
                && EqualityUtils.areEqual(this.secondaryMenu, that.secondaryMenu)
                && this.layout == that.layout
                && EqualityUtils.areEqual(this.message, that.message)
                && EqualityUtils.areEqual(this.dialog, that.dialog)
                && this.isDismissed == that.isDismissed
                && this.theme == that.theme
                && EqualityUtils.areEqual(this.shortcuts, that.shortcuts)
                && EqualityUtils.areEqual(this.connectionState, that.connectionState)
                && this.isMuted == that.isMuted
                && EqualityUtils.areEqual(this.settings, that.settings)
                && EqualityUtils.areEqual(this.error, that.error);
    }

    /**
     * Returns a fixed string, so no field value ever appears in logs or debug output.
     */
    @Override
    public final String toString() {
        return "WatchDataUiState[redacted]";
    }

    /**
     * Folds the fields in declaration order with multiplier 31, adding 0 for each null field. The
     * running int may overflow, which Java wraps silently; this does not break consistency with
     * equals.
     */
    @Override
    public final int hashCode() {
        String title = this.title;
        // Example: with a null title the first step is screen.hashCode() * 31, since the title
        // term is 0 * 31. The shared helpers fold the list, boolean, int and string fields in the
        // same order.
        int result = (this.screen.hashCode() + ((title == null ? 0 : title.hashCode()) * 31)) * 31;
        result = HashUtil.combineHash((this.status.hashCode() + result) * 31, 31, this.deviceList);
        DeviceHeader detail = this.detail;
        result = (result + (detail == null ? 0 : detail.hashCode())) * 31;
        WatchDataReport summary = this.summary;
        result = (result + (summary == null ? 0 : summary.hashCode())) * 31;
        String deviceName = this.deviceName;
        result = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((result + (deviceName == null ? 0 : deviceName.hashCode())) * 31, 31, this.isBusy), 31, this.isDisconnected), 31, this.isPaused);
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result = HashUtils.combineString(IntHash.combine(this.timeRangeDays, (this.tab.hashCode() + result) * 31, 31), 31, this.label);
        String note = this.note;
        result = (result + (note == null ? 0 : note.hashCode())) * 31;
        FilterType filter = this.filter;
        result = (result + (filter == null ? 0 : filter.hashCode())) * 31;
        SortOrder sortOrder = this.sortOrder;
        result = (result + (sortOrder == null ? 0 : sortOrder.hashCode())) * 31;
        ObjectAction pendingAction = this.pendingAction;
        result = (result + (pendingAction == null ? 0 : pendingAction.hashCode())) * 31;
        OperationState operation = this.operation;
        result = HashUtil.combineHash(HashUtils.combineBoolean((result + (operation == null ? 0 : operation.hashCode())) * 31, 31, this.isEditing), 31, this.actionList);
        String firmwareVersion = this.firmwareVersion;
        result = HashUtil.combineHash(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((result + (firmwareVersion == null ? 0 : firmwareVersion.hashCode())) * 31, 31, this.isSyncing), 31, this.isUpdating), 31, this.isFavorite), 31, this.isEnabled), 31, this.isSelected), 31, this.tags);
        MenuModel menu = this.menu;
        result = (result + (menu == null ? 0 : menu.hashCode())) * 31;
        MetricType2 mode = this.mode;
        result = (result + (mode == null ? 0 : mode.hashCode())) * 31;
        BannerState banner = this.banner;
        result = HashUtil.combineHash(HashUtils.combineBoolean((this.viewMode.hashCode() + ((result + (banner == null ? 0 : banner.hashCode())) * 31)) * 31, 31, this.isConfirmed), 31, this.history);
        ProgressState progress = this.progress;
        result = HashUtil.combineHash((result + (progress == null ? 0 : progress.hashCode())) * 31, 31, this.alerts);
        MenuModel secondaryMenu = this.secondaryMenu;
        result = (result + (secondaryMenu == null ? 0 : secondaryMenu.hashCode())) * 31;
        HealthDataType layout = this.layout;
        result = (result + (layout == null ? 0 : layout.hashCode())) * 31;
        String message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        DialogState dialog = this.dialog;
        result = HashUtils.combineBoolean((result + (dialog == null ? 0 : dialog.hashCode())) * 31, 31, this.isDismissed);
        // theme is hashed without a null test because the constructor rejects null for it. screen,
        // status, tab and viewMode are handled the same way.
        result = (this.theme.hashCode() + result) * 31;
        List shortcuts = this.shortcuts;
        result = (result + (shortcuts == null ? 0 : shortcuts.hashCode())) * 31;
        ConnectionState connectionState = this.connectionState;
        result = HashUtils.combineBoolean((result + (connectionState == null ? 0 : connectionState.hashCode())) * 31, 31, this.isMuted);
        SettingsState settings = this.settings;
        result = (result + (settings == null ? 0 : settings.hashCode())) * 31;
        WatchReferenceConditions error = this.error;
        // The last field is added without the trailing * 31, ending the chain.
        return result + (error != null ? error.hashCode() : 0);
    }
}
