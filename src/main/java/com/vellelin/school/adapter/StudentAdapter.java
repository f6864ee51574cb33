package com.vellelin.school.adapter;

import android.content.Context;

import com.vellelin.school.EditStudentActivity;
import com.vellelin.school.model.Student;

import java.util.List;

/**
 * A student's own records under "Students/<id>", each with edit and delete.
 */
public class StudentAdapter extends RecordAdapter<Student> {
    public StudentAdapter(List<Student> list, List<String> keys, Context context, String id) {
        super(list, keys, context, id, "Students", EditStudentActivity.class, "student");
    }
}
