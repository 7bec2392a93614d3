/*
 * Stand-in for LibVLC's media browser (org.videolan.libvlc, the native media engine that can't be
 * had here). browse() lists a file:// location for real: one Media per entry that is not hidden,
 * then onBrowseEnd(). The listener is called on the browsing thread, before browse() returns.
 */
package org.videolan.libvlc.util;

import android.net.Uri;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;

import java.io.File;
import java.util.Arrays;

public class MediaBrowser {
    public interface EventListener {
        void onMediaAdded(int index, Media media);

        void onBrowseEnd();
    }

    private final LibVLC mLibVlc;
    private EventListener mListener;

    public MediaBrowser(LibVLC libVlc, EventListener listener) {
        mLibVlc = libVlc;
        mListener = listener;
    }

    public void browse(String location) {
        EventListener listener = mListener;
        if (listener == null)
            return;
        Uri uri = Uri.parse(location);
        File[] entries = "file".equals(uri.getScheme()) && uri.getPath() != null ? new File(uri.getPath()).listFiles() : null;
        if (entries != null) {
            Arrays.sort(entries);
            int index = 0;
            for (File entry : entries)
                if (!entry.getName().startsWith("."))
                    listener.onMediaAdded(index++, new Media(mLibVlc, Uri.fromFile(entry).toString()));
        }
        listener.onBrowseEnd();
    }

    public void release() {
        mListener = null;
    }
}
