package com.example.smalitest.utils;

/**
 * Counts the banners, TopOn or Meta, that the user has closed.
 */
public class ConfigTask {

    /**
     * Static and shared by every test, so tests read it first and check only the change.
     */
    public static int closeBannerTimes = 0;

}
