// Stand-in for the file downloader library's marker of old callback forms (shrunk into app.download).
package app.download;

public @interface Legacy {
}
