/*
 * Links a Share to a ParkingTicket and carries two integer counters, count and last, plus the set
 * of ShareParticipator objects attached to this detail. Both counters are stored exactly as
 * passed. Nothing here relates last to count or updates either one when participators are added.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class ShareDetail implements Serializable {

	/**
	 * Empty by default; only the full constructor or setShareParticipators replaces it. Adding a
	 * ShareParticipator here does not set that participator's shareDetail, which is assigned
	 * separately.
	 */
	private Set<ShareParticipator> shareParticipators = new HashSet<ShareParticipator>(
			0);
	private String detailId;
	private Share share;
	private ParkingTicket parkingTicket;
	private int count;
	private int last;

	public ShareDetail() {
	}

	public ShareDetail(String detailId, Share share,
			ParkingTicket parkingTicket, int count, int last) {
		this.detailId = detailId;
		this.share = share;
		this.parkingTicket = parkingTicket;
		this.count = count;
		this.last = last;
	}

	/**
	 * Takes the participator set by reference, so later changes to the caller's set show up here.
	 */
	public ShareDetail(Set<ShareParticipator> shareParticipators, Share share,
			ParkingTicket parkingTicket, String detailId, int count, int last) {
		this.shareParticipators = shareParticipators;
		this.detailId = detailId;
		this.share = share;
		this.parkingTicket = parkingTicket;
		this.count = count;
		this.last = last;
	}

	public int getCount() {
		return count;
	}

	public String getDetailId() {
		return this.detailId;
	}

	public int getLast() {
		return last;
	}

	public ParkingTicket getParkingTicket() {
		return parkingTicket;
	}

	public Share getShare() {
		return this.share;
	}

	public Set<ShareParticipator> getShareParticipators() {
		return this.shareParticipators;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}

	public void setLast(int last) {
		this.last = last;
	}

	public void setParkingTicket(ParkingTicket parkingTicket) {
		this.parkingTicket = parkingTicket;
	}

	public void setShare(Share share) {
		this.share = share;
	}

	public void setShareParticipators(Set<ShareParticipator> shareParticipators) {
		this.shareParticipators = shareParticipators;
	}
}
