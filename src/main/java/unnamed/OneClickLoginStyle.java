/*
 * Styles the one-tap phone-number login screen of the mobile auth gateway SDK. buildAuthUiConfig
 * sets up the AuthUIConfig builder: a layered glow background, number field, slogan, pill-shaped
 * login button, privacy checkbox and privacy alert dialog. addRegisterViews replaces the custom
 * views with a brand header (logo, title, optional subtitle), two half-width option links and a
 * centred dot between them. Both methods take 34% of the screen height in dp, bounded by
 * MathUtils.clampInt with 240 and 310, as the vertical anchor, and the option row sits 162 dp
 * below it. dpToPx, createTextView and addOptionButton are shared helpers.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.obvato.timelandapp.R;

public abstract class OneClickLoginStyle {
    public static final int colorBackground = Color.rgb(248, 247, 242);
    public static final int colorTitle = Color.rgb(17, 62, 67);
    public static final int colorPrimary = Color.rgb(34, 100, 96);
    public static final int colorSecondary = Color.rgb(70, 103, 112);
    public static final int color2 = Color.rgb(171, 226, 210);
    public static final int colorMist = Color.rgb(245, 202, 134);

    public static final AuthUIConfig.Builder buildAuthUiConfig(ActivityContext activityContext) {
        // Worked example: a screen height of 800 dp gives 272, which lies inside 240 to 310. The
        // number field then sits at 272, the slogan at 320 (plus 48) and the login button at 368
        // (plus 96).
        int i = (int) (activityContext.getResources().getConfiguration().screenHeightDp * 0.34f);
        int iG = MathUtils.clampInt(i, 240, 310);
        float f = activityContext.getResources().getDisplayMetrics().density;
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder();
        float f2 = activityContext.getResources().getDisplayMetrics().widthPixels;
        ColorDrawable colorDrawable = new ColorDrawable(colorBackground);
        GradientDrawable logBtnBackground = new GradientDrawable();
        logBtnBackground.setColor(colorPrimary);
        // A radius of 27 dp is half of the 54 dp button height, so the ends are fully rounded. At
        // density 3 the radius is 81 px.
        logBtnBackground.setCornerRadius(27.0f * f);
        // A second identical drawable is built for the privacy alert button instead of reusing
        // logBtnBackground.
        GradientDrawable alertBtnBackground = new GradientDrawable();
        alertBtnBackground.setColor(colorPrimary);
        alertBtnBackground.setCornerRadius(27.0f * f);
        // The background stacks the plain colour and four radial glows, each given as width,
        // colour, alpha, centre x, centre y and radius factor. The value -1 is opaque white. The
        // eight alert corner values are x/y radius pairs for four corners, all 24.
        // setPrivacyState(false) starts the checkbox unchecked.
        return builder.setPageBackgroundDrawable(new LayerDrawable(new Drawable[]{colorDrawable, createGlowDrawable(f2, color2, 0.55f, 0.9f, 0.12f, 0.75f), createGlowDrawable(f2, colorMist, 0.28f, 0.05f, 0.08f, 0.55f), createGlowDrawable(f2, color2, 0.4f, 0.1f, 0.62f, 0.7f), createGlowDrawable(f2, colorMist, 0.18f, 0.95f, 0.9f, 0.6f)})).setNavColor(colorBackground).setStatusBarColor(colorBackground).setBottomNavColor(colorBackground).setLightColor(true).setNavText("").setNavHidden(true).setNavReturnHidden(false).setLogoHidden(true).setNumberColor(colorTitle).setNumberSize(30).setNumberTypeface(Typeface.create("sans-serif-medium", 0)).setNumFieldOffsetY(iG).setSloganHidden(false).setSloganTextColor(colorSecondary).setSloganTextSize(13).setSloganOffsetY(iG + 48).setLogBtnText("本机号码一键登录").setLogBtnTextSize(17).setLogBtnTextColor(-1).setLogBtnMarginLeftAndRight(32).setLogBtnHeight(54).setLogBtnOffsetY(iG + 96).setLogBtnBackgroundDrawable(logBtnBackground).setSwitchAccHidden(true).setPrivacyState(false).setCheckboxHidden(false).setAppPrivacyColor(colorSecondary, colorPrimary).setPrivacyTextSize(12).setPrivacyMargin(32).setPrivacyOffsetY_B(28).setCheckBoxWidth(18).setCheckBoxHeight(18).setPrivacyBefore("已阅读并同意").setPrivacyAlertIsNeedShow(true).setPrivacyAlertBackgroundColor(-1).setPrivacyAlertCornerRadiusArray(new int[]{24, 24, 24, 24, 24, 24, 24, 24}).setPrivacyAlertTitleContent("阅读并同意后继续").setPrivacyAlertTitleColor(colorTitle).setPrivacyAlertContentColor(colorSecondary).setPrivacyAlertOperatorColor(colorPrimary).setPrivacyAlertOneColor(colorPrimary).setPrivacyAlertTwoColor(colorPrimary).setPrivacyAlertBtnContent("同意并继续").setPrivacyAlertBtnTextColor(-1).setPrivacyAlertBtnBackgroundImgDrawable(alertBtnBackground);
    }

    public static final GradientDrawable createGlowDrawable(float width, int color, float alpha, float centerX, float centerY, float radiusFactor) {
        GradientDrawable drawable = new GradientDrawable();
        // Type 1 is the radial gradient. It fades from the colour at the given alpha to fully
        // transparent 0, so alpha 0.55 becomes an alpha byte of 140. The centre values are
        // fractions of the drawable bounds. The radius is in pixels, for example 1080 × 0.75 =
        // 810.
        drawable.setGradientType(1);
        drawable.setColors(new int[]{Color.argb((int) (alpha * 255.0f), Color.red(color), Color.green(color), Color.blue(color)), 0});
        drawable.setGradientRadius(width * radiusFactor);
        drawable.setGradientCenter(centerX, centerY);
        return drawable;
    }

    public static final void addRegisterViews(PhoneNumberAuthHelper phoneNumberAuthHelper, ActivityContext activityContext, CancelAction cancelAction, CancelAction cancelAction2) {
        float f = activityContext.getResources().getConfiguration().fontScale;
        // Text sizes use the system font scale capped at 1.3, so a scale of 1.5 is treated as 1.3.
        float f2 = f > 1.3f ? 1.3f : f;
        // Previously registered custom views are removed first, so calling this again does not
        // stack duplicates.
        phoneNumberAuthHelper.removeAuthRegisterViewConfig();
        LinearLayout linearLayout = new LinearLayout(activityContext);
        // Orientation 1 is vertical and gravity 1 centres children horizontally. The header spans
        // the width (-1) with wrapped height (-2) and 32 dp side margins.
        linearLayout.setOrientation(1);
        linearLayout.setGravity(1);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.leftMargin = dpToPx(activityContext, 32);
        layoutParams.rightMargin = dpToPx(activityContext, 32);
        layoutParams.topMargin = dpToPx(activityContext, 56);
        linearLayout.setLayoutParams(layoutParams);
        Object obj;
        try {
            Resources resources = activityContext.getResources();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inScaled false, the resource is decoded at its stored pixel size with no
            // density scaling, so the explicit resize below controls the final size.
            options.inScaled = false;
            Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(resources, R.drawable.onboarding_symbol, options);
            float density = activityContext.getResources().getDisplayMetrics().density;
            // At density 3 the target is 276 px wide. Integer division gives a height of 276 × 807
            // / 1701 = 130 px.
            int i = (int) (92.0f * density);
            // keeps the logo's 1701x807 aspect ratio
            int i2 = i * 807 / 1701;
            Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmapDecodeResource, i, i2, true);
            // The source is recycled only when createScaledBitmap returned a different object.
            // Recycling a returned source would destroy the bitmap kept here.
            if (bitmapDecodeResource != bitmapCreateScaledBitmap) {
                bitmapDecodeResource.recycle();
            }
            obj = bitmapCreateScaledBitmap;
        } catch (Throwable th) {
            obj = new FailureResult(th);
        }
        Bitmap bitmap = (Bitmap) (obj instanceof FailureResult ? null : obj);
        if (bitmap != null) {
            ImageView imageView = new ImageView(activityContext);
            imageView.setImageBitmap(bitmap);
            imageView.setContentDescription("晨星");
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The 92 by 44 dp box with FIT_CENTER holds the roughly 92 by 43.6 dp bitmap without
            // cropping.
            linearLayout.addView(imageView, new LinearLayout.LayoutParams(dpToPx(activityContext, 92), dpToPx(activityContext, 44)));
        }
        TextView textViewC = createTextView(activityContext, f2, "登录晨星", 24.0f, colorTitle, true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
        titleParams.topMargin = dpToPx(activityContext, 16);
        linearLayout.addView(textViewC, titleParams);
        // The check uses the raw font scale, so above 1.3 the subtitle is dropped entirely while
        // the title still shows at the capped scale.
        if (activityContext.getResources().getConfiguration().fontScale <= 1.3f) {
            TextView textViewC2 = createTextView(activityContext, f2, "本机号码一键登录，安全又省心", 15.0f, colorSecondary, false);
            LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(-1, -2);
            subtitleParams.topMargin = dpToPx(activityContext, 6);
            linearLayout.addView(textViewC2, subtitleParams);
        }
        phoneNumberAuthHelper.addAuthRegistViewConfig("obvato_brand", new AuthRegisterViewConfig.Builder().setRootViewId(0).setView(linearLayout).build());
        int i3 = (int) (activityContext.getResources().getConfiguration().screenHeightDp * 0.34f);
        // Unlike the SDK's dp offsets, this margin is converted to pixels. With the 272 dp anchor
        // it is 434 dp, which is 1302 px at density 3.
        int optionTopMargin = dpToPx(activityContext, MathUtils.clampInt(i3, 240, 310) + 162);
        // The other-number link takes the left half and the password link the right half, both on
        // the same row.
        addOptionButton(phoneNumberAuthHelper, activityContext, f2, optionTopMargin, "obvato_other_phone", "其他手机号登录", false, cancelAction);
        addOptionButton(phoneNumberAuthHelper, activityContext, f2, optionTopMargin, "obvato_password", "密码登录", true, cancelAction2);
        // The dot is the secondary colour at alpha 128, about half opacity. A value of 2 hides it
        // from accessibility services. Rule 14 centres it horizontally, and it is 48 dp tall at
        // the same top margin as the links, so it sits between them.
        View viewC = createTextView(activityContext, f2, "·", 15.0f, Color.argb(128, Color.red(colorSecondary), Color.green(colorSecondary), Color.blue(colorSecondary)), false);
        viewC.setImportantForAccessibility(2);
        RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(-2, dpToPx(activityContext, 48));
        dotParams.topMargin = optionTopMargin;
        dotParams.addRule(14);
        viewC.setLayoutParams(dotParams);
        phoneNumberAuthHelper.addAuthRegistViewConfig("obvato_link_dot", new AuthRegisterViewConfig.Builder().setRootViewId(0).setView(viewC).build());
    }

    public static final int dpToPx(ActivityContext activityContext, int i) {
        // The fractional part is truncated: 32 dp at density 2.75 is 88 px, and 5 dp at 1.5 gives
        // 7.
        return (int) (i * activityContext.getResources().getDisplayMetrics().density);
    }

    public static final TextView createTextView(ActivityContext activityContext, float f, String text, float f2, int textColor, boolean z) {
        TextView textView = new TextView(activityContext);
        textView.setText(text);
        // Unit 1 is sp, and the size is multiplied by the passed factor: 15 at factor 1.3 becomes
        // 19.5 sp. Gravity 17 centres the text.
        textView.setTextSize(1, f2 * f);
        textView.setTextColor(textColor);
        textView.setGravity(17);
        if (z) {
            textView.setTypeface(Typeface.create("sans-serif-medium", 0));
        }
        return textView;
    }

    /**
     * z picks the half of the screen: true pushes the view right with a left margin of half the
     * width, false pushes it left with a right margin. The text then aligns to start (8388611) or
     * end (8388613), combined with vertical centring (16), so both labels hug the central dot. The
     * minimum height of 48 dp and 14 dp side padding enlarge the touch area, and str is the key
     * the view is registered under.
     */
    public static final void addOptionButton(PhoneNumberAuthHelper phoneNumberAuthHelper, ActivityContext activityContext, float f, int topMargin, String str, String text, boolean z, lx2 onClick) {
        TextView textViewC = createTextView(activityContext, f, text, 15.0f, colorPrimary, false);
        textViewC.setMinHeight(dpToPx(activityContext, 48));
        textViewC.setClickable(true);
        textViewC.setFocusable(true);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = topMargin;
        if (z) {
            layoutParams.leftMargin = activityContext.getResources().getDisplayMetrics().widthPixels / 2;
        } else {
            layoutParams.rightMargin = activityContext.getResources().getDisplayMetrics().widthPixels / 2;
        }
        textViewC.setLayoutParams(layoutParams);
        textViewC.setGravity((z ? 8388611 : 8388613) | 16);
        textViewC.setPadding(dpToPx(activityContext, 14), 0, dpToPx(activityContext, 14), 0);
        phoneNumberAuthHelper.addAuthRegistViewConfig(str, new AuthRegisterViewConfig.Builder().setRootViewId(0).setView(textViewC).setCustomInterface(new ClickInterfaceAdapter(18, onClick)).build());
    }
}
