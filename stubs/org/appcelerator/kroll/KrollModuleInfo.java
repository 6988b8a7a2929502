// Stand-in for the Titanium runtime's KrollModuleInfo: a module's id and version.
package org.appcelerator.kroll;

public class KrollModuleInfo
{
	public final String id, version;

	/**
	 * Unlike Titanium's class, this keeps only id and version.
	 */
	public KrollModuleInfo(String name, String id, String guid, String version, String description,
		String author, String license, String copyright) {
		this.id = id;
		this.version = version;
	}
}
