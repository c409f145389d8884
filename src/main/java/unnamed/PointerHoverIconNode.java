/*
 * Applies a hover icon through the nearest pointer icon provider, doing nothing when none is
 * found.
 */
package unnamed;

public final class PointerHoverIconNode extends FocusableNavigator {
    @Override
    public final void navigateTo(DefaultsHolder3 defaults) {
        PointerIconProvider modifierLocal = (PointerIconProvider) Lookup.currentValue(this, LocalKeys.pointerIconProvider);
        // The provider must also be a ScopeHolder, or the cast below throws; a null icon falls
        // back to DefaultIconHolder.DEFAULT.
        if (modifierLocal != null) {
            ScopeHolder service = (ScopeHolder) modifierLocal;
            if (defaults == null) {
                defaults = DefaultIconHolder.DEFAULT;
            }
            HoverIcons.instance.setIcon(service.owner, defaults);
        }
    }

    @Override
    public final boolean matchesKey(int keyCode) {
        // Every key code matches except 3 and 4.
        return keyCode != 3 && keyCode != 4;
    }

    @Override
    public final Object describe() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconNode(LruCache3 _key, NavigationState _value) {
        super(_key, _value);
    }
}
