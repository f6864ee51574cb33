package com.vellelin.school.model;

import android.os.Parcel;

/**
 * A teacher's record, stored under "Teachers/<uid>/<push key>".
 */
public class Teacher extends Person {

    /**
     * Used by the database to build a Teacher from a snapshot.
     */
    public Teacher() {
    }

    public Teacher(String user_name, String phone, String city, String region, String stage, String subject) {
        super(user_name, phone, city, region, stage, subject);
    }

    Teacher(Parcel in) {
        super(in);
    }

    public static final Creator<Teacher> CREATOR = new Creator<Teacher>() {
        @Override
        public Teacher createFromParcel(Parcel in) {
            return new Teacher(in);
        }

        @Override
        public Teacher[] newArray(int size) {
            return new Teacher[size];
        }
    };
}
