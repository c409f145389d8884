/*
 * Walks a chain of linked entries from current up to last, inclusive, stepping through next or
 * previous according to direction, and stays valid when nodes are removed during the walk.
 */
package unnamed;

import java.util.Iterator;

// 该类是对 Iterator 的实现；direction 为 0 时沿 next 前进，否则沿 previous 前进。
public final class NodeIterator extends RemovalAware implements Iterator {
    public final int direction;
    public LinkedEntry last;
    public LinkedEntry current;

    public NodeIterator(LinkedEntry current, LinkedEntry last, int direction) {
        this.direction = direction;
        this.last = last;
        this.current = current;
    }

    @Override
    public final void nodeRemoved(LinkedEntry node) {
        LinkedEntry last = this.last;
        // The removed node is the only one left to visit, so both ends are dropped and hasNext
        // turns false.
        if (last == node && node == this.current) {
            last = null;
            this.last = null;
            this.current = null;
        }

        // A removed end node is replaced by its neighbor on the side the walk comes from, so the
        // walk still stops before the removed node.
        if (last == node) {
            switch (this.direction) {
                case 0: {
                    last = last.previous;
                    break;
                }
                default: {
                    last = last.next;
                    break;
                }
            }
            this.last = last;
        }
        if (this.current == node) {
            // A removed current node moves on to its successor, unless it was also the end or no
            // end remains, in which case the walk ends.
            this.current = this.current != last && last != null ? nextNode(this.current) : null;
        }
    }

    public final LinkedEntry nextNode(LinkedEntry cur) {
        switch (this.direction) {
            case 0: {
                return cur.next;
            }
            default: {
                return cur.previous;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final Object next() {

        LinkedEntry node = this.current;
        LinkedEntry end = this.last;
        // Returns the current node and stops after handing out last, so a walk from A to C over A,
        // B, C yields exactly those three nodes.
        this.current = this.current != end && end != null ? nextNode(this.current) : null;
        return node;
    }
}
