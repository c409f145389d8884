package unnamed;

/**
 * What a mall scan match leads to: a store number, a product or an offer (MallScanMatch.destination).
 */
public interface StoreId {
}
