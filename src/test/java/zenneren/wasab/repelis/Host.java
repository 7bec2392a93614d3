package zenneren.wasab.repelis;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import zenneren.wasab.repelis.audio.AudioService;
import zenneren.wasab.repelis.gui.DebugLogService;

/** The host's part in the tests: fresh app singletons, bound services, media files, waiting. */
public class Host {

    /** Drops the singletons that an earlier test's application left behind. */
    public static void reset() throws Exception {
        for (String[] field : new String[][]{{"zenneren.wasab.repelis.MediaDatabase", "instance"},
                {"zenneren.wasab.repelis.MediaLibrary", "sInstance"},
                {"zenneren.wasab.repelis.audio.AudioServiceController", "mInstance"},
                {"zenneren.wasab.repelis.util.VLCInstance", "sLibVLC"}}) {
            java.lang.reflect.Field f = Class.forName(field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            if (f.get(null) instanceof MediaDatabase)
                ((MediaDatabase) f.get(null)).close();
            f.set(null, null);
        }
    }

    /** Creates the app's bound services, as Android would, and answers bindService with them. */
    public static AudioService bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        AudioService audio = Robolectric.buildService(AudioService.class).create().get();
        register(app, AudioService.class, audio);
        register(app, DebugLogService.class, Robolectric.buildService(DebugLogService.class).create().get());
        return audio;
    }

    private static void register(Application app, Class<? extends Service> cls, Service service) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, cls),
                new ComponentName(app, cls), service.onBind(null));
    }

    /** A media file of that name on the emulated storage, with a few bytes in it. */
    public static File mediaFile(String relativePath) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{0, 0, 0, 24});
        out.close();
        return file;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400 && !condition.call(); i++) {
            idle();
            Thread.sleep(25);
        }
        assertTrue(condition.call());
    }
}
