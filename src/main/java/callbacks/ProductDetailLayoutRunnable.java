package callbacks;

import com.obvato.timelandapp.ui.shop.ProductDetailActivity;

/**
 * Once the product page is laid out, its scrolling content gets room at the bottom for the bar
 * that covers it. The number is the decompiler's index of the lambda.
 */
public final class ProductDetailLayoutRunnable implements Runnable {

    private final ProductDetailActivity activity;

    public ProductDetailLayoutRunnable(ProductDetailActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.setPadding(activity.scrollView.getPaddingLeft(), activity.scrollView.getPaddingTop(),
                activity.scrollView.getPaddingRight(), activity.bottomBar.getHeight());
    }
}
