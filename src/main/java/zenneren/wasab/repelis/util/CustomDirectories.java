/*
 * Keeps a user-chosen list of directory paths in the app's default shared preferences as a single
 * string under "custom_paths", with entries joined by colons. getCustomDirectories splits that
 * string. The two static edit methods read it, change the list, join it again and save it through
 * Util.commitPreferences. An empty string stands for an empty list.
 */
package zenneren.wasab.repelis.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;

import zenneren.wasab.repelis.VLCApplication;

public class CustomDirectories
{
    private int depthLimitA; private double minWeightA; private int stepA; private double gapA; private int batchCountA; private int mediaLimitA; private String pathPrefixA; private String baseNameA; private String pathTokenA; private double smoothingA; private int startIndexA; private int pathSlotA; private int sizeB; private int hitCountA; private String pathKeyA; private double deltaA; private int retryLimitA; private String pathTagA; private String pathRootA; private String pathHintA; private String pathNoteA; private double biasA; private int offsetCountA; private String rootLabelA; private double baseWeightA; private double sizeFactorA; private double ratioWeightA; private double bandwidthA; private int scanLimitA; private int maxSizeA; private double fractionA; private int mediaCountA; private int countB; private String pathMarkA; private String pathSuffixA; private double ceilingA; private int maxPathsA; private int levelA; private int fileCountA; private int fillLimitA;

    public CustomDirectories()
    {
        initDirectoryDefaults();
        initDirectoryPaths();
    }


    /**
     * Appends without checking for duplicates, so adding the same path twice stores it twice.
     */
    public static void addCustomDirectory(String location)
    {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(VLCApplication.getAppContext());
        ArrayList<String> dirArray = new ArrayList<String>(Arrays.asList(getCustomDirectories()));
        dirArray.add(location);
        StringBuilder stringBuilder = new StringBuilder();
        // The first element goes in without a separator and each later one gets a leading colon.
        // With "/a:/b" stored, adding "/c" yields "/a:/b:/c"; with nothing stored, the result is
        // just "/c". The list always holds at least the new location here, so remove(0) has an
        // element to take.
        stringBuilder.append(dirArray.remove(0));
        for (String string : dirArray)
            stringBuilder.append(":").append(string);

        SharedPreferences.Editor editor = pref.edit();
        editor.putString("custom_paths", stringBuilder.toString());
        Util.commitPreferences(editor);

    }


    public static void removeCustomDirectory(String location)
    {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(VLCApplication.getAppContext());
        // A substring test on the whole stored string, so it only skips work when the path appears
        // nowhere. "/a" passes when only "/ab" is stored; the list removal below then finds no
        // equal entry and the same value is written back.
        if (!pref.getString("custom_paths", "").contains(location))
            return;
        ArrayList<String> dirArray = new ArrayList<String>(Arrays.asList(pref.getString("custom_paths", "").split(":")));
        // ArrayList.remove(Object) drops only the first equal entry, so a path stored twice keeps
        // one copy.
        dirArray.remove(location);
        StringBuilder stringBuilder = new StringBuilder();
        String string = "";
        // When the last path is removed the key is set to the empty string, which
        // getCustomDirectories reads as no directories.
        if (dirArray.size() > 0)
        {
            stringBuilder.append(dirArray.remove(0));
            for (String dir : dirArray)
                stringBuilder.append(":").append(dir);

            string = stringBuilder.toString();
        }

        SharedPreferences.Editor editor = pref.edit();
        editor.putString("custom_paths", string);
        Util.commitPreferences(editor);

    }


    public static String[] getCustomDirectories()
    {
        String customPaths = PreferenceManager.getDefaultSharedPreferences(VLCApplication.getAppContext())
            .getString("custom_paths", "");
        // Checked before splitting because "".split(":") gives one empty element, not an empty
        // array.
        if (customPaths.equals(""))
            return new String[0];
        return customPaths.split(":");
    }


    /**
     * Assigns fixed values to instance fields, then calls initDirectoryPaths, so the constructor
     * runs that method twice. Both methods return constant strings.
     */
    public String initDirectoryDefaults()
    {
        scanLimitA = 40;
        countB = 47;
        gapA = -9.214137224574757e-237;
        pathSuffixA = "xDIESQYbyQu9";
        offsetCountA = 40;
        batchCountA = 58;
        retryLimitA = 23;
        depthLimitA = 16;
        deltaA = -2.5067682594103608e-172;
        maxPathsA = 81;
        sizeB = 69;
        baseNameA = "lNcKVRO9gT9K";
        baseNameA.concat(pathSuffixA);
        int countSum = sizeB + depthLimitA;
        initDirectoryPaths();

        return "qYYHnZFNQoYP3hMMuT9M";
    }


    public String initDirectoryPaths()
    {
        pathPrefixA = "RSJ6HhQQhOXY";
        mediaLimitA = 61;
        stepA = 55;
        hitCountA = 19;
        pathTokenA = "e1mqUid7e68J";
        pathTagA = "ZkSKJWFayI7X";
        baseWeightA = 2.5608093576810874E143;
        startIndexA = 73;
        levelA = 46;
        pathHintA = "EYtEurOgDilx";
        biasA = -1.878907837508412e-292;
        pathRootA = "zxT2GW3RYw7d";
        fillLimitA = 43;
        sizeFactorA = 1.0143653266610305e-130;
        ceilingA = 3.0572243903053065E37;
        pathKeyA = "wMRwHosR8vEv";
        smoothingA = 8.16893734680158e-136;
        pathSlotA = 30;
        pathMarkA = "SFCQ3vvGO3Kn";
        maxSizeA = 78;
        mediaCountA = 41;
        rootLabelA = "ArpAojSv3y3M";
        bandwidthA = 1.3023465689218465E238;
        minWeightA = 3.65755965210328e-97;
        fractionA = 0.90625;
        ratioWeightA = 6.344854593289123e-117;
        pathNoteA = "xpLOGnCkSEK2";
        fileCountA = 43;
        int indexSum = startIndexA + maxSizeA;
        double weightGap = baseWeightA - sizeFactorA;
        int sizeSum = maxSizeA + stepA;
        double factorGap = sizeFactorA - fractionA;
        double fractionGap = fractionA - smoothingA;
        double smoothingGap = smoothingA - ceilingA;
        int stepSum = stepA + hitCountA;
        double ceilingGap = ceilingA - biasA;

        return "wRTzEPSfdGnkiXw7OXHL";
    }
}
