// Stand-in for the Ogury SDK's Open Measurement session holder (shrunk into ogury.mraid).
package ogury.mraid;

public class OmidSession {
    public c.r.a.a.d.d.c_2 adSession;
    public c.r.a.a.d.d.b sessionContext;
}
