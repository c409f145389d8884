/*
 * Three sound cue kinds: a sound, an arrangement, a first arrangement.
 */
package unnamed;

public enum SoundCue {
    SOUND,
    ARRANGEMENT,
    FIRST_ARRANGEMENT
}
