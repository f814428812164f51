/*
 * Base for work run off the calling thread: a subclass implements call(), and start() records the
 * caller's stack and submits a FutureTask wrapping a TaskRunner. The runner calls onPreExecute,
 * then onResult or an error hook, then onPostExecute, on the handler's thread; that is the main
 * thread unless handler is set. Errors pass from onInterrupted to onException to onError, which
 * logs by default.
 */
package app.parking.util;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public abstract class BackgroundTask<ResultT> implements Callable<ResultT>
{
	/**
	 * One pool shared by all tasks: at most 25 run at once and the rest wait in its queue.
	 */
	protected static final Executor THREAD_POOL = Executors.newFixedThreadPool(25);
	
	protected Executor executor;
	protected FutureTask<Void> future;
	protected StackTraceElement[] callerStack;
	protected Handler handler;

	protected TaskRunner<ResultT> createWorker()
	{
		return new TaskRunner<ResultT>(this);
	}

	public BackgroundTask()
	{
		this.executor = THREAD_POOL;
	}

	protected void onPreExecute() throws Exception
	{}

	protected void onResult(ResultT result) throws Exception
	{} 

	protected void onPostExecute() throws RuntimeException
	{}

	protected void onException(Exception t) throws RuntimeException
	{
		onError(t);
	}

	protected void onInterrupted(Exception t)
	{
		onException(t);
	}

	protected void onError(Throwable t) throws RuntimeException
	{
		Logger.logErrorFormatted(t, "Throwable caught during background processing");
	}

	
	/**
	 * callerStack is set before submission so that TaskRunner can append it to a failure's stack
	 * trace.
	 */
	protected void executeWithStack(StackTraceElement[] stack)
	{
		this.callerStack = stack;
		executor.execute(createFutureTask());
	}

	/**
	 * Each call makes a new runner and FutureTask and overwrites future.
	 */
	public FutureTask<Void> createFutureTask()
	{
		this.future = new FutureTask<Void>(createWorker());
		return future;
	}
	
	public void start()
	{
		executeWithStack(Thread.currentThread().getStackTrace());
	}
}
