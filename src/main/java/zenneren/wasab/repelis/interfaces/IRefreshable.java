/*
 * A single no-argument callback, refresh(), for implementers to act on when asked.
 */
package zenneren.wasab.repelis.interfaces;

public interface IRefreshable {
    void refresh();
}
