/*
 * Marker interface adding no members to those inherited from Density2.
 */
package unnamed;

public interface TrackingListener extends Density2 {

}
