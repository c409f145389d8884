package unnamed;

public interface MeasureScope extends LayoutAware {
}
