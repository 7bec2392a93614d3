/*
 * Single instance that scans the library on its own thread. It walks the folders stored in
 * MediaDatabase, or the device's storage roots when none are stored. Stored entries whose file
 * modification time is unchanged are reused; new or changed files are parsed with LibVLC and
 * written back. Stored entries under the scanned roots that were not found are removed. At the end
 * the result is swapped into the shared item list under its lock and every registered Handler is
 * messaged. loadMediaItems starts a thread only when none is alive, and a restart request is
 * handled by the running thread's loop.
 */
package zenneren.wasab.repelis;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import zenneren.wasab.repelis.gui.video.VideoListHandler;
import zenneren.wasab.repelis.interfaces.IVideoBrowser;
import zenneren.wasab.repelis.util.AndroidDevices;
import zenneren.wasab.repelis.util.Util;
import zenneren.wasab.repelis.util.VLCInstance;

/**
 * The media library: scans the chosen folders (the storage roots when none are chosen) on a
 * thread, keeps what it finds in MediaDatabase and in a live list, and tells the registered
 * handlers (what=100) and the video browser how the scan goes.
 */
public class MediaLibrary {
    public final static String TAG = "VLC/MediaLibrary";

    /** Folders never scanned nor offered, as lower-case paths. */
    public static final HashSet<String> FOLDER_BLACKLIST = new HashSet<String>();

    static {
        // Paths are built from the primary external storage root and lowercased, matching the
        // lowercasing done in collectMediaFiles.
        final String root = Environment.getExternalStorageDirectory().getPath();
        for (String folder : new String[]{"/Alarms", "/Notifications", "/Ringtones", "/Podcasts",
                "/Android/data", "/Android/media", "/DCIM/.thumbnails", "/Music/Album Artists"})
            FOLDER_BLACKLIST.add((root + folder).toLowerCase(Locale.ENGLISH));
    }

    private static MediaLibrary sInstance;

    private final ArrayList<MediaWrapper> mItemList = new ArrayList<MediaWrapper>();
    private final ArrayList<Handler> mUpdateHandler = new ArrayList<Handler>();
    private IVideoBrowser mBrowser = null;
    private Thread mLoadingThread;
    /**
     * volatile so the scan thread sees a restart request set from another thread by
     * loadMediaItems.
     */
    private volatile boolean mRestart = false;

    public synchronized static MediaLibrary getInstance() {
        if (sInstance == null)
            sInstance = new MediaLibrary();
        return sInstance;
    }

    /** Starts a scan; with restart, a scan already running starts over once it ends. */
    public synchronized void loadMediaItems(Context context, boolean restart) {
        // Only one scan thread runs at a time. A restart request while it runs sets the flag that
        // makes its loop run one more pass.
        if (isWorking()) {
            if (restart)
                mRestart = true;
            return;
        }
        mLoadingThread = new Thread(new GetMediaItemsRunnable(), "MediaLibrary scan");
        mLoadingThread.start();
    }

    public synchronized boolean isWorking() {
        // Null before the first scan, and a finished thread counts as idle, so the next call
        // starts a new thread.
        return mLoadingThread != null && mLoadingThread.isAlive();
    }

    public void setBrowser(IVideoBrowser browser) {
        mBrowser = browser;
    }

    public void addUpdateHandler(Handler handler) {
        synchronized (mUpdateHandler) {
            mUpdateHandler.add(handler);
        }
    }

    public void removeUpdateHandler(Handler handler) {
        synchronized (mUpdateHandler) {
            mUpdateHandler.remove(handler);
        }
    }

    /** The live list of the library's media. */
    public ArrayList<MediaWrapper> getMediaItems() {
        return mItemList;
    }

    public ArrayList<MediaWrapper> getVideoItems() {
        return getItems(MediaWrapper.TYPE_VIDEO);
    }

    public ArrayList<MediaWrapper> getAudioItems() {
        return getItems(MediaWrapper.TYPE_AUDIO);
    }

    private ArrayList<MediaWrapper> getItems(int type) {
        // Copies the matching items into a new list under the item-list lock, so callers can
        // iterate the result without holding any lock.
        ArrayList<MediaWrapper> items = new ArrayList<MediaWrapper>();
        synchronized (mItemList) {
            for (MediaWrapper item : mItemList)
                if (item.getType() == type)
                    items.add(item);
        }
        return items;
    }

    public MediaWrapper getMediaItem(String location) {
        synchronized (mItemList) {
            for (MediaWrapper item : mItemList)
                if (item.getLocation().equals(location))
                    return item;
        }
        return null;
    }

