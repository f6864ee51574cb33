package com.vellelin.school.model;

import android.os.Parcel;

/**
 * A student's record, stored under "Students/<uid>/<push key>".
 */
public class Student extends Person {

    /**
     * Used by the database to build a Student from a snapshot.
     */
    public Student() {
    }

    public Student(String user_name, String phone, String city, String region, String stage, String subject) {
        super(user_name, phone, city, region, stage, subject);
    }

    Student(Parcel in) {
        super(in);
    }

    public static final Creator<Student> CREATOR = new Creator<Student>() {
        @Override
        public Student createFromParcel(Parcel in) {
            return new Student(in);
        }

        @Override
        public Student[] newArray(int size) {
            return new Student[size];
        }
    };
}
