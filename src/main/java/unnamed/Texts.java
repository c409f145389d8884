/*
 * Static helpers that turn body sites, hand sides, image issues and timestamps into the Chinese UI
 * text of the capture flow, plus fixed lists of capture sites and issue codes. Most site text
 * comes from EnumSwitchMaps5.bodySiteMap values 1 to 5, and siteName and sideLabel build on
 * siteTitle. shouldMirror and isHand decide the hand-specific handling.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public final class Texts {
    public static final List captureSites;
    public static final List issueCodes;

    static {
        BodySite bodySite = BodySite.TONGUE_UNDERSIDE;
        BodySite bodySite2 = BodySite.FACE_FRONT;
        // Capture order: palm, back of hand, top of tongue, underside of tongue, then face.
        captureSites = MembershipOrderUiKt.listOf(BodySite.HAND_PALM, BodySite.HAND_BACK, BodySite.TONGUE_TOP, bodySite, bodySite2);
        // issueLabel has a dedicated case for each of these fifteen codes.
        issueCodes = MembershipOrderUiKt.listOf("WRONG_PART", "SUBJECT_UNCERTAIN", "UNREADABLE", "BLUR", "UNDEREXPOSURE", "OVEREXPOSURE", "GLARE", "OCCLUSION", "INCOMPLETE_SUBJECT", "RESOLUTION_LIMIT", "COLOR_CAST", "FILTER_CONFIRMED", "FILTER_SUSPECTED", "MODEL_FAILURE", "ASSESSMENT_UNKNOWN");
    }

    public static String captureGuide(BodySite bodySite) {
        // A null site maps to -1. Map values 1 to 5 each select one site-specific guide, and null
        // or any other value falls through to the prompt to choose a site first.
        return (bodySite == null ? -1 : EnumSwitchMaps5.bodySiteMap[bodySite.ordinal()]) != 1 ? (bodySite == null ? -1 : EnumSwitchMaps5.bodySiteMap[bodySite.ordinal()]) != 2 ? (bodySite == null ? -1 : EnumSwitchMaps5.bodySiteMap[bodySite.ordinal()]) != 3 ? (bodySite == null ? -1 : EnumSwitchMaps5.bodySiteMap[bodySite.ordinal()]) != 4 ? (bodySite == null ? -1 : EnumSwitchMaps5.bodySiteMap[bodySite.ordinal()]) != 5 ? "先选要拍的部位" : "正对镜头，素颜，头发别挡住脸" : "舌尖轻轻抵住上颚，露出舌头下面" : "舌头自然伸出、放平，不用使劲" : "手背朝上放平，指甲也拍进来" : "手掌摊平，五指自然分开，掌心对着镜头";
    }

    public static String captureTitle(BodySite bodySite, HandSide handSide) {
        // A null label, for a null or UNKNOWN site, yields the choose-a-site prompt instead of a
        // title with the capture prefix.
        String label = sideLabel(bodySite, handSide);
        if (label != null) {
            return "拍" + label;
        }
        return "选择要拍的部位";
    }

    public static String sideLabel(BodySite bodySite, HandSide handSide) {
        if (bodySite == null || bodySite == BodySite.UNKNOWN) {
            return null;
        }
        String title = siteTitle(bodySite);
        if (isHand(bodySite)) {
            // For hand sites, handSideMap value 1 prefixes 左 and value 2 prefixes 右. A null side
            // or any other value returns the bare title, as do all non-hand sites.
            int i = handSide == null ? -1 : EnumSwitchMaps5.handSideMap[handSide.ordinal()];
            if (i == 1) {
                return "左" + title;
            }
            if (i == 2) {
                return "右" + title;
            }
        }
        return title;
    }

    public static String checkFocus(BodySite bodySite) {
        // There is no null guard, so a null site throws NullPointerException at ordinal(); any map
        // value outside 1 to 5 gives the generic focus text.
        switch (EnumSwitchMaps5.bodySiteMap[bodySite.ordinal()]) {
            case 1:
                return "掌心颜色和纹理";
            case 2:
                return "指甲和皮肤纹理";
            case 3:
                return "舌苔厚薄、干不干";
            case 4:
                return "舌下的细节";
            case 5:
                return "面色和光泽";
            default:
                return "细节";
        }
    }

    public static String issueLabel(BodySite bodySite, String str) {
        // A Java string switch throws NullPointerException on a null code. Unknown codes get the
        // generic unusable-photo label.
        switch (str) {
            case "FILTER_CONFIRMED":
                return "开了美颜";
            case "UNREADABLE":
                return "看不清";
            case "BLUR":
                return "有点模糊";
            case "COLOR_CAST":
                return "颜色偏了";
            case "FILTER_SUSPECTED":
                return "可能开了美颜";
            case "MODEL_FAILURE":
            case "ASSESSMENT_UNKNOWN":
                return "没能检查";
            case "RESOLUTION_LIMIT":
                return "离得太远";
            case "GLARE":
                return "有反光";
            case "SUBJECT_UNCERTAIN":
                return "没认出来";
            case "WRONG_PART":
                // siteName returns null for a null or UNKNOWN site, and that case falls back to
                // the plain wrong-part text.
                String name = siteName(bodySite);
                if (name != null) {
                    return "好像不是".concat(name);
                }
                return "部位不对";
            case "OVEREXPOSURE":
                return "太亮了";
            case "UNDEREXPOSURE":
                return "太暗了";
            case "OCCLUSION":
                return "被挡住了";
            case "INCOMPLETE_SUBJECT":
                return "没拍全";
            default:
                return "不太能用";
        }
    }

    public static boolean shouldMirror(BodySite bodySite, HandSide handSide, boolean z) {
        if (!isHand(bodySite)) {
            return false;
        }
        // Only LEFT and RIGHT pass this check, so a null or any other side never mirrors.
        if (!CollectionUtils.contains(ArrayUtils.toList(new HandSide[]{HandSide.LEFT, HandSide.RIGHT}), handSide)) {
            return false;
        }
        // The flag flips the side's default: LEFT with false gives true, RIGHT with false gives
        // false, LEFT with true gives false, and RIGHT with true gives true.
        return (handSide == HandSide.LEFT) ^ z;
    }

    public static boolean isHand(BodySite bodySite) {
        return bodySite == BodySite.HAND_PALM || bodySite == BodySite.HAND_BACK;
    }

    public static String formatTime(Instant instant, Instant instant2, ZoneId zoneId) {
        ZonedDateTime atZone = instant.atZone(zoneId);
        ZonedDateTime atZone2 = instant2.atZone(zoneId);
        // Both instants are converted to local dates in the same zone, and the second instant
        // serves only as the reference for the day and year comparisons. Same day gives 今天 plus
        // HH:mm, same year gives month, day and time, and any other year gives a full date without
        // time.
        if (Equality.areEqual(atZone.toLocalDate(), atZone2.toLocalDate())) {
            return HashUtil.concat("今天 ", atZone.format(DateTimeFormatter.ofPattern("HH:mm")));
        }
        return atZone.getYear() == atZone2.getYear() ? atZone.format(DateTimeFormatter.ofPattern("M月d日 HH:mm")) : atZone.format(DateTimeFormatter.ofPattern("yyyy年M月d日"));
    }

    public static String siteTitle(BodySite bodySite) {
        // Uses the same map-value scheme as captureGuide, so null or an unmapped value returns the
        // no-site title.
        return (bodySite == null ? -1 : EnumSwitchMaps5.bodySiteMap[bodySite.ordinal()]) != 1 ? (bodySite == null ? -1 : EnumSwitchMaps5.bodySiteMap[bodySite.ordinal()]) != 2 ? (bodySite == null ? -1 : EnumSwitchMaps5.bodySiteMap[bodySite.ordinal()]) != 3 ? (bodySite == null ? -1 : EnumSwitchMaps5.bodySiteMap[bodySite.ordinal()]) != 4 ? (bodySite == null ? -1 : EnumSwitchMaps5.bodySiteMap[bodySite.ordinal()]) != 5 ? "未选部位" : "面部" : "舌下" : "舌面" : "手背" : "手掌";
    }

    public static String lightingTip(ImageQualityIssue imageQualityIssue) {
        // Uses the enum's ordinal directly rather than a switch map, so this depends on the
        // declaration order of ImageQualityIssue. Ordinals beyond 2 go to Unreachable.fail, and a
        // null issue throws at ordinal().
        int ordinal = imageQualityIssue.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return "有点糊，拿稳一点";
                }
                Unreachable.fail();
                return null;
            }
            return "太亮了，避开直射的光";
        }
        return "有点暗，靠近窗边会更清楚";
    }

    public static String siteName(BodySite bodySite) {
        if (bodySite != null) {
            // UNKNOWN is treated like null, so both return null instead of a title.
            if (bodySite == BodySite.UNKNOWN) {
                bodySite = null;
            }
            if (bodySite != null) {
                return siteTitle(bodySite);
            }
        }
        return null;
    }
}
