/*
 * Exercises the debug log screen against a DebugLogService built in the test and bound to the
 * activity through the shadow application. Start must enable stop, capture a line the app logs,
 * and let copy put it on the clipboard, save write it to a file named in a toast, and clear empty
 * the list. Stop must then restore the buttons. A separate test starts and stops a Logcat twice in
 * a row and only needs each call to return before the timeout. Waiting is done with waitFor, which
 * idles the main looper between polls.
 */
package zenneren.wasab.repelis.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.text.ClipboardManager;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.util.Logcat;

@RunWith(RobolectricTestRunner.class)
public class DebugLogActivityTest {

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms between tries, so about 5
     * seconds in all. It then asserts the condition once more so that a timeout fails the test.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.call());
    }

    @Test(timeout = 60000)
    public void startShowsTheAppsLogThenCopySaveClearAndStop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DebugLogService service = Robolectric.buildService(DebugLogService.class).create().get();
        // Any bind to DebugLogService is answered with the binder of the service created above, so
        // the activity drives that instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DebugLogService.class), service.onBind(null));
        final DebugLogActivity activity = Robolectric.buildActivity(DebugLogActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        final Button start = activity.findViewById(R.id.start_log);
        final Button stop = activity.findViewById(R.id.stop_log);
        Button clear = activity.findViewById(R.id.clear_log);
        final ListView list = activity.findViewById(R.id.log_list);
        // Before any logging, only start is enabled.
        assertTrue(start.isEnabled());
        assertFalse(stop.isEnabled());

        start.performClick();
        waitFor(() -> stop.isEnabled());
        // The pause lets reading begin before the line below is logged, so the line falls inside
        // the captured output.
        Thread.sleep(300);
        Log.i("DebugLogTest", "a line the app logs");
        // Checks the last row rather than any row, so the newest captured line must be the one
        // just logged.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0
                && list.getAdapter().getItem(list.getAdapter().getCount() - 1).toString().contains("a line the app logs"));
        assertTrue(clear.isEnabled());

        activity.findViewById(R.id.copy_to_clipboard).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Application.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().contains("a line the app logs"));

        activity.findViewById(R.id.save_to_file).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(".log"));
        // The toast reads Log saved to followed by the path. Stripping that prefix leaves the
        // file, which must hold the logged line in UTF-8.
        String path = ShadowToast.getTextOfLatestToast().replace("Log saved to ", "");
        assertTrue(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8).contains("a line the app logs"));

        clear.performClick();
        assertEquals(0, list.getAdapter().getCount());

        stop.performClick();
        waitFor(() -> start.isEnabled() && !stop.isEnabled());
    }

    @Test(timeout = 20000)
    public void aStopRightAfterAStartReturns() {
        // Each start is followed at once by stop, and the test only passes if both pairs return
        // within the 20 second timeout.
        Logcat logcat = new Logcat();
        logcat.start(line -> { });
        logcat.stop();
        logcat.start(line -> { });
        logcat.stop();
    }
}
