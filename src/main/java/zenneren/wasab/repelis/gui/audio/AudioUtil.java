/*
 * Finds the app's cache directory and keeps art and cover subfolders under it. prepareCacheFolder
 * must run first, since the paths stay null until it does.
 */
package zenneren.wasab.repelis.gui.audio;

import android.content.Context;

import java.io.File;

public class AudioUtil {
    public final static String TAG = "VLC/AudioUtil";

    /** Where album art and covers are cached; set by prepareCacheFolder. */
    public static String CACHE_DIR = null;
    public static String ART_DIR = null;
    public static String COVER_DIR = null;

    public static void prepareCacheFolder(Context context) {
        // getExternalCacheDir gives null when shared storage is unavailable, so the internal cache
        // is used instead.
        File cache = context.getExternalCacheDir();
        if (cache == null)
            cache = context.getCacheDir();
        CACHE_DIR = cache.getPath();
        ART_DIR = CACHE_DIR + "/art/";
        COVER_DIR = CACHE_DIR + "/covers/";
        for (String path : new String[]{ART_DIR, COVER_DIR})
            new File(path).mkdirs();
    }

    public static void clearCacheFolders() {
        for (String path : new String[]{ART_DIR, COVER_DIR})
            if (path != null)
                deleteContent(new File(path));
    }

    /**
     * Empties dir but leaves dir itself in place.
     */
    private static void deleteContent(File dir) {
        File[] files = dir.listFiles();
        if (files == null)
            return;
        for (File f : files) {
            // Subfolders are emptied before delete, since File.delete cannot remove a directory
            // that still has entries.
            if (f.isDirectory())
                deleteContent(f);
            f.delete();
        }
    }
}
