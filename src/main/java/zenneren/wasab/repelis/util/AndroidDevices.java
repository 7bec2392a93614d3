/*
 * Static device queries made through the application context. One tells whether a touchscreen
 * exists. The other lists the storage roots that can be browsed: the primary external storage
 * first, then the readable folders under /storage.
 */
package zenneren.wasab.repelis.util;

import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import zenneren.wasab.repelis.VLCApplication;

public class AndroidDevices {
    public final static String TAG = "VLC/Util/AndroidDevices";

    /** The touchscreen feature: without it the screen is driven by keys (a TV). */
    public static boolean hasTsp() {
        return VLCApplication.getAppContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
    }

    /** The external storage root, then every other mounted storage under /storage. */
    public static ArrayList<String> getStorageDirectories() {
        ArrayList<String> list = new ArrayList<String>();
        String root = Environment.getExternalStorageDirectory().getPath();
        list.add(root);
        // listFiles returns null when /storage is missing or unreadable, and the list then holds
        // only the root.
        File[] volumes = new File("/storage").listFiles();
        if (volumes != null)
            for (File volume : volumes) {
                String path = volume.getPath();
                // Skips duplicates, the emulated and self entries, and any parent of the root.
                // With root /storage/emulated/0, for example, a folder /storage/emulated would be
                // dropped by the prefix test alone.
                if (volume.isDirectory() && volume.canRead() && !list.contains(path)
                        && !path.equals("/storage/emulated") && !path.equals("/storage/self")
                        && !root.startsWith(path + "/"))
                    list.add(path);
            }
        return list;
    }
}
