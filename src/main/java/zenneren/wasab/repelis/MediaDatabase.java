/*
 * Single SQLiteOpenHelper holding four tables, each keyed by a text primary key: media rows by
 * location, scan folders by path, and search keys and stream URIs, each with a millisecond
 * timestamp. Every public method is synchronized on the one instance, opens the database on demand
 * and closes each cursor it reads, except queryMedia, whose cursor the caller must close. Writes
 * use replace or insert-with-ignore, so a duplicate key either overwrites the old row or is
 * dropped. History lists come back newest first. MediaLibrary reads the stored media and folders
 * when a scan starts, and writes each newly parsed media back.
 */
package zenneren.wasab.repelis;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's SQLite store: the media of the library with their resume times, the folders chosen
 * for the scan, the search history and the stream (MRL) history.
 */
public class MediaDatabase extends SQLiteOpenHelper {
    public final static String TAG = "VLC/MediaDatabase";

    private static final String DB_NAME = "vlc_database";
    private static final int DB_VERSION = 1;

    private static final String MEDIA_TABLE = "media_table";
    private static final String MEDIA_LOCATION = "location";
    private static final String MEDIA_TIME = "time";
    private static final String MEDIA_LENGTH = "length";
    private static final String MEDIA_TYPE = "type";
    private static final String MEDIA_TITLE = "title";
    private static final String MEDIA_ARTIST = "artist";
    private static final String MEDIA_GENRE = "genre";
    private static final String MEDIA_ALBUM = "album";
    private static final String MEDIA_ALBUMARTIST = "albumartist";
    private static final String MEDIA_WIDTH = "width";
    private static final String MEDIA_HEIGHT = "height";
    private static final String MEDIA_ARTWORKURL = "artwork_url";
    private static final String MEDIA_AUDIOTRACK = "audio_track";
    private static final String MEDIA_SPUTRACK = "spu_track";
    private static final String MEDIA_TRACKNUMBER = "track_number";
    private static final String MEDIA_DISCNUMBER = "disc_number";
    private static final String MEDIA_LAST_MODIFIED = "last_modified";
    /**
     * getMedias reads cursor columns by index in exactly this order, so adding or moving a column
     * means changing the MediaWrapper constructor call there as well.
     */
    private static final String[] MEDIA_COLUMNS = {MEDIA_LOCATION, MEDIA_TIME, MEDIA_LENGTH, MEDIA_TYPE,
            MEDIA_TITLE, MEDIA_ARTIST, MEDIA_GENRE, MEDIA_ALBUM, MEDIA_ALBUMARTIST, MEDIA_WIDTH, MEDIA_HEIGHT,
            MEDIA_ARTWORKURL, MEDIA_AUDIOTRACK, MEDIA_SPUTRACK, MEDIA_TRACKNUMBER, MEDIA_DISCNUMBER,
            MEDIA_LAST_MODIFIED};

    private static final String DIR_TABLE = "directories_table";
    private static final String DIR_ROW_PATH = "path";

    private static final String SEARCHHISTORY_TABLE = "searchhistory_table";
    private static final String SEARCHHISTORY_KEY = "key";
    private static final String SEARCHHISTORY_DATE = "date";

    private static final String MRL_TABLE = "mrl_table";
    private static final String MRL_URI = "uri";
    private static final String MRL_DATE = "date";

    private static MediaDatabase instance;

    /**
     * Synchronized so concurrent first calls share a single helper; it is built on the application
     * context, so no activity is kept alive by it.
     */
    public synchronized static MediaDatabase getInstance() {
        if (instance == null)
            instance = new MediaDatabase(VLCApplication.getAppContext());
        return instance;
    }

