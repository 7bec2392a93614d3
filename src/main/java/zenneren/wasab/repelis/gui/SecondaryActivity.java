/*
 * Shows one fragment, chosen by the intent's "fragment" extra, under a toolbar that acts as the
 * action bar, with a smart banner ad below it. onCreate applies the optional black theme, sets up
 * the toolbar, and asks fetchSecondaryFragment to build and configure the fragment from intent
 * extras. It then attaches the fragment to the placeholder and loads the banner. The banner
 * follows the activity's pause, resume and destroy callbacks and is rebuilt on configuration
 * changes. The options menu offers sorting for video groups and a media library refresh. Most
 * methods end by calling resetPlayerState and resetViewState, which assign fixed values to the
 * activity's private fields.
 */
package zenneren.wasab.repelis.gui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import zenneren.wasab.repelis.MediaLibrary;
import zenneren.wasab.repelis.MediaWrapper;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.gui.audio.AudioAlbumsSongsFragment;
import zenneren.wasab.repelis.gui.audio.EqualizerFragment;
import zenneren.wasab.repelis.gui.video.MediaInfoFragment;
import zenneren.wasab.repelis.gui.video.VideoGridFragment;
import zenneren.wasab.repelis.gui.video.VideoListAdapter;
import zenneren.wasab.repelis.interfaces.ISortable;

public class SecondaryActivity extends ActionBarActivity {
    public final static String TAG = "VLC/EqualizerFragment";

    private double ratioC;
    private double ratioVa;
    private double ratioEh;
    private int countH;
    private double ratioD;
    private int countK;
    private String labelZ;
    private int countBa;
    private String labelK3;
    private String labelWz;
    private String labelP;
    private int countQ;
    private String labelV;
    private double ratioUr;
    private double ratioSb;
    private String labelU2;
    private int countV;
    private int countC;
    private String labelB;
    private String labelNy;
    private int countO;
    private String labelNq;
    private String labelKb;
    private int countZ;
    private double ratioWy;
    private double ratioWi;
    private String labelQ;
    private int countE6;
    private int countT;
    private int countS;
    private int countTe;
    private String labelU5;
    private int countN;
    private int countTj;
    private double ratioA;
    private double ratioMl;
    private double ratioW;
    private int countTk;
    private int countVp;
    private double ratioYf;


    /**
     * Set only by fetchSecondaryFragment. onOptionsItemSelected casts it to ISortable when a sort
     * item is chosen, and onCreateOptionsMenu tests its type to decide which menu to inflate.
     */
    Fragment mFragment;

