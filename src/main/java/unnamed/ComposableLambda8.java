/*
 * Composable body with two variants chosen by the variant field, each drawing an
 * IconButtonLayout.f button around a click action built from the shared mutable state. Variant 0
 * builds its BooleanStateAction once and hands it to o0 when the value read by T is the shared
 * cache sentinel. The other variant also rebuilds its StateSetter whenever g reports true for the
 * state, and passes a modifier built from the empty modifier with 48.0f.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda8 implements BinaryOperation {

    public final int variant;
    public final MutableState state;

    public ComposableLambda8(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                // The second argument is true unless the low two flag bits equal 2, e.g. flags 2
                // gives false and flags 3 gives true; when W returns false only Z runs and no
                // button is drawn.
                if (composer.W(flags & 1, (flags & 3) != 2)) {
                    MutableState mutableState = this.state;
                    Object remembered = composer.T();
                    // The sentinel comparison means a new action is created only when no cached
                    // value was read, so later runs reuse the instance stored through o0.
                    if (remembered == SharedCacheHolder.sharedCache) {
                        remembered = new BooleanStateAction(16, mutableState);
                        composer.o0(remembered);
                    }
                    IconButtonLayout.f((Supplier) remembered, null, false, null, null, null, null, NotificationAccessPermissions.PERMISSION_KEY_5, composer, 805306374, 510);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                int flags2 = (Integer) flagsObj;
                if (composer2.W(flags2 & 1, (flags2 & 3) != 2)) {
                    MutableState mutableState2 = this.state;
                    boolean changed = composer2.g(mutableState2);
                    Object remembered2 = composer2.T();
                    // Either condition forces a fresh StateSetter, so a different state object is
                    // never paired with a setter built around the old one.
                    if (changed || remembered2 == SharedCacheHolder.sharedCache) {
                        remembered2 = new StateSetter(24, mutableState2);
                        composer2.o0(remembered2);
                    }
                    IconButtonLayout.f((Supplier) remembered2, AnimationSpecs2.j(EmptyModifier.INSTANCE, 48.0f, 0.0f, 2), false, null, null, null, null, HeartRateRecordScreens.ICON_BUTTON_CONTENT, composer2, 805306416, 508);
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
