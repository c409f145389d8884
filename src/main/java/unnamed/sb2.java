/*
 * Filters text typed into a TextView according to the load state reported by jb2.a().c().
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class sb2 implements InputFilter {
    public rb2 b;
    public final TextView a;

    public sb2(TextView textView) {
        this.a = textView;
    }

    /**
     * Edit mode returns the source untouched. In state 1 the source is trimmed to start and end
     * and processed by g. States 0 and 3 register this view's refresher and leave the text
     * unchanged, and any other state returns the source as-is.
     */
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView textView = this.a;
        if (!textView.isInEditMode()) {
            int loadState = jb2.a().c();
            if (loadState != 0) {
                if (loadState == 1) {
                    // && binds tighter than ||, so a null source always returns early. A non-null
                    // source returns unprocessed only when it is the TextView's own text being set
                    // into an empty destination at 0..0.
                    if (dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText() || source == null) {
                        return source;
                    }
                    // Trims to the slice being inserted. For example, source "hello" with start 1
                    // and end 4 becomes "ell", and g then covers 0 to 3.
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    return jb2.a().g(0, source.length(), 0, source);
                }
                if (loadState != 3) {
                    return source;
                }
            }
            jb2 instance = jb2.a();
            rb2 refresher = this.b;
            // The refresher is created once and stored in b, so repeated calls hand the same
            // object to h.
            if (refresher == null) {
                refresher = new rb2(textView, this);
                this.b = refresher;
            }
            instance.h(refresher);
            return source;
        }
        return source;
    }
}
