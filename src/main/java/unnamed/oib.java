package unnamed;

/** WrapperBase under its shrunk name, for the messages on uib. */
public class oib extends WrapperBase {

    public oib(uib defaultInstance) {
        super(defaultInstance);
    }
}
