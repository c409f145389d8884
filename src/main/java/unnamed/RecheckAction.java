package unnamed;

public enum RecheckAction {
  RETAKE,
  RECHECK,
  REANALYZE,
  SKIP,
  RESTART
}

// Key features:
// - 5 recheck action types available
