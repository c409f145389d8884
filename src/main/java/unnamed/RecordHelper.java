/*
 * Collects the JSON validators, record-to-candidate builders, time formatters and packed-offset
 * gradient factories used by health-record review screens, together with instance methods that let
 * one small class fill many interface roles. The leaf validators (requireKeys, requireShortText,
 * optionalText, requireListUpTo, stringListOf, checkStringRefs, checkSupportRefs,
 * validateTextOrigins) are combined by validateOutput into a full check of model output.
 * buildHistoryEntry, buildSleepEntry, buildRawEntry and withCaptureDetails turn records into
 * PortraitCandidate rows with an eligibility reason, and they format times through
 * formatTimeDefault and formatTimeWithZone. The gradient factories, combine, encodeRecord and
 * decodeRecord all pack two 32-bit values into one long, with the first value in the high half.
 * Instances hold only a kind number, which toString and load read; several interface methods are
 * stubs that call CertPinUtil.unsupported.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.tencent.mm.opensdk.utils.ILog;

import java.io.EOFException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single concrete type behind many interfaces: window-bounds providers, a state saver, a no-op
 * logger, a serializer registrar and message-gateway stubs. Which behaviour a caller sees depends
 * on the interface it uses and, for toString, on the kind field. Static helpers share no state
 * with instances, so they can be called without an instance.
 */
public final class RecordHelper implements ProviderSpec, MessageGateway, LoggingSink, MapProvider, StateSaver, ILog, Holder2, Availability, ReflectiveLoader, Dispatcher2, TransferCallbacks
{
  /**
   * Static, mutable and not final; no method in this class reads or assigns it.
   */
  public static RecordHelper instance;
  /**
   * Two-axis constants give a horizontal and a vertical value, each from -1 (start or top) through
   * 0 (center) to 1 (end or bottom). For example, BOTTOM_END is (1, 1) and TOP_CENTER is (0, -1).
   */
  public static final EasingType TOP_START = new EasingType(-1.0F, -1.0F);
  public static final EasingType TOP_CENTER = new EasingType(0.0F, -1.0F);
  public static final EasingType TOP_END = new EasingType(1.0F, -1.0F);
  public static final EasingType CENTER_START = new EasingType(-1.0F, 0.0F);
  public static final EasingType CENTER = new EasingType(0.0F, 0.0F);
  public static final EasingType CENTER_END = new EasingType(1.0F, 0.0F);
  public static final EasingType BOTTOM_START = new EasingType(-1.0F, 1.0F);
  public static final EasingType BOTTOM_CENTER = new EasingType(0.0F, 1.0F);
  public static final EasingType BOTTOM_END = new EasingType(1.0F, 1.0F);
  /**
   * Single-axis horizontal values on the same -1 to 1 scale: START is -1, CENTER_HORIZONTALLY is 0
   * and END is 1.
   */
  public static final Alignment3 START = new Alignment3(-1.0F);
  public static final Alignment3 CENTER_HORIZONTALLY = new Alignment3(0.0F);
  public static final Alignment3 END = new Alignment3(1.0F);
  /**
   * Single-axis vertical values: TOP is -1, CENTER_VERTICALLY is 0 and BOTTOM is 1.
   */
  public static final Alignment2 TOP = new Alignment2(-1.0F);
  public static final Alignment2 CENTER_VERTICALLY = new Alignment2(0.0F);
  public static final Alignment2 BOTTOM = new Alignment2(1.0F);
  /**
   * Shared instances that differ only in kind, numbered 2 to 17. load uses KIND_2 as the
   * window-bounds provider on API 29, and toString gives KIND_13 its special text.
   */
  public static final RecordHelper KIND_2 = new RecordHelper(2);
  public static final RecordHelper KIND_3 = new RecordHelper(3);
  public static final RecordHelper KIND_4 = new RecordHelper(4);
  public static final RecordHelper KIND_5 = new RecordHelper(5);
  public static final RecordHelper KIND_6 = new RecordHelper(6);
  public static final RecordHelper KIND_7 = new RecordHelper(7);
  public static final RecordHelper KIND_8 = new RecordHelper(8);
  public static final RecordHelper KIND_9 = new RecordHelper(9);
  public static final RecordHelper KIND_10 = new RecordHelper(10);
  public static final RecordHelper KIND_11 = new RecordHelper(11);
  public static final RecordHelper KIND_12 = new RecordHelper(12);
  public static final RecordHelper KIND_13 = new RecordHelper(13);
  public static final RecordHelper KIND_14 = new RecordHelper(14);
  public static final RecordHelper KIND_15 = new RecordHelper(15);
  public static final RecordHelper KIND_16 = new RecordHelper(16);
  public static final RecordHelper KIND_17 = new RecordHelper(17);
  /**
   * Set once by a constructor and read by toString. The value 26 comes only from the four-argument
   * constructor.
   */
  public final int kind;
  
  /**
   * Fixes kind at 26 and hands the three suppliers to ClassPathChecks.checkAllClassPaths during
   * construction, so whatever that check does happens before the instance is usable. The state
   * argument is not read in this body.
   */
  public RecordHelper(HealthLetterState state, Supplier first, Supplier second, Supplier third)
  {
    kind = 26;
    ClassPathChecks.checkAllClassPaths(first, second, third);
  }
  
  /**
   * Plain constructor used by the KIND_ constants. Any int is accepted, and toString treats only
   * 13 specially.
   */
  public RecordHelper(int kind)
  {
    this.kind = kind;
  }
  
  /**
   * Requires the object's key set to equal the space-separated names exactly: no key may be
   * missing and no extra key may appear, while order does not matter. For example, "raw normalized
   * status origins" passes for an object with just those four keys and fails once a fifth key such
   * as "note" is added. Names repeated in the string collapse in the set.
   */
  public static void requireKeys(JsonObject json, String keys)
  { 
    if (json.content.keySet().equals(CollectionUtils.toSet(StringUtils.splitOnChars(keys, new char[]{' '}, 6)))) {
      return;
    }
    Failures.requirementFailed("Failed requirement.");
  }
  
  /**
   * Maps an exception to a Chinese user-facing message by testing its type in a fixed order:
   * RevisionException, then PortraitSelectionChangedException, IoError, ApiException and
   * NotFoundException. Any other type, and an IoError whose reason falls into case 5, falls
   * through to the closing generic "try later or go back" message.
   */
  public static String userMessageFor(Exception exception)
  {
    if (exception instanceof RevisionException) {
      return "记录或授权已变化，请刷新后重新选择并确认。";
    }
    if (exception instanceof PortraitSelectionChangedException) {
      return "记录或设备信息已更新，请重新选择。";
    }
    if (exception instanceof IoError) {
      // Dispatches on the reason's enum ordinal, so reordering that enum changes which message
      // appears. Ordinals 2 and 3 share the network-check message. Case 5 breaks out to the
      // generic fallback, and any ordinal above 5 goes to ErrorReporter.unreachable.
      switch (((IoError) exception).reason.ordinal())
      {
      case 0: 
        return "连接中断了，请再试一次。";
      case 1: 
        return "这次等待有点久，请再试一次。";
      case 2:
      case 3: 
        return "暂时连接不上，请检查网络后再试。";
      case 4:
        return "暂时无法安全连接，请稍后再试。";
      case 5:
        break;
      default:
        ErrorReporter.unreachable();
        return null;
      }
    } else if (exception instanceof ApiException) {
      // 13002 and 13009 share the refresh-and-reconfirm message. Status codes not listed here get
      // the generic "cannot read right now" message instead of the fallback below.
      switch (((ApiException) exception).statusCode)
      {
      case 13002: 
      case 13009: 
        return "记录或授权已更新，请刷新后重新确认。";
      case 13003: 
        return "未找到这条记录，请重新选择记录来源。";
      case 13006: 
        return "这项服务暂时不可用，请稍后再试。";
      case 13014: 
        return "健康记录正在恢复，完成后才能继续使用。";
      default:
        return "暂时无法读取，请稍后重试。";
      }
    } else if (exception instanceof NotFoundException) {
      return "上次操作还没有确认完成，请先查看未完成的操作。";
    }
    return "稍后再试，或返回查看其他内容。";
  }
  
  /**
   * Validates one extracted text field whose origins must point at the given image refs. The
   * object must have exactly raw, normalized, status and origins. If normalized is present it must
   * equal raw, and status must be READABLE, MISSING, UNCERTAIN or CONFLICT. READABLE needs a
   * non-blank raw and at least one origin; MISSING forbids both raw and normalized; UNCERTAIN and
   * CONFLICT forbid normalized. At most 6 origins are allowed.
   */
  public static void validateTextOrigins(JsonObject json, LinkedHashSet imageRefs)
  {
    requireKeys(json, "raw normalized status origins");
    String raw = optionalText(json, "raw");
    String normalized = optionalText(json, "normalized");
    if (normalized != null && !normalized.equals(raw)) {
      Failures.requirementFailed("Failed requirement.");
      return;
    }
    if (CollectionUtils.contains((Iterable) ArrayUtils.asList(new String[] {
      "READABLE",
      "MISSING",
      "UNCERTAIN",
      "CONFLICT" }), JsonFieldReader2.getStringValue(json, "status")))
    {
      // origins is read after the status check, and requireListUpTo caps it at 6 entries, so a
      // seventh origin fails before any per-origin check runs.
      ArrayList origins = requireListUpTo(6, json, "origins").elements;
      if (Equality.areEqual(JsonFieldReader2.getStringValue(json, "status"), "READABLE") && (raw == null || StringUtils.isBlank(raw) || origins.size() <= 0))
      {
        Failures.requirementFailed("Failed requirement.");
        return;
      }
      if (Equality.areEqual(JsonFieldReader2.getStringValue(json, "status"), "MISSING") && (raw != null || normalized != null))
      {
        Failures.requirementFailed("Failed requirement.");
        return;
      }
      if (CollectionUtils.contains((Iterable) ArrayUtils.asList(new String[] {
        "UNCERTAIN",
        "CONFLICT" }), JsonFieldReader2.getStringValue(json, "status")) && normalized != null)
      {
        Failures.requirementFailed("Failed requirement.");
        return;
      }
      int size = origins.size();
      int index = 0;
      while (index < size)
      {
        // Per origin: exact keys imageRef, pageLabel, region and rawText; imageRef must be in
        // imageRefs; pageLabel must be null or text of at most 1000 characters. rawText is
        // required text of at most 1000 characters.
        Object element = origins.get(index);
        index++;
        JsonObject origin = ((JsonElement) element).asObject();
        requireKeys(origin, "imageRef pageLabel region rawText");
        if (!CollectionUtils.contains(imageRefs, JsonFieldReader2.getStringValue(origin, "imageRef")))
        {
          Failures.requirementFailed("Failed requirement.");
          break;
        }
        optionalText(origin, "pageLabel");
        String rawText = requireShortText(1000, origin, "rawText");
        // For READABLE fields, each origin's rawText must contain the whole raw value. For
        // example, raw "120" passes against rawText "SBP 120 mmHg" and fails against "SBP 12".
        if (Equality.areEqual(JsonFieldReader2.getStringValue(json, "status"), "READABLE"))
        {
          if (!StringUtils.contains(rawText, raw, false))
          {
            Failures.requirementFailed("Failed requirement.");
            return;
          }
        }
        // A JSON null region is allowed and skips the geometry checks. Otherwise the region must
        // be an array of exactly four numbers, and any other length fails at the end of this
        // block.
        JsonElement regionElement = origin.get("region");
        if (!(regionElement instanceof JsonNull))
        {
          JsonArray region = origin.getArray("region");
          if (region.elements.size() == 4)
          {
            ArrayList values = new ArrayList<>(ListUtils.sizeOrDefault(region));
            ArrayList regionElements = region.elements;
            int regionSize = regionElements.size();
            int regionIndex = 0;
            while (regionIndex < regionSize)
            {
              Object value = regionElements.get(regionIndex);
              regionIndex++;
              values.add(Double.valueOf(((JsonElement) value).asDouble()));
            }
            if (!values.isEmpty())
            {
              int valueCount = values.size();
              int valueIndex = 0;
              while (valueIndex < valueCount)
              {
                Object value = values.get(valueIndex);
                valueIndex++;
                // Math.abs(number) <= Double.MAX_VALUE is false for NaN and for both infinities,
                // so those values fail along with anything outside the unit range.
                double number = ((Number) value).doubleValue();
                // Each coordinate must be finite and within [0, 1].
                if (!(Math.abs(number) <= Double.MAX_VALUE) || !(0.0 <= number) || !(number <= 1.0))
                {
                  Failures.requirementFailed("Failed requirement.");
                  return;
                }
              }
            }
            // The box must stay inside the unit square: the first value plus the third, and the
            // second value plus the fourth, must each be at most 1.0. For example, [0.2, 0.3, 0.5,
            // 0.6] gives 0.7 and 0.9 and passes, while [0.6, 0.0, 0.5, 0.1] gives 1.1 and fails.
            double left = ((Number) values.get(0)).doubleValue();
            if (((Number) values.get(2)).doubleValue() + left <= 1.0)
            {
              double top = ((Number) values.get(1)).doubleValue();
              if (((Number) values.get(3)).doubleValue() + top <= 1.0) {
                continue;
              }
            }
            Failures.requirementFailed("Failed requirement.");
            return;
          }
          Failures.requirementFailed("Failed requirement.");
          return;
        }
      }
      return;
    }
    // Reached when status is not one of the four accepted values.
    Failures.requirementFailed("Failed requirement.");
  }
  
