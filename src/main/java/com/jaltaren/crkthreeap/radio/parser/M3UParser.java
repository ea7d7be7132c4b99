/*
 * Turns a playlist fetched from a URL into a list of stream addresses. getRawUrl(String) opens a
 * connection through getConnection. getRawUrl(URLConnection) then reads each line, keeps whatever
 * parseLine extracts, and appends the connection's own URL as a final entry. The list returned is
 * never empty, because every failure path still adds an address.
 */
package com.jaltaren.crkthreeap.radio.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class M3UParser {
    public static final String CONSXXYYZZAABBCC = "http://";

    /**
     * If the URL is malformed, the list holds only the input string, unchanged.
     */
    public LinkedList<String> getRawUrl(String url) {
        LinkedList<String> murls = new LinkedList<String>();
        try {
            URLConnection conn = getConnection(url);
            murls = getRawUrl(conn);
            return murls;
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        }
        murls.add(url);
        return murls;
    }

    public LinkedList<String> getRawUrl(URLConnection conn) {
        String line;
        LinkedList<String> murls = new LinkedList<String>();
        BufferedReader br;
        try {
            try {
                // MalformedURLException is caught first as the narrower IOException subtype; in
                // either case the result holds only the connection URL.
                br = new BufferedReader(new InputStreamReader(conn
                        .getInputStream()));
            } catch (MalformedURLException ex) {
                murls.add(conn.getURL().toString());
                return murls;
            }
        } catch (IOException ex) {
            // unreadable stream: fall back to the connection's own URL
            murls.add(conn.getURL().toString());
            return murls;
        }
        try {
            while ((line = br.readLine()) != null) {
                String murl = parseLine(line);
                if (murl != null && !murl.equals("")) {
                    murls.add(murl);
                }
            }
        } catch (IOException ex) {
        } finally {
            try {
                br.close();
            } catch (IOException ex) {
            }
        }
        // the connection's own URL is always appended last
        murls.add(conn.getURL().toString());
        return murls;
    }

    private String parseLine(String line) {
        if (line == null) {
            return null;
        }
        String pline = line.trim();
        int ii = pline.indexOf("http");
        String murl = "";
        if (ii >= 0) {
            murl = pline.substring(ii);
        }
        return murl;
    }

    private URLConnection getConnection(String url)
            throws MalformedURLException, IOException {
        URL mUrl = new URL(url);
        return mUrl.openConnection();
    }
}
