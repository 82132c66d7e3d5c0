/*
 * Formats and parses dates with SimpleDateFormat in the device's default locale and time zone,
 * using the pattern constants declared here. Day arithmetic adds fixed multiples of 86,400,000 ms
 * to epoch millis. Most helpers build a fresh formatter on each call, so they share no mutable
 * state beyond the constants. Parse helpers report failure by returning 0 or the input string
 * instead of throwing. getEarningWeekList combines Calendar and Joda-Time to split the span from
 * one month ago up to today into week entries for earnings.
 */
package com.fenvotec.spc.utils;

import android.text.TextUtils;

import com.fenvotec.spc.pojo.EarningWeeklyDateModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Weeks;

public class DateUtils {

    private static final String TAG = DateUtils.class.getSimpleName();

    public static final String YYYY_FORMAT = "yyyy";
    public static final String MM_FORMAT = "MM";
    public static final String DD_FORMAT = "dd";
    public static final String MONTH_FORMAT = "MMMM";
    public static final String SQL_DATE_TYPE_FORMAT = "yyyy-MM-dd";
    public static final String NEW_REQUEST_DATE_FORMAT = "MMMM dd, yy";
    public static final String CHAT_DISPLAY_DATE_FORMAT = "hh:mm a";
    public static final String EARNING_DATE_FORMAT = "dd/MM/yy";
    public static final String BOOKING_SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String BOOKING_TIME_FORMAT = "HH:mm:ss";
    public static final String BOOKING_TIME_DISPLAY_FORMAT = "hh:mm aa";
    public static final String BOOKING_DEVICE_DATE_FORMAT = "EEE, MMM dd, hh:mm aa";
    public static final String DATE_FORMAT_WITH_2_DIGIT_YEAR = "dd MMM yy";

    /**
     * One day in milliseconds; every day offset here adds multiples of this fixed span to epoch
     * millis rather than moving calendar fields.
     */
    private static final long oneDateTime = 86400000;
    /**
     * Span from the first to the last day of a seven-day week; getEarningWeekList adds it to a
     * week's first day to reach that week's last day.
     */
    private static final long sixDaysTime = oneDateTime * 6;

    private static final String TODAY = "Today";
    private static final String YESTERDAY = "Yesterday";
    private static final String TOMORROW = "Tomorrow";


    /**
     * Same value as oneDateTime; the product 86,400,000 fits in an int, so computing it in int
     * arithmetic does not overflow before it is widened to long.
     */
    public static final long ONE_DAY_TIME = 24 * 60 * 60 * 1000;

    public static long getCurrentTimeStamp() {
        Date date = new Date();
        return date.getTime();
    }

    public static String getDateForServer(long date) {
        Date d = new Date(date);
        return new SimpleDateFormat(SQL_DATE_TYPE_FORMAT, Locale.getDefault()).format(d);
    }

