/*
 * Stateless predicate shared through INSTANCE that passes a String only when it has at least one
 * character. A null input throws on length().
 */
package app.player.dialogs;

public final class NonEmptyStringPredicate implements k.d.o.e.e_2 {
    public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        return str.length() > 0;
    }
}
