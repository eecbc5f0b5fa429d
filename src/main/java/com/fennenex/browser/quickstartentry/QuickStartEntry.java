/*
 * Holds one quick start entry as read from the database (id, url, title, display order, deletable
 * flag and static name), plus a display icon id that is kept only in memory.
 */
package com.fennenex.browser.quickstartentry;

public class QuickStartEntry{
	
	private int entryId;
	private String entryUrl;
	private String entryTitle;
	private int displayOrder;
	private boolean deleteable;
	private String staticName;
	/**
	 * The constructor does not set it, so it stays 0 until setDisplayIcon is called.
	 */
	private int displayIcon;
	
	public QuickStartEntry(int id, String url, String title, int order, boolean deletable, String staticName){
		entryId = id;
		entryUrl = url;
		entryTitle = title;
		displayOrder = order;
		deleteable = deletable;
		this.staticName = staticName;
	}
	
	public int getEntryId(){
		return entryId;
	}
	
	public String getEntryUrl(){
		return entryUrl;
	}
	
	public String getEntryTitle(){
		return entryTitle;
	}
	
	public int getDisplayOrder(){
		return displayOrder;
	}
	
	public boolean isDeleteable(){
		return deleteable;
	}
	
	public void setDisplayOrder(int order){
		displayOrder = order;
	}
	
	public void setStaticName(String name){
		staticName = name;
	}
	
	public String getStaticName(){
		return staticName;
	}
	
	public int getDisplayIcon(){
		return displayIcon;
	}
	
	public void setDisplayIcon(int iconDrawable){
		displayIcon = iconDrawable;
	}
	
	@Override
	public boolean equals(Object o){
		// Identity first; otherwise the entries match by static name when either one has one,
		// else by url. Null or another type is not equal.
		boolean equals = super.equals(o);
		if(!equals && o instanceof QuickStartEntry){
			QuickStartEntry entry = (QuickStartEntry)o;
			if(entry.staticName != null || staticName != null){
				// If only this entry has a static name, the other's is null and the result is
				// false. If both are null, the urls decide.
				equals = entry.staticName != null && entry.staticName.equals(staticName);
			}else{
				equals = entry.entryUrl.equals(entryUrl);
			}
		}
		return equals;
	}
	
	
}
