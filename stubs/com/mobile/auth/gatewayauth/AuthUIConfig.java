/*
 * Records the login page's look for the one-key login SDK as named settings that nothing in this
 * class reads back.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the one-key login SDK: the look of the login page, each setting kept under its name.
 */
public final class AuthUIConfig {
    public static final class Builder {
        /**
         * Each setter stores its value under the setting's name, and a later call for the same
         * name replaces the earlier value. No method here turns this map into a config or styles a
         * page, whereas the SDK's builder yields the config that the login page is drawn from.
         */
        final Map<String, Object> settings = new LinkedHashMap<>();

        Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setPageBackgroundDrawable(Drawable pageBackgroundDrawable) {
            return set("pageBackgroundDrawable", pageBackgroundDrawable);
        }

        public Builder setNavColor(int navColor) {
            return set("navColor", navColor);
        }

        public Builder setStatusBarColor(int statusBarColor) {
            return set("statusBarColor", statusBarColor);
        }

        public Builder setBottomNavColor(int bottomNavColor) {
            return set("bottomNavColor", bottomNavColor);
        }

        public Builder setLightColor(boolean lightColor) {
            return set("lightColor", lightColor);
        }

        public Builder setNavText(String navText) {
            return set("navText", navText);
        }

        public Builder setNavHidden(boolean navHidden) {
            return set("navHidden", navHidden);
        }

        public Builder setNavReturnHidden(boolean navReturnHidden) {
            return set("navReturnHidden", navReturnHidden);
        }

        public Builder setLogoHidden(boolean logoHidden) {
            return set("logoHidden", logoHidden);
        }

        public Builder setNumberColor(int numberColor) {
            return set("numberColor", numberColor);
        }

        public Builder setNumberSize(int numberSize) {
            return set("numberSize", numberSize);
        }

        public Builder setNumberTypeface(Typeface numberTypeface) {
            return set("numberTypeface", numberTypeface);
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            return set("numFieldOffsetY", numFieldOffsetY);
        }

        public Builder setSloganHidden(boolean sloganHidden) {
            return set("sloganHidden", sloganHidden);
        }

        public Builder setSloganTextColor(int sloganTextColor) {
            return set("sloganTextColor", sloganTextColor);
        }

        public Builder setSloganTextSize(int sloganTextSize) {
            return set("sloganTextSize", sloganTextSize);
        }

        public Builder setSloganOffsetY(int sloganOffsetY) {
            return set("sloganOffsetY", sloganOffsetY);
        }

        public Builder setLogBtnText(String logBtnText) {
            return set("logBtnText", logBtnText);
        }

        public Builder setLogBtnTextSize(int logBtnTextSize) {
            return set("logBtnTextSize", logBtnTextSize);
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            return set("logBtnTextColor", logBtnTextColor);
        }

        public Builder setLogBtnMarginLeftAndRight(int logBtnMarginLeftAndRight) {
            return set("logBtnMarginLeftAndRight", logBtnMarginLeftAndRight);
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            return set("logBtnHeight", logBtnHeight);
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            return set("logBtnOffsetY", logBtnOffsetY);
        }

        public Builder setLogBtnBackgroundDrawable(Drawable logBtnBackgroundDrawable) {
            return set("logBtnBackgroundDrawable", logBtnBackgroundDrawable);
        }

        public Builder setSwitchAccHidden(boolean switchAccHidden) {
            return set("switchAccHidden", switchAccHidden);
        }

        public Builder setPrivacyState(boolean privacyState) {
            return set("privacyState", privacyState);
        }

        public Builder setCheckboxHidden(boolean checkboxHidden) {
            return set("checkboxHidden", checkboxHidden);
        }

        public Builder setPrivacyTextSize(int privacyTextSize) {
            return set("privacyTextSize", privacyTextSize);
        }

        public Builder setPrivacyMargin(int privacyMargin) {
            return set("privacyMargin", privacyMargin);
        }

        public Builder setPrivacyOffsetY_B(int privacyOffsetY_B) {
            return set("privacyOffsetY_B", privacyOffsetY_B);
        }

        public Builder setCheckBoxWidth(int checkBoxWidth) {
            return set("checkBoxWidth", checkBoxWidth);
        }

        public Builder setCheckBoxHeight(int checkBoxHeight) {
            return set("checkBoxHeight", checkBoxHeight);
        }

        public Builder setPrivacyBefore(String privacyBefore) {
            return set("privacyBefore", privacyBefore);
        }

        public Builder setPrivacyAlertIsNeedShow(boolean privacyAlertIsNeedShow) {
            return set("privacyAlertIsNeedShow", privacyAlertIsNeedShow);
        }

        public Builder setPrivacyAlertBackgroundColor(int privacyAlertBackgroundColor) {
            return set("privacyAlertBackgroundColor", privacyAlertBackgroundColor);
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] privacyAlertCornerRadiusArray) {
            return set("privacyAlertCornerRadiusArray", privacyAlertCornerRadiusArray);
        }

        public Builder setPrivacyAlertTitleContent(String privacyAlertTitleContent) {
            return set("privacyAlertTitleContent", privacyAlertTitleContent);
        }

        public Builder setPrivacyAlertTitleColor(int privacyAlertTitleColor) {
            return set("privacyAlertTitleColor", privacyAlertTitleColor);
        }

        public Builder setPrivacyAlertContentColor(int privacyAlertContentColor) {
            return set("privacyAlertContentColor", privacyAlertContentColor);
        }

        public Builder setPrivacyAlertOperatorColor(int privacyAlertOperatorColor) {
            return set("privacyAlertOperatorColor", privacyAlertOperatorColor);
        }

        public Builder setPrivacyAlertOneColor(int privacyAlertOneColor) {
            return set("privacyAlertOneColor", privacyAlertOneColor);
        }

        public Builder setPrivacyAlertTwoColor(int privacyAlertTwoColor) {
            return set("privacyAlertTwoColor", privacyAlertTwoColor);
        }

        public Builder setPrivacyAlertBtnContent(String privacyAlertBtnContent) {
            return set("privacyAlertBtnContent", privacyAlertBtnContent);
        }

        public Builder setPrivacyAlertBtnTextColor(int privacyAlertBtnTextColor) {
            return set("privacyAlertBtnTextColor", privacyAlertBtnTextColor);
        }

        public Builder setPrivacyAlertBtnBackgroundImgDrawable(Drawable privacyAlertBtnBackgroundImgDrawable) {
            return set("privacyAlertBtnBackgroundImgDrawable", privacyAlertBtnBackgroundImgDrawable);
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            set("appPrivacyBaseColor", baseColor);
            return set("appPrivacyProtocolColor", protocolColor);
        }
    }
}
