/*
 * Declares one open call that takes the source Activity, a LoadType and PageType, an id, Extras,
 * Options, string params and a Callback2 of Integer and String. The two enums fix the allowed load
 * and page choices.
 */
package com.lt.plugin;

import android.app.Activity;

import java.io.Serializable;
import java.util.HashMap;

public interface Opener {
    public enum PageType {
        Detail,
        Shop,
        Url,
        AddCart,
        Cart,
        Order
    }


    public enum LoadType {
        Auto,
        Native,
        H5

    }

    public void open(Activity from, LoadType loadType, PageType pageType, String id, Extras extras, Options options, HashMap<String,String> params, Callback2<Integer, String> callback);




    /**
     * Options and Extras declare no fields. Being Serializable lets their instances be placed in
     * an Android Intent or Bundle.
     */
    public class Options implements Serializable {

    }


    public class Extras implements Serializable {
    }



}
