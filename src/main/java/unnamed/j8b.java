/*
 * Keeps one shared instance in zbb, which the static block creates and registers through uib.d,
 * and answers i by request number.
 */
package unnamed;

public final class j8b extends uib {
  private static final j8b zbb;
  private ajb zbd = qjb.d;

  @Override
  public final Object i(int type, uib stub) {
    // The switch is on type - 1. Type 1 returns the byte 1, 3 an rjb over zbb, 4 a new instance, 5
    // an s7b over zbb, and 6 zbb itself; 2 and any other number return null.
    switch (type - 1) {
      default:
        return null;
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        Object[] objects;
        objects = new Object[] { "", i8b.class };
        return new rjb(zbb, "", objects);
      case 3:
        return new j8b();
      case 4:
        return new s7b(zbb);
      case 5:
        return zbb;
    }
  }

  static {
    j8b message = new j8b();
    zbb = message;
    uib.d(j8b.class, message);
  }
}
