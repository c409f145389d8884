/*
 * Holds the login screen's views, which are passed in already found. The class looks up nothing
 * and keeps no state beyond those references. Whoever builds it calls the constructor once with
 * views from the inflated layout. The screen then reads the public final fields, which cannot be
 * re-pointed afterwards.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of activity_login.xml: its root and the views the screen looks up, by id. */
public final class LoginBinding {

    public final LinearLayout root;
    public final ImageButton btnBack;
    public final LinearLayout btnLanguage;
    /**
     * The login action is typed as a TextView, not a Button, so the screen reaches it only through
     * TextView and View methods.
     */
    public final TextView btnLogin;
    public final ImageButton btnTogglePassword;
    public final CheckBox cbAgreement;
    public final View dividerBrand;
    public final EditText etCode;
    public final EditText etPassword;
    public final EditText etPhone;
    /**
     * These views come in code/password pairs: indicator, section, tab and tab text. Nothing here
     * ties a pair together, so switching between the two belongs entirely to the screen.
     */
    public final View indicatorCode;
    public final View indicatorPassword;
    public final LinearLayout layoutAgreement;
    public final LinearLayout layoutCodeSection;
    public final FrameLayout layoutHeader;
    public final LinearLayout layoutPasswordSection;
    public final LinearLayout tabCode;
    public final LinearLayout tabPassword;
    public final TextView tvBrandName;
    public final TextView tvCurrentLanguage;
    public final TextView tvForgotPassword;
    public final TextView tvGetCode;
    public final TextView tvPrivacyPolicy;
    public final TextView tvRegister;
    public final TextView tvTabCode;
    public final TextView tvTabPassword;
    public final TextView tvUserAgreement;

    public LoginBinding(LinearLayout root, ImageButton btnBack, LinearLayout btnLanguage,
            TextView btnLogin, ImageButton btnTogglePassword, CheckBox cbAgreement,
            View dividerBrand, EditText etCode, EditText etPassword, EditText etPhone,
            View indicatorCode, View indicatorPassword, LinearLayout layoutAgreement,
            LinearLayout layoutCodeSection, FrameLayout layoutHeader,
            LinearLayout layoutPasswordSection, LinearLayout tabCode, LinearLayout tabPassword,
            TextView tvBrandName, TextView tvCurrentLanguage, TextView tvForgotPassword,
            TextView tvGetCode, TextView tvPrivacyPolicy, TextView tvRegister, TextView tvTabCode,
            TextView tvTabPassword, TextView tvUserAgreement) {
        // Each argument lands in the field of the same name by position only. Many neighbours
        // share a type (three EditTexts, seven LinearLayouts, ten TextViews), so a swapped pair
        // such as etCode and etPassword still compiles but wires the wrong view. Nothing is
        // checked for null here.
        this.root = root;
        this.btnBack = btnBack;
        this.btnLanguage = btnLanguage;
        this.btnLogin = btnLogin;
        this.btnTogglePassword = btnTogglePassword;
        this.cbAgreement = cbAgreement;
        this.dividerBrand = dividerBrand;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.indicatorCode = indicatorCode;
        this.indicatorPassword = indicatorPassword;
        this.layoutAgreement = layoutAgreement;
        this.layoutCodeSection = layoutCodeSection;
        this.layoutHeader = layoutHeader;
        this.layoutPasswordSection = layoutPasswordSection;
        this.tabCode = tabCode;
        this.tabPassword = tabPassword;
        this.tvBrandName = tvBrandName;
        this.tvCurrentLanguage = tvCurrentLanguage;
        this.tvForgotPassword = tvForgotPassword;
        this.tvGetCode = tvGetCode;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRegister = tvRegister;
        this.tvTabCode = tvTabCode;
        this.tvTabPassword = tvTabPassword;
        this.tvUserAgreement = tvUserAgreement;
    }
}
