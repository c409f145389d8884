/*
 * Runs the reset-password screen. initView inflates the layout, checks each required view in turn
 * and reports the first absent one through ErrorReporter. On success it builds the binding, wires
 * four clicks to one handler class told apart by an index, and themes the page. applyTheme paints
 * every view from the current ThemePalette and picks status-bar icon contrast; it runs at the end
 * of initView and again on each onResume, and it needs binding to be set first. requestCaptcha and
 * resetPassword pass work to the shared AuthRepository through callback objects that carry this
 * activity and the entered values, and resetConfirmButton undoes the button state that
 * resetPassword sets.
 */
package com.obvato.timelandapp.ui.login;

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

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.graphics.ColorUtils;

import databinding.ActivityForgotPasswordBinding;

import p0.InsetsControllerHelper;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;

/**
 * 忘记密码页面。
 * 流程：输入手机号 → 获取验证码 → 输入验证码和新密码 → 重置密码。
 */
public class ForgotPasswordActivity extends BaseActivity {

    /**
     * Has the same value, 0, as LoginActivity.REQUEST_CODE_LOGIN.
     */
    public static final int REQUEST_CODE_FORGOT = 0;

    /**
     * Set only when every view lookup in initView succeeds; applyTheme, resetPassword and
     * resetConfirmButton all use it without a null check.
     */
    public ActivityForgotPasswordBinding binding;
    public boolean isSubmitting = false;
    public boolean isCodeSent = false;

    /**
     * Singleton fetched once, when the activity object is constructed; both network actions below
     * go through it.
     */
    public final AuthRepository authRepository = AuthRepository.getInstance();
    /**
     * No method in this class assigns it; onDestroy cancels it when it has been set, so no timer
     * keeps running after the screen is destroyed.
     */
    public CountDownTimer countDownTimer;

