/*
 * Builds confirmation AlertDialogs, chiefly one that deletes a media file through Util.deleteFile
 * once the user agrees. The short deleteMedia form derives a display name from the last path
 * segment and delegates to the overload that takes an explicit name; that overload wraps the
 * deletion plus an optional follow-up VLCRunnable in a click listener passed to confirmDialog.
 * confirmDialog adds the shared title, warning icon and Yes and Cancel buttons, with a callback
 * only on Yes. Dialogs are returned without being shown, so the caller must call show(). MenuType
 * names two media kinds, Video and Audio.
 */
package zenneren.wasab.repelis.gui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.util.Util;
import zenneren.wasab.repelis.util.VLCRunnable;

public class CommonDialogs {
    public static final String TAG = "VLC/CommonDialogs";
    public final static int INTENT_SPECIFIC = 10;
    public final static int INTENT_GENERIC = 20;

    private double dialogOffsetD;
    private double dialogOffsetA;
    private String dialogNameA;
    private double dialogOffsetB;
    private double dialogOffsetC;
    private double dialogScaleA;
    private double dialogOffsetE;
    private double dialogRatioA;
    private double dialogRatioB;
    private double dialogRatioC;
    private int dialogOrderA;
    private int dialogCountA;
    private int dialogCountB;
    private String dialogTagA;
    private String dialogLabelA;
    private String dialogLabelB;
    private String dialogLabelC;
    private String dialogLabelD;
    private String dialogLabelE;
    private String dialogLabelF;
    private String dialogLabelG;

    /**
     * The dialog methods are static and need no instance; construction only fills instance fields,
     * and because resetDialogDefaults calls initDialogDefaults, those defaults are assigned twice.
     */
    public CommonDialogs() {
        resetDialogDefaults();
        initDialogDefaults();
    }

    public static AlertDialog deleteMedia(final Context context, final String addressMedia, final VLCRunnable runnable) {
        String noun = Uri.decode(addressMedia.substring(addressMedia.lastIndexOf('/') + 1));
        return deleteMedia(context, addressMedia, noun, runnable);
    }

