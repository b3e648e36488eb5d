/*
 * Formats byte counts for display and reads the free and total space of the filesystem holding a
 * path through StatFs.
 */
package app.storage;

import android.os.StatFs;

import java.io.File;

public class StorageInfo {
    public String formatSize(long size) {
        String suffix = null;
        // Divides by 1024 at most three times, dropping fractions: 5,000,000,000 bytes becomes
        // 4882812, then 4768, then 4, giving 4GiB.
        if (size >= 1024L) {
            suffix = "KiB";
            size /= 1024L;
            if (size >= 1024L) {
                suffix = "MiB";
                size /= 1024L;
                if (size >= 1024L) {
                    suffix = "GiB";
                    size /= 1024L;
                }
            }
        }
        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));
        // Commas go in from the right every three digits, and no space precedes the suffix:
        // 1,048,000 bytes gives 1023, printed as 1,023KiB.
        int commaOffset = resultBuffer.length() - 3;
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',');
            commaOffset -= 3;
        }
        if (suffix != null) resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    public long getAvailableBytes(String pathToCheck) {
        File checkedPath = new File(pathToCheck);
        StatFs storageStats = new StatFs(checkedPath.getPath());
        // blockSize is a long, so the product is computed in long and does not wrap at int range.
        long blockSize = storageStats.getBlockSize();
        return storageStats.getAvailableBlocks() * blockSize;
    }

    public long getTotalBytes(String pathToCheck) {
        File checkedPath = new File(pathToCheck);
        StatFs storageStats = new StatFs(checkedPath.getPath());
        long blockSize = storageStats.getBlockSize();
        return storageStats.getBlockCount() * blockSize;
    }
}
