/*
 * Applies one String to a Builder, choosing how by an int key fixed at construction.
 */
package unnamed;

import kotlin.Unit;

public final class ModeAction implements SuspendFunction1 {
    public final String data;
    public final int key;

    public ModeAction(String str, int i) {
        this.key = i;
        this.data = str;
    }

    /**
     * Keys 0, 3, 4 and any other value only call Builders.apply; key 1 also sets the check to 0
     * afterwards; key 2 sets the check to 1 and then calls setMode instead of apply. Each case
     * returns Unit.INSTANCE, and where getClass is called a null argument throws.
     */
    public final Object invoke(Object obj) {
        switch (this.key) {
            case 0:
                Builders.apply((Builder) obj, this.data);
                return Unit.INSTANCE;
            case 1:
                Builder builder = (Builder) obj;
                builder.getClass();
                Builders.apply(builder, this.data);
                Builders.setCheckAt(builder, 0);
                return Unit.INSTANCE;
            case 2:
                Builder builder2 = (Builder) obj;
                Builders.setCheckAt(builder2, 1);
                Builders.setMode(builder2, this.data);
                return Unit.INSTANCE;
            case 3:
                Builder builder3 = (Builder) obj;
                builder3.getClass();
                Builders.apply(builder3, this.data);
                return Unit.INSTANCE;
            case 4:
                Builder builder4 = (Builder) obj;
                builder4.getClass();
                Builders.apply(builder4, this.data);
                return Unit.INSTANCE;
            default:
                Builder builder5 = (Builder) obj;
                builder5.getClass();
                Builders.apply(builder5, this.data);
                return Unit.INSTANCE;
        }
    }
}
