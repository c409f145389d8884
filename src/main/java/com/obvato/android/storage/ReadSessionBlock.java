package com.obvato.android.storage;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.SessionFile;

/** The body of SessionFile.readStorage: the session in the file, or null. */
public final class ReadSessionBlock implements Function2<Object, Object, Object> {
    public final SessionFile holder;

    public ReadSessionBlock(SessionFile holder, Continuation continuation) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            return this.holder.read();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
