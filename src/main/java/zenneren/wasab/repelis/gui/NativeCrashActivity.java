/*
 * Shows the log captured after a native crash and lets the user either restart the app or upload
 * that log. On creation both buttons start disabled while a background task reads the log. When it
 * finishes, the text is shown, kept in mLog and both buttons are enabled, so neither action can
 * run before the log has been read. Restart kills the crashed process, whose id comes from the
 * launching intent, and opens the main screen in a new task. Send joins device and build details
 * with the log, gzips them and posts the bytes on a background thread behind a progress dialog,
 * then disables the send button.
 */
package zenneren.wasab.repelis.gui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.util.Logcat;
import zenneren.wasab.repelis.util.Util;

/**
 * The activity must be launched with an intent that carries extras holding an int under "PID", the
 * id of the crashed process, because the restart listener reads getIntent().getExtras() without a
 * null check.
 */
public class NativeCrashActivity extends Activity {

    /**
     * Filled with the log text in LogTask.onPostExecute; it stays empty until that task completes.
     */
    private TextView mCrashLog;
    /**
     * Enabled only once the log has been read; it kills the crashed process and restarts the main
     * screen.
     */
    private Button mRestartButton;
    /**
     * Enabled only once the log has been read, then disabled again after one upload attempt
     * finishes, whatever its outcome.
     */
    private Button mSendLog;

    /**
     * Created in AsyncHttpRequest.onPreExecute and cancelled in its onPostExecute, both on the UI
     * thread, so the dialog covers exactly the span of the upload.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Null until LogTask.onPostExecute assigns it, and still null if reading the log threw. It is
     * passed as the last upload parameter, where StringBuilder.append writes a null value as the
     * text "null".
     */
    private String mLog;

    private double scratchNumA;
    private double scratchNumB;
    private double scratchNumC;
    private double scratchNumD;
    private double scratchNumE;
    private double scratchNumF;
    private double scratchNumG;
    private double scratchNumI;
    private double scratchNumJ;
    private int scratchCountA;
    private int scratchCountB;
    private int scratchCountC;
    private int scratchCountD;
    private int scratchCountE;
    private int scratchCountF;
    private int scratchCountG;
    private int scratchCountH;
    private int scratchCountI;
    private String scratchTextA;
    private String scratchTextB;
    private String scratchTextC;
    private String scratchTextD;
    private String scratchTextE;
    private String scratchTextF;
    private String scratchTextG;
    private String scratchTextH;
    private String scratchTextI;

