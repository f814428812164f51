/*
 * Represents a grant letting one user work one parking space lock, with the grant, lock and user
 * ids, the user's name and phone, a key string, a description and the lock status as an id plus
 * text. It is a serializable bean with no logic. Every value, the key string included, is returned
 * by its getter exactly as stored.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so the runtime computes one from the class structure,
 * and any field change makes earlier serialized instances fail to load.
 */
public class ParkingSpaceLockAuthorizationTaskDto  implements Serializable {

    private String authorizationId;             //锁授权Id

    private String lockId;                      //锁Id

    private String userId;                      //用户Id

    /**
     * Kept and returned as an unaltered String that this class neither generates nor checks.
     * Because the class is Serializable, the value is written out with the other fields whenever
     * an instance is serialized.
     */
    private String privateKey;                  //加密唯一确认的key

    private String validateDescription;         //锁授权描述

    /**
     * The name and phone are held alongside userId, and nothing here keeps them in step with the
     * user that id names.
     */
    private String userName;                    //用户名称

    private String phoneNumber;                 //用户电话

    /**
     * The status id and status text are separate. With only the no-argument constructor, the id
     * defaults to 0 and the text to null.
     */
    private int parkingSpaceLockStatusId;       //锁状态ID

    private String parkingSpaceLockStatusValue; //锁状态

    public ParkingSpaceLockAuthorizationTaskDto() {}

    /**
     * The first seven parameters are all Strings, so any two, for example lockId and userId, can
     * be swapped without a compile error and end up in the wrong fields.
     */
    public ParkingSpaceLockAuthorizationTaskDto(String authorizationId,
                                                String lockId,
                                                String userId,
                                                String privateKey,
                                                String validateDescription,
                                                String userName,String phoneNumber,
                                                int parkingSpaceLockStatusId,
                                                String parkingSpaceLockStatusValue) {

        this.authorizationId = authorizationId;
        this.lockId = lockId;
        this.userId = userId;
        this.privateKey = privateKey;
        this.validateDescription = validateDescription;
        this.userName = userName;
        this.phoneNumber = phoneNumber;
        this.parkingSpaceLockStatusId = parkingSpaceLockStatusId;
        this.parkingSpaceLockStatusValue = parkingSpaceLockStatusValue;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getParkingSpaceLockStatusId() {
        return parkingSpaceLockStatusId;
    }

    public void setParkingSpaceLockStatusId(int parkingSpaceLockStatusId) {
        this.parkingSpaceLockStatusId = parkingSpaceLockStatusId;
    }

    public String getParkingSpaceLockStatusValue() {
        return parkingSpaceLockStatusValue;
    }

    public void setParkingSpaceLockStatusValue(String parkingSpaceLockStatusValue) {
        this.parkingSpaceLockStatusValue = parkingSpaceLockStatusValue;
    }

    public String getAuthorizationId() {
        return authorizationId;
    }

    public void setAuthorizationId(String authorizationId) {
        this.authorizationId = authorizationId;
    }

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getValidateDescription() {
        return validateDescription;
    }

    public void setValidateDescription(String validateDescription) {
        this.validateDescription = validateDescription;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
