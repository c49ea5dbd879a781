/*
 * Wraps a Schedule for display and builds its id, title and deadline texts from Android string
 * resources. The behaviour splits on whether AppAccount reports a Cerebellum server version. With
 * none, the deadline text comes from getDifferent, a day-of-year difference taken from the work
 * time scaled by DAY. With one, the constructor stores expiredPeriod, the milliseconds from the
 * work time (read as epoch seconds) to the moment the card was built. Because expiredPeriod is
 * fixed at construction, text drawn later still measures from that moment.
 */
package ru.gs.sscclient.mngrs.schedules;

import android.content.Context;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import ru.gs.sscclient.R;
import ru.gs.sscclient.model.schedule.Schedule;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.utils.Utils;

public class SchedulesCard implements Serializable {
    private final Schedule schedules;

    /**
     * Multiplier applied to the work time in getDifferent before the product is read as epoch
     * milliseconds.
     */
    private final static  int DAY = 240;


    public Schedule getSchedule() {
        return schedules;
    }

    public String getStringScheduleId() {
        return "#"+ schedules.getId();
    }

    public long getScheduleId() {
        return schedules.getId();
    }


    public String getScheduleTitle() {
        return schedules.getTitle();
    }


    /**
     * Without a server version, the days-left label appears only when getDifferent is negative,
     * printed as its absolute value: -3 gives the label and 3, while 0 or more gives an empty
     * string. With a version, an expiredPeriod of 0 (null or zero work time) gives the
     * individual-deadline text; any other value goes through Utils.getPeriodTextBetweenDates.
     */
    public String getTimeLeft(Context context)  {

        if (AppAccount.get().getCerebellumServerVersion() == null) {
            int dif = getDifferent();
            if (dif <0) {
                return String.format("%s %s", context.getString(R.string.days_left), dif * -1);
            } else {
                return "";
            }
        }

        if (expiredPeriod == 0) {
            return context.getString(R.string.task_deadline_individual);
        } else {
            return String.format(context.getString(R.string.deadline_date) + ": %s", Utils.getPeriodTextBetweenDates(context.getResources(),expiredPeriod));
        }
    }

    /**
     * Without a server version, the raw getDifferent value is printed with its sign. With one, now
     * minus expiredPeriod is the work time in millis shifted forward by the time elapsed since
     * construction, and getStringPeriod compares it with now.
     */
    public String getExpiredPeriodText(Context context){

        if (AppAccount.get().getCerebellumServerVersion() == null) {
            int dif = getDifferent();
            return String.format("%s %s",context.getString(R.string.expired),dif);
        }else {
            return  getStringPeriod(context,context.getString(R.string.expired),Calendar.getInstance().getTimeInMillis() - expiredPeriod);
        }
    }
    /**
     * Compares calendar fields of now and the given instant from year down to second and reports
     * only the first field that differs, as an absolute count with its unit. Fields are compared
     * one by one, not as a total duration, so 23:59 against 00:01 of the next day gives 1 day. An
     * empty string means every field matched.
     */
    private String getStringPeriod( Context context,String prefix, long period){
        Date workDate = new Date(period);
        Calendar c1 = Calendar.getInstance(); // today
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(workDate.getTime());

        long century = c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR);
        if (century != 0) return String.format("%s %s %s",prefix + "", Math.abs(century), context.getString(R.string.years));
        long day = c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR);
        if (day != 0) return String.format("%s %s %s",prefix + "", Math.abs(day), context.getString(R.string.days));

        int hours = c1.get(Calendar.HOUR_OF_DAY) - c2.get(Calendar.HOUR_OF_DAY);
        if (hours != 0) return String.format("%s %s %s",prefix + "", Math.abs(hours), context.getString(R.string.hours));

        int minutes = c1.get(Calendar.MINUTE) - c2.get(Calendar.MINUTE);
        if (minutes != 0) return String.format("%s %s %s",prefix + "", Math.abs(minutes), context.getString(R.string.minutes));

        int second = c1.get(Calendar.SECOND) - c2.get(Calendar.SECOND);
        if (second != 0) return String.format("%s %s %s",prefix + "", Math.abs(second), context.getString(R.string.seconds));

        return "";
    }
    /**
     * Stays 0 when there is no server version or the work time is null or 0, and getTimeLeft
     * treats 0 as an individual deadline.
     */
    private long expiredPeriod;


    /**
     * The scaled work time is read as epoch millis. The result is today's day-of-year minus that
     * date's day-of-year, plus one, with the year ignored, or 0 when there is no work time.
     */
    private int getDifferent(){

        if (schedules.getWorkTime() == null) return 0;
        long workTimeYears =  schedules.getWorkTime() * DAY;

        Date workDate    = new Date(workTimeYears);
        Calendar c1 = Calendar.getInstance(); // today
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(workDate.getTime());

        long day = c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR);
        return (int) (day + 1);
    }

    /**
     * Computes expiredPeriod only when a server version exists. Here the work time is taken as
     * epoch seconds (times 1000), unlike getDifferent, which scales it by DAY.
     */
    public SchedulesCard(Schedule schedules) {
        this.schedules = schedules;

        if (AppAccount.get().getCerebellumServerVersion() != null) {
            if (schedules.getWorkTime()!=null && !schedules.getWorkTime().equals(0L)) {

                Calendar c1 = Calendar.getInstance(); // today
                Calendar c2 = Calendar.getInstance();
                c2.setTimeInMillis(schedules.getWorkTime()*1000);
                expiredPeriod = c1.getTimeInMillis() - c2.getTimeInMillis();
            }
        }
    }


}
