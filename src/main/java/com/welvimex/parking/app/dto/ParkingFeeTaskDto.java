/*
 * Carries one parking fee record together with its booking, user, car, parking lot, space and
 * fee-status details, as a serializable bean with a no-argument constructor, a positional full
 * constructor and a getter and setter for each field. The class does no computing or checking:
 * every value is stored and returned exactly as given. Any agreement between the fee amounts, the
 * timestamps and each id/text status pair is therefore up to the code that fills it. The section
 * field is the one value the full constructor leaves out, so it must be set on its own.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

public class ParkingFeeTaskDto implements Serializable {
    /**
     * With an explicit version id, the serialization runtime does not derive one from the class
     * shape. Adding a field therefore still lets instances written earlier be read back, with the
     * new field left at its default.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The full constructor does not assign this field, so it stays 0 unless setSection is called
     * afterwards, and no other member here reads it.
     */
    private int section;

    private String feeId;           //收费记录ID

    /**
     * The three fee amounts are boxed Integers and may be null, unlike the int settle amounts
     * below. Unboxing a null, as in int t = dto.getTotalFee(), throws a NullPointerException.
     */
    private Integer totalFee;       //总费用

    private Integer realFee;        //应支付费用

    private Integer paidFee;        //已支付费用

    /**
     * All three Date fields hold the objects passed in, and the getters return those same objects,
     * so changing a returned Date also changes this record.
     */
    private Date startTimestamp;    //开始时间戳

    private Date endTimestamp;      //结账时间戳

    private Date paidTimestamp;     //支付时间戳

    /**
     * The field is kept as an unparsed String, and nothing here checks that it holds valid JSON.
     */
    private String extraId;         //存储扩展字段的json字符串

    /**
     * The three settle amounts are primitive ints, so on an object built with the no-argument
     * constructor they read 0 rather than null until set. An explicit 0 cannot be told apart from
     * an unset value.
     */
    private int userSettleAmount;   //剩余金额

    private int parkingUserSettleAmount;   //停车场余额

    private int adminUserSettleAmount;   //管理员余额

    private String parkingId;   //停车场ID

    private String parkingName; //停车场

    private String bookingId; //订单ID

    private int bookingTotalFee; //订单总费用

    private String userId; //用户ID

    private String userName; //用户名称

    private String phoneNumber; //手机号码

    private String carId; //车辆ID

    private String plateNumber ;//车牌号码

    /**
     * The status id and its text are separate fields with no link enforced between them, and
     * setting one leaves the other unchanged.
     */
    private int parkingFeeStatusId; //收费状态ID

    private String parkingFeeStatusValue; //收费状态

    private String parkingSpaceShareId;    //车位共享Id

    private String spaceId;     //停车位Id

    private String spaceCode;   //停车位码

    public ParkingFeeTaskDto() {}

    /**
     * Parameters are positional and include long runs of one type, such as the three adjacent
     * settle ints and many neighbouring Strings. Swapping two of them, for example
     * parkingUserSettleAmount and adminUserSettleAmount, still compiles and silently stores values
     * in the wrong fields. The section field is not among the parameters.
     */
    public ParkingFeeTaskDto(String feeId, Integer totalFee, Integer realFee,
                             Integer paidFee, Date startTimestamp, Date endTimestamp,
                             Date paidTimestamp, String extraId,int userSettleAmount,
                             int parkingUserSettleAmount,int adminUserSettleAmount,
                             String parkingId,String parkingName,
                             String bookingId,int bookingTotalFee,
                             String userId,String userName,
                             String phoneNumber,String carId,
                             String plateNumber,int parkingFeeStatusId,
                             String parkingFeeStatusValue,String parkingSpaceShareId,
                             String spaceId,String spaceCode) {
        this.feeId = feeId;
        this.totalFee = totalFee;
        this.realFee = realFee;
        this.paidFee = paidFee;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.paidTimestamp = paidTimestamp;
        this.extraId = extraId;
        this.userSettleAmount = userSettleAmount;
        this.parkingUserSettleAmount = parkingUserSettleAmount;
        this.adminUserSettleAmount = adminUserSettleAmount;
        this.parkingId = parkingId;
        this.parkingName = parkingName;
        this.bookingId = bookingId;
        this.bookingTotalFee = bookingTotalFee;
        this.userId = userId;
        this.userName = userName;
        this.phoneNumber = phoneNumber;
        this.carId = carId;
        this.plateNumber = plateNumber;
        this.parkingFeeStatusId = parkingFeeStatusId;
        this.parkingFeeStatusValue = parkingFeeStatusValue;
        this.parkingSpaceShareId = parkingSpaceShareId;
        this.spaceId = spaceId;
        this.spaceCode = spaceCode;

    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getAdminUserSettleAmount() {
        return adminUserSettleAmount;
    }

    public String getBookingId() {
        return bookingId;
    }

    public int getBookingTotalFee() {
        return bookingTotalFee;
    }

    public String getCarId() {
        return carId;
    }

    public Date getEndTimestamp() {
        return endTimestamp;
    }

    public String getExtraId() {
        return extraId;
    }

    public String getFeeId() {
        return feeId;
    }

    /**
     * May return null, since paidFee is a boxed Integer that is never defaulted.
     */
    public Integer getPaidFee() {
        return paidFee;
    }

    public Date getPaidTimestamp() {
        return paidTimestamp;
    }

    public int getParkingFeeStatusId() {
        return parkingFeeStatusId;
    }

    public String getParkingFeeStatusValue() {
        return parkingFeeStatusValue;
    }

    public String getParkingId() {
        return parkingId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public String getParkingSpaceShareId() {
        return parkingSpaceShareId;
    }

    public int getParkingUserSettleAmount() {
        return parkingUserSettleAmount;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public Integer getRealFee() {
        return realFee;
    }

    public String getSpaceCode() {
        return spaceCode;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public Date getStartTimestamp() {
        return startTimestamp;
    }

    public Integer getTotalFee() {
        return totalFee;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserSettleAmount() {
        return userSettleAmount;
    }

    public void setAdminUserSettleAmount(int adminUserSettleAmount) {
        this.adminUserSettleAmount = adminUserSettleAmount;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingTotalFee(int bookingTotalFee) {
        this.bookingTotalFee = bookingTotalFee;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setEndTimestamp(Date endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public void setPaidFee(Integer paidFee) {
        this.paidFee = paidFee;
    }

    public void setPaidTimestamp(Date paidTimestamp) {
        this.paidTimestamp = paidTimestamp;
    }

    public void setParkingFeeStatusId(int parkingFeeStatusId) {
        this.parkingFeeStatusId = parkingFeeStatusId;
    }

    public void setParkingFeeStatusValue(String parkingFeeStatusValue) {
        this.parkingFeeStatusValue = parkingFeeStatusValue;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public void setParkingSpaceShareId(String parkingSpaceShareId) {
        this.parkingSpaceShareId = parkingSpaceShareId;
    }

    public void setParkingUserSettleAmount(int parkingUserSettleAmount) {
        this.parkingUserSettleAmount = parkingUserSettleAmount;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setRealFee(Integer realFee) {
        this.realFee = realFee;
    }

    public void setSpaceCode(String spaceCode) {
        this.spaceCode = spaceCode;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setStartTimestamp(Date startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSettleAmount(int userSettleAmount) {
        this.userSettleAmount = userSettleAmount;
    }
}
