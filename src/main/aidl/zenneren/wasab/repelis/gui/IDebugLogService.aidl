package zenneren.wasab.repelis.gui;

import zenneren.wasab.repelis.gui.IDebugLogServiceCallback;

interface IDebugLogService {
    void start();
    void stop();
    void clear();
    void save();
    void registerCallback(IDebugLogServiceCallback cb);
    void unregisterCallback(IDebugLogServiceCallback cb);
}
