/*
 * Holds one advert's text, location note, display duration and a square region of plus or minus
 * angular_margin degrees around a centre point, and tests whether a position falls inside that
 * region.
 */
package com.gardeRex.islamicthinking;

/**
 * Represents an advert. Location wise, it's a rectangle; latitude wise and longitude wise.
 */
class Advert
{
    public long duration;
    public String loc_info;
    public double latid, longit, angular_margin;
    public String txt;
    public Advert(double lat, double lng, double margin, long dur, String matter, String loc)
    {
        latid = lat;
        longit = lng;
        angular_margin = margin;
        duration = dur;
        txt = matter;
        loc_info = loc;
    }
    public boolean isNearby(double lat, double lng)
    {
        double latMin = latid - angular_margin, latMax = latid + angular_margin,
        lngMin = longit - angular_margin, lngMax = longit + angular_margin;
        // Bounds are strict, so with latid 10 and margin 0.5, latitude 10.4 passes but 10.5 does
        // not.
        return (latMin < lat && lat < latMax && lngMin < lng && lng < lngMax);
    }
}
