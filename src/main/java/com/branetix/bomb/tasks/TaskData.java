package com.branetix.bomb.tasks;

/**
 * Task record with a label, tag and count. Count and level start at zero until they are set.
 */
public class TaskData extends BaseTask {

    private String label;
    private String hint;
    private int count = 0;
    private int level = 0;
    private String tag;

    public final String getLabel() {
        return label;
    }

    public final void setLabel(final String label) {
        this.label = label;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(final int count) {
        this.count = count;
    }

    public final String getTag() {
        return tag;
    }

    public final void setTag(final String tag) {
        this.tag = tag;
    }

    public final void setLevel(final int level) {
        this.level = level;
    }
}
