/*
 * Builds the edit-profile screen and keeps the values being edited. initView inflates the layout,
 * looks up each required child view in a fixed order, and either builds the binding or reports the
 * first view it could not find. After that it themes the views from the current palette, attaches
 * listeners that receive this activity, fills the fields from locally cached values, and asks the
 * user repository for a fresh profile through a callback. initData then fades and slides the main
 * sections in. openImagePicker, updateReferrerState and initData all dereference binding, so they
 * rely on initView having finished successfully first.
 */
package com.obvato.timelandapp.ui.profile;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.remote.response.UserProfileResponse;
import com.obvato.timelandapp.data.repository.FileRepository;
import com.obvato.timelandapp.data.repository.UserRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.HeaderInsetsListener;
import com.obvato.timelandapp.util.ScreenEventListener;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.util.UiHelper;

import databinding.ActivityEditProfileBinding;

import listeners.GenderCheckListener;
import listeners.ProfileClickListener;
import listeners.UserProfileCallback;

import viewbinding.ViewFinder;

/**
 * 编辑个人资料Activity
 */
public class EditProfileActivity extends BaseActivity {

    /**
     * Being final and static, it receives its single value, 0, in the static initializer below
     * rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Stays null until every required view is found in initView; all later view access goes
     * through it.
     */
    public ActivityEditProfileBinding binding;
    /**
     * Read from the palette in initView and reused for the save and bind buttons, the avatar
     * badge, the checked gender chip and the bound-referrer status text, so anything that reads it
     * before initView sees 0.
     */
    public int primaryColor;
    /**
     * Both repositories are obtained as shared instances in initView rather than created here.
     */
    public UserRepository userRepository;
    public FileRepository fileRepository;

