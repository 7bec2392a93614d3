package zenneren.wasab.repelis.interfaces;

import java.util.concurrent.BrokenBarrierException;

import zenneren.wasab.repelis.MediaWrapper;

/**
 * A screen that shows the video library: MediaLibrary reports its scan to it, and the Thumbnailer
 * hands it each new picture through setItemToUpdate, then meets it at await().
 */
public interface IVideoBrowser {
    void showProgressBar();

    void hideProgressBar();

    void clearTextInfo();

    void sendTextInfo(String info, int progress, int max);

    void setItemToUpdate(MediaWrapper item);

    void await() throws InterruptedException, BrokenBarrierException;

    void resetBarrier();

    void updateList();

    void updateItem();
}
