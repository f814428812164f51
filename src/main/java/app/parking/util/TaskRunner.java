/*
 * Drives one BackgroundTask on a worker thread. Each hook is posted to a Handler, the task's or
 * else the main looper's, and the worker blocks until that hook returns. Hooks therefore run in
 * order: pre-execute, call(), result or error, then post-execute. An exception thrown by a hook on
 * the handler thread is rethrown on the worker, so a failing onPreExecute or onResult is reported
 * through the error path. Before delivery, each failure has the caller's recorded stack appended
 * to its trace.
 */
package app.parking.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public class TaskRunner<ResultT> implements Callable
{
	protected final BackgroundTask<ResultT> task;
	protected final Handler handler;

	public TaskRunner(BackgroundTask<ResultT> task)
	{
		this.task = task;
		// The handler is fixed here; because the runner is built in createFutureTask, task.handler
		// must be set before start().
		handler = task.handler != null ? task.handler : new Handler(Looper.getMainLooper());
	} 

	public Void runTask() throws Exception
	{
		try
		{
			// If onPreExecute throws, call() is skipped and control goes to the catch.
			postPreExecute(); 
			postResult(doInBackground()); 
		} 
		catch (Exception e)
		{
			try
			{
				// A failure inside the error hook is only logged, not rethrown.
				postException(e); 
			}
			catch (Exception f)
			{
				Logger.logError(f);
			}
		}
		catch (Throwable t)
		{
			try
			{
				postThrowable(t);
			}
			catch (Exception f)
			{
				Logger.logError(f);
			}
		}
		finally
		{
			// Runs after success or failure; an exception from onPostExecute escapes runTask and
			// is captured by the wrapping FutureTask.
			postPostExecute(); 
		}

		return null;
	}

	@Override
	public Object call() throws Exception
	{
		return runTask();
	}

	protected void postPreExecute() throws Exception
	{
		runOnMainThread(new PreExecuteCallable(this));
	}

	protected ResultT doInBackground() throws Exception
	{
		return task.call();
	}

	protected void postPostExecute() throws Exception
	{
		runOnMainThread(new PostExecuteCallable(this));
	}
	
	protected void postResult(ResultT result) throws Exception
	{
		runOnMainThread(new PostResultCallable(this, result));
	}

	protected void postException(final Exception t) throws Exception
	{
		if (task.callerStack != null)
		{
			// Appends the caller's frames after the exception's own: 3 own frames plus 10 caller
			// frames gives a 13-frame trace that ends where start() was called.
			ArrayList<StackTraceElement> stackElements = new ArrayList<StackTraceElement>(Arrays.asList(t.getStackTrace()));
			stackElements.addAll(Arrays.asList(task.callerStack));
			t.setStackTrace(stackElements.toArray(new StackTraceElement[stackElements.size()]));
		}

		runOnMainThread(new PostExceptionCallable(this, t));
	}

	protected void postThrowable(Throwable t) throws Exception
	{

		if (task.callerStack != null)
		{
			ArrayList<StackTraceElement> stackElements = new ArrayList<StackTraceElement>(Arrays.asList(t.getStackTrace()));
			stackElements.addAll(Arrays.asList(task.callerStack));
			t.setStackTrace(stackElements.toArray(new StackTraceElement[stackElements.size()]));
		}
		
		runOnMainThread(new PostThrowableCallable(this, t));
	}

	protected void runOnMainThread(Callable callable) throws Exception
	{
		final CountDownLatch latch = new CountDownLatch(1);
		final Exception[] mainException = new Exception[] { null };

		// Must not be called on the handler's own thread, because await would block the thread
		// that has to run the posted runnable.
		handler.post(new MainThreadRunnable(this, callable, mainException, latch));

		latch.await();

		// The one-slot array carries the exception across threads; countDown before await returns
		// makes the write visible here.
		if (mainException[0] != null)
		{
			throw mainException[0];
		}
	}
}
