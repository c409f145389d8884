/*
 * Node that forwards one source's draw data to a sink and sits in one of two singly linked chains
 * kept by its owner: a per-key chain in owner.a or the list headed by owner.b. submitDraw builds
 * an aq7 record and hands it to drawSink, remapping the position when the source's layout owner
 * differs. unlink splices the node out of whichever chain holds it and clears next.
 */
package unnamed;

public final class DrawableNode {
    public final uf9 owner;
    public final int key;
    public final s16 source;
    public final nx2 drawSink;
    public DrawableNode next;
    public long sortKey;
    public long lastSortKey;
    public long frame;

    public DrawableNode(uf9 owner, int key, s16 source, nx2 drawSink) {
        this.owner = owner;
        this.key = key;
        this.source = source;
        this.drawSink = drawSink;
        this.lastSortKey = Long.MIN_VALUE;
    }

    /**
     * Nothing is submitted when the source's qn4 reports J() false. pinnedAt is read once from
     * owner.f and copied into whichever aq7 is built.
     */
    public final void submitDraw(long position, long size, long ordering, long groupingKey, float[] transform) {
        Object drawable;
        uf9 manager = this.owner;
        long pinnedAt = manager.f;
        s16 source = this.source;
        
        c86 resolvedOwner = y3c.j(source, 2);

        qn4 compositionKey = y3c.l(source);
        if (!compositionKey.J()) {
            drawable = null;
        } else {
            ee request = compositionKey.F;
            if (((c86) request.e) != resolvedOwner) {
                // position packs x in its high 32 bits and y in its low 32. Both become float bits
                // and are repacked before L maps them from resolvedOwner into currentOwner; for
                // example, x=10, y=20 becomes floatToRawIntBits(10f)<<32 | floatToRawIntBits(20f).
                int originX = (int) (position >> 32);
                int originY = (int) (position & 0xffffffffL);
                long originKey = (Float.floatToRawIntBits((float) originX) & 0xffffffffL) << 32;
                long absolutePosition = originKey | (Float.floatToRawIntBits((float) originY) & 0xffffffffL);
                long entryOffset = resolvedOwner.c;
                c86 currentOwner = (c86) request.e;
                currentOwner.getClass();
                
                long localPosition = sfc.d(currentOwner.L(resolvedOwner, absolutePosition));
                // Each half of the mapped result is added as an int to resolvedOwner.c, so local
                // (3,4) plus offset (100,200) gives (103,204). In this branch that sum takes the
                // place of size in the aq7.
                long packedPosition = ((long) ((int) (localPosition >> 32) + (int) (entryOffset >> 32)) << 32)
                        | (0xffffffffL & (long) ((int) (localPosition & 0xffffffffL) + (int) (entryOffset & 0xffffffffL)));
                drawable = new aq7(localPosition, packedPosition, ordering, groupingKey, pinnedAt, transform, source);
            } else {
                drawable = new aq7(position, size, ordering, groupingKey, pinnedAt, transform, source);
            }
        }
        if (drawable != null) {
            nx2 sink = this.drawSink;
            sink.g(drawable);
        }
    }

    public final void unlink() {
        DrawableNode matchedNode;
        DrawableNode rectNode;
        uf9 manager = this.owner;
        u36 cache = manager.a;
        int nodeHash = this.key;
        DrawableNode cachedNode = (DrawableNode) cache.g(nodeHash);
        if (cachedNode != null) {
            if (cachedNode == this) {
                // When this node heads its key's chain, its successor is written back as the new
                // head. Only when there is no successor does the rect metadata get touched.
                matchedNode = this.next;
                this.next = null;
                if (matchedNode != null) {
                    int resolvedKey = cache.d(nodeHash);
                    cache.b[resolvedKey] = nodeHash;
                    cache.c[resolvedKey] = matchedNode;
                    return;
                }
                qn4 compositionKey = y3c.l(this.source.a);
                if (!compositionKey.I()) {
                    return;
                }
                qo7 rectManager = ((vf) tn4.a(compositionKey)).getRectManager();
                rectManager.getClass();
                if (compositionKey.g == -4) {
                    return;
                }
                ki metadata = rectManager.c;
                // The mask 0x6fffffffffffffff clears bits 63 and 60 of the word at nodeIndex + 2
                // and keeps every other bit.
                int nodeIndex = rectManager.d(compositionKey);
                // clear the flag bits in this node's rect metadata
                ((long[]) metadata.c)[nodeIndex + 2] = ((long[]) metadata.c)[nodeIndex + 2] & 0x6fffffffffffffffL;
                return;
            }
            // store the chain head under its key again before walking the chain
            int headSlot = cache.d(nodeHash);
            cache.b[headSlot] = nodeHash;
            cache.c[headSlot] = cachedNode;
            // Stops when a node has no successor; if this node was not found, the search falls
            // through to owner.b's list.
            for (DrawableNode candidate = cachedNode; (rectNode = candidate).next != null; candidate = rectNode.next) {
                if (rectNode.next == this) {
                    rectNode.next = this.next;
                    this.next = null;
                    return;
                }
            }
        }
        DrawableNode currentNode = manager.b;
        if (currentNode == this) {
            manager.b = currentNode.next;
            this.next = null;
            return;
        }
        // currentNode trails one step behind previousNode, so when previousNode is this node,
        // currentNode is its predecessor.
        for (DrawableNode previousNode = currentNode != null ? currentNode.next : null; previousNode != null; previousNode = previousNode.next) {
            if (previousNode == this) {
                currentNode.next = previousNode.next;
                this.next = null;
                return;
            }
            currentNode = previousNode;
        }
    }
}
