package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One chat message. No caller reads its content yet; unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageInfoTO {
}