  /**
   * Builds a brush from plain colors with no stop positions. It starts at (0, 0) and ends at
   * (+infinity, 0), so only the x coordinate varies along the gradient.
   */
  public static LinearGradientBrush zeroOffsetsOf(List list)
  {
    // Offsets are two floats packed into one long (x in the high bits, y in the low bits).
    long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
    long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
    return new LinearGradientBrush(list, null, start, end);
  }
  
  /**
   * Bit 4 of the mask replaces endX with +infinity, and any other bit has no effect. For example,
   * mask 4 ends at (+inf, 0) whatever endX is, and mask 0 with endX 300 ends at (300, 0). The rows
   * array is copied before fromRows reads it.
   */
  public static LinearGradientBrush ofRowsWithHeight(Pair2[] rows, float endX, int mask)
  {
    float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endX;
    Pair2[] copy = Arrays.copyOf(rows, rows.length);
    long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
    long endBits = Float.floatToRawIntBits(end);
    // endBits is shifted into the high half, so end is the x coordinate and y stays 0.
    return fromRows(copy, start, Float.floatToRawIntBits(0.0F) & 0xffffffffL | endBits << 32);
  }
  
  public static boolean isDalvikRuntime()
  {
    // Compares the literal against the property, so a missing java.vm.name property gives false
    // rather than an exception.
    return "Dalvik".equals(System.getProperty("java.vm.name"));
  }
  
  /**
   * Returns a new candidate whose tags gain detail rows from the measurement result and from the
   * sleep summary, when each is present. The candidate stays eligible only if it is featured and
   * there is no result or the result is AVAILABLE. An ineligible candidate's subtitle is replaced
   * by the "cannot join recent review" message.
   */
  public static PortraitCandidate withCaptureDetails(PortraitCandidate candidate, MeasurementResult result, SleepSummary sleep)
  {
    // Dereferences the candidate up front so a null argument fails with NullPointerException
    // before any rows are built.
    candidate.getClass();
    ContentList details = ListUtils.newListBuilder();
    if (result != null)
    {
      Strings.addPair(details, "内容状态", result.availability.name());
      HeartRateReading heartRate = result.heartRate;
      if (heartRate != null)
      {
        Strings.addPair(details, "心率", HashCombiner.withSuffix(heartRate.bpm, " bpm"));
        Strings.addPair(details, "原模型版本", (String) heartRate.modelVersion);
        Strings.addPair(details, "原结果版本", (String) heartRate.resultVersion);
      }
      // These two rows are added whenever a result is present, with fixed "unknown" values. When
      // sleep is also given, a second time-zone row carrying the session's zone follows later.
      details.add(new Pair2("原始时区", "未知"));
      details.add(new Pair2("测量方式 / SDK适配版本", "UNKNOWN / UNKNOWN"));
    }
    if (sleep != null)
    {
      Session session = sleep.session;
      SessionRequest request = session.request;
      Number duration = sleep.durationSeconds;
      Strings.addPair(details, "睡眠时长", duration != null ? HashCombiner.withSuffix(duration.intValue(), " s") : "未提供");
      Strings.addPair(details, "原内容版本", String.valueOf(sleep.contentVersion));
      Strings.addPair(details, "原始时区", session.zoneId.getId());
      Strings.addPair(details, "质量", session.quality.name());
      Strings.addPair(details, "时长依据", session.durationBasis.name());
      Strings.addPair(details, "记录开始", session.start.toString());
      Strings.addPair(details, "记录结束", session.end.toString());
      Strings.addPair(details, "适配版本", request.adapterVersion);
      Strings.addPair(details, "协议", request.protocol);
      // One row per sleep segment, labelled with the segment kind and showing start and end joined
      // by a dash.
      for (SleepSegment segment : (List<SleepSegment>) session.items)
      {
        String label = JsonBuilder.concatLabel("原睡眠分段 · ", segment.kind.name());
        Instant start = segment.start;
        Instant end = segment.end;
        Strings.addPair(details, label, start + " — " + end);
      }
    }
    ContentList builtDetails = ListUtils.build(details);
    boolean eligible = candidate.featured && (result == null || result.availability == SourceAvailability.AVAILABLE);
    // Existing tags come first and the new detail rows follow. Fields other than tags,
    // eligibility, subtitle, result and sleep are carried over unchanged.
    return new PortraitCandidate(candidate.name, candidate.expiresAt, candidate.source, candidate.caption, candidate.altText, CollectionUtils.plus(candidate.tags, builtDetails), eligible, !eligible ? "这条记录目前不能加入近期回顾。" : candidate.subtitle, candidate.badge, candidate.crop, result, sleep, null, 4096);
  }
  
  /**
   * Splits each row into a color (second) and a stop position (first), keeping row order, so both
   * lists have rows.length entries. For example, rows [(0f, A), (1f, B)] give colors [A, B] and
   * stops [0.0, 1.0]. A second that is not a Color2, or a first that is not a Number, throws
   * ClassCastException.
   */
  public static LinearGradientBrush fromRows(Pair2[] rows, long start, long end)
  {
    int length = rows.length;
    ArrayList colors = new ArrayList<>(length);
    int index = 0;
    for (int colorIndex = 0; colorIndex < length; colorIndex++) {
      Color2 color = (Color2) rows[colorIndex].second;
      long value = color.value;
      colors.add(color);
    }
    int stopCount = rows.length;
    ArrayList stops = new ArrayList<>(stopCount);
    for (; index < stopCount; index++) {
      stops.add(Float.valueOf(((Number) rows[index].first).floatValue()));
    }
    return new LinearGradientBrush(colors, stops, start, end);
  }
  
  /**
   * Same shape as zeroOffsetsOf, with no stops, but with a start of 0L and a fixed packed constant
   * as the end.
   */
  public static LinearGradientBrush fromListDefault(List paramList)
  {
    return new LinearGradientBrush(paramList, null, 0L, 9187343241974906880L);
  }
  
  /**
   * Builds a history candidate from a metric record. It works out a blocking reason, where null
   * means eligible, a type title from the metric state, a subtitle from the start time, and detail
   * rows: measures first, then 14 fixed provenance rows. paramString is only null-checked.
   */
  public static PortraitCandidate buildHistoryEntry(ActionRequest paramActionRequest, String paramString, Instant from, Instant to)
  {
    paramActionRequest.getClass();
    String recordId = paramActionRequest.recordId;
    paramString.getClass();
    MetricRecord metricRecord = (MetricRecord) paramActionRequest.payload;
    SliderNode metric = metricRecord.metric;
    QualityFlag quality = metric.interaction;
    HistoryTimestamp range = metric.range;
    // Checks run in priority order: an inactive status, then a missing start or zone, then quality
    // other than REPORTED, then the date window. Only the first failing check sets the reason.
    String reason;
    if (paramActionRequest.status != ItemStatus.ACTIVE)
    {
      reason = "这条记录目前不能加入近期回顾。";
    }
    else
    {
      Instant start = (Instant) range.first;
      if (start != null && (String) range.third != null)
      {
        if (quality != QualityFlag.REPORTED)
        {
          reason = "这条记录的信息还不完整，暂不能加入近期回顾。";
        }
        else if (from == null || !start.isBefore(from))
        {
          if (to != null && ((Instant) range.first).isAfter(to)) {
            reason = "这条记录不在所选日期内，请返回近期回顾调整日期。";
          } else {
            reason = null;
          }
        }
        else
        {
          reason = "这条记录不在所选日期内，请返回近期回顾调整日期。";
        }
      }
      else
      {
        reason = "记录时间尚未确认，暂不能加入近期回顾。";
      }
    }
    long l1 = paramActionRequest.controlVersion;
    // The title follows the enum ordinal of metric.state, so adding or reordering states needs a
    // matching case; ordinals above 4 go to ErrorReporter.unreachable.
    int ordinal = metric.state.ordinal();
    String str3;
    switch (ordinal){
        case 0:
            str3 = "活动记录";
            break;
        case 1:
            str3 = "血压记录";
            break;
        case 2:
            str3 = "血氧记录";
            break;
        case 3:
            str3 = "体温记录";
            break;
        case 4:
            str3 = "呼吸记录";
            break;
        default:
            ErrorReporter.unreachable();
            return null;
    }
    Instant startTime = (Instant) range.first;
    String zone = (String) range.third;
    // formatTimeDefault(12, ...) drops seconds: 12 is binary 1100, bit 4 is set, so withSeconds is
    // false and the pattern is yyyy-MM-dd HH:mm.
    String subtitle = formatTimeDefault(12, zone, startTime);
    ContentList localgr = ListUtils.newListBuilder();
    SliderNode values = metricRecord.metric;
    UnitSet units = metricRecord.units;
    // All pressure rows share one unit, while each other measure has its own unit field.
    String pressureUnit = (String) units.pressureUnit;
    HistoryTimestamp activity = values.activity;
    // A missing group adds no rows. A present group adds one row per field, and putMeasure writes
    // the "not provided" text for a null field.
    if (activity != null)
    {
      putMeasure(localgr, "步数", (Long) activity.first, units.stepsUnit);
      putMeasure(localgr, "距离", (BigDecimal) activity.second, (String) units.distanceUnit);
      putMeasure(localgr, "能量", (BigDecimal) activity.third, (String) units.energyUnit);
    }
    HistoryTimestamp bloodPressure = values.bloodPressure;
    if (bloodPressure != null)
    {
      putMeasure(localgr, "收缩压", (BigDecimal) bloodPressure.first, pressureUnit);
      putMeasure(localgr, "舒张压", (BigDecimal) bloodPressure.second, pressureUnit);
      Strings.addPair(localgr, "测量方式", ((ProductType) bloodPressure.third).name());
    }
    MeasuredValue oxygen = values.oxygen;
    if (oxygen != null) {
      putMeasure(localgr, "血氧", oxygen.value, (String) units.oxygenUnit);
    }
    MeasuredValue temperature = values.temperature;
    if (temperature != null) {
      putMeasure(localgr, "体温", temperature.value, (String) units.temperatureUnit);
    }
    MeasuredValue respiration = values.respiration;
    if (respiration != null) {
      putMeasure(localgr, "呼吸频率", respiration.value, (String) units.respirationUnit);
    }
    ContentList measures = ListUtils.build(localgr);
    MetricOrigin origin = metric.origin;
    // The provenance rows have a fixed order and count, with 14 entries. A null zone is shown as
    // "unknown", while a null end time is formatted as the "capture time unknown" text.
    Pair2[] rows = new Pair2[14];
    rows[0] = new Pair2("原记录", recordId);
    rows[1] = new Pair2("控制版本", String.valueOf(paramActionRequest.controlVersion));
    rows[2] = new Pair2("原内容版本", String.valueOf(paramActionRequest.contentVersion));
    rows[3] = new Pair2("来源登记", paramActionRequest.sourceRegistration);
    rows[4] = new Pair2("原始时区", zone == null ? "未知" : zone);
    rows[5] = new Pair2("采集结束", formatTimeDefault(12, zone, (Instant) range.second));
    rows[6] = new Pair2("质量", quality.name());
    rows[7] = new Pair2("时间依据", metricRecord.timeBasis.name());
    rows[8] = new Pair2("数据来源", paramActionRequest.dataSource.name());
    rows[9] = new Pair2("生产版本", (String) origin.producerVersion);
    rows[10] = new Pair2("适配版本", (String) origin.adapterVersion);
    rows[11] = new Pair2("协议", (String) origin.protocol);
    rows[12] = new Pair2("原始单位", (String) origin.originalUnit);
    rows[13] = new Pair2("来源依据", (String) origin.sourceBasis);
    ArrayList list = CollectionUtils.plus(measures, ListUtils.listOf(rows));
    // The candidate is eligible exactly when no reason was found.
    return new PortraitCandidate(recordId, l1, DeviceId.METRIC, str3, subtitle, list, reason == null, reason, paramActionRequest, null, null, null, null, 7680);
  }
  
