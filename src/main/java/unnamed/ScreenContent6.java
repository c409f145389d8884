/*
 * Builds one screen from a single class. Mode 0 draws a full-size light surface whose content is a
 * new ScreenContent6 in mode 1, sharing the same navigator, view model and callback. Mode 1 lays
 * out a column with two text lines, a weighted area filled by ComposeLambdaHost, and a tagged
 * finish button whose click Supplier captures callback.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScreenContent6 implements BinaryOperation {

    /**
     * 0 selects the outer surface; any other value selects the column content.
     */
    public final int mode;

    public final PhotoUiState navigator;
    public final ReportViewModel viewModel;
  public final MutableState callback;

  public ScreenContent6(PhotoUiState navigator, ReportViewModel viewModel, MutableState callback, int mode) {
    this.mode = mode;
    this.navigator = navigator;
    this.viewModel = viewModel;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.mode) {
    case 0: {

    Composer composer = (Composer)p1;
    // p2 carries the invocation flags. W receives bit 1 and whether the low two bits differ from
    // 2, and when it returns false, Z replaces all drawing.
    if (composer.W(((Integer)p2).intValue() & 1, (((Integer)p2).intValue() & 3) != 2)) {
            Divider.render(0, composer);
            SurfaceFactory.surface(AnimationSpecs2.fillMaxSize((Modifier)EmptyModifier.INSTANCE, 1.0f), null, PhotoReportUi.colorSurfaceLight, 0L, 0.0f, 0.0f, null,
                    ComposeSupport2.rememberLambda(1428748796, new ScreenContent6(navigator, viewModel, callback, 1), composer),
                    composer, 12583302, 122);
        } else {
      composer.Z();
    }

    return Unit.INSTANCE; }
    default: {
    Composer composer = (Composer)p1;
    if (composer.W(((Integer)p2).intValue() & 1, (((Integer)p2).intValue() & 3) != 2)) {
      Modifier modifier = AnimationSpecs2.fillMaxSize((Modifier)EmptyModifier.INSTANCE, 1.0f);
      modifier = HeartRateHistoryKt.insetsPadding(modifier);
      modifier = HeartRateHistoryKt.outerInsetsPadding(modifier);
      // The padding of 16 comes after both inset paddings in the chain, so it lies inside them.
      Modifier padded = HealthRecordMapper.padding(modifier, 16.0f);
      MeasurePolicy alg = Layout2.columnMeasurePolicy(new uy(12.0f, true, new cu(2)), Alignments.horizontal, composer, 6);
      int s = Long.hashCode(composer.T);
      zl6 cc = composer.m();
      Modifier mergedModifier = ComposeUtils.materializeModifier(composer, padded);
      DefaultsHolder4.DEFAULT_VALUE.getClass();
      composer.i0();
      if (composer.S) {
        composer.l(ComposeCompositionKey.nodeFactory);
      } else {
      composer.r0();}
      // The measure policy, the zl6 value from m and the hash s are set before commit, and the
      // materialized modifier is set after it.
      ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, alg);
      ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, cc);
      ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(s));
      ComposeNodeSetter.commit(composer);
      ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, mergedModifier);
      long packInt = ReportComposables2.packInt(24);
      long colorAccent = PhotoReportUi.colorAccent;
      // Both lines use colorAccent; only the size from packInt differs, 24 for the first line and
      // 14 for the second.
      ComposeStyles.text("这次想了解什么", null, colorAccent, packInt, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
      ComposeStyles.text("选填，不填写也可以继续分析。", null, colorAccent, ReportComposables2.packInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
      Modifier modifier1 = AnimationSpecs2.fillMaxWidth((Modifier)EmptyModifier.INSTANCE, 1.0f);
      // Weight 1 with fill lets this container take the column height left over after the texts
      // and the button.
      modifier1 = modifier1.then(new LayoutWeightElement(1.0f, true));
      LayoutHelper.SpacedContainer(modifier1, null, ComposeSupport2.rememberLambda(-1578748496, new ComposeLambdaHost(22, navigator, viewModel), composer), composer, 3072, 6);
      Modifier bMod = TimeFormatUtils.withLabel((Modifier)EmptyModifier.INSTANCE, "photo_question_done");
      // The CloseButtonCallback is built only when T returns the shared sentinel; otherwise the
      // button's Supplier is the value T returns.
      Object cachedCont = composer.T();
      if (cachedCont == SharedCacheHolder.sharedCache) {
        cachedCont = new CloseButtonCallback(6, callback);
        composer.o0(cachedCont);
      }
      ButtonComposables.FilledButton("完成", false, bMod, null, (Supplier)cachedCont, composer, 24966, 10);
      composer.q(true);
    } else {composer.Z();}
    return Unit.INSTANCE; }
    }
  }
}
