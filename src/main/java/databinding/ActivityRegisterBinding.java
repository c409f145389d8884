/*
 * Gives the registration screen's code typed access to its views. The constructor copies each
 * argument into the final field of the same name and does nothing else, so the caller must supply
 * every view already found.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of activity_register.xml: its root and the views the screen looks up, by id. */
public final class ActivityRegisterBinding {

    public final LinearLayout root;
    public final ImageButton btnBack;
    /**
     * btnRegister is a TextView, not a Button.
     */
    public final TextView btnRegister;
    public final ImageButton btnTogglePassword;
    public final View dividerBrand;
    /**
     * The five EditText fields are the only views here holding user-editable text.
     */
    public final EditText etAdvisor;
    public final EditText etCode;
    public final EditText etNode;
    public final EditText etPassword;
    public final EditText etPhone;
    public final FrameLayout layoutHeader;
    public final TextView tvBrandName;
    public final TextView tvGetCode;
    public final TextView tvLogin;
    public final TextView tvNodeNote;
    public final TextView tvPrivacyPolicy;
    public final TextView tvUserAgreement;

    /**
     * Takes 17 views in field order. The five adjacent EditTexts are easy to swap by mistake,
     * which compiles but wires each field to the wrong input. Null arguments are stored unchanged.
     */
    public ActivityRegisterBinding(LinearLayout root, ImageButton btnBack, TextView btnRegister,
            ImageButton btnTogglePassword, View dividerBrand, EditText etAdvisor, EditText etCode,
            EditText etNode, EditText etPassword, EditText etPhone, FrameLayout layoutHeader,
            TextView tvBrandName, TextView tvGetCode, TextView tvLogin, TextView tvNodeNote,
            TextView tvPrivacyPolicy, TextView tvUserAgreement) {
        // Final fields, each assigned exactly once here.
        this.root = root;
        this.btnBack = btnBack;
        this.btnRegister = btnRegister;
        this.btnTogglePassword = btnTogglePassword;
        this.dividerBrand = dividerBrand;
        this.etAdvisor = etAdvisor;
        this.etCode = etCode;
        this.etNode = etNode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.layoutHeader = layoutHeader;
        this.tvBrandName = tvBrandName;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvNodeNote = tvNodeNote;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }
}
