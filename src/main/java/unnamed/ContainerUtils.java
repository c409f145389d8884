/*
 * Contains a composable that shows a SheetDialog for a Note, plus helpers for a map that stores
 * one or many values per key. ShowSheetContent builds the dialog from lambdas over the note and
 * callbacks, then registers itself for restart. appendValue, removeValue and removeMatching keep
 * each key mapped either to a single object or to a MutableNodeList, and drop the key once nothing
 * is left; newMap creates that map. validatePadding checks a padding size against the remaining
 * length.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public abstract class ContainerUtils {
    public static final void ShowSheetContent(Note note, Callback2 callback2, nx2 function1, nx2 function12, nx2 function13, Callback2 callback22, nx2 function14, Callback2 callback23, Composer composer, final int i) {
        composer.g0(-597737595);
        // Each argument adds a changed or an unchanged bit to the caller's flags i, three bits
        // apart: note adds 4 or 2, callback2 adds 32 or 16, and so on up to callback23 with
        // 8388608 or 4194304.
        int i2 = i | (composer.g(note) ? 4 : 2) | (composer.i(callback2) ? 32 : 16) | (composer.i(function1) ? 256 : 128)
                | (composer.i(function12) ? 2048 : 1024) | (composer.i(function13) ? 16384 : 8192)
                | (composer.i(callback22) ? 131072 : 65536) | (composer.i(function14) ? 1048576 : 524288)
                | (composer.i(callback23) ? 8388608 : 4194304);
        // 4793490 is the OR of all eight unchanged bits. The second argument is therefore false
        // only when every argument reports unchanged and bit 0 is clear.
        if (composer.W(i2 & 1, (4793491 & i2) != 4793490)) {
            boolean z = note.pendingTask != null || note.inProgress;
            Modifier modifier2 = PinSessionHolder2.fillWidth(PinSessionHolder2.widthRange(HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 24.0f, 0.0f, 2), 0.0f, 560.0f, 1), 1.0f);
            ComposeIntArray composeIntArray = new ComposeIntArray(3);
            long j = ActionTextDefaults.baseColor;
            // The dismiss action is rebuilt when note or callback2 report changed, or when the
            // slot still holds the sharedCache sentinel. It is then stored with o0.
            boolean H = ((i2 & 14) == 4) | ((i2 & 112) == 32);
            Object T = composer.T();
            if (H || T == SharedCacheHolder.sharedCache) {
                T = new SheetDismissAction(2, note, callback2);
                composer.o0(T);
            }
            SheetDialog.show((Callback2) T, ComposeSupport2.rememberLambda(-190206515, new ComposeContentLambda(note, callback2, callback23, callback22, z, 0), composer), modifier2, ComposeSupport2.rememberLambda(2024177103, new ContentLambda(2, note, callback2), composer), null, ComposeSupport2.rememberLambda(-56406575, new LabelContent(note, 1), composer), ComposeSupport2.rememberLambda(-1096698414, new ComposeLambda2(note, function12, function14, function1, function13, 0), composer), null, j, 0L, 0L, 0L, composeIntArray, composer, 102436272, 3072, 7824);
        } else {
            composer.Z();
        }
        cn7 v = composer.v();
        if (v != null) {
            // On restart, the stored callback reruns this function with the same arguments and the
            // original flags i.
            v.callback = new PhotoReportComposable(note, callback2, function1, function12, function13, callback22, function14, callback23, i);
        }
    }

    public static final void appendValue(ObjectMap objectMap, Object obj, Object obj2) {
        Object obj3;
        // A negative index means the key is absent and ~f is its free slot; for example, f = -6
        // inserts at slot 5.
        int f = objectMap.findIndex(obj);
        if (f < 0) {
            obj3 = null;
        } else {
            obj3 = objectMap.values[f];
        }
        if (obj3 != null) {
            // An existing list grows in place and keeps duplicates. A different single value is
            // wrapped together with the new one in a fresh list. The identical object leaves the
            // entry unchanged.
            if (obj3 instanceof MutableNodeList) {
                ((MutableNodeList) obj3).add(obj2);
                obj2 = obj3;
            } else if (obj3 != obj2) {
                MutableNodeList mutableNodeList = new MutableNodeList();
                mutableNodeList.add(obj3);
                mutableNodeList.add(obj2);
                obj2 = mutableNodeList;
            }
        }
        if (f < 0) {
            int i = ~f;
            objectMap.keys[i] = obj;
            objectMap.values[i] = obj2;
            return;
        }
        objectMap.values[f] = obj2;
    }

    public static ObjectMap newMap() {
        long[] emptyGroup = ScatterGroups.EMPTY;
        return new ObjectMap();
    }

    public static int validatePadding(int i, int i2, int i3) {
        int i4;
        // flag 8 means one byte of the length holds the padding size
        if ((i2 & 8) != 0) {
            // Example: length 10 with flag 8 leaves 9, and padding 4 then returns 5.
            i4 = i - 1;
        } else {
            i4 = i;
        }
        if (i3 <= i4) {
            return i4 - i3;
        }
        ThrowUtils.throwIoException(HashUtils.format(i3, "PROTOCOL_ERROR padding ", i4, " > remaining length "));
        return 0;
    }

    public static final boolean removeValue(ObjectMap objectMap, Object obj, Object obj2) {
        Object g = objectMap.get(obj);
        if (g == null) {
            return false;
        }
        if (g instanceof MutableNodeList) {
            MutableNodeList mutableNodeList = (MutableNodeList) g;
            // Removing the last list element also removes the key, so no key maps to an empty
            // list.
            boolean l = mutableNodeList.remove(obj2);
            if (l && mutableNodeList.isEmpty()) {
                objectMap.remove(obj);
            }
            return l;
        } else if (g.equals(obj2)) {
            objectMap.remove(obj);
            return true;
        } else {
            return false;
        }
    }

    public static final void removeMatching(ObjectMap objectMap, Object obj) {
        long[] jArr = objectMap.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j3 = jArr[i];
                // skip groups of eight slots that hold no entries
                if ((((~j3) << 7) & j3 & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This is 8 for every group except the last. There i equals length and ~0 >>>
                    // 31 gives 1, so only 7 slots are scanned; metadata of length 3 therefore
                    // covers slots 0 to 14.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A metadata byte below 128 marks a filled slot, whose index is the group
                        // number times 8 plus the position in the group.
                        if ((255 & j3) < 128) {
                            int i4 = (i << 3) + i3;
                            Object key = objectMap.keys[i4];
                            Object obj2 = objectMap.values[i4];
                            boolean g;
                            if (obj2 instanceof MutableNodeList) {
                                MutableNodeList mutableNodeList = (MutableNodeList) obj2;
                                mutableNodeList.remove(obj);
                                g = mutableNodeList.isEmpty();
                            } else {
                                g = obj2 == obj;
                            }
                            if (g) {
                                objectMap.removeValueAt(i4);
                            }
                        }
                        j3 >>= 8;
                    }
                    if (i2 != 8) {
                        return;
                    }
                }
                if (i != length) {
                    i++;
                } else {
                    return;
                }
            }
        }
    }
}
