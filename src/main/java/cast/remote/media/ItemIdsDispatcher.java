/*
 * Receives changed queue item ids and passes them on to every ItemListener registered on the
 * client.
 */
package cast.remote.media;

import cast.internal.ItemIdsListener;

// Forwards queue item id changes to the client's listeners
public final class ItemIdsDispatcher implements ItemIdsListener {
    public final RemoteMediaClient client;

    public ItemIdsDispatcher(RemoteMediaClient remoteMediaClient) {
        client = remoteMediaClient;
    }

    public final void notifyListeners(int[] ids) {
        // Each listener gets the same array instance, in the order the client's listener
        // collection yields them.
        for (RemoteMediaClient.ItemListener itemListener : client.itemListeners) {
            itemListener.onItemIdsChanged(ids);
        }
    }
}
