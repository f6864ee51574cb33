package com.vellelin.school.adapter;

import com.vellelin.school.model.Student;

import java.util.List;

/**
 * Students' records to read: all students, and a search's results.
 */
public class UserSAdapter extends RecordAdapter<Student> {
    public UserSAdapter(List<Student> list) {
        super(list);
    }
}
