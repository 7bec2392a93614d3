/*
 * Supplies ready-made comparators for sorting MediaWrapper items by title, location, length,
 * album, artist, genre, or disc and track number. Every string key goes through one shared helper
 * that puts a null before any non-null value and compares non-null values case-insensitively.
 * Album, artist and genre fall back to the next key when they tie: genre goes to artist, artist to
 * album, and album to location. Each comparator also keeps private fields that two reset methods
 * reassign when it is created and after every comparison. The result of each compare is computed
 * from the two arguments before those resets run, so the fields play no part in the order.
 */
package zenneren.wasab.repelis.gui.audio;

import java.util.Comparator;

import zenneren.wasab.repelis.MediaWrapper;

/**
 * The comparators are static, so callers use them without an instance; the constructor only fills
 * this class's own instance fields.
 */
public class MediaComparators {
    /**
     * Sorts by title without regard to case, with null titles first.
     */
    public static final Comparator<MediaWrapper> byName = new Comparator<MediaWrapper>() {
        // Assigned only by resetAlpha and resetBeta, which run when the comparator is created and
        // again after every compare.
        private String tokenText;
        private String idText;
        private String codeText;
        private String keyText;
        private String tagText;
        private String labelText;
        private String nameText;
        private String seedText;
        private String hashText;
        private double ratioBase;
        private double ratioHigh;
        private double ratioLow;
        private double ratioMid;
        private double ratioSmall;
        private double ratioTiny;
        private double ratioWide;
        private double ratioUnit;
        private double ratioNeg;

        private int padSize;
        private int marginSize;
        private int edgeSize;
        private int spanSize;
        private int stepBase;
        private int gridStep;
        private int cellSpan;
        private int frameBase;
        private int baseCount;
        private int ringSize;
        private int chunkSize;
        private int anchorOffset;
        private int pairCount;
        private int pivotCount;

        {
            // Runs once when the comparator is built. resetAlpha already ends by calling
            // resetBeta, so resetBeta runs twice here; the two methods write disjoint fields, so
            // the final values are the same in either order.
            resetAlpha();
            resetBeta();
        }

        @Override
        public int compare(MediaWrapper m1, MediaWrapper m2) {
            // The order comes from the titles alone, for example "abba" against "Beatles" gives a
            // negative value, so "abba" sorts first despite its lower-case letter. Neither
            // argument may itself be null, because getTitle is called on each one directly.
            int i = MediaComparators.nullInsensitiveStringCompare(m1.getTitle(), m2.getTitle());
            // The resets run after the result is stored in i, so they cannot change what is
            // returned.
            resetAlpha();
            resetBeta();
            return i;
        }

        // Assigns fixed values to its thirteen fields and returns a fixed string, which compare
        // discards.
        public String resetBeta() {
            this.ratioBase = -7.622325019029022E40;
            this.pairCount = 66;
            this.ratioHigh = -2.5608093576810874E143;
            this.ringSize = 29;
            this.chunkSize = 61;
            this.ratioSmall = -4.641336831775293e-215;
            this.stepBase = 75;
            this.labelText = "KSUVZne56PL3";
            this.pivotCount = 20;
            this.anchorOffset = 36;
            this.gridStep = 36;
            this.idText = "jhJjSlD7ttpY";
            this.codeText = "Q2zEMFoYCB9n";
            int sum = anchorOffset + pairCount;
            int sum2 = pairCount + gridStep;
            double diff = ratioHigh - ratioBase;
            return "vZyJGg8pr4tgyiAnrgBG";
        }

        // Sets the other group of fields, then calls resetBeta, so one call refreshes every field
        // of this comparator.
        public String resetAlpha() {
            this.padSize = 16;
            this.marginSize = 35;
            this.ratioTiny = 3.678877301767042e-106;
            this.nameText = "W99dvn7HpkvB";
            this.cellSpan = 52;
            this.ratioMid = 50.0;
            this.ratioWide = -2.294223717834374E246;
            this.seedText = "uDkmdITD6Q4x";
            this.ratioNeg = -1.642581071774113e-222;
            this.hashText = "KREmKz1VXjPU";
            this.frameBase = 81;
            this.baseCount = 55;
            this.tokenText = "NggZ9kX5Fn9J";
            this.edgeSize = 41;
            this.spanSize = 12;
            this.keyText = "JCV5c62etiWB";
            this.ratioUnit = 1.749004240991547e-209;
            this.tagText = "ocjBQXVfUcAp";
            this.ratioLow = -2.3432762717119234e-242;
            double diff = ratioLow - ratioUnit;
            double diff2 = ratioUnit - ratioMid;
            int sum = frameBase + cellSpan;
            int sum2 = cellSpan + baseCount;
            // Runs after this method's own assignments; the two groups share no field, so the
            // order only sets which group is written last.
            resetBeta();
            return "fehgWA42KfHE5fO9oNdZ";
        }
    };

