package testsupport;

import org.junit.rules.ExternalResource;

import stubserver.SchoolServer;

/** Starts the stand-in school server, fresh from its data file, on the port of the app's base URL setting. */
public class SchoolServerRule extends ExternalResource {
    public static final int PORT = 8787;
    public SchoolServer server;

    @Override
    protected void before() throws Throwable {
        server = SchoolServer.start(PORT);
    }

    @Override
    protected void after() {
        server.stop();
    }
}
