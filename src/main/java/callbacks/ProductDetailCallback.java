/*
 * Fills ProductDetailActivity from a loaded product detail. Success hides the loader, sets the
 * plain texts and favourite state, and then each section helper clears its container and rebuilds
 * it, hiding the section when its data is null or empty. An error hides the loader and shows a
 * toast. Because every helper clears its container first, a repeated reply replaces the content
 * instead of duplicating it.
 */
package callbacks;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.ProductDetailResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.ui.shop.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A product's detail fills the page: its images (with one dot per image), brand, name, price,
 * stock, description, efficacy, specifications, reviews, the items of a package and whether it is
 * a favourite. Sections without data are hidden.
 */
public final class ProductDetailCallback implements ShopRepository.ShopCallback<ProductDetailResponse> {

    private final ProductDetailActivity activity;

    public ProductDetailCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProductDetailResponse data) {
        // The loader is hidden before the null check, so a null reply still ends the loading state
        // while leaving the page unfilled.
        activity.hideLoading();
        if (data == null) {
            return;
        }
        // The product name appears in both the title bar and the body.
        activity.titleText.setText(data.getProductName());
        activity.nameText.setText(data.getProductName());
        activity.brandText.setText(data.getBrandName());
        activity.priceText.setText(data.getPriceDisplay());
        activity.stockBadge.setText(data.getStockStatus());
        // The badge is hidden only when the stock status is null; an empty string leaves it
        // visible and blank.
        activity.stockBadge.setVisibility(data.getStockStatus() != null ? View.VISIBLE : View.GONE);
        activity.descriptionText.setText(data.getDescription());
        activity.isFavorite = data.isFavorite();
        // isFavorite is set first because showFavorite reads it from the activity.
        ProductDetailClickListener.showFavorite(activity);
        showImages(data);
        showEfficacy(data.getEfficacy());
        showSpecs(data.getSpecs());
        showReviews(data.getReviewSummary());
        showPackage(data.getPackageItems());
    }

    @Override
    public void onError(int code, String message) {
        activity.hideLoading();
        activity.showErrorToast(message);
    }

    /**
     * Builds the image list, sets the pager adapter, adds the page dots and stacks every image
     * below as a detail view.
     */
    private void showImages(ProductDetailResponse data) {
        List<String> images = new ArrayList<>();
        // The cover goes first, so it is the pager's first page.
        if (data.getCoverImage() != null) {
            images.add(data.getCoverImage());
        }
        if (data.getImages() != null) {
            for (String url : data.getImages()) {
                // Duplicates are skipped. For example, cover A with images [A, B] gives [A, B],
                // not [A, A, B].
                if (!images.contains(url)) {
                    images.add(url);
                }
            }
        }
        // The adapter captures this reply's list, and the new adapter replaces any earlier one.
        activity.imagePager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each page loads its URL with Glide into the ImageView that forms the whole item.
                Glide.with(holder.itemView).load(images.get(position)).placeholder(R.drawable.photo_hero)
                        .into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        activity.indicatorContainer.removeAllViews();
        // Dots appear only for two or more images: three images give three 6 dp dots spaced by 3
        // dp margins, and a single image gives none.
        for (int i = 0; i < images.size() && images.size() > 1; i++) {
            View dot = new View(activity);
            dot.setBackgroundResource(R.drawable.bg_search_history_item);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(activity.dpToPx(6), activity.dpToPx(6));
            lp.setMargins(activity.dpToPx(3), 0, activity.dpToPx(3), 0);
            activity.indicatorContainer.addView(dot, lp);
        }
        // The same URLs are shown again below the pager at full width, with their height following
        // each image.
        activity.detailImages.removeAllViews();
        for (String url : images) {
            ImageView image = new ImageView(activity);
            image.setAdjustViewBounds(true);
            activity.detailImages.addView(image, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Glide.with(activity).load(url).into(image);
        }
    }

    private void showEfficacy(Map<String, String> efficacy) {
        activity.efficacyItems.removeAllViews();
        activity.indicationItems.removeAllViews();
        // A null or empty map hides the whole indication card after both containers are cleared.
        boolean any = efficacy != null && !efficacy.isEmpty();
        activity.indicationCard.setVisibility(any ? View.VISIBLE : View.GONE);
        if (!any) {
            return;
        }
        for (Map.Entry<String, String> entry : efficacy.entrySet()) {
            TextView chip = text(entry.getKey());
            chip.setBackgroundResource(R.drawable.bg_feedback_type_chip);
            chip.setPadding(activity.dpToPx(10), activity.dpToPx(4), activity.dpToPx(10), activity.dpToPx(4));
            activity.efficacyItems.addView(chip);
            // Each entry appears twice: its key as a chip, and "key：value" as a line in the
            // indication list.
            activity.indicationItems.addView(text(entry.getKey() + "：" + entry.getValue()));
        }
    }

    private void showSpecs(List<ProductDetailResponse.SpecItem> specs) {
        activity.specsRows.removeAllViews();
        boolean any = specs != null && !specs.isEmpty();
        activity.specsSection.setVisibility(any ? View.VISIBLE : View.GONE);
        if (!any) {
            return;
        }
        for (ProductDetailResponse.SpecItem spec : specs) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView label = text(spec.getLabel());
            // Weights of 1 and 2 give the label a third of the row and the value two thirds, with
            // the value aligned to the end.
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView value = text(spec.getValue());
            value.setGravity(Gravity.END);
            row.addView(value, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
            activity.specsRows.addView(row);
        }
    }

    private void showReviews(ProductDetailResponse.ReviewSummary reviews) {
        // A summary with zero reviews is treated like a missing one and hides both the card and
        // the rating section.
        boolean any = reviews != null && reviews.getTotalCount() > 0;
        activity.reviewCard.setVisibility(any ? View.VISIBLE : View.GONE);
        activity.ratingSection.setVisibility(any ? View.VISIBLE : View.GONE);
        if (!any) {
            return;
        }
        // Locale.ROOT keeps the decimal point a dot in every locale; for example, an average of
        // 4.26 shows as "4.3".
        String rating = String.format(Locale.ROOT, "%.1f", reviews.getAverageRating());
        activity.ratingText.setText(rating);
        activity.ratingLabel.setText(rating);
        activity.reviewCountText.setText(activity.getString(R.string.shop_review_count, reviews.getTotalCount()));
        activity.goodRateText.setText(activity.getString(R.string.shop_good_rate,
                String.format(Locale.ROOT, "%.0f", reviews.getGoodRate())));
        activity.starsLayout.removeAllViews();
        // The number of full stars comes from Math.round: 3.6 gives 4 and 4.5 gives 5. Five stars
        // are always drawn, and those beyond the rounded number are dimmed to 30% opacity.
        int stars = (int) Math.round(reviews.getAverageRating());
        for (int i = 0; i < 5; i++) {
            ImageView star = new ImageView(activity);
            star.setImageResource(R.drawable.ic_favorite);
            star.setAlpha(i < stars ? 1f : 0.3f);
            activity.starsLayout.addView(star, new LinearLayout.LayoutParams(activity.dpToPx(14), activity.dpToPx(14)));
        }
    }

    private void showPackage(List<ProductDetailResponse.PackageItem> items) {
        activity.packageItems.removeAllViews();
        boolean any = items != null && !items.isEmpty();
        activity.packageSection.setVisibility(any ? View.VISIBLE : View.GONE);
        if (!any) {
            return;
        }
        for (ProductDetailResponse.PackageItem item : items) {
            // Each package line reads as the name, "×" and the quantity, for example "Tea × 2".
            activity.packageItems.addView(text(item.getProductName() + " × " + item.getQuantity()));
        }
    }

    /**
     * Builds a plain TextView with 4 dp of top and bottom padding and 8 dp at the end, shared by
     * every section's rows.
     */
    private TextView text(String value) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setPadding(0, activity.dpToPx(4), activity.dpToPx(8), activity.dpToPx(4));
        return view;
    }
}
