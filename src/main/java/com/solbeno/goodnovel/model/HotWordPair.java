/*
 * Serializable pair of two HotWord entries plus an int position, all set by the constructor and
 * changeable through setters.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class HotWordPair implements Serializable {

    private static final long serialVersionUID = 7713481262932579265L;

    private HotWord word1;
    private HotWord word2;
    private int position;

    /**
     * Neither word is checked, so either may be null, and position is stored with no range check.
     */
    public HotWordPair(HotWord word1, HotWord word2, int position) {
        this.word1 = word1;
        this.word2 = word2;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public HotWord getWord1() {
        return word1;
    }

    public HotWord getWord2() {
        return word2;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setWord1(HotWord word1) {
        this.word1 = word1;
    }

    public void setWord2(HotWord word2) {
        this.word2 = word2;
    }
}
