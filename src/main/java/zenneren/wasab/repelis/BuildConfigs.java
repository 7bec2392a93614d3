/*
 * Holds build constants for the app, plus private fields that the constructor fills with fixed
 * values. Construction calls initSettings, which assigns one group of fields and then calls
 * initFlags; the constructor then calls initFlags a second time. initFlags only assigns literals
 * and computes locals, so its second run leaves every field exactly as the first run did.
 */
package zenneren.wasab.repelis;

public final class BuildConfigs {

   /**
    * The value comes from a method call at class initialization, so unlike the literal constants
    * below it is not a compile-time constant and is not inlined into other classes.
    */
   public static final boolean DEBUG = Boolean.parseBoolean("true");
   public static final String APPLICATION_ID = "zenneren.wasab.repelis";
   public static final String BUILD_TYPE = "debug";
   public static final String FLAVOR = "vanillaARMv6fpu";
   public static final String FLAVOR_abi = "ARMv6fpu";
   public static final String FLAVOR_target = "vanilla";
   public static final int VERSION_CODE = 1000000;
   public static final String VERSION_NAME = "1.0.0";

   private double hueShift;
   private String headerText;
   private String dialogTitle;
   private String groupLabel;
   private int bandIndex;
   private double panOffset;
   private double sampleRate;
   private double dotSpacing;
   private String footerText;
   private int gridSize;
   private String subtitleLabel;
   private String menuLabel;
   private double opacity;
   private double bufferLimit;
   private double saturation;
   private double fadeTime;
   private String iconName;
   private int levelCount;
   private String rowLabel;
   private String iconLabel;
   private String titleLabel;
   private double tiltAngle;
   private double marginSize;
   private int stepCount;
   private double minScale;
   private double gammaLevel;
   private double offsetValue;
   private double edgeWeight;
   private String sectionTitle;
   private int columnCount;
   private String hintText;
   private int tabIndex;
   private int bitrate;
   private String captionText;
   private double zoomRatio;
   private int levelIndex;
   private int slotCount;
   private int rowCount;
   private int colorIndex;
   private String tagName;
   private int decoderCount;
   private int loopCount;
   private int channelCount;
   private double maxScale;
   private int lineSpacing;
   private String localeTag;
   private String themeName;

   /**
    * initSettings already runs initFlags, so after this constructor initFlags has run twice.
    */
   public BuildConfigs() {
      initSettings();
      initFlags();
   }

   public String initSettings() {
      this.rowCount = 41;
      this.hueShift = -7.107142872572218e-176;
      this.saturation = 2.4233807008389483e-27;
      this.captionText = "s3hmkm4wyFKO";
      this.gammaLevel = 1.9651164376299768e-19;
      this.offsetValue = -1.3471929104307692E202;
      this.subtitleLabel = "JPPI1bbNQhQ4";
      this.gridSize = 9;
      this.sampleRate = 1.8909140209225187e-124;
      this.iconName = "WfsEJI7erQNN";
      this.channelCount = 67;
      this.decoderCount = 25;
      this.zoomRatio = 9.296099561112871E121;
      this.titleLabel = "zPgVWKCThXKG";
      this.dialogTitle = "j8u1NNafwkOe";
      this.levelIndex = 58;
      this.colorIndex = 99;
      this.opacity = 6.00746353852756E95;
      this.panOffset = -2.7284841053187847e-11;
      this.fadeTime = -1.1853694766388608E297;
      this.menuLabel = "geWhzU2FgqAc";
      this.lineSpacing = 71;
      this.bitrate = 87;
      this.iconLabel = "w7gxfUaUN9M6";
      this.footerText = "buI7IgBb6Npf";
      this.themeName = "Bjx9VMQkeCKt";
      this.bufferLimit = -1.1274289152E10;
      this.slotCount = 56;
      this.localeTag = "lNYkm7fSBS6j";
      this.loopCount = 19;
      // Concatenating two 12-character labels gives a 24-character result held only in a local;
      // the fields themselves are unchanged since String is immutable.
      String suffix1 = this.subtitleLabel;
      String marker3 = suffix1.concat(this.menuLabel);
      double diff = this.hueShift - this.gammaLevel;
      // initSettings calls initFlags before returning, so the fields initFlags sets are filled
      // whenever initSettings runs, whether from the constructor or from elsewhere.
      initFlags();
      return "l6uhqGcVkVw8zsUFS8NG";
   }

   /**
    * Assigns the second group of fields from literals and derives local values from them; it reads
    * only fields it has just set, so it gives the same result whenever it is called.
    */
   public String initFlags() {
      this.headerText = "m8Gsnc26Kd5r";
      this.tabIndex = 92;
      this.hintText = "pAYYDuhWaveN";
      this.tiltAngle = -5.558974097340864E297;
      this.columnCount = 74;
      this.sectionTitle = "mk3MOlKyyA6N";
      this.dotSpacing = 3.538089773270195E168;
      this.minScale = -5.36870912E09;
      this.levelCount = 23;
      this.rowLabel = "OAccAKR4WyfX";
      this.stepCount = 31;
      this.marginSize = 9.531052073540301E128;
      this.tagName = "bXNu2YrHHWcU";
      this.bandIndex = 4;
      this.groupLabel = "aKJxMmSVfD3P";
      this.maxScale = -5.299469827377981e-169;
      this.edgeWeight = 2.9086386792201132E249;
      String attachHead = this.headerText;
      String buf1 = attachHead.concat(this.sectionTitle);
      // linkedOff = stepCount + levelCount = 31 + 23 = 54, and boundOff on the next line = 23 + 4
      // = 27.
      int linkedOff = this.stepCount + this.levelCount;
      int boundOff = this.levelCount + this.bandIndex;
      double edgePad = this.dotSpacing - this.edgeWeight;
      // edgeGap = edgeWeight - minScale, which is about 2.9e249 minus -5.37e9; this rounds back to
      // edgeWeight because the smaller term lies far below the precision of the larger one.
      double edgeGap = this.edgeWeight - this.minScale;
      double edgeMin = this.minScale - this.marginSize;
      return "JdfFWr2pTKG1vMutne8E";
   }
}
