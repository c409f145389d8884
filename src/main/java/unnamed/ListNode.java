package unnamed;

/**
 * Class representing a node of the list.
 */
public final class ListNode {
    /**
     * Value of current node.
     */
    public final Object value;

    /**
     * Next node in the list.
     */
    public final ListNode next;

    public boolean marked = false;

    public boolean visited = false;

    /**
     * Constructor.
     *
     * @param value value of the node.
     * @param next next node in the list.
     */
    public ListNode(final Object value, final ListNode next) {
        this.value = value;
        this.next = next;
    }
}
