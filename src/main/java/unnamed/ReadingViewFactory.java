/*
 * Turns a saved reading entry into an ExtraInfo with per-kind detail rows, a headline, an
 * explanation, usability flags, a recording-method note, and recorded and saved times. The
 * headline and explanation follow one priority: INVALID quality first, then SUSPECT, then units
 * that fail the exact match for the kind, and only then a kind-specific message. Recorded times
 * use the record's own zone when it has one; saved times always use the display zone.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Objects;

/** 构建一条读数解读所需的展示字段。 */
public abstract class ReadingViewFactory {

  /** 在给定的显示时区下构建解读。 */
  public static ExtraInfo buildReadingView(MenuModel entry, ZoneId displayZone) {
    // getClass throws NullPointerException on a null entry or zone, so both arguments must be
    // non-null.
    entry.getClass();
    displayZone.getClass();

    // entry.content must be a MetricRecord, or the cast throws ClassCastException.
    MetricRecord view = (MetricRecord) entry.content;
    SliderNode reading = view.reading;
    MetricKind kind = reading.kind;

    SessionMetric activity = reading.activity;
    SessionMetric bloodPressure = reading.bloodPressure;
    // 展示字段：有则显，缺则直言
    List<DetailRow> details;
    // Only the fields of the reading's kind become rows; a kind outside the five handled ones goes
    // to Unreachable.fail.
    switch (kind) {
      case ACTIVITY ->
          details =
              ListUtils.listOf(
                  new DetailRow[] {
                    new DetailRow(
                        "步数",
                        activity != null && activity.first != null ? activity.first + " 步" : "未提供"),
                    new DetailRow(
                        "距离",
                        activity != null && activity.second != null
                            ? formatDecimal((BigDecimal) activity.second) + " 米"
                            : "未提供"),
                    new DetailRow(
                        "能量消耗",
                        activity != null && activity.third != null
                            ? formatDecimal((BigDecimal) activity.third) + " 千卡"
                            : "未提供")
                  });
      // Each blood pressure value is checked on its own and falls back to "未提供" when it is
      // absent.
      case BLOOD_PRESSURE ->
          details =
              ListUtils.listOf(
                  new DetailRow[] {
                    new DetailRow(
                        "高压（收缩压）",
                        bloodPressure != null && bloodPressure.first != null
                            ? formatDecimal((BigDecimal) bloodPressure.first)
                            : "未提供"),
                    new DetailRow(
                        "低压（舒张压）",
                        bloodPressure != null && bloodPressure.second != null
                            ? formatDecimal((BigDecimal) bloodPressure.second)
                            : "未提供")
                  });
      case BLOOD_OXYGEN ->
          details =
              ListUtils.singletonListOf(
                  new DetailRow(
                      "血氧",
                      reading.bloodOxygen != null
                          ? formatDecimal(reading.bloodOxygen.value) + " %"
                          : "未提供"));
      case BODY_TEMPERATURE ->
          details =
              ListUtils.singletonListOf(
                  new DetailRow(
                      "体温",
                      reading.bodyTemperature != null
                          ? formatDecimal(reading.bodyTemperature.value) + " °C"
                          : "未提供"));
      case RESPIRATORY_RATE ->
          details =
              ListUtils.singletonListOf(
                  new DetailRow(
                      "呼吸率",
                      reading.respiratoryRate != null
                          ? formatDecimal(reading.respiratoryRate.value) + " 次/分"
                          : "未提供"));
      default -> {
        Unreachable.fail();
        return null;
      }
    }

    // 单位：与预期单位一致才可用于判断
    AlertTimes policy = view.units;
    // Units count only on an exact, case-sensitive string match, and a null unit never matches; an
    // activity needs all three of its units to match.
    boolean trustedUnits;
    switch (kind) {
      case ACTIVITY ->
          trustedUnits =
              Objects.equals(policy.stepsUnit, "count")
                  && Objects.equals(policy.distanceUnit, "m")
                  && Objects.equals(policy.energyUnit, "kcal");
      case BLOOD_PRESSURE -> trustedUnits = Objects.equals(policy.bloodPressureUnit, "mmHg");
      case BLOOD_OXYGEN -> trustedUnits = Objects.equals(policy.bloodOxygenUnit, "%");
      case BODY_TEMPERATURE -> trustedUnits = Objects.equals(policy.bodyTemperatureUnit, "Cel");
      case RESPIRATORY_RATE -> trustedUnits = Objects.equals(policy.respiratoryRateUnit, "/min");
      default -> {
        Unreachable.fail();
        return null;
      }
    }

    DataQuality quality = reading.quality;
    // annotated reflects quality alone, while usable also requires trustedUnits.
    boolean annotated = quality == DataQuality.INVALID || quality == DataQuality.SUSPECT;

    // For example, a SUSPECT reading with mismatched units gets the check-needed headline, because
    // quality is tested before units.
    String headline =
        quality == DataQuality.INVALID
            ? "这次读数不可用"
            : quality == DataQuality.SUSPECT
                ? "这次读数需核对"
                : !trustedUnits
                    ? "读数单位待确认"
                    : switch (kind) {
                      case ACTIVITY -> "当天总量待确认";
                      case BODY_TEMPERATURE -> "测量部位待确认";
                      case RESPIRATORY_RATE -> "测量状态待确认";
                      // Blood oxygen and blood pressure land here; only blood pressure whose third
                      // field is ProductType.UNKNOWN gets the method message.
                      default ->
                          (kind == MetricKind.BLOOD_PRESSURE
                                  && bloodPressure != null
                                  && bloodPressure.third == ProductType.UNKNOWN)
                              ? "测量方式待确认"
                              : "测量条件待确认";
                    };

    // The default branch covers respiratory rate, since the other four kinds are matched above it.
    String explanation =
        quality == DataQuality.INVALID
            ? "保存时已标记这次读数不可用，请参考其他有效测量。原始内容仍可展开查看。"
            : quality == DataQuality.SUSPECT
                ? "保存时已标记这次读数需要核对，暂不用于判断身体状况。"
                : !trustedUnits
                    ? "读数单位还未核对，暂不能据此判断身体状况。"
                    : switch (kind) {
                      case ACTIVITY -> "这是一条活动记录。当天累计规则尚未确认，不把它当作全天总量，也不将多条记录直接相加。";
                      case BLOOD_PRESSURE -> "高压和低压来自同一条记录。测量方式及条件还需核对，暂不能判断正常与否。";
                      case BLOOD_OXYGEN -> "血氧读数需要结合测量条件查看，目前信息不足，暂不能判断正常与否。";
                      case BODY_TEMPERATURE -> "不同测量部位的参考范围不同。当前记录没有说明测量部位，暂不能判断正常与否。";
                      default -> "运动和休息时的呼吸率会不同。当前记录没有说明测量状态，暂不能判断正常与否。";
                    };

    SessionMetric time = reading.time;
    String zoneText = (String) time.third;
    Instant recordedAt = (Instant) time.first;

    // ZoneId.of throws DateTimeException when the stored zone text is not a valid zone id.
    ZoneId parsedZone = (zoneText != null) ? ZoneId.of(zoneText) : null;
    ZoneId recordZone =
        (parsedZone != null) ? parsedZone
                        : displayZone;

    boolean usable = !(quality == DataQuality.INVALID || quality == DataQuality.SUSPECT) && trustedUnits;

    // 按记录方式的序号取说明文字
    String detailKey;
    // Set whenever a blood pressure value exists, whatever the kind; the mapping depends on the
    // declaration order of ProductType, so reordering its constants changes the text.
    if (bloodPressure != null) {
      switch (((ProductType) bloodPressure.third).ordinal()) {
        case 0 -> detailKey = "记录方式：光电";
        case 1 -> detailKey = "记录方式：气囊";
        case 2 -> detailKey = "测量方式待确认";
        default -> {
          Unreachable.fail();
          return null;
        }
      }
    } else {
      detailKey = null;
    }

    // Formats in the record's zone and appends whatever ZoneLabels.zoneSuffixIfDifferent returns
    // for the record and display zones.
    String recordedText =
        (recordedAt != null)
            ? (DATE_TIME_FORMAT.withZone(recordZone).format(recordedAt)
                + ZoneLabels.zoneSuffixIfDifferent(recordZone, displayZone))
            : "尚不清楚";
    String savedText =
        DATE_TIME_FORMAT.withZone(displayZone).format(entry.savedAt);
    // A missing recorded time is reported first; otherwise the note depends on whether the record
    // carried its own zone.
    String timeNote =
        (recordedAt == null)
                        ? "没有提供原记录时间。保存时间只表示晨星收到记录的时间。"
            : (zoneText == null)
                        ? "记录时间来自上传时提供的信息，尚未验证手表时钟。原记录时区未提供，已知时间按手机时间显示；保存时间不是测量时间。"
                        : "记录时间按记录所在地时间显示，尚未验证手表时钟；保存时间按手机时间显示。";

    return new ExtraInfo(
        kind,
        details,
        headline,
        annotated,
        usable,
        explanation,
        detailKey,
        recordedText,
        savedText,
        timeNote);
  }

  /** 显示用的时间格式。 */
  public static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm");

  /** 去掉无意义的小数零。 */
  public static String formatDecimal(BigDecimal d) {
    // Any zero prints as "0"; other values lose trailing zeros and toPlainString avoids exponent
    // form, so 1500.00 becomes 1.5E+3 and then "1500".
    if (d.signum() == 0) {
      d = BigDecimal.ZERO;
    } else {
      d = d.stripTrailingZeros();
    }
    return d.toPlainString();
  }
}
