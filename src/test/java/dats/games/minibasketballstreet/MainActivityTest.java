package dats.games.minibasketballstreet;

import static org.junit.Assert.assertTrue;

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
    public void startInitialisesBothSdks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        List<String> log = ShadowLog.getLogsForTag("GBD").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        assertTrue(log.contains("onInitSuccess"));
        assertTrue(log.contains("TopOn SDK version: stand-in 1.0"));
        assertTrue(log.contains("deviceInfo: package=" + BuildConfig.APPLICATION_ID + ", model=robolectric"));
    }
}
