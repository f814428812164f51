/*
 * Holds one day's share statistics: a date kept as plain text plus two row counts, one for shares
 * and one for participators, with no parsing or validation of the date string.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

public class ShareStatisticsDailyTaskDto implements Serializable {

    private String date;

    private int shareRowCount;

    private int participatorRowCount;

    public ShareStatisticsDailyTaskDto() {
    }

    /**
     * The date string is stored as given, so its format is whatever the caller passes.
     */
    public ShareStatisticsDailyTaskDto(String date, int shareRowCount, int participatorRowCount) {
        this.date = date;
        this.shareRowCount = shareRowCount;
        this.participatorRowCount = participatorRowCount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getShareRowCount() {
        return shareRowCount;
    }

    public void setShareRowCount(int shareRowCount) {
        this.shareRowCount = shareRowCount;
    }

    public int getParticipatorRowCount() {
        return participatorRowCount;
    }

    public void setParticipatorRowCount(int participatorRowCount) {
        this.participatorRowCount = participatorRowCount;
    }
}
