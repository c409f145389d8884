package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvato.timelandapp.R;

import viewbinding.ViewFinder;

/**
 * View binding of item_question_option.xml, one answer option of a questionnaire: its root, the
 * option text and the check mark. The screens read the text as tvOption or label and the mark as
 * ivCheck or indicator; each pair is the same view.
 */
public final class ItemQuestionOptionBinding {

    public final LinearLayout root;
    public final TextView tvOption;
    public final ImageView ivCheck;
    public final TextView label;
    public final ImageView indicator;

    private ItemQuestionOptionBinding(LinearLayout root, TextView tvOption, ImageView ivCheck) {
        this.root = root;
        this.tvOption = tvOption;
        this.ivCheck = ivCheck;
        this.label = tvOption;
        this.indicator = ivCheck;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Inflates an option for parent's layout params without adding it; the screen adds it. */
    public static ItemQuestionOptionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_question_option, parent, false));
    }

    public static ItemQuestionOptionBinding bind(View root) {
        return new ItemQuestionOptionBinding((LinearLayout) root,
                (TextView) ViewFinder.findChildViewById(R.id.tv_option, root),
                (ImageView) ViewFinder.findChildViewById(R.id.iv_check, root));
    }
}
