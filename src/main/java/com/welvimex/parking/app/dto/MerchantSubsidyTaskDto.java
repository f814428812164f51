/*
 * Carries one merchant subsidy record as a mutable, serializable bean: the merchant it belongs to,
 * the subsidy scheme with its type and its status each given as a numeric id plus a display
 * string, a condition string, a data string and a start/end time window. It can be built empty and
 * filled field by field through setters, or filled in one step by the thirteen-argument
 * constructor. No method checks or relates the values, and each getter returns exactly what was
 * last stored.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 商户补贴实体对象转换类
 */
public class MerchantSubsidyTaskDto implements Serializable {


    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
      * subsidyId: id
      */
    private  String subsidyId;

    /**
     * merchantUserId: 商户ID
     */
    private  String merchantUserId;
    /**
     * 商户用户名称
     * */
    private String merchantUserName;

    /**
     * subsidySchemeId: 补贴方案ID
     */
    private  String  subsidySchemeId;

    /**
     * 补贴方案类型ID
     */
    private int subsidySchemeTypeId;
    /**
     * 补贴方案类型名称
     */
    private String subsidySchemeTypeValue;
    /**
     * 补贴方案状态ID
     */
    private int subsidySchemeStatusId;

    /**
     * 补贴方案状态名称
     */
    private String subsidySchemeStatusValue;

    /**
     * 商户地址
     * */
    private String address;
    /**
      * condition： 条件标识
      */
    private  String condition;

    /**
     *data: 数据解析
     */
    private  String  data;

    /**
     * 开始时间
     */
    private Date startDatetime;

    /**
     * 结束时间
     */
    private Date endDatetime;

    /**
     * Leaves every String and Date field null and both int ids at 0, so 0 is what an id reads as
     * until its setter is called.
     */
    public MerchantSubsidyTaskDto() {
    }

    /**
     * Takes the address as the last argument although the field is declared before condition.
     * Since most arguments are Strings, a misplaced argument compiles without warning, for example
     * address passed where condition is expected. The Date arguments are stored as given, so later
     * changes the caller makes to those Date objects show through the getters.
     */
    public MerchantSubsidyTaskDto(String subsidyId, String merchantUserId, String merchantUserName, String subsidySchemeId, int subsidySchemeTypeId, String subsidySchemeTypeValue, int subsidySchemeStatusId,
                                  String subsidySchemeStatusValue, String condition, String data,
                                  Date startDatetime, Date endDatetime,String address) {
        this.subsidyId = subsidyId;
        this.merchantUserId = merchantUserId;
        this.merchantUserName = merchantUserName;
        this.subsidySchemeId = subsidySchemeId;
        this.subsidySchemeTypeId = subsidySchemeTypeId;
        this.subsidySchemeTypeValue = subsidySchemeTypeValue;
        this.subsidySchemeStatusId = subsidySchemeStatusId;
        this.subsidySchemeStatusValue = subsidySchemeStatusValue;
        this.condition = condition;
        this.data = data;
        this.startDatetime = startDatetime;
        this.endDatetime = endDatetime;
        this.address = address;
    }

    public int getSubsidySchemeTypeId() {
        return subsidySchemeTypeId;
    }

    public void setSubsidySchemeTypeId(int subsidySchemeTypeId) {
        this.subsidySchemeTypeId = subsidySchemeTypeId;
    }

    public String getSubsidySchemeTypeValue() {
        return subsidySchemeTypeValue;
    }

    public void setSubsidySchemeTypeValue(String subsidySchemeTypeValue) {
        this.subsidySchemeTypeValue = subsidySchemeTypeValue;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSubsidyId() {
        return subsidyId;
    }

    public void setSubsidyId(String subsidyId) {
        this.subsidyId = subsidyId;
    }

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    public String getMerchantUserName() {
        return merchantUserName;
    }

    public void setMerchantUserName(String merchantUserName) {
        this.merchantUserName = merchantUserName;
    }

    public String getSubsidySchemeId() {
        return subsidySchemeId;
    }

    public void setSubsidySchemeId(String subsidySchemeId) {
        this.subsidySchemeId = subsidySchemeId;
    }

    public int getSubsidySchemeStatusId() {
        return subsidySchemeStatusId;
    }

    public void setSubsidySchemeStatusId(int subsidySchemeStatusId) {
        this.subsidySchemeStatusId = subsidySchemeStatusId;
    }

    public String getSubsidySchemeStatusValue() {
        return subsidySchemeStatusValue;
    }

    public void setSubsidySchemeStatusValue(String subsidySchemeStatusValue) {
        this.subsidySchemeStatusValue = subsidySchemeStatusValue;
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
     * Returns the stored Date itself, not a copy, so mutating it alters this object's start time.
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
