/*
 * Runs SessionFile.write for the stored ArchiveRef as the body of a Kotlin Function2 and returns
 * Unit. The constructor's continuation and both invoke arguments are ignored. Any exception from
 * the write is rethrown unchanged through ReadSessionBlock.sneakyThrow.
 */
package com.obvato.android.storage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.ArchiveRef;
import unnamed.SessionFile;

/** The body of SessionFile.writeStorage: keeps the session in the file (null deletes it). */
public final class WriteSessionBlock implements Function2<Object, Object, Object> {
    public final ArchiveRef record;
    public final SessionFile holder;

    public WriteSessionBlock(ArchiveRef record, SessionFile holder, Continuation continuation) {
        this.record = record;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            this.holder.write(this.record);
        } catch (Exception e) {
            throw ReadSessionBlock.sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }
}
