/*
 * Two-argument function object. When invoked with a Composer and an Integer, it calls
 * ChannelScreensKt.MallScanScreen with the group, label, action and enabled flag captured at
 * construction, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final /* synthetic */ class GroupActionFunction implements BinaryOperation {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SuspendFunction1 action;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ DeepLinkResolver group;
    public final /* synthetic */ Supplier label;

    /**
     * The fifth int argument is not stored; only the last one is kept as the branch selector.
     */
    public /* synthetic */ GroupActionFunction(DeepLinkResolver deepLinkResolver, Supplier supplier, SuspendFunction1 suspendFunction1, boolean z, int i, int i2) {
        this.$r8$classId = i2;
        this.group = deepLinkResolver;
        this.label = supplier;
        this.action = suspendFunction1;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both branches are identical, so every id value produces the same screen call.
        switch (this.$r8$classId) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer. The getClass call throws on
                // null, and the Integer's value is otherwise unused; spreadBits(1) supplies the
                // flags instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = BitOps.spreadBits(1);
                ChannelScreensKt.MallScanScreen(this.group, this.label, this.action, this.enabled, composer, changed);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = BitOps.spreadBits(1);
                ChannelScreensKt.MallScanScreen(this.group, this.label, this.action, this.enabled, composer2, changed2);
                return unit;
        }
    }
}
