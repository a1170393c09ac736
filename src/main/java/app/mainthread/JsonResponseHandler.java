/*
 * Handles the HTTP reply that carries a config. It parses the body with Gson, rejects text left
 * over after the first JSON value, and hands the data member to the callback as a ConfigCallback.
 * An empty data array is passed on as null; otherwise data is read as an object.
 */
package app.mainthread;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;

import org.brtc.sdk.adapter.BRTCAdapter;

import app.net.HttpRequest;
import net.telrorex.UserIdUtil;

public class JsonResponseHandler implements HttpRequest.Callback {

    /**
     * Must be a BRTCAdapter.ConfigCallback, because handleResponse casts it to that type.
     */
    public final UserIdUtil.Listener callback;

    public JsonResponseHandler(BRTCAdapter adapter, UserIdUtil.Listener callback) {
        this.callback = callback;
    }

    @Override
    public void handleResponse(String json) {
        StringReader stringReader = new StringReader(json);
        JsonElement element;
        try {
            JsonReader reader = new JsonReader(stringReader);
            element = JsonParser.parseReader(reader);
            // the whole response must be a single JSON document
            if (!(element instanceof JsonNull) && reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException malformed) {
            // Parse and I/O failures are rethrown as Gson's unchecked exceptions and propagate to
            // the caller of handleResponse.
            throw new JsonSyntaxException(malformed);
        } catch (IOException ioException) {
            throw new JsonIOException(ioException);
        } catch (NumberFormatException numberFormatException) {
            throw new JsonSyntaxException(numberFormatException);
        }
        JsonObject parse = element.getAsJsonObject();
        // data is compared by its JSON text. [] gives onConfig(null); anything else must be an
        // object for getAsJsonObject to succeed.
        if (parse.get("data").toString().equals("[]")) {
            ((BRTCAdapter.ConfigCallback) callback).onConfig(null);
        } else {
            ((BRTCAdapter.ConfigCallback) callback).onConfig(parse.getAsJsonObject("data"));
        }
    }
}
