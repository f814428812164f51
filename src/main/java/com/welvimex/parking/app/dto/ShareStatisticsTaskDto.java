/*
 * Bundles share statistics for a task: a share row count, a participator row count, a second pair
 * of such counts named with an all prefix, and a list of per-day ShareStatisticsDailyTaskDto
 * entries. The class sums nothing itself, so the top-level counts match the daily list only if the
 * caller makes them match.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.List;

public class ShareStatisticsTaskDto implements Serializable {

    private int shareRowCount;

    private int participatorRowCount;

    private int allShareRowCount;

    private int allParticipatorRowCount;

    /**
     * Holds the list reference it is given without copying it, and is null after the no-argument
     * constructor.
     */
    private List<ShareStatisticsDailyTaskDto> shareStatisticsDailyTaskDto;

    public ShareStatisticsTaskDto() {
    }

    /**
     * The four ints come first in the same order as the fields, so mixing up the row counts and
     * the all counts goes unnoticed by the compiler.
     */
    public ShareStatisticsTaskDto(int shareRowCount, int participatorRowCount, int allShareRowCount,
                                  int allParticipatorRowCount,
                                  List<ShareStatisticsDailyTaskDto> shareStatisticsDailyTaskDto) {
        this.shareRowCount = shareRowCount;
        this.participatorRowCount = participatorRowCount;
        this.allShareRowCount = allShareRowCount;
        this.allParticipatorRowCount = allParticipatorRowCount;
        this.shareStatisticsDailyTaskDto = shareStatisticsDailyTaskDto;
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

    public int getAllShareRowCount() {
        return allShareRowCount;
    }

    public void setAllShareRowCount(int allShareRowCount) {
        this.allShareRowCount = allShareRowCount;
    }

    public int getAllParticipatorRowCount() {
        return allParticipatorRowCount;
    }

    public void setAllParticipatorRowCount(int allParticipatorRowCount) {
        this.allParticipatorRowCount = allParticipatorRowCount;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public List<ShareStatisticsDailyTaskDto> getShareStatisticsDailyTaskDto() {
        return shareStatisticsDailyTaskDto;
    }

    public void setShareStatisticsDailyTaskDto(List<ShareStatisticsDailyTaskDto> shareStatisticsDailyTaskDto) {
        this.shareStatisticsDailyTaskDto = shareStatisticsDailyTaskDto;
    }
}
