/*
 * Slot-table operation that moves the group lying offset siblings after the writer's current group
 * into the current position. It opens room at that position, copies the group records and their
 * slots into it, and rebases data positions and anchors. It then deletes the old copies, and it
 * must not run while the writer is inserting.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotTableGroupMover extends w25 {
   public static final SlotTableGroupMover DEFAULT = new SlotTableGroupMover(1, 0, 2);

   public SlotTableGroupMover(int index, int width, int height) {
      super(index, width, height);
   }

   @Override
   public final void a(ga2 args, ly applier, dt8 writer, fp1 rememberManager, od6 context) {
      int offset = args.a(0);
      if (writer.n != 0) {
         ph1.a("Cannot move a group while inserting");
      }

      if (offset < 0) {
         ph1.a("Parameter offset is out of bounds");
      }

      // An offset of 0 names the current group itself, so nothing moves.
      if (offset != 0) {
         int current = writer.t;
         int parent = writer.v;
         int end = writer.u;
         int group = current;
         int[] groups;
         // Walks forward offset siblings by adding each group's size, read from field 3 of its
         // five-int record; for example, current 10 with sizes 3 and 2 and offset 2 reaches group
         // 15. Going past the parent's end fails.
         while (true) {
            groups = writer.b;
            if (offset <= 0) {
               break;
            }

            group += groups[writer.q(group) * 5 + 3];
            if (group > end) {
               ph1.a("Parameter offset is out of bounds");
            }

            offset--;
         }

         int size = groups[writer.q(group) * 5 + 3];
         int currentSlot = writer.f(writer.q(writer.t), writer.b);
         int groupSlot = writer.f(writer.q(group), writer.b);
         int moveEnd = group + size;
         int endSlot = writer.f(writer.q(moveEnd), writer.b);
         int slotCount = endSlot - groupSlot;
         // Slot space and then group space are opened at the current position, which shifts the
         // source group by size and its slots by slotCount; this is why moveEnd and groupSlot +
         // slotCount address the source below.
         writer.w(slotCount, Math.max(writer.t - 1, 0));
         writer.v(size);
         int[] movedGroups = writer.b;
         int moveStart = writer.q(moveEnd) * 5;
         // Copies size five-int records from the shifted source into the new space at current.
         iz.l(writer.q(current) * 5, moveStart, size * 5 + moveStart, movedGroups, movedGroups);
         if (slotCount > 0) {
            Object[] slots = writer.c;
            int from = writer.g(groupSlot + slotCount);
            System.arraycopy(slots, from, slots, currentSlot, writer.g(endSlot + slotCount) - from);
         }

         int movedSlot = groupSlot + slotCount;
         int delta = movedSlot - currentSlot;
         int gapStart = writer.k;
         int gapLength = writer.l;
         int capacity = writer.c.length;
         int gapOwner = writer.m;
         int groupsEnd = current + size;

         // Field 4 of each copied record holds its data position; it is moved back by delta onto
         // the copied slots and re-encoded with dt8.h against the slot gap.
         for (int index = current; index < groupsEnd; index++) {
            int address = writer.q(index);
            movedGroups[address * 5 + 4] = dt8.h(dt8.h(writer.f(address, movedGroups) - delta, gapOwner < address ? 0 : gapStart, gapLength, capacity), writer.k, writer.l, writer.c.length);
         }

         int anchorsEnd = moveEnd + size;
         int groupCount = writer.o();
         // Collects the anchors that point into the source range from moveEnd up to moveEnd +
         // size, stopping at the first one outside it, and removes them from the sorted list.
         int anchorIndex = ct8.b(writer.d, moveEnd, groupCount);
         ArrayList movedAnchors = new ArrayList<>();
         if (anchorIndex >= 0) {
            while (anchorIndex < writer.d.size()) {
               yy2 anchor = (yy2) writer.d.get(anchorIndex);
               int location = writer.c(anchor);
               if (location < moveEnd || location >= anchorsEnd) {
                  break;
               }

               movedAnchors.add(anchor);
               writer.d.remove(anchorIndex);
            }
         }

         int shift = current - moveEnd;
         int movedCount = movedAnchors.size();

         for (int index = 0; index < movedCount; index++) {
            yy2 anchor = (yy2) movedAnchors.get(index);
            int location = writer.c(anchor) + shift;
            // Anchors at or after writer.g are stored as negative distances from the end; for
            // example, groupCount 100 and location 95 give -5.
            if (location >= writer.g) {
               anchor.a = -(groupCount - location);
            } else {
               anchor.a = location;
            }

            // Each anchor is reinserted at its sorted position, so later lookups through ct8.b
            // still find it.
            int insertAt = ct8.b(writer.d, location, groupCount);
            writer.d.add(insertAt, anchor);
         }

         // Deletes the source groups; their anchors were already moved, so any removal reported
         // here is treated as an error.
         if (writer.H(moveEnd, size)) {
            ph1.a("Unexpectedly removed anchors");
         }

         writer.l(parent, writer.u, current);
         if (slotCount > 0) {
            // Removes the source slots, which start at movedSlot after the earlier insertion.
            writer.I(movedSlot, slotCount, moveEnd - 1);
         }
      }
   }
}
