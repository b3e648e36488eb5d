// Stand-in for Google Cast's session provider (shrunk c.q.b.e.c.c.l_2 = SessionProvider).
package c.q.b.e.c.c;

public abstract class l_2 {
}
