/*
 * Builds a string key from a File's path, with its last-modified time appended when
 * includeModified is set.
 */
package app.keys;

import java.io.File;

import app.keys.context.KeyContext;

public final class FileKeyGenerator implements KeyGenerator {
    public final boolean includeModified;

    public FileKeyGenerator(boolean flag) {
        this.includeModified = flag;
    }

    @Override
    public String generate(Object obj, KeyContext keyContext) {
        // A non-File argument throws ClassCastException, and the context is ignored; a missing
        // file's lastModified is 0, giving e.g. "a.txt:0".
        File file = (File) obj;
        return includeModified
                ? file.getPath() + ":" + file.lastModified()
                : file.getPath();
    }
}
