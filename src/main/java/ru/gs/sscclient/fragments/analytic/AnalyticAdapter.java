/*
 * List adapter that shows one row per AnalyticCountElement: an icon, a name, a percent label, a
 * pie chart of three status counts and those counts as text. add appends to the full list and
 * re-runs the current filter into the visible list, which is what getView and getCount read.
 * ViewHolder caches each row's views together with the status names and colours, which it reads
 * from DB.STATUSES once when the holder is created. ProgressViewChanger is a Runnable that sizes a
 * child view to a percentage of its parent's width.
 */
package ru.gs.sscclient.fragments.analytic;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.echo.holographlibrary.PieGraph;
import com.echo.holographlibrary.PieSlice;

import java.util.ArrayList;
import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.charts.ColorSource;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.mymodels.AnalyticCountElement;

import timber.log.Timber;

public class AnalyticAdapter extends BaseAdapter {
    /**
     * The filtered rows, which is what the list displays.
     */
    private final List<AnalyticCountElement> elements = new ArrayList<>();
    /**
     * Every row received through add, before filtering.
     */
    private final List<AnalyticCountElement> originalElements = new ArrayList<>();
    Context context;



    List<Integer> editPackagesNewsIds = new ArrayList<>();
    /**
     * The last query, re-applied by add so that newly added rows respect the active filter.
     */
    String filterQuery = "";

	public AnalyticAdapter(Context context) {
        this.context = context;
	}

    /**
     * For example, with filter "road", adding "Road works" and "Parks" stores both but shows only
     * "Road works".
     */
    public void add(List<AnalyticCountElement> newData) {
        originalElements.addAll(newData);
        filterData(filterQuery);
    }

    /**
     * Empties only the source list; the visible list and the screen keep their rows until
     * filterData or add runs again.
     */
    public void clearData() {
        if (!originalElements.isEmpty()) {
            originalElements.clear();
        }
    }

    /**
     * Matching is a case-insensitive substring test: "ro" matches both "Road works" and "Barrow".
     * An empty query shows every row, and a null query or null element name throws.
     */
    public void filterData(String queryText){
        filterQuery = queryText;
        queryText = queryText.toLowerCase();

        elements.clear();
        if(queryText.isEmpty()){
            elements.addAll(originalElements);
        }
        else{
            for(AnalyticCountElement element: originalElements){
                if(element.getName().toLowerCase().contains(queryText)){
                    elements.add(element);
                }
            }
        }

        // Tells the ListView to call getCount and getView again for the new visible list.
        notifyDataSetChanged();
    }


    public void setEditPackagesIds(List<Integer> editPackagesNewsIds) {
        this.editPackagesNewsIds = editPackagesNewsIds;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
		Timber.tag("TaskAdapter getView").i(String.format("position %s", position));
        View view = convertView;
        ViewHolder holder;
        // A recycled row keeps its holder in the view tag, so the findViewById lookups run only
        // when a row is first inflated.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.chart_bar_element, parent, false);
            holder = new ViewHolder(context);
            holder.findViews(view);
            view.setTag(holder);
        }
        else{
            holder = (ViewHolder) view.getTag();
        }
        holder.fill(elements.get(position));

