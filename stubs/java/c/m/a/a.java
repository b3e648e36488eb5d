// Stand-in for the supported-hosts resolver's service type (shrunk name c.m.a.a), which the code names only
// as a binding of the app component; no member of it is called.
package c.m.a;

public class a {
}
