/*
 * Decodes a JSON envelope with the app's shared Gson, reads its code and a nested value, and
 * checks that encoding it again gives back the input string character for character.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.obvato.android.network.ApiEnvelope;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

public class JsonTreeTest {

    @Test
    public void appGsonUsesTheAppsFieldNamesAndKeepsTreesAsTheyAre() {
        String json = "{\"code\":0,\"message\":\"ok\",\"data\":{\"k\":[1]},\"traceId\":\"t\"}";
        // The anonymous TypeToken subclass keeps the generic argument, so Gson decodes data as a
        // JsonRecord and not as a plain map.
        ApiEnvelope<JsonRecord> envelope = JsonNames.GSON.fromJson(json, new TypeToken<ApiEnvelope<JsonRecord>>() {}.getType());

        assertEquals(Integer.valueOf(0), envelope.getCode());
        assertEquals(1, envelope.getData().x("k").v(0).k());
        assertEquals(json, JsonNames.GSON.toJson(envelope));
    }
}
