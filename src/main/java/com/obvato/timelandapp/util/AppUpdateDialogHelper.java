/*
 * Builds and shows the app-update dialog in code as a bottom sheet: a drag handle, an icon beside
 * the version title and a required or recommended tag, an optional file size, a description card,
 * and update and later buttons, all colored from the current theme palette. Button presses go out
 * through Callback. A force update makes the dialog non-cancelable, leaves out the later button
 * and swallows Back. The description is split into sentences by splitToSegments and rendered by
 * formatDescriptionAsBullets and appendStyledLine as a starred first line, up to three bullets and
 * a count of the rest.
 */
package com.obvato.timelandapp.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.AppVersionCheckResponse;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.ArrayList;
import java.util.List;

import androidx.core.graphics.ColorUtils;

public final class AppUpdateDialogHelper {
    private AppUpdateDialogHelper() {
    }

    /**
     * onConfirmUpdate runs after the dialog is dismissed and only for a non-blank download URL.
     * onInvalidDownloadUrl gets the force flag and the dialog stays open. onLater runs after the
     * dismiss from the later button.
     */
    public interface Callback {
        void onConfirmUpdate(AppVersionCheckResponse resp);

        void onInvalidDownloadUrl(boolean force);

        void onLater();
    }

    /**
     * Builds, shows and returns the dialog so the caller can dismiss it later; resp must be
     * non-null, because its force flag is read before anything else.
     */
    public static Dialog showUpdateDialog(Activity activity, AppVersionCheckResponse resp, Callback callback) {
        ThemePalette palette = ThemeManager.getCurrentPalette(activity);
        int primaryColor = palette.getPrimaryColor();
        int secondaryColor = palette.getSecondaryColor();
        int textPrimaryColor = palette.getTextPrimaryColor();
        int textSecondaryColor = palette.getTextSecondaryColor();
        int navBarBgColor = palette.getNavBarBackgroundColor();

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // For a force update, neither Back nor a tap outside cancels the dialog.
        dialog.setCancelable(!resp.isForceUpdate());
        dialog.setCanceledOnTouchOutside(!resp.isForceUpdate());

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int sidePadding = dp(activity, 24);
        root.setPadding(sidePadding, dp(activity, 24), sidePadding, dp(activity, 22));
        GradientDrawable rootBg = new GradientDrawable();
        // Eight values as x/y radius pairs for top-left, top-right, bottom-right and bottom-left;
        // only the top corners are rounded because the sheet sits on the bottom edge.
        rootBg.setCornerRadii(new float[]{
                dp(activity, 24), dp(activity, 24),
                dp(activity, 24), dp(activity, 24),
                0f, 0f, 0f, 0f
        });
        rootBg.setColor(navBarBgColor);
        root.setBackground(rootBg);

        // Drag handle
        View handle = new View(activity);
        LinearLayout.LayoutParams handleLp = new LinearLayout.LayoutParams(dp(activity, 36), dp(activity, 4));
        handleLp.gravity = Gravity.CENTER_HORIZONTAL;
        handleLp.bottomMargin = dp(activity, 18);
        GradientDrawable handleBg = new GradientDrawable();
        handleBg.setCornerRadius(dp(activity, 2));
        // withAlpha replaces the color's alpha, so the handle is the secondary text color at 24%
        // opacity.
        handleBg.setColor(withAlpha(textSecondaryColor, 0.24f));
        handle.setBackground(handleBg);
        root.addView(handle, handleLp);

        // Header row
        LinearLayout headerRow = new LinearLayout(activity);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerRow.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams headerRowLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headerRowLp.bottomMargin = dp(activity, 14);
        root.addView(headerRow, headerRowLp);

        // Icon
        ImageView iconView = new ImageView(activity);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(dp(activity, 42), dp(activity, 42));
        GradientDrawable iconBg = UiHelper.newShape(GradientDrawable.OVAL);
        iconBg.setColor(withAlpha(primaryColor, 0.13f));
        iconView.setBackground(iconBg);
        iconView.setImageResource(R.drawable.ic_cloud_download);
        iconView.setImageTintList(ColorStateList.valueOf(primaryColor));
        iconView.setPadding(dp(activity, 10), dp(activity, 10), dp(activity, 10), dp(activity, 10));
        headerRow.addView(iconView, iconLp);

        // Title & tags
        LinearLayout titleWrap = new LinearLayout(activity);
        titleWrap.setOrientation(LinearLayout.VERTICAL);
        // Zero width with weight 1 makes the title column take all the row width the 42 dp icon
        // leaves.
        LinearLayout.LayoutParams titleWrapLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        titleWrapLp.leftMargin = dp(activity, 12);
        headerRow.addView(titleWrap, titleWrapLp);

        // A null version name becomes an empty string in the title.
        String latestVersion = resp.getLatestVersionName() != null ? resp.getLatestVersionName() : "";
        TextView titleTv = new TextView(activity);
        titleTv.setText(activity.getString(R.string.update_new_version_title, latestVersion));
        titleTv.setTextSize(18f);
        titleTv.setTextColor(textPrimaryColor);
        titleTv.setTypeface(null, android.graphics.Typeface.BOLD);
        titleWrap.addView(titleTv);

        TextView typeTv = new TextView(activity);
        typeTv.setText(resp.isForceUpdate()
                ? activity.getString(R.string.update_tag_required)
                : activity.getString(R.string.update_tag_recommended));
        typeTv.setTextSize(12f);
        typeTv.setTextColor(secondaryColor);
        GradientDrawable typeBg = new GradientDrawable();
        // A 999 dp radius is larger than half the tag's height, so the background draws as a pill.
        typeBg.setCornerRadius(dp(activity, 999));
        typeBg.setColor(withAlpha(secondaryColor, 0.16f));
        typeTv.setBackground(typeBg);
        typeTv.setPadding(dp(activity, 10), dp(activity, 4), dp(activity, 10), dp(activity, 4));
        LinearLayout.LayoutParams typeLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        typeLp.topMargin = dp(activity, 6);
        titleWrap.addView(typeTv, typeLp);

        // Shown only when the size is non-null and positive; formatShortFileSize turns the byte
        // count into a short human-readable size.
        if (resp.getFileSize() != null && resp.getFileSize() > 0) {
            TextView sizeTv = new TextView(activity);
            sizeTv.setText(activity.getString(R.string.update_file_size, Formatter.formatShortFileSize(activity, resp.getFileSize())));
            sizeTv.setTextSize(13f);
            sizeTv.setTextColor(withAlpha(textSecondaryColor, 0.72f));
            LinearLayout.LayoutParams sizeLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            sizeLp.bottomMargin = dp(activity, 14);
            // Added to root, so the size line sits under the whole header row rather than inside
            // the title column.
            root.addView(sizeTv, sizeLp);
        }



        //描述卡片
        LinearLayout descCard = new LinearLayout(activity);
        descCard.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable descCardBg = new GradientDrawable();
        descCardBg.setCornerRadius(dp(activity, 14));
        // Secondary text color blended 35% toward the sheet background, then set to 12% opacity
        // for a faint card tint.
        descCardBg.setColor(withAlpha(mix(textSecondaryColor, navBarBgColor, 0.35f), 0.12f));
        descCard.setBackground(descCardBg);
        descCard.setPadding(dp(activity, 14), dp(activity, 12), dp(activity, 14), dp(activity, 12));
        LinearLayout.LayoutParams descCardLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        descCardLp.bottomMargin = dp(activity, 18);
        root.addView(descCard, descCardLp);

        // 描述标签
        TextView descTitle = new TextView(activity);
        descTitle.setText(R.string.update_description_label);
        descTitle.setTextSize(12f);
        descTitle.setTextColor(withAlpha(textSecondaryColor, 0.68f));
        descTitle.setTypeface(null, android.graphics.Typeface.BOLD);
        LinearLayout.LayoutParams descTitleLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        descTitleLp.bottomMargin = dp(activity, 7);
        descCard.addView(descTitle, descTitleLp);

        // 描述内容
        TextView existingDesc = new TextView(activity);
        // The description goes through formatDescriptionAsBullets, so an empty or missing text
        // falls back to the default description string.
        existingDesc.setText(formatDescriptionAsBullets(activity, resp.getUpdateDescription(), textPrimaryColor, textSecondaryColor));
        existingDesc.setTextSize(14f);
        existingDesc.setTextColor(textPrimaryColor);
        existingDesc.setLineSpacing(dp(activity, 4), 1.0f);
        descCard.addView(existingDesc);

        // 更新按钮
        MaterialButton confirmBtn = new MaterialButton(activity);
        confirmBtn.setText(R.string.update_now);
        confirmBtn.setTextSize(16f);
        confirmBtn.setCornerRadius(dp(activity, 14));
        confirmBtn.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        confirmBtn.setTextColor(Color.WHITE);
        root.addView(confirmBtn, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp(activity, 50)));

