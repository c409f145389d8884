/*
 * Compose lambda with two shapes chosen by constructor: mode 0 renders a constitution screen and
 * mode 1 a photo atlas. Both constructors fill the same fields. The Object fields hold values
 * whose types differ between the shapes, and invoke casts them back according to mode. Only the
 * composer is passed on from the call, with a flag word normalized from 1.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class SyncActionLambda implements BinaryOperation {

    public final int mode;

    /**
     * ConstitutionState in mode 0 and AtlasViewState in mode 1.
     */
    public final Object context;

    public final ValueSupplier supplier;

    public final UnaryCallback firstCallback;

    public final UnaryCallback secondCallback;

    public final UnaryCallback thirdCallback;

    public final BinaryOperation delegate;

    public final ValueSupplier secondSupplier;

    public final UnaryCallback fourthCallback;

    public final ValueSupplier thirdSupplier;

    /**
     * The fourth ValueSupplier in mode 0 and ObservationFacts in mode 1.
     */
    public final Object firstExtra;

    /**
     * The fifth ValueSupplier in mode 0 and the item List in mode 1.
     */
    public final Object secondExtra;

    /**
     * The sixth ValueSupplier in mode 0 and the String label in mode 1.
     */
    public final Object thirdExtra;

    /**
     * The final UnaryCallback in mode 0 and the HandAtlas in mode 1.
     */
    public final Object lastArgument;

    /**
     * Atlas shape: parameters map to fields in a different order from the constitution
     * constructor, with secondSupplier coming right after supplier.
     */
    public SyncActionLambda(AtlasViewState state, ValueSupplier supplier, ValueSupplier secondSupplier, UnaryCallback firstCallback, UnaryCallback secondCallback, UnaryCallback thirdCallback, ValueSupplier thirdSupplier, BinaryOperation delegate, ObservationFacts facts, UnaryCallback fourthCallback, List items, String label, HandAtlas atlas, int unused) {
        this.mode = 1;
        this.context = state;
        this.supplier = supplier;
        this.secondSupplier = secondSupplier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.thirdSupplier = thirdSupplier;
        this.delegate = delegate;
        this.firstExtra = facts;
        this.fourthCallback = fourthCallback;
        this.secondExtra = items;
        this.thirdExtra = label;
        this.lastArgument = atlas;
    }

    public SyncActionLambda(ConstitutionState state, ValueSupplier supplier, UnaryCallback firstCallback, UnaryCallback secondCallback, UnaryCallback thirdCallback, BinaryOperation delegate, ValueSupplier secondSupplier, UnaryCallback fourthCallback, ValueSupplier thirdSupplier, ValueSupplier fourthSupplier, ValueSupplier fifthSupplier, ValueSupplier sixthSupplier, UnaryCallback lastCallback, int unused) {
        this.mode = 0;
        this.context = state;
        this.supplier = supplier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.delegate = delegate;
        this.secondSupplier = secondSupplier;
        this.fourthCallback = fourthCallback;
        this.thirdSupplier = thirdSupplier;
        this.firstExtra = fourthSupplier;
        this.secondExtra = fifthSupplier;
        this.thirdExtra = sixthSupplier;
        this.lastArgument = lastCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerHandle = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = HealthRecordParser.normalizeFlags(1);
        // Any mode other than 0 takes the atlas path. Each cast holds only for what the matching
        // constructor stored.
        switch (this.mode) {
            case 0:
                ConstitutionScreens.render((ConstitutionState) this.context, this.supplier, this.firstCallback, this.secondCallback, this.thirdCallback, this.delegate, this.secondSupplier, this.fourthCallback, this.thirdSupplier, (ValueSupplier) this.firstExtra, (ValueSupplier) this.secondExtra, (ValueSupplier) this.thirdExtra, (UnaryCallback) this.lastArgument, composerHandle, flags);
                return Unit.INSTANCE;
            default:
                // Fields are passed in the atlas constructor's parameter order, so each value
                // reaches the parameter it came from.
                PhotoAtlasComposeKt.render((AtlasViewState) this.context, this.supplier, this.secondSupplier, this.firstCallback, this.secondCallback, this.thirdCallback, this.thirdSupplier, this.delegate, (ObservationFacts) this.firstExtra, this.fourthCallback, (List) this.secondExtra, (String) this.thirdExtra, (HandAtlas) this.lastArgument, composerHandle, flags);
                return Unit.INSTANCE;
        }
    }
}
