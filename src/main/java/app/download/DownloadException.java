/*
 * Unchecked exception for download failures, built from a code and a message.
 */
package app.download;

public class DownloadException extends RuntimeException {
    public DownloadException(int code, String message) {
        super(message);
    }
}
