package com.fennenex.browser.analytics;

//POJO for holding an amount of data used together with the uptime

public class DataUsed
{

    /**
     * Uptime and the data amount are stored exactly as given, with no unit conversion.
     */
    private long mUptime;
    private long mDataUsed;

    public DataUsed(long uptime, long dataUsed)
    {
        this.mUptime = uptime;
        this.mDataUsed = dataUsed;
    }

    public long getUptime()
    {
        return mUptime;
    }

    public long getDataUsed()
    {
        return mDataUsed;
    }


}
