/*
 * A RatingBar that runs ThemeCheck on its context and has a MultiModeHelper load its XML
 * attributes. Once the helper holds a tile bitmap, its measured width is recomputed from that
 * bitmap's width times the number of stars.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.obvato.timelandapp.R;

public final class BitmapRatingBar extends RatingBar {
    public final MultiModeHelper helper;

    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeCheck.check(getContext(), this);
        this.helper = new MultiModeHelper(1, this);
        this.helper.loadAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = (Bitmap) this.helper.tile;
        if (bitmap != null) {
            // With a 20-pixel tile and 5 stars the desired width is 100, reconciled with the
            // parent's width spec; the height measured by super.onMeasure is kept unchanged.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
