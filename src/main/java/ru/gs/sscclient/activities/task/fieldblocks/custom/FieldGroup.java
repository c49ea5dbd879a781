/*
 * A named, ordered set of custom-field blocks that is laid out together. A non-empty name produces
 * a bold-italic 18sp header. Metas are assigned to a group by exact match between their group name
 * and this group's name.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class FieldGroup implements Iterable<CustomFieldBlock> {
    List<CustomFieldBlock> fields = new LinkedList<>();
    String groupName;

    FieldGroup(String groupName) {
        this.groupName = groupName;
    }

    public String getName() {
        return groupName;
    }

    /**
     * Requires a non-null name; an empty name means the blocks are shown without a header.
     */
    public boolean haveHeader() {
        return !groupName.isEmpty();
    }

    public View createHeaderView(Context context, LayoutInflater inflater) {
        TextView textView = new TextView(context);
        textView.setTypeface(null, Typeface.BOLD_ITALIC);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setText(groupName);
        return textView;
    }

    public void add(CustomFieldBlock block) {
        fields.add(block);
    }

    public boolean inThisGroup(ICustomFieldMeta meta) {
        return groupName.equals(meta.getGroupName());
    }

    @Override
    public Iterator<CustomFieldBlock> iterator() {
        // Iterates in insertion order, which is the order the blocks are laid out.
        return fields.iterator();
    }
}
