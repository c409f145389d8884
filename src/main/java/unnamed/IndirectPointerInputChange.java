/*
 * Immutable record of one indirect pointer at two moments, the current sample and the previous
 * one, plus a mutable consumed flag. toString renders all of it, formatting the id and both
 * positions through helper utilities.
 */
package unnamed;

public final class IndirectPointerInputChange {
   public final long id;
   public final long uptimeMillis;
   /**
    * Position is kept as a long and shown through OffsetUtil.format; previousPosition uses the
    * same form.
    */
   public final long position;
   public final boolean pressed;
   public final float pressure;
   public final long previousUptimeMillis;
   public final long previousPosition;
   public final boolean previousPressed;
   /**
    * The only mutable field; the constructor leaves it false, and toString prints it as
    * isConsumed.
    */
   public boolean consumed;

   public IndirectPointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
      this.id = id;
      this.uptimeMillis = uptimeMillis;
      this.position = position;
      this.pressed = pressed;
      this.pressure = pressure;
      this.previousUptimeMillis = previousUptimeMillis;
      this.previousPosition = previousPosition;
      this.previousPressed = previousPressed;
   }

   @Override
   public final String toString() {
      String idText = PointerIdUtil.pointerIdToString(this.id);
      String positionText = OffsetUtil.format(this.position);
      String previousPositionText = OffsetUtil.format(this.previousPosition);
      boolean consumed = this.consumed;
      // The helper gets the prefix, uptimeMillis, the id text and the uptime label, and the
      // remaining fields follow in declaration order.
      StringBuilder builder = TextUtils3.startBuilder("IndirectPointerInputChange(id=", this.uptimeMillis, idText, ", uptimeMillis=");
      builder.append(", position=");
      builder.append(positionText);
      builder.append(", pressed=");
      builder.append(this.pressed);
      builder.append(", pressure=");
      builder.append(this.pressure);
      builder.append(", previousUptimeMillis=");
      builder.append(this.previousUptimeMillis);
      builder.append(", previousPosition=");
      builder.append(previousPositionText);
      builder.append(", previousPressed=");
      builder.append(this.previousPressed);
      builder.append(", isConsumed=");
      builder.append(consumed);
      builder.append(")");
      return builder.toString();
   }
}
