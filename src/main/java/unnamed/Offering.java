package unnamed;

/**
 * What `StoreOffer` implements: no file reads a member of it. `DeepLinkResolver` (out) takes a `StoreOffer`
 * as its `LinkTarget`, so this is a deep link's target.
 */
public interface Offering {
}
