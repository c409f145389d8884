/*
 * Holds a WebView JsReplyProxyBoundaryInterface reference in a public field without adding
 * behavior.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyAdapter {
    public final JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyAdapter(JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface) {
        this.boundary = jsReplyProxyBoundaryInterface;
    }
}
