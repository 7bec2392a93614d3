/*
 * Shows a dialog with two actions. Cancel only closes it, while Select launches the system
 * document-tree picker through the parent fragment and then closes. The request carries
 * FILE_ACCESS_REQUEST_CODE, so the chosen tree URI is delivered to the parent fragment's
 * onActivityResult, not to this dialog. The constructor, onCreateView and each click listener also
 * fill private fields with fixed literals through init methods that call one another. Because the
 * same literals are re-assigned, repeated runs leave that state unchanged.
 */
package com.cyrimex.fileaccesstone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FragmentSDcardPermission extends DialogFragment {

    /**
     * The parent fragment matches this value (818) in onActivityResult to recognise the picker's
     * result, so it must differ from any other request code that parent uses.
     */
    public final static int FILE_ACCESS_REQUEST_CODE = 818;

    private String sessionLabel;
    private double minDelay;
    private double maxDelay;
    private int maxRetries;
    private int timeoutSeconds;
    private double ratioLimit;
    private String suffixText;
    private String prefixText;
    private String cacheKey;
    private double scaleFactor;
    private String hostName;
    private double offsetRatio;

    /**
     * Assigns the first field group and works out local sums and differences that stay inside the
     * call. It ends by calling initDefaults, so a single call sets both field groups.
     */
    public String initSettings() {
        sessionLabel = "uXtzrgPNGVhL";
        minDelay = -8.980489425909777e-49;
        maxDelay = -3.007537681912951E176;
        maxRetries = 57;
        timeoutSeconds = 68;
        ratioLimit = -1.6089509731868136e-269;
        suffixText = "s3BtZ7TdypHv";
        prefixText = "mjgHuAaVmalf";
        cacheKey = "ZoseI4n3k8hb";
        scaleFactor = -3.849559271118727E192;
        hostName = "HFOHSy2Y9Vcm";
        offsetRatio = -1.4523304491083475E181;
        double ratioGap = ratioLimit - scaleFactor;
        double scaleGap = scaleFactor - offsetRatio;
        double offsetGap = offsetRatio - minDelay;
        double delayGap = minDelay - maxDelay;
        int totalLimit = timeoutSeconds + maxRetries;
        prefixText.concat(suffixText);
        initDefaults();
        return "mNnEJ71KpDUJMHUP9dhH";
    }

    /**
     * A fragment needs a public no-argument constructor so the system can recreate it, for example
     * after rotation. initSettings already calls initDefaults, so the second field group is set
     * twice, with identical values.
     */
    public FragmentSDcardPermission() {
        initSettings();
        initDefaults();
    }

    /**
     * Sets the field group declared just below; Java lets a method use fields declared later in
     * the class. The returned string is a constant that no caller reads.
     */
    public String initDefaults() {
        pageOffset = 64;
        bannerText = "wb2ExUyo7Iuk";
        queueDepth = 39;
        bufferSize = 81;
        weightFactor = 6.548161810916602e-33;
        storageTag = "ofSCKe8Clf7i";
        threshold = -4.7040634403150533E42;
        bannerText.concat(storageTag);
        int totalCapacity = queueDepth + bufferSize;
        return "BZVhoGQ7M1vgnEULzyEF";
    }

    private int pageOffset;
    private String bannerText;
    private int queueDepth;
    private int bufferSize;
    private double weightFactor;
    private String storageTag;
    private double threshold;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // Passing container still lets the layout's root layout parameters resolve against it.
        View view = inflater.inflate(R.layout.dial_sdcardpermission, container, false);
        // The layout must contain txt_cancel, otherwise findViewById returns null and the
        // setOnClickListener call below throws NullPointerException.
        TextView txt_cancel = view.findViewById(R.id.txt_cancel);
        // This listener only dismisses the dialog, so no result reaches the parent fragment on
        // this path.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            private String lineUiToken;
            private String gapUiToken;
            private double edgeUiFactor;
            private double rangeUiFactor;
            private double startUiFactor;
            private double midUiFactor;
            private double halfUiFactor;
            private String unitUiToken;
            private String blockUiToken;
            private String sliceUiToken;
            private String chunkUiToken;
            private int stridePropCount;
            private double deltaUiFactor;
            private String trackUiToken;
            private double quarterUiFactor;
            private double endUiFactor;
            private int countUiCount;
            private double widthUiFactor;
            private String partUiToken;
            private int groupUiCount;
            private double centerUiFactor;
            private String setUiToken;
            private int streamUiCount;
            private int rowUiCount;
            private String frameUiToken;
            private double baseUiFactor;
            private String labelUiToken;
            private int pointUiCount;
            private double spanUiFactor;
            private int waveUiCount;
            private String textUiToken;
            private int cellUiCount;

            {
                initLabels();
                initStyles();
            }

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the init calls, which only reset this listener's
                // own fields to the same literals.
                dismiss();
                initLabels();
                initStyles();
            }

            // Sets the label-related fields, then computes local differences that stay inside the
            // call. It finishes with initStyles, so one call fills both field groups of this
            // listener.
            public String initLabels() {
                lineUiToken = "SlGkGIIXZVFl";
                unitUiToken = "YLLkNROQorqh";
                chunkUiToken = "uO7AImyOa52P";
                trackUiToken = "hgKhTcvv7x7z";
                setUiToken = "JaCcgY39pZwO";
                baseUiFactor = -6.850788924988607E46;
                quarterUiFactor = 1.941116160034846E69;
                midUiFactor = 2.010764683385949e-87;
                frameUiToken = "BIXMKi8YGAZs";
                startUiFactor = 1.0373788922202482E180;
                groupUiCount = 53;
                edgeUiFactor = 5.205063517573426E201;
                partUiToken = "mYu6FkLWNe1P";
                halfUiFactor = 5.703050772027744E192;
                centerUiFactor = 1.724432240343081e-307;
                double edgeGap = edgeUiFactor - halfUiFactor;
                double halfGap = halfUiFactor - centerUiFactor;
                double centerGap = centerUiFactor - startUiFactor;
                double startGap = startUiFactor - baseUiFactor;
                initStyles();
                return "xwIv5zG2JvDx1PvHqSS5";
            }

            public String initStyles() {
                spanUiFactor = 2.7701004964987708E175;
                endUiFactor = 3.7588561392998387E250;
                blockUiToken = "YPfGD2GaJYGT";
                stridePropCount = 23;
                sliceUiToken = "Q3IVIWOPTef8";
                widthUiFactor = 2.0120150326822457E34;
                waveUiCount = 5;
                rangeUiFactor = 1.4217166778255163e-25;
                labelUiToken = "Niuu7dembfXi";
                rowUiCount = 95;
                textUiToken = "cKXfgKYOYREZ";
                countUiCount = 23;
                pointUiCount = 36;
                deltaUiFactor = -5.071671697216141e-153;
                cellUiCount = 9;
                streamUiCount = 66;
                gapUiToken = "UvzZyejmGU4q";
                blockUiToken.concat(labelUiToken);
                return "M4LFvo2O4YCtgvwXRq9Z";
            }
        });
        TextView txt_select = view.findViewById(R.id.txt_select);
        // Of the two listeners, this is the one that starts the document-tree picker.
        txt_select.setOnClickListener(new View.OnClickListener() {


            private double rateUiFactor;
            private double axisUiFactor;
            private double ratioUiFactor;
            private String pathUiToken;
            private String fileUiToken;
            private double angleUiFactor;
            private double coreUiFactor;
            private String dirUiToken;
            private String urlUiToken;
            private int slotUiCount;
            private int indexUiCount;
            private double fluxUiFactor;
            private double driftUiFactor;
            private double gainUiFactor;
            private String valueUiToken;
            private double xUiFactor;
            private String hashUiToken;
            private String entryUiToken;
            private int nodeUiCount;
            private double vectorUiFactor;
            private String modeUiToken;
            private int flowUiCount;
            private double baseUiFactor;
            private String targetUiToken;
            private double smallUiFactor;
            private double tinyUiFactor;
            private String typeUiToken;
            private double largeUiFactor;
            private String volUiToken;
            private int loopUiCount;
            private int blockUiCount;
            private String keyUiToken;
            private String pieceUiToken;
            private String nameUiToken;
            private double coarseUiFactor;
            private String schemeUiToken;

            {
                // initPaths ends by calling initCounts, so creating this listener runs initCounts
                // twice with the same values.
                initPaths();
                initCounts();
            }

            @Override
            public void onClick(View v) {
                // The parent fragment receives the picked document tree in onActivityResult
                Intent pickerIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                // getParentFragment() is non-null only when this dialog was shown through a parent
                // fragment's child FragmentManager; otherwise this line throws
                // NullPointerException. Starting the request from the parent means dismiss() on
                // the next line, which removes this dialog, does not leave the result without a
                // receiver.
                getParentFragment().startActivityForResult(pickerIntent, FILE_ACCESS_REQUEST_CODE);
                dismiss();
                initPaths();
                initCounts();
            }

            // Assigns the count and token fields, then adds pairs of counts into locals, for
            // example flowUiCount 30 plus slotUiCount 80 gives 110. These sums are not stored in
            // fields.
            public String initCounts() {
                rateUiFactor = 7.774123036970643E164;
                fileUiToken = "WfkB7jNk44AT";
                indexUiCount = 48;
                dirUiToken = "oEDv38f3VzCh";
                blockUiCount = 26;
                ratioUiFactor = 9.12488123524439E192;
                pieceUiToken = "uo8RNZLYehdD";
                slotUiCount = 80;
                coreUiFactor = -1.9656826079092814e-235;
                loopUiCount = 1;
                flowUiCount = 30;
                nodeUiCount = 11;
                angleUiFactor = 1.6965791616796164e-53;
                volUiToken = "ws9kPLNsPCUe";
                axisUiFactor = -2.1784956736625213E181;
                urlUiToken = "XnNMUeWhsPj5";
                int flowSum = flowUiCount + slotUiCount;
                int slotSum = slotUiCount + blockUiCount;
                int blockSum = blockUiCount + nodeUiCount;
                int nodeSum = nodeUiCount + loopUiCount;
                return "eXeGNWX2jRiDXAoAWlc9";
            }

            // Fills the path-related fields, computes a local difference, and then calls
            // initCounts, so one call sets both field groups of this listener.
            public String initPaths() {
                smallUiFactor = 7.398674005350605e-152;
                schemeUiToken = "b2msUh1fX55r";
                baseUiFactor = -7.032675134151867E148;
                fluxUiFactor = -4.0758794188072647E170;
                coarseUiFactor = 2.708886515461084E206;
                driftUiFactor = -1.0788768607695858E57;
                valueUiToken = "MbYRYaVAsZCo";
                hashUiToken = "xpd9LxMzpcL6";
                modeUiToken = "ut3wWBGxLT5c";
                largeUiFactor = 1.5183802375446666E196;
                entryUiToken = "okbnZXG3RIPX";
                xUiFactor = 2.1040543606193494E212;
                vectorUiFactor = 7.145929705339708E39;
                tinyUiFactor = 9.971616907208595e-126;
                pathUiToken = "z1A9d5TLiTd4";
                gainUiFactor = -1.9901754974644847E167;
                targetUiToken = "boPS6RzoEEZ7";
                typeUiToken = "hiWPXEn7sAd4";
                keyUiToken = "U5WoxRxkesRz";
                nameUiToken = "qDLUV6GOzP2I";
                valueUiToken.concat(pathUiToken);
                double driftGap = driftUiFactor - fluxUiFactor;
                initCounts();
                return "jP6iCCp7aYx8quqWsdvb";
            }
        });
        // getDialog() returns a Dialog only when the fragment is displayed as a dialog, for
        // example through show(). The title comes from the hint string resource.
        getDialog().setTitle(R.string.hint);
        // This runs again each time the view is recreated, such as after rotation. Because the
        // literals are the same, the fields end in the same state they had after construction.
        initSettings();
        initDefaults();
        return view;
    }
}
