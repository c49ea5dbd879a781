/*
 * Wraps one news item as a task card, adding read and update flags and working out how far the
 * task is from its deadline. The constructor fills expiredPeriod from the matching news type, and
 * its meaning depends on the account. With no cerebellum server version it is a review period in
 * days, which getDifferent counts from the news date. Otherwise it is the milliseconds from the
 * deadline to construction time, and it is positive once the deadline has passed. The needShow
 * methods choose which badge applies, and the text methods build its label through getDifferent in
 * the first mode and getStringPeriod in the second.
 */
package ru.gs.sscclient.mngrs.task;

import android.content.Context;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import ru.gs.sscclient.R;
import ru.gs.sscclient.jext.multi.NewsType;
import ru.gs.sscclient.jext.multi.lazy.ShortNewsExt;
import ru.gs.sscclient.mymodels.AppAccount;

public class TaskCard {

    /**
     * Milliseconds in one day (86,400,000). getDifferent uses it to turn a period in days into a
     * time offset.
     */
    private static final int TO_DAY = 24 * 60 * 60 * 1000;

    public ShortNewsExt shortNewsExt;
    public boolean isRead;

    public boolean hasUpdate;
    /**
     * Zero means no period or deadline was found, and both needShow methods then return false.
     */
    public long expiredPeriod;

