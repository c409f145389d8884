/*
 * Implements a suspend function of an account mode, a timestamp and a session that runs one of two
 * steps of confirming an account, chosen by the constructor used. Between repository calls it
 * rechecks through ensureActive that the operation is still current. It also compares the
 * session's identity with an expected one and throws StaleStateException when they differ, so a
 * stale flow stops before writing more. The register step stores its result as a
 * PendingConfirmation in uiState, and the finish step reads such a PendingConfirmation back from
 * record.
 */
package unnamed

// Suspend lambda for the two steps of the account confirmation flow; [kind] picks the step.
// Kind 0 finishes a pending confirmation, kind 1 registers [input] and moves the screen to CONFIRM.
class SessionSyncCoroutine private constructor(
    val kind: Int,
    val dataSource: SourcesViewModel,
    val screenState: ScreenState,
    val input: Account4?,
    val record: Any?,
) : suspend (PortraitAccount, Long, Account) -> Unit {

    /**
     * Register-step constructor: kind 1, with the account to look up and the candidate to
     * register.
     */
    constructor(
        dataSource: SourcesViewModel,
        screenState: ScreenState,
        input: Account4,
        record: PortraitCandidate,
    ) : this(1, dataSource, screenState, input, record)

    /**
     * Finish-step constructor: kind 0, with the pending confirmation in record and no input.
     */
    constructor(
        dataSource: SourcesViewModel,
        confirmation: PendingConfirmation,
        screenState: ScreenState,
    ) : this(0, dataSource, screenState, null, confirmation)

    override suspend fun invoke(mode: PortraitAccount, timestamp: Long, session: Account) {
        when (kind) {
            0 -> {
                val confirmation = record as PendingConfirmation
                // Wrapping the activity check lets it be passed into the sync calls, so they can
                // check between their own steps.
                val guard: suspend () -> Unit = { dataSource.ensureActive(mode, timestamp, session) }
                // The identity must still be the one captured when the confirmation was created;
                // otherwise the confirmation belongs to an older state.
                if (dataSource.repository.accounts.currentIdentity(session) != confirmation.identity) {
                    throw StaleStateException()
                }
                guard()
                val link = confirmation.link
                // Without a link, the account is looked up again, must still be registered to the
                // same owner, and is then registered and confirmed with a fresh id. With a link,
                // its revision must match the latest stored one before it is confirmed.
                val result = if (link == null) {
                    // On this path both candidate and account must be present; requireNotNull
                    // throws IllegalArgumentException otherwise.
                    val candidate = requireNotNull(confirmation.candidate)
                    val account = requireNotNull(confirmation.account)
                    val fetched = dataSource.repository.directory.lookup(session, account.handle)
                    guard()
                    if (fetched.status != AccountStatus.REGISTERED || fetched.ownerId != account.ownerId) {
                        throw AccountMismatchException()
                    }
                    dataSource.repository.register(session, fetched, candidate, screenState.target, confirmation.identity)
                    guard()
                    val request = LinkRequest(
                        session.id,
                        confirmation.identity.id,
                        candidate.version,
                        randomId(),
                        candidate.name,
                        true
                    )
                    dataSource.repository.sync.confirmAccount(session, fetched, candidate.details, request, guard)
                } else {
                    val latest = dataSource.repository.accounts.findLink(session, link.key)
                    guard()
                    if (latest.revision != link.revision) {
                        throw StaleStateException()
                    }
                    dataSource.repository.sync.confirmLink(
                        session,
                        link.key,
                        LinkConfirmation(randomId(), link.revision),
                        guard
                    )
                }
                // A last check runs before the target is applied and the sync result is finished,
                // since both change the view model.
                guard()
                dataSource.applyTarget(screenState.target)
                dataSource.finishSync(session, result, mode, timestamp, guard)
            }
            else -> {
                // The identity read here must equal the identity of the selected entry. A missing
                // selection yields null, which passes only if current is null too.
                val current = dataSource.repository.accounts.currentIdentity(session)
                dataSource.ensureActive(mode, timestamp, session)
                if (current != screenState.selection?.entry?.identity) {
                    throw StaleStateException()
                }
                val account = input
                val fetched = dataSource.repository.directory.lookup(session, account!!.handle)
                dataSource.ensureActive(mode, timestamp, session)
                if (fetched.status != AccountStatus.REGISTERED || fetched.ownerId != account.ownerId) {
                    throw AccountMismatchException()
                }
                val registered = dataSource.repository.register(
                    session,
                    fetched,
                    record as PortraitCandidate,
                    screenState.target,
                    current
                )
                dataSource.ensureActive(mode, timestamp, session)
                // Checked again after register, so a change of identity during registration never
                // reaches the UI state.
                if (dataSource.repository.accounts.currentIdentity(session) != current) {
                    throw StaleStateException()
                }
                dataSource.ensureActive(mode, timestamp, session)
                dataSource.origin = screenState.origin
                val value = dataSource.uiState.value
                // The fetched account and captured identity are kept with the registered result so
                // the finish step can verify them later. The link is null here, so that step takes
                // the lookup-and-register path.
                dataSource.uiState.value = value.copy(
                    step = FlowStep.CONFIRM,
                    confirmation = PendingConfirmation(registered, null, fetched, current),
                    isLoading = false
                )
            }
        }
    }
}
