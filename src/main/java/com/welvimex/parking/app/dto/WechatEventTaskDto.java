/*
 * Carries one recorded WeChat event as a serializable bean: its id, creation time, a message body
 * kept as a string, the event type as both an int id and a name, and the user id. Type id and type
 * name are independent fields, so the caller keeps them matching; nothing here parses the body or
 * checks any value.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

public class WechatEventTaskDto implements Serializable {

    /**
     * 微信事件编号
     */
    private String eventId;

    /**
     * 创建时间
     */
    private Date createTimestamp;

    /**
     * 消息对象
     */
    private String data;

    /**
     * 微信事件类型编号
     */
    private int wechatEventTypeId;

    /**
     * 用户编号
     */
    private String userId;

    /**
     * 事件类型名称
     */
    private String wechatEventTypeValue;

    public WechatEventTaskDto() {
    }

    /**
     * Arguments follow the field order, with userId sitting between the type id and the type name,
     * so misplacing one of the String arguments causes no compile error.
     */
    public WechatEventTaskDto(String eventId, Date createTimestamp, String data, int wechatEventTypeId,
                              String userId, String wechatEventTypeValue) {
        this.eventId = eventId;
        this.createTimestamp = createTimestamp;
        this.data = data;
        this.wechatEventTypeId = wechatEventTypeId;
        this.userId = userId;
        this.wechatEventTypeValue = wechatEventTypeValue;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Returns the stored Date itself rather than a copy, so changes made through it show in this
     * event.
     */
    public Date getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Date createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getWechatEventTypeId() {
        return wechatEventTypeId;
    }

    public void setWechatEventTypeId(int wechatEventTypeId) {
        this.wechatEventTypeId = wechatEventTypeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWechatEventTypeValue() {
        return wechatEventTypeValue;
    }

    public void setWechatEventTypeValue(String wechatEventTypeValue) {
        this.wechatEventTypeValue = wechatEventTypeValue;
    }
}
