// Stand-in for the Ogury SDK's base of its remote profile config (shrunk into ogury.mraid).
package ogury.mraid;

public abstract class ProfigBase {
    public ProfigBase(byte unused) {
    }
}
