package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

/**
 * View binding of activity_legal_document.xml, under the decompiler's field names: a the root, b the
 * back button, c the header divider, d_2 the header, e the scroll view, f the body, g the title,
 * h the update date.
 */
public final class ActivityLegalDocumentBinding {

    public final LinearLayout a;
    public final ImageView b;
    public final View c;
    public final LinearLayout d_2;
    public final NestedScrollView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    public ActivityLegalDocumentBinding(LinearLayout a, ImageView b, View c, LinearLayout d_2,
            NestedScrollView e, TextView f, TextView g, TextView h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d_2 = d_2;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
