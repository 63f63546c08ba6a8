package com.branetix.bomb.tasks;

/**
 * Common base for task records, holding a position that callers set.
 */
public abstract class BaseTask {

	protected boolean finished = false;
	
	protected int position;
	
	protected BaseTask() {}

	public final int getPosition() {
		return position;
	}

	public final void setPosition(final int position) {
		this.position = position;
	}
}
