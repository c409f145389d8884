/*
 * Exposes RecordCodec.DEFAULT to every implementer as an implicitly static constant.
 */
package unnamed;

public interface DefaultsHolder3
{
    public final RecordCodec defaultConfig = RecordCodec.DEFAULT;
}
