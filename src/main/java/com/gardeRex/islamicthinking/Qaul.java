package com.gardeRex.islamicthinking;

/**
 * Represents a saying, aka Qaul: an Urdu index, its English translation and a toast text.
 */
public class Qaul {
    public int urdu_indx;
    public String eng_trans;
    /**
     * Stores each argument unchecked, so either string may be null.
     */
    public Qaul(int index, String english, String toast)
    {
        urdu_indx = index; eng_trans = english; toast_txt = toast;
    }
    public String toast_txt;
}