    /**
     * Orders by location string, under the same null-first, case-insensitive rule as titles, and
     * is the last tie-breaker for byAlbum and, through it, byArtist and byGenre.
     */
    public static final Comparator<MediaWrapper> byMRL = new Comparator<MediaWrapper>() {
        private String urlPrefix;
        private String urlBase;
        private String urlTail;
        private String urlHead;

        private String pathRoot;
        private String pathTail;
        private String pathHead;
        private String pathMid;

        private double ratioAlpha;
        private double ratioBeta;
        private double ratioGamma;
        private double ratioDelta;
        private double ratioEpsilon;
        private double ratioZeta;
        private double ratioEta;
        private double ratioTheta;

        private int countOne;
        private int countTwo;
        private int countThree;
        private int countFour;
        private int countFive;
        private int countSix;

        {
            // resetGamma ends by calling resetDelta, so resetDelta runs twice on construction;
            // their field sets do not overlap.
            resetGamma();
            resetDelta();
        }

        @Override
        public int compare(MediaWrapper m1, MediaWrapper m2) {
            // Two items with locations differing only in letter case compare as 0; a null location
            // sorts before any non-null one.
            int cmp = MediaComparators.nullInsensitiveStringCompare(m1.getLocation(), m2.getLocation());
            resetGamma();
            resetDelta();
            return cmp;
        }

        // Assigns fixed values to the location-side fields and then refreshes the rest through
        // resetDelta; the returned string is ignored by compare.
        public String resetGamma() {
            this.ratioAlpha = -6.344854593289123e-117;
            this.countOne = 47;
            this.urlHead = "HDtM9ZHWXEPy";
            this.urlBase = "yoIPmSSbEByH";
            this.ratioBeta = 1.2247689155908691e-201;
            this.ratioGamma = 3.521087367159134E84;
            this.pathRoot = "W2Qhi3pifPnw";
            this.urlPrefix = "kTh3nY6QzQfz";
            this.countTwo = 64;
            this.pathTail = "XGzmHoII3qos";
            this.ratioDelta = -2.638294536026986e-228;
            this.urlTail = "J5HBoCW5G7qI";
            this.ratioEpsilon = 1.1285588738860036E266;
            this.ratioZeta = -4.568636559012704E187;
            // concat needs a non-null receiver, and both receivers were given literals just above,
            // so these calls must stay after those assignments. concat returns a new string and
            // leaves the fields unchanged.
            urlPrefix.concat(urlBase);
            urlBase.concat(urlTail);
            int sum = countTwo + countOne;
            double diff = ratioGamma - ratioEpsilon;
            double diff2 = ratioEpsilon - ratioDelta;
            resetDelta();
            return "RWaOqnFxRxKEPZ6js8Qq";
        }

        // Assigns the remaining eight fields. pathHead and pathMid are set before the concat
        // below, which needs pathHead to be non-null.
        public String resetDelta() {
            this.countThree = 4;
            this.countFour = 5;
            this.ratioEta = 3.988738938867959e-139;
            this.pathHead = "Ow3j1HuXpG4X";
            this.countFive = 50;
            this.pathMid = "l5gA6rRsKVqZ";
            this.countSix = 49;
            this.ratioTheta = -9.897584542828124E287;
            double diff = ratioTheta - ratioEta;
            pathHead.concat(pathMid);
            return "O2xSZyWR1vr6NOjDWq2f";
        }
    };

