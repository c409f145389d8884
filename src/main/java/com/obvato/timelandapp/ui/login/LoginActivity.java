/*
 * Runs the sign-in screen. initView inflates the layout, checks each required view in turn and
 * reports the first absent one through ErrorReporter, then builds the binding. When
 * SharedPrefsManager reports a session, it only asks UserRepository for the current profile and
 * returns. Otherwise it shows the stored language, wires eleven clicks to one FollowupCallback
 * class told apart by an index, underlines the two policy links, sets header insets and themes the
 * page. applyTheme repaints from the current ThemePalette on setup and on every resume and also
 * draws the tab state from isPasswordLogin; the remaining methods cover the captcha request, the
 * login button's busy state and a dialog for unregistered numbers.
 */
package com.obvato.timelandapp.ui.login;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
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
import com.obvato.timelandapp.data.repository.UserRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.LocaleHelper;
import com.obvato.timelandapp.util.PaddingInsetsListener;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.widget.CommonDialog;

import viewbinding.ViewFinder;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.ViewCompat;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.graphics.ColorUtils;

import databinding.LoginBinding;

import p0.InsetsControllerHelper;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;

import androidx.core.widget.CompoundButtonCompat;

/**
 * 登录页面。
 * 已登录时先获取当前用户资料，否则显示登录表单。
 */
public class LoginActivity extends BaseActivity {

    /**
     * Has the same value, 0, as ForgotPasswordActivity.REQUEST_CODE_FORGOT.
     */
    public static final int REQUEST_CODE_LOGIN = 0;

    /**
     * Assigned before the logged-in check, so it exists on both paths; it stays null only when a
     * view lookup fails.
     */
    public LoginBinding binding;
    public boolean isAgreementChecked = false;
    /**
     * Selects which tab applyTheme draws as active; false by default, so the code tab starts out
     * selected.
     */
    public boolean isPasswordLogin    = false;
    public boolean isLoggingIn        = false;
    /**
     * primaryColor and secondaryTextColor are fields, unlike the other palette colors, so after
     * each applyTheme call they hold the latest palette values for use outside it; both are 0
     * before the first call.
     */
    public int primaryColor;
    public int secondaryTextColor;

    /**
     * Singleton fetched once at construction; the captcha request goes through it.
     */
    public final AuthRepository authRepository = AuthRepository.getInstance();
    /**
     * No method in this class assigns it; onDestroy cancels it when it has been set.
     */
    public CountDownTimer      countDownTimer;

    @Override
    public final void initView() {
        // Inflated without a parent and made the content view only after every lookup below
        // succeeds.
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);

