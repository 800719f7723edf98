/*
 * Fetches XML feeds and turns them into model lists: video items, Twitter items and match entries.
 * Each online method calls DownloadXML for an address, then looks for backup.xml in the backups
 * folder under the app's external files directory. If it finds that file, it hands it to the
 * matching parser. The parsers build a DOM with entity expansion off and read child elements by
 * the tag constants below. The loaders reach this class only through the static shared instance,
 * and getFromFile also stores its result in matches for getMatches.
 */
package com.telrirex.futbolgoal.models;

import android.content.Context;
import android.util.Log;

import com.telrirex.futbolgoal.net.DownloadXML;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DataSource {

	public static final String LINK = "link";
	public static final String GUID = "guid";
	public static final String PUBDATE = "pubDate";
	public static final String TITLE = "title";
	public static final String ITEM = "item";
	public static final String STANDINGS = "standings";
	public static final String MATCH = "match";
	public static final String CALENDAR = "calendar";
	public static final String NEWS = "news";
	public static final String NEWS1 = "news1";
	public static final String NEWS2 = "news2";
	public static final String IMAGE = "image";
	public static final String IMAGES = "images";
	public static final String TWITTER1NAME = "twitter1name";
	public static final String TWITTER1URL = "twitter1url";
	public static final String TWITTER2NAME = "twitter2name";
	public static final String TWITTER2URL = "twitter2url";
	public static final String TWITTER3NAME = "twitter3name";
	public static final String TWITTER3URL = "twitter3url";
	public static final String VIDEOS2 = "videos2";

	/**
	 * Set only by getFromFile; stays null until a match feed has been parsed.
	 */
	List<Match> matches;
	/**
	 * Static and public; getSharedInsance returns null until setSharedInsance is called.
	 */
	public static DataSource sharedInsance;

	public List<Match> getMatches() {
		return this.matches;
	}

	public static DataSource getSharedInsance() {
		return sharedInsance;
	}

	public static void setSharedInsance(DataSource sharedInsance) {
		DataSource.sharedInsance = sharedInsance;
	}

	public List<VideoModel> getVideoListFromOnline(Context context, String url) {
		List<VideoModel> listvideos = null;
		try {
			// Any exception from the download makes the method return null without reading the
			// file.
			new DownloadXML().downloadXML(context, url);
		} catch (Exception e) {
			return listvideos;
		}

		// The folder is created if missing, so a later listFiles finds it even when it was empty.
		File path = new File(context.getApplicationContext()
				.getExternalFilesDir(null), "backups");
		File finalfile = null;
		if (!path.exists())
			path.mkdirs();

		if (path != null) {
			File[] filenames = path.listFiles();
			// Picks the first entry named exactly backup.xml; other files in the folder are
			// ignored.
			for (File tmpf : filenames) {
				if (tmpf.getName().equals("backup.xml")) {
					finalfile = tmpf;
					break;
				}
			}
		}
		// With no backup.xml the result is null rather than an empty list.
		if (finalfile != null)
			listvideos = getVideoListFromFile(finalfile);

		return listvideos;

	}

	/**
	 * Same download, locate and parse sequence as the video method, but the file is parsed with
	 * getTwittersFromFile.
	 */
	public List<TwitterModel> getTwitterDataFromOnline(Context context,String url) {
		List<TwitterModel> listtwitters = null;
		try {
			new DownloadXML().downloadXML(context,url);
		} catch (Exception e) {
			return listtwitters;
		}

		File path = new File(context.getApplicationContext()
				.getExternalFilesDir(null), "backups");
		File finalfile = null;
		if (!path.exists())
			path.mkdirs();

		if (path != null) {
			File[] filenames = path.listFiles();
			for (File tmpf : filenames) {
				if (tmpf.getName().equals("backup.xml")) {
					finalfile = tmpf;
					break;
				}
			}
		}
		if (finalfile != null)
			listtwitters = getTwittersFromFile(finalfile);

		return listtwitters;
	}

	/**
	 * Uses a fixed feed address instead of a parameter; otherwise it follows the same steps as the
	 * other online methods and parses with getFromFile.
	 */
	public List<Match> getDataFromOnline(Context context) {
		List<Match> listmatches = null;
		try {
			new DownloadXML().downloadXML(context,
					"http://feeds.example/Gadgets/futbol/futbol_testing.xml");
		} catch (Exception e) {
			return listmatches;
		}

		File path = new File(context.getApplicationContext()
				.getExternalFilesDir(null), "backups");
		File finalfile = null;
		if (!path.exists())
			path.mkdirs();

		if (path != null) {
			File[] filenames = path.listFiles();
			for (File tmpf : filenames) {
				if (tmpf.getName().equals("backup.xml")) {
					finalfile = tmpf;
					break;
				}
			}
		}
		// getFromFile also replaces the matches field, so getMatches reflects this call.
		if (finalfile != null)
			listmatches = getFromFile(finalfile);

		return listmatches;
	}

	public List<Match> getDataFromDatabase() {
		return null;
	}

	/**
	 * Each item element becomes one VideoModel. Parse errors are logged and return whatever was
	 * collected so far, which is an empty list when the parse itself fails.
	 */
	public List<VideoModel> getVideoListFromFile(File fXmlFile) {
		List<VideoModel> returnlist = new ArrayList<VideoModel>();
		try {

			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			// the file comes from the network; do not expand entity references
			dbFactory.setExpandEntityReferences(false);
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.parse(fXmlFile);

			// normalize merges adjacent text nodes, so getTextContent returns a tag's text as one
			// string.
			doc.getDocumentElement().normalize();
			// getElementsByTagName searches the whole document, so item elements at any depth are
			// read.
			NodeList nList = doc.getElementsByTagName(ITEM);
			for (int temp = 0; temp < nList.getLength(); temp++) {
				VideoModel model = new VideoModel();
				Node nNode = nList.item(temp);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					// Title and link must exist in every item; they are read without a null check,
					// unlike guid and pubDate below.
					model.setTitle(eElement.getElementsByTagName(TITLE).item(0)
							.getTextContent());
					model.setLink(eElement.getElementsByTagName(LINK).item(0)
							.getTextContent());
					// guid and pubDate are optional in a feed item.
					Node guid = eElement.getElementsByTagName(GUID).item(0);
					if (guid != null)
						model.setGuid(guid.getTextContent());
					Node pubdate = eElement.getElementsByTagName(PUBDATE).item(0);
					if (pubdate != null)
						model.setPubdate(pubdate.getTextContent());
					returnlist.add(model);
				}
			}
		} catch (ParserConfigurationException e) {
			// Only these three checked exceptions are caught; a runtime exception from a missing
			// tag escapes to the caller.
			Log.e("error tag", e.getMessage());
		} catch (SAXException e) {
			Log.e("error tag", e.getMessage());
		} catch (IOException e) {
			Log.e("error tag", e.getMessage());
		}

		return returnlist;
	}

	/**
	 * Each item becomes a TwitterModel holding only its title and link, and every item must
	 * contain both tags.
	 */
	public List<TwitterModel> getTwittersFromFile(File fXmlFile) {
		List<TwitterModel> returnlist = new ArrayList<TwitterModel>();
		try {

			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			// the file comes from the network; do not expand entity references
			dbFactory.setExpandEntityReferences(false);
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.parse(fXmlFile);

			doc.getDocumentElement().normalize();
			NodeList nList = doc.getElementsByTagName(ITEM);
			for (int temp = 0; temp < nList.getLength(); temp++) {
				TwitterModel model = new TwitterModel();
				Node nNode = nList.item(temp);

				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					model.setTitle(eElement.getElementsByTagName(TITLE).item(0)
							.getTextContent());
					model.setLink(eElement.getElementsByTagName(LINK).item(0)
							.getTextContent());
					returnlist.add(model);
				}
			}
		} catch (ParserConfigurationException e) {
			Log.e("error tag", e.getMessage());
		} catch (SAXException e) {
			Log.e("error tag", e.getMessage());
		} catch (IOException e) {
			Log.e("error tag", e.getMessage());
		}

		return returnlist;
	}

	/**
	 * Each news element becomes one Match, and every listed tag must appear in it. The Match
	 * setters trim title, image, standings, images and calendar, and they rewrite news1 and news2.
	 */
	public List<Match> getFromFile(File fXmlFile) {
		List<Match> returnlist = new ArrayList<Match>();
		try {

			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			// the file comes from the network; do not expand entity references
			dbFactory.setExpandEntityReferences(false);
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.parse(fXmlFile);

			doc.getDocumentElement().normalize();
			// Match entries are news elements, not item elements as in the other two parsers.
			NodeList nList = doc.getElementsByTagName(NEWS);
			for (int temp = 0; temp < nList.getLength(); temp++) {
				Match match = new Match();

				Node nNode = nList.item(temp);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {

					Element eElement = (Element) nNode;

					match.setTitle(eElement.getElementsByTagName(TITLE)
							.item(0).getTextContent());

					// The image text is kept as a file name; Match.getImage maps it to a drawable
					// later.
					match.setImage(eElement.getElementsByTagName(IMAGE).item(0)
							.getTextContent());
					match.setStandings(eElement.getElementsByTagName(STANDINGS)
							.item(0).getTextContent());
					match.setImages(eElement.getElementsByTagName(IMAGES)
							.item(0).getTextContent());
					match.setCalendar(eElement.getElementsByTagName(CALENDAR)
							.item(0).getTextContent());
					match.setTwitter1name(eElement.getElementsByTagName(TWITTER1NAME)
							.item(0).getTextContent());
					match.setTwitter2name(eElement.getElementsByTagName(TWITTER2NAME)
							.item(0).getTextContent());
					match.setTwitter3name(eElement.getElementsByTagName(TWITTER3NAME)
							.item(0).getTextContent());
					match.setTwitter1url(eElement.getElementsByTagName(TWITTER1URL)
							.item(0).getTextContent());
					match.setTwitter2url(eElement.getElementsByTagName(TWITTER2URL)
							.item(0).getTextContent());
					match.setTwitter3url(eElement.getElementsByTagName(TWITTER3URL)
							.item(0).getTextContent());
					// Only videos2 is filled from the feed; videos, news3, statistics, inap and
					// inaplink are left unset here.
					match.setVideos2(eElement.getElementsByTagName(VIDEOS2)
							.item(0).getTextContent());
				
					match.setNews1(eElement.getElementsByTagName(NEWS1)
							.item(0).getTextContent());
					match.setNews2(eElement.getElementsByTagName(NEWS2)
							.item(0).getTextContent());
					
					returnlist.add(match);

				}

			}
		} catch (ParserConfigurationException e) {
			Log.e("error tag", e.getMessage());
		} catch (SAXException e) {
			Log.e("error tag", e.getMessage());
		} catch (IOException e) {
			Log.e("error tag", e.getMessage());
		}
		// The list is stored even when parsing failed, so a failed parse replaces earlier matches
		// with an empty list.
		matches = returnlist;
		return matches;
	}

}
