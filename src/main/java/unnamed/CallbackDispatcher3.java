/*
 * Bundles thirty unrelated callbacks behind one invoke. The constructor fixes kind and target, and
 * each call picks a branch by kind, casts target to the object that branch works on and casts
 * input to the argument it expects, so a mismatched pair throws ClassCastException. Kinds 0
 * through 28 each have their own branch, and every other kind runs the default branch, which
 * completes a future. Most branches only read target and call into it, but branch 17 fills a
 * lazily created cache on its draw parameters and branch 28 stores a wrapper on its state, so
 * later calls reuse what the first call built.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * One instance serves one branch for its whole life, because kind and target are final and only
 * the constructor sets them.
 */
public final class CallbackDispatcher3 implements SuspendFunction1 {
    public final int kind;
    public final Object target;

    public CallbackDispatcher3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object input) {
        // Only branch 20 sets this; every other branch returns without reading it.
        boolean matches = false;
        switch (this.kind) {
            case 0:
                // Renders one collection element, printing a placeholder when the element is the
                // collection itself, so a collection that contains itself does not recurse while
                // printing.
                return input == ((CollectionBase) this.target) ? "(this Collection)" : String.valueOf(input);
            case 1: {
                MapHolder map = (MapHolder) this.target;
                Map.Entry entry = (Map.Entry) input;
                StringBuilder builder = new StringBuilder();

                // getClass() is called only to throw NullPointerException on a null entry before
                // any text is built; later branches use the same call as a null check.
                entry.getClass();
                Object key = entry.getKey();
                // Formats as key=value with the same self-reference guard on both sides, e.g. an
                // entry "a" -> 1 gives "a=1", while an entry whose value is the map gives "a=(this
                // Map)".
                builder.append(key == map ? "(this Map)" : String.valueOf(key));
                builder.append('=');
                Object value = entry.getValue();
                return builder.append(value == map ? "(this Map)" : String.valueOf(value)).toString();
            }
            case 2: {
                ErasureStatus erasureStatus = (ErasureStatus) this.target;
                LoginUiState state = (LoginUiState) input;
                state.getClass();
                // Copies the login state with the erasure status and two flags taken from it: one
                // is true when the request status equals NOT_REQUESTED, the other when the account
                // status equals DEACTIVATED, both compared through Objects2.nullSafeEquals.
                return LoginUiState.copy(state, false, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, false, null, false, false, false, false, erasureStatus, Objects2.nullSafeEquals(erasureStatus.getRequestStatus(), "NOT_REQUESTED"), false, null, false, false, false, Objects2.nullSafeEquals(erasureStatus.getAccountStatus(), "DEACTIVATED"), -234881025, 0);
            }
            case 3: {
                // Only the first element of the triple is read, as a String, and it goes into the
                // copy together with a fixed status text, an empty string and EmptyItems.INSTANCE.
                Triple triple = (Triple) this.target;
                LoginUiState state = (LoginUiState) input;

                String com = (String) triple.first;

                return LoginUiState.copy(state, false, "已补充反馈", null, null, null, null, "", null, null, null, null, null, EmptyItems.INSTANCE, false, null, false, null, false, com, false, false, false, false, null, false, false, null, false, false, false, false, -3154053, 1);
            }
            case 4: {
                FeedbackResult feedback = (FeedbackResult) this.target;
                LoginUiState state = (LoginUiState) input;
                // Shaped like branch 3, but it also sets SubmitStatus.SUCCESS, clears one more
                // text argument to "" and takes its message from the feedback result instead of a
                // triple.
                return LoginUiState.copy(state, false, "反馈已受理", null, null, null, null, "", null, null, null, SubmitStatus.SUCCESS, "", EmptyItems.INSTANCE, false, null, false, null, false, feedback.getMessage(), false, false, false, false, null, false, false, null, false, false, false, false, -1587333, 1);
            }
            case 5: {
                ContentHolder3 holder = (ContentHolder3) this.target;
                ContentItem item = (ContentItem) input;
                // Passes the item on together with the value the holder reads for
                // ContextLocal.LOCAL at the moment of the call.
                holder.content.handle(item, Lookup.read(holder, ContextLocal.LOCAL));
                return Unit.INSTANCE;
            }
            case 6: {
                LineCollector collector = (LineCollector) this.target;
                ViewHost host = (ViewHost) input;
                // A host whose mode is Integer.MAX_VALUE is skipped, and nothing is added to the
                // collector.
                if (host.getMode() != Integer.MAX_VALUE) {
                    // A dirty host gets onAttach before its lines map is read, so the loop below
                    // iterates the map as it stands after that call.
                    if (host.getHost().dirty) {
                        host.onAttach();
                    }

                    // Each entry maps a ScopedController to its Number position, and the host's
                    // controller is recorded as the layer of every one of these lines.
                    for (Map.Entry entry : (Set<Map.Entry>) host.getHost().lines.entrySet()) {
                        // position of the line in this layer
                        int position = ((Number) entry.getValue()).intValue();
                        collector.addLine((ScopedController) entry.getKey(), position, host.getController());
                    }

                    // current.getClass() throws NullPointerException if the chain of outer
                    // controllers ends, here or at the bottom of the loop, before the owner's
                    // controller is reached.
                    PointerInput current = host.getController().outer;
                    current.getClass();

                    // walk up to the owner and collect the lines of every layer on the way
                    while (!current.equals(collector.owner.getController())) {
                        // For each layer passed through, lines come from collector.linesOf and
                        // positions from collector.positionOf, with the layer recorded alongside;
                        // the owner's own layer ends the loop and is not visited.
                        for (ScopedController line : (Set<ScopedController>) collector.linesOf(current).keySet()) {
                            collector.addLine(line, collector.positionOf(current, line), current);
                        }
                        current = current.outer;
                        current.getClass();
                    }
                }

                return Unit.INSTANCE;
            }
            case 7: {
                ServiceRef ref = (ServiceRef) this.target;
                ServiceRegistry registry = (ServiceRegistry) input;
                // Returns whatever the registry holds for the ref's key, unchanged.
                return registry.lookup(ref.key);
            }
            case 8: {
                InsetsHolder holder = (InsetsHolder) this.target;
                DrawScope caption = (DrawScope) input;
                Owner3 id = holder.owner;
                // While the listener has no active insets, no ruler is set on the scope at all.
                if (id.getInsetsListener().activeInsets.getSize() > 0) {
                    DefaultCore defaults = InsetsRulerSupport.DEFAULT;
                    long captionWidthInfo = caption.getCoordinates().getSize();
                    ObjectMap systemGestureInsets = id.getInsetsListener().insetsByRuler;
                    // getSize() packs two ints into one long, high half first, so a packed (1080L
                    // << 32) | 2400 yields 1080 and 2400 here; both halves go to every
                    // provideInsets call.
                    int gestureWidthInfo = (int) (captionWidthInfo >> 32);
                    int additionalCutoutInsets = (int) (captionWidthInfo & 4294967295L);
                    // Each ruler's insets are looked up in the map, and getClass() makes a missing
                    // entry throw NullPointerException before anything is provided for that ruler.
                    for (InsetsRuler rectList : InsetsRulerSupport.RULERS) {
                        Object mandatorySystemGestureInsets = systemGestureInsets.get(rectList);
                        mandatorySystemGestureInsets.getClass();
                        InsetsValues tappableElementInsets = (InsetsValues) mandatorySystemGestureInsets;
                        InsetsRulerSupport.provideInsets(caption, ((MaximumLabel) rectList).value, tappableElementInsets.valueInsets, gestureWidthInfo, additionalCutoutInsets);
                        // While the insets animate, the source and target rulers also receive
                        // their own insets, on top of the current and maximum values.
                        if ((Boolean) tappableElementInsets.animating.getValue()) {
                            InsetsRulerSupport.provideInsets(caption, tappableElementInsets.sourceRuler, tappableElementInsets.sourceInsets, gestureWidthInfo, additionalCutoutInsets);
                            InsetsRulerSupport.provideInsets(caption, tappableElementInsets.targetRuler, tappableElementInsets.targetInsets, gestureWidthInfo, additionalCutoutInsets);
                        }

                        InsetsRulerSupport.provideInsets(caption, ((MaximumLabel) rectList).maximumValue, tappableElementInsets.maximumInsets, gestureWidthInfo, additionalCutoutInsets);
                    }
                    Store hostInsets = id.getInsetsListener().rectStates;
                    // push every registered rect to its rulers
                    if (hostInsets.isNotEmpty()) {
                        SnapshotStateList controllers = id.getInsetsListener().rectRulers;
                        // Rect states and rect rulers are paired by index, so both collections
                        // must keep the same length and order; state i sets all four edges of
                        // rulers i.
                        Object[] states = hostInsets.content;
                        int controller = hostInsets.size;

                        for (int parentLayoutCoordinates = 0; parentLayoutCoordinates < controller; ++parentLayoutCoordinates) {
                            ValueProvider3 state = (MutableState) states[parentLayoutCoordinates];
                            RectRulers rulers = (RectRulers) controllers.get(parentLayoutCoordinates);
                            Rect rect = (Rect) state.getValue();
                            caption.setRuler(rulers.getLeft(), rect.left);
                            caption.setRuler(rulers.getTop(), rect.top);
                            caption.setRuler(rulers.getRight(), rect.right);
                            caption.setRuler(rulers.getBottom(), rect.bottom);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 9:
                // Looks up by the style's resourceId, while branch 10 resolves the whole style
                // against a Resources object.
                return ((ResourceLookup) this.target).lookup(((TextStyleHolder) input).resourceId);
            case 10: {
                Resources resources = (Resources) this.target;
                TextStyleHolder style = (TextStyleHolder) input;
                return TextOps.resolve(style, resources);
            }
            case 11: {
                DerivedValue value = (DerivedValue) this.target;
                Builder builder = (Builder) input;
                FeatureFlag2 key = SelectionHandles.HANDLE_INFO_TAG;
                long offset = value.getOffset();
                // Stores, under HANDLE_INFO_TAG, a cursor handle at the value's current offset,
                // anchored in the middle, with true as its last argument.
                builder.set(key, new SelectionHandleInfo(SelectionTarget.Cursor, offset, HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            }
            case 12: {
                DensityConsumer consumer = (DensityConsumer) this.target;
                Density2 density = (Density2) input;
                consumer.onDensityChanged(density);
                return Unit.INSTANCE;
            }
            case 13: {
                AppUpdateManager manager = (AppUpdateManager) this.target;
                ((ActivityResult) input).getClass();
                manager.setStatusMessage("如果尚未完成安装，可再次点击安装新版。");
                // The activity result is only null-checked and its content is ignored; after the
                // hint message is set, the update check runs again with true.
                manager.checkForUpdate(true);
                return Unit.INSTANCE;
            }
            case 14: {
                LegalDocuments allowedRedirectHosts = (LegalDocuments) this.target;
                // A true input picks alternateText and false picks defaultText; a null choice
                // falls back to a fixed message, so the result is never null.
                String execute = (Boolean) input ? allowedRedirectHosts.alternateText : allowedRedirectHosts.defaultText;
                return execute == null ? "正式协议尚未提供，暂不能确认同意或登录。" : execute;
            }
            case 15: {
                SessionHost token = (SessionHost) this.target;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                // The scope argument is not used; the result is a DeferredCleanupRunnable with tag
                // 4 and the session host, and branches 16, 21 and 26 have the same shape with tags
                // 6, 7 and 8.
                return new DeferredCleanupRunnable(4, token);
            }
            case 16: {
                SheetStateHolder loginToken = (SheetStateHolder) this.target;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                return new DeferredCleanupRunnable(6, loginToken);
            }
            case 17: {
                DrawParams params = (DrawParams) this.target;
                DensityProvider scope = (DensityProvider) input;
                // Draws a border of borderWidth with params.brush around params.shape and picks
                // the drawing strategy from the outline type.
                float borderWidth = params.borderWidth;
                DrawResult result;
                // A negative scaled width, or a size whose smaller side is not positive, skips all
                // of the border math and goes to the fallback drawing at the end of this branch.
                if (scope.getDensity() * borderWidth >= 0.0F && SizeConverter.minDimension(scope.params.getSize()) > 0.0F) {
                    float strokeWidth;
                    // A zero border width becomes a one-pixel stroke; otherwise density times
                    // width is rounded up, e.g. 2 at density 2.5 gives ceil(5.0) = 5.
                    if (Dimension.isEqual(params.borderWidth, 0.0F)) {
                        strokeWidth = 1.0F;
                    } else {
                        float widthValue = params.borderWidth;
                        strokeWidth = (float) Math.ceil(scope.getDensity() * widthValue);
                    }
                    // The stroke is capped at half the smaller side, rounded up: on 40 by 20 the
                    // cap is 10, so 5 stays; on 7 by 7 the cap is ceil(3.5) = 4.
                    float width = Math.min(strokeWidth, (float) Math.ceil(SizeConverter.minDimension(scope.params.getSize()) / 2.0F));
                    float halfWidth = width / 2.0F;
                    // Packs halfWidth into both 32-bit halves, so width 5 gives the offset (2.5,
                    // 2.5), where the rectangle strokes start.
                    long topLeft = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfWidth) & 0xffffffffL;
                    // The draw size keeps width bits in the high half and height bits in the low
                    // half; 40 by 20 with width 5 gives an inner size of 35 by 15.
                    float innerWidth = Float.intBitsToFloat((int) (scope.params.getSize() >> 32)) - width;
                    float innerHeight = Float.intBitsToFloat((int) (scope.params.getSize() & 0xffffffffL)) - width;
                    long innerSize = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
                    float doubleWidth = width * 2.0F;
                    // the stroke covers the whole shape
                    boolean fillArea;
                    // Width 5 on 40 by 20 gives 10, which is not greater than 20, so a stroke is
                    // drawn; width 4 on 7 by 7 gives 8, which exceeds 7, so the area is filled.
                    if (doubleWidth > SizeConverter.minDimension(scope.params.getSize())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    Outline outline = params.shape.createOutline(scope.params.getSize(), scope.params.getLayoutDirection(), scope);
                    if (outline instanceof GenericOutline) {
                        Brush brush = params.brush;
                        GenericOutline genericOutline = (GenericOutline) outline;
                        Path outlinePath = genericOutline.path;
                        if (fillArea) {
                            result = scope.drawWith(new PairLambda(15, genericOutline, brush));
                        } else {
                            int config;
                            ColorFilter colorFilter;
                            // A solid brush gets bitmap config 1 and a color filter built from its
                            // color at full alpha; any other brush gets config 0 and no filter.
                            if (brush instanceof SolidBrush) {
                                long color = Colors.copyWithAlpha(1.0F, ((SolidBrush) brush).color);
                                colorFilter = new ColorFilter(color, 5);
                                config = 1;
                            } else {
                                config = 0;
                                colorFilter = null;
                            }
                            PointValue bounds = outlinePath.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            BorderCache cache = params.cache;
                            // The cache is created once and kept on params, so later draws reuse
                            // its path, bitmap, canvas and draw scope.
                            if (cache == null) {
                                cache = new BorderCache();
                                params.cache = cache;
                            }
                            Path borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = PathFactory.create();
                                cache.borderPath = borderPath;
                            }
                            // Resetting first stops geometry from an earlier draw from adding to
                            // the new path.
                            borderPath.reset();
                            Path.addRect(borderPath, bounds);
                            // Starts from the outline's bounding rectangle and combines the
                            // outline path into it with operation 0; the result is the second path
                            // drawn onto the bitmap below.
                            borderPath.combine(borderPath, outlinePath, 0);
                            MutableHolder imageRef = new MutableHolder();
                            int imageWidth = (int) (float) Math.ceil(bounds.right - left);
                            // Packs ceil(width) into the high half and ceil(height) into the low
                            // half, e.g. bounds 40.0 by 20.5 give 40 and 21.
                            long imageSize = (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) imageWidth << 32;
                            BorderCache borderCache = params.cache;
                            borderCache.getClass();
                            BitmapImage image = borderCache.image;
                            AndroidCanvasWrapper canvas = borderCache.canvas;
                            ImageConfig currentConfig;
                            if (image != null) {
                                int configValue = image.getConfig();
                                currentConfig = new ImageConfig(configValue);
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            // An existing bitmap with config 0 counts as matching either request;
                            // otherwise the config must equal the one chosen above, and with no
                            // bitmap it never matches.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ImageConfig imageConfig;
                                if (image != null) {
                                    int configValue = image.getConfig();
                                    imageConfig = new ImageConfig(configValue);
                                } else {
                                    imageConfig = null;
                                }
                                if (imageConfig == null || config != imageConfig.value) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            // reuse the cached bitmap while it is large enough and has a fitting config
                            reuse: {
                                // Compares the current draw size, not imageSize, with the cached
                                // bitmap's pixel size; exceeding it on either axis, or a config
                                // mismatch, falls through to creating a new bitmap.
                                if (image != null && canvas != null) {
                                    float drawWidth = Float.intBitsToFloat((int) (scope.params.getSize() >> 32));
                                    Bitmap cachedBitmap = image.bitmap;
                                    if (!(drawWidth > cachedBitmap.getWidth()) && !(Float.intBitsToFloat((int) (scope.params.getSize()
                                            & 0xffffffffL)) > cachedBitmap.getHeight()) && configMatches != 0) {
                                        break reuse;
                                    }
                                }
                                // The new bitmap takes imageSize and the chosen config, and it
                                // replaces the cached bitmap and canvas, which are no longer held
                                // by the cache.
                                image = Bitmaps.create((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                                borderCache.image = image;
                                Canvas emptyCanvas = CanvasHolder.EMPTY_CANVAS;
                                canvas = new AndroidCanvasWrapper();
                                Bitmap bitmap = BitmapConverter.toBitmap(image);
                                canvas.canvas = new Canvas(bitmap);
                                borderCache.canvas = canvas;
                            }
                            CanvasDrawScope drawScope = borderCache.drawScope;
                            // The draw scope is created once per cache; its density, direction,
                            // canvas and size are swapped in below and put back after drawing.
                            if (drawScope == null) {
                                drawScope = new CanvasDrawScope();
                                borderCache.drawScope = drawScope;
                            }
                            DrawContext drawContext = drawScope.drawContext;
                            DrawState drawState = drawScope.drawState;
                            long size = IntSizes.toSize(imageSize);
                            LayoutDirection layoutDirection = scope.params.getLayoutDirection();
                            Density2 previousDensity = drawState.density;
                            DrawScopeBase drawer = drawScope;
                            LayoutDirection previousDirection = drawState.layoutDirection;
                            DrawCanvas previousCanvas = drawState.canvas;
                            long previousSize = drawState.size;
                            // Points the shared draw state at the offscreen canvas and bitmap
                            // size; the values saved just above are restored after canvas.restore,
                            // returning the scope to its earlier state.
                            drawState.density = scope;
                            drawState.layoutDirection = layoutDirection;
                            drawState.canvas = canvas;
                            drawState.size = size;
                            canvas.save();
                            // Clears the whole bitmap area first, so a reused bitmap shows nothing
                            // from its previous border.
                            DrawScopeBase.drawRect(drawer, Colors.CLEAR_COLOR, 0L, size, 0.0F, 58);
                            // Translating by the negated bounds origin puts the outline's top-left
                            // at bitmap pixel (0, 0); the finally block translates back.
                            float offsetX = -left;
                            float offsetY = -top;
                            ((Transform) drawContext.transform).translate(offsetX, offsetY);
                            try {
                                // A centered stroke of doubleWidth reaches width on each side of
                                // the outline path.
                                DrawScopeBase.drawPath(drawer, genericOutline.path, brush, 0.0F, new StrokeStyle(doubleWidth, 0.0F, 0, 0, null, 30), 52);
                                // The scale factors are (size + 1) / size per axis, e.g. 41 / 40 =
                                // 1.025 for a 40-pixel width, so the combined path, scaled about
                                // the center, grows by one pixel per axis.
                                float scaleX = (Float.intBitsToFloat((int) (drawer.getSize() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawer.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawer.getSize() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawer.getSize() & 0xffffffffL));
                                long center = drawer.getCenter();
                                long savedSize = drawContext.getSize();
                                // The canvas save and the finally block that restores it undo the
                                // scale and reset the context size, even if drawPath throws.
                                drawContext.getCanvas().save();
                                try {
                                    ((Transform) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawScopeBase.drawPath(drawer, borderPath, brush, 0.0F, null, 28);
                                } finally {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((Transform) drawContext.transform).translate(-offsetX, -offsetY);
                            }
                            canvas.restore();
                            drawState.density = previousDensity;
                            drawState.layoutDirection = previousDirection;
                            drawState.canvas = previousCanvas;
                            drawState.size = previousSize;
                            // Bitmap.prepareToDraw lets Android build its drawing caches for the
                            // finished bitmap before it is handed on.
                            image.bitmap.prepareToDraw();
                            imageRef.value = image;
                            // The bitmap reaches the drawing through imageRef, together with the
                            // bounds, the packed size and the color filter.
                            result = scope.drawWith(new CachedBorderDraw(bounds, imageRef, imageSize, colorFilter, 0));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        Brush brush = params.brush;
                        RoundRect roundRect = ((RoundedOutline) outline).roundRect;
                        // When RoundRects.isSimple holds, only the top-left radius is passed on
                        // and no path is built.
                        if (RoundRects.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(width, 0.0F, 0, 0, null, 30);
                            result = scope.drawWith(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfWidth, width, topLeft, innerSize, stroke));
                        } else {
                            BorderCache cache = params.cache;
                            if (cache == null) {
                                cache = new BorderCache();
                                params.cache = cache;
                            }
                            Path borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = PathFactory.create();
                                cache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            Path.addRoundRect(borderPath, roundRect);
                            // Without fill, an inner round rect running from (width, width) to (W
                            // - width, H - width), e.g. 5 to 35 for W = 40, with each radius
                            // shrunk by width, is combined into the outer one.
                            if (!fillArea) {
                                Path innerPath = PathFactory.create();
                                float innerRight = roundRect.getWidth() - width;
                                float innerBottom = roundRect.getHeight() - width;
                                long innerTopLeft = CornerRadii.shrink(width, roundRect.topLeftRadius);
                                long innerTopRight = CornerRadii.shrink(width, roundRect.topRightRadius);
                                long innerBottomLeft = CornerRadii.shrink(width, roundRect.bottomLeftRadius);
                                long innerBottomRight = CornerRadii.shrink(width, roundRect.bottomRightRadius);
                                Path.addRoundRect(innerPath, new RoundRect(width, width, innerRight, innerBottom, innerTopLeft, innerTopRight, innerBottomRight, innerBottomLeft));
                                borderPath.combine(borderPath, innerPath, 0);
                            }
                            result = scope.drawWith(new PairLambda(14, borderPath, brush));
                        }
                    } else if (outline instanceof RectangleOutline) {
                        Brush brush = params.brush;
                        // Filling covers the whole size from the origin; stroking draws the inner
                        // rect at (2.5, 2.5) sized 35 by 15 with a 5-wide stroke, so the stroke
                        // spans 0 to 40 by 0 to 20.
                        long rectTopLeft = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? scope.params.getSize() : innerSize;
                        DrawStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(width, 0.0F, 0, 0, null, 30);
                        result = scope.drawWith(new RectBorderDraw(0, rectTopLeft, rectSize, brush, style));
                    } else {
                        // Any other outline type goes to Checks.noWhenBranchMatched, and result is
                        // null if that call returns.
                        Checks.noWhenBranchMatched();
                        result = null;
                    }
                } else {
                    // Reached when the check at the top of this branch fails; no outline is
                    // created and no cache is touched.
                    result = scope.drawWith(new IndexedLambda(26));
                }
                return result;
            }
            case 18: {
                ModifierNode handle = (HandleNode) this.target;
                PointValue text = (PointValue) input;
                // Refresh work is launched only while the node is attached; on a detached node
                // this call does nothing.
                if (handle.isAttached) {
                    CoroutineLauncher.launch(handle.getCoroutineScope(), null, null, new RefreshWork(handle, text, null, 16), 3);
                }

                return Unit.INSTANCE;
            }
            case 19: {
                DispatchFunction2 function = (DispatchFunction2) this.target;
                DrawScope2 drawScope = (DrawScope2) input;
                // The function draws first and drawContent follows, so the content is painted over
                // whatever the function drew.
                function.apply(drawScope);
                drawScope.drawContent();
                return Unit.INSTANCE;
            }
            case 20: {
                DeviceInfoFactory get = (DeviceInfoFactory) this.target;
                // Compares by reference, so an equal but distinct factory does not match.
                if (((DeviceEntry) input).factory == get) {
                    matches = true;
                }
                return matches;
            }
            case 21: {
                StateHolder4 holder = (StateHolder4) this.target;
                ((DisposableEffectScope) input).getClass();
                return new DeferredCleanupRunnable(7, holder);
            }
            case 22: {
                // The context is only null-checked, and the same web view instance is returned for
                // every context.
                CaptchaWebView captchaWebView = (CaptchaWebView) this.target;
                ((Context) input).getClass();
                return captchaWebView;
            }
            case 23: {
                ProgressRingNode node = (ProgressRingNode) this.target;
                FloatPair input1 = (FloatPair) input;
                Haptics haptics = (Haptics) Lookup.read(node, LocalKeys.HAPTICS);
                // Vibrates first, then launches the progress work with the float pair on the
                // node's coroutine scope.
                Haptics.vibrate(haptics);
                CoroutineLauncher.launch(node.getCoroutineScope(), null, null, new ProgressRingWork(node, input1, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 24: {
                CommunityComment comment = (CommunityComment) this.target;
                Builder builder = (Builder) input;
                builder.getClass();
                String text = "点赞，";
                // Joins the like count with the unlike text when the comment is already liked and
                // with the like text otherwise; branch 25 does the same for a post.
                StateActions.setContentDescription(builder, comment.isLiked() ? TextUtils4.concatLong(comment.getLikeCount(), "取消点赞，") : TextUtils4.concatLong(comment.getLikeCount(), text));
                return Unit.INSTANCE;
            }
            case 25: {
                CommunityPost post = (CommunityPost) this.target;
                Builder builder = (Builder) input;
                builder.getClass();
                StateActions.setContentDescription(builder, post.isLiked() ? TextUtils4.concatLong(post.getLikeCount(), "取消点赞，") : TextUtils4.concatLong(post.getLikeCount(), "点赞，"));
                return Unit.INSTANCE;
            }
            case 26: {
                CommunityBitmapCache cache = (CommunityBitmapCache) this.target;
                ((DisposableEffectScope) input).getClass();
                return new DeferredCleanupRunnable(8, cache);
            }
            case 27: {
                CancellationSignal signal = (CancellationSignal) this.target;
                Throwable error = (Throwable) input;
                // Any non-null throwable cancels the signal, cancellation included; a null
                // throwable leaves it untouched.
                if (error != null) {
                    signal.cancel();
                }

                return Unit.INSTANCE;
            }
            case 28: {
                ViewHolderState state = (ViewHolderState) this.target;
                ComposeScopeState zl = (ComposeScopeState) input;
                ViewWrapper value;
                ViewWrapper created;
                View host;
                // Creates the wrapper on first use and stores it on the state, so later calls
                // return that same wrapper; the input is never read.
                if (state.wrapper == null) {
                    host = state.view;
                    created = new ViewWrapper(host);
                    state.wrapper = created;
                    value = created;
                } else {
                    value = state.wrapper;
                }
                return value;
            }
            // Runs for any kind above 28 or below 0.
            default: {
                FutureCompleter completer = (FutureCompleter) this.target;
                Throwable error = (Throwable) input;
                if (error != null) {
                    Throwable throwable = error;
                    // A CancellationException cancels the future and any other throwable is set as
                    // its exception; a null throwable completes it with null.
                    if (throwable instanceof CancellationException) {
                        completer.cancel();
                    } else {
                        completer.setException(error);
                    }
                } else {
                    completer.set(null);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
