/*
 * Holds the app ID, CP ID and app key as shared string constants.
 */
package com.norlerio;

public class Config {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String CP_ID = "YOUR_CP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
}
