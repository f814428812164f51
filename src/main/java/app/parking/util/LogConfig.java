/*
 * Logging settings read by Logger and LogPrinter; the defaults log every level, with an empty tag
 * and header.
 */
package app.parking.util;

import android.util.Log;

public class LogConfig
{
	protected int level;
	protected String tag;
	protected String header;

	protected LogConfig()
	{
		level = Log.VERBOSE;
		header = "";
		tag = "";
	}
}
