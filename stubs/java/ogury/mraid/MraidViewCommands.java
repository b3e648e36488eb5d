// Stand-in for the Ogury SDK's MRAID view commands (shrunk into ogury.mraid): no members are called.
package ogury.mraid;

public class MraidViewCommands {
}
