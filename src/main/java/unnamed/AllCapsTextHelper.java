/*
 * Reads the all-caps flag from a TextView's styled attributes and forwards it, or an explicit
 * value, to the AllCapsTransformation held as the target of a TaggedWrapper built around the same
 * view. loadFromAttributes must run after construction, since it relies on the wrapper.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class AllCapsTextHelper {
    public final TextView textView;
    public final TaggedWrapper helper;

    public AllCapsTextHelper(TextView textView) {
        this.textView = textView;
        helper = new TaggedWrapper(textView);
    }

    public final void loadFromAttributes(AttributeSet set, int i) {
        TypedArray array = textView.getContext().obtainStyledAttributes(set, StyleableIds.TEXT_APPEARANCE, i, 0);
        boolean z;
        try {
            // Attribute index 14 defaults to true both when it is absent and when its value cannot
            // be read, so all-caps stays on unless the style turns it off.
            z = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            // Recycling in finally releases the TypedArray even if reading the attribute throws.
            array.recycle();
        }
        applyAllCaps(z);
    }

    public final void setAllCaps(boolean z) {
        ((AllCapsTransformation) helper.target).setAllCapsEnabled(z);
    }

    public final void applyAllCaps(boolean z) {
        ((AllCapsTransformation) helper.target).applyAllCapsEnabled(z);
    }
}
