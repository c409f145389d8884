/*
 * Exercises EntryStore2, which applies an nx2 edit to its Properties and saves the result. One
 * test reopens the store over the same file to show that both edits persisted. The other shows
 * that an edit which throws partway leaves the stored values as they were. Every edit runs through
 * ComposeServer.call with its c argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EntryStore2Test {
    /**
     * Builds an edit that sets one key; setProperty returns the key's previous value (null for a
     * new key), and that value becomes the edit's result.
     */
    private static nx2 put(String key, String value) {
        return new nx2() {
            @Override
            public Object invoke(Object properties) {
                return ((Properties) properties).setProperty(key, value);
            }
        };
    }

    @Test
    public void editsAreSavedAndReadBackByANewStore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EntryStore2 store = new EntryStore2(context);
        ComposeServer.call(c -> store.edit(put("a", "1"), c));
        ComposeServer.call(c -> store.edit(put("b", "2"), c));

        // A new store over the same file (as after a restart) reads both entries.
        Properties read = new EntryStore2(context).readProperties();
        assertEquals("1", read.getProperty("a"));
        assertEquals("2", read.getProperty("b"));
    }

    @Test
    public void anEditThatFailsWritesNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EntryStore2 store = new EntryStore2(context);
        ComposeServer.call(c -> store.edit(put("a", "1"), c));
        // The edit first changes a to 2 on the Properties it is handed and then throws, so the
        // check below shows that the change was not kept.
        nx2 failing = new nx2() {
            @Override
            public Object invoke(Object properties) {
                ((Properties) properties).setProperty("a", "2");
                throw new IllegalStateException("refused");
            }
        };
        assertThrows(IllegalStateException.class, () -> ComposeServer.call(c -> store.edit(failing, c)));

        // Read back from the same store, a still holds 1, the value from the edit that succeeded.
        assertEquals("1", store.readProperties().getProperty("a"));
    }
}
