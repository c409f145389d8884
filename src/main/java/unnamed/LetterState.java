package unnamed;

/**
 * The health letter's state in HealthLetterState: idle (LetterIdle) until one is composed
 * (ComposedLetter, which HealthPlanAction checks for); it declares nothing.
 */
public interface LetterState {
}
