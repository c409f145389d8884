/*
 * Builds a 24-unit auto-mirrored back-arrow vector on the first request and keeps it in a static
 * field for later calls. The file also holds two small helpers. One refreshes the style resolved
 * from a context. The other wraps a supplier in a suspend lambda and returns a kp2 tagged 2.
 */
package unnamed;

public abstract class ShopIconsKt {
    public static qa4 cachedArrowBack;

    /**
     * The cache check is not synchronized, so concurrent first calls may each build an icon; the
     * last write wins.
     */
    public static final qa4 getAutoMirroredArrowBack() {
        qa4 imageVector = cachedArrowBack;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int int32 = Defaults3.DEFAULT_VALUE;
        SolidColorBrush brush = new SolidColorBrush(Color2.Black);
        PathCommandList path = new PathCommandList();
        // Commands run in order, and relative moves start from the current point. For example,
        // moveTo(12, 4) followed by rMoveTo(-8, 8) lands at (4, 12), and rMoveTo(8, 8) then lands
        // at (12, 20).
        path.lineTo(20.0f, 11.0f);
        path.horizontalLineTo(7.83f);
        path.rMoveTo(5.59f, -5.59f);
        path.moveTo(12.0f, 4.0f);
        path.rMoveTo(-8.0f, 8.0f);
        path.rMoveTo(8.0f, 8.0f);
        path.rMoveTo(1.41f, -1.41f);
        path.moveTo(7.83f, 13.0f);
        path.horizontalLineTo(20.0f);
        path.rVerticalLineTo(-2.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.commands, brush);
        qa4 icon = builder.build();
        // The icon is cached only after build completes, so a failed build leaves the cache empty
        // for the next call.
        cachedArrowBack = icon;
        return icon;
    }

    public static final void onCleanup(IntrinsicsModifier context) {
        ChipStyle.resolve(context).refresh();
    }

    public static final kp2 createFlow(Supplier supplier) {
        // The lambda is created with a null second argument.
        ReportSuspendLambda lambda = new ReportSuspendLambda(supplier, null);
        return new kp2(2, lambda);
    }

}