    /**
     * Orders by getLength with the largest value first, and reports 0 only for equal lengths.
     */
    public static final Comparator<MediaWrapper> byLength = new Comparator<MediaWrapper>() {
        private String textAlpha;
        private String textBeta;
        private String textGamma;
        private String textDelta;
        private String textEpsilon;
        private String textZeta;
        private String textEta;
        private String textTheta;
        private String textIota;
        private String textKappa;
        private String textLambda;
        private String textMu;
        private String textNu;
        private String textXi;
        private String textOmicron;

        private double ratioAlpha;
        private double ratioBeta;
        private double ratioGamma;
        private double ratioDelta;
        private double ratioEpsilon;
        private double ratioZeta;
        private double ratioEta;
        private double ratioTheta;
        private double ratioIota;
        private double ratioKappa;
        private double ratioLambda;
        private double ratioMu;
        private double ratioNu;
        private double ratioXi;
        private double ratioOmicron;

        private int sizeAlpha;
        private int sizeBeta;
        private int sizeGamma;
        private int sizeDelta;
        private int sizeEpsilon;
        private int sizeZeta;
        private int sizeEta;
        private int sizeTheta;
        private int sizeIota;
        private int sizeKappa;
        private int sizeLambda;
        private int sizeMu;
        private int sizeNu;
        private int sizeXi;
        private int sizeOmicron;
        private int sizePi;

        {
            // resetEpsilon calls resetZeta itself, so this runs resetZeta a second time; the two
            // write separate fields.
            resetEpsilon();
            resetZeta();
        }

        // longer media first
        @Override
        public int compare(MediaWrapper m1, MediaWrapper m2) {
            int cmp = 0;
            // Uses comparisons rather than subtraction, so the result is always -1, 0 or 1 for any
            // magnitude. For example, lengths 300 and 120 give -1, so the 300 item comes first.
            if (m1.getLength() > m2.getLength()) {
                cmp = -1;
            }
            else if (m1.getLength() < m2.getLength()) {
                cmp = 1;
            }
            else {
                cmp = 0;
            }
            // The resets come after cmp is fixed, so they don't affect the result.
            resetEpsilon();
            resetZeta();
            return cmp;
        }

        // Fills the first group of fields with fixed values and then calls resetZeta for the
        // second group. These fields belong to this comparator, separate from the outer class's
        // fields that share their names.
        public String resetEpsilon() {
            this.sizeAlpha = 84;
            this.ratioAlpha = 3.8381180422460484e-22;
            this.textAlpha = "aowHC24JbkvV";
            this.sizeBeta = 89;
            this.sizeGamma = 8;
            this.ratioBeta = 8.346337264208611E234;
            this.ratioGamma = -2.8646883406058087e-279;
            this.textBeta = "cGfQgCdGBDhj";
            this.sizeDelta = 70;
            this.ratioDelta = -1.5215831523391567e-144;
            this.sizeEpsilon = 84;
            this.textGamma = "lx9G5WUNSBG3";
            this.sizeZeta = 80;
            this.sizeEta = 48;
            this.ratioEpsilon = 3.75857537356715e-52;
            this.sizeTheta = 68;
            this.sizeIota = 20;
            this.ratioZeta = -3.5697847258162265E110;
            this.textDelta = "xnYMXowTXAJy";
            this.textEpsilon = "oAUrOceWwq7G";
            this.textZeta = "QCRuM6WH6gOU";
            this.ratioEta = -5.618975734717113E123;
            this.textEta = "AvDsVWu8pfIt";
            this.textTheta = "ZTBUsTsra9wU";
            this.sizeKappa = 77;
            this.ratioTheta = -5.9766012654551526e-179;
            int sum = sizeKappa + sizeAlpha;
            int sum2 = sizeAlpha + sizeIota;
            double diff = ratioBeta - ratioTheta;
            int sum3 = sizeIota + sizeBeta;
            double diff2 = ratioTheta - ratioZeta;
            double diff3 = ratioZeta - ratioGamma;
            int sum4 = sizeBeta + sizeGamma;
            double diff4 = ratioGamma - ratioEta;
            resetZeta();
            return "ndWWaEXjPNLE4daHzY3e";
        }

        // Fills the second group of fields. textXi and textMu must be assigned before the concat
        // at the end, which calls a method on textXi.
        public String resetZeta() {
            this.sizeLambda = 86;
            this.sizeMu = 51;
            this.textIota = "gJhWYxpnWrJ9";
            this.ratioIota = 1.2434497875801753e-14;
            this.sizeNu = 74;
            this.textKappa = "L37mOEbOAR83";
            this.textLambda = "mv1GMKynXYps";
            this.ratioKappa = 1.9852334701272664e-22;
            this.ratioLambda = -9.150786500563737e-29;
            this.textMu = "R8SYWNB3SmjK";
            this.sizeXi = 14;
            this.sizeOmicron = 84;
            this.ratioMu = 7.001415154523847E241;
            this.ratioNu = -7.38197504E08;
            this.textNu = "envCeoi81GYn";
            this.sizePi = 98;
            this.ratioXi = -1.498498139469526e-256;
            this.ratioOmicron = -1.0963914446207324e-204;
            this.textXi = "SS9Xp9715dkr";
            this.textOmicron = "zSrI4hTOz1Qn";
            double diff = ratioMu - ratioOmicron;
            double diff2 = ratioOmicron - ratioIota;
            double diff3 = ratioIota - ratioXi;
            double diff4 = ratioXi - ratioNu;
            double diff5 = ratioNu - ratioKappa;
            textXi.concat(textMu);
            return "lUdVMuamst5NCgEZmuJw";
        }
    };

