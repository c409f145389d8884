/*
 * Immutable value holder for an animated transition. It holds optional fade, slide, size-change
 * and scale specs, a hold flag and a map of extra effects, with value-based equals, hashCode and
 * toString. The secondary constructor takes a bitmask that replaces chosen arguments with
 * defaults.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeSpec fade;

    public final Slide slide;

    public final ChangeSizeTransition changeSize;

    public final ScaleSpec scale;

    public final boolean hold;

    public final Map effectsMap;

    public TransitionData(FadeSpec fade, Slide slide, ChangeSizeTransition changeSizeTransition, ScaleSpec scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSizeTransition;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    /**
     * Two instances are equal when each spec and the map match null-safely and the hold flags are
     * equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionData))
            return false;
        TransitionData transitionData = (TransitionData) other;
        if (!Objects2.nullSafeEquals(this.fade, transitionData.fade))
            return false;
        if (!Objects2.nullSafeEquals(this.slide, transitionData.slide))
            return false;
        if (!Objects2.nullSafeEquals(this.changeSize, transitionData.changeSize))
            return false;
        if (!Objects2.nullSafeEquals(this.scale, transitionData.scale))
            return false;
        if (this.hold != transitionData.hold)
            return false;
        if (!Objects2.nullSafeEquals(this.effectsMap, transitionData.effectsMap))
            return false;
        return true;
    }

    /**
     * Null specs count as 0. The spec hashes are folded with multiplier 31, combined with hold
     * through HashUtils.combine, and the map's hash is added last; non-null equal fields give
     * equal hashes.
     */
    public int hashCode() {
        FadeSpec fadeSpec = this.fade;
        int result = (fadeSpec == null ? 0 : fadeSpec.hashCode()) * 31;
        Slide slide = this.slide;
        int hashCombine = HashUtils.combine((((((result + (slide == null ? 0 : slide.hashCode())) * 31) + (this.changeSize == null ? 0 : this.changeSize.hashCode())) * 31) + (this.scale == null ? 0 : this.scale.hashCode())) * 961, 31, this.hold);
        return this.effectsMap.hashCode() + hashCombine;
    }

    public String toString() {
        // The "veil=null" entry is fixed text; there is no veil field.
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }

    public TransitionData(FadeSpec fadeSpec, Slide slide, ChangeSizeTransition changeSizeTransition, ScaleSpec scaleSpec, LinkedHashMap map, int i) {
        // Bits 1, 2, 4 and 8 null out fade, slide, changeSize and scale; bit 32 makes hold false
        // and its absence makes it true; bit 64 replaces the map with EmptyMap. For example, mask
        // 97 (64+32+1) gives no fade, hold false and an empty map, with the slide, size-change and
        // scale arguments passed through.
        this((i & 1) != 0 ? null : fadeSpec, (i & 2) != 0 ? null : slide, (i & 4) != 0 ? null : changeSizeTransition, (i & 8) != 0 ? null : scaleSpec, (i & 32) == 0, (i & 64) != 0 ? EmptyMap.INSTANCE : map);
    }
}
