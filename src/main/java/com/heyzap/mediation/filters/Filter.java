/*
 * Pairs a Matcher, which decides whether a filter context applies, with the FilterPolicy to use
 * for it. Both are public final fields set once by the constructor. The other fields get fixed
 * values from initState, which the constructor calls last and which leaves matcher and policy
 * alone.
 */
package com.heyzap.mediation.filters;

class Filter {

    private String labelA;
    private double gainB;
    private String labelB;
    private double limitB;
    private int spanB;
    private String labelC;
    private double gainC;
    private int spanC;
    private double offsetD;
    private String nameC;
    private int spanE;
    private String nameD;
    private int spanG;
    private String nameB;
    private String labelD;
    private double limitD;
    private String labelE;
    private int spanA;
    private double limitC;
    private String nameA;
    private double offsetC;
    private int spanD;
    private int spanF;
    private double gainA;
    private double rateBase;
    /**
     * No null check is made, so a Filter built with a null matcher or policy stores that null as
     * is.
     */
    public final Matcher matcher;
    public final FilterPolicy policy;

    public Filter(Matcher m, FilterPolicy p) {
        this.matcher = m;
        this.policy = p;
        // Called after both final fields are assigned. Java requires finals to be set by the end
        // of the constructor, and initState assigns neither of them.
        this.initState();
    }

    // Assigns fixed values to the fields; the computed locals are never used.
    public String initState() {
        labelC = "kAyRC9F4ZkAr";
        limitB = 2.7145266586873862e-52;
        limitD = -1.5231295766127502e-242;
        limitC = 8.204170532336466e-63;
        spanA = 91;
        nameA = "s7kD9kms5tF4";
        spanD = 95;
        spanB = 58;
        spanG = 88;
        labelB = "GV73OxLQ9T3C";
        labelE = "eMbu6XPnVtmQ";
        rateBase = -1.6513190035128515E107;
        nameB = "qIt7yH6jRUXO";
        spanE = 62;
        offsetD = 2.3285717875044574e-110;
        gainA = 1.4221558619235449E57;
        gainC = -3.498008481983094e-209;
        nameC = "JQkhgbxNn2zA";
        offsetC = 1.8995140370894765e-248;
        gainB = 4.26239470782443e-255;
        spanC = 64;
        nameD = "WtNVLTgAx4dN";
        labelD = "N7JPbiRSoCdj";
        spanF = 68;
        labelA = "i1qXrFilx9R9";
        double tempVarDouble1 = gainB - gainC;
        int tempVarInt1 = spanE + spanF;
        int tempVarInt2 = spanF + spanD;
        int tempVarInt3 = spanD + spanC;
        double tempVarDouble2 = gainC - limitB;
        return "r3iu8T1i6Au6RzN78qyh";
    }
}
