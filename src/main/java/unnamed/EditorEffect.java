/*
 * A two-argument composable callback with two modes, chosen by the constructor, that decide how
 * invoke reads the untyped fields. Mode 0 renders DailyReportScreen.DailyReport with remembered
 * actions built from the session runner, title and timestamp, and when noteState holds a pending
 * note it also shows an error panel with a retry action. Mode 1 passes its stored values on to
 * FlowRunner.i. The fields are shared slots whose meaning depends on the mode, so each constructor
 * and its switch branch must agree on which slot holds which value.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;

public final class EditorEffect implements BinaryOperation {
    /**
     * 0 for the report constructor, 1 for the other; any value other than 0 falls into the default
     * branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final lx2 callback;
    public final Object third;
    public final Object fourth;
    public final long timestamp;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Sets mode 0 and stores the nine report values in the slots first through ninth, in the order
     * the case 0 branch reads them back.
     */
    public EditorEffect(ReportUiState reportState, ProfileState profileState, lx2 callback, SessionRunner sessionRunner, String title, long timestamp, MutableState openState, MutableState draftState, DailyReportViewModel viewModel, MutableState noteState, ReportScope reportScope) {
        this.mode = 0;
        this.first = reportState;
        this.second = profileState;
        this.callback = callback;
        this.third = sessionRunner;
        this.fourth = title;
        this.timestamp = timestamp;
        this.fifth = openState;
        this.sixth = draftState;
        this.seventh = viewModel;
        this.eighth = noteState;
        this.ninth = reportScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ReportUiState reportState = (ReportUiState) this.first;
                ProfileState profileState = (ProfileState) this.second;
                SessionRunner sessionRunner = (SessionRunner) this.third;
                String title = (String) this.fourth;
                MutableState openState = (MutableState) this.fifth;
                MutableState draftState = (MutableState) this.sixth;
                DailyReportViewModel viewModel = (DailyReportViewModel) this.seventh;
                MutableState noteState = (MutableState) this.eighth;
                ReportScope reportScope = (ReportScope) this.ninth;
                Composer ez = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed are compared with 2; the body runs only if ez.W
                // returns true, otherwise the else branch calls ez.Z.
                if (ez.W(changed & 1, (changed & 3) != 2)) {
                    // The non-short-circuit | runs every comparison; the ErrorHeader is rebuilt
                    // when sessionRunner, title or timestamp differs, or when the stored slot
                    // still equals SharedCacheHolder.sharedCache.
                    boolean g = ez.i(sessionRunner) | ez.g(title);
                    long timestamp = this.timestamp;
                    boolean zf = g | ez.f(timestamp);
                    Object value3 = ez.T();
                    Object empty = SharedCacheHolder.sharedCache;
                    if (zf || value3 == empty) {
                        value3 = new ErrorHeader(sessionRunner, title, timestamp, null);
                        ez.o0(value3);
                    }
                    BinaryOperation binaryOperation = (BinaryOperation) value3;
                    boolean g2 = ez.g(openState);
                    Object value4 = ez.T();
                    if (g2 || value4 == empty) {
                        // This action depends only on openState, so it is rebuilt only when
                        // openState differs.
                        value4 = new IndexedLambda(27, openState);
                        ez.o0(value4);
                    }
                    lx2 onOpen = (lx2) value4;
                    // Any change among these seven inputs builds a new NoteSaveAction, since the
                    // action captures all of them.
                    boolean g3 = ez.g(title) | ez.g(draftState) | ez.i(viewModel) | ez.i(sessionRunner) | ez.f(timestamp) | ez.g(noteState) | ez.g(reportScope);
                    Object value5 = ez.T();
                    if (g3 || value5 == empty) {
                        value5 = new NoteSaveAction(title, viewModel, draftState, sessionRunner, timestamp, noteState, reportScope);
                        ez.o0(value5);
                    }
                    DailyReportScreen.DailyReport(reportState, profileState, this.callback, binaryOperation, onOpen, (BinaryOperation) (FunctionRef) value5, ez, 0);
                    // noteState holds a Pair2 of note key and note text while a note is pending;
                    // when it is null, only an empty pair of ez.f0 and ez.q calls runs.
                    Pair2 pendingNote = (Pair2) noteState.getValue();
                    if (pendingNote == null) {
                        ez.f0(1152776081);
                        ez.q(false);
                    } else {
                        ez.f0(1152776082);
                        String noteKey = (String) pendingNote.first;
                        String noteText = (String) pendingNote.second;
                        // Uses the same seven inputs as the save action plus noteKey and noteText,
                        // so a different pending note produces a new NoteRetryAction.
                        boolean zI = ez.g(title) | ez.g(draftState) | ez.i(viewModel) | ez.i(sessionRunner) | ez.f(timestamp) | ez.g(noteState) | ez.g(reportScope)
                                | ez.g(noteKey) | ez.g(noteText);
                        Object value = ez.T();
                        if (zI || value == empty) {
                            NoteRetryAction retryAction = new NoteRetryAction(noteKey, noteText, title, viewModel, draftState, sessionRunner, timestamp, noteState, reportScope);
                            ez.o0(retryAction);
                            value = retryAction;
                        }
                        // The retry action is passed as the panel's callback, together with a
                        // fixed message string.
                        RememberScopeDestroyObserver.ErrorPanel(6, 12, (lx2) value, null, ez,
                                "\u5907\u6ce8\u6682\u65f6\u6ca1\u6709\u4fdd\u5b58\u6210\u529f\u3002", null);
                        ez.q(false);
                    }
                } else {
                    ez.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reads the slots exactly as the second constructor filled them, including locale
                // in eighth and queryHolder in seventh.
                HeartRateRecord2 heartRateRecord2 = (HeartRateRecord2) this.first;
                nx2 handler = (nx2) this.second;
                Long selected = (Long) this.third;
                DateFormatter dateFormatter = (DateFormatter) this.fourth;
                nt1 selectionState = (nt1) this.fifth;
                ComposeState composeState = (ComposeState) this.sixth;
                Locale locale = (Locale) this.eighth;
                QueryHolder queryHolder = (QueryHolder) this.seventh;
                Haptics haptics = (Haptics) this.ninth;
                Composer ez = (Composer) obj;
                int flags = vcc.m(221185);
                FlowRunner.i(heartRateRecord2, handler, this.timestamp, selected, dateFormatter, selectionState, composeState, locale, queryHolder, haptics, this.callback, ez, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets mode 1, so invoke takes the default branch.
     */
    public EditorEffect(HeartRateRecord2 heartRateRecord2, nx2 handler, long timestamp, Long selected, DateFormatter dateFormatter, nt1 selectionState, ComposeState composeState, Locale locale, QueryHolder queryHolder, Haptics haptics, lx2 callback, int flags) {
        this.mode = 1;
        this.first = heartRateRecord2;
        this.second = handler;
        this.timestamp = timestamp;
        this.third = selected;
        this.fourth = dateFormatter;
        this.fifth = selectionState;
        this.sixth = composeState;
        // locale goes into eighth and queryHolder into seventh, the reverse of the parameter
        // order; the default branch reads them from these same slots.
        this.eighth = locale;
        this.seventh = queryHolder;
        this.ninth = haptics;
        this.callback = callback;
    }
}