        // 逐个查找布局中的控件，缺少任意一个时报告其资源名
        int missingId;
        // missingId is updated before every lookup, so a break leaves it holding the first absent
        // view's ID in this order; the success path returns before the error report.
        bindViews:
        {
            missingId = R.id.btn_back;
            ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, view);
            if (btnBack == null) break bindViews;
            missingId = R.id.btn_language;
            LinearLayout btnLanguage = (LinearLayout) ViewFinder.findChildViewById(R.id.btn_language, view);
            if (btnLanguage == null) break bindViews;
            missingId = R.id.btn_login;
            TextView btnLogin = (TextView) ViewFinder.findChildViewById(R.id.btn_login, view);
            if (btnLogin == null) break bindViews;
            missingId = R.id.btn_toggle_password;
            ImageButton btnTogglePassword = (ImageButton) ViewFinder.findChildViewById(R.id.btn_toggle_password, view);
            if (btnTogglePassword == null) break bindViews;
            missingId = R.id.cb_agreement;
            CheckBox cbAgreement = (CheckBox) ViewFinder.findChildViewById(R.id.cb_agreement, view);
            if (cbAgreement == null) break bindViews;
            missingId = R.id.divider_brand;
            View dividerBrand = ViewFinder.findChildViewById(R.id.divider_brand, view);
            if (dividerBrand == null) break bindViews;
            missingId = R.id.et_code;
            EditText etCode = (EditText) ViewFinder.findChildViewById(R.id.et_code, view);
            if (etCode == null) break bindViews;
            missingId = R.id.et_password;
            EditText etPassword = (EditText) ViewFinder.findChildViewById(R.id.et_password, view);
            if (etPassword == null) break bindViews;
            missingId = R.id.et_phone;
            EditText etPhone = (EditText) ViewFinder.findChildViewById(R.id.et_phone, view);
            if (etPhone == null) break bindViews;
            missingId = R.id.indicator_code;
            View indicatorCode = ViewFinder.findChildViewById(R.id.indicator_code, view);
            if (indicatorCode == null) break bindViews;
            missingId = R.id.indicator_password;
            View indicatorPassword = ViewFinder.findChildViewById(R.id.indicator_password, view);
            if (indicatorPassword == null) break bindViews;
            missingId = R.id.layout_agreement;
            LinearLayout layoutAgreement = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_agreement, view);
            if (layoutAgreement == null) break bindViews;
            missingId = R.id.layout_code_section;
            LinearLayout layoutCodeSection = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_code_section, view);
            if (layoutCodeSection == null) break bindViews;
            missingId = R.id.layout_header;
            FrameLayout layoutHeader = (FrameLayout) ViewFinder.findChildViewById(R.id.layout_header, view);
            if (layoutHeader == null) break bindViews;
            missingId = R.id.layout_password_section;
            LinearLayout layoutPasswordSection = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_password_section, view);
            if (layoutPasswordSection == null) break bindViews;
            missingId = R.id.tab_code;
            LinearLayout tabCode = (LinearLayout) ViewFinder.findChildViewById(R.id.tab_code, view);
            if (tabCode == null) break bindViews;
            missingId = R.id.tab_password;
            LinearLayout tabPassword = (LinearLayout) ViewFinder.findChildViewById(R.id.tab_password, view);
            if (tabPassword == null) break bindViews;
            missingId = R.id.tv_brand_name;
            TextView tvBrandName = (TextView) ViewFinder.findChildViewById(R.id.tv_brand_name, view);
            if (tvBrandName == null) break bindViews;
            missingId = R.id.tv_current_language;
            TextView tvCurrentLanguage = (TextView) ViewFinder.findChildViewById(R.id.tv_current_language, view);
            if (tvCurrentLanguage == null) break bindViews;
            missingId = R.id.tv_forgot_password;
            TextView tvForgotPassword = (TextView) ViewFinder.findChildViewById(R.id.tv_forgot_password, view);
            if (tvForgotPassword == null) break bindViews;
            missingId = R.id.tv_get_code;
            TextView tvGetCode = (TextView) ViewFinder.findChildViewById(R.id.tv_get_code, view);
            if (tvGetCode == null) break bindViews;
            missingId = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = (TextView) ViewFinder.findChildViewById(R.id.tv_privacy_policy, view);
            if (tvPrivacyPolicy == null) break bindViews;
            missingId = R.id.tv_register;
            TextView tvRegister = (TextView) ViewFinder.findChildViewById(R.id.tv_register, view);
            if (tvRegister == null) break bindViews;
            missingId = R.id.tv_tab_code;
            TextView tvTabCode = (TextView) ViewFinder.findChildViewById(R.id.tv_tab_code, view);
            if (tvTabCode == null) break bindViews;
            missingId = R.id.tv_tab_password;
            TextView tvTabPassword = (TextView) ViewFinder.findChildViewById(R.id.tv_tab_password, view);
            if (tvTabPassword == null) break bindViews;
            missingId = R.id.tv_user_agreement;
            TextView tvUserAgreement = (TextView) ViewFinder.findChildViewById(R.id.tv_user_agreement, view);
            if (tvUserAgreement == null) break bindViews;

            // The layout root must be a LinearLayout for this cast to succeed.
            LinearLayout root = (LinearLayout) view;
            binding = new LoginBinding(root, btnBack, btnLanguage, btnLogin, btnTogglePassword,
                    cbAgreement, dividerBrand, etCode, etPassword, etPhone, indicatorCode,
                    indicatorPassword, layoutAgreement, layoutCodeSection, layoutHeader,
                    layoutPasswordSection, tabCode, tabPassword, tvBrandName, tvCurrentLanguage,
                    tvForgotPassword, tvGetCode, tvPrivacyPolicy, tvRegister, tvTabCode,
                    tvTabPassword, tvUserAgreement);
            setContentView(root);

            // Must come after setContentView, since findViewById searches the content view.
            setupToolbarInsets(findViewById(R.id.layout_header), 56);

            // 已登录时先获取当前用户资料
            if (SharedPrefsManager.getInstance().isLoggedIn()) {
                UserRepository.getInstance().getCurrentUserProfile(new AnswersTypeToken(this));
                return;
            }

            // 语言显示
            String lang = LocaleHelper.getLanguage(this);
            binding.tvCurrentLanguage.setText(LocaleHelper.getDisplayName(lang));

            // 点击事件，按序号区分具体动作
            binding.btnBack.setOnClickListener(new FollowupCallback(this, 2));
            binding.tvForgotPassword.setOnClickListener(new FollowupCallback(this, 3));
            binding.tvGetCode.setOnClickListener(new FollowupCallback(this, 4));
            binding.btnLogin.setOnClickListener(new FollowupCallback(this, 5));
            binding.tvRegister.setOnClickListener(new FollowupCallback(this, 6));
            binding.tabCode.setOnClickListener(new FollowupCallback(this, 7));
            binding.tabPassword.setOnClickListener(new FollowupCallback(this, 8));
            binding.btnTogglePassword.setOnClickListener(new FollowupCallback(this, 9));
            binding.btnLanguage.setOnClickListener(new FollowupCallback(this, 10));
            // 协议/隐私政策链接加下划线
            binding.tvUserAgreement.setPaintFlags(binding.tvUserAgreement.getPaintFlags()
                    | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
            // OR-ing the underline flag into the current paint flags keeps any flags already set
            // on each link.
            binding.tvPrivacyPolicy.setPaintFlags(binding.tvPrivacyPolicy.getPaintFlags()
                    | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
            binding.tvUserAgreement.setOnClickListener(new FollowupCallback(this, 0));
            binding.tvPrivacyPolicy.setOnClickListener(new FollowupCallback(this, 1));

            // 头部根据系统栏 insets 调整内边距
            int paddingTop = binding.layoutHeader.getPaddingTop();
            // Paddings are read once, before any insets arrive, so the listener is given the
            // values declared in the layout.
            int paddingBottom = binding.layoutHeader.getPaddingBottom();
            int paddingLeft = binding.layoutHeader.getPaddingLeft();
            int paddingRight = binding.layoutHeader.getPaddingRight();
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutHeader,
                    new PaddingInsetsListener(paddingLeft, paddingTop, paddingRight, paddingBottom, 2));

            // ---- 事件绑定完成 → 应用初始主题 ----
            applyTheme();
            return;
        }
        // Reached only through a break; the recorded ID is turned into its resource name for the
        // message.
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repaints on each resume, so palette changes made while away show on return; on the
        // logged-in path this is the only applyTheme call.
        applyTheme();
    }


    /**
     * 根据 ThemeManager.getCurrentPalette() 动态刷新页面所有视图的颜色。
     * 由 initView() 和 onResume() 调用。
     */
    public final void applyTheme() {
        // Every color and drawable is rebuilt from a fresh palette read, so repeated calls replace
        // earlier backgrounds rather than stacking them.
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        // Also feeds the brand divider below at 30% alpha: round(0.3 × 255) = 77 = 0x4D, so
        // 0xFF3366CC becomes 0x4D3366CC.
        primaryColor          = palette.getPrimaryColor();
        secondaryTextColor    = palette.getTextSecondaryColor();
        int textPrimary       = palette.getTextPrimaryColor();
        int pageBackground    = palette.getPageBackgroundColor();
        int brandLight        = palette.getPrimaryLightColor();

        // ---- 背景 ----
        binding.root.setBackgroundColor(pageBackground);

        // ---- Toolbar ----
        binding.tvBrandName.setTextColor(textPrimary);                    // 标题品牌名
        binding.tvCurrentLanguage.setTextColor(secondaryTextColor);       // 语言文字

        // ---- 品牌分割线（30% 透明度）----
        binding.dividerBrand.setBackgroundColor((primaryColor & 0x00FFFFFF)
                | (Math.round(Math.max(0f, Math.min(1f, 0.3f)) * 255) << 24));

        // ---- 获取验证码 + 注册 ----
        binding.tvGetCode.setTextColor(primaryColor);
        binding.tvRegister.setTextColor(primaryColor);

        // ---- 忘记密码 + 协议链接 ----
        binding.tvForgotPassword.setTextColor(secondaryTextColor);
        binding.tvUserAgreement.setTextColor(secondaryTextColor);
        binding.tvPrivacyPolicy.setTextColor(secondaryTextColor);

        // ---- Tab 指示条 ----
        binding.indicatorCode.setBackgroundColor(primaryColor);
        binding.indicatorPassword.setBackgroundColor(primaryColor);

        // ---- CheckBox ----
        binding.cbAgreement.setButtonTintList(ColorStateList.valueOf(primaryColor));
        // The CheckBox tint is set directly and again through CompoundButtonCompat, both times
        // with the primary color.
        CompoundButtonCompat.setButtonTintList(binding.cbAgreement, ColorStateList.valueOf(primaryColor));

        // ---- 图标着色 ----
        ImageView backIcon = binding.btnBack;
        // Each icon gets both an image tint list and a tint on its mutated drawable; mutate keeps
        // the color from changing other users of the same drawable resource, and a null drawable
        // skips only the second step.
        backIcon.setImageTintList(ColorStateList.valueOf(textPrimary));
        if (backIcon.getDrawable() != null) {
            DrawableCompat.setTint(backIcon.getDrawable().mutate(), textPrimary);
        }
        ImageView toggleIcon = binding.btnTogglePassword;
        int toggleColor = secondaryTextColor;
        toggleIcon.setImageTintList(ColorStateList.valueOf(toggleColor));
        if (toggleIcon.getDrawable() != null) {
            DrawableCompat.setTint(toggleIcon.getDrawable().mutate(), toggleColor);
        }

        // ---- 登录按钮背景（渐变 + 圆角）----
        android.graphics.drawable.GradientDrawable loginBtn =
                new android.graphics.drawable.GradientDrawable(
                        android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{ brandLight, primaryColor });
        // Gradient runs left to right from the light brand color to the primary color, with 14dp
        // corners; a new drawable is built on each call.
        loginBtn.setCornerRadius(dpToPx(14));
        binding.btnLogin.setBackground(loginBtn);

        // ── 状态栏图标：浅色背景时使用深色图标 ──
        Window window = getWindow();
        // Helper choice by API level: 30 and later wrap the window's insets controller, while 26
        // to 29 and older each use their own helper, all sharing this one keyboard controller.
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(window.getDecorView());
        int sdkInt = Build.VERSION.SDK_INT;
        SystemBarIconsHelper insetsController;
        if (sdkInt >= 30) {
            InsetsControllerHelper controllerHelper =
                    new InsetsControllerHelper(window.getInsetsController(), keyboardController);
            insetsController = controllerHelper;
            controllerHelper.window = window;
        } else {
            insetsController = sdkInt >= 26
                    ? new WindowInsetsHelper(window, keyboardController)
                    : new LegacyInsetsHelper(window, keyboardController);
        }
        // Luminance is 0 for black and 1 for white; above 0.5 light-status-bar mode is turned on,
        // so a white page (1.0) gets it and a near-black one does not.
        insetsController.setAppearanceLightStatusBars(ColorUtils.calculateLuminance(pageBackground) > 0.5);

        // ---- Tab 文字与指示条 ----
        if (isPasswordLogin) {
            // The active tab gets the primary color, bold text and a visible indicator; the other
            // gets the secondary color, normal weight and an INVISIBLE indicator, which keeps its
            // space so the tab row does not shift.
            binding.tvTabPassword.setTextColor(primaryColor);
            binding.tvTabPassword.setTypeface(null, android.graphics.Typeface.BOLD);
            binding.indicatorPassword.setVisibility(View.VISIBLE);
            binding.tvTabCode.setTextColor(secondaryTextColor);
            binding.tvTabCode.setTypeface(null, android.graphics.Typeface.NORMAL);
            binding.indicatorCode.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTabCode.setTextColor(primaryColor);
            binding.tvTabCode.setTypeface(null, android.graphics.Typeface.BOLD);
            binding.indicatorCode.setVisibility(View.VISIBLE);
            binding.tvTabPassword.setTextColor(secondaryTextColor);
            binding.tvTabPassword.setTypeface(null, android.graphics.Typeface.NORMAL);
            binding.indicatorPassword.setVisibility(View.INVISIBLE);
        }
    }

    // ---- 获取验证码 ----

    public final void requestCaptcha(String phone) {
        // Shows a loading indicator before the request; getCaptcha receives no phone number, which
        // instead rides in the callback together with this activity.
        showLoading(getString(R.string.loading));
        BackendInsightTask callback = new BackendInsightTask(this, phone);
        authRepository.getCaptcha(callback);
    }

    // ---- 登录 ----

    public final void setLoginLoading(boolean loading) {
        // true disables the button, swaps in the logging-in label and dims it to 70%; false
        // re-enables it with the default label and full opacity.
        binding.btnLogin.setEnabled(!loading);
        binding.btnLogin.setText(loading ? R.string.login_logging_in : R.string.login_button);
        binding.btnLogin.setAlpha(loading ? 0.7f : 1f);
    }

    /** 未注册账号提示弹窗：提示去注册或取消 */
    public final void showUnregisteredDialog(String phone) {
        // The phone fills the message's format argument and is also handed to the primary button's
        // action object; the secondary button is given a null listener.
        new CommonDialog.Builder(this)
                .setTitle(R.string.login_unregistered_title)
                .setMessage(getString(R.string.login_unregistered_message, phone))
                .setPrimaryButton(R.string.login_go_register, new DialogButtonAction(this, 23, phone))
                .setSecondaryButton(R.string.cancel, null)
                .setShowClose(false)
                .show();
    }

    // ---- 生命周期 ----

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public final void initData() {}
}
