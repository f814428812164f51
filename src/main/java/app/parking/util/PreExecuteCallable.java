/*
 * Calls the task's onPreExecute hook; TaskRunner waits for it to finish before calling call().
 */
package app.parking.util;

import java.util.concurrent.Callable;

class PreExecuteCallable implements Callable<Object> {
	final TaskRunner owner;

	PreExecuteCallable(final TaskRunner owner) {
		this.owner = owner;
	}

	@Override
	public Object call() throws Exception {
		owner.task.onPreExecute();
		return null;
	}
}
