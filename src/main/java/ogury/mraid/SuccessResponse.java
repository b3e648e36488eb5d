/*
 * Response that wraps a non-null body string. Equality, hash code and string form all depend on
 * that body alone, so two instances with equal bodies are interchangeable in sets and maps.
 */
package ogury.mraid;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.TextBuilders;

public final class SuccessResponse extends BaseResponse {
    public final String responseBody;

    public SuccessResponse(String responseBody) {
        super((byte) 0);
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        this.responseBody = responseBody;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another SuccessResponse with an equal body; null and other
            // BaseResponse subtypes compare unequal.
            return (obj instanceof SuccessResponse) && Intrinsics.areEqual(this.responseBody, ((SuccessResponse) obj).responseBody);
        }
        return true;
    }

    public final int hashCode() {
        String str = this.responseBody;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public final String toString() {
        return TextBuilders.appendTwoStrings(new StringBuilder("SuccessResponse(responseBody="), this.responseBody, ")");
    }
}
