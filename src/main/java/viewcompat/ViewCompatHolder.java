package viewcompat;

/** {@link compat.ViewCompatHolder} (with its view map), under the name its caller imports. */
public class ViewCompatHolder extends compat.ViewCompatHolder {
}
