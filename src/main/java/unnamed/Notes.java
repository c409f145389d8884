/*
 * Holds a note's title and paragraph list as an immutable pair. It is exposed through
 * TitledItem.getTitle, and equality and hash are taken over both fields.
 */
package unnamed;

import java.util.List;

/**
 * 笔记数据类，包含笔记标题和段落内容。
 */
public final class Notes implements TitledItem {
    public final String title;
    public final List paragraphs;

    public Notes(String title, List paragraphs) {
        this.title = title;
        this.paragraphs = paragraphs;
    }

    /** 笔记标题 */
    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        // Beyond identity, equality needs an equal title and an equal paragraphs list, both
        // compared with equals. A null title or list would throw here.
        if (this != other) {
            if (other instanceof Notes) {
                Notes notes = (Notes) other;
                if (this.title.equals(notes.title) && this.paragraphs.equals(notes.paragraphs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the title hash plus the list hash, which matches the fields equals
        // compares.
        return this.paragraphs.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.title;
        List list = this.paragraphs;
        return "Notes(title=" + str + ", paragraphs=" + list + ")";
    }
}
