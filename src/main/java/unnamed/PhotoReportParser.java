package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class PhotoReportParser implements ReportParser {

    public static final ComposableLambda10 viewDescriptor = new ComposableLambda10(689370102, false, new ContentRenderer4(22));

    public static final ComposableLambda10 imageRefDescriptor = new ComposableLambda10(1001872958, false, new ComposeBlock3(12));

    public static final ComposableLambda10 regionDescriptor = new ComposableLambda10(-1696853574, false, new ComposeBlock3(13));

    public static final ComposableLambda10 featureDescriptor = new ComposableLambda10(98283259, false, new ComposeBlock3(14));

    public static final ComposableLambda10 lateralityDescriptor = new ComposableLambda10(-1248363347, false, new ComposeBlock3(15));

    public static final ComposableLambda10 visibilityDescriptor = new ComposableLambda10(-1250913865, false, new ComposeBlock3(16));

    public static long computeBufferSize(int firstMin, int firstMax, int secondMin, int secondMax) {
        int firstCap;
        int boundedSecondMin = Math.min(secondMin, 262142);
        int boundedSecondMax = secondMax == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(secondMax, 262142);
        int limit = boundedSecondMax == Integer.MAX_VALUE ? boundedSecondMin : boundedSecondMax;
        // The larger the second dimension, the smaller the cap left for the first one.
        if (limit < 8191) {
            firstCap = 262142;
        } else if (limit < 32767) {
            firstCap = 65534;
        } else if (limit < 65535) {
            firstCap = 32766;
        } else {
            if (limit >= 262143) {
                Constraints2.reportInvalidSize(limit);
                Unreachable.fail();
                return 0L;
            }
            firstCap = 8190;
        }
        int boundedFirstMax = firstMax != Integer.MAX_VALUE ? Math.min(firstCap, firstMax) : Integer.MAX_VALUE;
        return Constraints2.create(Math.min(firstCap, firstMin), boundedFirstMax, boundedSecondMin, boundedSecondMax);
    }

    public static long computeBufferSizeSwapped(int firstMin, int firstMax, int secondMin, int secondMax) {
        int secondCap;
        int boundedFirstMin = Math.min(firstMin, 262142);
        int boundedFirstMax = firstMax == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(firstMax, 262142);
        int limit = boundedFirstMax == Integer.MAX_VALUE ? boundedFirstMin : boundedFirstMax;
        // The larger the first dimension, the smaller the cap left for the second one.
        if (limit < 8191) {
            secondCap = 262142;
        } else if (limit < 32767) {
            secondCap = 65534;
        } else if (limit < 65535) {
            secondCap = 32766;
        } else {
            if (limit >= 262143) {
                Constraints2.reportInvalidSize(limit);
                Unreachable.fail();
                return 0L;
            }
            secondCap = 8190;
        }
        int boundedSecondMax = secondMax != Integer.MAX_VALUE ? Math.min(secondCap, secondMax) : Integer.MAX_VALUE;
        return Constraints2.create(boundedFirstMin, boundedFirstMax, Math.min(secondCap, secondMin), boundedSecondMax);
    }

    public static ObservationFacts parseReport(JsonPayload json) {
        try {
            if (PhotoReportReader.isCompatibilityRequired(json)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(json, "schemaVersion"), "photo-2")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(json, "kind"), "OBSERVATION")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String reportId = FrozenRawOps.getStringValue(json, "reportId");
            if (reportId == null || TextChecks.isBlank(reportId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String version = FrozenRawOps.getStringValue(json, "version");
            if (version == null || TextChecks.isBlank(version)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(json, "featureRegistryVersion"), PackageRegistry.getRegistry().version)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JsonElement modelReportElement = json.w("modelReport");
            if (!(modelReportElement instanceof JsonObject)) {
                modelReportElement = null;
            }
            JsonObject modelReport = modelReportElement != null ? modelReportElement.m() : null;
            if (modelReport == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(modelReport, "schemaVersion"), "photo-2")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Map<String, PhotoCaptureInfo> captureMap = PhotoReportReader.readCaptureMap(json);
            JsonElement captureElement = json.w("capture");
            if (captureElement != null) {
                if (!(captureElement instanceof JsonObject)) {
                    captureElement = null;
                }
                if (captureElement != null) {
                    for (Map.Entry entry : captureElement.m().a.entrySet()) {
                        String key = (String) entry.getKey();
                        JsonElement captureValue = (JsonElement) entry.getValue();
                        if (!(captureValue instanceof JsonObject) || (FrozenRawOps.getStringValue(captureValue.m(), "imageRef") != null && !Objects2.nullSafeEquals(FrozenRawOps.getStringValue(captureValue.m(), "imageRef"), key))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
            }
            Set topLevelKeys = PhotoReportValidator.topLevelKeys;
            ObservationMapping observationMapping = PhotoReportValidator.validateImageAssessments(modelReport, captureMap);
            Map<String, BodySite> mapping = observationMapping.views;
            Set<String> observeRefs = observationMapping.observedImages;
            if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(modelReport, "status"), observeRefs.size() == captureMap.size() ? "COMPLETED" : "PARTIAL")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Iterable keys = captureMap.keySet();
            if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    String input = (String) it.next();
                    Pattern pattern = Pattern.compile("I0[1-6]");
                    if (!pattern.matcher(input).matches()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            JsonElement observationsElement = modelReport.w("observations");
            if (!(observationsElement instanceof JsonArray)) {
                observationsElement = null;
            }
            JsonArray observations = observationsElement != null ? observationsElement.l() : null;
            if (observations == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            int size = observations.size();
            if (1 > size || size >= 37) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            List<String> imageOrder = CollectionOps.sorted(captureMap.keySet());
            Set observationIds = new LinkedHashSet();
            Set featureKeys = new LinkedHashSet();
            ArrayList items = new ArrayList(MembershipOrderUiKt.sizeHint(observations));
            Iterator observationIterator = observations.iterator();
            while (observationIterator.hasNext()) {
                JsonElement observationElement = (JsonElement) observationIterator.next();
                if (!(observationElement instanceof JsonObject)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                JsonObject observation = observationElement.m();
                String observationId = requireString(observation, "observationId");
                Pattern idPattern = Pattern.compile("[A-Za-z0-9_-]{1,32}");
                if (!idPattern.matcher(observationId).matches() || !observationIds.add(observationId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String imageRef = requireString(observation, "imageRef");
                if (!observeRefs.contains(imageRef)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                BodySite bodySite = (BodySite) mapping.get(imageRef);
                if (bodySite == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (!Objects2.nullSafeEquals(requireString(observation, "view"), bodySite.name())) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String regionCode = requireString(observation, "regionCode");
                String featureCode = requireString(observation, "featureCode");
                String value = requireString(observation, "value");
                Set<String> allowedFeatures = (Set) ((Map) MapLookup.getValue(imageRef, observationMapping.featuresByImage)).get(regionCode);
                if (allowedFeatures == null) {
                    allowedFeatures = EmptyList2.instance;
                }
                if (!allowedFeatures.contains(featureCode)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (!featureKeys.add(MembershipOrderUiKt.listOf(imageRef, regionCode, featureCode))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                FeatureRegions featureRegions = PackageRegistry.findRecord(bodySite);
                if (featureRegions == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                boolean hasLaterality = featureRegions.hasLaterality;
                String viewLabel = featureRegions.displayName;
                // Each lookup needs exactly one match; a second match leaves it empty.
                FeatureSpec featureSpec = null;
                boolean featureFound = false;
                for (Object candidate : featureRegions.features) {
                    FeatureSpec spec = (FeatureSpec) candidate;
                    if (!Objects2.nullSafeEquals(spec.code, featureCode) || !spec.regions.contains(regionCode)) {
                        continue;
                    }
                    if (featureFound) {
                        featureSpec = null;
                        break;
                    }
                    featureSpec = spec;
                    featureFound = true;
                }
                if (featureSpec == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                CodeLabel region = null;
                boolean regionFound = false;
                for (Object candidate : featureRegions.regions) {
                    if (!Objects2.nullSafeEquals(((CodeLabel) candidate).code, regionCode)) {
                        continue;
                    }
                    if (regionFound) {
                        region = null;
                        break;
                    }
                    region = (CodeLabel) candidate;
                    regionFound = true;
                }
                if (region == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String regionLabel = region.label;
                CodeLabel valueEntry = null;
                boolean valueFound = false;
                for (Object candidate : featureSpec.values) {
                    if (!Objects2.nullSafeEquals(((CodeLabel) candidate).code, value)) {
                        continue;
                    }
                    if (valueFound) {
                        valueEntry = null;
                        break;
                    }
                    valueEntry = (CodeLabel) candidate;
                    valueFound = true;
                }
                if (valueEntry == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String valueLabel = valueEntry.label;
                HandSide handSide = ((PhotoCaptureInfo) MapLookup.getValue(imageRef, captureMap)).normalized().handSide;
                String laterality;
                if (hasLaterality) {
                    if (handSide != HandSide.LEFT && handSide != HandSide.RIGHT) {
                        handSide = null;
                    }
                    laterality = handSide != null ? handSide.name() : null;
                    if (laterality == null) {
                        laterality = "UNKNOWN";
                    }
                } else {
                    laterality = "NOT_APPLICABLE";
                }
                if (!Objects2.nullSafeEquals(requireString(observation, "laterality"), laterality)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String visibility = requireString(observation, "visibility");
                if (!SetOps.setOf(new String[]{"CLEAR", "LIMITED"}).contains(visibility)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                JsonElement limitationsElement = observation.w("limitations");
                if (!(limitationsElement instanceof JsonArray)) {
                    limitationsElement = null;
                }
                JsonArray limitationsArray = limitationsElement != null ? limitationsElement.l() : null;
                if (limitationsArray == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ArrayList limitations = new ArrayList(MembershipOrderUiKt.sizeHint(limitationsArray));
                for (JsonElement limitation : limitationsArray) {
                    if (!(limitation instanceof JsonPrimitive) || !(limitation.n().a instanceof String) || 1 > limitation.q().length() || limitation.q().length() >= 61) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    limitations.add(limitation.q());
                }
                if (limitations.size() > 2) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (hasLaterality) {
                    if (Objects2.nullSafeEquals(laterality, "LEFT")) {
                        viewLabel = "左手 · " + viewLabel;
                    } else if (Objects2.nullSafeEquals(laterality, "RIGHT")) {
                        viewLabel = "右手 · " + viewLabel;
                    } else {
                        viewLabel = viewLabel + "（左右未确认）";
                    }
                }
                items.add(new ObservationFactItem(observationId, imageRef, bodySite, laterality, regionCode, featureCode, value, visibility, CollectionOps.toList(limitations), "第" + (imageOrder.indexOf(imageRef) + 1) + "张照片", viewLabel, regionLabel, featureSpec.label, valueLabel));
            }
            List sortedItems = CollectionOps.sortedWith(items, ComposeNodeSetter.compareBy(new ActionDispatcher13(9, imageOrder), new DispatchFunction5(16), new DispatchFunction5(17)));
            AssessmentReport assessmentReport = PhotoReportReader.parseAssessmentReport(modelReport);
            ArrayList notes = new ArrayList();
            for (Object reportItem : assessmentReport.items) {
                ScreenCallbacks screenCallbacks = (ScreenCallbacks) reportItem;
                BodySite imageSite = (BodySite) mapping.get(screenCallbacks.imageRef);
                FeatureRegions imageRegions = imageSite != null ? PackageRegistry.findRecord(imageSite) : null;
                String photoLabel = "第" + (imageOrder.indexOf(screenCallbacks.imageRef) + 1) + "张照片";
                List imageNotes;
                if (screenCallbacks.isUsed()) {
                    Iterable unobservedRegions = screenCallbacks.unobservedRegions;
                    ArrayList unobservedNotes = new ArrayList(MembershipOrderUiKt.sizeHint(unobservedRegions));
                    for (Object regionObject : unobservedRegions) {
                        String unobservedCode = (String) regionObject;
                        CodeLabel unobservedRegion = null;
                        if (imageRegions != null) {
                            boolean found = false;
                            for (Object candidate : imageRegions.regions) {
                                if (!Objects2.nullSafeEquals(((CodeLabel) candidate).code, unobservedCode)) {
                                    continue;
                                }
                                if (found) {
                                    unobservedRegion = null;
                                    break;
                                }
                                unobservedRegion = (CodeLabel) candidate;
                                found = true;
                            }
                        }
                        if (unobservedRegion == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        unobservedNotes.add(photoLabel + " · " + unobservedRegion.label + "：这次未观察");
                    }
                    LinkedHashMap limitedFeatures = screenCallbacks.limitedFeatures;
                    ArrayList limitedNotes = new ArrayList();
                    for (Object entryObject : limitedFeatures.entrySet()) {
                        Map.Entry entry = (Map.Entry) entryObject;
                        String limitedRegionCode = (String) entry.getKey();
                        Iterable limitedCodes = (List) entry.getValue();
                        ArrayList regionNotes = new ArrayList(MembershipOrderUiKt.sizeHint(limitedCodes));
                        for (Object codeObject : limitedCodes) {
                            String limitedFeatureCode = (String) codeObject;
                            CodeLabel limitedRegion = null;
                            if (imageRegions != null) {
                                boolean found = false;
                                for (Object candidate : imageRegions.regions) {
                                    if (!Objects2.nullSafeEquals(((CodeLabel) candidate).code, limitedRegionCode)) {
                                        continue;
                                    }
                                    if (found) {
                                        limitedRegion = null;
                                        break;
                                    }
                                    limitedRegion = (CodeLabel) candidate;
                                    found = true;
                                }
                            }
                            if (limitedRegion == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            String limitedRegionLabel = limitedRegion.label;
                            FeatureSpec limitedFeature = null;
                            if (imageRegions != null) {
                                boolean found = false;
                                for (Object candidate : imageRegions.features) {
                                    if (!Objects2.nullSafeEquals(((FeatureSpec) candidate).code, limitedFeatureCode)) {
                                        continue;
                                    }
                                    if (found) {
                                        limitedFeature = null;
                                        break;
                                    }
                                    limitedFeature = (FeatureSpec) candidate;
                                    found = true;
                                }
                            }
                            if (limitedFeature == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            regionNotes.add(photoLabel + " · " + limitedRegionLabel + "｜" + limitedFeature.label + "：本次受限，未作观察");
                        }
                        ListOps.addAll(limitedNotes, regionNotes);
                    }
                    imageNotes = CollectionOps.plus(unobservedNotes, limitedNotes);
                } else {
                    imageNotes = MembershipOrderUiKt.singletonListOf(photoLabel + "：这次未用于观察");
                }
                ListOps.addAll(notes, imageNotes);
            }
            String resultReportId = FrozenRawOps.getStringValue(json, "reportId");
            if (resultReportId == null) {
                resultReportId = "";
            }
            String resultVersion = FrozenRawOps.getStringValue(json, "version");
            if (resultVersion == null) {
                resultVersion = "";
            }
            FrozenRawOps.getStringValue(json, "promptVersion");
            List factList = CollectionOps.toList(sortedItems);
            ArrayList viewNames = new ArrayList(MembershipOrderUiKt.sizeHint(sortedItems));
            for (Object sortedItem : sortedItems) {
                viewNames.add(PackageRegistry.findRecord(((ObservationFactItem) sortedItem).kind).displayName);
            }
            String viewSummary = CollectionOps.joinToString(CollectionOps.distinct(viewNames), "、", null, null, null, 62);
            return new ObservationFacts(resultReportId, resultVersion, factList, notes, viewSummary + "观察");
        } catch (Throwable e) {
            ResultKt.createFailure(e);
            return null;
        }
    }

    public static final String requireString(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.w(key);
        String value = null;
        if (element != null) {
            if (!(element instanceof JsonPrimitive) || !(element.n().a instanceof String)) {
                element = null;
            }
            if (element != null && (value = element.q()) != null && TextChecks.isBlank(value)) {
                value = null;
            }
        }
        if (value != null) {
            return value;
        }
        Preconditions2.fail("Required value was null.");
        return null;
    }

    public static ArrayList groupReports(List list) {
        LinkedHashMap groups = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ObservationFactItem item = (ObservationFactItem) next;
            List groupKey = MembershipOrderUiKt.listOf(item.title, item.kind.name(), item.subject, item.provider, item.accessLevel, CollectionOps.joinToString(item.restrictions, "\u0000", null, null, null, 62));
            Object group = groups.get(groupKey);
            if (group == null) {
                group = new ArrayList();
                groups.put(groupKey, group);
            }
            ((List) group).add(next);
        }
        Iterable groupValues = groups.values();
        ArrayList lines = new ArrayList(MembershipOrderUiKt.sizeHint(groupValues));
        Iterator groupIterator = groupValues.iterator();
        while (groupIterator.hasNext()) {
            List groupItems = (List) groupIterator.next();
            String summary = ((ObservationFactItem) CollectionOps.first(groupItems)).summaryLine();
            StringBuilder builder = new StringBuilder(summary).append("｜").append(CollectionOps.joinToString(groupItems, "；", null, null, new DispatchFunction5(19), 30));
            builder.append(((ObservationFactItem) CollectionOps.first(groupItems)).restrictionText());
            lines.add(builder.toString());
        }
        return lines;
    }
}
