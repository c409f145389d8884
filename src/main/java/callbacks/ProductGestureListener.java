package callbacks;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.obvato.timelandapp.ui.shop.ProductDetailActivity;

/** A double tap on a product's pictures makes it a favourite (it never removes one). */
public final class ProductGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final ProductDetailActivity activity;

    public ProductGestureListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (!activity.isFavorite) {
            ProductDetailClickListener.toggleFavorite(activity);
        }
        return true;
    }
}
