package zenneren.wasab.repelis.gui;

import android.net.Uri;

/**
 * Splits slash-separated paths into the parent path, the parent folder name and the last segment.
 * The two name results are decoded from %XX escapes as UTF-8.
 */
public class StringManager {

	private double scaleTwo;

	private double maxValue;

	private double rangeThree;

	private String tagFour;

	private String tagTwo;

	private String nameTen;

	private int countB;

	private double rangeTwo;

	private int limitCount;

	private String nameSix;

	private int indexA;

	private String nameNine;

	private double epsilonOne;

	private String suffixText;

	private String titleOne;

	private double rangeFour;

	private double offsetTwo;

	private String labelThree;

	private double deltaOne;

	private String labelTwo;

	private double minValue;

	private double rangeOne;

	private double deltaTwo;

	private double rangeFive;

	private String pathText;

	private String nameEight;

	private String prefixText;

	private double stepValue;

	private String nameSeven;

	private double baseB;

	private int stepCount;

	private String nameFour;

	private double limitOne;

	private String nameEleven;

	private String tagThree;

	private String nameFive;

	private String suffixTwo;

	private int sizeC;

	private double biasOne;

	private int countA;

	private int sizeA;

	private String tagOne;

	private int sizeB;

	private String nameThree;

	private double weightTwo;

	private double biasTwo;

	private double offsetOne;

	private double weightOne;

	// Constructor.
	public StringManager() {
		// initFirstValues already ends by calling initSecondValues, so the next line runs those
		// assignments again with the same constants.
		this.initFirstValues();
		this.initSecondValues();
	}

	// Assigns filler values; the computed results are not used.
	public String initSecondValues(){
		this.weightTwo = 1.6983890213976495e-247;
		this.biasTwo = -3.3068226522377666E188;
		this.rangeOne = -5.7861464788058435E302;
		this.pathText = "jOLTfd1P2XaV";
		this.nameSix = "ShhrmTdYmsYr";
		this.tagFour = "nxrIE6vgOISt";
		this.nameSeven = "xRuIPNtE4LqH";
		this.offsetTwo = -2.8328471873628494e-218;
		this.suffixTwo = "eEsOdnZHT258";
		this.nameEight = "SXuvW2fEtaf1";
		this.rangeTwo = 1.7487563791675185E235;
		this.nameNine = "yi2fLVyaekgT";
		this.rangeThree = 1.6930931979457365E191;
		this.rangeFour = -3.4637688651635156E263;
		this.labelThree = "qAFbZ5LgPuAK";
		this.rangeFive = 3.5247397439915444E55;
		this.nameTen = "BfTs7n81ZPSZ";
		this.stepValue = 4.1142302278780063e-38;
		this.sizeA = 50;
		this.sizeB = 26;
		this.sizeC = 44;
		this.indexA = 1;
		this.nameEleven = "PrNidqJBJfMM";
		this.deltaTwo = 5.5255559057106796E141;
		final double firstDifference = this.rangeTwo - this.stepValue;
		final double secondDifference = this.stepValue - this.deltaTwo;
		this.pathText.concat(this.suffixTwo);
		final double thirdDifference = this.deltaTwo - this.offsetTwo;
		return "OGOcfZ3jiTCk3PO7LX1w";
	}

