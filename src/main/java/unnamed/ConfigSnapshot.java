/*
 * Copies eleven slots of the given Applier into typed fields: six strings, a ConfigValue, three
 * Booleans and two Integers. Each slot is cast to its field's type, so a slot holding any other
 * type makes construction fail with ClassCastException, while null slots pass through.
 */
package unnamed;

public final class ConfigSnapshot {
   public final String v1;
   public final String v2;
   public final String v3;
   public final String v4;
   public final ConfigValue v5;
   public final String v6;
   public final Boolean v7;
   public final Boolean v8;
   public final Boolean v9;
   public final Integer v10;
   public final Integer v11;

   public ConfigSnapshot(final Applier fp) {
      this.v1 = (String)fp.first;
      this.v2 = (String)fp.second;
      this.v3 = (String)fp.third;
      this.v4 = (String)fp.fourth;
      this.v5 = (ConfigValue)fp.fifth;
      this.v6 = (String)fp.sixth;
      this.v7 = (Boolean)fp.seventh;
      this.v8 = (Boolean)fp.eighth;
      this.v9 = (Boolean)fp.ninth;
      this.v10 = (Integer)fp.tenth;
      this.v11 = (Integer)fp.eleventh;
   }
}
