/*
 * Holds one parking ticket's definition as a query result: issuing merchant, face value, validity,
 * discount, description, status, and the limit type with its value. It is a plain holder, built
 * either by the positional constructor or by the no-argument constructor plus setters, and nothing
 * derives or validates any field.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

/**
 * 停车券查询Dto
 */
public class ParkingTicketTaskDto implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;

    private String ticketId;
    /**
     * 平台申请的商户id
     */
    private String merchantUserId;
    /**
     * 面额
     */
    private int faceValue;
    /**
     * 有效期(单位为天)
     */
    private int validDate;
    /**
     * 折扣
     */
    private int discount;
    /**
     * 描述
     */
    private String description;
    /**
     * Status is stored as both an id and a display value, set separately, with no check that the
     * two agree.
     */
    private int ticketStatusId;
    private String ticketStatusValue;

    /**
     * 限制类型值
     */
    private String limitsTypeValue;
    /**
     * 限制类型Id
     */
    private int limitsTypeId;

    /**
     * 限制月份
     */
    private int litmits;

    /**
     * Parameter order differs from field declaration order: ticketStatusId and ticketStatusValue
     * come right after ticketId, before merchantUserId, so callers must follow this signature
     * rather than the field list. Adjacent int parameters such as faceValue, validDate and
     * discount would swap without a compile error.
     */
    public ParkingTicketTaskDto(String ticketId, int ticketStatusId, String ticketStatusValue, String merchantUserId, int faceValue, int validDate, int discount, String description, String limitsTypeValue, int limitsTypeId, int litmits) {
        this.ticketId = ticketId;
        this.ticketStatusId = ticketStatusId;
        this.ticketStatusValue = ticketStatusValue;
        this.merchantUserId = merchantUserId;
        this.faceValue = faceValue;
        this.validDate = validDate;
        this.discount = discount;
        this.description = description;
        this.limitsTypeValue = limitsTypeValue;
        this.limitsTypeId = limitsTypeId;
        this.litmits = litmits;
    }

    /**
     * Leaves ticketId and the other String fields null and every int field 0 until setters run.
     */
    public ParkingTicketTaskDto() {
    }

    public int getTicketStatusId() {
        return ticketStatusId;
    }

    public void setTicketStatusId(int ticketStatusId) {
        this.ticketStatusId = ticketStatusId;
    }

    public String getTicketStatusValue() {
        return ticketStatusValue;
    }

    public void setTicketStatusValue(String ticketStatusValue) {
        this.ticketStatusValue = ticketStatusValue;
    }

    public String getLimitsTypeValue() {
        return limitsTypeValue;
    }

    public void setLimitsTypeValue(String limitsTypeValue) {
        this.limitsTypeValue = limitsTypeValue;
    }

    public int getLimitsTypeId() {
        return limitsTypeId;
    }

    public void setLimitsTypeId(int limitsTypeId) {
        this.limitsTypeId = limitsTypeId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public int getValidDate() {
        return validDate;
    }

    public void setValidDate(int validDate) {
        this.validDate = validDate;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The accessor names keep the field's spelling litmits, so the JavaBeans property derived from
     * getLitmits and setLitmits is also litmits.
     */
    public int getLitmits() {
        return litmits;
    }

    public void setLitmits(int litmits) {
        this.litmits = litmits;
    }
}
