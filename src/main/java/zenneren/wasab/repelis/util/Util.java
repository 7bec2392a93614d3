package zenneren.wasab.repelis.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.Uri;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import zenneren.wasab.repelis.MediaDatabase;
import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.VLCApplication;
import zenneren.wasab.repelis.audio.AudioServiceController;
import zenneren.wasab.repelis.gui.video.VideoGridFragment;
import zenneren.wasab.repelis.gui.video.VideoPlayerActivity;

public class Util {
    public final static String TAG = "VLC/Util";

    public static void commitPreferences(SharedPreferences.Editor editor) {
        editor.apply();
    }

    /** Closes c when it is there; false when it was null or failed to close. */
    public static boolean close(Closeable c) {
        if (c == null)
            return false;
        try {
            c.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void toaster(Context context, int stringId) {
        Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show();
    }

    /** The file path of a file:// location, or the location itself when it is a plain path. */
    public static String locationToPath(String location) {
        Uri uri = Uri.parse(location);
        return uri.getScheme() == null || "file".equals(uri.getScheme()) ? uri.getPath() : null;
    }

    /** Deletes the file behind a location; true when it is gone. */
    public static boolean deleteFile(Context context, String location) {
        String path = locationToPath(location);
        return path != null && new File(path).delete();
    }

    /** The text of an asset, or defaultValue when it cannot be read. */
    public static String readAsset(String assetName, String defaultValue) {
        InputStream is = null;
        BufferedReader reader = null;
        try {
            is = VLCApplication.getAppResources().getAssets().open(assetName);
            reader = new BufferedReader(new InputStreamReader(is, "UTF8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null)
                sb.append(line).append('\n');
            return sb.toString();
        } catch (IOException e) {
            return defaultValue;
        } finally {
            close(is);
            close(reader);
        }
    }

    /** The resource id that a theme attribute points to, 0 when it has none. */
    public static int getResourceFromAttribute(Context context, int attrId) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        int resId = a.getResourceId(0, 0);
        a.recycle();
        return resId;
    }

    public static int getColorFromAttribute(Context context, int attrId) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    public static void actionScanStart() {
        VLCApplication.getAppContext().sendBroadcast(new Intent(VideoGridFragment.ACTION_SCAN_START));
    }

    public static void actionScanStop() {
        VLCApplication.getAppContext().sendBroadcast(new Intent(VideoGridFragment.ACTION_SCAN_STOP));
    }

    /** A video opens in the player, anything else plays as audio; null does nothing. */
    public static void openMedia(Context context, MediaWrapper media) {
        if (media == null)
            return;
        if (media.getType() == MediaWrapper.TYPE_VIDEO)
            VideoPlayerActivity.start(context, media.getLocation(), false, null, -1);
        else
            AudioServiceController.getInstance().load(media.getLocation(), false);
    }

    /** Keeps the address in the stream history, then plays it in the video player. */
    public static void openStream(Context context, String address) {
        if (address == null || address.trim().isEmpty())
            return;
        address = address.trim();
        MediaDatabase.getInstance().addMrlhistoryItem(address);
        VideoPlayerActivity.start(context, address, false, null, -1);
    }
}
