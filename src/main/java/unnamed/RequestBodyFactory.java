/*
 * Holds four unrelated static helpers: two Compose functions (an action bottom sheet for a
 * selection and a full-width labelled button), a converter from a String to a ByteArrayBody
 * request body, and a check on Build device fields. Both Compose functions follow one pattern:
 * start a restart group, fold changed-flags into an int, run or skip the body, then attach a
 * restart callback carrying the original arguments.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import android.os.Build;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public abstract class RequestBodyFactory {
    /**
     * Each parameter is null-checked through getClass. Then i2 gains two possible bits per
     * parameter depending on changedInstance; for example, a changed selectionState adds 4 and an
     * unchanged one adds 2.
     */
    public static final void BottomSheetContent(SelectionState selectionState, Callback2 dismiss, Callback2 onShare,
            Callback2 onExport, Callback2 onDelete, Callback2 onDiscard, Composer composer, int i) {
        selectionState.getClass();
        dismiss.getClass();
        onShare.getClass();
        onExport.getClass();
        onDelete.getClass();
        onDiscard.getClass();
        composer.startRestartGroup(1523505522);
        int i2 = i | (composer.changedInstance(selectionState) ? 4 : 2) | (composer.changedInstance(dismiss) ? 32 : 16)
                | (composer.changedInstance(onShare) ? 256 : 128) | (composer.changedInstance(onExport) ? 2048 : 1024)
                | (composer.changedInstance(onDelete) ? 16384 : 8192)
                | (composer.changedInstance(onDiscard) ? 131072 : 65536);
        cn7 scopeUpdate;
        ComposableContent3 restartBlock;
        // When the composer says to skip, only skipToGroupEnd runs, and the restart callback is
        // still attached below.
        if (composer.shouldExecute(i2 & 1, (i2 & 74899) != 74898)) {
            // When not loading, nothing is drawn. The group is closed here and a restart callback
            // tagged 0 is attached before returning, so the later endRestartGroup is not reached a
            // second time.
            if (!selectionState.loading) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartBlock = new ComposableContent3(selectionState, dismiss, onShare, onExport, onDelete,
                            onDiscard, i, 0);
                    scopeUpdate.callback = restartBlock;
                    return;
                }
                return;
            }
            DownloadState downloadState = selectionState.source;
            // The source's keepAliveNanos and h2Prior act as keys; both are null when there is no
            // source. A change in either resets the first remembered flag to false.
            Long longValueOf = downloadState == null ? null : Long.valueOf(downloadState.keepAliveNanos);
            String str = downloadState == null ? null
                    : (String) ((ConnectionSet) downloadState.connections).h2Prior;
            boolean zChanged = composer.changed(longValueOf) | composer.changed(str);
            Object object = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (zChanged || object == empty) {
                object = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(object);
            }
            MutableState mutableState = (MutableState) object;
            // The second flag is keyed only on keepAliveNanos, so a change in h2Prior alone keeps
            // its value.
            boolean zChanged2 = composer.changed(downloadState == null ? null : Long.valueOf(downloadState.keepAliveNanos));
            Object object2 = composer.rememberedValue();
            if (zChanged2 || object2 == empty) {
                object2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(object2);
            }
            MutableState mutableState2 = (MutableState) object2;
            ThemeContext themeContext = (ThemeContext) composer.consume(CompositionLocals.LocalThemeContext);
            // The third flag has no key; it is created once at this position and survives every
            // recomposition.
            Object object3 = composer.rememberedValue();
            if (object3 == empty) {
                object3 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(object3);
            }
            MutableState mutableState3 = (MutableState) object3;
            ContentLambda8 contentLambda8 = new ContentLambda8(
                    selectionState, onDelete, onDiscard, downloadState, onShare, onExport, mutableState2, dismiss,
                    themeContext, mutableState3, mutableState);
            // dismiss and the remembered content lambda are passed on, with flag bits taken from
            // i2 shifted right by 3.
            SheetHelper.show(dismiss, ComposableLambdas.rememberLambda(-1522114729, contentLambda8, composer), composer,
                    ((i2 >> 3) & 14) | 48);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The restart callback gets the caller's original i, not i2, and is tagged 1 for the path
        // that reached the end.
        restartBlock = new ComposableContent3(selectionState, dismiss, onShare, onExport, onDelete, onDiscard, i, 1);
        scopeUpdate.callback = restartBlock;
    }


    public static final void LabelIcon(int i, Callback2 callback2, Composer composer, String str, boolean z) {
        int i2;
        composer.startRestartGroup(-13939324);
        // changed(z) is consulted only when the caller has not already set bits 48 in i.
        if ((i & 48) == 0) {
            i2 = (composer.changed(z) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        i2 |= composer.changedInstance(callback2) ? 256 : 128;
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Full width, minimum height 48, corner radius 24 and padding 16 on every side.
            Modifier modifier = SizeModifiers.minSize(SizeModifiers.fillMaxWidth(
                    ModifierCompanion.INSTANCE, 1.0f), 48.0f, 0.0f, 2);
            CornerShape cornerRadius = DimensionsUtil.cornerRadius(24.0f);
            PaddingValues2 defaultPadding = ColorDefaults.contentPadding;
            TextContent2 contentLambda6 = new TextContent2(str, 21
            );
            ConfirmButton.render(callback2, modifier, z, cornerRadius,
                    ColorDefaults.colors(
                            SheetHelper.defaultColor,
                            0L,
                            0L,
                            0L,
                            composer,
                            14), null, null,
                            new PaddingValues2(
                                    16.0f, 16.0f, 16.0f,
                                    16.0f),
                    null,
                    ComposableLambdas.rememberLambda(2126494068,
                            contentLambda6, composer),
                    composer,
                    ((i2 >> 6) & 14) | 0x30c00030 |
                            ((i2 << 3) & 896), 352);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Restarts with the original i and tag 3.
            scopeUpdateEndRestartGroup.callback = new VariantInvoker(str, z, callback2, i, 3);
        }
    }

    /**
     * Null str throws through getClass. With no contentType, the body has no media type and the
     * text is encoded as UTF-8.
     */
    public static ByteArrayBody toRequestBody(String str, MediaType contentType) {
        str.getClass();
        Charset charset = Charsets.UTF_8;
        if (contentType != null) {
            Pattern pattern = MediaType.PATTERN;
            Charset charsetCharset = contentType.charset(null);
            // When no charset is declared, "; charset=utf-8" is appended and the type is reparsed
            // so the header matches the bytes; for example, "text/plain" becomes "text/plain;
            // charset=utf-8". If reparsing throws, the body carries no content type, but the bytes
            // are still UTF-8.
            if (charsetCharset == null) {
                String withCharset = contentType + "; charset=utf-8";
                try {
                    contentType = MediaTypes.parse(withCharset);
                } catch (IllegalArgumentException unused) {
                    contentType = null;
                }
            } else {
                // A declared charset is honoured; for example, ISO-8859-1 encodes "é" as one byte
                // where UTF-8 uses two.
                charset = charsetCharset;
            }
        }
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        int length = bytes.length;
        // Offset 0 and count equal to the array length always pass this bounds check.
        Bounds.checkOffsetAndCount(bytes.length, 0L, length);
        return new ByteArrayBody(contentType, length, bytes);
    }

    /**
     * Requires the manufacturer or the brand to match a fixed name ignoring case, then
     * Build.DEVICE to match a fixed device code. A null manufacturer, or a null brand when the
     * manufacturer fails, throws through getClass.
     */
    public static boolean isSamsungM55() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Samsung")) {
            String str2 = Build.BRAND;
            str2.getClass();
            if (!str2.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        if (IntParser.equalsIgnoreCase(Build.DEVICE, "m55xq")) {
            return true;
        }
        return false;
    }
}
