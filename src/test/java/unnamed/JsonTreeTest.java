package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obvato.android.network.ApiEnvelope;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

public class JsonTreeTest {

    @Test
    public void parsedTreeReadsUnderEveryNameAndWritesBackItsText() {
        String text = "{\"id\":\"a1\",\"revision\":12,\"ratio\":1.50,\"ok\":true,\"gone\":null,\"tags\":[\"x\",2]}";
        sk4 root = mgc.d(text).m();

        assertEquals("a1", root.w("id").q());
        assertEquals(12L, root.get("revision").getAsLong());
        assertEquals("1.50", root.w("ratio").b().toPlainString());
        assertTrue(root.member("ok").g());
        assertSame(rk4.a, root.w("gone"));
        assertNull(root.w("missing"));
        assertEquals(2, root.x("tags").v(1).k());
        assertTrue(root.getAsJsonArray("tags").get(0).n().a instanceof String);
        assertEquals(text, root.toString());

        // A tree built under an earlier name and asked for under a later one shares its members.
        JsonObject built = new JsonObject();
        JsonTreeObject view = built.getAsJsonObject();
        view.addProperty("name", "n");
        assertEquals("{\"name\":\"n\"}", built.toString());
    }

    @Test
    public void appGsonUsesTheAppsFieldNamesAndKeepsTreesAsTheyAre() {
        String json = "{\"code\":0,\"message\":\"ok\",\"data\":{\"k\":[1]},\"traceId\":\"t\"}";
        ApiEnvelope<sk4> envelope = JsonNames.GSON.fromJson(json, new TypeToken<ApiEnvelope<sk4>>() {}.getType());

        assertEquals(Integer.valueOf(0), envelope.getCode());
        assertEquals(1, envelope.getData().x("k").v(0).k());
        assertEquals(json, JsonNames.GSON.toJson(envelope));
    }
}