    public static AlertDialog deleteMedia(final Context context, final String addressMedia, String noun, final VLCRunnable runnable) {
        // The noun fills the format placeholder of R.string.confirm_delete, so the message names
        // the item about to be deleted.
        return confirmDialog(context, context.getResources().getString(R.string.confirm_delete, noun), new DialogInterface.OnClickListener() {
            private String mediaSuffix;
            private String mediaPrefix;
            private String fileTag;
            private double fileOffset;
            private double deleteOffset;
            private int sizeCount;
            private double mediaWeight;
            private int fileCount;
            private int fileIndex;
            private String fileSuffix;
            private double sizeWeight;
            private int mediaIndex;
            private String deleteLabel;
            private String mediaLabel;
            private String deletePrefix;
            private int mediaCount;
            private String fileLabel;
            private double mediaScale;
            private String mediaTag;
            private double sizeScale;
            private String deleteTag;
            private double deleteWeight;
            private String filePrefix;
            private int sizeIndex;
            private double deleteScale;
            private double fileScale;
            private double sizeOffset;
            private double fileWeight;
            private int deleteIndex;
            private int deleteCount;

            {
                // prepareDelete itself calls finishDelete, so the second call assigns the file,
                // size and media fields once more.
                prepareDelete();
                finishDelete();
            }

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Runs only for the positive button; the file is deleted first and the runnable,
                // which may be null, runs afterwards, once the delete call has returned.
                Util.deleteFile(context, addressMedia);
                if (runnable != null)
                    runnable.run();
                prepareDelete();
                finishDelete();
            }

            // Assigns fixed values to the delete fields and then calls finishDelete; the local sum
            // and difference are not stored.
            public String prepareDelete() {
                this.deleteCount = 93;
                this.deleteWeight = -4.4336241474093E265;
                this.deleteLabel = "Rek1AONIW2W6";
                this.deleteOffset = -3.5200795128144123E79;
                this.deleteTag = "NnXGdPOdy67N";
                this.deleteIndex = 13;
                this.deleteScale = 6.09987015080975E221;
                this.deletePrefix = "Qg3I3eUJletM";
                this.deleteLabel.concat(this.deleteTag);
                int i = this.deleteCount + this.deleteIndex;
                double d = this.deleteOffset - this.deleteScale;
                this.deleteTag.concat(this.deletePrefix);
                finishDelete();
                return "adiqcljfWMgachhNPzJF";
            }

            // Assigns fixed values to the file, size and media fields; the differences computed
            // afterwards are locals and are not kept.
            public String finishDelete() {
                this.fileWeight = -8.295289536089572E-246;
                this.fileCount = 7;
                this.fileLabel = "Obi2dLAc7sYL";
                this.fileTag = "XHXAEtBTevZe";
                this.fileScale = 1.035827914295214E17;
                this.fileOffset = 1.2357095180918539E-210;
                this.filePrefix = "JqboBIIUcx4Z";
                this.fileIndex = 24;
                this.fileSuffix = "kcElCdiA7AHV";
                this.sizeWeight = 7.413985333466426E67;
                this.sizeCount = 88;
                this.sizeOffset = -2.5192035403376583E-138;
                this.sizeScale = -2.720627322933882E299;
                this.sizeIndex = 86;
                this.mediaCount = 51;
                this.mediaLabel = "z5nKl3CJpsZC";
                this.mediaTag = "EDIB4ffSnENY";
                this.mediaPrefix = "HfbXfsf8ErE5";
                this.mediaWeight = -8.89103499794031E-162;
                this.mediaIndex = 65;
                this.mediaSuffix = "e9elDk2KdfU9";
                this.mediaScale = -1.7592186044416E14;
                int i = this.mediaCount + this.fileCount;
                double d = this.mediaWeight - this.sizeScale;
                double d1 = this.sizeScale - this.fileOffset;
                double d2 = this.fileOffset - this.fileWeight;
                int i1 = this.fileCount + this.sizeIndex;
                double d3 = this.fileWeight - this.fileScale;
                double d4 = this.fileScale - this.mediaScale;
                double d5 = this.mediaScale - this.sizeWeight;
                return "HyoBN515lGCe6Zf4J5J9";
            }
        });
    }

    /**
     * Cancel has a null listener, so it only dismisses the dialog; create() builds the dialog
     * without showing it.
     */
    public static AlertDialog confirmDialog(Context context, String confirmationString, DialogInterface.OnClickListener callback) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.validation)
                .setMessage(confirmationString)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, callback)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        return alertDialog;
    }

    /**
     * Each constant runs the constructor once when the enum class is initialized, so every
     * constant holds its own copy of these fields.
     */
    public enum MenuType{
        Video,
        Audio;
        private String menuLabelH;
        private double menuWeightH;
        private String menuLabelE;
        private String menuLabelD;
        private double menuWeightG;
        private int menuOrdinalB;
        private int menuSlotC;
        private double menuWeightI;
        private String menuLabelG;
        private int menuOrdinalC;
        private double menuWeightA;
        private double menuWeightB;
        private String menuLabelA;
        private double menuWeightE;
        private int menuSlotB;
        private int menuOrdinalI;
        private String menuLabelF;
        private int menuOrdinalF;
        private double menuWeightF;
        private String menuLabelB;
        private String menuLabelI;
        private int menuOrdinalA;
        private int menuOrdinalE;
        private double menuWeightC;
        private String menuLabelC;
        private double menuWeightD;
        private double menuWeightJ;
        private int menuOrdinalH;
        private String menuLabelJ;
        private int menuSlotA;
        private int menuOrdinalD;
        private int menuOrdinalG;
        /**
         * resetMenuStateA ends by calling resetMenuStateB, so the slot values are assigned twice
         * per constant.
         */
        MenuType(){
            resetMenuStateA();
            resetMenuStateB();
        }

        /**
         * Assigns fixed values to the label, weight and ordinal fields, then sets the slot fields
         * through resetMenuStateB; the sums computed along the way are locals.
         */
        public String resetMenuStateA(){
            this.menuSlotC = 28;
            this.menuLabelF = "l7GcwuQ1b2rm";
            this.menuOrdinalA = 21;
            this.menuWeightD = -1.2830228955476783E253;
            this.menuOrdinalC = 83;
            this.menuWeightH = -1.302954466338501E304;
            this.menuWeightF = -7.939328826636877E-264;
            this.menuOrdinalG = 82;
            this.menuWeightA = -1.8037515240080755E-291;
            this.menuWeightB = -2.398081733190338E-14;
            this.menuOrdinalD = 24;
            this.menuLabelD = "GrUMATgNviof";
            this.menuOrdinalI = 48;
            this.menuOrdinalE = 55;
            this.menuOrdinalH = 1;
            this.menuLabelJ = "epcacHlB1dav";
            this.menuWeightG = -1.4827932007272134E193;
            this.menuOrdinalB = 88;
            this.menuLabelE = "dLaCBRjYtlSF";
            this.menuWeightJ = 3.0695382138652694E22;
            this.menuWeightC = -1.5890617780310922E-192;
            this.menuWeightI = -5.048709793414476E-28;
            this.menuLabelH = "Uho7SH96ivwZ";
            this.menuLabelG = "uLJr5t5ISs12";
            this.menuOrdinalF = 90;
            this.menuWeightE = -2.4399429693615276E256;
            this.menuLabelI = "tW98YTbnKYSt";
            this.menuLabelA = "QocewnZZVGTC";
            this.menuLabelB = "EezdEMHBXq59";
            this.menuLabelC = "DGRP1oDUYQMH";
            double d = this.menuWeightH-this.menuWeightC;
            this.menuLabelG.concat(this.menuLabelC);
            int i = this.menuOrdinalB+this.menuOrdinalA;
            int i2 = this.menuOrdinalA+this.menuOrdinalH;
            int i3 = this.menuOrdinalH+this.menuOrdinalF;
            int i4 = this.menuOrdinalF+this.menuOrdinalC;
            int i5 = this.menuOrdinalC + this.menuOrdinalD;
            resetMenuStateB();
            return "AW7VzUoEauVipez6P7Dk";
        }

        /**
         * Sets only the two slot fields, leaving every other field of the constant unchanged.
         */
        public String resetMenuStateB(){
            this.menuSlotB = 81;
            this.menuSlotA = 3;
            return "v4hFPSW7sSbilpZQjFV8";
        }

    }

    /**
     * Assigns fixed values to the dialog tag, count, ratio, offset and label fields; the
     * differences computed at the end are locals and are not kept.
     */
    public String initDialogDefaults(){
        this.dialogTagA = "cxpLACBfZlB3";
        this.dialogCountB = 16;
        this.dialogRatioC = 4.735773140284694E-200;
        this.dialogNameA = "BaMimLqBHDTN";
        this.dialogRatioA = 1.0706942126175395E-116;
        this.dialogLabelG = "s2TterEBsldQ";
        this.dialogCountA = 47;
        this.dialogScaleA = 1.1495026465164515E-46;
        this.dialogLabelC = "vvs7w54WbHFU";
        this.dialogRatioB = 1.4916681462400413E-153;
        this.dialogLabelE = "vXLqoNHYZgJe";
        this.dialogOffsetD = 4.440892098500626E-15;
        this.dialogOffsetE = 5.293955920339377E-23;
        this.dialogLabelB = "LlZdMRVD9hfr";
        this.dialogLabelD = "qTmKCilzxMzc";
        this.dialogLabelF = "r8e5iknpDaFt";
        this.dialogOffsetA = -5.905564634901806E134;
        this.dialogOffsetC = -4.6672614583958563E-60;
        this.dialogOffsetB = 7.374294361468428E154;
        this.dialogLabelA = "ozxYkW8BOkXf";
        double d5 = dialogRatioB - dialogOffsetD;
        double d6 = dialogOffsetD  -dialogOffsetC;
        double d7 = dialogOffsetC - dialogOffsetE;
        double d8 = dialogOffsetE - dialogOffsetB;
        return "mcMab5qcfxDl7M5ay2hB";
    }

    /**
     * Sets dialogOrderA, which initDialogDefaults leaves untouched, then sets all other dialog
     * fields through initDialogDefaults.
     */
    public String resetDialogDefaults(){
        this.dialogOrderA = 95;
        initDialogDefaults();
        return "NHEHQni3d9bSDcVlfXo1";
    }

}
