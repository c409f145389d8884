package unnamed;

public interface Function2 extends ActionDelegate2 {
    Object invoke(Object obj, Object obj2);
}