    private MediaDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The location primary key is what lets replace() in addMedia overwrite an existing row
        // instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + MEDIA_TABLE + " ("
                + MEDIA_LOCATION + " TEXT PRIMARY KEY NOT NULL, " + MEDIA_TIME + " INTEGER, "
                + MEDIA_LENGTH + " INTEGER, " + MEDIA_TYPE + " INTEGER, " + MEDIA_TITLE + " TEXT, "
                + MEDIA_ARTIST + " TEXT, " + MEDIA_GENRE + " TEXT, " + MEDIA_ALBUM + " TEXT, "
                + MEDIA_ALBUMARTIST + " TEXT, " + MEDIA_WIDTH + " INTEGER, " + MEDIA_HEIGHT + " INTEGER, "
                + MEDIA_ARTWORKURL + " TEXT, " + MEDIA_AUDIOTRACK + " INTEGER, " + MEDIA_SPUTRACK + " INTEGER, "
                + MEDIA_TRACKNUMBER + " INTEGER, " + MEDIA_DISCNUMBER + " INTEGER, "
                + MEDIA_LAST_MODIFIED + " INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + DIR_TABLE + " (" + DIR_ROW_PATH + " TEXT PRIMARY KEY NOT NULL)");
        // The DATETIME columns receive System.currentTimeMillis() values; SQLite keeps them
        // numeric, so sorting by them descending puts the newest rows first.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + SEARCHHISTORY_TABLE + " (" + SEARCHHISTORY_KEY
                + " TEXT PRIMARY KEY NOT NULL, " + SEARCHHISTORY_DATE + " DATETIME NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + MRL_TABLE + " (" + MRL_URI + " TEXT PRIMARY KEY NOT NULL, "
                + MRL_DATE + " DATETIME NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Adds the media, or replaces the stored one at that location (its resume time is kept). */
    public synchronized void addMedia(MediaWrapper media) {
        ContentValues values = new ContentValues();
        values.put(MEDIA_LOCATION, media.getLocation());
        values.put(MEDIA_TIME, media.getTime());
        values.put(MEDIA_LENGTH, media.getLength());
        values.put(MEDIA_TYPE, media.getType());
        values.put(MEDIA_TITLE, media.getTitle());
        values.put(MEDIA_ARTIST, media.getArtist());
        values.put(MEDIA_GENRE, media.getGenre());
        values.put(MEDIA_ALBUM, media.getAlbum());
        values.put(MEDIA_ALBUMARTIST, media.getAlbumArtist());
        values.put(MEDIA_WIDTH, media.getWidth());
        values.put(MEDIA_HEIGHT, media.getHeight());
        values.put(MEDIA_ARTWORKURL, media.getArtworkURL());
        values.put(MEDIA_AUDIOTRACK, media.getAudioTrack());
        values.put(MEDIA_SPUTRACK, media.getSpuTrack());
        values.put(MEDIA_TRACKNUMBER, media.getTrackNumber());
        values.put(MEDIA_DISCNUMBER, media.getDiscNumber());
        values.put(MEDIA_LAST_MODIFIED, media.getLastModified());
        // replace deletes any row with the same location and inserts a new one, so every column
        // takes the wrapper's value; the scan copies the old resume time into the wrapper before
        // calling this.
        getWritableDatabase().replace(MEDIA_TABLE, null, values);
    }

    /** Every stored media, by location. */
    public synchronized HashMap<String, MediaWrapper> getMedias() {
        HashMap<String, MediaWrapper> medias = new HashMap<String, MediaWrapper>();
        Cursor c = getReadableDatabase().query(MEDIA_TABLE, MEDIA_COLUMNS, null, null, null, null, null);
        try {
            while (c.moveToNext()) {
                // The picture argument is null because bitmaps are not stored, and the indexes
                // follow MEDIA_COLUMNS.
                MediaWrapper m = new MediaWrapper(c.getString(0), c.getLong(1), c.getLong(2), c.getInt(3), null,
                        c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8),
                        c.getInt(9), c.getInt(10), c.getString(11), c.getInt(12), c.getInt(13), c.getInt(14),
                        c.getInt(15), c.getLong(16));
                medias.put(m.getLocation(), m);
            }
        } finally {
            c.close();
        }
        return medias;
    }

    public synchronized void removeMedia(String location) {
        getWritableDatabase().delete(MEDIA_TABLE, MEDIA_LOCATION + "=?", new String[]{location});
    }

    /** Stores where playback of the media stopped. */
    public synchronized void setMediaTime(String location, long time) {
        ContentValues values = new ContentValues();
        values.put(MEDIA_TIME, time);
        // update only touches an existing row, so an unknown location changes nothing and no row
        // is created.
        getWritableDatabase().update(MEDIA_TABLE, values, MEDIA_LOCATION + "=?", new String[]{location});
    }

    /** The resume time of each video that has one, by location. */
    public synchronized HashMap<String, Long> getVideoTimes(Context context) {
        HashMap<String, Long> times = new HashMap<String, Long>();
        // A time of 0 means there is no resume point, so only videos with a positive time are
        // returned.
        Cursor c = getReadableDatabase().query(MEDIA_TABLE, new String[]{MEDIA_LOCATION, MEDIA_TIME},
                MEDIA_TYPE + "=? AND " + MEDIA_TIME + ">0",
                new String[]{String.valueOf(MediaWrapper.TYPE_VIDEO)}, null, null, null);
        try {
            while (c.moveToNext())
                times.put(c.getString(0), c.getLong(1));
        } finally {
            c.close();
        }
        return times;
    }

