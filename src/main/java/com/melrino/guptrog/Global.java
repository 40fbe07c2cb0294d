/*
 * Static, non-final ad unit ids shared across the app; the bottom and top banner ids hold the same
 * value.
 */
package com.melrino.guptrog;

/**
 * Ad unit ids read by MainActivity. These are the ad network's published test ids.
 */
public class Global {

	public static String interid = "ca-app-pub-3940256099942544/1033173712";
	public static String bannerid = "ca-app-pub-3940256099942544/6300978111";
	public static String topbannerid = "ca-app-pub-3940256099942544/6300978111";

}
