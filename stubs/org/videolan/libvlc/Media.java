/*
 * Stand-in for LibVLC's Media (org.videolan.libvlc, the native media engine that can't be had here).
 * It decodes nothing: parse() reads what it can of the file itself, its name and its type by
 * extension (a folder is a directory), and title, artist, album, genre, length and picture size through MediaMetadataRetriever.
 */
package org.videolan.libvlc;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.util.Locale;

public class Media {
    public static final int Meta_Title = 0;
    public static final int Meta_Artist = 1;
    public static final int Meta_Genre = 2;
    public static final int Meta_Album = 4;
    private static final int META_COUNT = 5;

    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_DIR = 3;
    public static final int TYPE_SUBTITLE = 4;
    public static final int TYPE_UNKNOWN = -1;

    public static final String[] VIDEO_EXTENSIONS = {".3gp", ".avi", ".flv", ".m4v", ".mkv", ".mov", ".mp4",
            ".mpeg", ".mpg", ".ogv", ".ts", ".webm", ".wmv"};
    public static final String[] AUDIO_EXTENSIONS = {".aac", ".flac", ".m4a", ".mp3", ".ogg", ".opus", ".wav",
            ".wma"};
    public static final String[] SUBTITLE_EXTENSIONS = {".ass", ".srt", ".ssa", ".sub", ".vtt"};

    private final String mLocation;
    private String[] mMeta = null;
    private long mLength = 0;
    private int mWidth = 0;
    private int mHeight = 0;

    /**
     * The libVLC argument is ignored in this stub, while the real Media is created within that
     * engine instance.
     */
    public Media(LibVLC libVLC, String location) {
        mLocation = location;
    }

    public String getLocation() {
        return mLocation;
    }

    /** The file's path for a file:// location or a plain path, else null. */
    public String getPath() {
        Uri uri = Uri.parse(mLocation);
        if (uri.getScheme() == null)
            return mLocation;
        return "file".equals(uri.getScheme()) ? uri.getPath() : null;
    }

    public static int typeOf(String name) {
        String lower = name.toLowerCase(Locale.ENGLISH);
        for (String ext : VIDEO_EXTENSIONS)
            if (lower.endsWith(ext))
                return TYPE_VIDEO;
        for (String ext : AUDIO_EXTENSIONS)
            if (lower.endsWith(ext))
                return TYPE_AUDIO;
        for (String ext : SUBTITLE_EXTENSIONS)
            if (lower.endsWith(ext))
                return TYPE_SUBTITLE;
        return TYPE_UNKNOWN;
    }

    public int getType() {
        String path = getPath();
        return path != null && new File(path).isDirectory() ? TYPE_DIR : typeOf(mLocation);
    }

    public synchronized void parse() {
        mMeta = new String[META_COUNT];
        String path = getPath();
        String name = Uri.parse(mLocation).getLastPathSegment();
        if (name != null) {
            int dot = getType() == TYPE_DIR ? -1 : name.lastIndexOf('.');
            mMeta[Meta_Title] = dot > 0 ? name.substring(0, dot) : name;
        }
        if (path == null || !new File(path).isFile())
            return;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            if (title != null)
                mMeta[Meta_Title] = title;
            mMeta[Meta_Artist] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            mMeta[Meta_Album] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
            mMeta[Meta_Genre] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE);
            mLength = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            mWidth = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mHeight = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            // not a file the retriever can read: name and type only
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Frees what parse() read: the metadata is gone afterwards. */
    public synchronized void release() {
        mMeta = null;
    }

    public synchronized String getMeta(int id) {
        return mMeta == null || id < 0 || id >= META_COUNT ? null : mMeta[id];
    }

    public long getLength() {
        return mLength;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
