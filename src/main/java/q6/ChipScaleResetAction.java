package q6;

/** The same posted steps as {@link tasks.ChipScaleResetAction}, under the name this package's callers import. */
public class ChipScaleResetAction extends tasks.ChipScaleResetAction {

    public ChipScaleResetAction(int kind, Object host) {
        super(kind, host);
    }
}
