/*
 * Hands the value returned by the task's call() to its onResult hook, which TaskRunner runs on the
 * handler thread.
 */
package app.parking.util;

import java.util.concurrent.Callable;

class PostResultCallable implements Callable<Object> {
	final TaskRunner owner;
	final Object result;

	PostResultCallable(TaskRunner owner, Object result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public Object call() throws Exception {
		owner.task.onResult(result);
		return null;
	}
}
