/*
 * Holds one WeChat message record: its id, status, creation time and the set of articles it
 * contains. It is a plain serializable bean whose constructors and setters store what they are
 * given without checks.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class WechatMessage implements Serializable {

	/**
	 * Defaults to an empty set, so the no-argument and three-argument constructors never leave it
	 * null. The four-argument constructor and the setter replace it with the caller's set, null
	 * included.
	 */
	private Set<WechatMessageArticle> wechatMessageArticles = new HashSet<WechatMessageArticle>(0);
	private String messageId;
	private DimWechatMessageStatus dimWechatMessageStatus;
	private Date createTimestamp;

	public WechatMessage() {
	}

	public WechatMessage(String messageId, DimWechatMessageStatus dimWechatMessageStatus, Date createTimestamp) {
		this.messageId = messageId;
		this.dimWechatMessageStatus = dimWechatMessageStatus;
		this.createTimestamp = createTimestamp;
	}

	/**
	 * Keeps the caller's set reference, so edits to that set after construction show in
	 * getWechatMessageArticles.
	 */
	public WechatMessage(Set<WechatMessageArticle> wechatMessageArticles, DimWechatMessageStatus dimWechatMessageStatus,
			String messageId, Date createTimestamp) {
		this.wechatMessageArticles = wechatMessageArticles;
		this.messageId = messageId;
		this.dimWechatMessageStatus = dimWechatMessageStatus;
		this.createTimestamp = createTimestamp;
	}

	public Date getCreateTimestamp() {
		return createTimestamp;
	}

	public DimWechatMessageStatus getDimWechatMessageStatus() {
		return dimWechatMessageStatus;
	}

	public String getMessageId() {
		return messageId;
	}

	/**
	 * Returns the live set, not a copy.
	 */
	public Set<WechatMessageArticle> getWechatMessageArticles() {
		return wechatMessageArticles;
	}

	public void setCreateTimestamp(Date createTimestamp) {
		this.createTimestamp = createTimestamp;
	}

	public void setDimWechatMessageStatus(DimWechatMessageStatus dimWechatMessageStatus) {
		this.dimWechatMessageStatus = dimWechatMessageStatus;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public void setWechatMessageArticles(Set<WechatMessageArticle> wechatMessageArticles) {
		this.wechatMessageArticles = wechatMessageArticles;
	}

}