    /**
     * Null until the first loadad. Each loadad replaces it with a new banner, and every lifecycle
     * callback checks it for null before use.
     */
    protected AdView adView;

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
    	// The view built by super is returned unchanged; the override only adds the two field
    	// resets.
    	final View v = super.onCreateView(parent, name, context, attrs);
    	resetPlayerState();
		resetViewState();
		return v;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
    	final View v = super.onCreateView(name, context, attrs);
		resetPlayerState();
		resetViewState();
		return v;
    }

    public SecondaryActivity() {
    	resetPlayerState();
        resetViewState();
    }

       
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setTheme has to come before super.onCreate and setContentView, or the views would be
        // inflated with the default theme.
        if(PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("enable_black_theme", false))
            setTheme(R.style.Theme_VLC_Black);

        super.onCreate(savedInstanceState);

        // The secondary layout must contain main_toolbar, fragment_placeholder and
        // linearlayout_ad, all of which this class looks up by id.
        setContentView(R.layout.secondary);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.main_toolbar);

        setSupportActionBar(mToolbar);
        // The up arrow reports the android.R.id.home item, and onOptionsItemSelected finishes the
        // activity when it is selected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(
                getResources().getDrawable(R.drawable.actionbar_bg_gradient));
        getSupportActionBar().setElevation(10f);

        // fetchSecondaryFragment calls equals on this value, so the intent must carry a "fragment"
        // extra.
        String fragmentId = getIntent().getStringExtra("fragment");

        fetchSecondaryFragment(fragmentId);

        if (mFragment == null)
            finish();
        else {

            // Add only when the manager holds no fragments, as on first creation. After a restore
            // the manager has already re-attached the earlier fragment, without what
            // fetchSecondaryFragment set on it, so mFragment replaces it and stays the one shown.
            if(getSupportFragmentManager().getFragments() == null)
                getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_placeholder, mFragment)
                    .commit();
            else
                getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, mFragment)
                    .commit();

            // The banner is loaded only when a fragment is shown.
            loadad();
        }   
    	// resetPlayerState already calls resetViewState at its end, so this pair resets the view
    	// fields twice. The same holds wherever the pair appears below.
    	resetPlayerState();
		resetViewState();
	}

	/*
	 * To load a advertisement
	 */
	private void loadad() {
		// Any exception while building or requesting the banner is caught and printed, so the
		// activity keeps running with no banner.
		try {
			if (adView != null) {
				// The previous banner is destroyed here. removeAllViews below detaches it from the
				// layout.
				adView.destroy();
				adView = null;
			}

			// A new banner is built on every call and tied to this activity as its context.
			adView = new AdView(this);
			// SMART_BANNER takes its width from the screen, which is why onConfigurationChanged
			// builds the banner again.
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(getResources().getString(R.string.ad_id));

			final LinearLayout layout = (LinearLayout) findViewById(R.id.linearlayout_ad);
			// Clearing the container first leaves it holding only the new banner, never a stack of
			// old ones.
			layout.removeAllViews();
			layout.addView(adView);

			// The device id read from resources is registered as a test device in this request.
			final AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(getResources().getString(R.string.test_device_id))
					.build();
			adView.loadAd(adRequest);
			// The banner stays GONE, taking no space, until onAdLoaded makes it visible. If
			// loading never succeeds, it stays hidden.
			adView.setVisibility(View.GONE);

			adView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {

					// The field is read when the callback fires, not when the listener was
					// created.
					if (adView != null) {
						adView.setVisibility(View.VISIBLE);
					}
					resetAdState();
					resetAdFlags();
				}

                private int adCountB;
                private int adCountC;
                private String adLabelB;
                private String adLabelF;
                private double adRatioH;
                private int adCountD;
                private double adRatioA;
                private double adRatioB;
                private String adLabelI;
                private int adCountF;
                private String adLabelJ;
                private double adRatioC;
                private String adLabelA;
                private String adLabelH;
                private double adRatioJ;
                private double adRatioD;
                private String adLabelE;
                private String adLabelD;
                private int adCountE;
                private String adLabelK;
                private double adRatioE;
                private double adRatioK;
                private double adRatioG;
                private int adCountA;
                private double adRatioI;
                private String adLabelC;
                private String adLabelG;
                private double adRatioF;

                {
                    resetAdState();
                    resetAdFlags();
                }

                // Assigns fixed values to some of this listener's fields and returns a constant
                // string.
                public String resetAdFlags(){
                    adCountC = 0;
                    adCountB = 30;
                    adLabelH = "yshRLv4LUduf";
                    adRatioA = 2.1662332510377955e-275;
                    adRatioG = 4.208108721238699e213;
                    adLabelE = "HaqAQIAmPtsc";
                    adLabelH.concat(adLabelE);
                    double c = adRatioA - adRatioG;
                    return "t6x3BMHfGQXeIBg88MbA";
                }

                // Assigns fixed values to the rest of this listener's fields and then calls
                // resetAdFlags, so this call alone resets all of them.
                public String resetAdState(){
                    adLabelI = "xaImaOB1JkBV";
                    adRatioD = -1.3424486211785138e250;
                    adLabelK = "YPkfOiIaItCJ";
                    adCountA = 31;
                    adCountF = 62;
                    adLabelC = "jO8fh2NIPjdj";
                    adLabelD = "m17fAlqusfA1";
                    adRatioC = 9.727775195120271e17;
                    adCountE = 72;
                    adRatioF = 5.166790991708916e200;
                    adRatioJ = -5.317986876289069e277;
                    adRatioE = 4.0892964983139034e284;
                    adLabelF = "cG5WczNINkuJ";
                    adLabelB = "ugHKE8KmBOWz";
                    adCountD = 93;
                    adRatioK = -1.4923307033896394e-165;
                    adRatioI = -8.254926160978439e-135;
                    adLabelG = "UQY2BHCmn9Dc";
                    adRatioB = -2.519811769958691e-300;
                    adLabelJ = "OyuJV7UM9imW";
                    adLabelA = "tlyA8b1c9wNj";
                    adRatioH = 3.2617125010438174e162;
                    int b = adCountD + adCountA;
                    b = adCountA + adCountF;
                    b =  adCountF + adCountE;
                    double g = adRatioE - adRatioB;
                    resetAdFlags();
                    return "ZUnGQeuIWS45O4TcHu4V";
                }
            });
		} catch (Exception e) {
			e.printStackTrace();
		}
		resetPlayerState();
		resetViewState();
	}

    /**
     * Called only for configuration changes the activity declares it handles, in which case it is
     * not recreated. The banner is rebuilt so its smart size matches the new screen width.
     */
    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		loadad();
		resetPlayerState();
		resetViewState();
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Sort items exist only in the video_group menu, so they reach onOptionsItemSelected only
        // when this check passed. The ISortable cast there depends on that.
        if (mFragment instanceof VideoGridFragment)
            getMenuInflater().inflate(R.menu.video_group, menu);

        boolean ret = super.onCreateOptionsMenu(menu);
        resetPlayerState();
		resetViewState();
		return ret;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true so the home case, which does not consult super, reports the item as
        // handled. Every other case takes super's result.
        boolean ret = true;
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.ml_menu_sortby_name:
            case R.id.ml_menu_sortby_length:
                ((ISortable)mFragment).sortBy(item.getItemId() == R.id.ml_menu_sortby_name ? VideoListAdapter.SORT_BY_TITLE : VideoListAdapter.SORT_BY_LENGTH);
                ret = super.onOptionsItemSelected(item);
                break;
            case R.id.ml_menu_refresh:
                // No new load is started while the library reports that it is still working, so
                // two loads do not overlap.
                if (!MediaLibrary.getInstance().isWorking())
                    MediaLibrary.getInstance().loadMediaItems(this, true);
                ret = super.onOptionsItemSelected(item);
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        resetPlayerState();
		resetViewState();
		return ret;
    }

    /**
     * Fetch fragment requested by intent.
     */
    public void fetchSecondaryFragment(String fragmentId) {
        // "albumsSongs" reads the "list" and "filter" extras. "mediaInfo" and "videoGroupList"
        // each read "param". "equalizer" and "about" need no extras. Any other id throws
        // IllegalArgumentException out of onCreate. Each fragment is configured here, before
        // onCreate adds it to the manager.
        if (fragmentId.equals("albumsSongs")) {
            ArrayList<MediaWrapper> media = getIntent().getParcelableArrayListExtra("list");
            String key = getIntent().getStringExtra("filter");
            mFragment = new AudioAlbumsSongsFragment();
            ((AudioAlbumsSongsFragment)mFragment).setMediaList(media, key);
        }
        else if (fragmentId.equals("equalizer"))
            mFragment = new EqualizerFragment();
        else if (fragmentId.equals("about"))
            mFragment = new AboutFragment();
        else if (fragmentId.equals("mediaInfo")) {
            mFragment = new MediaInfoFragment();
            ((MediaInfoFragment)mFragment).setMediaLocation(
                    getIntent().getStringExtra("param"));
        }
        else if(fragmentId.equals("videoGroupList")) {
            mFragment = new VideoGridFragment();
            ((VideoGridFragment)mFragment).setGroup(getIntent().getStringExtra("param"));
        }
        else
            throw new IllegalArgumentException("Wrong fragment id.");
        resetPlayerState();
		resetViewState();
	}

	@Override
	protected void onPause() {
		// The banner is paused before super.onPause, while the activity is still fully active.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
		resetPlayerState();
		resetViewState();
    }

	@Override
	protected void onResume() {
		// The banner resumes only after super.onResume has run.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		resetPlayerState();
		resetViewState();
    }

	@Override
	protected void onDestroy() {
		// The banner is destroyed before the activity is torn down; the field keeps its reference
		// afterwards.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
		resetPlayerState();
		resetViewState();
	}

	/**
	 * Assigns fixed numbers and strings to one group of the activity's fields and returns a
	 * constant string.
	 */
	public String resetViewState(){
		ratioVa = -5.388893367972923e279;
		countTj = 5;
		labelZ = "fiLEALdVyBZp";
		ratioW = 5.348024557502464e15;
		countTk = 18;
		ratioSb = 1.7692465000317607e67;
		countS = 97;
		labelNq = "Ww2WWTTDsFbW";
		labelB = "JBTNIM6gWFcT";
		labelWz = "A88I6CCmBkVU";
		countH = 27;
		ratioD = -38.0;
		labelK3 = "xmkgURelPcgz";
		labelP = "wJhDNZqDMG59";
		ratioC = 1.9642582005727335e51;
		ratioYf = -1.9815828042154218e108;
		countE6 = 53;
		countVp = 16;
		labelZ.concat(labelK3);
		double r = ratioVa - ratioC;
		labelK3.concat(labelWz);
		labelWz.concat(labelP);
		r = ratioC - ratioW;
		return "e7KnXw7HMzgeCvQcsTwL";
	}

	/**
	 * Assigns fixed values to the other group of fields and then calls resetViewState, so one call
	 * resets every private field of the activity.
	 */
	public String resetPlayerState(){
		labelV = "f4Nv817KZ3iz";
		countK = 64;
		countBa = 51;
		labelNy = "ds7dkgqqx8VN";
		countTe = 83;
		ratioMl = 2.5108406941546723e59;
		countV = 4;
		ratioA = 5.6058326665126826e-145;
		countC = 45;
		labelQ = "JuZRUCgYF7k5";
		ratioWy = -2.9497100540483368e280;
		labelKb = "jNKWk5pQskC9";
		ratioEh = -8.160232256002685e58;
		countO = 7;
		countQ = 98;
		countZ = 7;
		labelU2 = "A73o945I2iL5";
		countT = 73;
		ratioUr = -2.727932613007635e-253;
		labelU5 = "MSZXKuFgOek5";
		countN = 30;
		ratioWi = -1.3973211458906786e-170;
		int r = countN + countK;
		labelV.concat(labelU2);
		double d = ratioA - ratioUr;
		resetViewState();
		return "awIb2ql2oPMewC6DuZEa";
	}

}
