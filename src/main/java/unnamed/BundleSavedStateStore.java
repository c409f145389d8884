/*
 * Gives each key its own saved-state scope inside composition. On the first composition of a key,
 * render checks that the key can be stored in an Android Bundle and seeds a registry owner from
 * the values saved earlier under that key. It then provides that owner through two composition
 * locals around the content and registers an effect bound to the store, the key and the owner.
 * remove drops a key from keyResolver, and only when keyResolver had nothing under it does it drop
 * the key's entry from savedValues.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import java.util.Map;

public final class BundleSavedStateStore implements x58 {
    public static final MultiTypeHolder SAVER;
    public Registry holder;
    public final Map savedValues;
    public final ObjectMap keyResolver;
    public final TaggedFunction typeCheck;

    static {
        DispatchInvoker dispatch = new DispatchInvoker(24);
        ValueMapper2 mapper = new ValueMapper2(29);
        SAVER = new MultiTypeHolder(28, dispatch, mapper);
    }

    public BundleSavedStateStore(Map savedValues) {
        this.savedValues = savedValues;
        long[] values = MapConstants.EMPTY_GROUP;
        this.keyResolver = new ObjectMap();
        this.typeCheck = new TaggedFunction(4, this);
    }

    @Override
    public final void render(Object key, ComposableLambda10 content, Composer composer, int changed) {
        composer.startRestartGroup(533563200);
        int bits;
        // Each parameter has two change bits in changed. When the caller left them at 0, the
        // composer is asked directly: 4 means changed and 2 means same for key, 32 and 16 for
        // content, 256 and 128 for this.
        if ((changed & 6) == 0) {
            bits = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }

        if ((changed & 48) == 0) {
            bits |= composer.changed(content) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            bits |= composer.changed(this) ? 256 : 128;
        }

        // Mask 147 is 1+2+16+128. If the result equals 146, all three parameters are known
        // unchanged and bit 0 is clear, so the group is skipped. Any other value runs the body.
        if (composer.shouldExecute(bits & 1, (bits & 147) != 146)) {
            composer.startReusableGroup(key);
            Object handleObj = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // Only a slot still holding the shared empty sentinel, as on the first composition for
            // this key, builds a new registry owner; later passes reuse the remembered one.
            if (handleObj == empty) {
                TaggedFunction typeCheck = this.typeCheck;
                // A key that fails typeCheck throws with the message "Type of the key <key> is not
                // supported...". No owner is remembered in that case.
                if (!(Boolean) typeCheck.invoke(key)) {
                    ThrowHelpers.throwIllegalArgumentPair(key, " is not supported. On Android you can only use types which can be stored inside the Bundle.", "Type of the key ");
                    return;
                }

                // The values saved under this key seed the new registry, so state written before
                // is visible again to the content.
                Map restored = (Map) this.savedValues.get(key);
                TaskFactory registryLocal = ExecutorHolder.EXECUTOR;
                KeyedRouteRegistry registry = new KeyedRouteRegistry(restored, typeCheck);
                SavedStateRegistryOwnerImpl created = new SavedStateRegistryOwnerImpl(registry);
                composer.updateRememberedValue(created);
                handleObj = created;
            }

            ProvidedValue[] provided = new ProvidedValue[2];
            SavedStateRegistryOwnerImpl obj = (SavedStateRegistryOwnerImpl) handleObj;
            provided[0] = ExecutorHolder.EXECUTOR.createRequest(obj);
            provided[1] = LocalRegistryHolder.LOCAL.createRequest(obj);
            // Only the content's change bits (mask 112) are passed on with the provided values,
            // combined with 8.
            ComposeStates.rememberKeyedArray(provided, content, composer, (bits & 112) | 8);
            // The effect is rebuilt whenever the store, the key or the owner changed, so it never
            // holds stale references.
            boolean invalid = composer.changed(this) | composer.changed(key) | composer.changed(obj);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new ActionDispatcher17(this, key, obj, 29);
                composer.updateRememberedValue(effect);
            }

            SuspendFunction1 effectFactory = (SuspendFunction1) effect;
            ComposeStateHelpers.rememberCaptured1(Unit.INSTANCE, effectFactory, composer);
            // Leaves reuse mode once the reusable group that started it ends.
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns a scope only when the group can recompose. The callback stored
        // on it captures the original changed, key and content so render can be run again for this
        // key.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new SwitchingLambda2(changed, 12, this, key, content);
        }
    }

    @Override
    public final void remove(Object key) {
        // keyResolver.remove returns null when nothing was registered under the key; only then are
        // the key's restored values discarded.
        if (this.keyResolver.remove(key) == null) {
            this.savedValues.remove(key);
        }
    }
}
