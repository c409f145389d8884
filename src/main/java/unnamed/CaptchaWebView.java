/*
 * WebView that hosts a captcha page with a locked-down configuration. The constructor routes
 * /assets/ requests to a PathHandler, restricts file, content, cache and cookie access, installs
 * download, chrome and guarded view clients, and, when the WebView supports it, registers a named
 * web message listener for a single https origin. reportLoadFailure and destroyWebView share the
 * loadStopped and errorReported flags, so a load failure is reported at most once and never after
 * teardown, and teardown runs once. onTouchEvent keeps parents from intercepting a gesture while
 * it is inside the page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class CaptchaWebView extends WebView {
    public final CaptchaConfig2 config;
    public final Constraints assetLoader;
    public final CaptchaErrorListener primaryErrorListener;
    public final CaptchaErrorListener secondaryErrorListener;
    public final ServiceHolder cookieBridge;
    public final PathCommandList pathCommands;
    public final boolean webMessageListenerSupported;

    public boolean attached;
    public boolean destroyed;
    public boolean errorReported;
    public boolean loadStopped;

    public CaptchaWebView(
            final Context context,
            final CaptchaConfig2 config,
            final Constraints assetLoader,
            final CaptchaErrorListener primaryErrorListener,
            final CaptchaErrorListener secondaryErrorListener) {
        super(Objects.requireNonNull(context, "context"));
        this.config = config;
        this.assetLoader = assetLoader;
        this.primaryErrorListener = primaryErrorListener;
        this.secondaryErrorListener = secondaryErrorListener;
        this.cookieBridge = new ServiceHolder(config.serviceSettings);

        // App assets are served under /assets/.
        final ArrayList<ValuePair> handlers = new ArrayList<>();
        final PathHandler assetHandler = new PathHandler(context.getApplicationContext());
        handlers.add(new ValuePair("/assets/", assetHandler));
        final ArrayList<PathRoute> routes = new ArrayList<>();
        // Each prefix and handler pair becomes a PathRoute; a further prefix only needs another
        // pair above, whose second value must be a PathHandler or the cast fails.
        for (final ValuePair handler : handlers) {
            routes.add(new PathRoute((String) handler.first, (PathHandler) handler.second));
        }
        this.pathCommands = new PathCommandList(routes);
        // Read once here; destroyWebView tests the same value, so the listener is removed only
        // when it was registered.
        this.webMessageListenerSupported = FeatureFlags.isFeatureSupported("WEB_MESSAGE_LISTENER");

        setBackgroundColor(Color.WHITE);
        // This call is static and applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);

        final WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // File and content schemes are shut off here, and mixed content below is never allowed.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // With multiple windows supported, new-window requests go to the chrome client instead of
        // replacing this page.
        settings.setSupportMultipleWindows(true);
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setSupportZoom(false);
        settings.setTextZoom(100);

        // Third-party cookies are refused for this view only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, false);
        setDownloadListener(new DownloadHandler(this, 0));
        setWebChromeClient(new CaptchaChromeClient());
        setWebViewClient(new GuardedWebViewClient(this, 0));

        if (webMessageListenerSupported) {
            final Set allowedOrigins = SetUtils.of("https://appassets.androidplatform.net");
            final ClickInterfaceAdapter messageCallback = new ClickInterfaceAdapter(4, this);
            final boolean initialized = WebViewCompatHelper.initialized;
            // The feature check must pass before getProvider is used; an unsupported WebView ends
            // in throwUnsupported.
            if (!FeatureFlags.messageListenerFeature.isSupportedByWebView()) {
                Exceptions.throwUnsupported(
                        "This method is not supported by the current version of the framework and the current WebView APK");
                throw null;
            }
            final WebViewProviderAdapter provider = WebViewCompatHelper.getProvider(this);
            // The boundary interface takes origins as a String array.
            final String[] origins = (String[]) allowedOrigins.toArray(new String[0]);
            final WebViewProviderBoundaryInterface boundary = provider.boundary;
            final MessageListenerAdapter listenerAdapter = new MessageListenerAdapter(messageCallback);
            // Messages posted under this name from the allowed origin reach the kind 4
            // ClickInterfaceAdapter bound to this view.
            boundary.addWebMessageListener(
                    "ObvatoCaptcha", origins, new BoundaryInvocationHandler(listenerAdapter));
        }
    }

    /** Empty 403 response that must not be cached. */
    public static WebResourceResponse forbiddenResponse() {
        // A new response and empty stream are built on each call, so no instance is shared between
        // requests.
        return new WebResourceResponse(
                "text/plain",
                "UTF-8",
                403,
                "Forbidden",
                Objects.requireNonNull(Collections.singletonMap("Cache-Control", "no-store")),
                new ByteArrayInputStream(new byte[0]));
    }

    public final void reportLoadFailure() {
        // Silent after teardown or an earlier report, so the secondary listener sees LOAD_FAILED
        // at most once per view.
        if (loadStopped || errorReported) return;
        errorReported = true;
        secondaryErrorListener.invoke(CaptchaErrorCode.LOAD_FAILED);
    }

    public final void destroyWebView() {
        // Runs once; setting errorReported also silences any failure callback that arrives during
        // or after teardown.
        if (loadStopped) return;
        loadStopped = true;
        errorReported = true;
        stopLoading();
        getSettings().setJavaScriptEnabled(false);

        if (webMessageListenerSupported) {
            final boolean initialized = WebViewCompatHelper.initialized;
            if (!FeatureFlags.messageListenerFeature.isSupportedByWebView()) {
                Exceptions.throwUnsupported(
                        "This method is not supported by the current version of the framework and the current WebView APK");
                return;
            }
            WebViewCompatHelper.getProvider(this).boundary.removeWebMessageListener("ObvatoCaptcha");
        }

        // Detached from its parent first, so destroy runs on a view no longer in the hierarchy.
        final ViewParent parent = getParent();
        final ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentGroup != null) parentGroup.removeView(this);

        removeAllViews();
        setWebChromeClient(null);
        // A plain WebViewClient replaces the guarded one, so late callbacks no longer reach this
        // view's handlers.
        setWebViewClient(new WebViewClient());
        destroy();
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        final MotionEvent nonNullEvent = Objects.requireNonNull(event, "event");
        // On ACTION_DOWN the parent is asked not to intercept, so scrolling containers do not
        // steal drags made inside the page.
        if (nonNullEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            final ViewParent parent = getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        }
        try {
            return super.onTouchEvent(nonNullEvent);
        } finally {
            // Released on ACTION_UP or ACTION_CANCEL inside finally, so the parent regains
            // interception even if super throws.
            if (nonNullEvent.getActionMasked() == MotionEvent.ACTION_UP
                    || nonNullEvent.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                final ViewParent parent = getParent();
                if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
            }
        }
    }
}
