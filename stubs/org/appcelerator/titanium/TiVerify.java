// Stand-in for the Titanium runtime's native asset verifier, a host part that is not rebuilt:
// it returns the slice as stored and decodes nothing.
package org.appcelerator.titanium;

import java.util.Arrays;

public final class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length) {
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
