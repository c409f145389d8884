package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * A source of interactions (the Compose foundation's MutableInteractionSource) that the app's files
 * make with {@code new}: the interactions go to the foundation's own source. {@code h} remembers a
 * new one in the slot that the caller found empty (the shrinker's tl0.h, which names a node step of
 * the composables too, so the callers were pointed here).
 */
public final class w36 implements MutableInteractionSource {
    private final MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();

    public static w36 h(Composer composer) {
        w36 source = new w36();
        composer.o0(source);
        return source;
    }

    @Override
    public Flow<Interaction> getInteractions() {
        return source.getInteractions();
    }

    @Override
    public Object emit(Interaction interaction, Continuation<? super Unit> continuation) {
        return source.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return source.tryEmit(interaction);
    }
}
