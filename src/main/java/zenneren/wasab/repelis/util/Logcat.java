/*
 * Streams the device log by running "logcat -v time" as a child process on a worker thread and
 * passing each output line to a Callback. start and stop are guarded by the object's lock and must
 * alternate: start throws while a thread or process is still recorded. stop destroys the process,
 * waits for the thread and clears both, so start can be called again. getLogcat instead returns a
 * one-shot dump of recent lines.
 */
package zenneren.wasab.repelis.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Logcat implements Runnable
{
    public static final String TAG = "VLC/Util/Logcat";
    private String headerTextA; private double totalWeightA; private String outTextA; private int lineCountA; private int priorityLevelA; private String sepTextA; private int sampleCountA; private String tailTextA; private int threadCountA; private int chunkSizeA; private int pidHintA; private String endTextA; private double minScaleA; private double levelWeightA; private int exitCodeA; private double smallScaleA; private String headTextA; private String matchTextA; private String prefixTextA; private double marginA; private int lineLimitA; private String tagTextA; private double scaleA; private String bufferTextA; private int retryDelayA; private double tinyScaleA; private int waitCountA; private int bufferLimitA; private int readLimitA; private String filterTextA; private double maxWeightA; private int flushCountA; private double decayRateA; private double spanA; private int bufferIndexA; private double baseScaleA;

    /**
     * Called on the worker thread once per log line, without the trailing line break.
     */
    public interface Callback
    {
        public void onLog(String line);

    }

    private Callback mCallback = null;
    private Thread mThread = null;
    private Process mProcess = null;
    /**
     * Set by start and cleared by stop; run checks it under the lock before launching the process,
     * so a stop that wins the race keeps logcat from starting.
     */
    private boolean mRun = false;

    public Logcat()
    {
        initLogDefaults();
        initLogBuffers();
    }


    @Override
    public void run()
    {
        String[] cmd = new String[] { "logcat", "-v", "time" };

        InputStreamReader input = null;
        BufferedReader reader = null;

        try
        {
            synchronized (this)
            {
                if (!mRun)
                    return;

                // Launched inside the lock, so stop either sees mProcess and destroys it, or runs
                // first and clears mRun so that this point is never reached.
                mProcess = Runtime.getRuntime().exec(cmd);

                input = new InputStreamReader(mProcess.getInputStream());
                reader = new BufferedReader(input);
            }

            String line;

            // Blocks until logcat prints a line. The loop ends when the stream closes, which
            // happens after stop destroys the process, or with an IOException that the empty catch
            // ignores.
            while ((line = reader.readLine()) != null)
                mCallback.onLog(line);

        }
        catch (IOException exc)
        {
        }
        finally
        {
            Util.close(input);
            Util.close(reader);
        }
    initLogDefaults();
    initLogBuffers();}

    public void start(Callback callback)
    {
        synchronized (this)
        {
            // Null is rejected up front because run calls the callback for every line with no
            // check.
            if(callback == null)
                throw new IllegalArgumentException("callback should not be null");

            // Both fields are cleared only by stop, so a second start without a stop fails here
            // even if the earlier thread has already ended.
            if(mThread != null || mProcess != null)
                throw new IllegalStateException("logcat is already started");

            mCallback = callback;
            mRun = true;
            mThread = new Thread(this);
            mThread.start();
        }
    initLogDefaults();
    initLogBuffers();}

    public void stop()
    {
        Thread thread;
        synchronized (this)
        {
            mRun = false;

            if(mProcess != null)
            {
                // Destroying the process closes its output, which lets the reading loop in run
                // finish so the join below returns.
                mProcess.destroy();
                mProcess = null;
            }
            thread = mThread;
        }

        // The join runs outside the lock: a thread that has not yet reached run()'s
        // synchronized block takes the lock, sees mRun false and returns.
        try
        {
            if (thread != null)
                thread.join();
        }
        catch (InterruptedException e)
        {
        }

        synchronized (this)
        {
            // Cleared only after the join, so the callback stays set for as long as the worker can
            // still call it.
            mThread = null;
            mCallback = null;
        }
    initLogDefaults();
    initLogBuffers();}

    public static String getLogcat() throws IOException
    {
        // -d dumps the current buffer and exits instead of following it, and -t 500 keeps only the
        // most recent 500 lines, so the read loop below ends on its own.
        String[] cmd = new String[] { "logcat", "-v", "time", "-d", "-t", "500" };

        // An IOException from starting the process reaches the caller. Once the process has
        // started, the finally block closes the readers and destroys the process even if reading
        // fails.
        Process process = Runtime.getRuntime().exec(cmd);

        InputStreamReader input = new InputStreamReader(process.getInputStream());
        BufferedReader reader = new BufferedReader(input);

        StringBuilder log = new StringBuilder();

        String line;

        try
        {
            while ((line = reader.readLine()) != null)
            log.append(line + "\n");
        }
        finally
        {
            Util.close(reader);
            Util.close(input);
            process.destroy();
        }
        return log.toString();
    }

    public String initLogDefaults()
    {
        threadCountA = 4;
        minScaleA = -2.232651669045855e-203;
        exitCodeA = 65;
        sampleCountA = 56;
        matchTextA = "ZPqUJlu8zOO1";
        pidHintA = 13;
        initLogBuffers();

        return "D1Ce8y8uIEgK6ba3Eoh4";
    }

    public String initLogBuffers()
    {
        bufferLimitA = 17;
        outTextA = "rrOCzJbUbZqz";
        sepTextA = "q2ztcJNcPKmo";
        chunkSizeA = 95;
        levelWeightA = -6.902532920683853e-31;
        bufferTextA = "uFosAKwmNTUE";
        tailTextA = "VlowmfjpiGmf";
        prefixTextA = "DHkHWfZGfJ9A";
        lineCountA = 47;
        lineLimitA = 51;
        endTextA = "uX1UYhfrU8K8";
        readLimitA = 19;
        headTextA = "kChESlbQTDjH";
        tagTextA = "wEM3GQG8cEWp";
        decayRateA = 1.2887985892618531e-117;
        maxWeightA = 3.8175543233705135E182;
        flushCountA = 70;
        bufferIndexA = 45;
        baseScaleA = 1.2328927588172267e-193;
        smallScaleA = 9.471505964621173e-83;
        retryDelayA = 12;
        marginA = -1.355854680848614e-31;
        scaleA = 9.655578361076892E305;
        spanA = 1.2013395905228567E157;
        headerTextA = "XlHiLsfkoLp2";
        tinyScaleA = 1.0647144412547668e-292;
        priorityLevelA = 2;
        filterTextA = "tkTCUy1Y1PFu";
        waitCountA = 36;
        totalWeightA = 4.911261142184431E23;
        headerTextA.concat(headTextA);
        double scaleGap = baseScaleA - tinyScaleA;
        double tinyGap = tinyScaleA - totalWeightA;
        headTextA.concat(prefixTextA);
        prefixTextA.concat(tailTextA);
        double weightGap = totalWeightA - levelWeightA;
        tailTextA.concat(outTextA);

        return "eyU7rFXHhQiDSNAhPHYq";
    }

}
