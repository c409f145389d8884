package unnamed;

/**
 * The channel type that ItemChannel extends; no file reads a member of it.
 */
public interface ChannelBase {
}
