/*
 * Refuses what a web page asks of the browser shell: dialogs are cancelled, permission and
 * geolocation requests are denied, file choosers complete with no files and new windows are not
 * created. Every refusal except console output is also reported to the owning view.
 */
package unnamed;

import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class BlockingWebChromeClient extends WebChromeClient {
    public final SafeWebView handler;

    public BlockingWebChromeClient(SafeWebView safeWebView) {
        this.handler = safeWebView;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks the message as handled by the client, so the platform's default
        // handling does not run.
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        this.handler.reportBlockedNavigation();
        // False tells WebView that no window was created, so the request ends here.
        return false;
    }

    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        if (callback == null) {
            // A null callback throws NullPointerException before anything is reported; the other
            // handlers check their result objects the same way.
            throw null;
        }
        // Denies the origin and does not retain the answer, so a later request from the page is
        // asked again.
        callback.invoke(str, false, false);
        this.handler.reportBlockedNavigation();
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        if (jsResult == null) {
            throw null;
        }
        // Cancelling the result and returning true ends the dialog without showing it.
        jsResult.cancel();
        this.handler.reportBlockedNavigation();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        if (jsResult == null) {
            throw null;
        }
        jsResult.cancel();
        this.handler.reportBlockedNavigation();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        if (jsPromptResult == null) {
            throw null;
        }
        jsPromptResult.cancel();
        this.handler.reportBlockedNavigation();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        if (permissionRequest == null) {
            throw null;
        }
        permissionRequest.deny();
        this.handler.reportBlockedNavigation();
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (valueCallback != null) {
            // Delivering null completes the chooser with no selection, and returning true keeps
            // WebView from running its own chooser.
            valueCallback.onReceiveValue(null);
        }
        this.handler.reportBlockedNavigation();
        return true;
    }
}
