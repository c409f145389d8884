/*
 * Builds and shows a general message dialog with an optional icon, title, message, three kinds of
 * action button and a close button. The Builder collects text, listeners and flags. build() writes
 * the text and flags into the fragment arguments, copies the listeners straight into fields, and
 * applies cancelability through setCancelable. onCreate reads the arguments back into fields,
 * onCreateView binds the layout's views, and onViewCreated runs setupContent, applyThemeColors and
 * setupActions in that order, all through binding. Each button runs its listener, if one was
 * given, and then dismisses the dialog. The static factories return Builders preset with an icon,
 * or with the close button hidden.
 */
package com.obvato.timelandapp.widget;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.UiHelper;

import databinding.DialogCommonBinding;
import viewbinding.ViewFinder;

/**
 * 一個可重用的提示對話框，支持自定義文字、圖標、按鈕等。
 *
 * <p>此對話框提供了統一的用戶體驗，支持多種預設圖標類型（成功、錯誤、警告、資訊），
 * 並允許開發者自定義標題、訊息內容和按鈕行為。</p>
 *
 * <p>特性：</p>
 * <ul>
 *     <li>支援四種預設圖標：成功、錯誤、警告、資訊</li>
 *     <li>可配置標題、訊息內容</li>
 *     <li>支援主要、次要和文字連結按鈕</li>
 *     <li>可配置關閉按鈕顯示</li>
 *     <li>使用 Builder 模式進行構建</li>
 * </ul>
 */
public class CommonDialog extends DialogFragment {

    /**
     * These fields are filled only by Builder.build(): the listeners directly, the rest from the
     * arguments in onCreate. Their defaults match the Builder's. A listener is not kept when the
     * framework re-creates the dialog, so its button then only closes it.
     */
    private DialogCommonBinding binding;
    /**
     * Zero means no icon; setupContent leaves the icon area untouched in that case.
     */
    private int iconRes = 0;

    private CharSequence title;
    private CharSequence message;

    private String primaryText;
    private String secondaryText;
    private String textLinkText;

    /**
     * Still true only when no arguments are present; otherwise onCreate overwrites both flags from
     * the arguments.
     */
    private boolean showClose = true;
    private boolean cancelableOnTouchOutside = true;

    @Nullable
    private View.OnClickListener primaryListener;
    @Nullable
    private View.OnClickListener secondaryListener;
    @Nullable
    private View.OnClickListener textLinkListener;
    @Nullable
    private View.OnClickListener closeListener;

    public CommonDialog() {
        // Required empty public constructor
    }

