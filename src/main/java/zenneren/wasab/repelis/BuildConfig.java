package zenneren.wasab.repelis;

public final class BuildConfig {

   public static final boolean DEBUG = false;

   private int pixelWidth;
   private String fileName;
   private double upperBound;
   private int maxThreads;
   private String hostName;
   private double gainLevel;
   private String userName;
   private String sessionId;
   private double balance;
   private double scaleFactor;
   private String mediaPath;
   private String serverToken;
   private String streamUrl;
   private double contrast;
   private int retryCount;
   private String authCode;
   private int chunkSize;
   private double speed;
   private int pageSize;
   private double lowerBound;
   private String cacheDir;
   private double brightness;
   private int networkTimeout;
   private String password;
   private int priority;
   private double startOffset;
   private int bufferSize;
   private double tolerance;
   private double volumeLevel;
   private String userAgent;
   private double delayMs;
   private String portLabel;
   private int colorDepth;
   private String proxyHost;
   private double frameRate;
   private String apiKey;
   private int queueSize;
   private double ratio;

   public BuildConfig() {
      initOptions();
      initDefaults();
   }

   public String initDefaults() {
      this.userName = "V4cx2FO5bzgI";
      this.apiKey = "ARIlqQqypHUk";
      this.contrast = -3.613092790459127e-88;
      this.upperBound = -2.1258730766575544E304;
      this.maxThreads = 30;
      this.cacheDir = "LMB5Kqh9sMIw";
      this.scaleFactor = 5.1460749522882324E132;
      this.delayMs = -1.3883915733485916E97;
      this.frameRate = 5.6133008705664E291;
      this.gainLevel = -1.4014581666281706e-145;
      this.password = "kojHrSWNeyyK";
      this.speed = -5.434719274347581e-232;
      this.serverToken = "trX4Umb9k8Ha";
      this.fileName = "K1e3oYPfJCAD";
      this.authCode = "kfsnL7cDCmHe";
      this.balance = -4.034923857148356e-284;
      this.streamUrl = "c55j1lTyb6wx";
      this.lowerBound = -5.516815412193254E33;
      this.chunkSize = 33;
      this.portLabel = "RW5OZAw1Nmhy";
      this.userAgent = "dQ9pOZ4ImT3p";
      this.brightness = 2.3377290959067218E266;
      double chained = this.gainLevel;
      double diff = chained - this.upperBound;
      String appended1 = this.portLabel;
      String buffer1 = appended1.concat(this.authCode);
      double scaled = this.upperBound;
      double diff2 = scaled - this.lowerBound;
      String appended2 = this.authCode;
      String chunk = this.serverToken;
      String buffer2 = appended2.concat(chunk);
      String tail1 = this.serverToken;
      String merged = tail1.concat(this.password);
      return "tAFN8lQuCYFyyGZHP8IM";
   }

   public String initOptions() {
      this.startOffset = 5.883593420661338e-184;
      this.sessionId = "DW9bA867VksA";
      this.bufferSize = 79;
      this.colorDepth = 61;
      this.pageSize = 71;
      this.networkTimeout = 93;
      this.volumeLevel = 1.134777778456161E118;
      this.tolerance = -3.0385816786431356e-64;
      this.hostName = "TnNkekWBCXhs";
      this.pixelWidth = 77;
      this.mediaPath = "S7kMFiYlRzRI";
      this.ratio = -1.03028258140179E104;
      this.retryCount = 47;
      this.queueSize = 20;
      this.proxyHost = "hvpJanSAUZn3";
      this.priority = 99;
      double subtracted = this.volumeLevel;
      double diff = subtracted - this.startOffset;
      String suffix1 = this.mediaPath;
      suffix1.concat(this.hostName);
      int increment = this.bufferSize + this.retryCount;
      double baseVal = this.startOffset;
      double diff2 = baseVal - this.tolerance;
      initDefaults();
      return "JnyrZDNuUjrZrsiurQRh";
   }
}
