/*
 * Records one top-up of a parking lot's prepaid account: the lot, the time unit bought and how
 * many units, the per-unit price and subsidy, the resulting charge, bonus and spent amounts, and
 * the creation time. Each amount is a separate int, and none is derived from another here.
 * Whatever relation holds between number, price and chargeAmount is set by the code that builds
 * the object.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

public class ParkingPrepaidAccountChargeTaskDto implements Serializable {
    /**
     * With an explicit version id, adding a field does not on its own stop instances serialized
     * earlier from being read; the new field is left at its default.
     */
    private static final long serialVersionUID = 1L;

    private String chargeId;        //预付金充值ID

    private String parkingId;       //停车场ID

    private String parkingName;     //停车场

    /**
     * The time unit comes both as an id and as its text, and the caller must keep the two
     * matching.
     */
    private int timeUnitId;         //时间单位ID

    private String timeUnitValue;   //时间单位

    private int number;             //时间单位数量

    /**
     * The per-unit price and subsidy are plain ints with no sign or range check.
     */
    private int price;              //时间单位价格

    private int subsidyPrice;       //时间单位补贴金额

    /**
     * The charge, subsidy and cost amounts are primitives, so an object built with the no-argument
     * constructor reports 0 for each until it is set.
     */
    private int chargeAmount;       //充值金额

    private int subsidyAmount;      //赠送金额

    private int costAmount;         //花销金额

    private Date createTimestamp;    //创建时间戳

    public ParkingPrepaidAccountChargeTaskDto() {}

    /**
     * This constructor is positional, and number, price, subsidyPrice, chargeAmount, subsidyAmount
     * and costAmount are six adjacent ints. Passing them in the wrong order compiles without error
     * and stores each amount in the wrong field.
     */
    public ParkingPrepaidAccountChargeTaskDto(String chargeId,
                                              String parkingId, String parkingName,
                                              int timeUnitId, String timeUnitValue,
                                              int number, int price,int subsidyPrice,
                                              int chargeAmount, int subsidyAmount,
                                              int costAmount, Date createTimestamp) {

        this.chargeId = chargeId;
        this.parkingId = parkingId;
        this.parkingName = parkingName;
        this.timeUnitId = timeUnitId;
        this.timeUnitValue = timeUnitValue;
        this.number = number;
        this.price = price;
        this.subsidyPrice = subsidyPrice;
        this.chargeAmount = chargeAmount;
        this.subsidyAmount = subsidyAmount;
        this.costAmount = costAmount;
        this.createTimestamp = createTimestamp;

    }

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public int getTimeUnitId() {
        return timeUnitId;
    }

    public void setTimeUnitId(int timeUnitId) {
        this.timeUnitId = timeUnitId;
    }

    public String getTimeUnitValue() {
        return timeUnitValue;
    }

    public void setTimeUnitValue(String timeUnitValue) {
        this.timeUnitValue = timeUnitValue;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getSubsidyPrice() {
        return subsidyPrice;
    }

    public void setSubsidyPrice(int subsidyPrice) {
        this.subsidyPrice = subsidyPrice;
    }

    public int getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(int chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public int getSubsidyAmount() {
        return subsidyAmount;
    }

    public void setSubsidyAmount(int subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public int getCostAmount() {
        return costAmount;
    }

    public void setCostAmount(int costAmount) {
        this.costAmount = costAmount;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this record.
     */
    public Date getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Date createTimestamp) {
        this.createTimestamp = createTimestamp;
    }
}
