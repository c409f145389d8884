/*
 * Radio button with tint support. At construction it checks the theme and builds helpers for the
 * button drawable, the background and the compound drawables; each helper loads its settings from
 * the XML attributes using the default radio button style, and an all-caps and filter helper is
 * created lazily. Public tint getters and setters delegate to these helpers and reapply tints.
 * Overrides of drawable-changing methods call the platform first and then reapply or reset the
 * matching tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.obvato.timelandapp.R;

public final class TintRadioButton extends RadioButton {
    public final BackgroundTintHelper backgroundHelper;
    public final CompoundButtonTintHelper buttonHelper;
    public final TextHelper compoundHelper;
    /**
     * Has no initializer and is created on first use by getEmojiTextViewHelper.
     */
    public AllCapsTextHelper emojiHelper;

    /**
     * The fields are still null while the superclass constructor runs, so the null-checking
     * overrides below also work if that constructor calls them.
     */
    public TintRadioButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.radioButtonStyle);
        ThemedContextWrapper.ensureThemed(context);
        ThemeValidator.checkTheme(getContext(), this);
        CompoundButtonTintHelper compoundButtonTintHelper = new CompoundButtonTintHelper(this);
        this.buttonHelper = compoundButtonTintHelper;
        compoundButtonTintHelper.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
        BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundHelper = backgroundTintHelper;
        backgroundTintHelper.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
        TextHelper textHelper = new TextHelper(this);
        this.compoundHelper = textHelper;
        textHelper.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
        getEmojiTextViewHelper().loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
    }

    /**
     * Because emojiHelper has no initializer, an instance created while the superclass constructor
     * runs is kept after construction, and all callers share it.
     */
    private AllCapsTextHelper getEmojiTextViewHelper() {
        if (this.emojiHelper == null) {
            this.emojiHelper = new AllCapsTextHelper(this);
        }
        return this.emojiHelper;
    }

    /**
     * After the platform updates the drawable state, background and compound tints are reapplied
     * so they follow the new state.
     */
    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyBackgroundTint();
        }
        TextHelper textHelper = this.compoundHelper;
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }

    /**
     * Stores the list, marks it as set and applies it at once; does nothing while the helper is
     * unset.
     */
    public void setSupportButtonTintList(ColorStateList colorStateList) {
        CompoundButtonTintHelper compoundButtonTintHelper = this.buttonHelper;
        if (compoundButtonTintHelper != null) {
            compoundButtonTintHelper.buttonTintList = colorStateList;
            compoundButtonTintHelper.hasButtonTint = true;
            compoundButtonTintHelper.applyButtonTint();
        }
    }

    public void setSupportButtonTintMode(PorterDuff.Mode mode) {
        CompoundButtonTintHelper compoundButtonTintHelper = this.buttonHelper;
        if (compoundButtonTintHelper != null) {
            compoundButtonTintHelper.buttonTintMode = mode;
            compoundButtonTintHelper.hasButtonTintMode = true;
            compoundButtonTintHelper.applyButtonTint();
        }
    }

    /**
     * Returns null while the helper is unset.
     */
    public ColorStateList getSupportButtonTintList() {
        CompoundButtonTintHelper compoundButtonTintHelper = this.buttonHelper;
        if (compoundButtonTintHelper != null) {
            return compoundButtonTintHelper.buttonTintList;
        }
        return null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        CompoundButtonTintHelper compoundButtonTintHelper = this.buttonHelper;
        if (compoundButtonTintHelper != null) {
            return compoundButtonTintHelper.buttonTintMode;
        }
        return null;
    }

    /**
     * Background tint calls are forwarded to the helper only when it exists.
     */
    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintList(colorStateList);
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintMode(mode);
        }
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    /**
     * Unlike the other setters, the compound-drawable setters and getters do not check for null,
     * so they need a fully constructed view.
     */
    public void setSupportCompoundDrawablesTintList(ColorStateList colorStateList) {
        TextHelper textHelper = this.compoundHelper;
        textHelper.setCompoundDrawablesTintList(colorStateList);
        textHelper.applyCompoundDrawablesTints();
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundHelper.getCompoundDrawablesTintList();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        TextHelper textHelper = this.compoundHelper;
        textHelper.setCompoundDrawablesTintMode(mode);
        textHelper.applyCompoundDrawablesTints();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundHelper.getCompoundDrawablesTintMode();
    }

    @Override
    public final void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        TextHelper textHelper = this.compoundHelper;
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        TextHelper textHelper = this.compoundHelper;
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public void setButtonDrawable(int i) {
        // Resolves the resource id to a drawable and routes it through the drawable overload so
        // the tint logic runs.
        setButtonDrawable(KeyCodeMapper.loadDrawable(getContext(), i));
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        CompoundButtonTintHelper compoundButtonTintHelper = this.buttonHelper;
        if (compoundButtonTintHelper != null) {
            // The pending flag alternates between calls: a call with it clear sets it and applies
            // the tint, and the next call clears it and returns without tinting.
            if (compoundButtonTintHelper.pending) {
                compoundButtonTintHelper.pending = false;
                return;
            }
            compoundButtonTintHelper.pending = true;
            compoundButtonTintHelper.applyButtonTint();
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // A new background drawable makes the helper reset its state.
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.reset();
        }
    }

    @Override
    public void setBackgroundResource(int i) {
        // After the platform sets the resource, the id is passed to the helper.
        super.setBackgroundResource(i);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundResource(i);
        }
    }

    @Override
    public void setAllCaps(boolean z) {
        // All-caps is applied to the platform view first, then to the shared helper.
        super.setAllCaps(z);
        getEmojiTextViewHelper().setAllCaps(z);
    }

    @Override
    public void setFilters(InputFilter[] inputFilterArr) {
        // Filters pass through the helper's implementation, cast to FilterAdapter, and the
        // returned array is what the platform stores.
        super.setFilters(((FilterAdapter) getEmojiTextViewHelper().helper.impl).getFilters(inputFilterArr));
    }

    /**
     * Forwards the flag to the helper's applyAllCaps.
     */
    public void setEmojiCompatEnabled(boolean z) {
        getEmojiTextViewHelper().applyAllCaps(z);
    }
}
