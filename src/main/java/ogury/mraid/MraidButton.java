/*
 * Immutable value holding a button's identifier, name, icon URL and argument JSON string. All four
 * are checked for null in the constructor, so a null argument throws before any field is assigned.
 */
package ogury.mraid;

import kotlin.jvm.internal.Intrinsics;

public final class MraidButton {
    public final String argsJson;
    public final String identifier;
    public final String iconUrl;
    public final String name;

    public MraidButton(String identifier, String name, String iconUrl, String argsJson) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(argsJson, "argsJson");
        this.identifier = identifier;
        this.name = name;
        this.iconUrl = iconUrl;
        this.argsJson = argsJson;
    }
}
