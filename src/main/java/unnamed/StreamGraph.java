/*
 * Builds a fixed stream graph from a StreamConfiguration inside its constructor. There is one
 * StreamNode per distinct CameraStreamConfig, one StreamLink per config occurrence in a
 * StreamSpec, and one StatusList2 group per spec. Specs listed together in config.groups share a
 * configIds id, which is passed to each of their nodes. Ids come from five static atomic counters,
 * so they stay distinct across every graph in the process. The groups are then reordered by link
 * flags, sensor kind, format and use hint; the lookup methods search that order or the spec map,
 * and close shuts down the built resources.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class StreamGraph implements AutoCloseable {

    public final StreamConfiguration config;
    /**
     * Maps each StreamLink to the StreamNode it was copied from. Several links can share one node
     * when the same config appears in more than one spec.
     */
    public final LinkedHashMap nodeToStream;
    /**
     * Holds every node, sorted with SortKeyComparator2 built over this graph.
     */
    public final List streamBindings;
    /**
     * Maps each StreamSpec to its own group, in config.streams order; findSpecById scans this map.
     */
    public final LinkedHashMap groupsBySpec;
    /**
     * Holds the groups after the priority reordering. findGroupById and allNodes both follow this
     * order.
     */
    public final ArrayList orderedGroups;
    public final List subStreams;
    /**
     * Holds the links of every group, concatenated in orderedGroups order.
     */
    public final ArrayList allNodes;
    public final ParamsBuilder resources;

    /**
     * These counters are shared by all instances, and each incrementAndGet yields a new id.
     * Separate counters mean that a group id and a link id can hold the same number.
     */
    public static final RefCounter groupIds = RefCountersKt.AtomicCounter(0);
    public static final RefCounter nodeIds = RefCountersKt.AtomicCounter(0);
    public static final RefCounter bindingIds = RefCountersKt.AtomicCounter(0);
    public static final RefCounter streamIds = RefCountersKt.AtomicCounter(0);
    public static final RefCounter configIds = RefCountersKt.AtomicCounter(0);

    /**
     * A group holding a link with one of these sensor kinds moves forward in the second ordering
     * stage, where such groups are sorted by formatOrder.
     */
    public static final List preferredFormats = MembershipOrderUiKt.listOf(new HealthDataProcessor[]{HealthDataProcessor.KIND_9_B, HealthDataProcessor.KIND_9_C});
    public static final SortKeyComparator formatOrder = new SortKeyComparator(13);

    /**
     * A group holding a link whose format matches one of these keys moves forward in the third
     * ordering stage, where such groups are sorted by capabilityOrder.
     */
    public static final List capabilityKeys = MembershipOrderUiKt.listOf(new CapabilityKey[]{new CapabilityKey(0), new CapabilityKey(34)});
    public static final SortKeyComparator capabilityOrder = new SortKeyComparator(14);

    /**
     * The steps run in a fixed order: group ids, nodes, links and groups, sub-stream bindings,
     * reordering, and finally the derived lists. Each step reads maps filled by the one before it.
     */
    public StreamGraph(CameraContext cameraContext, StreamConfiguration config, PayloadFactory payloadFactory, ServiceHolder serviceHolder) {

        // getClass() dereferences cameraContext and serviceHolder, so passing null for either
        // throws NullPointerException before any work is done.
        cameraContext.getClass();
        serviceHolder.getClass();
        this.config = config;

        ArrayList nodes = new ArrayList();
        LinkedHashMap map = new LinkedHashMap();
        ArrayList statusLists = new ArrayList();
        LinkedHashMap groupsBySpec = new LinkedHashMap();

        // Sensor kinds from the output configs are only used when this check passes.
        boolean idx = false;
        // The check passes only in mode 0 on a device that is not legacy, whose hardware level is
        // not 0 and, from API 28 on, also not 4. When the level is absent, both comparisons count
        // as passing.
        if (config.mode == 0 && !SessionSupport.isLegacyDevice(cameraContext)) {
            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
            // The cast throws ClassCastException unless cameraContext is a
            // CameraCharacteristicsWrapper.
            CameraCharacteristicsWrapper wrapper = (CameraCharacteristicsWrapper) cameraContext;
            Integer value = (Integer) wrapper.getCharacteristic(key);
            boolean level;
            if (value == null || value.intValue() != 0) {
                int sdkInt = (Build.VERSION.SDK_INT);
                if (sdkInt >= 28) {
                    Integer currentLevel = (Integer) wrapper.getCharacteristic(key);
                    level = currentLevel == null || currentLevel.intValue() != 4;
                } else {
                    level = true;
                }
            } else {
                level = false;
            }
            idx = level;
        }

        LinkedHashMap streamIds = new LinkedHashMap();
        // Every inner list of config.groups must be non-empty, and no spec may appear in two
        // groups. Either violation calls Preconditions2.check and then throw null, so construction
        // cannot continue past it.
        for (List stream : (List<List>) config.groups) {
            if (!stream.isEmpty()) {
                Iterable source = this.config.streams;
                List allConfigs = new ArrayList();
                for (Object streamSpec : source) {
                    ListUtils.addAll(allConfigs, ((StreamSpec)streamSpec).configs);
                }
                ArrayList matchingStreams = new ArrayList();
                int configCount = allConfigs.size();
                for (int configIndex = 0; configIndex < configCount; configIndex++) {
                    allConfigs.get(configIndex);
                }

                ArrayList excludedIds = new ArrayList();
                Iterator matchingIterator = matchingStreams.iterator();
                if (matchingIterator.hasNext()) {
                    throw IterationErrors.unexpectedElement(matchingIterator);
                }

                RefCounter refCounterStreamId = configIds;
                refCounterStreamId.getClass();

                // Take the next group id that is not already excluded.
                int counterStreamId;
                while (excludedIds.contains(counterStreamId = RefCounter.UPDATER.incrementAndGet(refCounterStreamId))) {
                }

                for (StreamSpec sourceStream : (List<StreamSpec>)stream) {
                    if (!streamIds.containsKey(sourceStream)) {
                        // All specs in one group map to the same id, which is later passed to the
                        // StreamNode of each config in those specs.
                        streamIds.put(sourceStream, counterStreamId);
                    } else {
                        Preconditions2.check("Check failed.");
                        throw null;
                    }
                }
            } else {
                Preconditions2.check("Check failed.");
                throw null;
            }
        }

        // The map deduplicates configs by equality, so a config shared by two specs yields a
        // single node. That node's group id comes from the first spec in config.streams that
        // contains the config.
        for (StreamSpec stream : (List<StreamSpec>) this.config.streams) {
            for (CameraStreamConfig streamCfg : (List<CameraStreamConfig>) stream.configs) {

                RefCounter refCounterOtherStreamId = StreamGraph.streamIds;
                if (!map.containsKey(streamCfg)) {
                    refCounterOtherStreamId.getClass();
                    int streamId = RefCounter.UPDATER.incrementAndGet(refCounterOtherStreamId);
                    Size size = streamCfg.size;
                    int format = streamCfg.format;
                    String cameraId = streamCfg.camera;
                    // A config with no camera id of its own falls back to the configuration's
                    // cameraId.
                    if (cameraId == null) {
                        cameraId = config.cameraId;
                    }
                    Integer integer = (Integer) streamIds.get(stream);
                    HealthDataProcessor sensorKind = null;
                    if (idx) {
                        SensorOutputConfig sensorOutputConfig;
                        if (streamCfg instanceof SensorOutputConfig) {
                            sensorOutputConfig = (SensorOutputConfig) streamCfg;
                        } else {
                            sensorOutputConfig = null;
                        }
                        if (sensorOutputConfig != null){
                            sensorKind = sensorOutputConfig.kind;
                        }
                    }
                    MirrorMode mirrorMode = streamCfg.mirrorMode;
                    DynamicRangeProfile dynamicRangeProfile = streamCfg.dynamicRangeProfile;
                    FlagSet streamUseCase = streamCfg.streamUseCase;
                    StreamUseHint streamUseHint = streamCfg.streamUseHint;
                    List sensorPixelModes = streamCfg.sensorPixelModes;

                    StreamNode node = new StreamNode(
                        streamId,
                        size,
                        format,
                        cameraId,
                        integer,
                        sensorKind,
                        mirrorMode,
                        dynamicRangeProfile,
                        streamUseCase,
                        streamUseHint,
                        sensorPixelModes
                    );

                    map.put(streamCfg, node);
                    nodes.add(node);
                }
            }
        }

        LinkedHashMap linkToNode = new LinkedHashMap();
        // Every config occurrence gets its own link with a fresh nodeIds id. The link copies the
        // node's format, dynamic range profile, mirror mode, flags, hint, size, camera and sensor
        // kind.
        for (StreamSpec stream : (List<StreamSpec>) this.config.streams) {
            Iterable configs = stream.configs;
            int size0 = MembershipOrderUiKt.sizeHint(configs);
            ArrayList linkList = new ArrayList(size0);
            for (CameraStreamConfig configItem : (Iterable<CameraStreamConfig>) configs) {
                Object value = map.get(configItem);
                // The node must have been built in the previous pass. getClass() turns a missing
                // entry into a NullPointerException.
                value.getClass();
                StreamNode node = (StreamNode) value;
                RefCounter refCounter1 = nodeIds;
                refCounter1.getClass();
                int linkId = RefCounter.UPDATER.incrementAndGet(refCounter1);
                StreamLink link = new StreamLink(
                    linkId,
                    node.format,
                    node.dynamicRangeProfile,
                    node.mirrorMode,
                    node.flags,
                    node.streamUseHint,
                    node.size,
                    node.camera,
                    node.sensorKind
                );
                linkToNode.put(link, node);
                linkList.add(link);
            }
            RefCounter refCounter1 = groupIds;
            refCounter1.getClass();
            // Group ids come from groupIds, a separate counter from the configIds values given to
            // config.groups.
            int groupId = RefCounter.UPDATER.incrementAndGet(refCounter1);
            StatusList2 statusList = new StatusList2(groupId, linkList);
            groupsBySpec.put(stream, statusList);
            statusLists.add(statusList);
            // Each link points back to its group, so a group can be reached from any of its links.
            for (Object link : linkList) {
                ((StreamLink)link).group = statusList;
            }
            // Each node records every group that uses it, so a node shared between specs collects
            // several groups.
            for (Object obj2 : (List) stream.configs) {
                Object value = map.get(obj2);
                value.getClass();
                ((StreamNode)value).statusLists.add(statusList);
            }
        }

        ArrayList configEntries = this.config.configEntries;
        List result;
        // Without config entries, subStreams is EmptyItems.INSTANCE. Otherwise there is one
        // StreamIdBinding per entry, holding a fresh bindingIds id and the entry's specId.
        if (configEntries != null) {
            int size0 = MembershipOrderUiKt.sizeHint(configEntries);
            ArrayList entries = new ArrayList(size0);
            for (ConfigEntry entry : (List<ConfigEntry>) configEntries) {
                RefCounter refCounter = bindingIds;
                refCounter.getClass();
                int bindingId = RefCounter.UPDATER.incrementAndGet(refCounter);
                entry.getClass();
                entries.add(new StreamIdBinding(bindingId, entry.specId));
            }
            result = entries;
        } else {
            result = EmptyItems.INSTANCE;
        }
        this.subStreams = result;

        // Reorder the groups by the use case, sensor kind, format and hint of their links.
        ArrayList groupsWithFlag1 = new ArrayList();
        ArrayList groupsWithoutFlag1 = new ArrayList();

        // In stage 1, groups with a link whose flags equal 1 move to the front in their original
        // order. When any such group exists, stages 2 and 3 are skipped.
        ArrayList sortedStatuses = statusLists;
        for (Object statusListObj : statusLists) {
            ArrayList entries = ((StatusList2)statusListObj).entries;
            boolean hasFlag1 = false;
            if (!entries.isEmpty()) {
                for (StreamLink link : (List<StreamLink>)entries) {
                    FlagSet flags = link.flags;
                    if (flags != null && FlagSet.equalsValue(flags.value, 1L)) {
                        hasFlag1 = true;
                        break;
                    }
                }
            }
            if (hasFlag1) {
                groupsWithFlag1.add(statusListObj);
            } else {
                groupsWithoutFlag1.add(statusListObj);
            }
        }

        if (!groupsWithFlag1.isEmpty()) {
            sortedStatuses = CollectionUtils.concat(groupsWithFlag1, groupsWithoutFlag1);
        } else {
            // In stage 2, used only when no group has flags 1, groups holding a preferred sensor
            // kind go first, sorted by formatOrder, while the rest keep their order.
            ArrayList preferredGroups = new ArrayList();
            ArrayList otherGroups = new ArrayList();
            for (Object statusListObj : sortedStatuses) {
                ArrayList entries = ((StatusList2)statusListObj).entries;
                boolean hasPreferredFormat = false;

                if (!entries.isEmpty()) {
                    for (StreamLink link : (List<StreamLink>)entries) {
                        HealthDataProcessor sensorKind = link.sensorKind;
                        if (CollectionUtils.contains(preferredFormats, sensorKind)) {
                            hasPreferredFormat = true;
                            break;
                        }
                    }
                }
                if (hasPreferredFormat) {
                    preferredGroups.add(statusListObj);
                } else {
                    otherGroups.add(statusListObj);
                }
            }
            if (!preferredGroups.isEmpty()) {
                List sortedGroups = CollectionUtils.sortedWith(preferredGroups, formatOrder);
                sortedStatuses = CollectionUtils.concat(sortedGroups, otherGroups);
            } else {
                // In stage 3, used only when stages 1 and 2 found nothing, groups with a
                // capability format go first, sorted by capabilityOrder. If no group matches, the
                // order stays unchanged.
                ArrayList keyedGroups = new ArrayList();
                ArrayList unmatchedGroups = new ArrayList();
                for (Object statusListObj : sortedStatuses) {
                    ArrayList entries = ((StatusList2)statusListObj).entries;
                    boolean hasCapabilityKey = false;

                    if (!entries.isEmpty()) {
                        for (StreamLink link : (List<StreamLink>)entries) {
                            int format = link.format;
                            CapabilityKey capabilityKey = new CapabilityKey(format);
                            if (capabilityKeys.contains(capabilityKey)) {
                                hasCapabilityKey = true;
                                break;
                            }
                        }
                    }

                    if (hasCapabilityKey) keyedGroups.add(statusListObj);
                    else unmatchedGroups.add(statusListObj);
                }
                if (!keyedGroups.isEmpty()) {
                    List sortedGroups = CollectionUtils.sortedWith(keyedGroups, capabilityOrder);
                    sortedStatuses = CollectionUtils.concat(sortedGroups, unmatchedGroups);
                }
            }
        }
        // The final stage pushes groups back rather than forward. Groups with flags 3 go to the
        // end, and only when there are none do groups with use hint 1 go to the end instead. For
        // example, groups A with hint 1, B with flags 1 and C with neither become B, A, C after
        // stage 1 and B, C, A after this stage.
        ArrayList groupsWithFlag3 = new ArrayList();
        ArrayList groupsWithoutFlag3 = new ArrayList();
        for (Object statusListObj : sortedStatuses) {
            ArrayList entries = ((StatusList2)statusListObj).entries;
            boolean hasFlag3 = false;
            if (!entries.isEmpty()) {
                for (StreamLink link : (List<StreamLink>)entries) {
                    FlagSet flags = link.flags;
                    if (flags != null && FlagSet.equalsValue(flags.value, 3L)) {
                        hasFlag3 = true;
                        break;
                    }
                }
            }
            if (hasFlag3) {
                groupsWithFlag3.add(statusListObj);
            } else {
                groupsWithoutFlag3.add(statusListObj);
            }
        }
        if (!groupsWithFlag3.isEmpty()) {
            sortedStatuses = CollectionUtils.concat(groupsWithoutFlag3, groupsWithFlag3);
        } else {
            ArrayList flag2Groups = new ArrayList();
            ArrayList nonFlag2Groups = new ArrayList();
            for (Object statusListObj : sortedStatuses) {
                ArrayList entries = ((StatusList2)statusListObj).entries;
                boolean hasFlag2 = false;

                if (!entries.isEmpty()) {
                    for (StreamLink link : (List<StreamLink>)entries) {
                        StreamUseHint streamUseHint = link.streamUseHint;
                        if (streamUseHint != null && StreamUseHint.equalsValue(streamUseHint.value, 1L)) {
                            hasFlag2 = true;
                            break;
                        }
                    }
                }
                if (hasFlag2) {
                    flag2Groups.add(statusListObj);
                }
                else {
                    nonFlag2Groups.add(statusListObj);
                }
            }
            if (!flag2Groups.isEmpty()) {
                sortedStatuses = CollectionUtils.concat(nonFlag2Groups, flag2Groups);
            }
        }
        this.orderedGroups = sortedStatuses;

        int size2 = MembershipOrderUiKt.sizeHint(this.orderedGroups);
        ArrayList sources2 = new ArrayList(size2);
        for (Object statusListObj : this.orderedGroups) {
            sources2.add(new StreamId(((StatusList2)statusListObj).id));
        }
        CollectionUtils.sortInPlace(sources2);
        this.groupsBySpec = groupsBySpec;
        // The node list is sorted by a comparator built over this graph, so it uses the
        // groupsBySpec map assigned on the line just before.
        List sortedNodes = CollectionUtils.sortedWith(nodes, new SortKeyComparator2(11, this));
        this.streamBindings = sortedNodes;
        this.nodeToStream = linkToNode;
        // Concatenating the groups' entries keeps links of the same group together, in the
        // reordered group order.
        ArrayList destination2 = new ArrayList();
        for (Object statusListObj : this.orderedGroups) {
            ListUtils.addAll(destination2, ((StatusList2)statusListObj).entries);
        }
        this.allNodes = destination2;
        ParamsBuilder builder = new ParamsBuilder();
        for (StreamSpec stream : (List<StreamSpec>) this.config.streams) {
            stream.getClass();
        }
        this.resources = builder.build();
    }

    /**
     * Searches orderedGroups in order for the group with this id and returns null when none
     * matches.
     */
    public final StatusList2 findGroupById(int status){
        Iterable orderedGroups = this.orderedGroups;
        for (Object element : orderedGroups) {
            if (((StatusList2) element).id == status) {
                return (StatusList2) element;
            }
        }
        return null;
    }

    /**
     * Maps a group id back to its spec by scanning groupsBySpec entries. It returns the first
     * matching key, or null when no group has that id.
     */
    public final StreamSpec findSpecById(int status) {
        Iterable entrySet = this.groupsBySpec.entrySet();
        Iterator iterator = entrySet.iterator();
        Object element;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                Map.Entry entry = (Map.Entry)next;
                if (((StatusList2)entry.getValue()).id == status) {
                    element = next;
                    break;
                }
            } else {
                element = null;
                break;
            }
        }

        Map.Entry entry = (Map.Entry)element;
        if (entry != null) {
            return (StreamSpec)entry.getKey();
        }
        return null;
    }

    /**
     * Walks the built resources in order. AutoCloseable ones are closed directly, and each
     * ExecutorService other than the common pool is shut down and awaited. Any other kind of
     * resource calls throwIllegalArgument and stops the loop.
     */
    @Override
    public final void close() {
        for (CloseableResource resource : (Iterable<CloseableResource>) resources.values()) {
            if (resource instanceof AutoCloseable) {
                resource.close();
            } else if (!(resource instanceof ExecutorService)) {
                ThrowHelpers.throwIllegalArgument();
                break;
            }
            else {
                ExecutorService executorService = (ExecutorService)resource;
                if(executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();

                        boolean done = false;
                        boolean interrupted = false;

                        // The wait repeats in one-day slices until awaitTermination reports true.
                        // The first interrupt escalates to shutdownNow, but the loop keeps waiting
                        // after it.
                        while(!done) {
                            try {
                                boolean value =executorService.awaitTermination(1L, TimeUnit.DAYS);
                                done = value;
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }

                        // The interrupt was swallowed while waiting, so the thread's interrupt
                        // flag is restored here for the caller.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        return "StreamGraph(" + this.groupsBySpec + ")";
    }
}
