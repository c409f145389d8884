package unnamed;

/**
 * A segment of a buffer: a node in a circular, doubly-linked list that views a
 * range of a byte array.
 *
 * <p>A segment created with {@link #ByteSegment()} owns its array and may
 * append to it; a segment created over an existing array does not.
 */
public final class ByteSegment {

  /** Capacity of a segment's own byte array. */
  private static final int SIZE = 8192;
  /** Shared flag of a newly allocated segment. */
  private static final boolean SHARE = false;
  /** Owner flag of a segment that allocates its own array. */
  private static final boolean OWN = true;

  /** Segment data. */
  public final byte[] data;
  /** Index of the first readable byte. */
  public int pos;
  /** Index one past the last readable byte. */
  public int limit;
  /** Whether other segments view the same array. */
  public boolean shared;
  /** Whether this segment owns its array and may write to it. */
  public final boolean owner;
  /** The next segment in the list. */
  public ByteSegment next;
  /** The previous segment in the list. */
  public ByteSegment prev;

  /** Creates a new segment with its own array. */
  public ByteSegment() {
    data = new byte[SIZE];
    owner = OWN;
    shared = SHARE;
  }

  /** Creates a segment viewing the given range of an existing array. */
  public ByteSegment(byte[] data, int pos, int limit, boolean share) {
    data.getClass();
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = share;
    this.owner = !OWN;
  }

  /**
   * Removes this segment from its list.
   * @return the next segment, or {@code null} if this was the only segment
   */
  public ByteSegment pop() {
    ByteSegment result = next != this ? next : null;
    prev.next = next;
    next.prev = prev;
    next = null;
    prev = null;
    return result;
  }

  /** Inserts {@code segment} right after this segment. */
  public void push(ByteSegment segment) {
    segment.getClass();
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
  }

  /**
   * Marks this segment as shared and returns a new shared segment viewing the
   * same bytes.
   */
  public ByteSegment share() {
    shared = true;
    return new ByteSegment(data, pos, limit, true);
  }

  /**
   * Moves {@code byteCount} bytes from this segment into {@code sink}. When they
   * don't fit after the sink's limit, the sink's data is first moved to the
   * start of its array.
   */
  public void writeTo(ByteSegment sink, int byteCount) {
    sink.getClass();
    if (!sink.owner) {
      Preconditions2.k("only owner can write");
      return;
    }
    byte[] sinkData = sink.data;
    if (sink.limit + byteCount > SIZE) {
      if (sink.shared) {
        ThrowUtils.throwIllegalArgument();
        return;
      }
      if (sink.limit + byteCount - sink.pos > SIZE) {
        ThrowUtils.throwIllegalArgument();
        return;
      }
      ArrayUtils.m(sinkData, sinkData, 0, sink.pos,
          sink.limit);
      sink.limit -= sink.pos;
      sink.pos = 0;
    }
    ArrayUtils.m(data, sinkData, sink.limit, pos, pos + byteCount);
    sink.limit += byteCount;
    pos += byteCount;
  }
}
