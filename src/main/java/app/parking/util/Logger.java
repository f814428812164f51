package app.parking.util;

import android.util.Log;

public class Logger {
	protected static LogConfig config = new LogConfig();
	protected static LogPrinter printer = new LogPrinter();

	/**
	 * Logs a stack trace at error level.
	 * 
	 * @param t
	 *            Exception or subclass
	 * @return Log return value
	 */
	public static int logError(Throwable t)
	{
		// Android priorities rise from VERBOSE to ASSERT, so an error is dropped, returning 0,
		// only when the configured level is above ERROR.
		if (Log.ERROR < config.level)
		{
			return 0;
		}

		String logMsg = Log.getStackTraceString(t);
		return printer.println(Log.ERROR, logMsg);
	}

	public static int logErrorFormatted(Throwable t, Object msgRef, Object...args)
	{
		if (Log.ERROR < config.level)
		{
			return 0;
		}

		String msgString = StreamUtil.toText(msgRef);
		// String.format runs only when args are given, so a message containing a bare percent sign
		// with no args is logged as is.
		msgString = (args.length > 0 ? String.format(msgString, args) : msgString) + '\n' + Log.getStackTraceString(t);
		return printer.println(Log.ERROR, msgString);
	}

}
