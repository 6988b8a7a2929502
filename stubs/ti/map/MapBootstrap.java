// Stand-in for the Google Maps module's bootstrap class, a host part that is not rebuilt: the app
// only hands this class to the runtime under the name ti.map.
package ti.map;

public final class MapBootstrap
{
}
