/*
 * Runs one callable on the handler's thread for TaskRunner.runOnMainThread. It stores any
 * Exception in errors[0] and counts down the latch in finally, so the waiting worker wakes even
 * when the callable fails.
 */
package app.parking.util;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

class MainThreadRunnable implements Runnable {
	final TaskRunner owner;
	final Callable callable;
	final Exception[] errors;
	final CountDownLatch latch;

	MainThreadRunnable(final TaskRunner owner, final Callable callable, final Exception[] errors, final CountDownLatch latch) {
		this.owner = owner;
		this.callable = callable;
		this.errors = errors;
		this.latch = latch;
	}

	@Override
	public void run() {
		try {
			callable.call();
		} catch (Exception e) {
			errors[0] = e;
		} finally {
			latch.countDown();
		}
	}
}
