package com.fennenex.browser.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;

/**
 * Composite adapter for the quick start page selection. It shows the page title and url inputs,
 * a filler view, the Choose From History title and the rows of the history adapter, using custom
 * viewTypes.
 */
public class QuickStartCompositeAdapter extends BaseCompositeAdapter {

    /**
     * Custom viewtype number represents page url title view holder which has text input
     */
    public static final int VIEW_TYPE_URL_TITLE = 0;

    /**
     * Custom viewtype number represents page url view holder which has text input
     */
    public static final int VIEW_TYPE_URL = 1;

    /**
     * Custom viewtype number represents an invisible filler view
     */
    public static final int VIEW_TYPE_FILLER_VIEW = 2;

    /**
     * Custom viewtype number represents Page Choose From History title
     */
    public static final int VIEW_TYPE_HISTORY_TITLE = 3;

    /**
     * Custom viewtype number that integrates with {@link com.fennenex.browser.ui.adapter.BaseCompositeAdapter}'s
     * adapter viewtypes, represents the rows of the HistoryAdapter in Choose From History list
     */
    public static final int VIEW_TYPE_HISTORY_ADAPTER = 4;

    /**
     * Fired from onTextChanged on every edit, after the adapter's stored text is updated.
     */
    public interface TextUpdateListener {

        /**
         * Method is called when a text update has been completed
         *
         * @param textView edittext with the updated text
         */
        void onTextUpdated(EditText textView);
    }

    /**
     * Interface used to notify that a text change has been made
     */
    TextUpdateListener textUpdateListener;

    /**
     * Current content of url title.
     */
    String mUrlTitle = "";

    /**
     * Current content of url.
     */
    String mUrl = "";

    /**
     * Constructs a QuickStartCompositeAdapter
     *
     * @param context            {@link android.content.Context}
     * @param adapters           {@link com.fennenex.browser.ui.adapter.ArrayListAdapter}s; the first one
     *                           provides the history rows.
     * @param textUpdateListener {@link com.fennenex.browser.ui.adapter.QuickStartCompositeAdapter.TextUpdateListener}
     */
    public QuickStartCompositeAdapter(Context context, ArrayListAdapter[] adapters,
            TextUpdateListener textUpdateListener) {
        // Custom types 0-3 and adapter type 4 are passed to the base class. The constants must
        // stay consistent with both arrays.
        super(context, getCustomViewTypes(), getAdapterViewTypes(), adapters);
        this.textUpdateListener = textUpdateListener;
    }

    /**
     * Creates a list of custom view types
     *
     * @return an array of custom view types
     */
    private static int[] getCustomViewTypes() {
        // Every value here needs a case in createView; otherwise that row's view is null.
        return new int[]{
                VIEW_TYPE_URL_TITLE,
                VIEW_TYPE_URL,
                VIEW_TYPE_FILLER_VIEW,
                VIEW_TYPE_HISTORY_TITLE
        };
    }

    /**
     * Creates a list of custom adapter view types for integration with
     * {@link com.fennenex.browser.ui.adapter.BaseCompositeAdapter }
     *
     * @return an array of custom adapter view types
     */
    public static int[] getAdapterViewTypes() {
        // There is a single adapter type, matching createView and getItem, which only use
        // mAdapters[0].
        return new int[]{
                VIEW_TYPE_HISTORY_ADAPTER
        };
    }

    /**
     * Sets up the url title text box to track the user's input. Also contains analytics logging.
     *
     * @param urlTitleText page title label
     */
    private void setUpUrlTitleText(final EditText urlTitleText) {
        // Add URL title listener
        urlTitleText.setText(mUrlTitle);
        urlTitleText
                .setHint(mContext.getString(R.string.ntent_quick_start_add_page_title));
        // NEXT moves input on to the url field, which uses DONE.
        urlTitleText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // setText runs before the watcher is added, so restoring stored text does not trigger
        // onTextUpdated.
        urlTitleText.addTextChangedListener(new UrlTitleWatcher(this, urlTitleText));

        // Analytics
        urlTitleText.setOnFocusChangeListener(new UrlTitleFocusListener(this));
    }

