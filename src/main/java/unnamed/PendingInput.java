package unnamed;

/**
 * An input handed to the checkout from outside (a link): an order to show or an after-sale case.
 */
public interface PendingInput {
}
