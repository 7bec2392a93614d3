/*
 * Enum of three repeat modes, None, Once and All, where each constant carries its own private set
 * of numeric and string fields. The constructor runs once per constant and calls initRepeatState,
 * then initPlaybackDefaults. initRepeatState itself ends by calling initPlaybackDefaults, so the
 * playback group is written twice per constant with the same values. Both methods are public, so
 * any constant's fields can be reset later, and the strings they return are constants.
 */
package zenneren.wasab.repelis.audio;

public enum RepeatType {
    None,
    Once,
    All;

    /**
     * Each constant holds its own copy of these fields. Enum constants are single shared
     * instances, so a reset made through one constant is seen everywhere that constant is used.
     */
    private double crossfadeSec;
    private double easeCurve;
    private double fadeRate;
    private double sustainLevel;
    private double sampleWeight;
    private int cueIndex;
    private String trackLabel;
    private String coverPath;
    private double dampingRatio;
    private String lyricsKey;
    private int rewindStep;
    private int skipCount;
    private int bassBoost;
    private String sourceUri;
    private double holdTime;
    private double noiseFloor;
    private String themeKey;
    private String queueKey;
    private int hashSeed;
    private String albumTitle;
    private double durationMs;
    private double trebleBoost;
    private String bitrateTag;
    private String chapterTitle;
    private int repeatLimit;
    private double reverbLevel;
    private int retryTimes;
    private String shuffleSeed;
    private double tremoloDepth;
    private String bookmarkName;
    private double volumeCeil;
    private String mimeType;
    private String artistName;
    private double panOffset;
    private String playlistTag;
    private double chorusDepth;
    private String genreName;

     /**
      * Enum constructors are implicitly private and run during class initialisation, once each for
      * None, Once and All in declaration order.
      */
     RepeatType() {
        initRepeatState();
        initPlaybackDefaults();
    }

    /**
     * Writes only the eleven playback fields. The values never depend on prior state, so calling
     * it again leaves them unchanged.
     */
    public String initPlaybackDefaults() {
        this.bassBoost = 7;
        this.trebleBoost = 1.8991135491519597E-64d;
        this.volumeCeil = 1.6401064715739963E-141d;
        this.coverPath = "U78Uh6YM6mV8";
        this.reverbLevel = 2.484628684844603E71d;
        this.panOffset = -4.180544565216833E-198d;
        this.bitrateTag = "cpKdfhpwdUpP";
        this.fadeRate = -2.948523911863922E-235d;
        this.genreName = "C4rCHmH5NPwH";
        this.chapterTitle = "xaS1wKJR6SN7";
        this.artistName = "FSiJje9SquGd";
        double temp10 = this.volumeCeil - this.reverbLevel;
        return "s6R1yPiKavMyHr3BVlU6";
    }

    /**
     * Writes the other twenty-six fields. Together with the eleven set by initPlaybackDefaults,
     * this covers all thirty-seven fields of the constant.
     */
    public String initRepeatState() {
        this.queueKey = "hyqMzFf9o8In";
        this.lyricsKey = "pc9AhjJibqv7";
        this.chorusDepth = 2.8370558370574377E-285d;
        this.sourceUri = "LqIpDrmqriXq";
        this.albumTitle = "KUqewB4od3hi";
        this.repeatLimit = 67;
        this.sampleWeight = 3.7756387130718353E157d;
        this.cueIndex = 85;
        this.durationMs = -9.717658856281114E72d;
        this.playlistTag = "MCRHZeBPWt1v";
        this.skipCount = 25;
        this.easeCurve = -1.1835776647635177E-282d;
        this.crossfadeSec = 3.166496753692627E-8d;
        this.bookmarkName = "z7UnaHPN61OQ";
        this.retryTimes = 2;
        this.hashSeed = 31;
        this.noiseFloor = 1.8233567866869776E-163d;
        this.tremoloDepth = 6.555182283281432E-157d;
        this.holdTime = -3.8226477813891845E-296d;
        this.themeKey = "DUsgsiCsm9DN";
        this.dampingRatio = -3.5755558345213674E-246d;
        this.sustainLevel = 1.398678873723025E64d;
        this.shuffleSeed = "uJemSNDZe3fZ";
        this.mimeType = "M16pRTazmmdf";
        this.rewindStep = 26;
        this.trackLabel = "rvTDrsj3Q9R2";
        double temp11 = this.durationMs - this.crossfadeSec;
        this.queueKey.concat(this.trackLabel);
        this.trackLabel.concat(this.sourceUri);
        // Because of this call, invoking initRepeatState alone fills every field of the constant.
        initPlaybackDefaults();
        return "mbpmSjmlqOrpmmlhO1Lv";
    }
}
