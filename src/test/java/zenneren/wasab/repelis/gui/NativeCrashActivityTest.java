/*
 * Robolectric test of the screen that follows a native engine crash. The nativeCrash helper brings
 * up the engine through VLCInstance.get, calls the crash listener the engine stores, and returns
 * the intent the application started in response. The test then builds NativeCrashActivity from
 * that intent, waits for the log view to show a line logged before the crash, and sends the report
 * to a local CrashReportServer. Finally, it checks that restart kills the process and starts
 * MainActivity.
 */
package zenneren.wasab.repelis.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import org.videolan.libvlc.LibVLC;

import java.io.File;

import example.crashreports.CrashReportServer;
import zenneren.wasab.repelis.Host;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.util.VLCInstance;

/** Run by its own surefire execution: crash-reports.example is this machine there (pom.xml). */
@RunWith(RobolectricTestRunner.class)
public class NativeCrashActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    /** What the engine does when it crashes: it calls the listener registered with it. */
    private static Intent nativeCrash() throws Exception {
        // The engine must exist first, because the crash listener field is only filled once an
        // engine has been created.
        VLCInstance.get();
        // The listener is held in a private static field of LibVLC, so it is read through
        // reflection with a null receiver.
        java.lang.reflect.Field f = LibVLC.class.getDeclaredField("sOnNativeCrashListener");
        f.setAccessible(true);
        ((LibVLC.OnNativeCrashListener) f.get(null)).onNativeCrash();
        Application app = RuntimeEnvironment.getApplication();
        // The crash screen is started from the application context, not from an activity, so the
        // application's shadow holds the started intent.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The 60 second limit bounds the Host.waitFor loops and the network send, so a report that
     * never arrives fails instead of hanging.
     */
    @Test(timeout = 60000)
    public void theCrashScreenShowsTheLogRestartsAndSendsTheReport() throws Exception {
        // Logged under the engine's tag before the crash so the test can later find this exact
        // text in the log the crash screen collects.
        Log.e("VLC/LibVLC", "native crash in the decoder");
        Intent crash = nativeCrash();
        // The PID extra carries the crashed process id; 0 is only the default used if the extra is
        // missing.
        assertEquals(android.os.Process.myPid(), crash.getIntExtra("PID", 0));

        final NativeCrashActivity activity = Robolectric.buildActivity(NativeCrashActivity.class, crash).setup().get();
        final TextView log = (TextView) activity.findViewById(R.id.crash_log);
        Host.waitFor(() -> log.getText().toString().contains("native crash in the decoder"));
        assertTrue(activity.findViewById(R.id.send_log).isEnabled());

        // The server is started on port 443 before the click, so the report sent by the click has
        // a listener; the keystore file under target must exist when the test runs.
        CrashReportServer server = new CrashReportServer(443, new File("target/crash-reports.jks"), "changeit".toCharArray());
        try {
            activity.findViewById(R.id.send_log).performClick();
            // The test waits for both the single report and the send button turning disabled, so a
            // second send cannot be clicked after success.
            Host.waitFor(() -> server.getReports().size() == 1 && !activity.findViewById(R.id.send_log).isEnabled());
            String report = server.getReports().get(0);
            // The report must open with the brand line and then the manufacturer line, each ending
            // in a newline.
            assertTrue(report.startsWith(Build.BRAND + "\n" + Build.MANUFACTURER + "\n"));
            assertTrue(report.contains("Revision: " + activity.getString(R.string.build_revision)));
            assertTrue(report.contains("native crash in the decoder"));
        } finally {
            // Stopped in finally so the port is released even when an assertion above fails.
            server.stop();
        }

        activity.findViewById(R.id.restart_vlc).performClick();
        // Restart is expected to kill this process and also start MainActivity, then finish the
        // crash screen.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
