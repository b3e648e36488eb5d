// Stand-in for an Ogury SDK profile part (shrunk into ogury.mraid): no members are read.
package ogury.mraid;

public class OmidSdkChecker {
}
