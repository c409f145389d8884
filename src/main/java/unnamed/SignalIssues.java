/*
 * Compose helpers for signal-quality feedback. SIGNAL_ISSUES lists the four error codes treated as
 * signal problems. ShowSignalIssue and ShowStatusBadge are restartable composables. Each remembers
 * a BackgroundJob built from its argument and a Repository read from the composition, then
 * registers a restart callback on exit. buildChartModel assembles the enter and exit transitions
 * for a chart host.
 */
package unnamed;

import java.util.Set;

public abstract class SignalIssues {
   public static final Set SIGNAL_ISSUES;

   static {
      ErrorCode4[] codes = new ErrorCode4[]{ErrorCode4.WEAK_SIGNAL, ErrorCode4.NO_FINGER, ErrorCode4.NO_PULSE, ErrorCode4.CAPTURE_STALLED};
      SIGNAL_ISSUES = ArrayUtils.toSet(codes);
   }

   public static final void ShowSignalIssue(ErrorCode4 code, Composer composer, int changed) {
      composer.startRestartGroup(-483028362);
      int dirty;
      // When the caller has not supplied the change state of code under mask 6, it is computed
      // here: 4 if composer.changed(ordinal) reports a change, 2 otherwise. For example, changed 0
      // with an unchanged ordinal gives dirty 2.
      if ((changed & 6) == 0) {
         int ordinal = code.ordinal();
         byte bits;
         if (composer.changed(ordinal)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Repository repository = (Repository) composer.consume(LocalDensity.current);
         Object[] keys = new Object[]{code};
         Object factory = composer.rememberedValue();
         Object empty = SharedCacheHolder.sharedCache;
         // The state factory is created once, then reused from the remembered slot.
         if (factory == empty) {
            factory = new DefaultProvider(7);
            composer.updateRememberedValue(factory);
         }

         MutableState state = (MutableState) ComposeUtil.rememberSaveableDefault(keys, (Callback2) factory, composer, 48);
         boolean codeChanged;
         // (dirty & 14) == 4 holds when the code bits say "changed", as with dirty 4 or 5. Dirty 2
         // gives false.
         if ((dirty & 14) == 4) {
            codeChanged = true;
         } else {
            codeChanged = false;
         }

         // The effect job is rebuilt when the saved state, the code or the repository changes, or
         // when no job has been stored yet.
         boolean invalid = composer.changed(state) | codeChanged | composer.changedInstance(repository);
         Object effect = composer.rememberedValue();
         if (invalid || effect == empty) {
            BackgroundJob job = new BackgroundJob(code, repository, state, null, 9);
            composer.updateRememberedValue(job);
            effect = job;
         }

         ComposeStateHelpers.rememberComposableLambda1((Function2) effect, composer, code);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         // The restart callback captures the original code and changed values, so a restart reruns
         // the group with the same inputs.
         handle.callback = new RestartLambda(code, changed, 5);
      }

   }

   public static final void ShowStatusBadge(BadgeStatus status, Composer composer, int changed) {
      composer.startRestartGroup(-804929639);
      int ordinal;
      // A null status becomes ordinal -1 so it can still be compared through composer.changed.
      if (status == null) {
         ordinal = -1;
      } else {
         ordinal = status.ordinal();
      }

      byte bits;
      // Unlike ShowSignalIssue, the change bits are always recomputed here and ORed into changed,
      // whatever the caller passed.
      if (composer.changed(ordinal)) {
         bits = 4;
      } else {
         bits = 2;
      }

      int dirty = bits | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Repository repository = (Repository) composer.consume(LocalDensity.current);
         Object remembered = composer.rememberedValue();
         Object empty = SharedCacheHolder.sharedCache;
         // The CachedEntry is created only on the first pass, seeded with the status at that
         // moment and a fixed initial timestamp. Later status values are not written to the entry
         // here; they go to the rebuilt job instead.
         if (remembered == empty) {
            CachedEntry created = new CachedEntry();
            remembered = created;
            created.value = status;
            created.timestamp = -4611686018427387904L;
            composer.updateRememberedValue(remembered);
         }

         CachedEntry entry = (CachedEntry) remembered;
         boolean statusChanged;
         if ((dirty & 14) == 4) {
            statusChanged = true;
         } else {
            statusChanged = false;
         }

         // The job is rebuilt when the entry instance or the repository differs, when the status
         // change bits are set, or when nothing has been stored yet.
         boolean invalid = composer.changedInstance(entry) | statusChanged | composer.changedInstance(repository);
         Object effect = composer.rememberedValue();
         if (invalid || effect == empty) {
            BackgroundJob job = new BackgroundJob(entry, status, repository, null, 10);
            composer.updateRememberedValue(job);
            effect = job;
         }

         ComposeStateHelpers.rememberComposableLambda1((Function2) effect, composer, status);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new ValueLambda(status, changed, 28);
      }

   }

   public static final LayoutHolder buildChartModel(ChartHost host, boolean compact) {
      int duration;
      // compact selects the shorter duration of 180 instead of 280. Both slide tweens use the full
      // duration.
      if (compact) {
         duration = 180;
      } else {
         duration = 280;
      }

      AnimationSpec enterFade = AnimationSpecs.createFloatSpec(UiComponentsKt.createTweenSpec(duration, 6, null), 2);
      SizeBounds enterTween = UiComponentsKt.createTweenSpec(duration, 6, null);
      ActionHandler enterOffset = new ActionHandler(5);
      OffsetTransition enterOffsetTransition = new OffsetTransition(1, enterOffset);
      Slide enterSlide = new Slide(enterOffsetTransition, enterTween);
      TransitionData enterData = new TransitionData(null, enterSlide, null, null, null, 125);
      // The enter transition is the fade followed by a slide whose offset comes from
      // ActionHandler(5). The exit mirrors it with OffsetTransition(3, ActionHandler(6)).
      AnimationSpec enter = enterFade.then(new AnimationSpec(enterData));
      // The exit fade lasts two thirds of duration with integer division: 120 when compact, and
      // 186 otherwise (280 * 2 / 3 = 560 / 3).
      TransitionSpec exitFade = AnimationSpecs.createTransitionSpec(UiComponentsKt.createTweenSpec(duration * 2 / 3, 6, null), 2);
      SizeBounds exitTween = UiComponentsKt.createTweenSpec(duration, 6, null);
      ActionHandler exitOffset = new ActionHandler(6);
      OffsetTransition exitOffsetTransition = new OffsetTransition(3, exitOffset);
      Slide exitSlide = new Slide(exitOffsetTransition, exitTween);
      TransitionData exitData = new TransitionData(null, exitSlide, null, null, null, 125);
      LayoutHolder combined = ByteDecoder.combine(enter, exitFade.then(new TransitionSpec(exitData)));
      BackgroundColors colors = BackgroundColors.transparent;
      // Both transitions are combined, then built by the host with a BackgroundStyle of false and
      // the transparent colors.
      return host.build(combined, new BackgroundStyle(false, colors));
   }
}
