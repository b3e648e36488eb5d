/*
 * Parses a credits payload whose "cast" and "crew" arrays both map to Cast objects; only the cast
 * list has a getter.
 */
package credits;

import com.google.gson.annotations.SerializedName;

import com.velrenor.data.model.credits.Cast;

import java.util.List;

public class CreditsResponse {

    @SerializedName("id")
    private Integer creditId;

    @SerializedName("cast")
    private List<Cast> cast;

    @SerializedName("crew")
    private List<Cast> crew;

    public List<Cast> getCast() {
        return cast;
    }
}
