/*
 * Delivers a task failure to its hooks on the handler's thread. Interruptions, including
 * interrupted I/O, go to onInterrupted and everything else to onException; both end in onError by
 * default.
 */
package app.parking.util;

import java.io.InterruptedIOException;
import java.util.concurrent.Callable;

class PostExceptionCallable implements Callable<Object> {

	final TaskRunner owner;
	final Exception exception;

	PostExceptionCallable(final TaskRunner owner, final Exception exception) {
		this.owner = owner;
		this.exception = exception;
	}

	@Override
	public Object call() throws Exception {
		if ((exception instanceof InterruptedException) || (exception instanceof InterruptedIOException)) {
			owner.task.onInterrupted(exception);
		} else {
			owner.task.onException(exception);
		}

		return null;
	}
}