    /**
     * 構建器，用於配置和創建 CommonDialog 實例。
     */
    public static class Builder {
        /**
         * Used only to resolve string resources and, in show, to reach the fragment manager.
         */
        private final FragmentActivity activity;
        private int iconRes = 0;
        private CharSequence title;
        private CharSequence message;
        private String primaryText;
        private String secondaryText;
        private String textLinkText;
        private View.OnClickListener primaryListener;
        private View.OnClickListener secondaryListener;
        private View.OnClickListener textLinkListener;
        private View.OnClickListener closeListener;
        private boolean showClose = true;
        /**
         * Not put into the arguments; build passes it straight to setCancelable.
         */
        private boolean cancelable = true;
        private boolean cancelableOnTouchOutside = true;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setTitle(int titleResId) {
            // The resource is resolved right away, so the arguments hold the text, not the id.
            this.title = activity.getString(titleResId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int messageResId) {
            this.message = activity.getString(messageResId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * A null listener is allowed; the button then only dismisses the dialog.
         */
        public Builder setPrimaryButton(int textResId, View.OnClickListener listener) {
            this.primaryText = activity.getString(textResId);
            this.primaryListener = listener;
            return this;
        }

        public Builder setPrimaryButton(String text, View.OnClickListener listener) {
            this.primaryText = text;
            this.primaryListener = listener;
            return this;
        }

        public Builder setSecondaryButton(int textResId, View.OnClickListener listener) {
            this.secondaryText = activity.getString(textResId);
            this.secondaryListener = listener;
            return this;
        }

        public Builder setSecondaryButton(String text, View.OnClickListener listener) {
            this.secondaryText = text;
            this.secondaryListener = listener;
            return this;
        }

        public Builder setTextLink(int textResId, View.OnClickListener listener) {
            this.textLinkText = activity.getString(textResId);
            this.textLinkListener = listener;
            return this;
        }

        public Builder setTextLink(String text, View.OnClickListener listener) {
            this.textLinkText = text;
            this.textLinkListener = listener;
            return this;
        }

        public Builder setOnCloseListener(View.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        /**
         * False hides nothing by itself: setupContent only makes the close button visible when the
         * flag is true.
         */
        public Builder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        /**
         * Listeners are plain object references and are not written into the Bundle, which is why
         * they live only in the new instance's fields.
         */
        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog();
            // The content goes in the arguments, which the framework keeps when it re-creates the
            // dialog (rotation, process restore); onCreate reads them back into the fields.
            Bundle args = new Bundle();
            args.putInt("icon_res", iconRes);
            args.putCharSequence("title", title);
            args.putCharSequence("message", message);
            args.putString("primary_text", primaryText);
            args.putString("secondary_text", secondaryText);
            args.putString("text_link_text", textLinkText);
            args.putBoolean("show_close", showClose);
            args.putBoolean("cancelable_on_touch_outside", cancelableOnTouchOutside);
            dialog.setArguments(args);
            dialog.primaryListener = primaryListener;
            dialog.secondaryListener = secondaryListener;
            dialog.textLinkListener = textLinkListener;
            dialog.closeListener = closeListener;
            // setCancelable governs the back key; outside taps are governed separately by the
            // argument read in onStart.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public CommonDialog show() {
            CommonDialog dialog = build();
            // Unlike CameraPermissionDialog, no earlier dialog under this tag is dismissed, so
            // repeated calls can stack several instances.
            dialog.show(activity.getSupportFragmentManager(), "common_dialog");
            return dialog;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Theme_ObvaToApp_Dialog);
        Bundle args = getArguments();
        if (args != null) {
            // build always writes every key, so the getter defaults (0, null, false) matter only
            // for arguments that were built elsewhere.
            iconRes = args.getInt("icon_res");
            title = args.getCharSequence("title");
            message = args.getCharSequence("message");
            primaryText = args.getString("primary_text");
            secondaryText = args.getString("secondary_text");
            textLinkText = args.getString("text_link_text");
            showClose = args.getBoolean("show_close");
            cancelableOnTouchOutside = args.getBoolean("cancelable_on_touch_outside");
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_common, container, false);

        // bind the views; the id of the first missing one is reported
        int missingId = R.id.btn_dialog_close;
        // missingId names each view just before its lookup, so a null result reports that exact
        // id; e.g. a missing tv_dialog_message reports that id. All eight views are required.
        ImageButton btnDialogClose = (ImageButton) ViewFinder.findChildViewById(R.id.btn_dialog_close, view);
        if (btnDialogClose != null) {
            missingId = R.id.btn_dialog_primary;
            TextView btnDialogPrimary = (TextView) ViewFinder.findChildViewById(R.id.btn_dialog_primary, view);
            if (btnDialogPrimary != null) {
                missingId = R.id.btn_dialog_secondary;
                TextView btnDialogSecondary = (TextView) ViewFinder.findChildViewById(R.id.btn_dialog_secondary, view);
                if (btnDialogSecondary != null) {
                    missingId = R.id.btn_dialog_text_link;
                    TextView btnDialogTextLink = (TextView) ViewFinder.findChildViewById(R.id.btn_dialog_text_link, view);
                    if (btnDialogTextLink != null) {
                        missingId = R.id.iv_dialog_icon;
                        ImageView ivDialogIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_dialog_icon, view);
                        if (ivDialogIcon != null) {
                            missingId = R.id.layout_dialog_icon;
                            FrameLayout layoutDialogIcon = (FrameLayout) ViewFinder.findChildViewById(R.id.layout_dialog_icon, view);
                            if (layoutDialogIcon != null) {
                                missingId = R.id.tv_dialog_message;
                                TextView tvDialogMessage = (TextView) ViewFinder.findChildViewById(R.id.tv_dialog_message, view);
                                if (tvDialogMessage != null) {
                                    missingId = R.id.tv_dialog_title;
                                    TextView tvDialogTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_dialog_title, view);
                                    if (tvDialogTitle != null) {
                                        FrameLayout root = (FrameLayout) view;
                                        binding = new DialogCommonBinding(root, btnDialogClose, btnDialogPrimary,
                                                btnDialogSecondary, btnDialogTextLink, ivDialogIcon, layoutDialogIcon,
                                                tvDialogMessage, tvDialogTitle);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the method then returns null, so no binding is
        // created.
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released here, and the click lambdas, which read the listener fields rather
        // than binding, still compile against a view that is gone.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // 82% of the screen width, truncated; for example, 1080 px gives 885 px (from 885.6).
            int dialogWidth = (int) (metrics.widthPixels * 0.82);

            dialog.getWindow().setLayout(
                    dialogWidth,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );

            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(
                    new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT)
            );
            dialog.getWindow().setDimAmount(0.4f);

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setAttributes(params);
        }

        if (dialog != null) {
            // Applies the builder's outside-touch flag, which was restored from the arguments in
            // onCreate.
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All three steps read binding, so they depend on onCreateView having bound every view.
        setupContent();
        applyThemeColors();
        setupActions();
    }

    /**
     * Parts are only switched to visible, never hidden, so anything left out keeps the visibility
     * the layout gives it. TextUtils.isEmpty treats null and zero-length text alike.
     */
    private void setupContent() {
        // Close button
        if (showClose) {
            binding.btnDialogClose.setVisibility(View.VISIBLE);
        }

        // Icon
        if (iconRes != 0) {
            binding.layoutDialogIcon.setVisibility(View.VISIBLE);
            binding.ivDialogIcon.setImageResource(iconRes);
        }

        // Title
        if (!TextUtils.isEmpty(title)) {
            binding.tvDialogTitle.setVisibility(View.VISIBLE);
            binding.tvDialogTitle.setText(title);
        }

        // Message
        if (!TextUtils.isEmpty(message)) {
            binding.tvDialogMessage.setVisibility(View.VISIBLE);
            binding.tvDialogMessage.setText(message);
        }

        // Primary button
        if (!TextUtils.isEmpty(primaryText)) {
            binding.btnDialogPrimary.setVisibility(View.VISIBLE);
            binding.btnDialogPrimary.setText(primaryText);
        }

        // Secondary button
        if (!TextUtils.isEmpty(secondaryText)) {
            binding.btnDialogSecondary.setVisibility(View.VISIBLE);
            binding.btnDialogSecondary.setText(secondaryText);
        }

        // Text link
        if (!TextUtils.isEmpty(textLinkText)) {
            binding.btnDialogTextLink.setVisibility(View.VISIBLE);
            binding.btnDialogTextLink.setText(textLinkText);
        }
    }

    private void applyThemeColors() {
        ThemePalette palette = ThemeManager.getCurrentPalette(requireActivity());
        int primaryColor = palette.getPrimaryColor();
        int primaryLightColor = palette.getPrimaryLightColor();
        float density = getResources().getDisplayMetrics().density;

        // Primary Button
        GradientDrawable primaryBg = UiHelper.newFilledShape(GradientDrawable.RECTANGLE, primaryColor);
        primaryBg.setCornerRadius(8 * density); // 8dp radius
        // The ripple is white at alpha 0x33 (51 of 255, about 20%), drawn over the filled rounded
        // rectangle.
        binding.btnDialogPrimary.setBackground(new RippleDrawable(
                ColorStateList.valueOf(0x33FFFFFF), primaryBg, null
        ));

        // Secondary Button
        GradientDrawable secondaryBg = new GradientDrawable();
        secondaryBg.setShape(GradientDrawable.RECTANGLE);
        secondaryBg.setColor(Color.TRANSPARENT);
        // A 1 dp outline in the light color; at density 3 the stroke is 3 px.
        secondaryBg.setStroke((int) (1 * density), primaryLightColor);
        secondaryBg.setCornerRadius(8 * density); // 8dp radius
        
        // Ripple effect color: Lighter version of primary color
        int secondaryRippleColor = (primaryLightColor & 0x00FFFFFF) | 0x1A000000;
        binding.btnDialogSecondary.setBackground(new RippleDrawable(
                ColorStateList.valueOf(secondaryRippleColor), secondaryBg, null
        ));
        binding.btnDialogSecondary.setTextColor(primaryColor);
        
        // TextLink Color
        binding.btnDialogTextLink.setTextColor(primaryColor);

        // Icon Background Tint (Light version of primary color)
        GradientDrawable iconBg = new GradientDrawable();
        iconBg.setShape(GradientDrawable.OVAL);
        // Same masking as the ripple, with alpha 0x14 (20) for the fill and 0x26 (38) for the
        // outline.
        iconBg.setColor((primaryLightColor & 0x00FFFFFF) | 0x14000000); // 8% opacity of light version
        iconBg.setStroke((int) (1 * density), (primaryLightColor & 0x00FFFFFF) | 0x26000000); // 15% opacity stroke
        // The oval goes on the icon layout's first child, not on the layout itself, so the layout
        // must have a child at index 0.
        binding.layoutDialogIcon.getChildAt(0).setBackground(iconBg);
        
        // Icon Tint
        binding.ivDialogIcon.setImageTintList(ColorStateList.valueOf(primaryColor));
    }

    private void setupActions() {
        // The close listener runs only from this button; back or outside-tap cancels do not call
        // it.
        binding.btnDialogClose.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClick(v);
            }
            dismiss();
        });

        binding.btnDialogPrimary.setOnClickListener(v -> {
            // The listener runs before dismiss, so it still sees an attached fragment, and it
            // cannot keep the dialog open.
            if (primaryListener != null) {
                primaryListener.onClick(v);
            }
            dismiss();
        });

        binding.btnDialogSecondary.setOnClickListener(v -> {
            if (secondaryListener != null) {
                secondaryListener.onClick(v);
            }
            dismiss();
        });

        binding.btnDialogTextLink.setOnClickListener(v -> {
            if (textLinkListener != null) {
                textLinkListener.onClick(v);
            }
            dismiss();
        });
    }

    /**
     * 創建一個預配置為信息圖標的構建器。
     */
    public static Builder info(@NonNull FragmentActivity activity) {
        // Returns an unfinished Builder, so callers still add text and buttons before build or
        // show.
        return new Builder(activity)
                .setIcon(R.drawable.ic_dialog_info);
    }

    /**
     * 創建一個預配置為成功圖標的構建器。
     */
    public static Builder success(@NonNull FragmentActivity activity) {
        return new Builder(activity)
                .setIcon(R.drawable.ic_dialog_success);
    }

    /**
     * 創建一個預配置為警告圖標的構建器。
     */
    public static Builder warning(@NonNull FragmentActivity activity) {
        return new Builder(activity)
                .setIcon(R.drawable.ic_dialog_warning);
    }

    /**
     * 創建一個預配置為錯誤圖標的構建器。
     */
    public static Builder error(@NonNull FragmentActivity activity) {
        return new Builder(activity)
                .setIcon(R.drawable.ic_dialog_error);
    }

    /**
     * 創建一個確認對話框構建器（無圖標、無關閉按鈕）。
     */
    public static Builder confirm(@NonNull FragmentActivity activity) {
        // Sets nothing else, so iconRes stays at zero.
        return new Builder(activity)
                .setShowClose(false);
    }
}
