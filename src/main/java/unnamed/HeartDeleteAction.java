/*
 * Compose lambda for deleting a heart-rate record, with behaviour fixed by the constructor used.
 * The three-argument form sets mode 0, and n then emits the dialog body through content. The
 * four-argument form sets mode 1, and n emits HeartDeleteDialog through dialog. Both forms carry
 * the same three callbacks, for deleting locally, deleting everywhere and dismissing, and pass
 * them on to the buttons or to the dialog.
 */
package unnamed;



import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class HeartDeleteAction implements by2 {
    public final int mode;

    public final lx2 dismiss;

    public final lx2 deleteEverywhere;

    public final lx2 deleteLocal;

    public HeartDeleteAction(lx2 deleteLocal, lx2 deleteEverywhere, lx2 dismiss) {
        this.mode = 0;
        this.deleteLocal = deleteLocal;
        this.deleteEverywhere = deleteEverywhere;
        this.dismiss = dismiss;
    }

    public HeartDeleteAction(lx2 deleteLocal, lx2 deleteEverywhere, lx2 dismiss, int i) {
        // Mode 1 makes n show the whole dialog instead of its body.
        this.mode = 1;
        this.deleteLocal = deleteLocal;
        this.deleteEverywhere = deleteEverywhere;
        this.dismiss = dismiss;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // The casts follow the mode: mode 0 needs obj2 to be an Integer, while mode 1 reads only
        // the Composer.
        if (this.mode == 0) {
            return content((Composer) obj, (Integer) obj2);
        }
        return dialog((Composer) obj);
    }

    public final Unit dialog(Composer composer) {
        HeartDeleteDialogKt.HeartDeleteDialog(this.deleteLocal, this.deleteEverywhere, this.dismiss, composer, vcc.m(385));
        return Unit.INSTANCE;
    }

    // Column with the explanation text and the three action buttons.
    public final Unit content(Composer composer, int changed) {
        // When composer.W returns false for these change bits, nothing is emitted and composer.Z
        // is called instead.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            MeasurePolicy measurePolicy = f41.a(qe4.e, r03.o, composer, 0);
            // The composite key hash is the hashCode of composer.T. It is passed below as a boxed
            // Integer.
            int compositeKeyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = a0c.e(composer, modifier);
            // Before any child is emitted, the layout node's measure policy, resolved locals,
            // composite key hash and modifier are set through gub in this order. The children then
            // follow, and composer.q(true) runs after the last one.
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer keyHash = compositeKeyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // The children run top to bottom: the explanatory text, then the two delete buttons,
            // then the dismiss button. Each button's spacing comes from pac.p, where 20, 10 and 22
            // are its only nonzero value.
            xd9.b("这条记录可能也在你的账号里。只删这台手机上的，账号里的还在。", null, AppTheme.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle, composer, 390, 12582912, 131066);
            HeartRateHistoryKt.showOutlinedButton("只删这台手机上的", "heart_delete_local", this.deleteLocal, pac.p(modifier, 0.0f, 20.0f, 0.0f, 0.0f, 13), false, true, null, composer, 199734, 80);
            HeartRateHistoryKt.showOutlinedButton("手机和账号里的都删", "heart_delete_everywhere", this.deleteEverywhere, pac.p(modifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), false, true, null, composer, 199734, 80);
            // The dismiss button gets no tag and different flag values from the two delete
            // buttons, which are tagged heart_delete_local and heart_delete_everywhere.
            HeartRateHistoryKt.showOutlinedButton("", null, this.dismiss, pac.p(modifier, 0.0f, 22.0f, 0.0f, 0.0f, 13), false, false, null, composer, 3126, 112);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
