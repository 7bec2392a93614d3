/*
 * Runs log capture as a bound service and relays it to screens over binder calls. The
 * IDebugLogService stub maps start, stop, clear and save onto the service's own methods. Lines
 * arriving in onLog are kept in a list capped at MAX_LINES, and each one is broadcast through a
 * main-thread Handler to every registered client. Client, nested below, binds from a screen and
 * registers a CallbackStub. That stub reposts each event as a task onto the Client's own Handler,
 * so the screen's Callback runs on the thread that built the Client. A Client must be released to
 * unregister and unbind.
 */
package zenneren.wasab.repelis.gui;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import zenneren.wasab.repelis.util.Logcat;
import zenneren.wasab.repelis.util.Util;

/**
 * Captures the log (Logcat's streaming mode) while started, keeps its lines, and saves them to a
 * file on external storage. Each registered client is told the state as soon as it registers,
 * then every new line and every change, on the service's main thread.
 */
public class DebugLogService extends Service implements Logcat.Callback {
    public final static String TAG = "VLC/DebugLogService";
    /**
     * Once the list holds this many lines, each new line pushes out the oldest, so the list never
     * grows past 20000 entries.
     */
    private static final int MAX_LINES = 20000;

    /**
     * Registration and every broadcast run on this main-thread Handler. RemoteCallbackList's
     * beginBroadcast and finishBroadcast pairs therefore never overlap.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final RemoteCallbackList<IDebugLogServiceCallback> mCallbacks = new RemoteCallbackList<IDebugLogServiceCallback>();
    /**
     * Guarded by its own monitor, because snapshot, clear and onLog can be reached from different
     * threads, including binder threads.
     */
    private final LinkedList<String> mLogList = new LinkedList<String>();
    /**
     * Non-null exactly while capture runs; registerCallback checks it to choose between onStarted
     * and onStopped.
     */
    private Logcat mLogcat = null;
    /**
     * Kept so that a save whose thread is still writing makes another save call return at once.
     */
    private Thread mSaveThread = null;

