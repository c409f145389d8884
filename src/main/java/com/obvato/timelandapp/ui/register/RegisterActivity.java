/*
 * Builds a phone sign-up form and drives its two requests. initView inflates the layout and looks
 * up all 16 required views in a fixed chain, failing with the first missing id. It then builds the
 * binding, wires seven click listeners and adds window insets to the header. It also applies the
 * theme and pre-fills the phone field from the launching intent. requestCaptcha and register hand
 * work to the shared AuthRepository through callbacks that receive this activity, and register
 * puts the button into a loading state that resetRegisterButton undoes. applyTheme reads binding,
 * so it depends on initView having completed, and it runs again on every resume.
 */
package com.obvato.timelandapp.ui.register;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.repository.AuthRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.PaddingInsetsListener;

import viewbinding.ViewFinder;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.ViewCompat;

import androidx.core.graphics.ColorUtils;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.WeakHashMap;

import databinding.ActivityRegisterBinding;

import p0.InsetsControllerHelper;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.ViewCompatHolder;
import p0.WindowInsetsHelper;

public class RegisterActivity extends BaseActivity {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    /**
     * Holds every view found in initView; it stays null until the whole lookup chain succeeds, and
     * every other method that touches a view goes through it.
     */
    public ActivityRegisterBinding binding;
    /**
     * One repository instance from getInstance, used by both requestCaptcha and register.
     */
    public final AuthRepository authRepository = AuthRepository.getInstance();

    // UI 状态
    public CountDownTimer countDownTimer;
    public boolean isRegistering = false;
    public boolean isCodeSent = false;

