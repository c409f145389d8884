/*
 * Renders the body of a daily report screen as a composable lambda that receives a scope, a
 * Composer and a flag word, reading many MutableState holders captured at construction. When
 * isLoading holds true, it shows a title error panel, the reminder settings and either the detail
 * text or a retry panel. Otherwise a non-null reportKey selects wear records, a state-backed
 * editor or a failure panel, while a null key shows error panels, the daily report section and up
 * to two buttons. Each callback is remembered in the Composer and rebuilt only when its inputs
 * change or its slot holds the sharedCache marker.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.NotificationManager;
import android.content.Context;

import java.util.List;

public final class ReportListScreen2 implements Function3 {
    public final JsonObject params;
    public final MutableState reportTitle;
    public final MutableState reportDate;
    public final MutableState reportDetail;
    public final RetryState onRetry;
    public final MutableState reportTime;
    public final MutableState reportStatus;
    public final MutableState reportError;
    public final CoroutineScope onAction;
    public final SessionRunner onNavigate;
    public final long userId;
    public final NotificationManager notificationManager;
    public final Context context;
    public final Lifecycle scope;
    public final String reportKey;
    public final JsonObject extras;
    public final BundleSavedStateStore navController;
    public final List reports;
    public final SuspendFunction1 onReportClick;
    public final Function0 onOpen;
    public final MutableState reportFilter;
    public final MutableState isLoading;
    public final MutableState titleState;
    public final MutableState enabledState;
    public final MutableState visibleState;
    public final ProfileState listState;
    public final Function0 onListOpen;
    public final MutableState detailTitleState;
    public final MutableState failureState;
    public final MutableState detailErrorState;

    /**
     * Takes a BundleSavedStateStoreImpl but stores it in the BundleSavedStateStore field, so only
     * that type's methods are used later.
     */
    public ReportListScreen2(JsonObject params, MutableState reportTitle, MutableState reportDate, MutableState reportDetail, RetryState onRetry, MutableState reportTime, MutableState reportStatus, MutableState reportError, CoroutineScope onAction, SessionRunner onNavigate, long userId, NotificationManager notificationManager,
                             Context context, Lifecycle scope, String reportKey, JsonObject extras, BundleSavedStateStoreImpl navController, List reports, SuspendFunction1 onReportClick, Function0 onOpen, MutableState reportFilter, MutableState isLoading, MutableState titleState, MutableState enabledState, MutableState visibleState, ProfileState listState,
                             Function0 onListOpen, MutableState detailTitleState, MutableState failureState, MutableState detailErrorState) {
        this.params = params;
        this.reportTitle = reportTitle;
        this.reportDate = reportDate;
        this.reportDetail = reportDetail;
        this.onRetry = onRetry;
        this.reportTime = reportTime;
        this.reportStatus = reportStatus;
        this.reportError = reportError;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.userId = userId;
        this.notificationManager = notificationManager;
        this.context = context;
        this.scope = scope;
        this.reportKey = reportKey;
        this.extras = extras;
        this.navController = navController;
        this.reports = reports;
        this.onReportClick = onReportClick;
        this.onOpen = onOpen;
        this.reportFilter = reportFilter;
        this.isLoading = isLoading;
        this.titleState = titleState;
        this.enabledState = enabledState;
        this.visibleState = visibleState;
        this.listState = listState;
        this.onListOpen = onListOpen;
        this.detailTitleState = detailTitleState;
        this.failureState = failureState;
        this.detailErrorState = detailErrorState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Object h = o;
        Composer ez = (Composer) o1;
        int intValue = (Integer) o2;
        // getClass throws NullPointerException on a null first argument; the scope is not
        // otherwise used.
        h.getClass();
        // The second condition is false only when bit 4 of the flags is set and bit 0 is clear:
        // flags 16 give false, 17 give true. If the check returns false, the body is skipped
        // through skipToGroupEnd.
        if (ez.W(intValue & 1, (intValue & 0x11) != 16)) {
            boolean booleanValue = (Boolean) this.isLoading.getValue();
            JsonObject params = this.params;
            RetryState e = this.onRetry;
            MutableState g = this.reportStatus;
            CoroutineScope i = this.onAction;
            SessionRunner j = this.onNavigate;
            long k = this.userId;
            ValueProvider3 w = this.titleState;
            // lx stays null unless the failure recovery is LIBRARY_OR_RETRY, in which case it
            // becomes the secondary action of the error panel.
            Function0 lx = null;
            // A remembered slot equal to this marker holds no object yet, so each remember step
            // below creates a fresh callback when it sees it.
            Object a1 = SharedCacheHolder.sharedCache;
            if (booleanValue) {
                ez.f0(1130375402);
                // A non-null titleState value shows an error panel whose action is StepAction
                // variant 0 on the retry state; null shows nothing.
                String value = (String) w.getValue();
                if (value == null) {
                    ez.f0(1130378842);
                    ez.q(false);
                } else {
                    ez.f0(1130378843);
                    boolean g1 = ez.changed(e);
                    Object o3 = ez.rememberedValue();
                    // The StepAction is rebuilt when the retry state changed or nothing is stored
                    // yet; otherwise the stored instance is reused.
                    if (g1 || o3 == a1) {
                        o3 = new StepAction(e, 0);
                        ez.updateRememberedValue(o3);
                    }
                    ReportUiHelper.ErrorPanel(0, 12, (Function0) o3, null, ez, value, null);
                    ez.q(false);
                }
                Context m = this.context;
                // The phone reminder override applies only when params exists and its
                // phoneReminder field is exactly Boolean.TRUE.
                if (params != null) {
                    DailyPushManager a2 = DailyPushManager.INSTANCE;
                    if (Objects2.nullSafeEquals(DailyReportUi.getBooleanField(params, "phoneReminder"), Boolean.TRUE)) {
                        m.getClass();
                        // Without a registered push owner the phone reminder is switched off in a copy of the settings
                        if (!m.getSharedPreferences("daily_push", 0).contains("owner")
                                || m.getSharedPreferences("daily_push", 0).getBoolean("registrationPending", false)
                                || !m.getSharedPreferences("daily_push", 0).contains("owner")) {
                            // The change goes into a deep copy, so the captured params object
                            // keeps its original phoneReminder value for later calls.
                            params = params.deepCopy();
                            params.addProperty("phoneReminder", Boolean.FALSE);
                        }
                    }
                } else {
                    params = null;
                }
                MutableState b = this.reportTitle;
                MutableState c1 = this.reportDate;
                MutableState d = this.reportDetail;
                MutableState f = this.reportTime;
                MutableState h1 = this.reportError;
                NotificationManager l = this.notificationManager;
                Lifecycle n = this.scope;
                // These locals are declared outside the branches so each path assigns all of them
                // before the detail-text code reads them.
                MutableState v;
                MutableState v1;
                MutableState v2;
                MutableState v3;
                MutableState v4;
                CoroutineScope qn;
                SessionRunner d1;
                MutableState v5;
                long l1;
                NotificationManager manager;
                Lifecycle iw;
                // The reminder settings are shown only for non-null params, which may be the copy
                // with phoneReminder switched off.
                if (params != null) {
                    ez.f0(1560498606);
                    DailyPushManager a2 = DailyPushManager.INSTANCE;
                    boolean booleanValue1 = (Boolean) this.enabledState.getValue();
                    boolean booleanValue2 = (Boolean) g.getValue();
                    // Bitwise OR evaluates every changed check, unlike the short-circuit operator,
                    // so all thirteen inputs are compared on each pass.
                    boolean z = ez.changed(b) | ez.changed(c1) | ez.changed(d) | ez.changed(e) | ez.changed(f) | ez.changed(g) | ez.changed(h1) | ez.changedInstance(i)
                            | ez.changedInstance(j) | ez.changed(k) | ez.changedInstance(l) | ez.changedInstance(m) | ez.changedInstance(n);
                    Object o3 = ez.rememberedValue();
                    Object o4;
                    // On reuse the captured values are still copied into the locals so the code
                    // after this branch sees the same values either way.
                    if (!z && o3 != a1) {
                        o4 = o3;
                        l1 = k;
                        iw = n;
                        manager = l;
                        v = g;
                        d1 = j;
                        qn = i;
                        v1 = b;
                        v2 = c1;
                        v3 = d;
                        v4 = f;
                        v5 = h1;
                    } else {
                        // The assignments inside the argument list fill the locals and build the
                        // request in one step.
                        o4 = new DailyReportChangeRequest(v1 = b, v2 = c1, v3 = d, e, v4 = f, qn = i, v = g, v5 = h1, d1 = j, l1 = k,
                                manager = l, m, iw = n);
                        ez.updateRememberedValue(o4);
                    }
                    SuspendFunction1 nx = (SuspendFunction1) (FunctionRef) o4;
                    boolean i1 = ez.changedInstance(m);
                    Object o5 = ez.rememberedValue();
                    // The SettingsLauncher for the settings action depends only on the Context, so
                    // only a changed Context rebuilds it.
                    if (i1 || o5 == a1) {
                        o5 = new SettingsLauncher(m, 1);
                        ez.updateRememberedValue(o5);
                    }
                    // The first flag comes from enabledState and the second from reportStatus,
                    // both read on this pass.
                    ReportUiHelper.ReminderSettings(params, booleanValue1, booleanValue2, nx, (Function0) o5, ez, 0);
                } else {
                    v5 = h1;
                    iw = n;
                    manager = l;
                    v = g;
                    d1 = j;
                    qn = i;
                    l1 = k;
                    v1 = b;
                    v2 = c1;
                    v3 = d;
                    v4 = f;
                    ez.f0(1117249351);
                }
                ez.q(false);
                // Detail text shows nothing when null; with a pending ReminderAction it becomes an
                // error panel with a retry action, otherwise plain styled text.
                String value1 = (String) v3.getValue();
                if (value1 == null) {
                    ez.f0(1131184005);
                    ez.q(false);
                } else {
                    ez.f0(1131184006);
                    ReminderAction value2 = (ReminderAction) v5.getValue();
                    if (value2 != null) {
                        ez.f0(1398963270);
                        boolean z = ez.changed(v1) | ez.changed(v2) | ez.changed(v3) | ez.changed(e) | ez.changed(v4) | ez.changed(v) | ez.changed(v5) | ez.changedInstance(qn)
                                | ez.changedInstance(d1) | ez.changed(l1) | ez.changedInstance(manager) | ez.changedInstance(m) | ez.changedInstance(iw);
                        // Adding the action's ordinal to the checks rebuilds the retry callback
                        // when a different ReminderAction value arrives, even if no state holder
                        // changed.
                        boolean z1 = ez.changed(value2.ordinal()) | z;
                        Object o3 = ez.rememberedValue();
                        if (z1 || o3 == a1) {
                            ReminderRetryAction vq = new ReminderRetryAction(l1, qn, value2, d1, iw, v1, v2, v3, v4, v, v5, e, manager, m);
                            ez.updateRememberedValue(vq);
                            o3 = vq;
                        }
                        // Unlike the other panels, this one passes a fixed action label string as
                        // its last argument.
                        ReportUiHelper.ErrorPanel(384, 8, (Function0) o3, null, ez, value1, "\u91cd\u65b0\u5c1d\u8bd5");
                        ez.q(false);
                    } else {
                        ez.f0(1398966123);
                        ComposeStyles.StyledTextField(value1, null, HealthSummaryScreens.bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, ez, 384, 0, 262138);
                        ez.q(false);
                    }
                    ez.q(false);
                }
                ez.q(false);
            } else {
                // When not loading, a non-null reportKey shows one report and a null key shows the
                // list view.
                String o3 = this.reportKey;
                SuspendFunction1 s = this.onReportClick;
                if (o3 != null) {
                    ez.f0(1131516760);
                    JsonObject p = this.extras;
                    MutableState y = this.visibleState;
                    // Wear records are shown only when extras exist and visibleState holds true.
                    if (p != null && (Boolean) y.getValue()) {
                        ez.f0(1560521807);
                        WearRecordUi.showWearRecords(p, ez, 0);
                        ez.q(false);
                    } else if (p != null) {
                        ez.f0(1560524637);
                        // The key joins userId and reportKey, e.g. 42 and "r1" give "42/r1", so
                        // each user and report pair gets its own state entry.
                        String s1 = k + "/" + o3;
                        // The editor content is wrapped in a remembered lambda with a fixed key
                        // and captures the list state, callbacks and state holders it needs.
                        ComposableLambda xf = ComposeSupport2.rememberLambda(-327515465, new EditorEffect(p, this.listState, onListOpen, j, o3, k, y, g, i, detailTitleState, e), ez);
                        navController.provideState(s1, xf, ez, 48);
                        ez.q(false);
                    } else {
                        ez.f0(1132106256);
                        // Without extras, a null failure shows nothing; RETRY shows a panel with
                        // StepAction variant 1; any other recovery shows a panel whose main action
                        // is a ScreenAction on onReportClick.
                        DailyReadFailure value = (DailyReadFailure) failureState.getValue();
                        if (value == null) {
                            ez.f0(1132106255);
                        } else {
                            RetryKind b = value.recovery;
                            ez.f0(1132106256);
                            if (b == RetryKind.RETRY) {
                                ez.f0(-730669253);
                                String a2 = value.message;
                                boolean g1 = ez.changed(e);
                                Object o4 = ez.rememberedValue();
                                if (g1 || o4 == a1) {
                                    o4 = new StepAction(e, 1);
                                    ez.updateRememberedValue(o4);
                                }
                                ReportUiHelper.ErrorPanel(0, 12, (Function0) o4, null, ez, a2, null);
                                ez.q(false);
                            } else {
                                ez.f0(-730666586);
                                String a2 = value.message;
                                boolean g1 = ez.changed(s);
                                Object o4 = ez.rememberedValue();
                                if (g1 || o4 == a1) {
                                    o4 = new ScreenAction(13, s);
                                    ez.updateRememberedValue(o4);
                                }
                                Function0 lx1 = (Function0) o4;
                                // Only LIBRARY_OR_RETRY adds StepAction variant 2 as a second
                                // action; other recoveries leave lx null.
                                if (b == RetryKind.LIBRARY_OR_RETRY) {
                                    ez.f0(-1175672374);
                                    boolean g2 = ez.changed(e);
                                    Object o5 = ez.rememberedValue();
                                    if (g2 || o5 == a1) {
                                        o5 = new StepAction(e, 2);
                                        ez.updateRememberedValue(o5);
                                    }
                                    lx = (Function0) o5;
                                } else {
                                    ez.f0(-1175651853);
                                }
                                ez.q(false);
                                // The panel receives both the main action and lx, which may be
                                // null, plus a fixed label string.
                                ReportUiHelper.ErrorPanel(384, 0, lx1, lx, ez, a2, "\u67e5\u770b\u65e5\u62a5\u5217\u8868");
                                ez.q(false);
                            }
                        }
                        ez.q(false);
                        ez.q(false);
                    }
                    ez.q(false);
                } else {
                    ez.f0(1132528941);
                    // With no reportKey, titleState and detailErrorState each show their own error
                    // panel, with StepAction variants 3 and 4, independently of each other.
                    String value = (String) w.getValue();
                    if (value == null) {
                        ez.f0(1132547354);
                    } else {
                        ez.f0(1132547355);
                        boolean g1 = ez.changed(e);
                        Object o4 = ez.rememberedValue();
                        if (g1 || o4 == a1) {
                            o4 = new StepAction(e, 3);
                            ez.updateRememberedValue(o4);
                        }
                        ReportUiHelper.ErrorPanel(0, 12, (Function0) o4, null, ez, value, null);
                    }
                    ez.q(false);
                    String value1 = (String) detailErrorState.getValue();
                    if (value1 == null) {
                        ez.f0(1132625722);
                    } else {
                        ez.f0(1132625723);
                        boolean g1 = ez.changed(e);
                        Object o4 = ez.rememberedValue();
                        if (g1 || o4 == a1) {
                            o4 = new StepAction(e, 4);
                            ez.updateRememberedValue(o4);
                        }
                        ReportUiHelper.ErrorPanel(0, 12, (Function0) o4, null, ez, value1, null);
                    }
                    ez.q(false);
                    List r = this.reports;
                    MutableState u = this.reportFilter;
                    // The section appears for a non-null list that is non-empty, or for any list
                    // when params exists; an empty list with null params shows nothing.
                    if (r != null && (!r.isEmpty() || params != null)) {
                        ez.f0(1132757876);
                        // A missing params object is replaced by an empty JsonObject, so the
                        // section always receives a non-null object.
                        JsonObject sk = params == null ? new JsonObject() : params;
                        // The flag passed on is true whenever reportFilter holds a non-null
                        // string.
                        boolean z = (String) u.getValue() != null;
                        DailyReportUi.dailyReportSection(sk, r, s, onOpen, z, ez, 0);
                        // The extra button appears only when the list holds exactly 30 entries; 29
                        // or 31 entries show no button.
                        if (r.size() == 30) {
                            ez.f0(1560566385);
                            // changedInstance on the list rebuilds the SwitchTask when a different
                            // list object arrives, even if its contents are equal.
                            boolean z1 = ez.changed(u) | ez.changedInstance(r);
                            Object o4 = ez.rememberedValue();
                            if (z1 || o4 == a1) {
                                o4 = new SwitchTask(15, r, u);
                                ez.updateRememberedValue(o4);
                            }
                            IconButtonLayout.button((Function0) o4, null, false, null, null, null, null, CardHelpers.composableLambda12, ez, 805306368, 510);
                            ez.q(false);
                        } else {
                            ez.f0(1117249351);
                            ez.q(false);
                        }
                    } else {
                        ez.f0(1117249351);
                    }
                    ez.q(false);
                    // A second button appears whenever a filter value is set, whether or not the
                    // report section was shown.
                    if ((String) u.getValue() != null) {
                        ez.f0(1560571125);
                        boolean g1 = ez.changed(u);
                        Object o4 = ez.rememberedValue();
                        if (g1 || o4 == a1) {
                            o4 = new ActionTask(24, u);
                            ez.updateRememberedValue(o4);
                        }
                        IconButtonLayout.button((Function0) o4, null, false, null, null, null, null, CardHelpers.composableLambda13, ez, 805306368, 510);
                    } else {
                        ez.f0(1117249351);
                    }
                    ez.q(false);
                    ez.q(false);
                }
            }
        } else {
            ez.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
