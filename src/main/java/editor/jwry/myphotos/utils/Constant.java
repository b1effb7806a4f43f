/*
 * Compile-time settings for the ad code; the banner id becomes the banner's unit id, as
 * ResultActivityTest checks.
 */
package editor.jwry.myphotos.utils;

/**
 * Ad switches and ad unit ids; the ids are placeholders to replace with the app's own.
 */
public class Constant {
    public static final boolean ADS_STATUS = true;
    public static final String ADS_TYPE = "admob";
    public static final String ADS_ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    public static final String ADS_ADMOB_FULLSCREEN_ID = "YOUR_ADMOB_FULLSCREEN_ID";
}
