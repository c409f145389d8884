/*
 * Guards a WebView in one of two modes chosen at construction: mode 0 runs a CaptchaWebView that
 * may only show a bundled captcha page from app assets, and any other mode polices a SafeWebView
 * against its URL policy. Every callback switches on mode and casts owner to the matching type, so
 * the mode must agree with the WebView passed in. In captcha mode, page starts other than the
 * index page are stopped and reported, the finished page gets its init data injected once, and
 * requests pass an https host allow-list before asset responses receive security headers. In the
 * other mode, allowed main-frame loads set linkHandler true on start and false on finish, blocked
 * ones close the page, and load failures set the owner's fixed error message unless it was
 * released.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Base64;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuardedWebViewClient extends WebViewClient {

    /**
     * 0 selects captcha handling; every other value selects SafeWebView handling.
     */
    public final int mode;

    public final WebView owner;

    public GuardedWebViewClient(WebView view, int mode) {
        super();
        this.mode = mode;
        this.owner = view;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        int i = this.mode;
        WebView webView = this.owner;
        // getClass() serves as a null check throughout: it throws NullPointerException on a null
        // argument before any branch runs.
        view.getClass();
        switch (i) {
            case 0:
                url.getClass();
                CaptchaWebView captchaWebView = (CaptchaWebView) webView;
                CaptchaConfig2 captchaConfig = captchaWebView.config;
                // Nothing is injected once loading was stopped, an error was reported, or the page
                // was already initialised.
                if (captchaWebView.loadStopped || captchaWebView.errorReported || captchaWebView.destroyed) {
                    return;
                }
                captchaWebView.cookieBridge.getClass();
                if (url.equals("https://appassets.androidplatform.net/assets/captcha/v2/index.html")) {
                    // Setting destroyed before injecting makes the check above skip later finish
                    // events, so the init script runs at most once while the flag stays set.
                    captchaWebView.destroyed = true;
                    String json;
                    try {
                        JSONObject payload = new JSONObject();
                        payload.put("id", captchaConfig.id);
                        payload.put("region", captchaConfig.options.getRegion());
                        payload.put("prefix", captchaConfig.options.getPrefix());
                        payload.put("sceneId", captchaConfig.options.getSceneId());
                        json = payload.toString();
                    } catch (JSONException e) {
                        // sneakyThrow rethrows the JSONException unchecked; the throw keyword lets
                        // the compiler see that json is assigned whenever the block completes.
                        throw sneakyThrow(e);
                    }
                    json.getClass();
                    byte[] bytes = json.getBytes(TextCharsets.UTF_8);
                    bytes.getClass();
                    // Base64 with flag 2 (NO_WRAP) keeps the JSON free of quotes and line breaks
                    // inside the single-quoted script literal; in the page, atob, escape and
                    // decodeURIComponent turn it back into UTF-8 text before JSON.parse.
                    captchaWebView.evaluateJavascript("window.obvatoInit(JSON.parse(decodeURIComponent(escape(atob('" + Base64.encodeToString(bytes, 2) + "')))))", null);
                    return;
                }
                return;
            default:
                SafeWebView safeWebView = (SafeWebView) webView;
                // A finished load whose URL the policy still allows as a GET main frame switches
                // linkHandler back off; released views and null URLs are ignored.
                if (!safeWebView.getReleased$app() && url != null) {
                    UrlPolicy urlPolicy = safeWebView.pageConfig;
                    if (urlPolicy.allowsMainFrame(url, "GET")) {
                        safeWebView.linkHandler.setValue(Boolean.FALSE);
                    }
                }
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        int i = this.mode;
        WebView webView = this.owner;
        view.getClass();
        switch (i) {
            case 0:
                url.getClass();
                CaptchaWebView captchaWebView = (CaptchaWebView) webView;
                captchaWebView.cookieBridge.getClass();
                // Any start other than the bundled index page is stopped at once and reported as a
                // load failure.
                if (!url.equals("https://appassets.androidplatform.net/assets/captcha/v2/index.html")) {
                    view.stopLoading();
                    captchaWebView.reportLoadFailure();
                }
                return;
            default:
                SafeWebView safeWebView = (SafeWebView) webView;
                if (!safeWebView.getReleased$app()) {
                    // A null or disallowed URL stops loading and closes the page; released views
                    // do nothing here.
                    if (url != null && safeWebView.pageConfig.allowsMainFrame(url, "GET")) {
                        safeWebView.linkHandler.setValue(Boolean.TRUE);
                    } else {
                        view.stopLoading();
                        safeWebView.closePage();
                    }
                }
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        int i = this.mode;
        view.getClass();
        request.getClass();
        error.getClass();
        if (i != 0) {
            // Only main-frame errors matter; failures of subresources are ignored in both modes,
            // and the HTTP-error callback below follows the same rule.
            if (request.isForMainFrame()) {
                SafeWebView safeWebView = (SafeWebView) this.owner;
                if (!safeWebView.released) {
                    safeWebView.reporter.setValue("网页暂时无法加载。你可以返回报告，或在外部浏览器打开原文。");
                }
            }
        } else if (request.isForMainFrame()) {
            ((CaptchaWebView) this.owner).reportLoadFailure();
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        int i = this.mode;
        view.getClass();
        request.getClass();
        errorResponse.getClass();
        if (i != 0) {
            if (request.isForMainFrame()) {
                SafeWebView safeWebView = (SafeWebView) this.owner;
                if (!safeWebView.released) {
                    safeWebView.reporter.setValue("网页暂时无法加载。你可以返回报告，或在外部浏览器打开原文。");
                }
            }
        } else if (request.isForMainFrame()) {
            ((CaptchaWebView) this.owner).reportLoadFailure();
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        int i = this.mode;
        view.getClass();
        handler.getClass();
        error.getClass();
        if (i != 0) {
            // The handler is cancelled in both modes, so a certificate error always ends the load
            // instead of proceeding; the failure is then reported.
            handler.cancel();
            SafeWebView safeWebView = (SafeWebView) this.owner;
            if (!safeWebView.released) {
                safeWebView.reporter.setValue("网页暂时无法加载。你可以返回报告，或在外部浏览器打开原文。");
                return;
            }
            return;
        }
        handler.cancel();
        ((CaptchaWebView) this.owner).reportLoadFailure();
    }

    @Override
    public final boolean onRenderProcessGone(WebView wb, RenderProcessGoneDetail detail) {
        int i = this.mode;
        wb.getClass();
        detail.getClass();
        if (i != 0) {
            SafeWebView safeWebView = (SafeWebView) this.owner;
            if (!safeWebView.released) {
                safeWebView.reporter.setValue("网页暂时无法加载。你可以返回报告，或在外部浏览器打开原文。");
            }
            // Returning true tells WebView the crash was handled, so the app process is not
            // killed; release() runs whether or not the view was already released.
            safeWebView.release();
            return true;
        }
        ((CaptchaWebView) this.owner).reportLoadFailure();
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView wb, WebResourceRequest request) {
        int i = this.mode;
        WebView webView = this.owner;
        wb.getClass();
        request.getClass();
        if (i != 0) {
            SafeWebView safeWebView = (SafeWebView) webView;
            // Main-frame requests are judged by the view's page policy and subresources by the
            // static subresource rule, each with the request's own method; a released view blocks
            // everything. Blocked requests get an empty 403 plain-text response, and a blocked
            // main frame also posts a follow-up task to the view's thread; null lets WebView load
            // normally.
            if ((!request.isForMainFrame() ? !UrlPolicy.allowsSubresource(request.getUrl().toString(), request.getMethod()) : !safeWebView.pageConfig.allowsMainFrame(request.getUrl().toString(), request.getMethod())) || safeWebView.getReleased$app()) {
                if (request.isForMainFrame()) {
                    wb.post(new DeferredRunnable(28, safeWebView));
                }
                return new WebResourceResponse("text/plain", "UTF-8", 403, "Blocked", EmptyMapHolder.INSTANCE, new ByteArrayInputStream(new byte[0]));
            }
            return null;
        }
        final String string = request.getUrl().toString();
        string.getClass();
        CaptchaWebView captchaWebView = (CaptchaWebView) webView;
        HostPolicy hostPolicy = captchaWebView.cookieBridge;
        // Anything other than the bundled captcha page and script must be an allow-listed https host
        if (!string.equals("https://appassets.androidplatform.net/assets/captcha/v2/index.html") && !string.equals("https://appassets.androidplatform.net/assets/captcha/v2/captcha.js")) {
            URI parsedUri;
            try {
                parsedUri = new URI(string);
            } catch (Exception unused) {
                return CaptchaWebView.blockedResponse();
            }
            boolean allowedHost = false;
            if (Objects2.areEqual(parsedUri.getScheme(), "https") && parsedUri.getRawUserInfo() == null
                    && ArrayUtils.asList(new Integer[]{-1, 443}).contains(parsedUri.getPort())) {
                String host = parsedUri.getHost();
                allowedHost = CollectionUtils.contains((HostSet) hostPolicy.hosts, host != null ? host.toLowerCase(Locale.ROOT) : null);
            }
            if (!allowedHost) {
                return CaptchaWebView.blockedResponse();
            }
        }
        // Allow-listed outside hosts return null here, so WebView fetches them from the network
        // without the headers added below; only the asset host is served locally.
        if (!Objects2.areEqual(request.getUrl().getHost(), "appassets.androidplatform.net")) {
            return null;
        }
        PathCommandList pathCommandList = captchaWebView.pathHandler;
        Uri url = request.getUrl();
        ArrayList handlers = pathCommandList.handlers;
        WebResourceResponse response = null;
        int size = handlers.size();
        // The first handler whose prefix matches wins; a match needs the https scheme, the asset
        // authority and a path starting with the prefix, and a failed open still ends the search.
        for (int index = 0; index < size; index++) {
            PathHandlerEntry pathHandlerEntry = (PathHandlerEntry) handlers.get(index);
            String prefix = pathHandlerEntry.prefix;
            PathRoute pathRoute = (url.getScheme().equals("http") || (!url.getScheme().equals("http") && !url.getScheme().equals("https")) || !url.getAuthority().equals("appassets.androidplatform.net") || !url.getPath().startsWith(prefix)) ? null : pathHandlerEntry.route;
            if (pathRoute == null) {
                continue;
            }
            // For example, a prefix of /assets turns /assets/captcha/v2/captcha.js into
            // /captcha/v2/captcha.js, whose leading slash is dropped before opening; a lone / is
            // kept as is.
            String relativePath = url.getPath().replaceFirst(prefix, "");
            try {
                AssetPathHandler assetPathHandler = pathRoute.assetHandler;
                String assetPath;
                if (relativePath.length() > 1 && relativePath.charAt(0) == '/') {
                    assetPath = relativePath.substring(1);
                } else {
                    assetPath = relativePath;
                }
                // Mode 2 is AssetManager.ACCESS_STREAMING; .svgz assets are gunzipped on the fly,
                // and the MIME type is guessed from the relative path.
                InputStream inputStream = assetPathHandler.context.getAssets().open(assetPath, 2);
                InputStream body = assetPath.endsWith(".svgz") ? new GZIPInputStream(inputStream) : inputStream;
                response = new WebResourceResponse(AssetPathHandler.guessMimeType(relativePath), null, body);
            } catch (IOException e) {
                Log.e("WebViewAssetLoader", "Error opening asset path: " + relativePath, e);
                // An asset that cannot be opened yields a response with no MIME type, encoding or
                // body; it is not null, so it skips the blocked response and still receives the
                // headers below.
                response = new WebResourceResponse(null, null, null);
            }
            break;
        }
        if (response == null) {
            return CaptchaWebView.blockedResponse();
        }
        Pair2[] headers = new Pair2[4];
        // The allow-listed hosts, joined by single spaces, become the source list for scripts,
        // images, connections, frames and fonts; scripts also get 'self' and eval, styles get
        // 'self', inline styles and two fixed hosts, workers only blob:, and objects, base URI and
        // form actions nothing.
        String sources = CollectionUtils.joinToString((HostSet) hostPolicy.hosts, " ", null, null, new StringTransform(5), 30);
        StringBuilder policy = HashUtil.builderOf("default-src 'none'; script-src 'self' 'unsafe-eval' ", sources, "; style-src 'self' 'unsafe-inline' https://g.alicdn.com https://x.alicdn.com; img-src data: blob: ", sources, "; connect-src ");
        IdGenerator.appendAll(policy, sources, "; frame-src ", sources, "; worker-src blob:; font-src data: ");
        String contentSecurityPolicy = StringUtil.appendAndBuild(policy, sources, "; object-src 'none'; base-uri 'none'; form-action 'none'");
        headers[0] = new Pair2("Content-Security-Policy", contentSecurityPolicy);
        headers[1] = new Pair2("Cache-Control", "no-store");
        headers[2] = new Pair2("X-Content-Type-Options", "nosniff");
        headers[3] = new Pair2("Referrer-Policy", "no-referrer");
        response.setResponseHeaders(MapUtils.mapOf(headers));
        return response;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView wb, WebResourceRequest request) {
        int i = this.mode;
        WebView webView = this.owner;
        wb.getClass();
        request.getClass();
        if (i != 0) {
            SafeWebView safeWebView = (SafeWebView) webView;
            // Returning true cancels the navigation; the decision uses the same policy split as
            // shouldInterceptRequest, and only a blocked main frame closes the page.
            boolean blocked = !request.isForMainFrame() ? !UrlPolicy.allowsSubresource(request.getUrl().toString(), request.getMethod()) : !safeWebView.pageConfig.allowsMainFrame(request.getUrl().toString(), request.getMethod());
            if (blocked && request.isForMainFrame()) {
                safeWebView.closePage();
            }
            return blocked;
        }
        CaptchaWebView captchaWebView = (CaptchaWebView) webView;
        boolean forMainFrame = request.isForMainFrame();
        String string = request.getUrl().toString();
        // Only a main-frame load of the bundled index page may proceed; everything else is
        // cancelled, and a main-frame attempt is also reported as a failure.
        if (forMainFrame && string.equals("https://appassets.androidplatform.net/assets/captcha/v2/index.html")) {
            return false;
        }
        if (request.isForMainFrame()) {
            captchaWebView.reportLoadFailure();
        }
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView wb, String url) {
        int i = this.mode;
        WebView webView = this.owner;
        wb.getClass();
        url.getClass();
        if (i != 0) {
            SafeWebView safeWebView = (SafeWebView) webView;
            // This older overload has no method or frame, so every URL is checked as a GET
            // main-frame load.
            boolean allowed = safeWebView.pageConfig.allowsMainFrame(url, "GET");
            if (!allowed) {
                safeWebView.closePage();
            }
            return !allowed;
        }
        ((CaptchaWebView) webView).cookieBridge.getClass();
        // In captcha mode any URL but the index page is cancelled, without reporting a failure.
        return !url.equals("https://appassets.androidplatform.net/assets/captcha/v2/index.html");
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown with no
        // ClassCastException; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