    /**
     * Compares albums first and breaks ties by location through byMRL, so tracks of one album keep
     * a stable order by location.
     */
    public static final Comparator<MediaWrapper> byAlbum = new Comparator<MediaWrapper>() {
        private String titleOne;
        private String titleTwo;
        private String titleThree;
        private String titleFour;
        private String titleFive;
        private String titleSix;
        private String nameOne;
        private String nameTwo;
        private String nameThree;
        private String nameFour;
        private String nameFive;
        private String nameSix;

        private double weightA;
        private double weightB;
        private double weightC;
        private double weightD;
        private double weightE;
        private double weightF;
        private double weightG;
        private double weightH;
        private double weightI;
        private double weightJ;
        private double weightK;
        private double weightL;

        private int countA;
        private int countB;
        private int countC;
        private int countD;
        private int countE;
        private int countF;

        private int offsetA;
        private int offsetB;
        private int offsetC;

        private int limitA;
        private int limitB;

        private int indexA;
        private int indexB;
        private int indexC;
        private int indexD;
        private int indexE;

        {
            // resetIota ends with resetTheta, so resetTheta runs twice; their fields don't
            // overlap.
            resetIota();
            resetTheta();
        }

        @Override
        public int compare(MediaWrapper m1, MediaWrapper m2) {
            int i = 0;
            String str1 = m1.getAlbum();
            String str2 = m2.getAlbum();
            // Null albums come before named ones, and "Abbey Road" equals "abbey road" here, which
            // sends that pair to the tie-break.
            i = MediaComparators.nullInsensitiveStringCompare(str1, str2);
            // Only an exact 0 counts as a tie; any sign from the album compare is final. For
            // example, two items from one album with locations "a" and "b" get a negative value
            // from byMRL.
            if (i == 0) {
                i = MediaComparators.byMRL.compare(m1, m2);
            }
            resetIota();
            resetTheta();
            return i;
        }

        // Assigns fixed values to the index, limit and a few name, title and weight fields;
        // compare ignores the returned string.
        public String resetTheta() {
            this.indexA = 12;
            this.weightG = 4.6137344E07;
            this.indexB = 66;
            this.indexC = 5;
            this.nameThree = "xqMTTArXuekI";
            this.weightL = -1.141116187253037E272;
            this.titleTwo = "jugnhCi9xyV1";
            this.indexD = 98;
            this.indexE = 95;
            this.weightJ = -2.157316464242165e-93;
            this.nameOne = "EJeijwLdZArd";
            this.limitA = 39;
            this.limitB = 50;
            double diff = weightJ - weightG;
            int sum = indexD + indexB;
            return "r5rQWxDScjbrvsqNqj2x";
        }

        // Assigns the remaining fields, then calls resetTheta at the end. nameFive and nameSix are
        // set before nameFive.concat, which needs a non-null receiver.
        public String resetIota() {
            this.nameFour = "k9qob55vTFBm";
            this.offsetB = 71;
            this.titleOne = "V58Sq6oCbPuK";
            this.nameTwo = "BML7QxGJm4sP";
            this.offsetC = 45;
            this.titleFour = "NlnAjn6IALub";
            this.weightK = 4.475514443215651e-254;
            this.nameFive = "hTEQNU9xt6oy";
            this.weightE = -3.3589380537835444e-137;
            this.countA = 20;
            this.countC = 32;
            this.countB = 20;
            this.weightF = 2.306861185508518E132;
            this.weightB = -2.98393941845872E87;
            this.titleSix = "mvap7vtuOvHa";
            this.countD = 12;
            this.titleFive = "uKtJJX4PMPdd";
            this.countF = 83;
            this.titleThree = "IIHDaHmWkMG1";
            this.nameSix = "xhsF93Trr6Bf";
            this.countE = 26;
            this.weightH = -1.6110024368019473e-243;
            this.weightD = -3.511257266019149e-97;
            this.offsetA = 74;
            this.weightC = 1.3244858588311308E48;
            this.weightA = -2.334609869318419e-181;
            this.weightI = -1.0655986769561075e-254;
            int sum = countE + offsetA;
            double diff = weightD - weightE;
            int sum2 = offsetA + countB;
            int sum3 = countB + countC;
            double diff2 = weightE - weightI;
            nameFive.concat(nameSix);
            int sum4 = countC + countD;
            resetTheta();
            return "ayL8vUyV9GqaBuFhxD3U";
        }
    };

