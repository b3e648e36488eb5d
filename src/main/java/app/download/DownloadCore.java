/*
 * A class implementing DownloadApi, declaring no members of its own.
 */
package app.download;

public class DownloadCore implements DownloadApi{}
