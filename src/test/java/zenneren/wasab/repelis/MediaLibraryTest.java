/*
 * Runs a full library scan over files laid out on the test storage. It checks which files are
 * kept, how titles are derived, what is written to MediaDatabase, and that the ScanStart and
 * ScanStop broadcasts and handler message 100 are sent. A second scan follows after a library
 * folder is chosen, one file is deleted and another is created. It checks that the deleted media
 * leave both the library and the database. After each scan the test waits until isWorking is false
 * and message 100 has reached the handler.
 */
package zenneren.wasab.repelis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaLibraryTest {

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    @Test
    public void scanFindsKeepsAndDropsMediaAndTellsWhoListens() throws Exception {
        // Of these five files only beach.mp4 and song.mp3 may be kept, as the counts of one video
        // and one audio item below require. notes.txt is not media, secret.mp4 sits under a hidden
        // folder and alarm.mp3 sits in Alarms.
        File beach = Host.mediaFile("Movies/beach.mp4");
        Host.mediaFile("Movies/notes.txt");
        Host.mediaFile("Music/song.mp3");
        Host.mediaFile("Movies/.hidden/secret.mp4");
        Host.mediaFile("Alarms/alarm.mp3");
        final List<Integer> messages = new ArrayList<Integer>();
        // Records each message's what code on the main looper so that waitFor can tell when code
        // 100 has come through the handler registered with the library.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
            }
        };
        final MediaLibrary library = MediaLibrary.getInstance();
        library.addUpdateHandler(handler);
        library.loadMediaItems(RuntimeEnvironment.getApplication(), false);
        Host.waitFor(() -> !library.isWorking() && messages.contains(100));

        assertEquals(1, library.getVideoItems().size());
        assertEquals(1, library.getAudioItems().size());
        String location = library.getVideoItems().get(0).getLocation();
        assertEquals(android.net.Uri.fromFile(beach).toString(), location);
        assertEquals("beach", library.getMediaItem(location).getTitle());
        // Both kept files, the video and the song, must also be stored in the database, giving two
        // entries.
        assertEquals(2, MediaDatabase.getInstance().getMedias().size());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        List<String> actions = new ArrayList<String>();
        for (Intent i : broadcasts)
            actions.add(i.getAction());
        assertTrue(actions.contains("zenneren.wasab.repelis.gui.ScanStart"));
        assertTrue(actions.contains("zenneren.wasab.repelis.gui.ScanStop"));

        // only the chosen folders are scanned, and a deleted file leaves the library
        MediaDatabase.getInstance().addDir(beach.getParent());
        // With Movies now a chosen folder, Music is no longer scanned. That is why the count below
        // is one, snow.mkv, and not two.
        assertTrue(beach.delete());
        Host.mediaFile("Movies/snow.mkv");
        messages.clear();
        library.loadMediaItems(RuntimeEnvironment.getApplication(), true);
        Host.waitFor(() -> !library.isWorking() && messages.contains(100));
        // The deleted beach.mp4 must be gone from the library here and, a few lines down, from the
        // database.
        assertNull(library.getMediaItem(location));
        assertEquals(1, library.getMediaItems().size());
        assertEquals("snow", library.getMediaItems().get(0).getTitle());
        assertTrue(!MediaDatabase.getInstance().getMedias().containsKey(location));
    }
}