    @Override
    public final void initView() {
        // Inflated with no parent; the view becomes the content view only after every lookup below
        // passes.
        View view = getLayoutInflater().inflate(R.layout.activity_forgot_password, null, false);

        // 逐个查找布局中的控件，缺少任意一个时报告其资源名
        int missingId;
        // Each lookup first records its ID in missingId and breaks out on null, so after a break
        // missingId names the first view, in this order, that the layout lacks; the success path
        // returns before the error report below.
        bindViews:
        {
            missingId = R.id.btn_back;
            ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, view);
            if (btnBack == null) break bindViews;
            missingId = R.id.btn_confirm;
            TextView btnConfirm = (TextView) ViewFinder.findChildViewById(R.id.btn_confirm, view);
            if (btnConfirm == null) break bindViews;
            missingId = R.id.btn_toggle_password;
            ImageButton btnTogglePassword = (ImageButton) ViewFinder.findChildViewById(R.id.btn_toggle_password, view);
            if (btnTogglePassword == null) break bindViews;
            missingId = R.id.et_code;
            EditText etCode = (EditText) ViewFinder.findChildViewById(R.id.et_code, view);
            if (etCode == null) break bindViews;
            missingId = R.id.et_new_password;
            EditText etNewPassword = (EditText) ViewFinder.findChildViewById(R.id.et_new_password, view);
            if (etNewPassword == null) break bindViews;
            missingId = R.id.et_phone;
            EditText etPhone = (EditText) ViewFinder.findChildViewById(R.id.et_phone, view);
            if (etPhone == null) break bindViews;
            missingId = R.id.iv_lock_icon;
            ImageView ivLockIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_lock_icon, view);
            if (ivLockIcon == null) break bindViews;
            missingId = R.id.layout_header;
            FrameLayout layoutHeader = (FrameLayout) ViewFinder.findChildViewById(R.id.layout_header, view);
            if (layoutHeader == null) break bindViews;
            missingId = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewFinder.findChildViewById(R.id.tv_desc, view);
            if (tvDesc == null) break bindViews;
            missingId = R.id.tv_get_code;
            TextView tvGetCode = (TextView) ViewFinder.findChildViewById(R.id.tv_get_code, view);
            if (tvGetCode == null) break bindViews;
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_title, view);
            if (tvTitle == null) break bindViews;
            missingId = R.id.view_lock_bg;
            View viewLockBg = ViewFinder.findChildViewById(R.id.view_lock_bg, view);
            if (viewLockBg == null) break bindViews;

            // The layout root must be a LinearLayout for this cast to succeed.
            LinearLayout root = (LinearLayout) view;
            binding = new ActivityForgotPasswordBinding(root, btnBack, btnConfirm, btnTogglePassword, etCode,
                    etNewPassword, etPhone, ivLockIcon, layoutHeader, tvDesc, tvGetCode, tvTitle,
                    viewLockBg);
            setContentView(root);

            // findViewById searches only the content view, so this call has to follow
            // setContentView.
            setupToolbarInsets(findViewById(R.id.layout_header), 56);

            // 返回、获取验证码、密码可见性切换、提交重置
            binding.btnBack.setOnClickListener(new ForgotPasswordClickHandler(this, 0));
            binding.tvGetCode.setOnClickListener(new ForgotPasswordClickHandler(this, 1));
            binding.btnTogglePassword.setOnClickListener(new ForgotPasswordClickHandler(this, 2));
            binding.btnConfirm.setOnClickListener(new ForgotPasswordClickHandler(this, 3));

            // 头部根据系统栏 insets 调整内边距
            int paddingTop = binding.layoutHeader.getPaddingTop();
            // Paddings are read once, before any insets arrive, so the listener is given the
            // values declared in the layout.
            int paddingBottom = binding.layoutHeader.getPaddingBottom();
            int paddingLeft = binding.layoutHeader.getPaddingLeft();
            int paddingRight = binding.layoutHeader.getPaddingRight();
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutHeader,
                    new PaddingInsetsListener(paddingLeft, paddingTop, paddingRight, paddingBottom, 1));

            // Runs last because it reads every view through binding, which is assigned a few lines
            // above.
            applyTheme();
            return;
        }
        // Reached only through a break; getResourceName turns the recorded ID into its resource
        // name for the message.
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repaints on every resume, so a palette changed while this screen was in the background
        // takes effect when it returns.
        applyTheme();
    }

    /**
     * Reads five colors from the palette and applies them to text, hints, icons and backgrounds;
     * drawables are built anew on each call, so repeated calls replace earlier backgrounds rather
     * than stacking them.
     */
    public final void applyTheme() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int brandPrimary      = palette.getPrimaryColor();
        int brandLight        = palette.getPrimaryLightColor();
        int textPrimary       = palette.getTextPrimaryColor();
        int textSecondary     = palette.getTextSecondaryColor();
        int background        = palette.getPageBackgroundColor();

        binding.root.setBackgroundColor(background);
        binding.tvTitle.setTextColor(textPrimary);
        binding.tvDesc.setTextColor(textSecondary);
        binding.tvGetCode.setTextColor(brandPrimary);
        binding.etPhone.setTextColor(textPrimary);
        // Hints use the secondary text color at 60% alpha; for example 0xFF888888 becomes
        // 0x99888888, since round(0.6 × 255) = 153 = 0x99.
        binding.etPhone.setHintTextColor(withAlpha(textSecondary, 0.6f));
        binding.etNewPassword.setTextColor(textPrimary);
        binding.etNewPassword.setHintTextColor(withAlpha(textSecondary, 0.6f));
        binding.etCode.setTextColor(textPrimary);
        binding.etCode.setHintTextColor(withAlpha(textSecondary, 0.6f));
        tintView(textPrimary,   binding.btnBack);
        tintView(textSecondary, binding.btnTogglePassword);
        tintView(brandPrimary,  binding.ivLockIcon);

        // An 80dp oval behind the lock icon, filled with the brand color at 5% alpha: round(0.05 ×
        // 255) = 13, so the alpha byte is 0x0D.
        android.graphics.drawable.GradientDrawable circle =
                new android.graphics.drawable.GradientDrawable();
        circle.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        circle.setColor(withAlpha(brandPrimary, 0.05f));
        circle.setSize(dpToPx(80), dpToPx(80));
        binding.viewLockBg.setBackground(circle);

        // Horizontal gradient from the light brand color on the left to the primary color on the
        // right, with 14dp corners.
        android.graphics.drawable.GradientDrawable button =
                new android.graphics.drawable.GradientDrawable(
                        android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{ brandLight, brandPrimary });
        button.setCornerRadius(dpToPx(14));
        binding.btnConfirm.setBackground(button);

        // 浅色背景时使用深色状态栏图标
        Window window = getWindow();
        // The keyboard controller is built from the decor view and passed into whichever helper is
        // chosen below.
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(window.getDecorView());
        int sdkInt = Build.VERSION.SDK_INT;
        SystemBarIconsHelper insetsController;
        // API 30 and later wrap the window's own insets controller; 26 to 29 and anything older
        // each get their own helper class.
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
        // calculateLuminance returns 0 for black and 1 for white, so a white page (1.0) turns
        // light-status-bar mode on and a near-black page, far under 0.5, turns it off.
        boolean lightBg = ColorUtils.calculateLuminance(background) > 0.5;
        insetsController.setAppearanceLightStatusBars(lightBg);
    }

    /**
     * Only ImageViews, ImageButton included, are tinted; other views are left as they are. The
     * color is set both as the image tint list and on a mutated drawable, and mutate keeps the
     * change from reaching other users of the same drawable resource; a null drawable skips just
     * that second step.
     */
    public static void tintView(int color, View view) {
        if (!(view instanceof ImageView)) return;
        ImageView iv = (ImageView) view;
        iv.setImageTintList(android.content.res.ColorStateList.valueOf(color));
        if (iv.getDrawable() != null) {
            DrawableCompat.setTint(iv.getDrawable().mutate(), color);
        }
    }

    /**
     * Clamps alpha to 0..1, scales it to 0..255 and puts it in the top byte in place of the
     * color's own alpha; e.g. 0xFF336699 with alpha 0.6 gives a = 153 (0x99) and 0x99336699, while
     * alpha 1.5 clamps to 255.
     */
    public static int withAlpha(int color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (color & 0x00FFFFFF) | (a << 24);
    }

    /**
     * Shows a loading indicator, then requests a captcha; getCaptcha receives no phone number,
     * which instead travels inside the callback object together with this activity.
     */
    public final void requestCaptcha(String phone) {
        showLoading(getString(R.string.loading));
        ForgotCaptchaCallback callback = new ForgotCaptchaCallback(this, phone);
        authRepository.getCaptcha(callback);
    }

    /**
     * Disables and dims the confirm button while the request is in flight; resetConfirmButton
     * restores exactly these three properties.
     */
    public final void resetPassword(String phone, String code, String password) {
        binding.btnConfirm.setEnabled(false);
        binding.btnConfirm.setText(R.string.forgot_resetting);
        binding.btnConfirm.setAlpha(0.7f);

        ResetPasswordCallback callback = new ResetPasswordCallback(this, phone, code, password);
        authRepository.forgetPassword(phone, code, password, callback);
    }

    /** 恢复提交按钮的可用状态 */
    public static void resetConfirmButton(ForgotPasswordActivity activity) {
        activity.binding.btnConfirm.setEnabled(true);
        activity.binding.btnConfirm.setText(R.string.forgot_button);
        activity.binding.btnConfirm.setAlpha(1f);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public final void initData() {}
}
