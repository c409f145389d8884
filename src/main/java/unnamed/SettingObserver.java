package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

public final class SettingObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final MutableState state;
    public final ContentRequest store;

    public SettingObserver(ContentRequest request, ContentResolver contentResolver, MutableState mutableState, Handler handler) {
        super(handler);
        this.store =request;
        this.resolver = contentResolver;
        this.state = mutableState;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        this.state.setValue(ContentUtil.readSetting(this.store, this.resolver));
    }
}
