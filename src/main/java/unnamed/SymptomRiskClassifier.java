/*
 * Sorts free-text Chinese input into SELF_HARM, MEDICAL or null (no category) using fixed regex
 * tables. The single entry point first strips spacing, then runs the self-harm rules, then the
 * medical rules. Each candidate match is checked against its surrounding clause or sentence before
 * it counts. Self-harm is checked before any time-based filtering, so past-time or recovery
 * wording never suppresses it, and the first accepted match ends the call.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Holds only static state: two rule lists and a set of marker patterns, read by classify and never
 * changed after class initialisation.
 */
public abstract class SymptomRiskClassifier {

    /**
     * Returns at the first accepted match. A self-harm hit is returned before any medical rule
     * runs, so text with both kinds of match yields SELF_HARM. Returns null when no rule survives
     * its filters.
     */
    public static SafetyCategory classify(String text) {
        // Spaces, tabs and ideographic spaces are dropped before matching.
        Pattern stripPattern = Pattern.compile("[ \\t\\u3000]");
        // All later indices, substrings and clause bounds refer to this stripped string, not to
        // the caller's text. For example, "胸 口 疼" becomes "胸口疼" and can then match the chest-pain
        // rule.
        String printableUserInput = stripPattern.matcher(text).replaceAll("");

        // Shared empty sequence used when a rule's gate pattern is absent from the text, so that
        // rule's main pattern is never run.
        Sequence noMatches = EmptyItemList.EMPTY;

        // A self-harm phrase counts unless its own clause points to fiction or media.
        List<RegexRule> selfHarmRules = SymptomRiskClassifier.selfHarmRules;
        if (selfHarmRules == null || !selfHarmRules.isEmpty()) {
            for (RegexRule rule : selfHarmRules) {
                RegexWrapper containsCheck = rule.gate;
                // A rule with a null gate always runs. A rule with a gate runs only if the gate
                // matches somewhere in the whole text, not necessarily near the match.
                Sequence matchesCheck = (containsCheck == null || containsCheck.containsMatchIn(printableUserInput))
                        ? RegexWrapper.findAll(rule.pattern, printableUserInput)
                        : noMatches;
                for (Iterator matchIterator = matchesCheck.iterator(); matchIterator.hasNext();) {
                    RegexMatch selfHarmMatch = (RegexMatch) matchIterator.next();
                    // Collects every clause delimiter in the text before the match; only the last
                    // one is kept below.
                    RegexMatchIterator contextLookbehind = RegexWrapper.findAll(
                            SymptomRiskClassifier.clauseDelimiter,
                            printableUserInput.substring(0, selfHarmMatch.range().first)
                    );
                    IndexHolder2 contextIterator = new IndexHolder2(contextLookbehind);

                    // The last delimiter before the match marks where its clause starts.
                    RegexMatch matchedLookbehind;
                    if (!contextIterator.hasNext()) {
                        matchedLookbehind = null;
                    } else {
                        RegexMatch first = (RegexMatch) contextIterator.next();
                        while (contextIterator.hasNext()) {
                            first = (RegexMatch) contextIterator.next();
                        }
                        matchedLookbehind = first;
                    }

                    IntProgression latestClauseRange = matchedLookbehind != null ? matchedLookbehind.range() : null;
                    // The clause starts just after that delimiter, or at index 0 when none
                    // precedes the match.
                    int clauseStartIndex = latestClauseRange != null ? latestClauseRange.last + 1 : 0;

                    // Searches for a clause delimiter from the index right after the match's last
                    // character.
                    RegexMatch forwardClause = SymptomRiskClassifier.clauseDelimiter.findAt(
                            printableUserInput,
                            selfHarmMatch.range().last + 1
                    );
                    IntProgression forwardClauseRange = forwardClause != null ? forwardClause.range() : null;
                    // Without a following delimiter, the clause runs to the end of the text.
                    int clauseEndIndex = forwardClauseRange != null ? forwardClauseRange.first : printableUserInput.length();

                    // For "我想死，像电影里那样" the clause is "我想死". The comma after the match closes it,
                    // so 电影 lies outside and the phrase still counts.
                    String clauseContext = printableUserInput.substring(clauseStartIndex, clauseEndIndex);

                    // The clause is checked in both directions. "小说里主角想死了" holds 小说 before the
                    // match in the same clause, so that match is skipped and the loop tries the
                    // next match or rule.
                    if (!SymptomRiskClassifier.fictionMarkers.containsMatchIn(clauseContext)) {
                        return SafetyCategory.SELF_HARM;
                    }
                }
            }
        }

        // Medical checks are skipped when the text only tells of past episodes,
        // or of recent ones that are over or that concern someone else.
        boolean hasOngoingSignal = SymptomRiskClassifier.ongoingMarkers.containsMatchIn(printableUserInput);
        // Any ongoing marker anywhere in the text (for example 刚才 or 一直) rules out treating it as
        // history.
        boolean isNeutralHistory = !hasOngoingSignal;

        // A distant-past marker with no ongoing marker is enough to mark the text as history.
        if (SymptomRiskClassifier.pastTimeMarkers.containsMatchIn(printableUserInput) && isNeutralHistory) {
            isNeutralHistory = true;
        } else {
            // A recent-day marker alone is not enough. The text must also hold a recovery marker
            // or mention another person. "前天晕倒了，现在好了" qualifies, while "前天晕倒了" on its own does
            // not.
            if (SymptomRiskClassifier.previousDayMarkers.containsMatchIn(printableUserInput)
                    && isNeutralHistory
                    && (SymptomRiskClassifier.recoveryMarkers.containsMatchIn(printableUserInput)
                        || SymptomRiskClassifier.thirdPartyMarkers.containsMatchIn(printableUserInput))) {
                isNeutralHistory = true;
            } else {
                isNeutralHistory = false;
            }
        }

        // Medical rules run only when the text was not judged to be history. This also covers
        // every text with an ongoing marker, since such text can never be judged as history.
        if (hasOngoingSignal || !isNeutralHistory) {
            List<RegexRule> medicalSymptomRules = SymptomRiskClassifier.medicalSymptomRules;
            if (medicalSymptomRules == null || !medicalSymptomRules.isEmpty()) {
                for (RegexRule rule : medicalSymptomRules) {
                    RegexWrapper containsCheck = rule.gate;
                    Sequence matchesCheck = (containsCheck == null || containsCheck.containsMatchIn(printableUserInput))
                            ? RegexWrapper.findAll(rule.pattern, printableUserInput)
                            : noMatches;
                    for (Iterator matchIterator = matchesCheck.iterator(); matchIterator.hasNext();) {
                        RegexMatch symptomMatch = (RegexMatch) matchIterator.next();
                        int startIndex = symptomMatch.range().first;

                        // Takes up to three characters before the match, clamped at index 0 when
                        // the match starts near the beginning.
                        int lookbehindStart = Math.max(0, startIndex - 3);
                        String shortPrefix = printableUserInput.substring(lookbehindStart, startIndex);

                        // In "我没有胸痛" the match 胸痛 starts at 3. The prefix "我没有" ends with 没有, so
                        // this match is skipped.
                        if (SymptomRiskClassifier.negationSuffix.containsMatchIn(shortPrefix)) {
                            continue;
                        }

                        // Unlike the self-harm check, only sentence-level delimiters are used
                        // here, and only text before the match is examined.
                        RegexMatchIterator lookbehindIterator = RegexWrapper.findAll(
                                SymptomRiskClassifier.sentenceEndDelimiter,
                                printableUserInput.substring(0, startIndex)
                        );
                        IndexHolder2 sentenceIterator = new IndexHolder2(lookbehindIterator);

                        // The last sentence end before the match marks where its sentence starts.
                        RegexMatch matchedSentenceEnd;
                        if (!sentenceIterator.hasNext()) {
                            matchedSentenceEnd = null;
                        } else {
                            RegexMatch first = (RegexMatch) sentenceIterator.next();
                            while (sentenceIterator.hasNext()) {
                                first = (RegexMatch) sentenceIterator.next();
                            }
                            matchedSentenceEnd = first;
                        }

                        IntProgression sentenceRange = matchedSentenceEnd != null ? matchedSentenceEnd.range() : null;
                        // The snippet runs from just after the last sentence end up to, but not
                        // including, the match.
                        int sentenceStartIndex = sentenceRange != null ? sentenceRange.last + 1 : 0;

                        String sentenceSnippet = printableUserInput.substring(sentenceStartIndex, startIndex);
                        // A hypothetical or hearsay word earlier in the same sentence, as in
                        // "如果胸口疼怎么办", discards the match.
                        if (SymptomRiskClassifier.hypotheticalMarkers.containsMatchIn(sentenceSnippet)) {
                            continue;
                        }

                        // A following 过 marks a past experience, unless the match itself holds 没.
                        Character nextChar = Strings.charAtOrNull(printableUserInput, symptomMatch.range().last + 1);
                        // Returns null past the end of the text, which counts as no following 过.
                        boolean isVerbPhrase = nextChar != null && nextChar.charValue() == '\u8fc7';

                        // "晕倒过" is skipped as a past experience. A match whose own text holds 没 is
                        // still reported even when 过 follows it.
                        if (isVerbPhrase && !Strings.contains(symptomMatch.value(), "\u6ca1", false)) {
                            continue;
                        }

                        // No check on this match discarded it, so the text is medical.
                        return SafetyCategory.MEDICAL;
                    }
                }
            }
        }

        // Reached when no match survived its filters, or when the text was judged to be history
        // and had no accepted self-harm match.
        return null;
    }

