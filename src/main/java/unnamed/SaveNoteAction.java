/*
 * Two-argument callback that starts saving a note from two strings. If a user id is present and no
 * save is running, it sets the saving flag and launches a LoginSyncCoroutine in the given scope.
 * The coroutine receives the repository, report date, draft states, the flag and both strings.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SaveNoteAction extends FunctionRef implements BinaryOperation {
    public final long $reportDate;
    public final MutableValue $savingNote$delegate;
    public final MutableValue $draftMarkdown$delegate;
    public final MutableIntValue $draftVersion$delegate;
    public final SessionRunner $repository;
    public final String $userId;
    public final CoroutineScope $scope;
    public SaveNoteAction(final String userId, final CoroutineScope scope, final MutableValue savingState, final SessionRunner repository, final long reportDate, final MutableValue markdownState, final MutableIntValue versionState) {
        // The super call records arity 2, the owner class, the name saveNote and a signature
        // string for the referenced function.
        super(2, (Class)ResponseParser.class, "saveNote", "DailyReportRoute$saveNote(Ljava/lang/String;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/obvato/android/reports/HttpReportRepository;JLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Ljava/lang/String;Ljava/lang/String;)V", 0);
        $userId = userId;
        $scope = scope;
        $savingNote$delegate = savingState;
        $repository = repository;
        $reportDate = reportDate;
        $draftMarkdown$delegate = markdownState;
        $draftVersion$delegate = versionState;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final String p2 = (String)p0;
        final String p3 = (String)p1;
        // Both arguments must be non-null Strings; a null throws NullPointerException before any
        // state changes.
        p2.getClass();
        p3.getClass();
        final String $userId = this.$userId;
        // The saving flag prevents overlapping saves: while it is true, calls return without
        // launching. The flag is set before launch and handed to the coroutine, and nothing here
        // resets it.
        if ($userId != null && !(Boolean)this.$savingNote$delegate.getValue()) {
            final MutableValue $savingNote$delegate = this.$savingNote$delegate;
            $savingNote$delegate.setValue(Boolean.TRUE);
            final LoginSyncCoroutine task = new LoginSyncCoroutine($repository, $userId, p2, p3, $reportDate, $draftMarkdown$delegate, $draftVersion$delegate, $savingNote$delegate, null);
            CoroutineLauncher.launch($scope, null, null, task, 3);
        }
        // Always returns NoValue, whether or not a save started.
        return NoValue.INSTANCE;
    }
}
