/*
 * Gathers static helpers for a watch-reminder settings flow, alongside generic reflection
 * utilities, device-model checks and a composable dialog that hosts a web view. Reminder data runs
 * from stored settings through buildRecord into a WatchRecord, then through buildAntiLostConfig or
 * draftFor into a WatchReminderDraft. validateDraft checks that draft against the per-type rules
 * of getThresholdRules and yields a WatchReminderIntent, toDraft turns an intent back into a
 * draft, and buildSummaryRows and getValidationMessage report on an intent. For reflection,
 * resolveSupertype finds a generic supertype with getSupertypeType and passes it to
 * resolveTypeVariable, which keeps a memo map across its recursion. DeviceSettingsState keeps the
 * entry on show in composition state and composes DeviceSettingsContent while one is set.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Collections;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class WatchConfigUtils {
  /**
   * Shared zero-length array, used as the lower bounds when resolveTypeVariable rebuilds an
   * upper-bounded wildcard.
   */
  public static final Type[] EMPTY_TYPES = new Type[0];

  /**
   * Round-trips the intent through toDraft and validateDraft and returns null only when result.a
   * equals the original config. Any value the round trip drops or changes therefore yields a
   * message: result.c, or the fixed fallback text when that is null.
   */
  public static String getValidationMessage(WatchReminderIntent config) {
    hla result = validateDraft(toDraft(config));
    if (Intrinsics.areEqual((WatchReminderIntent) result.a, config)) {
      return null;
    }
    String message = (String) result.c;
    return message == null ? "本次设置元组不完整或含有额外字段。" : message;
  }

  /**
   * Replaces type variables in toResolve with the arguments that context supplies, recursing into
   * array components, parameterized owners and arguments, and single wildcard bounds. A variable
   * declared by a class is looked up in that class's generic supertype as seen from context, and
   * the resolving loop then continues with the argument it finds, which may itself be a variable.
   * seenVariables memoises results and marks a variable in progress with void.class, so a cycle
   * comes back unresolved instead of recursing forever. Parts that do not change are returned as
   * the same objects.
   */
  public static Type resolveTypeVariable(Type context, Class contextRawType, Type toResolve, HashMap seenVariables) {
    // The first variable met in this call; its final resolution is stored in seenVariables at the
    // end.
    TypeVariable originalTypeVariable = null;
    TypeVariable typeVariable;
    resolving:
    do {
      // Declared inside the loop, so it restarts at zero on every pass that continue resolving
      // begins.
      int i = 0;
      if (!(toResolve instanceof TypeVariable)) {
        if (toResolve instanceof Class) {
          Class original = (Class) toResolve;
          // Only array classes can contain variables; a plain class falls through the later
          // instanceof tests unchanged and leaves at the final break.
          if (original.isArray()) {
            Class componentType = original.getComponentType();
            Type newComponentType = resolveTypeVariable(context, contextRawType, componentType, seenVariables);
            // An unchanged component keeps the original Class, so an array class such as
            // String[].class comes back as the same object.
            if (Objects.equals(componentType, newComponentType)) {
              toResolve = original;
              break;
            }
            toResolve = new z23(newComponentType);
            break;
          }
        }
        if (toResolve instanceof GenericArrayType) {
          GenericArrayType original = (GenericArrayType) toResolve;
          toResolve = original;
          Type componentType = original.getGenericComponentType();
          Type newComponentType = resolveTypeVariable(context, contextRawType, componentType, seenVariables);
          // A new instance is made only when the component actually changed.
          if (!Objects.equals(componentType, newComponentType)) {
            toResolve = new z23(newComponentType);
          }
        } else if (toResolve instanceof ParameterizedType) {
          ParameterizedType original = (ParameterizedType) toResolve;
          toResolve = original;
          Type ownerType = original.getOwnerType();
          // A top-level type has a null owner; the recursive call then matches no instanceof test
          // and returns null, so the owner counts as unchanged.
          Type newOwnerType = resolveTypeVariable(context, contextRawType, ownerType, seenVariables);
          boolean ownerUnchanged = Objects.equals(newOwnerType, ownerType);
          Type[] args = original.getActualTypeArguments();
          int length = args.length;
          boolean copied = false;
          for (; i < length; i++) {
            Type resolvedTypeArgument = resolveTypeVariable(context, contextRawType, args[i], seenVariables);
            if (!Objects.equals(resolvedTypeArgument, args[i])) {
              // Copy on write: the array is cloned at the first changed argument, so the array
              // returned by getActualTypeArguments is never written to.
              if (!copied) {
                args = (Type[]) args.clone();
                copied = true;
              }
              args[i] = resolvedTypeArgument;
            }
          }
          // Rebuilt only when the owner or some argument changed; otherwise the original
          // ParameterizedType is returned.
          if (!ownerUnchanged || copied) {
            Class rawType = (Class) original.getRawType();
            toResolve = new a33(newOwnerType, rawType, args);
          }
        } else if (toResolve instanceof WildcardType) {
          WildcardType original = (WildcardType) toResolve;
          toResolve = original;
          Type[] originalLowerBound = original.getLowerBounds();
          Type[] originalUpperBound = original.getUpperBounds();
          // A lower bound (? super X) is checked first, since such a wildcard's upper bound is
          // Object and only the lower bound can hold a variable.
          if (originalLowerBound.length == 1) {
            Type lowerBound = resolveTypeVariable(context, contextRawType, originalLowerBound[0], seenVariables);
            // Identity test: an unchanged bound comes back from the recursion as the same object.
            if (lowerBound != originalLowerBound[0]) {
              // When the bound resolved to a wildcard, its own lower bounds are taken instead of
              // nesting one wildcard inside another; the upper-bound branch below does the same
              // with upper bounds.
              Type[] bounds = lowerBound instanceof WildcardType ? ((WildcardType) lowerBound).getLowerBounds()
                  : new Type[]{lowerBound};
              toResolve = new b33(new Type[]{Object.class}, bounds);
            }
          } else if (originalUpperBound.length == 1) {
            Type upperBound = resolveTypeVariable(context, contextRawType, originalUpperBound[0], seenVariables);
            if (upperBound != originalUpperBound[0]) {
              Type[] bounds = upperBound instanceof WildcardType ? ((WildcardType) upperBound).getUpperBounds()
                  : new Type[]{upperBound};
              toResolve = new b33(bounds, EMPTY_TYPES);
            }
          }
        }
        // Every non-variable type leaves the loop here, in its possibly rebuilt form.
        break;
      }
      typeVariable = (TypeVariable) toResolve;
      // A hit returns at once. The in-progress marker means this variable is already being
      // resolved further up the chain, so it is returned unresolved.
      Type previouslyResolved = (Type) seenVariables.get(typeVariable);
      // void.class marks a variable whose resolution is still in progress
      Class<Void> inProgress = void.class;
      if (previouslyResolved != null) {
        if (previouslyResolved == inProgress) {
          return toResolve;
        }
        return previouslyResolved;
      }
      // Marked before the declaring class is searched, so a variable that resolves back to itself
      // meets the marker above.
      seenVariables.put(typeVariable, inProgress);
      if (originalTypeVariable == null) {
        originalTypeVariable = typeVariable;
      }
      GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
      Class declaringClass;
      // Variables declared by a method or constructor have no class to search and stay unresolved.
      if (genericDeclaration instanceof Class) {
        declaringClass = (Class) genericDeclaration;
      } else {
        declaringClass = null;
      }
      if (declaringClass != null) {
        Type declaringClassSupertype = getSupertypeType(context, contextRawType, declaringClass);
        // A raw supertype (a plain Class) supplies no arguments, so the variable then stays as it
        // is.
        if (declaringClassSupertype instanceof ParameterizedType) {
          TypeVariable[] typeParameters = declaringClass.getTypeParameters();
          int length = typeParameters.length;
          for (; i < length; i++) {
            if (typeVariable.equals(typeParameters[i])) {
              // Example: with context Foo, where class Foo extends ArrayList<String>, and E of
              // ArrayList, the supertype is ArrayList<String> and index 0 gives String; the next
              // pass sees a Class and leaves.
              toResolve = ((ParameterizedType) declaringClassSupertype).getActualTypeArguments()[i];
              continue resolving;
            }
          }
          LookupErrors.noSuchElement();
          return null;
        }
      }
      // Nothing more can be found; setting toResolve to the variable itself ends the loop.
      toResolve = typeVariable;
    } while (toResolve != typeVariable);
    // Only the first variable of a chain gets the final answer cached; intermediate variables keep
    // the in-progress marker in this map.
    if (originalTypeVariable != null) {
      seenVariables.put(originalTypeVariable, toResolve);
    }
    return toResolve;
  }

  /**
   * Records match when type, referenceMode and field count agree and every Pair2 from
   * CollectionUtils.G0 holds fields with equal key, value, status and required flag. The first
   * differing pair returns false.
   */
  public static boolean recordsMatch(WatchRecord record, WatchRecord other) {
    List fields = record.fields;
    List otherFields = other.fields;
    if (record.type == other.type && record.referenceMode == other.referenceMode && fields.size() == otherFields.size()) {
      ArrayList pairs = CollectionUtils.G0(fields, otherFields);
      if (!pairs.isEmpty()) {
        int size = pairs.size();
        int i = 0;
        while (i < size) {
          Object item = pairs.get(i);
          i++;
          Pair2 pair = (Pair2) item;
          ValidationField field = (ValidationField) pair.first;
          ValidationField otherField = (ValidationField) pair.second;
          // Values are compared with Intrinsics.areEqual, so two null values count as equal.
          if (!field.key.equals(otherField.key) || !Intrinsics.areEqual(field.value, otherField.value)
              || field.status != otherField.status || field.required != otherField.required) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Classes use getName, for example java.lang.String or [Ljava.lang.String; for a String array;
   * any other Type uses its toString.
   */
  public static String typeName(Type type) {
    if (type instanceof Class) {
      return ((Class) type).getName();
    }
    return type.toString();
  }

  /**
   * Checks every threshold rule for the draft's type and the type-specific choices, then returns
   * an hla built from the accepted intent (null when any check fails), a map of prompts for
   * rejected keys and the first matching message. Both maps are LinkedHashMaps, so their keys keep
   * the order of getThresholdRules.
   */
  public static hla validateDraft(WatchReminderDraft draft) {
    Set days = draft.days;
    Boolean enabled = draft.enabled;
    Integer antiLostType = draft.antiLostType;
    Map invalidKeys = new LinkedHashMap<>();
    Map values = new LinkedHashMap<>();
    AlertType type = draft.type;
    Iterator iterator = getThresholdRules(type).iterator();
    while (iterator.hasNext()) {
      ThresholdRule rule = (ThresholdRule) iterator.next();
      ThresholdKey key = rule.key;
      df4 range = rule.range;
      // A key with no raw text is treated as empty, so it fails the digit check below.
      String raw = (String) draft.raw.get(key);
      if (raw == null) {
        raw = "";
      }
      // Only one to ten ASCII digits are parsed
      digitsOnly:
      {
        notDigits:
        {
          // break notDigits lands on raw = null, while break digitsOnly skips that line and keeps
          // the text. A sign, a space or empty text therefore always ends as null; for example, -5
          // is rejected without being parsed.
          if (raw.length() > 0 && raw.length() <= 10) {
            for (int i = 0; i < raw.length(); i++) {
              char ch = raw.charAt(i);
              if (ch < '0' || ch > '9') {
                break notDigits;
              }
            }
            break digitsOnly;
          }
        }
        raw = null;
      }
      Integer parsed = null;
      if (raw != null) {
        parsed = a29.B(raw);
      }
      // Only a parsed value that range.g accepts is stored in values; a null from parsing or a
      // value range.g refuses records a prompt for that key instead.
      if (parsed != null && range.g(parsed)) {
        values.put(key, parsed);
        continue;
      }
      // The prompt is built from range.a and range.b with fixed Chinese wording around them.
      invalidKeys.put(key, MessageFormats.rangePrompt(range.a, range.b, "请输入", "–", "的整数"));
    }
    AlertType bedtime = AlertType.BEDTIME;
    AlertType antiLost = AlertType.ANTI_LOST;
    String firstError;
    // Messages are chosen in priority order: anti-lost mode, then the on/off choice, then BEDTIME
    // days, then any rejected threshold. Only the first that applies is kept, and a missing
    // anti-lost mode wins even when thresholds also failed.
    if (type == antiLost && (antiLostType == null || !new df4(0, 3, 1).g(antiLostType))) {
      firstError = "请选择设备模式。";
    } else if (type != antiLost && enabled == null) {
      firstError = "请选择开启或关闭。";
    } else if (type == bedtime && Intrinsics.areEqual(enabled, Boolean.TRUE) && days.isEmpty()) {
      firstError = "请至少选择一天。";
    } else if (!invalidKeys.isEmpty()) {
      firstError = "请核对填写内容。";
    } else {
      firstError = null;
    }
    WatchReminderIntent validated = null;
    // The intent is built only when no message was chosen. Fields that do not belong to the type
    // are dropped: enabled for ANTI_LOST, antiLostType for every other type, and days for any type
    // other than BEDTIME, where mc2.a is used.
    if (firstError == null) {
      AlertType validatedType = draft.type;
      validated = new WatchReminderIntent(validatedType, validatedType == antiLost ? null : enabled,
          validatedType == antiLost ? antiLostType : null, sm5.s(values),
          type == bedtime ? CollectionUtils.F0((Iterable) days) : mc2.a);
    }
    return new hla(validated, sm5.s(invalidKeys), firstError);
  }

  /**
   * Composable dialog body for one entry. It derives a UrlPolicy from entry.key, keeps loading,
   * error and active state, creates a SafeWebView, binds it to the current lifecycle and shows
   * mfc.a with a PhotoReportComposable built from all of these. Every remembered value follows the
   * same pattern: composer.T is read, and when composer.g reports a key change or the read returns
   * SharedCacheHolder.sharedCache, a fresh value is built and passed to composer.o0.
   */
  public static final void DeviceSettingsContent(EntryEvent entry, lx2 onDismiss, Composer composer, int changed) {
    String key = entry.key;
    composer.g0(912549727);
    // dirty joins 4 or 2 from composer.g(entry) with the caller's changed bits. Bit 1 and the test
    // of 0x13 against 18 decide whether the body runs or composer.Z is called.
    int dirty = (composer.g(entry) ? 4 : 2) | changed;
    if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
      Context context = (Context) composer.k(ContextLocal.LOCAL_CONTEXT);
      boolean keyChanged = composer.g(key);
      Object cachedPolicy = composer.T();
      Object empty = SharedCacheHolder.sharedCache;
      Object webView = null;
      // When ExceptionUtils.resolveUrl returns null the policy stays null, and then no web view is
      // created below.
      if (keyChanged || cachedPolicy == empty) {
        String url = ExceptionUtils.resolveUrl(key);
        if (url != null) {
          cachedPolicy = new UrlPolicy(key, url);
        } else {
          cachedPolicy = null;
        }
        composer.o0(cachedPolicy);
      }
      UrlPolicy policy = (UrlPolicy) cachedPolicy;
      boolean loadingKeyChanged = composer.g(key);
      Object cachedLoading = composer.T();
      if (loadingKeyChanged || cachedLoading == empty) {
        // Loading starts true, error null and active false; all three are rebuilt whenever the key
        // changes.
        cachedLoading = hhc.b(Boolean.TRUE);
        composer.o0(cachedLoading);
      }
      MutableState loading = (MutableState) cachedLoading;
      boolean errorKeyChanged = composer.g(key);
      Object cachedError = composer.T();
      if (errorKeyChanged || cachedError == empty) {
        cachedError = hhc.b(null);
        composer.o0(cachedError);
      }
      MutableState error = (MutableState) cachedError;
      boolean activeKeyChanged = composer.g(key);
      Object cachedActive = composer.T();
      if (activeKeyChanged || cachedActive == empty) {
        cachedActive = hhc.b(Boolean.FALSE);
        composer.o0(cachedActive);
      }
      MutableState active = (MutableState) cachedActive;
      // The web view is rebuilt when either the key or the Context changes.
      boolean contextChanged = composer.g(key) | composer.g(context);
      Object cachedWebView = composer.T();
      if (contextChanged || cachedWebView == empty) {
        if (policy != null) {
          Object created;
          try {
            // The same loading and error state objects go to these callbacks and to
            // PhotoReportComposable below.
            created = new SafeWebView(context, policy, new StateCallback(10, loading),
                new ErrorStateCallback(error, loading, 8));
          } catch (Throwable e) {
            // Any Throwable from construction is wrapped in FailureResult instead of propagating
            // out of composition.
            created = new FailureResult(e);
          }
          // A failed creation leaves the dialog without a web view
          if (!(created instanceof FailureResult)) {
            webView = created;
          }
        }
        // null is stored when there is no policy or creation failed, so safeWebView can be null
        // from here on.
        composer.o0(webView);
        cachedWebView = webView;
      }
      SafeWebView safeWebView = (SafeWebView) cachedWebView;
      Lifecycle lifecycle = ((LifecycleOwner) composer.k(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
      // The handler is rebuilt when the web view instance or the lifecycle changes.
      boolean lifecycleChanged = composer.i(safeWebView) | composer.i(lifecycle);
      Object cachedHandler = composer.T();
      if (lifecycleChanged || cachedHandler == empty) {
        cachedHandler = new UiActionHandler(18, lifecycle, safeWebView);
        composer.o0(cachedHandler);
      }
      ComposeStateHelpers.bindToLifecycle(safeWebView, lifecycle, (nx2) cachedHandler, composer);
      mfc.a(onDismiss, new j22(true, false, false, false, 228),
          szb.d(-1304463626, new PhotoReportComposable(onDismiss, policy, safeWebView, entry, error, active, context, loading), composer),
          composer, 438, 0);
    } else {
      composer.Z();
    }
    // When composer.v returns a scope, its callback gets a ComposeLambdaWrapper3 that captures the
    // same entry, onDismiss and changed.
    cn7 scope = composer.v();
    if (scope != null) {
      scope.callback = new ComposeLambdaWrapper3(entry, onDismiss, changed, 29);
    }
  }

  /**
   * Returns an ANTI_LOST intent only for an ANTI_LOST record in FULL reference mode whose field
   * from CollectionUtils.p0 has key antiLostType, status KNOWN and a value from 0 to 3; every
   * other case, a null record included, gives null. For example, value 2 gives antiLostType 2,
   * while 4 or -1 gives null. The intent has a null enabled, ic2.a values and mc2.a days.
   */
  public static WatchReminderIntent buildAntiLostConfig(WatchRecord record) {
    AlertType type = record != null ? record.type : null;
    AlertType antiLost = AlertType.ANTI_LOST;
    if (type == antiLost && record.referenceMode == ReferenceMode.FULL) {
      ValidationField field = (ValidationField) CollectionUtils.p0(record.fields);
      if (field != null) {
        if (!field.key.equals("antiLostType") || field.status != ValidationStatus.KNOWN) {
          field = null;
        }
        if (field != null) {
          Integer value = field.value;
          if (value != null) {
            int intValue = value.intValue();
            if (intValue < 0 || intValue >= 4) {
              value = null;
            }
            if (value != null) {
              return new WatchReminderIntent(antiLost, null, value, ic2.a, mc2.a);
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Rebuilds each reflective Type kind as a new z23, a33 or b33 from the same parts. A non-array
   * Class is returned as is, while an array class is rebuilt from its recursively canonicalized
   * component, so int[][] becomes a z23 around a z23 around int.class. TypeVariable, null and any
   * other value come back unchanged.
   */
  public static Type canonicalizeType(Type type) {
    if (type instanceof Class) {
      Class rawClass = (Class) type;
      if (rawClass.isArray()) {
        return new z23(canonicalizeType(rawClass.getComponentType()));
      }
      return rawClass;
    }
    if (type instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) type;
      return new a33(parameterized.getOwnerType(), (Class) parameterized.getRawType(), parameterized.getActualTypeArguments());
    }
    if (type instanceof GenericArrayType) {
      GenericArrayType arrayType = (GenericArrayType) type;
      return new z23(arrayType.getGenericComponentType());
    }
    if (type instanceof WildcardType) {
      WildcardType wildcard = (WildcardType) type;
      return new b33(wildcard.getUpperBounds(), wildcard.getLowerBounds());
    }
    return type;
  }

  /**
   * Only primitive classes such as int.class are refused, through Preconditions2.illegalArgument;
   * Integer.class and int[].class both pass.
   */
  public static void checkNotPrimitive(Type type) {
    if (type instanceof Class && ((Class) type).isPrimitive()) {
      Preconditions2.illegalArgument("Primitive type is not allowed");
    }
  }

  /**
   * Maps by ordinal: 0 gives FULL, 1 and 5 RAW_REFERENCE, 4 PARTIAL and every other ordinal NONE.
   * buildRecord fills fields for these same four ordinals, so each record with fields gets a mode
   * other than NONE.
   */
  public static ReferenceMode referenceModeFor(AlertType type) {
    int ordinal = type.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 4) {
          return ReferenceMode.PARTIAL;
        }
        if (ordinal != 5) {
          return ReferenceMode.NONE;
        }
      }
      return ReferenceMode.RAW_REFERENCE;
    }
    return ReferenceMode.FULL;
  }

  /**
   * Builds label and value Pair2 rows for display. ANTI_LOST returns a single mode entry from
   * PairLists.listOfPair: antiLostType 0 shows the off text and any other value shows the on text
   * with the number appended, so 2 gives 开启 · 模式2. Other types start with the switch row and add
   * one row per threshold rule, in getThresholdRules order.
   */
  public static List buildSummaryRows(WatchReminderIntent config) {
    Integer antiLostType = config.antiLostType;
    AlertType type = config.type;
    String off = "关闭";
    if (type == AlertType.ANTI_LOST) {
      return PairLists.listOfPair("设备模式",
          antiLostType == null || antiLostType.intValue() != 0 ? "开启 · 模式" + antiLostType : off);
    }
    String switchText = Intrinsics.areEqual(config.enabled, Boolean.TRUE) ? "开启" : off;
    ArrayList rows = ArraysKt.asList(new Pair2[]{new Pair2("本次开关", switchText)});
    for (ThresholdRule rule : (List<ThresholdRule>) getThresholdRules(type)) {
      String label = rule.label;
      Integer value = (Integer) config.values.get(rule.key);
      String valueText;
      if (value != null) {
        valueText = value.toString();
      } else {
        valueText = null;
      }
      String unitText = "";
      // A missing value becomes empty text, so that row shows only the unit, or nothing.
      if (valueText == null) {
        valueText = "";
      }
      String unit = rule.unit;
      if (unit != null) {
        // A unit follows after one space, so 150 with mmHg shows as 150 mmHg.
        unitText = " ".concat(unit);
      }
      StringUtil.addPair(label, valueText.concat(unitText), rows);
    }
    if (type == AlertType.BEDTIME) {
      // The days and a DayComparator go through CollectionUtils.r0, then that result, the 、
      // separator and DayLabelFunction go to CollectionUtils.V. An empty result shows the
      // not-selected (off) text.
      String dayList = CollectionUtils.V(CollectionUtils.r0((Iterable) config.days, new DayComparator(5)), "、", null, null, new DayLabelFunction(23), 30);
      StringUtil.addPair("重复日期", dayList.length() == 0 ? "未选择（关闭）" : dayList, rows);
    }
    if (type == AlertType.ACTIVITY_GOAL) {
      StringUtil.addPair("运动目标", "使用手表已有目标", rows);
    }
    return rows;
  }

  /**
   * Turns an intent back into editable form: each numeric value becomes its decimal text, so 120
   * becomes "120", which the digit check in validateDraft accepts again. A negative value gives
   * text such as -5, which that check rejects. The map is sized with tm5.e from the value count,
   * and days pass through CollectionUtils.F0.
   */
  public static WatchReminderDraft toDraft(WatchReminderIntent config) {
    AlertType type = config.type;
    Boolean enabled = config.enabled;
    Integer antiLostType = config.antiLostType;
    Map values = config.values;
    Map raw = new LinkedHashMap<>(tm5.e(values.size()));
    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
      raw.put(entry.getKey(), String.valueOf(((Number) entry.getValue()).intValue()));
    }
    Set days = CollectionUtils.F0((Iterable) config.days);
    return new WatchReminderDraft(type, enabled, antiLostType, raw, days);
  }

  /**
   * Picks an alarm capability key for ordinals 0 to 3 and a mode key for ordinals 7 and 8, so at
   * most one key is set. Unless confirmed is true and every chosen key maps to Boolean.TRUE, the
   * result is UNAVAILABLE. Otherwise an alarm key gives DEDICATED_SUPPORTED, a mode key
   * BASIC_ONLY, and a type with neither gets SUPPORT_UNCONFIRMED. For example, ordinal 7 with
   * ISHASTEMP true and confirmed gives BASIC_ONLY, while the same call without that entry gives
   * UNAVAILABLE.
   */
  public static WatchEligibility checkEligibility(AlertType type, Map capabilities, boolean confirmed) {
    int ordinal = type.ordinal();
    String modeKey = null;
    String alarmKey;
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          if (ordinal != 3) {
            alarmKey = null;
          } else {
            alarmKey = "ISHASBLOODOXYGENALARM";
          }
        } else {
          alarmKey = "ISHASBLOODALARM";
        }
      } else {
        alarmKey = "ISHASHEARTALARM";
      }
    } else {
      alarmKey = "ISHASANTILOST";
    }
    int modeOrdinal = type.ordinal();
    if (modeOrdinal != 7) {
      if (modeOrdinal == 8) {
        modeKey = "ISHASBLOODOXYGEN";
      }
    } else {
      modeKey = "ISHASTEMP";
    }
    // A missing key, false or any non-Boolean value fails the test; a type with no key passes on
    // confirmed alone.
    if (confirmed && (alarmKey == null || Intrinsics.areEqual(capabilities.get(alarmKey), Boolean.TRUE))
        && (modeKey == null || Intrinsics.areEqual(capabilities.get(modeKey), Boolean.TRUE))) {
      if (alarmKey != null) {
        return new WatchEligibility(SupportLevel.DEDICATED_SUPPORTED, true, false,
            "可设置；实际提醒仍需在手表核对。");
      }
      if (modeKey != null) {
        return new WatchEligibility(SupportLevel.BASIC_ONLY, true, true,
            "模式支持待确认；这款手表是否支持此模式还不能确认。");
      }
      return new WatchEligibility(SupportLevel.SUPPORT_UNCONFIRMED, true, true,
          "本手表支持情况待确认，仅尝试发送你选择的配置。");
    }
    return new WatchEligibility(SupportLevel.UNAVAILABLE, false, false,
        "本次连接未确认支持，请返回设备页核对信息。");
  }

  /**
   * Structural equality across Type implementations, so types from different classes with the same
   * parts compare equal. Both sides must be the same kind, except that a Class side delegates to
   * Class.equals. Arguments and bounds are compared with Arrays.equals, which uses their own
   * equals rather than this method. A null type1 with a non-null type2 matches no branch and gives
   * false.
   */
  public static boolean typesEqual(Type type1, Type type2) {
    if (type1 == type2) {
      return true;
    }
    if (type1 instanceof Class) {
      return type1.equals(type2);
    }
    if (type1 instanceof ParameterizedType) {
      if (!(type2 instanceof ParameterizedType)) {
        return false;
      }
      ParameterizedType t1 = (ParameterizedType) type1;
      ParameterizedType t2 = (ParameterizedType) type2;
      return Objects.equals(t1.getOwnerType(), t2.getOwnerType())
          && t1.getRawType().equals(t2.getRawType())
          && Arrays.equals(t1.getActualTypeArguments(), t2.getActualTypeArguments());
    }
    if (type1 instanceof GenericArrayType) {
      if (!(type2 instanceof GenericArrayType)) {
        return false;
      }
      GenericArrayType g1 = (GenericArrayType) type1;
      GenericArrayType g2 = (GenericArrayType) type2;
      return typesEqual(g1.getGenericComponentType(), g2.getGenericComponentType());
    }
    if (type1 instanceof WildcardType) {
      if (!(type2 instanceof WildcardType)) {
        return false;
      }
      WildcardType w1 = (WildcardType) type1;
      WildcardType w2 = (WildcardType) type2;
      return Arrays.equals(w1.getUpperBounds(), w2.getUpperBounds())
          && Arrays.equals(w1.getLowerBounds(), w2.getLowerBounds());
    }
    if (type1 instanceof TypeVariable) {
      if (!(type2 instanceof TypeVariable)) {
        return false;
      }
      TypeVariable p1 = (TypeVariable) type1;
      TypeVariable p2 = (TypeVariable) type2;
      // Type variables match on both the declaring element and the name, so two T parameters of
      // different classes differ.
      if (Objects.equals(p1.getGenericDeclaration(), p2.getGenericDeclaration())
          && p1.getName().equals(p2.getName())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Rule lists by ordinal: 1 gives two rules, 2 four in mmHg, 3 one, 4 an hour and a minute rule,
   * and 7 and 8 one interval in minutes. Every other ordinal gets EmptyList.INSTANCE, so
   * validateDraft checks no thresholds for it and buildSummaryRows shows only its fixed rows. The
   * list order sets both the key order in validateDraft and the row order in the summary.
   */
  public static List getThresholdRules(AlertType type) {
    int ordinal = type.ordinal();
    ThresholdKey low = ThresholdKey.LOW;
    if (ordinal != 1) {
      if (ordinal != 2) {
        if (ordinal != 3) {
          if (ordinal != 4) {
            if (ordinal != 7 && ordinal != 8) {
              return EmptyList.INSTANCE;
            }
            return Collections.singletonList(new ThresholdRule(ThresholdKey.INTERVAL, "监测间隔", new df4(1, 255, 1), "分钟"));
          }
          ThresholdRule[] rules = new ThresholdRule[2];
          rules[0] = new ThresholdRule(ThresholdKey.HOUR, "小时", new df4(0, 23, 1), null);
          rules[1] = new ThresholdRule(ThresholdKey.MINUTE, "分钟", new df4(0, 59, 1), null);
          return ListUtils.n(rules);
        }
        return Collections.singletonList(new ThresholdRule(low, "低血氧阈值", new df4(80, 95, 1), null));
      }
      ThresholdRule[] rules = new ThresholdRule[4];
      rules[0] = new ThresholdRule(ThresholdKey.HIGH_SYSTOLIC, "高值 · 收缩压", new df4(140, 250, 1), "mmHg");
      rules[1] = new ThresholdRule(ThresholdKey.HIGH_DIASTOLIC, "高值 · 舒张压", new df4(90, 160, 1), "mmHg");
      rules[2] = new ThresholdRule(ThresholdKey.LOW_SYSTOLIC, "低值 · 收缩压", new df4(50, 90, 1), "mmHg");
      rules[3] = new ThresholdRule(ThresholdKey.LOW_DIASTOLIC, "低值 · 舒张压", new df4(40, 60, 1), "mmHg");
      return ListUtils.n(rules);
    }
    ThresholdRule[] rules = new ThresholdRule[2];
    rules[0] = new ThresholdRule(ThresholdKey.HIGH, "高心率阈值", new df4(100, 240, 1), null);
    rules[1] = new ThresholdRule(low, "低心率阈值", new df4(30, 60, 1), null);
    return ListUtils.n(rules);
  }

  /**
   * Returns the generic form through which contextRawType inherits supertype. For class Foo
   * extends ArrayList<String> and supertype ArrayList, the result is ArrayList<String> from
   * getGenericSuperclass. Directly implemented interfaces are searched first, recursing into the
   * first one that extends supertype; for a class, the superclass chain up to Object follows. When
   * nothing matches, supertype itself comes back as a raw Class.
   */
  public static Type getSupertypeType(Type context, Class contextRawType, Class supertype) {
    if (supertype == contextRawType) {
      return context;
    }
    if (supertype.isInterface()) {
      Class[] interfaces = contextRawType.getInterfaces();
      int length = interfaces.length;
      for (int i = 0; i < length; i++) {
        Class rawInterface = interfaces[i];
        if (rawInterface == supertype) {
          return contextRawType.getGenericInterfaces()[i];
        }
        if (supertype.isAssignableFrom(rawInterface)) {
          // The generic interface becomes the new context and is returned when it matches at the
          // next level.
          return getSupertypeType(contextRawType.getGenericInterfaces()[i], interfaces[i], supertype);
        }
      }
    }
    // An interface context skips the superclass walk, since interfaces have no superclass chain to
    // follow.
    if (!contextRawType.isInterface()) {
      Class rawSuperclass;
      for (; contextRawType != Object.class; contextRawType = rawSuperclass) {
        rawSuperclass = contextRawType.getSuperclass();
        if (rawSuperclass == supertype) {
          return contextRawType.getGenericSuperclass();
        }
        // isAssignableFrom on the raw superclass steers the walk into the branch that leads to
        // supertype.
        if (supertype.isAssignableFrom(rawSuperclass)) {
          return getSupertypeType(contextRawType.getGenericSuperclass(), rawSuperclass, supertype);
        }
      }
    }
    return supertype;
  }

  /**
   * Maps any reflective Type to a Class. Generic arrays give the array class of their raw
   * component, found by creating an empty array; type variables give Object and wildcards their
   * first upper bound. For example, List<String>[] gives List[].class, ? extends Number gives
   * Number.class and ? super Integer gives Object.class. Anything else, null included, goes to
   * ThrowUtils.throwIllegalArgument with a message naming the type.
   */
  public static Class getRawClass(Type type) {
    if (type instanceof Class) {
      return (Class) type;
    }
    if (type instanceof ParameterizedType) {
      return (Class) ((ParameterizedType) type).getRawType();
    }
    if (type instanceof GenericArrayType) {
      return Array.newInstance(getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
    }
    if (type instanceof TypeVariable) {
      return Object.class;
    }
    if (type instanceof WildcardType) {
      return getRawClass(((WildcardType) type).getUpperBounds()[0]);
    }
    ThrowUtils.throwIllegalArgument("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ",
        type == null ? "null" : type.getClass().getName());
    return null;
  }

  /**
   * A wildcard context is replaced by its first upper bound, and contextRawType must be supertype
   * or a subtype of it, or an IllegalArgumentException is thrown. Each call starts a fresh memo
   * map. Example: context Foo, where class Foo extends ArrayList<String>, with supertype List
   * finds List<E> from ArrayList's declaration, and E then resolves to String, giving a new a33
   * for List with argument String.
   */
  public static Type resolveSupertype(Type context, Class contextRawType, Class supertype) {
    if (context instanceof WildcardType) {
      context = ((WildcardType) context).getUpperBounds()[0];
    }
    if (!supertype.isAssignableFrom(contextRawType)) {
      throw new IllegalArgumentException(contextRawType + " is not the same as or a subtype of " + supertype);
    }
    return resolveTypeVariable(context, contextRawType, getSupertypeType(context, contextRawType, supertype), new HashMap<>());
  }

  /**
   * record must not be null, since record.type is read before the null check. The draft comes from
   * the record only when the types match and buildAntiLostConfig accepts it; otherwise it carries
   * only the type, with ic2.a raw values and mc2.a days.
   */
  public static WatchReminderDraft draftFor(AlertType type, WatchRecord record) {
    if (record.type != type) {
      record = null;
    }
    if (record != null) {
      WatchReminderIntent config = buildAntiLostConfig(record);
      if (config != null) {
        return toDraft(config);
      }
    }
    return new WatchReminderDraft(type, null, null, ic2.a, mc2.a);
  }

  /**
   * True only when the manufacturer or the brand equals the name, ignoring case, and Build.DEVICE
   * equals the device code; the device checks below follow the same pattern.
   */
  public static boolean isHuawei() {
    String manufacturer = Build.MANUFACTURER;
    if (!manufacturer.equalsIgnoreCase("Huawei")) {
      String brand = Build.BRAND;
      if (!brand.equalsIgnoreCase("Huawei")) {
        return false;
      }
    }
    if ("HWANE".equalsIgnoreCase(Build.DEVICE)) {
      return true;
    }
    return false;
  }

  public static boolean isNokiaB2N() {
    String manufacturer = Build.MANUFACTURER;
    if (!manufacturer.equalsIgnoreCase("Nokia")) {
      String brand = Build.BRAND;
      if (!brand.equalsIgnoreCase("Nokia")) {
        return false;
      }
    }
    String device = Build.DEVICE;
    // Either of two device codes is accepted.
    return "B2N".equalsIgnoreCase(device) || "B2N_sprout".equalsIgnoreCase(device);
  }

  public static boolean isOnePlus6() {
    String manufacturer = Build.MANUFACTURER;
    if (!manufacturer.equalsIgnoreCase("OnePlus")) {
      String brand = Build.BRAND;
      if (!brand.equalsIgnoreCase("OnePlus")) {
        return false;
      }
    }
    if ("OnePlus6".equalsIgnoreCase(Build.DEVICE)) {
      return true;
    }
    return false;
  }

  public static boolean isOnePlus6T() {
    String manufacturer = Build.MANUFACTURER;
    if (!manufacturer.equalsIgnoreCase("OnePlus")) {
      String brand = Build.BRAND;
      if (!brand.equalsIgnoreCase("OnePlus")) {
        return false;
      }
    }
    if ("OnePlus6T".equalsIgnoreCase(Build.DEVICE)) {
      return true;
    }
    return false;
  }

  public static boolean isRedmiJoyeuse() {
    String manufacturer = Build.MANUFACTURER;
    if (!manufacturer.equalsIgnoreCase("Redmi")) {
      String brand = Build.BRAND;
      if (!brand.equalsIgnoreCase("Redmi")) {
        return false;
      }
    }
    if ("joyeuse".equalsIgnoreCase(Build.DEVICE)) {
      return true;
    }
    return false;
  }

  public static boolean isSamsungA05s() {
    String manufacturer = Build.MANUFACTURER;
    if (!manufacturer.equalsIgnoreCase("Samsung")) {
      String brand = Build.BRAND;
      if (!brand.equalsIgnoreCase("Samsung")) {
        return false;
      }
    }
    if ("a05s".equalsIgnoreCase(Build.DEVICE)) {
      String model = Build.MODEL;
      String upperModel = model.toUpperCase(Locale.ROOT);
      // Locale.ROOT keeps the upper-casing independent of the device language before the model
      // prefix is searched.
      if (StringsKt.contains(upperModel, "SM-A057", false)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isSamsungJ7Xelte() {
    String manufacturer = Build.MANUFACTURER;
    if (!manufacturer.equalsIgnoreCase("Samsung")) {
      String brand = Build.BRAND;
      if (!brand.equalsIgnoreCase("Samsung")) {
        return false;
      }
    }
    // Also requires API level 27 or higher.
    return "J7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27;
  }

  public static boolean isSamsungON7Xelte() {
    String manufacturer = Build.MANUFACTURER;
    if (!manufacturer.equalsIgnoreCase("Samsung")) {
      String brand = Build.BRAND;
      if (!brand.equalsIgnoreCase("Samsung")) {
        return false;
      }
    }
    return "ON7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27;
  }

  public static boolean isSamsungQ4qFamily() {
    String manufacturer = Build.MANUFACTURER;
    if (!manufacturer.equalsIgnoreCase("Samsung")) {
      String brand = Build.BRAND;
      if (!brand.equalsIgnoreCase("Samsung")) {
        return false;
      }
    }
    String device = Build.DEVICE;
    return "q4q".equalsIgnoreCase(device) || "SCG16".equalsIgnoreCase(device) || "SC-55C".equalsIgnoreCase(device);
  }

  /**
   * Turns stored device settings into a WatchRecord for one alert type. Ordinals 0, 1, 4 and 5
   * list the fields they read from settings, each with its value, status and required flag; every
   * other ordinal gets no fields. With no state, every holder has a null value and status MISSING,
   * and updatedAt stays null.
   */
  public static WatchRecord buildRecord(SettingsState2 state, AlertType type) {
    Instant updatedAt = null;
    ComposeSource settings;
    if (state != null) {
      settings = state.settings;
    } else {
      ValidationStatus missing = ValidationStatus.MISSING;
      settings = new ComposeSource(new TaggedHolder(22, null, missing), new TaggedHolder(22, null, missing),
          new TaggedHolder(22, null, missing), new TaggedHolder(22, null, missing), new TaggedHolder(22, null, missing),
          new TaggedHolder(22, null, missing), new TaggedHolder(22, null, missing), 9);
    }
    int ordinal = type.ordinal();
    List fields;
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 4) {
          if (ordinal != 5) {
            fields = EmptyList.INSTANCE;
          } else {
            TaggedHolder blueBreak = (TaggedHolder) settings.blueBreak;
            fields = Collections.singletonList(new ValidationField("bluebreakswitch", (Integer) blueBreak.value, (ValidationStatus) blueBreak.status, false));
          }
        } else {
          ValidationField[] sleepFields = new ValidationField[3];
          TaggedHolder sleepHour = (TaggedHolder) settings.sleepHour;
          // Hour and minute are marked required and the switch is not; recordsMatch compares this
          // flag too.
          sleepFields[0] = new ValidationField("sleeptimehour", (Integer) sleepHour.value, (ValidationStatus) sleepHour.status, true);
          TaggedHolder sleepMin = (TaggedHolder) settings.sleepMin;
          sleepFields[1] = new ValidationField("sleeptimemin", (Integer) sleepMin.value, (ValidationStatus) sleepMin.status, true);
          TaggedHolder sleepSwitch = (TaggedHolder) settings.sleepSwitch;
          sleepFields[2] = new ValidationField("sleepswitch", (Integer) sleepSwitch.value, (ValidationStatus) sleepSwitch.status, false);
          fields = ListUtils.n(sleepFields);
        }
      } else {
        ValidationField[] heartFields = new ValidationField[2];
        TaggedHolder heartSwitch = (TaggedHolder) settings.heartSwitch;
        heartFields[0] = new ValidationField("heartAlarmSwitch", (Integer) heartSwitch.value, (ValidationStatus) heartSwitch.status, false);
        TaggedHolder heartValue = (TaggedHolder) settings.heartValue;
        heartFields[1] = new ValidationField("heartAlarmValue", (Integer) heartValue.value, (ValidationStatus) heartValue.status, false);
        fields = ListUtils.n(heartFields);
      }
    } else {
      TaggedHolder antiLost = (TaggedHolder) settings.antiLost;
      // This antiLostType key is the one buildAntiLostConfig looks for before it accepts a record.
      fields = Collections.singletonList(new ValidationField("antiLostType", (Integer) antiLost.value, (ValidationStatus) antiLost.status, true));
    }
    return new WatchRecord(type, referenceModeFor(type), state != null ? state.updatedAt : updatedAt, fields);
  }

  /**
   * The looked-up value is unboxed with intValue, so it is read as a Number.
   */
  public static final int getThresholdValue(WatchReminderIntent config, ThresholdKey key) {
    return ((Number) sm5.h(key, config.values)).intValue();
  }

  /**
   * Keeps the entry to show in a remembered MutableState, which starts as null. While it is
   * non-null, DeviceSettingsContent is composed with a cached StateToggleAction on that state as
   * the dismiss action and 48 as its changed bits. composer.f0 gets a different key in each
   * branch, and composer.q(false) follows both. The returned StateCallback is built on the same
   * state.
   */
  public static final nx2 DeviceSettingsState(Composer composer) {
    Object cachedState = composer.T();
    Object empty = SharedCacheHolder.sharedCache;
    if (cachedState == empty) {
      cachedState = hhc.b(null);
      composer.o0(cachedState);
    }
    MutableState state = (MutableState) cachedState;
    EntryEvent entry = (EntryEvent) state.getValue();
    if (entry == null) {
      composer.f0(-807061700);
    } else {
      composer.f0(-807061699);
      Object dismiss = composer.T();
      if (dismiss == empty) {
        dismiss = new StateToggleAction(7, state);
        composer.o0(dismiss);
      }
      DeviceSettingsContent(entry, (lx2) dismiss, composer, 48);
    }
    composer.q(false);
    Object open = composer.T();
    if (open == empty) {
      open = new StateCallback(9, state);
      composer.o0(open);
    }
    return (nx2) open;
  }
}
