package com.mobile.auth.gatewayauth;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the carriers' one-key login SDK (a vendor SDK that no registry serves). It keeps the
 * listeners and the views that the app adds to the login page; the page itself (the carrier's number
 * check) is the vendor's and is not rebuilt, so the helper only keeps the state that the app sets and
 * clears.
 */
public final class PhoneNumberAuthHelper {
    public TokenResultListener authListener;
    public AuthUIControlClickListener uiClickListener;
    public final Map<String, AuthRegisterViewConfig> registeredViews = new LinkedHashMap<>();
    /** The number information fetched ahead of a login, which clearPreInfo drops. */
    public String preInfo;
    public boolean loginPageShown;

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registeredViews.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registeredViews.clear();
    }

    public void quitLoginPage() {
        loginPageShown = false;
    }

    public void clearPreInfo() {
        preInfo = null;
    }
}
