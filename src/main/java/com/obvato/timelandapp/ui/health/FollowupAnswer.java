package com.obvato.timelandapp.ui.health;

/** One answered question of the health questionnaire: the question's id and the chosen option's key. */
public final class FollowupAnswer {

    public final long questionId;
    public final String answer;

    public FollowupAnswer(long questionId, String answer) {
        this.questionId = questionId;
        this.answer = answer;
    }
}
