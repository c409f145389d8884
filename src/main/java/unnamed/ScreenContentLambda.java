/*
 * Adapts a stored title and item list into a two-argument callback. The callback casts its first
 * argument to Composer and picks a section renderer according to variant.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

/**
 * Dispatches one content renderer by variant and always returns Unit.INSTANCE.
 */
public final class ScreenContentLambda implements BinaryOperation {
    public final int variant;
    public final String title;
    public final List items;

    /**
     * The first argument is not stored.
     */
    public ScreenContentLambda(int ignored, int variant, String title, List items) {
        this.variant = variant;
        this.title = title;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // Variants 1 and 2 make the same call. Any variant other than 0, 1 or 2 takes the default,
        // which passes BitOps.spreadBits(1) instead of 7. obj2 is never read.
        switch (variant) {
            case 0:
                PrivacyCenterKt.SectionCard(BitOps.spreadBits(7), composer, title, items);
                break;
            case 1:
                ReportContentKt.renderBulletList(BitOps.spreadBits(7), composer, title, items);
                break;
            case 2:
                ReportContentKt.renderBulletList(BitOps.spreadBits(7), composer, title, items);
                break;
            default:
                HealthReportScreens.groupSections(BitOps.spreadBits(1), composer, title, items);
                break;
        }
        return unit;
    }
}