    private class GetMediaItemsRunnable implements Runnable {
        @Override
        public void run() {
            do {
                // The flag is cleared before each pass, so requests arriving during a pass merge
                // into exactly one more pass.
                mRestart = false;
                scan();
            } while (mRestart);
        }

        private void scan() {
            // Read once, so the same browser receives progress, text and hide calls for the whole
            // pass even if setBrowser changes it meanwhile.
            final IVideoBrowser browser = mBrowser;
            Util.actionScanStart();
            if (browser != null)
                browser.showProgressBar();

            final MediaDatabase db = MediaDatabase.getInstance();
            List<File> roots = db.getMediaDirs();
            if (roots.isEmpty())
                for (String path : AndroidDevices.getStorageDirectories())
                    roots.add(new File(path));
            ArrayList<File> files = new ArrayList<File>();
            // Shared across roots so a folder reached twice, such as a stored folder inside
            // another stored folder, is walked only once.
            HashSet<String> visited = new HashSet<String>();
            for (File root : roots)
                collectMediaFiles(root, files, visited);

            final HashMap<String, MediaWrapper> stored = db.getMedias();
            final ArrayList<MediaWrapper> found = new ArrayList<MediaWrapper>();
            LibVLC libVlc = null;
            int count = 0;
            for (File file : files) {
                String location = Uri.fromFile(file).toString();
                if (browser != null)
                    browser.sendTextInfo(file.getName(), count, files.size());
                count++;
                // Taking entries out of the stored map leaves behind exactly those stored entries
                // that were not found on disk.
                MediaWrapper media = stored.remove(location);
                // A file is parsed again when it is new or when its modification time differs from
                // the stored one.
                if (media == null || media.getLastModified() != file.lastModified()) {
                    // The LibVLC instance is fetched only once something actually needs parsing,
                    // so a scan with no changes never touches it.
                    if (libVlc == null)
                        libVlc = VLCInstance.get();
                    Media m = new Media(libVlc, location);
                    m.parse();
                    MediaWrapper parsed = new MediaWrapper(m);
                    m.release();
                    // Keeps the resume point of a file that changed on disk, since the freshly
                    // parsed wrapper starts at 0.
                    if (media != null)
                        parsed.setTime(media.getTime());
                    media = parsed;
                    db.addMedia(media);
                }
                found.add(media);
            }
            // What is stored under the scanned folders and was not found is gone.
            for (String location : stored.keySet())
                if (isUnder(location, roots))
                    db.removeMedia(location);

            // The swap happens under the list's lock, so getItems and getMediaItem see either the
            // old list or the new one, never a partial one.
            synchronized (mItemList) {
                mItemList.clear();
                mItemList.addAll(found);
            }
            synchronized (mUpdateHandler) {
                for (Handler handler : mUpdateHandler)
                    handler.sendEmptyMessage(VideoListHandler.MEDIA_ITEMS_UPDATED);
            }
            if (browser != null) {
                browser.clearTextInfo();
                browser.hideProgressBar();
            }
            Util.actionScanStop();
        }
    }

    private static boolean isUnder(String location, List<File> roots) {
        // A location that maps to no local path is treated as outside every root, so its stored
        // entry is kept.
        String path = Util.locationToPath(location);
        if (path == null)
            return false;
        for (File root : roots)
            if (path.startsWith(root.getPath() + "/"))
                return true;
        return false;
    }

    /** Adds the video and audio files below dir, skipping blacklisted, hidden and .nomedia folders. */
    private static void collectMediaFiles(File dir, List<File> files, HashSet<String> visited) {
        String path = dir.getPath();
        // visited.add returns false for a path already walked, which ends the recursion on
        // repeats.
        if (FOLDER_BLACKLIST.contains(path.toLowerCase(Locale.ENGLISH)) || !visited.add(path)
                || new File(dir, ".nomedia").exists())
            return;
        // listFiles gives null for an unreadable folder or a path that is not a directory; either
        // case adds nothing.
        File[] children = dir.listFiles();
        if (children == null)
            return;
        // Sorting by path makes files come out in name order within each folder, so the progress
        // count follows that order.
        Arrays.sort(children);
        for (File f : children) {
            // Hidden files and folders, whose names start with a dot, are skipped before the
            // directory test, so hidden folders are never entered.
            if (f.getName().startsWith("."))
                continue;
            if (f.isDirectory())
                collectMediaFiles(f, files, visited);
            else {
                int type = Media.typeOf(f.getName());
                if (type == Media.TYPE_VIDEO || type == Media.TYPE_AUDIO)
                    files.add(f);
            }
        }
    }
}
