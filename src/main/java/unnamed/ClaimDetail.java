package unnamed;

/** The claim that a HealthPlanException carries; no file reads a member of it. */
public interface ClaimDetail {
}
