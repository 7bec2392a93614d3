/*
 * Matcher that accepts every filter context, even null, since match never reads its argument.
 * Construction and each match call run initState, which sets the fields to fixed values and
 * returns a fixed string that is dropped here.
 */
package com.heyzap.mediation.filters;

class AnyMatcher implements Matcher {

    private String prefixKey;
    private double biasB;
    private double biasC;
    private double exponent;
    private String endpointSuffix;
    private double biasA;
    private String scopeName;
    private String statusLabel;
    private double magnitude;
    private int ceilingCount;
    private double rateTiny;
    private String sessionLabel;
    private String modeLabel;
    private int floorCount;
    private int limitCount;

    AnyMatcher() {
        this.initState();
    }
    
    @Override
    public boolean match(FilterContext filterAttributes) {
        this.initState();
        // Unconditional true: no attribute of the context can make this matcher fail.
        return true;
    }

    // Assigns fixed values to the fields; the computed locals are never used.
    public String initState() {
        magnitude = 9.178045365801707E219;
        prefixKey = "diEU21LSchCw";
        biasB = -7.530999578446513e-182;
        biasC = 6.90392837078224E210;
        ceilingCount = 52;
        sessionLabel = "qMzf6nJJppfU";
        modeLabel = "u7IaLU3t5ZBP";
        exponent = 7.2490481211612785E50;
        endpointSuffix = "X7JfXim376L8";
        biasA = -3.158730165587652e-175;
        scopeName = "h1ca2OAUo3Fx";
        rateTiny = 1.5411159485215334e-194;
        limitCount = 81;
        statusLabel = "xNzGkEsuFY7I";
        floorCount = 81;
        double tempVarDouble1 = biasA - biasC;
        prefixKey.concat(endpointSuffix);
        int tempVarInt1 = floorCount + ceilingCount;
        return "GiVxjs1nWxVjNxIGECN2";
    }
}
