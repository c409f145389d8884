/*
 * Immutable value describing one watch tutorial: topic id, title, introduction, watch model and a
 * list of steps, with value equality, hashing and text output.
 */
package unnamed;

import java.util.List;

public final class WatchTutorial {
    public final TopicCategory id;
    public final String title;
    public final String introduction;
    public final WatchModel glyph;
    public final List steps;

    public WatchTutorial(TopicCategory id, String title, String introduction, WatchModel glyph, List steps) {
        this.id = id;
        this.title = title;
        this.introduction = introduction;
        this.glyph = glyph;
        this.steps = steps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WatchTutorial)) return false;
        WatchTutorial that = (WatchTutorial) other;
        // The id and glyph are compared by reference; title, introduction and steps use equals.
        if (this.id != that.id) return false;
        if (!this.title.equals(that.title)) return false;
        if (!this.introduction.equals(that.introduction)) return false;
        if (this.glyph != that.glyph) return false;
        return this.steps.equals(that.steps);
    }

    @Override
    public int hashCode() {
        // Every field must be non-null: a null title, introduction, steps, id or glyph makes
        // equals or hashCode throw.
        int result = id.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + introduction.hashCode();
        result = 31 * result + glyph.hashCode();
        result = 31 * result + steps.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text includes the whole steps list through its toString.
        return "WatchTutorial(id=" + this.id +
                ", title=" + this.title +
                ", introduction=" + this.introduction +
                ", glyph=" + this.glyph +
                ", steps=" + this.steps +
                ")";
    }
}
