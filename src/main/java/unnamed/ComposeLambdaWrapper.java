/*
 * Packs the arguments of one of two composable calls into a two-argument function object, so the
 * call can be replayed later with a composer. The constructor used sets kind to 0 or 1 and spreads
 * its arguments over shared untyped slots. invoke reads kind, casts each slot back to the type
 * that constructor stored there, and calls either MallComposables.StoreLogoImage or
 * StepGoalUi.StepGoalCard, returning Unit.INSTANCE.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeLambdaWrapper implements BinaryOperation {
    /**
     * Selects the branch in invoke: 0 for the store-logo call, any other value (only 1 is set
     * here) for the step-goal card.
     */
    public final int kind;
    /**
     * The slots first through sixth and delegate hold different types per kind. If a constructor
     * changes which argument it stores in a slot, the cast in the matching branch of invoke must
     * change too, or that branch throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final LambdaBase delegate;
    public final Object sixth;
    public final Supplier onClick;
    public final BinaryOperation operation;
    /**
     * Flag words saved at construction; invoke passes these on rather than the integer it receives
     * as its second argument.
     */
    public final int changed;
    public final int defaults;

    public ComposeLambdaWrapper(CacheOwner owner, String caption, String subtitle, Modifier modifier, LongCombiner dispatcher, BinaryOperation operation, nx2 callback, MallBrand logoPath, Supplier onClick, int changed, int defaults) {
        // Kind 0 keeps operation and onClick in their named fields; owner, caption, subtitle,
        // modifier, dispatcher, callback and logoPath go to the generic slots in that order.
        this.kind = 0;
        this.first = owner;
        this.second = caption;
        this.third = subtitle;
        this.fourth = modifier;
        this.fifth = dispatcher;
        this.operation = operation;
        this.delegate = callback;
        this.sixth = logoPath;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposeLambdaWrapper(ContactEntry contact, PlanUiState state, PlanStatus planStatus, Supplier onClick, Supplier onAccept, Supplier onReject, Supplier onComplete, Supplier onDelay, BinaryOperation operation, int changed, int defaults) {
        // Kind 1 puts onClick in its named field and the other four Suppliers in fourth, fifth,
        // delegate and sixth, so most of the card's callbacks travel through slots typed Object.
        this.kind = 1;
        this.first = contact;
        this.second = state;
        this.third = planStatus;
        this.onClick = onClick;
        this.fourth = onAccept;
        this.fifth = onReject;
        this.delegate = onComplete;
        this.sixth = onDelay;
        this.operation = operation;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Object wrapped;
        switch (this.kind) {
            case 0:
                Object imageSource = this.first;
                String caption = (String) this.second;
                String subtitle = (String) this.third;
                Modifier modifier = (Modifier) this.fourth;
                LongCombiner tileSize = (LongCombiner) this.fifth;
                nx2 onRetry = (nx2) this.delegate;
                MallBrand fallbackRes = (MallBrand) this.sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The saved changed mask goes out with its lowest bit forced on through
                // BitOps.spreadBits; for example a saved 4 becomes 5 before the spread, while 5
                // stays 5.
                MallComposables.StoreLogoImage((CacheOwner) imageSource, caption, subtitle, modifier, tileSize, this.operation, onRetry, fallbackRes, this.onClick, composer, BitOps.spreadBits(this.changed | 1), this.defaults);
                wrapped = Unit.INSTANCE;
                break;
            // Every kind other than 0 lands here, so any new kind needs its own case before
            // default.
            default:
                Object contact = this.first;
                PlanUiState state = (PlanUiState) this.second;
                PlanStatus planStatus = (PlanStatus) this.third;
                Supplier onAccept = (Supplier) this.fourth;
                Supplier onReject = (Supplier) this.fifth;
                Supplier onComplete = (Supplier) this.delegate;
                Supplier onDelay = (Supplier) this.sixth;
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                Unit unit = Unit.INSTANCE;
                StepGoalUi.StepGoalCard((ContactEntry) contact, state, planStatus, this.onClick, onAccept, onReject, onComplete, onDelay, this.operation, composer2, BitOps.spreadBits(this.changed | 1), this.defaults);
                wrapped = unit;
                break;
        }
        // Both kinds return Unit.INSTANCE after their call.
        return wrapped;
    }
}
