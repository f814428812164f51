/*
 * Writes to the Android log. When the configured level is DEBUG or lower, it adds the calling
 * frame's file and line to the tag and the thread name to the message.
 */
package app.parking.util;

import android.util.Log;

public class LogPrinter {

	protected static String buildTag(int depth) {
		if (Logger.config.level <= Log.DEBUG) {
			// depth indexes into the current thread's stack array, so it must match how many calls
			// sit above the target frame.
			StackTraceElement stack = Thread.currentThread().getStackTrace()[depth];
			return Logger.config.tag + '/' + stack.getFileName() + ':' + stack.getLineNumber();
		} else {
			return Logger.config.tag;
		}
	}

	public int println(int priority, String msg) {
		String tag = buildTag(5);
		return Log.println(priority, tag, formatMessage(msg));
	}

	protected String formatMessage(String msg)
	{
		if (Logger.config.level <= Log.DEBUG)
		{
			return String.format("%s %s", Thread.currentThread().getName(), msg);
		}

		return msg;
	}

}
