package unnamed;

/**
 * The sleep sound player's state that the monitoring screen shows (Playing: the sound, its minutes,
 * when it ends, whether it is fading). It declares nothing.
 */
public interface ProfileData {
}
