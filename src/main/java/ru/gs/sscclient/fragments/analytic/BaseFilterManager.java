/*
 * Holds the filter drawer for the analytic screens. It inflates the drawer, wires its two date
 * buttons to DateButtonChanger, and turns the dates shown on them into an SQL condition on
 * news_date. When built with a fragment, it acts as the buttons' callback, remembers their texts
 * across re-inflation and tells the fragment to filter again on each change.
 */
package ru.gs.sscclient.fragments.analytic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.text.DateFormat;
import java.text.ParseException;

import ru.gs.sscclient.R;
import ru.gs.sscclient.mymodels.AppAccount;

public class BaseFilterManager implements DateButtonChanger.DateButtonChangerCallback {

    Context context;
    /**
     * The current account's id, read once when the manager is created.
     */
    long accId;
    View drawer;

    Button calendarBtn1;
    Button calendarBtn2;

    /**
     * Last texts shown on the date buttons, put back by initView when the drawer is inflated
     * again.
     */
    String btn1Text;
    String btn2Text;

    AnalyticBaseFragment analyticBaseFragment;

    public BaseFilterManager(Context context) {
        this.context = context;
        this.accId = AppAccount.get().get_Id();
    }

    public BaseFilterManager(AnalyticBaseFragment analyticBaseFragment) {
        this(analyticBaseFragment.getActivity());
        this.analyticBaseFragment = analyticBaseFragment;
    }

    /**
     * Only an instance built with a fragment registers itself as the buttons' callback, so
     * onDateChanged and onDateResetted have a fragment to notify.
     */
    public void initView(LayoutInflater inflater, ViewGroup container) {
        initDrawer(inflater, container);
        calendarBtn1 = (Button) drawer.findViewById(R.id.calendarBtn1);
        if(analyticBaseFragment != null){
           calendarBtn1.setOnClickListener(new DateButtonChanger(this, context, 0));
        } else {
            calendarBtn1.setOnClickListener(new DateButtonChanger(context, 0));
        }
        calendarBtn1.setText(btn1Text == null ? context.getString(R.string.date_stub) : btn1Text);
        calendarBtn2 = (Button) drawer.findViewById(R.id.calendarBtn2);
        calendarBtn2.setText(btn1Text == null ? context.getString(R.string.date_stub) : btn2Text);
        if(analyticBaseFragment != null){
            calendarBtn2.setOnClickListener(new DateButtonChanger(this, context, 0));
        } else {
            calendarBtn2.setOnClickListener(new DateButtonChanger(context, 0));
        }
    }



    protected void initDrawer(LayoutInflater inflater, ViewGroup container){
        drawer = inflater.inflate(R.layout.lines_fragment_menu, container, false);
    }

    /**
     * Each chosen date adds " and news_date > x" or " and news_date < x", and an empty string
     * means no date filter. With withMiliseconds true the millisecond time is multiplied by 0.001,
     * so 86,400,000 becomes 86400. Button text the date format cannot parse throws ParseException.
     */
    public String getWhereClause(Boolean withMiliseconds) throws ParseException {
        Double mult1, mult2;
        String res = "";
        if (withMiliseconds) {
            mult1 = mult2 = 0.001;
        } else {
            mult1 = mult2 = 1.0;
        }


        // The stub text on a button means no date is chosen for that bound.
        if (!calendarBtn1.getText().equals(context.getString(R.string.date_stub))) {
            DateFormat df = DateButtonChanger.dateFormat;

            res = String.format("%s and %s > %s", res,
                    "news_date",
                    Double.valueOf(mult1 * df.parse(calendarBtn1.getText().toString()).getTime()).longValue());
        }
        // For an end date that parses to 0 ms, the bound becomes 86,400,000, or 86400 when
        // withMiliseconds is true.
        if (!calendarBtn2.getText().equals(context.getString(R.string.date_stub))) {
            DateFormat df = DateButtonChanger.dateFormat;
            // the end date is inclusive, so one day is added
            res = String.format("%s and %s < %s", res,
                    "news_date",
                    Double.valueOf(mult2 * (df.parse(calendarBtn2.getText().toString()).getTime()+ 1000 * 60 * 60 * 24) ).longValue());
        }
        return res;
    }

    public void resetViewsSelection() {
        // With the stub text back on both buttons, the next getWhereClause adds no date condition.
        calendarBtn1.setText(context.getString(R.string.date_stub));
        calendarBtn2.setText(context.getString(R.string.date_stub));
    }

    public View getDrawer(){
        return drawer;
    }

    @Override
    public void onDateChanged() {
        analyticBaseFragment.filterDataChanged();
        // Saved after the fragment is notified, so a later initView shows the same dates.
        btn1Text = calendarBtn1.getText().toString();
        btn2Text = calendarBtn2.getText().toString();
    }

    @Override
    public void onDateResetted() {
        analyticBaseFragment.filterDataChanged();
        btn1Text = calendarBtn1.getText().toString();
        btn2Text = calendarBtn2.getText().toString();

    }

    /**
     * No body type at this level; MiddleFilterManager returns the chosen spinner value.
     */
    public String getBodyType(){
        return null;
    }
}
