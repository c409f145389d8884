/*
 * Runs one of four save actions when invoked, picked by the branch that each constructor fixes
 * from 0 to 3. The nine slots are shared and reused with different meanings. invoke casts them
 * back per branch, so each constructor must fill them with the types that branch expects. Branch 0
 * builds a JSON body for a photo order from the analysis type and the states, then submits it
 * through ReportViewModel. Branch 1 checks a reminder time and notification permission before
 * launching a reminder coroutine. Branches 2 and 3 set loading and clear errors, then launch a
 * CompanionNameSaveWorker. invoke returns Unit in every branch.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.os.Build;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ReminderSaveTask implements Callback2 {
    /**
     * Any value other than 0, 1 or 2 runs the default case, which expects the branch 3 layout.
     */
    public final int branch;
    /**
     * The Object slots change meaning by branch: scope holds the view model in branch 0, the
     * ZoneId in 1, the coroutine scope in 2 and the consent selection in 3.
     */
    public final Object scope;
    public final Object context;
    public final Object extra;
    public final Object owner;
    public final Object text;
    /**
     * These names fit branch 0 only; in branch 1 usageState holds the date, mealTypeState the
     * time, portionsState the error and selectedFactIds the result.
     */
    public final MutableState usageState;
    public final MutableState mealTypeState;
    public final MutableState portionsState;
    public final MutableState selectedFactIds;

    public ReminderSaveTask(ReportViewModel reportViewModel, AnalysisType analysisType, String startText, String endText, MutableState usageState, MutableState mealTypeState, MutableState portionsState, MutableState selectedFactIds, MutableState draftsState) {
        this.branch = 0;
        this.scope = reportViewModel;
        this.context = analysisType;
        this.text = startText;
        this.extra = endText;
        this.usageState = usageState;
        this.mealTypeState = mealTypeState;
        this.portionsState = portionsState;
        this.selectedFactIds = selectedFactIds;
        this.owner = draftsState;
    }

    /**
     * Arguments are stored out of order: the ZoneId goes to scope and the coroutine scope to
     * owner, matching the casts in case 1.
     */
    public ReminderSaveTask(CoroutineScope coroutineScope, MutableState dateState, MutableState timeState, MutableState errorState, MutableState resultState, PermissionResult permissionResult, Context context, String reminderText, ZoneId zoneId) {
        this.branch = 1;
        this.owner = coroutineScope;
        this.usageState = dateState;
        this.mealTypeState = timeState;
        this.portionsState = errorState;
        this.text = reminderText;
        this.selectedFactIds = resultState;
        this.scope = zoneId;
        this.context = context;
        this.extra = permissionResult;
    }

    public ReminderSaveTask(CoroutineScope coroutineScope, MutableState loadingState, MutableState errorState, MutableState resultState, MutableState messageState, DetailState2 detailState, String name, MutableState nameState, MutableState savedState) {
        this.branch = 2;
        this.scope = coroutineScope;
        this.usageState = loadingState;
        this.mealTypeState = errorState;
        this.portionsState = resultState;
        this.selectedFactIds = messageState;
        this.context = detailState;
        this.text = name;
        this.owner = nameState;
        this.extra = savedState;
    }

    /**
     * consentSelection may be null; the default case then does nothing.
     */
    public ReminderSaveTask(ConsentSelection consentSelection, CoroutineScope coroutineScope, MutableState loadingState, MutableState errorState, DetailState2 detailState, ActionRequest actionRequest, Callback2 callback, MutableState resultState, MutableState messageState) {
        this.branch = 3;
        this.scope = consentSelection;
        this.context = coroutineScope;
        this.usageState = loadingState;
        this.mealTypeState = errorState;
        this.text = detailState;
        this.extra = actionRequest;
        this.owner = callback;
        this.portionsState = resultState;
        this.selectedFactIds = messageState;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        MutableState mealTypeState = this.mealTypeState;
        MutableState usageState = this.usageState;
        MutableState selectedFactIds = this.selectedFactIds;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object extra = this.extra;
        Object text = this.text;
        Object context = this.context;
        Object scope = this.scope;
        switch (branch) {
            case 0: {
                ReportViewModel reportViewModel = (ReportViewModel) scope;
                AnalysisType analysisType = (AnalysisType) context;
                String startText = (String) text;
                String endText = (String) extra;
                MutableState draftsState = (MutableState) owner;
                JsonRecord jsonObject = new JsonRecord();
                // The body depends on the constant's ordinal. Ordinal 1 sends only examDate, 2
                // sends usage and its time range, and every other ordinal sends a meal with
                // portions, so reordering AnalysisType changes the request.
                int ordinal = analysisType.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        jsonObject.s("consumed", Boolean.TRUE);
                        jsonObject.u("mealTime", startText);
                        jsonObject.u("mealType", (String) mealTypeState.getValue());
                        JsonArrayNode jsonArray = new JsonArrayNode();
                        Map map = (Map) this.portionsState.getValue();
                        // Keep only the portions whose fact is selected
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        // Copying into a LinkedHashMap keeps the portions map's order; for
                        // portions a, b, c with a and c selected, the array holds a then c.
                        Iterator it = ((Set) map.entrySet()).iterator();
                        while (true) {
                            // The flag resets to true on every pass and flips only when the key is
                            // missing from the selected set, which is read afresh each time.
                            boolean selected = true;
                            if (!it.hasNext()) {
                                break;
                            }
                            Map.Entry entry = (Map.Entry) it.next();
                            Object key = entry.getKey();
                            Set set = (Set) selectedFactIds.getValue();
                            if (!set.contains((String) key)) {
                                selected = false;
                            }
                            if (selected) {
                                linkedHashMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        Iterator portionIterator = ((Set) linkedHashMap.entrySet()).iterator();
                        while (portionIterator.hasNext()) {
                            Map.Entry portionEntry = (Map.Entry) portionIterator.next();
                            String factId = (String) portionEntry.getKey();
                            PhotoPortionDraft photoPortionDraft = (PhotoPortionDraft) portionEntry.getValue();
                            // These getClass calls throw NullPointerException on a null draft or
                            // fact id before any JSON is built for it.
                            photoPortionDraft.getClass();
                            factId.getClass();
                            JsonRecord portionJson = new JsonRecord();
                            portionJson.u("factId", factId);
                            portionJson.u("foodCode", photoPortionDraft.foodCode);
                            portionJson.u("gramsLower", photoPortionDraft.lower);
                            portionJson.u("gramsUpper", photoPortionDraft.upper);
                            portionJson.s("preparationConfirmed", photoPortionDraft.preparationConfirmed);
                            jsonArray.r(portionJson);
                        }
                        // The portions array is attached even when empty, as when no selected id
                        // has a draft.
                        jsonObject.r(jsonArray, "portions");
                    } else {
                        jsonObject.s("currentlyUsing", Boolean.TRUE);
                        jsonObject.u("usage", (String) usageState.getValue());
                        jsonObject.u("startedAt", startText);
                        jsonObject.u("endedAt", endText);
                    }
                } else {
                    // For ordinal 1 the end text and the usage, meal type and portion states are
                    // not read.
                    jsonObject.u("examDate", startText);
                }
                // The selected ids are sent as a list together with the drafts that
                // PortionFilters.select keeps for this analysis type.
                ReportViewModel.submitPhotoOrder(reportViewModel, CollectionUtils.toList((Iterable) ((Set) selectedFactIds.getValue())), jsonObject, PortionFilters.select((Map) draftsState.getValue(), (Set) selectedFactIds.getValue(), analysisType), 4);
                break;
            }
            case 1: {
                ZoneId zoneId = (ZoneId) scope;
                Context appContext = (Context) context;
                PermissionResult permissionResult = (PermissionResult) extra;
                CoroutineScope coroutineScope = (CoroutineScope) owner;
                String reminderText = (String) text;
                // The chosen date and time are joined and read in the given zone, so the same
                // wall-clock pick maps to different instants in different zones.
                Instant instant = ((LocalDate) usageState.getValue()).atTime((LocalTime) mealTypeState.getValue()).atZone(zoneId).toInstant();
                // A time equal to now is not after it, so it is rejected like a past one.
                boolean isAfter = instant.isAfter(Instant.now());
                MutableState errorState = this.portionsState;
                // On a rejected time only the error is set and no coroutine starts.
                if (!isAfter) {
                    errorState.setValue("请选择将来的时间。");
                    break;
                } else if (!SettingsHelper.canPostNotifications(appContext)) {
                    errorState.setValue("请先在系统设置中允许通知，再保存提醒。");
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // devices just see the message.
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissionResult.launch("android.permission.POST_NOTIFICATIONS");
                        break;
                    }
                } else {
                    MutableState resultState = this.selectedFactIds;
                    // The coroutine gets the context, the instant, the text and both states.
                    Coroutines.launch(coroutineScope, null, null, new ReportSuspendLambda(appContext, instant, reminderText, resultState, errorState, null), 3);
                    break;
                }
                break;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                DetailState2 detailState = (DetailState2) context;
                String name = (String) text;
                MutableState nameState = (MutableState) owner;
                MutableState savedState = (MutableState) extra;
                MutableState loadingState = this.usageState;
                // Loading is turned on and old outcomes are cleared before the launch, so no stale
                // error or result shows while the save runs. messageState is cleared but not
                // passed to the worker.
                loadingState.setValue(Boolean.TRUE);
                MutableState errorState = this.mealTypeState;
                errorState.setValue(null);
                MutableState resultState = this.portionsState;
                resultState.setValue(null);
                MutableState messageState = this.selectedFactIds;
                messageState.setValue(null);
                Coroutines.launch(coroutineScope, null, null, new CompanionNameSaveWorker(detailState, name, nameState, savedState, resultState, errorState, loadingState, null), 3);
                break;
            }
            default: {
                ConsentSelection consentSelection = (ConsentSelection) scope;
                CoroutineScope coroutineScope = (CoroutineScope) context;
                DetailState2 detailState = (DetailState2) text;
                ActionRequest actionRequest = (ActionRequest) extra;
                Callback2 callback = (Callback2) owner;
                // With no selection nothing changes: no loading flag and no launch.
                if (consentSelection != null) {
                    MutableState loadingState = this.usageState;
                    loadingState.setValue(Boolean.TRUE);
                    MutableState errorState = this.mealTypeState;
                    // Only the error is cleared here; the result and message states go to the
                    // worker as they are.
                    errorState.setValue(null);
                    MutableState resultState = this.portionsState;
                    MutableState messageState = this.selectedFactIds;
                    Coroutines.launch(coroutineScope, null, null, new CompanionNameSaveWorker(detailState, consentSelection, actionRequest, callback, resultState, messageState, errorState, loadingState, null, 4), 3);
                    break;
                }
                break;
            }
        }
        return unit;
    }
}
