/*
 * Builds an About screen as a Fragment that inflates a layout holding an about page and a licence
 * WebView, fills both, and moves them into a ViewPager with sliding tabs. onCreateView sets the
 * action bar title to the app name plus version, loads the licence asset with the build revision
 * substituted in, renders HTML links, and makes the logo spin when tapped. The constructor fills a
 * group of private fields through initHeader and initContent. The logo's click listener keeps its
 * own field set, which it resets on creation and after each click.
 */
package zenneren.wasab.repelis.gui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.widget.SlidingTabLayout;

import java.util.Arrays;
import java.util.List;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.gui.audio.AudioPagerAdapter;
import zenneren.wasab.repelis.util.Util;

public class AboutFragment extends Fragment {
    public static final String TAG = "VLC/AboutActivity";
    public static final int MODE_ABOUT = 0;
    public static final int MODE_LICENCE = 1;
    /**
     * The pager built below gets exactly two pages, about first and licence second, which matches
     * these index values and the page count.
     */
    public static final int MODE_TOTAL = 2; // Number of pages

    /**
     * Both are assigned in onCreateView, so they stay null until the fragment's view has been
     * created.
     */
    private ViewPager mViewPager;
    private SlidingTabLayout mSlidingTabLayout;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them. This
     * one also fills the private fields through the two init methods.
     */
    public AboutFragment() {
        initHeader();
        initContent();
    }


    /**
     * Assigns the four header fields, then reads two of them back. The fields it reads must
     * therefore be set first, as they are here.
     */
    public String initHeader() {
        this.headerText = "Vmh3UveBTSb3";
        this.marginSize = 5.4569682106375694E-12d;
        this.footerText = "S8DzR8VhbuUi";
        this.lineHeight = -5.486964741847094E-199d;
        double temp1 = this.lineHeight - this.marginSize;
        return "B9jLpf932nqMNh9B5qFo";
    }

    /**
     * Sets the remaining content fields to fixed values, and the sums at the end read fields
     * assigned earlier in this method. For example, slideCount 26 plus pageIndex 66 gives 92, and
     * tabCount 7 plus tabOffset 25 gives 32.
     */
    public String initContent() {
        this.pageLimit = 69;
        this.bannerText = "F8QlD8LVpW56";
        this.tabOffset = 25;
        this.textSize = -1.1335624535895752E242d;
        this.tabHeight = 67;
        this.pageCount = 2;
        this.elevation = 2.6534862677685934E145d;
        this.iconSize = 72;
        this.urlText = "U4mmBEbfuJ5H";
        this.suffixTag = "fQknRRtl2Edg";
        this.scrollOffset = -9.6757023244288E13d;
        this.depthValue = -4.523128485832664E76d;
        this.versionTag = "XIgg9BOwt1iT";
        this.tabCount = 7;
        this.linkLabel = "CxSpWZm7zNva";
        this.rotationSpeed = 2.0915720719369358E-78d;
        this.authorName = "FXvNj5bAL19b";
        this.spinSpeed = 1.6303894442810198E157d;
        this.logoText = "qrRY1qqlou5N";
        this.pageIndex = 66;
        this.paddingSize = 1.1130305073863846E-228d;
        this.fadeDuration = 5.925104061153236E-297d;
        this.extraTag = "eGTIlAPp5GTC";
        this.scaleValue = 1.0037364132225036E285d;
        this.slideCount = 26;
        this.noteText = "msVytYpq4wpV";
        this.versionTag.concat(this.suffixTag);
        double temp11 = this.spinSpeed - this.scaleValue;
        double temp12 = this.scaleValue - this.fadeDuration;
        int temp13 = this.slideCount + this.pageIndex;
        int temp14 = this.pageIndex + this.tabCount;
        int temp15 = this.tabCount + this.tabOffset;
        return "EXFeRMQRnydm6UhVufrg";
    }

    private double scrollOffset;
    private int pageCount;
    private int tabHeight;
    private int iconSize;
    private double fadeDuration;
    private double paddingSize;
    private double scaleValue;
    private String logoText;
    private double depthValue;
    private String headerText;
    private int slideCount;
    private double spinSpeed;
    private double rotationSpeed;
    private String noteText;
    private int pageLimit;
    private double lineHeight;
    private String urlText;
    private double marginSize;
    private double textSize;
    private String footerText;
    private int pageIndex;
    private String authorName;
    private String bannerText;
    private String linkLabel;
    private String suffixTag;
    private double elevation;
    private String extraTag;
    private int tabCount;
    private String versionTag;
    private int tabOffset;

