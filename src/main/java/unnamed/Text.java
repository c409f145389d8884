/*
 * Renders styled text in Compose. DefaultTextStyle holds the ambient style, StyledContent merges a
 * style into it for a block of content, and StyledTextField and StyledButton resolve their
 * optional parameters against it before delegating to StylingUtils. Both text functions fill
 * defaulted arguments, take the colour from the argument, then the style, then LocalContentColor,
 * and copy the style with the chosen values. StyledButton also rewrites its annotated text with a
 * centred tag style built from the sleep profile's accent colour. Each function registers a
 * restart callback carrying its arguments so it can recompose alone.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public abstract class Text {
    /**
     * Composition local for the ambient text style. The text functions read it when style is
     * defaulted, and StyledContent replaces it for its children.
     */
    public static final CompositionLocal DefaultTextStyle = new CompositionLocal(new DefaultStyleFactory(4), 0);

    /**
     * Provides the current DefaultTextStyle merged with style to content, so nested calls
     * accumulate. Fields set in style win and unset ones keep the outer values: an outer bold
     * style and an inner coloured one give content both.
     */
    public static final void StyledContent(TextStyle style, Function2 content, Composer $composer, int $changed) {
        $composer.startRestartGroup(15327438);
        int $dirty = ($composer.changed(style) ? 4 : 2) | $changed;
        // content's bits (mask 48) are computed only when the caller has not already reported
        // them, which avoids a second comparison.
        if ((48 & $changed) == 0) {
            $dirty |= ($composer.changedInstance(content) ? 32 : 16);
        }
        // 19 covers the force bit and the low bits of both parameter slots. 18 means both were
        // reported as the same and no recompose is forced, which is the only case that skips.
        if ($composer.shouldExecute(1 & $dirty, (19 & $dirty) != 18)) {
            CompositionLocal $this$CompositionLocalProvider$iv = Text.DefaultTextStyle;
            // The provided style is the current one merged with the given style.
            CompositionLocalKt.CompositionLocalProvider($this$CompositionLocalProvider$iv.provides(((TextStyle) $composer.consume($this$CompositionLocalProvider$iv)).merge(style)),
                    content, $composer, ($dirty & 112) | 8);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback re-invokes StyledContent with the same style, content and flags when
            // only this scope needs to recompose.
            endRestartGroup.callback = new ComposeLambda7(style, content, $changed, 26);
        }
    }

    /**
     * Bits of $default mark arguments to replace with defaults: 2 modifier, 4 color, 16 fontSize,
     * 64 fontWeight, 128 fontFamily, 256 letterSpacing, 1024 textLayout, 2048 lineHeight, 4096
     * minLines, 8192 softWrap, 16384 maxLines, 32768 overflow, 65536 onTextLayout and 131072
     * style. $changed carries ten three-bit parameter slots and $changed1 the rest, each read as
     * changed, same or static.
     */
    public static final void StyledTextField(String text, Modifier modifier, long color, long fontSize, ColorDefault fontWeight, Defaults2 fontFamily, long letterSpacing, TextLayout2 textLayout, long lineHeight, int minLines, boolean softWrap, int maxLines, int overflow, Function1 onTextLayout, TextStyle style, Composer $composer, int $changed, int $changed1, int $default) {
        $composer.startRestartGroup(1809465675);
        int $dirty;
        // A slot is compared only when the caller left it uncertain; otherwise the caller's bits
        // are kept, so a parent that already knows the answer saves an equals check.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // A defaulted argument gets both low bits of its slot set, the static pattern, so it never
        // counts as changed; modifierFlag, for example, makes $dirty include 48.
        int modifierFlag = $default & 2;
        if (modifierFlag != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= ($composer.changed(modifier) ? 32 : 16);
        }
        int colorFlag = $default & 4;
        if (colorFlag != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ($composer.changed(color) ? 256 : 128);
        }
        // 3072 here and 196608 and 805306368 below set slots that are never compared to the static
        // pattern, so those slots always pass the skip test.
        int $dirty2 = $dirty | 3072;
        int fontSizeFlag = $default & 16;
        if (fontSizeFlag != 0) {
            $dirty2 = $dirty | 27648;
        } else if (($changed & 24576) == 0) {
            $dirty2 |= ($composer.changed(fontSize) ? 16384 : 8192);
        }
        int $dirty3 = $dirty2 | 196608;
        int fontWeightFlag = $default & 64;
        ColorDefault fontWeight2 = fontWeight;
        if (fontWeightFlag != 0) {
            $dirty3 = $dirty2 | 1769472;
        } else if (($changed & 1572864) == 0) {
            $dirty3 |= ($composer.changed(fontWeight) ? 1048576 : 524288);
        }
        int fontFamilyFlag = $default & 128;
        Defaults2 fontFamily2 = fontFamily;
        if (fontFamilyFlag != 0) {
            $dirty3 |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty3 |= ($composer.changed(fontFamily) ? 8388608 : 4194304);
        }
        int letterSpacingFlag = $default & 256;
        if (letterSpacingFlag != 0) {
            $dirty3 |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty3 |= ($composer.changed(letterSpacing) ? 67108864 : 33554432);
        }
        int $dirty4 = $dirty3 | 805306368;
        int textLayoutFlag = $default & 1024;
        int $dirty5;
        if (textLayoutFlag != 0) {
            $dirty5 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty5 = $changed1 | ($composer.changed(textLayout) ? 4 : 2);
        } else {
            $dirty5 = $changed1;
        }
        int lineHeightFlag = $default & 2048;
        if (lineHeightFlag != 0) {
            $dirty5 |= 48;
        } else if (($changed1 & 48) == 0) {
            $dirty5 |= ($composer.changed(lineHeight) ? 32 : 16);
        }
        int minLinesFlag = $default & 4096;
        if (minLinesFlag != 0) {
            $dirty5 |= 384;
        } else if (($changed1 & 384) == 0) {
            $dirty5 |= ($composer.changed(minLines) ? 256 : 128);
        }
        int softWrapFlag = $default & 8192;
        int $dirty6;
        if (softWrapFlag != 0) {
            $dirty6 = $dirty5 | 3072;
        } else {
            $dirty6 = ($changed1 & 3072) == 0 ? $dirty5 | ($composer.changed(softWrap) ? 2048 : 1024) : $dirty5;
        }
        int maxLinesFlag = $default & 16384;
        if (maxLinesFlag != 0) {
            $dirty6 |= 24576;
        } else if (($changed1 & 24576) == 0) {
            $dirty6 |= ($composer.changed(maxLines) ? 16384 : 8192);
        }
        int overflowFlag = $default & 32768;
        if (overflowFlag != 0) {
            $dirty6 |= 196608;
        } else if (($changed1 & 196608) == 0) {
            $dirty6 |= ($composer.changed(overflow) ? 131072 : 65536);
        }
        int onTextLayoutFlag = $default & 65536;
        if (onTextLayoutFlag != 0) {
            $dirty6 |= 1572864;
        } else if (($changed1 & 1572864) == 0) {
            $dirty6 |= ($composer.changedInstance(onTextLayout) ? 1048576 : 524288);
        }
        // style is compared only when it is not defaulted; a defaulted style is first marked the
        // same (4194304), and its slot is cleared later once the ambient style is read.
        if (($changed1 & 12582912) == 0) {
            $dirty6 |= (($default & 131072) == 0 && $composer.changed(style)) ? 8388608 : 4194304;
        }
        // overflow2 keeps 1 only when overflow is defaulted; every other path overwrites it.
        int overflow2 = 1;
        TextStyle style2;
        Function1 onTextLayout2;
        Modifier modifier2;
        TextLayout2 textLayout2;
        // Skip test over both flag words: 306783378 and 4793490 set the "same" bit of every slot,
        // so the body is skipped only when each parameter is unchanged or static and no recompose
        // is forced.
        if ($composer.shouldExecute($dirty4 & 1, ($dirty4 & 306783379) != 306783378 || ($dirty6 & 4793491) != 4793490)) {
            $composer.startDefaults();
            // Bit 0 of $changed with valid defaults marks a restart whose defaults were already
            // resolved, so the passed values are kept instead of being filled in again.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 131072) != 0) {
                    // Clearing bits 22 to 24 drops the style slot, so the flags forwarded below do
                    // not claim a comparison for a style that came from the composition local.
                    $dirty6 &= -29360129;
                }
                modifier2 = modifier;
                textLayout2 = textLayout;
                overflow2 = overflow;
                onTextLayout2 = onTextLayout;
                style2 = style;
            } else {
                // First composition, or defaults invalidated: each flagged argument gets its
                // default, for example maxLines Integer.MAX_VALUE, minLines 1, softWrap true, and
                // unspecified units for fontSize, letterSpacing and lineHeight.
                if (modifierFlag != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                } else {
                    modifier2 = modifier;
                }
                if (colorFlag != 0) {
                    color = Color.Unspecified;
                }
                if (fontSizeFlag != 0) {
                    fontSize = TextUnits.Unspecified;
                }
                // onTextLayout starts null and takes the argument unless its flag is set.
                onTextLayout2 = null;
                if (fontWeightFlag != 0) {
                    fontWeight2 = null;
                }
                if (fontFamilyFlag != 0) {
                    fontFamily2 = null;
                }
                if (letterSpacingFlag != 0) {
                    letterSpacing = TextUnits.Unspecified;
                }
                if (textLayoutFlag != 0) {
                    textLayout2 = null;
                } else {
                    textLayout2 = textLayout;
                }
                if (lineHeightFlag != 0) {
                    lineHeight = TextUnits.Unspecified;
                }
                if (minLinesFlag != 0) {
                    minLines = 1;
                }
                if (softWrapFlag != 0) {
                    softWrap = true;
                }
                if (maxLinesFlag != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (overflowFlag == 0) {
                    overflow2 = overflow;
                }
                if (onTextLayoutFlag == 0) {
                    onTextLayout2 = onTextLayout;
                }
                // A defaulted style is read from DefaultTextStyle here, so a StyledContent higher
                // up changes what this text uses.
                if (($default & 131072) != 0) {
                    style2 = (TextStyle) $composer.consume(Text.DefaultTextStyle);
                    $dirty6 &= -29360129;
                } else {
                    style2 = style;
                }
            }
            $composer.endDefaults();
            $composer.startReplaceableGroup(-565217490);
            // 16L is the packed value of an unspecified color: fall back to the style, then to the content color.
            long color2;
            if (color != 16L) {
                color2 = color;
            } else {
                // The inner replaceable group wraps the fallback reads, so the composer's group
                // layout stays consistent whether or not this branch runs.
                $composer.startReplaceableGroup(-565216717);
                color2 = style2.getColor();
                if (color2 == 16L) {
                    color2 = ((Color) $composer.consume(LocalContentColor.INSTANCE)).value;
                }
                $composer.endReplaceableGroup(false);
            }
            $composer.endReplaceableGroup(false);
            // The resolved colour and explicit values are copied into style2; a null textLayout
            // passes 0 for its slot.
            TextStyle textStyle = TextStyle2.copy$default(style2, color2, fontSize, fontWeight2, fontFamily2, letterSpacing, textLayout2 != null ? textLayout2.value : 0, lineHeight, 16609104);
            // Shifting $dirty6 left by 6 lines its slots up with basicText's parameter positions,
            // so the callee reuses the comparisons made here instead of repeating them.
            int $shifted = $dirty6 << 6;
            StylingUtils.basicText(text, modifier2, textStyle, onTextLayout2, minLines, softWrap, maxLines, overflow2, $composer,
                    (($dirty6 >> 9) & 7168) | ($dirty4 & 126) | ($shifted & 57344) | ($shifted & 458752) | ($shifted & 3670016) | ($shifted & 29360128)
                    | (($dirty4 << 18) & 1879048192), 256);
        } else {
            // When skipped, the incoming arguments are kept so the restart callback still receives
            // them.
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            overflow2 = overflow;
            onTextLayout2 = onTextLayout;
            style2 = style;
            textLayout2 = textLayout;
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback receives the resolved values together with the original $changed,
            // $changed1 and $default words, so a restart runs the same flag and default logic
            // again.
            endRestartGroup.callback = new ScopeUpdateLambda(text, modifier2, color, fontSize, fontWeight2, fontFamily2, letterSpacing, textLayout2, lineHeight, minLines, softWrap, maxLines, overflow2, onTextLayout2, style2, $changed, $changed1, $default);
        }
    }

    /**
     * Annotated-text variant that resolves defaults much as StyledTextField does, then draws a
     * highlighted copy of the text through basicAnnotatedText. Its $default bits are 2 modifier,
     * 16 fontSize, 64 fontWeight, 128 fontFamily, 2048 lineHeight, 4096 minLines, 8192 softWrap,
     * 16384 maxLines, 65536 inlineContent and 262144 style. color has no default bit and is
     * compared unless the caller reported it.
     */
    public static final void StyledButton(AnnotatedText text, Modifier modifier, long color, long fontSize, ColorDefault fontWeight, Defaults2 fontFamily, long letterSpacing, long lineHeight, int minLines, boolean softWrap, int maxLines, int overflow, Map inlineContent, Function1 onTextLayout, TextStyle style, Composer $composer, int $changed, int $changed1, int $default) {
        Modifier modifier2;
        ColorDefault colorDefault;
        Map inlineContent2;
        Function1 onTextLayout2;
        TextStyle style2;
        $composer.startRestartGroup(292247417);
        int $dirty;
        if ((6 & $changed) == 0) {
            $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierFlag = $default & 2;
        if (modifierFlag != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if ((48 & $changed) == 0) {
            modifier2 = modifier;
            $dirty |= ($composer.changed(modifier2) ? 32 : 16);
        } else {
            modifier2 = modifier;
        }
        if ((384 & $changed) == 0) {
            $dirty |= ($composer.changed(color) ? 256 : 128);
        }
        int $dirty2 = $dirty | 3072;
        int fontSizeFlag = $default & 16;
        if (fontSizeFlag != 0) {
            $dirty2 = $dirty | 27648;
        } else if (($changed & 24576) == 0) {
            $dirty2 |= ($composer.changed(fontSize) ? 16384 : 8192);
        }
        int $dirty3 = $dirty2 | 196608;
        int fontWeightFlag = $default & 64;
        if (fontWeightFlag != 0) {
            $dirty3 = $dirty2 | 1769472;
            colorDefault = fontWeight;
        } else if ((1572864 & $changed) == 0) {
            colorDefault = fontWeight;
            $dirty3 |= ($composer.changed(colorDefault) ? 1048576 : 524288);
        } else {
            colorDefault = fontWeight;
        }
        int fontFamilyFlag = $default & 128;
        Defaults2 fontFamily2 = fontFamily;
        if (fontFamilyFlag != 0) {
            $dirty3 |= 12582912;
        } else if ((12582912 & $changed) == 0) {
            $dirty3 |= ($composer.changed(fontFamily) ? 8388608 : 4194304);
        }
        // 905969664 sets the letterSpacing slot and the slot after it to the static pattern, so
        // neither is compared.
        int $dirty4 = $dirty3 | 905969664;
        // The first slot of $changed1 is likewise marked static.
        int $dirty5 = $changed1 | 6;
        int lineHeightFlag = $default & 2048;
        int $dirty6;
        if (lineHeightFlag != 0) {
            $dirty6 = $changed1 | 54;
        } else {
            $dirty6 = ($changed1 & 48) == 0 ? $dirty5 | ($composer.changed(lineHeight) ? 32 : 16) : $dirty5;
        }
        int minLinesFlag = $default & 4096;
        if (minLinesFlag != 0) {
            $dirty6 |= 384;
        } else if (($changed1 & 384) == 0) {
            $dirty6 |= ($composer.changed(minLines) ? 256 : 128);
        }
        int softWrapFlag = $default & 8192;
        int $dirty7;
        if (softWrapFlag != 0) {
            $dirty7 = $dirty6 | 3072;
        } else {
            $dirty7 = ($changed1 & 3072) == 0 ? $dirty6 | ($composer.changed(softWrap) ? 2048 : 1024) : $dirty6;
        }
        int maxLinesFlag = $default & 16384;
        int $dirty8;
        if (maxLinesFlag != 0) {
            $dirty8 = $dirty7 | 24576;
        } else {
            $dirty8 = $dirty7 | ($composer.changed(maxLines) ? 16384 : 8192);
        }
        int inlineContentFlag = $default & 65536;
        // The overflow slot (196608) and the onTextLayout slot (12582912) are always set static,
        // while inlineContent is compared unless defaulted.
        int $dirty9 = (inlineContentFlag != 0 ? $dirty8 | 1769472 : $dirty8 | 196608 | ($composer.changed(inlineContent) ? 1048576 : 524288)) | 12582912;
        if (($changed1 & 100663296) == 0) {
            $dirty9 |= (($default & 262144) == 0 && $composer.changed(style)) ? 67108864 : 33554432;
        }
        // Same skip test as in StyledTextField; 38347922 sets the "same" bit for each of the nine
        // slots of $dirty9.
        if ($composer.shouldExecute($dirty4 & 1, ($dirty4 & 306783379) != 306783378 || ($dirty9 & 38347923) != 38347922)) {
            $composer.startDefaults();
            // On a restart with valid defaults, the given values are kept, and a defaulted style
            // has its slot cleared as in StyledTextField.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                inlineContent2 = inlineContent;
                style2 = style;
                $dirty9 = ($default & 262144) != 0 ? $dirty9 & -234881025 : $dirty9;
                onTextLayout2 = onTextLayout;
            } else {
                if (modifierFlag != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                if (fontSizeFlag != 0) {
                    fontSize = TextUnits.Unspecified;
                }
                if (fontWeightFlag != 0) {
                    colorDefault = null;
                }
                if (fontFamilyFlag != 0) {
                    fontFamily2 = null;
                }
                letterSpacing = TextUnits.Unspecified;
                // A defaulted lineHeight becomes TextUnits.Unspecified.
                if (lineHeightFlag != 0) {
                    lineHeight = letterSpacing;
                }
                if (minLinesFlag != 0) {
                    minLines = 1;
                }
                if (softWrapFlag != 0) {
                    softWrap = true;
                }
                if (maxLinesFlag != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (inlineContentFlag != 0) {
                    // A defaulted inlineContent becomes the shared empty map, so no inline
                    // placeholders are resolved.
                    inlineContent2 = EmptyMaps.EMPTY;
                } else {
                    inlineContent2 = inlineContent;
                }
                Object it$iv = $composer.rememberedValue();
                if (it$iv == SharedCacheHolder.sharedCache) {
                    it$iv = new ActionFunction(5);
                    $composer.updateRememberedValue(it$iv);
                }
                onTextLayout2 = (Function1) it$iv;
                // A defaulted style is taken from DefaultTextStyle, and its slot is cleared so no
                // comparison is forwarded for it.
                if (($default & 262144) != 0) {
                    style2 = (TextStyle) $composer.consume(Text.DefaultTextStyle);
                    $dirty9 &= -234881025;
                } else {
                    style2 = style;
                }
                overflow = 1;
            }
            $composer.endDefaults();
            $composer.startReplaceableGroup(1676919260);
            // 16L is the packed value of an unspecified color: fall back to the style, then to the content color.
            long color2;
            if (color != 16L) {
                color2 = color;
            } else {
                $composer.startReplaceableGroup(1676920033);
                color2 = style2.getColor();
                if (color2 == 16L) {
                    color2 = ((Color) $composer.consume(LocalContentColor.INSTANCE)).value;
                }
                $composer.endReplaceableGroup(false);
            }
            $composer.endReplaceableGroup(false);
            // The accent comes from the sleep profile in LocalColors. The tag style built from it
            // is remembered and rebuilt only when accent changes, so switching to a profile with a
            // different accent yields a new SubscriptionHolder.
            long accent = ((SleepProfile) $composer.consume(LocalColors.LocalSleepProfile)).colors.accent;
            boolean accentChanged = $composer.changed(accent);
            Object it$iv2 = $composer.rememberedValue();
            if (accentChanged || it$iv2 == SharedCacheHolder.sharedCache) {
                it$iv2 = new SubscriptionHolder(new TagStyle(accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextAlign.Center, null, 61438),
                        null, null, null);
                $composer.updateRememberedValue(it$iv2);
            }
            SubscriptionHolder tagStyle = (SubscriptionHolder) it$iv2;
            // ($dirty4 & 14) == 4 holds when text was found different, so the highlighted copy is
            // rebuilt when the text or the tag style changes and reused otherwise.
            boolean changed = ($dirty4 & 14) == 4 | $composer.changed(tagStyle);
            Object it$iv3 = $composer.rememberedValue();
            if (changed || it$iv3 == SharedCacheHolder.sharedCache) {
                it$iv3 = text.withAnnotation(new DispatchFunction8(1, tagStyle));
                $composer.updateRememberedValue(it$iv3);
            }
            AnnotatedText highlighted = (AnnotatedText) it$iv3;
            // Built from the resolved values; no text-layout value is taken here, so 0 fills that
            // slot.
            TextStyle textStyle = TextStyle2.copy$default(style2, color2, fontSize, colorDefault, fontFamily2, letterSpacing, 0, lineHeight, 16609104);
            int $shifted = $dirty9 << 6;
            // The highlighted copy, not the original text, is what gets drawn.
            StylingUtils.basicAnnotatedText(highlighted, modifier2, textStyle, onTextLayout2, minLines, softWrap, maxLines, overflow, inlineContent2, $composer,
                    ($dirty4 & 112) | 3072 | ($shifted & 57344) | ($shifted & 458752) | ($shifted & 3670016) | 12582912 | ($shifted & 234881024),
                    ($dirty4 >> 9) & 14);
        } else {
            // When skipped, the incoming arguments are kept for the restart callback.
            $composer.skipToGroupEnd();
            inlineContent2 = inlineContent;
            onTextLayout2 = onTextLayout;
            style2 = style;
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // As in StyledTextField, the callback passes the current values with the original flag
            // words, so a restart goes through the same flag and default logic.
            endRestartGroup.callback = new ScopeUpdateLambda(text, modifier2, color, fontSize, colorDefault, fontFamily2, letterSpacing, lineHeight, minLines, softWrap, maxLines, overflow, inlineContent2, onTextLayout2, style2, $changed, $changed1, $default);
        }
    }
}
