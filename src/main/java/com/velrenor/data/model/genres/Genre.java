/*
 * Keeps a genre's id and name as Gson reads them, and copies both through a Parcel so they can
 * travel inside another object's parcel. writeToParcel and the Parcel constructor must agree on
 * the layout: a flag byte, the int id only when the flag is 1, then the name.
 */
package com.velrenor.data.model.genres;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A genre or category as the API lists it. Parcelable, since Media carries its genres in its
 * parcel.
 */
public class Genre implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    protected Genre(Parcel in) {
        // A 0 byte marks a null id.
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
    }

    public static final Creator<Genre> CREATOR = new Creator<Genre>() {
        @Override
        public Genre createFromParcel(Parcel in) {
            return new Genre(in);
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte is needed because writeInt takes a primitive, and unboxing a null Integer
        // would throw a NullPointerException.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
    }
}
