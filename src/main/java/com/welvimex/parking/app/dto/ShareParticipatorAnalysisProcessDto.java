/*
 * Carries four values of a share analysis as a mutable, serializable bean: a ticket face value, a
 * result text, a participant count and a total amount of money. Nothing here computes or checks
 * them, and the constructor and setters store whatever ints and string they are given.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

public class ShareParticipatorAnalysisProcessDto implements Serializable {

    private int shareParkingTicketFaceValue;

    private String shareResult;

    private int shareParticipatorCount;

    private int shareTotalMoney;


    /**
     * Leaves the three ints at 0 and shareResult null until the setters fill them.
     */
    public ShareParticipatorAnalysisProcessDto() {
    }

    /**
     * Takes the three ints and the string in field order, so swapping two int arguments still
     * compiles without complaint.
     */
    public ShareParticipatorAnalysisProcessDto(int shareParkingTicketFaceValue, String shareResult,
                                               int shareParticipatorCount, int shareTotalMoney) {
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
