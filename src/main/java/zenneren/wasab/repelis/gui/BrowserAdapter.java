/*
 * Lists File entries for a folder picker in which each row shows a folder name with a checkbox
 * reflecting whether that folder, or a folder beneath it, is stored as a media directory in
 * MediaDatabase. getView rebuilds each row's checkbox from the database's directory list and then
 * attaches one shared listener, which writes to the database when the user ticks or clears a box.
 * A File whose path equals ADD_ITEM_PATH is a marker row with a fixed label and no checkbox, and
 * compare places it after every real folder when sort is called. Rows are recycled through a
 * ViewHolder kept as the row view's tag.
 */
package zenneren.wasab.repelis.gui;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.File;
import java.util.Comparator;
import java.util.List;

import zenneren.wasab.repelis.MediaDatabase;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.VLCApplication;

/**
 * List adapter for file browser items.
 */
public class BrowserAdapter extends ArrayAdapter<File> implements Comparator<File> {
    public static final String TAG = "VLC/BrowserAdapter";
    /**
     * Marker path, matched by exact string equality against File.getPath(); an entry with this
     * path is drawn as the "add custom path" row and sorts last.
     */
    public static final String ADD_ITEM_PATH = "/add/a/path";

    private double deltaBase;

    private double deltaMid;

    private double offsetC;
    private String cacheTag;
    private double offsetA;
    private String sortKey;
    private double offsetB;
    private String groupName;
    private double limitB;
    private String footerLabel;
    private double tolerance;
    private double limitA;
    private String titleLabel;
    private int columnCount;
    private int batchCount;
    private String colorName;
    private String itemKey;
    private String pathSuffix;
    private int rowCount;
    private double spanB;
    private double spanA;
    private String rowKey;
    private String headerLabel;
    private String storagePrefix;
    private double weightB;
    private int pageIndex;
    private double weightA;
    private int pageSize;
    private String hintText;

    /**
     * The layout resource id is 0 because getView inflates R.layout.browser_item itself instead of
     * relying on ArrayAdapter's default row view.
     */
    public BrowserAdapter(Context context) {
        super(context, 0);
        updateRatios();
        initDefaults();
    }

    @Override
    public void add(File object) {
        // The insert holds the adapter's own monitor, so it is serialized with any other code that
        // synchronizes on this adapter object.
        synchronized (this) {
            super.add(object);
        }
        updateRatios();
        initDefaults();
    }

    /**
     * "Transforme" l'item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row that already carries its ViewHolder as tag, so
        // the findViewById lookups run only once per inflated row.
        View rowView = convertView;
        ViewHolder viewHolder;
        /* create a new view of my layout and inflate it in the row */
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the list view adds the row itself; passing parent
            // still lets the layout's root parameters be resolved.
            rowView = inflater.inflate(R.layout.browser_item, parent,false);
            viewHolder = new ViewHolder();
            viewHolder.layout = rowView.findViewById(R.id.layout_item);
            viewHolder.check = (CheckBox) rowView.findViewById(R.id.browser_item_selected);
            viewHolder.text = (TextView) rowView.findViewById(R.id.browser_item_dir);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        /* Fill the view */
        File item = getItem(position);
        MediaDatabase dbManager = MediaDatabase.getInstance();
        if (item != null) {
            // Marker row: shows the fixed label and hides the checkbox, so no listener or database
            // lookup is needed for it.
            if (item.getPath().equals(ADD_ITEM_PATH)) {//Pour ajouter un item
                viewHolder.text.setText(R.string.add_custom_path);
                viewHolder.check.setVisibility(View.GONE); //Ne pas afficher le checkbox
            } else if (item.getName() != null) {
                viewHolder.text.setText(getVisibleName(item));
                viewHolder.check.setVisibility(View.VISIBLE);
                // The listener is removed before the state is restored below, so setChecked calls
                // made from database contents are not taken as user clicks and written back; it is
                // put back once the state is final.
                viewHolder.check.setOnCheckedChangeListener(null);
                // The File is stored on the checkbox so the single shared listener can tell which
                // folder was toggled.
                viewHolder.check.setTag(item);
                // Reset to enabled and unchecked first, because a recycled row still holds the
                // checkbox state of the item it showed before.
                viewHolder.check.setEnabled(true);
                viewHolder.check.setChecked(false);
                //Vérifier les dossiers des medias qui sont dans la base de donnée
                List<File> dirs = dbManager.getMediaDirs();
                for (File dir : dirs) {
                    // Exact match: the folder itself is stored, so the box is checked and left
                    // editable.
                    if (dir.getPath().equals(item.getPath())) {
                        viewHolder.check.setEnabled(true);
                        viewHolder.check.setChecked(true);
                        break;
                    } else if (dir.getPath().startsWith(item.getPath() + "/")) {
                        Log.i(TAG, dir.getPath() + " startWith " + item.getPath());
                        viewHolder.check.setEnabled(false);
                        viewHolder.check.setChecked(true);
                        break;
                    }
                }
                viewHolder.check.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        }
        updateRatios();
        initDefaults();
        return rowView;
    }

