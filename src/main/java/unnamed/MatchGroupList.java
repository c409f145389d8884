/*
 * Read-only list with two modes, set by which constructor is used. Mode 0 presents the groups of a
 * regex match, with group 0 first and then each capture group. Mode 1 wraps another list and reads
 * it through a mapped index. Every List method switches on mode, and mode 1 also supplies its own
 * iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupList extends ReadOnlyList {
    public final int mode;
    public final Object source;

    public MatchGroupList(RegexMatch regexMatch) {
        // The superclass gets 0 in both constructors; only mode and source tell the two uses
        // apart.
        super(0);
        this.mode = 0;
        this.source = regexMatch;
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // In mode 0 a non-String argument can never be a group, so it returns false
                // without scanning.
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.mode) {
            case 0:
                String group = ((RegexMatch) this.source).matcher.group(i);
                // A group that took no part in the match comes back as "" instead of null, so
                // contains("") can be true for such a group.
                return group == null ? "" : group;
            default:
                // Mode 1 maps i through CollectionUtils.reversedIndex before reading the wrapped
                // list.
                return ((List) this.source).get(CollectionUtils.reversedIndex(i, this));
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.mode) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 1:
                // Mode 1 returns its own IteratorAdapter starting at 0, while mode 0 keeps the
                // superclass iterator.
                return new IteratorAdapter(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.mode) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.mode) {
            case 1:
                return new IteratorAdapter(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                // groupCount leaves out group 0, hence the +1: a pattern with two capture groups
                // gives size 3.
                return ((RegexMatch) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    public MatchGroupList(List list) {
        super(0);
        this.mode = 1;
        // A null list throws NullPointerException here, before any field is set.
        list.getClass();
        this.source = list;
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.mode) {
            case 1:
                // The start index passed in is forwarded unchanged to the adapter.
                return new IteratorAdapter(this, i);
            default:
                return super.listIterator(i);
        }
    }
}
