/*
 * Timer job whose every run requests a reward video through MpgSdkUtil.showRewardVideo, which
 * skips the request while one is already showing.
 */
package com.example.smalitest.utils;

import android.util.Log;

import java.util.TimerTask;

public class FullScreenTimerTask extends TimerTask {

    public static long INTERVAL_TIME = 2*60;

    public static long FIRST_INTERVAL = 150;

    @Override
    public void run() {
        Log.e(MpgSdkUtil.TAG, "run: FullScreenTimerTask");
        MpgSdkUtil.showRewardVideo();
    }


}
