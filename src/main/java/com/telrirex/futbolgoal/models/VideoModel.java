/*
 * Adds two fields with setters only; rows still show the inherited title through
 * TwitterModel.toString().
 */
package com.telrirex.futbolgoal.models;

/**
 * One <item> of a video feed: a feed entry with its guid and publication date.
 */
public class VideoModel extends TwitterModel {
	String guid;
	String pubdate;

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setPubdate(String pubdate) {
		this.pubdate = pubdate;
	}
}
