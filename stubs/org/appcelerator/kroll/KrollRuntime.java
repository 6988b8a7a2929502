// Stand-in for the Titanium runtime's KrollRuntime: it keeps the runtime it is started with and
// the modules handed to it, and executes none of them (the JavaScript engine is not rebuilt).
package org.appcelerator.kroll;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	/** Module sources by file name, in the order they were handed over. */
	public final Map<String, String> modules = new LinkedHashMap<String, String>();

	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	/**
	 * Records the source by file name and runs nothing, unlike Titanium's runtime, which executes
	 * it.
	 */
	public void runModule(String source, String filename) {
		modules.put(filename, source);
	}
}