    /**
     * These methods run on binder threads. start, stop and save are synchronized on the service,
     * while clear locks only the list.
     */
    private final IDebugLogService.Stub mBinder = new IDebugLogService.Stub() {
        @Override
        public void start() {
            DebugLogService.this.start();
        }

        @Override
        public void stop() {
            DebugLogService.this.stop();
        }

        @Override
        public void clear() {
            DebugLogService.this.clear();
        }

        @Override
        public void save() {
            DebugLogService.this.save();
        }

        @Override
        public void registerCallback(final IDebugLogServiceCallback cb) {
            // Posted, so registration cannot fall between a broadcast's begin and finish. The
            // first state the client receives is sent before any broadcast posted later.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mCallbacks.register(cb);
                    try {
                        // A client that registers while capture runs gets every stored line;
                        // otherwise it gets only onStopped. A RemoteException from a client that
                        // has already gone is ignored.
                        if (mLogcat != null)
                            cb.onStarted(snapshot());
                        else
                            cb.onStopped();
                    } catch (RemoteException ignored) {
                    }
                }
            });
        }

        @Override
        public void unregisterCallback(IDebugLogServiceCallback cb) {
            // Runs directly on the calling binder thread instead of being posted like
            // registration.
            mCallbacks.unregister(cb);
        }
    };

    /** One call to each registered client, on the main thread. */
    private interface Event {
        void send(IDebugLogServiceCallback cb) throws RemoteException;
    }

    /**
     * Reached from binder threads, onLog and the save thread alike. The event object is held until
     * the posted runnable sends it.
     */
    private void broadcast(final Event event) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // beginBroadcast returns how many clients are registered. Each is reached by index
                // until finishBroadcast, which must follow every beginBroadcast.
                int count = mCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    try {
                        // A client that throws RemoteException is skipped; the remaining clients
                        // still get the event.
                        event.send(mCallbacks.getBroadcastItem(i));
                    } catch (RemoteException ignored) {
                    }
                }
                mCallbacks.finishBroadcast();
            }
        });
    }

    private List<String> snapshot() {
        synchronized (mLogList) {
            // A copy taken under the lock, so callers can iterate over it or send it without
            // holding mLogList.
            return new ArrayList<String>(mLogList);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // Ends capture if it is running; kill then drops every registered client.
        if (mLogcat != null)
            mLogcat.stop();
        mCallbacks.kill();
        super.onDestroy();
    }

    @Override
    public void onLog(final String line) {
        synchronized (mLogList) {
            // Trims before adding. With 20000 lines stored, the oldest is removed and the count
            // stays at 20000.
            if (mLogList.size() >= MAX_LINES)
                mLogList.removeFirst();
            mLogList.add(line);
        }
        // Each line becomes its own posted event. With no clients registered, the post still runs
        // and simply reaches no one.
        broadcast(cb -> cb.onLog(line));
    }

    private synchronized void start() {
        // A second start during capture is ignored and broadcasts nothing.
        if (mLogcat != null)
            return;
        mLogcat = new Logcat();
        // The service passes itself as the Logcat.Callback, so captured lines come back through
        // onLog.
        mLogcat.start(this);
        // stop never clears the list, so this snapshot also holds lines kept from earlier
        // captures. Clients receive all of them with onStarted.
        final List<String> lines = snapshot();
        broadcast(cb -> cb.onStarted(lines));
    }

    private synchronized void stop() {
        if (mLogcat != null) {
            mLogcat.stop();
            mLogcat = null;
        }
        // onStopped is broadcast even when capture was not running.
        broadcast(cb -> cb.onStopped());
    }

    private void clear() {
        // Only the stored lines go; capture state is unchanged and no event is broadcast.
        synchronized (mLogList) {
            mLogList.clear();
        }
    }

    /** Writes the lines to external storage on a thread, then reports onSaved(success, path). */
    private synchronized void save() {
        // One save at a time: a call made during a save is dropped and produces no onSaved report.
        if (mSaveThread != null && mSaveThread.isAlive())
            return;
        // The lines are copied before the thread starts, so lines logged during the write are not
        // in the file.
        final List<String> lines = snapshot();
        mSaveThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Locale.US keeps the name's digits ASCII whatever the device locale. With
                // one-second resolution, two saves in the same second share a name, and the later
                // one overwrites the file.
                String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                final String path = Environment.getExternalStorageDirectory().getPath() + "/vlc_logcat_" + stamp + ".log";
                BufferedWriter writer = null;
                boolean saved = false;
                try {
                    // FileOutputStream creates or truncates the file. A missing or unwritable
                    // directory throws an IOException, which ends as saved = false.
                    writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(path)), "UTF-8"));
                    for (String line : lines) {
                        writer.write(line);
                        writer.newLine();
                    }
                    writer.flush();
                    // Set only after flush returns, so an error partway through the write reports
                    // failure.
                    saved = true;
                } catch (IOException e) {
                    saved = false;
                } finally {
                    // Closed whether or not the write succeeded.
                    Util.close(writer);
                }
                final boolean success = saved;
                // The result reaches clients through the same main-thread broadcast as every other
                // event.
                broadcast(cb -> cb.onSaved(success, path));
            }
        }, "DebugLogService save");
        mSaveThread.start();
    }

    /**
     * A screen's side of the service: binds to it, registers a callback and hands each event to
     * the Callback on the thread that created the Client.
     */
    public static class Client {

        /**
         * Implemented by the screen. Each method runs on the thread whose Looper the Client's
         * Handler was created with.
         */
        public interface Callback {
            void onStarted(List<String> logList);

            void onStopped();

            void onLog(String msg);

            void onSaved(boolean success, String path);
        }

        private final Context mContext;
        /**
         * Package-private so the task classes below can reach it through CallbackStub.client.
         */
        final Callback mCallback;
        /**
         * Every event is posted here. The no-argument Handler binds to the constructing thread's
         * Looper, so that thread must have one.
         */
        final Handler mHandler;
        /**
         * Set once connected and registered. It is null before that, after a failed registration,
         * after disconnection and after release, and while null every call returns false.
         */
        private IDebugLogService mIDebugLogService = null;
        /**
         * Whether bindService succeeded. release unbinds only when this is true, and then clears
         * it so it unbinds once.
         */
        private boolean mBound;
        /**
         * Holds this Client, so the service reaches the screen's Callback through it while
         * registered.
         */
        private final IDebugLogServiceCallback.Stub mICallback = new CallbackStub(this);

        private final ServiceConnection mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mIDebugLogService = IDebugLogService.Stub.asInterface(service);
                try {
                    // Registering makes the service reply with onStarted or onStopped, so the
                    // screen learns the current state without asking.
                    mIDebugLogService.registerCallback(mICallback);
                } catch (RemoteException e) {
                    // After a failed registration, calls return false until the service connects
                    // again.
                    mIDebugLogService = null;
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // The binding itself stays; if the service comes back, onServiceConnected
                // registers again.
                mIDebugLogService = null;
            }
        };

        public Client(Context context, Callback callback) {
            mContext = context;
            mCallback = callback;
            mHandler = new Handler();
            // BIND_AUTO_CREATE creates the service when needed. The connection arrives later, so
            // start, stop, clear and save return false until then.
            mBound = mContext.bindService(new Intent(mContext, DebugLogService.class), mServiceConnection,
                    Context.BIND_AUTO_CREATE);
        }

        /** One call to the service; false when it is not connected or the call failed. */
        private interface ServiceCall {
            void run(IDebugLogService service) throws RemoteException;
        }

        /**
         * The null check sits inside the try, so a missing service and a failed call both give
         * false. For example, stop() before connection returns false and sends nothing.
         */
        private boolean call(ServiceCall call) {
            try {
                if (mIDebugLogService == null)
                    return false;
                call.run(mIDebugLogService);
                return true;
            } catch (RemoteException e) {
                return false;
            }
        }

        public boolean start() {
            // True only says the call was delivered; the outcome comes back as onStarted.
            return call(IDebugLogService::start);
        }

        public boolean stop() {
            return call(IDebugLogService::stop);
        }

        public boolean clear() {
            // Clears the service's stored lines only; no event follows.
            return call(IDebugLogService::clear);
        }

        public boolean save() {
            // True means the request was sent. The file's result arrives later through onSaved,
            // and a save already running makes the service drop this one.
            return call(IDebugLogService::save);
        }

        public void release() {
            // A second release, or a release after a failed bind, does nothing.
            if (!mBound)
                return;
            if (mIDebugLogService != null) {
                try {
                    // Unregistered before unbinding, so the service stops sending events to this
                    // Client.
                    mIDebugLogService.unregisterCallback(mICallback);
                } catch (RemoteException ignored) {
                }
                mIDebugLogService = null;
            }
            // Tasks already posted to mHandler may still reach the Callback after this.
            mContext.unbindService(mServiceConnection);
            mBound = false;
        }

        /**
         * Binder callback stub for the debug log service. Each method runs on the binder thread that
         * delivered the call. It forwards the event and its arguments to client.mHandler, so the client's
         * mCallback is only invoked on that handler's thread.
         */
        static class CallbackStub extends IDebugLogServiceCallback.Stub {
            private String stateText1;
            private int stateCount1;
            private String stateText2;
            private String stateText3;
            private String stateText4;
            private String stateText5;
            private double stateRatio1;
            private int stateCount2;
            private String stateText6;
            private double stateRatio2;
            private double stateRatio3;
            private double stateRatio4;
            private double stateRatio5;
            private String stateText7;
            private String stateText8;
            private String stateText9;
            private double stateRatio6;
            private double stateRatio7;
            private String stateText10;
            private int stateCount3;
            private int stateCount4;
            private double stateRatio8;
            private int stateCount5;
            private double stateRatio9;
            private String stateText11;
            private double stateRatio10;
            private int stateCount6;
            private String stateText12;
            private double stateRatio11;
            private int stateCount7;
            private int stateCount8;
            private String stateText13;
            private String stateText14;
            private double stateRatio12;
            private String stateText15;
            private String stateText16;
            private double stateRatio13;
            private double stateRatio14;
            private double stateRatio15;
            private String stateText17;
            private String stateText18;
            private double stateRatio16;
            private double stateRatio17;
            private double stateRatio18;
            private double stateRatio19;
            private double stateRatio20;
            private String stateText19;
            private int stateCount9;
            private String stateText20;

            /**
             * The outer client whose mHandler and mCallback every forwarded event uses.
             */
            final DebugLogService.Client client;

            CallbackStub(DebugLogService.Client client) {
                super();
                this.client = client;
                // The state methods touch only this stub's own fields, never client, so the stub
                // can forward as soon as client is set.
                initStateFields();
                resetStateFields();
            }

            @Override
            public void onStopped() throws RemoteException {
                // Only this post delivers the event. The two calls after it change only this
                // stub's fields.
                client.mHandler.post(new StoppedTask(this));
                initStateFields();
                resetStateFields();
            }

            @Override
            public void onStarted(List<String> logList) throws RemoteException {
                // The list reference goes to the task as is and is read only when the task runs on the
                // handler thread.
                client.mHandler.post(new StartedTask(this, logList));
                initStateFields();
                resetStateFields();
            }

            @Override
            public void onLog(String msg) throws RemoteException {
                // Each message gets its own task, and the handler runs the tasks in the order they were
                // posted.
                client.mHandler.post(new LogTask(this, msg));
                initStateFields();
                resetStateFields();
            }

            @Override
            public void onSaved(boolean success, String path) throws RemoteException {
                // Both values are fixed inside the task now, so a later onSaved call cannot change what
                // this one reports.
                client.mHandler.post(new SavedTask(this, success, path));
                initStateFields();
                resetStateFields();
            }

            public String resetStateFields() {
                stateRatio14 = -1.4458951468586074e+223;
                stateRatio6 = 1.2394907433245876e-302;
                stateRatio15 = 1.751977197166923e+196;
                stateText1 = "UlnXAI7I9Noq";
                stateText17 = "TORVvl1jdX9C";
                stateRatio10 = 2.2643971885317283e-255;
                stateText9 = "jPYhsvCQvQmU";
                stateRatio20 = -1.7844202901733397e+285;
                stateRatio16 = 3.7756387130718353e+157;
                stateText18 = "VQV9PHNBjpcR";
                stateText5 = "UVxUMNuMKhAl";
                stateRatio1 = -8.875348123079176e+271;
                stateRatio11 = -1.204454713179952e+086;
                stateText8 = "AmJjQIMa3DM5";
                stateCount4 = 36;
                stateText14 = "My8REve8Kqdq";
                stateRatio4 = -1.0913936421275139e-010;
                stateText19 = "HUwRYOVt2zFU";
                stateCount3 = 5;
                stateText6 = "S9db2gucJYFJ";
                stateRatio3 = -2.5390691198910773e-127;
                stateText20 = "paQCvTbjSh3B";

                stateText6.concat(stateText19);
                double firstDelta = stateRatio1 - stateRatio10;
                double secondDelta = stateRatio10 - stateRatio11;
                double thirdDelta = stateRatio11 - stateRatio14;
                // countSum is 36 + 5 = 41 with the constants above.
                int countSum = stateCount4 + stateCount3;
                stateText19.concat(stateText5);
                return "ewCRzOqguNbeS5JMhCWy";
            }

            /**
             * Sets only fields that resetStateFields leaves alone, then calls it. After construction or
             * any callback, every field holds these constants.
             */
            public String initStateFields() {
                stateText13 = "Xx9K6syWdylq";
                stateCount7 = 57;
                stateRatio7 = -3.1068556456253785e-224;
                stateText2 = "WZVt4qKCjE9Q";
                stateText3 = "EnRO8ONFx1Of";
                stateText15 = "cE4ZHhzEzvWt";
                stateCount8 = 51;
                stateCount9 = 24;
                stateText16 = "MPmk7fucL4wk";
                stateText10 = "YSmWsLeywY8O";
                stateCount6 = 38;
                stateRatio17 = 1.769472921379635e-085;
                stateText4 = "f7E91AXH9f1R";
                stateRatio12 = 5.669961890655266e-148;
                stateRatio5 = 2.8009230089946702e+181;
                stateRatio2 = -6.979497708007332e-039;
                stateRatio13 = -1.2025010160053837e-290;
                stateRatio19 = 1.8816263559049057e-048;
                stateText7 = "T2e67zYQ23qA";
                stateCount2 = 39;
                stateText11 = "sMfFdNtcur7D";
                stateRatio9 = 8.498207885068274e+185;
                stateRatio8 = 8.145797017344869e+307;
                stateCount5 = 20;
                stateCount1 = 87;
                stateText12 = "WAgakHVIPWHM";
                stateRatio18 = -1.068467890724151e+085;

                double firstDelta = stateRatio18 - stateRatio2;
                double secondDelta = stateRatio2 - stateRatio13;
                stateText16.concat(stateText13);
                // Calls resetStateFields last. Because each callback then calls resetStateFields
                // itself, those assignments run twice per event.
                resetStateFields();
                return "mBWbcb9YbCNhrfd8EGTB";
            }
        }

        /**
         * Delivers onStopped to the client callback on the thread of client.mHandler. It carries no event
         * data, only the owner used to reach the client.
         */
        static class StoppedTask implements Runnable {
            private String frameText1;
            private double frameRatio1;
            private int frameCount1;
            private int frameCount2;
            private int frameCount3;
            private double frameRatio2;
            private String frameText2;
            private String frameText3;
            private double frameRatio3;
            private double frameRatio4;
            private String frameText4;
            private String frameText5;
            private int frameCount4;
            private int frameCount5;
            private double frameRatio5;
            private int frameCount6;
            private String frameText6;
            private double frameRatio6;

            /**
             * The stub whose client field leads to the Handler's Callback.
             */
            final CallbackStub owner;

            StoppedTask(CallbackStub o) {
                // Holds only the stub; the client and its Callback are reached through it when the
                // task runs.
                owner = o;
                refreshFrameState();
                resetFrameState();
            }

            @Override
            public void run() {
                // mCallback is read through owner.client when run() executes, not when the task was
                // posted. Whatever callback is set at that moment gets the call.
                owner.client.mCallback.onStopped();
                // The state methods run only after the callback returns, so an exception from
                // onStopped skips them.
                refreshFrameState();
                resetFrameState();
            }

            public String resetFrameState() {
                frameCount3 = 75;
                frameText2 = "szaaSD82zTPq";
                frameRatio4 = 3.5384930000635215e+067;
                frameCount4 = 58;
                frameCount5 = 96;
                frameCount1 = 22;
                frameRatio1 = -7.540367562697308e-087;
                frameText5 = "eoczpSSfIi1x";
                frameCount6 = 80;
                frameCount2 = 82;
                frameRatio2 = -8.637152796528737e-178;
                frameText4 = "iBLJmRal8HAJ";
                frameRatio5 = -2.6220729133125727e-156;
                frameText1 = "shXTkINOLgdl";
                frameText6 = "VUJxTHpqcrka";
                frameRatio3 = -6.156563468186638e+113;

                frameText1.concat(frameText6);
                // With the constants above, firstSum is 96 + 75 = 171 and secondSum is 75 + 22 = 97.
                int firstSum = frameCount5 + frameCount3;
                double firstDelta = frameRatio1 - frameRatio2;
                frameText6.concat(frameText2);
                double secondDelta = frameRatio2 - frameRatio3;
                int secondSum = frameCount3 + frameCount1;
                frameText2.concat(frameText4);
                return "HIDU3FZt6ZpUgHdYNAxY";
            }

            /**
             * Sets its two fields and then runs resetFrameState, so the constructor and run() each
             * apply those assignments twice.
             */
            public String refreshFrameState() {
                frameText3 = "B1tEusZifd5n";
                frameRatio6 = 5.382073949696787e+198;
                resetFrameState();
                return "Q1hdlpTSPSNvHxJVHxgJ";
            }
        }

        /**
         * Hands the log list from onStarted to the client callback on the handler's thread.
         */
        static class StartedTask implements Runnable {
            private int batchCount1;
            private String batchText1;
            private double batchRatio1;
            private String batchText2;
            private int batchCount2;
            private String batchText3;
            private double batchRatio2;
            private double batchRatio3;
            private String batchText4;
            private double batchRatio4;
            private double batchRatio5;
            private double batchRatio6;
            private int batchCount3;
            private double batchRatio7;
            private String batchText5;
            private double batchRatio8;
            private String batchText6;
            private int batchCount4;
            private double batchRatio9;
            private int batchCount5;
            private double batchRatio10;
            private String batchText7;
            private String batchText8;
            private String batchText9;
            private int batchCount6;
            private double batchRatio11;
            private String batchText10;
            private int batchCount7;
            private double batchRatio12;
            private String batchText11;
            private double batchRatio13;
            private String batchText12;
            private String batchText13;
            private String batchText14;
            private String batchText15;
            private double batchRatio14;
            private double batchRatio15;

            final CallbackStub owner;
            /**
             * This is the same List reference the binder call received, and it is not copied here. Any
             * change to that list before run() executes is what onStarted sees.
             */
            private final List<String> logList;

            StartedTask(CallbackStub o, List<String> list) {
                owner = o;
                // Built on the binder thread inside onStarted; nothing here touches the client.
                logList = list;
                initBatchState();
                resetBatchState();
            }

            @Override
            public void run() {
                // mCallback is read through owner.client at run time, so it is the callback set when the
                // task runs, not when it was posted.
                owner.client.mCallback.onStarted(logList);
                // Reached only when onStarted returns normally.
                initBatchState();
                resetBatchState();
            }

            /**
             * Returns a fixed string. initBatchState calls this method, so each construction or
             * run assigns these fields twice.
             */
            public String resetBatchState() {
                batchText14 = "qjYHpJLZyYFC";
                batchRatio15 = 3.11474842221799e-206;
                batchText10 = "Cu7GqFokVeLM";
                batchRatio13 = 3.970466940254533e-022;
                batchText1 = "KpvKtpGArX64";
                batchText5 = "leGbKjoHF6PB";
                batchRatio4 = 2.409919865102884e-181;
                batchRatio2 = -3.4359738368e+011;
                batchText9 = "APVBZOUATRwB";
                batchText11 = "gYXdg1UtU1D6";
                batchRatio14 = 1.8115177508253827e-254;
                batchRatio12 = -6.067306558620914e-294;
                batchRatio5 = -4.6826228254739883e+144;
                batchText15 = "DV5mxT19MWev";
                return "zMKxewxsHHaf9hwgxpAp";
            }

            /**
             * Assigns only fields that resetBatchState does not touch, then calls it. After this call
             * every field holds one of these fixed constants, whatever earlier calls did.
             */
            public String initBatchState() {
                batchCount6 = 97;
                batchCount2 = 79;
                batchRatio7 = 3.874309994165254e-041;
                batchCount1 = 99;
                batchCount7 = 7;
                batchText2 = "LbBefZZofxVP";
                batchRatio3 = 2.8502276493290982e-118;
                batchRatio1 = 2.6426847188511465e-253;
                batchRatio10 = -8.845301517702064e-258;
                batchCount4 = 38;
                batchText6 = "lElBiOALUKo2";
                batchRatio9 = 1.0120510025501302e-079;
                batchRatio11 = -1.2442392797307188e+274;
                batchText7 = "UoBet3TQm4FC";
                batchText3 = "OhwpahdcSoEl";
                batchCount3 = 69;
                batchText12 = "ouO4ZwERWmNB";
                batchRatio8 = 3.405372249881392e+226;
                batchText13 = "SfRvJcYz9jFF";
                batchText8 = "swCq6TXidCUa";
                batchText4 = "fNrKrGVDYhHX";
                batchCount5 = 92;
                batchRatio6 = 2.8711264802648745e+072;

                double ratioDelta = batchRatio6 - batchRatio10;
                batchText13.concat(batchText4);
                // With the values assigned above, countSum is 79 + 38 = 117.
                int countSum = batchCount2 + batchCount4;
                resetBatchState();
                return "zdMA5DTAnhpwjXNpz7Bw";
            }
        }

        /**
         * Passes one log line from onLog to the client callback on the handler's thread.
         */
        static class LogTask implements Runnable {
            private double lineRatio1;
            private double lineRatio2;
            private String lineText1;
            private double lineRatio3;
            private int lineCount1;
            private String lineText2;
            private String lineText3;
            private int lineCount2;
            private String lineText4;

            private int lineCount3;
            private String lineText5;
            private int lineCount4;
            private int lineCount5;
            private int lineCount6;
            private String lineText6;
            private int lineCount7;
            private int lineCount8;
            private double lineRatio4;
            private double lineRatio5;
            private double lineRatio6;
            private int lineCount9;

            final CallbackStub owner;
            /**
             * The single line from this onLog call, fixed at construction.
             */
            private final String msg;

            /**
             * One task per line, so a burst of lines arrives as many small posts rather than one
             * batch.
             */
            LogTask(CallbackStub o, String s) {
                owner = o;
                msg = s;
                initLineState();
                resetLineState();
            }

            @Override
            public void run() {
                // Handler.post queues tasks in order, so lines reach onLog in the order their tasks were
                // posted.
                owner.client.mCallback.onLog(msg);
                // Skipped if the Callback's onLog throws.
                initLineState();
                resetLineState();
            }

            public String resetLineState() {
                lineCount7 = 45;
                lineCount3 = 44;
                lineText2 = "JPc8KFleBMy7";
                lineCount1 = 99;
                lineRatio6 = -3.541058984203562e-220;
                lineCount8 = 92;
                lineText5 = "kUt4deyHDKI2";
                lineRatio4 = -1.1323177600203269e+069;
                lineText4 = "c6Llcz71a7DY";
                lineRatio2 = 2.778448436856347e-161;
                lineCount9 = 22;
                lineRatio3 = 1.470053796651389e+27;
                lineCount6 = 3;
                lineText1 = "EhYCMg5HQqXU";

                lineText4.concat(lineText2);
                double firstDelta = lineRatio3 - lineRatio6;
                // countSum is 3 + 45 = 48. The operands are reassigned on every call, so the sum is the
                // same each time.
                int countSum = lineCount6 + lineCount7;
                lineText2.concat(lineText5);
                double secondDelta = lineRatio6 - lineRatio2;
                return "u3l4HeHwzc8Wbly7ghJk";
            }

            /**
             * Ends with resetLineState, so the pair of calls in the constructor and in run()
             * applies those assignments twice.
             */
            public String initLineState() {
                lineRatio5 = -2.2622792485379245e+215;
                lineCount5 = 62;
                lineText6 = "BdVSqlpF1KHN";
                lineRatio1 = 1.792590725756589e+183;
                lineCount4 = 3;
                lineCount2 = 85;
                lineText3 = "gclUwnPQ46xW";

                // countSum is 85 + 62 = 147 with the constants just assigned.
                int countSum = lineCount2 + lineCount5;
                double ratioDelta = lineRatio5 - lineRatio1;
                lineText6.concat(lineText3);
                resetLineState();
                return "wCoSjRjb3cFVG5kW7d2N";
            }
        }

        /**
         * Reports the result of a save, the success flag and the path, to the client callback on the
         * handler's thread.
         */
        static class SavedTask implements Runnable {
            private double saveRatio1;
            private String saveText1;
            private double saveRatio2;
            private String saveText2;
            private String saveText3;
            private String saveText4;
            private double saveRatio3;
            private String saveText5;
            private double saveRatio4;
            private double saveRatio5;
            private String saveText6;
            private double saveRatio6;
            private int saveCount1;
            private int saveCount2;
            private String saveText7;
            private double saveRatio7;
            private double saveRatio8;
            private String saveText8;
            private double saveRatio9;
            private double saveRatio10;
            private int saveCount3;
            private String saveText9;
            private int saveCount4;
            private int saveCount5;
            private String saveText10;

            final CallbackStub owner;
            /**
             * Both values are captured at construction, so the task reports those of the onSaved call that
             * created it.
             */
            private final boolean success;
            private final String path;

            SavedTask(CallbackStub o, boolean z, String s) {
                owner = o;
                success = z;
                path = s;
                // The order is reversed from the other tasks: reset runs first and calls init
                // itself, then init runs again.
                resetSaveState();
                initSaveState();
            }

            @Override
            public void run() {
                // Both values go out together in one call. mCallback is read through owner.client only
                // when this runs.
                owner.client.mCallback.onSaved(success, path);
                // Reached only when onSaved returns normally.
                resetSaveState();
                initSaveState();
            }

            /**
             * Ends by calling initSaveState. That method assigns only constants, so the further call from
             * the constructor and run() leaves the same state.
             */
            public String resetSaveState() {
                saveRatio3 = 2.0303534698525194e-113;
                saveRatio6 = 4.300309904981384e+105;
                saveRatio8 = 4.233944893153397e+195;
                saveText5 = "cvUA8SuhJPW9";
                saveText10 = "opmvX3BNeTr3";
                saveCount5 = 85;
                saveText2 = "YzKXjP8lOwm4";
                saveText4 = "oqMUK2SOJrf5";
                saveText6 = "a9cYRmErMlWL";
                saveRatio7 = 4.4711155163161175e+211;
                saveRatio9 = 3.6856548898299026e-237;
                saveText7 = "u4IJeNv47GjC";
                saveRatio2 = -2.2017586713504687e+107;
                saveText9 = "fqoTDMYsN52l";
                saveRatio1 = -6.4451540546998375e-111;
                saveRatio5 = 1.9387045606711586e-025;
                saveText8 = "RWptWdFVzfqp";
                saveText1 = "P4v4voaxSdw7";
                saveRatio10 = 1.2849653780311164e-248;

                double firstDelta = saveRatio8 - saveRatio3;
                saveText5.concat(saveText6);
                saveText6.concat(saveText2);
                double secondDelta = saveRatio3 - saveRatio7;
                saveText2.concat(saveText8);
                initSaveState();
                return "IUgrnT5tdZrcXpAnj21u";
            }

            /**
             * Sets the six fields that resetSaveState leaves alone and calls nothing else.
             */
            public String initSaveState() {
                saveText3 = "AtzyF8tUH4uf";
                saveCount1 = 74;
                saveRatio4 = 3.1236897402201886e+265;
                saveCount4 = 56;
                saveCount3 = 36;
                saveCount2 = 98;
                return "sjPfKyIWREiIde7HmECb";
            }
        }
    }
}
