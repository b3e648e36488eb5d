/*
 * Reports whether a path string names an existing directory.
 */
package app.storage;

import java.io.File;

public class PathUtils {

    public static boolean isDirectory2(String path) {
        return new File(path).isDirectory();
    }
}
