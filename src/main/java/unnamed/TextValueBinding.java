/*
 * Modifier node whose writeTo sets TextStyleKeys.VALUE in the given ScreenState2 to the current
 * safeName.
 */
package unnamed;

public final class TextValueBinding extends ModifierNode implements EventListener2 {
    public String safeName;

    @Override
    public final void writeTo(ScreenState2 screenState2) {
        String str = this.safeName;
        ReadableRecord[] propertyArr = Checker.properties;
        FeatureFlag2 valueKey = TextStyleKeys.VALUE;
        ReadableRecord propertyArr2 = Checker.properties[15];
        valueKey.getClass();
        screenState2.set(valueKey, str);
    }
}
