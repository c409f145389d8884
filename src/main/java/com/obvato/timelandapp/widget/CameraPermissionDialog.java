/*
 * Shows a camera-permission explanation dialog that the user can close only with one of its two
 * buttons. The static show methods first dismiss any instance already registered under the shared
 * tag, then build a new one whose message and finish flag are stored in the fragment arguments.
 * onCreateView inflates the layout and binds its views, reporting the first one that is missing.
 * onViewCreated fills in the message, tints the icon and buttons from the current theme palette,
 * and wires the buttons, and onStart sizes and styles the window. The settings button opens the
 * app's system details page, and both buttons close the dialog and may end the host activity.
 */
package com.obvato.timelandapp.widget;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.UiHelper;

import databinding.DialogCameraPermissionBinding;
import viewbinding.ViewFinder;

/**
 * 公用 Dialog：Camera Permission Rationale
 *
 * 使用方式：
 * 1. 準備 message 字串
 * 2. 呼叫 CameraPermissionDialog.show()
 * 3. Dialog 會自動顯示並自動 dismiss 舊的 dialog
 *
 * ⚠ 注意：
 * - 本 Dialog 只負責「給使用者看說明 + 導去權限設定」
 */
public class CameraPermissionDialog extends DialogFragment {

    /**
     * Callback for the Cancel button that runs only when the finish flag is set, in place of
     * finishing the activity. It is held in a field, not in the arguments, so an instance the
     * framework re-creates has none, and Cancel then finishes the activity.
     */
    public interface OnDismissAction {
        void onDismissed();
    }

    private static final String ARG_MESSAGE = "message";
    /**
     * Tag shared by show and dismiss so both look up the same single instance in the activity's
     * fragment manager.
     */
    private static final String TAG = "camera_permission_dialog";
    private static final String ARG_FINISH_ON_DISMISS = "finish_on_dismiss";

    private DialogCameraPermissionBinding binding;
    private OnDismissAction onDismissAction;

    /* ========================= */
    /* Static API */
    /* ========================= */

    /**
     * 確保只有一個 CameraPermissionDialog 顯示
     */
    public static void dismiss(@NonNull FragmentActivity activity) {
        // The cast expects whatever is registered under the tag to be a DialogFragment; when
        // nothing is found there is nothing to close.
        DialogFragment old = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (old != null) {
            old.dismissAllowingStateLoss();
        }
    }

    /**
     * 呼叫後 Dialog 自動顯示
     *
     * @param activity      FragmentActivity
     * @param messageText   說明文字
     */
    public static void show(@NonNull FragmentActivity activity, @NonNull String messageText) {
        // Uses the finish flag true and no callback, so either button ends the host activity after
        // closing the dialog.
        show(activity, messageText, true, null);
    }

