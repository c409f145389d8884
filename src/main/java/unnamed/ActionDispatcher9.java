/*
 * Function object whose stored kind picks one of twenty-three numbered cases, or the default
 * branch, each time invoke runs. The constructor fixes both kind and supplier, so an instance
 * always takes the same branch. Most branches cast the argument, null-check it, call supplier.a()
 * and return Unit. A few instead use the supplier's result to set page progress, to write progress
 * semantics into a builder, or to return it as the call's value.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import com.obvato.android.MainActivity;

import java.io.File;

public final class ActionDispatcher9 implements SuspendFunction1 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 22, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Shared by every branch. Each numbered branch calls its a() exactly once, while the default
     * branch hands the supplier itself to a new EffectDisposer without calling it.
     */
    public final lx2 provider;

    public ActionDispatcher9(lx2 supplier, int i) {
        this.kind = i;
        this.provider = supplier;
    }

    @Override // unnamed.SuspendFunction1
    public final java.lang.Object invoke(java.lang.Object obj) {
        int i = this.kind;
        float f = 0.0f;
        Unit unit = Unit.INSTANCE;
        lx2 supplier = this.provider;
        switch (i) {
            case 0:
                PageController pageController = (PageController) obj;
                // getClass() throws NullPointerException on a null argument, so branches with this
                // call reject null before reaching the supplier. Cases 1, 15, 19, 20 and 21 skip
                // it, and a null passes their casts.
                pageController.getClass();
                // Maps the supplier's number linearly so 0.76 becomes 0 and 1.0 becomes 1, then
                // passes the result to kcc.f with 0 and 1. For example 0.88 gives (0.88 - 0.76) /
                // 0.24 = 0.5. The cast to Number fails if the supplier returns anything else.
                pageController.setProgress(kcc.f((((Number) supplier.a()).floatValue() - 0.76f) / 0.24f, 0.0f, 1.0f));
                return unit;
            case 1:
                ElementNode element = (ElementNode) obj;
                supplier.a();
                return unit;
            case 2:
                TapEvent event = (TapEvent) obj;
                event.getClass();
                supplier.a();
                return unit;
            case 3:
                TapEvent event2 = (TapEvent) obj;
                event2.getClass();
                supplier.a();
                return unit;
            case 4:
                Tab tab = (Tab) obj;
                tab.getClass();
                supplier.a();
                return unit;
            case 5:
                TapEvent event3 = (TapEvent) obj;
                event3.getClass();
                supplier.a();
                return unit;
            case 6:
                Tab tab2 = (Tab) obj;
                tab2.getClass();
                supplier.a();
                return unit;
            case 7:
                File file = (File) obj;
                file.getClass();
                // Returns the supplier's value cast to SaveOutcome instead of Unit; case 16 does
                // the same. The File is only null-checked and is not passed on.
                return (SaveOutcome) supplier.a();
            case 8:
                TapEvent event4 = (TapEvent) obj;
                event4.getClass();
                supplier.a();
                return unit;
            case 9:
                TapEvent event5 = (TapEvent) obj;
                event5.getClass();
                supplier.a();
                return unit;
            case 10:
                Tab tab3 = (Tab) obj;
                int mainFlag = MainActivity.valueOf;
                tab3.getClass();
                supplier.a();
                return unit;
            case 11:
                Tab tab4 = (Tab) obj;
                int mainFlag2 = MainActivity.valueOf;
                tab4.getClass();
                supplier.a();
                return unit;
            case 12:
                Tab tab5 = (Tab) obj;
                int mainFlag3 = MainActivity.valueOf;
                tab5.getClass();
                supplier.a();
                return unit;
            case 13:
                Tab tab6 = (Tab) obj;
                int mainFlag4 = MainActivity.valueOf;
                tab6.getClass();
                supplier.a();
                return unit;
            case 14:
                TapEvent event6 = (TapEvent) obj;
                event6.getClass();
                supplier.a();
                return unit;
            case 15:
                Throwable th = (Throwable) obj;
                supplier.a();
                return unit;
            case 16:
                File file2 = (File) obj;
                file2.getClass();
                return (SaveOutcome) supplier.a();
            case 17:
                Tab tab7 = (Tab) obj;
                tab7.getClass();
                supplier.a();
                return unit;
            case 18:
                Builder builder = (Builder) obj;
                Object value = supplier.a();
                // A NaN from the supplier is treated as absent and leaves f at its initial 0.0.
                // Any other value must be a Float or the cast throws. For example 0.4 gives
                // progress 0.4, and NaN gives 0.
                Float boxed = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                if (boxed != null) {
                    f = boxed.floatValue();
                }
                // Progress is paired with a ZeroBasedFloatRange built from 1.0 and stored under
                // TextStyleKeys.progressRange in the builder.
                ZeroBasedFloatRange range = new ZeroBasedFloatRange(1.0f);
                ProgressRangeInfo semanticsMutableInfo = new ProgressRangeInfo(f, range);
                ReadableRecord[] property = Checker.properties;
                FeatureFlag2 key = TextStyleKeys.progressRange;
                ReadableRecord property2 = Checker.properties[1];
                key.getClass();
                builder.set(key, semanticsMutableInfo);
                return unit;
            case 19:
                FloatPair floatPair = (FloatPair) obj;
                supplier.a();
                return unit;
            case 20:
                Density density = (Density) obj;
                // Kinds 20 and 21 return the supplier's FloatPair. The Density argument is cast
                // but not otherwise used.
                return (FloatPair) supplier.a();
            case 21:
                Density density2 = (Density) obj;
                return (FloatPair) supplier.a();
            case 22:
                ((Boolean) obj).booleanValue();
                supplier.a();
                return unit;
            default:
                DisposableEffectScope lifecycleEffectScope = (DisposableEffectScope) obj;
                lifecycleEffectScope.getClass();
                // Reached for every kind not matched above. Returns a new EffectDisposer wrapping
                // the supplier with the constant 5, without calling the supplier now.
                return new EffectDisposer(supplier, 5);
        }
    }
}
