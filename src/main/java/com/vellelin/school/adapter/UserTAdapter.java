package com.vellelin.school.adapter;

import com.vellelin.school.model.Teacher;

import java.util.List;

/**
 * Teachers' records to read: all teachers, and a search's results.
 */
public class UserTAdapter extends RecordAdapter<Teacher> {
    public UserTAdapter(List<Teacher> list) {
        super(list);
    }
}
