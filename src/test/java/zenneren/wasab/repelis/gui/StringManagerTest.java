/*
 * Checks how StringManager splits a media location into folder name, folder path and folder title.
 * Name and title decode percent escapes such as %20 into spaces, the path keeps them, and '+' is
 * left as it stands.
 */
package zenneren.wasab.repelis.gui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringManagerTest {

    @Test
    public void pathCallsSplitAndDecodeLocations() {
        StringManager sm = new StringManager();
        assertEquals("My Films", sm.getFolderName("file:///sdcard/My%20Films/a.mp4"));
        assertEquals("dir", sm.getFolderName("dir/a.mp4"));
        assertEquals("file:///sdcard/My%20Films", sm.getFolderPath("file:///sdcard/My%20Films/a.mp4"));
        // A file directly under the root has an empty folder path, since nothing comes before its
        // only slash.
        assertEquals("", sm.getFolderPath("/a.mp4"));
        assertEquals("My Films", sm.getFolderTitle("file:///sdcard/My%20Films"));
        assertEquals("title", sm.getFolderTitle("title"));
        // '+' is a plain character in a location, not a space
        assertEquals("a+b", sm.getFolderName("file:///sdcard/a+b/c.mp4"));
        assertEquals("a+b c", sm.getFolderTitle("file:///sdcard/a+b%20c"));
    }
}
