/*
 * Immutable value object with thirteen public fields and value equality. The five-argument
 * constructor builds a starting state from a bit mask. copyWith derives a new state from an old
 * one, taking each field either from the old state or from its argument according to that field's
 * mask bit. toString hides every field value.
 */
package unnamed;

public final class ConstitutionState {
  public final String token;
  public final String title;
  public final ConstitutionTemplate profile;
  public final boolean enabled;
  public final boolean visible;
  public final boolean locked;
  public final ResultStatus phase;
  public final int index;
  public final ConstitutionDraft draft;
  public final String schemaVersion;
  public final ConstitutionError error;
  public final String note;

  public final String detail;

  public ConstitutionState(
      final String token,
      final String title,
      final boolean visible,
      final int mask,
      String note) {
    // Mask bits each override one argument. Bit 1 drops token to null, bit 2 blanks title, and bit
    // 16 forces visible false. Bit 8 turns enabled off and bit 32 turns locked off; both are true
    // otherwise. Bit 4096 drops the last argument. The last argument fills detail while note
    // starts null, so hasNote() is false for these states. Example: mask 9 gives a null token and
    // enabled false.
    this((mask & 1) != 0 ? null : token,
      (mask & 2) != 0 ? "" : title,
      null,
      (mask & 8) == 0,
      (mask & 16) != 0 ? false : visible,
      (mask & 32) == 0,
      ResultStatus.INTRO,
      0,
      new ConstitutionDraft(),
      "0",
      null,
      null,
      (mask & 4096) != 0 ? null : note
    );
  }

  /** Copies {@code state}; each bit set in {@code mask} keeps the old value of that field. */
  public static ConstitutionState copyWith(final ConstitutionState state, final ConstitutionTemplate profile, final boolean visible, final boolean locked, final ResultStatus phase, final int index, final ConstitutionDraft draft, final String schemaVersion, final ConstitutionError error, final String note, final String detail, final int mask) {
    // token and title are always carried over, because copyWith has no parameter for them; bits 1
    // and 2 have no effect here.
    final String newToken = state.token;
    final String newTitle = state.title;
    final ConstitutionTemplate newProfile = (mask & 4) != 0 ? state.profile : profile;
    // There is no enabled parameter: a clear bit 8 resets enabled to true. Example: mask 72 (8 +
    // 64) keeps the old enabled and phase and takes every other field from the arguments.
    final boolean newEnabled = (mask & 8) != 0 ? state.enabled : true;
    final boolean newVisible = (mask & 16) != 0 ? state.visible : visible;
    final boolean newLocked = (mask & 32) != 0 ? state.locked : locked;
    final ResultStatus newPhase = (mask & 64) != 0 ? state.phase : phase;
    final int newIndex = (mask & 128) != 0 ? state.index : index;
    final ConstitutionDraft newDraft = (mask & 256) != 0 ? state.draft : draft;
    final String newSchemaVersion = (mask & 512) != 0 ? state.schemaVersion : schemaVersion;
    final ConstitutionError newError = (mask & 1024) != 0 ? state.error : error;
    final String newNote = (mask & 2048) != 0 ? state.note : note;
    final String newDetail = (mask & 4096) != 0 ? state.detail : detail;
    return new ConstitutionState(newToken, newTitle, newProfile, newEnabled, newVisible, newLocked, newPhase, newIndex, newDraft, newSchemaVersion, newError, newNote, newDetail);
  }

  public ConstitutionState(
      final String token,
      final String title,
      final ConstitutionTemplate profile,
      final boolean enabled,
      final boolean visible,
      final boolean locked,
      final ResultStatus phase,
      final int index,
      final ConstitutionDraft draft,
      final String schemaVersion,
      final ConstitutionError error,
      final String note,
      final String detail) {
    super();
    this.token = token;
    this.title = title;
    this.profile = profile;
    this.enabled = enabled;
    this.visible = visible;
    this.locked = locked;
    this.phase = phase;
    this.index = index;
    this.draft = draft;
    this.schemaVersion = schemaVersion;
    this.error = error;
    this.note = note;
    this.detail = detail;
  }

  public final boolean hasNote() {
    return this.note != null;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ConstitutionState)) {
      return false;
    }
    final ConstitutionState that = (ConstitutionState)other;
    // Compares all thirteen fields: references through Objects2.areEqual, and primitives and phase
    // with ==.
    return Objects2.areEqual(token, that.token)
      && Objects2.areEqual(title, that.title)
      && Objects2.areEqual(profile, that.profile)
      && enabled == that.enabled
      && visible == that.visible
      && locked == that.locked
      && phase == that.phase
      && index == that.index
      && Objects2.areEqual(draft, that.draft)
      && Objects2.areEqual(schemaVersion, that.schemaVersion)
      && Objects2.areEqual(error, that.error)
      && Objects2.areEqual(note, that.note)
      && Objects2.areEqual(detail, that.detail);
  }

  @Override
  public final int hashCode() {
    // Folds the fields in equals order with multiplier 31. phase and draft are hashed without a
    // null check, so both must be non-null. The other references count as 0 when null.
    int result = token == null ? 0 : token.hashCode();
    result = HashHelpers.mixString(result * 31, 31, title);
    result = HashHelpers.mixBoolean(HashHelpers.mixBoolean(HashHelpers.mixBoolean((result + (profile == null ? 0 : profile.hashCode())) * 31, 31, enabled), 31, visible), 31, locked);
    result = (phase.hashCode() + result) * 31;
    result = IntHashHelpers.mixInt(index, result, 31);
    result = HashHelpers.mixString((draft.hashCode() + result) * 31, 31, schemaVersion);
    result = (result + (error == null ? 0 : error.hashCode())) * 31;
    result = (result + (note == null ? 0 : note.hashCode())) * 31;
    return result + (detail != null ? detail.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // A fixed string, so logging a state never prints its token, note or other contents.
    return "ConstitutionState[redacted]";
  }
}