    public static void show(@NonNull FragmentActivity activity, @NonNull String messageText, boolean finishOnDismiss, @Nullable OnDismissAction onDismissAction) {
        // Closes any earlier instance first, so repeated calls leave only one dialog on screen.
        dismiss(activity);

        CameraPermissionDialog dialog = newInstance(messageText, finishOnDismiss);
        dialog.setOnDismissAction(onDismissAction);
        // Back cannot close it; together with onStart turning off outside taps, the two buttons
        // are the only way out.
        dialog.setCancelable(false);

        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    public static CameraPermissionDialog newInstance(@NonNull String messageText, boolean finishOnDismiss) {
        CameraPermissionDialog dialog = new CameraPermissionDialog();

        Bundle args = new Bundle();
        // Message and flag go into the arguments so that a re-created instance still has them.
        args.putString(ARG_MESSAGE, messageText);
        args.putBoolean(ARG_FINISH_ON_DISMISS, finishOnDismiss);

        dialog.setArguments(args);
        return dialog;
    }

    public CameraPermissionDialog setOnDismissAction(OnDismissAction onDismissAction) {
        this.onDismissAction = onDismissAction;
        return this;
    }

    /* ========================= */
    /* Lifecycle */
    /* ========================= */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(
                STYLE_NO_FRAME,
                R.style.Theme_ObvaToApp_Dialog
        );
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(
                R.layout.dialog_camera_permission,
                container,
                false
        );

        // bind the views; the id of the first missing one is reported
        int missingId = R.id.btnCancel;
        // missingId is set to each id just before that view is looked up, so when a lookup returns
        // null the report names that view; for example, a missing icon leaves missingId at
        // ivPermissionIcon. The title is checked for but is not kept in the binding.
        TextView btnCancel = (TextView) ViewFinder.findChildViewById(R.id.btnCancel, view);
        if (btnCancel != null) {
            missingId = R.id.btnGoSettings;
            TextView btnGoSettings = (TextView) ViewFinder.findChildViewById(R.id.btnGoSettings, view);
            if (btnGoSettings != null) {
                missingId = R.id.ivPermissionIcon;
                ImageView ivPermissionIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivPermissionIcon, view);
                if (ivPermissionIcon != null) {
                    missingId = R.id.tvPermissionMessage;
                    TextView tvPermissionMessage = (TextView) ViewFinder.findChildViewById(R.id.tvPermissionMessage, view);
                    if (tvPermissionMessage != null) {
                        missingId = R.id.tvPermissionTitle;
                        if (((TextView) ViewFinder.findChildViewById(R.id.tvPermissionTitle, view)) != null) {
                            missingId = R.id.viewIconGlow;
                            View viewIconGlow = ViewFinder.findChildViewById(R.id.viewIconGlow, view);
                            if (viewIconGlow != null) {
                                FrameLayout root = (FrameLayout) view;
                                binding = new DialogCameraPermissionBinding(root, btnCancel, btnGoSettings,
                                        ivPermissionIcon, tvPermissionMessage, viewIconGlow);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup failed; the message carries the resource name of missingId,
        // and the method then returns null, so no binding is created.
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the views so the fragment keeps no references to them; binding must not be
        // read after this.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // 88% of the screen width, truncated; for example, 1080 px gives 950 px (from 950.4),
            // while the height follows the content.
            int dialogWidth = (int) (metrics.widthPixels * 0.88);

            dialog.getWindow().setLayout(
                    dialogWidth,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );

            dialog.getWindow().setGravity(Gravity.CENTER);
            // Replaces the window's own background with a transparent one, so only the inflated
            // layout draws behind the content.
            dialog.getWindow().setBackgroundDrawable(
                    new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT)
            );
            dialog.getWindow().setDimAmount(0.45f);

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setAttributes(params);
        }

        if (dialog != null) {
            // Applied outside the window check, so outside taps are turned off even when there is
            // no window.
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String message = "";
        Bundle args = getArguments();
        if (args != null) {
            message = args.getString(ARG_MESSAGE, "");
        }

        // Missing arguments give false, unlike the two-argument show, which passes true.
        boolean finishOnDismiss = args != null && args.getBoolean(ARG_FINISH_ON_DISMISS, false);

        binding.tvPermissionMessage.setText(message);

        // theme
        ThemePalette palette =
                ThemeManager.getCurrentPalette(requireActivity());
        int primaryColor = palette.getPrimaryColor();

        // Both styling helpers read binding, so they must run after onCreateView has bound the
        // views.
        applyIconStyle(primaryColor);
        applyButtonStyle(primaryColor);

        // buttons
        binding.btnGoSettings.setOnClickListener(v -> {
            // 透過 Intent 導向系統設定頁
            Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts(
                            "package",
                            requireActivity().getPackageName(),
                            null
                    )
            );

            // The settings page starts before the dialog closes. With the flag set, the host
            // activity then finishes, and the dismiss callback is never called on this path.
            startActivity(intent);
            // 關閉 dialog, 根據 finishOnDismiss 決定是否關閉 Activity
            dismissAllowingStateLoss();
            if (finishOnDismiss) {
                requireActivity().finish();
            }
        });

        binding.btnCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (finishOnDismiss) {
                // The callback replaces finish(), and the activity finishes only when no callback
                // was given. With the flag off, Cancel just closes the dialog.
                if (onDismissAction != null) {
                    onDismissAction.onDismissed();
                } else {
                    // fall back
                    requireActivity().finish();
                }
            }
        });
    }

    /* ========================= */
    /* Styling */
    /* ========================= */

    private void applyIconStyle(int primaryColor) {
        float density = getResources().getDisplayMetrics().density;

        // Outer glow oval at alpha 26 (0.10 × 255 = 25.5, rounded up).
        GradientDrawable glow = UiHelper.newShape(GradientDrawable.OVAL);
        glow.setColor(adjustAlpha(primaryColor, 0.10f));
        binding.viewIconGlow.setBackground(glow);

        GradientDrawable main = new GradientDrawable();
        main.setShape(GradientDrawable.OVAL);
        // Inner circle at alpha 38 (0.15 × 255 = 38.25). The stroke is 2 dp converted by density,
        // e.g. 2 × 2.75 = 5.5, truncated to 5 px, with alpha 64.
        main.setColor(adjustAlpha(primaryColor, 0.15f));
        main.setStroke(
                (int) (2 * density),
                adjustAlpha(primaryColor, 0.25f)
        );
        binding.ivPermissionIcon.setBackground(main);
        // The icon's own pixels get the full, opaque primary color, over the translucent
        // backgrounds.
        binding.ivPermissionIcon.setColorFilter(primaryColor);
    }

    private void applyButtonStyle(int primaryColor) {
        float density = getResources().getDisplayMetrics().density;

        GradientDrawable primary = new GradientDrawable();
        // 14 dp corners in pixels; density 3 gives 42 px. The cancel button uses the same radius
        // with a transparent fill, so only its text shows.
        primary.setCornerRadius(14 * density);
        primary.setColor(primaryColor);
        binding.btnGoSettings.setBackground(primary);

        GradientDrawable cancel = new GradientDrawable();
        cancel.setCornerRadius(14 * density);
        cancel.setColor(Color.TRANSPARENT);
        binding.btnCancel.setBackground(cancel);
    }

    private static int adjustAlpha(
            @ColorInt int color,
            @FloatRange(from = 0f, to = 1f) float factor
    ) {
        // Only the alpha channel is replaced, and the RGB is kept; factor 0.25 gives round(63.75)
        // = 64, and any alpha already in color is dropped.
        int alpha = Math.round(factor * 255f);
        return Color.argb(
                alpha,
                Color.red(color),
                Color.green(color),
                Color.blue(color)
        );
    }
}
