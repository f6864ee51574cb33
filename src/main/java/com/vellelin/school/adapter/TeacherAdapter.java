package com.vellelin.school.adapter;

import android.content.Context;

import com.vellelin.school.EditTeacherActivity;
import com.vellelin.school.model.Teacher;

import java.util.List;

/**
 * A teacher's own records under "Teachers/<id>", each with edit and delete.
 */
public class TeacherAdapter extends RecordAdapter<Teacher> {
    public TeacherAdapter(List<Teacher> list, List<String> keys, Context context, String id) {
        super(list, keys, context, id, "Teachers", EditTeacherActivity.class, "teacher");
    }
}
