/*
 * List adapter that draws each task card as a compact row. getView recycles row views and keeps a
 * CompactViewHolder in the view's tag, then fill copies the card's short-news fields into the
 * row's text views. fill also picks a background color from the status name through bgColor and
 * bgColorFromStatus, and shows one value from the card's custom-field JSON.
 */
package ru.gs.sscclient.fragments.tasks;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.R;
import ru.gs.sscclient.arch.data.tasks.TasksRepository;
import ru.gs.sscclient.jext.multi.lazy.ShortNewsExt;
import ru.gs.sscclient.mngrs.task.TaskCard;
import ru.gs.sscclient.mymodels.AppAccount;

public class CompactNewsAdapter extends NewsAdapter {
    public CompactNewsAdapter(Context context, AppAccount account, NetworkUtils networkUtils, TasksRepository tasksRepository) {
        super(context, account, networkUtils, tasksRepository);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompactViewHolder holder;
        // A fresh row is inflated without attaching it to parent, since the list attaches rows
        // itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.task_compact_item, parent, false);
            holder = new CompactViewHolder(context);
            holder.findViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CompactViewHolder) convertView.getTag();
            // A recycled view with no holder in its tag gets one built and stored here, so the
            // cast above never leaves a null holder.
            if (holder == null) {
                holder = new CompactViewHolder(context);
                holder.findViews(convertView);
                convertView.setTag(holder);
            }
        }
        // Reuses the holder's view references, so findViewById runs only once per row view, not
        // once per bind.
        holder.fill(elements.get(position));
        return convertView;
    }

    public class CompactViewHolder {
        Context context;

        public TextView assigned_status;
        public TextView time_expired;
        public TextView type_name;
        public TextView title;
        public TextView custom_field;
        public TextView error;
        public LinearLayout layoutForColor;

        public CompactViewHolder(Context context) {
            this.context = context;
        }

        void findViews(View taskList) {
            assigned_status = (TextView) taskList.findViewById(R.id.assigned_status);

            time_expired = (TextView) taskList.findViewById(R.id.time_expires);
            type_name = (TextView) taskList.findViewById(R.id.type_name);
            title = (TextView) taskList.findViewById(R.id.title);
            custom_field = (TextView) taskList.findViewById(R.id.custom_field);
            error = (TextView) taskList.findViewById(R.id.error);
            layoutForColor = (LinearLayout) taskList.findViewById(R.id.layoutForColor);


        }

        void fill(TaskCard tc) {
            ShortNewsExt shortNewsExt = tc.shortNewsExt;

            // The status name sets both the row color and the status text, so one value drives
            // both.
            layoutForColor.setBackgroundColor(bgColor(shortNewsExt.getStatusName()));
            assigned_status.setText(shortNewsExt.getStatusName());

            type_name.setText(shortNewsExt.getNewsTypeName());
            // The title is treated as HTML and shown as styled text rather than raw markup.
            title.setText(Html.fromHtml(shortNewsExt.getTitle()));

            JSONObject jsonObject = shortNewsExt.getCustomFields();
            String s;
            // Any failure here, such as no custom fields, no "Usluga" object or no "value" in it,
            // is caught, and the row shows "-" instead.
            try {
                s = jsonObject.getJSONObject("Usluga").getString("value");
            } catch (Exception e) {
                e.printStackTrace();
                s = "-";
            }
            custom_field.setText(s);
            // The field named time_expired is given the category name, not a time.
            time_expired.setText(shortNewsExt.getCategoryName());
        }

        int bgColor(String statusName) {
            return Color.parseColor(bgColorFromStatus(statusName));
        }

        /**
         * Compares the status name with seven fixed names, ignoring case, and returns a color
         * string for Color.parseColor. Eight-digit values carry an alpha byte first: "#7FFFD377"
         * has alpha 7F, about half opaque. Six-digit values such as "#E26568" are fully opaque.
         * Any other status falls through to grey "#AAAAAA".
         */
        String bgColorFromStatus(String s) {

            if (s.equalsIgnoreCase("новое")) {
                return "#7F93D4D4";
            } else if (s.equalsIgnoreCase("назначено")) {
                return "#7FFFD377";
            } else if (s.equalsIgnoreCase("передать")) {
                return "#7FFFFF7D";
            } else if (s.equalsIgnoreCase("выполнено")) {
                return "#7FD2F35C";
            } else if (s.equalsIgnoreCase("принято")) {
                return "#7F9BFBE1";
            } else if (s.equalsIgnoreCase("на объекте")) {
                return "#FFC891E7";
            } else if (s.equalsIgnoreCase("дз")) {
                return "#E26568";
            } else {
                return "#AAAAAA";
            }
        }
    }
}
