/*
 * Immutable value pairing a JPEG quality and a rotation in degrees with an hh0 completer, with
 * equality, hashing and a text form over all three fields.
 */
package unnamed;

public final class PendingSnapshot2 {

  public final int jpegQuality;

  public final int rotationDegrees;

  public final hh0 completer;

  public PendingSnapshot2(int i, int j, hh0 futurecompleter) {
    jpegQuality = i;
    rotationDegrees = j;
    completer = futurecompleter;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
      
    if (!(obj instanceof PendingSnapshot2)) {
      return false;
    }
    PendingSnapshot2 pendingsnapshot2 = (PendingSnapshot2) obj;
    if (!(jpegQuality == pendingsnapshot2.jpegQuality && rotationDegrees == pendingsnapshot2.rotationDegrees)) {
        return false;
    }
        
    // The completer is compared by reference, so two snapshots with equal numbers but distinct
    // completers are unequal.
    return completer == pendingsnapshot2.completer;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field, so swapping
    // the quality and rotation values changes the hash.
    return ((jpegQuality ^ 0xf4243) * 1000003 ^ rotationDegrees) * 1000003 ^ completer.hashCode();
  }

  @Override
  public final String toString() {
    return (new StringBuilder("PendingSnapshot{jpegQuality=")).append(jpegQuality).append(", rotationDegrees=").append(rotationDegrees).append(", completer=").append(completer).append("}").toString();
  }
}
