// Stand-in for the Ogury SDK's event buses (shrunk into app.core): no members are called.
package app.core;

public class EventBuses {
}
