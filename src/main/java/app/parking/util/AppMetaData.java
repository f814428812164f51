package app.parking.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppMetaData
{

	/**
	 * Get AndroidManifest.xml MetaData value by key name.
	 * 
	 * @param context
	 * @param key
	 * @return String
	 *         if not find key name in AndroidManifest.xml, will return null;
	 */
	public static String getMetaData(Context context, String key)
	{
		String value = null;
		// A null context or key, a missing package, absent meta-data or an absent key all give
		// null.
		if ((context != null) && (key != null))
		{
			try
			{
				ApplicationInfo appInfo = context
						.getPackageManager()
						.getApplicationInfo(
								context.getPackageName(),
								PackageManager.GET_META_DATA);

				Bundle metaData = (appInfo != null) ? appInfo.metaData : null;

				// Bundle.getString also returns null when the stored value is not a string, such
				// as a numeric meta-data entry.
				value = (metaData != null) ? metaData.getString(key) : null;

			} catch (PackageManager.NameNotFoundException e)
			{
			}
		}

		return value;
	}
}
