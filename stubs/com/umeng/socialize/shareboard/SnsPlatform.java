package com.umeng.socialize.shareboard;

/**
 * Stand-in for the Umeng share SDK's SnsPlatform (not served here): a share board entry; mShowWord is
 * the name shown for it.
 */
public class SnsPlatform {

    public String mShowWord;

    public SnsPlatform(String showWord) {
        mShowWord = showWord;
    }
}
