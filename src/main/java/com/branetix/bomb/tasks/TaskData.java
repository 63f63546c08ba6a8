package com.branetix.bomb.tasks;

/**
 * Game record with a title, description and text. The starred and new flags start at zero until
 * they are set.
 */
public class TaskData extends BaseTask {

    private String title;
    private String description;
    private int starred = 0;
    private int newFlag = 0;
    private String text;

    public final String getTitle() {
        return title;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final int getStarred() {
        return starred;
    }

    public final void setStarred(final int starred) {
        this.starred = starred;
    }

    public final String getText() {
        return text;
    }

    public final void setText(final String text) {
        this.text = text;
    }

    public final void setNewFlag(final int newFlag) {
        this.newFlag = newFlag;
    }
}
