/*
 * Composable body run for a visibility scope. It remembers an fe2 built from state, key and effect
 * and registers it through d6c.b. It then records the scope's a value for the key in effect.d.
 * Last, it invokes scope with a remembered mn and the key. The fe2 is rebuilt whenever state, key
 * or effect changes, or when its slot is empty.
 */
package unnamed;

import kotlin.Unit;

public final class EffectBlock extends qm4 implements cy2 {
    public final Object key;
    public final ou8 state;
    public final ComposableLambda10 scope;
    public final tn effect;

    public EffectBlock(Object key, ou8 state, tn effect, ComposableLambda10 scope) {
        super(3);
        this.key = key;
        this.state = state;
        this.effect = effect;
        this.scope = scope;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        fo visibilityScope = (fo) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            // Receiver bits are filled in only when absent; bit 8 picks whether composer.g or
            // composer.i does the comparison.
            changed |= ((changed & 8) == 0 ? composer.g(visibilityScope) : composer.i(visibilityScope)) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            ou8 state = this.state;
            boolean stateChanged = composer.g(state);
            Object key = this.key;
            // The non-short-circuit | runs all three comparisons every time, so the composer sees
            // the same sequence of checks whatever the earlier results are.
            boolean keyChanged = stateChanged | composer.i(key);
            tn effect = this.effect;
            boolean invalid = keyChanged | composer.i(effect);
            Object disposable = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (invalid || disposable == empty) {
                disposable = new fe2(state, key, effect, 2);
                composer.o0(disposable);
            }
            d6c.b(visibilityScope, key, (nx2) disposable, composer);
            p46 sizeMap = effect.d;
            // The receiver must also be a go, because its a value is stored against the key.
            sizeMap.m(key, ((go) visibilityScope).a);
            Object contentScope = composer.T();
            if (contentScope == empty) {
                // Created once per slot and reused on later passes, so scope always receives the
                // same mn instance.
                contentScope = new mn();
                composer.o0(contentScope);
            }
            mn scopeImpl = (mn) contentScope;
            scope.invoke(scopeImpl, key, composer, 0);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
