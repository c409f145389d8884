/*
 * Turns photo-check data into the text and next action for a review screen. createInputPlan builds
 * PhotoInput values from a parsed report along with its selection info. buildReviewResult takes
 * PhotoInput lists and gives each photo a position, slot label, body site, capture detail and
 * verdict. It then groups the verdicts, picks a RecheckAction, and writes the headline, detail,
 * count and button texts into a PhotoReviewResult. isPointInside tests a packed point against a
 * node's bounds in root coordinates, and findIntTag reads the first tag with a given name as an
 * Integer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PhotoReviewBuilder {
    public static final Object lock = new Object();

    /**
     * Every later step reads the analyzed list built in the first loop or rescans photos, so the
     * verdict rules decide all the texts and the action.
     */
    public static PhotoReviewResult buildReviewResult(List photos, List labels,
            List items, Set replacedIds, Set relabeledIds) {
        // Each getClass call throws NullPointerException when that argument is null.
        photos.getClass();
        labels.getClass();
        items.getClass();
        replacedIds.getClass();
        relabeledIds.getClass();
        boolean labelsEmpty = labels.isEmpty();
        // z is true when labels is non-empty; it gates DROPPED verdicts and the plan logic, and it
        // is returned as the last result field.
        boolean z = !labelsEmpty;
        // Analyzed photos follow the order of ComparatorByType(13), while the usable-photo scans
        // further down keep the original photos order.
        Iterable sortedPhotos = CollectionUtils.sortedWith(photos, new ComparatorByType(13));
        ArrayList arrayList = new ArrayList<>(MembershipOrderUiKt.sizeHint(sortedPhotos));
        Iterator it = sortedPhotos.iterator();
        while (it.hasNext()) {
            PhotoInput photoInput = (PhotoInput) it.next();
            // photo ids look like "I01".."I06"; the digit is the 1-based photo position
            Pattern pattern = Pattern.compile("I0([1-6])");
            String id = photoInput.id;
            Matcher matcher = pattern.matcher(id);
            // The match must cover the whole id, so "I03" gives 3, while "I07" or "xI03" gives 0.
            RegexMatch match = !matcher.matches() ? null : new RegexMatch(matcher, id);
            String group;
            int photoIndex;
            if (match != null && (group = (String) ((GroupValueList) match.groupValues()).get(1)) != null) {
                photoIndex = Integer.parseInt(group);
            } else {
                photoIndex = 0;
            }
            String id2 = photoInput.id;
            Pattern pattern2 = Pattern.compile("I0([1-6])");
            Matcher matcher2 = pattern2.matcher(id2);
            RegexMatch match2 = !matcher2.matches() ? null : new RegexMatch(matcher2, id2);
            String group2;
            String strPhotoSlot;
            if (match2 != null && (group2 = (String) ((GroupValueList) match2.groupValues()).get(1)) != null) {
                // The slot label is labels[position - 1], or null when labels is shorter: "I03"
                // with two labels looks up index 2 and gets null.
                strPhotoSlot = (String) CollectionUtils.getOrNull(Integer.parseInt(group2) - 1, labels);
            } else {
                strPhotoSlot = null;
            }
            Iterator it2 = items.iterator();
            Object next3;
            while (true) {
                if (it2.hasNext()) {
                    next3 = it2.next();
                    // The first box in items whose slotId equals the slot label supplies the
                    // capture data.
                    if (Objects2.nullSafeEquals(((Box) next3).slotId, strPhotoSlot)) {
                        break;
                    }
                } else {
                    next3 = null;
                    break;
                }
            }
            Box box = (Box) next3;
            PhotoCaptureInfo captureInfo;
            if (box != null) {
                captureInfo = box.captureInfo;
                // A box without captureInfo gets one built from its own fields. For a picker
                // source, recordId is dropped and pickerReference kept. Otherwise a non-blank
                // recordId gives DEVICE_RECORDED, and a blank one gives UNKNOWN.
                if (captureInfo == null) {
                    boolean zNullSafeEquals = Objects2.nullSafeEquals(box.source, "PHOTO_PICKER");
                    String str3 = box.recordId;
                    if (StringUtils.isBlank(str3) || zNullSafeEquals) {
                        str3 = null;
                    }
                    EvidenceKind evidenceKind = str3 != null ? EvidenceKind.DEVICE_RECORDED : EvidenceKind.UNKNOWN;
                    String pickerReference = zNullSafeEquals ? box.pickerReference : null;
                    captureInfo = new PhotoCaptureInfo(str3, evidenceKind, pickerReference,
                            zNullSafeEquals ? "PHOTO_PICKER" : "IN_APP_CAMERA", 135);
                }
            } else {
                captureInfo = null;
            }
            BodySite bodySite = captureInfo != null ? captureInfo.bodySite : null;
            BodySite bodySite2 = BodySite.UNKNOWN;
            // UNKNOWN from the capture data is treated like no answer, so the photo's own
            // bodySiteName gets a chance.
            if (bodySite == bodySite2) {
                bodySite = null;
            }
            if (bodySite == null) {
                Object parsedSite;
                try {
                    parsedSite = BodySite.valueOf(photoInput.bodySiteName);
                } catch (Throwable e) {
                    parsedSite = new FailureResult(e);
                }
                if (parsedSite instanceof FailureResult) {
                    parsedSite = null;
                }
                BodySite bodySite3 = (BodySite) parsedSite;
                if (bodySite3 == bodySite2) {
                    bodySite3 = null;
                }
                // After this line bodySite is never null: a name like "XYZ" ends as UNKNOWN.
                bodySite = bodySite3 == null ? bodySite2 : bodySite3;
            }
            // The first rule that matches wins: DROPPED when labels exist but this photo has no
            // slot label, then REPLACED, then RELABELED, then KEPT if usable, and otherwise
            // UNASSESSED unless status is "EVALUATED". A usable photo whose slot is in replacedIds
            // is REPLACED, not KEPT. With empty labels the slot is always null, so only the last
            // three verdicts occur.
            PhotoVerdict photoVerdict = (z && strPhotoSlot == null) ? PhotoVerdict.DROPPED
                    : (strPhotoSlot != null && replacedIds.contains(strPhotoSlot)) ? PhotoVerdict.REPLACED
                    : (strPhotoSlot != null && relabeledIds.contains(strPhotoSlot)) ? PhotoVerdict.RELABELED
                    : photoInput.usable ? PhotoVerdict.KEPT
                    : !Objects2.nullSafeEquals(photoInput.status, "EVALUATED")
                    ? PhotoVerdict.UNASSESSED : PhotoVerdict.BLOCKED;
            CaptureDetail captureDetail;
            if (captureInfo == null || (captureDetail = captureInfo.captureDetail) == null) {
                captureDetail = CaptureDetail.UNKNOWN;
            }
            arrayList.add(new AnalyzedPhoto(photoInput.id, photoIndex, strPhotoSlot, bodySite, captureDetail,
                    photoVerdict, photoInput.reasonCodes, photoInput.reasonTexts, photoInput.qualityGrade));
        }
        // listF0 holds the pending photos, BLOCKED or UNASSESSED, in sorted order; it drives the
        // action, the headline and the counts.
        ArrayList listF0 = new ArrayList<>();
        for (int k = 0; k < arrayList.size(); k++) {
            Object obj = arrayList.get(k);
            PhotoVerdict verdict = ((AnalyzedPhoto) obj).verdict;
            if (verdict == PhotoVerdict.BLOCKED || verdict == PhotoVerdict.UNASSESSED) {
                listF0.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (int k = 0; k < arrayList.size(); k++) {
            Object obj = arrayList.get(k);
            if (((AnalyzedPhoto) obj).verdict == PhotoVerdict.KEPT) {
                arrayList2.add(obj);
            }
        }
        boolean hasUpdates = false;
        for (int k = 0; k < arrayList.size(); k++) {
            PhotoVerdict verdict = ((AnalyzedPhoto) arrayList.get(k)).verdict;
            if (verdict == PhotoVerdict.REPLACED || verdict == PhotoVerdict.RELABELED) {
                hasUpdates = true;
                break;
            }
        }
        // z3 needs both labels and items; together with z it selects the detailed plan and texts.
        boolean z3 = !labels.isEmpty() && !items.isEmpty();
        ArrayList arrayList4 = new ArrayList<>();
        Iterator it3 = photos.iterator();
        while (it3.hasNext()) {
            Object obj = it3.next();
            if (((PhotoInput) obj).usable) {
                arrayList4.add(obj);
            }
        }
        ArrayList arrayList5 = new ArrayList<>();
        for (int k = 0; k < arrayList4.size(); k++) {
            PhotoInput photoInput2 = (PhotoInput) arrayList4.get(k);
            AnalyzedPhoto analyzedPhoto4 = null;
            for (int m = 0; m < arrayList.size(); m++) {
                AnalyzedPhoto candidate = (AnalyzedPhoto) arrayList.get(m);
                if (Objects2.nullSafeEquals(candidate.id, photoInput2.id)) {
                    analyzedPhoto4 = candidate;
                    break;
                }
            }
            // Usable photos are named through their analyzed entry. The names are made unique and
            // sorted before joining with "、", so two photos with the same name appear once.
            String strB = analyzedPhoto4 != null ? analyzedPhoto4.displayName() : null;
            if (strB != null) {
                arrayList5.add(strB);
            }
        }
        String usableNames = CollectionUtils.joinToString(
                CollectionUtils.sorted(CollectionUtils.toSet(arrayList5)), "、", null, null, null, 62);
        ArrayList arrayList6 = new ArrayList<>();
        Iterator it4 = photos.iterator();
        while (it4.hasNext()) {
            Object obj = it4.next();
            if (((PhotoInput) obj).usable) {
                arrayList6.add(obj);
            }
        }
        ArrayList arrayList7 = new ArrayList<>(MembershipOrderUiKt.sizeHint(arrayList6));
        for (int k = 0; k < arrayList6.size(); k++) {
            arrayList7.add(((PhotoInput) arrayList6.get(k)).id);
        }
        // isSelectionValid gets the ids of usable photos in the original order; z4 below also
        // needs at least one usable photo.
        boolean zIsSelectionValid = MeasureScreenKt.isSelectionValid(labels, items, replacedIds, relabeledIds, arrayList7);
        boolean anyUsable = false;
        Iterator it5 = photos.iterator();
        while (it5.hasNext()) {
            if (((PhotoInput) it5.next()).usable) {
                anyUsable = true;
                break;
            }
        }
        boolean z4 = anyUsable && zIsSelectionValid;
        AnalyzedPhoto analyzedPhoto = null;
        for (int k = 0; k < listF0.size(); k++) {
            AnalyzedPhoto candidate = (AnalyzedPhoto) listF0.get(k);
            if (candidate.verdict == PhotoVerdict.BLOCKED) {
                analyzedPhoto = candidate;
                break;
            }
        }
        Pair2 plan;
        // With labels and items, a BLOCKED photo forces RETAKE on that id. Otherwise pending
        // photos give RECHECK, or REANALYZE if anything was replaced or relabeled. With nothing
        // pending, SKIP or RESTART applies only when there are no updates and the selection is
        // valid; any other case reanalyzes. Example: one UNASSESSED photo plus one REPLACED gives
        // REANALYZE.
        if (z && z3) {
            if (analyzedPhoto != null) {
                plan = new Pair2(RecheckAction.RETAKE, analyzedPhoto.id);
            } else if (!listF0.isEmpty()) {
                plan = new Pair2(!hasUpdates ? RecheckAction.RECHECK : RecheckAction.REANALYZE, null);
            } else if (!hasUpdates && zIsSelectionValid) {
                plan = new Pair2(z4 ? RecheckAction.SKIP : RecheckAction.RESTART, null);
            } else {
                plan = new Pair2(RecheckAction.REANALYZE, null);
            }
        } else {
            plan = new Pair2(z4 ? RecheckAction.SKIP : RecheckAction.RESTART, null);
        }
        RecheckAction recheckAction = (RecheckAction) plan.first;
        String targetId = (String) plan.second;
        String qualityWord = "清晰";
        Iterator it6 = photos.iterator();
        while (it6.hasNext()) {
            PhotoInput photoInput3 = (PhotoInput) it6.next();
            // One usable photo graded "Q2" is enough to change the quality word in the continue
            // label.
            if (photoInput3.usable && Objects2.nullSafeEquals(photoInput3.qualityGrade, "Q2")) {
                qualityWord = "可用";
                break;
            }
        }
        int usableCount = 0;
        Iterator it7 = photos.iterator();
        while (it7.hasNext()) {
            // A negative count means the int wrapped past Integer.MAX_VALUE, and that path ends in
            // throwCountOverflow.
            if (((PhotoInput) it7.next()).usable && ++usableCount < 0) {
                MembershipOrderUiKt.throwCountOverflow();
                throw null;
            }
        }
        // With the default word and 3 usable photos this gives "用清晰的 3 张继续"; it also serves as the
        // optional secondary label when z4 holds.
        String continueLabel = "用" + qualityWord + "的 " + usableCount + " 张继续";
        String skipLabel = z4 ? continueLabel : null;
        String strJoinToString$default = continueLabel;
        // The main button text depends on the action's ordinal position; ordinal 3 keeps the
        // continue label.
        switch (recheckAction.ordinal()) {
            case 0:
                if (listF0.size() == 1) {
                    strJoinToString$default = "替换这张";
                } else {
                    // The blocked photo's 1-based position goes into the text: a blocked "I04"
                    // with two pending photos gives "替换第 4 张".
                    strJoinToString$default = "替换第 "
                            + String.valueOf(analyzedPhoto != null ? Integer.valueOf(analyzedPhoto.index) : null) + " 张";
                }
                break;
            case 1:
                strJoinToString$default = "再检查一次";
                break;
            case 2:
                strJoinToString$default = "重新分析";
                break;
            case 3:
                break;
            case 4:
                strJoinToString$default = "重新拍一组";
                break;
            default:
                Unreachable.noMatchingBranch();
                return null;
        }
        String strC0;
        // With exactly one pending photo, the headline depends on that photo: unassessed, a reason
        // code of WRONG_PART or SUBJECT_UNCERTAIN, or anything else.
        if (listF0.size() == 1) {
            AnalyzedPhoto onlyPending = (AnalyzedPhoto) listF0.get(0);
            if (onlyPending.verdict == PhotoVerdict.UNASSESSED) {
                strC0 = "有一张还没检查好";
            } else if (CollectionUtils.contains((Iterable) ArrayUtils.asList(new String[]{"WRONG_PART", "SUBJECT_UNCERTAIN"}),
                    onlyPending.reasonCode())) {
                strC0 = "有一张需要调整";
            } else {
                strC0 = "有一张没看清";
            }
        } else {
            // allUnassessed starts false for an empty list, so no pending photos falls through to
            // the size <= 1 branch.
            boolean allUnassessed = listF0.size() > 1;
            for (int k = 0; allUnassessed && k < listF0.size(); k++) {
                if (((AnalyzedPhoto) listF0.get(k)).verdict != PhotoVerdict.UNASSESSED) {
                    allUnassessed = false;
                }
            }
            if (allUnassessed) {
                strC0 = TextUtils3.wrapNumber(listF0.size(), "有 ", " 张没能检查");
            } else if (listF0.size() <= 1) {
                // This branch is reached only with nothing pending, and it is worded by updates
                // first, then whether any photo was kept.
                strC0 = hasUpdates ? "换好了，再分析一次" : !arrayList2.isEmpty() ? "不能用的已经去掉了" : "这组照片都用不了";
            } else {
                strC0 = TextUtils3.wrapNumber(listF0.size(), "有 ", " 张需要重拍");
            }
        }
        String strO;
        if (z && z3) {
            switch (recheckAction.ordinal()) {
                case 0:
                    // Texts for ordinal 0 depend on the kept and pending counts: one kept and one
                    // pending gets a fixed sentence, other kept counts are spelled out, and with
                    // none kept the choice rests on whether a single photo is pending.
                    strO = arrayList2.size() == 1 && listF0.size() == 1
                            ? "另一张已保留，只替换这张即可。"
                            : !arrayList2.isEmpty()
                            ? TextUtils3.wrapNumber(arrayList2.size(), "可用的 ", " 张已保留，只需处理余下的照片。")
                            : listF0.size() == 1
                            ? "换一张清晰的照片，再继续分析。"
                            : "可以逐张替换，也可以只保留想分析的照片。";
                    break;
                case 1:
                    strO = "没能检查的照片，可以再检查一次。";
                    break;
                case 2:
                    strO = "换好的照片会和其他照片一起再分析一次。";
                    break;
                case 3:
                    strO = Strings.concat3("可以只看", usableNames, "的报告。");
                    break;
                case 4:
                    strO = "需要重新拍一组照片。";
                    break;
                default:
                    Unreachable.noMatchingBranch();
                    return null;
            }
        } else {
            // Without labels a prefix is added, and then the usable names are offered only when z4
            // holds.
            strO = (labelsEmpty ? "这次的照片已不在本机。" : "")
                    .concat(z4 ? Strings.concat3("可以只看", usableNames, "的报告，或者重新拍一组。") : "重新拍一组就好。");
        }
        String focusId;
        if (z && z3) {
            // Focus goes to the first BLOCKED photo, else the first pending one, and only when
            // labels and items are both present.
            AnalyzedPhoto analyzedPhotoCOrNull = analyzedPhoto == null
                    ? (AnalyzedPhoto) CollectionUtils.firstOrNull(listF0) : analyzedPhoto;
            focusId = analyzedPhotoCOrNull != null ? analyzedPhotoCOrNull.id : null;
        } else {
            focusId = null;
        }
        boolean anyDropped = false;
        for (int k = 0; k < arrayList.size(); k++) {
            if (((AnalyzedPhoto) arrayList.get(k)).verdict == PhotoVerdict.DROPPED) {
                anyDropped = true;
                break;
            }
        }
        String strO2;
        if (anyDropped) {
            int remaining = 0;
            for (int k = 0; k < arrayList.size(); k++) {
                // With drops, only non-dropped analyzed photos are counted: 5 photos with 2
                // dropped gives "剩余 3 张照片".
                if (((AnalyzedPhoto) arrayList.get(k)).verdict != PhotoVerdict.DROPPED && ++remaining < 0) {
                    MembershipOrderUiKt.throwCountOverflow();
                    throw null;
                }
            }
            strO2 = TextUtils3.wrapNumber(remaining, "剩余 ", " 张照片");
        } else {
            strO2 = HashUtils.numberWithSuffix(photos.size(), " 张照片");
        }
        boolean anyBlocked = false;
        for (int k = 0; k < listF0.size(); k++) {
            if (((AnalyzedPhoto) listF0.get(k)).verdict == PhotoVerdict.BLOCKED) {
                anyBlocked = true;
                break;
            }
        }
        String strJ;
        // Both pending suffixes count every pending photo; any BLOCKED photo switches the wording
        // from "待检查" to "待处理".
        if (anyBlocked) {
            strJ = new StringBuilder(strO2).append(" · ").append(listF0.size()).append(" 张待处理").toString();
        } else if (!listF0.isEmpty()) {
            strJ = new StringBuilder(strO2).append(" · ").append(listF0.size()).append(" 张待检查").toString();
        } else {
            strJ = hasUpdates ? strO2.concat(" · 已更新") : strO2.concat(" · 检查完成");
        }
        // The secondary label is null when the action is SKIP or when z4 is false.
        return new PhotoReviewResult(photos.size(), strJ, strC0, strO, arrayList, recheckAction, strJoinToString$default,
                targetId, focusId, recheckAction != RecheckAction.SKIP ? skipLabel : null, z);
    }

    /**
     * Returns false unless both the node and its coordinator's tail are attached.
     */
    public static final boolean isPointInside(ViewNode viewNode, long j) {
        if (viewNode.node.isAttached) {
            NodeMeasurements coordinator = (NodeMeasurements) LayoutNodes.requireLayoutNode(viewNode).nodes.outerCoordinator;
            if (coordinator.tail.isAttached) {
                // localToRoot(0L) gives the node's top-left corner in root coordinates, as two
                // float bit patterns packed high and low.
                long jO = coordinator.localToRoot(0L);
                float fIntBitsToFloat = Float.intBitsToFloat((int) (jO >> 32));
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & jO));
                float fIntBitsToFloat3 = Float.intBitsToFloat((int) (4294967295L & j));
                // The point is unpacked the same way, and the size as width in the high half and
                // height in the low half. Edges are inclusive: origin (10,20) with size 100x50
                // contains (110,70) but not (110.5,70).
                return fIntBitsToFloat <= Float.intBitsToFloat((int) (j >> 32)) && Float.intBitsToFloat((int) (j >> 32)) <= ((float) ((int) (viewNode.size >> 32))) + fIntBitsToFloat
                        && fIntBitsToFloat2 <= fIntBitsToFloat3 && fIntBitsToFloat3 <= ((float) ((int) (4294967295L & viewNode.size))) + fIntBitsToFloat2;
            }
        }
        return false;
    }

    /**
     * Each report entry becomes a PhotoInput marked usable only when its id is in the assessment's
     * acceptedIds. The list is returned with that assessment, and a null report throws
     * NullPointerException.
     */
    public static Pair2 createInputPlan(JsonRecord report) {
        report.getClass();
        SelectionInfo selectionInfoParsePhotoAssessment = WatchSettingsUi.parsePhotoAssessment(report);
        ArrayList listE = ReportParser.parse(report).entries;
        ArrayList arrayList = new ArrayList<>(MembershipOrderUiKt.sizeHint(listE));
        for (Object entry : listE) {
            ScreenCallbacks screenCallbacks = (ScreenCallbacks) entry;
            String str = screenCallbacks.id;
            String str2 = screenCallbacks.status;
            boolean zContains = selectionInfoParsePhotoAssessment.acceptedIds.contains(str);
            List str3 = screenCallbacks.reasonCodes;
            List list = screenCallbacks.reasonTexts;
            arrayList.add(new PhotoInput(str, str2, zContains, str3, list, screenCallbacks.bodySiteName, screenCallbacks.qualityGrade));
        }
        return new Pair2(arrayList, selectionInfoParsePhotoAssessment);
    }

    /**
     * With duplicate names the first tag wins. The result is null when no tag matches, its value
     * is null, or toIntOrNull cannot parse the value.
     */
    public static final Integer findIntTag(ObjectWrapper objectWrapper, String str) {
        Object next;
        Iterator it = ((List) objectWrapper.tags).iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (Objects2.nullSafeEquals(((NamedValue) next).name, str)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        NamedValue namedValue = (NamedValue) next;
        String str2 = namedValue != null ? namedValue.value : null;
        if (str2 != null) {
            return StringExtensionsKt.toIntOrNull(str2);
        }
        return null;
    }
}
