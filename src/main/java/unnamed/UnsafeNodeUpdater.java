/*
 * Implements the atomic field operations of AtomicStateBase with sun.misc.Unsafe, using field
 * offsets looked up once in the static initializer. The three cas methods compare-and-swap a field
 * of FutureState. The two gas methods swap TOMBSTONE into the listener or waiter field and return
 * what was there. The two put methods do plain stores on a WaiterNode. Every method reads UNSAFE
 * and the offsets, so each depends on the initializer having filled them.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeNodeUpdater extends AtomicStateBase {
   /**
    * Assigned last in the initializer, and only after every offset lookup succeeds.
    */
   public static Unsafe UNSAFE;
   /**
    * Each offset is found by field name: linkOffset from FutureState b, valueOffset from a,
    * waiterOffset from c, threadOffset from WaiterNode a, and nextOffset from WaiterNode b.
    */
   public static long linkOffset;
   public static long nextOffset;
   public static long threadOffset;
   public static long valueOffset;
   public static long waiterOffset;

   /**
    * Returns true once the swap succeeds and false as soon as the field holds something other than
    * expect. It loops only while the field still equals expect after a failed swap.
    */
   @Override
   public final boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update) {
      while(true) {
         Unsafe unsafe = UNSAFE;
         long offset = linkOffset;
         FutureState target = future;
         ListenerNode expected = expect;
         ListenerNode replacement = update;
         if (unsafe.compareAndSwapObject(target, offset, expected, replacement)) {
            return true;
         }

         // The comparison is by reference, matching compareAndSwapObject.
         if (unsafe.getObject(target, offset) != expected) {
            return false;
         }

         future = target;
         expect = expected;
         update = replacement;
      }
   }

   /**
    * Same retry rule as casListeners, applied to the field at valueOffset.
    */
   @Override
   public final boolean casValue(FutureState future, Object expect, Object update) {
      while(true) {
         Unsafe unsafe = UNSAFE;
         long offset = valueOffset;
         FutureState target = future;
         Object expected = expect;
         Object replacement = update;
         if (unsafe.compareAndSwapObject(target, offset, expected, replacement)) {
            return true;
         }

         if (unsafe.getObject(target, offset) != expected) {
            return false;
         }

         future = target;
         expect = expected;
         update = replacement;
      }
   }

   /**
    * Same retry rule as casListeners, applied to the field at waiterOffset.
    */
   @Override
   public final boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
      while(true) {
         Unsafe unsafe = UNSAFE;
         long offset = waiterOffset;
         FutureState target = future;
         WaiterNode expected = expect;
         WaiterNode replacement = update;
         if (unsafe.compareAndSwapObject(target, offset, expected, replacement)) {
            return true;
         }

         if (unsafe.getObject(target, offset) != expected) {
            return false;
         }

         future = target;
         expect = expected;
         update = replacement;
      }
   }

   /**
    * Reads b directly and retries until TOMBSTONE is swapped in. Returns the previous node, or
    * TOMBSTONE itself when it was already set, so among concurrent callers only one receives the
    * previous list.
    */
   @Override
   public final ListenerNode gasListeners(FutureState future) {
      ListenerNode tombstone = ListenerNode.TOMBSTONE;

      ListenerNode current;
      do {
         current = future.b;
      } while(tombstone != current && !casListeners(future, current, tombstone));

      return current;
   }

   /**
    * Same as gasListeners for field c, using WaiterNode.TOMBSTONE.
    */
   @Override
   public final WaiterNode gasWaiters(FutureState future) {
      WaiterNode tombstone = WaiterNode.TOMBSTONE;

      WaiterNode current;
      do {
         current = future.c;
      } while(tombstone != current && !casWaiters(future, current, tombstone));

      return current;
   }

   /**
    * A plain store rather than a swap, so no retry or comparison happens.
    */
   @Override
   public final void putNext(WaiterNode waiter, WaiterNode next) {
      UNSAFE.putObject(waiter, nextOffset, next);
   }

   @Override
   public final void putThread(WaiterNode waiter, Thread thread) {
      UNSAFE.putObject(waiter, threadOffset, thread);
   }

   static {
      // The labelled block lets the failure path jump past the offset lookups.
      init: {
         Unsafe unsafe;
         try {
            // getUnsafe throws SecurityException when called from ordinary application code, which
            // leads to the privileged lookup below.
            unsafe = Unsafe.getUnsafe();
         } catch (SecurityException securityException) {
            try {
               unsafe = (Unsafe)AccessController.doPrivileged(new PrivilegedUnsafeAction(0));
            } catch (PrivilegedActionException privilegedException) {
               // Reports the underlying cause rather than the PrivilegedActionException wrapper.
               ThrowUtils.throwRuntimeWithCause("Could not initialize intrinsics", privilegedException.getCause());
               break init;
            }
         }

         try {
            waiterOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("c"));
            linkOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("b"));
            valueOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("a"));
            threadOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
            nextOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
            // Set only after all five offsets are found.
            UNSAFE = unsafe;
         } catch (NoSuchFieldException fieldException) {
            // A missing field is passed to Unreachable.report and UNSAFE stays unassigned.
            Unreachable.report(fieldException);
         }
      }
   }
}
