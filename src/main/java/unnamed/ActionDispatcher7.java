/*
 * Implements a one-argument function whose behaviour is fixed by the kind chosen at construction.
 * Some kinds set accessibility semantics on a SemanticsReceiver, some turn a JSON object or model
 * value into a string or list, and many do nothing and return Unit. invoke casts its argument to
 * the type its kind expects, so an argument of another type raises ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Map;

public final class ActionDispatcher7 implements SuspendFunction1 {
    /**
     * Selects the branch invoke takes. Values 0 to 28 have their own cases, and any other value
     * runs the default, which marks a heading.
     */
    public final int kind;

    public ActionDispatcher7(final int kind) {
        this.kind = kind;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0:
                SemanticsProps.setRole((SemanticsReceiver)o, 0);
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                SemanticsProps.markHeading((SemanticsReceiver)o);
                return Unit.INSTANCE;
            case 3: {
                // Both lookups are optional, so a missing "name" or a missing "raw" string gives
                // the empty string rather than null. For example, {"name":{"raw":"Ab"}} gives "Ab"
                // and {} gives "".
                JsonObject nameObject = JsonLookup.optObject((JsonObject)o, "name");
                String raw;
                if (nameObject != null) {
                    raw = JsonFields.optString(nameObject, "raw");
                } else {
                    raw = null;
                }
                return raw == null ? "" : raw;
            }
            case 4:
                return Unit.INSTANCE;
            case 5: {
                // The list read from "metricRefs" is returned wrapped in a TaggedList with tag 1.
                List metricRefs = JsonFields.optList(JsonCasts.unwrap((JsonObject)o), "metricRefs");
                return new TaggedList(1, metricRefs);
            }
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return ((FeatureSpec)o).code;
            case 9: {
                CodeLabel codeLabel = (CodeLabel)o;
                // Joins code and label around an equals sign, so code "X1" with label "Pulse"
                // gives "X1=Pulse".
                return StringConcat.concat(codeLabel.code, "=", codeLabel.label);
            }
            case 10: {
                Map.Entry entry = (Map.Entry)o;
                // Produces the key, then a fixed separator character, then the value list joined
                // with "|". For example, key "k" with values [a, b] ends in "a|b".
                return StringConcat.concatStrings((String)entry.getKey(), "\u2192",
                        CollectionUtils.joinToString((List)entry.getValue(), "|", null, null, null, 62));
            }
            case 11:
                return BodySiteLabels.labelOf((BodySite)o);
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                SemanticsProps.markHeading((SemanticsReceiver)o);
                return Unit.INSTANCE;
            case 23:
                return BodySiteLabels.labelOf((BodySite)o);
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                // Sets a fixed content description text on the receiver.
                SemanticsProps.setContentDescription((SemanticsReceiver)o, "\u53d6\u6d88\u590d\u6d4b\u63d0\u9192");
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                SemanticsProps.markHeading((SemanticsReceiver)o);
                return Unit.INSTANCE;
        }
    }
}
