package unnamed;

/**
 * Why a sleep-night action was not carried out (NotAllowed with its reason code, or a
 * StatusWrapper); GraphicsUtils.messageForState tells them apart by class.
 */
public interface ActionRejection {
}