    public static String getDateAndTime(Long time, String format) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        String realTime = sdf.format(date);
        return realTime;
    }

    /**
     * Builds yyyy-MM-dd strings for today and the following five days: i runs from 0 to 5, and
     * each pass adds i days to the current time, which is read afresh on every pass.
     */
    public static ArrayList<String> getCurrentSixDays() {
        ArrayList<String> currentWeek = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            currentWeek.add(getFullTime(getCurrentTimeStamp(), oneDateTime * i));
        }
        return currentWeek;
    }

    /**
     * Adds increment milliseconds to time and formats the result as yyyy-MM-dd in the default
     * zone; with an increment of 0 it gives the calendar date of time itself.
     */
    public static String getFullTime(Long time, long increment) {
        String realTime;
        Date date = new Date(time);
        Date mYear = new Date(date.getTime() + increment);
        SimpleDateFormat sdf = new SimpleDateFormat(SQL_DATE_TYPE_FORMAT, Locale.getDefault());
        realTime = sdf.format(mYear);
        return realTime;
    }

    /**
     * Moves a timestamp back six days, so a stamp on the 10th of a month gives the same time of
     * day on the 4th.
     */
    public static long getWeekTimeStamp(long stamp) {
        stamp = stamp - (oneDateTime * 6);
        Date timeInDate = new Date(stamp);
        return timeInDate.getTime();
    }

    public static String convertDateFormat(long timeStamp, String format) {
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        String realTime = sdf.format(date);
        return realTime;
    }

    /**
     * Formats now as day, short month name and four-digit year; getDayType compares against this
     * string, so a caller's date must use the same pattern and locale to match.
     */
    public static String getTodayDate() {
        Date date = new Date(getCurrentTimeStamp());
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        Logger.ErrorLog("getTodayDate", sdf.format(date));
        return sdf.format(date);
    }

    /**
     * Formats now plus millisecond in the given pattern; a negative value gives a past date.
     */
    public static String getDateWithIncrement(long millisecond, String format) {
        Date mDate = new Date(getCurrentTimeStamp());
        Date increment = new Date(mDate.getTime() + millisecond);
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Logger.ErrorLog("getDateWithIncrement", sdf.format(increment));
        return sdf.format(increment);
    }

    /**
     * Yields "Today" only when date equals getTodayDate()'s output exactly, and an empty string
     * otherwise.
     */
    private static String getDayType(String date) {
        String dayType = "";
        if (date.equals(getTodayDate())) {
            dayType = TODAY;
        }

        Logger.ErrorLog("getDayType", dayType);
        return dayType;
    }

    /**
     * Calendar months are zero-based, so month 0 is January; hour, minute, second and millisecond
     * keep the current time's values because only the date fields are set.
     */
    public static Date getParsedDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        return c.getTime();
    }

    /**
     * Compares the yyyy-MM-dd form of both times, so any moment on the current local day counts as
     * today; the logged equality of raw millis does not affect the result.
     */
    public static boolean isTodayDate(long timeStamp) {
        Logger.ErrorLog("Is today date : ", "  - " + (timeStamp == DateUtils.getCurrentTimeStamp()));
        return getFullTime(timeStamp, 0).equals(getFullTime(getCurrentTimeStamp(), 0));
    }


    /***
     * Parses the date string with the given pattern; returns 0 if it cannot be parsed
     */
    public static long convertStringDateToMilliSecond(String date, String pattern) {

        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            Date date1 = sdf.parse(date);
            return date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /***
     * Returns the number of whole days between the two times
     */
    public static long getTimeDifference(long startTimeMills, long endTimeMills) {

        long timeDiff = 0;
        // Integer division truncates toward zero: a 36-hour gap gives 1, and an end earlier than
        // the start gives zero or a negative count.
        timeDiff = (endTimeMills - startTimeMills) / (24 * 60 * 60 * 1000);

        Logger.ErrorLog(TAG, "Time Difference in days : " + timeDiff);

        return timeDiff;
    }

    /**
     * Reformats a date string from inputFormat to outPutFormat; an empty or null input, or one
     * that fails to parse, comes back unchanged.
     */
    public static String convertBookingDate(String dateString, String inputFormat, String outPutFormat) {
        if (TextUtils.isEmpty(dateString))
            return dateString;

        SimpleDateFormat sdf = new SimpleDateFormat(outPutFormat, Locale.getDefault());
        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.getDefault());
        try {
            Date date = inputDateFormat.parse(dateString);
            long mills = date.getTime();
            return sdf.format(mills);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public static int[] getCurrentDateTimeAfterSplitting(long date, String splitString, int arrayLength) {

        // The array must be at least as long as the number of parts the split yields, since each
        // part goes to its own index; slots left unfilled stay 0.
        int splitDate[] = new int[arrayLength];

        // A date of 0 stands for now.
        if (date == 0)
            date = DateUtils.getCurrentTimeStamp();

        Date dates = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.SQL_DATE_TYPE_FORMAT, Locale.getDefault());
        Logger.DebugLog(TAG, "Date : " + sdf.format(dates));
        // splitString is a regex; with "-" the yyyy-MM-dd text splits into year, a 1-based month
        // and day, each parsed to an int.
        String[] split = sdf.format(dates).split(splitString);

        if (split.length > 0) {
            for (int i = 0; i < split.length; i++) {
                Logger.DebugLog(TAG, "Split Date : " + split[i]);
                splitDate[i] = Integer.parseInt(split[i]);
            }
        }

        return splitDate;
    }

    /**
     * Calendar.add clamps the day to the target month's length, so the 31st of a month lands on
     * the last day of a shorter previous month; the time of day is kept.
     */
    public static long getPreviousOneMonth() {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        Date d = calendar.getTime();
        return d.getTime();
    }

    /***
     * This method used to convert String Date to long
     * @param date
     *          : Date string
     * @param pattern
     *          : pattern of date string
     * @return : return long after parsing string DAte
     */
    public static long convertDateIntoLong(String date, String pattern) {
        // Empty or null input and unparseable text both give 0.
        if (TextUtils.isEmpty(date))
            return 0;

        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /***
     * @return : Weekly date ranges from one month back up to today
     * Calculates the number of weeks in this span and builds one entry per week
     */
    public static List<EarningWeeklyDateModel> getEarningWeekList() {

        List<EarningWeeklyDateModel> weeklyDates = new ArrayList<>();

        SimpleDateFormat dateFormat = new SimpleDateFormat(EARNING_DATE_FORMAT, Locale.getDefault());

        Calendar calendar = Calendar.getInstance();
        // Calendar numbers days from Sunday=1 to Saturday=7, so end runs from 0 on a Sunday to 6
        // on a Saturday for today.
        int end = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        Date endDate = calendar.getTime();
        DateTime currentDate = new DateTime(endDate);

        Logger.DebugLog("Current month : ", "Day : " + end + " - " + endDate + " - " + currentDate.toString());

        calendar.add(Calendar.MONTH, -1);
        // start is the same 0 to 6 index for the date one month back, which becomes the first
        // week's start.
        int start = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        Date startDate = calendar.getTime();
        DateTime oneMonth = new DateTime(startDate);

        Logger.DebugLog("One month : ", "Day : " + start + " - " + startDate + " - " + oneMonth.toString());

        // Joda's ISO weeks run Monday to Sunday, so the span goes from the Sunday before the
        // starting week to the Monday after the current week. Example: one month back is a
        // Wednesday and today is a Friday 30 days later; the span is 36 days, which gives 5 weeks.
        int loop = Weeks.weeksBetween(oneMonth.dayOfWeek().withMinimumValue().minusDays(1),
                currentDate.dayOfWeek().withMaximumValue().plusDays(1)).getWeeks();

        Logger.ErrorLog(TAG, "Loop : " + loop);

        for (int i = 0; i < loop; i++) {
            EarningWeeklyDateModel weeklyDate = new EarningWeeklyDateModel();
            Logger.DebugLog("Week Date Before", "Date : " + dateFormat.format(startDate));
            weeklyDate.setStartDate(dateFormat.format(startDate));
            weeklyDate.setStartDateTimeMillis(startDate.getTime());
            String endWeekDate = "";
            long endTimeStampMills = 0;
            // First week: moving forward 7 - start days from the start date reaches the Sunday, so
            // a Wednesday (start 3) plus 4 days. If the start is a Sunday (start 0) nothing is
            // set, so this entry is dropped below and the next one begins on Monday.
            if (i == 0) {

                if (start > 0) {
                    startDate = new Date(startDate.getTime() + ((7 - start) * oneDateTime));
                    endTimeStampMills = startDate.getTime();
                    Logger.DebugLog("Start Week", "Date : " + dateFormat.format(startDate));
                    endWeekDate = dateFormat.format(startDate);
                }
            } else if (i == (loop - 1)) {
                // Last week: end - 1 more days from its Monday reaches today, so a Friday (end 5)
                // is Monday plus 4; on a Sunday the current time is used as the end instead. Its
                // end label is the literal TODAY.
                if (end > 0) {
                    startDate = new Date(startDate.getTime() + (oneDateTime * (end - 1)));
                    endTimeStampMills = startDate.getTime();
                    Logger.DebugLog("End Week", "Date : " + dateFormat.format(startDate));
                } else {
                    endTimeStampMills = getCurrentTimeStamp();
                }
                endWeekDate = "TODAY";
            } else {
                // Middle weeks run from Monday to Sunday, ending six days after their first day.
                startDate = new Date(startDate.getTime() + sixDaysTime);
                endTimeStampMills = startDate.getTime();
                Logger.DebugLog("Week Date After", "Date : " + dateFormat.format(startDate));
                endWeekDate = dateFormat.format(startDate);
            }

            // Steps past the week's last day so that the next entry starts on the following
            // Monday.
            startDate = new Date(startDate.getTime() + oneDateTime);

            weeklyDate.setEndDate(endWeekDate);

            // Keeps only weeks that have both an end label and an end time; the end time is set
            // after adding, and it still reaches the stored entry because the list holds the same
            // object.
            if (!TextUtils.isEmpty(weeklyDate.getEndDate()) && endTimeStampMills != 0) {
                weeklyDates.add(weeklyDate);
                weeklyDate.setEndDateTimeMills(endTimeStampMills);
            }

        }

        return weeklyDates;
    }

    /**
     * @param time : number of days
     * @return : The given number of days in millis
     */
    public static long getLongDateTimeMills(int time) {
        // The int is widened to long before multiplying, so large day counts do not overflow int.
        return (oneDateTime * time);
    }

    /**
     * Maps a zero-based month index, as Calendar uses, to a three-letter English abbreviation; any
     * value outside 0 to 11 gives an empty string.
     */
    public static String getMonth(int month) {
        String weekMonth = "";
        switch (month) {
            case 0:
                weekMonth = "Jan";
                break;
            case 1:
                weekMonth = "Feb";
                break;
            case 2:
                weekMonth = "Mar";
                break;
            case 3:
                weekMonth = "Apr";
                break;
            case 4:
                weekMonth = "May";
                break;
            case 5:
                weekMonth = "Jun";
                break;
            case 6:
                weekMonth = "Jul";
                break;
            case 7:
                weekMonth = "Aug";
                break;
            case 8:
                weekMonth = "Sep";
                break;
            case 9:
                weekMonth = "Oct";
                break;
            case 10:
                weekMonth = "Nov";
                break;
            case 11:
                weekMonth = "Dec";
                break;
        }

        return weekMonth;
    }

}
