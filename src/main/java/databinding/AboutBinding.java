/*
 * Holds the views of the about screen as final fields, each set once by the single constructor
 * from the argument of matching name and type. Nothing here looks views up or checks them:
 * whatever the caller passes, null included, is what the screen later reads, and no field can be
 * replaced afterwards.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

/** View binding of activity_about.xml: its root and the views the screen looks up, by id. */
public final class AboutBinding {

    /**
     * The layout's root view; it is the first constructor argument, ahead of the alphabetical
     * rest.
     */
    public final FrameLayout root;
    /**
     * The remaining fields, like the constructor's parameters, run in alphabetical order of their
     * ids, which makes a missing or extra id easy to spot when the layout changes.
     */
    public final View aiAccent;
    public final ImageView btnBack;
    /**
     * Five cards, each named alike with an accent view and a label, title and body text view: ai,
     * future, product, value and vision.
     */
    public final CardView cardAi;
    public final CardView cardFuture;
    public final CardView cardProduct;
    public final CardView cardValue;
    public final CardView cardVision;
    /**
     * Four numbered chip text views, kept as separate fields rather than an array, so code that
     * handles all of them must name each one.
     */
    public final TextView chipAi1;
    public final TextView chipAi2;
    public final TextView chipAi3;
    public final TextView chipAi4;
    public final LinearLayout footer;
    public final View futureAccent;
    public final LinearLayout heroContent;
    public final View heroLine;
    public final FrameLayout heroSection;
    public final ImageView ivLogo;
    public final View logoGlow;
    public final View logoGlowOuter;
    /**
     * Four numbered plain views, held one field apiece like the chips.
     */
    public final View particle1;
    public final View particle2;
    public final View particle3;
    public final View particle4;
    public final View productAccent;
    public final NestedScrollView scrollView;
    public final TextView tvAiBody;
    public final TextView tvAiLabel;
    public final TextView tvAiTitle;
    public final TextView tvBrandName;
    public final TextView tvCopyright;
    public final TextView tvFooterSlogan;
    public final TextView tvFutureBody;
    public final TextView tvFutureLabel;
    public final TextView tvFutureTitle;
    public final TextView tvProductBody;
    public final TextView tvProductLabel;
    public final TextView tvProductTitle;
    public final TextView tvSlogan;
    public final TextView tvSubtitle;
    public final TextView tvValueBody;
    public final TextView tvValueLabel;
    public final TextView tvValueTitle;
    public final TextView tvVersion;
    public final TextView tvVisionBody;
    public final TextView tvVisionLabel;
    public final TextView tvVisionTitle;
    public final View valueAccent;
    public final View visionAccent;

    /**
     * Most parameters are TextView or View, so swapping two of the same type compiles and runs
     * without complaint; only the order of the arguments ties a view to its field.
     */
    public AboutBinding(FrameLayout root, View aiAccent, ImageView btnBack, CardView cardAi,
            CardView cardFuture, CardView cardProduct, CardView cardValue, CardView cardVision,
            TextView chipAi1, TextView chipAi2, TextView chipAi3, TextView chipAi4,
            LinearLayout footer, View futureAccent, LinearLayout heroContent, View heroLine,
            FrameLayout heroSection, ImageView ivLogo, View logoGlow, View logoGlowOuter,
            View particle1, View particle2, View particle3, View particle4, View productAccent,
            NestedScrollView scrollView, TextView tvAiBody, TextView tvAiLabel, TextView tvAiTitle,
            TextView tvBrandName, TextView tvCopyright, TextView tvFooterSlogan,
            TextView tvFutureBody, TextView tvFutureLabel, TextView tvFutureTitle,
            TextView tvProductBody, TextView tvProductLabel, TextView tvProductTitle,
            TextView tvSlogan, TextView tvSubtitle, TextView tvValueBody, TextView tvValueLabel,
            TextView tvValueTitle, TextView tvVersion, TextView tvVisionBody,
            TextView tvVisionLabel, TextView tvVisionTitle, View valueAccent, View visionAccent) {
        // Each assignment stores the reference as given; the binding keeps no copy of its own and
        // does not check for null.
        this.root = root;
        this.aiAccent = aiAccent;
        this.btnBack = btnBack;
        this.cardAi = cardAi;
        this.cardFuture = cardFuture;
        this.cardProduct = cardProduct;
        this.cardValue = cardValue;
        this.cardVision = cardVision;
        this.chipAi1 = chipAi1;
        this.chipAi2 = chipAi2;
        this.chipAi3 = chipAi3;
        this.chipAi4 = chipAi4;
        this.footer = footer;
        this.futureAccent = futureAccent;
        this.heroContent = heroContent;
        this.heroLine = heroLine;
        this.heroSection = heroSection;
        this.ivLogo = ivLogo;
        this.logoGlow = logoGlow;
        this.logoGlowOuter = logoGlowOuter;
        this.particle1 = particle1;
        this.particle2 = particle2;
        this.particle3 = particle3;
        this.particle4 = particle4;
        this.productAccent = productAccent;
        this.scrollView = scrollView;
        this.tvAiBody = tvAiBody;
        this.tvAiLabel = tvAiLabel;
        this.tvAiTitle = tvAiTitle;
        this.tvBrandName = tvBrandName;
        this.tvCopyright = tvCopyright;
        this.tvFooterSlogan = tvFooterSlogan;
        this.tvFutureBody = tvFutureBody;
        this.tvFutureLabel = tvFutureLabel;
        this.tvFutureTitle = tvFutureTitle;
        this.tvProductBody = tvProductBody;
        this.tvProductLabel = tvProductLabel;
        this.tvProductTitle = tvProductTitle;
        this.tvSlogan = tvSlogan;
        this.tvSubtitle = tvSubtitle;
        this.tvValueBody = tvValueBody;
        this.tvValueLabel = tvValueLabel;
        this.tvValueTitle = tvValueTitle;
        this.tvVersion = tvVersion;
        this.tvVisionBody = tvVisionBody;
        this.tvVisionLabel = tvVisionLabel;
        this.tvVisionTitle = tvVisionTitle;
        this.valueAccent = valueAccent;
        this.visionAccent = visionAccent;
    }
}
