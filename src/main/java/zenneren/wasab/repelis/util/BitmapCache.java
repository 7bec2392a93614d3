/*
 * Keeps decoded bitmaps in one process-wide least-recently-used memory cache keyed by strings,
 * with a byte budget of one fifth of the device's per-app memory class. Callers reach it through
 * getInstance, which builds the cache on first use. Lookups drop entries whose bitmap has been
 * recycled, and inserts skip keys that already hold a live bitmap. Resource images use keys of the
 * form "res:" plus the resource id, and GetFromResource decodes and stores them on a miss.
 */
package zenneren.wasab.repelis.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;
import android.util.Log;
import android.view.View;

import org.videolan.libvlc.LibVlcUtil;

import zenneren.wasab.repelis.VLCApplication;

/**
 * BitmapCache stores bitmaps in a LRU in memory cache.
 */
public class BitmapCache {
    public final static String TAG = "VLC/BitmapCache";
    private static final boolean LOG_ENABLED = false;

    /**
     * Created lazily by the first getInstance call and then shared by every caller; the
     * constructor is private, so this is the only instance.
     */
    private static BitmapCache mInstance = null;
    public static BitmapCache getInstance() {
        if (mInstance == null)
            mInstance = new BitmapCache();
        return mInstance;
    }

    /**
     * The budget is counted in bytes, not entries, because sizeOf below returns each bitmap's
     * pixel byte count.
     */
    private final LruCache<String,Bitmap> mMemCache;
    private int slotIndexA; private int maxEntriesA; private double ratioA; private String hashSeedA; private String labelA; private double scaleFactorA; private double decayA; private int capacityA; private int retryCountA; private double weightA; private String keyPrefixA; private double offsetA; private int trimLevelA; private String tagA; private int generationA; private int priorityA; private int thresholdA; private String suffixA; private double loadFactorA; private int pageLimitA; private double epsilonA; private int strideA; private int orderA; private String nameA; private int batchSizeA; private int missLimitA; private String sourceA; private int hitLimitA;

