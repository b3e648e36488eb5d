// Stand-in for Google Cast's queue item id listener (cast.internal.ItemIdsListener).
package cast.internal;

public interface ItemIdsListener {
    void notifyListeners(int[] ids);
}
