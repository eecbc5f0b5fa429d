package com.fennenex.browser.tab.nativepage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.fennenex.browser.inject.Injector;

import org.chromium.chrome.browser.NativePage;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;

/**
 * <p>To use this class please implement the following methods:</p>
 * <ul>
 * <li>{@link #getViewResourceId()}
 * <li>{@link #getTitle()}
 * <li>{@link #getHost()}
 * <li>{@link #onViewReady()}
 * </ul>
 */
public abstract class NtentNativePage implements NativePage {
	
	private Context context;
	
	private FullscreenManager fullscreenManager;
	
	private View nativeView;
	
	/**
	 * @param context - Application context.
	 * @param fullscreenManager - the fullscreen manager of this page.
	 */
	public NtentNativePage(Context context, FullscreenManager fullscreenManager) {
		this.context = context;
		this.fullscreenManager = fullscreenManager;
		// Inflation and onViewReady run inside the constructor, before subclass fields are set, so
		// subclasses must not read their own fields in getViewResourceId or onViewReady.
		this.nativeView = getInflater().inflate(getViewResourceId(), null);
		// This ensures that all widgets in this view will be injected correctly.
		Injector.inject(nativeView);
		// This enables implementing classes to do optional actions as soon as this view is ready.
		onViewReady();
	}
	

	public Context getContext(){
		return context;
	}
	
	/**
	 * @return The view inflated from {@link #getViewResourceId()}.
	 */
	@Override
	public View getView() {
		return nativeView;
	}

	@Override
	public String getUrl() {
		// Each page reports its own ntent:// URL, which NtentTab compares with.
		return getHost();
	}

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

	@Override
	public void updateForUrl(String url) {
	}

	public void onResume() {
		
	}

	@Override
	public void destroy() {
		
	}
	
	/**
	 * @return Standard {@link LayoutInflater}.
	 */
	protected LayoutInflater getInflater() {
		// Uses the context passed at construction, so the inflated views are themed from that
		// context.
		return (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * @return The fullscreen manager passed at construction.
	 */
	public FullscreenManager getFullscreenManager() {
		return fullscreenManager;
	}
	
	/**
	 * @return The resource ID for the layout of the native {@link View} of this page.
	 */
	protected abstract int getViewResourceId();
	
	/**
	 * This is called once the backing view for the native page has been created.
	 */
	protected abstract void onViewReady();
}
