/*
 * Carries one WeChat event record: an id, its event type, the user it concerns, a creation time
 * and an optional data string. It is a plain serializable bean whose constructors and setters
 * store values without checks.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;

public class WechatEvent implements Serializable {

	private String eventId;
	private DimWechatEventType dimWechatEventType;
	private Date createTimestamp;
	private String data;
	private User user;

	public WechatEvent() {
	}

	/**
	 * The parameter order differs from the four-argument constructor: the type and user come first
	 * here and the id third.
	 */
	public WechatEvent(DimWechatEventType dimWechatEventType, User user, String eventId, Date createTimestamp,
			String data) {
		this.eventId = eventId;
		this.dimWechatEventType = dimWechatEventType;
		this.createTimestamp = createTimestamp;
		this.user = user;
		this.data = data;
	}

	/**
	 * Leaves data null until setData runs.
	 */
	public WechatEvent(String eventId, DimWechatEventType dimWechatEventType, Date createTimestamp, User user) {
		this.eventId = eventId;
		this.dimWechatEventType = dimWechatEventType;
		this.createTimestamp = createTimestamp;
		this.user = user;
	}

	public Date getCreateTimestamp() {
		return createTimestamp;
	}

	/**
	 * Null unless the five-argument constructor or setData supplied it.
	 */
	public String getData() {
		return data;
	}

	public DimWechatEventType getDimWechatEventType() {
		return dimWechatEventType;
	}

	public String getEventId() {
		return eventId;
	}

	public User getUser() {
		return user;
	}

	public void setCreateTimestamp(Date createTimestamp) {
		this.createTimestamp = createTimestamp;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setDimWechatEventType(DimWechatEventType dimWechatEventType) {
		this.dimWechatEventType = dimWechatEventType;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public void setUser(User user) {
		this.user = user;
	}

}
