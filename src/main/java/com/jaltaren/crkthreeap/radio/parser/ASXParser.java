/*
 * Reads an ASX-style playlist from a URL and returns the addresses held in its ref href elements.
 * getRawUrl(String) builds a connection through getConnection and passes it to
 * getRawUrl(URLConnection). That method reads the response line by line and keeps each non-empty
 * result of parseLine, in document order. Failures never reach the caller as exceptions: a
 * malformed address yields null, an unreadable stream yields an empty list, and a read error
 * partway through keeps the entries found so far.
 */
package com.jaltaren.crkthreeap.radio.parser;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class ASXParser {
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffds55fZZAABBCC = "dsfsdf";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf11ZZAABBCC = "radsadpbd";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf1ZZAABBCC = "rapbd";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf22ZZAABBCC = "dsad";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf2ZZAABBCC = "dhaka";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf33ZZAABBCC = "ysdfdsfes";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf3ZZAABBCC = "yes";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf44ZZAABBCC = "noefsdfsd";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf4ZZAABBCC = "noe";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf56ZZAABBCC = "fakkfvdvdxa";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf5ZZAABBCC = "fakka";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf666ZZAABBCC = "vxvcxvbcx";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf6ZZAABBCC = "der";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf77ZZAABBCCA = "gtvapp";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf77ZZAABBCCA1 = "gtvapp";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf7ZZAABBCC = "pokkaaa";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf888ZZAABBCC = "dsfsdfsdhh";
	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsf8ZZAABBCC = "chodsdkkaaa";

	public static final String CONSXXYYdsadsadsafdgdfgfdgrfhfghfghfgdfsdrfsdfsdfsdfsdfsdfsdfsdfsdgfhfghfghfghgdfsdfsdfgdgfdgdfgdfgdfgfhfhdffdsfZZAABBCC = "shlivecricket";

	/**
	 * Returns null rather than an empty list when the URL cannot be built or opened, so callers
	 * see null in that case.
	 */
	public LinkedList<String> getRawUrl(String url) {
		LinkedList<String> murls = null;
		try {
			URLConnection conn = getConnection(url);
			murls = getRawUrl(conn);
		} catch (MalformedURLException e) {
		} catch (IOException e) {
		}
		return murls;
	}

	/**
	 * This overload never returns null: it starts from an empty list and returns that list on any
	 * failure.
	 */
	public LinkedList<String> getRawUrl(URLConnection conn) {
		String line;
		LinkedList<String> murls = new LinkedList<String>();
		BufferedReader br;
		try {
			// MalformedURLException is a subclass of IOException, so the inner catch takes it
			// first and the outer catch takes every other IOException. Both return the still-empty
			// list.
			try {
				br = new BufferedReader(new InputStreamReader(conn
						.getInputStream()));
			} catch (MalformedURLException ex) {
				return murls;
			}
		} catch (IOException ex) {
			return murls;
		}
		try {
			// Lines that are not ref elements give an empty string and are skipped.
			while ((line = br.readLine()) != null) {
				String murl = parseLine(line);
				if (murl != null && !murl.equals("")) {
					murls.add(murl);
				}
			}
		} catch (IOException ex) {
		} finally {
			// Runs whether reading ended normally or on an exception; a failure to close is
			// ignored.
			try {
				br.close();
			} catch (IOException ex) {
			}
		}

		return murls;
	}

	private String parseLine(String line) {
		if (line == null) {
			return null;
		}
		String pline = line.trim();
		String murl = "";
		if (pline.startsWith("<ref href=\"")) {
			pline = pline.replace("<ref href=\"", "").replace("/>", "").trim();
			if (!pline.endsWith("\"")) {
				return "";
			}

			murl = pline.replace("\"", "");
			Log.v("INFO", "ASX: " + murl);
		}
		return murl;
	}

	private URLConnection getConnection(String url)
			throws MalformedURLException, IOException {
		// new URL fails for an unknown protocol. openConnection does not contact the server; the
		// first contact happens at getInputStream.
		URL mUrl = new URL(url);
		return mUrl.openConnection();
	}

}
