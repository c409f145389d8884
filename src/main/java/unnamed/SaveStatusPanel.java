/*
 * Composes one save-status row: the category icon, a weighted column with the metric title and an
 * optional status line, and a trailing check icon or toggle switch. Texts and colors follow
 * settings, isDark, status, healthStatus and the captured count and label. The row node and the
 * column node each get their measure policy, scope, hash and modifier set before their children
 * are emitted.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SaveStatusPanel implements BinaryOperation {
  public final Modifier modifier;
  public final AzState settings;
  public final boolean isDark;
  public final boolean autoSaveEnabled;
  public final boolean showBanner;
  public final WatchSaveSwitchState status;
  public final DeviceFlag healthStatus;
  public final Integer count;
  public final String label;

  public SaveStatusPanel(Modifier modifier, AzState settings, boolean isDark, boolean autoSaveEnabled, boolean showBanner, WatchSaveSwitchState status, DeviceFlag healthStatus, Integer count, String label) {
    this.modifier = modifier;
    this.settings = settings;
    this.isDark = isDark;
    this.autoSaveEnabled = autoSaveEnabled;
    this.showBanner = showBanner;
    this.status = status;
    this.healthStatus = healthStatus;
    this.count = count;
    this.label = label;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = (Integer) obj2;
    // Content is emitted only when composer.W accepts the low changed bit and whether bits 0-1
    // differ from 2. For example, changed 2 passes W(0, false) and changed 1 passes W(1, true).
    // Otherwise only Z runs.
    if (composer.W(intValue & 1, (intValue & 3) != 2)) {
      EmptyModifier base = EmptyModifier.INSTANCE;
      // Fill the width, apply heightIn with 64 as its first bound, chain the caller's modifier
      // after that, then wrap padding of 14 and 10 around the whole chain.
      Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 64.0F, 0.0F, 2).then(this.modifier), 14.0F, 10.0F);
      Alignment.Vertical verticalAlignment = Alignments.centerVertically;
      DateFormatState rowPositionedNodeMeasurePolicy = RowMeasurePolicies.rememberRowPositionedNodeMeasurePolicy(Arrangements.spaceBetween, verticalAlignment, composer, 48);
      Integer valueOf = Long.hashCode(composer.T);
      ComposeScopeState scopeState = composer.m();
      Modifier materializedRow = DurationFormatter.materializeModifier(composer, rowModifier);
      composer.i0();
      // When composer.S is true a node is built from the constructor, otherwise r0 is called; the
      // setters below run in both cases.
      if (composer.S) {
        composer.l(LazyLayoutScrollDeltaBothDirectionsState.CONSTRUCTOR);
      } else {
        composer.r0();
      }
      ComposeNodeSetter.set(NodeSetters.VALUE_CHANGE, composer, rowPositionedNodeMeasurePolicy);
      ComposeNodeSetter.set(NodeSetters.STATE_CHANGE, composer, scopeState);
      ComposeNodeSetter.set(NodeSetters.STATE_CLEAR, composer, valueOf);
      ComposeNodeSetter.finish(composer);
      ComposeNodeSetter.set(NodeSetters.STATE_CHECK, composer, materializedRow);
      // The icon is tinted white when isDark is true and with the category highlight color
      // otherwise. It sits over the category color at size 40.
      WatchModel categoryIcon = HealthArchiveUi.categoryIcon(settings);
      long j = isDark ? Color2.White : HealthArchiveUi.categoryHighlightColor(settings);
      long j2 = HealthArchiveUi.categoryColor(settings);
      DeviceDetailScreen.MetricIcon(categoryIcon, j, j2, 40.0F, composer, 3072, 0);
      Modifier columnModifier = WeightModifiers.createPaddedWidth(1.0F, true, 12.0F, 0.0F, 2);
      Layout2 rememberNodeMeasurePolicy = ContentSizePxModifierKt.rememberNodeMeasurePolicy(Arrangements.spaceEvenly, Alignments.top, composer, 0);
      int hashCode = Long.hashCode(composer.T);
      ComposeScopeState scopeState2 = composer.m();
      Modifier materializedColumn = DurationFormatter.materializeModifier(composer, columnModifier);
      composer.i0();
      if (composer.S) {
        composer.l(LazyLayoutScrollDeltaBothDirectionsState.CONSTRUCTOR);
      } else {
        composer.r0();
      }
      ComposeNodeSetter.set(NodeSetters.VALUE_CHANGE, composer, rememberNodeMeasurePolicy);
      ComposeNodeSetter.set(NodeSetters.STATE_CHANGE, composer, scopeState2);
      StringUtil.update(hashCode, composer, NodeSetters.STATE_CLEAR, composer);
      ComposeNodeSetter.set(NodeSetters.STATE_CHECK, composer, materializedColumn);
      // OTHER_HEALTH gets an empty title; any other status uses the label derived from settings.
      String metricLabel = healthStatus == DeviceFlag.OTHER_HEALTH ? "" : SyncSummaries.metricLabel(settings);
      long titleSize = TextUnits.sp(16);
      long titleLineHeight = TextUnits.sp(24);
      TextWeight normal = TextWeight.NORMAL;
      DeviceTrainingSection.StyledTextField(metricLabel, null, Palette.textPrimary, titleSize, normal, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
      // Status line under the metric label; null hides it
      String str;
      // The first matching case wins: auto save on, then status still null, then healthStatus
      // listed in status.pendingIds, then a count. Both count branches build the same text, e.g.
      // count 3 with label "steps" gives "3 steps". With no count the line is left out.
      if (autoSaveEnabled) {
        str = "已开启自动保存";
      } else if (status == null) {
        str = "正在读取开关状态";
      } else if (status.pendingIds.contains(healthStatus)) {
        str = "暂时不能保存";
      } else if (isDark && count != null) {
        str = count + " " + label;
      } else if (count != null) {
        str = count + " " + label;
      } else {
        str = null;
      }
      if (str != null) {
        composer.f0(334350885);
        long hintSize = TextUnits.sp(13);
        long hintLineHeight = TextUnits.sp(20);
        // Status text is 13 sp on a 20 sp line. With auto save on it uses the accent color and
        // normal weight, otherwise the secondary color with SUBTLE weight.
        TextWeight fontWeight = !autoSaveEnabled ? TextWeight.SUBTLE : normal;
        DeviceTrainingSection.StyledTextField(str, null, autoSaveEnabled ? Palette.accent : Palette.textSecondary, hintSize, fontWeight, null, 0L, null, hintLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 260010);
      } else {
        composer.f0(303100529);
      }
      composer.q(false);
      composer.q(true);
      // Trailing control: a size 22 check icon in the accent color when auto save is on, else a
      // toggle switch given isDark as its first argument.
      if (autoSaveEnabled) {
        composer.f0(-1858616373);
        Modifier modifier5 = SizeModifiers.size(base, 22.0F);
        long j7 = Palette.accent;
        WatchUiKt.DeviceIcon(WatchModel.CHECK, modifier5, j7, 0.0F, composer, 438, 8);
        composer.q(false);
      } else {
        composer.f0(-1858613128);
        // Enabled only when showBanner is true and status is non-null; showBanner true while
        // status is still null leaves the switch disabled.
        boolean switchEnabled = showBanner && status != null;
        long j8 = HealthArchiveUi.categoryColor(settings);
        ToggleSwitchKt.ToggleSwitch(isDark, null, null, switchEnabled, SwitchColorDefaults.colors(j8, 0L, 0L, composer, 62), composer, 48, 36);
        composer.q(false);
      }
      composer.q(true);
    } else {
      composer.Z();
    }
    return Unit.INSTANCE;
  }
}
