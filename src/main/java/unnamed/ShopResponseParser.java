/*
 * A supplier that parses its stored string in one of two ways, chosen by kind. Kind 0 reads a JSON
 * body and takes the first entry of its errors array. If that entry's field is "reason", its code
 * is mapped to a RequirementType by exact enum name, falling back to UNKNOWN; every other outcome
 * gives null. Any other kind parses the string as a number and scales it into 0..1 by dividing by
 * 5.
 */
package unnamed;

public final class ShopResponseParser implements Supplier {
    public final int kind;
    public final String value;

    /**
     * The arguments come in the order string, then kind.
     */
    public ShopResponseParser(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            Float f = null;
            String str = this.value;
            switch (i) {
                case 0:
                    HealthTabMapper mapper = HealthTabMapper.INSTANCE;
                    JsonRecord asObject;
                    try {
                        asObject = HealthTabMapper.asObject(JsonUtils2.parseJsonString(str));
                    } catch (MapperException e) {
                        throw e;
                    } catch (RuntimeException e) {
                        throw HealthTabMapper.parseError("json");
                    }
                    JsonArrayNode arrayNodeField = HealthTabMapper.getArrayNodeField(asObject, "errors");
                    // A missing errors array gives null, and so does an empty one, through
                    // firstOrNull.
                    if (arrayNodeField == null) {
                        return null;
                    }
                    JsonElement2 first = (JsonElement2) CollectionUtils.firstOrNull(arrayNodeField);
                    if (first != null) {
                        JsonRecord asObject2 = HealthTabMapper.asObject(first);
                        if (Objects2.nullSafeEquals(HealthTabMapper.getStringField(asObject2, "field"), "reason")) {
                            String stringField = HealthTabMapper.getStringField(asObject2, "code");
                            RequirementType reasonType = null;
                            // Matching is exact and case-sensitive against each constant's name. A
                            // null or unknown code matches none and becomes UNKNOWN.
                            for (RequirementType type : RequirementType.values()) {
                                if (Objects2.nullSafeEquals(type.name(), stringField)) {
                                    reasonType = type;
                                    break;
                                }
                            }
                            return reasonType == null ? RequirementType.UNKNOWN : reasonType;
                        }
                    }
                    return null;
                case 1:
                    try {
                        // A string that isNumber rejects, or that parseFloat cannot read, leaves f
                        // null, and the result is 0.
                        if (NumericStrings.isNumber(str)) {
                            f = Float.parseFloat(str);
                        }
                    } catch (NumberFormatException unused) {
                    }
                    // For example, "3.5" gives 0.7, and "8" gives 1.6, which is clamped to 1.
                    return Float.valueOf(f != null ? MathUtils.clamp(f.floatValue() / 5.0f, 0.0f, 1.0f) : 0.0f);
                // Every kind other than 0 and 1 parses exactly as kind 1 does.
                default:
                    try {
                        if (NumericStrings.isNumber(str)) {
                            f = Float.parseFloat(str);
                        }
                    } catch (NumberFormatException unused2) {
                    }
                    return Float.valueOf(f != null ? MathUtils.clamp(f.floatValue() / 5.0f, 0.0f, 1.0f) : 0.0f);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
