/*
 * Applies a stored tint list and tint mode to the button drawable of a CompoundButton, or to the
 * check-mark drawable of a view cast to vq, and reads button drawable and tint attributes from XML
 * into a CompoundButton. The hasButtonTint and hasButtonTintMode flags decide which stored values
 * are pushed, so a flag must be set before its value has any effect. Both apply methods take the
 * same steps in the same order: mutate, tint, resync the state, then set the drawable back.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonTintHelper {
    public boolean pending;
    public final TextView view;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * When true, buttonTintList is applied even if it is null, and a null list clears the
     * drawable's tint.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;

    public CompoundButtonTintHelper(TextView textView) {
        this.view = textView;
    }

    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        // Returns with nothing changed when there is no drawable or neither flag is set.
        if (buttonDrawable == null || (!this.hasButtonTint && !this.hasButtonTintMode)) {
            return;
        }
        // Mutating first keeps the tint on this drawable alone instead of on every drawable that
        // shares its constant state.
        Drawable mutate = buttonDrawable.mutate();
        if (this.hasButtonTint) {
            mutate.setTintList(this.buttonTintList);
        }
        if (this.hasButtonTintMode) {
            mutate.setTintMode(this.buttonTintMode);
        }
        // Re-sending the view's drawable state lets a stateful tint list pick the color for the
        // current state now rather than at the next state change.
        if (mutate.isStateful()) {
            mutate.setState(compoundButton.getDrawableState());
        }
        compoundButton.setButtonDrawable(mutate);
    }

    /**
     * Same steps as applyButtonTint, but on the check-mark drawable; the cast throws
     * ClassCastException if view is not a vq.
     */
    public void applyCheckMarkTint() {
        vq vqVar = (vq) this.view;
        Drawable checkMarkDrawable = vqVar.getCheckMarkDrawable();
        if (checkMarkDrawable == null || (!this.hasButtonTint && !this.hasButtonTintMode)) {
            return;
        }
        Drawable mutate = checkMarkDrawable.mutate();
        if (this.hasButtonTint) {
            mutate.setTintList(this.buttonTintList);
        }
        if (this.hasButtonTintMode) {
            mutate.setTintMode(this.buttonTintMode);
        }
        if (mutate.isStateful()) {
            mutate.setState(vqVar.getDrawableState());
        }
        vqVar.setCheckMarkDrawable(mutate);
    }

    /**
     * Reads the attribute array jk7.m for this view with the style argument i and applies the
     * button drawable, tint list and tint mode it finds.
     */
    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Context context = compoundButton.getContext();
        int[] iArr = jk7.m;
        ObjectWrapper createFromAttributes = ObjectWrapper.createFromAttributes(context, attributeSet, iArr, i);
        TypedArray typedArray = (TypedArray) createFromAttributes.extra;
        ViewKeyHandler.i(compoundButton, compoundButton.getContext(), iArr, attributeSet, (TypedArray) createFromAttributes.extra, i);
        try {
            // The fallback drawable at index 0 is only used when index 1 could not be applied
            boolean buttonSet = false;
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                // A resource id of 0 is treated as absent, so it neither sets a drawable nor
                // blocks the fallback at index 0.
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(KeyUtils.loadDrawable(compoundButton.getContext(), resourceId));
                        buttonSet = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            if (!buttonSet && typedArray.hasValue(0)) {
                int resourceId2 = typedArray.getResourceId(0, 0);
                if (resourceId2 != 0) {
                    // Unlike index 1, a NotFoundException here is not caught and leaves the method
                    // once the finally block has run.
                    compoundButton.setButtonDrawable(KeyUtils.loadDrawable(compoundButton.getContext(), resourceId2));
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(createFromAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The int at index 3, with -1 as its default, goes to k82.b together with null,
                // and the result becomes the button tint mode.
                compoundButton.setButtonTintMode(k82.b(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Runs in finally, so the attributes are released even when loading a drawable throws.
            createFromAttributes.releaseAttributes();
        }
    }
}
