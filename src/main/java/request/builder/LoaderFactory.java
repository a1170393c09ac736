/*
 * Builds each request target by wrapping the supplied options, engine, registry and context in a
 * new AppRequestManager, so callers receive that manager through the factory interface.
 */
package request.builder;

import android.content.Context;

import app.core2.AppRequestManager;
import app.request.builder.manager.Engine;
import app.request.builder.manager.Registry;
import app.request.builder.manager.TranscoderFactory;

public final class LoaderFactory implements TranscoderFactory.Factory {
    @Override
    public Target create(Options options, Engine engine, Registry registry, Context context) {
        return new AppRequestManager(options, engine, registry, context);
    }
}