    /**
     * Trier l'adapter par ordre alphabétique
     */
    public void sort() {
        // Passes the adapter itself as the Comparator, so the order is the one defined by compare
        // below.
        super.sort(this);
        updateRatios();
        initDefaults();
    }

    @Override
    public int compare(File file1,File file2) {
        //Mettre "Ajouter un dossier" en dernier
        int result;
        // A marker as first argument returns 1 and as second argument returns -1, so the marker
        // row ends up after every folder.
        if (file1.getPath().equals(ADD_ITEM_PATH)) {
            result = 1;
        } else if (file2.getPath().equals(ADD_ITEM_PATH)) {
            result = -1;
        } else {
            // Other entries compare by name ignoring case, e.g. "movies" sorts before "Music"
            // because after the equal "m" the letter "o" comes before "u".
            result = String.CASE_INSENSITIVE_ORDER.compare(file1.getName(), file2.getName());
        }
        updateRatios();
        initDefaults();
        return result;
    }

    private String getVisibleName(File file) {
        // Below API 17 the plain name is always shown; from API 17 on, a folder whose absolute
        // path equals the external storage root is labelled with the localized internal-memory
        // string, and every other folder keeps its own name.
        String visibleName = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ? file.getName() :
                file.getAbsolutePath().equals(Environment.getExternalStorageDirectory().getPath()) ? VLCApplication.getAppContext().getString(R.string.internal_memory) : file.getName();
        updateRatios();
        initDefaults();
        return visibleName;
    }

