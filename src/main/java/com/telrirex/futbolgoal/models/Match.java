/*
 * Holds the text fields of one match entry read from the feed. A few setters normalise their
 * input: some trim whitespace, and the news setters rewrite the start of a link. getImage turns
 * the stored image file name into a drawable resource id for display.
 */
package com.telrirex.futbolgoal.models;

import android.util.Log;

import com.ahorrecomparnado.FutbolArgentina.R;

public class Match {


	/**
	 * The fields are package-private and filled through the setters; setters that trim or
	 * substring throw on a null argument.
	 */
	String title;
	String news1;
	String news2;
	String news3;
	String standings;
	String statistics;

	String calendar;
	String videos;
	String videos2;

	String inap;
	String inaplink;
	String image;
	String images;
	String twitter1name;
	String twitter1url;
	String twitter2name;
	String twitter2url;
	String twitter3name;
	String twitter3url;
	
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		// Trims surrounding whitespace that the XML text content may carry.
		this.title = title.trim();
	}

	public String getNews1() {
		return news1;
	}

	public void setNews1(String news1) {
		
		if(news1.length()>5){
			
			String sub = news1.substring(5);
			this.news1="http"+sub;
			
		}else
		
		this.news1 = news1;
	}

	public String getNews2() {
		return news2;
	}

	public void setNews2(String news2) {
		if(news2.length()>5){
			
			String sub = news2.substring(5);
			this.news2="http"+sub;
			
		}else
			
		this.news2 = news2;
	}

	public String getNews3() {
		return news3;
	}

	public void setNews3(String news3) {
		this.news3 = news3;
	}

	public String getStandings() {
		return standings;
	}

	public void setStandings(String standings) {
		this.standings = standings.trim();
	}

	public String getCalendar() {
		return calendar;
	}

	public void setCalendar(String calendar) {
		this.calendar = calendar.trim();
	}

	public String getVideos() {
		return videos;
	}

	public void setVideos(String videos) {
		this.videos = videos;
	}

	/**
	 * Needs setImage to have run first, because image is read without a null check.
	 */
	public int getImage() {
		// The yellow drawable is the fallback for any name not matched below.
		int resource=R.drawable.yellow;
		Log.e("debugg", image+image.length());
		// Matching is exact and case-sensitive, which is why setImage trims the name first.
		if(image.equals("yellow.png")){
			resource=R.drawable.yellow;
		}else if(image.equals("lightblue.png")){
			resource=R.drawable.lightblue;
		}else if(image.equals("green.png")){
			resource=R.drawable.green;
		}else if(image.equals("orange.png")){
			resource=R.drawable.orange;
		}else if(image.equals("greendark.png")){
			resource=R.drawable.greendark;
		}else if(image.equals("red.png")){
			resource=R.drawable.red;
		}else if(image.equals("purpule.png")){
			resource=R.drawable.purple;
		}else if(image.equals("blue.png")){
			resource=R.drawable.blue;
		}else
			Log.e("final", "here");
		
		return resource;
	}

	public void setImage(String image) {
		// Trimming keeps the exact-name comparisons in getImage working when the feed text has
		// surrounding whitespace.
		this.image = image.trim();
	}

	public String getInap() {
		return inap;
	}

	public void setInap(String inap) {
		this.inap = inap;
	}

	public String getInaplink() {
		return inaplink;
	}

	public void setInaplink(String inaplink) {
		this.inaplink = inaplink;
	}

	public String getVideos2() {
		return videos2;
	}

	public void setVideos2(String videos2) {
		this.videos2 = videos2;
	}

	public String getTwitter1name() {
		return twitter1name;
	}

	public void setTwitter1name(String twitter1name) {
		this.twitter1name = twitter1name;
	}

	public String getTwitter1url() {
		return twitter1url;
	}

	public void setTwitter1url(String twitter1url) {
		this.twitter1url = twitter1url;
	}

	public String getTwitter2name() {
		return twitter2name;
	}

	public void setTwitter2name(String twitter2name) {
		this.twitter2name = twitter2name;
	}

	public String getTwitter2url() {
		return twitter2url;
	}

	public void setTwitter2url(String twitter2url) {
		this.twitter2url = twitter2url;
	}

	public String getTwitter3name() {
		return twitter3name;
	}

	public void setTwitter3name(String twitter3name) {
		this.twitter3name = twitter3name;
	}

	public String getTwitter3url() {
		return twitter3url;
	}

	public void setTwitter3url(String twitter3url) {
		this.twitter3url = twitter3url;
	}

	public String getImages() {
		return images;
	}

	public void setImages(String images) {
		// Trimmed like image, title, standings and calendar; the name and link fields are stored
		// as given.
		this.images = images.trim();
	}

	public String getStatistics() {
		return statistics;
	}

	public void setStatistics(String statistics) {
		this.statistics = statistics;
	}
}