    /**
     * Sets up the url text box to track the user's input. Also contains analytics logging.
     *
     * @param urlText page url label
     */
    private void setUpUrlText(final EditText urlText) {
        // Add URL listener
        urlText.setText(mUrl);
        urlText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        urlText.setHint(mContext.getString(R.string.ntent_quick_start_add_page_url));
        urlText.addTextChangedListener(new UrlWatcher(this, urlText));

        // Analytics
        urlText.setOnFocusChangeListener(new UrlFocusListener(this));
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        // Custom rows are inflated fresh and ignore convertView. Each EditText therefore carries
        // exactly one watcher and one focus listener.
        View view;
        LayoutInflater inflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (getItemViewType(position)) {
            case VIEW_TYPE_FILLER_VIEW:
                view = new View(mContext);
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        (int) mContext.getResources()
                                .getDimension(R.dimen.filler_view_height)));
                // INVISIBLE keeps the filler's height, unlike GONE.
                view.setVisibility(View.INVISIBLE);
                break;
            case VIEW_TYPE_HISTORY_TITLE:
                view = inflater.inflate(R.layout.ntent_row_textview, parent, false);
                ((TextView) view).setText(
                        mContext.getString(R.string.ntent_quick_start_add_page_choose_from_history));
                break;
            case VIEW_TYPE_HISTORY_ADAPTER:
                // mAdapters[0] is always the history adapter. It is indexed by position minus this
                // converted value.
                int adapterPos = convertPositionForAdapter(position);
                view = mAdapters[0]
                        .createView(position - adapterPos, convertView, parent);
                break;
            case VIEW_TYPE_URL_TITLE:
                view = inflater.inflate(R.layout.ntent_row_edit_text, parent, false);
                setUpUrlTitleText((EditText) view);
                break;
            case VIEW_TYPE_URL:
                view = inflater.inflate(R.layout.ntent_row_edit_text, parent, false);
                setUpUrlText((EditText) view);
                break;
            // An unknown view type yields a null view.
            default:
                view = null;
        }
        return view;
    }

    @Override
    public Object getItem(int position) {
        Object returnObj;
        // Only history rows have an item. The title, url, filler and header rows return null.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_HISTORY_ADAPTER:
                int adapterPos = convertPositionForAdapter(position);
                returnObj = mAdapters[0].getItem(position - adapterPos);
                break;
            default:
                returnObj = null;
                break;
        }
        return returnObj;
    }

    /***
     * Sets the page url title text
     *
     * @param urlTitle page url title
     */
    public void setUrlTitle(String urlTitle) {
        // Stores the value only. A visible field shows it once createView rebuilds that row.
        mUrlTitle = urlTitle;
    }

    /***
     * Sets the page url text
     *
     * @param url page url
     */
    public void setUrl(String url) {
        // Stores the value only. A visible field shows it once createView rebuilds that row.
        mUrl = url;
    }

    /***
     * Retrieves current content of the url that is stored in the adapter
     *
     * @return current url text
     */
    public String getUrl() {
        // Kept current by the url watcher, which copies the text on every change.
        return mUrl;
    }

    /***
     * Retrieves current content of the url title that is stored in the adapter
     *
     * @return current url title text
     */
    public String getUrlTitle() {
        return mUrlTitle;
    }

    /**
     * Copies each change into mUrlTitle before notifying. getUrlTitle is already current when
     * onTextUpdated runs.
     */
    static final class UrlTitleWatcher implements TextWatcher {

        final QuickStartCompositeAdapter adapter;
        final EditText urlTitleText;

        UrlTitleWatcher(QuickStartCompositeAdapter adapter, EditText edittext) {
            this.adapter = adapter;
            urlTitleText = edittext;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            adapter.mUrlTitle = s.toString();
            // The listener is optional.
            if (adapter.textUpdateListener != null) {
                adapter.textUpdateListener.onTextUpdated(urlTitleText);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Logs a tapped event tagged "title" when the field gains focus, never when it loses focus.
     */
    static final class UrlTitleFocusListener implements
            android.view.View.OnFocusChangeListener {

        final QuickStartCompositeAdapter adapter;

        UrlTitleFocusListener(QuickStartCompositeAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                AnalyticsManager.getInstance(adapter.mContext).addEvent(AnalyticsConstants.Analytics.EVENT_ADD_QUICKSTART_TEXTBOX_TAPPED.addProperty("title"));
            }
        }
    }

    /**
     * Copies each change into mUrl before notifying. getUrl is already current when onTextUpdated
     * runs.
     */
    static final class UrlWatcher implements TextWatcher {

        final QuickStartCompositeAdapter adapter;
        final EditText urlText;

        UrlWatcher(QuickStartCompositeAdapter adapter, EditText edittext) {
            this.adapter = adapter;
            urlText = edittext;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            adapter.mUrl = s.toString();
            // The listener is optional.
            if (adapter.textUpdateListener != null) {
                adapter.textUpdateListener.onTextUpdated(urlText);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Logs a tapped event tagged "url" when the field gains focus, never when it loses focus.
     */
    static final class UrlFocusListener implements
            android.view.View.OnFocusChangeListener {

        final QuickStartCompositeAdapter adapter;

        UrlFocusListener(QuickStartCompositeAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                AnalyticsManager.getInstance(adapter.mContext).addEvent(AnalyticsConstants.Analytics.EVENT_ADD_QUICKSTART_TEXTBOX_TAPPED.addProperty("url"));
            }
        }
    }
}
