/*
 * A single no-argument callback, onDismiss(), for the listener to act on.
 */
package zenneren.wasab.repelis.interfaces;

public interface OnExpandableListener {
    void onDismiss();
}
