/*
 * Shows one of two legal texts, chosen by the integer "legal_type" extra that createIntent puts on
 * the launching Intent: 1 selects the user agreement and any other value the privacy policy.
 * initView checks the required views and builds the binding. initData sets the title, update-date
 * and body strings, converting the body from HTML. applyThemeColors recolours the views and sets
 * the status bar appearance from the background's luminance, and runs again on each resume.
 */
package com.obvato.timelandapp.ui.settings;

import viewbinding.ViewFinder;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import navigation.BackButtonClickListener;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.HeaderInsetsListener;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.ViewCompat;

import androidx.core.graphics.ColorUtils;

import androidx.core.graphics.drawable.DrawableCompat;

import p0.InsetsControllerHelper;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;

import databinding.ActivityLegalDocumentBinding;

public class LegalDocumentActivity extends BaseActivity {

    public ActivityLegalDocumentBinding binding;

    /**
     * Writes the same "legal_type" key that initData reads: 1 gives the user agreement, and any
     * other value gives the privacy policy.
     */
    public static Intent createIntent(Context context, int legalType) {
        Intent intent = new Intent(context, LegalDocumentActivity.class);
        intent.putExtra("legal_type", legalType);
        return intent;
    }

    @Override
    public final void initView() {
        View root = getLayoutInflater().inflate(R.layout.activity_legal_document, null, false);
        // missingId names the lookup about to be tested, so the failure path can report the first
        // view that is absent.
        int missingId = R.id.btn_back;
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, root);
        if (btnBack != null) {
            missingId = R.id.header_divider;
            View headerDivider = ViewFinder.findChildViewById(R.id.header_divider, root);
            if (headerDivider != null) {
                missingId = R.id.layout_content;
                // layout_content only has to exist; it is not stored in the binding.
                if (ViewFinder.findChildViewById(R.id.layout_content, root) != null) {
                    missingId = R.id.layout_header;
                    LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, root);
                    if (layoutHeader != null) {
                        LinearLayout rootLayout = (LinearLayout) root;
                        missingId = R.id.scroll_view;
                        NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(R.id.scroll_view, root);
                        if (scrollView != null) {
                            missingId = R.id.tv_body;
                            TextView tvBody = (TextView) ViewFinder.findChildViewById(R.id.tv_body, root);
                            if (tvBody != null) {
                                missingId = R.id.tv_title;
                                TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_title, root);
                                if (tvTitle != null) {
                                    missingId = R.id.tv_update_date;
                                    TextView tvUpdateDate = (TextView) ViewFinder.findChildViewById(R.id.tv_update_date, root);
                                    if (tvUpdateDate != null) {
                                        binding = new ActivityLegalDocumentBinding(rootLayout, btnBack, headerDivider, layoutHeader, scrollView,
                                                tvBody, tvTitle, tvUpdateDate);
                                        setContentView(rootLayout);
                                        setupToolbarInsets(findViewById(R.id.layout_header), 56);

                                        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) binding.a, new HeaderInsetsListener(
                                                ((LinearLayout) binding.d_2).getPaddingTop(), 6, this));

                                        ((ImageView) binding.b).setOnClickListener(new BackButtonClickListener(11, this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
        // An absent extra reads as 0, which takes the privacy-policy branch.
        int type = getIntent().getIntExtra("legal_type", 0);

        if (type == 1) {
            ((TextView) binding.g).setText(R.string.user_agreement_title);
            ((TextView) binding.h).setText(getString(R.string.user_agreement_update_date));
            setBodyText(getString(R.string.user_agreement_content));
        } else {
            ((TextView) binding.g).setText(R.string.privacy_policy_title);
            ((TextView) binding.h).setText(getString(R.string.privacy_policy_update_date));
            setBodyText(getString(R.string.privacy_policy_content));
        }

        applyThemeColors();
    }

    public final void setBodyText(String text) {
        // Raw line breaks become <br/> because HTML parsing treats them as whitespace. \r\n is
        // replaced first so it becomes one break: "a\r\nb" turns into "a<br/>b", whereas replacing
        // \n first would leave the \r and produce two breaks.
        text = text.replace("\r\n", "<br/>").replace("\n", "<br/>").replace("\r", "<br/>");
        ((TextView) binding.f).setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
    }

    /**
     * Same alpha replacement as in HelpCenterActivity: alpha is clamped to 0..1, scaled to 0..255
     * with rounding and placed in the top byte; for example, 0.97 gives round(247.35) = 247.
     */
    public static int withAlpha(int color, float alpha) {
        return (color & 0x00FFFFFF) | (Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f) << 24);
    }

    public final void applyThemeColors() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int primary = palette.getPrimaryColor();
        palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();
        int bg = palette.getPageBackgroundColor();

        ((LinearLayout) binding.a).setBackgroundColor(bg);

        // Header
        ((LinearLayout) binding.d_2).setBackgroundColor(withAlpha(bg, 0.97f));
        ((TextView) binding.g).setTextColor(palette.getPrimaryDarkColor());
        ((View) binding.c).setBackgroundColor(withAlpha(primary, 0.12f));

        // 正文区
        ((TextView) binding.h).setTextColor(withAlpha(textSecondary, 0.6f));
        ((TextView) binding.f).setTextColor(textSecondary);
        ((TextView) binding.f).setLinkTextColor(primary);

        // Back button
        ImageView backIcon = (ImageView) binding.b;
        // The tint is applied both as a tint list and directly on the drawable; mutate() gives
        // this ImageView its own drawable state, so the tint does not spread to other users of the
        // same resource.
        int backIconColor = withAlpha(textSecondary, 0.9f);
        backIcon.setImageTintList(ColorStateList.valueOf(backIconColor));
        if (backIcon.getDrawable() != null) {
            DrawableCompat.setTint(backIcon.getDrawable().mutate(), backIconColor);
        }

        // System bar appearance follows the background luminance
        View decor = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat controller = new SoftwareKeyboardControllerCompat(decor);
        // Picks a system-bar helper by platform level: 30 and above wraps the window's insets
        // controller, while 26 to 29 and below 26 each get a different helper.
        int apiLevel = Build.VERSION.SDK_INT;
        SystemBarIconsHelper systemController;
        if (apiLevel >= 30) {
            InsetsControllerHelper insetsHelper =
                    new InsetsControllerHelper(getWindow().getInsetsController(), controller);
            systemController = insetsHelper;
            // The API 30 helper receives the window through a field rather than its constructor.
            insetsHelper.window = getWindow();
        } else if (apiLevel >= 26) {
            systemController = new WindowInsetsHelper(getWindow(), controller);
        } else {
            systemController = new LegacyInsetsHelper(getWindow(), controller);
        }
        // A luminance above 0.5 counts as a light background and requests a light status bar
        // appearance; white has luminance 1.0 and yields true, while a near-black page yields
        // false.
        boolean isLight = ColorUtils.calculateLuminance(bg) > 0.5;
        systemController.setAppearanceLightStatusBars(isLight);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recolours on every resume so that a theme switched elsewhere applies on return; this
        // relies on binding already being set.
        applyThemeColors();
    }
}
