/*
 * Plain holder filled through its setters; both fields stay null until set, so toString() gives
 * null for an item without a title.
 */
package com.telrirex.futbolgoal.models;

/**
 * One <item> of a news or Twitter feed.
 */
public class TwitterModel {
	String title;
	String link;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	/** The row text that the list adapters show. */
	@Override
	public String toString() {
		return title;
	}
}