  /**
   * Formats one measurement row. A null value shows "not provided" and ignores the unit; otherwise
   * the value and unit are joined by a space, and a null unit becomes the "unit unknown" text. For
   * example, 72 with "bpm" gives "72 bpm", and 5 with a null unit gives "5 单位未知".
   */
  public static final void putMeasure(ContentList paramgr, String paramString1, Object paramObject, String paramString2)
  {
    String str;
    if (paramObject == null) {
      str = "未提供";
    } else {
      str = paramObject + " " + (paramString2 == null ? "单位未知" : paramString2);
    }
    Strings.addPair(paramgr, paramString1, str);
  }
  
  /**
   * A JSON null gives null. Anything else must be a string of at most 1000 characters, so a number
   * or boolean fails instead of being converted.
   */
  public static String optionalText(JsonObject json, String paramString)
  {
    JsonElement obj = json.get(paramString);
    if ((obj instanceof JsonNull)) {
      return null;
    }
    return requireShortText(1000, json, paramString);
  }
  
  /**
   * Prepares a journal entry for a POST request. It fixes a contract header, Base64-encodes the
   * body and stores the SHA-256 digest of the same body as lowercase hex. The entry starts in the
   * PREPARED state with 0 as its count, and createdAt fills both timestamp positions.
   */
  public static JournalEntry buildSignedRequest(String requestId, ConsentOperation operation, String path, byte[] body, long createdAt, String recordId, String sourceId, String deviceId, Integer segmentCount, Long revision, Integer pageCount, String cursor)
  {
    try {
      requestId.getClass();
      List headers = Strings.listOfPair("X-Sleep-Contract", "2026-10-28.sleep-draft6");
      String encodedBody = Base64.getEncoder().encodeToString(body);
      // Digests the raw bytes, not the Base64 text, so the hex value matches what a receiver
      // computes over the decoded body.
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(body);
      StringBuilder builder = Strings.newBuilder("");
      int length = digest.length;
      int count = 0;
      byte current;
      // Hex-encodes the digest, one byte per step.
      for (int index = 0; index < length; index = FormatUtils.appendFormatted(new Object[]{current}, 1, "%02x", builder, index, 1)) {
        // With the %02x pattern each byte gives two hex digits, so the 32-byte SHA-256 digest
        // yields a 64-character string.
        current = digest[index];
        if (++count > 1) {
          ((Appendable) builder).append((CharSequence) "");
        }
      }
      ((Appendable) builder).append((CharSequence) "");
      String digestHex = builder.toString();
      JournalState state = JournalState.PREPARED;
      return new JournalEntry(requestId, operation, "POST", path, headers, encodedBody, digestHex, recordId, sourceId, deviceId, segmentCount, revision, pageCount, cursor, state, 0, createdAt, createdAt, null,
              null, false);
    } catch (Throwable error) {
      // Rethrows whatever was thrown, including the checked NoSuchAlgorithmException from
      // MessageDigest.getInstance, without declaring it on this method.
      throw sneakyThrow(error);
    }
  }
  
  /**
   * Mask bits null out optional arguments before delegating: 0x20 nulls recordId, 0x40 sourceId,
   * 0x80 deviceId and 0x800 cursor. For example, mask 0x60 sends null recordId and sourceId.
   * segmentCount and pageCount are passed as null in every case, while revision is passed through
   * unchanged.
   */
  public static JournalEntry buildRequestWithDefaults(String paramString1, ConsentOperation paramh113, String paramString2, byte[] paramArrayOfByte, long paramLong, String paramString3, String paramString4, String paramString5, Long paramh86, String paramString6, int paramInt) { return buildSignedRequest(paramString1, paramh113, paramString2, paramArrayOfByte, paramLong, ((paramInt & 0x20) == 0) ? paramString3 : null, ((paramInt & 0x40) == 0) ? paramString4 : null, ((paramInt & 0x80) == 0) ? paramString5 : null, null, paramh86, null, ((paramInt & 0x800) == 0) ? paramString6 : null); }

