package unnamed;

public interface Converter {
    Object transform(vl1 continuation, Object value);

    Object extract(Object value);
}