    /** Empties the media table; folders and histories stay. */
    public synchronized void emptyDatabase() {
        // Only the media rows go; the scan later fills the table again from disk.
        getWritableDatabase().delete(MEDIA_TABLE, null, null);
    }

    public synchronized List<File> getMediaDirs() {
        List<File> dirs = new ArrayList<File>();
        Cursor c = getReadableDatabase().query(DIR_TABLE, new String[]{DIR_ROW_PATH}, null, null, null, null, null);
        try {
            while (c.moveToNext())
                dirs.add(new File(c.getString(0)));
        } finally {
            c.close();
        }
        return dirs;
    }

    public synchronized void addDir(String path) {
        ContentValues values = new ContentValues();
        values.put(DIR_ROW_PATH, path);
        // CONFLICT_IGNORE makes adding a folder that is already stored a silent no-op instead of
        // an error.
        getWritableDatabase().insertWithOnConflict(DIR_TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public synchronized void removeDir(String path) {
        getWritableDatabase().delete(DIR_TABLE, DIR_ROW_PATH + "=?", new String[]{path});
    }

    /** Removes the folder and every stored folder below it. */
    public synchronized void recursiveRemoveDir(String path) {
        // Matches the path itself plus anything starting with path + "/". Escaping keeps % or _ in
        // folder names literal, and the slash stops "/a/b" from also removing "/a/bc".
        getWritableDatabase().delete(DIR_TABLE, DIR_ROW_PATH + "=? OR " + DIR_ROW_PATH + " LIKE ? ESCAPE '\\'",
                new String[]{path, escapeLike(path) + "/%"});
    }

    public synchronized void clearSearchHistory() {
        getWritableDatabase().delete(SEARCHHISTORY_TABLE, null, null);
    }

    public synchronized void deleteMrlUri(String uri) {
        getWritableDatabase().delete(MRL_TABLE, MRL_URI + "=?", new String[]{uri});
    }

    public synchronized void addSearchhistoryItem(String key) {
        // Search history and stream history share one helper pair, differing only in the table and
        // column names.
        addHistoryItem(SEARCHHISTORY_TABLE, SEARCHHISTORY_KEY, SEARCHHISTORY_DATE, key);
    }

    /** The latest searches first. */
    public synchronized ArrayList<String> getSearchhistoryItems() {
        return getColumn(SEARCHHISTORY_TABLE, SEARCHHISTORY_KEY, SEARCHHISTORY_DATE);
    }

    public synchronized void addMrlhistoryItem(String uri) {
        addHistoryItem(MRL_TABLE, MRL_URI, MRL_DATE, uri);
    }

    /** The latest streams first. */
    public synchronized ArrayList<String> getMrlhistory() {
        return getColumn(MRL_TABLE, MRL_URI, MRL_DATE);
    }

    /** Adds the item, or moves it to now when it is there already. */
    private void addHistoryItem(String table, String column, String date, String item) {
        ContentValues values = new ContentValues();
        values.put(column, item);
        values.put(date, System.currentTimeMillis());
        // replace on the key drops an existing row and inserts it again with a fresh timestamp,
        // which moves it to the front of the list.
        getWritableDatabase().replace(table, null, values);
    }

    private ArrayList<String> getColumn(String table, String column, String date) {
        ArrayList<String> items = new ArrayList<String>();
        // Sorted by the timestamp column descending, so the most recently added or repeated item
        // comes first.
        Cursor c = getReadableDatabase().query(table, new String[]{column}, null, null, null, null, date + " DESC");
        try {
            while (c.moveToNext())
                items.add(c.getString(0));
        } finally {
            c.close();
        }
        return items;
    }

    /** Media whose title holds the text, as a cursor with "_id" (the location) and "title". */
    public synchronized Cursor queryMedia(String text) {
        // Aliasing location to _id gives the column name that cursor adapters require, and the
        // rows are sorted by title ignoring case. The caller owns and closes the cursor.
        return getReadableDatabase().query(MEDIA_TABLE, new String[]{MEDIA_LOCATION + " AS _id", MEDIA_TITLE},
                MEDIA_TITLE + " LIKE ? ESCAPE '\\'", new String[]{"%" + escapeLike(text) + "%"}, null, null,
                MEDIA_TITLE + " COLLATE NOCASE");
    }

    private static String escapeLike(String text) {
        // Backslashes are escaped first so the ones added for % and _ are not doubled again;
        // "50%_off" becomes "50\%\_off".
        return text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
    }
}
