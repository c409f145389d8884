/*
 * Shows a frameless loading dialog with a themed spinner, a title and an optional subtitle,
 * managed through the activity's fragment manager under one fixed tag. The static show methods
 * remove any dialog found under that tag before adding a new one, and dismiss finds it by the same
 * tag. Title and subtitle live in fields that are written to saved state and read back in
 * onCreate, so a recreated dialog shows the same text. The view binding is built by hand in
 * onCreateView and cleared in onDestroyView; the update methods touch views only while it exists.
 */
package com.obvato.timelandapp.widget;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;

import databinding.LoadingDialogBinding;
import viewbinding.ViewFinder;

public class LoadingDialog extends DialogFragment {

    /**
     * show and dismiss both locate the dialog through this tag.
     */
    private static final String TAG = "loading_dialog";
    private static final String KEY_TITLE = "title";
    private static final String KEY_SUBTITLE = "subtitle";

    private LoadingDialogBinding binding;
    private String title;
    private String subtitle;

    public static LoadingDialog show(FragmentActivity activity, String title) {
        return show(activity, title, null);
    }

    public static LoadingDialog show(FragmentActivity activity, String title, String subtitle) {
        // Dismissing first stops repeated show calls from stacking dialogs under the same tag.
        dismiss(activity);
        LoadingDialog dialog = newInstance(title, subtitle);
        // With this and setCanceledOnTouchOutside in onStart, neither the back key nor an outside
        // touch closes the dialog.
        dialog.setCancelable(false);
        // Allowing state loss lets this run even after the activity has saved its state.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
        return dialog;
    }

    public static void dismiss(FragmentActivity activity) {
        DialogFragment existing = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (existing != null) {
            existing.dismissAllowingStateLoss();
        }
    }

    /**
     * Text goes into fields rather than arguments, so it survives recreation only through
     * onSaveInstanceState.
     */
    public static LoadingDialog newInstance(String title, String subtitle) {
        LoadingDialog dialog = new LoadingDialog();
        dialog.title = title;
        dialog.subtitle = subtitle;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Theme_ObvaToApp_Dialog);
        // A recreated fragment is built with empty fields; the saved Bundle fills them back in.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(KEY_TITLE);
            subtitle = savedInstanceState.getString(KEY_SUBTITLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TITLE, title);
        outState.putString(KEY_SUBTITLE, subtitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_loading, container, false);
        // id tracks which lookup is under way, so the error message names the first missing view.
        int id = R.id.progress_loading;
        ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(R.id.progress_loading, inflate);
        if (progress != null) {
            id = R.id.tv_loading_subtitle;
            TextView subtitle = (TextView) ViewFinder.findChildViewById(R.id.tv_loading_subtitle, inflate);
            if (subtitle != null) {
                id = R.id.tv_loading_title;
                TextView title = (TextView) ViewFinder.findChildViewById(R.id.tv_loading_title, inflate);
                if (title != null) {
                    // The binding takes a FrameLayout, so the layout root must be one.
                    FrameLayout root = (FrameLayout) inflate;
                    binding = new LoadingDialogBinding(root, progress, subtitle, title);
                    return root;
                }
            }
        }
        // Reports the first missing view and returns no view.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding gone, updateTitle and updateSubtitle skip view work until a new view
        // exists.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics dm = getResources().getDisplayMetrics();
                // Makes the window 65% of the screen width and wraps its height. This happens in
                // onStart because the dialog's window exists by then.
                window.setLayout((int) (dm.widthPixels * 0.65), ViewGroup.LayoutParams.WRAP_CONTENT);
                // 17 is the value of Gravity.CENTER.
                window.setGravity(17);
                // A transparent window background lets the layout's own background show, and the
                // area behind is dimmed by 0.3.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setDimAmount(0.3f);
                WindowManager.LayoutParams params = window.getAttributes();
                params.windowAnimations = R.style.DialogAnimation;
                window.setAttributes(params);
            }
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty title keeps the layout's own text, and an empty subtitle leaves its visibility
        // unchanged.
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            binding.subtitle.setVisibility(View.VISIBLE);
            binding.subtitle.setText(subtitle);
        }
        // Tints the spinner and title with the current palette's primary color each time the view
        // is created.
        int primaryColor = ThemeManager.getCurrentPalette(requireActivity()).getPrimaryColor();
        binding.progress.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
        binding.title.setTextColor(primaryColor);
    }

    public void updateTitle(String title) {
        // The field is always updated, so a later view or saved state uses the new text even when
        // no view exists now.
        this.title = title;
        if (binding != null) {
            binding.title.setText(title);
        }
    }

    public void updateSubtitle(String subtitle) {
        this.subtitle = subtitle;
        if (binding != null) {
            // Unlike onViewCreated, this shows the subtitle even for an empty string.
            binding.subtitle.setVisibility(View.VISIBLE);
            binding.subtitle.setText(subtitle);
        }
    }
}
