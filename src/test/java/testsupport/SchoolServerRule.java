package testsupport;

import org.junit.rules.ExternalResource;

import stubserver.SchoolServer;

/**
 * Starts the stand-in school server, fresh from its data file, on a free port of this machine and
 * points the app's base URL setting (system property server.base.url) at it.
 */
public class SchoolServerRule extends ExternalResource {
    public SchoolServer server;

    @Override
    protected void before() throws Throwable {
        server = SchoolServer.start(0);
        System.setProperty("server.base.url", "http://127.0.0.1:" + server.port() + "/");
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("server.base.url");
    }
}
