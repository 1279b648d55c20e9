package com.example.smalitest.utils;

/**
 * Counts the Meta interstitials that were shown.
 */
public class YueKongTask {

    /**
     * Static and shared by every test, so tests read it first and check only the change.
     */
    public static int interstitialTimes = 0;

}
