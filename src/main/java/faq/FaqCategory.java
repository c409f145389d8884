package faq;

import java.util.Arrays;
import java.util.List;

/** A help center category: its id (as the category chips carry it), its name and its questions. */
public final class FaqCategory {

    public final String id;
    public final String name;
    public final List<FaqItem> items;

    public FaqCategory(String id, String name, FaqItem... items) {
        this.id = id;
        this.name = name;
        this.items = Arrays.asList(items);
    }
}
