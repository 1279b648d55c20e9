/*
 * Listens to the shared interstitial that TopOnUtil.loadInterstitial creates, and keeps
 * TopOnUtil.isInterstitialAdShow in step with it. After a close it reloads at once, so the next
 * showInterstitial finds an ad ready. After a load failure or a video error it clears the flag and
 * reloads 20 s later. Each reload goes through the static mInterstitial field, so it hits whatever
 * instance that field holds at the time.
 */
package com.example.smalitest.utils;

import static com.example.smalitest.utils.TopOnUtil.*;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

import java.util.Timer;
import java.util.TimerTask;

class TopOnInterstitialListener implements ATInterstitialListener {


    @Override
    public void onInterstitialAdLoaded() {
        Log.e(TAG, "onInterstitialAdLoaded");
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        Log.e(TAG, "onTopOnInterstitialAdLoadFail:" + adError.getFullErrorInfo());
        isInterstitialAdShow = false;
        // Retries after 20000 ms (20 s) on a one-shot Timer thread. Each failure starts its own
        // Timer, which the retry cancels so its thread ends.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                mInterstitial.load();
            }
        };
        timer.schedule(task, 20000);
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        Log.e(TAG, "onTopOnInterstitialAdShow");
        // This is the only place that sets the flag; close, load failure and video error all clear
        // it.
        isInterstitialAdShow = true;
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        isInterstitialAdShow = false;
        // The reload comes right after the close, so an ad can be ready again by the next timed or
        // manual show.
        mInterstitial.load();
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        Log.e(TAG, "onTopOnInterstitialAdVideoError:" + adError.getFullErrorInfo());
        isInterstitialAdShow = false;
        // This is the same one-shot 20 s retry as a load failure, with its own Timer that the task
        // cancels before reloading.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                mInterstitial.load();
            }
        };
        timer.schedule(task, 20000);
    }
}