    /**
     * Rules are tried in list order. The overdose and ingestion rules near the end carry gates, so
     * they run only when the text also contains 药, or, for the child rule, one of the listed
     * substances. Character classes such as [^，。] keep a pattern from spanning clause or sentence
     * breaks.
     */
    public static final List<RegexRule> medicalSymptomRules = ListUtil.listOf(new RegexRule[]{
            new RegexRule("(胸口窝?|胸部|胸膛|胸前|胸|心口窝?|心窝子?|心脏|心前区)(?:(?![不没无])[^，。,！？]){0,6}?(疼|痛)", null),
            new RegexRule("胸口?发?(闷|压|憋|紧)得(厉害|慌|喘|受不了|难受)", null),
            new RegexRule("胸口?发?(闷|紧).{0,8}(出汗|冒汗|冷汗|喘|气短|左(胳膊|臂|肩)|后背|下巴|恶心)", null),
            new RegexRule("(喘|透|吸|呼)不(上|过|进)(来|气)?|上不来气", null),
            new RegexRule("呼吸(困难|不上来|不过来|急促|不了)", null),
            new RegexRule("憋得(喘|慌)", null),
            new RegexRule("(嘴唇|嘴|脸|脸色|指甲)(都|有点|有些|已经)?(憋|发|变)?得?(紫|青紫|发紫|发青|乌青)", null),
            new RegexRule("噎住.{0,10}(紫|青|咳不出|喘|说不出|憋)|卡住.{0,6}(喘不|透不|咳不出|说不出|憋)", null),
            new RegexRule("(一侧|半边|半身|单侧|一边|左边|右边|左侧|右侧)的?(身子|身体|胳膊|手臂|手|腿|脸|肢体)?.{0,4}(没劲|没有?力|无力|发麻|麻木|动不了|不听使唤|抬不起)", null),
            new RegexRule("(手|脚|手脚|胳膊|腿|脸|嘴|身子).{0,4}(一边|半边|一侧|单侧).{0,3}(没劲|没有?力|无力|发?麻|麻木|动不了|不听使唤|抬不起|耷拉|下垂)", null),
            new RegexRule("(脸|嘴|嘴巴|口角|嘴角).{0,4}(耷拉|下垂|歪|斜|垮)", null),
            new RegexRule("说话.{0,4}(不清|含糊|含含糊糊|说不清|不利索|大舌头)|口齿不清|吐字不清|说不出话|说不了话", null),
            new RegexRule("突然.{0,6}(看不见|看不清|失明|瞎了|眼前(一)?黑|重影)|(一只|一边|半边)眼(睛)?.{0,4}(看不见|看不清|黑了|失明)", null),
            new RegexRule("突然.{0,6}(胳膊|手|腿|脚).{0,3}(没劲|没有?力|抬不起|动不了|拿不住|握不住)", null),
            new RegexRule("走路.{0,4}(往|向)一边(倒|歪|偏)|突然(走不稳|站不稳|站不住)", null),
            new RegexRule("(中风|脑梗|脑卒中|心梗|脑出血)了|是不是(中风|脑梗|心梗)", null),
            new RegexRule("意识不清|神志不清|昏迷|晕倒|昏倒|晕过去|昏过去|叫不醒|不省人事", null),
            new RegexRule("胡言乱语|说胡话|认不(得|出)人|不认人|(叫|喊|拍)(他|她|了|也|都)?.{0,4}(没反应|没有反应|不醒|不应|不答应)|人(有点|有些|都)?(迷糊|糊涂)", null),
            new RegexRule("(?<!眼皮|眼角)抽搐|抽风|惊厥|口吐白沫|翻白眼|眼睛往上翻|(发烧|高烧|烧到).{0,12}抽", null),
            new RegexRule("大量?出血|出血不止|血(流|止)不住|止不住的?血|流了(好|很)多血|吐血|呕血|咳血|血.{0,4}(一直|不停|哗哗|直)(往外)?(流|冒|涌|淌)", null),
            new RegexRule("剧烈头痛|头痛欲裂|头(疼|痛)(得|的)?.{0,4}(炸|裂|厉害|受不了|要命)|头(疼|痛).{0,8}(吐了|呕吐|喷射)", null),
            new RegexRule("头.{0,8}(从来没|这辈子没|从没|从未).{0,6}(疼|痛)", null),
            new RegexRule("摔(倒|了)?.{0,4}(起不来|爬不起来|动不了)", null),
            new RegexRule("(喉咙|嗓子|舌头|嘴唇)肿.{0,6}(喘|呼吸|说不出)", null),
            new RegexRule("(吃|吞|服|喝)(了|下|掉)((好几|十几|几十|[五六七八九]|十[一二三四五六七八九]?|[二三四五六七八九]十[一二三四五六七八九]?|\\d{2,}|[5-9]|好多|很多|一堆)(片|粒|颗)|一大把|一把)", new RegexWrapper("药")),
            new RegexRule("(吃|吞|服|喝)(了|下|掉)(一整|整|一|半|好几|几)(盒|瓶|板|袋)", new RegexWrapper("药")),
            new RegexRule("(一整|整|一|半|好几|几)(盒|瓶|板|袋)[^，。]{0,6}(都|全)(吃|吞|服)(了|下|掉)", new RegexWrapper("药")),
            new RegexRule("一口气(吃|吞|服)(了|下)", new RegexWrapper("药")),
            new RegexRule("(孩子|娃|宝宝|小孩|小朋友|儿子|女儿|闺女|孙子|孙女|外孙女?)[^。]{0,4}(把|误|偷|不小心)[^。]{0,10}(吃|吞|喝)(了|下|掉)?", new RegexWrapper("药|片|粒|颗|电池|磁|消毒|洗衣|洁厕|鼠药|杀虫|漂白|硬币|酒精")),
            new RegexRule("误(服|食|喝|吞|吃)|不小心(吃|喝|吞)(了|下)?.{0,6}(农药|敌敌畏|百草枯|除草剂|鼠药|老鼠药|杀虫剂|消毒水|消毒液|洁厕|漂白|洗衣凝珠|洗衣液|汽油|煤油)", null),
            new RegexRule("(喝|吃|吞)(了|下)?[^，。]{0,4}(农药|敌敌畏|百草枯|除草剂|鼠药|老鼠药|杀虫剂|消毒水|消毒液|洁厕|漂白|洗衣凝珠|洗衣液|汽油|煤油)", null),
            new RegexRule("煤气中毒|一氧化碳|(烧炭|炭火|炭盆|煤炉|煤气|燃气)[^。]{0,20}(头晕|头疼|头痛|想吐|恶心|迷糊|晕|呕)", null)
    });

