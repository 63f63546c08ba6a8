package com.branetix.bomb.tasks;

/**
 * Item record with title, subtitle and detail text. Index and duration start at zero and change
 * only through their setters.
 */
public final class ItemData extends BaseTask {

	private String title;
	private String subtitle;
	private String detail;
	private int index = 0;
	private int duration = 0;
	
	public final String getTitle() {
		return title;
	}
	
	public final void setTitle(final String title) {
		this.title = title;
	}
	
	public final String getSubtitle() {
		return subtitle;
	}
	
	public final void setSubtitle(final String subtitle) {
		this.subtitle = subtitle;
	}
	
	public final String getDetail() {
		return detail;
	}
	
	public final void setDetail(final String detail) {
		this.detail = detail;
	}
	
	public final int getDuration() {
		return duration;
	}
	
	public final void setDuration(final int duration) {
		this.duration = duration;
	}
	
	public final void setIndex(final int index) {
		this.index = index;
	}
}
