/*
 * Holds eight ComposableLambda10 constants and two functions that run a content lambda under
 * composition-local values taken from Account3 entries. Both functions open a restart group and a
 * provider group (201) and build a provider map from the parent scope. They decide whether that
 * map is invalid, then open a group (202) carrying the map and invoke the content inside it.
 * Around the content they save and restore the composer's providersInvalid flag on
 * providersInvalidStack, so the groups and the push and pop must stay paired. Two helpers reject
 * numeric strings with too many characters or too large a scale.
 */
package unnamed;

import java.util.Objects;

public abstract class ComposeStates {

  public static final ComposableLambda10 KEY_0 =
      new ComposableLambda10(
          -1795851864,
          false,
          new ComposeBlock3(
              0));

  public static final ComposableLambda10 KEY_1 =
      new ComposableLambda10(
          -153682442,
          false,
          new ContentRenderer4(
              16));

  public static final ComposableLambda10 KEY_2 =
      new ComposableLambda10(
          1498862035,
          false,
          new ComposeBlock3(
              1));

  public static final ComposableLambda10 KEY_3 =
      new ComposableLambda10(
          -1646209429,
          false,
          new ContentRenderer4(
              17));

  public static final ComposableLambda10 KEY_4 =
      new ComposableLambda10(
          -1187323229,
          false,
          new ComposeBlock3(
              2));

  public static final ComposableLambda10 KEY_5 =
      new ComposableLambda10(
          632977633,
          false,
          new ComposeBlock3(
              3));

  public static final ComposableLambda10 KEY_6 =
      new ComposableLambda10(
          -1235608427,
          false,
          new ComposeBlock3(
              4));

  public static final ComposableLambda10 KEY_7 =
      new ComposableLambda10(
          -418439770,
          false,
          new ComposeBlock3(
              5));

  /** 在 [internals] 提供的值下组合 [content]。 */
  public static final void rememberKeyed(
      final Account3 internals,
      BinaryOperation content,
      Composer composer,
      final int $changed) {
    composer.startRestartGroup(-149765515);
    BitStack invalidStack = composer.providersInvalidStack;
    CompositionContext parentScope = composer.currentCompositionLocalScope();
    composer.startGroup(201, Assertions.providerKey);
    Object remembered = composer.rememberedValue();
    StateProvider2 oldState;
    // A remembered value equal to SharedCacheHolder.sharedCache means no state is stored yet, so
    // resolveStore is given a null old state.
    if (Objects.equals(remembered, SharedCacheHolder.sharedCache)) {
      oldState = null;
    } else {
      oldState = (StateProvider2) remembered;
    }

    StoreFactory local = (StoreFactory) internals.local;

    final StateProvider2 state = local.resolveStore(internals, oldState);
    // The slot is rewritten only when the resolved state differs from the old one by equals.
    boolean unchanged = state.equals(oldState);
    if (!unchanged) {
      composer.updateRememberedValue(state);
    }

    CompositionContext providers = parentScope;
    boolean invalid;
    if (composer.inserting) {
      // While inserting, the state goes into the map unless the parent already holds this local
      // and it may not be overridden; inserted content is never marked invalid.
      if (internals.canOverride || !parentScope.containsKey(local)) {
        providers = parentScope.putValue(local, state);
      }
      composer.writerHasAProvider = true;
      invalid = false;
    } else {
      SlotReader reader = composer.reader;
      Object oldValue = reader.groupAux(reader.currentGroup, reader.groups);
      CompositionContext oldScope = (CompositionContext) oldValue;
      // The old map is kept only when providersInvalid is false and either the composer is
      // skipping with an unchanged state or a non-overridable local already sits in the parent;
      // otherwise the state is put into the parent scope again.
      if (composer.isSkipping() && unchanged || !internals.canOverride && parentScope.containsKey(local)) {
        if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
          providers = oldScope;
        }
      } else {
        providers = parentScope.putValue(local, state);
      }
      // Invalidity is tested by reference, so a freshly built map counts as changed even with
      // equal entries, and reusing always forces it.
      invalid = composer.reusing || oldScope != providers;
    }

    if (invalid && !composer.inserting) {
      composer.recordProviderUpdate(providers);
    }

    // The outer flag is saved before it is replaced and restored by the pop after the content, so
    // the flag set here holds only while the content runs.
    invalidStack.push(composer.providersInvalid ? 1 : 0);
    composer.providersInvalid = invalid;
    composer.providerCache = providers;
    composer.start(202, Assertions.compositionLocalMapKey, providers, 0);

    // The shift and mask keep bits 1 to 3 of $changed after moving it down three places; for
    // example $changed = 54 gives 6.
    content.invoke(composer, $changed >> 3 & 0xE);
    // Closes group 202 and then group 201, in reverse of their opening.
    composer.end(false);
    composer.end(false);

