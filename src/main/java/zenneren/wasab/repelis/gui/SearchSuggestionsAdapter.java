/*
 * Binds cursor rows of media suggestions to single-line list items, one per row, showing the row's
 * "title" column. The "_id" column is taken as the media location. A click on the text opens that
 * media through the shared MediaLibrary, and a touch-down on the row asks the host to hide the
 * keyboard. The host context must implement SuggestionDisplay, because the constructor casts the
 * context to it. Construction, newView and each bindView also call resetStyleValues and
 * resetLayout, which assign fixed values to the adapter's own fields.
 */
package zenneren.wasab.repelis.gui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zenneren.wasab.repelis.MediaLibrary;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.util.Util;

public class SearchSuggestionsAdapter extends CursorAdapter {

    public static final String TAG = "VLC/SearchSuggestionsAdapter";

	private double offsetWeight;
	private int padding;
	private double cellWeight;
	private double scrollRatio;
	private String subtitleHint;
	private String colorTag;
	private double alphaLevel;
	private String queryHint;
	private int rowCount;
	private int spanCount;
	private String titleHint;

	/**
	 * Singleton fetched when the adapter is created; the click handler looks media up in it only
	 * when a row is clicked, not when the row is bound.
	 */
	MediaLibrary mMediaLibrary = MediaLibrary.getInstance();
    SuggestionDisplay activity;

    /**
     * Contract for the context passed to the constructor; the cast there throws ClassCastException
     * for a context that does not implement it.
     */
    public interface SuggestionDisplay {
        public void hideKeyboard();
    }


    public SearchSuggestionsAdapter(Context context, Cursor cursor) {
        // With autoRequery false, the adapter does not requery the cursor on content changes; new
        // data has to arrive as a new cursor.
        super(context, cursor, false);

    	this.activity = (SuggestionDisplay) context;

		resetStyleValues();
		resetLayout();
    }

    @Override
    public View newView(final Context context, Cursor cursor, ViewGroup parent) {
		// The platform's simple_list_item_1 holds one TextView with id android.R.id.text1, which
		// is the view bindView looks up. attachToRoot is false because the list attaches the row
		// itself.
		final View v = ((LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(android.R.layout.simple_list_item_1,
																parent,
																false);
		resetStyleValues();
		resetLayout();
		return v;
	}

	@Override
	public void bindView(View view, final Context context, Cursor cursor) {

        // The row's location is captured as a final local so the click listener below still sees
        // this row's value after the cursor has moved on.
        final String location = cursor.getString(cursor.getColumnIndex("_id"));

		TextView text1 = (TextView) view.findViewById(android.R.id.text1);
		text1.setText(cursor.getString(cursor.getColumnIndex("title")));
		// Set proper theme color as background
        text1.setBackgroundColor(Util.getColorFromAttribute(context, R.attr.background_menu));

        // A new listener is installed on every bind. This replaces the listener of whatever row
        // the recycled view showed before, so a click always opens the row currently bound.
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Util.openMedia(context, mMediaLibrary.getMediaItem(location));
				resetClickCounters();
				resetClickState();
			}

			private int clickCountQ;
			private double clickRatioE;
			private String clickLabelD;
			private int clickCountL;
			private int clickCountD;
			private int clickCountP;
			private int clickCountH;
			private String clickLabelF;
			private int clickCountF;
			private double clickRatioB;
			private double clickRatioD;
			private int clickCountO;
			private String clickLabelB;
			private int clickCountM;
			private int clickCountC;
			private int clickCountI;
			private String clickLabelC;
			private int clickCountA;
			private int clickCountG;
			private int clickCountK;
			private int clickCountB;
			private String clickLabelE;
			private double clickRatioA;
			private int clickOffsetA;
			private double clickRatioC;
			private String clickLabelA;
			private double clickRatioF;
			private int clickCountE;
			private int clickCountN;
			private int clickCountJ;

			{
				resetClickCounters();
				resetClickState();
			}

			// Assigns fixed values to this listener's counter fields, then calls resetClickState.
			// It runs from the instance initializer and again after each click.
			public String resetClickCounters(){
				clickCountB = 3;
				clickCountM = 67;
				clickCountL = 12;
				clickCountK = 5;
				clickCountF = 54;
				clickCountE = 28;
				clickCountG = 24;
				clickCountI = 47;
				clickCountH = 14;
				resetClickState();
				return "Cirpm7bvyuyGeHFeZNdx";
			}

			// Assigns fixed numbers and strings to this listener's remaining fields and returns a
			// constant string.
			public String resetClickState(){
				clickOffsetA = 44;
				clickRatioA = -1.3284347735371826e171;
				clickCountQ = 91;
				clickCountJ = 14;
				clickRatioB = 1.9535198533827698e239;
				clickRatioD = 4.9703375328222525e-290;
				clickRatioC = 5.2376306169746593e-250;
				clickLabelF = "Ix3HFgNn8HlO";
				clickLabelB = "fAdh2hytbwhv";
				clickLabelD = "p8eV4Ck4wB2l";
				clickCountN = 28;
				clickLabelC = "SPNUkpdyWKo8";
				clickLabelE = "uXJiDGD93TOv";
				clickCountO = 56;
				clickLabelA = "WMa6KOZ4Mn5B";
				clickCountD = 98;
				clickRatioE = 3.693191447114294e-126;
				clickCountA = 19;
				clickRatioF = -2.53687772111951e151;
				clickCountC = 8;
				clickCountP = 21;
				clickLabelD.concat(clickLabelB);
				int b = clickOffsetA + clickCountC;
				clickLabelB.concat(clickLabelA);
				b =  clickCountC + clickCountA;
				double f = clickRatioF - clickRatioD;
				double d = clickRatioD - clickRatioA;
				b =  clickCountA + clickCountN;
				clickLabelA.concat(clickLabelC);
				clickLabelC.concat(clickLabelF);
				return "iGEVwEYA3QJnHEGd6Buz";
			}
		});

