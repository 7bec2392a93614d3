package zenneren.wasab.repelis;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.Display;

import java.util.LinkedList;
import java.util.concurrent.BrokenBarrierException;

import zenneren.wasab.repelis.interfaces.IVideoBrowser;
import zenneren.wasab.repelis.util.BitmapCache;
import zenneren.wasab.repelis.util.Util;

/**
 * Makes the video thumbnails on a worker thread. Each picture goes into BitmapCache under the
 * media's location, then the browser is handed the media (setItemToUpdate) and the worker waits
 * at await() until the browser has shown it. A video without a picture gets a 1x1 bitmap, which
 * the video list reads as "no thumbnail".
 */
public class Thumbnailer implements Runnable {
    public final static String TAG = "VLC/Thumbnailer";

    private final LinkedList<MediaWrapper> mItems = new LinkedList<MediaWrapper>();
    private final int mWidth;
    private final int mHeight;
    private IVideoBrowser mVideoBrowser;
    /** The worker; a worker that is no longer this one ends. */
    private volatile Thread mThread;

    public Thumbnailer(Context context, Display display) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mWidth = (int) (120 * metrics.density);
        mHeight = (int) (75 * metrics.density);
    }

    public synchronized void start(IVideoBrowser videoBrowser) {
        mVideoBrowser = videoBrowser;
        if (mThread == null) {
            mThread = new Thread(this, "Thumbnailer");
            mThread.start();
        }
    }

    public synchronized void stop() {
        Thread worker = mThread;
        mThread = null;
        if (worker != null)
            worker.interrupt();
        if (mVideoBrowser != null)
            mVideoBrowser.resetBarrier();
    }

    public void clearJobs() {
        synchronized (mItems) {
            mItems.clear();
        }
    }

    public void addJob(MediaWrapper item) {
        if (BitmapCache.getInstance().getBitmapFromMemCache(item.getLocation()) != null)
            return;
        synchronized (mItems) {
            mItems.add(item);
            mItems.notify();
        }
    }

    @Override
    public void run() {
        while (mThread == Thread.currentThread()) {
            MediaWrapper item;
            synchronized (mItems) {
                try {
                    while (mItems.isEmpty())
                        mItems.wait();
                } catch (InterruptedException e) {
                    return;
                }
                item = mItems.poll();
            }
            Bitmap thumbnail = makeThumbnail(item);
            BitmapCache.getInstance().addBitmapToMemCache(item.getLocation(), thumbnail);
            IVideoBrowser browser = mVideoBrowser;
            if (browser == null)
                continue;
            browser.setItemToUpdate(item);
            try {
                browser.await();
            } catch (InterruptedException e) {
                return;
            } catch (BrokenBarrierException e) {
                // the browser let go (reset): go on with the next job
            }
        }
    }

    private Bitmap makeThumbnail(MediaWrapper item) {
        String path = Util.locationToPath(item.getLocation());
        Bitmap frame = null;
        if (path != null) {
            try {
                frame = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
            } catch (RuntimeException e) {
                frame = null;
            }
        }
        if (frame == null)
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        return ThumbnailUtils.extractThumbnail(frame, mWidth, mHeight);
    }
}