        // Only a non-forced update gets the later button; a forced one leaves update as the only
        // control.
        if (!resp.isForceUpdate()) {
            //稍后提醒按钮
            MaterialButton laterBtn = new MaterialButton(activity);
            laterBtn.setText(R.string.update_later);
            laterBtn.setTextSize(14f);
            laterBtn.setCornerRadius(dp(activity, 14));
            laterBtn.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            laterBtn.setTextColor(withAlpha(textSecondaryColor, 0.74f));
            laterBtn.setRippleColor(ColorStateList.valueOf(withAlpha(textSecondaryColor, 0.12f)));
            laterBtn.setStrokeColor(ColorStateList.valueOf(Color.TRANSPARENT));
            LinearLayout.LayoutParams laterLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dp(activity, 44));
            laterLp.topMargin = dp(activity, 5);
            root.addView(laterBtn, laterLp);
            // The lambda captures dialog and callback so the handler can dismiss and report.
            laterBtn.setOnClickListener(v -> onLaterClicked(dialog, callback, v));
        }

        confirmBtn.setOnClickListener(v -> onUpdateClicked(resp, callback, dialog, v));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the rounded top corners of root show; full
            // width with bottom gravity places the sheet on the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams params = window.getAttributes();
            // Dims the activity behind the sheet to 42%.
            params.dimAmount = 0.42f;
            window.setAttributes(params);
        }

        if (resp.isForceUpdate()) {
            // Returning true for Back consumes it, so a forced dialog cannot be closed with the
            // Back key.
            dialog.setOnKeyListener((d, keyCode, event) -> isBackKeyEvent(d, keyCode, event));
        }

        // Shown before the animation starts so the entrance plays on the visible sheet.
        dialog.show();
        animateBottomSheet(root);
        return dialog;
    }

    /**
     * Returning true tells the dialog the key was handled; every other key gets false and normal
     * handling.
     */
    public static boolean isBackKeyEvent(DialogInterface d, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Dismisses before calling onLater, so the callback sees the dialog already closed.
     */
    public static void onLaterClicked(Dialog dialog, Callback callback, View view) {
        dialog.dismiss();
        callback.onLater();
    }

    /**
     * A null or blank URL only reports onInvalidDownloadUrl and leaves the dialog open. Otherwise
     * the dialog is dismissed first and onConfirmUpdate receives the full response.
     */
    public static void onUpdateClicked(AppVersionCheckResponse resp,
                                       Callback callback,
                                       Dialog dialog,
                                       View view) {
        String url = resp.getDownloadUrl();
        if (url == null || url.trim().isEmpty()) {
            callback.onInvalidDownloadUrl(resp.isForceUpdate());
            return;
        }

        dialog.dismiss();
        callback.onConfirmUpdate(resp);
    }

    /**
     * Rounds dp to whole pixels: at density 2.75, 24 dp becomes 66 px.
     */
    private static int dp(Activity activity, int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    private static int dpFromView(View view, int value) {
        return Math.round(value * view.getResources().getDisplayMetrics().density);
    }

    private static void animateBottomSheet(View target) {
        if (target == null) {
            return;
        }

        // Starts 28 dp below its final place and fully transparent; slideUp reads this offset as
        // its start value.
        target.setTranslationY(dpFromView(target, 28));
        target.setAlpha(0f);

        ObjectAnimator slideUp = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.getTranslationY(), 0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f);

        AnimatorSet set = new AnimatorSet();
        // Slide and fade share 220 ms and a decelerating curve, so the sheet eases to a stop.
        set.setDuration(220L);
        set.setInterpolator(new DecelerateInterpolator(1.4f));
        set.playTogether(slideUp, fadeIn);
        set.start();
    }

    /**
     * Literal backslash-n sequences become real newlines before splitting. With six segments the
     * result is a starred first line, bullets for segments two to four, and a final line counting
     * the remaining 2.
     */
    private static CharSequence formatDescriptionAsBullets(Activity activity,
                                                           String raw,
                                                           int primaryText,
                                                           int secondaryText) {
        String normalized = (raw == null ? "" : raw)
                .replace("\\n", "\n")
                .trim();
        if (normalized.isEmpty()) {
            normalized = activity.getString(R.string.update_default_desc);
        }

        List<String> segments = splitToSegments(normalized);
        // All segments can be dropped after cleaning: "1." splits into "1", which loses its digit
        // to the marker strip, so the whole normalized text is used as the single line.
        if (segments.isEmpty()) {
            segments.add(normalized);
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        String highlight = "★ " + segments.get(0);
        appendStyledLine(sb, highlight, true, primaryText, 1.04f);

        // At most four segments are shown by name, the highlighted one plus up to three bullets.
        int preview = Math.min(4, segments.size());
        for (int i = 1; i < preview; i++) {
            String line = "• " + segments.get(i);
            appendStyledLine(sb, line, false, withAlpha(secondaryText, 0.90f), 0.96f);
        }

        int remaining = segments.size() - preview;
        if (remaining > 0) {
            String more = "• " + activity.getString(R.string.update_more_items, remaining);
            appendStyledLine(sb, more, false, withAlpha(secondaryText, 0.72f), 0.93f);
        }
        return sb;
    }

    /**
     * A newline is added only between lines, so the text never starts with one. Spans cover just
     * the appended line, and EXCLUSIVE_EXCLUSIVE keeps them from spreading onto text appended
     * later.
     */
    private static void appendStyledLine(SpannableStringBuilder sb,
                                         String line,
                                         boolean bold,
                                         int color,
                                         float sizeProportion) {
        if (sb.length() > 0) {
            sb.append('\n');
        }
        int start = sb.length();
        sb.append(line);
        int end = sb.length();
        sb.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(sizeProportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Splits at every delimiter except a point between two digits, then strips leading list
     * markers. Segments that end up empty are
     * dropped.
     */
    private static List<String> splitToSegments(String text) {
        List<String> segments = new ArrayList<>();
        StringBuilder cur = new StringBuilder();

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A point between digits stays in the text: "Version 2.5 fixes bugs. Faster!" gives
            // "Version 2.5 fixes bugs" and "Faster".
            if (isSentenceDelimiter(c) && !isDecimalPoint(text, i)) {
                addSegment(segments, cur);
                continue;
            }
            cur.append(c);
        }
        // Flushes whatever follows the last delimiter.
        addSegment(segments, cur);

        List<String> cleaned = new ArrayList<>();
        for (String s : segments) {
            // Strips a leading run of dashes, bullets, middle dots, digits, closing parentheses,
            // points and spaces, so "1) Fix crash" becomes "Fix crash" and "2 new themes" becomes
            // "new themes".
            String seg = s.replaceFirst("^[\\-•·\\d\\)\\.\\s]+", "").trim();
            if (!seg.isEmpty()) {
                cleaned.add(seg);
            }
        }
        return cleaned;
    }

    /**
     * Trims and keeps only non-empty text, but always clears the builder, so runs of delimiters
     * produce no empty segments.
     */
    private static void addSegment(List<String> segments, StringBuilder cur) {
        String seg = cur.toString().trim();
        if (!seg.isEmpty()) {
            segments.add(seg);
        }
        cur.setLength(0);
    }

    /**
     * The bounds checks run before the neighbors are read, so a point at either end of the text is
     * never a decimal point; in "v1.2" the point is one.
     */
    private static boolean isDecimalPoint(String text, int i) {
        return text.charAt(i) == '.'
                && i > 0
                && i + 1 < text.length()
                && Character.isDigit(text.charAt(i - 1))
                && Character.isDigit(text.charAt(i + 1));
    }

    /**
     * Covers line breaks and both ASCII and full-width forms of the semicolon, full stop,
     * exclamation mark and question mark.
     */
    private static boolean isSentenceDelimiter(char c) {
        return c == '\n'
                || c == '\r'
                || c == ';'
                || c == '；'
                || c == '.'
                || c == '。'
                || c == '!'
                || c == '！'
                || c == '?'
                || c == '？';
    }

    /**
     * Ratio clamped to 0..1: 0 returns from unchanged and 1 returns to.
     */
    private static int mix(int from, int to, float ratio) {
        float safeRatio = Math.max(0f, Math.min(1f, ratio));
        return ColorUtils.blendARGB(from, to, safeRatio);
    }

    /**
     * Keeps the RGB bits and replaces the alpha: 0xFF336699 at 0.5 gives alpha round(127.5) = 128,
     * so 0x80336699.
     */
    private static int withAlpha(int color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00FFFFFF) | (a << 24);
    }
}
