package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

/**
 * What the app's composables create layout nodes with and set on them (ComposeUiNode's
 * Constructor and its property setters), under every name the app's files give them; the other
 * holders of these names (ComposeLocals, ComposeCompositionKey, ...) extend this class.
 * The shrinker stored the four setters in shared fields that the app's files attach to different
 * properties (scoreFactory27 is the measure policy setter in one file and the modifier setter in
 * another), so each name stands for the one setter that sets on the node the property that the value
 * is: a measure policy, the composition locals, the compound key hash, the density or a modifier.
 */
public class NodeSetters {
    /** Creates a layout node (ComposeUiNode.Constructor). */
    public static final Constructor CONSTRUCTOR = new Constructor();
    /** Sets the given property on a layout node. */
    public static final Setter SET = new Setter();

    public static final Constructor S = CONSTRUCTOR, NODE_FACTORY = CONSTRUCTOR, nodeFactory = CONSTRUCTOR,
            NODE_CONSTRUCTOR = CONSTRUCTOR, nodeConstructor = CONSTRUCTOR, NODE = CONSTRUCTOR, FACTORY = CONSTRUCTOR,
            LAYOUT_NODE = CONSTRUCTOR, layoutNode = CONSTRUCTOR, constructor = CONSTRUCTOR, COMPANION = CONSTRUCTOR,
            companion = CONSTRUCTOR, CREATE = CONSTRUCTOR, DEFAULT = CONSTRUCTOR,
            Constructor = CONSTRUCTOR, LAYOUT = CONSTRUCTOR, uiNode = CONSTRUCTOR, NODE_CREATOR = CONSTRUCTOR,
            CREATE_NODE = CONSTRUCTOR, NODE_PROVIDER = CONSTRUCTOR;

    public static final Setter e = SET, f = SET, g = SET, h = SET, scoreFactory27 = SET, scoreFactory28 = SET,
            scoreFactory29 = SET, zeroCounter = SET, scoreFactory22 = SET, scoreFactory23 = SET, scoreFactory24 = SET,
            scoreFactory25 = SET, scoreFactory26 = SET, setCompositeKey = SET, scoreFactory2 = SET, scoreFactory3 = SET,
            scoreFactory4 = SET,
            SET_MODIFIER = SET, setModifier = SET, MODIFIER = SET, modifier = SET, SetModifier = SET,
            modifierSetter = SET, MODIFIER_SETTER = SET,
            SET_MEASURE_POLICY = SET, setMeasurePolicy = SET, MEASURE_POLICY = SET, measurePolicy = SET,
            SetMeasurePolicy = SET, measurePolicySetter = SET, SET_MEASURE = SET, SET_POLICY = SET,
            SET_LOCALS = SET, setLocals = SET, LOCALS = SET, locals = SET, SET_LOCAL_MAP = SET, setLocalMap = SET,
            LOCAL_MAP = SET, localMap = SET, SET_RESOLVED_LOCALS = SET, SetResolvedCompositionLocals = SET,
            SET_COMPOSITION_LOCAL_MAP = SET, setCompositionLocalMap = SET, SET_COMPOSITION_LOCALS = SET,
            setCompositionLocals = SET, localMapSetter = SET, localsSetter = SET,
            SET_KEY_HASH = SET, setKeyHash = SET, KEY_HASH = SET, keyHash = SET, SET_COMPOSITE_KEY_HASH = SET,
            setCompositeKeyHash = SET, SetCompositeKeyHash = SET, SET_COMPOSITE_HASH = SET, COMPOSITE_KEY_HASH = SET,
            compositeKeyHash = SET, COMPOSITE_KEY = SET, setCompoundKeyHash = SET, keyHashSetter = SET, SET_HASH = SET,
            COMPOSITION_CONTEXT = SET, SET_COMPOSITION_CONTEXT = SET, SetCompositionContext = SET, compositionContextKey = SET,
            LOCAL_COMPOSITION_CONTEXT = SET, SET_SCOPE_STATE = SET, compositionIdKey = SET, LOCAL_KEY = SET,
            modifierKey = SET, LOCAL_COMPOSE_TOKEN = SET, measurePolicyKey = SET, LOCAL_MEASURE_POLICY = SET, SET_DENSITY = SET;

    /** The layout node constructor. */
    public static final class Constructor implements NodeFactory {
        private Constructor() {
        }

        @Override
        public Object invoke() {
            return ComposeUiNode.Companion.getConstructor().invoke();
        }
    }

    /** The layout node property setter. */
    public static final class Setter implements KeyHashSetter, HashSetter {
        private Setter() {
        }

        @Override
        public Object invoke(Object node, Object value) {
            ComposeUiNode uiNode = (ComposeUiNode) node;
            if (value instanceof MeasurePolicy) {
                uiNode.setMeasurePolicy((MeasurePolicy) value);
            } else if (value instanceof CompositionLocalMap) {
                ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke(uiNode, (CompositionLocalMap) value);
            } else if (value instanceof Integer) {
                uiNode.setCompositeKeyHash((Integer) value);
            } else if (value instanceof androidx.compose.ui.unit.Density) {
                uiNode.setDensity((androidx.compose.ui.unit.Density) value);
            } else {
                uiNode.setModifier((Modifier) value);
            }
            return Unit.INSTANCE;
        }
    }
}
