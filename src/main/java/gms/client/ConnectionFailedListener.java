package gms.client;

import com.google.android.gms.common.ConnectionResult;

/**
 * Notified when a connection attempt fails.
 */
public interface ConnectionFailedListener {

	/**
     * Called when the client has failed to connect to the service.
     *
     * @param result A ConnectionResult describing the error.
     */
    void onConnectionFailed(ConnectionResult result);
}
