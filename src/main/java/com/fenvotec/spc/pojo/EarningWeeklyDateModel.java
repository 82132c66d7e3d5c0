/*
 * Plain holder for one week's bounds, each kept both as display text and as a millisecond time.
 * Nothing here ties the text to the time, so callers must set each pair to match.
 */
package com.fenvotec.spc.pojo;

/**
 * One week of the earnings picker: its first and last day, as text and as time.
 */
public class EarningWeeklyDateModel {
    private String startDate;
    private String endDate;
    /**
     * Both millisecond times stay 0 until set.
     */
    private long startDateTimeMillis;
    private long endDateTimeMills;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public long getStartDateTimeMillis() {
        return startDateTimeMillis;
    }

    public void setStartDateTimeMillis(long startDateTimeMillis) {
        this.startDateTimeMillis = startDateTimeMillis;
    }

    public long getEndDateTimeMills() {
        return endDateTimeMills;
    }

    public void setEndDateTimeMills(long endDateTimeMills) {
        this.endDateTimeMills = endDateTimeMills;
    }
}
