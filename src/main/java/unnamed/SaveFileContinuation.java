/*
 * Keeps the state of a suspended FileRepository.saveFile call between suspensions: the values it
 * needs on resume, the last result, and the label marking where to continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveFileContinuation extends ContinuationImpl {
    public String firstString;
    public byte[] bytes;
    public String secondString;
    public String thirdString;
    public FileEntry fileEntry;
    public FileStore fileStore;
    public long longValue;
    public Object result;
    public int label;
    public final FileRepository repository;

    public SaveFileContinuation(FileRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resume, so saveFile, re-entered with null arguments and
        // this object, reads its state from these fields instead.
        this.label |= 0x80000000;
        return repository.saveFile(null, null, null, null, null, this);
    }
}