    composer.providersInvalid = invalidStack.pop() != 0;

    composer.providerCache = null;
    cn7 scope = composer.endRestartGroup();

    if (scope != null) {
      scope.callback =
          new DelegatingFunction(
              internals,
              content,
              $changed,
              8);
    }
  }

  /** 在 [internals] 提供的一组值下组合 [content]。 */
  public static final void rememberKeyedArray(
      final Account3[] internals,
      BinaryOperation content,
      Composer composer,
      final int $changed) {
    composer.startRestartGroup(415205898);
    BitStack invalidStack = composer.providersInvalidStack;
    CompositionContext parentScope = composer.currentCompositionLocalScope();
    composer.startGroup(201, Assertions.providerKey);
    CompositionContext providers;
    boolean invalid;
    if (composer.inserting) {
      // When inserting, the values are computed against an empty previous map and merged over the
      // parent scope; group 204 stores the merged map in slot 0 and the values in slot 1.
      CompositionContext currentProviders =
          CompositionUtils.updateCompositionMap(internals, parentScope, CompositionContext.EMPTY);
      LocalMapBuilder builder = new LocalMapBuilder(parentScope);
      builder.map = parentScope;
      builder.putAll(currentProviders);
      providers = builder.build();
      composer.startGroup(204, Assertions.providerMapsKey);
      composer.nextSlot();
      composer.updateValue(providers);
      composer.nextSlot();
      composer.updateValue(currentProviders);
      composer.end(false);
      composer.writerHasAProvider = true;
      invalid = false;
    } else {
      SlotReader reader = composer.reader;
      // Slots 0 and 1 are read back in the order group 204 wrote them: merged map first, then
      // provider values.
      CompositionContext oldScope = (CompositionContext) reader.groupGet(reader.currentGroup, 0);

      SlotReader valuesReader = composer.reader;
      CompositionContext oldValues =
          (CompositionContext) valuesReader.groupGet(valuesReader.currentGroup, 1);

      CompositionContext currentProviders =
          CompositionUtils.updateCompositionMap(internals, parentScope, oldValues);
      // With skipping, no reusing and values equal to the previous pass, the whole 204 group is
      // skipped, its node count is added to groupNodeCount, and the old merged map is kept.
      if (composer.isSkipping() && !composer.reusing && oldValues.equals(currentProviders)) {
        int nodeCount = composer.groupNodeCount;
        composer.groupNodeCount = composer.reader.skipGroup() + nodeCount;

        providers = oldScope;
        invalid = false;
      } else {
        LocalMapBuilder builder = new LocalMapBuilder(parentScope);
        builder.map = parentScope;
        builder.putAll(currentProviders);
        providers = builder.build();
        composer.startGroup(204, Assertions.providerMapsKey);
        composer.nextSlot();
        composer.updateValue(providers);
        composer.nextSlot();
        composer.updateValue(currentProviders);
        composer.end(false);

        // Here change is tested with equals, not by reference as in the single-value function.
        invalid = composer.reusing || !providers.equals(oldScope);
      }
    }

    if (invalid && !composer.inserting) {
      composer.recordProviderUpdate(providers);
    }

    invalidStack.push(composer.providersInvalid ? 1 : 0);
    composer.providersInvalid = invalid;
    composer.providerCache = providers;
    composer.start(202, Assertions.compositionLocalMapKey, providers, 0);

    content.invoke(composer, $changed >> 3 & 0xE);
    composer.end(false);
    composer.end(false);

    composer.providersInvalid = invalidStack.pop() != 0;

    composer.providerCache = null;
    cn7 scope = composer.endRestartGroup();

    if (scope != null) {
      scope.callback =
          new DelegatingFunction(
              internals,
              content,
              $changed,
              9);
    }
  }

  /** 数字字符串过长时抛出 NumberFormatException。 */
  public static void checkNumberLength(String text) {
    // The substring cannot fail, because this branch runs only when the text is longer than 10000
    // characters.
    if (text.length() > 10000) {
      throw new NumberFormatException("Number string too large: " + text.substring(0, 30) + "...");
    }
  }

  public static java.math.BigDecimal parseBigDecimal(String text) {
    checkNumberLength(text);
    java.math.BigDecimal result = new java.math.BigDecimal(text);
    // The scale is widened to long before Math.abs so Integer.MIN_VALUE cannot stay negative; for
    // example "1E-10000" parses with scale 10000 and is rejected.
    if (Math.abs((long) result.scale()) >= 10000L) {
      throw new NumberFormatException("Number has unsupported scale: " + text);
    }
    return result;
  }
}
