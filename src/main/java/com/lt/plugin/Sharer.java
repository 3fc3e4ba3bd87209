/*
 * Declares one share call taking title, description, image, link and log strings plus a String
 * callback.
 */
package com.lt.plugin;

public interface Sharer {

    void share(ActivityBase context, String title, String description, String image, String link,  String log, Callback<String> callback);



}
