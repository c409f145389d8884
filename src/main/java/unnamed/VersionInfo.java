/*
 * Holds a fixed table of 48 symbol layouts, each with overall and data-region dimensions and a
 * block layout. Each entry's totalCapacity is derived in the constructor from its ResourceHolder3.
 * The per-group codeword count plus the shared ecCodewords is multiplied by the group count and
 * summed over all groups. VERSIONS is the only place entries are created, and toString reports
 * just the version number.
 */
package unnamed;

public final class VersionInfo {
  public final int version;
  /**
   * Not a constructor parameter; computed from blockInfo, so it always matches the block layout.
   */
  public final int totalCapacity;
  /**
   * In entries 1 to 24 width equals height; entries 25 to 48 are non-square, and each one is
   * taller than it is wide.
   */
  public final int symbolWidth;
  public final int symbolHeight;
  /**
   * In every entry, each symbol dimension is a whole multiple of the matching data dimension plus
   * 2. For example, 32 = 2 × (14 + 2), 144 = 6 × (22 + 2), and for entry 1, 10 = 1 × (8 + 2).
   */
  public final int dataWidth;
  public final int dataHeight;
  /**
   * Its blocks field must hold a BlockGroup[] at runtime, since the constructor casts it.
   */
  public final ResourceHolder3 blockInfo;

  /**
   * Entries appear in version order, so VERSIONS[i] has version i + 1 for every i from 0 to 47.
   * All BlockGroup entries pass 5 as their last argument.
   */
  public static final VersionInfo[] VERSIONS = new VersionInfo[]{
          new VersionInfo(1, 10, 10, 8, 8, new ResourceHolder3(5,
                  new BlockGroup(1, 3, 5)
          )),
          new VersionInfo(2, 12, 12, 10, 10, new ResourceHolder3(7,
                  new BlockGroup(1, 5, 5)
          )),
          new VersionInfo(3, 14, 14, 12, 12, new ResourceHolder3(10,
                  new BlockGroup(1, 8, 5)
          )),
          new VersionInfo(4, 16, 16, 14, 14, new ResourceHolder3(12,
                  new BlockGroup(1, 12, 5)
          )),
          new VersionInfo(5, 18, 18, 16, 16, new ResourceHolder3(14,
                  new BlockGroup(1, 18, 5)
          )),
          new VersionInfo(6, 20, 20, 18, 18, new ResourceHolder3(18,
                  new BlockGroup(1, 22, 5)
          )),
          new VersionInfo(7, 22, 22, 20, 20, new ResourceHolder3(20,
                  new BlockGroup(1, 30, 5)
          )),
          new VersionInfo(8, 24, 24, 22, 22, new ResourceHolder3(24,
                  new BlockGroup(1, 36, 5)
          )),
          new VersionInfo(9, 26, 26, 24, 24, new ResourceHolder3(28,
                  new BlockGroup(1, 44, 5)
          )),
          new VersionInfo(10, 32, 32, 14, 14, new ResourceHolder3(36,
                  new BlockGroup(1, 62, 5)
          )),
          new VersionInfo(11, 36, 36, 16, 16, new ResourceHolder3(42,
                  new BlockGroup(1, 86, 5)
          )),
          new VersionInfo(12, 40, 40, 18, 18, new ResourceHolder3(48,
                  new BlockGroup(1, 114, 5)
          )),
          new VersionInfo(13, 44, 44, 20, 20, new ResourceHolder3(56,
                  new BlockGroup(1, 144, 5)
          )),
          new VersionInfo(14, 48, 48, 22, 22, new ResourceHolder3(68,
                  new BlockGroup(1, 174, 5)
          )),
          new VersionInfo(15, 52, 52, 24, 24, new ResourceHolder3(42,
                  new BlockGroup(2, 102, 5)
          )),
          new VersionInfo(16, 64, 64, 14, 14, new ResourceHolder3(56,
                  new BlockGroup(2, 140, 5)
          )),
          new VersionInfo(17, 72, 72, 16, 16, new ResourceHolder3(36,
                  new BlockGroup(4, 92, 5)
          )),
          new VersionInfo(18, 80, 80, 18, 18, new ResourceHolder3(48,
                  new BlockGroup(4, 114, 5)
          )),
          new VersionInfo(19, 88, 88, 20, 20, new ResourceHolder3(56,
                  new BlockGroup(4, 144, 5)
          )),
          new VersionInfo(20, 96, 96, 22, 22, new ResourceHolder3(68,
                  new BlockGroup(4, 174, 5)
          )),
          new VersionInfo(21, 104, 104, 24, 24, new ResourceHolder3(56,
                  new BlockGroup(6, 136, 5)
          )),
          new VersionInfo(22, 120, 120, 18, 18, new ResourceHolder3(68,
                  new BlockGroup(6, 175, 5)
          )),
          new VersionInfo(23, 132, 132, 20, 20, new ResourceHolder3(62,
                  new BlockGroup(8, 163, 5)
          )),
          new VersionInfo(24, 144, 144, 22, 22, new ResourceHolder3(62,
                  new BlockGroup(8, 156, 5),
                  new BlockGroup(2, 155, 5)
          )),
          new VersionInfo(25, 8, 18, 6, 16, new ResourceHolder3(7,
                  new BlockGroup(1, 5, 5)
          )),
          new VersionInfo(26, 8, 32, 6, 14, new ResourceHolder3(11,
                  new BlockGroup(1, 10, 5)
          )),
          new VersionInfo(27, 12, 26, 10, 24, new ResourceHolder3(14,
                  new BlockGroup(1, 16, 5)
          )),
          new VersionInfo(28, 12, 36, 10, 16, new ResourceHolder3(18,
                  new BlockGroup(1, 22, 5)
          )),
          new VersionInfo(29, 16, 36, 14, 16, new ResourceHolder3(24,
                  new BlockGroup(1, 32, 5)
          )),
          new VersionInfo(30, 16, 48, 14, 22, new ResourceHolder3(28,
                  new BlockGroup(1, 49, 5)
          )),
          new VersionInfo(31, 8, 48, 6, 22, new ResourceHolder3(15,
                  new BlockGroup(1, 18, 5)
          )),
          new VersionInfo(32, 8, 64, 6, 14, new ResourceHolder3(18,
                  new BlockGroup(1, 24, 5)
          )),
          new VersionInfo(33, 8, 80, 6, 18, new ResourceHolder3(22,
                  new BlockGroup(1, 32, 5)
          )),
          new VersionInfo(34, 8, 96, 6, 22, new ResourceHolder3(28,
                  new BlockGroup(1, 38, 5)
          )),
          new VersionInfo(35, 8, 120, 6, 18, new ResourceHolder3(32,
                  new BlockGroup(1, 49, 5)
          )),
          new VersionInfo(36, 8, 144, 6, 22, new ResourceHolder3(36,
                  new BlockGroup(1, 63, 5)
          )),
          new VersionInfo(37, 12, 64, 10, 14, new ResourceHolder3(27,
                  new BlockGroup(1, 43, 5)
          )),
          new VersionInfo(38, 12, 88, 10, 20, new ResourceHolder3(36,
                  new BlockGroup(1, 64, 5)
          )),
          new VersionInfo(39, 16, 64, 14, 14, new ResourceHolder3(36,
                  new BlockGroup(1, 62, 5)
          )),
          new VersionInfo(40, 20, 36, 18, 16, new ResourceHolder3(28,
                  new BlockGroup(1, 44, 5)
          )),
          new VersionInfo(41, 20, 44, 18, 20, new ResourceHolder3(34,
                  new BlockGroup(1, 56, 5)
          )),
          new VersionInfo(42, 20, 64, 18, 14, new ResourceHolder3(42,
                  new BlockGroup(1, 84, 5)
          )),
          new VersionInfo(43, 22, 48, 20, 22, new ResourceHolder3(38,
                  new BlockGroup(1, 72, 5)
          )),
          new VersionInfo(44, 24, 48, 22, 22, new ResourceHolder3(41,
                  new BlockGroup(1, 80, 5)
          )),
          new VersionInfo(45, 24, 64, 22, 14, new ResourceHolder3(46,
                  new BlockGroup(1, 108, 5)
          )),
          new VersionInfo(46, 26, 40, 24, 18, new ResourceHolder3(38,
                  new BlockGroup(1, 70, 5)
          )),
          new VersionInfo(47, 26, 48, 24, 22, new ResourceHolder3(42,
                  new BlockGroup(1, 90, 5)
          )),
          new VersionInfo(48, 26, 64, 24, 14, new ResourceHolder3(50,
                  new BlockGroup(1, 118, 5)
          )),
  };
  
