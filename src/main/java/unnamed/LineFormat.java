/*
 * Holds line layout settings: a newline made only of \r and \n, an indent made only of spaces and
 * tabs, and whether output ends with a newline. The constructor rejects anything else. DEFAULT has
 * an empty newline, an empty indent and no trailing newline.
 */
package unnamed;

public final class LineFormat extends Object {

    public static final LineFormat DEFAULT;

    public final boolean trailingNewline;

    public final String indent;

    public final String newline;


    public LineFormat(String newline, String indent, boolean trailingNewline) {
        super();
        // Both patterns use *, so empty strings pass; "\r\n" passes but " \n" fails.
        if(!newline.matches("[\r\n]*")) {
            Preconditions2.fail("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }

        if(!indent.matches("[ \t]*")) {
            Preconditions2.fail("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }

        this.newline = newline;
        this.indent  = indent;
        this.trailingNewline = trailingNewline;
    }

    static {
        DEFAULT = new LineFormat("", "", false);
                  new LineFormat("\n", "  ", true);
    }
}
