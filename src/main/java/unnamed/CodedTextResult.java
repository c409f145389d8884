/*
 * Text result tied to an index held by SpanBase, optionally with an integer code. hasCode tells a
 * real code of 0 apart from the 0 stored when no code was given.
 */
package unnamed;

public final class CodedTextResult extends SpanBase {
    public final String text;
    public final boolean hasCode;
    public final int code;

    public CodedTextResult(int index, String text, int code) {
        super(index);
        this.hasCode = true;
        this.code = code;
        this.text = text;
    }

    public CodedTextResult(int index, String text) {
        super(index);
        this.text = text;
        this.hasCode = false;
        this.code = 0;
    }
}
