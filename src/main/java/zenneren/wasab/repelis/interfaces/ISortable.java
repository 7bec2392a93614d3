/*
 * Two hooks keyed by an int sort code: apply that sort, and return an int for its direction.
 */
package zenneren.wasab.repelis.interfaces;

public interface ISortable {
    void sortBy(int sortby);

    int sortDirection(int sortby);
}
