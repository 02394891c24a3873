/*
 * Static pass-throughs to android.system.Os for duplicating, seeking and closing a file
 * descriptor; failures surface as ErrnoException from the system call.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {
    public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
        return Os.dup(fd);
    }
    public static long seek(FileDescriptor fd, long off, int whence) throws ErrnoException {
        return Os.lseek(fd, off, whence);
    }
    public static void close(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }
}
