/*
 * Groups UI helpers: a lazily built outlined check-circle vector icon with a static cache, a
 * double-to-Dimension conversion, the current thread id, and seven composable lambda instances
 * created once in the static initializer. checkCircleIcon builds the icon on its first call and
 * stores it in cachedCheckCircle, and later calls return that stored instance directly.
 */
package unnamed;

public abstract class SystemIcons {

    /**
     * Null until the first checkCircleIcon call; after that it holds the icon that call built.
     */
    public static qa4 cachedCheckCircle;

    /**
     * Returns the calling thread's id from Thread.getId.
     */
    public static final long currentThreadId() {
        Thread thread = Thread.currentThread();
        long id = thread.getId();
        return id;
    }

    /**
     * Builds the icon at a 24 by 24 size and viewport with a black solid fill and one path, then
     * caches it.
     */
    public static final qa4 checkCircleIcon() {

        qa4 cached = SystemIcons.cachedCheckCircle;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder =
                new ImageVectorBuilder(
                        "Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        // Default fill type of the path; read but not used.
        int defaultFillType = PathFillTypes.DEFAULT;
        SolidColorBrush brush = new SolidColorBrush(Color2.Black);
        // Relative commands are offsets from the current point, so rQuadTo(4.48F, 10.0F, 10.0F,
        // 10.0F), coming after the cubic that ends at (2, 12), ends at (12, 22).
        PathCommandList path = new PathCommandList();
        path.lineTo(12.0F, 2.0F);
        path.cubicTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.rQuadTo(4.48F, 10.0F, 10.0F, 10.0F);
        path.rQuadTo(10.0F, -4.48F, 10.0F, -10.0F);
        path.quadTo(17.52F, 2.0F, 12.0F, 2.0F);
        path.close();
        path.lineTo(12.0F, 20.0F);
        path.rCubicTo(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        path.rQuadTo(3.59F, -8.0F, 8.0F, -8.0F);
        path.rQuadTo(8.0F, 3.59F, 8.0F, 8.0F);
        path.rQuadTo(-3.59F, 8.0F, -8.0F, 8.0F);
        path.close();
        path.lineTo(16.59F, 7.58F);
        path.moveTo(10.0F, 14.17F);
        path.rMoveTo(-2.59F, -2.58F);
        path.moveTo(6.0F, 13.0F);
        path.rMoveTo(4.0F, 4.0F);
        path.rMoveTo(8.0F, -8.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.commands, brush);
        cached = builder.build();
        SystemIcons.cachedCheckCircle = cached;
        return cached;
    }

    /**
     * Wraps the double in a Dimension through UnitConverter.of; this method applies no scaling.
     */
    public static final Dimension toDp(double width) {
        UnitConverter converter = Dimension.Companion;
        Dimension result = UnitConverter.of(width);
        return result;
    }

    public static final ComposableLambda10 COMPOSABLE_KEY_A;
    public static final ComposableLambda10 COMPOSABLE_KEY_B;
    public static final ComposableLambda10 COMPOSABLE_KEY_C;
    public static final ComposableLambda10 COMPOSABLE_KEY_D;
    public static final ComposableLambda10 COMPOSABLE_KEY_E;
    public static final ComposableLambda10 COMPOSABLE_KEY_F;
    public static final ComposableLambda10 COMPOSABLE_KEY_G;
    static {
        COMPOSABLE_KEY_A = new ComposableLambda10(987727293, false, new ComposableDispatcher(10));
        COMPOSABLE_KEY_B = new ComposableLambda10(-611144396, false, new ComposableDispatcher(11));
        COMPOSABLE_KEY_C = new ComposableLambda10(-1621810443, false, new ComposableDispatcher(12));
        COMPOSABLE_KEY_D = new ComposableLambda10(1920639494, false, new ComposableDispatcher(13));
        COMPOSABLE_KEY_E = new ComposableLambda10(502217533, false, new ComposableDispatcher(14));
        COMPOSABLE_KEY_F = new ComposableLambda10(1940270398, false, new ComposableDispatcher(15));
        COMPOSABLE_KEY_G = new ComposableLambda10(-900865911, false, new ContentSwitchLambda(22));
    }
}
