package zenneren.wasab.repelis.util;

import android.graphics.Bitmap;

import zenneren.wasab.repelis.MediaWrapper;

public class BitmapUtil {
    /** The picture cached for the media's location, else the media's own picture (may be null). */
    public static Bitmap getPictureFromCache(MediaWrapper media) {
        Bitmap picture = BitmapCache.getInstance().getBitmapFromMemCache(media.getLocation());
        return picture != null ? picture : media.getPicture();
    }
}
