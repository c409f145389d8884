package unnamed;

public interface ItemCallbacks {
    void onBind(int i, Startable startable, ItemPayload payload);

    void onClear();

    void onRemove(Startable startable);
}
