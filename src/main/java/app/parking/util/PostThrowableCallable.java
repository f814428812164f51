/*
 * Passes a Throwable that is not an Exception, such as an Error, to the task's onError hook on the
 * handler thread.
 */
package app.parking.util;

import java.util.concurrent.Callable;

class PostThrowableCallable implements Callable<Object> {

	final TaskRunner owner;
	final Throwable throwable;

	PostThrowableCallable(TaskRunner owner, Throwable throwable) {
		this.owner = owner;
		this.throwable = throwable;
	}

	@Override
	public Object call() throws Exception {
		owner.task.onError(throwable);
		return null;
	}
}
