package unnamed;

/** What `StoreOffer` implements: no file reads a member of it. */
public interface Offering {
}