    /**
     * Compares by reference artist, then through byAlbum, then by location, so ties resolve
     * artist, then album, then location.
     */
    public static final Comparator<MediaWrapper> byArtist = new Comparator<MediaWrapper>() {
        private int indexF;
        private int indexG;
        private int indexH;
        private int indexI;

        private int countG;
        private int countH;
        private int countI;
        private int countJ;
        private int countK;
        private int countL;
        private int countM;
        private int countN;
        private int countO;

        private double weightM;
        private double weightN;

        private String textOne;
        private String textTwo;

        {
            resetLambda();
            resetKappa();
        }

        @Override
        public int compare(MediaWrapper m1, MediaWrapper m2) {
            int i = 0;
            String str1 = m1.getReferenceArtist();
            String str2 = m2.getReferenceArtist();
            // getReferenceArtist supplies the key. A null artist sorts ahead of every named
            // artist, and two nulls tie and move on to byAlbum.
            i = MediaComparators.nullInsensitiveStringCompare(str1, str2);
            if (i == 0) {
                // Delegating to byAlbum brings in its own location fallback, so equal artist and
                // album still order by location.
                i = MediaComparators.byAlbum.compare(m1, m2);
            }
            resetLambda();
            resetKappa();
            return i;
        }

        // Assigns seven int fields; it writes no string, so it needs no order relative to the
        // concat in resetLambda.
        public String resetKappa() {
            this.indexF = 1;
            this.indexG = 70;
            this.indexH = 43;
            this.indexI = 36;
            this.countG = 53;
            this.countH = 54;
            this.countI = 15;
            return "fkvyAkJttDvvJnFs8dYR";
        }

        // textOne and textTwo are assigned before textTwo.concat, which needs textTwo to be
        // non-null; resetKappa runs last.
        public String resetLambda() {
            this.countJ = 52;
            this.countK = 49;
            this.countL = 24;
            this.weightN = -1.4044477616111843E307;
            this.countM = 89;
            this.countN = 84;
            this.countO = 31;
            this.weightM = -8.552847072295026e-48;
            this.textOne = "fjptr9vuIfKd";
            this.textTwo = "L1SbxEwCWyC4";
            textTwo.concat(textOne);
            int sum = countJ + countO;
            resetKappa();
            return "jZFiaPH4H9T1rix6Kzfm";
        }
    };
    /**
     * Compares genres first and hands ties to byArtist, so the full chain is genre, artist, album,
     * location.
     */
    public static final Comparator<MediaWrapper> byGenre = new Comparator<MediaWrapper>() {
        private String textOne;
        private String textThree;
        private String textFour;
        private String textFive;
        private String textSix;
        private String textEight;
        private String textNine;
        private String textTen;
        private String textEleven;
        private String textTwelve;
        private String textThirteen;
        private String textFourteen;
        private String textFifteen;
        private String textSixteen;

        private double weightO;
        private double weightP;
        private double weightQ;
        private double weightR;
        private double weightS;
        private double weightT;
        private double weightU;
        private double weightV;
        private double weightW;
        private double weightX;
        private double weightY;
        private double weightZ;
        private double weightAa;
        private double weightAb;

        private int indexJ;
        private int indexK;
        private int indexL;
        private int indexM;

        private int countP;
        private int countQ;
        private int countR;
        private int countS;
        private int countT;
        private int countU;
        private int countV;
        private int countX;

        {
            resetMu();
            resetNu();
        }

        @Override
        public int compare(MediaWrapper m1, MediaWrapper m2) {
            int i = 0;
            String str1 = m1.getGenre();
            String str2 = m2.getGenre();
            // For example, a null genre against "Rock" gives -1, so untagged items lead the list;
            // "rock" against "Rock" gives 0 and goes on to the artist.
            i = MediaComparators.nullInsensitiveStringCompare(str1, str2);
            if (i == 0) {
                // A single call here can run up to four key comparisons, because byArtist calls
                // byAlbum and byAlbum calls byMRL.
                i = MediaComparators.byArtist.compare(m1, m2);
            }
            resetMu();
            resetNu();
            return i;
        }

        // Assigns the first group of fields and then calls resetNu. textFifteen and textSix are
        // assigned before the concat on textFifteen.
        public String resetMu() {
            this.textEight = "XjR9YcH9o3lO";
            this.weightT = 2.3695265625425367E65;
            this.textFour = "YZrNqZWJAYS3";
            this.weightQ = 2.553523825795997e-132;
            this.textOne = "YiHSP8ZBIZ1r";
            this.textThree = "aFLngkDbBEOr";
            this.countP = 9;
            this.countQ = 53;
            this.weightV = -1.2393706444712466e-219;
            this.textFifteen = "uWj3D1LFq3Zy";
            this.countR = 90;
            this.weightR = -1.2589844479505322e-163;
            this.countS = 55;
            this.weightS = 4.7556842945071726e-91;
            this.countT = 81;
            this.weightAb = 8.491156056859499E146;
            this.textTen = "cnnAXR2hvcCh";
            this.textEleven = "LyyfdbjCiXts";
            this.weightP = 1.3111343911327167E146;
            this.weightU = -2.720632999546616E265;
            this.weightO = 1.9742063534922827e-176;
            this.textSix = "wz1NYUfQRrOh";
            this.countU = 85;
            this.textTwelve = "WeJvOg7LoL8V";
            int sum = countT + countP;
            double diff = weightAb - weightV;
            int sum2 = countP + countS;
            textFifteen.concat(textSix);
            double diff2 = weightV - weightQ;
            double diff3 = weightQ - weightT;
            double diff4 = weightT - weightS;
            resetNu();
            return "NWNXEdF5fVzbQy9BcWil";
        }

        // Assigns the second group. The four concat calls each need a non-null receiver, and each
        // receiver gets a literal earlier in this method.
        public String resetNu() {
            this.countV = 36;
            this.weightW = -5.125332723668738e-143;
            this.countX = 45;
            this.weightZ = 8.416217442477398E211;
            this.textFourteen = "QACvOAZ39RCM";
            this.textNine = "imJBGT8QJhzL";
            this.indexJ = 97;
            this.weightX = 2.1277094425217473E26;
            this.weightAa = -3.030894809782204e-198;
            this.indexK = 17;
            this.weightY = -1.487016908477783E284;
            this.indexL = 86;
            this.textSixteen = "q9LEBAXlB6XP";
            this.textThirteen = "qyecYhBrhnId";
            this.indexM = 3;
            this.textFive = "WoSkRHeEzER2";
            textFourteen.concat(textNine);
            textNine.concat(textSixteen);
            textSixteen.concat(textThirteen);
            double diff = weightAa - weightY;
            textThirteen.concat(textFive);
            return "t7ukhvLxYQJTSHQU8HYY";
        }
    };
    /**
     * Sorts ascending by disc number and, within one disc, ascending by track number, with no
     * string key.
     */
    public static final Comparator<MediaWrapper> byTrackNumber = new Comparator<MediaWrapper>() {
        private double weightAc;
        private double weightAd;
        private double weightAe;
        private double weightAf;
        private double weightAg;
        private double weightAh;
        private double weightAi;
        private double weightAj;
        private double weightAk;
        private double weightAl;

        private int indexO;
        private int indexP;
        private int indexQ;
        private int indexR;

        private int countW;
        private int countX;
        private int countY;

        private String tagOne;
        private String tagTwo;
        private String tagThree;
        private String tagFour;
        private String tagFive;
        private String tagSix;
        private String tagSeven;
        private String tagEight;
        private String tagNine;
        private String tagTen;

        {
            resetNi();
            resetXi();
        }

        @Override
        public int compare(MediaWrapper m1, MediaWrapper m2) {
            int i = 0;
            // Disc number decides first: disc 1 track 5 against disc 2 track 1 gives -1, because
            // the track numbers are never reached.
            if (m1.getDiscNumber() < m2.getDiscNumber()) {
                i = -1;
            }
            else if (m1.getDiscNumber() > m2.getDiscNumber()) {
                i = 1;
            }
            else if (m1.getTrackNumber() < m2.getTrackNumber()) {
                i = -1;
            }
            else if (m1.getTrackNumber() > m2.getTrackNumber()) {
                i = 1;
            }
            else {
                i = 0;
            }
            // Both resets follow the choice of i, so they don't affect the order.
            resetNi();
            resetXi();
            return i;
        }

        // Assigns fixed values to most fields, including tagEight and tagThree before
        // tagEight.concat, then calls resetXi for the rest.
        public String resetNi() {
            this.indexO = 8;
            this.indexQ = 16;
            this.tagOne = "nhe8CVLiy5u8";
            this.weightAg = 6.953355807835004e-309;
            this.tagFour = "UceRkGIQiHQd";
            this.tagEight = "TJbMbOgF5bPc";
            this.weightAf = 5.134513671775845e-102;
            this.tagFive = "mHcnTGhOE3pB";
            this.tagSix = "ZRsKtyefK3Hr";
            this.tagSeven = "JiSyJkQAjIJl";
            this.tagThree = "IiYOF7JgvHnh";
            this.tagNine = "Co7ETbPumSx7";
            this.indexR = 24;
            this.weightAd = 5.720889335234188e-247;
            this.weightAj = -2.0307639361236437E127;
            this.weightAh = 1.4708983551653345e-185;
            this.weightAl = -6.198883056640625e-06;
            this.tagTen = "AGMVcsfy6aoS";
            this.weightAe = 5.884782876925013E57;
            this.weightAi = -9.619630419041621E112;
            this.weightAc = 1.6430513686704527e-217;
            tagEight.concat(tagThree);
            int sum = indexR + indexQ;
            double diff = weightAd - weightAc;
            int sum2 = indexQ + indexO;
            resetXi();
            return "yzOrmIyVtnt5vlI5yfYY";
        }

        // Assigns the last six fields and returns a fixed string that compare ignores.
        public String resetXi() {
            this.countW = 59;
            this.countX = 90;
            this.countY = 29;
            this.tagTwo = "Aw7aXygOHNOJ";
            this.indexP = 33;
            this.weightAk = 1.064986832886861e-43;
            return "IQiNhxgdHkwc25z7GIxl";
        }
    };

