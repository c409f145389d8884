/*
 * Implements the runtime Composer interface by delegating each override to the runtime composer it
 * wraps. After each call that can move the composer's position (groups, nodes, providers, skips,
 * movable content, endToMarker) it calls sync to copy the insertion flag and the compound key hash
 * into public fields. of hands out one wrapper per runtime composer, through a weak map and a
 * one-entry cache. The many extra names forward to the overrides. endRestartGroup wraps the
 * runtime's scope in a cn7 handle registered as its update callback, and the local-map getters
 * wrap the runtime's map in a fresh zl6.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer that the app's composable functions take: a thin class over the Compose runtime's
 * composer (androidx.compose.runtime.Composer, the Composer of a real composition), so that the
 * runtime's slot table, recomposer and snapshots run the app's compositions and Kotlin composables
 * take it as their composer. The app calls its members under several names (the runtime's and the
 * shrinker's); each name below does what the runtime's member of that meaning does. The fields
 * callers read (inserting/S, the compound key hash under T and its other names) are refreshed
 * after every call.
 */
public class Composer implements androidx.compose.runtime.Composer {
    /**
     * The map is weak on both sides. A wrapper holds its runtime composer strongly through real,
     * so a strongly held value would keep its own key reachable and the entry would never be
     * dropped.
     */
    private static final Map<androidx.compose.runtime.Composer, WeakReference<Composer>> WRAPPERS = new WeakHashMap<>();
    /**
     * Caches the most recent wrapper so that repeated lookups for the same composer skip the map.
     * It is read and written only inside the WRAPPERS lock in of.
     */
    private static Composer last;

    /**
     * Every override reads or calls through this reference, and it never changes after
     * construction.
     */
    public final androidx.compose.runtime.Composer real;
    /**
     * inserting and S always receive the same value, and it is only as fresh as the last sync.
     */
    public boolean inserting;
    public boolean S;
    /**
     * T and the four key fields below get the same value from sync: the runtime's signed int key
     * hash read as unsigned in a long, so it lies between 0 and 4294967295.
     */
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compoundKey;
    public long compositionKey;

