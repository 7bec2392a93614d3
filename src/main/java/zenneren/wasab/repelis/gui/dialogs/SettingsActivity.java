/*
 * Gives the activity a set of integer, double and string fields, all filled in by initSettings,
 * which the constructor runs on every new instance. The method writes constants into the fields,
 * derives a few local sums and differences from them, and returns a constant string.
 */
package zenneren.wasab.repelis.gui.dialogs;

import android.app.Activity;

public class SettingsActivity extends Activity {

    private int seedA;
    private double weightRatio;
    private String titleTextA;

    private double offsetRatio;
    private String footerTextA;
    private String keyTextA;

    private int rowCount;
    private double ratioA;
    private double ceilingRatio;

    private double ratioB;
    private String bodyTextA;
    private double ratioC;

    private String valueTextA;
    private int countA;
    private double maxRatio;

    private int levelA;
    private String headerLabelA;
    private int limitA;

    private int indexA;
    private int sizeCountA;
    private String nameTextA;

    /**
     * Runs initSettings before any lifecycle callback, so the fields already hold their values
     * when onCreate runs; the returned string is dropped.
     */
    public SettingsActivity() {
        initSettings();
    }

    // Assigns fixed filler values; the results are not used.
    public String initSettings() {
        seedA = 19;
        weightRatio = -8.065858404350923E-191;
        titleTextA = "nbVk77FftOAQ";
        offsetRatio = 2.106690001678029E-118;
        footerTextA = "SS385graMiHJ";
        keyTextA = "ckwAOZe8aS2u";
        rowCount = 91;
        ratioA = 1.3254524700622003E-55;
        ceilingRatio = -1.1897491039095583E185;
        ratioB = 6.67572021484375E-6;
        bodyTextA = "Z2c78MPMf7wc";
        ratioC = -7.664327712014671E-108;
        valueTextA = "oINXuMDQtKSb";
        countA = 60;
        maxRatio = 5.022696596185628E300;
        levelA = 9;
        headerLabelA = "Kvj242O51KMf";
        limitA = 86;
        indexA = 39;
        sizeCountA = 38;
        nameTextA = "yZ2WTONTruTx";
        double offsetGain = offsetRatio - ratioC;
        // With the values above, levelEase is 9 + 86 = 95, limitRow is 86 + 91 = 177, rowSeed is
        // 91 + 19 = 110 and indexSeed is 19 + 39 = 58.
        int levelEase = levelA + limitA;
        double ratioEase = ratioC - ratioA;
        int limitRow = limitA + rowCount;
        int rowSeed = rowCount + seedA;
        titleTextA.concat(bodyTextA);
        int indexSeed = seedA + indexA;
        return "beOwG1559OzlMz5weGZa";
    }
}
