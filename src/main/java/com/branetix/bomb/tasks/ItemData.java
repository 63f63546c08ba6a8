package com.branetix.bomb.tasks;

/**
 * Riddle record with title, text and answer. The used and starred flags start at zero and change
 * only through their setters.
 */
public final class ItemData extends BaseTask {

	private String title;
	private String text;
	private String answer;
	private int used = 0;
	private int starred = 0;
	
	public final String getTitle() {
		return title;
	}
	
	public final void setTitle(final String title) {
		this.title = title;
	}
	
	public final String getText() {
		return text;
	}
	
	public final void setText(final String text) {
		this.text = text;
	}
	
	public final String getAnswer() {
		return answer;
	}
	
	public final void setAnswer(final String answer) {
		this.answer = answer;
	}
	
	public final int getStarred() {
		return starred;
	}
	
	public final void setStarred(final int starred) {
		this.starred = starred;
	}
	
	public final void setUsed(final int used) {
		this.used = used;
	}
}
