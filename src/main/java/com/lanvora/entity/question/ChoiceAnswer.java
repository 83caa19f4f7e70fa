package com.lanvora.entity.question;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to one question: the indexName of the chosen option, null while unanswered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChoiceAnswer {
    private int questionId;
    private String answer;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
