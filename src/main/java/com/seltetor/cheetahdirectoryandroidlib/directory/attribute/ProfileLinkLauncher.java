package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds view intents for a contact's social profiles. Every launch sets FLAG_ACTIVITY_NEW_TASK so
 * it works from a non-Activity Context such as the application context.
 */
public class ProfileLinkLauncher {

  /**
   * Attempts to open a FaceBook profile URL
   * @param key The contact profile ID.
   * @param c The activity to start the browser from.
   * @throws ActivityNotFoundException There is no application installed to view FB profiles.
   */
  public static void openFacebookProfile(String key, Context c)throws ActivityNotFoundException {
    // The key is appended without encoding, so any characters it holds reach the query string
    // exactly as given.
    final String url = "https://www.facebook.com/profile.php?id=" + key;
    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    c.startActivity(i);
  }

  /**
   * Attempts to open a LinkedIn profile URL
   * @param key The contact profile ID.
   * @param c The activity to start the browser from.
   * @throws ActivityNotFoundException There is no application installed to view linked-in profiles.
   */
  public static void openLinkedInProfile(String key, Context c)throws ActivityNotFoundException {
    // A key containing "linkedin.com" is opened as a web address. Any other key is passed as a
    // member id to the LinkedIn app's profile activity.
    if ( key.contains("linkedin.com")){
      if( key.contains("http://")){
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(key));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
      }else{
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + key));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
      }
    }else {
      // This is an explicit component, so ActivityNotFoundException is thrown when that app is
      // missing. There is no browser fallback.
      Intent i = new Intent(Intent.ACTION_VIEW);
      String className = "com.linkedin.android.profile.ViewProfileActivity";
      String packageName = "com.linkedin.android";
      i.setClassName(packageName, className);
      i.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
      i.putExtra("memberId", key);
      c.startActivity(i);
    }
  }

  /**
   * Opens a Skype contact
   * @param key The contact Skype profile ID.
   * @param c The activity to start the browser from.
   * @throws ActivityNotFoundException There is no application to perform Skype actions.
   */
  public static void openSkypeContact( String key, Context c ) throws ActivityNotFoundException  {
    Intent i = new Intent(Intent.ACTION_VIEW);
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    i.setData(Uri.parse("skype:" + key ));
    c.startActivity(i);
  }

  /**
   * Attempts to open a Twitter profile URL
   * @param key The contact profile ID.
   * @param c The activity to start the browser from.
   * @throws ActivityNotFoundException There is no application installed to view twitter profiles.
   */
  public static void openTwitterProfile(String key, Context c)throws ActivityNotFoundException {
    final String screenNameEntry = key.trim();
    String url = "";
    if (screenNameEntry.startsWith("/") || screenNameEntry.startsWith("#") ){
      url = "https://twitter.com/" + screenNameEntry.substring(1,screenNameEntry.length());
    } else if ( screenNameEntry.contains("http://twitter.com")  || screenNameEntry.contains("https://twitter.com")  ){
      url = screenNameEntry;
    } else if ( screenNameEntry.contains("twitter.com") ){
      url = "https://" + screenNameEntry;
    } else {
      if ( screenNameEntry.length() > 0 ){
        url = "https://twitter.com/" + screenNameEntry;
      }
    }
    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    c.startActivity(i);
  }

  /**
   * Attempts to open a Yahoo profile URL
   * @param key The contact profile ID.
   * @param c The activity to start the browser from.
   * @throws ActivityNotFoundException There is no application installed to view yahoo profiles.
   */
  public static void openYahooProfile( String key, Context c  ) {
    String url = "http://profile.yahoo.com/";
    // Any "http" in the key counts as a scheme, so both http and https addresses are used as
    // given.
    if( key.contains("profile.yahoo.com/")) {
      if(key.contains("http")) {
        url = key;
      } else {
        url = "http://"+key;
      }
    } else {
      url = "http://profile.yahoo.com/"+key;
    }
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    c.startActivity(browserIntent);
  }
}
