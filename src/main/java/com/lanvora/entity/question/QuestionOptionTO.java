package com.lanvora.entity.question;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One option of a choice question: indexName is its label (A, B, ...), which is also the
 * answer value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionOptionTO {
    private String indexName;
    private String content;

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
