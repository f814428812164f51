/*
 * Describes one parking lot as shown in a nearby-lots listing: identifiers, name, coordinates,
 * address, price, total and free space counts, and distance from the user. It is a plain
 * serializable bean whose values are stored and returned unchanged. No distance or availability is
 * worked out here, so callers must fill distance and both space counts themselves.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so the serialization runtime derives one from the
 * class structure. Adding, removing or retyping a field therefore changes that id, and instances
 * written before the change no longer deserialize.
 */
public class ParkingOfAroundTaskDto implements Serializable{

    private String parkingId;     //停车场ID
    private int amapId;           //高德ID
    private String parkingName;   //停车场名称
    /**
     * Longitude and latitude are doubles with no range check, so any value, including NaN, is
     * accepted.
     */
    private double longitude;     //停车场经度
    private double latitude;      //停车场纬度
    private String address;       //停车场地址
    private int price;            //停车场价格
    private int parkingSpaceNumber;  //总停车位数量
    /**
     * The free and total space counts are independent ints, and nothing keeps the free count at or
     * below the total.
     */
    private int availableParkingSapceNumber;  //可用停车位数量
    /**
     * The distance is stored as an int, so whoever sets it must already have rounded or cut off
     * any fractional distance.
     */
    private int distance;         //和用户距离
    private boolean isMeng;       //是否是medp的scu停车场

    public ParkingOfAroundTaskDto(){}

    public ParkingOfAroundTaskDto(String parkingId, int amapId, String parkingName,
                                  double longitude, double latitude, String address,
                                  int price, int parkingSpaceNumber, int availableParkingSapceNumber,
                                  int distance, boolean isMeng) {
        this.parkingId = parkingId;
        this.amapId = amapId;
        this.parkingName = parkingName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.price = price;
        this.parkingSpaceNumber = parkingSpaceNumber;
        this.availableParkingSapceNumber = availableParkingSapceNumber;
        this.distance = distance;
        this.isMeng = isMeng;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public int getAmapId() {
        return amapId;
    }

    public void setAmapId(int amapId) {
        this.amapId = amapId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getParkingSpaceNumber() {
        return parkingSpaceNumber;
    }

    public void setParkingSpaceNumber(int parkingSpaceNumber) {
        this.parkingSpaceNumber = parkingSpaceNumber;
    }

    public int getAvailableParkingSapceNumber() {
        return availableParkingSapceNumber;
    }

    public void setAvailableParkingSapceNumber(int availableParkingSapceNumber) {
        this.availableParkingSapceNumber = availableParkingSapceNumber;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }


    /**
     * The accessors are named getIsMeng and setIsMeng, so tools that derive bean property names
     * from accessors see a property called isMeng. Renaming these methods renames that property.
     */
    public boolean getIsMeng() {
        return isMeng;
    }

    public void setIsMeng(boolean isMeng) {
        this.isMeng = isMeng;
    }
}