    @Override
    public final void initView() {
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout
        // root itself, detached until setContentView below attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_register, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.btn_back;
        // missingId is updated just before each lookup, so when a lookup returns null the chain
        // falls through with that view's id still set. For example, if et_code is absent, the
        // checks for btn_back through et_advisor pass, missingId is R.id.et_code, and the final
        // report names that id.
        ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, view);
        if (btnBack != null) {
            missingId = R.id.btn_register;
            TextView btnRegister = (TextView) ViewFinder.findChildViewById(R.id.btn_register, view);
            if (btnRegister != null) {
                missingId = R.id.btn_toggle_password;
                ImageButton btnTogglePassword = (ImageButton) ViewFinder.findChildViewById(R.id.btn_toggle_password, view);
                if (btnTogglePassword != null) {
                    missingId = R.id.divider_brand;
                    View dividerBrand = ViewFinder.findChildViewById(R.id.divider_brand, view);
                    if (dividerBrand != null) {
                        missingId = R.id.et_advisor;
                        EditText etAdvisor = (EditText) ViewFinder.findChildViewById(R.id.et_advisor, view);
                        if (etAdvisor != null) {
                            missingId = R.id.et_code;
                            EditText etCode = (EditText) ViewFinder.findChildViewById(R.id.et_code, view);
                            if (etCode != null) {
                                missingId = R.id.et_node;
                                EditText etNode = (EditText) ViewFinder.findChildViewById(R.id.et_node, view);
                                if (etNode != null) {
                                    missingId = R.id.et_password;
                                    EditText etPassword = (EditText) ViewFinder.findChildViewById(R.id.et_password, view);
                                    if (etPassword != null) {
                                        missingId = R.id.et_phone;
                                        EditText etPhone = (EditText) ViewFinder.findChildViewById(R.id.et_phone, view);
                                        if (etPhone != null) {
                                            missingId = R.id.layout_header;
                                            FrameLayout layoutHeader = (FrameLayout) ViewFinder.findChildViewById(R.id.layout_header, view);
                                            if (layoutHeader != null) {
                                                missingId = R.id.tv_brand_name;
                                                TextView tvBrandName = (TextView) ViewFinder.findChildViewById(R.id.tv_brand_name, view);
                                                if (tvBrandName != null) {
                                                    missingId = R.id.tv_get_code;
                                                    TextView tvGetCode = (TextView) ViewFinder.findChildViewById(R.id.tv_get_code, view);
                                                    if (tvGetCode != null) {
                                                        missingId = R.id.tv_login;
                                                        TextView tvLogin = (TextView) ViewFinder.findChildViewById(R.id.tv_login, view);
                                                        if (tvLogin != null) {
                                                            missingId = R.id.tv_node_note;
                                                            TextView tvNodeNote = (TextView) ViewFinder.findChildViewById(R.id.tv_node_note, view);
                                                            if (tvNodeNote != null) {
                                                                missingId = R.id.tv_privacy_policy;
                                                                TextView tvPrivacyPolicy = (TextView) ViewFinder.findChildViewById(R.id.tv_privacy_policy,
                                                                        view);
                                                                if (tvPrivacyPolicy != null) {
                                                                    missingId = R.id.tv_user_agreement;
                                                                    TextView tvUserAgreement = (TextView) ViewFinder.findChildViewById(R.id.tv_user_agreement,
                                                                            view);
                                                                    if (tvUserAgreement != null) {
                                                                        // The layout root must be a LinearLayout, or this
                                                                        // cast throws ClassCastException.
                                                                        LinearLayout rootLayout = (LinearLayout) view;
                                                                        // The arguments are positional and must stay in the
                                                                        // order the binding constructor expects, with the
                                                                        // root first.
                                                                        binding = new ActivityRegisterBinding(rootLayout,
                                                                                btnBack, btnRegister, btnTogglePassword,
                                                                                dividerBrand, etAdvisor, etCode, etNode,
                                                                                etPassword, etPhone, layoutHeader,
                                                                                tvBrandName, tvGetCode, tvLogin,
                                                                                tvNodeNote, tvPrivacyPolicy,
                                                                                tvUserAgreement);
                                                                        // The root has to be the content view before
                                                                        // findViewById in the next call can search it for
                                                                        // layout_header.
                                                                        setContentView(rootLayout);

                                                                        // Handle Inset
                                                                        setupToolbarInsets(findViewById(R.id.layout_header),
                                                                                56);

                                                                        // 设置点击监听器
                                                                        ((ImageButton) binding.btnBack)
                                                                                .setOnClickListener(new RegisterClickListener(this, 0));
                                                                        // Each listener gets this activity and an index that
                                                                        // tells the seven clicks apart: 0 back, 1 login
                                                                        // link, 2 register button, 3 password toggle, 4
                                                                        // get-code text, 5 user agreement, 6 privacy policy.
                                                                        binding.tvLogin.setOnClickListener(new RegisterClickListener(this, 1));
                                                                        binding.btnRegister.setOnClickListener(new RegisterClickListener(this, 2));
                                                                        ((ImageButton) binding.btnTogglePassword)
                                                                                .setOnClickListener(new RegisterClickListener(this, 3));

                                                                        // 设置验证码文本
                                                                        binding.tvGetCode.setOnClickListener(new RegisterClickListener(this, 4));

                                                                        // 设置协议文本
                                                                        TextView userAgreement = (TextView) binding.tvUserAgreement;
                                                                        // OR-ing the underline bit onto the current flags
                                                                        // keeps any paint flags already set, such as
                                                                        // anti-aliasing, instead of replacing them.
                                                                        userAgreement.setPaintFlags(userAgreement.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
                                                                        TextView privacyPolicy = (TextView) binding.tvPrivacyPolicy;
                                                                        privacyPolicy.setPaintFlags(privacyPolicy.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
                                                                        ((TextView) binding.tvUserAgreement)
                                                                                .setOnClickListener(new RegisterClickListener(this, 5));
                                                                        ((TextView) binding.tvPrivacyPolicy)
                                                                                .setOnClickListener(new RegisterClickListener(this, 6));

                                                                        // Header keeps its original padding and adds the window insets to it
                                                                        int paddingTop = ((FrameLayout) binding.layoutHeader)
                                                                                .getPaddingTop();
                                                                        // The four padding values are read once here and
                                                                        // handed to the listener as plain numbers.
                                                                        int paddingBottom = ((FrameLayout) binding.layoutHeader)
                                                                                .getPaddingBottom();
                                                                        int paddingLeft = ((FrameLayout) binding.layoutHeader)
                                                                                .getPaddingLeft();
                                                                        int paddingRight = ((FrameLayout) binding.layoutHeader)
                                                                                .getPaddingRight();
                                                                        FrameLayout header = (FrameLayout) binding.layoutHeader;
                                                                        PaddingInsetsListener insetsListener = new PaddingInsetsListener(paddingLeft, paddingTop,
                                                                                paddingRight, paddingBottom, 0);
                                                                        WeakHashMap animatorMap = ViewCompatHolder.viewPropertyAnimatorMap;
                                                                        ViewCompat.setOnApplyWindowInsetsListener(header, insetsListener);
                                                                        // Theme is applied only after binding and listeners
                                                                        // exist, because applyTheme dereferences binding
                                                                        // fields.
                                                                        applyTheme();

                                                                        // The phone field is overwritten only when the extra
                                                                        // is present and non-empty; a missing or blank extra
                                                                        // leaves the layout's own text in place.
                                                                        String prefillPhone = getIntent()
                                                                                .getStringExtra("phone");
                                                                        if (prefillPhone != null
                                                                                && !prefillPhone.isEmpty()) {
                                                                            ((EditText) binding.etPhone).setText(prefillPhone);
                                                                        }
                                                                        // Reached only when all 16 lookups succeed; the
                                                                        // return skips the failure report below.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. getResourceName renders the id in Android's
        // package:type/entry form, so the message names the view by its layout name rather than a
        // raw integer.
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {

    }

    /**
     * The loading indicator is shown before the request starts. The phone number is not passed to
     * getCaptcha itself; it travels inside FollowupCallback together with this activity.
     */
    public final void requestCaptcha(String phone) {
        showLoading(getString(R.string.loading));
        authRepository.getCaptcha(new FollowupCallback(this, phone));
    }

    /**
     * Disabling and dimming the button before the request keeps repeated taps from sending a
     * second registration while one is pending; resetRegisterButton reverses exactly these three
     * changes.
     */
    public final void register(String phone, String password, String inviter, String node, String code) {
        // 1. 进入按钮加载状态 (Entering loading state)
        binding.btnRegister.setEnabled(false);
        binding.btnRegister.setText(R.string.register_registering);
        binding.btnRegister.setAlpha(0.7f);

        UpsertListCallback dataCallback = new UpsertListCallback(this, phone, password, inviter, node, code);
        // The three null positions are not filled from this screen. The callback receives all five
        // entered values together with this activity.
        authRepository.register(phone, password, inviter, null, null, null, node, code, dataCallback);
    }

    /**
     * countDownTimer is null until a countdown has been created, hence the check; cancelling stops
     * it from ticking after the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applying on resume picks up any palette change made while another screen was in
        // front.
        applyTheme();
    }

    /**
     * Colors come from the current palette. Hints use 60% of the secondary text color and the
     * divider uses 30% of primary, both computed by withAlpha.
     */
    public final void applyTheme() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int primary = palette.getPrimaryColor();
        int text = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();
        int pageBg = palette.getPageBackgroundColor();
        int primaryLight = palette.getPrimaryLightColor();

        // 背景色
        binding.root.setBackgroundColor(pageBg);

        // 文本色
        binding.tvBrandName.setTextColor(primary);
        binding.tvLogin.setTextColor(primary);
        binding.tvGetCode.setTextColor(primary);
        binding.tvNodeNote.setTextColor(primary);
        ((TextView) binding.tvUserAgreement).setTextColor(textSecondary);
        ((TextView) binding.tvPrivacyPolicy).setTextColor(textSecondary);

        // Divider
        binding.dividerBrand.setBackgroundColor(withAlpha(primary, 0.30f));

        // Inputs
        ((EditText) binding.etPhone).setTextColor(text);
        ((EditText) binding.etPhone).setHintTextColor(withAlpha(textSecondary, 0.6f));
        ((EditText) binding.etCode).setTextColor(text);
        ((EditText) binding.etCode).setHintTextColor(withAlpha(textSecondary, 0.6f));
        ((EditText) binding.etPassword).setTextColor(text);
        ((EditText) binding.etPassword).setHintTextColor(withAlpha(textSecondary, 0.6f));
        ((EditText) binding.etAdvisor).setTextColor(text);
        ((EditText) binding.etAdvisor).setHintTextColor(withAlpha(textSecondary, 0.6f));
        ((EditText) binding.etNode).setTextColor(text);
        ((EditText) binding.etNode).setHintTextColor(withAlpha(textSecondary, 0.6f));

        // Icons
        ImageView btnBack = (ImageButton) binding.btnBack;
        // The tint is set in two ways, as a view tint list and directly on the drawable. mutate()
        // gives the drawable its own state, so tinting it does not recolor other views that share
        // the same resource.
        btnBack.setImageTintList(ColorStateList.valueOf(text));
        if (btnBack.getDrawable() != null) {
            DrawableCompat.setTint(btnBack.getDrawable().mutate(), text);
        }
        ImageView btnToggle = (ImageButton) binding.btnTogglePassword;
        btnToggle.setImageTintList(ColorStateList.valueOf(textSecondary));
        if (btnToggle.getDrawable() != null) {
            DrawableCompat.setTint(btnToggle.getDrawable().mutate(), textSecondary);
        }

        // Button Background (Gradient)
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] { primaryLight, primary });
        // The gradient runs left to right from primaryLight to primary; the 14 dp radius is
        // converted to pixels by the inherited dpToPx.
        bg.setCornerRadius(dpToPx(14));
        binding.btnRegister.setBackground(bg);

        // System bar appearance follows the page background brightness
        Window window = getWindow();
        // A fresh helper is built on every call. API 30 and up use the window's insets controller
        // (and the helper is given the window afterwards), API 26–29 use WindowInsetsHelper, and
        // older versions use LegacyInsetsHelper. Each helper also receives a keyboard controller
        // for the decor view.
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        SystemBarIconsHelper controller;
        if (sdkInt >= 30) {
            InsetsControllerHelper insetsControllerHelper = new InsetsControllerHelper(window.getInsetsController(),
                    keyboardController);
            controller = insetsControllerHelper;
            insetsControllerHelper.window = window;
        } else {
            controller = sdkInt >= 26 ? new WindowInsetsHelper(window, keyboardController)
                    : new LegacyInsetsHelper(window, keyboardController);
        }
        // Light-appearance status bars are requested only when the page background is bright:
        // white has luminance 1.0 and gives true, black has 0.0 and gives false. Navigation bars
        // are left unchanged here.
        controller.setAppearanceLightStatusBars(ColorUtils.calculateLuminance(pageBg) > 0.5);
    }

    /**
     * Static and takes the activity explicitly, so code holding only a reference to it can restore
     * the enabled state, idle label and full opacity that register changed.
     */
    public static void resetRegisterButton(RegisterActivity activity) {
        activity.binding.btnRegister.setEnabled(true);
        activity.binding.btnRegister.setText(R.string.register_button);
        activity.binding.btnRegister.setAlpha(1.0f);
    }

    /**
     * Alpha is clamped to 0..1 and scaled to 0..255, then it replaces the top byte while the RGB
     * bytes are kept. For example, 0.6 gives round(153.0) = 153 = 0x99, so 0xFF336699 becomes
     * 0x99336699. Inputs below 0 give a fully transparent color and inputs above 1 give 255. The
     * shift can produce a negative int, which is normal for ARGB values.
     */
    public static int withAlpha(int baseColor, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 24) | (baseColor & 0x00FFFFFF);
    }
}