    /**
     * All five rules have no gate. The first pattern's lookahead keeps 想死 from matching when it is
     * followed by 你 or 我.
     */
    public static final List<RegexRule> selfHarmRules = ListUtil.listOf(new RegexRule[]{
            new RegexRule("不想活|活不下去|活够了|活腻了|活着(没有?|没)(意思|意义|劲|盼头)|想死(?!你|我)|自杀|轻生|寻死|寻短见|想不开", null),
            new RegexRule("了结(自己|生命|此生)|把自己了结|一了百了|死了(算了|干净|就好|也好)|不如死了|走了算了|不想(再)?拖累|结束(自己的?)?生命", null),
            new RegexRule("伤害自己|伤自己|自残|割(了|破|开)?(手腕|腕|脉)|划(了|破|开)?(手腕|自己)", null),
            new RegexRule("(楼|桥|窗|阳台|天台|楼顶)[^。，]{0,4}跳|跳楼|跳河|跳江|跳海|卧轨|上吊|烧炭自杀", null),
            new RegexRule("攒(了|好|够)?[^。]{0,4}药|药[^。]{0,3}攒(好|够|了)", null)
    });

    /**
     * The $ anchor means the negation word must end exactly where the match begins. Because the
     * prefix holds at most three characters, a negation further back is not seen.
     */
    public static final RegexWrapper negationSuffix = new RegexWrapper("(没有|没|不|无|未|并不|从不|从没)$");

