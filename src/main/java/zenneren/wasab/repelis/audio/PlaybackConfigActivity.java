/*
 * Activity whose constructor calls loadDefaults, which stores fixed values in all seven fields and
 * returns a constant string.
 */
package zenneren.wasab.repelis.audio;

import android.app.Activity;

public class PlaybackConfigActivity extends Activity {
    private int maxRetries;
    private int pollInterval;
    private int priorityLevel;
    private int threadCount;
    private int limitValue;
    private double scaleFactor;
    private String hostName;

    public PlaybackConfigActivity() {
        loadDefaults();
    }

    /**
     * No assignment reads another field, so their order is free, and repeated calls leave the same
     * state.
     */
    public String loadDefaults() {
        this.scaleFactor = 8.838136200471005E185d;
        this.priorityLevel = 93;
        this.hostName = "PwrMojfLHZ7k";
        this.maxRetries = 17;
        this.pollInterval = 10;
        this.threadCount = 4;
        this.limitValue = 66;
        return "ui7whLvjd2uyREIoicVA";
    }
}
