/*
 * An immutable record of a tab mode (one of the two constants), the time it was recorded and
 * whether it was recorded on a resume.
 */
package com.fennenex.browser.analytics;

public class TabModeState
{

    /**
     * The constructor does not check tabMode against these two values.
     */
    public static final int TAB_MODE_INCOGNITO = 0;
    public static final int TAB_MODE_NORMAL = 1;

    private long mTimeStamp;
    private int mTabMode;
    private boolean mIsResume;


    public long getTimeStamp()
    {
        return mTimeStamp;
    }

    public int getTabMode()
    {
        return mTabMode;
    }

    public boolean isResume()
    {
        return mIsResume;
    }

    public TabModeState(long timeStamp, int tabMode, boolean isResume)
    {
        this.mTimeStamp = timeStamp;
        this.mTabMode = tabMode;
        this.mIsResume = isResume;

    }




}
