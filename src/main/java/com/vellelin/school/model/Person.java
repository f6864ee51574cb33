package com.vellelin.school.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The record that a student or a teacher publishes. The database stores it by its public fields
 * and builds it back through the empty constructor; screens hand it on as a Parcelable.
 */
public abstract class Person implements Parcelable {
    public String user_name;
    public String phone;
    public String city;
    public String region;
    public String stage;
    public String subject;

    Person() {
    }

    Person(String user_name, String phone, String city, String region, String stage, String subject) {
        this.user_name = user_name;
        this.phone = phone;
        this.city = city;
        this.region = region;
        this.stage = stage;
        this.subject = subject;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    Person(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_name);
        dest.writeString(phone);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(stage);
        dest.writeString(subject);
    }
}
