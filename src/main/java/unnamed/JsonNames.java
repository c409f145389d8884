package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/**
 * The app's Gson: a field's JSON name is the one that JsonField, JsonKey, JsonName, SerializedKey,
 * WireName, FieldName or nd8 gives (the app's names of SerializedName, which Gson reads itself),
 * else the field's own name. Objects of the app's JSON tree are written and read as they are.
 */
public final class JsonNames implements FieldNamingStrategy {
    public static final Gson GSON = builder().create();

    public static GsonBuilder builder() {
        return new GsonBuilder()
                .setFieldNamingStrategy(new JsonNames())
                .registerTypeHierarchyAdapter(JsonElement.class, new JsonTreeAdapter());
    }

    @Override
    public String translateName(Field field) {
        for (Annotation annotation : field.getAnnotations()) {
            String name = nameOf(annotation);
            if (name != null) {
                return name;
            }
        }
        return FieldNamingPolicy.IDENTITY.translateName(field);
    }

    private static String nameOf(Annotation annotation) {
        if (annotation instanceof JsonField) {
            return ((JsonField) annotation).value();
        } else if (annotation instanceof JsonKey) {
            return ((JsonKey) annotation).value();
        } else if (annotation instanceof JsonName) {
            return ((JsonName) annotation).value();
        } else if (annotation instanceof SerializedKey) {
            return ((SerializedKey) annotation).value();
        } else if (annotation instanceof WireName) {
            return ((WireName) annotation).value();
        } else if (annotation instanceof FieldName) {
            return ((FieldName) annotation).value();
        } else if (annotation instanceof nd8) {
            return ((nd8) annotation).value();
        }
        return null;
    }
}
