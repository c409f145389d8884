/*
 * Moves the questionnaire forward or back using state held on the activity: currentIndex, the
 * parallel selectedIndices list, where a negative value means unanswered, and the questions list.
 * Next moves one question at a time and only past an answered one. On the last question it turns
 * every answer into two arrays, a short question/answer list and a detailed list with all options.
 * It passes both on, with values copied from its own intent, then finishes.
 */
package questionnaire;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.companion.AiQuestionnaireActivity;
import com.obvato.timelandapp.ui.companion.BiometricCaptureActivity;

/**
 * The AI questionnaire's buttons: 0 back (the previous question, or leave on the first), 1 next:
 * an unanswered question asks for a choice; the last one hands the answers on to the biometric
 * photos (face first), which end in the AI report.
 */
public class NavClickListener implements View.OnClickListener {

    public final AiQuestionnaireActivity activity;
    public final int kind;

    public NavClickListener(AiQuestionnaireActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // kind 0 is back, and every other value acts as next.
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        int index = activity.currentIndex;
        // A negative selected index means no option has been chosen for this question.
        if (activity.selectedIndices.get(index) < 0) {
            activity.showWarningToast(activity.getString(R.string.ai_questionnaire_select_option));
            return;
        }
        // Not yet on the last question: with 5 questions, for example, indices 0 to 3 move on and
        // index 4 submits.
        if (index < activity.questions.size() - 1) {
            activity.currentIndex = index + 1;
            activity.showQuestion(activity.currentIndex);
            ((ScrollView) activity.binding.scrollContent).smoothScrollTo(0, 0);
            return;
        }
        JsonArray answers = new JsonArray();
        JsonArray detail = new JsonArray();
        for (int i = 0; i < activity.questions.size(); i++) {
            QuestionItem question = activity.questions.get(i);
            // Relies on every question having been checked as answered when Next passed it, so
            // each selected index here is 0 or more.
            QuestionOption chosen = question.options.get(activity.selectedIndices.get(i));
            JsonObject answer = new JsonObject();
            answer.addProperty("question", question.title);
            // For example, key B with label "Often" gives the answer "B. Often".
            answer.addProperty("answer", chosen.key + ". " + chosen.label);
            answers.add(answer);
            JsonObject item = new JsonObject();
            item.addProperty("title", question.title);
            item.addProperty("tip", question.tip);
            item.addProperty("selectedKey", chosen.key);
            item.addProperty("selectedLabel", chosen.label);
            JsonArray options = new JsonArray();
            for (QuestionOption option : question.options) {
                JsonObject o = new JsonObject();
                o.addProperty("key", option.key);
                o.addProperty("label", option.label);
                options.add(o);
            }
            item.add("options", options);
            detail.add(item);
        }
        // Birthday, gender and the question JSON are read from this activity's intent and passed
        // on unchanged.
        Intent intent = new Intent(activity, BiometricCaptureActivity.class);
        intent.putExtra("extra_capture_type", 0);
        intent.putExtra("extra_birthday", activity.getIntent().getStringExtra("extra_birthday"));
        intent.putExtra("extra_gender", activity.getIntent().getStringExtra("extra_gender"));
        intent.putExtra("extra_answers_json", answers.toString());
        intent.putExtra("extra_ai_questions_json", activity.getIntent().getStringExtra("extra_ai_questions_json"));
        intent.putExtra("extra_ai_answers_detail_json", detail.toString());
        activity.startActivity(intent);
        // Finishing takes the questionnaire off the back stack, so Back from the capture screen
        // does not return to it.
        activity.finish();
    }
}
