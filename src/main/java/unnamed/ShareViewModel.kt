/*
 * Keeps the profile-sharing screen state in one StateFlow and starts its coroutines. launchTask
 * runs one busy-guarded job at a time, handleInviteLink and autoSave check a scanned invite code
 * and start a preview fetch, and uploadPhoto queues bytes under a fresh idempotency key. Each
 * state write first checks that the account id read at construction is still active, so nothing
 * from another account reaches the screen. requestSequence goes up on every fetch and reset, which
 * lets isCurrentRequest reject results from fetches that were replaced.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.CancellationException

internal class ShareViewModel(
    private val repository: AccountStatusRefresh,
    private val session: AuthSession,
    private val accountIdSource: AccountIdProvider,
    collector: CollectStateMachine,
    private val api: CoroutineUpdater
) : ViewModel() {
    var syncJob: Job?=null
    var fetchJob: Job?=null
    var pendingUpload: Pair2<ByteArray, String>?=null
    var pendingRequest:Pair2<String,Long>?=null
    private val clock = ValueSupplier4(3)
    var lastRefreshTime: Long? = null
    private val ownerId = accountIdSource.provide()
    var requestSequence=0L

    var pendingResult: PendingResult?=null

    private val state= MutableStateFlow(ProfileState())
    val stateHolder=state.asStateFlow()

    init {
        viewModelScope.launch(block = SuspendTaskLambda2(collector,this,null,5))
    }

    fun isAccountActive()=accountIdSource.provide()==ownerId

    fun isSameAccount(accountId: Long)=isAccountActive()&&accountId==ownerId

    fun updateState(transform:(ProfileState)->ProfileState){
        if(!isAccountActive())return
        state.value=transform(state.value)
    }

    fun launchTask(job:suspend ()->Unit){
        // At most one job runs: a busy state or a still-active syncJob makes this call a no-op,
        // and busy is set before the launch.
        if(!isAccountActive() || state.value.busy ||syncJob?.isActive==true)return
        updateState { it.copy(busy = true, returnPage = null) }
        syncJob=viewModelScope.launch(block = SuspendTaskLambda2(this,job,null,6))
    }

    fun onAction(page:ProfilePage){
        if(!isAccountActive() || state.value.busy)return
        updateState { it.copy(currentPage=page, returnPage = null) }
        when(page){
            ProfilePage.EDIT_USERNAME->launchTask(ProfileUpdateContinuation(this,null,1))
            ProfilePage.EDIT_REMARK->launchTask(ProfileUpdateContinuation(this,null,2))
            ProfilePage.INVITE_QR->launchTask(ReportCoroutine2(this,null,11))
            else->Unit
        }
    }

    fun handleInviteLink(accountId: Long,link: String){
        if(!isSameAccount(accountId) || state.value.busy || pendingRequest!=null)return
        // A link is accepted only if it is at most 84 characters, starts with the prefix and its
        // remainder passes the EMPTY_TAG check. Any other link yields a null code, so autoSave
        // below returns without fetching.
        val code=link.takeIf{it.length<=84&&it.startsWith("obvato:invite:v1:")}?.removePrefix("obvato:invite:v1:")?.takeIf{Placeholders.EMPTY_TAG.matches3(it)}
        reset()
        updateState { it.copy(scannedCode=code) }
        autoSave()
    }

    fun autoSave(){
        if(!isAccountActive() || state.value.busy || pendingRequest!=null)return
        val code=state.value.scannedCode ?: return
        // Raising the counter invalidates earlier fetches: if it goes from 4 to 5, a fetch
        // launched with id 4 fails isCurrentRequest.
        requestSequence++
        val requestId=requestSequence
        fetchJob?.cancel()
        updateState { it.copy(isFetching=true, previewProfile=null, savedProfile=null, previewError=null) }
        fetchJob=viewModelScope.launch(block = PreviewFetchLambda(this,code,requestId,null,8))
    }

    fun reset(){
        // While a request is pending, the scanned code and preview stay untouched.
        if(pendingRequest!=null)return
        requestSequence++
        fetchJob?.cancel()
        fetchJob=null
        if(isAccountActive()){
            val current=state.value
            state.value=current.copy(scannedCode=null, previewProfile=null, savedProfile=null, previewError=null, isFetching=false)
        }
    }

    fun uploadPhoto(accountId: Long,bytes: ByteArray){
        if(!isSameAccount(accountId) || state.value.busy || pendingResult!=null || pendingUpload!=null)return
        // One key per upload attempt, stored with the bytes; a non-null pendingUpload blocks
        // another upload.
        val idempotencyKey=UUID.randomUUID().toString()
        pendingUpload=Pair2(bytes,idempotencyKey)
        updateState { it.copy(photoUploaded=false, photoUploadError=null, photoLocalPreview=bytes) }
        launchTask(ProfileUpdateContinuation(this,null,5))
    }

    fun refresh(){
        if(state.value.busy)return
        if(pendingRequest==null)reset()
        updateState(StateTransformLambda(15,this))
    }

    fun refreshIfStale(){
        val current=state.value
        // a loaded profile is reloaded at most once a minute
        val fresh=current.profile!=null&&lastRefreshTime?.let{(clock()-it) in 0L until 60000L}==true
        if(!fresh)launchTask(SuspendDispatchLambda(this,null,23))
    }

    suspend fun loadInviteInfo(){
        try{
            val experience=api.loadExperience()
            updateState { it.copy(experience=experience) }
        }catch(e: CancellationException){throw e}catch(_: Exception){
            // A failure only sets a flag and leaves any experience loaded earlier as it is.
            if(isAccountActive())state.value=state.value.copy(inviteInfoFailed=true)
        }
    }

    suspend fun loadImageBytes(imageRef: ImageRef?){
        if(isAccountActive()){
            val current=state.value
            // The old image is cleared first, so a failed or skipped load shows no image rather
            // than a stale one.
            state.value=current.copy(previewImage=null)
        }
        if(imageRef?.url==null)return
        try{
            val bytes=api.retryWithDelay{api.loadInviteQr(imageRef.code)}
            if(isAccountActive()){
                val current=state.value
                state.value=current.copy(previewImage=bytes)
            }
        }catch(e: CancellationException){throw e}catch(_: Exception){}
    }

    suspend fun fetchCode():String?{
        // An inactive account ends the caller as if it were cancelled, while other failures return
        // null.
        if(!isAccountActive())throw CancellationException()
        return try{repository()}catch(e: CancellationException){throw e}catch(_: Exception){null}
    }

    companion object {
        fun isCurrentRequest(viewModel: ShareViewModel, requestId: Long, code: String?): Boolean {
            return viewModel.isAccountActive() && requestId == viewModel.requestSequence && viewModel.state.value.scannedCode == code
        }

        fun messageFor(e: Exception): String {
            // Errors that are not ApiException get a generic network message. Other ApiException
            // codes show the server message for HTTP 4xx, and otherwise ask the user to refresh
            // instead of submitting again.
            val api=e as? ApiException ?: return "暂时无法加载，请检查网络后重试。"
            return when(api.code){
                11016->"资料已发生变化，请刷新后重新编辑。"
                11017->"昵称暂时不能再次修改，请稍后再试。"
                11018->"已有资料正在审核，请刷新查看。"
                else->if(api.httpCode in 400..499)api.serverMessage else "暂时无法确认结果，请刷新查询；不要重复创建新的提交。"
            }
        }
    }
}