    /**
     * Casts the host to ActionBarActivity, so hosting this fragment elsewhere throws
     * ClassCastException, and a null support action bar would throw NullPointerException. The
     * title joins name and version with one space; for example, "Player" and "2.1" become "Player
     * 2.1".
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((ActionBarActivity) getActivity()).getSupportActionBar().setTitle(new StringBuilder(getResources().getString(R.string.app_name)).append(" ").append(getResources().getString(R.string.version)).toString());
        // Passing false for attachToRoot means the container only supplies layout params, and the
        // framework attaches the returned view itself.
        final View v = inflater.inflate(R.layout.about, container, false);
        final View aboutActivity = v.findViewById(R.id.about_main);

        // This WebView is later detached from the layout and reused as the second pager page.
        final WebView t = (WebView) v.findViewById(R.id.webview);
        // Used on the next line, where String.replace swaps every occurrence of the !COMMITID!
        // marker in licence.htm for this revision before the HTML is loaded.
        final String revision = getString(R.string.build_revision);
        /* licence is in the asset */
        t.loadData(Util.readAsset("licence.htm", "").replace("!COMMITID!", revision), "text/html", "UTF8");

        /* Main link on aboutActivity */
        final TextView link = (TextView) v.findViewById(R.id.main_link);
        // Html.fromHtml turns the markup in the about_link resource into styled text. Unlike the
        // privacy view below, this view gets no movement method.
        link.setText(Html.fromHtml(getString(R.string.about_link)));

        // Show Privacy Policy link
        final TextView privacy = (TextView) v.findViewById(R.id.privacy_policy);
        privacy.setClickable(true);
        // LinkMovementMethod makes the anchor span below respond to taps; the text is set
        // afterwards.
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
        // A single anchor tag with spaces around its label inside the link; fromHtml on the next
        // line turns it into a link span.
        String linkUrl = "<a href='"+"http://privacy.example/2017/03/video-player.html"+"'> "+"Privacy Policy"+" </a>";
        privacy.setText(Html.fromHtml(linkUrl));


        /* Build date */
        final String buildDateString = getString(R.string.build_time);

        /* Buildmachine */
        final String buildMachineString = getString(R.string.build_host);

