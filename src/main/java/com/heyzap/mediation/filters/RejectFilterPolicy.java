/*
 * Policy that turns down every ad: accept always returns false, and addDisplay records nothing
 * about the AdDisplay it receives. The constructor, addDisplay and accept each only rerun
 * initState, which resets the fields to the same fixed values. As a result, an instance carries no
 * state from one call to the next.
 */
package com.heyzap.mediation.filters;

import com.heyzap.common.lifecycle.AdDisplay;

class RejectFilterPolicy implements FilterPolicy {

    private double limitH;
    private String labelH;
    private String tagC;
    private String tagD;
    private double limitF;
    private double limitK;
    private String tagF;
    private String tagH;
    private String tagG;
    private int spanI;
    private double limitI;
    private String tagE;
    private String labelF;
    private double limitJ;
    private int spanH;
    private String labelG;
    private double offsetE;
    private double offsetF;
    private double limitE;
    private int spanJ;
    private int spanK;
    private double limitG;

    public RejectFilterPolicy() {
        this.initState();
    }
    
    @Override
    public void addDisplay(AdDisplay ad) {
        // The ad argument is ignored, so adding any number of displays, or null, leaves later
        // accept results unchanged.
        this.initState();
    }

    @Override
    public boolean accept() {
        this.initState();
        // Fixed false, whatever was passed to addDisplay before.
        return false;
    }

    // Assigns fixed values to the fields; the computed locals are never used.
    public String initState() {
        spanI = 52;
        limitF = 1.3628761184641245e-268;
        spanK = 0;
        labelF = "NrkvUx9qRAFN";
        limitG = -1.771089254462728e-79;
        limitH = 8.894979514600754e-82;
        tagH = "iE7zH8gqRiRV";
        tagF = "asKBCDILZrgy";
        tagD = "fRzbhvNyeGjO";
        limitI = 2.7859296421930495E177;
        limitJ = 1.1133749146361164e-237;
        offsetF = -2.8194335754960775e-11;
        offsetE = -1.749004240991547e-209;
        labelG = "npU5aaatjWSv";
        limitE = -1.2505834635641166E65;
        spanH = 25;
        tagG = "dYGVGP4gMNYz";
        labelH = "d8EGbkSrBIeq";
        tagE = "rfbet7j15r1r";
        tagC = "cAQGtyzm1o4y";
        spanJ = 48;
        limitK = -4.191798849211914E232;
        // Both concat calls build new strings and leave labelH, labelG and labelF as they were.
        labelH.concat(labelG);
        double tempVarDouble1 = limitG - limitJ;
        labelG.concat(labelF);
        int tempVarInt1 = spanK + spanJ;
        double tempVarDouble2 = limitJ - limitE;
        int tempVarInt2 = spanJ + spanH;
        return "tydLVaLKP7cRA7v97KAs";
    }
}
