/*
 * Value holder for four fields: kind, target, path and a string-to-string parameters map, exposed
 * through getters, compared field by field in equals with null-safe checks, and printed by
 * toString in a constructor-like form. No constructor or setter is declared here, so the fields
 * are filled from outside this class.
 */
package unnamed;

import java.util.Map;

public final class MerchantExternalTarget {
    @nd8("kind")
    private String kind;
    @nd8("target")
    private String target;
    @nd8("path")
    private String path;
    @nd8("parameters")
    private Map<String, String> parameters;

    public final String getKind() {
        return kind;
    }

    /**
     * Returns the stored map itself, so changes made through it change this object.
     */
    public final Map getParameters() {
        return parameters;
    }

    public final String getPath() {
        return path;
    }

    public final String getTarget() {
        return target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MerchantExternalTarget)) {
            return false;
        }
        MerchantExternalTarget merchantExternalTarget = (MerchantExternalTarget) other;
        if (!Objects2.nullSafeEquals(kind, merchantExternalTarget.kind)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(target, merchantExternalTarget.target)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(path, merchantExternalTarget.path)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(parameters, merchantExternalTarget.parameters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind must be non-null here, although equals accepts null; a null path or parameters
        // contributes 0.
        int hashCode = HashUtils.combine(kind.hashCode() * 31, 31, target);
        String currentPath = path;
        int hashCode2 = (hashCode + (currentPath == null ? 0 : currentPath.hashCode())) * 31;
        Map<String, String> map = parameters;
        return hashCode2 + (map != null ? map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String currentKind = kind;
        String currentTarget = target;
        String currentPath = path;
        Map<String, String> currentParameters = parameters;
        return TextJoin.start("MerchantExternalTarget(kind=", currentKind, ", target=", currentTarget, ", path=")
                .append(currentPath).append(", parameters=").append(currentParameters).append(")").toString();
    }
}
