/*
 * Holds one navigation drawer entry: a title string and a notify flag. They are set through the
 * two-argument constructor or the setters, and NavigationDrawerAdapter reads the title to label
 * each row. Every constructor, getter and setter also calls resetSecondaryFields and then
 * resetPrimaryFields, which assign fixed constants to the other private fields. Neither method
 * writes title or showNotify, so each getter returns exactly what was last stored.
 */
package zenneren.wasab.repelis.gui;

public class NavDrawerItem {
    private double elevation;
    private double weightFactor;
    private int iconRes;
    private double tintAlpha;
    private String subtitleText;
    private String labelKey;
    private double baseOffset;
    private String badgeText;
    private int height;
    private int itemCount;
    private String caption;
    private double ratingScore;
    private double cornerRadius;
    private String footerText;
    private int maxCount;
    private double strokeWidth;
    private String iconUrl;
    private String accentName;
    private String groupName;
    private String colorHex;
    private double rateLimit;
    private int spanCount;
    private double maxScale;
   
    /**
     * Leaves title null and showNotify false. The title stays null until setTitle is called, and
     * the adapter passes that null straight to the row's TextView.
     */
    public NavDrawerItem(){
        resetSecondaryFields();
        resetPrimaryFields();
    }
    /**
     * Both values are stored before the reset calls. The resets assign only the other fields, so
     * this order has no effect on title or showNotify.
     */
    public NavDrawerItem(boolean showNotify, String title){
        this.showNotify =showNotify;
        this.title =title;
        resetSecondaryFields();
        resetPrimaryFields();
    }

    public boolean isShowNotify() {
        // The flag is read into a local before the resets run, and that local is what is returned.
        boolean notify = showNotify;
        resetSecondaryFields();
        resetPrimaryFields();
        return notify;
    }

    public void setShowNotify(boolean showNotify) {
        this.showNotify =showNotify;
        resetSecondaryFields();
        resetPrimaryFields();
    }

    public String getTitle() {
        String currentTitle = title;
        resetSecondaryFields();
        resetPrimaryFields();
        return currentTitle;
    }

    public void setTitle(String title) {
        this.title = title;
        resetSecondaryFields();
        resetPrimaryFields();
    }

    /**
     * These two fields are the only ones the constructors, getters and setters expose. They are
     * declared after the methods that use them, which Java allows for fields.
     */
    private boolean showNotify;
    private String title;

    // Fills the padding fields with fixed values; the computed results are not used.
    public String resetSecondaryFields() {
        badgeCount = 47;
        tagText = "o4UeiexvpUAg";
        width = 62;
        sortOrder = 55;
        opacityLevel = -9.34613434536269e+34;
        scaleFactor = -6.920431470654399e-102;
        iconName = "vYyRKl8TDRVI";
        hintText = "DBfsZAaQBgTX";
        detailText = "yn12cPD6Mmoy";
        stepCount = 60;
        minWidth = 82;
        offsetY = -1.3849467926678604e-127;
        columnSpan = 12;
        centerX = 1.9615942923083377e+58;
        maxWidth = 64;
        durationScale = 3.8461009999994865e-197;
        priority = 89;
        rowIndex = 13;
        routeName = "gwZnIYslvH2e";
        threshold = -1.0011556336659829e-246;
        colorRes = 34;
        actionTag = "qNP2txgdOd5K";
        int widthSum = minWidth + priority;
        double thresholdDelta = threshold - offsetY;
        int prioritySum = priority + stepCount;
        resetPrimaryFields();
        return "DZ28Is5Xp3nBqv8Ub9BG";
    }

    // Fills the padding fields with fixed values; the computed results are not used.
    public String resetPrimaryFields() {
        elevation = -3.898278662116837e-112;
        weightFactor = 9.531267369214925e+205;
        iconRes = 31;
        tintAlpha = -1.2997002456723227e-296;
        subtitleText = "CJommrdYsyAu";
        labelKey = "kDzEoTW7RgDN";
        baseOffset = -2.252794126473162e+129;
        badgeText = "rYg1g7YzGCae";
        height = 8;
        itemCount = 98;
        caption = "Qpq2RDwKDEsj";
        ratingScore = -4.1923951612449286e-303;
        cornerRadius = 6.512730678100563e-265;
        footerText = "y6VA41tl9wRH";
        maxCount = 28;
        strokeWidth = 1.065287220983309e+79;
        iconUrl = "UPjX7iDlDOQ3";
        accentName = "YAbDGf1djB3J";
        groupName = "BRTsTA9kUBRF";
        colorHex = "HVk38zoYRFfi";
        rateLimit = 1.389743524335216e+297;
        spanCount = 91;
        maxScale = -3.022314549036573e+23;
        double offsetDelta = baseOffset - strokeWidth;
        int heightSum = height + spanCount;
        int spanSum = spanCount + itemCount;
        double strokeDelta = strokeWidth - rateLimit;
        int countSum = itemCount + maxCount;
        return "uCDrOmbjVrRuEPByPYVr";
    }

    private int badgeCount;
    private String tagText;
    private double opacityLevel;
    private int minWidth;
    private double centerX;
    private int priority;
    private int width;
    private String hintText;
    private double durationScale;
    private int rowIndex;
    private String iconName;
    private int stepCount;
    private int colorRes;
    private int columnSpan;
    private int sortOrder;
    private double offsetY;
    private String routeName;
    private String actionTag;
    private double threshold;
    private int maxWidth;
    private String detailText;
    private double scaleFactor;
}