  /**
   * Assigns the six given fields, then derives totalCapacity from blockInfo.
   */
  public VersionInfo(int version, int symbolWidth, int symbolHeight, int dataWidth, int dataHeight, ResourceHolder3 blockInfo) {
      this.version = version;
      this.symbolWidth = symbolWidth;
      this.symbolHeight = symbolHeight;
      this.dataWidth = dataWidth;
      this.dataHeight = dataHeight;
      this.blockInfo = blockInfo;
      int n = blockInfo.ecCodewords;
      // The cast throws ClassCastException if blocks is not a BlockGroup array.
      BlockGroup[] blockGroupArray = (BlockGroup[])blockInfo.blocks;
      int cnt = 0;
      for(int k = 0; k < blockGroupArray.length; ++k) {
          BlockGroup blockGroup = blockGroupArray[k];
          // Each group adds (dataCodewords + ecCodewords) × count. For a lone group with count 1,
          // dataCodewords 3 and ecCodewords 5, this gives (3 + 5) × 1 = 8. An empty blocks array
          // leaves totalCapacity at 0.
          cnt += (blockGroup.dataCodewords + n) * blockGroup.count;
      }
      this.totalCapacity = cnt;
  }
  
  @Override
  public final String toString() {
      // Prints only the version number, so the layout details never show up in logs or string
      // joins.
      return String.valueOf(this.version);
  }

}
