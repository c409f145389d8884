/*
 * Turns a two-argument call (a Composer and an Integer) into one of three status composables,
 * reusing the Modifier, StateHolder5 and change bits captured at construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Dispatches on caseIndex: 0 shows LoadingState, 1 shows BusyState, and any other value shows
 * MembershipBusyMessage. Always returns Unit.INSTANCE.
 */
public final class Lambda2Adapter implements BinaryOperation {
  public final int caseIndex;
  /**
   * Passed down as BitOps.spreadBits(changedBits | 1), so the lowest bit is always set before
   * spreading.
   */
  public final int changedBits;
  public final StateHolder5 scope;
  public final Modifier owner;


  public Lambda2Adapter(Modifier owner, StateHolder5 scope, int changedBits, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
      this.scope = scope;
      this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object target, Object value) {
      int index = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      int bits = this.changedBits;
      StateHolder5 scope = this.scope;
      Modifier host = this.owner;
      // The target must be a Composer and the value an Integer; any other type fails these casts
      // with ClassCastException.
      Composer composer = (Composer)target;
      Integer identifier = (Integer)value;
      switch (index) {
          case 0:
              // Each branch dereferences the Integer, so a null value throws NullPointerException.
              // Apart from that check, no branch uses its value.
              identifier.getClass();
              Channels.LoadingState(host, scope, composer, BitOps.spreadBits(bits | 1));
              return unit;
          case 1:
              identifier.intValue();
              Channels.BusyState(host, scope, composer, BitOps.spreadBits(bits | 1));
              return unit;
          default:
              identifier.getClass();
              MembershipComposables.MembershipBusyMessage(host, scope, composer, BitOps.spreadBits(bits | 1));
              return unit;
      }
  }

}