    /**
     * Only applies to items whose confirmed value equals the PROCESS index. In deadline mode a
     * positive expiredPeriod means the deadline has passed; in days mode getDifferent must be
     * above zero, meaning today is after the last day. A ParseException is logged and counts as
     * not expired.
     */
    public boolean needShowExpired(){
        if (expiredPeriod!=0&&shortNewsExt.getConfirmed()== ConfirmType.PROCESS.getIndex()){
            if (AppAccount.get()!=null) {
                if (AppAccount.get().getCerebellumServerVersion() != null) {
                    return expiredPeriod>0;
                }
                try {
                    if (getDifferent()>0) return true;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (getDifferent()>0) return true;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    /**
     * Counterpart of needShowExpired for assigned items: true while the deadline or last day is
     * still ahead. The days rule is used when there is no account or no server version, and a
     * ParseException gives false.
     */
    public boolean needShowLeft(){
        if (expiredPeriod!=0&&shortNewsExt.isAssigned()){

            AppAccount appAccount = AppAccount.get();
            if(appAccount==null||appAccount.getCerebellumServerVersion()==null) {
                try {
                    if (getDifferent()<0) return true;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else {
                return expiredPeriod<0;
            }
        }

        return false;
    }

    /**
     * In days mode, a getDifferent of -3 gives "days left 3". The result is empty when the item is
     * unassigned, has no period, or its day has come. Otherwise the method passes now minus
     * expiredPeriod, which equals the deadline plus the time elapsed since construction.
     */
    public String getTimeLeft(Context context){
        AppAccount appAccount = AppAccount.get();
        if (appAccount != null && appAccount.getCerebellumServerVersion()==null) {
            if (shortNewsExt.isAssigned() && expiredPeriod != 0) {
                try {
                    int different = getDifferent();
                    if (different < 0) {
                        return String.format("%s %s", context.getString(R.string.days_left),
                                -1 * different);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return "";
        }



        return getStringPeriod(context,context.getString(R.string.time_left),
                Calendar.getInstance().getTimeInMillis() - expiredPeriod);

    }
    /**
     * Without an account, the raw expiredPeriod is shown. In days mode the label carries
     * getDifferent unchanged and falls back to the period text on a ParseException. Otherwise the
     * gap to the deadline is formatted.
     */
    public String getExpiredPeriodText(Context context) {

        if (AppAccount.get() == null) {
            return String.format("%s %s", context.getString(R.string.period_of_review), expiredPeriod);
        }
        if (AppAccount.get().getCerebellumServerVersion()==null) {
            try {
                int different = getDifferent();
                return String.format("%s %s", context.getString(R.string.expired), different);
            } catch (ParseException e) {
                e.printStackTrace();
                return String.format("%s %s", context.getString(R.string.period_of_review), expiredPeriod);
            }
        }

        return getStringPeriod(context,
                context.getString(R.string.expired),
                Calendar.getInstance().getTimeInMillis() - expiredPeriod);
    }

    /**
     * Returns only the largest nonzero unit between today's date and the deadline's date, in the
     * device time zone. The one exception is months, which can carry their leftover days. A gap of
     * one year and two months shows just the year. Values are absolute, so titleText alone gives
     * the direction.
     */
    private String getStringPeriod(Context context,String titleText, long deadLineTime){
        Calendar nowDate = Calendar.getInstance();
        Calendar becomeExpiredDate = Calendar.getInstance();
        becomeExpiredDate.setTimeInMillis(deadLineTime);
        LocalDate newsDateForPeriod = LocalDateTime.ofInstant(nowDate.toInstant(),ZoneId.of(nowDate.getTimeZone().getID())).toLocalDate();
        LocalDate currentDateForPeriod = LocalDateTime.ofInstant(becomeExpiredDate.toInstant(),ZoneId.of(becomeExpiredDate.getTimeZone().getID())).toLocalDate();

        Period between = Period.between(newsDateForPeriod, currentDateForPeriod);
        long years = Math.abs(between.getYears());
        if (years!=0){
            return String.format("%s %s %s", titleText,
                    Math.abs(years),
                    context.getString(R.string.years));
        }
        int months = Math.abs(between.getMonths());
        if (months!=0) {
            int days = Math.abs(between.getDays());
            if (days!=0) {
                return String.format("%s %s %s %s %s", titleText,
                        Math.abs(months), context.getString(R.string.months),
                        Math.abs(days), context.getString(R.string.days));
            }else {
                return String.format("%s %s %s", titleText,
                        Math.abs(months), context.getString(R.string.months));
            }
        }
        int days = Math.abs(between.getDays());
        if (days!=0) {
            return String.format("%s %s %s", titleText,
                    Math.abs(days),
                    context.getString(R.string.days));
        }
        // This point is reached only when both dates are the same day, and it compares clock
        // fields rather than elapsed time. At 14:05 against a deadline of 11:50 it reports 3
        // hours, although 2 h 15 min have passed.
        int hour = nowDate.get(Calendar.HOUR_OF_DAY) - becomeExpiredDate.get(Calendar.HOUR_OF_DAY);
        if (hour!=0){
            return String.format("%s %s %s", titleText, Math.abs(hour), context.getString(R.string.hours));
        }

        int minutes = nowDate.get(Calendar.MINUTE) - becomeExpiredDate.get(Calendar.MINUTE);
        if (minutes!=0){
            return String.format("%s %s %s", titleText, Math.abs(minutes), context.getString(R.string.minutes));
        }
        int seconds = nowDate.get(Calendar.SECOND) - becomeExpiredDate.get(Calendar.SECOND);
        if (seconds!=0){
            return String.format("%s %s %s", titleText, Math.abs(seconds), context.getString(R.string.seconds));
        }
        // Empty when the dates and the hour, minute and second fields all match.
        return "";
    }

    /**
     * Calendar day of today, minus the calendar day of news date plus expiredPeriod days, plus one.
     * News on day 100 with a 5-day period ends on day 105. On day 103 this gives -1 (one day
     * left); on day 105 it gives 1 (expired). Days are counted across year boundaries.
     */
    private int getDifferent() throws ParseException {
        long timeSpending = shortNewsExt.getNewsDate().getTime();
        Long residenceTime = expiredPeriod;
        // Here expiredPeriod is read as a count of days. Multiplying the Long by the int constant
        // is done in long arithmetic.
        long modTime = timeSpending+residenceTime* TO_DAY;

        Calendar nowDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(modTime);
       LocalDate nowDay = LocalDateTime.ofInstant(nowDate.toInstant(),ZoneId.of(nowDate.getTimeZone().getID())).toLocalDate();
       LocalDate endDay = LocalDateTime.ofInstant(currentDate.toInstant(),ZoneId.of(currentDate.getTimeZone().getID())).toLocalDate();
       return (int) (nowDay.toEpochDay() - endDay.toEpochDay()+1);
    }


    /**
     * shortNewsExt must be set before setReadStatus, which reads it. Every news type with a
     * matching id overwrites expiredPeriod, so the last match wins, and no match leaves it 0. A
     * match requires AppAccount.get() to be non-null.
     */
    public TaskCard(ShortNewsExt shortNewsExt, Set<Integer> readSet,
                    Set<Integer> updatedNewsId, List<? extends NewsType> allNewsType) {
        this.shortNewsExt = shortNewsExt;
        setReadStatus(readSet);
        hasUpdate = updatedNewsId.contains(this.shortNewsExt.getNewsId());

        for (NewsType newsType : allNewsType) {
            if(this.shortNewsExt.getNewsTypeId()==newsType.getNewsTypeId()){
                if (AppAccount.get().getCerebellumServerVersion() == null) {
                    long periodOfReview = newsType.getPeriodOfReview();
                    expiredPeriod = periodOfReview;
                } else {
                    // A null or zero deadline leaves expiredPeriod at 0, so no badge is shown.
                    if (this.shortNewsExt.getDeadline()!=null&&!this.shortNewsExt.getDeadline().equals(0L)){
                        Calendar nowDate = Calendar.getInstance();
                        Calendar boDate = Calendar.getInstance();
                        boDate.setTimeInMillis(this.shortNewsExt.getDeadline());
                        // Fixed at construction: the gap is positive once the deadline lies in the
                        // past and does not advance afterwards.
                        expiredPeriod = nowDate.getTimeInMillis()-boDate.getTimeInMillis();
                    }
                }

            }
        }
    }

    /**
     * The item counts as read when its last update is older than the account's read-state check
     * date, or when its id is in readSet. The account must be non-null.
     */
    public void setReadStatus (Set<Integer> readSet) {
        AppAccount appAccount = AppAccount.get();
        isRead = shortNewsExt.getUpdateDate().getTime() < appAccount.getNewsReadStateCheckDate()
                || readSet.contains(shortNewsExt.getNewsId());

    }

    public boolean isRead () {
        return isRead;
    }

    public boolean isFavorite() { return shortNewsExt.isFavorite(); }

    public void setFavorite(boolean state) { shortNewsExt.setFavorite(state); }

}