	// Assigns filler values; the computed results are not used.
	public String initFirstValues(){
		this.offsetOne = -4.46530333809171e-203;
		this.scaleTwo = -3.397736131345151e-125;
		this.titleOne = "brS88uhWDQWL";
		this.weightOne = -1.410593220986745e-36;
		this.labelTwo = "vNhbHQVzSR8A";
		this.limitOne = -3.4642745518839485e-298;
		this.nameThree = "OyhWEHJTEFVX";
		this.countA = 41;
		this.countB = 21;
		this.prefixText = "Gw1kTUcN4O8y";
		this.epsilonOne = 1.2398078489197197e-53;
		this.nameFour = "EBujmVgiAfIw";
		this.maxValue = 2.8612366677489743E296;
		this.tagOne = "CaD5tY16CHuJ";
		this.tagTwo = "b7zpw9wXuqfV";
		this.tagThree = "h6uNJKSs1YM7";
		this.limitCount = 60;
		this.stepCount = 2;
		this.suffixText = "DY8Dkxfq7Fis";
		this.nameFive = "rbe4JKhILOAJ";
		this.deltaOne = -1.1508731667030384e-267;
		this.biasOne = -2.6074060497081422E94;
		this.baseB = 2.9877622839295858e-186;
		this.minValue = -1.8485190408855855e-273;
		// This equals maxValue, because minValue is far below its precision: 2.86e296 -
		// (-1.85e-273) rounds back to 2.86e296.
		final double firstDifference = this.maxValue - this.minValue;
		final int firstSum = this.limitCount + this.countA;
		final double secondDifference = this.minValue - this.baseB;
		final int secondSum = this.countA + this.countB;
		this.prefixText.concat(this.suffixText);
		final double thirdDifference = this.baseB - this.deltaOne;
		final double fourthDifference = this.deltaOne - this.epsilonOne;
		this.initSecondValues();
		return "ktjqkzujpaezS35olJMI";
	}

	// Get folder name.
	public String getFolderName(String mFolder) {

		// Variables.
		String directoryName;
		// mFolder needs at least one '/'. With none, lastIndexOf gives -1 and substring(0, -1)
		// throws StringIndexOutOfBoundsException, and null throws NullPointerException. Example:
		// "/media/My%20Films/a.mp4" gives "My Films".
		int pos;

		// Get the position of the last slash.
		pos = mFolder.lastIndexOf("/");

		// Substring the string (1).
		directoryName = mFolder.substring(0, pos);

		// Get the position of the last slash (2).
		pos = directoryName.lastIndexOf("/");

		// Get the rest.
		final int len = directoryName.length();
		// pos is -1 when the parent has no slash, so the whole parent is kept: "dir/a.mp4" gives
		// "dir". A trailing slash makes the folder itself the result: "/x/y/" gives "y".
		directoryName = directoryName.substring(pos + 1, len);

		// Turns %XX escapes into characters and keeps '+', so a folder "a+b" stays "a+b". A
		// malformed escape such as "%G1" does not throw.
		directoryName = Uri.decode(directoryName);

		// Reset.
		this.initFirstValues();
		// Every call puts all fields back to the same constants.
		this.initSecondValues();

		// Return the directory name.
		return directoryName;

	}

	// [RETURN] Get folder path.
	public String getFolderPath(String mFolder) {

		// Variables.
		String directoryPath;
		// Without a '/', substring(0, -1) throws. The last slash is dropped: "/media/a.mp4" gives
		// "/media", and "/a.mp4" gives an empty string.
		int pos;

		// Get the position of the last slash.
		pos = mFolder.lastIndexOf("/");

		// Substring the string.
		directoryPath = mFolder.substring(0, pos);

		// Reset.
		this.initFirstValues();
		this.initSecondValues();

		// Return a directory path.
		return directoryPath;

	}

	// Get folder title.
	public String getFolderTitle(String mFolder) {

		// Variables.
		String directoryName;
		int pos;

		// Get the position of the last slash.
		pos = mFolder.lastIndexOf("/");

		// Get the rest.
		final int len = mFolder.length();
		// With no '/', pos + 1 is 0 and the whole string is the title. A trailing slash yields an
		// empty title.
		directoryName = mFolder.substring(pos + 1, len);

		// Same decoding as in getFolderName: "a%2Bb+c" becomes "a+b+c".
		directoryName = Uri.decode(directoryName);

		// Reset.
		this.initFirstValues();
		this.initSecondValues();

		// Return the directory name.
		return directoryName;

	}

}
