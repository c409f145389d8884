/*
 * Keeps a TextView's emoji filtering and transformation method in line with an enabled flag. When
 * enabled, this helper's own EmojiInputFilter is appended to the filters, and the transformation
 * method is wrapped in CompositeTransformationMethod. When disabled, every EmojiInputFilter is
 * stripped and the wrapper is removed. setEnabled applies both changes, while gaining focus
 * reapplies only the transformation.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class SensitiveTextHelper extends EmojiHelperBase {
    public final TextView textView;
    public boolean enabled;
    public final EmojiInputFilter filter;

    public SensitiveTextHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.filter = new EmojiInputFilter(textView);
    }

    @Override
    public final InputFilter[] applyFilters(final InputFilter[] array) {
        final boolean enabled = this.enabled;
        int i = 0;
        if (!enabled) {
            // Drop every emoji filter while disabled.
            final SparseArray<InputFilter> found = new SparseArray<>(1);
            for (int n = 0; n < array.length; n++) {
                final InputFilter inputFilter = array[n];
                if (inputFilter instanceof EmojiInputFilter) {
                    found.put(n, inputFilter);
                }
            }
            if (found.size() == 0) {
                return array;
            }
            final int length = array.length;
            // Copies the kept filters in their original order, skipping recorded indices; for
            // example, [A, E, B] with E an emoji filter becomes [A, B].
            final InputFilter[] remaining = new InputFilter[array.length - found.size()];
            int n2 = 0;
            for (; i < length; i++) {
                if (found.indexOfKey(i) < 0) {
                    remaining[n2] = array[i];
                    n2++;
                }
            }
            return remaining;
        }
        // When enabled, only this helper's own filter instance is looked for by identity; other
        // EmojiInputFilter objects stay, and if the own filter is missing it is appended, so [A]
        // becomes [A, filter].
        final int length = array.length;
        int n3 = 0;
        EmojiInputFilter emojiInputFilter;
        while (true) {
            emojiInputFilter = this.filter;
            if (n3 >= length) {
                break;
            }
            if (array[n3] == emojiInputFilter) {
                return array;
            }
            n3++;
        }
        final InputFilter[] array3 = new InputFilter[array.length + 1];
        System.arraycopy(array, 0, array3, 0, length);
        array3[length] = emojiInputFilter;
        return array3;
    }

    @Override
    public final void onFocusChanged(final boolean b) {
        if (b) {
            this.updateTransformation();
        }
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        this.updateTransformation();
        final TextView textView = this.textView;
        // Filters are rebuilt from the view's current array, so enabling twice does not add the
        // filter twice.
        textView.setFilters(this.applyFilters(textView.getFilters()));
    }

    public final void updateTransformation() {
        final TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            // A password transformation is left unwrapped, and an existing wrapper is not wrapped
            // again.
            if (!(transformationMethod instanceof CompositeTransformationMethod)
                    && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new CompositeTransformationMethod(transformationMethod);
            }
        } else if (transformationMethod instanceof CompositeTransformationMethod) {
            // Disabling unwraps to the stored inner method; any other method is kept as it is.
            transformationMethod = ((CompositeTransformationMethod) transformationMethod).inner;
        }
        textView.setTransformationMethod(transformationMethod);
    }
}
