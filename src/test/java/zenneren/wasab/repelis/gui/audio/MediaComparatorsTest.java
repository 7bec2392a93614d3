/*
 * Sorts three audio items with each comparator in MediaComparators and checks the resulting order
 * of their locations. song builds an audio MediaWrapper from the sort keys and passes fixed values
 * for the other constructor arguments. order sorts a copy of the list and maps it to locations, so
 * every assertion starts from the same a, b, c input.
 */
package zenneren.wasab.repelis.gui.audio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import zenneren.wasab.repelis.MediaWrapper;

@RunWith(RobolectricTestRunner.class)
public class MediaComparatorsTest {

    private static MediaWrapper song(String location, String title, long length, String artist, String albumArtist,
                                     String album, String genre, int disc, int track) {
        // The constructor takes artist, genre, album and album artist in that order, and track
        // before disc, which differs from song's own parameter order.
        return new MediaWrapper(location, 0, length, MediaWrapper.TYPE_AUDIO, null, title, artist, genre, album,
                albumArtist, 0, 0, null, -1, -2, track, disc, 0L);
    }

    private static List<String> order(List<MediaWrapper> list, java.util.Comparator<MediaWrapper> by) {
        // Collections.sort is stable, so tied items keep their input order; sorting a copy keeps
        // the shared list in its a, b, c order for the next comparator.
        List<MediaWrapper> sorted = new ArrayList<MediaWrapper>(list);
        Collections.sort(sorted, by);
        List<String> names = new ArrayList<String>();
        for (MediaWrapper m : sorted)
            names.add(m.getLocation());
        return names;
    }

    @Test
    public void comparatorsOrderByTheirKeysThenFallBack() {
        MediaWrapper a = song("file:///m/a.mp3", "beta", 3000, "Zed", null, "Two", "Rock", 1, 2);
        MediaWrapper b = song("file:///m/b.mp3", "Alpha", 1000, "Ann", "Zed", "One", "rock", 2, 1);
        MediaWrapper c = song("file:///m/c.mp3", null, 2000, null, null, "one", "Jazz", 1, 1);
        List<MediaWrapper> list = Arrays.asList(a, b, c);

        // Alpha (b) precedes beta (a), and c, which has no title, comes last.
        assertEquals(Arrays.asList("file:///m/b.mp3", "file:///m/a.mp3", "file:///m/c.mp3"), order(list, MediaComparators.byName));
        // longest first
        assertEquals(Arrays.asList("file:///m/a.mp3", "file:///m/c.mp3", "file:///m/b.mp3"), order(list, MediaComparators.byLength));
        // Disc decides before track: c (disc 1, track 1), then a (disc 1, track 2), then b (disc
        // 2, track 1).
        assertEquals(Arrays.asList("file:///m/c.mp3", "file:///m/a.mp3", "file:///m/b.mp3"), order(list, MediaComparators.byTrackNumber));
        // same album name whatever the case: the location decides
        assertEquals(Arrays.asList("file:///m/b.mp3", "file:///m/c.mp3", "file:///m/a.mp3"), order(list, MediaComparators.byAlbum));
        // no artist first; the album artist stands for the artist
        assertEquals(Arrays.asList("file:///m/c.mp3", "file:///m/b.mp3", "file:///m/a.mp3"), order(list, MediaComparators.byArtist));
        // Jazz (c) comes first, and b's rock comes before a's Rock.
        assertEquals(Arrays.asList("file:///m/c.mp3", "file:///m/b.mp3", "file:///m/a.mp3"), order(list, MediaComparators.byGenre));
    }
}
