// Stand-in for an Ogury SDK marker interface (shrunk into ogury.mraid): no members.
package ogury.mraid;

public interface Marker {
}
