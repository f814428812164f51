/*
 * Holds the result of a sharing analysis: the shared ticket face value, a remark, how many people
 * shared, and the total cash back they earned. It stores values only; none of its methods divide
 * the face value or add up the money.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

/**
 * 统计停车券和返现后奖励金额信息Dto
 */
public class ShareParticipatorAnalysisDto implements Serializable {

    /**
     * 均摊停车券面额
     */
    private int shareParkingTicketFaceValue;
    /**
     * 备注
     */
    private String shareResult;
    /**
     * 分享人数
     */
    private int shareParticipatorCount;
    /**
     * 分享合计获得返现金额
     */
    private int shareTotalMoney;

    /**
     * Leaves shareResult null and the three counts and amounts at 0 until setters run.
     */
    public ShareParticipatorAnalysisDto() {
    }

    /**
     * The String shareResult separates the first int from the others, but shareParticipatorCount
     * and shareTotalMoney are adjacent ints and would swap silently.
     */
    public ShareParticipatorAnalysisDto(int shareParkingTicketFaceValue, String shareResult, int shareParticipatorCount, int shareTotalMoney) {
        this.shareParkingTicketFaceValue = shareParkingTicketFaceValue;
        this.shareResult = shareResult;
        this.shareParticipatorCount = shareParticipatorCount;
        this.shareTotalMoney = shareTotalMoney;
    }

    public int getShareParkingTicketFaceValue() {
        return shareParkingTicketFaceValue;
    }

    public void setShareParkingTicketFaceValue(int shareParkingTicketFaceValue) {
        this.shareParkingTicketFaceValue = shareParkingTicketFaceValue;
    }

    public String getShareResult() {
        return shareResult;
    }

    public void setShareResult(String shareResult) {
        this.shareResult = shareResult;
    }

    public int getShareParticipatorCount() {
        return shareParticipatorCount;
    }

    public void setShareParticipatorCount(int shareParticipatorCount) {
        this.shareParticipatorCount = shareParticipatorCount;
    }

    public int getShareTotalMoney() {
        return shareTotalMoney;
    }

    public void setShareTotalMoney(int shareTotalMoney) {
        this.shareTotalMoney = shareTotalMoney;
    }
}
