package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The mutation policy of the app's dynamic composition locals (TaskFactory kind 0), which all share
 * one: compositionLocalOf's default, the runtime's structural equality.
 */
public abstract class StatePolicies {
    public static final SnapshotMutationPolicy POLICY_TYPE_13 = SnapshotStateKt.structuralEqualityPolicy();
}