    /**
     * Appeler si on coche une case
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        private int childCount;
        private int pathCount;
        private String rootTag;
        private String dirLabel;
        private int childIndex;
        private String childTag;
        private String levelLabel;
        private int levelCount;
        private String rootLabel;
        private String checkTag;
        private double parentWeight;
        private int depthLimit;
        private double parentOffset;
        private double pathWeight;
        private int depthCount;
        private String parentLabel;
        private int checkCount;
        private String levelTag;
        private String checkLabel;
        private double childWeight;
        private double dirWeight;
        private double levelWeight;
        private double depthWeight;
        private double stateOffset;
        private String dirTag;
        private double stateWeight;
        private double checkWeight;
        private double scanWeight;
        private String stateLabel;
        private double rootWeight;
        private int parentCount;
        private String pathLabel;
        private double childOffset;
        private String childLabel;
        private int dirCount;

        {
            // resetCheckState already calls refreshCheckState, so these two calls assign the
            // refresh fields twice.
            resetCheckState();
            refreshCheckState();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //Mettre ou enlever un dossier de la base de donnée selon le check
            MediaDatabase dbManager = MediaDatabase.getInstance();
            File item = (File) buttonView.getTag();
            if (item != null) {
                // Only an enabled box turned on adds the folder; any other change, including
                // turning a box off, removes this folder's own path.
                if (buttonView.isEnabled() && isChecked) {
                    dbManager.addDir(item.getPath());
                    // After adding, each ancestor up to but excluding "/" is removed, so this path
                    // does not stay stored alongside a parent; e.g. adding /sdcard/Music/Rock
                    // removes /sdcard/Music and then /sdcard.
                    File tmpFile = item.getParentFile();
                    while (tmpFile != null && !tmpFile.getPath().equals("/")) {
                        dbManager.removeDir(tmpFile.getPath());
                        tmpFile = tmpFile.getParentFile();
                    }
                } else {
                    // Removes only this exact path; subfolders stored as separate entries stay in
                    // the database.
                    dbManager.removeDir(item.getPath());
                }
            }
            resetCheckState();
            refreshCheckState();
        }

        // Assigns fixed values to the directory, parent, child, root, path, depth and level
        // fields; the sum computed at the end is a local, and the constant return value is ignored
        // by the callers in this class.
        public String refreshCheckState() {
            this.dirLabel = "ZehoBWNkFvCV";
            this.dirTag = "SBnvf8lCAVBy";
            this.dirCount = 51;
            this.dirWeight = 3.0354201441027017E84;
            this.parentLabel = "xrTGKk9pXUkP";
            this.parentWeight = 2.4308653429145085E-62;
            this.parentOffset = -1.6708812594391053E-213;
            this.parentCount = 42;
            this.childWeight = 4.4962950557823146E-215;
            this.childLabel = "et3OiGXMe3fb";
            this.childCount = 78;
            this.childIndex = 25;
            this.childTag = "uJTM6Gl8WV5X";
            this.childOffset = -4.63748544211298E-252;
            this.depthLimit = 30;
            this.rootLabel = "AS45yPowqAKV";
            this.rootTag = "FFtLkJikWh4C";
            this.rootWeight = -1.649267441664E13;
            this.pathLabel = "KXQiRU7gsW19";
            this.pathCount = 12;
            this.pathWeight = -5.192296858534828E34;
            this.depthCount = 25;
            this.depthWeight = -8.083985724569806E160;
            this.levelCount = 9;
            this.levelWeight = -1.8454889484068144E133;
            this.levelLabel = "Yn9oTKCjOt9t";
            this.levelTag = "R2gtQNkFtcQp";
            this.scanWeight = 1.901802213336228E249;
            int i = this.depthCount + this.depthLimit;
            return "JvsnfExYQmJjL7REGGmM";
        }

        // Assigns fixed values to the check and state fields and then runs refreshCheckState, so
        // one call sets both groups.
        public String resetCheckState() {
            this.checkWeight = 1.490475888950057E-169;
            this.checkLabel = "lgolluwBejYP";
            this.checkTag = "JJOzpJR1z9Kx";
            this.checkCount = 7;
            this.stateLabel = "sD53HUz5NPyR";
            this.stateWeight = 3.527415992149222E-213;
            this.stateOffset = 7.252088799648895E-215;
            refreshCheckState();
            return "iVBOzWloIMszNPwqqJDA";
        }
    };

    /**
     * Assigns fixed values to the header, offset and label fields and then calls initDefaults;
     * callers in this class ignore the constant returned string.
     */
    public String updateRatios(){
        this.headerLabel = "dlBkBUTY7NEM";
        this.titleLabel = "UExC2RkFOWsl";
        this.offsetA = -6.118522760578747E163;
        this.offsetB = 1.6011983368730238E189;
        this.offsetC = -5.503284107318959E-135;
        this.rowKey = "pd2yhngpr75X";
        this.deltaBase = 7.32729183107476E-124;
        this.tolerance = 2.289372157522887E-257;
        this.hintText = "tyCfKw9SNipv";
        this.cacheTag = "bhGVfSk98o9L";
        this.colorName = "lV4yHqqv6Qex";
        this.deltaMid = -1.6880221664905548E-9;
        double diff = this.deltaBase - this.deltaMid;
        double diff2 = this.deltaMid - this.offsetC;
        double diff3 = this.offsetC - this.offsetB;
        initDefaults();
        return "Qkv5bjFPOWJyt2e8F62G";
    }

