package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

/**
 * The app's Gson: a field's JSON name is the one that JsonField, JsonKey, JsonName, SerializedKey
 * or WireName gives (the app's names of SerializedName, which Gson reads itself), else the field's
 * own name. Objects of the app's JSON tree are written and read as they are.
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
        JsonField jsonField = field.getAnnotation(JsonField.class);
        if (jsonField != null) {
            return jsonField.value();
        }
        JsonKey jsonKey = field.getAnnotation(JsonKey.class);
        if (jsonKey != null) {
            return jsonKey.value();
        }
        JsonName jsonName = field.getAnnotation(JsonName.class);
        if (jsonName != null) {
            return jsonName.value();
        }
        SerializedKey serializedKey = field.getAnnotation(SerializedKey.class);
        if (serializedKey != null) {
            return serializedKey.value();
        }
        WireName wireName = field.getAnnotation(WireName.class);
        if (wireName != null) {
            return wireName.value();
        }
        return FieldNamingPolicy.IDENTITY.translateName(field);
    }
}