  /**
   * Formats an instant in the named zone, or in fallbackZone when the name is null or unparseable,
   * using minute or second precision. A zone suffix is appended only when the name parsed. For
   * example, an unknown name such as "Not/AZone" makes ZoneId.of throw; the zone becomes null, the
   * fallback zone is used and no suffix is added. A null instant returns the "capture time
   * unknown" text.
   */
  public static String formatTimeWithZone(Instant instant, String zoneName, boolean withSeconds, ZoneId fallbackZone)
  {
    if (instant != null)
    {
      String suffix = null;
      ZoneId zone;
      if (zoneName != null) {
        Object parsed;
        // Catches Throwable so that any parse failure, not just the DateTimeException family,
        // degrades to the fallback zone instead of propagating.
        try {
          parsed = ZoneId.of(zoneName);
        } catch (Throwable e) {
          parsed = new FailureResult(e);
        }
        zone = (ZoneId) (parsed instanceof FailureResult ? null : parsed);
      } else {
        zone = null;
      }
      String formatted = instant.atZone(zone == null ? fallbackZone : zone)
              .format(DateTimeFormatter.ofPattern(withSeconds ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm"));
      if (zone != null) {
        suffix = TestTagModifier.zoneSuffix(zone, fallbackZone);
      }
      return JsonBuilder.concat(formatted, suffix == null ? "" : suffix);
    }
    return "采集时间未知";
  }
  
  /**
   * Bit 4 clear means seconds are shown. Every caller in this class passes 12, which has bit 4
   * set, so those calls format to the minute. The system default zone is the fallback.
   */
  public static String formatTimeDefault(int i, String paramString, Instant paramInstant) {
      boolean paramBoolean = (i & 0x4) == 0;
      ZoneId paramf89 = ZoneId.systemDefault();
      paramf89.getClass();
      return formatTimeWithZone(paramInstant, paramString, paramBoolean, paramf89);
  }
  
  /**
   * Reads a list of at most 120 strings, each no longer than 1000 characters. Every element must
   * be in the allowed set, duplicates are rejected, and when paramBoolean is true the list must
   * not be empty. For example, ["a", "a"] against {a} fails because the list size of 2 differs
   * from the set size of 1.
   */
  public static void checkStringRefs(JsonObject json, String paramString, Set paramSet, boolean paramBoolean) {
    ArrayList refs = stringListOf(json, paramString);
    if (!refs.isEmpty())
    {
      int size = refs.size();
      int index = 0;
      while (index < size)
      {
        Object ref = refs.get(index);
        index++;
        if (!paramSet.contains((String) ref))
        {
          Failures.requirementFailed("Failed requirement.");
          return;
        }
      }
    }
    if (refs.size() == CollectionUtils.toSet(refs).size() && (!paramBoolean || !refs.isEmpty()))
    {
      return;
    }
    Failures.requirementFailed("Failed requirement.");
  }
  
  /**
   * Accepts only a JSON string primitive whose length is at most maxLength. Length is counted in
   * UTF-16 chars, so each CJK character counts as 1 and a surrogate pair counts as 2.
   */
  public static String requireShortText(int maxLength, JsonObject json, String paramString) {
    JsonElement obj = json.get(paramString);
    if (obj instanceof JsonPrimitive && obj.asPrimitive().value instanceof String)
    {
      String text = obj.asString();
      if (text.length() <= maxLength) {
        return text;
      }
      Failures.requirementFailed("Failed requirement.");
      return null;
    }
    Failures.requirementFailed("Failed requirement.");
    return null;
  }
  
  /**
   * Returns the strings in array order. The array is capped at 120 entries, and any element that
   * is not a string or is longer than 1000 characters fails the whole list.
   */
  public static ArrayList stringListOf(JsonObject json, String paramString)
  {
    JsonArray array = requireListUpTo(120, json, paramString);
    ArrayList localArrayList = new ArrayList<>(ListUtils.sizeOrDefault(array));
    ArrayList elements = array.elements;
    int size = elements.size();
    int index = 0;
    while (index < size)
    {
      Object element = elements.get(index);
      index++;
      JsonElement item = (JsonElement) element;
      if (!(item instanceof JsonPrimitive) || !(item.asPrimitive().value instanceof String) || item.asString().length() > 1000)
      {
        Failures.requirementFailed("Failed requirement.");
        return null;
      }
      localArrayList.add(item.asString());
    }
    return localArrayList;
  }
  
  /**
   * Requires exactly the five reference lists and checks each against its own allowed set:
   * imageRefs against paramSet1, factRefs against paramSet2, evidenceRefs against paramSet3,
   * metricRefs against paramSet4 and knowledgeRefs against paramSet5. Each list is capped at 120
   * and must have no duplicates. With paramBoolean true, at least one list must be non-empty.
   */
  public static void checkSupportRefs(JsonObject json, Set paramSet1, Set paramSet2, Set paramSet3, Set paramSet4, boolean paramBoolean, Set paramSet5)
  {
    requireKeys(json, "imageRefs factRefs evidenceRefs metricRefs knowledgeRefs");
    checkStringRefs(json, "imageRefs", paramSet1, false);
    checkStringRefs(json, "factRefs", paramSet2, false);
    checkStringRefs(json, "evidenceRefs", paramSet3, false);
    checkStringRefs(json, "metricRefs", paramSet4, false);
    checkStringRefs(json, "knowledgeRefs", paramSet5, false);
    if (paramBoolean)
    {
      Set localSet = json.content.entrySet();
      // At least one reference list has to be non-empty.
      anyReference: {
        if (!((AbstractCollection) localSet).isEmpty())
        {
          // Scans the entries and returns as soon as one list has an element. When the scan runs
          // out, control leaves the labelled block and reaches the failure call.
          Iterator localIterator = ((MapView) localSet).iterator();
          do {
            if (!localIterator.hasNext()) {
              break anyReference;
            }
          } while (((JsonElement) ((Map.Entry) localIterator.next()).getValue()).asArray().elements.size() <= 0);
          return;
        }
      }
      Failures.requirementFailed("Failed requirement.");
    }
  }
  
  /**
   * The strict form of checkSupportRefs. It differs only in requiring at least one non-empty
   * reference list.
   */
  public static void checkSupportRefsStrict(JsonObject json, LinkedHashSet paramLinkedHashSet, Set paramSet2, Set paramSet3, Set paramSet4, Set paramSet5)
  {
    checkSupportRefs(json, paramLinkedHashSet, paramSet2, paramSet3, paramSet4, true, paramSet5);
  }
  
  /**
   * Builds a brush whose start is (0, paramFloat1) and end is (0, paramFloat2), so only y varies.
   * Bit 2 of the mask forces the start y to 0 and bit 4 forces the end y to +infinity. For
   * example, mask 6 gives start (0, 0) and end (0, +inf).
   */
  public static LinearGradientBrush withInsets(List paramList, float paramFloat1, float paramFloat2, int paramInt)
  {
    float paramFloat3 = (paramInt & 0x2) != 0 ? 0.0F : paramFloat1;
    float f = (paramInt & 0x4) != 0 ? Float.POSITIVE_INFINITY : paramFloat2;
    long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(paramFloat3) & 0xffffffffL;
    long end = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL;
    return new LinearGradientBrush(paramList, null, start, end);
  }
  
  /**
   * Same offset rules as withInsets, but colors and stops come from a copy of the rows through
   * fromRows.
   */
  public static LinearGradientBrush ofRowsWithInsets(Pair2[] paramArrayOfPair2, float paramFloat1, float paramFloat2, int paramInt)
  {
    float paramFloat3 = (paramInt & 0x2) != 0 ? 0.0F : paramFloat1;
    float f = (paramInt & 0x4) != 0 ? Float.POSITIVE_INFINITY : paramFloat2;
    Pair2[] copy = Arrays.copyOf(paramArrayOfPair2, paramArrayOfPair2.length);
    long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(paramFloat3) & 0xffffffffL;
    long high = Float.floatToRawIntBits(0.0F);
    return fromRows(copy, start, Float.floatToRawIntBits(f) & 0xffffffffL | high << 32);
  }

  /**
   * Returns the first entry of certs that equals the package's single signing certificate, wrapped
   * as RawPayload. Packages with no signatures array, or with more than one signature, get null;
   * the second case also logs a warning.
   */
  public static final CertificateDataStub findMatchingSignature(PackageInfo info, CertificateDataStub... certs)
  {
    if (info.signatures == null) {
      return null;
    }
    if (info.signatures.length != 1) {
      Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
      return null;
    }
    RawPayload certificate = new RawPayload(info.signatures[0].toByteArray());
    for (int i = 0; i < certs.length; i++) {
      if (certs[i].equals(certificate)) return certs[i];
    }
    return null;
  }

  /**
   * Returns true when the package has signatures and one of them matches a known certificate. For
   * the two listed package names the full certificate list is used only when the app has system
   * flags; otherwise only the first known certificate is compared. Every other package is compared
   * against the full list.
   */
  public static final boolean isTrustedPackage(PackageInfo info)
  {
    PackageInfo checked;
    int matchAll;
    if (info != null) {
      if ("com.android.vending".equals(info.packageName) || "com.google.android.gms".equals(info.packageName)) {
        ApplicationInfo applicationInfo = info.applicationInfo;
        // Store packages accept every known certificate only when installed as system apps.
        matchAll = applicationInfo == null || (applicationInfo.flags & 0x81) == 0 ? 0 : 1;
        checked = info;
      } else {
        checked = info;
        matchAll = 1;
      }
    } else {
      checked = null;
      matchAll = 1;
    }
    // A null info short-circuits to false before checked is dereferenced. Passing certificates[0]
    // alone sends a one-element varargs array to findMatchingSignature.
    return info != null && checked.signatures != null
            && (matchAll != 0 ? findMatchingSignature(checked, TrustedSignatures.certificates)
                    : findMatchingSignature(checked, TrustedSignatures.certificates[0])) != null;
  }

  /**
   * Drops HTTP_1_0 and maps the remaining protocols to their protocolId strings, keeping input
   * order. For example, [HTTP_1_0, X] gives [X's protocolId], and an empty list gives an empty
   * list.
   */
  public static ArrayList toStringList(List paramList)
  {
    ArrayList supported = new ArrayList<>();
    Iterator iterator = paramList.iterator();
    while (iterator.hasNext()) {
      Object protocol = iterator.next();
      if ((Protocol) protocol != Protocol.HTTP_1_0) {
        supported.add(protocol);
      }
    }
    ArrayList names = new ArrayList<>(ListUtils.sizeOrDefault(supported));
    int size = supported.size();
    int index = 0;
    while (index < size) {
      Object protocol = supported.get(index);
      index++;
      names.add(((Protocol) protocol).protocolId);
    }
    return names;
  }
  
  /**
   * Returns the array when it has at most paramInt elements. A limit of 0 therefore demands an
   * empty array, which is how nutritionMetricRefs is forced empty in validateOutput.
   */
  public static JsonArray requireListUpTo(int paramInt, JsonObject json, String paramString)
  {
    JsonArray array = json.getArray(paramString);
    if (array.elements.size() <= paramInt) {
      return array;
    }
    Failures.requirementFailed("Failed requirement.");
    return null;
  }
  
  /**
   * Builds a candidate from a clock-synced record. Sleep records are placed in time by their end
   * and other categories by their start; that time drives both the date-window check and the
   * subtitle. paramString is only null-checked.
   */
  public static PortraitCandidate buildSleepEntry(ActionRequest paramActionRequest, String paramString, Instant paramInstant1, Instant paramInstant2)
  {
    paramActionRequest.getClass();
    String str1 = paramActionRequest.recordId;
    paramString.getClass();
    HealthRecord2 record = ((HealthRecordPayload) paramActionRequest.payload).record;
    Instant start = record.start;
    Instant end = record.end;
    RecordCategory category = record.category;
    TimeEvidence evidence = record.timeEvidence;
    // For example, a sleep from 23:00 to 07:00 with a window starting at 06:00 is in range because
    // 07:00 is used, even though the start falls outside.
    Instant recordTime = category == RecordCategory.SLEEP ? end : start;
    String reason;
    if (paramActionRequest.status != ItemStatus.ACTIVE) {
      reason = "这条记录目前不能加入近期回顾。";
    } else if (recordTime == null) {
      reason = "记录时间尚未确认，暂不能加入近期回顾。";
    } else if (paramInstant1 != null && recordTime.compareTo(paramInstant1) < 0
            || paramInstant2 != null && recordTime.compareTo(paramInstant2) > 0) {
      reason = "这条记录不在所选日期内，请返回近期回顾调整日期。";
    } else {
      reason = null;
    }
    long l1 = paramActionRequest.controlVersion;
    // The title follows category's ordinal: ACTIVITY-like increments, heart rate and sleep for 0
    // to 2. Any other ordinal goes to ErrorReporter.unreachable.
    int ordinal = category.ordinal();
    String str4;
    switch (ordinal){
        case 0:
            str4="活动增量";
            break;
        case 1:
            str4="心率记录";
            break;
        case 2:
            str4="睡眠记录";
            break;
        default:
            ErrorReporter.unreachable();
            return null;
    }
    String description = RecordFormatter.describe(record);
    String zone = evidence.zoneId;
    // The subtitle is RecordFormatter.describe's text, a " · " separator and the minute-precision
    // time in the record's own zone.
    String str5 = Strings.concat3(description, " · ", formatTimeDefault(12, zone, recordTime));
    Pair2 recordRow = new Pair2("原记录", str1);
    Pair2 controlRow = new Pair2("控制版本", String.valueOf(paramActionRequest.controlVersion));
    Pair2 contentRow = new Pair2("原内容版本", String.valueOf(paramActionRequest.contentVersion));
    Pair2 registrationRow = new Pair2("来源登记", paramActionRequest.sourceRegistration);
    Pair2 startRow = new Pair2("记录开始", formatTimeDefault(12, zone, start));
    Pair2 endRow = new Pair2("记录结束", formatTimeDefault(12, zone, end));
    Pair2 zoneRow = new Pair2("原始时区", zone);
    Pair2 basisRow = new Pair2("时间依据", "手机记录的连续校时范围");
    String categoryText;
    // Activity rows spell out the aggregation window, either 1 hour, half an hour, or a generic
    // "this period" when interval is null, and state that the value is an increment and not a
    // daily total. A new AggregationInterval constant without a case here reaches
    // ErrorReporter.unreachable.
    if (category == RecordCategory.ACTIVITY) {
      AggregationInterval interval = record.interval;
      String span;
      if (interval == null) {
        span = "该时段";
      } else {
        switch (interval) {
          case ONE_HOUR:
            span = "1小时";
            break;
          case HALF_HOUR:
            span = "半小时";
            break;
          default:
            ErrorReporter.unreachable();
            return null;
        }
      }
      categoryText = span.concat("活动增量，不是全天步数");
    } else {
      categoryText = RecordFormatter.categoryLabel(category);
    }
    Pair2[] rows = new Pair2[9];
    rows[0] = recordRow;
    rows[1] = controlRow;
    rows[2] = contentRow;
    rows[3] = registrationRow;
    rows[4] = startRow;
    rows[5] = endRow;
    rows[6] = zoneRow;
    rows[7] = basisRow;
    rows[8] = new Pair2("记录类别", categoryText);
    List localgr = ListUtils.listOf(rows);
    // Unlike buildHistoryEntry, the request is passed in a later constructor slot and the metric
    // slot is null.
    return new PortraitCandidate(str1, l1, DeviceId.CLOCK_SYNCED_HISTORY, str4, str5, localgr, reason == null, reason, null, null, null, null, paramActionRequest, 3840);
  }

  /**
   * Writes each supported protocol id as a one-byte length followed by its UTF-8 text,
   * concatenated in order. For example, "ab" becomes 0x02, 'a', 'b'. The returned array holds
   * exactly the bytes written.
   */
  public static byte[] encodeStringList(List paramList) throws EOFException
  {
    BufferSink localBufferSink = new BufferSink();
    ArrayList names = toStringList(paramList);
    int size = names.size();
    int index = 0;
    while (index < size)
    {
      String name = (String) names.get(index);
      index++;
      localBufferSink.writeByte(name.length());
      localBufferSink.writeUtf8(name);
    }
    return localBufferSink.readByteArray(localBufferSink.size);
  }
  
  /**
   * Registers one encoder singleton per model class on the binder, one bindType call per class.
   * The binder receives nothing else from this class.
   */
  public void registerSerializers(TypedBinder binder)
  {
    binder.bindType(EventInfo.class, EventInfoEncoder.INSTANCE);
    binder.bindType(EventData.class, EventDataEncoder.INSTANCE);
    binder.bindType(EventDetails.class, EventDetailsEncoder.INSTANCE);
    binder.bindType(TestTagModifier.class, TestTagModifierEncoder.INSTANCE);
    binder.bindType(EventSummary.class, EventSummaryEncoder.INSTANCE);
    binder.bindType(EventRecord.class, EventRecordEncoder.INSTANCE);
    binder.bindType(EventParams.class, EventParamsEncoder.INSTANCE);
    binder.bindType(EventState.class, EventStateEncoder.INSTANCE);
    binder.bindType(EventSpec.class, EventSpecEncoder.INSTANCE);
    binder.bindType(EventHeader.class, EventHeaderEncoder.INSTANCE);
    binder.bindType(EventPayload.class, EventPayloadEncoder.INSTANCE);
    binder.bindType(SessionInfo.class, SessionInfoEncoder.INSTANCE);
    binder.bindType(SessionData.class, SessionDataEncoder.INSTANCE);
    binder.bindType(SessionDetails.class, SessionDetailsEncoder.INSTANCE);
    binder.bindType(SessionSummary.class, SessionSummaryEncoder.INSTANCE);
    binder.bindType(SessionRecord.class, SessionRecordEncoder.INSTANCE);
    binder.bindType(SessionParams.class, SessionParamsEncoder.INSTANCE);
    binder.bindType(SessionState.class, SessionStateEncoder.INSTANCE);
    binder.bindType(SessionSpec.class, SessionSpecEncoder.INSTANCE);
    binder.bindType(SessionHeader.class, SessionHeaderEncoder.INSTANCE);
    binder.bindType(SessionPayload.class, SessionPayloadEncoder.INSTANCE);
    binder.bindType(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
    binder.bindType(DeviceData.class, DeviceDataEncoder.INSTANCE);
    binder.bindType(DeviceDetails.class, DeviceDetailsEncoder.INSTANCE);
    binder.bindType(DeviceSummary.class, DeviceSummaryEncoder.INSTANCE);
    binder.bindType(DeviceRecord.class, DeviceRecordEncoder.INSTANCE);
    binder.bindType(DeviceParams.class, DeviceParamsEncoder.INSTANCE);
    binder.bindType(DeviceState.class, DeviceStateEncoder.INSTANCE);
    binder.bindType(DeviceSpec.class, DeviceSpecEncoder.INSTANCE);
    binder.bindType(DeviceHeader.class, DeviceHeaderEncoder.INSTANCE);
    binder.bindType(DevicePayload.class, DevicePayloadEncoder.INSTANCE);
    binder.bindType(InputInfo.class, InputInfoEncoder.INSTANCE);
    binder.bindType(InputData.class, InputDataEncoder.INSTANCE);
    binder.bindType(InputDetails.class, InputDetailsEncoder.INSTANCE);
    binder.bindType(InputSummary.class, InputSummaryEncoder.INSTANCE);
    binder.bindType(InputRecord.class, InputRecordEncoder.INSTANCE);
    binder.bindType(InputParams.class, InputParamsEncoder.INSTANCE);
    binder.bindType(InputState.class, InputStateEncoder.INSTANCE);
    binder.bindType(InputSpec.class, InputSpecEncoder.INSTANCE);
    binder.bindType(InputHeader.class, InputHeaderEncoder.INSTANCE);
    binder.bindType(InputPayload.class, InputPayloadEncoder.INSTANCE);
    binder.bindType(OutputInfo.class, OutputInfoEncoder.INSTANCE);
    binder.bindType(OutputData.class, OutputDataEncoder.INSTANCE);
    binder.bindType(OutputDetails.class, OutputDetailsEncoder.INSTANCE);
    binder.bindType(OutputSummary.class, OutputSummaryEncoder.INSTANCE);
    binder.bindType(OutputRecord.class, OutputRecordEncoder.INSTANCE);
    binder.bindType(OutputParams.class, OutputParamsEncoder.INSTANCE);
    binder.bindType(OutputState.class, OutputStateEncoder.INSTANCE);
    binder.bindType(OutputSpec.class, OutputSpecEncoder.INSTANCE);
    binder.bindType(OutputHeader.class, OutputHeaderEncoder.INSTANCE);
    binder.bindType(OutputPayload.class, OutputPayloadEncoder.INSTANCE);
    binder.bindType(OptionInfo.class, OptionInfoEncoder.INSTANCE);
    binder.bindType(OptionData.class, OptionDataEncoder.INSTANCE);
    binder.bindType(OptionDetails.class, OptionDetailsEncoder.INSTANCE);
    binder.bindType(OptionSummary.class, OptionSummaryEncoder.INSTANCE);
    binder.bindType(OptionRecord.class, OptionRecordEncoder.INSTANCE);
    binder.bindType(OptionParams.class, OptionParamsEncoder.INSTANCE);
    binder.bindType(OptionState.class, OptionStateEncoder.INSTANCE);
    binder.bindType(OptionSpec.class, OptionSpecEncoder.INSTANCE);
    binder.bindType(OptionHeader.class, OptionHeaderEncoder.INSTANCE);
    binder.bindType(OptionPayload.class, OptionPayloadEncoder.INSTANCE);
    binder.bindType(ResultInfo.class, ResultInfoEncoder.INSTANCE);
    binder.bindType(ResultData.class, ResultDataEncoder.INSTANCE);
    binder.bindType(ResultDetails.class, ResultDetailsEncoder.INSTANCE);
    binder.bindType(ResultSummary.class, ResultSummaryEncoder.INSTANCE);
    binder.bindType(ResultRecord.class, ResultRecordEncoder.INSTANCE);
    binder.bindType(ResultParams.class, ResultParamsEncoder.INSTANCE);
    binder.bindType(ResultState.class, ResultStateEncoder.INSTANCE);
    binder.bindType(ResultSpec.class, ResultSpecEncoder.INSTANCE);
    binder.bindType(ResultHeader.class, ResultHeaderEncoder.INSTANCE);
    binder.bindType(ResultPayload.class, ResultPayloadEncoder.INSTANCE);
    binder.bindType(StatsInfo.class, StatsInfoEncoder.INSTANCE);
    binder.bindType(StatsData.class, StatsDataEncoder.INSTANCE);
    binder.bindType(StatsDetails.class, StatsDetailsEncoder.INSTANCE);
    binder.bindType(StatsSummary.class, StatsSummaryEncoder.INSTANCE);
    binder.bindType(StatsRecord.class, StatsRecordEncoder.INSTANCE);
    binder.bindType(StatsParams.class, StatsParamsEncoder.INSTANCE);
    binder.bindType(StatsState.class, StatsStateEncoder.INSTANCE);
    binder.bindType(StatsSpec.class, StatsSpecEncoder.INSTANCE);
    binder.bindType(StatsHeader.class, StatsHeaderEncoder.INSTANCE);
    binder.bindType(StatsPayload.class, StatsPayloadEncoder.INSTANCE);
    binder.bindType(ConfigInfo.class, ConfigInfoEncoder.INSTANCE);
    binder.bindType(ConfigData.class, ConfigDataEncoder.INSTANCE);
    binder.bindType(ConfigDetails.class, ConfigDetailsEncoder.INSTANCE);
    binder.bindType(ConfigSummary.class, ConfigSummaryEncoder.INSTANCE);
    binder.bindType(ConfigRecord.class, ConfigRecordEncoder.INSTANCE);
    binder.bindType(ConfigParams.class, ConfigParamsEncoder.INSTANCE);
    binder.bindType(ConfigState.class, ConfigStateEncoder.INSTANCE);
    binder.bindType(ConfigSpec.class, ConfigSpecEncoder.INSTANCE);
    binder.bindType(ConfigHeader.class, ConfigHeaderEncoder.INSTANCE);
    binder.bindType(ConfigPayload.class, ConfigPayloadEncoder.INSTANCE);
    binder.bindType(MetricInfo.class, MetricInfoEncoder.INSTANCE);
    binder.bindType(MetricData.class, MetricDataEncoder.INSTANCE);
    binder.bindType(MetricDetails.class, MetricDetailsEncoder.INSTANCE);
    binder.bindType(MetricSummary.class, MetricSummaryEncoder.INSTANCE);
    binder.bindType(MetricParams.class, MetricParamsEncoder.INSTANCE);
    binder.bindType(MetricState.class, MetricStateEncoder.INSTANCE);
    binder.bindType(MetricSpec.class, MetricSpecEncoder.INSTANCE);
    binder.bindType(MetricHeader.class, MetricHeaderEncoder.INSTANCE);
    binder.bindType(MetricPayload.class, MetricPayloadEncoder.INSTANCE);
    binder.bindType(TimingInfo.class, TimingInfoEncoder.INSTANCE);
    binder.bindType(TimingData.class, TimingDataEncoder.INSTANCE);
    binder.bindType(TimingDetails.class, TimingDetailsEncoder.INSTANCE);
    binder.bindType(TimingSummary.class, TimingSummaryEncoder.INSTANCE);
    binder.bindType(TimingRecord.class, TimingRecordEncoder.INSTANCE);
    binder.bindType(TimingParams.class, TimingParamsEncoder.INSTANCE);
    binder.bindType(TimingState.class, TimingStateEncoder.INSTANCE);
    binder.bindType(TimingSpec.class, TimingSpecEncoder.INSTANCE);
    binder.bindType(TimingHeader.class, TimingHeaderEncoder.INSTANCE);
    binder.bindType(TimingPayload.class, TimingPayloadEncoder.INSTANCE);
    binder.bindType(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
    binder.bindType(ErrorData.class, ErrorDataEncoder.INSTANCE);
    binder.bindType(ErrorDetails.class, ErrorDetailsEncoder.INSTANCE);
    binder.bindType(ErrorSummary.class, ErrorSummaryEncoder.INSTANCE);
    binder.bindType(ErrorRecord.class, ErrorRecordEncoder.INSTANCE);
    binder.bindType(ErrorParams.class, ErrorParamsEncoder.INSTANCE);
    binder.bindType(ErrorState.class, ErrorStateEncoder.INSTANCE);
    binder.bindType(ErrorSpec.class, ErrorSpecEncoder.INSTANCE);
    binder.bindType(ErrorHeader.class, ErrorHeaderEncoder.INSTANCE);
    binder.bindType(ErrorPayload.class, ErrorPayloadEncoder.INSTANCE);
    binder.bindType(StatusInfo.class, StatusInfoEncoder.INSTANCE);
    binder.bindType(StatusData.class, StatusDataEncoder.INSTANCE);
    binder.bindType(StatusDetails.class, StatusDetailsEncoder.INSTANCE);
    binder.bindType(StatusSummary.class, StatusSummaryEncoder.INSTANCE);
    binder.bindType(StatusRecord.class, StatusRecordEncoder.INSTANCE);
    binder.bindType(StatusParams.class, StatusParamsEncoder.INSTANCE);
    binder.bindType(StatusState.class, StatusStateEncoder.INSTANCE);
    binder.bindType(StatusSpec.class, StatusSpecEncoder.INSTANCE);
    binder.bindType(StatusHeader.class, StatusHeaderEncoder.INSTANCE);
    binder.bindType(StatusPayload.class, StatusPayloadEncoder.INSTANCE);
    binder.bindType(RequestInfo.class, RequestInfoEncoder.INSTANCE);
    binder.bindType(RequestData.class, RequestDataEncoder.INSTANCE);
    binder.bindType(RequestDetails.class, RequestDetailsEncoder.INSTANCE);
    binder.bindType(RequestSummary.class, RequestSummaryEncoder.INSTANCE);
    binder.bindType(RequestRecord.class, RequestRecordEncoder.INSTANCE);
    binder.bindType(RequestParams.class, RequestParamsEncoder.INSTANCE);
    binder.bindType(RequestState.class, RequestStateEncoder.INSTANCE);
    binder.bindType(RequestSpec.class, RequestSpecEncoder.INSTANCE);
    binder.bindType(RequestHeader.class, RequestHeaderEncoder.INSTANCE);
    binder.bindType(RequestPayload.class, RequestPayloadEncoder.INSTANCE);
    binder.bindType(ResponseInfo.class, ResponseInfoEncoder.INSTANCE);
    binder.bindType(ListUtils.class, ListUtilsEncoder.INSTANCE);
    binder.bindType(ResponseData.class, ResponseDataEncoder.INSTANCE);
    binder.bindType(ResponseDetails.class, ResponseDetailsEncoder.INSTANCE);
    binder.bindType(ResponseSummary.class, ResponseSummaryEncoder.INSTANCE);
    binder.bindType(ResponseRecord.class, ResponseRecordEncoder.INSTANCE);
    binder.bindType(ResponseParams.class, ResponseParamsEncoder.INSTANCE);
    binder.bindType(ResponseState.class, ResponseStateEncoder.INSTANCE);
    binder.bindType(ResponseSpec.class, ResponseSpecEncoder.INSTANCE);
    binder.bindType(ResponseHeader.class, ResponseHeaderEncoder.INSTANCE);
    binder.bindType(ResponsePayload.class, ResponsePayloadEncoder.INSTANCE);
    binder.bindType(SourceInfo.class, SourceInfoEncoder.INSTANCE);
    binder.bindType(SourceData.class, SourceDataEncoder.INSTANCE);
    binder.bindType(SourceDetails.class, SourceDetailsEncoder.INSTANCE);
    binder.bindType(SourceSummary.class, SourceSummaryEncoder.INSTANCE);
    binder.bindType(SourceRecord.class, SourceRecordEncoder.INSTANCE);
    binder.bindType(SourceParams.class, SourceParamsEncoder.INSTANCE);
    binder.bindType(SourceState.class, SourceStateEncoder.INSTANCE);
    binder.bindType(SourceSpec.class, SourceSpecEncoder.INSTANCE);
    binder.bindType(SourceHeader.class, SourceHeaderEncoder.INSTANCE);
    binder.bindType(SourcePayload.class, SourcePayloadEncoder.INSTANCE);
    binder.bindType(TargetInfo.class, TargetInfoEncoder.INSTANCE);
    binder.bindType(TargetData.class, TargetDataEncoder.INSTANCE);
    binder.bindType(TargetDetails.class, TargetDetailsEncoder.INSTANCE);
    binder.bindType(SetFactory.class, SetFactoryEncoder.INSTANCE);
    binder.bindType(TargetSummary.class, TargetSummaryEncoder.INSTANCE);
    binder.bindType(TargetRecord.class, TargetRecordEncoder.INSTANCE);
    binder.bindType(TargetParams.class, TargetParamsEncoder.INSTANCE);
    binder.bindType(TargetState.class, TargetStateEncoder.INSTANCE);
    binder.bindType(TargetSpec.class, TargetSpecEncoder.INSTANCE);
    binder.bindType(TargetHeader.class, TargetHeaderEncoder.INSTANCE);
    binder.bindType(TargetPayload.class, TargetPayloadEncoder.INSTANCE);
    binder.bindType(BatchInfo.class, BatchInfoEncoder.INSTANCE);
    binder.bindType(BatchData.class, BatchDataEncoder.INSTANCE);
    binder.bindType(BatchDetails.class, BatchDetailsEncoder.INSTANCE);
    binder.bindType(BatchSummary.class, BatchSummaryEncoder.INSTANCE);
    binder.bindType(BatchRecord.class, BatchRecordEncoder.INSTANCE);
    binder.bindType(BatchParams.class, BatchParamsEncoder.INSTANCE);
    binder.bindType(BatchState.class, BatchStateEncoder.INSTANCE);
    binder.bindType(BatchSpec.class, BatchSpecEncoder.INSTANCE);
    binder.bindType(BatchHeader.class, BatchHeaderEncoder.INSTANCE);
    binder.bindType(BatchPayload.class, BatchPayloadEncoder.INSTANCE);
    binder.bindType(EntryInfo.class, EntryInfoEncoder.INSTANCE);
    binder.bindType(EntryData.class, EntryDataEncoder.INSTANCE);
    binder.bindType(EntryDetails.class, EntryDetailsEncoder.INSTANCE);
    binder.bindType(EntrySummary.class, EntrySummaryEncoder.INSTANCE);
    binder.bindType(EntryRecord.class, EntryRecordEncoder.INSTANCE);
    binder.bindType(EntryParams.class, EntryParamsEncoder.INSTANCE);
    binder.bindType(EntryState.class, EntryStateEncoder.INSTANCE);
    binder.bindType(EntrySpec.class, EntrySpecEncoder.INSTANCE);
    binder.bindType(EntryHeader.class, EntryHeaderEncoder.INSTANCE);
    binder.bindType(EntryPayload.class, EntryPayloadEncoder.INSTANCE);
    binder.bindType(FieldInfo.class, FieldInfoEncoder.INSTANCE);
    binder.bindType(FieldData.class, FieldDataEncoder.INSTANCE);
    binder.bindType(FieldDetails.class, FieldDetailsEncoder.INSTANCE);
    binder.bindType(FieldSummary.class, FieldSummaryEncoder.INSTANCE);
    binder.bindType(FieldRecord.class, FieldRecordEncoder.INSTANCE);
    binder.bindType(FieldParams.class, FieldParamsEncoder.INSTANCE);
    binder.bindType(JsonUtils2.class, JsonUtils2Encoder.INSTANCE);
    binder.bindType(FieldState.class, FieldStateEncoder.INSTANCE);
  }
  
  /**
   * Builds a candidate for a legacy archive entry. The title comes from archiveType, and the
   * subtitle is the capture time formatted to the minute in the system zone with no zone suffix,
   * because no zone name is given. The entry is eligible only for HEART_RATE or SLEEP. For
   * example, archiveType "BLOOD" gets the generic health-record title and is not eligible. key is
   * only null-checked.
   */
  public PortraitCandidate buildRawEntry(PortraitHistoryEntry f99, String key)
  {
    f99.getClass();
    key.getClass();
    ListenerInfo listenerInfo = f99.listener;
    String str1 = listenerInfo.recordId;
    ModuleSpec moduleSpec = f99.moduleSpec;
    long l1 = moduleSpec.controlVersion;
    String kind = listenerInfo.archiveType;
    String str2 = kind.equals("HEART_RATE") ? "心率记录"
            : kind.equals("SLEEP") ? "睡眠记录" : "健康记录";
    Instant instant = listenerInfo.capturedAt;
    ZoneId localf89 = ZoneId.systemDefault();
    localf89.getClass();
    String str3 = formatTimeWithZone(instant, (String)null, false, localf89);
    Pair2[] rows = new Pair2[6];
    rows[0] = new Pair2("原记录", str1);
    rows[1] = new Pair2("控制版本", String.valueOf(moduleSpec.controlVersion));
    rows[2] = new Pair2("原档类型", kind);
    rows[3] = new Pair2("来源", listenerInfo.source);
    rows[4] = new Pair2("原档用途", f99.purpose);
    // A fixed instruction row telling the user to choose the registration source explicitly,
    // because the server checks the binding instead of inferring it from name or time.
    rows[5] = new Pair2("来源绑定", "请明确选择登记来源；服务器会核对绑定，不按名称或时间推测。");
    List list = ListUtils.listOf(rows);
    boolean supported = ArrayUtils.asList(new String[]{"HEART_RATE", "SLEEP"}).contains(kind);
    return new PortraitCandidate(str1, l1, DeviceId.LEGACY, str2, str3, list, supported, null, null, f99, null, null, null, 7552);
  }
  
  /**
   * Validates model output JSON in three guarded stages: parsing, then facts and reference sets,
   * then findings, actions and the final status rules. Any failure in a stage reports a
   * BUSINESS_VALIDATION error through HealthSampleParser.reportError, calls ErrorReporter.raise
   * with OUTPUT_INVALID and returns null. Only fully valid output returns the parsed root object.
   */
  public JsonObject validateOutput(String output, CaptureKind kind, Set imageRefs, JsonPayload context, Set knowledgeRefs, OutputCallback callback)
  {
    kind.getClass();
    knowledgeRefs.getClass();
    callback.getClass();
    JsonObject root;
    try
    {
      // The cap of 262144 chars (256 × 1024) is checked before parsing. OBSERVATION output is
      // rejected here whatever its content.
      if (output.length() > 262144 || kind == CaptureKind.OBSERVATION) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      root = JsonUtils2.parseJsonString(output).asObject();
    }
    catch (Exception e)
    {
      HealthSampleParser.reportError(kind, ResponseFailureKind.BUSINESS_VALIDATION, e, callback);
      ErrorReporter.raise("OUTPUT_INVALID");
      return null;
    }
    CaptureKind food = CaptureKind.FOOD;
    int foodV2;
    JsonArray facts;
    LinkedHashSet supportedImages;
    Set evidenceRefs;
    Set factIds;
    try
    {
      // foodV2 is 1 only for FOOD output that declares food-v2. It widens the accepted keys and
      // text limits and switches portion validation to NutritionParser.
      foodV2 = kind == food && Equality.areEqual(JsonFieldReader2.getStringValue(root, "schemaVersion"), "food-v2") ? 1 : 0;
      requireKeys(root, "schemaVersion phase status summaryTitle summary imageAssessments facts findings actions clarification knowledgeRefs limitations archiveCandidates");
      // The schema version must equal the kind's own version. FOOD also accepts food-v1, and phase
      // must be EXTRACT.
      if (!Equality.areEqual(JsonFieldReader2.getStringValue(root, "schemaVersion"), kind.schemaVersion)
              && (kind != food || !Equality.areEqual(JsonFieldReader2.getStringValue(root, "schemaVersion"), "food-v1"))
              || !Equality.areEqual(JsonFieldReader2.getStringValue(root, "phase"), "EXTRACT")) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      if (!CollectionUtils.contains((Iterable) SetFactory.setOf(new String[] { "COMPLETED", "PARTIAL", "NEEDS_CONFIRMATION", "RETAKE_REQUIRED", "UNSUPPORTED" }), JsonFieldReader2.getStringValue(root, "status"))) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      requireShortText(30, root, "summaryTitle");
      requireShortText(200, root, "summary");
      JsonArray assessments = requireListUpTo(6, root, "imageAssessments");
      ArrayList assessedRefs = new ArrayList<>(ListUtils.sizeOrDefault(assessments));
      for (JsonElement element : (Iterable<JsonElement>) assessments) {
        assessedRefs.add(JsonFieldReader2.getStringValue(element.asObject(), "imageRef"));
      }
      // Requires one assessment per supplied image. Set equality catches missing or unknown refs,
      // and the count check catches repeats. For example, with images {a, b}, assessments for a, a
      // and b have the right set but 3 entries, so they fail.
      if (!Equality.areEqual(CollectionUtils.toSet(assessedRefs), imageRefs) || assessments.size() != imageRefs.size()) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      supportedImages = new LinkedHashSet<>();
      for (JsonElement element : (Iterable<JsonElement>) assessments)
      {
        JsonObject assessment = element.asObject();
        requireKeys(assessment, "imageRef quality classification duplicateOf groupRef issues retakeHint");
        if (!CollectionUtils.contains((Iterable) SetFactory.setOf(new String[] { "USABLE", "LIMITED", "RETAKE_REQUIRED" }), JsonFieldReader2.getStringValue(assessment, "quality"))) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        if (!CollectionUtils.contains((Iterable) SetFactory.setOf(new String[] { "SUPPORTED", "UNSUPPORTED", "UNCERTAIN" }), JsonFieldReader2.getStringValue(assessment, "classification"))) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        optionalText(assessment, "groupRef");
        optionalText(assessment, "retakeHint");
        stringListOf(assessment, "issues");
        String duplicateOf = optionalText(assessment, "duplicateOf");
        // duplicateOf must name another supplied image, not the assessment's own.
        if (duplicateOf != null && (!imageRefs.contains(duplicateOf) || Equality.areEqual(duplicateOf, JsonFieldReader2.getStringValue(assessment, "imageRef")))) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        // Only images classified SUPPORTED whose quality is not RETAKE_REQUIRED can back text
        // origins and strict finding support. Actions, checked later, may cite any supplied image.
        if (Equality.areEqual(JsonFieldReader2.getStringValue(assessment, "classification"), "SUPPORTED") && !Equality.areEqual(JsonFieldReader2.getStringValue(assessment, "quality"), "RETAKE_REQUIRED")) {
          String imageRef = JsonFieldReader2.getStringValue(assessment, "imageRef");
          imageRef.getClass();
          supportedImages.add(imageRef);
        }
      }
      facts = requireListUpTo(120, root, "facts");
      ArrayList factIdList = new ArrayList<>(ListUtils.sizeOrDefault(facts));
      for (JsonElement element : (Iterable<JsonElement>) facts) {
        factIdList.add(requireShortText(64, element.asObject(), "factId"));
      }
      // factIds feeds the fact-reference checks below, and duplicate fact ids are rejected by the
      // size comparison.
      factIds = CollectionUtils.toSet(factIdList);
      if (factIds.size() != facts.size()) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      for (JsonElement element : (Iterable<JsonElement>) facts)
      {
        JsonObject fact = element.asObject();
        // Ordinal 1 selects report facts, 2 product facts and 3 food facts; any other ordinal
        // throws IllegalStateException. The same ordinal split picks the action, clarification and
        // archive-candidate codes further down.
        int ordinal = kind.ordinal();
        if (ordinal != 1) {
          if (ordinal == 2) {
            requireKeys(fact, "factId productGroupRef productCategory genericName brandName dosageForm strength ingredients manufacturer approval identityStatus matchedKnowledgeRef");
            requireShortText(64, fact, "productGroupRef");
            if (!CollectionUtils.contains((Iterable) SetFactory.setOf(new String[] { "DRUG", "SUPPLEMENT", "FOOD", "DEVICE", "UNKNOWN" }), JsonFieldReader2.getStringValue(fact, "productCategory"))) {
              throw new IllegalArgumentException("Failed requirement.");
            }
            // A product fact passes only with identityStatus INCOMPLETE or CANDIDATE and a null
            // matchedKnowledgeRef. Its seven identity fields are then checked as text origins, and
            // every other combination falls through to the throw.
            if (CollectionUtils.contains((Iterable) SetFactory.setOf(new String[] { "INCOMPLETE", "CANDIDATE" }), JsonFieldReader2.getStringValue(fact, "identityStatus"))) {
              JsonElement matched = fact.get("matchedKnowledgeRef");
              if (matched instanceof JsonNull) {
                Iterator iterator = ListUtils.listOf(new String[] { "genericName", "brandName", "dosageForm", "strength", "ingredients", "manufacturer", "approval" }).iterator();
                while (iterator.hasNext()) {
                  validateTextOrigins(fact.getObject((String) iterator.next()), supportedImages);
                }
                continue;
              }
            }
            throw new IllegalArgumentException("Failed requirement.");
          }
          if (ordinal != 3) {
            throw new IllegalStateException("Unsupported kind");
          }
          // The trailing key depends on schema: food-v2 facts carry nutritionEstimate and others
          // carry nutritionMetricRefs. Because requireKeys needs an exact match, a fact using the
          // other schema's key fails.
          requireKeys(fact, "factId foodId mealGroupRef name imageRefs visibleDescription preparation unknownIngredients portion " + (foodV2 != 0 ? "nutritionEstimate" : "nutritionMetricRefs"));
          requireShortText(64, fact, "foodId");
          requireShortText(64, fact, "mealGroupRef");
          validateTextOrigins(fact.getObject("name"), supportedImages);
          checkStringRefs(fact, "imageRefs", supportedImages, true);
          requireShortText(240, fact, "visibleDescription");
          stringListOf(fact, "unknownIngredients");
          JsonObject preparation = fact.getObject("preparation");
          requireKeys(preparation, "value basis");
          optionalText(preparation, "value");
          if (!CollectionUtils.contains((Iterable) SetFactory.setOf(new String[] { "VISIBLE", "INFERRED", "UNKNOWN" }), JsonFieldReader2.getStringValue(preparation, "basis"))) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          JsonObject portion = fact.getObject("portion");
          requireKeys(portion, "lower upper unit basis");
          if (foodV2 == 0) {
            // Without a nutrition estimate the portion has to stay fully unknown.
            portionCheck: {
              // The portion passes only with basis UNKNOWN and null lower, upper and unit. Any
              // non-null bound breaks out to the throw, and nutritionMetricRefs must then be
              // empty.
              if (Equality.areEqual(JsonFieldReader2.getStringValue(portion, "basis"), "UNKNOWN")) {
                List bounds = ListUtils.listOf(new String[] { "lower", "upper", "unit" });
                if (!bounds.isEmpty()) {
                  Iterator iterator = bounds.iterator();
                  while (iterator.hasNext()) {
                    JsonElement bound = portion.get((String) iterator.next());
                    if (!(bound instanceof JsonNull)) {
                      break portionCheck;
                    }
                  }
                }
                if (requireListUpTo(0, fact, "nutritionMetricRefs").size() != 0) {
                  throw new IllegalArgumentException("Failed requirement.");
                }
                continue;
              }
            }
            throw new IllegalArgumentException("Failed requirement.");
          }
          NutritionParser.validateEstimate(fact);
        } else {
          requireKeys(fact, "factId reportGroupRef itemName value unit referenceRange abnormalFlag originalConclusion examDate specimen method normalizationRuleId");
          requireShortText(64, fact, "reportGroupRef");
          JsonElement ruleId = fact.get("normalizationRuleId");
          // A report fact must leave normalizationRuleId null. Its nine fields are each validated
          // as text origins tied to the supported images.
          if (!(ruleId instanceof JsonNull)) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          Iterator iterator = ListUtils.listOf(new String[] { "itemName", "value", "unit", "referenceRange", "abnormalFlag", "originalConclusion", "examDate", "specimen", "method" }).iterator();
          while (iterator.hasNext()) {
            validateTextOrigins(fact.getObject((String) iterator.next()), supportedImages);
          }
        }
      }
      // Food ids must also be unique across facts, independently of factId.
      if (kind == food) {
        ArrayList foodIds = new ArrayList<>(ListUtils.sizeOrDefault(facts));
        for (JsonElement element : (Iterable<JsonElement>) facts) {
          foodIds.add(JsonFieldReader2.getStringValue(element.asObject(), "foodId"));
        }
        if (CollectionUtils.toSet(foodIds).size() != facts.size()) {
          throw new IllegalArgumentException("Failed requirement.");
        }
      }
      checkStringRefs(root, "knowledgeRefs", knowledgeRefs, false);
      // A missing evidence or metrics array in the context becomes the shared empty set, so any
      // reference to them fails the membership check.
      JsonArray evidence = context.getArray("evidence");
      if (evidence != null) {
        ArrayList evidenceRefList = new ArrayList<>(ListUtils.sizeOrDefault(evidence));
        for (JsonElement element : (Iterable<JsonElement>) evidence) {
          String evidenceRef = JsonFieldReader2.getStringValue(element.asObject(), "evidenceRef");
          evidenceRef.getClass();
          evidenceRefList.add(evidenceRef);
        }
        evidenceRefs = CollectionUtils.toSet(evidenceRefList);
      } else {
        evidenceRefs = null;
      }
    }
    catch (Exception e)
    {
      HealthSampleParser.reportError(kind, ResponseFailureKind.BUSINESS_VALIDATION, e, callback);
      ErrorReporter.raise("OUTPUT_INVALID");
      return null;
    }
    EmptyRefSet empty = EmptyRefSet.INSTANCE;
    try
    {
      if (evidenceRefs == null) {
        evidenceRefs = empty;
      }
      JsonArray metrics = context.getArray("metrics");
      Set metricRefs;
      if (metrics != null) {
        ArrayList metricRefList = new ArrayList<>(ListUtils.sizeOrDefault(metrics));
        for (JsonElement element : (Iterable<JsonElement>) metrics) {
          String metricRef = JsonFieldReader2.getStringValue(element.asObject(), "metricRef");
          metricRef.getClass();
          metricRefList.add(metricRef);
        }
        metricRefs = CollectionUtils.toSet(metricRefList);
      } else {
        metricRefs = null;
      }
      if (metricRefs == null) {
        metricRefs = empty;
      }
      // At most two findings. Each needs id, title, explanation, support and limitations, and may
      // add only category, priority or checkStatus.
      for (JsonElement element : (Iterable<JsonElement>) requireListUpTo(2, root, "findings")) {
        JsonObject finding = element.asObject();
        Set requiredKeys = CollectionUtils.toSet(StringUtils.split("id title explanation support limitations", new String[] { " " }));
        AbstractCollection keys = finding.keys();
        // Only the optional category, priority and checkStatus keys may be added.
        keysCheck: {
          if (keys.containsAll((Collection) requiredKeys)) {
            Iterable extraKeys = (Iterable) SetFactory.minus(finding.keys(), (Iterable) requiredKeys);
            if (!(extraKeys instanceof Collection) || !((Collection) extraKeys).isEmpty()) {
              for (String extraKey : (Iterable<String>) extraKeys) {
                if (SetFactory.setOf(new String[] { "category", "priority", "checkStatus" }).contains(extraKey)) {
                  continue;
                }
                break keysCheck;
              }
            }
            RecordUtils.checkKnowledgeRefs(finding, knowledgeRefs);
            requireShortText(64, finding, "id");
            requireShortText(60, finding, "title");
            // Explanations may be 800 chars under food-v2, otherwise 240.
            requireShortText(foodV2 != 0 ? 800 : 240, finding, "explanation");
            stringListOf(finding, "limitations");
            // Finding support must cite at least one reference, and image refs must be supported
            // images. Under food-v2, citing evidence also requires citing at least one fact.
            checkSupportRefsStrict(finding.getObject("support"), supportedImages, factIds, evidenceRefs, metricRefs, knowledgeRefs);
            if (foodV2 != 0 && finding.getObject("support").getArray("evidenceRefs").size() > 0
                    && finding.getObject("support").getArray("factRefs").size() <= 0) {
              throw new IllegalArgumentException("Failed requirement.");
            }
            continue;
          }
        }
        throw new IllegalArgumentException("Failed requirement.");
      }
      // At most three actions. The action code must be one of the four shared codes or one of the
      // kind-specific codes. For example, a report output accepts ADD_CONFIRMED_REPORT but rejects
      // CONFIRM_MEAL.
      for (JsonElement element : (Iterable<JsonElement>) requireListUpTo(3, root, "actions")) {
        JsonObject action = element.asObject();
        requireKeys(action, "id actionCode title reason support");
        requireShortText(64, action, "id");
        requireShortText(60, action, "title");
        requireShortText(240, action, "reason");
        int ordinal = kind.ordinal();
        Set kindActions = ordinal != 1
                ? ordinal != 2 ? SetFactory.setOf(new String[] { "CONFIRM_MEAL", "ADD_PORTION" }) : SetFactory.singleton("CONFIRM_USE")
                : SetFactory.setOf(new String[] { "ADD_CONFIRMED_REPORT", "SELECT_COMPARABLE_REPORT" });
        if (!CollectionUtils.contains(SetFactory.plus(SetFactory.setOf(new String[] { "RETAKE", "VERIFY_FIELD", "VIEW_SOURCE", "ASK_STEWARD" }),
                (Iterable) kindActions), JsonFieldReader2.getStringValue(action, "actionCode"))) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        // Action support is not strict: all lists may be empty, and images are checked against
        // every supplied ref, not just supported ones.
        checkSupportRefs(action.getObject("support"), imageRefs, factIds, evidenceRefs, metricRefs, false, knowledgeRefs);
      }
      // clarification may be null. Otherwise its questionCode must come from the kind's set and
      // its factRefs must be known fact ids.
      JsonElement clarificationElement = root.get("clarification");
      if (!(clarificationElement instanceof JsonNull)) {
        JsonObject clarification = root.getObject("clarification");
        requireKeys(clarification, "questionCode question reason factRefs");
        requireShortText(120, clarification, "question");
        requireShortText(240, clarification, "reason");
        checkStringRefs(clarification, "factRefs", factIds, false);
        int ordinal = kind.ordinal();
        if (!CollectionUtils.contains((Iterable) (ordinal != 1
                ? ordinal != 2 ? SetFactory.setOf(new String[] { "VERIFY_SAME_MEAL", "VERIFY_CONSUMED", "VERIFY_PORTION" })
                : SetFactory.setOf(new String[] { "VERIFY_PRODUCT", "VERIFY_STRENGTH", "CURRENT_USE" })
                : SetFactory.setOf(new String[] { "VERIFY_CRITICAL_FIELD", "VERIFY_OWNER", "VERIFY_EXAM_DATE" })),
                JsonFieldReader2.getStringValue(clarification, "questionCode"))) {
          throw new IllegalArgumentException("Failed requirement.");
        }
      }
      stringListOf(root, "limitations");
      // Each archive candidate must cite at least one known fact, and its candidateKind must match
      // the kind. For example, medication output must use MEDICATION_USER_CONFIRMED.
      for (JsonElement element : (Iterable<JsonElement>) requireListUpTo(120, root, "archiveCandidates")) {
        JsonObject candidate = element.asObject();
        requireKeys(candidate, "candidateKind factRefs requiredConfirmations");
        checkStringRefs(candidate, "factRefs", factIds, true);
        stringListOf(candidate, "requiredConfirmations");
        String candidateKind = JsonFieldReader2.getStringValue(candidate, "candidateKind");
        int ordinal = kind.ordinal();
        if (!Equality.areEqual(candidateKind,
                ordinal != 1 ? ordinal != 2 ? "MEAL_USER_CONFIRMED" : "MEDICATION_USER_CONFIRMED"
                : "REPORT_EXTRACT_USER_CONFIRMED")) {
          throw new IllegalArgumentException("Failed requirement.");
        }
      }
      // Terminal statuses must carry no facts, findings or archive candidates. Other statuses need
      // at least one supported image.
      if (CollectionUtils.contains((Iterable) SetFactory.setOf(new String[] { "UNSUPPORTED", "RETAKE_REQUIRED" }), JsonFieldReader2.getStringValue(root, "status"))) {
        if (facts.size() != 0 || requireListUpTo(2, root, "findings").size() != 0 || requireListUpTo(120, root, "archiveCandidates").size() != 0) {
          throw new IllegalArgumentException("Failed requirement.");
        }
      } else if (supportedImages.isEmpty()) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      if (supportedImages.isEmpty()
              && !CollectionUtils.contains((Iterable) SetFactory.setOf(new String[] { "UNSUPPORTED", "RETAKE_REQUIRED" }), JsonFieldReader2.getStringValue(root, "status"))) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      return root;
    }
    catch (Exception e)
    {
      HealthSampleParser.reportError(kind, ResponseFailureKind.BUSINESS_VALIDATION, e, callback);
      ErrorReporter.raise("OUTPUT_INVALID");
      return null;
    }
  }
  
  /**
   * Unsupported operation. CertPinUtil.unsupported is called first, and the throw null that
   * follows gives the compiler a terminating statement; reaching it would raise
   * NullPointerException. receive, dispatch, query, submit, readLatest, readAll, transact and
   * apply follow the same pattern.
   */
  @Override
  public Object send(String paramString, boolean paramBoolean, Lambda2 paramc5)
  {
    CertPinUtil.unsupported();
    throw null;
  }
  
  @Override
  public boolean matches(ModifierNodeBase paramr66)
  {
    return false;
  }
  
  /**
   * Returns ConsentPhase.EMPTY for every provider.
   */
  @Override
  public Map toMap(ItemConsentProvider paramf88)
  {
    return ConsentPhase.EMPTY;
  }
  
  @Override
  public int getOrder()
  {
    return 8;
  }
  
  /**
   * True when the node found through NodeLookup resolves, with the false flag, to an enabled
   * InputRecord state.
   */
  @Override
  public boolean appliesTo(ModifierNodeBase node)
  {
    return RequestState.isEnabled(InputRecord.resolve(NodeLookup.find(node), false));
  }
  
  @Override
  public Object receive(InboundMessage message, CallbackHandle handle)
  {
    CertPinUtil.unsupported();
    throw null;
  }
  
  /**
   * Reverses encodeRecord's list layout: [text, start, end, [segment or null, selection]]. start
   * and end are repacked into one long through packRange. The segment is decoded only when
   * present, while the selection is always decoded. For example, ["abc", 1, 3, [null, s]] gives
   * text "abc", a range built from 1 and 3, and no segment.
   */
  @Override
  public Object decodeRecord(Object paramObject)
  {
    List values = (List) paramObject;
    Object textValue = values.get(0);
    Object startValue = values.get(1);
    Object endValue = values.get(2);
    Object fieldValue = values.get(3);
    String text = (String) textValue;
    int start = (Integer) startValue;
    long range = ChannelScreensKt.packRange(start, (Integer) endValue);
    List fieldValues = (List) fieldValue;
    Object segmentValue = fieldValues.get(0);
    Object selectionValue = fieldValues.get(1);
    SegmentValue segment = segmentValue != null ? (SegmentValue) SegmentValue.SAVER.decodeRecord(segmentValue) : null;
    SelectionValue selection = (SelectionValue) BatchPayload.SAVER.decodeRecord(selectionValue);
    ParsedField field = new ParsedField(segment, selection);
    return new NavigationState(text, range, field);
  }
  
  @Override
  public Object dispatch(OutboundMessage message, CallbackHandle handle)
  {
    CertPinUtil.unsupported();
    throw null;
  }
  
  /**
   * Divides the second packed pair by the first, component by component, with the high 32 bits as
   * the first float. For example, first (2, 4) and second (6, 2) give (3, 0.5). Division by zero
   * follows float rules and yields infinity or NaN instead of throwing.
   */
  @Override
  public long combine(long paramLong1, long paramLong2)
  {
    float f1 = Float.intBitsToFloat((int) (paramLong2 >> 32)) / Float.intBitsToFloat((int) (paramLong1 >> 32));
    float f2 = Float.intBitsToFloat((int) (paramLong2 & 0xffffffffL)) / Float.intBitsToFloat((int) (paramLong1 & 0xffffffffL));
    long l = (long) Float.floatToRawIntBits(f1) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
    int i = Constants.UNSPECIFIED;
    return l;
  }
  
  /**
   * Reads the window bounds from the configuration's hidden windowConfiguration field by
   * reflection and returns a copy, so changes made by the caller do not touch the configuration's
   * own Rect.
   */
  @Override
  public Rect getWindowBounds(Activity paramActivity)
    throws ClassNotFoundException,
           IllegalAccessException,
           InstantiationException,
           NoSuchFieldException,
           NoSuchMethodException,
           InvocationTargetException {
    Configuration configuration = paramActivity.getResources().getConfiguration();
    try
    {
      Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
      windowConfigurationField.setAccessible(true);
      Object windowConfiguration = windowConfigurationField.get(configuration);
      Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", (Class<?>[]) null).invoke(windowConfiguration, (Object[]) null);
      Rect rect = (Rect) bounds;
      return new Rect(rect);
    }
    catch (Exception e)
    {
      // Only reflection failures are absorbed. They are logged and answered by DisplayInsets.TWO,
      // while any other exception propagates unchanged.
      if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
              && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
        throw e;
      }
      Log.w(WindowBoundsLog.TAG, e);
      return DisplayInsets.TWO.getWindowBounds(paramActivity);
    }
  }
  
  @Override
  public void deliver(ComposeNodeFactory paramru70, long paramLong, ReadOnlyPackedList paramru69, int paramInt, boolean paramBoolean)
  {
    // Converts the position into the outer coordinator's local space, then hit-tests there with
    // HIT_TESTER. The constant 1 is passed where paramInt might be expected.
    NodeChain nodes = paramru70.nodes;
    LayoutCoordinator coordinator = (LayoutCoordinator) nodes.outer;
    PointerStyle style = LayoutCoordinator.DEFAULT_STYLE;
    long l1 = coordinator.toLocal(paramLong);
    ((LayoutCoordinator) nodes.outer).dispatchHit(LayoutCoordinator.HIT_TESTER, l1, paramru69, 1, paramBoolean);
  }
  
  @Override
  public Object query(HealthSyncCoroutine paramf45)
  {
    CertPinUtil.unsupported();
    throw null;
  }
  
  @Override
  public boolean accepts(ReadOnlyPackedList paramru69, ComposeNodeFactory paramru70)
  {
    return false;
  }
  
  @Override
  public WindowMetrics load(Context paramContext, WindowSource paramh54)
    throws ClassNotFoundException,
           IllegalAccessException,
           InstantiationException,
           NoSuchFieldException,
           NoSuchMethodException,
           InvocationTargetException {
    // Unwraps ContextWrapper layers until an Activity, an InputMethodService or a wrapper with no
    // base. If the chain ends at a non-wrapper, the original context is restored. An Application,
    // whose base is usually not a wrapper, therefore still reaches the Application check below.
    Context concreteContext = paramContext;
    while (true)
    {
      if (!(concreteContext instanceof ContextWrapper)) {
        concreteContext = paramContext;
        break;
      }
      if (concreteContext instanceof Activity || concreteContext instanceof InputMethodService) {
        break;
      }
      ContextWrapper wrapper = (ContextWrapper) concreteContext;
      if (wrapper.getBaseContext() == null) {
        break;
      }
      concreteContext = wrapper.getBaseContext();
    }
    if (concreteContext instanceof Activity)
    {
      Activity activity = (Activity) concreteContext;
      int sdk = Build.VERSION.SDK_INT;
      ProviderSpec provider;
      // Picks the bounds source by API level: 30 and above use WindowMetricsProvider, 29 uses
      // KIND_2 (this class's reflective getWindowBounds), 28 uses DisplayInsets.TWO and older
      // levels use PayloadFactory.
      if (sdk >= 30) {
        provider = WindowMetricsProvider.INSTANCE;
      } else if (sdk >= 29) {
        provider = KIND_2;
      } else if (sdk >= 28) {
        provider = DisplayInsets.TWO;
      } else {
        provider = PayloadFactory.INSTANCE;
      }
      Rect rect = provider.getWindowBounds(activity);
      BoundsHolder boundsHolder = new BoundsHolder(rect);
      float density = paramh54.density(activity);
      return new WindowMetrics(boundsHolder, density);
    }
    // Non-visual contexts other than InputMethodService and Application are rejected with the
    // UiContext requirement message.
    if (!(concreteContext instanceof InputMethodService) && !(concreteContext instanceof Application))
    {
      Failures.requirementFailed("Must provide a UiContext or Application Context");
      return null;
    }
    // Falls back to the default display's full real size from (0, 0). The original context, not
    // the unwrapped one, supplies the window service and density.
    Object windowService = paramContext.getSystemService("window");
    Display display = ((WindowManager) windowService).getDefaultDisplay();
    Point localPoint = new Point();
    display.getRealSize(localPoint);
    Rect rect = new Rect(0, 0, localPoint.x, localPoint.y);
    float density = paramh54.density(paramContext);
    return new WindowMetrics(rect, density);
  }
  
  @Override
  public Object submit(String paramString1, MallAssistantExecute paramg04, ActionCoroutine paramf96)
  {
    CertPinUtil.unsupported();
    throw null;
  }
  
  /**
   * True unless the node has a state that is already consumed; a null state counts as not
   * consumed.
   */
  @Override
  public boolean canHandle(ComposeNodeFactory paramru70)
  {
    NodeState state = paramru70.state();
    return !(state != null && state.consumed);
  }
  
  /**
   * Saves navigation text state as a list [text, selection start, selection end, [segment list or
   * null, encoded selection]], splitting the packed range into its high and low 32-bit halves.
   * decodeRecord reads this same layout.
   */
  @Override
  public Object encodeRecord(TextStyle paramw72, Object paramObject)
  {
    NavigationState navigationState = (NavigationState) paramObject;
    String str = navigationState.snapshot().text.toString();
    long l1 = navigationState.snapshot().range;
    int marker = TextRange.MARKER;
    Integer localInteger2 = (int) (l1 >> 32);
    Integer localInteger3 = (int) (navigationState.snapshot().range & 0xffffffffL);
    ParsedField field = navigationState.field;
    SegmentValue segment = (SegmentValue) ((MutableLiveValue) field.segment).getValue();
    List segmentValues;
    if (segment != null)
    {
      // The segment is flattened into 8 slots: text, label and style, then range start and end,
      // then composition start and end, then the timestamp.
      Object[] arrayOfObject = new Object[8];
      arrayOfObject[0] = segment.text;
      arrayOfObject[1] = segment.label;
      arrayOfObject[2] = segment.style;
      long range = segment.range;
      int segmentMarker = TextRange.MARKER;
      Integer rangeStart = (int) (range >> 32);
      Integer rangeEnd = (int) (range & 0xffffffffL);
      long composition = segment.composition;
      Integer compositionStart = (int) (composition >> 32);
      Integer compositionEnd = (int) (composition & 0xffffffffL);
      Long timestamp = segment.timestamp;
      arrayOfObject[3] = rangeStart;
      arrayOfObject[4] = rangeEnd;
      arrayOfObject[5] = compositionStart;
      arrayOfObject[6] = compositionEnd;
      arrayOfObject[7] = timestamp;
      segmentValues = ListUtils.listOf(arrayOfObject);
    } else {
      segmentValues = null;
    }
    Object[] values = new Object[4];
    values[0] = str;
    values[1] = localInteger2;
    values[2] = localInteger3;
    Object[] fieldValues = new Object[2];
    fieldValues[0] = segmentValues;
    SelectionValue selection = (SelectionValue) field.codec;
    fieldValues[1] = BatchPayload.SAVER.encodeRecord(paramw72, selection);
    values[3] = ListUtils.listOf(fieldValues);
    return ListUtils.listOf(values);
  }
  
  @Override
  public Object readLatest(String paramString, ReadRequest request, ReadCallback callback)
  {
    CertPinUtil.unsupported();
    throw null;
  }
  
  @Override
  public Object readAll(String paramString, ReadRequest request, ReadCallback callback)
  {
    CertPinUtil.unsupported();
    throw null;
  }
  
  @Override
  public Object transact(String paramString, TransactionRequest request, TransactionCallback callback)
  {
    CertPinUtil.unsupported();
    throw null;
  }
  
  /**
   * Only kind 13 has a custom description; other kinds fall back to Object's default class@hash
   * form.
   */
  @Override
  public String toString()
  {
    switch (kind) {
      case 13:
        return "Default stack-based caller finder";
      default:
        return super.toString();
    }
  }
  
  /**
   * Reports availability unconditionally.
   */
  @Override
  public boolean isAvailable()
  {
    return true;
  }
  
  @Override
  public Object apply(ApplyRequest request, Lambda2 parama59)
  {
    CertPinUtil.unsupported();
    throw null;
  }
  
  /**
   * Logging calls at every level are accepted and discarded, so nothing sent through this ILog
   * reaches a log.
   */
  @Override
  public void d(String paramString1, String paramString2) {}
  
  @Override
  public void w(String paramString1, String paramString2) {}
  
  @Override
  public void e(String paramString1, String paramString2) {}
  
  @Override
  public void i(String paramString1, String paramString2) {}
  
  @Override
  public void v(String paramString1, String paramString2) {}

  /**
   * Erasure turns the cast to T into an unchecked one, so checked exceptions pass through without
   * a throws clause. The method always throws; callers write throw sneakyThrow(e) so the compiler
   * treats the call site as terminating.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