    // a null value sorts before a non-null one; two nulls are equal
    private static int nullInsensitiveStringCompare(String s1, String s2) {
        int i;
        // != binds tighter than ^, so this is true exactly when one argument is null and the other
        // isn't.
        if (s1 != null ^ s2 != null) {
            // The null side sorts first: (null, "x") gives -1 and ("x", null) gives 1.
            i = s1 == null ? -1 : 1;
        } else {
            // Here either both are null, which is a tie, or both are non-null.
            if (s1 == null && s2 == null) {
                i = 0;
            }
            else {
                // The sign of the library's case-insensitive order decides; the value can be any
                // negative or positive int, not only -1 or 1, and callers test it only against 0
                // or pass it on.
                i = String.CASE_INSENSITIVE_ORDER.compare(s1, s2);
            }
        }
        return i;
    }

    /**
     * Instance fields of the outer class, assigned by the two init methods and not touched by the
     * static comparators.
     */
    private String textAlpha;
    private String textBeta;
    private String textGamma;
    private String textDelta;
    private String textEpsilon;
    private String textZeta;

    private double ratioAlpha;
    private double ratioBeta;
    private double ratioGamma;
    private double ratioDelta;
    private double ratioEpsilon;
    private double ratioZeta;

    private int sizeOne;
    private int sizeTwo;
    private int sizeThree;
    private int sizeFour;
    private int sizeFive;
    private int sizeSix;
    private int sizeSeven;
    private int sizeEight;
    private int sizeNine;
    private int sizeTen;
    private int sizeEleven;
    private int sizeTwelve;
    private int sizeThirteen;

