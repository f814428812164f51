package gms.client;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Base class for service clients.
 */
public abstract class GmsClient {

	 /**
     * Connects to the service.
     */
    public abstract void connect();

    
    /**
     * Disconnects from the service.
     */
    public abstract void disconnect();
    
    /**
     * Connects to the service, using the specified failure listener.
     *
     * @param listener The listener to notify when a connection attempt fails.
     */
    public abstract void connectWithFailureListener(ConnectionFailedListener listener);
    
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
