/*
 * Covers the two ways the app reports that playback cannot go on, plus the crash handler installed
 * with the engine. An unsupported CPU makes MainActivity start CompatErrorActivity, and the intent
 * it started is replayed to check the shown texts. A runtime error intent carries runtimeError and
 * message extras instead. The crash test swaps in a recording default handler and restores it in
 * finally. It checks that VLCCrashHandler logs the device model, writes a crash file and a logcat
 * file to external storage, and passes the exception on.
 */
package zenneren.wasab.repelis.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zenneren.wasab.repelis.Host;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.VLCCrashHandler;
import zenneren.wasab.repelis.util.VLCInstance;

@RunWith(RobolectricTestRunner.class)
public class CompatErrorActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    @Test
    public void anUnsupportedCpuShowsTheEnginesMessageOrTheRuntimeError() {
        // With mips as the only supported ABI, creating MainActivity starts CompatErrorActivity,
        // and that started intent builds the screen checked below.
        ShadowBuild.setSupportedAbis(new String[]{"mips"});
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        Intent compat = shadowOf(main).getNextStartedActivity();
        CompatErrorActivity activity = Robolectric.buildActivity(CompatErrorActivity.class, compat).setup().get();
        String text = ((TextView) activity.findViewById(R.id.errormsg)).getText().toString();
        // errormsg joins the error_message_is text and the engine's message with a newline, for
        // example ending in Unsupported CPU ABI: mips.
        assertEquals(activity.getString(R.string.error_message_is) + "\nUnsupported CPU ABI: mips", text);
        assertEquals(activity.getString(R.string.not_compatible), ((TextView) activity.findViewById(R.id.message)).getText().toString());

        // With runtimeError true, the heading becomes error_problem instead of not_compatible, and
        // the message extra ends errormsg after a newline.
        Intent runtime = new Intent(RuntimeEnvironment.getApplication(), CompatErrorActivity.class)
                .putExtra("runtimeError", true).putExtra("message", "decoder failed");
        activity = Robolectric.buildActivity(CompatErrorActivity.class, runtime).setup().get();
        assertEquals(activity.getString(R.string.error_problem), ((TextView) activity.findViewById(R.id.message)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.errormsg)).getText().toString().endsWith("\ndecoder failed"));
    }

    @Test
    public void theCrashHandlerLogsTheDeviceAndPassesTheExceptionOn() throws Exception {
        final List<Throwable> passedOn = new ArrayList<Throwable>();
        // The previous default handler is kept and restored in finally, because the test replaces
        // it with one that only records what it receives.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        try {
            // After VLCInstance.get, the default handler must be VLCCrashHandler, and the
            // assertSame below shows the exception still reaches the recording handler set just
            // above.
            VLCInstance.get();
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            assertTrue(handler instanceof VLCCrashHandler);
            // The storage is marked mounted before the crash, since the trace and logcat files
            // checked below are read from it.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            RuntimeException crash = new RuntimeException("boom");
            handler.uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, passedOn.get(0));
            String logged = ShadowLog.getLogsForTag("VLC/VlcCrashHandler").get(0).msg;
            assertTrue(logged.contains("boom") && logged.contains("Android.MODEL(" + Build.MODEL + ")"));
            // the trace and the logcat are written to the storage
            File storage = Environment.getExternalStorageDirectory();
            String[] files = storage.list();
            // Sorting puts the vlc_crash_ file before vlc_logcat_, because c sorts before l, so
            // files[0] is the trace that must contain boom.
            Arrays.sort(files);
            assertTrue(files[0].startsWith("vlc_crash_") && files[1].startsWith("vlc_logcat_"));
            assertTrue(new String(Files.readAllBytes(new File(storage, files[0]).toPath())).contains("boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
