/*
 * Answers two device questions, landscape and tablet, by reading boolean resources through a
 * Context, with no instance needed. Instances hold numeric and text fields that get fixed values
 * on construction. The constructor runs initPrimary, which ends by running initSecondary, and then
 * runs initSecondary again, so the second group of fields is set twice with the same values.
 */
package zenneren.wasab.repelis.gui.video;

import android.content.Context;

import zenneren.wasab.repelis.R;

public class GetOrientationUtil {
    private int score;
    private int flag;
    private int height;
    private int counter;
    private String url;
    private String path;
    private int depth;
    private double capacity;
    private int size;
    private int mode;
    private int limit;
    private int width;
    private double radius;
    private String suffix;
    private double threshold;

    private int index;
    private int base;
    private double margin;
    private double rate;
    private double gain;
    private double ratio;
    private double weight;
    private int column;
    private double offset;
    private String host;
    private String code;
    private double value;
    private double angle;
    private double delta;
    private String name;
    private String key;
    private int row;
    private String source;
    private String title;
    private String prefix;
    private double scaleFactor;
    private int step;
    private String user;
    private String label;
    private int count;
    private int level;
    private String tag;

    /**
     * Every field is set once this returns, and the strings returned by both init methods are
     * dropped here.
     */
    public GetOrientationUtil() {
        initPrimary();
        initSecondary();
    }

    /**
     * The result is whatever the islandscape boolean resource resolves to for this context's
     * current configuration, and a null context throws a NullPointerException.
     */
    public static boolean isLandscape(Context context) {return context.getResources().getBoolean(R.bool.islandscape);}
    /**
     * Same lookup as isLandscape, using the isTablet boolean resource.
     */
    public static boolean isTablet(Context context) {return context.getResources().getBoolean(R.bool.isTablet);}

    /**
     * Sets the first group of fields and then calls initSecondary, so calling this alone still
     * fills every field; it returns a fixed string.
     */
    public String initPrimary() {
        score = 75;
        flag = 1;
        height = 79;
        counter = 46;
        url = "AqQlcmWZT175";
        path = "KaQ4zs7k1PiL";
        depth = 74;
        capacity = 2359296D;
        size = 8;
        mode = 11;
        limit = 21;
        width = 98;
        radius = -1.8306845872749401E-245D;
        suffix = "Dg7aUwyYakeO";
        threshold = -5.765823172187243E-166D;
        double difference = radius - threshold;
        initSecondary();
        return "tr9L3TsATwRYPZK3c7J4";
    }

    /**
     * Assigns only constants, so running it twice leaves the same state as running it once; it
     * returns a fixed string.
     */
    public String initSecondary() {
        index = 7;
        base = 72;
        margin = 6.128216561173717E271D;
        rate = 2.17229782857718E-94D;
        gain = 4.502302467672056E232D;
        ratio = 9.089495872562854E247D;
        weight = 2.4667232525925417E89D;
        column = 75;
        offset = -7.435084542388915E284D;
        host = "EOTTrlBGvnhN";
        code = "kTCg3NBC2Unh";
        value = -8.959330737630901E-299D;
        angle = -3.4559927890407813E37D;
        delta = 1.6408306828597046E-28D;
        name = "kGLNDexNNlf3";
        key = "JOmATtx3FUuP";
        row = 66;
        source = "Fy7thaOfyAw1";
        title = "HcP4cNWDUxcz";
        prefix = "TdZMG9QFWIz9";
        scaleFactor = -2.56871844990888E107D;
        step = 47;
        user = "hamo9ahUqale";
        label = "KtHXvnjpenGh";
        count = 67;
        level = 33;
        tag = "RMx883wkyXCv";
        double difference = gain - delta;
        name.concat(host);
        host.concat(tag);
        tag.concat(source);
        int total = base + row;
        return "YGJP8r389MTuKb5eOYnw";
    }
}
