package zenneren.wasab.repelis.util;

import java.util.Locale;

public class Strings {
    /** "m:ss", or "h:mm:ss" from an hour on; a negative time keeps its sign. */
    public static String millisToText(long millis) {
        boolean negative = millis < 0;
        long seconds = Math.abs(millis) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds / 60) % 60;
        seconds %= 60;
        String text = hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
        return negative ? "-" + text : text;
    }
}