    /**
     * Assigns fixed values to the paging, span, weight and label fields. String.concat returns a
     * new string, so pathSuffix keeps the value assigned just above.
     */
    public String initDefaults(){
        this.rowCount = 19;
        this.batchCount = 63;
        this.itemKey = "MIDp9xRdssF4";
        this.columnCount = 74;
        this.weightA = -2.852784515772718E305;
        this.pageSize = 94;
        this.pageIndex = 41;
        this.spanB = -4.0347654345107947E120;
        this.pathSuffix = "iZ8Q8anZ9JqA";
        this.footerLabel = "pbjjUiTVN2xj";
        this.groupName = "zu6dJa4wzZE3";
        this.weightB = 1.879230277588551E-74;
        this.limitA = 6.925922319537253E91;
        this.limitB = 1.14349209288704E14;
        this.sortKey = "N3FcFbQkH4jM";
        this.spanA = 8.739899877464283E246;
        this.storagePrefix = "BynJeEI3LKrX";
        int i6 = this.pageSize + this.rowCount;
        this.pathSuffix.concat(this.footerLabel);
        int i7 = this.rowCount + this.pageIndex;
        return "pTtPYKupGlc995PsDpNI";
    }

    /**
     * Holds a row's child views, found once when the row is inflated and reused on every later
     * bind of a recycled row.
     */
    static class ViewHolder {
        private int paddingEnd;
        private int paddingTop;
        private int iconSize;
        private int innerWidth;
        private String labelPrefix;
        private String footerText;
        private int gapSize;
        private int borderWidth;
        private int bottomOffset;
        private int padBottom;
        private int topOffset;
        private int marginEnd;
        private int innerHeight;
        private double scaleY;
        private int marginStart;
        private int cornerRadius;
        private String captionText;
        private String suffixLabel;
        private double alphaLevel;
        private double scaleX;
        private double alphaStep;
        CheckBox check;
        View layout;
        TextView text;

        /**
         * applyStyleDefaults already calls applyLayoutDefaults, so the layout values are assigned
         * twice during construction.
         */
        ViewHolder(){
            applyStyleDefaults();
            applyLayoutDefaults();
        }

        public String applyLayoutDefaults(){
            this.innerWidth = 66;
            this.labelPrefix = "RCLRn9Zkvtq9";
            this.paddingTop = 49;
            this.cornerRadius = 28;
            this.iconSize = 52;
            this.gapSize = 53;
            this.borderWidth = 16;
            this.bottomOffset = 43;
            this.alphaLevel = -1.857925203976527E-26;
            this.alphaStep = -1.4441555006918637E-275;
            this.footerText = "M3rlsEnqsHYh";
            int i8 = this.gapSize + this.innerWidth;
            this.labelPrefix.concat(this.footerText);
            double d17 = this.alphaStep - this.alphaLevel;
            return "th6mjyZZ2Cv86R8nQNdV";
        }

        public String applyStyleDefaults(){
            this.topOffset = 56;
            this.padBottom = 17;
            this.captionText = "K2QI3wFHzD3a";
            this.marginStart = 93;
            this.suffixLabel = "RfPeqy1gD1Qv";
            this.paddingEnd = 8;
            this.innerHeight = 39;
            this.scaleY = -2.407899124854297E206;
            this.marginEnd = 10;
            this.scaleX = -1.0445097287683437E61;
            this.captionText.concat(this.suffixLabel);
            double d18 = this.scaleX - this.scaleY;
            applyLayoutDefaults();
            return "UYo8R2BO3UwLTxU1UoIk";
        }
    }
}
