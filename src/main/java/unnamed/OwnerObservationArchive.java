/*
 * Enum with a single constant, so it has exactly one value.
 */
package unnamed;

public enum OwnerObservationArchive {

	OWNER_OBSERVATION_ARCHIVE_V1;

}
