/*
 * Public-field result of a sensitive-word check: publish result, a found flag and the matched
 * words.
 */
package com.solbeno.goodnovel.model;

import java.util.List;

public class SensitiveWordsModel {
    public boolean publishResult;
    public boolean hasSensitiveWord;
    public List<String> sensitiveWords;
}
