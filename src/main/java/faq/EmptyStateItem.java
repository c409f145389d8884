package faq;

/** The help center's "nothing found" row, shown when a search matches no question. */
public final class EmptyStateItem {
}
