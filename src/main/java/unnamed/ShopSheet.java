/*
 * Builds, at class load, a list with one VersionClassLoaders entry per ShopType in ShopType.ALL.
 * Each entry carries the type's applicationID and a ComposableLambda10 wrapping a RenderSlot for
 * that type. drawMenuItem hands that shared list, the chosen type, two callbacks, a modifier and a
 * flag to ErrorMapper2.render. When composer.v() returns non-null, it sets that result's callback
 * to a ComposeContentLambda built from the same arguments.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.util.ArrayList;

public abstract class ShopSheet {
    public static final ArrayList items;

    static {
        ff2 entries = ShopType.ALL;
        // The list is presized to ListUtils.h(entries) and filled in u0's iteration order.
        int n = ListUtils.h(entries);
        ArrayList list = new ArrayList<>(n);
        u0 iterator = new u0(entries);
        while (iterator.hasNext()) {
            ShopType shopType = (ShopType)iterator.next();
            String string2 = shopType.applicationID;
            RenderSlot renderSlot = new RenderSlot(0, shopType);
            ComposableLambda10 composableLambdaImpl = new ComposableLambda10(-1454109624, true, renderSlot);
            list.add(new VersionClassLoaders(shopType, string2, composableLambdaImpl));
        }
        items = list;
    }

    public static final void drawMenuItem(ShopType shopType, nx2 function1, Modifier modifier2, nx2 function12, boolean bl, Composer composer, int n) {
        function1.getClass();
        function12.getClass();
        composer.g0(1081073983);
        // Flag word: 0x20 or 16 from function1, 0x800 or 0x400 from function12, plus 0x180 and
        // 0x2000 in every case. Example: n = 2 with both i calls false gives 0x2592, whose 0x2493
        // bits equal 9362, so Z runs; n = 0 gives 0x2490 and takes the render path.
        int n2 = (composer.i(function1) ? 0x20 : 16) | n | 0x180 | (composer.i(function12) ? 0x800 : 0x400) | 0x2000;
        int n3 = n2 & 1;
        if (composer.W(n3, (n2 & 0x2493) != 9362)) {
            composer.b0();
            if ((n & 1) != 0 && !composer.E()) {
                composer.Z();
                n2 &= ~0xE000;
            } else {
                // This branch replaces the caller's bl and modifier2 with w0c.j(composer) and
                // Modifier.Companion.
                bl = w0c.j(composer);
                n2 &= ~0xE000;
                modifier2 = Modifier.Companion;
            }
            composer.r();
            // The flags reach render shifted left three bits and masked with 0x7FFF0.
            ErrorMapper2.render(items, shopType, function1, modifier2, function12, bl, composer, n2 << 3 & 0x7FFF0);
        } else {
            composer.Z();
        }
        // The lambda captures modifier2 and bl after any replacement above, but the caller's
        // original n.
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new ComposeContentLambda(shopType, function1, modifier2, function12, bl, n);
        }
    }
}
