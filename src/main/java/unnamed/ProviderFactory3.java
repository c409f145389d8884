/*
 * Creates view models for a provider: kind chooses the recipe, and firstArg and secondArg hold its
 * inputs. Kind 0 builds through a Supplier for one expected class. Kind 1 builds ConsentViewModel,
 * and any other kind builds RecordEditorViewModel. A request for any class the kind does not serve
 * reports a failed requirement through Preconditions2.fail.
 */
package unnamed;

public final class ProviderFactory3 implements ViewModelProviderFactory {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public ProviderFactory3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final ClosableHolder create(Class cls) {
        ClosableHolder holder = null;
        switch (kind) {
            case 0:
                // firstArg is the only class this kind serves, and the result of secondArg's
                // invoke becomes the model.
                if (cls.equals((Class) firstArg)) {
                    Object created = ((Supplier) secondArg).invoke();
                    // getClass serves only as a null check, throwing NullPointerException if the
                    // supplier returned null.
                    created.getClass();
                    holder = (ClosableHolder) created;
                } else {
                    Preconditions2.fail("Failed requirement.");
                }
                return holder;
            case 1:
                if (cls.equals(ConsentViewModel.class)) {
                    Object created = cls.cast(new ConsentViewModel((Dispatcher4) firstArg, (ProfileLoader) secondArg));
                    created.getClass();
                    holder = (ClosableHolder) created;
                } else {
                    Preconditions2.fail("Failed requirement.");
                }
                return holder;
            default:
                if (cls.equals(RecordEditorViewModel.class)) {
                    MemoryExperienceClient client = (MemoryExperienceClient) firstArg;
                    MutableState state = (MutableState) secondArg;
                    // The state in secondArg is wrapped in a RecordSource rather than passed to
                    // the view model directly.
                    RecordSource source = new RecordSource(1, state);
                    Object created = cls.cast(new RecordEditorViewModel(client, source));
                    created.getClass();
                    holder = (ClosableHolder) created;
                } else {
                    Preconditions2.fail("Failed requirement.");
                }
                return holder;
        }
    }

    @Override
    public final ClosableHolder create(Class cls, CopiedLinkedMap copiedLinkedMap) {
        // The extras map is ignored; every kind delegates to the one-argument create.
        switch (kind) {
            case 0:
                return create(cls);
            case 1:
                return create(cls);
            default:
                return create(cls);
        }
    }
}
