/*
 * Records that a User joined a ShareDetail at a given time, identified by participatorId. The two
 * constructors take the same four values in different parameter order and assign them identically.
 * The type of the first argument decides which overload is called.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;

public class ShareParticipator implements Serializable {

	private String participatorId;
	private ShareDetail shareDetail;
	private User user;
	private Date createTimestamp;

	public ShareParticipator() {
	}

	/**
	 * Takes the ShareDetail first, while the other constructor takes the String id first. Both
	 * leave the object in the same state.
	 */
	public ShareParticipator(ShareDetail shareDetail, User user,
			String participatorId, Date createTimestamp) {
		this.participatorId = participatorId;
		this.shareDetail = shareDetail;
		this.user = user;
		this.createTimestamp = createTimestamp;
	}

	public ShareParticipator(String participatorId, ShareDetail shareDetail,
			User user, Date createTimestamp) {
		this.participatorId = participatorId;
		this.shareDetail = shareDetail;
		this.user = user;
		this.createTimestamp = createTimestamp;
	}

	public Date getCreateTimestamp() {
		return this.createTimestamp;
	}

	public String getParticipatorId() {
		return this.participatorId;
	}

	public ShareDetail getShareDetail() {
		return this.shareDetail;
	}

	public User getUser() {
		return this.user;
	}

	public void setCreateTimestamp(Date createTimestamp) {
		this.createTimestamp = createTimestamp;
	}

	public void setParticipatorId(String participatorId) {
		this.participatorId = participatorId;
	}

	/**
	 * Only this side of the link changes; the detail's shareParticipators set is not updated.
	 */
	public void setShareDetail(ShareDetail shareDetail) {
		this.shareDetail = shareDetail;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
