/*
 * Turns a list of Person records into RecyclerView rows, one record_item card per element. When it
 * also gets a parallel list of database keys, it wires each card's edit and delete buttons to that
 * record's key. With the one-argument constructor every other field is null, so binding stops
 * after the text and the buttons are never touched.
 */
package com.vellelin.school.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.school.R;
import com.vellelin.school.model.Person;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

/**
 * Shows records, a card each: name, phone, governorate, region, stage and subject. Built with the
 * records' keys, as for a user's own list, each card also has an edit action, which opens the
 * edit screen with the record and its key, and a delete action, which removes "node/id/key".
 */
public class RecordAdapter<T extends Person> extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
    private final List<T> list;
    /**
     * Must match list in size and order: row n uses keys.get(n) as its database key, so a shorter
     * keys list throws while binding.
     */
    private final List<String> keys;
    private final Context context;
    private final String id;
    private final String node;
    private final Class<?> editActivity;
    private final String extra;

    RecordAdapter(List<T> list) {
        this(list, null, null, null, null, null, null);
    }

    RecordAdapter(List<T> list, List<String> keys, Context context, String id, String node, Class<?> editActivity, String extra) {
        this.list = list;
        this.keys = keys;
        this.context = context;
        this.id = id;
        this.node = node;
        this.editActivity = editActivity;
        this.extra = extra;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // record and key are final and captured by the listeners, so a click acts on the record
        // bound at that moment. Rebinding a recycled holder replaces both listeners.
        final T record = list.get(position);
        holder.name.setText(record.user_name);
        holder.details.setText(holder.itemView.getContext().getString(R.string.record_details,
                record.phone, record.city, record.region, record.stage, record.subject));
        if (keys == null) {
            return;
        }
        final String key = keys.get(position);
        // The buttons are made visible only here. In the keyless case they keep whatever
        // visibility the layout inflates them with.
        holder.edit.setVisibility(View.VISIBLE);
        holder.delete.setVisibility(View.VISIBLE);
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, editActivity);
                intent.putExtra(extra, record);
                intent.putExtra("key", key);
                context.startActivity(intent);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the database changes; list and keys are left as they are, so the row goes
                // away only when their owner refills them and notifies the adapter. For node
                // "Students", id "u1" and key "k", the removed path is Students/u1/k.
                FirebaseDatabase.getInstance().getReference(node).child(id).child(key).removeValue();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView details;
        final Button edit;
        final Button delete;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            details = itemView.findViewById(R.id.item_details);
            edit = itemView.findViewById(R.id.item_edit);
            delete = itemView.findViewById(R.id.item_delete);
        }
    }
}
