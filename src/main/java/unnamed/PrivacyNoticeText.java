/*
 * Renders a privacy notice string as composed styled text. Every match of a fixed list of
 * sensitive-data terms gets a bold span sized via packInt(18), and every https URL gets a link
 * annotation with its own style. The AnnotatedText is built once and kept in the composer slot
 * read by T(), and it is rebuilt only under the condition computed below. It is then passed with
 * the modifier to ComposeStyles.StyledButton, and a restart lambda is registered when v() returns
 * a marker.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.util.ArrayList;

public abstract class PrivacyNoticeText {

    public static final RegexWrapper SENSITIVE_TERMS;
    public static final RegexWrapper POLICY_URL_PATTERN;

    static {
        // Chinese privacy phrases plus device identifiers such as Android ID, IMEI, IMSI, OAID,
        // MEID and SIM serial; each hit is highlighted, not removed.
        String terms = "医疗健康类敏感个人信息|敏感个人信息|健康档案|健康数据|既往病史|心率|血压|血氧|睡眠|步数|身高|体重|交易记录|支付状态|生物识别|舌象与手部照片|面部|人脸|体检及检验报告|原始声音|音频|精确位置|GPS位置信息|位置信息|蓝牙MAC地址|蓝牙地址|支付信息|交易信息|收货地址|注销生效|不能撤回|Android ID|IMEI|IMSI|OAID|MEID|SIM卡序列号";
        SENSITIVE_TERMS = new RegexWrapper(terms);
        // Trailing '.', ',' and ';' are inside the character class, so a URL ending a sentence is
        // matched with its punctuation; the link loop measures from TextUtils3.l0's result
        // instead.
        POLICY_URL_PATTERN = new RegexWrapper("https://[A-Za-z0-9][A-Za-z0-9._~:/?#\\[\\]@!$&'()*+,;=%-]*");
    }

    public static final void PrivacyNotice(String paramString, Modifier paramModifier, Composer paramComposerImpl, int paramInt1, int paramInt2) {
        paramComposerImpl.g0(723777474);

        // 4 or 2 is ORed into the caller's flags in the string's bit group (0xE), chosen by
        // g(paramString).
        int localLoadFn = paramComposerImpl.g(paramString) ? 4 : 2;
        int paramInt = paramInt1 | localLoadFn;

        // Bit 0x2 of paramInt2 means no modifier was given; Modifier.Companion is then used.
        int bitwiseAndinv = paramInt2 & 0x0002;
        if (bitwiseAndinv != 0) {
            paramInt |= 0x30;
        } else if (paramComposerImpl.g(paramModifier)) {
            paramInt |= 0x20;
        } else {
            paramInt |= 0x10;
        }

        // styleA2 equals 4 when that group holds exactly the 4 bit, i.e. g(paramString) was true
        // and paramInt1 set nothing else there.
        int styleA2 = paramInt & 0x0E;

        // If W(...) is false the body is skipped and Z() runs instead; its second argument is
        // false only when bits 0x13 equal 0x12.
        if (paramComposerImpl.W(paramInt & 0x0001, (paramInt & 0x0013) != 0x0012)) {
            paramModifier = ((bitwiseAndinv != 0) ? Modifier.Companion : paramModifier);

            boolean localOrigTypedLoad = styleA2 == 0x0004;

            Object cachedConst = paramComposerImpl.T();

            boolean orCache = localOrigTypedLoad;
            // Rebuild when styleA2 is 4 or the slot still holds SharedCacheHolder.sharedCache;
            // otherwise the AnnotatedText stored by an earlier o0 call is reused.
            orCache |= (cachedConst == SharedCacheHolder.sharedCache);

            if (orCache) {
                // Only paramString is appended, so regex match offsets index directly into
                // finalText.
                StringBuilder messageTexts = new StringBuilder(16);
                new ArrayList();
                ArrayList texts = new ArrayList();
                new ArrayList();

                messageTexts.append(paramString);

                // SENSITIVE_TERMS findAll -> 生成对应 SpanStyle 插入
                var hits = new uz2(RegexWrapper.findAll(SENSITIVE_TERMS, paramString));
                while (hits.hasNext()) {
                    gn5 match = (gn5) hits.next();
                    var spanStyle = new DefaultTextStyleData(
                            ColorUtils.longToHighBits(4287577124L),
                            ReportComposables2.packInt(18),
                            FontWeights.BOLD,
                            null, null, null, null, 0L, null, null, null,
                            0L,
                            null,
                            null,
                            65528
                    );

                    int start = match.b().a;
                    // b().b is used as an inclusive last index, hence +1: a term at indices 5..8
                    // gives a span from 5 to 9.
                    int end = match.b().b + 1;
                    texts.add(new vo(spanStyle, start, end, 8));
                }

                // POLICY_URL_PATTERN findAll -> 去掉末尾标点并加入链接注解
                var hitURls = new uz2(RegexWrapper.findAll(POLICY_URL_PATTERN, paramString));
                while (hitURls.hasNext()) {
                    gn5 match = (gn5) hitURls.next();
                    String rawUrl = match.c();

                    String cleaned = TextUtils3.l0(rawUrl, '.', ',', ';');

                    var link = new xx4(
                            cleaned,
                            new SubscriptionHolder(
                                    new DefaultTextStyleData(
                                            ColorUtils.longToHighBits(4278747011L),
                                            0L,
                                            null, null, null, null, null,
                                            0L,
                                            null, null, null,
                                            0L,
                                            s99.c,
                                            null,
                                            61438
                                    ),
                                    null, null, null
                            ),
                            null
                    );

                    int length = cleaned.length();
                    int start = match.b().a;

                    // The end is start plus the cleaned length, not the match end, so if l0
                    // shortens the text the dropped tail stays outside the link; e.g. a 14-char
                    // match at 10 cleaned to 13 chars ends at 23.
                    int end = start + length;

                    texts.add(new vo(link, start, end, 8));
                }

                var finalText = messageTexts.toString();

                var mappedTargets = new ArrayList(texts.size());

                for (int index = 0, size = texts.size(); index < size; index++) {
                    // Each range goes through a() with the full text length; term spans precede
                    // URL links in the list.
                    mappedTargets.add(((vo) texts.get(index)).a(messageTexts.length()));
                }

                cachedConst = new AnnotatedText(finalText, mappedTargets);

                paramComposerImpl.o0(cachedConst);
            }

            // paramInt & 0x70 forwards only the modifier's flag group to StyledButton.
            ComposeStyles.StyledButton((AnnotatedText) cachedConst, paramModifier,
                    ColorUtils.longToHighBits(4279648069L),
                    ReportComposables2.packInt(16),
                    null, null,
                    0L,
                    ReportComposables2.packInt(29), 0, false, 0, 0, null, null, null,
                    paramComposerImpl,
                    paramInt & 0x0070 | 0x6180,
                    0x0000_0030,
                    522216);
        } else {
            paramComposerImpl.Z();
        }

        var endMarker = paramComposerImpl.v();
        if (endMarker != null) {
            // The restart lambda gets the caller's original paramInt1 and paramInt2, not the
            // merged flags, so a rerun repeats the same flag computation.
            endMarker.callback = new RecomposeLambda(paramString, paramModifier, paramInt1, paramInt2, 2);
        }
    }
}
