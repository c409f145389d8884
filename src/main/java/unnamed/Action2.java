package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What a disposable effect's block returns (the runtime's DisposableEffectResult): dispose runs when the effect leaves. */
public interface Action2 extends DisposableEffectResult {
}
