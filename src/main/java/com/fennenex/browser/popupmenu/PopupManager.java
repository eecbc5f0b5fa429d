/*
 * Builds the popup menu rows from the menuentries raw JSON resource. getMenuEntries reads the
 * menu_entries array and, for each element, takes title, name and class, instantiates the row
 * handler by reflection, chooses the handler's runtime title or else the string resource named by
 * title, and wraps everything in a PopupMenuEntry. The MENU_* constants are public row names for
 * other code to use.
 */
package com.fennenex.browser.popupmenu;

import android.content.Context;

import com.fennenex.browser.R;
import com.fennenex.browser.inject.Injector;
import com.fennenex.browser.popupmenu.menurows.MenuClick;
import com.fennenex.browser.utils.FileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PopupManager {

    private Context mContext;

    public PopupManager(Context context) {
        mContext = context;
    }

    private final String KEY_MENU_ENTRIES = "menu_entries";
    private final String KEY_NAME = "name";
    private final String KEY_TITLE = "title";
    private final String KEY_CLASS = "class";
    /**
     * Handler classes are resolved against this package prefix, so a class value of MenuShare
     * becomes com.fennenex.browser.popupmenu.menurows.MenuShare.
     */
    private final String KEY_CLASS_PACKAGE = MenuClick.class.getPackage().getName();

    public static final String MENU_REQUEST_DESKTOP = "request";
    public static final String MENU_SETTINGS = "settings";
    public static final String MENU_HISTORY = "searchhistory";
    public static final String MENU_SHARE = "share";
    public static final String MENU_BOOKMARK = "bookmarks";
    public static final String MENU_HELP = "help";
    public static final String MENU_VERSION = "menuversion";
    public static final String MENU_QA_SETTINGS = "qasettings";

    private JSONObject parseMenuEntries() throws IOException, JSONException{
        return FileUtils.parseJsonFile(mContext, R.raw.menuentries);
    }

    /**
     * Returns a raw List of PopupMenuEntry; on a caught failure the trace is printed and the loop
     * stops, so rows read before it are returned and later rows are dropped, possibly leaving the
     * list empty.
     */
    public List getMenuEntries(){

        List<PopupMenuEntry> entries = new ArrayList<PopupMenuEntry>();

        try {
            JSONObject object = parseMenuEntries();

            JSONArray array = object.getJSONArray(KEY_MENU_ENTRIES);

            for(int i=0;i<array.length();i++){
                JSONObject entry = array.getJSONObject(i);
                String title = entry.getString(KEY_TITLE);
                String name = entry.getString(KEY_NAME);
                String className = entry.getString(KEY_CLASS);
                // Menu row handlers are instantiated by simple class name from the menurows package
                MenuClick menuClick = (MenuClick) Class.forName(KEY_CLASS_PACKAGE+"."+className).newInstance();

                String menuTitle;
                // A non-null runtime title wins over the JSON title, as with MenuVersion's version
                // string.
                if(menuClick.getRuntimeTitle()!=null) {
                    menuTitle = menuClick.getRuntimeTitle();
                } else {
                    // The JSON title is a string resource name, not display text; an unknown name
                    // gives id 0, and getString then throws an uncaught
                    // Resources.NotFoundException.
                    int titleResId = Injector.convertStringToStringResource(mContext, title);
                    menuTitle = mContext.getResources().getString(titleResId);
                }
                // The wrapper is built without a view or holder; both must be set later, before a
                // click reaches it.
                PopupBaseImpl popupBase = new PopupBaseImpl(menuClick);

                entries.add(new PopupMenuEntry(menuTitle, name, popupBase));
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return entries;
    }
}
