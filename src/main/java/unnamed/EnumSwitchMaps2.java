/*
 * Builds lookup tables once, at class load, that turn enum ordinals into 1-based case numbers for
 * switch statements. Each table is sized by its enum's values() length, so an ordinal with no
 * entry reads 0 and falls to the switch's default branch. Only two of the tables are stored in the
 * static fields, and the field names do not match the enum each stored table was built from.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
   public static final int[] $SwitchMap$unnamed$NormalizerClient;
   public static final int[] $SwitchMap$unnamed$NormalizerClient2;

   static {
      // Ordinals 0, 1, 6 and 7 map to cases 1 to 4 and the rest stay 0; writing index 7 needs at
      // least eight constants, or ArrayIndexOutOfBoundsException is thrown, which the catch blocks
      // do not handle.
      int[] normalizerClientMap = new int[NormalizerClient.values().length];
      try {
         // Each write sits in its own try, so a NoSuchFieldError on one entry leaves the other
         // entries filled.
         normalizerClientMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         normalizerClientMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         normalizerClientMap[6] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         normalizerClientMap[7] = 4;
      } catch (NoSuchFieldError e) {
      }
      // Sized by the count that EnumOrdinals.values(3) reports; ordinals 0 to 2 become cases 1 to
      // 3.
      int[] threeOrdinalMap = new int[EnumOrdinals.values(3).length];
      try {
         threeOrdinalMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         threeOrdinalMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         threeOrdinalMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      // Ordinals 0 to 9 map in order to cases 1 to 10.
      int[] resultKindMap = new int[ResultKind.values().length];
      try {
         resultKindMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         resultKindMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         resultKindMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         resultKindMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         resultKindMap[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         resultKindMap[5] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         resultKindMap[6] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         resultKindMap[7] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         resultKindMap[8] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         resultKindMap[9] = 10;
      } catch (NoSuchFieldError e) {
      }
      // Ordinals 0 to 4 map to cases 1 to 5.
      int[] fiveOrdinalMap = new int[EnumOrdinals.values(5).length];
      try {
         fiveOrdinalMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         fiveOrdinalMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         fiveOrdinalMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         fiveOrdinalMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         fiveOrdinalMap[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      // The NormalizerClient field holds this table from EnumOrdinals.values(5), not the one sized
      // by NormalizerClient.values() above.
      $SwitchMap$unnamed$NormalizerClient = fiveOrdinalMap;
      int[] normalizerClient2Map = new int[NormalizerClient2.values().length];
      try {
         normalizerClient2Map[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         normalizerClient2Map[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         normalizerClient2Map[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         normalizerClient2Map[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         normalizerClient2Map[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      // Ordinal 10 takes case 6, ahead of ordinals 5 to 9, which take cases 7 to 11; case numbers
      // follow the switch's case order, not ordinal order.
      try {
         normalizerClient2Map[10] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         normalizerClient2Map[5] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         normalizerClient2Map[6] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         normalizerClient2Map[7] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         normalizerClient2Map[8] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         normalizerClient2Map[9] = 11;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$NormalizerClient2 = normalizerClient2Map;
      int[] stateKindMap = new int[StateKind.values().length];
      try {
         stateKindMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         stateKindMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         stateKindMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         stateKindMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         stateKindMap[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      // Ordinals 5 to 11 are left at 0 and fall to the default branch; ordinals 12 to 14 take
      // cases 6 to 8, so StateKind needs at least fifteen constants.
      try {
         stateKindMap[12] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         stateKindMap[13] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         stateKindMap[14] = 8;
      } catch (NoSuchFieldError e) {
      }
      int[] modeKindMap = new int[ModeKind.values().length];
      try {
         modeKindMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Ordinal 2 maps to case 2 and ordinal 1 to case 3, following the order of the cases.
         modeKindMap[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         modeKindMap[1] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         modeKindMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      // Ordinals 0 to 8 map in order to cases 1 to 9.
      int[] phaseKindMap = new int[PhaseKind.values().length];
      try {
         phaseKindMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         phaseKindMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         phaseKindMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         phaseKindMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         phaseKindMap[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         phaseKindMap[5] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         phaseKindMap[6] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         phaseKindMap[7] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         phaseKindMap[8] = 9;
      } catch (NoSuchFieldError e) {
      }
   }
}
