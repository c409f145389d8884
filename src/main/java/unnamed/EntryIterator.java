package unnamed;

import java.util.Iterator;

/**
 * Walks a circular linked list in which the map's header node is the end marker.
 */
public final class EntryIterator implements Iterator {
    // 1 iterates values, anything else iterates nodes
    public final int kind;
    public final JsonMap map;
    public LinkedNode next;
    public LinkedNode last;
    public int modCount;

    public EntryIterator(JsonMap jsonObject, int i) {
        this.kind = i;
        this.map = jsonObject;
        // Starts at the node after the header. An empty map has header.next equal to the header,
        // so hasNext is false at once.
        this.next = jsonObject.header.next;
        this.last = null;
        this.modCount = jsonObject.modCount;
    }

    public final Object nextElement() {
        return nextNode();
    }

    public final LinkedNode nextNode() {
        LinkedNode node = this.next;
        JsonMap jsonObject = this.map;
        if (node != jsonObject.header) {
            // A different modCount means the map was changed other than through this iterator's
            // remove.
            if (jsonObject.modCount == this.modCount) {
                this.next = node.next;
                this.last = node;
                return node;
            }
            Logger2.concurrentModification();
            return null;
        }
        Logger4.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.map.header;
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 1:
                return nextNode().value;
            default:
                return nextElement();
        }
    }

    @Override
    public final void remove() {
        LinkedNode node = this.last;
        if (node != null) {
            JsonMap jsonObject = this.map;
            // After its own removal the iterator takes the new modCount, so the next call does not
            // see the change as a conflict.
            jsonObject.removeNode(node, true);
            // Clearing last allows only one remove per next.
            this.last = null;
            this.modCount = jsonObject.modCount;
            return;
        }
        Fail.throwIllegalState();
    }
}
