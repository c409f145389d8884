/*
 * A WebView locked down when built: file and content access, DOM storage, caching, geolocation and
 * mixed content are off, JavaScript runs only for the two listed hosts, and text zoom follows the
 * system font scale. Downloads, window requests and page loads go to handler objects that receive
 * this view. release tears the view down once and marks it released, after which
 * blocked-navigation reports are dropped.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SafeWebView extends WebView {
    public boolean pending;
    /**
     * Volatile so that a release made on one thread is seen when a report is checked on another.
     */
    public volatile boolean released;
    public final UrlPolicy pageConfig;
    public final LinkHandler linkHandler;
    public final BlockedNavigationReporter reporter;

    public SafeWebView(Context context, UrlPolicy pageConfig, LinkHandler linkHandler, BlockedNavigationReporter reporter) {
        super(context);
        this.released = false;
        this.pageConfig = pageConfig;
        this.linkHandler = linkHandler;
        this.reporter = reporter;

        // -1 is opaque white; 8 excludes this view and its descendants from autofill.
        setBackgroundColor(-1);
        setSaveEnabled(false);
        setImportantForAutofill(8);

        WebSettings s = getSettings();
        String host = pageConfig.host;

        // JavaScript is only enabled for the NHS site
        boolean javaScriptAllowed = ArrayUtils.asList(new String[]{"www.nhs.uk", "nhs.uk"}).contains(host);
        s.setJavaScriptEnabled(javaScriptAllowed);
        s.setDomStorageEnabled(false);
        s.setAllowFileAccess(false);
        s.setAllowContentAccess(false);
        s.setAllowFileAccessFromFileURLs(false);
        s.setAllowUniversalAccessFromFileURLs(false);
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        s.setCacheMode(WebSettings.LOAD_NO_CACHE);
        s.setJavaScriptCanOpenWindowsAutomatically(false);
        // With multiple windows supported, requests for a new window go to the chrome client
        // instead of loading in this view.
        s.setSupportMultipleWindows(true);
        s.setMediaPlaybackRequiresUserGesture(true);
        s.setSafeBrowsingEnabled(true);
        s.setGeolocationEnabled(false);

        float ks = getResources().getConfiguration().fontScale;
        // E.g. a font scale of 1.3 gives 130; a scale of 3.0 gives 300, clamped to 250.
        s.setTextZoom(MathUtils.clamp((int) (ks * 100.0F), 80, 250));
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, false);

        setDownloadListener(new DownloadHandler(this, 1));
        setWebChromeClient(new BlockingWebChromeClient(this));
        setWebViewClient(new GuardedWebViewClient(this, 1));
    }

    public final void reportBlockedNavigation() {
        if (!released) {
            reporter.report(
                    "已阻止跳转到其他网站或打开不支持的内容。你可以继续阅读本页，或返回报告。");
        }
    }

    public final void release() {
        if (released) {
            return;
        }

        released = true;
        stopLoading();
        onPause();
        // Replacing the clients stops callbacks from reaching the handlers that hold this view.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(null);

        ViewParent p = getParent();
        ViewGroup g = null;

        if (p instanceof ViewGroup) {
            g = (ViewGroup) p;
        }

        if (g != null) {
            g.removeView(this);
        }

        removeAllViews();
        // Destroy comes last, after the view has left its parent, since WebView requires destroy
        // to follow removal from the view hierarchy.
        destroy();
    }

    public final boolean getReleased$app() {
        return released;
    }
}
