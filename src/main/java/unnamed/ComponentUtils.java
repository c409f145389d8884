/*
 * Builds a dependency graph from component descriptors, reads one half of a packed page size
 * according to orientation, and remembers a string state inside composition. resolveDependencies
 * groups provider nodes by (class, flag) key and adds an edge for each dependency that has a
 * registered provider. It then counts nodes in a Kahn-style pass and throws when some never become
 * ready. observeStringState reads two composer slots in a fixed order: first the state, seeded
 * from the service's getBluetoothError value, then a callback bound to context and lifecycle. The
 * two remember steps must therefore stay in this sequence.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ComponentUtils {
   public static final ComposableLambda10 keyOne;
   public static final ComposableLambda10 keyTwo;

   static {
      // keyOne and keyTwo are built once at class load, each wrapping a ScreenActionLambda with a
      // different index (4 and 5), so every reader shares these two instances.
      ScreenActionLambda lambdaLevelAction0 = new ScreenActionLambda(4);

      keyOne = new ComposableLambda10(-639438667, false, lambdaLevelAction0);
      ScreenActionLambda lambdaLevelAction1 = new ScreenActionLambda(5);

      keyTwo = new ComposableLambda10(-122496181, false, lambdaLevelAction1);
   }

   // Links every component to the providers of its direct dependencies and fails on duplicate
   // providers or on a dependency cycle.
   public static void resolveDependencies(ArrayList components) {
      int processedCount = 0;
      // Maps a (class, flag) key to every node that provides it. The flag is true for components
      // whose type is not 0, so type-0 providers and other providers of the same class land under
      // separate keys.
      HashMap providersByKey = new HashMap(components.size());

      for(Object item : components) {
         ComponentInfo component = (ComponentInfo)item;
         ObserverRegistry dependencyNode = new ObserverRegistry(component);

         for(Class dep : (Set<Class>)component.providedInterfaces) {
            boolean isValue = component.type == 0;
            ClassFlagKey key = new ClassFlagKey(dep, !isValue);
            if(!providersByKey.containsKey(key)) {
               providersByKey.put(key, new HashSet());
            }

            Set providers = (Set)providersByKey.get(key);
            // Only type-0 providers must be unique: a second type-0 provider of the same class
            // throws, while other types accumulate. Example: two type-1 components providing X
            // share one set holding both nodes.
            if(!providers.isEmpty() && isValue) {
               throw new IllegalArgumentException("Multiple components provide " + dep + ".");
            }

            providers.add(dependencyNode);
         }
      }

      // Adds an edge for each dependency with injection 0. The dependent records each provider in
      // observers, and each provider records the dependent in pendingObservers. Dependencies with
      // no registered provider are skipped. A node listed under several keys is visited more than
      // once, but the HashSets absorb the repeated edges.
      Iterator providerSets = providersByKey.values().iterator();

      while(providerSets.hasNext()) {
         for(ObserverRegistry node : (Set<ObserverRegistry>)providerSets.next()) {
            for(Dependency dep : (Set<Dependency>)node.owner.dependencies) {
               if(dep.injection == 0) {
                  ClassFlagKey key = new ClassFlagKey(dep.targetClass, dep.type == 2);
                  Set conflictNodeSet = (Set)providersByKey.get(key);
                  if(conflictNodeSet != null) {
                     Iterator nodeIterator = conflictNodeSet.iterator();

                     while(nodeIterator.hasNext()) {
                        ObserverRegistry depNode = (ObserverRegistry)nodeIterator.next();
                        node.observers.add(depNode);
                        depNode.pendingObservers.add(node);
                     }
                  }
               }
            }
         }
      }

      // Collecting into a set collapses a node that provides several interfaces into one entry.
      HashSet allNodes = new HashSet();

      for(Set nodeSet : (Collection<Set>)providersByKey.values()) {
         allNodes.addAll(nodeSet);
      }

      // A node starts ready when no other node is waiting on it; processing it removes it from the
      // pending set of each node in its observers.
      HashSet readyNodes = new HashSet();

      for(ObserverRegistry node : (HashSet<ObserverRegistry>)allNodes) {
         if(node.pendingObservers.isEmpty()) {
            readyNodes.add(node);
         }
      }

      while(!readyNodes.isEmpty()) {
         Iterator readyIterator = readyNodes.iterator();
         ObserverRegistry current = (ObserverRegistry)readyIterator.next();
         readyIterator.remove();
         ++processedCount;

         for(ObserverRegistry observer : (HashSet<ObserverRegistry>)current.observers) {
            observer.pendingObservers.remove(current);
            if(observer.pendingObservers.isEmpty()) {
               readyNodes.add(observer);
            }
         }
      }

      // Nodes on a cycle never reach an empty pendingObservers set, so the count stays below
      // components.size(). Nodes that still have both pending and outgoing edges are reported.
      if(processedCount != components.size()) {
         ArrayList cycleComponents = new ArrayList();

         for(ObserverRegistry node : (HashSet<ObserverRegistry>)allNodes) {
            if(!node.pendingObservers.isEmpty() && !node.observers.isEmpty()) {
               cycleComponents.add(node.owner);
            }
         }

         throw new SimpleEnumValue("Dependency cycle detected: " + Arrays.toString(cycleComponents.toArray()), 1);
      }
   }

   /**
    * Returns the low 32 bits of packedSize for Vertical and the high 32 bits otherwise. Example: a
    * packed 0x0000012C000000C8 gives 200 when vertical and 300 when horizontal.
    */
   public static final int getMainAxisSize(MeasuredPage measuredPage) {
      int size;
      if(measuredPage.orientation == Orientation.Vertical) {
         size = (int)(measuredPage.packedSize() & 4294967295L);
      } else {
         size = (int)(measuredPage.packedSize() >> 32);
      }

      return size;
   }

   public static final String observeStringState(WatchSyncController bleService, Composer composer) {
      // getClass on a null service throws here, before any composer slot is read.
      bleService.getClass();
      Context context = (Context)composer.consume(AndroidLocals.localContext);
      Lifecycle lifecycle = ((LifecycleOwner)composer.consume(LifecycleLocals.localLifecycleOwner)).getLifecycle();
      boolean serviceChanged = composer.changed(bleService);
      // The shared sentinel marks an unfilled slot, so the state is created on first composition
      // and again whenever the service instance changes.
      Object stateSlot = composer.nextSlot();
      Object empty = SharedCacheHolder.sharedCache;
      if(serviceChanged || stateSlot == empty) {
         stateSlot = StateFactory.create(bleService.getBluetoothError());
         composer.updateRememberedValue(stateSlot);
      }

      MutableState state = (SnapshotMutableState)stateSlot;
      // The non-short-circuit | makes every changed and changedInstance call run on each
      // composition, not just until the first one returns true.
      boolean inputsChanged = composer.changed(state) | composer.changedInstance(bleService) | composer.changedInstance(context) | composer.changedInstance(lifecycle);
      Object callback = composer.nextSlot();
      if(inputsChanged || callback == empty) {
         callback = new StateCallback(context, lifecycle, bleService, state, 0);
         composer.updateRememberedValue(callback);
      }

      // The returned string is whatever the state holds at this composition; later updates arrive
      // through the remembered callback.
      ComposeStateHelpers.rememberCaptured3(context, lifecycle, bleService, (UnaryFunction)callback, composer);
      return (String)state.getValue();
   }
}