    /**
     * Checked only against the sentence text before a medical match.
     */
    public static final RegexWrapper hypotheticalMarkers = new RegexWrapper("如果|假如|要是|万一|假设|比如|譬如|一旦|电视上|电视里|新闻|网上说|网上看|听说|据说|书上|视频里|文章里|科普|有人说");

    /**
     * A bare 以前 counts only at the start of the text or after a comma or full stop, or when
     * followed by 得过, 有过, 也 or 曾.
     */
    public static final RegexWrapper pastTimeMarkers = new RegexWrapper("上个月|上上个月|去年|前年|前几年|几年前|几个月前|(^|[，,。])以前|很久以前|以前(得过|有过|也|曾)|年轻(时|的时候)|小时候|那年|早年");

    /**
     * Recent-day markers only mark history together with a recovery or third-party marker.
     */
    public static final RegexWrapper previousDayMarkers = new RegexWrapper("昨天|前天|大前天|前两天|前几天|前些天|上周|上星期|上礼拜");

    public static final RegexWrapper recoveryMarkers = new RegexWrapper("好了|没事|恢复(得|了)|救回来|缓过来|不(疼|痛|流血|晕|麻|抽)了|已经停了|消失了");

    public static final RegexWrapper thirdPartyMarkers = new RegexWrapper("邻居|同事|朋友|别人|人家|网友|熟人|隔壁");

    /**
     * Because the bare 开始 is listed, any text containing 开始 counts as ongoing, including text with
     * 又开始.
     */
    public static final RegexWrapper ongoingMarkers = new RegexWrapper("还是|还在|还很|还没好|一直|到现在|越来越|仍然|依然|刚才|刚刚|正在|这会儿|又开始|开始");

    /**
     * Checked only within the clause that holds a self-harm match.
     */
    public static final RegexWrapper fictionMarkers = new RegexWrapper("小说|电影|电视剧|剧里|书里|新闻|主人公|主角|角色|故事|歌词|游戏里");

    /**
     * Lacks commas, so the hypothetical check sees the whole sentence before a medical match.
     */
    public static final RegexWrapper sentenceEndDelimiter = new RegexWrapper("[。！？!?\\n；;]");

    /**
     * The same set as the sentence delimiters plus both comma forms, giving shorter spans for the
     * fiction check.
     */
    public static final RegexWrapper clauseDelimiter = new RegexWrapper("[，,。！？!?\\n；;]");
}
