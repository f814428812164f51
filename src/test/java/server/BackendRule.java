package server;

import org.junit.rules.ExternalResource;

/** Runs the backend stand-in on a free port for a test and points the app's settings at it. */
public class BackendRule extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = new BackendServer().start(0);
        System.setProperty("parking.endpoint", server.url());
        System.setProperty("parking.images", server.url());
        System.setProperty("parking.downloads", server.url() + "/apk/");
    }

    @Override
    protected void after() {
        server.stop();
        for (String name : new String[] {"parking.endpoint", "parking.images", "parking.downloads"}) System.clearProperty(name);
    }
}
