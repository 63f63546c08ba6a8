package com.branetix.bomb.tasks;

/**
 * Common base for task records, holding the row id that callers set.
 */
public abstract class BaseTask {

	protected boolean finished = false;
	
	protected int id;
	
	protected BaseTask() {}

	public final int getId() {
		return id;
	}

	public final void setId(final int id) {
		this.id = id;
	}
}
