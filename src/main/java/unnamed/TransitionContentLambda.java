/*
 * Composable callback with two layouts that share one set of captured values: a detail scope, an
 * order source, several lx2 suppliers, image, state and content callbacks. Any switchId other than
 * 0 builds a full-size box on the received padding values. It passes a full-width
 * Backgrounds.background modifier to khc.c. It then places a new instance with switchId 0 inside
 * qe4.a, forwarding every field unchanged. Switch 0 receives a constraints scope and picks a count
 * of 1 or 2. It hands that count, with the forwarded fields, to a MerchantStoreBlock inside
 * StewardComposables.ExpandableSection.
 */
package unnamed;




import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.WeakHashMap;

public final class TransitionContentLambda implements cy2 {
    /**
     * 0 selects the constraints branch; every other value selects the padding branch, which builds
     * an instance with 0.
     */
    public final int switchId;
    /**
     * Read only by the count choice in branch 0, where a value above 1.3 forces a count of 1.
     */
    public final float scale;
    /**
     * settings and link feed branch 0's flags as well as being forwarded; the remaining fields
     * below are only passed on.
     */
    public final DetailScope settings;
    public final OrderSource link;
    public final lx2 labelModifier;
    public final Provider2 scrollState;
    public final lx2 primaryModifier;
    public final lx2 secondaryModifier;
    public final lx2 tertiaryModifier;
    public final ImageSource shape;
    public final MutableIntState colors;
    public final boolean expanded;
    public final ImageRepository typography;
    public final nx2 content;
    public final by2 overlay;
    public final KeyHolder2 callbacks;
    public final nx2 header;
    public final nx2 footer;
    public final lx2 contentModifier;
    public final MutableState animationSpec;

