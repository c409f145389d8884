/*
 * A single function object stands in for many small mappers, chosen by the case id given at
 * construction. Most cases read a field or JSON string and pick a fallback. Several build
 * list-line text prefixed with a middle dot. Several configure a response builder and return Unit.
 * Any id above 28 wraps a map in a saved-state store.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;
import java.util.Set;

public final class ValueMapper2 implements SingleArgFunction {
    public final int caseId;

    public ValueMapper2(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String empty = "";
        Unit unit = UnitValue.INSTANCE;
        switch (this.caseId) {
            case 0:
                // Returns a copy of the archive state, made by its copy helper with one flag
                // argument set to true.
                return ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, null, null, 0, 0, null, null, null, false, false, false, null, false, false, true, null, 360447);
            case 1:
                return (Comparable) ((Pair2) obj).first;
            case 2: {
                ReportCatalogItem item = (ReportCatalogItem) ((Pair2) obj).second;
                String name = item.name;
                // Returns the length of the display name, measuring plainName when name is blank.
                return (TextChecks.isBlank(name) ? item.plainName : name).length();
            }
            case 3:
                return unit;
            case 4:
                Checker.configure((ArkResponsesBuilder) obj);
                return unit;
            case 5:
                return ((KeyedItem) obj).key;
            case 6:
                return unit;
            case 7: {
                Set types = TextPartTypes.KNOWN_TYPES;
                String text = JsonFieldReader.optString((JsonObjectNode) obj, "text");
                // A missing text field yields empty text.
                return text != null ? text : empty;
            }
            case 8: {
                SourceReference reference = (SourceReference) obj;
                String siteName = reference.siteName;
                // Prefers siteName and falls back to title when siteName is blank; case 23 repeats
                // this.
                return TextChecks.isBlank(siteName) ? reference.title : siteName;
            }
            case 9:
                Checker.configure((ArkResponsesBuilder) obj);
                return unit;
            case 10:
                Checker.configure((ArkResponsesBuilder) obj);
                return unit;
            case 11:
                Checker.configure((ArkResponsesBuilder) obj);
                return unit;
            case 12:
                Checker.configure((ArkResponsesBuilder) obj);
                return unit;
            case 13:
                Checker.configure((ArkResponsesBuilder) obj);
                return unit;
            case 14:
                Checker.configure((ArkResponsesBuilder) obj);
                return unit;
            case 15:
                Checker.configure((ArkResponsesBuilder) obj);
                return unit;
            case 16: {
                String string = JsonStringReader.getString((JsonObjectNode) obj, "body");
                // Prefers body and falls back to title when body is blank; case 17 is identical.
                return TextChecks.isBlank(string) ? JsonStringReader.getString((JsonObjectNode) obj, "title") : string;
            }
            case 17: {
                String string = JsonStringReader.getString((JsonObjectNode) obj, "body");
                return TextChecks.isBlank(string) ? JsonStringReader.getString((JsonObjectNode) obj, "title") : string;
            }
            case 18:
                return JsonStringReader.getString((JsonObjectNode) obj, "title");
            case 19:
                // Unlike the other builder cases, this one uses the level variant with 0.
                Checker.configureLevel((ArkResponsesBuilder) obj, 0);
                return unit;
            case 20:
                Checker.configure((ArkResponsesBuilder) obj);
                return unit;
            case 21:
                // Prefixes a middle dot and a space, so x becomes the bullet followed by x.
                return "\u00b7 ".concat((String) obj);
            case 22: {
                EmergencySign sign = (EmergencySign) obj;
                String title = sign.title;
                String detail = sign.detail;
                // Appends the detail after a full-width colon only when the detail is non-empty. A
                // title with empty detail becomes just the dot, a space and the title.
                return Strings.concat3("\u00b7 ", title, detail.length() > 0 ? "\uff1a".concat(detail) : empty);
            }
            case 23: {
                SourceReference reference = (SourceReference) obj;
                String siteName = reference.siteName;
                return TextChecks.isBlank(siteName) ? reference.title : siteName;
            }
            case 24: {
                SourceReference reference = (SourceReference) obj;
                String title = reference.title;
                String siteName = reference.siteName;
                // Joins title and siteName with a spaced middle dot. siteName is dropped when it
                // is empty or equals title. For example, title A with siteName A gives one entry,
                // so the line is the bullet plus A.
                return "\u00b7 ".concat(CollectionUtils.joinToString(ArrayHelpers.listOfNotNull(new String[]{title, siteName.length() <= 0 || siteName.equals(title) ? null : siteName}),
                        " \u00b7 ", null, null, null, 62));
            }
            case 25:
                return unit;
            case 26:
                return Boolean.TRUE;
            case 27:
                return new RippleSettings();
            case 28:
                return unit;
            default:
                // Every id not matched above, including negatives, lands here, and its argument
                // must be a Map.
                return new BundleSavedStateStore((Map) obj);
        }
    }
}
