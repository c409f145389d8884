/*
 * Binds the post-creation screen and, unlike a bare holder, can build itself: inflate creates the
 * layout with no parent, resolves each required id against the inflated view through ViewFinder,
 * and passes the results to the constructor, which stores them. Lookup stops at the first missing
 * id with a NullPointerException that names the resource, so a layout edit that drops or renames a
 * listed view fails at inflation rather than later. getRoot returns the top LinearLayout, which is
 * the inflated view itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.obvato.timelandapp.R;
import viewbinding.ViewFinder;

/** View binding of activity_create_post.xml: its root and the views the screen looks up, by id. */
public final class ActivityCreatePostBinding {

    /**
     * Set by inflate to the inflated view cast to LinearLayout, so the layout's top element must
     * be a LinearLayout or inflate throws ClassCastException.
     */
    public final LinearLayout root;
    public final ImageView btnRemoveVideo;
    public final TextView btnAddTag;
    public final TextView btnSubmit;
    public final ChipGroup chipGroupTags;
    public final EditText etContent;
    public final EditText etCustomTag;
    public final EditText etPracticePeriod;
    public final EditText etPracticeProduct;
    public final ImageView ivClose;
    public final ImageView ivVideoCover;
    public final LinearLayout layoutPracticeFields;
    public final LinearLayout layoutVideoAdd;
    public final FrameLayout layoutVideoPicker;
    public final FrameLayout layoutVideoPreview;
    public final LinearLayout layoutVideoSection;
    public final LinearLayout layoutZoneChips;
    public final RecyclerView rvImages;
    public final TextView tvToolbarTitle;

    /**
     * Takes the root first and then the eighteen looked-up views, in the same order as the ids
     * array in inflate; the constructor itself performs no checks.
     */
    public ActivityCreatePostBinding(LinearLayout root, ImageView btnRemoveVideo, TextView btnAddTag,
            TextView btnSubmit, ChipGroup chipGroupTags, EditText etContent, EditText etCustomTag,
            EditText etPracticePeriod, EditText etPracticeProduct, ImageView ivClose,
            ImageView ivVideoCover, LinearLayout layoutPracticeFields, LinearLayout layoutVideoAdd,
            FrameLayout layoutVideoPicker, FrameLayout layoutVideoPreview, LinearLayout layoutVideoSection,
            LinearLayout layoutZoneChips, RecyclerView rvImages, TextView tvToolbarTitle) {
        this.root = root;
        this.btnRemoveVideo = btnRemoveVideo;
        this.btnAddTag = btnAddTag;
        this.btnSubmit = btnSubmit;
        this.chipGroupTags = chipGroupTags;
        this.etContent = etContent;
        this.etCustomTag = etCustomTag;
        this.etPracticePeriod = etPracticePeriod;
        this.etPracticeProduct = etPracticeProduct;
        this.ivClose = ivClose;
        this.ivVideoCover = ivVideoCover;
        this.layoutPracticeFields = layoutPracticeFields;
        this.layoutVideoAdd = layoutVideoAdd;
        this.layoutVideoPicker = layoutVideoPicker;
        this.layoutVideoPreview = layoutVideoPreview;
        this.layoutVideoSection = layoutVideoSection;
        this.layoutZoneChips = layoutZoneChips;
        this.rvImages = rvImages;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Returns the stored root and not a copy, so changes made through it affect the bound screen.
     */
    public LinearLayout getRoot() {
        return root;
    }

    /** Inflates activity_create_post.xml and finds its views; a missing one is reported by name. */
    public static ActivityCreatePostBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is not added anywhere, and the root
        // element's layout_ attributes have no parent to build layout params from until the caller
        // attaches it.
        View view = inflater.inflate(R.layout.activity_create_post, null, false);
        // Order is a contract: index i here must match the cast of found[i] and constructor
        // parameter i+1. For example, index 3 is chip_group_tags, cast to ChipGroup. Reordering
        // one list without the others causes a ClassCastException or binds a view to the wrong
        // field.
        int[] ids = {R.id.btn_remove_video, R.id.btn_add_tag, R.id.btn_submit, R.id.chip_group_tags,
                R.id.et_content, R.id.et_custom_tag, R.id.et_practice_period, R.id.et_practice_product,
                R.id.iv_close, R.id.iv_video_cover, R.id.layout_practice_fields, R.id.layout_video_add,
                R.id.layout_video_picker, R.id.layout_video_preview, R.id.layout_video_section,
                R.id.layout_zone_chips, R.id.rv_images, R.id.tv_toolbar_title};
        // One slot per id, so found and ids stay the same length.
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewFinder.findChildViewById(ids[i], view);
            // A null result from the lookup counts as a missing view, and the loop stops at the
            // first one.
            if (found[i] == null) {
                // getResourceName turns the int id into package:type/entry form, for example
                // package:id/et_content, so the message names the view rather than a number.
                throw new NullPointerException("Missing required view with ID: "
                        + view.getResources().getResourceName(ids[i]));
            }
        }
        // The casts are checked only at run time: a view whose class differs from its slot, such
        // as a plain TextView at index 3, throws ClassCastException here, after every id was
        // found.
        return new ActivityCreatePostBinding((LinearLayout) view, (ImageView) found[0],
                (TextView) found[1], (TextView) found[2], (ChipGroup) found[3], (EditText) found[4],
                (EditText) found[5], (EditText) found[6], (EditText) found[7], (ImageView) found[8],
                (ImageView) found[9], (LinearLayout) found[10], (LinearLayout) found[11],
                (FrameLayout) found[12], (FrameLayout) found[13], (LinearLayout) found[14],
                (LinearLayout) found[15], (RecyclerView) found[16], (TextView) found[17]);
    }
}
