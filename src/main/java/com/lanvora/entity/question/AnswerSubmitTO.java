/*
 * Groups the answers a user submits for one estate's quiz into a Jackson-bound request. Each
 * ChoiceAnswer pairs a question id with the label of the chosen option.
 */
package com.lanvora.entity.question;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Answers to the quiz of an estate.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnswerSubmitTO {
    private long estateId;
    /**
     * Null when the JSON has no answers property.
     */
    private List<ChoiceAnswer> answers;

    public long getEstateId() {
        return estateId;
    }

    public void setEstateId(long estateId) {
        this.estateId = estateId;
    }

    public List<ChoiceAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<ChoiceAnswer> answers) {
        this.answers = answers;
    }
}
