/*
 * FileFilter accepting only paths that exist and are directories, skipping plain files.
 */
package app.storage;

import java.io.File;
import java.io.FileFilter;

public class DirectoryFilter implements FileFilter {

    public DirectoryFilter(PathUtils pathUtils) {
    }

    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
