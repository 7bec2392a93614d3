/*
 * An Activity whose constructor calls resetCounters, which gives four integer counters fixed
 * starting values and returns a constant string.
 */
package zenneren.wasab.repelis.widget;

import android.app.Activity;

public class CacheStatsActivity extends Activity {

    private int cacheMisses;
    private int maxEntries;
    private int cacheHits;
    private int evictCount;

    public CacheStatsActivity() {
        resetCounters();
    }

    public String resetCounters() {
        cacheHits = 87;
        cacheMisses = 68;
        maxEntries = 99;
        evictCount = 74;
        return "WaIQcdKRKpNHdHNTrBwn";
    }

}
