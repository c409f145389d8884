package i7;

/** The same shared list adapter as {@link citation.CitationAdapter}, under the name this package's callers import. */
public class CitationAdapter extends citation.CitationAdapter {

    public CitationAdapter(int kind) {
        super(kind);
    }
}
