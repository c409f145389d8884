package unnamed;

/**
 * What a page of the main navigation shows (PageKey's page): a message post, feedback, a detection,
 * a shop product, ... Each kind is its own class, and equality tells two pages apart.
 */
public interface ContentTarget {
}