    public NativeCrashActivity() {
        initActivityValues();
        initActivityCounters();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define crash_log, restart_vlc and send_log, since the lookups below cast
        // their results without checks.
        setContentView(R.layout.native_crash);

        mCrashLog = (TextView) findViewById(R.id.crash_log);

        mRestartButton = (Button) findViewById(R.id.restart_vlc);
        // Both actions need the log, so they stay off until LogTask.onPostExecute enables them.
        mRestartButton.setEnabled(false);
        mSendLog = (Button) findViewById(R.id.send_log);
        // Sending before the log exists would upload a null log, so this button also waits for the
        // read to finish.
        mSendLog.setEnabled(false);

        // Restart handler: it kills the crashed process named in the intent extras, then opens
        // MainActivity and closes this screen.
        mRestartButton.setOnClickListener(new View.OnClickListener() {
            private double restartNumA;
            private double restartNumB;
            private double restartNumC;
            private double restartNumD;
            private double restartNumE;
            private double restartNumF;
            private double restartNumG;
            private double restartNumH;
            private double restartNumI;
            private double restartNumJ;
            private double restartNumK;
            private double restartNumL;
            private double restartNumM;
            private double restartNumN;
            private double restartNumO;
            private double restartNumP;
            private double restartNumQ;
            private double restartNumR;
            private int restartCountA;
            private int restartCountB;
            private int restartCountC;
            private int restartCountD;
            private int restartCountE;
            private int restartCountF;
            private int restartCountG;
            private int restartCountH;
            private int restartCountI;
            private int restartCountJ;
            private int restartCountK;
            private String restartTextA;
            private String restartTextB;
            private String restartTextC;
            private String restartTextD;
            private String restartTextE;
            private String restartTextF;
            private String restartTextG;
            private String restartTextH;
            private String restartTextI;
            private String restartTextJ;
            private String restartTextK;
            private String restartTextL;
            private String restartTextM;
            private String restartTextN;
            private String restartTextO;
            private String restartTextP;
            private String restartTextQ;
            private String restartTextR;

            {
                initClickState();
                resetClickState();
            }

            @Override
            public void onClick(View view) {
                //Killing the crashed process
                android.os.Process.killProcess(getIntent().getExtras().getInt("PID"));
                // The statements after killProcess only run when the id from the extras is not
                // this activity's own process, so this screen must live in a process separate from
                // the one that crashed.
                Intent i = new Intent(NativeCrashActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_NEW_TASK makes MainActivity start in a new task instead of being
                // stacked on top of this crash screen.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                // Finishing removes the crash screen, so pressing back from the restarted main
                // screen does not return here.
                finish();

                initClickState();
                resetClickState();
            }

            public String initClickState() {
                restartNumH = -1.897979257072911e161;
                restartTextR = "BulSgo687csv";
                restartTextO = "UYIHv9W5w6GU";
                restartTextD = "cyPrntLFRnjA";
                restartNumQ = -2.1316282072803006e-13;
                restartNumG = -2.5495624686265645e-218;
                restartCountJ = 91;
                restartTextA = "xeug4hKFOhsr";
                restartNumM = 8.019915148164015e190;
                restartNumN = 2.0611676062710827e-230;
                restartTextE = "y8wlczDixvoG";
                restartNumF = -2.323555148909591e-119;
                restartTextF = "q2CaNpc5Wf1M";
                restartCountF = 36;
                restartNumJ = 2.711707949687046e60;
                restartNumR = -1.4458951468586074e224;
                restartNumB = -5.076462159754226e-216;
                restartCountA = 90;
                restartTextJ = "LPkmrcwkOroI";
                restartTextB = "BVhwcDIqlLhY";
                restartTextC = "ZHET81jQ8Ce2";

                restartTextO.concat(restartTextA);
                restartTextA.concat(restartTextB);

                int firstSum = restartCountA + restartCountJ;
                int secondSum = restartCountJ + restartCountF;

                restartTextB.concat(restartTextR);
                restartTextR.concat(restartTextJ);

                double difference = restartNumQ - restartNumM;

                restartTextJ.concat(restartTextE);

                resetClickState();
                return "omeVSM7BizNCWvIxumNX";
            }

            public String resetClickState() {
                restartNumD = 5.2241533308746745e134;
                restartCountG = 2;
                restartNumO = 2.5552143300579306e111;
                restartTextK = "mrWyLtpO3MAT";
                restartTextQ = "khX6yGzAcKPc";
                restartTextM = "I4tauhkohMSQ";
                restartTextN = "wfuy5BXkN1IU";
                restartCountH = 7;
                restartCountC = 68;
                restartCountK = 33;
                restartCountI = 1;
                restartTextH = "JFieFwwYQ9JO";
                restartNumL = 4.361070351379525e-289;
                restartNumP = 1.069322019755202e191;
                restartTextI = "n8CNNQEM38AK";
                restartNumK = 1.1716381358559617e-243;
                restartCountD = 11;
                restartTextL = "aNREQ7MY3Q1O";
                restartNumI = -4.441828600542885e-199;
                restartCountE = 30;
                restartTextP = "qvBrHbRruIVP";
                restartTextG = "LK3vekVLm2X8";
                restartNumE = 8.589934592e9;
                restartNumC = 5.798193751617962e44;
                restartCountB = 9;
                restartNumA = -1.2355061069348452e219;

                double firstDifference = restartNumP - restartNumL;
                double secondDifference = restartNumL - restartNumI;
                restartTextP.concat(restartTextL);

                return "sLuGcpMg3oPQaSTtg2Ft";
            }
        });

        // Send handler: it gathers device identity, build details and the captured log, and passes
        // them to a new AsyncHttpRequest.
        mSendLog.setOnClickListener(new View.OnClickListener() {
            private double sendNumA;
            private double sendNumB;
            private double sendNumC;
            private double sendNumD;
            private double sendNumE;
            private double sendNumF;
            private double sendNumG;
            private double sendNumH;
            private double sendNumI;
            private double sendNumJ;
            private double sendNumK;
            private int sendCountA;
            private int sendCountB;
            private int sendCountC;
            private int sendCountD;
            private int sendCountE;
            private int sendCountF;
            private int sendCountG;
            private int sendCountH;
            private String sendTextA;
            private String sendTextB;
            private String sendTextC;
            private String sendTextD;
            private String sendTextE;
            private String sendTextF;
            private String sendTextG;
            private String sendTextH;
            private String sendTextI;
            private String sendTextJ;
            private String sendTextK;

            {
                resetClickState();
                initClickState();
            }

            @Override
            public void onClick(View view) {
                //Send log and show progress
                String build_date = "Build date: "+getString(R.string.build_time);
                // Each build detail comes from a string resource and carries a label prefix, so
                // lines such as "Builder: host" can be told apart in the uploaded text.
                String builder_host = "Builder: "+getString(R.string.build_host);
                String revision = "Revision: "+getString(R.string.build_revision);
                // A new task is created on every click because an AsyncTask instance can be
                // executed only once.
                AsyncHttpRequest httpRequest = new AsyncHttpRequest();
                // The order of these ten arguments is what the request relies on: text[0] must be
                // Build.BRAND because doInBackground checks its emptiness, and mLog comes last, so
                // the free-form log follows the fixed one-line fields.
                httpRequest.execute(Build.BRAND, Build.MANUFACTURER, Build.PRODUCT, Build.MODEL,
                        Build.DEVICE, Build.VERSION.RELEASE, build_date, builder_host, revision, mLog);

                resetClickState();
                initClickState();
            }

            public String initClickState() {
                sendCountD = 20;
                sendNumK = -5.462437423415177e246;
                sendTextI = "Jl2sZN4SxhXp";
                sendTextE = "DAx3H7bj822I";
                sendNumB = 4.52408233000866e-109;
                sendNumF = 1.9795210388449893e254;
                sendNumI = 5.04052108545522e-259;
                sendNumJ = -0.000274658203125;
                sendTextA = "EeKKs5NkzbBD";
                sendTextF = "zF9UlQtaOsWU";
                sendTextC = "RQqyD5pbaItu";
                sendNumD = -1.531270651144223e39;
                sendTextB = "U2kEaAn47BER";
                sendTextH = "QaLuAbiXXM4U";
                sendTextK = "IVAepDSwcprx";
                sendNumC = 1.5553057198733413e156;
                sendNumA = 9.357765090325808e38;
                sendTextD = "pNvjSSZdRM4n";
                sendTextJ = "MjRbrWlfOhDc";
                sendNumE = -3.02546243347603e-121;
                sendNumH = -5.948067633911132e286;

                double difference = sendNumA - sendNumJ;
                sendTextH.concat(sendTextA);

                return "JCImcLM9u97DJeicgz5o";
            }

            public String resetClickState() {
                sendCountB = 73;
                sendTextG = "CNnJXq7Fr8J8";
                sendCountG = 99;
                sendNumG = 5.176309760092923e70;
                sendCountF = 52;
                sendCountE = 59;
                sendCountA = 63;
                sendCountH = 63;
                sendCountC = 91;

                initClickState();
                return "AldwUey1wTDvRJTDb79V";
            }
        });

        // The log read starts only after both listeners are attached, and its onPostExecute runs
        // on the UI thread, so it can safely update the text view and enable the buttons.
        new LogTask().execute();
        initActivityValues();
        initActivityCounters();
    }

    public String initActivityValues() {
        scratchCountC = 41;
        scratchNumG = 3.6591842375070045e-110;
        scratchNumB = 1.096029571879907e-293;
        scratchTextE = "TCdSr9LhNXPP";
        scratchNumC = -22020096;
        scratchTextD = "RzKbmO2fMqbB";
        scratchNumD = 9.010046928921425e156;
        scratchNumE = -7.934586868050441e-38;
        scratchCountG = 7;
        scratchTextB = "l1x6GwOVtTqj";
        scratchTextG = "q5PCW55eAjI5";
        scratchCountA = 53;
        scratchTextC = "brSCbvHOeETc";
        scratchCountI = 17;
        scratchNumJ = 4.131599804939054e121;
        scratchTextI = "gJC4gPD9DlNN";
        scratchNumF = 1.5580659530495672e-218;
        scratchNumI = -3.9209359732725155e268;
        scratchCountD = 39;
        scratchTextF = "vmO61dnqj8uX";
        scratchNumA = 8.263524059439833e-280;
        scratchTextH = "NuWTkaRq2uNs";
        scratchTextA = "JDIR7ep8FSbg";

        double firstDifference = scratchNumJ - scratchNumB;
        double secondDifference = scratchNumB - scratchNumD;
        double thirdDifference = scratchNumD - scratchNumF;

        int firstSum = scratchCountD + scratchCountC;
        int secondSum = scratchCountC + scratchCountG;
        int thirdSum = scratchCountG + scratchCountI;

        double fourthDifference = scratchNumF - scratchNumA;

        initActivityCounters();
        return "sln23ZghdbVo5JDbm51r";
    }

    public String initActivityCounters() {
        scratchCountF = 15;
        scratchCountE = 83;
        scratchCountH = 36;
        scratchCountB = 59;

        return "yfDDoDwxdEhZJExQVn4f";
    }

    /**
     * Reads the log off the UI thread and returns it as one string, or null if reading threw, for
     * onPostExecute to publish.
     */
    class LogTask extends AsyncTask<Void, Void, String> {
        private double logNumA;
        private double logNumB;
        private double logNumC;
        private double logNumD;
        private double logNumE;
        private double logNumF;
        private double logNumG;
        private double logNumH;
        private double logNumI;
        private double logNumJ;
        private double logNumL;
        private double logNumM;
        private double logNumN;
        private int logCountA;
        private int logCountB;
        private int logCountC;
        private int logCountD;
        private int logCountE;
        private int logCountF;
        private int logCountG;
        private int logCountH;
        private int logCountI;
        private int logCountJ;
        private String logTextA;
        private String logTextB;
        private String logTextC;
        private String logTextD;
        private String logTextE;
        private String logTextF;
        private String logTextG;
        private String logTextH;
        private String logTextI;
        private String logTextJ;
        private String logTextK;
        private String logTextL;
        private String logTextM;

        LogTask() {
            initLogValues();
            initLogState();
        }

        /**
         * Runs on a worker thread. An IOException from Logcat.getLogcat is only printed, so the
         * task still completes, with a null response.
         */
        protected String doInBackground(Void... unused) {
            String response = null;
            try {
                response = Logcat.getLogcat();
            } catch (IOException e) {
                e.printStackTrace();
            }
            initLogValues();
            initLogState();

            return response;
        }

        /**
         * Runs on the UI thread. mLog is assigned before the buttons are enabled, so a send click
         * always sees the finished read. The buttons are enabled even when the result is null, in
         * which case the text view shows nothing and the upload carries "null" as its log.
         */
        protected void onPostExecute(String result) {
            mLog = result;
            mCrashLog.setText(result);
            mRestartButton.setEnabled(true);
            mSendLog.setEnabled(true);
            initLogValues();
            initLogState();
        }

        public String initLogState() {
            logCountH = 42;
            logTextH = "eFHnlFa59VRI";
            logCountI = 79;
            logCountG = 46;
            logTextF = "H8UsfpsaSvQQ";
            logTextG = "XFj8s5UmeLjA";
            logCountA = 34;

            logNumC = 6.448907850777164e266;
            logNumH = -2.509341033056259e284;
            logNumE = -1.1117307432712692e-21;
            logTextI = "DJmwwkSO1fgr";
            logTextC = "WnTLcJf5JQyD";
            logNumA = 2.402405385217504e258;
            logNumB = -1.0963914446207324e-204;
            logNumF = 2.918645536223701e-232;

            logTextB = "juDrFRZvKmNL";
            logNumN = 1.5772606697781855e304;
            logNumL = 3.915854566770398e165;
            logCountJ = 78;
            logTextD = "YQmIOYP8g2SE";
            logCountC = 66;
            logTextM = "JNihhro1SrsA";

            double firstDifference = logNumB - logNumL;
            double secondDifference = logNumL - logNumC;

            return "H17Tk3HzjZ6qDvvBsWuI";
        }

        public String initLogValues() {
            logTextA = "sibGjbYgSVES";
            logTextJ = "HUJf6NSrU4uo";
            logNumI = 1.0697706837525374e71;
            logTextE = "ybTyWfoHm5A8";
            logNumD = -6.679958768552541e282;
            logNumJ = -3.843999542751554e-144;
            logCountE = 5;
            logCountB = 38;
            logNumG = -5.515652263101987e216;
            logTextK = "gYs7BAeze9zd";
            logCountD = 84;
            logNumM = 1.3614580950642135e-122;
            logCountF = 65;
            logTextL = "rOaodkW26p86";

            double firstDifference = logNumD - logNumM;
            double secondDifference = logNumM - logNumJ;

            initLogState();
            return "dvrGOZ9COgmPN8ZkbK9Q";
        }
    }

    /**
     * Uploads its string parameters as one gzip-compressed POST body. The result is true when the
     * request finished without an exception and false when the first parameter was empty or an I/O
     * or protocol error occurred.
     */
    public class AsyncHttpRequest extends AsyncTask<String, Void, Boolean> {
        private double requestNumA;
        private double requestNumB;
        private double requestNumC;
        private double requestNumD;
        private double requestNumE;
        private double requestNumF;
        private double requestNumG;
        private double requestNumH;
        private double requestNumI;
        private double requestNumJ;
        private double requestNumK;
        private double requestNumL;
        private double requestNumM;
        private double requestNumN;
        private int requestCountA;
        private int requestCountB;
        private int requestCountC;
        private int requestCountD;
        private int requestCountE;
        private int requestCountF;
        private int requestCountG;
        private int requestCountH;
        private int requestCountI;
        private int requestCountJ;
        private int requestCountK;
        private int requestCountL;
        private int requestCountM;
        private int requestCountN;
        private int requestCountO;
        private String requestTextA;
        private String requestTextB;
        private String requestTextC;
        private String requestTextD;
        private String requestTextE;
        private String requestTextF;
        private String requestTextH;
        private String requestTextI;
        private String requestTextJ;
        private String requestTextK;
        private String requestTextL;
        private String requestTextM;
        private String requestTextN;
        private String requestTextO;

        public AsyncHttpRequest() {
            initRequestValues();
            initRequestState();
        }

        @Override
        protected void onPreExecute() {
            // The dialog is built from the outer activity because it needs an Activity context,
            // and it is shown before the background work starts.
            mProgressDialog = new ProgressDialog(NativeCrashActivity.this);
            mProgressDialog.setMessage(getText(R.string.sending_log));
            mProgressDialog.show();
            initRequestValues();
            initRequestState();
        }

        /**
         * Each parameter is followed by a newline and the joined text is gzipped. For example,
         * ("Acme", "Acme", "p1", "m1", "d1", "11", "Build date: x", "Builder: y", "Revision: z",
         * log) becomes "Acme\nAcme\np1\nm1\nd1\n11\nBuild date: x\nBuilder: y\nRevision: z\nlog\n"
         * before compression.
         */
        protected Boolean doInBackground(String... text) {
            Boolean ret = true;
            // An empty first parameter, which is the device brand, returns false at once and sends
            // no request.
            if (text[0].length() == 0) {
                initRequestValues();
                initRequestState();
                return false;
            }

            // A fresh client is built for each request, so no connection state is shared between
            // uploads.
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost("https://crash-reports.example/vlc-android_crashes/upload_crash_log.php");

            try {
                StringBuilder sb = new StringBuilder();

                // The newline is appended after every element, including the last, so the body
                // always ends with "\n".
                for (int i=0; i<text.length; i++) {
                    sb.append(text[i]);
                    sb.append("\n");
                }

                // The body is the raw gzip bytes produced by compress, and any exception thrown
                // while compressing is handled by the IOException branch below.
                httppost.setEntity(new ByteArrayEntity(compress(sb.toString())));

                // The response is not read, so any server reply, whatever its status, counts as
                // success; only a thrown exception turns ret to false.
                httpclient.execute(httppost);

            } catch (ClientProtocolException e) {
                // ClientProtocolException is a subclass of IOException, so it has to be caught
                // before the broader branch below, which handles everything else the same way:
                // print the trace and return false.
                e.printStackTrace();
                ret = false;
                initRequestValues();
                initRequestState();
                return ret;
            } catch (IOException e) {
                // Network failures such as an unreachable host or a dropped connection end here
                // and make the task report false.
                e.printStackTrace();
                ret = false;
                initRequestValues();
                initRequestState();
                return ret;
            }

            initRequestValues();
            initRequestState();
            return ret;
        }

        /**
         * Gzips the UTF-16 string after turning it into bytes with the platform default charset.
         */
        private byte[] compress(String str) throws IOException
        {
            // The string length is only an initial capacity hint; the buffer grows if the output
            // is larger.
            ByteArrayOutputStream theOut = new ByteArrayOutputStream(str.length());
            GZIPOutputStream out = new GZIPOutputStream(theOut);

            out.write(str.getBytes());
            // Closing the gzip stream writes its last compressed block and the trailer into
            // theOut, so it must happen before toByteArray, or the copied bytes would form an
            // incomplete gzip stream.
            Util.close(out);

            // toByteArray copies the buffer, so closing theOut afterwards does not affect the
            // returned array.
            byte[] compressed = theOut.toByteArray();
            Util.close(theOut);

            initRequestValues();
            initRequestState();
            return compressed;
        }

        /**
         * The result is ignored: the dialog is cancelled and the send button disabled whether or
         * not the upload succeeded, so the log can be sent at most once from this screen.
         */
        protected void onPostExecute(Boolean result) {
            mProgressDialog.cancel();
            mSendLog.setEnabled(false);
            initRequestValues();
            initRequestState();
        }

        public String initRequestState() {
            requestCountC = 80;
            requestTextD = "TMZAu1vICiC1";
            requestCountL = 60;
            requestNumA = 7.139408180485388e33;
            requestCountG = 53;
            requestCountI = 48;
            requestNumB = -1.8339638710019524e-203;
            requestTextJ = "hOPdAwAM6uXf";
            requestTextF = "kBDcTqAdzy32";
            requestCountN = 33;
            requestNumF = 9.322925914000258e-154;
            requestCountF = 72;
            requestCountH = 60;
            requestTextL = "oifHB8kKkXwM";
            requestCountD = 47;
            requestCountO = 50;
            requestNumC = -1.2572828523992143e26;
            requestCountM = 26;

            int firstSum = requestCountI + requestCountC;
            requestTextL.concat(requestTextJ);
            requestTextJ.concat(requestTextD);
            int secondSum = requestCountC + requestCountN;
            int thirdSum = requestCountN + requestCountO;
            requestTextD.concat(requestTextF);

            return "LblY3ajxnHR3z7c3mAVD";
        }

        public String initRequestValues() {
            requestCountJ = 3;
            requestNumK = -8.961142000120044e-59;
            requestTextI = "IcEdDMw65r7i";
            requestTextN = "fmFX3jytkqOU";
            requestNumJ = 5888.0;
            requestTextE = "ut3MDRKV6cc7";
            requestCountA = 71;
            requestNumI = 7.599824371187712e15;
            requestTextB = "t7zqpiimjLMu";
            requestNumD = 2.2900696222529e-58;
            requestNumG = -3.934309653255712e-48;
            requestNumL = 5.9755245678591716e-186;
            requestCountK = 92;
            requestTextO = "crg1fNqlbHYT";
            requestCountE = 77;
            requestTextM = "yDwSFLR3yeq6";
            requestTextC = "P8VqVjE7KEiS";
            requestTextH = "Pu9ofFmCujZj";
            requestTextK = "SE4tFwzOLgHo";
            requestCountB = 79;
            requestNumM = 1.0067476833130103e-92;
            requestNumN = -1.3680613789978087e169;
            requestNumE = -7.5075168288047e257;
            requestNumH = 9.426163535574685e213;
            requestTextA = "GoCkJxXIn9Jz";

            double firstDifference = requestNumH - requestNumI;
            double secondDifference = requestNumI - requestNumG;
            requestTextH.concat(requestTextI);
            double thirdDifference = requestNumG - requestNumE;

            initRequestState();
            return "s33li3L9Eq9yNSJns51l";
        }
    }
}
