/*
 * Orders candidates in one of two ways, chosen by the constructor. In aspect-ratio mode,
 * computeFittedRect turns each Rational into the largest rectangle of that ratio inside a target
 * box. compare then puts first the ratios whose rectangle covers the base rectangle, smallest area
 * first, and after them the ratios that overlap it most. In map mode, string keys are ranked by a
 * score read from two maps. The mode, target and data fields are set once and decide which branch
 * compare takes.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.io.Serializable;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AspectRatioComparator implements Comparator {
    public final int mode;
    public final Serializable target;
    public final Object data;

    public AspectRatioComparator(Map requests, LinkedHashMap trackers) {
        this.mode = 1;
        this.target = trackers;
        this.data = requests;
    }

    public AspectRatioComparator(Rational baseAspectRatio, Rational currentAspectRatio) {
        this.mode = 0;
        // A null current ratio falls back to 4:3, so the box is 4 by 3 units.
        this.target = currentAspectRatio == null ? new Rational(4, 3) : currentAspectRatio;
        // target must be assigned first, because computeFittedRect reads it to build the reference
        // rectangle that every comparison measures against.
        this.data = computeFittedRect(baseAspectRatio);
    }

    /**
     * Every rectangle here starts at the origin, so the overlap is the smaller width times the
     * smaller height; for example, 4x2.25 and 3x3 overlap in 3x2.25 = 6.75.
     */
    public static float overlapArea(RectF rect1, RectF rect2) {
        return (rect1.width() < rect2.width() ? rect1.width() : rect2.width()) * (rect1.height() < rect2.height() ? rect1.height() : rect2.height());
    }

    public RectF computeFittedRect(Rational baseRatio) {
        float floatValue = baseRatio.floatValue();
        Object obj = this.target;
        Rational rational = (Rational) obj;
        if (floatValue == rational.floatValue()) {
            return new RectF(0.0f, 0.0f, rational.getNumerator(), rational.getDenominator());
        }
        // A ratio wider than the box keeps the box width; for example, box 4:3 and ratio 16:9 give
        // 4 by 9*4/16 = 2.25.
        if (baseRatio.floatValue() > rational.floatValue()) {
            return new RectF(0.0f, 0.0f, rational.getNumerator(), ((float) baseRatio.getDenominator() * rational.getNumerator()) / baseRatio.getNumerator());
        }
        // A ratio narrower than the box keeps the box height; for example, box 4:3 and ratio 1:1
        // give 1*3/1 = 3 by 3.
        return new RectF(0.0f, 0.0f, ((float) baseRatio.getNumerator() * rational.getDenominator()) / baseRatio.getDenominator(), rational.getDenominator());
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        switch (this.mode) {
            case 0:
                Rational baseWidthRatio = (Rational) obj;
                Rational candidateRatio = (Rational) other;
                RectF baseRect = (RectF) this.data;
                if (baseWidthRatio.equals(candidateRatio)) {
                    return 0;
                }
                RectF childRect = computeFittedRect(baseWidthRatio);
                RectF fittedRect = computeFittedRect(candidateRatio);
                // A rectangle fits when it covers the base rectangle in both width and height.
                boolean fitsView = childRect.width() >= baseRect.width() && childRect.height() >= baseRect.height();
                boolean candidateFits = fittedRect.width() >= baseRect.width() && fittedRect.height() >= baseRect.height();
                if (fitsView && candidateFits) {
                    // When both fit, the smaller area sorts first.
                    return (int) Math.signum((childRect.height() * childRect.width()) - (fittedRect.height() * fittedRect.width()));
                }
                if (fitsView) {
                    return -1;
                }
                if (candidateFits) {
                    return 1;
                }
                // When neither covers the base, the larger overlap with it sorts first, which is
                // why the sign is negated.
                return -((int) Math.signum(overlapArea(childRect, baseRect) - overlapArea(fittedRect, baseRect)));
            // Any mode other than 0 treats both arguments as String keys into the two maps.
            default:
                String key = (String) other;
                Map omegaCosts = (Map) this.data;
                double doubleValue = ((Number) MapLookup.getValue(key, omegaCosts)).doubleValue() * 100.0;
                LinkedHashMap controlOmegaCosts = (LinkedHashMap) this.target;
                String str = (String) obj;
                // Each key scores its data value times 100 minus its trackers value, so 0.5 and 20
                // give 30; the score of other is passed first and the score of obj second.
                return ComposeNodeSetter.compareValues(Double.valueOf(doubleValue - ((Number) MapLookup.getValue(key, controlOmegaCosts)).doubleValue()), (((Number) MapLookup.getValue(str, omegaCosts)).doubleValue() * 100.0) - ((Number) MapLookup.getValue(str, controlOmegaCosts)).doubleValue());
        }
    }
}
