// Stand-in for the Ogury SDK's MRAID command executor (shrunk into ogury.mraid): no members are called.
package ogury.mraid;

public class MraidCommandExecutor {
}
