/*
 * Calls the task's onPostExecute hook; TaskRunner posts it after every run, whether it succeeded
 * or failed.
 */
package app.parking.util;

import java.util.concurrent.Callable;

class PostExecuteCallable implements Callable<Object> {
	final TaskRunner owner;

	PostExecuteCallable(final TaskRunner owner) {
		this.owner = owner;
	}

	@Override
	public Object call() throws Exception {
		owner.task.onPostExecute();
		return null;
	}
}
