// Stand-in for Google Cast's cast state listener (shrunk c.q.b.e.c.c.d_2 = CastStateListener): a(state).
package c.q.b.e.c.c;

public interface d_2 {
    void a(int newState);
}
