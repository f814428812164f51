/*
 * Carries the state of one WeChat message as a serializable bean: the message id, a status held
 * both as an int id and as a name, and a creation time. The status id and name are separate fields
 * with no link enforced here, so whoever sets one must set the other.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

public class WechatMessageTaskDto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 微信消息编号
     */
    private String messageId;

    /**
     * 消息状态类型编号
     */
    private int wechatMessageStatusId;

    /**
     * 消息状态类型名称
     */
    private String wechatMessageStatusValue;

    /**
     * 创建时间
     */
    private Date createTimestamp;

    public WechatMessageTaskDto() {
    }

    /**
     * The creation Date is stored by reference, so later changes to the passed object show here.
     */
    public WechatMessageTaskDto(String messageId, int wechatMessageStatusId, String wechatMessageStatusValue,
                                Date createTimestamp) {
        this.messageId = messageId;
        this.wechatMessageStatusId = wechatMessageStatusId;
        this.wechatMessageStatusValue = wechatMessageStatusValue;
        this.createTimestamp = createTimestamp;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getWechatMessageStatusId() {
        return wechatMessageStatusId;
    }

    public void setWechatMessageStatusId(int wechatMessageStatusId) {
        this.wechatMessageStatusId = wechatMessageStatusId;
    }

    public String getWechatMessageStatusValue() {
        return wechatMessageStatusValue;
    }

    public void setWechatMessageStatusValue(String wechatMessageStatusValue) {
        this.wechatMessageStatusValue = wechatMessageStatusValue;
    }

    public Date getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Date createTimestamp) {
        this.createTimestamp = createTimestamp;
    }


    /**
     * Static accessor that returns the serialization constant 1L and reads no instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