    /**
     * Stores each argument as given; the last one, n, becomes switchId.
     */
    public TransitionContentLambda(float f, DetailScope settingsScope, OrderSource merchantStore, lx2 supplier, Provider2 provider2, lx2 supplier2, lx2 supplier3, lx2 supplier4, ImageSource shape, MutableIntState mutableIntState, boolean bl, ImageRepository typography, nx2 content, by2 overlay, KeyHolder2 callbacks, nx2 header, nx2 footer, lx2 supplier5, MutableState mutableState, int n) {
        this.switchId = n;
        this.scale = f;
        this.settings = settingsScope;
        this.link = merchantStore;
        this.labelModifier = supplier;
        this.scrollState = provider2;
        this.primaryModifier = supplier2;
        this.secondaryModifier = supplier3;
        this.tertiaryModifier = supplier4;
        this.shape = shape;
        this.colors = mutableIntState;
        this.expanded = bl;
        this.typography = typography;
        this.content = content;
        this.overlay = overlay;
        this.callbacks = callbacks;
        this.header = header;
        this.footer = footer;
        this.contentModifier = supplier5;
        this.animationSpec = mutableState;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3) {
        int n3 = this.switchId;
        Unit unit = Unit.INSTANCE;
        Modifier modifierCompanion = Modifier.Companion;
        int n4 = 2;
        int n5 = 4;
        switch (n3) {
            case 0: {
                dd0 constraintsScope = (dd0)object;
                Composer composer = (Composer)object2;
                int n6 = (Integer)object3;
                constraintsScope.getClass();
                // When bits 1 and 2 of the Integer are clear, 4 is added if
                // composer.g(constraintsScope) is true and 2 otherwise. So 0 becomes 4 or 2, and
                // both pass the 0x13 != 18 test, while an Integer of 18 goes to Z.
                if ((n6 & 6) == 0) {
                    n6 |= (composer.g(constraintsScope) ? n5 : n4);
                }
                if (composer.W(n6 & 1, (n6 & 0x13) != 18)) {
                    // The count is 2 only when c62.a of the scope's c() against 340 is not
                    // negative and scale is not above 1.3. Example: scale 1.5 gives 1 whatever c()
                    // returns. A NaN scale does not force 1, since NaN > 1.3 is false.
                    int n7 = c62.a(constraintsScope.c(), 340.0f) >= 0 && !(this.scale > 1.3f) ? 2 : 1;
                    DetailScope settingsScope = this.settings;
                    boolean busy = settingsScope.busy;
                    OrderSource merchantStore = this.link;
                    // The first ExpandableSection argument is true only while busy, not loading
                    // the store page, and with a non-null link. bl5 is plain !busy, so with link
                    // null and busy true, both are false.
                    boolean bl = busy && !settingsScope.loadingStorePage && merchantStore != null;
                    Modifier modifier = SizeModifiers.widthIn(modifierCompanion, 0.0f, 720.0f, 1);
                    boolean bl5 = !settingsScope.busy;
                    Provider2 scrollState = this.scrollState;
                    lx2 supplier = this.primaryModifier;
                    lx2 supplier2 = this.secondaryModifier;
                    lx2 supplier3 = this.tertiaryModifier;
                    ImageSource shape = this.shape;
                    MutableIntState mutableIntState = this.colors;
                    boolean bl6 = this.expanded;
                    // labelModifier reaches both ExpandableSection and MerchantStoreBlock.
                    lx2 labelTint = this.labelModifier;
                    ImageRepository typography = this.typography;
                    nx2 function1 = this.content;
                    by2 overlay = this.overlay;
                    KeyHolder2 callbacks = this.callbacks;
                    nx2 function12 = this.header;
                    nx2 function13 = this.footer;
                    lx2 supplier4 = this.contentModifier;
                    MutableState mutableState = this.animationSpec;
                    // A fresh MerchantStoreBlock is built on each call that reaches here, wrapped
                    // by szb.d under a fixed key.
                    StewardComposables.ExpandableSection(bl, labelTint, modifier, bl5, 0.0f, szb.d(2044757685, new MerchantStoreBlock(n7, scrollState, merchantStore, supplier, supplier2, supplier3, shape, mutableIntState, bl6, settingsScope, labelTint, typography, function1, overlay, callbacks, function12, function13, supplier4, mutableState), composer), composer, 196992, 16);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                jg6 paddingValues = (jg6)object;
                Composer composer = (Composer)object2;
                int n8 = (Integer)object3;
                paddingValues.getClass();
                if ((n8 & 6) == 0) {
                    n8 |= (composer.g(paddingValues) ? n5 : n4);
                }
                if (composer.W(n8 & 1, (n8 & 0x13) != 18)) {
                    // The padding values go to both pac.k and mdc.b before fillMaxSize at 1.0.
                    Modifier paddedModifier = SizeModifiers.fillMaxSize(mdc.b(pac.k(modifierCompanion, paddingValues), paddingValues), 1.0f);
                    MeasurePolicy boxMeasure = f41.a(qe4.e, r03.o, composer, 0);
                    int n2 = Long.hashCode(composer.T);
                    zl6 compositionContext = composer.m();
                    Modifier modifier2 = a0c.e(composer, paddedModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // This i0 is paired with composer.q(true) at the end of the branch; the khc.c
                    // and qe4.a calls below run between the two.
                    composer.i0();
                    if (composer.S) {
                        composer.l(NodeSetters.CONSTRUCTOR);
                    } else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, boxMeasure);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, compositionContext);
                    Integer n9 = n2;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, n9);
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, modifier2);
                    Modifier modifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    // read only for its class initialization
                    WeakHashMap weakHashMap = jya.w;
                    khc.c(composer, Backgrounds.background(odc.j(modifier, jac.b(composer).f), hi5.b, fbc.a));
                    Modifier modifier3 = SizeModifiers.fillMaxSize(modifierCompanion, 1.0f);
                    Alignment alignment = r03.d;
                    float f = this.scale;
                    DetailScope settingsScope = this.settings;
                    OrderSource merchantStore = this.link;
                    lx2 labelTint = this.labelModifier;
                    Provider2 scrollState = this.scrollState;
                    lx2 supplier = this.primaryModifier;
                    lx2 supplier5 = this.secondaryModifier;
                    lx2 supplier6 = this.tertiaryModifier;
                    ImageSource shape = this.shape;
                    MutableIntState mutableIntState = this.colors;
                    boolean bl7 = this.expanded;
                    ImageRepository typography = this.typography;
                    nx2 function14 = this.content;
                    by2 function2 = this.overlay;
                    KeyHolder2 keyHolder2 = this.callbacks;
                    nx2 function15 = this.header;
                    nx2 function16 = this.footer;
                    lx2 supplier7 = this.contentModifier;
                    MutableState mutableState = this.animationSpec;
                    // Passing 0 as the last argument makes the nested instance take branch 0 with
                    // the same captured values; 3126 and 4 go to qe4.a as given.
                    qe4.a(modifier3, alignment, szb.d(1190988290, new TransitionContentLambda(f, settingsScope, merchantStore, labelTint, scrollState, supplier, supplier5, supplier6, shape, mutableIntState, bl7, typography, function14, function2, keyHolder2, function15, function16, supplier7, mutableState, 0), composer), composer, 3126, 4);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