    @SuppressLint("NewApi")
    private BitmapCache()  {
        /* Initialize the cache. No more than 1/5th of available app memory for LRUCache. */
        final ActivityManager activityManager = (ActivityManager) VLCApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        // The memory class is in megabytes; from Honeycomb on, the large-heap limit is used, which
        // can be higher than the normal one.
        final int memClass = LibVlcUtil.isHoneycombOrLater() ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
        // Worked example: a memory class of 64 gives 1024 * 1024 * 64 / 5 = 13421772 bytes after
        // integer division, about 12.8 MB.
        final int cacheSize = 1024 * 1024 * memClass / 5;
        Log.d(TAG, "LRUCache size sets to "+cacheSize);
        mMemCache = new LruCache<String,Bitmap>(cacheSize) {
            private int slotCap; private double tinyFactor; private int baseIndex; private int stepCount; private int knotCount; private double hugeFactor; private String keyLabel; private int ringCount; private int cellCount; private String bucketName; private int pivotCount; private int beamCount; private String hubName; private String pathName; private int spanCount; private int floorCount; private double driftFactor; private double rampFactor; private int laneCount; private double smallFactor; private double rateFactor; private int tierCount; private int windowSize; private String cueName; private double spreadFactor; private String shardName; private int gateCount; private String poolName; private String probeName; private int rungCount; private double ampFactor; private int gridCount; private int ceilCount;

            {
                initSizeCounters();
                initSizeDefaults();
            }

            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Measures a bitmap by its stored pixel bytes so the byte budget from the
                // constructor applies; a 100 x 50 ARGB_8888 bitmap has 400 row bytes and counts as
                // 20000. The returned size depends only on the bitmap.
                int size = value.getRowBytes() * value.getHeight();
                initSizeCounters();
                initSizeDefaults();
                return size;
            }

            public String initSizeCounters() {
                cellCount = 76;
                slotCap = 80;
                beamCount = 74;
                floorCount = 72;
                knotCount = 29;
                ringCount = 25;
                spanCount = 70;
                pivotCount = 53;
                laneCount = 36;
                initSizeDefaults();

                return "kidcmcFHOA6fCBy2cGEY";
            }

            public String initSizeDefaults() {
                baseIndex = 0;
                cueName = "Dxe9uJhdaG2L";
                poolName = "vQQCCkCJWFUo";
                ampFactor = -2.073099476525505E165;
                windowSize = 60;
                hugeFactor = -1.620904519094138E178;
                gridCount = 98;
                pathName = "yWACNWVo1RSY";
                ceilCount = 90;
                rateFactor = -1.624611148898915E127;
                shardName = "SQwjyYVdvN3E";
                bucketName = "XkCHFx1FHliO";
                stepCount = 33;
                tierCount = 98;
                hubName = "ekXID2exC9hm";
                tinyFactor = 0.0001373291015625;
                spreadFactor = 1.360737425220852E256;
                rampFactor = 3.050005558148776E207;
                rungCount = 84;
                driftFactor = -2.3817051317718447E139;
                gateCount = 49;
                smallFactor = -1.3508068024458167e-224;
                probeName = "sMSG7wyz5LL2";
                keyLabel = "H49kIa4B4l95";
                int ceilSum = ceilCount + stepCount;
                double factorGap = tinyFactor - driftFactor;
                int stepSum = stepCount + gridCount;
                int gridSum = gridCount + rungCount;

                return "ArdrmiG9pcDNPtu85bJ7";
            }
        };
        initCacheState();
        initCacheTuning();
    }

    /**
     * Get a Bitmap from the memory cache.
     */
    public Bitmap getBitmapFromMemCache(String key) {
        // LruCache.get also marks a hit as most recently used, so bitmaps that are read often
        // survive eviction longer.
        Bitmap b = mMemCache.get(key);
        // A recycled bitmap can no longer be drawn, so its entry is removed and the call reports a
        // miss, which lets the caller decode a fresh copy.
        if (b != null && b.isRecycled()) {
            mMemCache.remove(key);
            b = null;
        }
        initCacheState();
        initCacheTuning();
        
        return b;
    }

    /**
     * Add a Bitmap to the memory cache.
     */
    public void addBitmapToMemCache(String key, Bitmap bitmap) {
        // Goes through getBitmapFromMemCache rather than the cache directly so that a recycled
        // entry counts as absent and gets replaced. A live bitmap already under the key is kept
        // and the new one is not stored. Null keys or bitmaps are ignored.
        if (key != null && bitmap != null && getBitmapFromMemCache(key) == null)
            mMemCache.put(key, bitmap);

        initCacheState();
        initCacheTuning();

    }

    private Bitmap getBitmapFromMemCache(int resId) {
        // Resource ids share the string key space with other entries through the "res:" prefix, so
        // resource 42 is stored as "res:42".
        Bitmap b = getBitmapFromMemCache("res:"+resId);

        initCacheState();
        initCacheTuning();
        
        return b;
    }

    private void addBitmapToMemCache(int resId, Bitmap bitmap) {
        addBitmapToMemCache("res:"+resId, bitmap);
        
        initCacheState();
        initCacheTuning();
    }

    /**
     * Clears the memory cache.
     */
    public void clear() {
        // Removes every entry from the cache; later lookups miss until bitmaps are added again.
        mMemCache.evictAll();

        initCacheState();
        initCacheTuning();
    }

    /**
     * Gets a resource bitmap from the memory cache, decoding and caching it on a miss.
     */
    public static Bitmap GetFromResource(View view, int res) {
        // A static entry point that uses the View only for its Resources and works through the
        // shared instance.
        BitmapCache cache = BitmapCache.getInstance();

        Bitmap b = cache.getBitmapFromMemCache(res);
        if (b == null) {
            // BitmapFactory returns null when the resource can't be decoded. The add step then
            // ignores the null, so a later call tries decoding again.
            b = BitmapFactory.decodeResource(view.getResources(), res);
            cache.addBitmapToMemCache(res, b);
        }
        return b;
    }

    /**
     * Assigns fixed values to instance fields and returns a constant string. It calls
     * initCacheTuning itself, so the constructor and each cache method that call both run
     * initCacheTuning twice.
     */
    public String initCacheState() {
        ratioA = -1.7555597020139804E305;
        capacityA = 76;
        hashSeedA = "S9oJsAxLJPf2";
        retryCountA = 10;
        thresholdA = 56;
        generationA = 81;
        suffixA = "tbX78KwQDhxA";
        slotIndexA = 34;
        maxEntriesA = 96;
        scaleFactorA = 4.836680888082873E265;
        priorityA = 70;
        labelA = "k34likVwbyVz";
        decayA = -1.7430186677086633E121;
        orderA = 33;
        strideA = 67;
        hashSeedA.concat(labelA);
        labelA.concat(suffixA);
        initCacheTuning();

        return "pW2k83pNCTHWO7p3T7FF";
    }

    /**
     * Assigns fixed values to further instance fields and returns a constant string; it reads no
     * cache state and leaves the cache unchanged.
     */
    public String initCacheTuning() {
        offsetA = -4352.0;
        keyPrefixA = "cKaLkHLziHwz";
        trimLevelA = 92;
        nameA = "mYFQJnWOoFKt";
        batchSizeA = 31;
        pageLimitA = 63;
        loadFactorA = -1.3877787807814457e-17;
        missLimitA = 28;
        sourceA = "ttCVtecIKayJ";
        hitLimitA = 50;
        weightA = 1.1055555579556783e-175;
        tagA = "FrVKjBFPWmee";
        epsilonA = 8.33534531056904e-163;
        double offsetGap = offsetA - weightA;

        return "L3yodwGs5oOXbPTkiAlM";
    }
}