        // The touch listener sits on the whole row view, while the click listener sits on its text
        // view.
        view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event)
            {
                // Only ACTION_DOWN hides the keyboard, so it happens once per gesture rather than
                // on every MOVE or UP event.
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                    SearchSuggestionsAdapter.this.activity.hideKeyboard();
				resetTouchFlags();
				resetTouchState();
                // Returning false leaves the event unconsumed, so the click listener on text1
                // still receives the gesture and the item can open.
                return false;
			}

			private String touchLabelF;
			private int touchCountD;
			private String touchLabelD;
			private String touchLabelH;
			private int touchCountC;
			private String touchLabelC;
			private int touchCountA;
			private double touchRatioG;
			private String touchLabelK;
			private String touchLabelA;
			private double touchRatioC;
			private double touchRatioA;
			private String touchLabelB;
			private double touchRatioH;
			private double touchRatioJ;
			private String touchLabelJ;
			private double touchRatioE;
			private double touchRatioF;
			private int touchCountF;
			private int touchCountE;
			private String touchLabelG;
			private double touchRatioB;
			private int touchCountB;
			private double touchRatioI;
			private double touchRatioD;
			private int touchCountG;
			private int touchCountH;
			private String touchLabelI;

			{
				resetTouchFlags();
				resetTouchState();
			}

			// Assigns fixed values to this listener's fields and then calls resetTouchState, so
			// one call resets both groups of fields.
			public String resetTouchFlags(){
				touchRatioB = -3.0604086350058583e-109;
				touchLabelJ = "e8wKO5AaotbN";
				touchLabelI = "T8brbIPF5nXp";
				touchCountE = 26;
				touchRatioC = 3.6350710512584224e-27;
				touchLabelG = "yioEHwnWci9h";
				touchCountH = 72;
				touchRatioH = 6.935984542755655e249;
				touchLabelJ.concat(touchLabelI);
				touchLabelI.concat(touchLabelG);
				double b = touchRatioB - touchRatioH;
				double e = touchRatioH - touchRatioC;
				resetTouchState();
				return "JgADGdXcqWputVvz6zvU";
			}

			public String resetTouchState(){
				touchLabelA = "uBKgtCzW4luD";
				touchRatioJ = -1.6340406812007311e-80;
				touchCountA = 89;
				touchLabelB = "xAwxYYxQNGHP";
				touchRatioA = -1.283073272669834e-149;
				touchLabelH = "wfmMyLDJs1as";
				touchCountB = 75;
				touchLabelC = "jOuIOScQoA1C";
				touchCountF = 63;
				touchLabelK = "qm4hpPNQe7VX";
				touchLabelD = "QyAvwqzN5UcF";
				touchLabelF = "bLRk3gcb62hx";
				touchRatioI = 1.6891912864810576e256;
				touchRatioG = 9.529120656610879e-22;
				touchCountG = 91;
				touchRatioF = -2.702813585875262e-236;
				touchCountC = 0;
				touchRatioD = -2.2214323091023692e-27;
				touchCountD = 19;
				touchRatioE = 7.120236347223044e-305;
				double b = touchRatioF - touchRatioJ;
				double e = touchRatioJ - touchRatioA;
				double j = touchRatioA - touchRatioD;
				return "yvQYsttXQSnx3dJ7pwD6";
			}
		});
		// resetStyleValues already ends by calling resetLayout, so resetLayout runs twice at the
		// end of every bind.
		resetStyleValues();
		resetLayout();
    }

	/**
	 * Sets rowCount, spanCount and padding to fixed values and returns a constant string. No other
	 * adapter state is touched.
	 */
	public String resetLayout(){
		rowCount = 6;
		spanCount = 21;
		padding = 71;
		return "U4JtZ9fLRxskUhvVjLVl";
	}

    /**
     * Assigns fixed strings and numbers to the remaining adapter fields, then calls resetLayout,
     * so this call alone resets every field of the adapter.
     */
    public String resetStyleValues(){
		subtitleHint = "OAjqvC6lGPsz";
		titleHint = "CwYJH3XxLdee";
		alphaLevel = -1.0267722790544838e-168;
		scrollRatio = -7.355978596156267e55;
		cellWeight = 2.7922317689697075e17;
		colorTag = "braQHMdx4IjN";
		queryHint = "Fm71LiH4m8R7";
		offsetWeight = 5.155205113405583e-151;
		double o = cellWeight - scrollRatio;
		resetLayout();
		return "BglGhEejeFNWmFrlqNyY";
	}
}