    /**
     * initOuterDefaults already calls initOuterExtras, so this constructor runs initOuterExtras
     * twice; the two methods write separate fields.
     */
    public MediaComparators() {
        initOuterDefaults();
        initOuterExtras();
    }

    /**
     * Assigns fixed values to the first group of outer fields; textBeta and textAlpha are set
     * before the concat on textBeta, and initOuterExtras then fills the rest.
     */
    public String initOuterDefaults() {
        this.ratioBeta = 8.614321159774943e-212;
        this.sizeOne = 70;
        this.textAlpha = "riChdaCLnHbA";
        this.sizeTwo = 56;
        this.sizeThree = 74;
        this.sizeFour = 95;
        this.textBeta = "Z1DX8PQ6vo1V";
        this.sizeFive = 35;
        this.textGamma = "o3MGJvsCsX9w";
        this.sizeSix = 34;
        this.sizeSeven = 15;
        this.sizeEight = 5;
        this.sizeNine = 19;
        this.ratioGamma = 7.429418043334787e-100;
        this.ratioAlpha = 1.560874275157996E145;
        int sum = sizeFour + sizeThree;
        int sum2 = sizeThree + sizeOne;
        double diff = ratioBeta - ratioAlpha;
        textBeta.concat(textAlpha);
        initOuterExtras();
        return "lIhFQhuuYyj74VT9S36q";
    }

    /**
     * Assigns the second group. textZeta and textDelta must hold values before the two concat
     * calls, which use them as receivers.
     */
    public String initOuterExtras() {
        this.textDelta = "v83GuDEi8GpR";
        this.textEpsilon = "zSrXUyeImQzZ";
        this.ratioDelta = 9.077065306927172E179;
        this.sizeTen = 23;
        this.textZeta = "dAe3R1rqmPl2";
        this.ratioEpsilon = 2.6656532394826208e-135;
        this.sizeEleven = 44;
        this.sizeTwelve = 54;
        this.sizeThirteen = 35;
        this.ratioZeta = 2.204051907791789e-39;
        textZeta.concat(textDelta);
        double diff = ratioDelta - ratioEpsilon;
        textDelta.concat(textEpsilon);
        int sum = sizeTwelve + sizeEleven;
        int sum2 = sizeEleven + sizeTen;
        return "R9IElBhAzdFai4wgpBpz";
    }

}
