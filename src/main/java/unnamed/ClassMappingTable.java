/*
 * Builds, once at class initialization, a static mapping from the class tokens of three record
 * types to a triple of each type's three series constants; the pairs are passed to MapLookup.of
 * and its result is held in mappings.
 */
package unnamed;

import java.util.Map;

public abstract class ClassMappingTable {
    public static final Map mappings;

    static {
        mappings = MapLookup.of(new Pair2[]{
                new Pair2(ReflectionHolder.kClassOf(CadenceRecord.class), new SeriesTriple(CadenceRecord.AVERAGE_RPM_SERIES, CadenceRecord.MINIMUM_RPM_SERIES, CadenceRecord.MAXIMUM_RPM_SERIES)),
                new Pair2(ReflectionHolder.kClassOf(TypeRecordD.class), new SeriesTriple(TypeRecordD.firstSeries, TypeRecordD.secondSeries, TypeRecordD.thirdSeries)),
                new Pair2(ReflectionHolder.kClassOf(TypeRecordE.class), new SeriesTriple(TypeRecordE.firstSeries, TypeRecordE.secondSeries, TypeRecordE.thirdSeries))});
    }
}
