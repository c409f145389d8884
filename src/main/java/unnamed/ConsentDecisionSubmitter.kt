/*
 * Runs one of three suspendable jobs around a consent decision, chosen by variant when the
 * instance is built. Variant 0 posts a decision body to a path. Variant 1 saves a
 * ShopRecordUpdate, then reloads that record's list into a copied ShopUiState. Variant 2 hands a
 * SyncStep to SyncCoordinator.runScoped. n casts the start value, create copies the captured
 * fields into a fresh instance, and invokeSuspend runs that instance from label 0. The same fields
 * hold different things in each variant, and label is always set to the resume step before a
 * suspending call is made.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ConsentDecisionSubmitter : SuspendLambda, by2 {
    /**
     * 0 means not started; every variant sets 1 before its first suspending call, and variant 1
     * also uses 2 and 3. Any other value reaches the cu.k branch, after which null is returned.
     */
    var label: Int = 0

    // Selects which of the three coroutine bodies this instance runs.
    val variant: Int
    /**
     * Holds the request path in variant 0, the ShopTaskScope in variant 1 and the SyncCoordinator
     * in variant 2. Variants 0 and 1 clear it before they suspend.
     */
    var receiver: Any? = null
    /**
     * Sent as expectedScopeEpoch in variant 0, put into the ShopRecordUpdate in variant 1, and
     * passed to both runScoped and the SyncStep in variant 2.
     */
    val epoch: Long
    val granted: Boolean
    /**
     * primary and secondary are decisionRevision and promptId in variant 0, the ShopViewModel and
     * ShopRecord in variant 1, and two strings handed to SyncStep in variant 2. owner holds the
     * SessionRunner, the ShopUiState kept across a suspension, or the SyncTarget, in that order.
     */
    val primary: Any?
    val secondary: Any?
    var owner: Any? = null

    /**
     * Variant 2 constructor. completion comes second here, and create for variant 2 passes the
     * fields back in this same order.
     */
    constructor(
        epoch: Long,
        completion: vl1?,
        target: SyncTarget?,
        coordinator: SyncCoordinator?,
        first: String?,
        second: String?,
        flag: Boolean
    ) : super(2, completion) {
        variant = 2
        receiver = coordinator
        this.epoch = epoch
        granted = flag
        primary = first
        secondary = second
        owner = target
    }

    /**
     * Casts the start value by variant: a nullable String for 0, ShopTaskScope for 1 and qn1 for
     * 2. It then builds a fresh instance through create and runs it from label 0 with Unit as the
     * result.
     */
    override fun n(receiver: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        when (variant) {
            0 -> {
                val value = receiver as String?
                return (create(completion as vl1, value) as ConsentDecisionSubmitter).invokeSuspend(unit)
            }
            1 -> {
                val scope = receiver as ShopTaskScope
                return (create(completion as vl1, scope) as ConsentDecisionSubmitter).invokeSuspend(unit)
            }
            else -> {
                val scope = receiver as qn1
                return (create(completion as vl1, scope) as ConsentDecisionSubmitter).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the captured fields into a new instance with the given completion, so each run gets
     * its own label and slots. Variants 0 and 1 then store value as receiver, the path or scope
     * that invokeSuspend reads. Variant 2 keeps the coordinator in receiver instead.
     */
    override fun create(completion: vl1, value: Any?): vl1 {
        val variant = this.variant
        val secondary = this.secondary
        val primary = this.primary
        when (variant) {
            0 -> {
                val session = this.owner as SessionRunner?
                val decisionRevision = primary as String?
                val promptId = secondary as String?
                val submitter = ConsentDecisionSubmitter(session, granted, epoch, decisionRevision, promptId, completion)
                submitter.receiver = value
                return submitter
            }
            1 -> {
                val submitter = ConsentDecisionSubmitter(
                    primary as ShopViewModel?,
                    secondary as ShopRecord?,
                    epoch,
                    granted,
                    completion
                )
                submitter.receiver = value
                return submitter
            }
            else -> {
                val coordinator = this.receiver as SyncCoordinator?
                val first = primary as String?
                val second = secondary as String?
                val target = this.owner as SyncTarget?
                return ConsentDecisionSubmitter(epoch, completion, target, coordinator, first, second, granted)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var unit: Any? = Unit
        val secondary = this.secondary
        val primary = this.primary
        val suspended: Any = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val path = this.receiver as String?
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    // Label 1 means client.post suspended and has resumed. Its result becomes the
                    // result of the whole job.
                    if (label == 1) {
                        cec.f(result)
                        outcome = result
                    } else {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    cec.f(result)
                    val client = (this.owner as SessionRunner).client
                    // promptId is passed to the body only when it is non-null. granted,
                    // expectedScopeEpoch, decisionRevision and aiConsentVersion 1 are passed every
                    // time.
                    val body = JsonRecord()
                    val decisionRevision = primary as String?
                    val promptId = secondary as String?
                    body.s("granted", granted)
                    val epoch = this.epoch
                    body.t("expectedScopeEpoch", epoch)
                    body.u("decisionRevision", decisionRevision)
                    body.t("aiConsentVersion", 1)
                    if (promptId != null) {
                        body.u("promptId", promptId)
                    }
                    // receiver is cleared and label set to 1 before post, so a suspended post
                    // resumes into the label 1 branch. Whatever post returns, including the
                    // suspension marker, is returned unchanged.
                    this.receiver = null
                    this.label = 1
                    outcome = client.post(path, body, this)
                }
                return outcome
            }
            1 -> {
                val shopViewModel = primary as ShopViewModel
                val record = secondary as ShopRecord
                val scope = this.receiver as ShopTaskScope?
                val label = this.label
                // state is kept in owner across the fetchRecords suspension and restored from it
                // at label 3.
                lateinit var state: ShopUiState
                var records: Any? = null
                // Stage at which the body continues after the label has been handled.
                var stage: Int
                // Label 1 resumes after updateRecord, 2 after the checkpoint, and 3 after
                // fetchRecords, with the records as result.
                when (label) {
                    0 -> {
                        cec.f(result)
                        val ownerId = record.ownerId()
                        val recordId = record.id()
                        val title = record.title()
                        val count = record.count()
                        // The update carries the record's id, title and count together with this
                        // job's epoch and granted flag. It is saved under the record's ownerId.
                        val update = ShopRecordUpdate(recordId, title, epoch, granted, count)
                        this.receiver = scope
                        this.label = 1
                        if (shopViewModel.updateRecord(ownerId, update, this) === suspended) {
                            return suspended
                        }
                        stage = 0
                    }
                    1 -> {
                        cec.f(result)
                        stage = 0
                    }
                    2 -> {
                        cec.f(result)
                        stage = 1
                    }
                    3 -> {
                        state = this.owner as ShopUiState
                        cec.f(result)
                        records = result
                        stage = 2
                    }
                    else -> {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // scope was read into a local on entry, so clearing receiver before the checkpoint
                // does not lose it on this pass.
                if (stage == 0) {
                    this.receiver = null
                    this.label = 2
                    unit = scope!!.checkpoint(this)
                    if (unit === suspended) {
                        return suspended
                    }
                    stage = 1
                }
                if (stage == 1) {
                    // The UI state is read only after the update and the checkpoint, so the
                    // returned copy starts from the value current at this step.
                    state = shopViewModel.uiState.a.value as ShopUiState
                    val repository = shopViewModel.repository
                    val ownerId = record.ownerId()
                    val recordId = record.id()
                    this.receiver = null
                    this.owner = state
                    this.label = 3
                    records = repository.fetchRecords(ownerId, recordId, this)
                    if (records === suspended) {
                        return suspended
                    }
                }
                // The saved state is returned with records replaced by the fetched list and this
                // record marked as selected.
                return state.copy(records = records as List<*>?, selectedRecordId = record.id())
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        cec.f(result)
                    } else {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    cec.f(result)
                    val coordinator = this.receiver as SyncCoordinator
                    val first = primary as String?
                    val second = secondary as String?
                    val target = this.owner as SyncTarget?
                    val epoch = this.epoch
                    val granted = this.granted
                    // The step gets this job's epoch, target, coordinator, both strings and the
                    // flag, with null as its second argument.
                    val step = SyncStep(epoch, null, target, coordinator, first, second, granted)
                    this.label = 1
                    // Only the suspension marker is passed back. Any other result of runScoped is
                    // dropped and Unit is returned, just as after resuming at label 1.
                    if (coordinator.runScoped(epoch, step, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }

    /**
     * Variant 0. owner must be a non-null SessionRunner, because invokeSuspend casts it without a
     * null check to reach the client.
     */
    constructor(
        session: SessionRunner?,
        granted: Boolean,
        epoch: Long,
        decisionRevision: String?,
        promptId: String?,
        completion: vl1?
    ) : super(2, completion) {
        variant = 0
        owner = session
        this.granted = granted
        this.epoch = epoch
        primary = decisionRevision
        secondary = promptId
    }

    /**
     * Variant 1. receiver and owner stay unset here; create sets receiver to the start scope
     * afterwards.
     */
    constructor(
        shopViewModel: ShopViewModel?,
        record: ShopRecord?,
        epoch: Long,
        granted: Boolean,
        completion: vl1?
    ) : super(2, completion) {
        variant = 1
        primary = shopViewModel
        secondary = record
        this.epoch = epoch
        this.granted = granted
    }
}
