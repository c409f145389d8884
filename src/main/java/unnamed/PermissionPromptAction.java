/*
 * A Compose content lambda whose kind picks one of two rows for a DeviceNavigationViewModel
 * screen. Kind 0 shows a MetricLabel about connection or permission problems, and its click calls
 * host.help(). Any other kind shows an InfoCard asking whether to save reminders received by the
 * watch, and its click calls host.alertSave(). In both cases the click handler is stored in the
 * composer's remembered slot and rebuilt only when the host changes.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PermissionPromptAction implements Function3 {
    public final int kind;
    public final DeviceNavigationViewModel host;

    public PermissionPromptAction(DeviceNavigationViewModel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object sharedCache = SharedCacheHolder.sharedCache;
        switch (kind) {
            case 0:
                {
                    Object topBarScope = scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flags;
                    // getClass() is a null check only: a null scope throws NullPointerException
                    // here.
                    topBarScope.getClass();
                    // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear.
                    // shouldExecute combines that with the low bit to choose between emitting the
                    // row and skipping it.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        DeviceNavigationViewModel host = this.host;
                        boolean hostChanged = composer.changed(host);
                        Object remembered = composer.rememberedValue();
                        // A slot holding the sharedCache marker has never stored a value. So a new
                        // reference is built on first composition or when the host instance
                        // changes, and otherwise the stored one is reused.
                        if (hostChanged || remembered == sharedCache) {
                            // A function reference bound to this host's help method. Keeping one
                            // instance across recompositions stops the label from seeing a new
                            // click handler on every pass.
                            FunctionRef reference = new FunctionRef(0, host, DeviceNavigationViewModel.class, "help", "help()V", 0, 25);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        Function0 onClick = (Function0) remembered;
                        DeviceDetailScreen.MetricLabel("连接或权限遇到问题", WatchModel.LINK, false, onClick, composer, 54, 4);
                    } else {
                        // Skipping leaves the output from the last composition in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Every kind other than 0 takes this branch.
            default:
                {
                    Object topBarScope = scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flags;
                    topBarScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        DeviceNavigationViewModel host = this.host;
                        boolean hostChanged = composer.changed(host);
                        Object remembered = composer.rememberedValue();
                        if (hostChanged || remembered == sharedCache) {
                            FunctionRef reference = new FunctionRef(0, host, DeviceNavigationViewModel.class, "alertSave", "alertSave()V", 0, 14);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        Function0 onClick = (Function0) remembered;
                        DeviceDetailScreen.InfoCard("提醒保存", "选择是否保存手表收到的提醒",
                                WatchModel.GUIDE, false, 0L, onClick, composer, 438);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
