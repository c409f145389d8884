/*
 * Walks a file tree depth first, keeping a stack with one entry per open directory and producing
 * one file per call to advance. The root's walk order chooses which entry type lists each
 * directory. The state field is 1 when next holds a file and 2 when the walk is over.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends FileIteratorBase {
    public final FileTreeIterable root;
    public final ArrayDeque stack;

    public FileTreeIterator(FileTreeIterable root) {
        this.root = root;
        ArrayDeque stack = new ArrayDeque();
        this.stack = stack;

        File rootFile = (File) root.source;

        // A root that is neither a directory nor a file ends the walk before any call to advance.
        if (rootFile.isDirectory()) {
            FileSourceBase entry = createEntry(rootFile);
            stack.push(entry);
        } else {
            if (rootFile.isFile()) {
                SingleFileEntry singleEntry = new SingleFileEntry(rootFile);
                stack.push(singleEntry);
            } else {
                this.state = 2;
            }
        }
    }

    /**
     * Walk-order ordinal 0 yields a FileOnlyEntry and ordinal 1 a DirectoryEntry; any other
     * ordinal fails.
     */
    public final FileSourceBase createEntry(File file) {
        int order = ((WalkOrder) this.root.order).ordinal();
        if (order != 0) {
            if (order == 1) {
                return new DirectoryEntry(file);
            } else {
                Unreachable.fail();
                return null;
            }
        } else {
            return new FileOnlyEntry(file);
        }
    }

    @Override
    public final void advance() {
        File nextFile = null;

        while (true) {
            DirectoryProvider top = (DirectoryProvider) this.stack.peek();

            if (top == null) {
                nextFile = null;
                break;
            }

            nextFile = top.getDirectory();

            // An exhausted entry is popped and its parent resumes, so an empty stack means every
            // directory has been listed.
            if (nextFile == null) {
                this.stack.pop();
                continue;
            }

            // The file is returned when it is the entry's own directory, is not a directory, or
            // the stack is already at its size limit; otherwise the loop descends into it.
            if (nextFile.equals(top.directory) || !nextFile.isDirectory() || stack.size() >= Integer.MAX_VALUE) {
                break;
            } else {
                FileSourceBase entry = createEntry(nextFile);
                stack.push(entry);
            }
        }

        if (nextFile != null) {
            this.next = nextFile;
            this.state = 1;
        } else {
            this.state = 2;
        }
    }
}
