package unnamed;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * A composable lambda: a restartable group of its own (key) around its block, which it calls with
 * the composer and the changed bits. A tracked lambda keeps the scopes that called it (handle, and
 * handles past the first), so that a new block (rememberLambda) recomposes them. It takes up to four
 * arguments before the composer, as the app's and Kotlin's composable lambdas are called.
 */
public final class ComposableLambda10 implements BinaryOperation, cy2, QuadFunction, ComposableLambda, ComposableContent, Function5<Object, Object, Object, Object, Object, Object>,
        Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;
    public cn7 handle;
    public ArrayList handles;

    public ComposableLambda10(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /**
     * Gives the lambda a new block. When it differs from the one it had, a tracked lambda
     * invalidates the scopes that called it, which then call the new block, and forgets them.
     */
    public final void update(Object block) {
        if (block.equals(this.block)) {
            return;
        }
        this.block = block;
        if (!this.tracked) {
            return;
        }
        if (this.handle != null) {
            this.handle.invalidate();
            this.handle = null;
        }
        if (this.handles != null) {
            for (int index = 0; index < this.handles.size(); index++) {
                ((cn7) this.handles.get(index)).invalidate();
            }
            this.handles.clear();
        }
    }

    private void trackRead(Composer composer) {
        if (!this.tracked) {
            return;
        }
        RecomposeScope scope = composer.getRecomposeScope();
        if (scope == null) {
            return;
        }
        composer.recordUsed(scope);
        cn7 current = new cn7(scope);
        if (this.handle == null || ComposableLambdaKt.replacableWith(this.handle.scope, scope)) {
            this.handle = current;
            return;
        }
        if (this.handles == null) {
            this.handles = new ArrayList();
        }
        for (int index = 0; index < this.handles.size(); index++) {
            if (ComposableLambdaKt.replacableWith(((cn7) this.handles.get(index)).scope, scope)) {
                this.handles.set(index, current);
                return;
            }
        }
        this.handles.add(current);
    }

    private Object run(Object composerArg, Object changedArg, Object... args) {
        Composer composer = Composer.of(composerArg).startRestartGroup(this.key);
        trackRead(composer);
        int changed = (Integer) changedArg;
        int dirty = changed | (composer.changed(this) ? ComposableLambdaKt.differentBits(args.length)
                : ComposableLambdaKt.sameBits(args.length));
        Object result;
        switch (args.length) {
            case 0:
                result = ((Function2) this.block).invoke(composer, dirty);
                break;
            case 1:
                result = ((Function3) this.block).invoke(args[0], composer, dirty);
                break;
            case 2:
                result = ((Function4) this.block).invoke(args[0], args[1], composer, dirty);
                break;
            case 3:
                result = ((Function5) this.block).invoke(args[0], args[1], args[2], composer, dirty);
                break;
            default:
                result = ((Function6) this.block).invoke(args[0], args[1], args[2], args[3], composer, dirty);
                break;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            Object[] again = args;
            scope.callback = (c, ignored) -> run(c, RecomposeScopeImplKt.updateChangedFlags(changed) | 1, again);
        }
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return run(composer, changed, p1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return run(composer, changed, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return run(composer, changed, p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return run(composer, changed, p1, p2, p3, p4);
    }
}
