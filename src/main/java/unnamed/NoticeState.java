package unnamed;

/** A notice's state (OpenNotice holds its text); no file reads a member through this type. */
public interface NoticeState {
}
