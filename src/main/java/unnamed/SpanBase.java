package unnamed;

/**
 * The base of a parsed text piece (CharLabel, CodedTextResult): the index it stands at.
 */
public abstract class SpanBase {
    public final int index;

    public SpanBase(int index) {
        this.index = index;
    }
}
