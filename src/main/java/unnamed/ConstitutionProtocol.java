/*
 * Validates JSON payloads for a constitution-type self-report questionnaire and its latest report,
 * turning them into typed records or failing with a ProtocolValidationException coded
 * CONSTITUTION_PROTOCOL_INVALID. parseQuestionnaire reads a template and parseReport reads a
 * report. Both build on the shared field readers (requireString, optionalString, optionalInt,
 * requireDigest, requireObjectList) and on parseVersions and parseSource. For the unreviewed
 * initial release, parseConstitutionTemplate and canonicalDigest pin content by hashing a
 * key-sorted copy of the JSON and comparing it with fixed hex digests, so any change to the pinned
 * members fails. The static initializer fills the code sets and question IDs when the class loads,
 * before any parser can run.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.ranges.IntProgressionIterator;

import java.math.BigDecimal;
import java.net.URI;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ConstitutionProtocol {
	public static final ConstitutionProtocol INSTANCE;
	public static final Set CONFIRMATION_STATUSES;
	public static final Set BRANCH_CODES;
	public static final Set NON_ANSWER_CODES;
	/**
	 * Nine constitution type codes mapped to display labels, kept in insertion order; parseReport
	 * requires the results to cover exactly this key set.
	 */
	public static final LinkedHashMap TYPE_LABELS;
	/**
	 * Built below as "Q" followed by each number of the progression; parseQuestionnaire requires
	 * every one of these IDs exactly once and uses the set's size as the required question count.
	 */
	public static final Set QUESTION_IDS;
	public static final Regex SHA256_PATTERN;

	static {
		ConstitutionProtocol instance = new ConstitutionProtocol();
		INSTANCE = instance;
		CONFIRMATION_STATUSES = ArrayUtils.setOf(new String[]{"CONFIRMED_SUPPORTED", "OUTSIDE_SCOPE", "UNCONFIRMED"});
		BRANCH_CODES = ArrayUtils.setOf(new String[]{"LEUCORRHEA_ITEM", "SCROTAL_ITEM", "NEITHER_OR_UNCERTAIN", "DECLINED"});
		NON_ANSWER_CODES = ArrayUtils.setOf(new String[]{"UNANSWERED", "REFUSED", "NOT_APPLICABLE", "UNCERTAIN"});
		TYPE_LABELS = MapUtils.linkedMapOf(new Pair2("BALANCED", "平和质"), new Pair2("QI_DEFICIENCY", "气虚质"), new Pair2("YANG_DEFICIENCY", "阳虚质"), new Pair2("YIN_DEFICIENCY", "阴虚质"), new Pair2("PHLEGM_DAMPNESS", "痰湿质"), new Pair2("DAMP_HEAT", "湿热质"), new Pair2("BLOOD_STASIS", "血瘀质"), new Pair2("QI_STAGNATION", "气郁质"), new Pair2("SPECIAL_DIATHESIS", "特禀质"));
		IntProgression range = new df4(1, 27, 1);
		ArrayList ids = new ArrayList(ListUtils.sizeHint(range));
		Iterator rangeIterator = range.iterator();

		while (true) {
			IntProgressionIterator numbers = (IntProgressionIterator) rangeIterator;
			if (!numbers.hasNext()) {
				break;
			}

			int number = numbers.nextInt();
			ids.add(("Q" + StringUtils.padStart(3, String.valueOf(number))));
		}

		QUESTION_IDS = CollectionUtils.toSet((List) ids);
		SHA256_PATTERN = new Regex("[a-fA-F0-9]{64}");
	}

	// SHA-256 of the key-sorted JSON form, as lowercase hex.
	public static String canonicalDigest(JsonRecord value) {
		try {
			// MessageDigest.getInstance declares the checked NoSuchAlgorithmException, which the
			// catch below passes on unchanged through sneakyThrow.
			MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
			dh2 excluder = dh2.c;
			HashMap instanceCreators = new HashMap();
			ArrayList serializationStrategies = new ArrayList();
			ArrayList deserializationStrategies = new ArrayList();
			kv2 formattingStyle = v23.j;
			kv2 prettyPrinting = v23.j;
			int dateStyle = v23.l;
			int timeStyle = v23.m;
			ArrayDeque filters = new ArrayDeque();
			int size = serializationStrategies.size();
			int capacity = deserializationStrategies.size() + size + 3;
			ArrayList factories = new ArrayList(capacity);
			factories.addAll(serializationStrategies);
			Collections.reverse(factories);
			ArrayList reversedDeserialization = new ArrayList(deserializationStrategies);
			Collections.reverse(reversedDeserialization);
			factories.addAll(reversedDeserialization);
			boolean supported = jw8.a;
			HashMap creatorsCopy = new HashMap(instanceCreators);
			new ArrayList(serializationStrategies);
			new ArrayList(deserializationStrategies);
			ArrayList filterList = new ArrayList(filters);
			// Serializing the canonicalized copy rather than the value itself makes the digest
			// independent of the order in which members were added.
			byte[] hash = IdGenerator.digestString(new v23(excluder, 1, creatorsCopy, true, false, prettyPrinting, 0, factories, dateStyle, timeStyle, filterList).e(canonicalize(value)), kv0.a, messageDigest);
			StringBuilder builder = Strings.newBuilder("");
			int length = hash.length;
			int count = 0;
			byte current;
			// Each of the 32 SHA-256 bytes is formatted with "%02x" as two hex digits, keeping a
			// leading zero, so the result has 64 characters and matches SHA256_PATTERN.
			for (int index = 0; index < length; index = IdGenerator.appendFormatted(new Object[]{current}, 1, "%02x", builder, index, 1)) {
				current = hash[index];
				count++;
				if (count > 1) {
					builder.append("");
				}
			}

			builder.append("");
			return builder.toString();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Reads a required string and further requires it to be exactly 64 hexadecimal characters of
	 * either case, since Kotlin's Regex.matches tests the whole input; anything else fails through
	 * throwInvalid.
	 */
	public static String requireDigest(JsonRecord root, String path) {
		String input = requireString(root, path);
		if (!SHA256_PATTERN.matches(input)) {
			throwInvalid();
			throw null;
		}

		return input;
	}

	/**
	 * Pins the template members of the unreviewed initial release. The nine listed members are
	 * copied into a fresh object whose canonical digest must equal a fixed constant;
	 * canonicalization sorts keys, so the iteration order of the name set does not matter, and a
	 * missing member fails before hashing. Then the instrument and admissionPolicy objects must
	 * have exactly the listed key sets, with extra or missing keys failing. Their strings become
	 * an InstrumentInfo and an AdmissionPolicy, returned as a pair to parseQuestionnaire and
	 * parseReport.
	 */
	public static Pair2 parseConstitutionTemplate(JsonRecord wrapper) {
		Set memberNames = ArrayUtils.setOf(new String[]{"instrument", "admissionPolicy", "source", "questionnaireVersion", "mappingVersion", "scoringVersion", "eligibilityPolicyVersion", "branchPolicyVersion", "templateContentSha256"});
		JsonRecord jsonObject = new JsonRecord();
		Iterator iterator = memberNames.iterator();
		String path = null;

		while (iterator.hasNext()) {
			path = (String) iterator.next();
			JsonElement2 canonicalElement = wrapper.w(path);
			if (canonicalElement == null) {
				throwInvalid();
				throw null;
			}

			jsonObject.r(canonicalElement, path);
		}

		if (!canonicalDigest(jsonObject).equals("c1d07852fe315226b1676081999429d24dc04173acef7dc1ba16173d9a0b44f0")) {
			throwInvalid();
			throw null;
		}

		JsonRecord localization = wrapper.y("instrument");
		JsonRecord metadata = wrapper.y("admissionPolicy");
		Set instrumentKeys = localization.a.keySet();
		if (instrumentKeys.equals(ArrayUtils.setOf(new String[]{"id", "title", "identity", "measurementValidation", "professionalReview", "recallText", "eligibilityText", "resultMeaning"})) && metadata.a.keySet().equals(ArrayUtils.setOf(new String[]{"version", "basis", "recordRef", "recordSha256"}))) {
			InstrumentInfo info = new InstrumentInfo(requireString(localization, "id"), requireString(localization, "title"), requireString(localization, "identity"), requireString(localization, "measurementValidation"), requireString(localization, "professionalReview"), requireString(localization, "recallText"), requireString(localization, "eligibilityText"), requireString(localization, "resultMeaning"));
			AdmissionPolicy policy = new AdmissionPolicy(requireString(metadata, "version"), requireString(metadata, "basis"), requireString(metadata, "recordRef"), requireDigest(metadata, "recordSha256"));
			return new Pair2(info, policy);
		}

		throwInvalid();
		throw null;
	}

	/**
	 * Always ends by throwing; callers put "throw null" after it only so that Java treats each
	 * failing branch as terminating, and that statement is never reached.
	 */
	public static void throwInvalid() {
		try {
			throw new ProtocolValidationException("CONSTITUTION_PROTOCOL_INVALID");
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Parses a latest-report payload. The revision must be all digits, so "-1" fails. NOT_STARTED
	 * requires revision "0" and yields no report. UNAVAILABLE requires reportId to equal
	 * constraintName and yields no report with the unavailable flag set. Any other status needs a
	 * matching reportId and origin USER_SELF_REPORT_SCALE, must be DRAFT, PARTIAL or COMPLETE, and
	 * yields a full ConstitutionReport.
	 */
	public static ConstitutionLatest parseReport(JsonRecord body, String constraintName) {
		final String input = requireString(body, "revision");
		if (!IdGenerator.matchesRegex("[0-9]+", input)) {
			throwInvalid();
			throw null;
		}

		if (requireString(body, "status").equals("NOT_STARTED")) {
			if (!input.equals("0")) {
				throwInvalid();
				throw null;
			}

			return new ConstitutionLatest(input, null, false);
		}

		if (requireString(body, "status").equals("UNAVAILABLE")) {
			if (!requireString(body, "reportId").equals(constraintName)) {
				throwInvalid();
				throw null;
			}

			return new ConstitutionLatest(input, null, true);
		}

		if (!requireString(body, "reportId").equals(constraintName) || !requireString(body, "origin").equals("USER_SELF_REPORT_SCALE")) {
			throwInvalid();
			throw null;
		}

		final String status = requireString(body, "status");
		if (!ArrayUtils.setOf(new String[]{"DRAFT", "PARTIAL", "COMPLETE"}).contains(status)) {
			throwInvalid();
			throw null;
		}

		// Each result is validated on its own here; the count and type-coverage checks come after
		// the loop.
		ArrayList objectList = requireObjectList(body, "results");
		ArrayList<ConstitutionResult> results = new ArrayList<ConstitutionResult>(ListUtils.sizeHint(objectList));
		Iterator iterator = objectList.iterator();
		Object knownKeys = null;

		while (iterator.hasNext()) {
			knownKeys = iterator.next();
			JsonRecord requireKnownKeys = (JsonRecord) knownKeys;
			String requireKeys = requireString(requireKnownKeys, "typeCode");
			String optionalLong = requireString(requireKnownKeys, "evaluationStatus");
			String typeCode = optionalString(requireKnownKeys, "classification");
			// typeCode must be a TYPE_LABELS key, and evaluationStatus must be EVALUATED or
			// NOT_EVALUABLE.
			if (!TYPE_LABELS.containsKey(requireKeys) || !ArrayUtils.setOf(new String[]{"EVALUATED", "NOT_EVALUABLE"}).contains(optionalLong)) {
				throwInvalid();
				throw null;
			}
			// A NOT_EVALUABLE result must omit classification or set it to JSON null.
			if (optionalLong.equals("NOT_EVALUABLE") && typeCode != null) {
				throwInvalid();
				throw null;
			}
			// An EVALUATED result needs a classification from its type's scale. BALANCED allows
			// YES, BASICALLY_YES or NO, and every other type allows YES, TENDENCY or NO. A missing
			// classification is in neither set and fails.
			if (optionalLong.equals("EVALUATED") && !CollectionUtils.containsItem((Iterable) (requireKeys.equals("BALANCED") ? ArrayUtils.setOf(new String[]{"YES", "BASICALLY_YES", "NO"}) : ArrayUtils.setOf(new String[]{"YES", "TENDENCY", "NO"})), (Object) typeCode)) {
				throwInvalid();
				throw null;
			}

			// The JSON key "numerator" is read into denominators and "denominator" into
			// denominator, so the names here do not match the keys.
			Integer rawScore = optionalInt(requireKnownKeys, "raw");
			Integer numeratorProvider = optionalInt(requireKnownKeys, "n");
			Integer denominators = optionalInt(requireKnownKeys, "numerator");
			Integer denominator = optionalInt(requireKnownKeys, "denominator");
			String minimumOverlap = optionalString(requireKnownKeys, "displayScore");
			// When present, n must be 3 or 4.
			if (numeratorProvider != null && !ArrayUtils.setOf(new Integer[]{3, 4}).contains(numeratorProvider)) {
				throwInvalid();
				throw null;
			}

			// Once any score field is present, all of them must be present and consistent.
			List configsource = ListUtils.listOf(new Integer[]{rawScore, denominators, denominator});
			if (!configsource.isEmpty()) {
				Iterator brokeragePlugin = configsource.iterator();

				while (brokeragePlugin.hasNext()) {
					Integer athleteId = (Integer) brokeragePlugin.next();
					if (athleteId != null) {
						// Once raw, numerator or denominator is present, all four numbers must
						// exist. raw must pass the progression check from n to n × 5, numerator
						// must equal (raw − n) × 100, and denominator must equal n × 4. For n = 4
						// and raw = 12: the range is 4 to 20, numerator is 800 and denominator is
						// 16. The break stops after the first present value, because one check
						// covers all of them.
						if (rawScore == null || numeratorProvider == null || denominators == null || denominator == null || !(new df4(numeratorProvider.intValue(), numeratorProvider.intValue() * 5, 1).g(rawScore)) || denominators.intValue() != (rawScore.intValue() - numeratorProvider.intValue()) * 100 || denominator.intValue() != numeratorProvider.intValue() * 4) {
							throwInvalid();
							throw null;
						}

						break;
					}
				}
			}

			// EVALUATED requires both raw and displayScore, and a displayScore without raw fails
			// whatever the status.
			if (optionalLong.equals("EVALUATED") && (rawScore == null || minimumOverlap == null)) {
				throwInvalid();
				throw null;
			}
			if (rawScore == null && minimumOverlap != null) {
				throwInvalid();
				throw null;
			}

			if (minimumOverlap != null) {
				// displayScore must be plain digits with an optional fraction, between 0 and 100
				// inclusive when compared as BigDecimal: "37.5" and "100.0" pass, while "100.5",
				// "1e2" and ".5" fail.
				if (!IdGenerator.matchesRegex("[0-9]+(\\.[0-9]+)?", minimumOverlap) || ((Comparable) new BigDecimal(minimumOverlap)).compareTo((Object) BigDecimal.ZERO) < 0 || ((Comparable) new BigDecimal(minimumOverlap)).compareTo((Object) new BigDecimal(100)) > 0) {
					throwInvalid();
					throw null;
				}
			}

			// reasonCodes must be present as an array and every element must be a string
			// primitive; an empty array yields an empty list.
			JsonElement2 jsonElement = requireKnownKeys.w("reasonCodes");
			JsonArrayNode jsonArray = jsonElement instanceof JsonArrayNode ? (JsonArrayNode) jsonElement : null;
			jsonElement = jsonArray != null ? jsonArray : null;
			if (jsonElement == null) {
				throwInvalid();
				throw null;
			}

			JsonArrayNode knownKeysProvider = jsonElement.l();
			ArrayList allowedKeys = new ArrayList(ListUtils.sizeHint(knownKeysProvider));
			Iterator item = knownKeysProvider.a.iterator();

			Object auditEntityId = null;

			while (item.hasNext()) {
				auditEntityId = item.next();
				JsonElement2 entityId = (JsonElement2) auditEntityId;
				if (!(entityId instanceof JsonPrimitive) || !(entityId.n().a instanceof String)) {
					throwInvalid();
					throw null;
				}

				allowedKeys.add(entityId.q());
			}

			results.add(new ConstitutionResult(requireKeys, optionalLong, allowedKeys, rawScore, numeratorProvider, denominators, denominator, minimumOverlap, typeCode));
		}

		// There must be exactly nine results whose type codes, taken as a set, equal the nine
		// TYPE_LABELS keys, so each type appears once and a duplicate leaves some type missing.
		if (results.size() == 9) {
			ArrayList baseTypeName = new ArrayList(ListUtils.sizeHint(results));
			iterator = results.iterator();

			while (iterator.hasNext()) {
				ConstitutionResult entityId2 = (ConstitutionResult) iterator.next();
				baseTypeName.add(entityId2.typeCode);
			}

			if (CollectionUtils.toSet((List) baseTypeName).equals(TYPE_LABELS.keySet())) {
				// COMPLETE requires every result to be EVALUATED, while DRAFT and PARTIAL may mix
				// both statuses.
				if (status.equals("COMPLETE") && !results.isEmpty()) {
					iterator = results.iterator();

					while (iterator.hasNext()) {
						String responseStatus = ((ConstitutionResult) iterator.next()).evaluationStatus;
						if (!responseStatus.equals("EVALUATED")) {
							throwInvalid();
							throw null;
						}
					}
				}

				String brokeragePlugin2 = optionalString(body, "templateStatus");
				// templateStatus UNREVIEWED_INITIAL_RELEASE and the fixed initial-release
				// questionnaireVersion must appear together or not at all. When both appear, the
				// report body must also carry the pinned template members that
				// parseConstitutionTemplate checks.
				boolean athleteId2 = Objects2.nullSafeEquals(brokeragePlugin2, "UNREVIEWED_INITIAL_RELEASE");
				if (athleteId2 != requireString(body, "questionnaireVersion").equals("sampleapp-constitution-self-report-initial-20261107-v1")) {
					throwInvalid();
					throw null;
				} else {
					Pair2 numeratorProvider2 = athleteId2 ? parseConstitutionTemplate(body) : null;
					// assessmentId, the versions, the source, both digests and operationId are
					// required for every release.
					String baseTypeName2 = requireString(body, "assessmentId");
					ConstitutionVersions entityId3 = parseVersions(body);
					ConstitutionSource auditEntityId2 = parseSource(body);
					String optionalString = requireDigest(body, "inputDigest");
					String auditTrailProvider = requireDigest(body, "resultDigest");
					String unknownKey = requireString(body, "operationId");
					InstrumentInfo requireString4 = numeratorProvider2 != null ? (InstrumentInfo) numeratorProvider2.first : null;
					AdmissionPolicy auditTrailService = numeratorProvider2 != null ? (AdmissionPolicy) numeratorProvider2.second : null;
					// The instrument and admission policy stay null unless the report belongs to
					// the unreviewed initial release.
					ConstitutionReport constitutionReport = new ConstitutionReport(baseTypeName2, constraintName, input, status, entityId3, auditEntityId2, optionalString, auditTrailProvider, results, unknownKey, requireString4, auditTrailService, brokeragePlugin2);
					return new ConstitutionLatest(input, constitutionReport, false);
				}
			} else {
				throwInvalid();
				throw null;
			}
		} else {
			throwInvalid();
			throw null;
		}
	}

	/**
	 * An absent or JSON-null member gives null. A present value must be a numeric primitive whose
	 * text is an optional minus sign followed by digits, so text with a decimal point or exponent
	 * fails. It must also fit in an Int: "3000000000" fails because the parse yields null.
	 */
	public static Integer optionalInt(JsonRecord source, String path) {
		JsonElement2 sourceProvider = source.w(path);
		if (sourceProvider != null) {
			sourceProvider = sourceProvider instanceof JsonNull2 ? null : sourceProvider;
			if (sourceProvider != null) {
				if (!(sourceProvider instanceof JsonPrimitive) || !(sourceProvider.n().a instanceof Number) || !IdGenerator.matchesRegex("-?[0-9]+", sourceProvider.toString())) {
					throwInvalid();
					throw null;
				}

				Integer value = IntParser.toIntOrNull(sourceProvider.toString());
				if (value == null) {
					throwInvalid();
					throw null;
				}

				return value;
			}
		}

		return null;
	}

	/**
	 * An absent or JSON-null member gives null, but a present value must satisfy requireString, so
	 * a blank or non-string value fails instead of being treated as missing.
	 */
	public static String optionalString(JsonRecord source, String path) {
		JsonElement2 parser = source.w(path);
		if (parser != null) {
			parser = parser instanceof JsonNull2 ? null : parser;
			if (parser != null) {
				return requireString(source, path);
			}
		}

		return null;
	}

	/**
	 * The named member must be an array in which every element is an object. The objects are
	 * returned in array order, and an empty array gives an empty list; a missing or non-array
	 * member fails.
	 */
	public static ArrayList requireObjectList(JsonRecord source, String baseTypeName) {
		JsonElement2 element = source.w(baseTypeName);
		if (element instanceof JsonArrayNode) {
			JsonArrayNode array = element.l();
			ArrayList objects = new ArrayList(ListUtils.sizeHint(array));
			ArrayList elements = array.a;
			int size = elements.size();
			int index = 0;

			while (index < size) {
				JsonElement2 entry = (JsonElement2) elements.get(index);
				index++;
				if (!(entry instanceof JsonRecord)) {
					throwInvalid();
					throw null;
				}

				objects.add(entry.m());
			}

			return objects;
		}

		throwInvalid();
		throw null;
	}

	// Deep copy with object keys in sorted order.
	public static JsonElement2 canonicalize(JsonElement2 element) {
		// Recurses through objects and arrays. Each object is rebuilt with its members inserted in
		// sorted key order, arrays keep their element order because it is significant, and any
		// other element goes through the final return.
		if (element instanceof JsonRecord) {
			JsonRecord objectProvider = new JsonRecord();
			List canonicalizeJson = CollectionUtils.sorted(element.m().a.keySet());
			Iterator contractId = canonicalizeJson.iterator();

			while (contractId.hasNext()) {
				String baseTypeName = (String) contractId.next();
				objectProvider.r(canonicalize(element.m().w(baseTypeName)), baseTypeName);
			}

			return objectProvider;
		} else {
			if (element instanceof JsonArrayNode) {
				JsonArrayNode settings = new JsonArrayNode();
				Iterator settingsProvider = element.l().a.iterator();

				while (settingsProvider.hasNext()) {
					JsonElement2 jsonProvider = (JsonElement2) settingsProvider.next();
					settings.r(canonicalize(jsonProvider));
				}

				return settings;
			}
		}

		return element.a();
	}

	/**
	 * The source member must be an object whose url parses as a URI with a scheme exactly equal to
	 * "https" (case-sensitive), a non-blank host and no user-info part. A syntax error while
	 * parsing is captured and ends in failure, and a relative reference fails because it has no
	 * scheme. title, sha256 and locator are also required.
	 */
	public static ConstitutionSource parseSource(JsonRecord typeScopeId) {
		JsonElement2 optionalFloat90 = typeScopeId.w("source");
		if (optionalFloat90 instanceof JsonRecord) {
			JsonRecord objectProvider = optionalFloat90.m();
			String occurredAt = requireString(objectProvider, "url");
			Object parsed = null;

			try {
				parsed = new URI(occurredAt);
			} catch (Throwable requested) {
				parsed = new FailureResult(requested);
			}

			parsed = (URI) (parsed instanceof FailureResult ? null : parsed);
			if (parsed == null) {
				throwInvalid();
				throw null;
			} else if (Objects2.nullSafeEquals(((URI) parsed).getScheme(), "https") && ((URI) parsed).getHost() != null && !StringUtils.isBlank(((URI) parsed).getHost()) && ((URI) parsed).getUserInfo() == null) {
				return new ConstitutionSource(requireString(objectProvider, "title"), occurredAt, requireDigest(objectProvider, "sha256"), requireString(objectProvider, "locator"));
			} else {
				throwInvalid();
				throw null;
			}
		} else {
			throwInvalid();
			throw null;
		}
	}

	// Returns null when the assessment is not offered.
	public static ConstitutionTemplate parseQuestionnaire(JsonRecord body, JsonRecord accountIds) {
		// Returns null instead of throwing when constitutionAssessmentVersion is not the string
		// "constitution-assessment-v1", when enabled is missing, is not a boolean or fails its
		// test, or when status is neither APPROVED nor UNREVIEWED_INITIAL_RELEASE. Once past those
		// gates, every structural problem throws.
		JsonElement2 canonicalizeJson = body.w("constitutionAssessmentVersion");
		JsonElement2 root3 = null;
		JsonPrimitive jsonElement = (JsonPrimitive) (canonicalizeJson instanceof JsonPrimitive ? canonicalizeJson : null);
		String occurredAt = "constitution-assessment-v1";
		String cacheName = jsonElement != null ? jsonElement.q() : null;
		if (!Objects2.nullSafeEquals(cacheName, occurredAt)) {
			return null;
		} else {
			root3 = accountIds.w("enabled");
			if (!(root3 instanceof JsonPrimitive) || !(root3.n().a instanceof Boolean)) {
				root3 = null;
			}

			if (root3 == null || !root3.g()) {
				return null;
			} else {
				cacheName = optionalString(accountIds, "status");
				if (!CollectionUtils.containsItem((Iterable) ArrayUtils.setOf(new String[]{"APPROVED", "UNREVIEWED_INITIAL_RELEASE"}), (Object) cacheName)) {
					return null;
				} else {
					boolean cacheKey = Objects2.nullSafeEquals(cacheName, "UNREVIEWED_INITIAL_RELEASE");
					Pair2 auditId = null;
					// An APPROVED template may not carry the initial-release questionnaireVersion,
					// which belongs only to the unreviewed release.
					if (!cacheKey) {
						String audit = "sampleapp-constitution-self-report-initial-20261107-v1";
						if (Objects2.nullSafeEquals(optionalString(accountIds, "questionnaireVersion"), audit)) {
							throwInvalid();
							throw null;
						}
					} else {
						// For the unreviewed release, the template as prepared here must hash to a
						// fixed digest and then pass parseConstitutionTemplate. Its top-level
						// recallText and eligibilityText must also equal the instrument's texts.
						JsonRecord typeName = accountIds.a();
						typeName.s("enabled", Boolean.FALSE);
						if (!canonicalDigest(typeName).equals("ee480374b7ff867e32e14df55e3ded58bfe6d3534fdd30a42cb44c0a539e707e")) {
							throwInvalid();
							throw null;
						}

						Pair2 operation = parseConstitutionTemplate(accountIds);
						if (!((InstrumentInfo) operation.first).recallText.equals(requireString(accountIds, "recallText")) || !((InstrumentInfo) operation.first).eligibilityText.equals(requireString(accountIds, "eligibilityText"))) {
							throwInvalid();
							throw null;
						}

						auditId = operation;
					}

					// Each question needs an ID from QUESTION_IDS and a branch that fits that ID:
					// Q017 must name LEUCORRHEA_ITEM, Q018 must name SCROTAL_ITEM, and every other
					// question must have no branch.
					ArrayList movementName = requireObjectList(accountIds, "questions");
					ArrayList questionsProvider = new ArrayList(ListUtils.sizeHint(movementName));
					Iterator question = movementName.iterator();

					while (question.hasNext()) {
						JsonRecord questionId = (JsonRecord) question.next();
						String branch2 = requireString(questionId, "questionId");
						String branch = optionalString(questionId, "branch");
						String require = null;
						if (branch2.equals("Q017")) {
							require = "LEUCORRHEA_ITEM";
						} else if (branch2.equals("Q018")) {
							require = "SCROTAL_ITEM";
						}

						if (!QUESTION_IDS.contains(branch2) || !Objects2.nullSafeEquals(branch, require)) {
							throwInvalid();
							throw null;
						}

						ArrayList optionsProvider = requireObjectList(questionId, "options");
						ArrayList options = new ArrayList(ListUtils.sizeHint(optionsProvider));
						Iterator option = optionsProvider.iterator();

						while (option.hasNext()) {
							JsonRecord scoreProvider = (JsonRecord) option.next();
							// Every option needs an integer score and a label; a missing score
							// fails here, before the order check below.
							Integer score = optionalInt(scoreProvider, "score");
							if (score == null) {
								throwInvalid();
								throw null;
							}

							options.add(new ConstitutionOption(score.intValue(), requireString(scoreProvider, "label")));
						}

						// Options must score exactly 1..5 in order.
						ArrayList registry = new ArrayList(ListUtils.sizeHint(options));
						Iterator scoreIterator = options.iterator();

						while (scoreIterator.hasNext()) {
							registry.add(Integer.valueOf(((ConstitutionOption) scoreIterator.next()).score));
						}

						if (!registry.equals(CollectionUtils.toList(new df4(1, 5, 1)))) {
							throwInvalid();
							throw null;
						}

						questionsProvider.add(new ConstitutionQuestion(branch2, requireString(questionId, "text"), branch, options));
					}

					// The count must equal the ID set size and the IDs as a set must equal it, so
					// each ID appears exactly once; a list that repeats one ID leaves another
					// missing and fails.
					if (questionsProvider.size() == QUESTION_IDS.size()) {
						ArrayList knownKeysProvider = new ArrayList(ListUtils.sizeHint(questionsProvider));
						Iterator knownKeys = questionsProvider.iterator();

						while (knownKeys.hasNext()) {
							ConstitutionQuestion names2 = (ConstitutionQuestion) knownKeys.next();
							knownKeysProvider.add(names2.questionId);
						}

						if (CollectionUtils.toSet((List) knownKeysProvider).equals(QUESTION_IDS)) {
							// branchOptions needs one entry per BRANCH_CODES member, with exactly
							// those codes; code and label are required and description is
							// optional.
							ArrayList compareText = requireObjectList(accountIds, "branchOptions");
							ArrayList branch2 = new ArrayList(ListUtils.sizeHint(compareText));
							Iterator branch = compareText.iterator();
							JsonRecord requireKnownKeys2 = null;

							while (branch.hasNext()) {
								requireKnownKeys2 = (JsonRecord) branch.next();
								JsonRecord allowedKeys = requireKnownKeys2;
								String allowedJsonObject = requireString(allowedKeys, "code");
								String label = requireString(allowedKeys, "label");
								String description = optionalString(allowedKeys, "description");
								branch2.add(new BranchOption(allowedJsonObject, label, description));
							}

							if (branch2.size() == BRANCH_CODES.size()) {
								ArrayList questionText = new ArrayList(ListUtils.sizeHint(branch2));
								branch = branch2.iterator();

								while (branch.hasNext()) {
									BranchOption text = (BranchOption) branch.next();
									questionText.add(text.code);
								}

								if (CollectionUtils.toSet((List) questionText).equals(BRANCH_CODES)) {
									// Versions, source and the three prompt texts are read last,
									// and the instrument and admission policy stay null for
									// APPROVED templates.
									ConstitutionVersions name = parseVersions(accountIds);
									ConstitutionSource options = parseSource(accountIds);
									String provider = requireString(accountIds, "recallText");
									String keysProvider = requireString(accountIds, "eligibilityText");
									String branches = requireString(accountIds, "branchPrompt");
									InstrumentInfo item = auditId != null ? (InstrumentInfo) auditId.first : null;
									AdmissionPolicy options2 = auditId != null ? (AdmissionPolicy) auditId.second : null;
									return new ConstitutionTemplate(name, options, provider, keysProvider, branches, branch2, questionsProvider, item, options2, cacheName);
								}
							}

							throwInvalid();
							throw null;
						}
					}

					throwInvalid();
					throw null;
				}
			}
		}
	}

	/**
	 * Both parsers read the same five version strings plus a templateContentSha256 that must be a
	 * 64-character hex digest.
	 */
	public static ConstitutionVersions parseVersions(JsonRecord container) {
		return new ConstitutionVersions(requireString(container, "questionnaireVersion"), requireString(container, "mappingVersion"), requireString(container, "scoringVersion"), requireString(container, "eligibilityPolicyVersion"), requireString(container, "branchPolicyVersion"), requireDigest(container, "templateContentSha256"));
	}

	/**
	 * Fails unless the member is a string primitive that is not blank and has at most 5000
	 * characters. "   " fails, a 5001-character string fails, and a number or boolean is not
	 * converted.
	 */
	public static String requireString(JsonRecord source, String path) {
		JsonElement2 parser = source.w(path);
		if (parser != null) {
			parser = parser instanceof JsonPrimitive && parser.n().a instanceof String ? parser : null;
			if (parser != null) {
				String text = parser.q();
				boolean state = false;
				if (text != null) {
					if (!StringUtils.isBlank((CharSequence) text) && text.length() <= 5000) {
						state = true;
					}

					text = !state ? null : text;
					if (text != null) {
						return text;
					}
				}
			}
		}

		throwInvalid();
		throw null;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
