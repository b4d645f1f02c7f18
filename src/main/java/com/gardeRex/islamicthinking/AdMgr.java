package com.gardeRex.islamicthinking;

/**
 * Holds the state used for rotating through the adverts.
 */
class AdMgr
{
    /**
     * Index of the advert currently being shown.
     */
    public int curr_indx;
    /**
     * Time at which the current advert started showing.
     */
    public long start_time;
    /**
     * Like start_time, except that this is the end time.
     */
    public long end_time;
}
