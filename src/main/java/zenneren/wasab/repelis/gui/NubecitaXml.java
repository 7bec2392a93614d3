/*
 * Downloads an XML document over HTTP and turns its adtype and layout elements into XmlInfo
 * records. read fetches the URL, parses the body with a DOM parser and hands the document to
 * _buildStructures. That method passes each adtype element through _buildXmlInfoAdType into
 * _adtypes, and each layout element through _buildXmlInfoLayout into _layouttypes. Callers get the
 * records from adTypes and layoutTypes, which return new lists of copies, so changes to them do
 * not reach the stored lists. Before any read, or after a fetch that fails before parsing, both
 * return empty lists.
 */
package zenneren.wasab.repelis.gui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NubecitaXml {

    /**
     * Each of the two constants runs resetValues in its constructor when the enum is first
     * initialized.
     */
    public enum XmlType{
        Layout,
        AdType;

        private int groupIndex;
        private String keyText;
        private double scaleValue;
        private String labelText;
        private double weightValue;
        private int levelIndex;
        private String tagText;
        private double baseValue;
        private String noteText;
        private double limitValue;
        private int slotIndex;
        private String codeText;
        private double stepValue;
        private String hintText;
        private double maxValue;
        private int orderIndex;
        private String aliasText;
        private double offsetValue;
        private String prefixText;
        private double ratioValue;
        private String titleText;
        private String suffixText;
        private double rangeValue;
        private double minValue;

        XmlType() {
            resetValues();
        }

        // Fills the padding fields with fixed values; the computed results are not used.
        public String resetValues() {
            labelText = "BI91fIgWWBTs";
            keyText = "XBeTz3xnB8xb";
            weightValue = -4.2554077902649844E151;
            orderIndex = 39;
            levelIndex = 58;
            suffixText = "RnqY7xE5tWpL";
            prefixText = "cOkiO2VJx4Cm";
            scaleValue = -3.734702854911982e-187;
            codeText = "DKrDQgp9OQWG";
            offsetValue = -4.410532433804771e-209;
            limitValue = 6.00601346304376E258;
            tagText = "KlSeRPk1zima";
            groupIndex = 12;
            hintText = "JrUst65uSnei";
            titleText = "pUWpB1wTKc7L";
            slotIndex = 62;
            minValue = -2.21911983346572E210;
            stepValue = -3.508003681996007e-51;
            maxValue = 1.3150339753870934E212;
            aliasText = "B4cDe5359JYR";
            baseValue = -1.4219691419138443E107;
            rangeValue = -7.918084155379957E254;
            ratioValue = -3.5766862656068466e-107;
            noteText = "jYIKWEYbBKyn";
            double maxDelta = maxValue - limitValue;
            int indexSum = levelIndex + orderIndex;
            double limitDelta = limitValue - baseValue;
            codeText.concat(suffixText);
            double baseDelta = baseValue - minValue;
            return "EkRDi5kTsSxCoT5oRoXU";
        }
    }
    // Fills the padding fields with fixed values.
    public String resetDefaults() {
        sourceTag = "JsNYw937Tbnz";
        layoutPriority = 36;
        pageSize = 61;
        loadRatio = -2.786324508859988e-267;
        pageIndex = 33;
        maxRetries = 24;
        encodingName = "Ti3SrRAVVCCy";
        ratioLimit = 640.00;
        fadeFrames = 48;
        retryCount = 60;
        delayFrames = 53;
        batchSize = 38;
        timeoutScale = 3.299324388510344e-115;
        baseUrlPath = "MqwenAgsuqU2";
        cacheLimit = 53;
        return "hXzsMcWKB6eyAyEjfpST";
    }

    private int pageIndex;
    private int cacheLimit;
    private String encodingName;
    private double ratioLimit;
    private int pageSize;
    private int layoutPriority;
    private String baseUrlPath;
    /**
     * One record type serves both element kinds. Adtype entries fill admob, appnext, staticAds,
     * exitadFB and exitadAppnext, while layout entries fill forceExit and the six message and
     * button strings. The other kind's fields keep their defaults, 0 for ints and null for
     * strings. As a non-static inner class, each record is tied to the NubecitaXml instance that
     * created it.
     */
    public class XmlInfo {
        public int appnext;
        public int admob;

        public XmlInfo(){
            resetFlags();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            XmlInfo xmlInfo = copy();
            resetFlags();
            return xmlInfo;
        }

        /**
         * Copies all twelve public fields into a new record created inside the same NubecitaXml
         * instance. The String fields share the same immutable objects, so every value a caller
         * can change is independent of the original. The private code fields are set by the new
         * record's constructor rather than copied.
         */
        public XmlInfo copy(){
            XmlInfo xmlInfo = new XmlInfo();
            xmlInfo.forceExit = forceExit;
            xmlInfo.admob = admob;
            xmlInfo.appnext = appnext;
            xmlInfo.messageEn = messageEn;
            xmlInfo.messageEs = messageEs;
            xmlInfo.buttonYesEn = buttonYesEn;
            xmlInfo.buttonNoEn = buttonNoEn;
            xmlInfo.buttonYesEs = buttonYesEs;
            xmlInfo.buttonNoEs = buttonNoEs;
            xmlInfo.staticAds = staticAds;
            xmlInfo.exitadFB = exitadFB;
            xmlInfo.exitadAppnext = exitadAppnext;
            resetFlags();
            return xmlInfo;
        }
        public int forceExit;
        public String messageEn;
        public String messageEs;
        public String buttonYesEn;
        public String buttonNoEn;
        public String buttonYesEs;
        public String buttonNoEs;
        public int staticAds;
        public int exitadFB;
        public int exitadAppnext;

        // Fills the padding fields with fixed values.
        public String resetFlags() {
            cacheFlag = 34;
            colSpan = 82;
            loadOrder = 52;
            rowSpan = 52;
            visibilityFlag = 89;
            groupCode = 53;
            stateCode = 75;
            typeCode = 26;
            sizeCode = 18;
            return "wcH1lFNnO1ul5ac62oSo";
        }

        private int groupCode;
        private int stateCode;
        private int colSpan;
        private int cacheFlag;
        private int loadOrder;
        private int rowSpan;
        private int typeCode;
        private int visibilityFlag;
        private int sizeCode;
    }
    /**
     * Filled only by _buildStructures and never cleared, so a second successful read appends its
     * entries after those of the first.
     */
    List<XmlInfo> _adtypes = new ArrayList<XmlInfo>();
    private int batchSize;
    private double timeoutScale;
    List<XmlInfo> _layouttypes = new ArrayList<XmlInfo>();
    private int retryCount;
    private double loadRatio;
    private String sourceTag;
    public NubecitaXml(){
        resetDefaults();
    }
    private int fadeFrames;
    /**
     * Returns true only when the server answered with status 200 and the whole document was parsed
     * and converted; any other status returns false without parsing. Every exception from the
     * network, the parser, a missing attribute or a non-integer value is caught, printed and
     * turned into false. If conversion stops partway, records added before the failure stay in the
     * lists. The baseUrlPath parameter hides the field of the same name, and the argument is the
     * URL used. The request blocks the calling thread, so on Android it must run off the main
     * thread, where network calls throw NetworkOnMainThreadException.
     */
    public boolean read(Context context, String baseUrlPath){
        boolean ret = false;
        try
        {
            HttpGet httpGet = new HttpGet(baseUrlPath);
            DefaultHttpClient client = new DefaultHttpClient();
            HttpResponse httpResponse = client.execute(httpGet);
            StatusLine statusLine = httpResponse.getStatusLine();
            int responseStatusCode = statusLine.getStatusCode();
            if(responseStatusCode == 200)
            {
                DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                try
                {
                    // Turns off loading of external general and parameter entities, so entity
                    // references in the downloaded XML are not fetched from outside the document.
                    // A parser that rejects these features goes on with its default settings.
                    documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                }
                catch(ParserConfigurationException ignored)
                {
                    // the platform parser does not support these features
                }
                // Both newDocumentBuilder and parse can throw, for example SAXException on
                // malformed XML. The outer catch handles them, so read returns false.
                DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                Document document = documentBuilder.parse(httpResponse.getEntity().getContent());
                _buildStructures(context, document);
                ret = true;
            }
            resetDefaults();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            resetDefaults();
        }
        return ret;
    }

    private int delayFrames;
    XmlInfo _xmlType;
    void _buildStructures(Context context, Document doc)
    {
        // getElementsByTagName searches the whole tree in document order, so it finds adtype
        // elements at any depth, in the order they appear.
        NodeList result = doc.getElementsByTagName("adtype");
        int index;
        int count;
        Node n;
        XmlInfo info;
        // The length is read once before the loop. That is sufficient because the document is not
        // changed while it is walked.
        for(index = 0, count = result.getLength(); index < count; ++index)
        {
            n = result.item(index);
            info = _buildXmlInfoAdType(context, n);
            _adtypes.add(info);
        }
        // Layout elements are handled only after all adtype elements. An exception in the adtype
        // loop therefore skips every layout element.
        result = doc.getElementsByTagName("layout");
        for(index = 0, count = result.getLength(); index < count; ++index)
        {
            n = result.item(index);
            info = _buildXmlInfoLayout(context, n);
            _layouttypes.add(info);
        }
        resetDefaults();
    }

    private int maxRetries;
    /**
     * All five attributes must be present: getNamedItem returns null for a missing one, and
     * getNodeValue then throws NullPointerException. Each value must parse as a decimal int, so
     * admob="1" gives 1, while "1.0" or "yes" throws NumberFormatException. Both failures end with
     * read returning false.
     */
    XmlInfo _buildXmlInfoAdType(Context context, Node xmlNode)
    {
        XmlInfo ai = null;

        NamedNodeMap nodeMap = xmlNode.getAttributes();
        Node n;
        String sadmob, sappnext, sstaticads, exitadFB, exitadAppnext;

        n = nodeMap.getNamedItem("admob");
        sadmob = n.getNodeValue();

        n = nodeMap.getNamedItem("appnext");
        sappnext = n.getNodeValue();

        n = nodeMap.getNamedItem("staticAds");
        sstaticads = n.getNodeValue();

        n = nodeMap.getNamedItem("exitadFB");
        exitadFB = n.getNodeValue();

        n = nodeMap.getNamedItem("exitadAppnext");
        exitadAppnext = n.getNodeValue();

        ai = new XmlInfo();
        ai.admob = Integer.parseInt(sadmob);
        ai.appnext = Integer.parseInt(sappnext);
        ai.staticAds = Integer.parseInt(sstaticads);
        ai.exitadFB = Integer.parseInt(exitadFB);
        ai.exitadAppnext = Integer.parseInt( exitadAppnext);
        resetDefaults();

        return ai;
    }

    /**
     * Only forceExit is parsed as an int, and "2" becomes 2. The six text attributes are stored as
     * given, but each must still be present, or getNodeValue is called on a null item and throws.
     * The ad fields of this record stay 0.
     */
    XmlInfo _buildXmlInfoLayout(Context context, Node xmlNode)
    {
        XmlInfo ai = null;
        NamedNodeMap nodeMap = xmlNode.getAttributes();
        Node n;
        String forceExit, buttonYesEn, buttonNoEn, buttonYesEs, buttonNoEs, messageEn,
                messageEs;

        n = nodeMap.getNamedItem("messageEs");
        messageEs = n.getNodeValue();

        n = nodeMap.getNamedItem("messageEn");
        messageEn = n.getNodeValue();

        n = nodeMap.getNamedItem("buttonYesEn");
        buttonYesEn = n.getNodeValue();

        n = nodeMap.getNamedItem("buttonNoEn");
        buttonNoEn = n.getNodeValue();

        n = nodeMap.getNamedItem("buttonYesEs");
        buttonYesEs = n.getNodeValue();

        n = nodeMap.getNamedItem("buttonNoEs");
        buttonNoEs = n.getNodeValue();

        n = nodeMap.getNamedItem("forceExit");
        forceExit = n.getNodeValue();

        ai = new XmlInfo();
        ai.forceExit = Integer.parseInt(forceExit);
        ai.messageEn = messageEn;
        ai.messageEs = messageEs;
        ai.buttonYesEn = buttonYesEn;
        ai.buttonNoEn = buttonNoEn;
        ai.buttonYesEs = buttonYesEs;
        ai.buttonNoEs = buttonNoEs;
        resetDefaults();

        return ai;

    }

    /**
     * Returns a new list of copies, in document order, built through copy. Before any successful
     * read it returns an empty list.
     */
    public List<XmlInfo> layoutTypes(){
        List<XmlInfo> xml = new ArrayList<XmlInfo>();
        for(XmlInfo info : _layouttypes) {
            xml.add(info.copy());
        }
        resetDefaults();
        return xml;
    }

    /**
     * Works like layoutTypes but over the adtype records, so callers cannot change the stored
     * entries through the returned list.
     */
    public List<XmlInfo> adTypes(){
        List<XmlInfo> xml = new ArrayList<XmlInfo>();
        for(XmlInfo info : _adtypes) {
            xml.add(info.copy());
        }
        resetDefaults();
        return xml;
    }
}
