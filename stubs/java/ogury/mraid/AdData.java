// Stand-in for the Ogury SDK's ad model (shrunk into ogury.mraid): no fields are read.
package ogury.mraid;

public class AdData {
}
