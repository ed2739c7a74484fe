/*
 * Holds three shared string keys for page mode, mesh pixel and duration settings.
 */
package com.solrirex.flikshop.pageFlip;

public class Constants {
    public static final String PREF_PAGE_MODE = "PageMode";
    public static final String PREF_MESH_PIXELS = "MeshPixels";
    public static final String PREF_DURATION = "Duration";
}
