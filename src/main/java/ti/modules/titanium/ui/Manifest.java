/*
 * The same MAPS_RECEIVE permission constant, placed in the Titanium UI package.
 */
package ti.modules.titanium.ui;

public final class Manifest
{
	public static final class permission
	{
		public static final String MAPS_RECEIVE = "com.miravio.homeopathy.permission.MAPS_RECEIVE";
	}
}