        return view;
    }

    @Override
    public int getCount() {
        return elements.size();
    }

    public int getOriginalCount() {
        return originalElements.size();
    }

    @Override
    public AnalyticCountElement getItem(int index) {
        return elements.get(index);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public  static class ViewHolder {
        public ImageView icon;
        Context context;

        public PieGraph pieGraph;

        public TextView titleView;
        public TextView countView;
        public TextView percentView;
        public ProgressBar progressBar;

        public ImageView newIcon;
        public ImageView assignedIcon;
        public ImageView doneIcon;
        public TextView statusNewPercent;
        public TextView statusAssignedPercent;
        public TextView statusDonePercent;
        TextView newTextView;
        TextView assignTextView;
        TextView doneTextView;
        Handler handler = new Handler();

        String statusNew, statusAssign, statusDone;

        int statusNewColor;
        int statusAssignColor;
        int statusDoneColor;

        /**
         * Names and colours are captured once per holder, so later changes to DB.STATUSES do not
         * reach rows that already exist.
         */
        public ViewHolder(Context context) {
            this.context = context;
            this.statusNew = DB.STATUSES.getDefaultStatusName();
            this.statusAssign = DB.STATUSES.getMiddleStatusName();
            this.statusDone = DB.STATUSES.getClosedStatusName();

            this.statusNewColor = ColorSource.getColor(DB.STATUSES.getDefaultStatus());
            this.statusAssignColor = ColorSource.getColor(DB.STATUSES.getMiddleStatus());
            this.statusDoneColor = ColorSource.getColor(DB.STATUSES.getClosedStatus());

        }
        void findViews(View view) {
            icon = view.findViewById(R.id.icon);
            newIcon = view.findViewById(R.id.status_new_percent_image_view);
            assignedIcon = view.findViewById(R.id.status_assigned_percent_image_view);
            doneIcon = view.findViewById(R.id.status_done_percent_image_view);

            titleView = view.findViewById(R.id.file_name);
            countView = view.findViewById(R.id.count);

            percentView = view.findViewById(R.id.percent);
            progressBar = view.findViewById(R.id.progress_bar);

            pieGraph = view.findViewById(R.id.graph);
            pieGraph.setThickness(14);

            statusNewPercent = view.findViewById(R.id.status_new_percent);
            statusAssignedPercent = view.findViewById(R.id.status_assigned_percent);
            statusDonePercent = view.findViewById(R.id.status_done_percent);

            newTextView = view.findViewById(R.id.new_text_view);
            assignTextView = view.findViewById(R.id.assign_text_view);
            doneTextView = view.findViewById(R.id.done_text_view);

        }

        void fill(AnalyticCountElement element) {
            newTextView.setText(statusNew);
            assignTextView.setText(statusAssign);
            doneTextView.setText(statusDone);

            // A colour of 0 counts as unset, and the icon keeps its layout background.
            if(statusNewColor!=0){
                newIcon.setBackgroundColor(statusNewColor);
            }
            if(statusAssignColor!=0){
                assignedIcon.setBackgroundColor(statusAssignColor);
            }
            if(statusDoneColor!=0){
                doneIcon.setBackgroundColor(statusDoneColor);
            }

            icon.setImageBitmap(element.getIcon());
            titleView.setText(element.getName());

            float percent = element.getPercent();
            // Values above 1 get one decimal and other non-zero values get two: 12.345 gives
            // "12.3%", 0.456 gives "0.46%", exactly 1 gives "1.00%" and 0 gives "0%". The decimal
            // separator follows the default locale.
            if(percent>1){
                percentView.setText(String.format("%.1f%%", percent));
            }
            else if (percent != 0){
                percentView.setText(String.format("%.2f%%", percent));
            }
            else{
                percentView.setText("0%");
            }

            // A recycled row would otherwise keep the previous element's slices.
            pieGraph.removeSlices();
            PieSlice slice = new PieSlice();
            int sliceColor = 0;


            int newPercent = element.getStatusNew();
            int assignedPercent = element.getStatusAssigned();
            int donePercent = element.getStatusDone();



            statusNewPercent.setText(Integer.toString(element.getStatusNew()));
            statusAssignedPercent.setText(Integer.toString(element.getStatusAssigned()));
            statusDonePercent.setText(Integer.toString(element.getStatusDone()));


            // Zero counts add no slice. For example, new 3, assigned 0 and done 5 give two slices
            // sized 3 and 5. The done slice gets no title.
            if(element.getStatusNew()!=0){
                sliceColor = statusNewColor;
                slice.setColor(sliceColor);
                slice.setValue(element.getStatusNew());
                slice.setTitle(Integer.toString(element.getStatusNew()));
                pieGraph.addSlice(slice);
            }
            if(element.getStatusAssigned()!=0){
                // A new slice is needed because the previous one may already have been added to
                // the graph.
                slice = new PieSlice();

                sliceColor = statusAssignColor;
                slice.setColor(sliceColor);
                slice.setTitle(Integer.toString(element.getStatusAssigned()));
                slice.setValue(element.getStatusAssigned());
                pieGraph.addSlice(slice);
            }
            if(element.getStatusDone()!=0){
                slice = new PieSlice();

                sliceColor = statusDoneColor;
                slice.setColor(sliceColor);
                slice.setValue(element.getStatusDone());
                pieGraph.addSlice(slice);
            }
            // The string concatenation turns the value into text for setText.
            countView.setText(element.getValue() + "");
        }

        /**
         * Sets the child view's width to a percentage (0–100) of the parent's width; for example,
         * a 400 px parent at 25 gives 100. It must run after the parent is laid out, because
         * getWidth returns 0 before layout.
         */
        static class ProgressViewChanger implements Runnable{
            float percent;
            View frameLayoutParent;
            View frameLayoutChild;

            ProgressViewChanger(View frameLayoutParent, View frameLayoutChild, float percent){
                this.frameLayoutParent = frameLayoutParent;
                this.frameLayoutChild = frameLayoutChild;
                this.percent = percent;
            }


            @Override
            public void run() {
                // The cast truncates, so 33.3% of 100 px gives 33 px.
                int width = (int) (frameLayoutParent.getWidth() * this.percent / 100.0f);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT);
                frameLayoutChild.setLayoutParams(params);
            }
        }
    }
}
