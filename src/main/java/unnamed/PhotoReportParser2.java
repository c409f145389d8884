/*
 * Turns a photo-report JSON (the object under "modelReport") into an ordered list of ReportCard
 * lines of three kinds: headline, section title and body text. buildReportLines walks the overall
 * summary, each photo analysis and its sections, the pattern summary, focus answers, recent
 * situation, regulation plan, retest, archive evidence and limits, in that fixed order. It builds
 * every line through addSection, addText, addLabeledText and addListSection; the text helpers drop
 * null or blank values, so absent fields simply produce no line. describePhotoLabel and
 * validatePhotoBindings both rely on the capture map that ComposeLocals reads from the same root.
 * The file also holds a duration accumulator and manufacturer/model checks for camera quirk lists.
 */
package unnamed;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class PhotoReportParser2 {
	public static final ApiHolder cache;

	static {
		PayloadFactory payloadFactory = new PayloadFactory(25);
		cache = new ApiHolder(26, payloadFactory);
	}

	/**
	 * True only when "modelReport" exists as a JsonObject and its "schemaVersion" equals
	 * "photo-report-v3"; a missing or non-object modelReport leaves the compared value null.
	 */
	public static boolean isPhotoReportV3(JsonObject root) {
		Object asScopeHeader = null;
		// getClass() calls here and below act as null checks: a null argument throws
		// NullPointerException before any work.
		root.getClass();
		JsonElement2 je = root.get("modelReport");
		if (je != null) {
			JsonElement2 je2 = je instanceof JsonObject ? je : null;
			if (je2 != null) {
				asScopeHeader = ContentFormatter.getString(je2.asObject(), "schemaVersion");
			}
		}
		return Objects2.areEqual(asScopeHeader, "photo-report-v3");
	}

	public static String describePhotoLabel(JsonObject root, JsonObject photo) {
		BodySide bodySide;
		HandMark handMark;
		String partName;
		root.getClass();
		photo.getClass();
		// Capture metadata is looked up in the root's capture map by this photo's "photoId";
		// without an entry, metadata stays null and the method falls back to the photo's own
		// "label".
		PhotoMetadata metadata = (PhotoMetadata) ComposeLocals.readCaptureMap(root).get(ContentFormatter.getString(photo, "photoId"));
		String scope = null;
		BodySide bodySide2 = metadata != null ? metadata.captureMode : null;
		// The switch map turns the enum ordinal into a case number; a null capture mode gives -1,
		// which also falls back to "label".
		int reportModel = bodySide2 == null ? -1 : ReportSwitchMaps.$SwitchMap$unnamed$BodySide[bodySide2.ordinal()];
		if (reportModel == 1) {
			partName = "手掌";
		} else if (reportModel == 2) {
			partName = "手背";
		} else if (reportModel == 3) {
			partName = "舌面";
		} else if (reportModel == 4) {
			partName = "舌下";
		} else if (reportModel == 5) {
			partName = "面部";
		} else {
			return ContentFormatter.getString(photo, "label");
		}
		// Only the palm and back capture modes count as hand photos.
		List listOf = ArrayUtils.asList(new BodySide[]{BodySide.HAND_PALM, BodySide.HAND_BACK});
		if (metadata != null) {
			bodySide = metadata.captureMode;
		} else {
			bodySide = null;
		}
		// The left/right hand is only named for hand photos
		if (CollectionUtils.contains((Iterable) listOf, bodySide)) {
			if (metadata != null) {
				handMark = metadata.handSide;
			} else {
				handMark = null;
			}
			int imageRequest = handMark == null ? -1 : ReportSwitchMaps.$SwitchMap$unnamed$HandMark[handMark.ordinal()];
			if (imageRequest == 1) {
				scope = "左手";
			} else if (imageRequest == 2) {
				scope = "右手";
			}
		}
		// filterNotNull drops the hand side when it was never set, so a left-hand palm photo
		// yields "左手 · 手掌" while a face photo yields just "面部".
		List parts = ArrayUtils.filterNotNull(new String[]{scope, partName});
		return CollectionUtils.joinToString(parts, " · ", null, null, null, 62);
	}

	// Photo ids must be non-empty, unique and match the captured photos exactly
	public static void validatePhotoBindings(JsonObject root) {
		root.getClass();
		// Ids are collected in document order, so a photo with no "photoId" still adds an entry
		// and takes part in the checks below.
		Iterable<JsonObject> photos = ContentFormatter.getObjectList(getModelReport(root), "photoAnalyses");
		ArrayList photoIds = new ArrayList(ListUtils.sizeHint(photos));
		Iterator<JsonObject> iterator = photos.iterator();
		while (iterator.hasNext()) {
			photoIds.add(ContentFormatter.getString(iterator.next(), "photoId"));
		}
		// An empty list or any duplicate (distinct count smaller than size) goes to the generic
		// failure; only then is the id set compared with the capture map's keys in both
		// directions.
		if (!photoIds.isEmpty() && Strings.countDistinct(photoIds) == photoIds.size()) {
			if (CollectionUtils.toSet(photoIds).equals(ComposeLocals.readCaptureMap(root).keySet())) {
				return;
			}
			Logger2.fail("PHOTO_CAPTURE_BINDING_MISMATCH");
			return;
		}
		Logger2.fail("Failed requirement.");
	}

	public static MutableList buildReportLines(JsonObject root) {
		JsonObject regulation;
		JsonElement2 jsonElement2;
		JsonElement2 jsonElement22;
		root.getClass();
		MutableList mutableList = ListUtils.newBuffer();
		JsonObject modelReport = getModelReport(root);
		// "overall" is required: the following getClass() throws if it is missing, and most
		// top-level lines read from it.
		JsonObject overall = modelReport.getObject("overall");
		overall.getClass();
		// The headline card is added directly, bypassing the blank filter that every other text
		// line goes through.
		mutableList.add(new ReportCard(CardScope.SUMMARY_HEADLINE, ContentFormatter.getString(overall, "headline"), null, null, 12));
		addLabeledText(mutableList, ContentFormatter.getString(overall, "professionalConclusion"), "专业结论");
		addLabeledText(mutableList, ContentFormatter.getString(overall, "plainLanguage"), "通俗解释");
		addListSection(mutableList, overall, "attentionPoints", "需要留意");
		addListSection(mutableList, overall, "nextActions", "接下来先做");
		Iterator<JsonObject> iterator = ContentFormatter.getObjectList(modelReport, "photoAnalyses").iterator();
		while (iterator.hasNext()) {
			JsonObject photo = iterator.next();
			addSection(mutableList, describePhotoLabel(root, photo));
			addText(mutableList, ContentFormatter.getString(photo, "summary"));
			addLabeledText(mutableList, ContentFormatter.getString(photo, "qualityNote"), "观察条件");
			Iterator<JsonObject> iterator2 = ContentFormatter.getObjectList(photo, "sections").iterator();
			while (iterator2.hasNext()) {
				JsonObject section = iterator2.next();
				addText(mutableList, ContentFormatter.getString(section, "title"));
				addListSection(mutableList, section, "observations", "照片所见");
				addLabeledText(mutableList, ContentFormatter.getString(section, "tcmInterpretation"), "中医理解");
				addLabeledText(mutableList, ContentFormatter.getString(section, "possibleMeaning"), "可能意义");
				// A confidence of "HIGH" or "MEDIUM" maps to its own label; any other value,
				// including a missing one, maps to the lowest level, so this line is always
				// emitted.
				String confidence = ContentFormatter.getString(section, "confidence");
				addLabeledText(mutableList, "HIGH".equals(confidence) ? "较充分"
						: "MEDIUM".equals(confidence) ? "有一定依据"
						: "依据有限",
						"观察把握");
				addListSection(mutableList, section, "limits", "判断边界");
			}
			addListSection(mutableList, photo, "followUpQuestions", "可补充了解");
			// retakeAdvice is used only when it is a JSON primitive; an object, array or absent
			// value becomes null and adds no line.
			JsonElement2 asScopeHeader2 = photo.get("retakeAdvice");
			addLabeledText(mutableList, asScopeHeader2 != null
					? (jsonElement22 = asScopeHeader2 instanceof JsonPrimitive ? asScopeHeader2 : null) != null ? jsonElement22.asString() : null
					: null, "拍摄建议");
		}
		addSection(mutableList, "综合辨证理解");
		JsonObject patternSummary = overall.getObject("patternSummary");
		for (Pair2 field : (List<Pair2>) ListUtils.listOf(new Pair2[]{new Pair2("corePattern", "核心倾向"),
				new Pair2("oneSentenceUnderstanding", "通俗解释"),
				new Pair2("rootAndManifestation", "主要矛盾"),
				new Pair2("patternDetails", "综合依据")})) {
			String key = (String) field.first;
			addLabeledText(mutableList, ContentFormatter.getString(patternSummary, key), (String) field.second);
		}
		Iterator<JsonObject> iterator3 = ContentFormatter.getObjectList(overall, "focusAnswers").iterator();
		while (iterator3.hasNext()) {
			JsonObject focusAnswer = iterator3.next();
			addSection(mutableList, ContentFormatter.getString(focusAnswer, "topic"));
			addText(mutableList, ContentFormatter.getString(focusAnswer, "answer"));
			addListSection(mutableList, focusAnswer, "evidence", "依据");
			addLabeledText(mutableList, ContentFormatter.getString(focusAnswer, "possibleMeaning"), "可能意义");
			addLabeledText(mutableList, ContentFormatter.getString(focusAnswer, "nextAction"), "下一步");
		}
		JsonObject recentSituation = overall.getObject("recentSituationAssessment");
		// The recent-situation block appears only when the object exists and its status is exactly
		// "PROVIDED".
		if (recentSituation != null && "PROVIDED".equals(ContentFormatter.getString(recentSituation, "status"))) {
			addSection(mutableList, "结合你的近期情况");
			addLabeledText(mutableList, ContentFormatter.getString(recentSituation, "userStatement"), "你的补充");
			addText(mutableList, ContentFormatter.getString(recentSituation, "analysis"));
			addLabeledText(mutableList, ContentFormatter.getString(recentSituation, "relationToPhoto"), "与照片的关系");
			addListSection(mutableList, recentSituation, "nextActions", "下一步");
			addListSection(mutableList, recentSituation, "followUpQuestions", "可补充了解");
		}
		addSection(mutableList, "分维度调理思路");
		// "regulationPlan" and its "corePrinciple" are required; the getClass() below throws when
		// corePrinciple is missing.
		regulation = modelReport.getObject("regulationPlan");
		JsonObject corePrinciple = regulation.getObject("corePrinciple");
		corePrinciple.getClass();
		addLabeledText(mutableList, ContentFormatter.getString(corePrinciple, "summary"), "总方向");
		addListSection(mutableList, corePrinciple, "directions", "调理方向");
		addLabeledText(mutableList, ContentFormatter.getString(corePrinciple, "priority"), "优先事项");
		addListSection(mutableList, corePrinciple, "avoidDirections", "避免方向");
		for (Pair2 group : (List<Pair2>) ListUtils.listOf(new Pair2[]{new Pair2("sleep", "作息"),
				new Pair2("diet", "饮食"),
				new Pair2("emotionExercise", "情志与运动"),
				new Pair2("dailyExternalCare", "日常养护")})) {
			String key2 = (String) group.first;
			String title = (String) group.second;
			// Each of the four groups must exist; its section title is added before the null
			// check, so a missing group throws after the title is already in the list.
			JsonObject item = regulation.getObject(key2);
			addSection(mutableList, title);
			item.getClass();
			addLabeledText(mutableList, ContentFormatter.getString(item, "reason"), "为什么");
			addLabeledText(mutableList, ContentFormatter.getString(item, "traditionalExplanation"), "中医理解");
			addListSection(mutableList, item, "actions", "可以做");
			addListSection(mutableList, item, "avoid", "少做");
			addListSection(mutableList, item, "observe", "观察变化");
		}
		// "retest" is optional and counts only when it is a JSON object; anything else skips the
		// whole block.
		JsonObject regulationPlan = getModelReport(root).getObject("regulationPlan");
		JsonElement2 asScopeHeader3 = regulationPlan != null ? regulationPlan.get("retest") : null;
		JsonObject retest = asScopeHeader3 != null
				? (jsonElement2 = asScopeHeader3 instanceof JsonObject ? asScopeHeader3 : null) != null ? jsonElement2.asObject() : null
				: null;
		if (retest != null) {
			addSection(mutableList, "下次观察");
			// "afterDays" must be present and numeric; a value of 7 produces "建议 7 天后再次拍摄".
			addText(mutableList, "建议 " + retest.get("afterDays").asInt() + " 天后再次拍摄");
			addText(mutableList, ContentFormatter.getString(retest, "reason"));
			addText(mutableList, ContentFormatter.getString(retest, "instruction"));
			addListSection(mutableList, retest, "observe", "下次重点留意");
		}
		addListSection(mutableList, modelReport, "globalQuestions", "还可以继续了解");
		JsonObject archiveEvidence = modelReport.getObject("archiveEvidence");
		// Health-record lines appear only when the status is "USED" and there is at least one
		// item.
		if (ContentFormatter.getString(archiveEvidence, "status").equals("USED") && !ContentFormatter.getObjectList(archiveEvidence, "items").isEmpty()) {
			addSection(mutableList, "本次使用的健康记录");
			for (JsonObject item2 : (List<JsonObject>) ContentFormatter.getObjectList(archiveEvidence, "items")) {
				// Each record uses its own "label" as the prefix for its "value"; a blank label
				// leaves the value unprefixed.
				addLabeledText(mutableList, ContentFormatter.getString(item2, "value"), ContentFormatter.getString(item2, "label"));
				addLabeledText(mutableList, ContentFormatter.getString(item2, "observedAt"), "记录时间");
				addText(mutableList, ContentFormatter.getString(item2, "relation"));
			}
		}
		addListSection(mutableList, overall, "limits", "分析局限");
		addListSection(mutableList, overall, "missingParts", "本次未观察的部位");
		addLabeledText(mutableList, ContentFormatter.getString(overall, "revisionNote"), "调整说明");
		return ListUtils.finalizeBuffer(mutableList);
	}

	/**
	 * Unlike the optional lookups above, a missing "modelReport" goes to Logger2.fail; null is
	 * returned only if that call returns normally.
	 */
	public static JsonObject getModelReport(JsonObject root) {
		root.getClass();
		JsonObject object = root.getObject("modelReport");
		if (object != null) {
			return object;
		}
		Logger2.fail("Required value was null.");
		return null;
	}

	/**
	 * Blank items are removed first, so the label line is written only when at least one real item
	 * remains; for example, ["a", " ", "b"] yields the label, "· a" and "· b".
	 */
	public static final void addListSection(MutableList lines, JsonObject section, String key, String label) {
		Iterable<String> strings = ContentFormatter.getStringList(section, key);
		Collection nonBlank = new ArrayList();
		Iterator<String> it = strings.iterator();
		while (it.hasNext()) {
			Object element = it.next();
			if (!StringUtils.isBlank((String) element)) {
				nonBlank.add(element);
			}
		}
		List destination = (List) nonBlank;
		if (destination.isEmpty()) {
			return;
		}
		addText(lines, label);
		Iterator iterator = destination.iterator();
		while (iterator.hasNext()) {
			addText(lines, "· " + (String) iterator.next());
		}
	}

	/**
	 * Passing an empty label means the value is emitted without a prefix, because a blank label
	 * skips the join in addLabeledText.
	 */
	public static void addText(MutableList lines, String value) {
		addLabeledText(lines, value, "");
	}

	/**
	 * A null or blank value adds nothing; otherwise a non-blank label is joined to the value with
	 * a full-width colon and stored as a BODY card.
	 */
	public static final void addLabeledText(MutableList lines, String value, String label) {
		String string;
		if (value == null) {
			return;
		}
		if (!StringUtils.isBlank(value)) {
			string = value;
		} else {
			string = null;
		}
		if (string == null) {
			return;
		}
		if (!StringUtils.isBlank(label)) {
			string = Strings.concat3(label, "：", string);
		}
		lines.add(new ReportCard(CardScope.BODY, string, null, null, 12));
	}

	/**
	 * Section titles are not blank-checked, so a null topic from a focus answer still creates a
	 * SECTION card.
	 */
	public static final void addSection(MutableList lines, String title) {
		lines.add(new ReportCard(CardScope.SECTION, title, null, null, 12));
	}

	/**
	 * Adds a positive duration to the running total for the key; zero or negative amounts are
	 * ignored. For example, an existing 300 plus 200 stores 500, and an absent key starts from 0.
	 */
	public static final void addDuration(LinkedHashMap durations, DurationKey key, long milliseconds) {
		long existing = 0;
		if (milliseconds <= existing) {
			return;
		}
		Long l = (Long) durations.get(key);
		if (l != null) {
			existing = l.longValue();
		}
		durations.put(key, Long.valueOf(existing + milliseconds));
	}

	/**
	 * A match on either manufacturer or brand, ignoring case, qualifies. The model is then
	 * upper-cased with Locale.ROOT so the device's default locale can't change its letters before
	 * the lookup.
	 */
	public static boolean isGoogleQuirkDevice() {
		String clean2 = Build.MANUFACTURER;
		clean2.getClass();
		if (!clean2.equalsIgnoreCase("Google")) {
			String clean22 = Build.BRAND;
			clean22.getClass();
			if (!clean22.equalsIgnoreCase("Google")) {
				return false;
			}
		}
		String clean23 = Build.MODEL;
		clean23.getClass();
		String obj = clean23.toUpperCase(Locale.ROOT);
		obj.getClass();
		return ExtraSupportedSurfaceCombinationsQuirk.c.contains(obj);
	}

	/**
	 * Same manufacturer/brand gate as the Google check, but the model only has to start with one
	 * of the listed entries rather than equal one.
	 */
	public static boolean isSamsungQuirkDevice() {
		String clean2 = Build.MANUFACTURER;
		clean2.getClass();
		if (!clean2.equalsIgnoreCase("Samsung")) {
			String clean22 = Build.BRAND;
			clean22.getClass();
			if (!clean22.equalsIgnoreCase("Samsung")) {
				return false;
			}
		}
		String clean23 = Build.MODEL;
		clean23.getClass();
		String obj = clean23.toUpperCase(Locale.ROOT);
		obj.getClass();
		Set samsungQuirksList = (Set<String>) ExtraSupportedSurfaceCombinationsQuirk.d;
		Iterator iterator = samsungQuirksList.iterator();
		while (iterator.hasNext()) {
			if (IntParser.startsWith(obj, (String) iterator.next(), false)) {
				return true;
			}
		}
		return false;
	}
}
