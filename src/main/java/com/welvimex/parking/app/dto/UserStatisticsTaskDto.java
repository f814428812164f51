/*
 * Holds one dated snapshot of user counts: subscribes, unsubscribes, an increase figure and a
 * total. The increase is stored as passed rather than derived from the other two, so any relation
 * among the numbers is up to the caller.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

public class UserStatisticsTaskDto implements Serializable {

    private Date date;

    private int subscribe;

    private int unSubscribe;

    private int increase;

    private int totalUsers;

    public UserStatisticsTaskDto() {
    }

    /**
     * The ints come in field order after the date, and the Date is kept by reference, not copied.
     */
    public UserStatisticsTaskDto(Date date, int subscribe, int unSubscribe, int increase, int totalUsers) {
        this.date = date;
        this.subscribe = subscribe;
        this.unSubscribe = unSubscribe;
        this.increase = increase;
        this.totalUsers = totalUsers;
    }

    /**
     * Returns the same Date object that was stored, not a copy.
     */
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public int getUnSubscribe() {
        return unSubscribe;
    }

    public void setUnSubscribe(int unSubscribe) {
        this.unSubscribe = unSubscribe;
    }

    public int getIncrease() {
        return increase;
    }

    public void setIncrease(int increase) {
        this.increase = increase;
    }

    public int getTotalUsers() {
        return totalUsers;
    }

    public void setTotalUsers(int totalUsers) {
        this.totalUsers = totalUsers;
    }
}
