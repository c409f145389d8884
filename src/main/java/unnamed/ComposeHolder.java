/*
 * Pairs a fixed lx2 content value with a mutable binding field that starts out null.
 */
package unnamed;

public final class ComposeHolder {
    public final lx2 content;
    public ArchivePlan binding;

    public ComposeHolder(lx2 content) {
        this.content = content;
    }
}
