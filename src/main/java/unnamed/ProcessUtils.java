/*
 * Groups static helpers: a main-process check, two key-event tests that differ only in the Shift
 * requirement, and moveChildren. moveChildren moves a group together with its slots, anchors and
 * source information from one SlotTable to another. It works on the packed group array (five ints
 * per group) and on the slots array. It moves gaps in the source before copying, and it re-links
 * parents and data anchors in the target afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ProcessUtils {
   public static boolean isMainProcess(Context context) {
      // True only when the current process name equals the package name, which is the name Android
      // gives an app's default process.
      return Objects2.nullSafeEquals(getProcessName(), context.getPackageName());
   }

   public static final boolean isShiftSpecialKey(KeyEvent event) {
      // True only for a Shift-pressed event whose mapped action is 2 and whose key code, packed to
      // a long, matches KeySym.TARGET_KEY.
      if (event.isShiftPressed()) {
         int action = KeyCodeMapper.keyEventAction(event);
         if (action == 2) {
            long key = KeyUtils.packIntToLong(event.getKeyCode());
            int hi = KeySym.DEFAULT_VALUE;
            if (KeySym.isSame(key, KeySym.TARGET_KEY)) {
               return true;
            }
         }
      }

      return false;
   }

   public static final boolean isPlainSpecialKey(KeyEvent event) {
      // Mirror of isShiftSpecialKey for events without Shift, so for any one event at most one of
      // the two returns true.
      if (!event.isShiftPressed()) {
         int action = KeyCodeMapper.keyEventAction(event);
         if (action == 2) {
            long key = KeyUtils.packIntToLong(event.getKeyCode());
            int hi = KeySym.DEFAULT_VALUE;
            if (KeySym.isSame(key, KeySym.TARGET_KEY)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Moves group fromGroup and its descendants into to at its current group and slot, and returns
    * the anchors that moved. The flags decide whether from removes the group by walking its cursor
    * or directly, whether it is removed at all, and whether to's cursor ends past the inserted
    * range.
    */
   public static List moveChildren(SlotTable from, int fromGroup, SlotTable to, boolean updateFromCursor, boolean updateToCursor, boolean removeSourceGroup) {
      int groupSize = from.groupSize(fromGroup);
      int sourceGroupEnd = fromGroup + groupSize;
      int dataIndexFrom = from.dataIndex(from.groupIndex(fromGroup), from.groups);
      int dataIndexTo = from.dataIndex(from.groupIndex(sourceGroupEnd), from.groups);
      // Number of slots the group owns; e.g. data running from index 10 to 16 gives 6 slots to
      // copy.
      int dataIndexDelta = dataIndexTo - dataIndexFrom;
      // Tests mask bits in field 1 of the group's 5-int record; when they are set, to must close
      // the group with its anchor at the end.
      boolean sourceGroupEndsWithAnchor = fromGroup >= 0 && (from.groups[from.groupIndex(fromGroup) * 5 + 1] & 201326592) != 0;
      // Room is made in the target before any copying, so the copies below write into gap space.
      to.insertGroups(groupSize);
      to.growGroups(dataIndexDelta, to.currentGroup);
      // Move the source gaps behind the moved range
      if (from.groupGapStart < sourceGroupEnd) {
         from.moveGroupGapTo(sourceGroupEnd);
      }

      // The slot gap is also moved past the group's data, so that data is contiguous for
      // arraycopy.
      if (from.slotsGapStart < dataIndexTo) {
         from.moveSlotGapTo(dataIndexTo, sourceGroupEnd);
      }

      int[] targetGroups = to.groups;
      int parentIndex = to.currentGroup;
      int groupsInsertionIndex = parentIndex * 5;
      ArrayUtils.copyInto(groupsInsertionIndex, fromGroup * 5, sourceGroupEnd * 5, from.groups, targetGroups);
      Object[] targetSlots = to.slots;
      int slotsInsertionIndex = to.currentSlot;
      System.arraycopy(from.slots, dataIndexFrom, targetSlots, slotsInsertionIndex, dataIndexDelta);
      int targetAnchor = to.currentAnchor;
      // Field 2 of a record holds the parent; the moved root is re-parented to the target's
      // current anchor.
      targetGroups[groupsInsertionIndex + 2] = targetAnchor;
      // Shift applied to copied parents and anchors; e.g. a group moved from index 12 to index 4
      // gets a delta of -8.
      int groupRelocateDelta = parentIndex - fromGroup;
      int end = parentIndex + groupSize;
      int slotMoveOffset = slotsInsertionIndex - to.dataIndex(parentIndex, targetGroups);
      int slotsGapOwner = to.slotsGapOwner;
      int slotsGapLength = to.lastSlot;
      int capacity = targetSlots.length;

      // Re-link parents and data anchors of the copied groups
      for (int idx = parentIndex; idx < end; ++idx) {
         if (idx != parentIndex) {
            // The root keeps the parent set above, and each descendant's parent index is shifted
            // by the relocation delta.
            targetGroups[idx * 5 + 2] += groupRelocateDelta;
         }

         int newDataIndex = to.dataIndex(idx, targetGroups) + slotMoveOffset;
         int gapStart;
         // Groups after the slot-gap owner are encoded against gap start 0 and the rest against
         // slotsGapStart, as computeSlot expects. The owner advances while the loop passes it.
         if (slotsGapOwner < idx) {
            gapStart = 0;
         } else {
            gapStart = to.slotsGapStart;
         }

         targetGroups[idx * 5 + 4] = SlotTable.computeSlot(newDataIndex, gapStart, slotsGapLength, capacity);
         if (idx == slotsGapOwner) {
            ++slotsGapOwner;
         }
      }

      to.slotsGapOwner = slotsGapOwner;
      // Anchors are kept sorted by location, so searching for the two range bounds yields the
      // contiguous run that belongs to the moved group.
      int startAnchor = AnchorSearch.search(from.anchors, fromGroup, from.anchorSize());
      int endAnchor = AnchorSearch.search(from.anchors, sourceGroupEnd, from.anchorSize());
      List movedAnchors;
      if (startAnchor < endAnchor) {
         ArrayList sourceAnchors = from.anchors;
         ArrayList movingAnchors = new ArrayList<>(endAnchor - startAnchor);
         movedAnchors = movingAnchors;

         for (int index = startAnchor; index < endAnchor; ++index) {
            Anchor anchor = (Anchor) sourceAnchors.get(index);
            // Anchor objects are reused, not copied. Their location is rewritten to the target
            // index, they are inserted into to, and only then are they cleared from the source
            // list.
            anchor.location += groupRelocateDelta;
            movingAnchors.add(anchor);
         }

         int insertLocation = AnchorSearch.search(to.anchors, to.currentGroup, to.anchorSize());
         to.anchors.addAll(insertLocation, movedAnchors);
         sourceAnchors.subList(startAnchor, endAnchor).clear();
      } else {
         movedAnchors = EmptyList.INSTANCE;
      }

      if (!movedAnchors.isEmpty()) {
         HashMap sourceSourceInformationMap = from.sourceMap;
         HashMap targetSourceInformationMap = to.sourceMap;
         // Source information moves only when both tables keep a map; anchors without an entry are
         // skipped.
         if (sourceSourceInformationMap != null && targetSourceInformationMap != null) {
            int size = movedAnchors.size();
            for (int index = 0; index < size; ++index) {
               Anchor movedAnchor = (Anchor) movedAnchors.get(index);
               GroupSourceInfo information = (GroupSourceInfo) sourceSourceInformationMap.remove(movedAnchor);
               if (information != null) {
                  targetSourceInformationMap.put(movedAnchor, information);
               }
            }
         }
      }

      to.updateAnchor(targetAnchor);
      int fromParent = from.anchorIndexOf(fromGroup, from.groups);
      boolean fromGroupWasEmpty;
      // With removeSourceGroup false, the source keeps its copy of the group.
      if (!removeSourceGroup) {
         fromGroupWasEmpty = false;
      } else if (updateFromCursor) {
         // The cursor first enters the parent so its bookkeeping stays consistent while
         // endGroupRemoved deletes the group. The skip and end calls afterwards close both opened
         // groups again.
         boolean hasParent = fromParent >= 0;
         if (hasParent) {
            from.beginGroup();
            from.skipTo(fromParent - from.currentGroup);
            from.beginGroup();
         }

         from.skipTo(fromGroup - from.currentGroup);
         fromGroupWasEmpty = from.endGroupRemoved();
         if (hasParent) {
            from.skipGroup();
            from.endGroup();
            from.skipGroup();
            from.endGroup();
         }
      } else {
         fromGroupWasEmpty = from.removeGroup(fromGroup, groupSize);
         from.removeSlots(dataIndexFrom, dataIndexDelta, fromGroup - 1);
      }

      // Removal must not report dropped anchors, because the moved anchors were already detached
      // from the source.
      if (fromGroupWasEmpty) {
         Assertions.fail("Unexpectedly removed anchors");
      }

      int dataCount = to.dataCount;
      int groupInfo = targetGroups[groupsInsertionIndex + 1];
      // Adds the root's count: 1 when bit 30 of its flag word is set, otherwise the low 26 bits of
      // that word.
      to.dataCount = dataCount + ((1073741824 & groupInfo) != 0 ? 1 : groupInfo & 67108863);
      if (updateToCursor) {
         // Places to's cursor just after the inserted groups and slots.
         to.currentGroup = end;
         to.currentSlot = slotsInsertionIndex + dataIndexDelta;
      }

      if (sourceGroupEndsWithAnchor) {
         to.endGroupWithAnchor(targetAnchor);
      }

      return movedAnchors;
   }

}
