package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * A box's content scope (the Compose foundation's BoxScope instance) under the shrinker's name: a
 * aligns a child in the box, b makes a child as large as the box.
 */
public final class cd0 implements BoxScope {
    public static final cd0 a = new cd0();

    private cd0() {
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return align(modifier, alignment);
    }

    public Modifier b() {
        return matchParentSize(Modifier.Companion);
    }
}
