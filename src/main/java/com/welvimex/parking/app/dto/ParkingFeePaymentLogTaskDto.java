/*
 * Carries one payment log record as a mutable, serializable bean. Every field is set and read
 * through its plain accessor pair, with no validation or derived values. Several facts come as a
 * numeric id plus a text value: status, payment type and type. The worker likewise comes as an id
 * plus a name. The class does nothing to keep each pair consistent, so whoever fills it must set
 * both halves.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

public class ParkingFeePaymentLogTaskDto implements Serializable {
    /**
     * Fixed explicitly, so serialized instances stay readable while the fields change compatibly;
     * changing this number makes earlier serialized copies fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1369283850834952338L;

    private String logId;
    /**
     * Fees are primitive int, so a fee that was never set reads as 0 and cannot be told apart from
     * a real zero.
     */
    private int totalFee;
    private int realFee;
    private int statusId;
    private String statusValue;
    private String paymentId;
    private Date paymentTimestamp;
    private String feeId;
    private String workerId;
    private int paymentTypeId;
    private int typeId;
    private String paymentTypeValue;
    private String typeValue;
    private String workerName;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public int getRealFee() {
        return realFee;
    }

    public void setRealFee(int realFee) {
        this.realFee = realFee;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(String statusValue) {
        this.statusValue = statusValue;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public Date getPaymentTimestamp() {
        return paymentTimestamp;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so later changes to that Date show
     * through getPaymentTimestamp; null is accepted and returned as is.
     */
    public void setPaymentTimestamp(Date paymentTimestamp) {
        this.paymentTimestamp = paymentTimestamp;
    }

    public String getFeeId() {
        return feeId;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getPaymentTypeValue() {
        return paymentTypeValue;
    }

    public void setPaymentTypeValue(String paymentTypeValue) {
        this.paymentTypeValue = paymentTypeValue;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }
}
