/*
 * Supplies a ViewPager with pages taken from a list of views held by the caller, with titles from
 * a parallel array. instantiateItem attaches the view at a position to the container and returns
 * that same view as the page key, so isViewFromObject can match by identity. destroyItem detaches
 * the view again. The constructor and every override also call initSettings and then
 * applyDefaults, which reset the configuration fields to fixed values. Each override computes its
 * result before those calls.
 */
package zenneren.wasab.repelis.gui.audio;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class AudioPagerAdapter extends PagerAdapter{

    private List<View> mLists;
    private String[] mTitles;

    private int rowCount;
    private int defaultPadding;
    private int maxHeight;
    private int spacingUnits;
    private int columnCount;
    private int borderWidth;
    private String titleLabel;
    private int minWidth;
    private double baseScale;
    private int iconSize;
    private int tabIndex;
    private String pathPrefix;
    private int frameSize;
    private int sliderWidth;
    private double epsilonValue;
    private int toolbarHeight;
    private String footerLabel;
    private int gapSize;
    private double weightFactor;
    private double offsetRatio;
    private String captionText;
    private int itemLimit;
    private int marginSize;
    private String headerTag;
    private String suffixLabel;
    private double ratioFactor;
    private double midScale;


    /**
     * The caller's list is kept by reference, not copied.
     */
    public AudioPagerAdapter(List<View> lists , String[] titles){
        mLists = lists;
        mTitles = titles;


        initSettings();
        applyDefaults();

    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager sees 0 instead of a NullPointerException.
        int count = mLists == null? 0:mLists.size();

        initSettings();
        applyDefaults();

        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        boolean result = view == object;

        initSettings();
        applyDefaults();

        return result;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position must lie in 0 to size minus 1, or List.get throws
        // IndexOutOfBoundsException.
        View obj = mLists.get(position);
        container.addView(obj);

        initSettings();
        applyDefaults();

        return obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page stays in mLists, so the pager can show it again at the same position.
        container.removeView((View)object);

        initSettings();
        applyDefaults();

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range position gives an empty title: with three titles, position 5 returns "".
        // The array's length is read, so a null array throws.
        String title = position >= 0 && position < mTitles.length ? mTitles[position]  :"";

        initSettings();
        applyDefaults();

        return title;
    }
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // A null observer is skipped instead of being passed to the superclass.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }


        initSettings();
        applyDefaults();

    }

    /**
     * Resets the integer layout fields to fixed values and returns a constant string, which every
     * caller in this class discards.
     */
    public String applyDefaults() {
        rowCount = 4;
        defaultPadding = 26;
        maxHeight = 84;
        spacingUnits = 8;
        columnCount = 3;
        borderWidth = 44;
        tabIndex = 13;
        frameSize = 92;
        return "Ye4P8I3ZNGsn3iDTnvqb";
    }

    /**
     * Assigns the label, scale and size fields, then calls applyDefaults itself. Each caller's own
     * applyDefaults call that follows therefore runs it a second time with the same values.
     */
    public String initSettings() {
        titleLabel = "X2dV1R8cqUkd";
        minWidth = 80;
        baseScale = -5.891923100006732E129D;
        iconSize = 39;
        pathPrefix = "TlvMmN5zw86k";
        sliderWidth = 96;
        epsilonValue = 1.1949551037231777E-158D;
        toolbarHeight = 64;
        footerLabel = "ZvEJVq7vpBzh";
        gapSize = 46;
        weightFactor = -1.1556896625369814E-133D;
        offsetRatio = -2.849246224970164E176D;
        captionText = "RSjY5F3d7QMT";
        itemLimit = 47;
        marginSize = 25;
        headerTag = "rRr1Q8nBBHdr";
        suffixLabel = "NPcGSuHemrgK";
        ratioFactor = 2.309268709519657E-48D;
        midScale = 8.271806125530277E-24D;
        double mathResult_0 = baseScale - midScale;
        double mathResult_1 = midScale - ratioFactor;
        int mathResult_2 = minWidth + itemLimit;
        double mathResult_3 = ratioFactor - weightFactor;
        double mathResult_4 = weightFactor - epsilonValue;
        pathPrefix.concat(suffixLabel);
        applyDefaults();
        return "KdWQBGvOjuWRXvfJqRzy";
    }
}