    /**
     * Assigned only when the cached avatar is non-empty, so it stays null for a user with no
     * cached avatar.
     */
    public String avatarUrl;
    /**
     * Overwritten from the cached preference in initView; a cached value other than 1 or 2 still
     * ends up checking the unknown button.
     */
    public int gender = 0; // 0:未知, 1:男, 2:女 (使用int类型)
    /**
     * Stays null when the cached birthday is empty, and the birthday text view then keeps its
     * layout text.
     */
    public String birthday; // 出生日期

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void initView() {
        // Inflated with no parent and attachToRoot false, so the tree stays detached until
        // setContentView adds it below.
        View root = getLayoutInflater().inflate(R.layout.activity_edit_profile, null, false);
        // Id of the view looked up last, reported if it is missing
        int missingId = R.id.avatar_badge_bg;
        // Each lookup is nested inside the previous one, so the first null skips everything else
        // and falls through to the error report at the end. missingId always names the view being
        // looked up at that moment: if btn_save is absent, the chain stops with missingId equal to
        // R.id.btn_save.
        View avatarBadgeBg = ViewFinder.findChildViewById(R.id.avatar_badge_bg, root);
        if (avatarBadgeBg != null) {
            missingId = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, root);
            if (btnBack != null) {
                missingId = R.id.btn_bind_referrer;
                MaterialButton btnBindReferrer = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_bind_referrer, root);
                if (btnBindReferrer != null) {
                    missingId = R.id.btn_save;
                    MaterialButton btnSave = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_save, root);
                    if (btnSave != null) {
                        missingId = R.id.card_avatar;
                        MaterialCardView cardAvatar = (MaterialCardView) ViewFinder.findChildViewById(R.id.card_avatar, root);
                        if (cardAvatar != null) {
                            missingId = R.id.card_basic;
                            MaterialCardView cardBasic = (MaterialCardView) ViewFinder.findChildViewById(R.id.card_basic, root);
                            if (cardBasic != null) {
                                missingId = R.id.card_referrer;
                                MaterialCardView cardReferrer = (MaterialCardView) ViewFinder.findChildViewById(R.id.card_referrer, root);
                                if (cardReferrer != null) {
                                    missingId = R.id.et_nickname;
                                    EditText etNickname = (EditText) ViewFinder.findChildViewById(R.id.et_nickname, root);
                                    if (etNickname != null) {
                                        missingId = R.id.et_referrer_code;
                                        EditText etReferrerCode = (EditText) ViewFinder.findChildViewById(R.id.et_referrer_code, root);
                                        if (etReferrerCode != null) {
                                            missingId = R.id.et_signature;
                                            EditText etSignature = (EditText) ViewFinder.findChildViewById(R.id.et_signature, root);
                                            if (etSignature != null) {
                                                missingId = R.id.iv_avatar;
                                                ShapeableImageView ivAvatar = (ShapeableImageView) ViewFinder.findChildViewById(R.id.iv_avatar, root);
                                                if (ivAvatar != null) {
                                                    missingId = R.id.layout_avatar;
                                                    FrameLayout layoutAvatar = (FrameLayout) ViewFinder.findChildViewById(R.id.layout_avatar, root);
                                                    if (layoutAvatar != null) {
                                                        missingId = R.id.layout_header;
                                                        LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, root);
                                                        if (layoutHeader != null) {
                                                            // The cast requires the layout's root to be a
                                                            // LinearLayout. The same view is passed twice to the
                                                            // binding, once as its root and once as the page
                                                            // layout that later receives the background color.
                                                            LinearLayout rootLayout = (LinearLayout) root;
                                                            missingId = R.id.rb_female;
                                                            RadioButton rbFemale = (RadioButton) ViewFinder.findChildViewById(R.id.rb_female, root);
                                                            if (rbFemale != null) {
                                                                missingId = R.id.rb_male;
                                                                RadioButton rbMale = (RadioButton) ViewFinder.findChildViewById(R.id.rb_male, root);
                                                                if (rbMale != null) {
                                                                    missingId = R.id.rb_unknown;
                                                                    RadioButton rbUnknown = (RadioButton) ViewFinder.findChildViewById(R.id.rb_unknown, root);
                                                                    if (rbUnknown != null) {
                                                                        missingId = R.id.rg_gender;
                                                                        RadioGroup rgGender = (RadioGroup) ViewFinder.findChildViewById(R.id.rg_gender, root);
                                                                        if (rgGender != null) {
                                                                            missingId = R.id.tv_avatar_hint;
                                                                            TextView tvAvatarHint = (TextView) ViewFinder.findChildViewById(R.id.tv_avatar_hint, root);
                                                                            if (tvAvatarHint != null) {
                                                                                missingId = R.id.tv_birthday;
                                                                                TextView tvBirthday = (TextView) ViewFinder.findChildViewById(R.id.tv_birthday, root);
                                                                                if (tvBirthday != null) {
                                                                                    missingId = R.id.tv_birthday_label;
                                                                                    TextView tvBirthdayLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_birthday_label, root);
                                                                                    if (tvBirthdayLabel != null) {
                                                                                        missingId = R.id.tv_gender_label;
                                                                                        TextView tvGenderLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_gender_label, root);
                                                                                        if (tvGenderLabel != null) {
                                                                                            missingId = R.id.tv_nickname_label;
                                                                                            TextView tvNicknameLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_nickname_label, root);
                                                                                            if (tvNicknameLabel != null) {
                                                                                                missingId = R.id.tv_referrer_label;
                                                                                                TextView tvReferrerLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_referrer_label, root);
                                                                                                if (tvReferrerLabel != null) {
                                                                                                missingId = R.id.tv_referrer_status;
                                                                                                TextView tvReferrerStatus = (TextView) ViewFinder.findChildViewById(R.id.tv_referrer_status, root);
                                                                                                if (tvReferrerStatus != null) {
                                                                                                missingId = R.id.tv_signature_label;
                                                                                                TextView tvSignatureLabel = (TextView) ViewFinder.findChildViewById(R.id.tv_signature_label, root);
                                                                                                if (tvSignatureLabel != null) {
                                                                                                missingId = R.id.tv_title;
                                                                                                TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_title, root);
                                                                                                if (tvTitle != null) {
                                                                                                // Arguments are positional, so their order has to
                                                                                                // match the binding constructor's parameter order
                                                                                                // exactly.
                                                                                                binding = new ActivityEditProfileBinding(rootLayout, avatarBadgeBg, btnBack,
                                                                                                        btnBindReferrer, btnSave, cardAvatar, cardBasic, cardReferrer,
                                                                                                        etNickname, etReferrerCode, etSignature, ivAvatar, layoutAvatar,
                                                                                                        layoutHeader, rootLayout, rbFemale, rbMale, rbUnknown, rgGender,
                                                                                                        tvAvatarHint, tvBirthday, tvBirthdayLabel, tvGenderLabel,
                                                                                                        tvNicknameLabel, tvReferrerLabel, tvReferrerStatus,
                                                                                                        tvSignatureLabel, tvTitle);
                                                                                                // This must come before the findViewById on the next
                                                                                                // line, because the activity's own lookup only
                                                                                                // searches the content view that has been set.
                                                                                                setContentView(rootLayout);
                                                                                                // The header is found through the activity here,
                                                                                                // while the binding's layoutHeader refers to the
                                                                                                // same view found in the inflated tree.
                                                                                                setupToolbarInsets(findViewById(R.id.layout_header), 56);

                                                                                                // Repositories are fetched only after all views
                                                                                                // exist, so a missing view leaves them null along
                                                                                                // with the binding.
                                                                                                userRepository = UserRepository.getInstance();
                                                                                                fileRepository = FileRepository.getInstance();

                                                                                                // Insets listener on the root, given the header's initial paddingTop
                                                                                                final int initialTopPadding = binding.layoutHeader.getPaddingTop();
                                                                                                // The header's padding is read before this listener
                                                                                                // is attached, so it is the layout's own value and
                                                                                                // not one already changed by insets.
                                                                                                ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout,
                                                                                                        new HeaderInsetsListener(initialTopPadding, 2, this));

                                                                                                // All colors below come from this one palette
                                                                                                // lookup, so the screen reflects the theme current
                                                                                                // at creation time.
                                                                                                ThemePalette palette = ThemeManager.getCurrentPalette(this);
                                                                                                primaryColor = palette.getPrimaryColor();
                                                                                                int bg = palette.getPageBackgroundColor();
                                                                                                int textPrimary = palette.getTextPrimaryColor();
                                                                                                int textSecondary = palette.getTextSecondaryColor();

                                                                                                binding.pageLayout.setBackgroundColor(bg);
                                                                                                // withAlpha(bg, 0.97f) gives an alpha of round(0.97
                                                                                                // × 255) = round(247.35) = 247, so the header is
                                                                                                // almost opaque over the page color.
                                                                                                binding.layoutHeader.setBackgroundColor(withAlpha(bg, 0.97f));
                                                                                                ((TextView) binding.tvTitle).setTextColor(palette.getPrimaryDarkColor());
                                                                                                ImageView backButton = binding.btnBack;
                                                                                                // 0.9 × 255 = 229.5, which Math.round turns into an
                                                                                                // alpha of 230.
                                                                                                int backTint = withAlpha(textSecondary, 0.9f);
                                                                                                // An ImageView without a drawable is left untouched
                                                                                                // instead of failing on mutate.
                                                                                                if (backButton.getDrawable() != null) {
                                                                                                    // mutate gives this view its own drawable state, so
                                                                                                    // the tint does not spread to other places that load
                                                                                                    // the same icon.
                                                                                                    Drawable backIcon = backButton.getDrawable().mutate();
                                                                                                    DrawableCompat.setTint(backIcon, backTint);
                                                                                                    backButton.setImageDrawable(backIcon);
                                                                                                }

                                                                                                binding.tvNicknameLabel.setTextColor(textPrimary);
                                                                                                binding.tvGenderLabel.setTextColor(textPrimary);
                                                                                                binding.tvBirthdayLabel.setTextColor(textPrimary);
                                                                                                binding.tvSignatureLabel.setTextColor(textPrimary);
                                                                                                binding.tvReferrerLabel.setTextColor(textPrimary);
                                                                                                binding.tvAvatarHint.setTextColor(textSecondary);

                                                                                                ((MaterialButton) binding.btnSave).setBackgroundTintList(ColorStateList.valueOf(primaryColor));
                                                                                                // Both action buttons share the primary color
                                                                                                // through a single-color state list, so pressed and
                                                                                                // disabled states show the same tint.
                                                                                                binding.btnBindReferrer.setBackgroundTintList(ColorStateList.valueOf(primaryColor));

                                                                                                // A fresh oval filled with the primary color
                                                                                                // replaces whatever background the badge view had in
                                                                                                // the layout.
                                                                                                GradientDrawable badgeBg = new GradientDrawable();
                                                                                                badgeBg.setShape(GradientDrawable.OVAL);
                                                                                                badgeBg.setColor(primaryColor);
                                                                                                binding.avatarBadgeBg.setBackground(badgeBg);

                                                                                                // The array order is male, female, unknown, and the
                                                                                                // same array is passed to both the change listener
                                                                                                // and styleGenderChips.
                                                                                                RadioButton[] genderButtons = new RadioButton[]{(RadioButton) binding.rbMale,
                                                                                                        (RadioButton) binding.rbFemale, (RadioButton) binding.rbUnknown};
                                                                                                ((RadioGroup) binding.rgGender).setOnCheckedChangeListener(new GenderCheckListener(this, genderButtons));
                                                                                                // Chips are styled from whatever checked state the
                                                                                                // layout gives them at this point. The listener is
                                                                                                // already attached when the cached gender is checked
                                                                                                // further down, so that later check reaches it
                                                                                                // through the group.
                                                                                                styleGenderChips(genderButtons);

                                                                                                // Each clickable view gets its own integer code for
                                                                                                // the shared listener class: 0 back, 1 avatar, 2
                                                                                                // birthday, 3 save, 4 bind referrer.
                                                                                                binding.btnBack.setOnClickListener(new ProfileClickListener(this, 0));
                                                                                                ((FrameLayout) binding.layoutAvatar).setOnClickListener(new ProfileClickListener(this, 1));
                                                                                                binding.tvBirthday.setOnClickListener(new ProfileClickListener(this, 2));
                                                                                                ((MaterialButton) binding.btnSave).setOnClickListener(new ProfileClickListener(this, 3));
                                                                                                binding.btnBindReferrer.setOnClickListener(new ProfileClickListener(this, 4));

                                                                                                // 读取本地缓存数据
                                                                                                SharedPrefsManager prefsManager = SharedPrefsManager.getInstance();
                                                                                                // Cached values are shown at once so the form is not
                                                                                                // blank while the profile request is pending; empty
                                                                                                // values leave the layout's defaults in place.
                                                                                                String nickname = prefsManager.getNickname();
                                                                                                String avatar = prefsManager.getAvatar();
                                                                                                int gender = prefsManager.getGender();
                                                                                                String birthday = prefsManager.getBirthday();
                                                                                                String signature = prefsManager.getSignature();

                                                                                                // 填充数据
                                                                                                if (!TextUtils.isEmpty(nickname)) {
                                                                                                    ((EditText) binding.etNickname).setText(nickname);
                                                                                                }
                                                                                                // The same placeholder is shown while loading and
                                                                                                // after a failed load, and the cached URL is kept so
                                                                                                // the avatar can be used again without picking a new
                                                                                                // image.
                                                                                                if (!TextUtils.isEmpty(avatar)) {
                                                                                                    avatarUrl = avatar;
                                                                                                    Glide.with(this).load(avatar)
                                                                                                            .placeholder(R.drawable.ic_consultant_placeholder)
                                                                                                            .error(R.drawable.ic_consultant_placeholder)
                                                                                                            .centerCrop()
                                                                                                            .into((ShapeableImageView) binding.ivAvatar);
                                                                                                }

                                                                                                // The local variable shadows the field, so the
                                                                                                // explicit this is what copies the cached gender
                                                                                                // into the activity's state.
                                                                                                this.gender = gender;
                                                                                                // 设置默认选中状态
                                                                                                if (gender == 1) {
                                                                                                    ((RadioButton) binding.rbMale).setChecked(true);
                                                                                                } else if (gender == 2) {
                                                                                                    ((RadioButton) binding.rbFemale).setChecked(true);
                                                                                                } else {
                                                                                                    ((RadioButton) binding.rbUnknown).setChecked(true);
                                                                                                }

                                                                                                // The field and the text view change together, so
                                                                                                // they do not disagree when a birthday is cached.
                                                                                                if (!TextUtils.isEmpty(birthday)) {
                                                                                                    this.birthday = birthday;
                                                                                                    binding.tvBirthday.setText(birthday);
                                                                                                }

                                                                                                // The signature is filled only when the cache holds
                                                                                                // a non-empty value, matching the nickname handling
                                                                                                // above.
                                                                                                if (!TextUtils.isEmpty(signature)) {
                                                                                                    ((EditText) binding.etSignature).setText(signature);
                                                                                                }

                                                                                                // 获取最新用户信息
                                                                                                userRepository.getCurrentUserProfile(new UserProfileCallback(this));
                                                                                                // Returning here is what keeps a successful setup
                                                                                                // from reaching the missing-view report below.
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
        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // its full resource name for the message.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
        // Each of the four views starts fully transparent and 24 pixels lower, then moves back
        // over 350 ms with a decelerating curve. Start delays are chosen by identity comparison:
        // avatar card 0 ms, basic card 80 ms, referrer card 160 ms, and anything else, here the
        // save button, 240 ms.
        for (View v : new View[]{binding.cardAvatar, binding.cardBasic, binding.cardReferrer, binding.btnSave}) {
            v.setAlpha(0f);
            v.setTranslationY(24f);
            v.animate()
                    .alpha(1f).translationY(0f)
                    .setDuration(350).setStartDelay((long) (binding.cardAvatar == v ? 0 : binding.cardBasic == v ? 80 : binding.cardReferrer == v ? 160 : 240))
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed, before it starts, as the activity-result API requires. Results go to a
     * ScreenEventListener created with code 11 and this activity.
     */
    private final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ScreenEventListener(11, this)
    );

    /**
     * Static and handed the activity explicitly, so the caller must pass an instance whose
     * launcher has been registered; the picker's result goes to the launcher's listener and not
     * back to this method.
     */
    public static void openImagePicker(EditProfileActivity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.pickImageLauncher.launch(intent);
    }

    /**
     * A non-null referrer id counts as already bound. In that case the code field is disabled and
     * dimmed to 60 percent, the bind button is hidden, and the status line is shown in the primary
     * color. The response itself must not be null.
     */
    public static void updateReferrerState(EditProfileActivity activity, UserProfileResponse response) {
        Long referrerId = response.getReferrerId();
        if (referrerId != null) {
            ((EditText) activity.binding.etReferrerCode).setEnabled(false);
            ((EditText) activity.binding.etReferrerCode).setAlpha(0.6f);
            activity.binding.btnBindReferrer.setVisibility(View.GONE);
            // When the response has no referral code, the field keeps whatever text it already
            // held.
            String referralCode = response.getReferralCode();
            if (!TextUtils.isEmpty(referralCode)) {
                ((EditText) activity.binding.etReferrerCode).setText(referralCode);
            }
            activity.binding.tvReferrerStatus.setText(R.string.edit_profile_referrer_bound);
            activity.binding.tvReferrerStatus.setTextColor(activity.primaryColor);
            activity.binding.tvReferrerStatus.setVisibility(View.VISIBLE);
        } else {
            // 可以绑定
            ((EditText) activity.binding.etReferrerCode).setEnabled(true);
            ((EditText) activity.binding.etReferrerCode).setAlpha(1.0f);
            activity.binding.btnBindReferrer.setVisibility(View.VISIBLE);
            activity.binding.tvReferrerStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Each button is restyled on every call, so the method can be run again after the checked
     * button changes. A checked button gets a new rounded rectangle with a 20 dp corner radius, a
     * fill of the primary color at round(0.1 × 255) = 26 alpha, and a 1.5 dp primary stroke.
     * Unchecked buttons go back to the shared chip drawable with gray text.
     */
    public final void styleGenderChips(RadioButton[] buttons) {
        for (RadioButton btn : buttons) {
            if (btn.isChecked()) {
                GradientDrawable chip = UiHelper.newShape(GradientDrawable.RECTANGLE);
                chip.setCornerRadius(dpToPx(20));
                chip.setColor(withAlpha(primaryColor, 0.1f));
                chip.setStroke(dpToPx(1.5f), primaryColor);
                btn.setBackground(chip);
                btn.setTextColor(primaryColor);
            } else {
                btn.setBackgroundResource(R.drawable.bg_feedback_type_chip);
                btn.setTextColor(0xFF666666);
            }
        }
    }

    /**
     * The color's own alpha is dropped and replaced. For example, withAlpha(0xFF336699, 0.5f)
     * gives a = round(127.5) = 128 and returns 0x80336699. Callers in this class pass fractions
     * between 0.1 and 0.97.
     */
    public static int withAlpha(int color, float alpha) {
        int a = Math.round(alpha * 255);
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Returning true tells the framework that up navigation was handled, so closing this
        // screen is the whole response.
        finish();
        return true;
    }
}
