/*
 * Launches MainActivity through its lifecycle and lets queued main-thread work run. It then checks
 * the "GBD" log lines showing that both ad SDKs initialised and that each TopOn ad type loaded.
 */
package dats.games.minibasketballstreet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startInitialisesBothSdksAndLoadsTopOnAds() {
        // setup runs onCreate, which inits both SDKs and starts all four TopOn loads.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> log = ShadowLog.getLogsForTag("GBD").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        assertTrue(log.contains("onInitSuccess"));
        assertTrue(log.contains("TopOn SDK version: stand-in 1.0"));
        // The message joins the app's package name with Build.MODEL, which Robolectric reports as
        // "robolectric".
        assertTrue(log.contains("deviceInfo: package=" + BuildConfig.APPLICATION_ID + ", model=robolectric"));
        assertTrue(log.contains("onToponSplashAdLoaded"));
        assertTrue(log.contains("onToponBannerExLoaded"));
        assertTrue(log.contains("onInterstitialAdLoaded"));
        assertTrue(log.contains("onRewardedVideoAdLoaded"));
    }
}