    public Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        // Syncing here means a new wrapper's fields are valid before any group call.
        sync();
    }

    /** The app's composer for a runtime composer (the same one for each composition). */
    public static Composer of(Object composer) {
        // A wrapper passed in is returned as it is, without a sync, so its fields are only as
        // fresh as its last call.
        if (composer instanceof Composer) {
            return (Composer) composer;
        }
        // Any argument that is not already a wrapper must be a runtime composer, or this cast
        // throws ClassCastException.
        androidx.compose.runtime.Composer key = (androidx.compose.runtime.Composer) composer;
        // One lock guards both the map, since WeakHashMap is not thread-safe, and the static
        // cache.
        synchronized (WRAPPERS) {
            Composer cached = last;
            // The cache is matched by identity, so a hit needs the very same runtime composer
            // object.
            if (cached == null || cached.real != key) {
                WeakReference<Composer> ref = WRAPPERS.get(key);
                cached = ref == null ? null : ref.get();
                // A null here means either no entry or a referent already cleared. In both cases a
                // fresh wrapper is made and stored, so a composer whose wrapper was collected gets
                // a new one with freshly synced fields.
                if (cached == null) {
                    cached = new Composer(key);
                    WRAPPERS.put(key, new WeakReference<>(cached));
                }
                last = cached;
            }
            // Syncs on a cache hit as well, because the runtime composer has usually moved since
            // the wrapper was last looked up.
            cached.sync();
            return cached;
        }
    }

    /**
     * Reads both values live from the runtime composer each time, so calling sync again is
     * harmless and cheap.
     */
    private void sync() {
        boolean now = real.getInserting();
        inserting = now;
        S = now;
        // The mask keeps the low 32 bits without sign extension. Example: a hash of -1 becomes
        // 4294967295, not -1.
        long hash = real.getCompoundKeyHash() & 0xFFFFFFFFL;
        T = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compoundKey = hash;
        compositionKey = hash;
    }

    // ---- groups

    @Override
    public Composer startRestartGroup(int key) {
        // The usual step order: delegate first, then sync so the fields describe the new position.
        // Returning this lets callers chain on the wrapper instead of the runtime composer.
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /**
     * Each alias here forwards unchanged to startRestartGroup.
     */
    public final Composer g0(int key) {
        return startRestartGroup(key);
    }

    public final Composer beginRestartGroup(int key) {
        return startRestartGroup(key);
    }

    @Override
    public cn7 endRestartGroup() {
        // Syncs before the null check, so the fields are fresh on both paths.
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // A null from the runtime means the group has no scope to restart; no handle is made and
        // null goes back to the caller.
        if (scope == null) {
            return null;
        }
        // The runtime's scope is its RecomposeScopeImpl; it runs the handle, which runs the callback
        // that the caller assigns.
        cn7 handle = new cn7((RecomposeScope) scope);
        // The cast requires cn7 to be a Function2, or it throws ClassCastException here, after the
        // group has already closed.
        scope.updateScope((Function2) handle);
        return handle;
    }

    public final cn7 v() {
        return endRestartGroup();
    }

    public final cn7 finishRestartGroup() {
        return endRestartGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /**
     * This and the other key-taking start names below all open a replace group, so each must be
     * closed by endReplaceGroup, u, endGroup() or end(false).
     */
    public final void f0(int key) {
        startReplaceGroup(key);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void beginReplaceGroup(int key) {
        startReplaceGroup(key);
    }

    public final void beginGroup(int key) {
        startReplaceGroup(key);
    }

    public final void beginKeyedGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startBranch(int key) {
        startReplaceGroup(key);
    }

    @Override
    public void endReplaceGroup() {
        // Like every group call here, the runtime requires the ends to match the starts in nesting
        // order.
        real.endReplaceGroup();
        sync();
    }

    public final void u() {
        endReplaceGroup();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        // The data key lets the runtime match this group to its earlier position among siblings.
        real.startMovableGroup(key, dataKey);
        sync();
    }

    public final void d0(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    /** Ends the innermost group: a node when isNode, else any other group. */
    public final void end(boolean isNode) {
        // The flag must match what was opened. true closes a node started by startNode or
        // startReusableNode, and false closes a replace group.
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public final void q(boolean isNode) {
        end(isNode);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endNodeGroup(boolean isNode) {
        end(isNode);
    }

    public final void endBlock(boolean isNode) {
        end(isNode);
    }

    public final void finish(boolean isNode) {
        end(isNode);
    }

    public final void finishGroup(boolean isNode) {
        end(isNode);
    }

    public final void endRestart(boolean isNode) {
        end(isNode);
    }

    /**
     * Despite its name, this does not change skipping: it ends a node or group exactly as end
     * does.
     */
    public final void setSkipping(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    /**
     * This overload and endReplaceGroup(boolean) and endReplaceableGroup(boolean) all go through
     * end, so endNode(false) ends a replace group.
     */
    public final void endNode(boolean isNode) {
        end(isNode);
    }

    /**
     * Closes a replace group, the kind every key-taking start name here opens.
     */
    public final void endGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        // Must be followed by endDefaults before the enclosing group ends.
        real.startDefaults();
        sync();
    }

    public final void b0() {
        startDefaults();
    }

    public final void beginDefaults() {
        startDefaults();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    public final void r() {
        endDefaults();
    }

    public final void endDefaultsGroup() {
        endDefaults();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    /**
     * Reads the runtime's flag live and does not use the synced fields.
     */
    public final boolean E() {
        return getDefaultsInvalid();
    }

    public final boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public final boolean isDefaultsInvalid() {
        return getDefaultsInvalid();
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        // No sync follows: deciding whether to execute does not move the slot position.
        return real.shouldExecute(parametersChanged, flags);
    }

    /** shouldExecute as the app calls it: the low changed bit first, then whether parameters changed. */
    public final boolean W(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /**
     * This overload has the int first, so Java overload resolution picks it over the boolean-first
     * override above. It only swaps the arguments into the runtime's order.
     */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public final boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /**
     * Returns shouldExecute's answer unchanged, so true means the body should run, not be skipped;
     * the same holds for the other should names.
     */
    public final boolean shouldSkip(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public final boolean shouldRecompose(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public final boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    @Override
    public void skipToGroupEnd() {
        // Skipping moves the composer to the end of the current group, so the fields are synced
        // afterwards.
        real.skipToGroupEnd();
        sync();
    }

    public final void Z() {
        skipToGroupEnd();
    }

    public final void skipToEnd() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void skipToGroupEnding() {
        skipToGroupEnd();
    }

    public final void skipRemainder() {
        skipToGroupEnd();
    }

    public final void skipContent() {
        skipToGroupEnd();
    }

    public final void skip() {
        skipToGroupEnd();
    }

    public final void skipRendering() {
        skipToGroupEnd();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        // Synced afterwards because this also moves to the end of the group.
        real.deactivateToEndGroup(changed);
        sync();
    }

    // ---- nodes

    @Override
    public void startNode() {
        // A node started here must be followed by createNode when inserting, or useNode otherwise,
        // and later closed by endNode or end(true).
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    /**
     * All of the no-argument start names below start a reusable node, including
     * startRestartGroup(), startReplaceableGroup() and finishSlots. None of them opens a group, so
     * each must be closed with endNode or end(true).
     */
    public final void i0() {
        startReusableNode();
    }

    public final void startNodeGroup() {
        startReusableNode();
    }

    public final void startNodeCreation() {
        startReusableNode();
    }

    public final void finishSlots() {
        startReusableNode();
    }

    public final void beginGroup() {
        startReusableNode();
    }

    public final void beginNode() {
        startReusableNode();
    }

    public final void startBlock() {
        startReusableNode();
    }

    public final void startGroup() {
        startReusableNode();
    }

    public final void startGroupIfNeeded() {
        startReusableNode();
    }

    public final void startReplaceableGroup() {
        startReusableNode();
    }

    public final void startRestartGroup() {
        startReusableNode();
    }

    public final void startReplaceGroup() {
        startReusableNode();
    }

    /** A keyed group with no data key: the branch group that the compiler starts for each side of an if. */
    public final void startMovableGroup(int key) {
        // Goes through startReplaceGroup, not the runtime's movable group, so it must be closed as
        // a replace group and not with endMovableGroup.
        startReplaceGroup(key);
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        // The runtime accepts this only while inserting, right after a node start.
        real.createNode(factory);
        sync();
    }

    public final void l(Function0 factory) {
        createNode(factory);
    }

    /** A layout node, named by the node's companion: the companion's constructor makes it. */
    public final void createNode(androidx.compose.ui.node.ComposeUiNode.Companion companion) {
        // The companion's constructor is the factory that the generic createNode receives.
        createNode(companion.getConstructor());
    }

    @Override
    public void useNode() {
        // The counterpart of createNode for when the node already exists and the composer is not
        // inserting.
        real.useNode();
        sync();
    }

    public final void r0() {
        useNode();
    }

    public final void skipSlots() {
        useNode();
    }

    public final void reuseNode() {
        useNode();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    public final void t() {
        endNode();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        // Neither reuse toggle syncs, because neither moves the composer.
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        // No sync is needed: this only records a change to run later on the current node.
        real.apply(value, block);
    }

    @Override
    public boolean getInserting() {
        // Reads the live flag, which can differ from the inserting field if the runtime composer
        // was used directly since the last sync.
        return real.getInserting();
    }

    public final boolean G() {
        return getInserting();
    }

    public final boolean isInserting() {
        return getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final boolean skipping() {
        return getSkipping();
    }

    // ---- remembered values and change checks

    @Override
    public Object rememberedValue() {
        // Reading a slot changes neither inserting nor the key hash, so no sync follows.
        return real.rememberedValue();
    }

    public final Object T() {
        return rememberedValue();
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final Object readSlot() {
        return rememberedValue();
    }

    public final Object currentValue() {
        return rememberedValue();
    }

    public final Object getRemembered() {
        return rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        // Writes the slot the composer is at; ComposeNodeSetter.set uses this pair to remember a
        // node's last value.
        real.updateRememberedValue(value);
    }

    public final void o0(Object value) {
        updateRememberedValue(value);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public final void writeSlot(Object value) {
        updateRememberedValue(value);
    }

    public final void recordValue(Object value) {
        updateRememberedValue(value);
    }

    public final void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public final void remember(Object value) {
        updateRememberedValue(value);
    }

    public final void setRemembered(Object value) {
        updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        // The runtime compares the value with the next slot by equals and stores the new one, so
        // each call uses a slot. The number and order of changed calls must stay the same from one
        // composition to the next.
        return real.changed(value);
    }

    public final boolean g(Object value) {
        return changed(value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final boolean hasChanged(Object value) {
        return changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        // Compares by identity rather than equals. Example: two distinct but equal String objects
        // give false from changed and true from changedInstance.
        return real.changedInstance(value);
    }

    public final boolean i(Object value) {
        return changedInstance(value);
    }

    public final boolean instanceChanged(Object value) {
        return changedInstance(value);
    }

    public final boolean changedRef(Object value) {
        return changedInstance(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    /**
     * Like d, e, f and c below, this single-letter name forwards to the changed overload for its
     * argument type.
     */
    public final boolean h(boolean value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }

    public final boolean changedBool(boolean value) {
        return changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    /**
     * An int argument picks changed(int) and a float picks changed(float), so the primitive is
     * compared without boxing.
     */
    public final boolean e(int value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    public final boolean d(float value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final boolean changedValue(float value) {
        return changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    public final boolean f(long value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    /**
     * No alias for char, byte or short exists here, so those go straight to the overrides.
     */
    public final boolean c(double value) {
        return changed(value);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        // The key comes straight from the runtime and is used as a data key for movable or
        // reusable groups.
        return real.joinKey(left, right);
    }

    public final Object K(Object left, Object right) {
        return joinKey(left, right);
    }

    // ---- composition locals and context

    @Override
    @SuppressWarnings("unchecked")
    public <T> T consume(CompositionLocal<T> key) {
        // Whatever Density.of returns is what callers get. The cast is unchecked, so a value of
        // the wrong type only fails with ClassCastException where the caller uses it.
        return (T) Density.of(real.consume(key));
    }

    public final <T> T k(CompositionLocal<T> key) {
        return consume(key);
    }

    public final <T> T readLocal(CompositionLocal<T> key) {
        return consume(key);
    }

    public final <T> T current(CompositionLocal<T> key) {
        return consume(key);
    }

    @Override
    public zl6 getCurrentCompositionLocalMap() {
        // Each call makes a new zl6, so two calls give two different objects even at the same
        // position.
        return new zl6(real.getCurrentCompositionLocalMap());
    }

    /** The current composition locals, as the node setters and the app's local-map names take them. */
    public final zl6 currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public final zl6 m() {
        return currentLocalMap();
    }

    public final zl6 B() {
        return currentLocalMap();
    }

    public final zl6 currentCompositionLocalMap() {
        return currentLocalMap();
    }

    public final zl6 currentCompositionLocalScope() {
        return currentLocalMap();
    }

    public final zl6 getCurrentCompositionLocalScope() {
        return currentLocalMap();
    }

    public final zl6 currentLocals() {
        return currentLocalMap();
    }

    public final zl6 currentCompositionLocals() {
        return currentLocalMap();
    }

    public final zl6 currentLocalValues() {
        return currentLocalMap();
    }

    public final zl6 compositionLocalMap() {
        return currentLocalMap();
    }

    /**
     * Despite the name, this and the other context names below return the local map, not a
     * CompositionContext; buildContext gives that.
     */
    public final zl6 compositionContext() {
        return currentLocalMap();
    }

    public final zl6 getCompositionContext() {
        return currentLocalMap();
    }

    public final zl6 currentCompositionContext() {
        return currentLocalMap();
    }

    public final zl6 getCurrentContext() {
        return currentLocalMap();
    }

    public final zl6 currentContext() {
        return currentLocalMap();
    }

    public final zl6 getCompositionLocalScope() {
        return currentLocalMap();
    }

    public final zl6 currentScope() {
        return currentLocalMap();
    }

    public final zl6 currentScopeState() {
        return currentLocalMap();
    }

    public final zl6 currentCompositionScope() {
        return currentLocalMap();
    }

    public final zl6 scopeState() {
        return currentLocalMap();
    }

    public final zl6 getScopeState() {
        return currentLocalMap();
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        // Providers open groups in the runtime, so each provider call syncs, and each start must
        // be ended in order.
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionContext buildContext() {
        // No sync follows: building a context reads the current position without moving it.
        return real.buildContext();
    }

    // ---- the rest of the runtime's composer

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        // The live signed value, unlike the unsigned long copies that sync keeps.
        return real.getCompoundKeyHash();
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        // Inserting movable content moves the composer, so it syncs; the references call below
        // only hands data over and does not.
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        // Closes every group down to the marker, so the fields are synced afterwards.
        real.endToMarker(marker);
        sync();
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        // The effect is recorded by the runtime, not run now, and nothing in this wrapper changes.
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    /**
     * Forwards unchanged to getCompositionData.
     */
    public final CompositionData compositionData() {
        return getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
