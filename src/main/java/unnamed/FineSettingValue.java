/*
 * Abstract base that holds a Key2 settings value; its toString returns fixed text, never the
 * settings.
 */
package unnamed;

public abstract class FineSettingValue {
    public final Key2 settings;
    public FineSettingValue(Key2 settings) {
        this.settings = settings;
    }

    @Override
    public final String toString() {
        return "HryFineSettingValue[redacted]";
    }

}
