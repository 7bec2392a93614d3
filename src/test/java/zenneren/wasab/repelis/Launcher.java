/*
 * A Robolectric run that drives the real app end to end. An optional host folder is mirrored onto
 * emulated external storage, the bound services are registered through Host, and MainActivity is
 * built. Once MediaLibrary stops working, three screens are captured: the main screen, the first
 * folder tile, and the open drawer. show renders the decor view at a fixed 720 by 1280 px into a
 * PNG, and printTexts walks the visible view tree printing each non-empty text.
 */
package zenneren.wasab.repelis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import zenneren.wasab.repelis.gui.MainActivity;

/**
 * The start: does what the device does and no more. It copies the media folder named by -Dmedia
 * onto the emulated storage (as a user copies videos onto a phone), registers the app's bound
 * services, starts the real MainActivity, waits for the scan, then writes target/screens/*.png and
 * prints the texts shown. Not a test (mvn test skips it): see the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        String media = System.getProperty("media");
        // Without -Dmedia nothing is copied, and the scan only sees what the emulated storage
        // already holds.
        if (media != null) {
            Path from = Paths.get(media);
            Path to = Environment.getExternalStorageDirectory().toPath();
            try (Stream<Path> files = Files.walk(from)) {
                // Files.walk yields each directory before its contents, so every target directory
                // exists before files are copied into it.
                for (Path p : (Iterable<Path>) files::iterator) {
                    // Going through toString() lets the relative path cross from the host file
                    // system to the storage path, e.g. a/b.mp4 under the folder lands at a/b.mp4
                    // under storage.
                    Path target = to.resolve(from.relativize(p).toString());
                    if (Files.isDirectory(p))
                        Files.createDirectories(target);
                    else
                        Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Registered before the activity is built, so any bindService it makes during setup is
        // answered.
        Host.bindServices();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls the main looper until the library scan ends; Host.waitFor fails the run if that
        // takes too long.
        Host.waitFor(() -> !MediaLibrary.getInstance().isWorking());
        // One more looper pass runs whatever the scan's end posted before the first shot is drawn.
        Host.idle();
        show(activity, "main");
        GridView grid = (GridView) activity.findViewById(android.R.id.list);
        // the first folder tile (a folder's only video stands for itself)
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            if (grid.getAdapter().getItem(i) instanceof MediaGroup) {
                // Only the first group tile is opened and shot, then back is pressed so the drawer
                // shot starts from the main screen.
                shadowOf(grid).performItemClick(i);
                Host.idle();
                show(activity, "folder");
                activity.onBackPressed();
                break;
            }
        android.support.v4.widget.DrawerLayout drawer = (android.support.v4.widget.DrawerLayout) activity.findViewById(R.id.root_container);
        // false opens the drawer without animation, so it is fully open when drawn.
        drawer.openDrawer(activity.findViewById(R.id.fragment_navigation_drawer), false);
        Host.idle();
        show(activity, "drawer");
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // 720 by 1280 px is the configured 360 by 640 dp screen at xhdpi, which scales by 2.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // Draws the whole window into the bitmap; PNG is lossless, so the quality value of 100 has
        // no effect.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (target/screens/" + name + ".png)");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with everything under it, so only shown
        // texts are printed.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
