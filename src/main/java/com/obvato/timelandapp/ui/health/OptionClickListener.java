/*
 * Records a single choice for one question of the AI questionnaire and redraws all of that
 * question's option rows so that only the tapped one looks selected.
 */
package com.obvato.timelandapp.ui.health;

import android.view.View;

import com.obvato.timelandapp.ui.companion.AiQuestionnaireActivity;

import java.util.List;

import databinding.ItemQuestionOptionBinding;

/** An answer option tapped on the AI questionnaire (kind 1): it becomes the question's answer and the only option drawn selected. */
public class OptionClickListener implements View.OnClickListener {

    public final AiQuestionnaireActivity activity;
    public final int questionIndex;
    public final int optionIndex;
    public final List<ItemQuestionOptionBinding> options;
    public final int kind;

    public OptionClickListener(AiQuestionnaireActivity activity, int questionIndex, int optionIndex,
                               List<ItemQuestionOptionBinding> options, int kind) {
        this.activity = activity;
        this.questionIndex = questionIndex;
        this.optionIndex = optionIndex;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // selectedIndices must already have an entry at questionIndex, since List.set throws for
        // an index past its size; any earlier choice is replaced.
        activity.selectedIndices.set(questionIndex, optionIndex);
        for (int i = 0; i < options.size(); i++) {
            activity.updateOptionStyle(options.get(i), i == optionIndex);
        }
    }
}
