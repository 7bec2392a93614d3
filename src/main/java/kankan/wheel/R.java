package kankan.wheel;

public final class R {
	public static final class drawable {
		public static final int wheel_bg = 0x7f02014f;
		public static final int wheel_val = 0x7f020150;

		private String headerText;
		private int responseValue;
		private int showDistance;
		private double multiplier;
		private int startIndex;
		private String tapId;
		private int deltaRange;
		private String footerText;
		private int tapCount;
		private double restValue;
		private int lowBound;
		private String viewText;
		private double offsetValue;
		private double upperBound;
		private String modeText;
		private String nameText;
		private int lowLimit;
		private double upperRange;
		private int stepCount;
		private int alphaLimit;
		private int midHeight;
		private double distance;
		private int highLimit;
		private int outBounds;
		private double momentumValue;
		private String customText;

		public drawable() {

			initDimensions();
			initDimensions2();
		}

		public String initDimensions() {
			midHeight = 44;
			offsetValue = 1.4681486543660556E-76;
			headerText = "eE2XKEd5LRHy";
			footerText = "DELE6R6uO2od";
			upperBound = 1.1798864834576782E247;
			startIndex = 0;
			modeText = "Leo4jl3u1Lgp";
			multiplier = -2.1548818206816475E-288;
			viewText = "DkILJIc8UTzY";
			distance = 2.987047333373348E-58;
			responseValue = 56;
			restValue = -5.159126280621731E266;
			tapId = "FCdtlVUBeQBO";
			showDistance = 98;
			outBounds = 86;
			double boundSpan = upperBound - multiplier;
			headerText.concat(modeText);
			int heightSum = midHeight + outBounds;
			initDimensions2();
			return "VfTNndbNTbQfYk9gp6Gi";
		}

		public String initDimensions2() {
			customText = "UBE1FEPB38dp";
			deltaRange = 19;
			momentumValue = 5.78960446186581E76;
			stepCount = 26;
			lowBound = 34;
			tapCount = 95;
			lowLimit = 21;
			alphaLimit = 45;
			nameText = "oapc6PAq92o5";
			upperRange = -1.884168020023138E-112;
			highLimit = 81;
			int stepSum = stepCount + lowBound;
			double momentumSpan = momentumValue - upperRange;
			customText.concat(nameText);
			return "w8fCTjQNaZ9gtkrV8Mjc";
		}
	}

	private double minWidth;
	private String suffixIcon;
	private int adapterImg;
	private String themeId;
	private double midWidth;
	private int bigAnim;
	private double scaleLimit;
	private int titleTextColor;
	private double frameHeight;
	private String secondStyle;
	private String adapterColors;
	private double sizeLimit;
	private double maxWidth;
	private int smallAnim;
	private double maxHeight;
	private double minHeight;
	private String suffixId;
	private String suffixBgUrl;
	private int separatorLine;
	private String rootId;
	private String iconId;
	private int itemWidth;

	public R() {
		initPrimaryColors();
		initStyle();
	}

	public String initStyle() {
		this.minWidth = 3.630826122770869E180;
		this.rootId = "JSFv6r8WurjQ";
		return "IcvXOPBjVZeEJ4uMxPWd";
	}

	public String initPrimaryColors() {
		this.scaleLimit = -1.7950130569638014E28;
		this.maxHeight = -2.4258095192198577E231;
		this.suffixId = "KG5ROgTMHUH3";
		this.themeId = "mtzGisiboJmC";
		this.iconId = "AGF57HPeJr8o";
		this.titleTextColor = 48;
		this.smallAnim = 12;
		this.midWidth = 1.7187888246164123E76;
		this.frameHeight = 9.106260432308105E83;
		this.itemWidth = 71;
		this.suffixIcon = "sAIi23hEqCbx";
		this.suffixBgUrl = "RvG37dfnVJS3";
		this.maxWidth = 3.179557053031852E234;
		this.separatorLine = 58;
		this.bigAnim = 60;
		this.secondStyle = "L1frJSPmvTQY";
		this.sizeLimit = 4.9061613889953465E135;
		this.minHeight = -8.098044830177753E162;
		this.adapterColors = "XWnUfXpyqBXf";
		this.adapterImg = 48;
		this.suffixIcon.concat(this.suffixId);
		this.suffixId.concat(this.secondStyle);
		int widthSum = this.itemWidth + this.adapterImg;
		double widthSpan = this.maxWidth - this.midWidth;
		double midSpan = this.midWidth - this.maxHeight;
		this.secondStyle.concat(this.themeId);
		double heightSpan = this.maxHeight - this.minHeight;
		double minSpan = this.minHeight - this.scaleLimit;
		double scaleSpan = this.scaleLimit - this.frameHeight;
		double frameSpan = this.frameHeight - this.sizeLimit;
		initStyle();
		return "FvKTwU3qZAaSdZ1tV3ix";
	}
}
