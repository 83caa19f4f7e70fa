/*
 * Describes one choice question and its options for display, as a Jackson bean with unknown
 * properties ignored. The option labels in the list are the values a ChoiceAnswer sends back.
 */
package com.lanvora.entity.question;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Choice question with its options.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChoiceCheckOptionsTO {
    /**
     * An int, the same type as ChoiceAnswer.questionId.
     */
    private int qid;
    private String title;
    private List<QuestionOptionTO> options;

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<QuestionOptionTO> getOptions() {
        return options;
    }

    public void setOptions(List<QuestionOptionTO> options) {
        this.options = options;
    }
}
