/*
 * Checks how conflicting writes from two snapshots taken at the same moment are merged: the second
 * apply succeeds only when the written values are equal under the state's policy. writeAndApply
 * writes inside a snapshot and then applies it. A second test creates states inside a snapshot and
 * reads them after that snapshot is disposed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import org.junit.Test;

/** The app's state in the runtime's snapshots: writes made apart are merged by the state's own policy. */
public class SnapshotStateTest {

    /**
     * Writes with the snapshot current, restores the previous snapshot even if the write throws,
     * then applies and disposes it, returning whether the apply succeeded.
     */
    private static boolean writeAndApply(MutableSnapshot snapshot, MutableState state, Object value) {
        Snapshot previous = snapshot.makeCurrent();
        try {
            state.setValue(value);
        } finally {
            snapshot.restoreCurrent(previous);
        }
        boolean applied = snapshot.apply().getSucceeded();
        snapshot.dispose();
        return applied;
    }

    @Test
    public void concurrentWritesMergeOnlyWhenThePolicyFindsThemEquivalent() {
        ParcelableMutableState same = StateFactory.mutableStateOf("a");
        MutableSnapshot first = Snapshot.Companion.takeMutableSnapshot(null, null);
        // Both snapshots are taken before either write, so the second one's write conflicts with
        // the first one's applied write.
        MutableSnapshot second = Snapshot.Companion.takeMutableSnapshot(null, null);
        assertTrue(writeAndApply(first, same, "b"));
        // A distinct String equal to b merges, because the policy compares values with equals.
        assertTrue(writeAndApply(second, same, new String("b")));
        assertEquals("b", same.getValue());

        ParcelableMutableState different = StateFactory.mutableStateOf("a");
        first = Snapshot.Companion.takeMutableSnapshot(null, null);
        second = Snapshot.Companion.takeMutableSnapshot(null, null);
        assertTrue(writeAndApply(first, different, "c"));
        // c and d differ, so the second apply fails and the first value stays.
        assertFalse(writeAndApply(second, different, "d"));
        assertEquals("c", different.getValue());

        // The int state's own merge refuses another number written apart.
        MutableIntState count = new MutableIntState(0);
        first = Snapshot.Companion.takeMutableSnapshot(null, null);
        second = Snapshot.Companion.takeMutableSnapshot(null, null);
        assertTrue(writeAndApply(first, count, 1));
        assertFalse(writeAndApply(second, count, 2));
        assertEquals(1, count.getIntValue());
    }

    /** A state made inside a snapshot (as a composition makes one) stays readable when that snapshot is dropped. */
    @Test
    public void aStateMadeInADroppedSnapshotIsStillReadable() {
        MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(null, null);
        // Creating the states while the snapshot is current mirrors creating them during
        // composition.
        Snapshot previous = snapshot.makeCurrent();
        ParcelableMutableState text;
        MutableIntState count;
        try {
            text = StateFactory.mutableStateOf("a");
            count = new MutableIntState(3);
        } finally {
            snapshot.restoreCurrent(previous);
        }
        snapshot.dispose();
        assertEquals("a", text.getValue());
        assertEquals(3, count.getIntValue());
    }
}
