package app.mainthread;

import e.n.b.q_2;
import e.n.b.r_2;
import e.n.b.s_2;
import e.n.b.t_2;
import e.n.b.v_2;
import e.n.b.z_2;

import java.io.IOException;
import java.io.StringReader;

import org.brtc.sdk.adapter.BRTCAdapter;

import app.net.HttpRequest;
import net.telrorex.UserIdUtil;

/**
 * Parses a config response and hands its "data" member to the callback.
 */
public class JsonResponseHandler implements HttpRequest.Callback {

    public final UserIdUtil.Listener callback;

    /**
     * The callback must be a BRTCAdapter.ConfigCallback, or handleResponse fails with
     * ClassCastException.
     */
    public JsonResponseHandler(BRTCAdapter adapter, UserIdUtil.Listener callback) {
        this.callback = callback;
    }

    @Override
    public void handleResponse(String json) {
        StringReader stringReader = new StringReader(json);
        q_2 element;
        try {
            e.n.b.h0.a reader = new e.n.b.h0.a(stringReader);
            element = v_2.b(reader);
            // the whole response must be a single JSON document
            if (!(element instanceof s_2) && reader.P() != e.n.b.h0.b.END_DOCUMENT) {
                throw new z_2("Did not consume the entire document.");
            }
        } catch (e.n.b.h0.d malformed) {
            throw new z_2(malformed);
        } catch (IOException ioException) {
            throw new r_2(ioException);
        } catch (NumberFormatException numberFormatException) {
            throw new z_2(numberFormatException);
        }
        // The root must be a JSON object. A "data" member that prints exactly as "[]" is reported
        // as null. Anything else, "[1]" included, is passed on as read by v("data").
        t_2 parse = element.i();
        if (parse.u("data").toString().equals("[]")) {
            ((BRTCAdapter.ConfigCallback) callback).onConfig(null);
        } else {
            ((BRTCAdapter.ConfigCallback) callback).onConfig(parse.v("data"));
        }
    }
}
