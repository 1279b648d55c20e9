package dats.games.minibasketballstreet;

import android.app.Activity;
import android.os.Bundle;

import com.example.smalitest.utils.FullScreenTimerTask;
import com.example.smalitest.utils.MpgSdkUtil;
import com.example.smalitest.utils.TopOnUtil;

import java.util.Timer;

/**
 * Stands in for the game, which is not here: it makes the calls the game makes at start.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Meta SDK is set up first because TopOnUtil falls back to it when a TopOn ad is not
        // ready.
        MpgSdkUtil.initSDK(getApplication());
        TopOnUtil.init(this);
        TopOnUtil.loadSplashAd();
        TopOnUtil.loadBannerAd();
        TopOnUtil.loadInterstitial();
        TopOnUtil.loadRewardVideo();
        // The delay and the period are in milliseconds: 3 * 60 * 1000 = 180000, which is three
        // minutes.
        TopOnUtil.timeTask(3 * 60 * 1000, 3 * 60 * 1000);
        // The FullScreenTimerTask constants are seconds, hence the * 1000. The Timer runs the task
        // on its own thread, not the main one.
        new Timer().schedule(new FullScreenTimerTask(),
                FullScreenTimerTask.FIRST_INTERVAL * 1000, FullScreenTimerTask.INTERVAL_TIME * 1000);
    }
}
