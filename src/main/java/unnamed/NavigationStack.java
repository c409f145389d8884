/*
 * Back stack of route entries kept in observable state, starting with one root entry numbered 0,
 * plus the kind of the most recent transition. pop and moveTo both change the stack only through
 * replaceStack. replaceStack stores a copy of the new list, records the transition and hands any
 * entries that fell off to the listener. counter supplies a new increasing number for each pushed
 * entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class NavigationStack {
   public final String key;
   public final ParcelableMutableState stack;
   public final ParcelableMutableState lastOp;
   public long counter;
   public SuspendFunction1 listener;

   public NavigationStack(ItemKey root) {
      this.key = TextUtils4.randomUuid();
      this.stack = StateFactory.mutableStateOf(ListUtils.singletonListOf(new RouteSerialKey(root, 0L)));
      this.lastOp = StateFactory.mutableStateOf(NavTransitionType.NONE);
      this.listener = new EventLabeler(24);
   }

   public final boolean pop() {
      // The root entry is never popped: with a single entry, pop returns false and leaves the
      // state untouched.
      if (this.getStack().size() == 1) {
         return false;
      } else {
         this.replaceStack(CollectionUtils.dropLast(this.getStack()), NavTransitionType.POP);
         return true;
      }
   }

   public final List getStack() {
      return (List)this.stack.getValue();
   }

   public final RouteSerialKey peek() {
      return (RouteSerialKey)CollectionUtils.last(this.getStack());
   }

   public final void moveTo(ItemKey route) {
      List snapshot = this.getStack();
      // The search runs from the top down, so the most recent entry for the route is the one
      // found, and index stays at -1 when the route is absent.
      ListIterator iterator = snapshot.listIterator(snapshot.size());
      int index;
      while (true) {
         if (!iterator.hasPrevious()) {
            index = -1;
            break;
         }
         if (((RouteSerialKey) iterator.previous()).route.equals(route)) {
            index = iterator.nextIndex();
            break;
         }
      }
      // If the route is already on top, nothing changes. If it is lower, everything above it is
      // cut off as a POP. If it is absent, a new entry is pushed. Example: for [A, B, C],
      // moveTo(A) finds index 0, keeps subList(0, 1) = [A], and reports B and C as removed.
      if (index != ListUtils.lastIndex(this.getStack())) {
         if (index >= 0) {
            List current = this.getStack();
            index++;
            this.replaceStack(current.subList(0, index), NavTransitionType.POP);
         } else {
            this.replaceStack(CollectionUtils.plus(this.getStack(), new RouteSerialKey(route, ++this.counter)), NavTransitionType.PUSH);
         }
      }
   }

   public final void replaceStack(List newStack, NavTransitionType op) {
      // The old list is read before the state is overwritten, so it can be compared with newStack
      // afterwards to find removed entries.
      Iterable iterable = this.getStack();
      List copy = CollectionUtils.copyOf(newStack);
      this.stack.setValue(copy);
      this.lastOp.setValue(op);
      // Notify the listener of entries that are no longer on the stack
      ArrayList removed = new ArrayList();
      for (Object element : iterable) {
         Object candidate = element;
         if (!newStack.contains((RouteSerialKey)candidate)) {
            removed.add(candidate);
         }
      }

      if (!removed.isEmpty()) {
         this.listener.invoke(removed);
      }
   }
}
