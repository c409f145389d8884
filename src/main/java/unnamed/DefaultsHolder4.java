package unnamed;

public interface DefaultsHolder4 {
    ReportParser DEFAULT_VALUE = ReportParser.DEFAULT;
}
