/*
 * Builds a readable summary of one observation domain from a list of ObservationFactItem records.
 * buildFindings keeps the items whose title matches the domain and compares each item's state (its
 * unit) with normalStates. Normal items become keywords; other items become a short finding,
 * through describeFinding, and a plain-language detail phrase. It then joins the keywords into one
 * summary, labels the body site with describeSite, and flags the result when any item is limited
 * or restricted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class Phrases {

    // Observation code -> states that count as normal for that observation
    public static final Map normalStates = MapLookup.mapOf(new Pair2[]{new Pair2("TONGUE_COLOR", SetUtils.setOf("LIGHT_RED")), new Pair2("TONGUE_SHAPE", SetUtils.setOf("NORMAL")), new Pair2("TOOTH_MARKS", SetUtils.setOf("NONE")), new Pair2("CRACKS", SetUtils.setOf("NONE")), new Pair2("RED_PRICKLES", SetUtils.setOf("NONE")), new Pair2("SPOTS", SetUtils.setOf("NONE")), new Pair2("COATING_COLOR", SetUtils.setOf("WHITE")), new Pair2("COATING_THICKNESS", SetUtils.setOf("THIN")), new Pair2("COATING_TEXTURE", SetUtils.setOf("NONE")), new Pair2("COATING_PEELING", SetUtils.setOf("NONE")), new Pair2("MOISTURE", SetUtils.setOf("NORMAL")), new Pair2("SUBLINGUAL_VEINS", SetUtils.setOf("NOT_PROMINENT")), new Pair2("UNDERSIDE_COLOR", SetUtils.setOf("LIGHT_RED")), new Pair2("SKIN_COLOR", SetUtils.setOf("LIGHT_RED")), new Pair2("DRYNESS_SCALING", SetUtils.setOf("NONE")), new Pair2("FISSURES", SetUtils.setOf("NONE")), new Pair2("SKIN_LUSTER", SetUtils.setOf("NORMAL")), new Pair2("NAIL_SURFACE", SetUtils.setOf("SMOOTH")), new Pair2("NAIL_BED_COLOR", SetUtils.setOf("LIGHT_RED")), new Pair2("COMPLEXION", SetUtils.setOf("EVEN")), new Pair2("LUSTER", CollectionUtils.setOf(new String[]{"NORMAL", "BRIGHT"})), new Pair2("LIP_COLOR", SetUtils.setOf("LIGHT_RED")), new Pair2("UNDER_EYE_SHADOW", SetUtils.setOf("NONE")), new Pair2("LOCAL_REDNESS", SetUtils.setOf("NONE"))});

    /**
     * A registry record, when present, supplies both the label and whether the side matters.
     * Otherwise the label comes from the enum ordinal, so reordering BodySite constants would
     * silently change these labels.
     */
    public static String describeSite(BodySite site, String side) {
        String label;
        boolean b;
        FeatureRegions record = PackageRegistry.findRecord(site);
        if (record != null) {
            label = record.regionName;
        } else {
            label = switch (site.ordinal()) {
                case 0 -> "手掌";
                case 1 -> "手背";
                case 2 -> "舌面";
                case 3 -> "舌下";
                case 4 -> "面部";
                case 5 -> "这张照片";
                default -> {
                    Unreachable.fail();
                    yield null;
                }
            };
        }
        if (record != null) {
            b = record.sideAware;
        } else {
            // Without a record, only the palm and the back of the hand take a side.
            b = (site == BodySite.HAND_PALM || site == BodySite.HAND_BACK);
        }
        if (!b) {
            return label;
        }
        // nullSafeEquals lets a null side reach the unconfirmed-side suffix below instead of
        // throwing.
        if (Objects2.nullSafeEquals(side, "LEFT")) {
            return "\u5de6".concat(label);
        }
        if (Objects2.nullSafeEquals(side, "RIGHT")) {
            return "\u53f3".concat(label);
        }
        // Any side value other than LEFT or RIGHT, including null or blank, keeps the label and
        // adds the fixed suffix.
        return label.concat("（左右未确认）");
    }

    /**
     * Every element of obsList must be an ObservationFactItem with a non-null title, or the cast
     * or equals call fails. Output lists keep the order of first appearance.
     */
    public static FindingResult buildFindings(String domainName, BodySite site, String side, List obsList) {
        ArrayList<Object> domainObs = new ArrayList<>();
        Iterator it = obsList.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (((ObservationFactItem) item).title.equals(domainName)) {
                domainObs.add(item);
            }
        }
        ArrayList<String> findings = new ArrayList<>();
        ArrayList<String> details = new ArrayList<>();
        // LinkedHashSets drop repeated keywords and keep first-seen order, so the summary stays
        // stable when several items share a label.
        LinkedHashSet<String> presentKeywords = new LinkedHashSet<>();
        LinkedHashSet<String> normalKeywords = new LinkedHashSet<>();
        Iterator<Object> obsIterator;
        for (obsIterator = domainObs.iterator(); obsIterator.hasNext(); ) {
            ObservationFactItem source = (ObservationFactItem) obsIterator.next();
            String observationCode = source.observationCode;
            String value = source.value;
            String unit = source.unit;
            String label = source.label;
            switch (observationCode) {
                // These coating codes share one label, so their keywords group together.
                case "COATING_TEXTURE", "MOISTURE", "COATING_THICKNESS" -> label = "\u820c\u82d4";
                case "SUBLINGUAL_VEINS" -> label = "\u820c\u4e0b\u7edc\u8109";
                default -> {
                }
            }
            String prefix = source.date;
            // The location prefix is dropped for whole-area observations or when the label already carries it
            if (source.provider.equals("WHOLE") || Strings.isBlank(prefix) || StringExtensionsKt.startsWith(label, prefix, false)) {
                prefix = "";
            }
            // Codes missing from normalStates fall back to NONE and NORMAL as the normal states.
            Set set = (Set) normalStates.get(observationCode);
            if ((set == null ? CollectionUtils.setOf(new String[]{"NONE", "NORMAL"}) : set).contains(unit)) {
                // For example, TOOTH_MARKS with unit NONE adds just its label to the absent list,
                // while LUSTER with unit BRIGHT is normal yet adds label plus value as a present
                // keyword.
                if (unit.equals("NONE")) {
                    normalKeywords.add(label);
                } else {
                    presentKeywords.add(label.concat(value));
                }
            }
            else {
                // The finding is prefix, then short phrase, then a marker only for LIMITED items.
                // Identical strings from several items are added once.
                String s2 = Strings.concat3(prefix, describeFinding(observationCode, label, unit, value), source.accessLevel.equals("LIMITED") ? "\uff08\u53c2\u8003\uff09" : "");
                if (!findings.contains(s2)) {
                    findings.add(s2);
                }
                String string;
                // Most two-way choices test one state and give the second phrase to every other
                // non-normal state. For example, TOOTH_MARKS with any unit other than MARKED or
                // NONE reads as slight marks.
                switch (observationCode) {
                    case "COATING_COLOR" -> string = unit.equals("YELLOW") ? "舌苔发黄" : "舌苔发灰发黑";
                    case "TOOTH_MARKS" -> string = unit.equals("MARKED") ? "舌头边缘有明显的牙齿压痕" : "舌头边缘有轻微的牙齿压痕";
                    case "UNDERSIDE_COLOR" -> string = switch (unit) {
                        case "PALE" -> "舌底颜色偏淡";
                        case "RED" -> "舌底颜色偏红";
                        case "DARK_PURPLE" -> "舌底颜色偏紫暗";
                        default -> label.concat(value);
                    };
                    case "SUBLINGUAL_VEINS" -> string = unit.equals("PROMINENT_DARK") ? "舌底的血管明显、颜色偏暗" : "舌底的血管略微明显";
                    case "SPOTS" -> string = "舌面有暗色斑点";
                    case "SKIN_LUSTER" -> string = unit.equals("DULL") ? "皮肤看起来缺少光泽" : "皮肤表面偏油亮";
                    case "NAIL_SURFACE" -> string = unit.equals("RIDGED") ? "指甲表面有竖纹" : "指甲形状有改变";
                    case "NAIL_BED_COLOR" -> string = unit.equals("PALE") ? "指甲下的颜色偏白" : "指甲下的颜色偏暗";
                    case "MOISTURE" -> string = unit.equals("DRY") ? "舌面偏干" : "舌面偏湿润";
                    case "LUSTER" -> string = "脸色看起来缺少光泽";
                    case "LOCAL_REDNESS" -> string = "局部有发红";
                    case "LIP_COLOR" -> string = switch (unit) {
                        case "PALE" -> "嘴唇颜色偏淡";
                        case "DARK" -> "嘴唇颜色偏暗";
                        case "RED" -> "嘴唇颜色偏红";
                        default -> label.concat(value);
                    };
                    case "FISSURES" -> string = "皮肤有裂口";
                    case "DRYNESS_SCALING" -> string = unit.equals("MARKED") ? "皮肤明显发干、起皮" : "皮肤有点干、有些起皮";
                    case "COATING_PEELING" -> string = "舌苔有一块块脱落";
                    case "COATING_THICKNESS" -> string = unit.equals("SCANT") ? "舌苔很少" : "舌苔偏厚";
                    case "COATING_TEXTURE" -> string = unit.equals("GREASY") ? "舌苔看起来黏腻" : "舌苔像豆腐渣一样松散";
                    case "RED_PRICKLES" -> string = unit.equals("MARKED") ? "舌面有明显的小红点" : "舌面有少量小红点";
                    case "CRACKS" -> string = unit.equals("MARKED") ? "舌面有明显裂纹" : "舌面有少量裂纹";
                    case "TONGUE_COLOR" -> string = switch (unit) {
                        case "DARK_PURPLE" -> "舌头颜色偏紫暗";
                        case "RED" -> "舌头颜色偏红";
                        case "PALE" -> "舌头颜色偏淡";
                        case "CRIMSON" -> "舌头颜色深红";
                        default -> label.concat(value);
                    };
                    case "TONGUE_SHAPE" -> string = unit.equals("THIN") ? "舌头偏瘦薄" : "舌头偏胖大";
                    case "COMPLEXION" -> string = switch (unit) {
                        case "DARKISH" -> "脸色偏暗";
                        case "YELLOWISH" -> "脸色偏黄";
                        case "PALE" -> "脸色偏白";
                        case "REDDISH" -> "脸色偏红";
                        default -> label.concat(value);
                    };
                    case "UNDER_EYE_SHADOW" -> string = unit.equals("MARKED") ? "眼圈明显发暗" : "眼圈有点发暗";
                    case "SKIN_COLOR" -> string = switch (unit) {
                        case "UNEVEN" -> "皮肤颜色深浅不太均匀";
                        case "YELLOWISH" -> "皮肤颜色偏黄";
                        case "RED" -> "皮肤颜色偏红";
                        case "PALE" -> "皮肤颜色偏白";
                        default -> label.concat(value);
                    };
                    // Codes without a tailored phrase reuse the short finding text.
                    default -> string = describeFinding(observationCode, label, unit, value);
                }
                // Details use the same location prefix as findings but never carry the LIMITED
                // marker.
                String s5 = prefix.concat(string);
                if (!details.contains(s5)) {
                    details.add(s5);
                }
            }
        }
        // Present keywords come first, then at most one entry holding every absent keyword behind
        // a fixed prefix. For example, present [A] and absent [B, C] give two entries, A and the
        // prefix with B and C joined.
        ContentList statuses = MembershipOrderUiKt.newBuffer();
        statuses.addAll(presentKeywords);
        if (!normalKeywords.isEmpty()) {
            statuses.add("\u672a\u89c1".concat(IterableUtils.joinToString(normalKeywords, "\u3001", null, null, null, 62)));
        }
        boolean b = false;
        String summary = IterableUtils.joinToString(MembershipOrderUiKt.finalizeBuffer(statuses), "\uff0c", null, null, null, 62);
        String site2 = describeSite(site, side);
        // The flag is set when any item is LIMITED or has a non-empty restrictions list, and stays
        // false when no item matched the domain.
        if (!domainObs.isEmpty()) {
            Iterator<Object> flagIterator = domainObs.iterator();
            while (flagIterator.hasNext()) {
                ObservationFactItem observationFactItem = (ObservationFactItem) flagIterator.next();
                if (observationFactItem.accessLevel.equals("LIMITED") || !observationFactItem.restrictions.isEmpty()) {
                    b = true;
                    break;
                }
            }
        }
        return new FindingResult(domainName, site2, summary, findings, details, b);
    }

    /**
     * buildFindings calls this only for states outside the normal set, both for findings and as
     * the fallback detail.
     */
    public static String describeFinding(String observationCode, String label, String state, String value) {
        // PRESENT ignores value and gives only the fixed prefix combined with the label.
        if (state.equals("PRESENT")) {
            return HashUtil.combine("\u53ef\u89c1", label);
        }
        // Coating thickness gets fixed wording for SCANT and THICK instead of label plus value.
        if (observationCode.equals("COATING_THICKNESS") && state.equals("SCANT")) {
            return "\u5c11\u82d4";
        }
        if (observationCode.equals("COATING_THICKNESS") && state.equals("THICK")) {
            return "舌苔厚";
        }
        return HashUtil.concat(label, value);
    }

}
