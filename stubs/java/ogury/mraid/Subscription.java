// Stand-in for the Ogury SDK's subscription handle (shrunk into ogury.mraid): something that can be unsubscribed.
package ogury.mraid;

public interface Subscription {
    void unsubscribe();
}
