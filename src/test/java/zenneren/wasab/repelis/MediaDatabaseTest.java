/*
 * Robolectric tests of the media database reached through MediaDatabase.getInstance. They cover
 * adding and removing library folders, the stored resume times of videos, clearing the media while
 * the folders stay, and the bitmap cache's reaction to low memory. setUp calls Host.reset before
 * each test so every test starts from the same state. Media are built through the media helper, so
 * a test only chooses the location, type and stored time.
 */
package zenneren.wasab.repelis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import zenneren.wasab.repelis.util.BitmapCache;

@RunWith(RobolectricTestRunner.class)
public class MediaDatabaseTest {

    @org.junit.Before
    public void setUp() throws Exception {
        Host.reset();
    }

    /**
     * Fills MediaWrapper's long constructor with fixed values (length 60000, size 640 by 480, the
     * rest constant) and takes only the location, stored time and type from the caller.
     */
    static MediaWrapper media(String location, int type, long time) {
        return new MediaWrapper(location, time, 60000, type, null, null, null, null, null, null,
                640, 480, null, -1, -2, 0, 0, 0L);
    }

    /**
     * Sorts the folder paths so the assertions compare against a fixed order, whatever order
     * getMediaDirs returns them in.
     */
    private static List<String> paths(List<File> dirs) {
        List<String> paths = new ArrayList<String>();
        for (File dir : dirs)
            paths.add(dir.getPath());
        java.util.Collections.sort(paths);
        return paths;
    }

    @Test
    public void foldersAreAddedOnceAndRemovedWithTheirSubfolders() {
        MediaDatabase db = MediaDatabase.getInstance();
        // The duplicate /sdcard/Movies must end up stored once. /sdcard/Movies_old shares the text
        // prefix of /sdcard/Movies but is a separate folder, which the recursive removal below
        // depends on.
        for (String dir : new String[]{"/sdcard/Movies", "/sdcard/Movies", "/sdcard/Movies/Kids", "/sdcard/Movies_old", "/sdcard/Music"})
            db.addDir(dir);
        assertEquals(Arrays.asList("/sdcard/Movies", "/sdcard/Movies/Kids", "/sdcard/Movies_old", "/sdcard/Music"), paths(db.getMediaDirs()));
        db.removeDir("/sdcard/Music");
        // The assertion after this expects /sdcard/Movies and /sdcard/Movies/Kids gone and
        // /sdcard/Movies_old kept, so a plain string-prefix match would fail it.
        db.recursiveRemoveDir("/sdcard/Movies");
        assertEquals(Arrays.asList("/sdcard/Movies_old"), paths(db.getMediaDirs()));
    }

    @Test
    public void resumeTimesAreKeptForVideosAndClearingTheMediaKeepsTheFolders() {
        MediaDatabase db = MediaDatabase.getInstance();
        db.addMedia(media("file:///sdcard/a.mp4", MediaWrapper.TYPE_VIDEO, 0));
        db.addMedia(media("file:///sdcard/b.mp4", MediaWrapper.TYPE_VIDEO, 5000));
        db.addMedia(media("file:///sdcard/c.mp3", MediaWrapper.TYPE_AUDIO, 7000));
        // Replaces a.mp4's stored time of 0 with 1234, while b.mp4 keeps the 5000 it was added
        // with.
        db.setMediaTime("file:///sdcard/a.mp4", 1234);
        HashMap<String, Long> times = db.getVideoTimes(RuntimeEnvironment.getApplication());
        // Only the two videos appear: c.mp3 is audio, so getVideoTimes leaves it out even though
        // it holds a time of 7000.
        assertEquals(2, times.size());
        assertEquals(Long.valueOf(1234), times.get("file:///sdcard/a.mp4"));
        assertEquals(Long.valueOf(5000), times.get("file:///sdcard/b.mp4"));
        assertEquals("a", db.getMedias().get("file:///sdcard/a.mp4").getTitle());

        db.addDir("/mnt/usb");
        // The assertions below expect the media map empty but /mnt/usb, added just before, still
        // among the folders.
        db.emptyDatabase();
        assertTrue(db.getMedias().isEmpty());
        assertTrue(db.getMediaDirs().contains(new File("/mnt/usb")));
    }

    @Test
    public void lowMemoryEmptiesTheBitmapCache() {
        // A 4 by 4 bitmap is enough, because the test only checks that the entry is gone after the
        // application's onLowMemory.
        BitmapCache.getInstance().addBitmapToMemCache("file:///sdcard/a.mp4", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        RuntimeEnvironment.getApplication().onLowMemory();
        assertNull(BitmapCache.getInstance().getBitmapFromMemCache("file:///sdcard/a.mp4"));
    }
}
