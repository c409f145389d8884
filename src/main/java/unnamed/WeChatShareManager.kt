/*
 * Gates and sends WeChat image shares for the app. Each entry point first checks that the app's
 * own signing-certificate digests pass signatureVerifier, then refreshes the request state under
 * the stateLock monitor and looks for a pending request. shareImage reads the file off the main
 * thread and sends the request from the main dispatcher, while handleResponse forwards an incoming
 * intent only while a request is pending. getApi creates the IWXAPI instance on first use and
 * caches it in api.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.opensdk.utils.Log
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class WeChatShareManager(val application: Application) {

    val signatureVerifier = SignatureVerifier(5)
    /**
     * Also serves as the lock object, so refresh and the pending read happen in one synchronized
     * block and see a consistent state.
     */
    val stateLock = ShareRequestState(26)
    var api: IWXAPI? = null
    val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Each new manager registers another set of callbacks, each bound to that instance.
        application.registerActivityLifecycleCallbacks(ShareLifecycleCallbacks(this))
    }

    fun isTargetAvailable(target: LoadResultType): Boolean {
        // Any exception, including the check failure in getApi, yields false instead of
        // propagating.
        return runCatching {
            var available = false
            if (isSignatureValid()) {
                val idle = synchronized(stateLock) {
                    stateLock.refresh()
                    stateLock.pending == null
                }
                if (idle) {
                    val api = getApi()
                    if (api.isWXAppInstalled &&
                        api.wxAppSupportAPI >= if (target == LoadResultType.WECHAT_TIMELINE) 553779201
                        else 553713665
                    ) {
                        available = true
                    }
                }
            }
            available
        }.getOrDefault(false)
    }

    fun handleResponse(intent: Intent) {
        // getOrDefault swallows any failure.
        runCatching {
            val idle = synchronized(stateLock) {
                stateLock.refresh()
                stateLock.pending == null
            }
            var handled = false
            // Only answers coming from WeChat while a request is pending are handled.
            if (!idle &&
                isSignatureValid() &&
                intent.getStringExtra("_mmessage_appPackage") == "com.tencent.mm"
            ) {
                val api = getApi()
                if (api.isWXAppInstalled) {
                    // handleIntent dispatches the response to a WxResponseHandler bound to this
                    // manager.
                    handled = api.handleIntent(intent, WxResponseHandler(this))
                }
            }
            handled
        }.getOrDefault(false)
    }

    fun isSignatureValid(): Boolean {
        val packageName = application.packageName
        // Any lookup or hashing failure leaves the digest set empty, and that empty set is still
        // passed to isTrusted.
        val digests = runCatching {
            // API 28 added signingInfo; older releases only expose the signatures array.
            val signatures = if (Build.VERSION.SDK_INT >= 28) {
                application.packageManager.getPackageInfo(
                    application.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                ).signingInfo?.apkContentsSigners ?: emptyArray()
            } else {
                application.packageManager.getPackageInfo(
                    application.packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures ?: emptyArray()
            }
            // Each signer is hashed with SHA-256 and written as lowercase two-digit hex, so byte
            // 0x0A becomes "0a". Duplicates collapse in the set.
            signatures.map { signature ->
                MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                    .joinToString(separator = "") { "%02x".format(it) }
            }.toSet()
        }.getOrDefault(emptySet())
        return signatureVerifier.isTrusted(packageName, digests)
    }

    fun getApi(): IWXAPI {
        // Throws IllegalStateException when the signature check fails, so callers outside
        // runCatching see the exception.
        check(isSignatureValid()) { "Check failed." }
        return api ?: run {
            // The SDK log implementation is installed only when the API object is first created.
            Log.setLogImpl(NetworkTaskCompanion.shareLog)
            WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", true)
                .also { api = it }
        }
    }

    suspend fun shareImage(
        shareImage: File,
        target: LoadResultType,
        isEnabled: () -> Boolean,
        onError: () -> Unit,
        block: suspend () -> Unit,
    ): ShareOutcome {
        // Any other target throws IllegalArgumentException before the availability check.
        require(
            target == LoadResultType.WECHAT_FRIEND ||
                target == LoadResultType.WECHAT_TIMELINE
        )
        if (!isEnabled() || !isTargetAvailable(target)) {
            return ShareOutcome.UNAVAILABLE
        }
        val bytes = withContext(Dispatchers.IO) { shareImage.readBytes() }
        // Aborts with cancellation if the caller was cancelled during the IO read.
        coroutineContext.ensureActive()
        return withContext(Dispatchers.Main.immediate) {
            val request = SendMessageToWX.Req().apply {
                // The file name is used as the transaction id.
                transaction = shareImage.name
                message = WXMediaMessage(WXImageObject(bytes))
                scene = if (target == LoadResultType.WECHAT_TIMELINE) {
                    SendMessageToWX.Req.WXSceneTimeline
                } else {
                    SendMessageToWX.Req.WXSceneSession
                }
            }
            // isEnabled is checked again because it may have changed while the file was read.
            // block runs on the main thread only after sendReq reports success.
            if (isEnabled() && getApi().sendReq(request)) {
                block()
                ShareOutcome.SUBMITTED
            } else {
                onError()
                ShareOutcome.UNAVAILABLE
            }
        }
    }
}
