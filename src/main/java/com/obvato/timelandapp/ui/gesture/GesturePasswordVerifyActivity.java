/*
 * Runs gesture verification. initView finds the views, applies palette colours and passes back,
 * forgot and pattern events to listener objects, while GesturePasswordRepository holds the
 * failed-attempt count and the lock time. showWrongAttempt records each failure and locks input
 * after five. lockInput disables drawing and starts a LockCountDownTimer for the remaining lock
 * time, or re-enables input if the lock has already expired. onVerifySuccess clears the count,
 * sends a hash of enteredPattern for remote verification and closes after a delay, and onDestroy
 * cancels any running timer.
 */
package com.obvato.timelandapp.ui.gesture;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.RemoteVerifyCallback;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.GesturePasswordRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.health.LockCountDownTimer;
import com.obvato.timelandapp.widget.GesturePasswordView;

import gesturelisteners.VerifyClickListener;
import gesturelisteners.VerifyDelayedAction;
import gesturelisteners.VerifyPatternListener;

public class GesturePasswordVerifyActivity extends BaseActivity {

    // 页面 UI
    public View               rootLayout;
    public View               toolbarLayout;
    public ImageView          backButton;
    public TextView           toolbarTitle;
    public GesturePasswordView patternView;
    public TextView           titleText;
    public TextView           subtitleText;
    public TextView           attemptsText;
    public TextView           forgotText;
    public ImageView          lockIcon;
    public GesturePasswordRepository gesturePasswordRepository;

    // 状态
    public String        enteredPattern = "";
    public ThemePalette  themePalette;
    /**
     * Only the latest timer is kept: lockInput cancels the previous one before creating another,
     * and onDestroy cancels it.
     */
    public CountDownTimer lockTimer;

    /**
     * Uses the same clamped alpha replacement as the setup screen; for example, 0.75 gives
     * Math.round(191.25)=191 (0xBF) in the top byte.
     */
    public static int withAlpha(int color, float alpha) {
        int r = Math.max(0, Math.min(255, Math.round(alpha * 255)));
        return (r << 24) | (color & 0x00FFFFFF);
    }

    /**
     * Uses the repository assigned in initView, so initView must have run first; a lock still
     * recorded in the repository is re-applied when the screen opens.
     */
    @Override
    public final void initData() {
        // 检查是否仍处于锁定状态
        if (gesturePasswordRepository.isLocked()) {
            lockInput();
        }
    }

    @Override
    public final void initView() {
        setContentView(R.layout.activity_gesture_password_verify);
        setupToolbarInsets(findViewById(R.id.layout_toolbar), 56);

        rootLayout   = findViewById(R.id.root_layout);
        toolbarLayout = findViewById(R.id.layout_toolbar);
        backButton   = findViewById(R.id.btn_back);
        toolbarTitle = findViewById(R.id.tv_toolbar_title);
        patternView  = findViewById(R.id.gesture_view);
        titleText    = findViewById(R.id.tv_title);
        subtitleText = findViewById(R.id.tv_subtitle);
        attemptsText = findViewById(R.id.tv_attempts);
        forgotText   = findViewById(R.id.tv_forgot);
        lockIcon     = findViewById(R.id.iv_lock_icon);
        // The attempt count and lock time are read from and written to this object, not kept in
        // the activity.
        gesturePasswordRepository = GesturePasswordRepository.getInstance();

        themePalette = ThemeManager.getCurrentPalette(this);

        // 主题颜色
        if (themePalette != null) {
            int primaryColor   = themePalette.getPrimaryColor();
            int bgColor        = themePalette.getPageBackgroundColor();
            int textPriColor   = themePalette.getTextPrimaryColor();
            int textSecColor   = themePalette.getTextSecondaryColor();

            rootLayout.setBackgroundColor(bgColor);
            toolbarLayout.setBackgroundColor(bgColor);
            toolbarTitle.setTextColor(textPriColor);
            backButton.setColorFilter(textPriColor);
            titleText.setTextColor(textPriColor);
            subtitleText.setTextColor(withAlpha(textSecColor, 0.75f));
            forgotText.setTextColor(primaryColor);
            lockIcon.setColorFilter(primaryColor);

            int normalColor = withAlpha(textSecColor, 0.6f);
            patternView.setColors(normalColor, primaryColor, 0xFFE53935);
        }

        backButton.setOnClickListener(new VerifyClickListener(this, 0));
        forgotText.setOnClickListener(new VerifyClickListener(this, 1));
        patternView.setOnPatternListener(new VerifyPatternListener(this));
        patternView.animateEntrance();
    }

