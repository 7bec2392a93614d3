/*
 * A single callback that carries a bar's changed value as a float.
 */
package zenneren.wasab.repelis.interfaces;

public interface OnEqualizerBarChangeListener {
    void onProgressChanged(float value);
}