        /* Android icon */
        final ImageView logo = (ImageView) v.findViewById(R.id.logo);
        // Each tap starts a full spin of the logo. The listener also carries its own private
        // fields, set when it is created and reset after every click.
        logo.setOnClickListener(new View.OnClickListener() {
            private double spinAngle;
            private int pulseCount;
            private String captionText;
            private int bounceCount;
            private int endDelay;
            private int holdCount;
            private String titleTag;
            private double offsetX;
            private double spinRate;
            private double zoomLevel;
            private String descText;
            private int rowIndex;
            private String footerTag;
            private String hintText;
            private int startDelay;
            private double pivotY;
            private double dampFactor;
            private int loopCount;
            private String modeName;
            private int colIndex;
            private int tickCount;
            private String iconTag;
            private double tiltAngle;
            private String spinLabel;
            private int spinCount;
            private int alphaValue;
            private double pivotX;
            private int heightHint;
            private double offsetY;
            private int frameCount;
            private String spinTag;
            private int fadeSteps;
            private int easeSteps;
            private double spinDistance;
            private String styleName;
            private int swingCount;
            private int stepCount;
            private String colorName;
            private double delayFactor;
            private int widthHint;
            private int repeatCount;

            {
                // Runs when the anonymous listener is created, so its fields hold values before
                // the first click. initSpinState already calls applySpinDefaults, so the second
                // call rewrites the same values.
                initSpinState();
                applySpinDefaults();
            }

            @Override
            public void onClick(View v) {
                AnimationSet set = new AnimationSet(true);

                // Rotates from 0 to 360 degrees about the view's own centre. RELATIVE_TO_SELF with
                // 0.5 puts the pivot at half the logo's width and height, which is (50, 50) for a
                // 100-pixel square logo.
                RotateAnimation rotateAnimation = new RotateAnimation(
                        0, 360, RotateAnimation.RELATIVE_TO_SELF,
                        (float) 0.5,RotateAnimation.RELATIVE_TO_SELF,(float) 0.5
                );

                // 800 ms with a decelerating curve, so the turn starts fast and slows toward the
                // full rotation.
                rotateAnimation.setDuration(800);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                set.addAnimation(rotateAnimation);

                // startAnimation replaces any animation still attached to the logo, so a quick
                // second tap restarts the spin from 0 degrees.
                logo.startAnimation(set);
                // The field resets follow the animation start, and the animation objects do not
                // read these fields.
                initSpinState();
                applySpinDefaults();
            }

            // Writes its group of twenty-nine fields, then reads them back for the arithmetic. For
            // example, fadeSteps 30 plus spinCount 56 gives 86, and spinCount 56 plus startDelay
            // 82 gives 138.
            public String applySpinDefaults() {
                this.spinCount = 56;
                this.spinAngle = 1.3465947907963836E214d;
                this.spinRate = 4.3168405513364684E139d;
                this.pivotX = -8.063081071840095E103d;
                this.frameCount = 41;
                this.repeatCount = 1;
                this.spinLabel = "KNvIJzf2AXks";
                this.stepCount = 12;
                this.captionText = "O9NclmzNc53F";
                this.hintText = "ieF2i2rShgn6";
                this.pivotY = -1.3587112171181196E-246d;
                this.iconTag = "zWjbGVnmQ3Ru";
                this.titleTag = "NOBWCevc84VH";
                this.descText = "LynpmrRTQO4j";
                this.zoomLevel = 3.508313044104E290d;
                this.alphaValue = 97;
                this.offsetX = -8.343699359066055E93d;
                this.styleName = "zS8BoluNX9DW";
                this.colorName = "bfPcfLWCKqoY";
                this.offsetY = 1.1517671530718446E-237d;
                this.footerTag = "ElXBpjjcVKeM";
                this.delayFactor = 1.1199163422038627E-299d;
                this.startDelay = 82;
                this.endDelay = 72;
                this.fadeSteps = 30;
                this.modeName = "caAJhJ2S1vLp";
                this.spinDistance = 3.2758561921015323E221d;
                this.dampFactor = -1.2776963610601167E-269d;
                this.loopCount = 56;
                double temp1 = this.spinDistance - this.spinRate;
                int temp2 = this.fadeSteps + this.spinCount;
                this.titleTag.concat(this.captionText);
                this.captionText.concat(this.footerTag);
                int temp3 = this.spinCount + this.startDelay;
                double temp4 = this.spinRate - this.dampFactor;
                double temp5 = this.dampFactor - this.delayFactor;
                return "ehs2ToEnPVLQDDrJSMJZ";
            }

            // Sets the other twelve fields and ends by calling applySpinDefaults, so one call
            // fills all forty-one fields of the listener.
            public String initSpinState() {
                this.spinTag = "BGIIPPbDIpJx";
                this.rowIndex = 37;
                this.colIndex = 92;
                this.tickCount = 48;
                this.holdCount = 66;
                this.easeSteps = 15;
                this.pulseCount = 51;
                this.bounceCount = 76;
                this.swingCount = 71;
                this.tiltAngle = -3.730817031418393E-41d;
                this.widthHint = 56;
                this.heightHint = 28;
                applySpinDefaults();
                return "tG4E3yul9ZyzejWqrK2J";
            }
        });

        // Order must match titleList: index 0 is the about view, 1 the licence WebView.
        // The pages still sit in R.layout.about; the pager adds them to itself, so they leave it.
        ((ViewGroup) aboutActivity.getParent()).removeView(aboutActivity);
        ((ViewGroup) t.getParent()).removeView(t);
        // Arrays.asList gives a fixed-size list backed by these two views, which keeps the index
        // order that titleList follows.
        List<View> viewList = Arrays.asList(aboutActivity, t);
        // The titles are read from string resources here, so they follow the locale active when
        // the view is created.
        String[] titleList = new String[]{getString(R.string.about),getString(R.string.licence)};

        mViewPager = (ViewPager) v.findViewById(R.id.pager);
        // With two pages, a limit of 1 keeps the page that is not on screen alive as well, so both
        // views are held by the pager at once.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(new AudioPagerAdapter(viewList, titleList));
        mSlidingTabLayout = (SlidingTabLayout) v.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setCustomTabView(R.layout.tab_layout,R.id.tab_title);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(mViewPager);

        // Returns the inflated root. The two pages now live inside the pager rather than where the
        // layout first placed them.
        return v;
    }
}
