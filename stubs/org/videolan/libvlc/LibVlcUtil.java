/*
 * Stand-in for LibVLC's device helper (org.videolan.libvlc, the native media engine that can't be had here):
 * the version checks read Build.VERSION.SDK_INT, the CPU check reads the device's ABIs.
 */
package org.videolan.libvlc;

import android.content.Context;
import android.os.Build;

public class LibVlcUtil {
    /** The ABIs this engine was built for. */
    private static final String[] SUPPORTED_ABIS = {"armeabi-v7a", "arm64-v8a", "x86", "x86_64"};
    private static String errorMsg = null;

    public static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isICSOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static boolean isLolliPopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static synchronized boolean hasCompatibleCPU(Context context) {
        String[] abis = Build.SUPPORTED_ABIS;
        for (String abi : abis)
            for (String supported : SUPPORTED_ABIS)
                if (supported.equals(abi)) {
                    errorMsg = null;
                    return true;
                }
        errorMsg = "Unsupported CPU ABI: " + (abis.length > 0 ? abis[0] : "none");
        return false;
    }

    public static synchronized String getErrorMsg() {
        return errorMsg;
    }
}
