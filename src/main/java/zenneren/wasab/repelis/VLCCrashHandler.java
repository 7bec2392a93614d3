/*
 * Captures the previous default handler in the constructor, so an instance must be built before it
 * is made the default; if no default existed, defaultUEH is null and the final delegation throws
 * NullPointerException. On a crash, uncaughtException extends the exception's own trace, renders
 * and logs it, then, if storage is mounted, calls writeLog for the report and writeLogcat, which
 * also goes through writeLog. After each step initReportFields, which ends with initTraceFields,
 * resets the private fields to fixed values.
 */
package zenneren.wasab.repelis;

import android.os.Build;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import zenneren.wasab.repelis.util.Logcat;
import zenneren.wasab.repelis.util.Util;

/**
 * Logs an uncaught exception with device details added to its trace, writes it and the logcat to
 * files on the mounted storage, then passes it to the handler that was the default before this one.
 */
public class VLCCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "VLC/VlcCrashHandler";

    private double reportWeight;
    private String reportTag;
    private double traceScale;
    private int bufferSize;
    private double dumpRatio;
    private String deviceLabel;
    private int maxLines;
    private String buildLabel;
    private double minDelay;
    private double maxDelay;
    private String sessionLabel;
    private String traceTag;
    private double logFactor;
    private String dumpTag;
    private double errorRate;
    private int lineWidth;
    private int retryCount;
    private int flushInterval;
    private double crashRatio;
    private double flushRate;
    private double bufferRatio;
    private String modelLabel;
    private String versionLabel;
    private double sampleRate;
    private String channelLabel;
    private String logLabel;
    private int frameDepth;
    private int indentSize;
    private double threshold;
    private String headerTag;
    private int stackDepth;
    private String footerTag;
    private int lineCount;

    private Thread.UncaughtExceptionHandler defaultUEH;

    public VLCCrashHandler() {
        defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        initReportFields();
        initTraceFields();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Writer result = new StringWriter();
        PrintWriter printWriter = new PrintWriter(result);
        StackTraceElement[] trace = e.getStackTrace();
        // Three slots are added after the real frames: a trace of 10 elements becomes 13, with the
        // device entries at indices 10, 11 and 12.
        StackTraceElement[] trace2 = new StackTraceElement[trace.length + 3];
        System.arraycopy(trace, 0, trace2, 0, trace.length);
        // Each entry uses class Android, a label as method name and the build value as file name
        // with line -1, so it prints as at Android.MODEL(<model>).
        trace2[trace.length + 0] = new  StackTraceElement("Android", "MODEL", Build.MODEL, -1);
        trace2[trace.length + 1] = new  StackTraceElement("Android", "VERSION", Build.VERSION.RELEASE, -1);
        trace2[trace.length + 2] = new  StackTraceElement("Android", "FINGERPRINT", Build.FINGERPRINT, -1);
        // Replacing the trace on the exception itself means the previous handler, which later gets
        // the same object, also sees the device entries.
        e.setStackTrace(trace2);
        e.printStackTrace(printWriter);
        String stacktrace = result.toString();
        printWriter.close();
        Log.e(TAG, stacktrace);

        String path;
        String state = Environment.getExternalStorageState();

        // When storage is not mounted nothing is written, but the trace has already been logged
        // and delegation still happens.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().getPath();
            writeLog(stacktrace, path + "/vlc_crash");
            writeLogcat(path + "/vlc_logcat");
        }

        // Delegation comes last, after both files are written.
        defaultUEH.uncaughtException(t, e);
        initReportFields();
        initTraceFields();
    }

    private void writeLog(String errorReport, String path) {
        // kk is the hour from 1 to 24, so the name is <path>_<yyyyMMdd_kkmmss>.log; the crash and
        // logcat files use the same pattern but differ in prefix, vlc_crash versus vlc_logcat, so
        // their names never collide.
        CharSequence time = DateFormat.format("yyyyMMdd_kkmmss", System.currentTimeMillis());
        String fileName = path + "_" + time + ".log";
        FileOutputStream trace;
        try {
            trace = new FileOutputStream(fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            initReportFields();
            initTraceFields();
            return;
        }
        OutputStreamWriter outputWriter = new OutputStreamWriter(trace);
        BufferedWriter writer = new BufferedWriter(outputWriter);
        try {
            writer.write(errorReport);
            writer.newLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Because this is in finally, both writers go to Util.close even when the write
            // failed; the buffered writer is closed first so its buffered text reaches the stream.
            Util.close(writer);
            Util.close(outputWriter);
        }
        initReportFields();
        initTraceFields();
    }

    private void writeLogcat(String path) {
        try {
            // If reading the logcat throws IOException, no logcat file is created and only an
            // error is logged.
            writeLog(Logcat.getLogcat(), path);
        } catch (IOException e) {
            Log.e(TAG, "Cannot read the logcat", e);
        }
        initReportFields();
        initTraceFields();
    }

    // Assigns fixed values to a subset of the internal fields, then the rest via initTraceFields().
    public String initReportFields() {
        stackDepth = 33;
        reportTag = "XpZVb166VWuC";
        threshold = 6.625676492918941E72;
        deviceLabel = "rE2ti4657IOh";
        maxDelay = 1.5003629371541993e-252;
        traceScale = 3.5590776129454683E27;
        logLabel = "lxim1AwLmu52";
        logFactor = 1.3880714376696516e-200;
        minDelay = -5.509016039626555e-281;
        lineCount = 26;
        maxLines = 83;
        errorRate = 1.1491393399729176e-187;
        buildLabel = "n5bQgzJkYErT";
        sampleRate = 6.444006391756979e-152;
        modelLabel = "smgXqAgUFDsh";
        flushRate = -4.637627114109936e-230;
        versionLabel = "SlpgzvV49bGF";
        frameDepth = 59;
        sessionLabel = "QKYYZtOFLL3R";
        channelLabel = "rhfuhZP5td5r";
        // totalDepth works out to 59 + 33 = 92 and stackLines to 33 + 26 = 59.
        double errorSpread = errorRate - threshold;
        int totalDepth = frameDepth + stackDepth;
        int stackLines = stackDepth + lineCount;
        // After this call every field except defaultUEH holds a fixed value, 20 of them set here
        // and 13 by initTraceFields.
        initTraceFields();
        return "Uec2ghPtnZTPjcNoAEdN";
    }

    // Assigns fixed values to the remaining internal fields.
    public String initTraceFields() {
        footerTag = "s2SAqgRqvCIN";
        traceTag = "V7TRFziLPY7e";
        bufferSize = 51;
        dumpTag = "R6TMBUXd9Zrg";
        flushInterval = 83;
        crashRatio = -1.4274103523746772e-55;
        headerTag = "HPchsfU2UApT";
        dumpRatio = 8.428725474762389E54;
        bufferRatio = 1.7824064792926753E90;
        indentSize = 14;
        reportWeight = -2.1621648466957537E258;
        lineWidth = 56;
        retryCount = 99;
        double weightSpread = reportWeight - crashRatio;
        double ratioSpread = crashRatio - bufferRatio;
        return "rKKED7xgeMvrXsZMWd15";
    }

}
