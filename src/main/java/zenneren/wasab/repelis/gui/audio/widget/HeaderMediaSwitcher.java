/*
 * Builds each media item for AudioMediaSwitcher from the audio_media_switcher_item layout, filling
 * its title and artist text and showing the cover image only when a bitmap is supplied. The
 * constructor and every addMediaView call run initState and then resetState. Since initState also
 * calls resetState, every field ends each call at the same constants.
 */
package zenneren.wasab.repelis.gui.audio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.widget.AudioMediaSwitcher;

public class HeaderMediaSwitcher extends AudioMediaSwitcher {

	public HeaderMediaSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);

		initState();
		resetState();
	}

	@Override
	protected void addMediaView(LayoutInflater inflater, String title,
			String artist, Bitmap cover)
	{
		// attachToRoot false lets the switcher supply the item's layout parameters while leaving
		// the attach to addView below, which adds the item exactly once.
		View v = inflater.inflate(R.layout.audio_media_switcher_item, this, false);
		ImageView coverView = (ImageView) v.findViewById(R.id.cover);
		TextView titleView = (TextView) v.findViewById(R.id.title);
		TextView artistView = (TextView) v.findViewById(R.id.artist);
		
		// Visibility is only ever set to VISIBLE here and never hidden, so with a null cover the
		// image keeps whatever visibility the layout gives it.
		if (cover != null) {
			coverView.setVisibility(View.VISIBLE);
			coverView.setImageBitmap(cover);
		}
		// TextView shows empty text when given a null title or artist.
		titleView.setText(title);
		artistView.setText(artist);

		addView(v);

		initState();
		resetState();
	}

	private String headerText;
	private String noteText;
	private String codeText;
	private String chipText;

	private double ratioF;
	private double ratioG;
	private double ratioH;
	private double ratioI;
	private double ratioJ;
	private double ratioK;
	private double ratioL;
	private double ratioM;
	private double ratioN;
	private double ratioO;
	private double ratioP;
	private double ratioQ;
	private double ratioR;
	private double ratioS;

	private int laneCount;
	private int lineCount;
	private int spanCount;
	private int maxRows;
	private int startIndex;
	private int tabIndex;

	private String stripeKey;
	private String badgeKey;
	private String shadowKey;
	private String frameKey;
	private String boxKey;
	private String iconKey2;
	private String panelKey;
	private String cornerKey;
	private String dividerKey;
	private String sideKey;

	/**
	 * Sets the first field group, chains into resetState and returns a fixed string. The fields it
	 * skips, such as ratioG and ratioJ, are assigned in resetState.
	 */
	public String initState() {
		headerText = "GfEUDKnNvm78";
		noteText = "JIkCxw9eA8wc";
		chipText = "RsXrVUSFmDrt";

		ratioF = 2.708886515461084E206;
		ratioH = -3.026074075883096E119;
		ratioI = -2.4026791810457134E157;
		ratioK = 4.155671670180649E148;
		ratioL = 1.5218189742422952e-89;
		ratioN = 1.3884265554643578E49;
		ratioR = 7.894550912565772E40;

		tabIndex = 41;

		shadowKey = "myuVBlcreQJD";
		boxKey = "oBNS5Ugsipqu";
		cornerKey = "TnICFswpYBUr";
		sideKey = "XsUt9H6k1t9L";

		String concat = headerText.concat(noteText);

		double diffF = ratioN - ratioK;
		double diffG = ratioK - ratioF;
		double diffH = ratioF - ratioI;

		resetState();

		return "wc6teXaFxTSvCoMv6hfr";
	}

	public String resetState() {
		ratioG = -1.8208839675781755e-157;
		ratioJ = -8.34738363282823E207;
		ratioM = 4.097911893406897E69;
		ratioO = 5.972887158420601e-299;
		ratioP = -2.423965795255373e-188;
		ratioQ = 5.871356456934583E109;
		ratioS = 3.2616986174572955E279;

		laneCount = 55;
		lineCount = 85;
		spanCount = 63;
		maxRows = 3;
		startIndex = 0;

		codeText = "Wvp5c6EIkYcz";
		stripeKey = "JeGXhso4hBQQ";
		badgeKey = "Mmznfkq1fnDt";
		frameKey = "VrpFe3kI9hMP";
		iconKey2 = "Y2FXmp6zMmHL";
		panelKey = "S7Z4KecckjGt";
		dividerKey = "SbCQsa3EmGwt";

		// spanCount + lineCount is 63 + 85 = 148, and lineCount + laneCount is 85 + 55 = 140.
		int sum1 = spanCount + lineCount;
		double diffF = ratioS - ratioQ;
		int sum2 = lineCount + laneCount;

		return "leahQn9GyVwFD3eSBzIB";
	}

}