    public final void showWrongAttempt() {
        // The repository returns the updated failure count. A third failure leaves 5-3=2 shown in
        // attemptsText, while the fifth gives 0 and locks, as does any count above five.
        int failedAttempts = gesturePasswordRepository.recordFailedAttempt();
        int remaining = 5 - failedAttempts;
        // The error state is set before either branch, so it also shows on the attempt that
        // triggers the lock.
        patternView.showError();
        if (remaining <= 0) {
            lockInput();
        } else {
            subtitleText.setText(R.string.gesture_verify_wrong);
            subtitleText.setTextColor(0xFFE53935);
            attemptsText.setVisibility(View.VISIBLE);
            attemptsText.setText(getString(R.string.gesture_verify_remaining, remaining));
            attemptsText.setTextColor(0xFFE53935);
        }
    }

    public final void onVerifySuccess() {
        // Failures are cleared first, so a success always restarts the five-attempt count.
        gesturePasswordRepository.resetFailedAttempts();
        patternView.showSuccess();
        String hash = GesturePasswordRepository.hashPattern(enteredPattern);
        // Only the hash of the entered pattern is passed to verifyRemote.
        gesturePasswordRepository.verifyRemote(hash, new RemoteVerifyCallback());
        // A missing extra gives null, and "settings".equals(null) is false, so any caller that
        // does not pass "settings" takes the RESULT_OK branch.
        String mode = getIntent().getStringExtra("verify_mode");
        if ("settings".equals(mode)) {
            // 设置入口验证：仅提示验证成功
            showSuccessToast(getString(R.string.gesture_verify_success));
            patternView.postDelayed(new VerifyDelayedAction(this, 0), 300);
        } else {
            // 其他入口：返回 RESULT_OK 让调用方继续
            showSuccessToast(getString(R.string.gesture_verify_success));
            // RESULT_OK is set before the delayed action is posted, so it is already in place when
            // that action runs 300ms later.
            setResult(RESULT_OK);
            patternView.postDelayed(new VerifyDelayedAction(this, 1), 300);
        }
    }

    public final void lockInput() {
        // Input is disabled and the locked texts are shown before the remaining time is checked;
        // the expired branch below undoes each of these.
        patternView.setEnabled(false);
        titleText.setText(R.string.gesture_verify_locked_title);
        subtitleText.setText(R.string.gesture_verify_locked_hint);
        subtitleText.setTextColor(0xFFE53935);
        attemptsText.setVisibility(View.VISIBLE);

        // Cancelling first stops an earlier timer, for example one started from initData, from
        // running alongside the new one.
        if (lockTimer != null) lockTimer.cancel();

        long remainingMs = gesturePasswordRepository.getLockRemainingMs();
        // Zero or less means the lock time has passed: failures are reset and the normal prompt,
        // subtitle colour and hidden attempts line are restored.
        if (remainingMs <= 0) {
            // 锁定已过期，解锁
            gesturePasswordRepository.resetFailedAttempts();
            patternView.setEnabled(true);
            titleText.setText(R.string.gesture_verify_draw);
            subtitleText.setText(R.string.gesture_verify_hint);
            subtitleText.setTextColor(withAlpha(themePalette.getTextSecondaryColor(), 0.75f));
            attemptsText.setVisibility(View.GONE);
            return;
        }

        // CountDownTimer.start returns the timer itself, so the field holds the running instance
        // for later cancel calls.
        lockTimer = new LockCountDownTimer(this, remainingMs).start();
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks against this destroyed activity, and setting the field to
        // null drops the reference.
        if (lockTimer != null) { lockTimer.cancel(); lockTimer = null; }
    }

    @Override public final void onBackPressed() {
        // Same cancel result and slide transition as the setup screen.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
