package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends f6c {
    public final f6c delegate;
    public final ThreadPoolExecutor editor;
   
    public ExecutorShutdownCallback(f6c callback, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate=callback;
        this.editor=threadPoolExecutor;
    }

    @Override
    public final void c(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.editor;
        try {
            this.delegate.c(th);
        }  finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void d(r74 result) {
        ThreadPoolExecutor threadPoolExecutor = this.editor;
        try {
            this.delegate.d(result);
        }  finally {
            threadPoolExecutor.shutdown();
        }
    }
}
