package zenneren.wasab.repelis.gui;

oneway interface IDebugLogServiceCallback {
    void onStopped();
    void onStarted(in List<String> logList);
    void onLog(in String msg);
    void onSaved(boolean success, in String path);
}
