/*
 * Carries one subsidy scheme record through a task as a serializable bean. The subsidy type, user
 * type and scheme status each appear twice, as an int id and as a display name, and nothing here
 * ties a name to its id, so the caller must set both halves of a pair to keep them consistent.
 * Condition and content are free strings, the scheme is bounded by two dates, and none of the
 * values is parsed or checked.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

public class SubsidySchemeTaskDto implements Serializable{

    /**
     * Fixing the stream version at 1L lets serialized copies be read back after compatible field
     * changes; an incompatible change to the fields needs this value changed by hand.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 方案ID
     */
    private String schemeId;

    /**
     * 补贴类型编号
     */
    private int subsidyTypeId;

    /**
     * 用户类型编号
     */
    private int userTypeId;

    /**
     * 补贴方案状态编号
     */
    private int subsidySchemeStatusId;

    /**
     * 补贴类型名字
     */
    private String subsidyTypeValue;

    /**
     * 用户类型名字
     */
    private String userTypeValue;

    /**
     * 状态名字
     */
    private String subsidySchemeStatusValue;

    /**
     * 条件
     */
    private String condition;

    /**
     * 补贴内容
     */
    private String data;

    /**
     * 启动时间
     */
    private Date startDatetime;

    /**
     * 结束时间
     */
    private Date endDatetime;

    public SubsidySchemeTaskDto() {
    }

    /**
     * Positional arguments: the three int ids, then the three names in the same order, then
     * condition, content and the two dates; several neighbouring arguments share a type, so a swap
     * still compiles.
     */
    public SubsidySchemeTaskDto(String schemeId, int subsidyTypeId, int userTypeId, int subsidySchemeStatusId,
                                String subsidyTypeValue, String userTypeValue, String subsidySchemeStatusValue,
                                String condition, String data, Date startDatetime, Date endDatetime) {
        this.schemeId = schemeId;
        this.subsidyTypeId = subsidyTypeId;
        this.userTypeId = userTypeId;
        this.subsidySchemeStatusId = subsidySchemeStatusId;
        this.subsidyTypeValue = subsidyTypeValue;
        this.userTypeValue = userTypeValue;
        this.subsidySchemeStatusValue = subsidySchemeStatusValue;
        this.condition = condition;
        this.data = data;
        // Both Date objects are kept by reference, and no rule requires the start to precede the
        // end or either to be non-null.
        this.startDatetime = startDatetime;
        this.endDatetime = endDatetime;
    }

    public String getSubsidyTypeValue() {
        return subsidyTypeValue;
    }

    public void setSubsidyTypeValue(String subsidyTypeValue) {
        this.subsidyTypeValue = subsidyTypeValue;
    }

    public String getUserTypeValue() {
        return userTypeValue;
    }

    public void setUserTypeValue(String userTypeValue) {
        this.userTypeValue = userTypeValue;
    }

    public String getSubsidySchemeStatusValue() {
        return subsidySchemeStatusValue;
    }

    public void setSubsidySchemeStatusValue(String subsidySchemeStatusValue) {
        this.subsidySchemeStatusValue = subsidySchemeStatusValue;
    }

    public int getSubsidyTypeId() {
        return subsidyTypeId;
    }

    public void setSubsidyTypeId(int subsidyTypeId) {
        this.subsidyTypeId = subsidyTypeId;
    }

    public int getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(int userTypeId) {
        this.userTypeId = userTypeId;
    }

    public int getSubsidySchemeStatusId() {
        return subsidySchemeStatusId;
    }

    public void setSubsidySchemeStatusId(int subsidySchemeStatusId) {
        this.subsidySchemeStatusId = subsidySchemeStatusId;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Returns the stored Date itself, so calling a mutator such as setTime on it alters this
     * record.
     */
    public Date getStartDatetime() {
        return startDatetime;
    }

    public void setStartDatetime(Date startDatetime) {
        this.startDatetime = startDatetime;
    }

    public Date getEndDatetime() {
        return endDatetime;
    }

    public void setEndDatetime(Date endDatetime) {
        this.endDatetime = endDatetime;
    }
}
